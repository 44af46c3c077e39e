package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Texts that the console's pages share (button labels of confirmation dialogs, the generic error
 * page).
 */
public class CommonResourceBundle extends ListResourceBundle
{
  private static final Object[][] contents =
  {
    { "YES", "Yes" },
    { "NO", "No" },
    { "GENERIC_EXCEPTION_MSG", "An unexpected error occurred. See the log files for details." }
  };

  protected Object[][] getContents()
  {
    return contents;
  }
}
