package oracle.sysman.emas.fmwc.general.ui;

import java.util.ListResourceBundle;

/**
 * Italian locale of the bundle, picked through the _it suffix.
 */
public class FmwcGeneralMsg_it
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
    // Returns the shared static array; ListResourceBundle builds its lookup table from it on first
    // use.
    return contents;
  }

  /**
   * The key must match the other locales; the accented e is written as a Unicode escape.
   */
  static final Object[][] contents =
  {
     {
      "COPYRIGHT",
      "Copyright \u00a9 1996-2017, Oracle e/o relative consociate. Tutti i diritti " +
      "riservati. Oracle \u00e8 un marchio registrato di Oracle Corporation e/o delle relative consociate. " +
      "Altri nomi possono essere marchi dei rispettivi proprietari."
    }
  };
}
