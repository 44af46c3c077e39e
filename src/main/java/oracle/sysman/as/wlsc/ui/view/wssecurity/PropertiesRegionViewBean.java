package oracle.sysman.as.wlsc.ui.view.wssecurity;

import java.util.List;
import java.util.Map;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.cvo.wssecurity.DomainWebServiceSecurityPropertyBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.wssecurity.PropertiesRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.train.TrainNavigationUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * View bean class used by the property region of property details page.
 * 
 */

public class PropertiesRegionViewBean extends BaseTableViewBean
{

    /**
     * Static instance of the Logger class
     */
    private static final Logger LOG = Logger.getLogger(PropertiesRegionViewBean.class);

    /**
     * This outcome is not returned directly. It is stored in the page flow scope as
     * rootActionOutcome.
     */
    private static final String NAVIGATE_TO_CREATE_TASKFLOW = "goto_emas-create-property-taskflow";

    private static final String KEY_PROPERTY_DELETE_CONFIRM = "wss.property.delete.confirm.msg";

    @Override
    public String getModelBeanName()
    {
        return "pageFlowScope.oracle_sysman_as_wlsc_model_wssecurity_PropertiesRegionModelBean";
    }

    /**
     * Returns the resource bundle class name to be used for retrieving
     * localized strings.
     * 
     * @return The resource bundle class name
     */
    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg";
    }

    /**
     * If there is no model bean, returns an empty outcome. Otherwise navigates
     * to property create taskflow by setting the rootActionOutcome attribute
     * in the page flow scope.
     * 
     * @return the navigation outcome
     */
    public String goCreate()
    {
        final PropertiesRegionModelBean model = (PropertiesRegionModelBean) getModel();

        if (model == null)
            return "";

        // The current URL is stored before the navigation outcome is returned.
        TrainNavigationUtil.storeCurrentURL();

        final Map<String, Object> pageFlowScope = AdfUtil.pageFlowScope();
        // Without a page flow scope, navigateToRootAction is still returned, but rootActionOutcome
        // is left unset.
        if (pageFlowScope != null)
            pageFlowScope.put("rootActionOutcome", NAVIGATE_TO_CREATE_TASKFLOW);

        return "navigateToRootAction";
    }

    /**
     * The method which deletes a series of property beans depending of the
     * selected rows of the table by making use of the utility methods provided
     * by the base table view bean class.
     * 
     * @param dialogEvent
     *            property delete dialog event
     */
    public void doDelete(final DialogEvent dialogEvent)
    {
        // The delete model must be set before goDeleteConfirmed, so the delete acts on the
        // page-flow-scoped model.
        this.getTable().setDeleteModel(this.getDeleteModelBeanName());
        this.getTable().goDeleteConfirmed(dialogEvent);
    }

    /**
     * Returns the name of page flow scoped table model bean.
     * 
     * @return the name of page flow scoped table model bean
     */
    @Override
    public String getDeleteModelBeanName()
    {
        // This is the same expression as getModelBeanName.
        return "pageFlowScope.oracle_sysman_as_wlsc_model_wssecurity_PropertiesRegionModelBean";
    }

    /**
     * Returns the confirmation message to be shown in the delete confirmation
     * dialog.
     * 
     * @return the confirmation message to show in the delete confirmation
     *         dialog.
     */
    @SuppressWarnings(
    { "rawtypes", "unchecked" })
    public String getDeleteConfirmMsg()
    {
        // This is an unchecked cast. Every selected row must be a
        // DomainWebServiceSecurityPropertyBean, or the cast in the loop throws ClassCastException.
        final List<DomainWebServiceSecurityPropertyBean> selectedProperties = this.getTable()
                .getSelectedRows();

        if ((selectedProperties == null) || (selectedProperties.size() == 0))
            return "No row selected";

        // Property names are joined with ", ". For example, "p1" and "p2" give "p1, p2".
        final StringBuffer buf = new StringBuffer();
        for (int i = 0; i < selectedProperties.size(); i++)
        {
            if (i > 0)
                buf.append(", ");

            final DomainWebServiceSecurityPropertyBean bean = selectedProperties
                    .get(i);

            buf.append(bean.getName());
        }

        final String confirmMessage = MessageUtils.getLocalizedMessage(
                "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", KEY_PROPERTY_DELETE_CONFIRM,
                new Object[] { buf.toString() });

        return confirmMessage;
    }
}
