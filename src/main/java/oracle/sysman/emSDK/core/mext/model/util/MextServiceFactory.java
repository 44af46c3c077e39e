package oracle.sysman.emSDK.core.mext.model.util;

/** Hands out the metric extension service. */
public class MextServiceFactory
{
  private static final MextService s_service = new MextService();

  public static MextService getService()
  {
    return s_service;
  }
}
