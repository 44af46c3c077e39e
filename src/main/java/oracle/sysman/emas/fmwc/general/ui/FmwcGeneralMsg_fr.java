package oracle.sysman.emas.fmwc.general.ui;

import java.util.ListResourceBundle;

/**
 * French locale of the bundle, picked by ResourceBundle.getBundle from the _fr suffix.
 */
public class FmwcGeneralMsg_fr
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
      "Copyright \u00a9 1996, 2017, Oracle et/ou ses affiliés. Tous droits réservés." +
      " Oracle est une marque déposée d'Oracle Corporation et/ou de ses affiliés." +
      " Tout autre nom mentionné peut correspondre à des marques appartenant à " +
      "d'autres propriétaires qu'Oracle."
    }
  };
}
