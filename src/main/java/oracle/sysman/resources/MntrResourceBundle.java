package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Texts of the console's monitoring pages (the notes of the availability region).
 */
public class MntrResourceBundle extends ListResourceBundle
{
  private static final Object[][] contents =
  {
    { "TARGET_NOT_MONITORED_MSG", "The target was not monitored from {0} to {1}." },
    { "TARGET_AVAIL_UNDETERMINED_MSG", "The availability of the target cannot be determined after {0}." },
    { "TARGET_STATES_NOT_APPEAR_MSG", "States shorter than {0} minutes may not appear in the bars." }
  };

  protected Object[][] getContents()
  {
    return contents;
  }
}
