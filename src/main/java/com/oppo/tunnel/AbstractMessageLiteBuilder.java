/*
 * Base for lite message builders; subclasses supply the default instance, the built result and
 * merging.
 */
package com.oppo.tunnel;

public abstract class AbstractMessageLiteBuilder extends AbstractBuilder
{
  protected AbstractMessageLiteBuilder()
  {
  }

  @Override
  public AbstractMessageLiteBuilder clone()
  {
    // Clone always throws unless a subclass overrides it.
    throw new UnsupportedOperationException("This is supposed to be overridden by subclasses.");
  }

  public abstract GeneratedMessageLite getDefaultInstanceForType();

  protected abstract GeneratedMessageLite internalGetResult();

  public abstract AbstractMessageLiteBuilder mergeFrom(GeneratedMessageLite message);

  /**
   * Returns whatever skipField reports for the tag, so a subclass can override this to keep
   * unknown fields instead.
   */
  protected boolean parseUnknownField(CodedInputStream input, ExtensionRegistryLite extensionRegistry, int tag)
  {
    return input.skipField(tag);
  }
}
