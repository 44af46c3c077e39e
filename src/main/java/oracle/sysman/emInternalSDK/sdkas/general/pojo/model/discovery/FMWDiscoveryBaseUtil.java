package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery;

public class FMWDiscoveryBaseUtil
{
  private FMWDiscoveryBaseUtil()
  {
  }
}
