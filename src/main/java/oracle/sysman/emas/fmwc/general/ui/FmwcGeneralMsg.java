package oracle.sysman.emas.fmwc.general.ui;

import java.util.ListResourceBundle;

/**
 * Default (English) texts of the console's general pages, such as the About page; the locale
 * variants extend or replace it.
 */
public class FmwcGeneralMsg
extends ListResourceBundle
{
  public static final String BEAN_NAME    = "fmwc_general_msg";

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
      FmwcGeneralMsgID.copyright,
      "Copyright \u00a9 1996, 2017. All rights reserved."
    }
  };
}
