package oracle.sysman.emas.fmwc.general.ui;

import java.util.ListResourceBundle;

/**
 * Korean locale of the bundle, picked through the _ko suffix.
 */
public class FmwcGeneralMsg_ko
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
      "Oracle과 Java는 Oracle Corporation 및/또는 그 자회사의 등록상표입니다. " +
      "기타 명칭들은 각 소속 회사의 상표일 수 있습니다."
    }
  };
}
