/*
 * Supplies the JDBC monitoring statistics page with its localized header, the name of its
 * view-scoped model bean, its message bundle and a map from tab ids to help topic keys that is
 * built on first use. The hopping link text comes from the model, using the J2EE resource bundle
 * and the JDBC deployment-type key; if that call fails, the failure is logged at fine level and an
 * empty string is returned.
 */
package oracle.sysman.as.wlsc.ui.view.deployment.jdbc;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Backing bean for the JDBC monitoring statistics page.
 * 
 */

public class JDBCMntrStatsTblViewBean extends BaseTabsViewBean

{
	/**
	 * Logs against the same deployment message bundle that getMsgResourceClassName names.
	 */
	private static final Logger LOG = Logger
			.getLogger(
					JDBCMntrStatsTblViewBean.class,
					"oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

	public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_deployment_jdbc_JDBCMntrStatsTblViewBean";

	private static final String MAIN_VIEW_ID = "goto_as_wlsc_deploymentmonitorjdbc_main";

	private String _pageHeader = "";

        
        @Override
        public String getPageHeader() {
                // The header is looked up again on every call, so the field only ever holds the
                // most recent value.
                _pageHeader = getLocalizedMessage("app.pageheader.label");
                return _pageHeader;
        }

        @Override
        public String getModelBeanName() {
            return "viewScope.oracle_sysman_as_wlsc_model_deployment_jdbc_JDBCMntrStatsTblModelBean";
        }
        
        public String getMsgResourceClassName(){
           return "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg";
        }

        /**
         * Maps the WLS tabs to the help keys.
         */
        private Map<String, String> helpIdMap;
	@Override
        public Map<String, String> getHelpIdMap() {
            // The map is built once per bean instance on the first request, and later calls return
            // that same map.
            if (helpIdMap == null) {
                helpIdMap = new HashMap<>();
                helpIdMap.put("JDB_sdi1","JDBCjdbcdatasourcesmoduleconfiggeneraltitle");
                helpIdMap.put("JDB_sdi2","JDBCjdbcdatasourcesmoduleconfigconnectionpooltitle");	
                helpIdMap.put("JDB_sdi7","JDBCjdbcdatasourcesmoduletransactiontitle");
                helpIdMap.put("JDB_sdi3","JDBCjdbcdatasourcesmodulesecuritytitle");
                helpIdMap.put("JDBMM_sdi1","JDBCjdbcdatasourcesjdbcmodulemonitorstatisticstitle");
            }
            return helpIdMap;
	}             
        
	/**
	 * This method returns the Text for the link
	 */
        public String getWLSCHoppingLinkText() {

            String result = "";
            try {
                result = getModel()
                        .getWLSCHoppingLinkText(
                                "oracle.sysman.as.wlsc.model.rsc.j2ee",
                                "app.deploymenttype.JDBC");

            } catch (Exception ex) {
                // The exception is swallowed, so callers get the empty string instead of an
                // exception.
                JDBCMntrStatsTblViewBean.LOG.fine(ex.getMessage());
            }

            return result;
        }

}
