package oracle.sysman.emas.sdk.view.util;

public class TargetInfoViewUtil
{
  private TargetInfoViewUtil()
  {
  }
}
