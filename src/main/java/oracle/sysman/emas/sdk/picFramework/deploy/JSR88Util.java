/*
 * Checks JSR-88 module type strings; isEar matches the exact text of ModuleType.EAR, so null gives
 * false.
 */
package oracle.sysman.emas.sdk.picFramework.deploy;

import javax.enterprise.deploy.shared.ModuleType;

/**
 * Helpers on javax.enterprise.deploy (JSR-88) types.
 */
public class JSR88Util
{
  private JSR88Util()
  {
  }

  public static boolean isEar(String moduleType)
  {
    return ModuleType.EAR.toString().equals(moduleType);
  }
}
