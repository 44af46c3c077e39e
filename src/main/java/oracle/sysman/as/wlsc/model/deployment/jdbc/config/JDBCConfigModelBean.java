/*
 * Builds the configuration identifiers for a selected JDBC system data source. It reports the JDBC
 * menu context and forms the connection-pool "reserve" resource string from the resource MBean
 * name, adding a partition suffix when there is one.
 */
package oracle.sysman.as.wlsc.model.deployment.jdbc.config;

import oracle.sysman.as.wlsc.model.deployment.BaseAppConfigModelBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

import weblogic.security.service.JDBCResource;

public class JDBCConfigModelBean extends BaseAppConfigModelBean
{
  private static final Logger LOG = Logger.getLogger(JDBCConfigModelBean.class,
      "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  public static final String BEAN_NAME = "as_wlsc_jdbcConfigModelBean";
  public static final String MENU_CONTEXT = "JDBC";

  @Override
  public String getMenuContext()
  {
    return MENU_CONTEXT;
  }

  public String getSelectedJDBCSystemDSResourceId()
  {
    String selectedJDBCSystemDSPartitionName = getSelectedJDBCSystemDSPartitionName();
     // For a partition user login, the login's partition replaces the partition stored in the
     // resource info.
     if (isPartitionUserLogin())
     {
     	selectedJDBCSystemDSPartitionName = getPartitionName();
     	
     }
    String resourceName = getResourceInfo().getResourceMBeanName();
    // A non-empty partition is appended after a "$". For example, "ds1" with partition "p1"
    // becomes "ds1$p1"; with no partition the name stays "ds1".
    resourceName = GeneralUtil.isEmpty(selectedJDBCSystemDSPartitionName) ? resourceName
        : resourceName +"$"+ selectedJDBCSystemDSPartitionName;

    // The returned identifier is the string form of a ConnectionPool resource with the "reserve"
    // action.
    JDBCResource resource = new JDBCResource(null, null, "ConnectionPool",
        resourceName, "reserve");
    String selectedJDBCSystemDSResourceId = resource.toString();

    return (selectedJDBCSystemDSResourceId);
  }

  public String getSelectedJDBCSystemDSPartitionName()
  {
    return getResourceInfo().getPartitionName();
  }
}
