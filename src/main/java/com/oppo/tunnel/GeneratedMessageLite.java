/*
 * Abstract lite message base whose factory returns a new, stateless extension object on each call.
 */
package com.oppo.tunnel;

public abstract class GeneratedMessageLite extends AbstractMessageLite
{
  protected GeneratedMessageLite()
  {
  }

  public static GeneratedExtension newGeneratedExtension()
  {
    return new GeneratedExtension();
  }
}
