package oracle.sysman.emas.model.vs;

import oracle.sysman.emas.model.sslconfig.WalletUtil;

/**
 * Helpers shared by the application-server pages.
 */
public class MasLib
{
  private MasLib()
  {
  }

  /**
   * The text of a failed operation to show on the page: the server's own message of an MBean
   * failure, else the cause's or the exception's message.
   */
  public static String getExceptionMessage(Exception e)
  {
    return WalletUtil.getExceptionMessage(e);
  }
}
