package oracle.sysman.emas.sdk.view.util;

public class EmasViewUtil
{
  private EmasViewUtil()
  {
  }
}
