package oracle.sysman.emInternalSDK.core.provcommon.ui;

public class ProvCommonUtil
{
  private ProvCommonUtil()
  {
  }
}
