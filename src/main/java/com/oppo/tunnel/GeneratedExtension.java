/*
 * Final extension type with no state, constructible only inside this package.
 */
package com.oppo.tunnel;

public final class GeneratedExtension
{
  GeneratedExtension()
  {
  }
}
