package oracle.sysman.emas.fmwc.general.ui;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese locale; getBundle tries language pt with country BR before falling back to
 * less specific bundles.
 */
public class FmwcGeneralMsg_pt_BR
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
      "Copyright \u00a9 1996, 2017, Oracle e/ou suas empresas afiliadas. " +
      "Todos os direitos reservados. Oracle é uma marca comercial " +
      "registrada da Oracle Corporation e/ou de suas empresas afiliadas. " +
      "Outros nomes podem ser marcas comerciais de seus respectivos proprietários."
    }
  };
}
