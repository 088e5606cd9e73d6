package com.oppo.messaging.bean;

import com.oppo.tunnel.ExtensionRegistryLite;

public final class MessageRouting {
  private MessageRouting() {}

  // Called from the message classes' static initializers so this class is loaded first.
  public static void internalForceInit() {
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
