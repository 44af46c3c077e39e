package oracle.sysman.emas.sdk.util;

/**
 * The general helpers of the pages under emas.sdk; the same helpers as the deployment pages use
 * (blank checks, exception messages, select-choice items, value comparison).
 */
public class GeneralUtil extends oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil
{
  private GeneralUtil()
  {
  }
}
