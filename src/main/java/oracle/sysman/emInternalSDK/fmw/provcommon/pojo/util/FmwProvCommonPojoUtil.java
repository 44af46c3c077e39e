package oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util;

public class FmwProvCommonPojoUtil
{
  private FmwProvCommonPojoUtil()
  {
  }
}
