package oracle.sysman.emai.rsc.mds.progress;

import java.util.ListResourceBundle;

/**
 * Default bundle of the progress indicator of the metadata repository operations
 * (ProgressIndicatorData): its default description, progress message and tip.
 */
public class ProgressMsg extends ListResourceBundle
{
  @Override
  protected Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    { "DEFAULT_PROGRESS_MESSAGE", "The operation is in progress." },
    { "TAKES_TIME_MESSAGE", "The operation may take some time." },
    { "NO_INTERRUPTION_MESSAGE", "Do not leave this page until the operation completes." },
  };
}
