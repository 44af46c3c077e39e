package oracle.sysman.emas.fmwc.general.ui;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese locale for Taiwan, picked through the _zh_TW suffix.
 */
public class FmwcGeneralMsg_zh_TW
extends ListResourceBundle
{
  //--------------------------------------------------------------------
  //  P U B L I C   C O N S T A N T S
  //--------------------------------------------------------------------
  public static final String BEAN_NAME    = "fmwc_general_msg";

  //--------------------------------------------------------------------
  //  P U B L I C   M E T H O D S
  //--------------------------------------------------------------------

  /**
   * Returns the contents of this resource bundle.
   *
   * @return  Array of object arrays
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {
      "COPYRIGHT",
      "版權所有 © 1996, 2017, Oracle 和 (或) 其關係企業. " +
      "保留一切權利. Oracle 是 Oracle Corporation 和 (或) 其關係企業的註冊商標. " + 
      "其他名稱為各商標持有人所擁有之商標."
    }
  };
}
