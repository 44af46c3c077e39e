package oracle.sysman.emas.view.ccw;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.ccw.ServiceTableEntry;
import oracle.sysman.emas.model.ccw.ServiceTableEntryModel;
import oracle.sysman.emas.rsc.ccw.CCWMsg;

/**
 * Java bean associated with the endpoint service table edit page.  Containing one
 * entry composed of an end point, shared flag, and multi-tenancy scope..
 */
public class EditServiceTableEntryView
{
  //-------------------------------------------------------------------------
  //  Constants
  //-------------------------------------------------------------------------

  /**
   * Bean name associated with this Java bean class.
   */
  public static final String BEAN_NAME = "emas_view_ccw_EditServiceTableEntryView";
  
  /**
   * The message bundle.
   */
  private ResourceBundle m_bundle = ResourceBundle.getBundle(CCWMsg.class.getName(), NLSUtil.getClientLocale());

   /**
   * Logger.
   */
  private static final LoggerWrapper m_log = LoggerWrapper.getLogger(EditServiceTableEntryView.class);

  //-------------------------------------------------------------------------
  //  UI Event Methods
  //-------------------------------------------------------------------------
  /**
   * Returns the properly localized page title for the page markup
   * corresponding to this view class.
   *
   * @return The page title.
   */
  public String getPageTitle()
  {

    // get the model for this view
    ServiceTableEntryModel model = (ServiceTableEntryModel) EMObjectUtil.getEMObject("viewScope.emas_model_ccw_ServiceTableEntryModel");

    StringBuffer sb = new StringBuffer();
    // Any mode other than "edit" gives the add title.
    if (model.getMode().equals("edit"))
      sb.append(m_bundle.getString("EDIT"));
    else
      sb.append(m_bundle.getString("ADD"));

    // For example, mode "edit" with scope "SHARED" gives EDIT, a space, SHARED_SVC, a space, then
    // EP. Any other scope uses LOCAL_SVC instead.
    if (model.getScope().equals("SHARED"))
      sb.append(" "+m_bundle.getString("SHARED_SVC"));
    else
      sb.append(" "+m_bundle.getString("LOCAL_SVC"));
    sb.append(" "+m_bundle.getString("EP"));

    return sb.toString();
  }

  /**
   * Action triggered when the OK button is selected.  Publishes the selected
   * end point and shows an inline success or failure message.
   *
   * @return The navigation outcome, which is always "ok".
   */
  public String okEditServiceTableEntry()
  {

     // get the model for this view
    ServiceTableEntryModel model = (ServiceTableEntryModel) EMObjectUtil.getEMObject("viewScope.emas_model_ccw_ServiceTableEntryModel");
    // get selected entry
    ServiceTableEntry entry = model.getSelectedEntry();

    try
    {
      // The scope comes from the model. The shared flag, endpoint, connection type and
      // multi-tenancy scope all come from the selected entry.
      model.publishEndPoint(model.getScope(),
                            entry.isShared(),
                            entry.getEndPoint(),
                            entry.getEndPoint().getConnection().getType(),
                            entry.getMtScopeStr());

      // inline success message for endpoint creation
      Object[] confirmArg = {entry.getEndPoint().getServiceId()};
      String confirmMsg = null;
      if (model.getMode().equals("edit"))
         confirmMsg = MessageFormat.format(m_bundle.getString("EDIT_EP_SUCC"), confirmArg);
      else
         confirmMsg = MessageFormat.format(m_bundle.getString("ADD_EP_SUCC"), confirmArg);

      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION,
                                confirmMsg, confirmMsg, true,
                                "emT:inlineMsgParentLayout");
    } catch (Exception e)
    {
      String errorMsg = e.getMessage();

      // inline modal failure message for endpoint creation
      Object[] msgArg = {entry.getEndPoint().getServiceId()};
      // Unlike the success dialog, the failure dialog uses the exception message as its detail
      // text. The summary is the localized text with the service ID.
      String msg = null;
      if (model.getMode().equals("edit"))
         msg = MessageFormat.format(m_bundle.getString("EDIT_EP_FAIL"), msgArg);
      else
         msg = MessageFormat.format(m_bundle.getString("ADD_EP_FAIL"), msgArg);

      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,
                                msg, errorMsg, true,
                                "emT:inlineMsgParentLayout");
    }

    // This is returned after both success and failure, so navigation is the same either way. Only
    // the inline message tells the user the result.
    return "ok";
  }

  /**
   * Action triggered when the cancel button is selected.  This cancels any
   * changes made by the user.
   *
   * @return The navigation outcome, which is always "cancel".
   */
  public String cancelEditServiceTableEntry()
  {
    return "cancel";
  }
}
