/*
 * Holds an extension map; a shared static instance wraps an immutable empty map.
 */
package com.oppo.tunnel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistryLite
{
  private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite(true);
  private final Map extensions;

  ExtensionRegistryLite()
  {
    this.extensions = new HashMap();
  }

  /**
   * The flag is not read; this form builds only the shared empty registry.
   */
  private ExtensionRegistryLite(boolean empty)
  {
    this.extensions = Collections.emptyMap();
  }

  public static ExtensionRegistryLite getEmptyRegistry()
  {
    return EMPTY;
  }
}
