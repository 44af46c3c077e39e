package oracle.sysman.emas.fmwc.general.ui;

import java.util.ListResourceBundle;

/**
 * Spanish locale of the bundle, picked by ResourceBundle.getBundle from the _es suffix.
 */
public class FmwcGeneralMsg_es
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
    // Returns the static array itself, not a copy.
    return contents;
  }

  static final Object[][] contents =
  {
    {
      "COPYRIGHT",
      "Copyright \u00a9 1996, 2017, Oracle y/o sus filiales. Todos los " +
      "derechos reservados. Oracle es una marca comercial registrada " +
      "de Oracle y/o sus filiales. Todos los demás nombres pueden ser " +
      "marcas comerciales de sus respectivos propietarios."
    }
  };
}
