package oracle.sysman.emas.sdk.changemgmt.view;

public class ChangeCenterViewUtil
{
  private ChangeCenterViewUtil()
  {
  }
}
