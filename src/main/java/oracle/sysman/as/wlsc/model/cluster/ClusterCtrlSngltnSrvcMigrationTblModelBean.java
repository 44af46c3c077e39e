package oracle.sysman.as.wlsc.model.cluster;

import oracle.sysman.as.wlsc.model.env.cluster.config.ClusterConfigSingletonServicesModelBean;

/**
 * Model of the singleton service migration table of a cluster's control page: the same rows as
 * the cluster's singleton services configuration table (the services assigned to the cluster,
 * with their hosting and candidate servers).
 */
public class ClusterCtrlSngltnSrvcMigrationTblModelBean extends ClusterConfigSingletonServicesModelBean
{
  public static final String BEAN_NAME =
      "viewScope.oracle_sysman_as_wlsc_model_cluster_ClusterCtrlSngltnSrvcMigrationTblModelBean";
}
