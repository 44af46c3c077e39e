/*
 * Deletes past apply operations from the user interface and reports the result. The two
 * confirmation handlers show one shared dialog whose user data carries an "Action" key set to
 * "Delete" or "DeleteAll". The progress methods, when the stored progress handler holds -1,
 * collect execution ids through OperationsUtil and pass them to handleApplyOperationsDelete. That
 * method deletes through the model and builds a message from the count of ids the user had no
 * privilege for. It then clears the table selection, refetches the list for the current show-by
 * filter and disables the delete and diag toolbar buttons.
 */
package oracle.sysman.core.aplop.ui;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.sysman.core.aplop.resource.ApplyOperationsMsg;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.uifwk.ui.progress.ProgressHandler;
import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.cnfdlg.util.ConfirmationDlgUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.eml.metrics.template.TemplateMsg;
import oracle.sysman.util.logging.log4j.Log4jLogger;

import org.apache.myfaces.trinidad.context.RequestContext;

public class DeleteOperations
{
  /**
   * Client id of the delete toolbar button; toggleDeleteIcon sets its disabled state and always
   * repaints it.
   */
  private static final String DELETE_BTID = "emT:tabv1:pncl:tbar:pgdt1";

  /**
   * Key in the dialog's user data; its value is DLT or DLTALL, depending on the handler that
   * opened the dialog.
   */
  private static final String ACTION = "Action";

  private static final String DLT = "Delete";

  private static final String EMT = "emT";

  private static final String DLTALL = "DeleteAll";

  /**
   * Id of the first tab's table, the only one whose selection is cleared and which is added as a
   * partial target after a delete.
   */
  public static final String UI_TABLE_ID1 = "emT:tabv1:pncl:tmpTb";

  public static final String UI_TABLE_ID2 = "emT:tabv2:pncl:tmpTb";

  public static final String UI_TABLE_ID3 = "emT:tabv3:pncl:tmpTb";

  /**
   * Id of the diag toolbar button, which toggleDeleteIcon disables on every call whatever status
   * it is given.
   */
  private static final String DIAG_BTID = "emT:tabv1:pncl:tbar:diag";

  private static final Log4jLogger s_log = Log4jLogger.getLogger(DeleteOperations.class);

  /**
   * Returns true to disable the delete-all button. For example, filter "1" with choices {"3","8"}
   * returns false, while {"3","7"} returns true once it reaches "7". A null or empty choice array,
   * or any filter other than "1", also returns true.
   */
  public static boolean isDisableDeleteAllIcon()
  {
    /*
     * get the selected filter from the model.
     */
    String[] selChoice = OperationsUtil.getModel().getSelectedChoice();
    /*
     * the delete all icon stays enabled only when the show by filter is "1"
     * and every selected status is one of 5, 4, 3 or 8; any other selected
     * status disables it
     */
    if (selChoice != null && selChoice.length != 0
        && OperationsUtil.getModel().getShowByFilter().equals("1"))
    {
      for (String selC : selChoice)
      {
        if (!selC.equals(new Integer(5).toString()) &&
            !selC.equals(new Integer(4).toString()) &&
            !selC.equals(new Integer(3).toString()) &&
            !selC.equals(new Integer(8).toString()))
        {
          return true;
        }
      }

      return false;
    }

    return true;
  }

  /*
   * On Press of Delete Icon this method will be called. Calls handle apply
   * operations to handle delete operations
   */

  public void progressDelete()
  {
    // The delete runs only when the handler's value is -1; in every case the value is then reset
    // to 0 and the status set to COMPLETED.
    ProgressHandler ph = ProgressHandler.getStoredProgressHandler();
    if (ph.getValue() == -1)
    {
      ArrayList<String> execIdLst = OperationsUtil.getExecutionIdForSelect();
      handleApplyOperationsDelete(execIdLst);
    }
    ph.setValue(0);
    ph.setStatus(ProgressHandler.Status.COMPLETED);
  }

  public void progressDeleteAll()
  {
    ProgressHandler ph = ProgressHandler.getStoredProgressHandler();
    if (ph.getValue() == -1)
    {
      // Takes every row held in the model's list, not just the selected rows.
      ArrayList<String> execIdLst = OperationsUtil.getExecutionIdForAll();
      handleApplyOperationsDelete(execIdLst);
    }
    ph.setValue(0);
    ph.setStatus(ProgressHandler.Status.COMPLETED);
  }

  public void handleApplyOperationsDelete(ArrayList<String> execIdLst)
  {

    Locale locale = NLSUtil.getClientLocale();
    ResourceBundle templateBundle = ResourceBundle.getBundle(TemplateMsg.class.getName(), locale);

    try
    {
      /*
       * delete the operations with the given execution ids through
       * ApplyOperationModel. Call method to show pop up message to user
       * according to the result of the operation
       */

      String confirmationMessage = "";

      // The table is looked up only so that it can be added as a partial target after a delete.
      FacesContext context = FacesContext.getCurrentInstance();
      RichTable oTable = ((RichTable) context.getViewRoot()
          .findComponent(DeleteOperations.UI_TABLE_ID1));
      // An empty id list skips the delete and the result dialog, but the selection is still
      // cleared, the list refetched and the icons disabled.
      if (execIdLst.size() > 0)
      {
        // The returned number counts the ids the user lacked privilege to delete; the result
        // message is derived from it.
        int noPrivNumber = OperationsUtil.getModel().deletePastJobs(execIdLst);
        confirmationMessage = getReturnMessageForDeleteOperation(execIdLst, templateBundle,
            noPrivNumber);
        AdfUtil
            .showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, "", confirmationMessage, true,
                "emT:inlineMsgParentLayout");
        RequestContext.getCurrentInstance().addPartialTarget(oTable);
      }

      /*
       * clear the row selection of the table, fetch the rows again and
       * refresh the table
       */
      OperationsUtil.clearTableRowSelection(UI_TABLE_ID1);
      OperationsUtil.handleChange(OperationsUtil.getModel().getShowByFilter());
      // Stores the current time in milliseconds as a string, so the model gets a different value
      // on each delete.
      OperationsUtil.getModel().setPassDummy(new Long(System.currentTimeMillis()).toString());

      /*
       * after the operation has been deleted , toggle the delete icon and
       * disable it
       */

      toggleDeleteIcon(true);

    }

