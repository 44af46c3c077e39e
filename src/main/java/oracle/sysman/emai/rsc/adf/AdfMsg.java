/*
 * Gives the one English text of the ADF pages, found by its key through the lookup the
 * ListResourceBundle superclass provides.
 */
package oracle.sysman.emai.rsc.adf;

import java.util.ListResourceBundle;

/**
 * English texts of the ADF application pages.
 */
public class AdfMsg extends ListResourceBundle
{
  private static final Object[][] contents = {
    { "CHANGE_CENTER_MESSAGE", "The operations supported on this page do not modify the application or server configuration. There is no need to obtain the lock from the Change Center panel." }
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
