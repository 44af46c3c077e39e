/*
 * Supplies the JDBC module monitoring statistics page, whose header names the module by the
 * display name of the model's JMX handle. Like JDBCMntrStatsTblViewBean, it exposes a view-scoped
 * model bean name, the deployment message bundle and a tab-to-help-key map that is filled on first
 * use. Its hopping link, however, goes through the module variant of the model call, which takes
 * an extra page identifier. If building the link text fails, the error is logged at fine level and
 * an empty string is returned.
 */
package oracle.sysman.as.wlsc.ui.view.deployment.jdbc;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.deployment.jdbc.JDBCModMntrStatsTblModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Backing bean for the JDBC module monitoring statistics page.
 * 
 */

public class JDBCModMntrStatsTblViewBean extends BaseTabsViewBean

{
	private static final Logger LOG = Logger
			.getLogger(
					JDBCModMntrStatsTblViewBean.class,
					"oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

	public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_deployment_jdbc_JDBCModMntrStatsTblViewBean";

	private String _pageHeader = "";

        @Override
        public String getPageHeader() {
                // The cast assumes the view-scoped bean named by getModelBeanName is a
                // JDBCModMntrStatsTblModelBean; a bean of another type would throw
                // ClassCastException here.
                JDBCModMntrStatsTblModelBean model = (JDBCModMntrStatsTblModelBean) getModel();

                // When no model is available, the previous header is returned unchanged, and that
                // header starts out empty.
                if (model != null) {
                        Handle handle = model.getJMXHandle();
                        // The display name fills the single placeholder argument of the header
                        // message.
                        _pageHeader = getLocalizedMessage(
                                        "jdbc.module.pageheader.label", new Object[] {
                                                handle.getDisplayName() });
                }
                return _pageHeader;
        }

        public String getModelBeanName(){

            return "viewScope.oracle_sysman_as_wlsc_model_deployment_jdbc_JDBCModMntrStatsTblModelBean";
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
            if (helpIdMap == null) {
                helpIdMap = new HashMap<>();
                
                helpIdMap
                    .put("", "JDBCjdbcdatasourcesmoduleconfiggeneraltitle");
                
                helpIdMap.put("JDB_sdi1","JDBCjdbcdatasourcesmoduleconfiggeneraltitle");
                helpIdMap.put("JDB_sdi2","JDBCjdbcdatasourcesmoduleconfigconnectionpooltitle");	
                helpIdMap.put("JDB_sdi7","JDBCjdbcdatasourcesmoduletransactiontitle");
                helpIdMap.put("JDB_sdi3","JDBCjdbcdatasourcesmodulesecuritytitle");
                // The JDBMM_sdi1 key points to a different topic here than in
                // JDBCMntrStatsTblViewBean, while the other four tab entries are the same.
                helpIdMap.put("JDBMM_sdi1","JDBCjdbcdatasourcesjdbcdatasourcemonitorstatisticstitle");
           }
                    
            return helpIdMap;
	}
        
	/**
	 * This method returns the Text for the link
	 */
        public String getWLSCHoppingLinkText() {

            String result = "";
            try {
                // Passes the same bundle and key as the non-module page, plus a page identifier as
                // a third argument.
                result = getModel()
                        .getWLSCModuleHoppingLinkText(
                                "oracle.sysman.as.wlsc.model.rsc.j2ee",
                                "app.deploymenttype.JDBC","JDBCModuleDataSourceOverviewPage");

            } catch (Exception ex) {
                JDBCModMntrStatsTblViewBean.LOG.fine(ex.getMessage());
            }

            return result;
        }

}
