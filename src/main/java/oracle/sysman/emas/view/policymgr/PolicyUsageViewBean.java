/*
 * Backs the policy usage analysis page, whose state lives in a PolicyUsagePageModel kept in page
 * flow scope. Returning to the caller works in one of two ways: it returns the stored return
 * action name as a navigation outcome and resets the page model, or, for the policy manager
 * return, it raises a contextual event carrying the search-policies task flow id. The value change
 * listeners store a new subject type or view option only when it differs from the current one,
 * then repaint the affected components.
 */
package oracle.sysman.emas.view.policymgr;

import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.jbo.uicli.binding.JUEventBinding;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.policymgr.AssertionInfo;
import oracle.sysman.emas.pagemodel.policymgr.PolicyUsagePageModel;

public class PolicyUsageViewBean extends PolicyMgrViewBeanBase
{
    static Logger s_log = Logger.getLogger(PolicyUsageViewBean.class);

    public static final String BEAN_NAME = "viewScope.emas_view_policymgr_PolicyUsageViewBean";

    private static final String BACK_TO_POLICYMGR = "back_to_policymgr";
    private static final String BACK_TO_POLICYMGR_CONTEXTUAL_EVENT = "PolicyManagerReturnEvent";
    private static final String _wsmcInitTFId =
        "/WEB-INF/oracle/wsm/console/flows/searchpolicies/SearchPoliciesTF.xml#SearchPoliciesTF";

    public PolicyUsageViewBean()
    {
    }

    public String returnToCaller()
    {
        // Read before reset() so the returned outcome comes from the page model as it stood before
        // resetting.
        String actionName = this.getPageModel().getReturnActionName();

        getPageModel().reset();

        return actionName;
    }

    public void returnToCallerActionListener(ActionEvent event)
    {
        PolicyUsagePageModel model = this.getPageModel();
        String actionName = model.getReturnActionName();
        // Only the back_to_policymgr action raises the event; any other return action name does
        // nothing in this listener.
        if (actionName.equals(BACK_TO_POLICYMGR)) {
            raiseContextualEvent(BACK_TO_POLICYMGR_CONTEXTUAL_EVENT, _wsmcInitTFId);
        }
    } //end returnToCallerActionListener

    public void subjectTypeChanged(ValueChangeEvent event)
    {
        String type = (String) event.getNewValue();
        if (type != null) {
            PolicyUsagePageModel pagemodel = this.getPageModel();
            // An unchanged value skips both the store and the repaint, and a null new value is
            // ignored entirely.
            if (!pagemodel.getSelectedSubjectType().equals(type)) {
                pagemodel.setSelectedSubjectType(type);
                this.addPartialTarget("emT:polreg1:backtracing-table");
            }
        }
    }

    public void viewOptionChanged(ValueChangeEvent event)
    {

        String option = (String) event.getNewValue();
        if (option != null) {
            PolicyUsagePageModel pagemodel = this.getPageModel();
            if (!pagemodel.getViewOption().equals(option)) {
                pagemodel.setViewOption(option);
                // A view option change repaints the subject type choice, the backtracing table and
                // the attachment count, while a subject type change repaints only the table.
                this.addPartialTarget("emT:polreg1:soc-subjecttype");
                this.addPartialTarget("emT:polreg1:backtracing-table");
                this.addPartialTarget("emT:polreg1:ot-attachcnt");
            }
        }
    }

    public static void raiseContextualEvent(String eventBindingName, Object jsonPayLoad)
    {
        DCBindingContainer bc =
            (DCBindingContainer) BindingContext.getCurrent().getCurrentBindingsEntry();
        // The event binding is looked up by name in the current binding container. The event is
        // queued with the payload, and the queued contextual events are then processed within this
        // call.
        JUEventBinding actionBnd = (JUEventBinding) bc.findCtrlBinding(eventBindingName);
        bc.getEventDispatcher().queueEvent(actionBnd, jsonPayLoad);
        bc.getEventDispatcher().processContextualEvents();
    }

    public PolicyUsagePageModel getPageModel()
    {

        return (PolicyUsagePageModel) AdfUtil.pageFlowScope().get("emas_pagemodel_policymgr_PolicyUsagePageModel");

    }

    @Override
    protected AssertionInfo getCurrentAssertion()
    {
        return null;
    }

    @Override
    public Logger getLogger()
    {
        return s_log;
    }
}
