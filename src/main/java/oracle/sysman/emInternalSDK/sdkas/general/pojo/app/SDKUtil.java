package oracle.sysman.emInternalSDK.sdkas.general.pojo.app;

public class SDKUtil
{
  private SDKUtil()
  {
  }
}
