package oracle.sysman.emInternalSDK.sdkas.repoless.pojo.discovery.weblogic;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.LogHelper;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Shared base for WebLogic partition discovery. Subclasses supply getAllTargetsInPartition; the
 * helpers below classify application targets and read server names.
 */
public abstract class WLDiscoveryBase
{

	private static Logger s_log = Logger.getLogger(WLDiscoveryBase.class);
	private static String sCls = "oracle.sysman.emInternalSDK.sdkas.repoless.pojo.discovery.weblogic.WLDiscoveryBase";

	public abstract List<TargetInstance> getAllTargetsInPartition(Connection pCon, TargetInstance pPartitionTarget) throws Exception;
	
	/**
	  * Return true if the application has "isClusterApp" property set to true,
	  * otherwise return it as false.
	  */
	protected boolean isCustomJ2EEClusterApp(TargetInstance pInst)
	{
		String methodName = "oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider:isCustomJ2EEApp";
		boolean retu = false;
		// A null instance is never a cluster app.
		if( pInst == null)
		{
			return retu;
		}
		String lProp = pInst.getProperty("isClusterApp");
		// Only the exact lowercase value "true" counts; a missing property or "TRUE" gives false.
		if("true".equals(lProp)){
			retu = true;
		}
		return retu;

	}
	/**
	  * Return true if the target is a custom JEE application, otherwise return it as false.
	  * The heuristic used to detect this is as follows
	  * 1. targetType is not j2ee_application
	  * 2. properties.get(appObjectName) StartsWith com.bea
	  * 3. validObjectName = new ObjectName (properties.get(appObjectName) );
	  * 4. validObjectName.contains key -> Type with value = AppDeployment 
	  * 5. properties.get(ObjectName) = startsWith EMDOMAIN
	  * 
	  * */
   protected boolean isCustomJ2EEApp (TargetInstance targetInstance){

	 String methodName = "oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider:isCustomJ2EEApp";

	 boolean isCustomJ2EEApp  = false;
     /************************************** 
      * Check 1: check if type=j2ee_application 
      **************************************/
	 String targetType = targetInstance.getType();
	 // targetInstance and its type must be non-null here; neither is checked.
	 boolean isTargetType_j2ee_application = targetType.equals ("j2ee_application");
	                    
     /*************************************
      * Chek 2: Check if appObjectName Property starts with "com.bea"
      **************************************/ 
	 String appObjectNameProperty = targetInstance.getProperty("appObjectName");
	 boolean isAppObjectNameStartWith_com_bea = false;
	 boolean isTypeAppDeployment = false;

	 // The length guard keeps substring(0,7) in range, since "com.bea" is seven characters. The
	 // comparison ignores case.
	 if ( (appObjectNameProperty !=null) && (appObjectNameProperty.length() >=7 )) {
	   isAppObjectNameStartWith_com_bea = appObjectNameProperty.substring(0,7).equalsIgnoreCase("com.bea");
	              
	   
       /*************************************
        * Check 3: check to make sure the appObjectNameProperty can be constructed into a valid Object Name 
        *           and contains key property = Type with value = "AppDeployment"
        **************************************/
       ObjectName appObjectNameObj = null;
       // A malformed name is logged and the app is treated as not an AppDeployment, so discovery
       // carries on. The key "Type" is case-sensitive: "com.bea:Name=x,Type=AppDeployment" passes,
       // but "type=AppDeployment" does not.
       try {
      	 if (appObjectNameProperty!=null) { 
      	   appObjectNameObj = new ObjectName(appObjectNameProperty);
      	   String appDeploymentPropValue = appObjectNameObj.getKeyProperty("Type");
      	   if ( appObjectNameObj !=null  && appDeploymentPropValue !=null &&  appDeploymentPropValue.equals("AppDeployment") ) {
      		   isTypeAppDeployment = true ;  
      	   }
         }
       }catch ( Exception mone) { 
         LogHelper.log(s_log, Level.WARNING, sCls, methodName, " App ObjectName not correct or not found ", mone);
       }
      } 
	  /*************************************
	   * Chek 4: Check if ObjectNametProperty starts with "EMDOMAIN"
	   **************************************/ 
	  String ObjectNameProperty = targetInstance.getProperty("ObjectName");
	  boolean isObjectNameStartWith_EMDOMAIN = false;
      // "EMDOMAIN" is eight characters, and the match ignores case.
      if ( (ObjectNameProperty !=null) && (ObjectNameProperty.length() >=8 )) {
        isObjectNameStartWith_EMDOMAIN = ObjectNameProperty.substring(0,8).equalsIgnoreCase("EMDOMAIN");
      } 
                
      // All four checks must hold, so a target already typed j2ee_application is never reported as
      // custom.
      if ((isAppObjectNameStartWith_com_bea) && (isTypeAppDeployment ) && ( isObjectNameStartWith_EMDOMAIN ) && (!isTargetType_j2ee_application ) ) {
        isCustomJ2EEApp = true;
      } 
	                
	  return isCustomJ2EEApp;
    }
	   
   /************************************************************************************
	 ******* Get the list of server names from the partition 
	 **********************************/
	public List<String> getServerNamesInPartition(Connection pCon, TargetInstance pPartitionTarget) throws Exception {
		List<String> retu = null;
		String lMthd = "getServerNamesInPartition";

		TargetManager lMngr = TargetManager.getInstance();
		// Returns null, not an empty list, when there is no partition or it has no members.
		if( pPartitionTarget == null)
		{
			return retu;
		}
		LogHelper.log(s_log, Level.FINEST, sCls, lMthd, "get server name list in partition: " + pPartitionTarget.getName() + ":"
				+ pPartitionTarget.getType());
		
		Vector members = pPartitionTarget.getMembers();
		if(members == null || members.size() == 0)
		{
			return retu;
		}
		retu = new ArrayList<String>();
		for( int i = 0; i < members.size(); i++)
		{
			Member mem = (Member) members.get(i);
			LogHelper.log(s_log, Level.FINEST, sCls, lMthd, "get server name for partition app: " + mem.getName() + ":"
					+ mem.getType());
			
			// This lookup goes through the connection, unlike the repoless lookups.
			TargetInstance memInst = lMngr.getTargetInstance(mem.getName(), mem.getType(), pCon);
			if(memInst != null)
			{
				String sNameProp = memInst.getProperty("ServerNames");
				// ServerNames is comma-separated and not trimmed. For example, "s1,s2,s1" adds s1
				// and s2 once each, in first-seen order across all members.
				if(sNameProp != null && !"".equals(sNameProp))
				{
					String[] serverNames = sNameProp.split(",");
					for(int s = 0; s < serverNames.length; s++)
					{
						String nameStr = serverNames[s];
						if( nameStr != null && !retu.contains(nameStr) )
						{
							retu.add(nameStr);
						}
					}
				}
			}
		}
		return retu;
	}

}
