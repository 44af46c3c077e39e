package oracle.sysman.emas.fmwc.general.ui;

public class FmwcGeneralMsgID
{
  public static final String BEAN_NAME = "fmwc_general_msg_id";

  public static final String copyright = "COPYRIGHT";
}
