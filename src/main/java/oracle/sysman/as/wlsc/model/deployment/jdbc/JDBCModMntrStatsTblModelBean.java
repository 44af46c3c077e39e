package oracle.sysman.as.wlsc.model.deployment.jdbc;

import oracle.sysman.as.wlsc.model.BaseModelBean;

/**
 * Model of the monitoring page of an application's JDBC module: it holds the page's handle (the
 * module's handle, whose display name heads the page); the statistics table is the region's
 * model (JDBCMntrStatsTblRegionModelBean).
 */
public class JDBCModMntrStatsTblModelBean extends BaseModelBean
{
  public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_deployment_jdbc_JDBCModMntrStatsTblModelBean";
}
