package oracle.sysman.as.wlsc.ui.view.security;

import java.util.List;

import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * The base ViewBean for security view bean, it would include msgClass change which allow us to
 * seperate out security messages from common ones.
 */
public abstract class SecurityViewBeanBase extends BaseTableViewBean
{
  /**
   * Logger for this class; the methods shown here do not use it.
   */
  private static final Logger LOG = Logger.getLogger(SecurityViewBeanBase.class);

  public SecurityViewBeanBase()
  {
    super();
  }

  /**
   * Tell UI the msg class name where to get all security messages. 
   */
  @Override
  public String getMsgResourceClassName()
  {
    // Overrides the bundle name so that message keys for security pages come from the security
    // resource bundle rather than the common one.
    return "oracle.sysman.as.wlsc.model.rsc.security.securityMsg";
  }

  /**
   * Shows the consolidated message to be displayed after deletion.
   * 
   * @param successList The list of successfully deleted items
   * @param failList    The list of items which did not get deleted 
   * @param successMessage the successful deleted message
   * @param failMessage the failed deleted message
   * @param noActionMessage the message saying all were not deleted.
   */
  protected void showMultiActionItemsConfirmationMessage
    (List<ConsoleMessage> successList, List<ConsoleMessage> failList,
     String successMessage, String failMessage, 
     String noActionMessage)
  {
    // Passes all arguments through unchanged; which of the three messages appears depends on how
    // the two lists are filled.
    GeneralViewUtils.showMultiActionItemsConfirmationMessage
                     (successList, failList,
                      successMessage, failMessage, noActionMessage);
  }

}
