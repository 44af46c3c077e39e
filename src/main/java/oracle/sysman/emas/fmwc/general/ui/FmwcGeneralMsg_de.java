package oracle.sysman.emas.fmwc.general.ui;

import java.util.ListResourceBundle;

/**
 * German locale of the fmwc_general_msg bundle, picked by ResourceBundle.getBundle from the _de
 * suffix; BEAN_NAME has the same value in every locale.
 */
public class FmwcGeneralMsg_de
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
      "Copyright \u00a9 1996, 2017, Oracle und/oder verbundene Unternehmen. " +
      "All rights reserved. Alle Rechte vorbehalten. Oracle ist eine eingetragene " +
      "Marke der Oracle Corporation und/oder ihrer verbundenen Unternehmen. " +
      "Andere Namen und Bezeichnungen können Marken ihrer jeweiligen Inhaber sein."
    }
  };
}
