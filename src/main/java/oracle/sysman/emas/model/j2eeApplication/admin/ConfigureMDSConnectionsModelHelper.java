package oracle.sysman.emas.model.j2eeApplication.admin;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.mds.lcm.client.MDSAppInfo;
import oracle.mds.lcm.client.MetadataTransferManager;
import oracle.mds.lcm.client.TargetInfo;

/**
 *  This is a helper interface for the ConfigureMDSConnectionsModel class.
 *  It provides helper methods so that different implementation can be provided
 *   for WLS and WAS
 */

public interface ConfigureMDSConnectionsModelHelper {

  /**
   * Both constants are base ObjectName strings. Implementations append key properties and a
   * trailing * to build query patterns, so they must stay valid names with no wildcard of their
   * own.
   */
  public static final String MDS_CONFIG_MBEAN_NAME = "oracle.adf.share.config:name=MDSAppConfig,type=ADFConfig";
  public static final String MDS_APP_RUNTIME_MBEAN = "oracle.mds.lcm:name=MDSAppRuntime,type=MDSAppRuntime";

  public String getApplicationName();
  
  public String getApplicationVersion();

  /**
   * Both implementations leave this null when no suitable MDS MBean was found, so callers must
   * check for null.
   */
  public ObjectName getMDSAppConfigMBean();
  
  public ObjectName getMDSAppRuntimeMBean();
  
  public TargetInfo getTargetInfo();
  
  public MDSAppInfo getMDSAppInfo();

  /*
   * Do all the necessary preparation for MDS migration to proceed.
   */
  public void doPreAction() throws Exception ;
  
  /*
   * Do the necessary cleanup after doPreAction & Main MDS migration
   * activities are done
   */
  public void doPostAction() ;
  /*
   * Get MetadataTransferManager for the given connection
   */
  public MetadataTransferManager getMetadataTransferManager(MBeanServerConnection conn); 
  
  /*
   * get repository target Name
   */
  public String getRepositoryTargetName(String repoName, MBeanServerConnection conn);
  
}
