/*
 * Backing bean for the standalone Coherence configuration general page. It handles row add and
 * delete on the inherited table helper and checks pending model changes before they are applied.
 * Each row action first changes the table, then clears its cached collection model and status,
 * then re-renders the table component so the page shows the new rows. validateChanges looks up the
 * model bean under the page-flow-scoped name from getModelBeanName and reports the outcome as a
 * boolean.
 */
package oracle.sysman.as.wlsc.ui.view.env.coherence.config;

import javax.faces.event.ActionEvent;

import oracle.sysman.as.wlsc.model.env.coherence.config.StandaloneCoherenceConfigGeneralModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableTxViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.util.logging.Logger;

public class StandaloneCoherenceConfigGeneralViewBean extends BaseTableTxViewBean {
    private static final Logger LOG = Logger.getLogger( StandaloneCoherenceConfigGeneralViewBean.class );
    public static String        BEAN_NAME = "backingBeanScope.oracle_sysman_as_wlsc_ui_view_env_coherence_standalone_config_StandaloneCoherenceConfigGeneralViewBean";

    public StandaloneCoherenceConfigGeneralViewBean() {
    }

    /**
     * Name passed to getModel to find the model bean. It lives in page-flow scope, so it keeps its
     * state across requests within the flow.
     */
    public String getModelBeanName() {
        return "pageFlowScope.oracle_sysman_as_wlsc_model_env_coherence_standalone_config_StandaloneCoherenceConfigGeneralModelBean";
    }


    public void doAddRow(ActionEvent event) throws Exception{
        getTable().goAddRow(event);
        // Clearing after the add makes the table rebuild from the model rather than from a
        // collection model built before the new row existed.
        getTable().clearCollectionModelAndTableStatus();
        renderUIComponent(getTable().getTableUIComponent());
    }

    public void doDeleteRow(ActionEvent event) throws Exception{
        getTable().goDeleteRows(event);
        getTable().clearCollectionModelAndTableStatus();
        renderUIComponent(getTable().getTableUIComponent());
    }

    /**
     * Returns true when the model accepts the pending changes. On EMSystemException it logs the
     * exception, shows the localized "updateaction.errors" summary with the exception's detail
     * text, and returns false. Other exception types are not caught and reach the caller.
     */
    public boolean validateChanges() {
        StandaloneCoherenceConfigGeneralModelBean model = (StandaloneCoherenceConfigGeneralModelBean)getModel(getModelBeanName());
        try {
            model.validateChanges();
            return true;
        } catch(EMSystemException e) {
            LOG.warning("Data validation is failed",e);
            String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "updateaction.errors");
            LocalizedMessage details = e.getDetailMessage();
            GeneralViewUtils.showErrorMessage(concise, details.getLocalizedMessage(), null);
            return false;
        }
    }
}
