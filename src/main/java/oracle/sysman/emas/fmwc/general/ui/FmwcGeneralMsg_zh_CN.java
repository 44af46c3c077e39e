package oracle.sysman.emas.fmwc.general.ui;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese locale for China, picked through the _zh_CN suffix.
 */
public class FmwcGeneralMsg_zh_CN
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

  /**
   * The pieces join into one string. The full-width commas and Chinese text are literal, so
   * compile in the saved encoding. The key must match the other locales.
   */
  static final Object[][] contents =
  {
    {
      "COPYRIGHT",
      "版权所有 \u00a9 1996， 2017，" +
      " Oracle " +
      "和/或其附属公司。保留所有权利。" +
      "Oracle " + 
      "是 Oracle Corporation 和/或其附属公司的" +
      "注册商标。其他名称可能是各自所有者的" +
      "商标。"
    }
  };
}
