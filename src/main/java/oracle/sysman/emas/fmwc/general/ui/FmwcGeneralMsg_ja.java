package oracle.sysman.emas.fmwc.general.ui;

import java.util.ListResourceBundle;

/**
 * Japanese locale of the bundle, picked through the _ja suffix.
 */
public class FmwcGeneralMsg_ja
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
      "Copyright © 1996, 2017, Oracle and/or its affiliates. All rights reserved. " +
      "OracleはOracle Corporationおよびその関連企業の登録商標です。その他の名称は、そ" +
      "れぞれの所有者の商標または登録商標です。"
    }
  };
}
