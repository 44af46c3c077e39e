/*
 * Stops running apply operations from the user interface, following the same flow as the delete
 * class. Confirmation handlers put "Stop" or "StopAll" into the shared dialog's user data. When
 * the progress handler holds -1, the progress methods gather execution ids through OperationsUtil
 * and pass them to handleApplyOperationsStop. The model's stop call returns a map with two counts,
 * one for ids without privilege and one for ids already executing. Up to three formatted texts are
 * built from these counts, then the selection is cleared, the list refetched and the stop and diag
 * buttons disabled.
 */
package oracle.sysman.core.aplop.ui;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.sysman.core.aplop.resource.ApplyOperationsMsg;
import oracle.sysman.core.templ.resource.MonitoringTemplateMsg;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.uifwk.ui.progress.ProgressHandler;
import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.cnfdlg.util.ConfirmationDlgUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.util.logging.log4j.Log4jLogger;

public class StopOperations
{
  private static final String DELETE_BTID = "emT:tabv1:pncl:tbar:pgdt1";

  /**
   * Client id of the stop toolbar button, which toggleStopIcon sets and always repaints.
   */
  private static final String STOP_BTID = "emT:tabv1:pncl:tbar:pgst1";

  /**
   * Key in the map returned by stopTemplates for the number of ids the user had no privilege to
   * stop.
   */
  private static final String NOPRIV = "numOfPrivs";

  /**
   * Key in the same map for the number of ids that were already executing.
   */
  private static final String ALEXNUM = "alExecNum";

  private static final String ACTION = "Action";

  private static final String EMT = "emT";

  private static final String STP = "Stop";

  private static final String STPALL = "StopAll";

  public static final String UI_TABLE_ID1 = "emT:tabv1:pncl:tmpTb";

  public static final String UI_TABLE_ID2 = "emT:tabv2:pncl:tmpTb";

  public static final String UI_TABLE_ID3 = "emT:tabv3:pncl:tmpTb";

  private static final String DIAG_BTID = "emT:tabv1:pncl:tbar:diag";

  /**
   * Bundle name used for every result and error text in this class.
   */
  private static final String MNTMSGCLASS = MonitoringTemplateMsg.class.getName();

  private static final String STOPSUC = "STOP_APPLY_OPERATIONS_RESULT_INFO_SUCCESS";

  private static final String NOPRIVMSG = "STOP_APPLY_OPERATIONS_RESULT_INFO_NO_PRIV";

  private static final String ALREADY_EXECUTING = "STOP_APPLY_OPERATIONS_RESULT_INFO_ALREADY_EXECUTING";

  /**
   * Key of the text that reports how many stops succeeded when some failed.
   */
  private static final String REMAINING = "STOP_APPLY_OPERATIONS_RESULT_INFO_REMAINING_SUCCESS";

  private static final Log4jLogger s_log = Log4jLogger.getLogger(StopOperations.class);

  public void progressStop()
  {
    // The stop runs only on -1; the value is always reset to 0 and the status set to COMPLETED
    // afterwards.
    ProgressHandler ph = ProgressHandler.getStoredProgressHandler();
    if (ph.getValue() == -1)
    {
      ArrayList<String> execIdLst = OperationsUtil.getExecutionIdForSelect();
      handleApplyOperationsStop(execIdLst);
    }
    ph.setValue(0);
    ph.setStatus(ProgressHandler.Status.COMPLETED);
  }

  public void progressStopAll()
  {
    ProgressHandler ph = ProgressHandler.getStoredProgressHandler();
    if (ph.getValue() == -1)
    {
      // Takes every row held in the model's list, not just the selected ones.
      ArrayList<String> execIdLst = OperationsUtil.getExecutionIdForAll();
      handleApplyOperationsStop(execIdLst);
    }
    ph.setValue(0);
    ph.setStatus(ProgressHandler.Status.COMPLETED);
  }

  /*
   * Stops the operations with the given execution ids and shows the result
   * to the user
   */