    catch (Exception ex)
    {
      // Any exception from the steps above, including the refresh, ends here, so the refresh and
      // icon update may be skipped and only the error text is shown.
      s_log.error("Exception happened during Delete Operation", ex);

      String errorMessage = templateBundle
          .getString("DELETE_APPLY_OPERATIONS_RESULT_ERROR");
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, "", errorMessage, true,
          "emT:inlineMsgParentLayout");
    }
  }

  /**
   * With no failures the plain success text is returned. Otherwise two formatted texts are joined
   * with a blank; for example, 5 ids with 2 unprivileged give the no-privilege text with "2"
   * followed by the remaining-success text with "3".
   */
  private String getReturnMessageForDeleteOperation(ArrayList<String> execIdLst,
      ResourceBundle templateBundle, int noPrivNumber)
  {
    String confirmationMessage;
    if (noPrivNumber == 0)
    {
      confirmationMessage = templateBundle
          .getString("DELETE_APPLY_OPERATIONS_RESULT_INFO_SUCCESS");
    }
    else
    {
      int successfulDelOperations = execIdLst.size() - noPrivNumber;

      confirmationMessage = MessageFormat.format(
          templateBundle
              .getString("DELETE_APPLY_OPERATIONS_RESULT_INFO_NO_PRIV"),
          String.valueOf(noPrivNumber))
          + " "
          + MessageFormat
              .format(
                  templateBundle
                      .getString("STOP_APPLY_OPERATIONS_RESULT_INFO_REMAINING_SUCCESS"),
                  String.valueOf(successfulDelOperations));
    }
    return confirmationMessage;
  }

  /**
   * Opens the shared confirmation dialog with width 450 and template "emT". The question and tip
   * text come from ApplyOperationsMsg for the client locale. The event argument is not read.
   */
  public void handleConfigDelete(ActionEvent ae)
  {
    ResourceBundle rb = NLSUtil.getBundle(
        EMExecutionContext.getExecutionContext().getLocale(), ApplyOperationsMsg.class.getName());
    ConfirmationData data = null;

    /*
     * put the Key value to differentiate between delete all and delete
     * operations.
     */
    HashMap userData = new HashMap();
    userData.put(ACTION, DLT);

    data = new ConfirmationData(AdfUtil.MESSAGE_TYPE.CONFIRMATION, ApplyOperationsMsg.class
        .getName(),
        "DELETE_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE",
        "DO_YOU_WANT_TO_CONTINUE", NLSUtil.getClientLocale());

    data.setWidth(450);
    data.setTemplateId(EMT);
    data.setPostQuestionText(rb
        .getString("DELETE_APPLY_OPERATION_CONFIRMATION_TIP"));

    data.setUserData(userData);
    ConfirmationDlgUtil.showConfirmationDlg(data,
        "core_templ_aplop_confirmDlg");
  }

  /**
   * Same dialog as handleConfigDelete, but with the delete-all message key and "DeleteAll" as the
   * action value.
   */
  public void handleConfigDeleteAll(ActionEvent ae)
  {
    ResourceBundle rb = NLSUtil.getBundle(
        EMExecutionContext.getExecutionContext().getLocale(), ApplyOperationsMsg.class.getName());
    ConfirmationData data = null;

    /*
     * put the Key value to differentiate between delete all and delete
     * operations.
     */
    HashMap userData = new HashMap();
    userData.put(ACTION, DLTALL);

    data = new ConfirmationData(AdfUtil.MESSAGE_TYPE.CONFIRMATION, ApplyOperationsMsg.class
        .getName(),
        "DELETE_ALL_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE",
        "DO_YOU_WANT_TO_CONTINUE", NLSUtil.getClientLocale());

    data.setWidth(450);
    data.setTemplateId(EMT);
    data.setPostQuestionText(rb
        .getString("DELETE_APPLY_OPERATION_CONFIRMATION_TIP"));

    data.setUserData(userData);
    ConfirmationDlgUtil.showConfirmationDlg(data,
        "core_templ_aplop_confirmDlg");
  }

  /**
   * Only the delete button follows the status argument. The delete id is added as a partial target
   * even when the button is not found, while the diag button is repainted only when it is found.
   */
  private void toggleDeleteIcon(boolean status)
  {
    RichCommandToolbarButton button = (RichCommandToolbarButton) AdfUtil
        .findComponent(DELETE_BTID);

    if (button != null)
    {
      button.setDisabled(status);
    }

    AdfUtil.addPartialTarget(DELETE_BTID);

    button = (RichCommandToolbarButton) AdfUtil.findComponent(DIAG_BTID);

    if (button != null)
    {
      button.setDisabled(true);
      AdfUtil.addPartialTarget(DIAG_BTID);
    }
  }
}
