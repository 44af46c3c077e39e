/*
 * Backs the table of domain web service token handlers. It names one view-scoped model used both
 * for listing and for deleting, starts the create wizard, and handles row deletion.
 * getDeleteConfirmMsg builds the confirmation text from the table's current selection, and
 * doDelete then points the table at the delete model before running the confirmed delete.
 */
package oracle.sysman.as.wlsc.ui.view.wssecurity;

import java.util.List;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.cvo.wssecurity.DomainWebServiceTokenHandlerBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.wssecurity.WSSecurityTokenHandlerTableModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;

public class WSSecurityTokenHandlerTableViewBean extends BaseTableViewBean
{
    private static final Logger LOG = Logger.getLogger(WSSecurityTokenHandlerTableViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");

	public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_wssecurity_WSSecurityTokenHandlerTableViewBean";

    private static final String KEY_TOKEN_HANDLER_DELETE_CONFIRM = "wss.tokenhandler.delete.confirm.msg";

	@Override
	public String getModelBeanName()
	{
		return "viewScope.oracle_sysman_as_wlsc_model_wssecurity_WSSecurityTokenHandlerTableModelBean";
	}

	@Override
	public String getDeleteModelBeanName()
	{
		return "viewScope.oracle_sysman_as_wlsc_model_wssecurity_WSSecurityTokenHandlerTableModelBean";
	}

	@Override
	public String getMsgResourceClassName()
	{
		return "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg";
	}

	private WSSecurityTokenHandlerTableModelBean _getModel()
	{
		return (WSSecurityTokenHandlerTableModelBean) getModel();
	}

	@Override
	public String getPageHeader()
	{
		String pageHeader;
		try {
			// Any failure resolving the header key yields an empty header rather than an error on
			// the page.
			pageHeader = getLocalizedMessage("header.text");
		} catch (final Exception e) {
			pageHeader = "";
		}
		return pageHeader;
	}

	public String getCreateAction()
	{
        // Stores the wizard return URL first, then returns the outcome that opens the token
        // handler creation task flow.
        GeneralViewUtils.storeWizardReturnUrl();
        return "goto_emas-create-tokenhandler-taskflow";
	}

    public void doDelete(final DialogEvent p_event)
    {
      // Sets the delete model first so the delete that follows runs against this same view-scoped
      // model bean.
      getTable().setDeleteModel(getDeleteModelBeanName());
      getTable().goDeleteConfirmed(p_event);
    }

    public String getDeleteConfirmMsg()
    {
      final List selected = getTable().getSelectedRows();
      // With no selection, fixed English text is returned without a bundle lookup.
      if(selected == null || selected.size() == 0) {
          return "No row selected";
      }
      final StringBuffer buf = new StringBuffer();
      for(int i = 0; i < selected.size(); ++i) {
          if(i>0)  {
              buf.append(", ");
          }
          // Each selected row is cast to the token handler bean; names are joined with comma and
          // space, so rows A and B give "A, B" as argument 0 of the localized confirmation.
          buf.append(((DomainWebServiceTokenHandlerBean) selected.get(i)).getName());
      }
      final String confirmMessage = MessageUtils.getLocalizedMessage(
              "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", KEY_TOKEN_HANDLER_DELETE_CONFIRM,
              new Object[]{buf.toString()});

      return confirmMessage;
    }

}