  public void handleApplyOperationsStop(ArrayList<String> execIdLst)
  {

    // Starts empty so that getMessageForStopOperation can append parts to it without a leading
    // blank.
    String returnMessage = "";
    ResourceBundle rb = ResourceBundle.getBundle(MNTMSGCLASS, NLSUtil.getClientLocale());
    try
    {
      /*
       * Call to stop operation from ApplyOperationModel. Call method to show
       * pop up message to user according to the result of the operation
       */
      HashMap result = null;
      // Both counts stay 0 for an empty id list, so the plain success text is shown even though
      // nothing was stopped.
      int noPrivilegesNum = 0;
      int alreadyExecutingNum = 0;
      if (execIdLst.size() > 0)
      {
        result = OperationsUtil.getModel().stopTemplates(execIdLst);
        // Both map values are unboxed; a missing key gives null, and the unboxing then throws
        // NullPointerException, which ends in the error dialog below.
        noPrivilegesNum = (Integer) result.get(NOPRIV);
        alreadyExecutingNum = (Integer) result.get(ALEXNUM);
      }

      returnMessage = getMessageForStopOperation(execIdLst, returnMessage, rb, noPrivilegesNum,
          alreadyExecutingNum);
      AdfUtil
          .showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, "", returnMessage, true,
              "emT:inlineMsgParentLayout");
      /*
       * clear the row selection of the table, fetch the rows again and
       * refresh the table
       */
      OperationsUtil.clearTableRowSelection(UI_TABLE_ID1);
      OperationsUtil.handleChange(OperationsUtil.getModel().getShowByFilter());
      // Adds the first table again, because handleChange repaints only the table that belongs to
      // the current filter.
      AdfUtil.addPartialTarget(UI_TABLE_ID1);
      OperationsUtil.getModel().setPassDummy(new Long(System.currentTimeMillis()).toString());

      /*
       * after the operation has been stopped , toggle the stop icon and
       * disable it
       */

      toggleStopIcon(true);

    }

