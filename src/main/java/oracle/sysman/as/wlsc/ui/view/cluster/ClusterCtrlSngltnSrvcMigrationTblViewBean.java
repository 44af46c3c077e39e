/*
 * Backs the cluster singleton service migration table page, building its header and its hopping
 * link caption from the table's model bean. The model is resolved through the view-scope name from
 * getModelBeanName, and header text comes from the cluster message bundle named in
 * getMsgResourceClassName. getPageHeader stores its result in a field, so a later call without a
 * model still returns the last header built.
 */
package oracle.sysman.as.wlsc.ui.view.cluster;

import oracle.sysman.as.wlsc.model.cluster.ClusterCtrlSngltnSrvcMigrationTblModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class ClusterCtrlSngltnSrvcMigrationTblViewBean extends BaseTableViewBean
{

   private static final Logger LOG         = Logger.getLogger(
                                                 ClusterCtrlSngltnSrvcMigrationTblViewBean.class, "oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg");
   public static final String  BEAN_NAME   = "oracle_sysman_as_wlsc_ui_view_cluster_ClusterCtrlSngltnSrvcMigrationTblViewBean";

   private String              _pageHeader = "";

   @Override
   public String getPageHeader()
   {
      ClusterCtrlSngltnSrvcMigrationTblModelBean model = (ClusterCtrlSngltnSrvcMigrationTblModelBean) getModel();
      // With no model, the header stays as last computed, which is an empty string on first use;
      // the handle's display name fills the placeholder in the localized label.
      if (model != null)
      {
         Handle handle = model.getJMXHandle();
         _pageHeader = getLocalizedMessage("core.cluster.control.singletonservicemigration.pageheader.label",
                                           new Object[] { handle.getDisplayName() });
      }

      return _pageHeader;
   }

   @Override
   public String getModelBeanName()
   {
      return "viewScope.oracle_sysman_as_wlsc_model_cluster_ClusterCtrlSngltnSrvcMigrationTblModelBean";
   }

   @Override
   public String getMsgResourceClassName()
   {
      return "oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg";
   }

   public String getWLSCHoppingLinkText()
   {
      String result = "";

      try
      {
         // Any exception from the model is logged at fine level only, so the caller gets an empty
         // caption instead of an error.
         result = getModel().getWLSCHoppingLinkTextGnrl(
                     "oracle.sysman.as.wlsc.model.rsc.coreMsg", "cluster.clusterconfigsingletonservices.hoplink.caption",
                     "ClusterControlSingletonServiceMigrationPage");
      }
      catch (Exception e)
      {
         LOG.fine("Error in getWLSCHoppingLinkText : " + e.getMessage());
      }

      return result;
   }
}
