package oracle.sysman.eml.metrics.template;

import java.util.ListResourceBundle;

import oracle.sysman.core.templ.resource.MonitoringTemplateMsg;

/**
 * Messages of the monitoring template pages: the monitoring template texts, with the results of
 * deleting past apply operations.
 */
public class TemplateMsg extends ListResourceBundle
{
  static final Object[][] contents =
  {
    { "DELETE_APPLY_OPERATIONS_RESULT_INFO_SUCCESS", "Delete operation was successful." },
    { "DELETE_APPLY_OPERATIONS_RESULT_INFO_NO_PRIV", "{0} of the operations could not be deleted because you do not have Manage Target Metrics privileges on the destination targets." },
    { "DELETE_APPLY_OPERATIONS_RESULT_ERROR", "An error occurred while attempting to delete the operations." },
  };

  /** The monitoring template texts, then the rows of this bundle. */
  public Object[][] getContents()
  {
    Object[][] base = new MonitoringTemplateMsg().getContents();
    Object[][] all = new Object[base.length + contents.length][];
    System.arraycopy(base, 0, all, 0, base.length);
    System.arraycopy(contents, 0, all, base.length, contents.length);
    return all;
  }
}
