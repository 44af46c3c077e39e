/*
 * Backs the table that lists credential providers. Display and deletion both resolve the same
 * view-scoped model bean name. The create action stores a return URL and then navigates to the
 * creation task flow. The delete confirmation lists the names of the selected rows, and doDelete
 * hands the confirmed deletion to the table component.
 */
package oracle.sysman.as.wlsc.ui.view.wssecurity;

import java.util.List;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.cvo.wssecurity.DomainWebServiceCredentialProviderBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.wssecurity.WSSecurityCredProviderTableModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;

public class WSSecurityCredProviderTableViewBean extends BaseTableViewBean

{
    private static final Logger LOG = Logger.getLogger(WSSecurityCredProviderTableViewBean.class,
                                                       "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");
    /**
     * Public name of this view bean.
     */
    public static final String BEAN_NAME =
        "oracle_sysman_as_wlsc_ui_view_wssecurity_WSSecurityCredProviderTableViewBean";
    private static final String KEY_CRED_PROVIDER_DELETE_CONFIRM = "wss.credentialprovider.delete.confirm.msg";

    public WSSecurityCredProviderTableViewBean()
    {
        super();
    }

    
       
    public String getModelBeanName()
    {
        return "viewScope.oracle_sysman_as_wlsc_model_wssecurity_WSSecurityCredProviderTableModelBean";
    }

    @Override
    public String getDeleteModelBeanName()
    {
        // Same expression as getModelBeanName, so deletions act on the very model the table
        // displays.
        return "viewScope.oracle_sysman_as_wlsc_model_wssecurity_WSSecurityCredProviderTableModelBean";
    }
   
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg";
    }

    private WSSecurityCredProviderTableModelBean _getModel()
    {
        return (WSSecurityCredProviderTableModelBean) this.getModel();
    }

    @Override
    public String getPageHeader()
    {
        String pageHeader;
        // Any failure in the lookup yields an empty header rather than propagating.
        try {
            pageHeader = getLocalizedMessage("header.text");
        } catch (Exception e) {
            pageHeader = "";
        }
        
        return pageHeader;
    }
    

    /**
    * Stores the wizard return URL and navigates to the credential provider creation flow.
    */
    public String getCreateAction()
    {   
        // The return URL is stored before the outcome is returned, so the wizard can navigate back
        // to this table when it ends.
        GeneralViewUtils.storeWizardReturnUrl();
        return "goto_emas-create-credprovider-taskflow";
    }
    
    public String getDeleteConfirmMsg() {
        // Each selected row is cast to DomainWebServiceCredentialProviderBean below, so a row of
        // any other type throws ClassCastException.
        List selected = getTable().getSelectedRows();

        if (selected == null || selected.size() == 0) {
            // An empty or null selection returns fixed English text rather than a localized
            // message.
            return "No row selected";
        }

        StringBuffer buf = new StringBuffer();
        // Names are joined with ", ", so rows named A and B give "A, B" as the message's only
        // argument.
        for (int i = 0; i < selected.size(); i++) {

            if (i > 0) {
                buf.append(", ");
            }

            buf.append(((DomainWebServiceCredentialProviderBean) selected.get(i)).getName());
        }
        String confirmMessage = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", KEY_CRED_PROVIDER_DELETE_CONFIRM,
                                                                 new Object[] { buf.toString() });
        return confirmMessage;
    }

    // Deletes the selected rows through the delete model bean
    public void doDelete(DialogEvent event)
    {
        // The delete model name must be set before goDeleteConfirmed so the table deletes through
        // that model.
        getTable().setDeleteModel(getDeleteModelBeanName());
        getTable().goDeleteConfirmed(event);
    }
}
