package oracle.sysman.emInternalSDK.sdkas.mda;

import java.util.ListResourceBundle;

/**
 * Messages of the MDA enable/disable operations and findings counts, looked up through
 * ResourceBundle.getBundle by the base name oracle.sysman.emInternalSDK.sdkas.mda.MdaMsg.
 */
public class MdaMsg extends ListResourceBundle
{
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = new Object[][] {
    // LOCALIZE THIS
    // {0}: the names of the submitted jobs
    {"MDA_JOB_SUBMITTED", "Job(s) submitted: {0}"},
    // {0}: the operation (enable or disable), {1}: the job message above or empty
    {"MDA_OPER_SUC", "MDA {0} operation completed successfully. {1}"},
    {"REPO_OWNER_NOT_FOUND", "The repository owner could not be found"},
    // {0}: findings count, {1}: start time, {2}: end time
    {"PERFORMANCE_VALUE", "{0} ({1} - {2})"},
    {"PERFORMANCE_FINDINGS", "Performance findings"},
  };
}
