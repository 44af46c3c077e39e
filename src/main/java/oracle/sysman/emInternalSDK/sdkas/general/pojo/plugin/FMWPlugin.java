package oracle.sysman.emInternalSDK.sdkas.general.pojo.plugin;

public class FMWPlugin
{
  private FMWPlugin()
  {
  }
}
