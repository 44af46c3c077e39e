package oracle.sysman.emSDK.pagemodel.menu.cnfdlg;

import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCommandResult;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.cnfdlg.util.ConfirmationDlgUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * A menu command that asks before it acts: it opens the page's confirmation dialog with the
 * bundle, title and question that the menu entry's values name, and the bean named by the
 * listener value handles the answer. Subclasses fill in the dialog's texts and user data.
 */
public class EMConfirmDialogMenuCommand extends EMNavigationMenuCommand
{
  public static final String RES_BUNDLE = "confirmMsgResBundle";
  public static final String TITLE_KEY = "confirmTitleKey";
  public static final String QUESTION_KEY = "confirmQuestionKey";
  public static final String LISTENER = "confirmListener";

  /** Opens the dialog; nothing navigates until the listener handles the answer. */
  public EMMenuCommandResult execute(EMContext emContext)
  {
    ConfirmationData data = new ConfirmationData(AdfUtil.MESSAGE_TYPE.CONFIRMATION, (String) getValue(RES_BUNDLE),
                                                 (String) getValue(TITLE_KEY), (String) getValue(QUESTION_KEY),
                                                 NLSUtil.getClientLocale());
    customizeConfirmationData(data);
    ConfirmationDlgUtil.showConfirmationDlg(data, (String) getValue(LISTENER));
    return new EMMenuCommandResult();
  }

  /** Sets what the dialog shows beyond the menu entry's keys; the plain command adds nothing. */
  public void customizeConfirmationData(ConfirmationData data)
  {
  }
}
