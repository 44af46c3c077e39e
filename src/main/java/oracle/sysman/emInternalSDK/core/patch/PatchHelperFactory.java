package oracle.sysman.emInternalSDK.core.patch;

import oracle.sysman.emInternalSDK.core.patch.proxy.ProxyHelper;

/**
 * Hands out the helpers of the patching feature.
 */
public class PatchHelperFactory
{
  public static ProxyHelper getProxyHelper()
  {
    return new ProxyHelper();
  }
}