    catch (Exception ex)
    {
      // Any exception from the stop, the message build or the refresh leads to the error text, so
      // the refresh and icon update may be skipped.
      s_log.error("Exception happened during Stop Operation", ex);

      returnMessage = rb.getString("STOP_APPLY_OPERATIONS_RESULT_ERROR");
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, "", returnMessage, true,
          "emT:inlineMsgParentLayout");
    }
  }

  /**
   * For example, 6 ids with 1 unprivileged and 2 already executing give the no-privilege text with
   * "1", the already-executing text with "2" and the remaining text with "3". With 3 ids and the
   * same counts, the remaining count is 0 and that part is left out.
   */
  private String getMessageForStopOperation(ArrayList<String> execIdLst, String returnMessage,
      ResourceBundle rb, int noPrivilegesNum, int alreadyExecutingNum)
  {
    if (noPrivilegesNum == 0 && alreadyExecutingNum == 0)
    {
      returnMessage = rb.getString(STOPSUC);

    }
    else
    {
      if (noPrivilegesNum > 0)
      {
        returnMessage = appendMessage(returnMessage, format(noPrivilegesNum, NOPRIVMSG));
      }
      if (alreadyExecutingNum > 0)
      {
        returnMessage = appendMessage(returnMessage, format(alreadyExecutingNum, ALREADY_EXECUTING));
      }

      if (noPrivilegesNum > 0 || alreadyExecutingNum > 0)
      {
        int successfulStopOperations = execIdLst.size() - noPrivilegesNum - alreadyExecutingNum;
        if (successfulStopOperations > 0)
        {
          returnMessage = appendMessage(returnMessage, format(successfulStopOperations, REMAINING));
        }
      }
    }
    return returnMessage;
  }

  /*
   * joins two result messages with a blank, skipping an empty first part
   */
  private static String appendMessage(String message, String addition)
  {
    // A null or empty first part returns the addition alone.
    if (message == null || message.length() == 0)
    {
      return addition;
    }
    return message + " " + addition;
  }

  /**
   * The bundle is loaded again for each call. The number is passed as a String, so MessageFormat
   * inserts it as written; 1234 stays "1234" with no locale grouping.
   */
  private static String format(int arg, String messageId)
  {
    String formattedMsg = MessageFormat.format(
        ResourceBundle.getBundle(MNTMSGCLASS, NLSUtil.getClientLocale()).getString(messageId),
        String.valueOf(arg));
    return formattedMsg;
  }

  /*
   * Handle configuration for stop . Call confirmation dialog to notify user
   * of the action
   */

  public void handleConfigStop(ActionEvent ae)
  {

    // Opens the shared confirmation dialog with width 450, template "emT" and the action value
    // "Stop". The event argument is not read.
    ResourceBundle rb = NLSUtil.getBundle(
        EMExecutionContext.getExecutionContext().getLocale(), ApplyOperationsMsg.class.getName());
    ConfirmationData data = null;

    /*
     * put the Key value to differentiate between stop all and stop
     * operations operations.
     */
    HashMap userData = new HashMap();
    userData.put(ACTION, STP);

    data = new ConfirmationData(AdfUtil.MESSAGE_TYPE.CONFIRMATION, ApplyOperationsMsg.class
        .getName(),
        "STOP_APPLY_OPERATION_CONFIRMATION_MESSAGE_SIMPLE",
        "DO_YOU_WANT_TO_CONTINUE", NLSUtil.getClientLocale());

    data.setWidth(450);
    data.setTemplateId(EMT);
    data.setPostQuestionText(rb
        .getString("STOP_APPLY_OPERATION_CONFIRMATION_TIP"));

    data.setUserData(userData);
    ConfirmationDlgUtil.showConfirmationDlg(data,
        "core_templ_aplop_confirmDlg");
  }

  /*
   * Handle configuration for stop all. Call confirmation dialog to notify
   * the user of the action
   */

  public void handleConfigStopAll(ActionEvent ae)
  {

    // Same dialog as handleConfigStop, but with the stop-all message key and "StopAll" as the
    // action value.
    ResourceBundle rb = NLSUtil.getBundle(
        EMExecutionContext.getExecutionContext().getLocale(), ApplyOperationsMsg.class.getName());
    ConfirmationData data = null;

    /*
     * put the Key value to differentiate between stop all and stop
     * operations operations.
     */
    HashMap userData = new HashMap();
    userData.put(ACTION, STPALL);

    data = new ConfirmationData(AdfUtil.MESSAGE_TYPE.CONFIRMATION, ApplyOperationsMsg.class
        .getName(),
        "STOP_ALL_APPLY_OPERATIONS_CONFIRMATION_MESSAGE",
        "DO_YOU_WANT_TO_CONTINUE", NLSUtil.getClientLocale());

    data.setWidth(450);
    data.setTemplateId(EMT);
    data.setPostQuestionText(rb
        .getString("STOP_APPLY_OPERATION_CONFIRMATION_TIP"));

    data.setUserData(userData);
    ConfirmationDlgUtil.showConfirmationDlg(data,
        "core_templ_aplop_confirmDlg");

  }

  /**
   * Returns true to disable the stop-all button. For example, filter "1" with choices {"1","6"}
   * returns false, while {"2","5"} returns true at "5". A null or empty choice array, or any other
   * filter, also returns true.
   */
  public static boolean isDisableStopAllIcon()
  {

    /*
     * get the selected filter from the model.
     */
    String[] selChoice = OperationsUtil.getModel().getSelectedChoice();
    /*
     * the stop all icon stays enabled only when the show by filter is "1"
     * and every selected status is one of 1, 2 or 6; any other selected
     * status disables it
     */
    if (selChoice != null && selChoice.length != 0
        && OperationsUtil.getModel().getShowByFilter().equals("1"))
    {
      for (String selC : selChoice)
      {
        if (!selC.equals(new Integer(1).toString()) &&
            !selC.equals(new Integer(2).toString()) &&
            !selC.equals(new Integer(6).toString()))
        {
          return true;
        }
      }

      return false;
    }

    return true;
  }

  /**
   * Only the stop button follows the status argument, and its id is repainted even when the button
   * is not found. The diag button is always disabled and repainted only when it exists.
   */
  private void toggleStopIcon(boolean status)
  {
    RichCommandToolbarButton button = (RichCommandToolbarButton) AdfUtil
        .findComponent(STOP_BTID);
    if (button != null)
    {
      button.setDisabled(status);
    }

    AdfUtil.addPartialTarget(STOP_BTID);

    button = (RichCommandToolbarButton) AdfUtil.findComponent(DIAG_BTID);

    if (button != null)
    {
      button.setDisabled(true);
      AdfUtil.addPartialTarget(DIAG_BTID);
    }
  }
}
