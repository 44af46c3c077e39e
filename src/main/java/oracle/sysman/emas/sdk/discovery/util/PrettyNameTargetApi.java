package oracle.sysman.emas.sdk.discovery.util;

import java.util.Collection;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.repoless.TargetManager;

/**
  * Helper methods to determine whether a target is a Pretty MAS target or not.
 *  PrettyNamesTargetAPI This class finds out the associated MAS Target of an associated WLS Domain target.
 *  Based on the properties of the MAS target it finds out whether the MAS target being discovered
 *  is a Pretty MAS target or not. 
*/
public class PrettyNameTargetApi
{
  /*
   * Returns the service URL of an associated WLSDomain target
  */
  
  public static String getServiceURL(String targetName, String targetType)
  {
    // Stays null when the lookup yields no URL or any exception is swallowed below, so callers
    // must handle null.
    String serviceURL = null;
    
    try 
    {
      Collection<TargetInstance> targets = TargetManager.getInstance().getAssociatedTargets(targetName,targetType,"farm");
      // When several farm targets are associated, only the first one in the collection's iteration
      // order is used.
      if (targets.size() == 0) //Special case - if a Domain is directly discovered, there is no enclosing MAS Server target
      {
        // If this returns null, the resulting exception is caught and null is returned.
        TargetInstance target = TargetManager.getInstance().getTargetInfo(targetName,targetType);
        serviceURL = target.getProperty("serviceURL");
      }
      else
      {
        Object targetArray[] = targets.toArray();
        TargetInstance target = (TargetInstance) targetArray[0];
        serviceURL = target.getProperty("serviceURL");
      }
    }
    catch (Exception ex)
    {
    
    }
    return serviceURL;
  }
  
 /*
  * Returns true if a MAS target has pretty-name.
 */
  public static boolean isPrettyMAS(String targetName, String targetType)
  {      	
	  boolean prettyNames = false;
		
	  String serviceURL = getServiceURL(targetName, targetType);
		
	  // indexOf must be greater than 0, so a URL that starts with "masserver" counts as not
	  // pretty. A null URL gives false.
	  if ( (serviceURL != null) && (serviceURL.indexOf("masserver") > 0) )
	      prettyNames = true;
	  
	  return prettyNames;
  }
  
  /*
   * The JMX domain names could be change depends on which MAS stack is running: MAS or Old MAS
   * Old MAS: OracleAS_XXX
   * MAS: oracle.as.management.xxx.xxx
  */
  
  /*
   * Returns the topology model domain name
  */
 
  public static String getTopologyDomain(String targetName, String targetType)
  {
      String domainName;
      String serviceURL = getServiceURL(targetName, targetType) ;
      // Every getter repeats the full target lookup; a null or non-matching URL falls back to the
      // OracleAS_ name.
      if((serviceURL!=null)&&(serviceURL.indexOf("masserver") > 0))
          domainName="oracle.as.management.topology.node";
      else
          domainName = "OracleAS_Topology_Nodes";
      return domainName;
  }
  
  /*
   * Returns the admin-services domain name
  */
  
  public static String getAdminServicesDomain(String targetName, String targetType)
  {
      String domainName ;
      String serviceURL = getServiceURL(targetName, targetType);
      if((serviceURL!=null)&&(serviceURL.indexOf("masserver") > 0))
          domainName="oracle.as.management.services";
      else
          domainName="OracleAS_Admin_Services" ;
      return domainName;
  }
  
  /*
   * Returns the Admin Server domain name
  */
  
  public static String getAdminServer(String targetName, String targetType)
  {
      String domainName;
      String serviceURL = getServiceURL(targetName, targetType);
      if((serviceURL!=null)&&(serviceURL.indexOf("masserver") > 0))
          domainName="oracle.as.management.adminserver";
      else
          domainName="OracleAS_Admin_Server" ;
      return domainName;
  }
  
   /**
    * Same rule as the getters above: "masserver" past index 0 selects the new domain name.
    */
   public static String getAdminServerInternal(String targetName, String targetType)
   {
      String domainName;
      String serviceURL = getServiceURL(targetName, targetType);
      if((serviceURL!=null )&&(serviceURL.indexOf("masserver") > 0))
          domainName="oracle.as.management.internal";
      else
          domainName="OracleAS_AdminServer_Internal" ;
      return domainName;
  }
   
    public static String getTopologyModels(String targetName, String targetType)
    {
        String domainName;
        String serviceURL = getServiceURL(targetName, targetType);
        if ((serviceURL!=null )&&(serviceURL.indexOf("masserver") > 0))
            domainName="oracle.as.management.topology.model";
        else
            domainName="OracleAS_Topology_Models" ;
        return domainName;
    }
     /**
      * One lookup per call; call once and reuse the result where several names are needed.
      */
     public static String getConfibMbeans(String targetName, String targetType)
     {
         String domainName;
         String serviceURL = getServiceURL(targetName, targetType);
         if ((serviceURL!=null )&&(serviceURL.indexOf("masserver") > 0))
             domainName="oracle.as.management.configuration.mbeans";
         else
             domainName="OracleAS_Configuration_MBeans" ;
         return domainName;
     }
}
