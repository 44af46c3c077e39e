package oracle.sysman.emInternalSDK.sdkas.general.pojo.app;

public class TargetUtil
{
  private TargetUtil()
  {
  }
}
