package oracle.sysman.as.wlsc.model.ps;

import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMXPSStoreUtils
{
  private static final Logger LOG = Logger.getLogger (JMXPSStoreUtils.class);
  
  /**
   * A null or empty target list counts as clustered. Otherwise the first target decides: a cluster
   * gives true, and a target with no hosting server, or with a server outside any cluster, gives
   * false. Any exception gives false.
   */
  public static boolean isClusterTargeted (WLSMBeanWrapper storeMBean)
  {
    try
    {
      WLSMBeanWrapper[] targetMBeans = storeMBean.getAttributeMBeanArray("Targets");
      
      // no targets at all; treated as clustered
      if (targetMBeans == null)
        return true;
      
      for (int t = 0; t < targetMBeans.length; t++)
      {
        // if the target is a cluster then the store is clustered
        if (targetMBeans[t].isTypeOf("Cluster"))
          return true;
        
        WLSMBeanWrapper serverMBean = null;
        
        if (targetMBeans[t].isTypeOf("Server"))
        {
          serverMBean = targetMBeans[t];
        }
        else if (targetMBeans[t].isTypeOf("MigratableTarget"))
        {
          serverMBean = targetMBeans[t].getAttributeMBean("HostingServer");
        }
        
        if (serverMBean == null)
        {
          // no hosting server; not a clustered store
          return false;
        }
        
        // Only a target whose server is in a cluster lets the loop continue to the next target.
        WLSMBeanWrapper clusterMBean = serverMBean.getAttributeMBean("Cluster");
        
        if (clusterMBean == null)
        {
          // hosting server is not in a cluster; not a clustered store
          return false;
        }
        
      }
      
      return true;
    }
    catch (Exception e)
    {
      LOG.warning(e.getMessage(), e);
    }
    
    return false;
  }
}
