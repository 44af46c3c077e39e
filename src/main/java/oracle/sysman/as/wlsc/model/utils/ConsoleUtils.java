/*
 * Static helpers behind the WebLogic console pages. They check access through the WebLogic
 * authorization services, build URLs and HTML anchors for the WebLogic administration console and
 * for other console pages, and fill cross-link fields on monitor table beans from EM target
 * lookups. They also read target status from response metrics and store per-domain objects in the
 * HTTP session. There is no instance state; the only shared state is the logger and a kernel
 * identity captured when the class loads, which the access checks use. The console-link builders
 * ask the console runtime MBean for an ObjectName context, fall back to a null context when that
 * fails, and hand the resulting URL to WLSConsoleIntegration to produce anchor markup.
 */
package oracle.sysman.as.wlsc.model.utils;

import java.security.AccessController;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.servlet.http.HttpSession;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.BaseMonitorTableBean;
import oracle.sysman.as.wlsc.model.cvo.env.server.ServerTableBean;
import oracle.sysman.as.wlsc.model.env.utils.EnvUtils;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.handles.SecurityMBeanHandle;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricTargetDetail;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.sec.targetauth.emas.ASTool;
import oracle.sysman.emSDK.util.encode.EMEncodeUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emSDK.view.util.EMPageReferenceHelpUtil;
import oracle.sysman.emas.sdk.model.wls.WLSConsoleIntegration;

import weblogic.management.NoAccessRuntimeException;
import weblogic.management.configuration.MachineMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.internal.SecurityHelper;
import weblogic.management.runtime.ApplicationRuntimeMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.AuthorizationManager;
import weblogic.security.service.MBeanResource;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;
import weblogic.security.service.ServerResource;
import weblogic.security.spi.Resource;

public class ConsoleUtils
{
 /**
  * Messages are logged under BaseTableModelBean's logger with the WLSCommon resource bundle, so
  * they appear alongside that class's output rather than under ConsoleUtils.
  */
 private static final Logger LOG = Logger.getLogger(BaseTableModelBean.class, "oracle.sysman.as.wlsc.model.rsc.WLSCommon");
  

    /**
     * Captured once at class initialization inside doPrivileged. The access checks need it to
     * obtain the authorization manager and the current subject, both of which require the kernel
     * identity.
     */
    private static AuthenticatedSubject kernelId = (AuthenticatedSubject)AccessController.
        doPrivileged(PrivilegedActions.getKernelIdentityAction());


    /**
     * Wraps the server name and action in a ServerResource with no realm-specific first argument
     * and delegates to isAccessAllowed, so it follows the same realm lookup and error behaviour as
     * that method.
     */
    public static boolean isServerAccessAllowed(String serverName,
                                                String action, WLSModelContext ctx) throws NoAccessRuntimeException, ManagementException {
        ServerResource resource = new ServerResource(null, 
                                                     serverName, action);

        return ConsoleUtils.isAccessAllowed(resource, ctx);
    }

    /**
     * Answers for the subject of the calling thread, not for kernelId. The kernel identity is only
     * the credential used to fetch the manager and the current subject. Failures while reading the
     * realm surface as ManagementException; the result is false only when the manager itself
     * refuses.
     */
    public static boolean isAccessAllowed(Resource resource, WLSModelContext ctx) throws NoAccessRuntimeException,
                                                                         ManagementException {

        boolean result = false;


        // The realm name is looked up through the domain runtime service MBean on every call, so
        // each check costs a round of MBean reads.
        AuthorizationManager auth = 
            SecurityServiceManager.getAuthorizationManager(kernelId, getDefaultRealmName(ctx));
        result = 
                auth.isAccessAllowed(SecurityServiceManager.getCurrentSubject(kernelId), resource, 
                                     null);

        return result;
    }
    
    /**
     * Walks domain configuration, then security configuration, then default realm, then name. A
     * missing default realm at any step would end in a runtime exception rather than a
     * ManagementException.
     */
    private static String getDefaultRealmName(WLSModelContext ctx) throws ManagementException
    {
      return MBeanUtils.getDomainRuntimeServiceMBean(ctx).getDomainConfiguration().getSecurityConfiguration()
                      .getDefaultRealm().getName();
    }
    

 
    /**
     * Only JMX handles are checked. Any other handle type, including null (instanceof fails), is
     * reported as allowed.
     */
    public static boolean isInvokeAllowed(Handle handle, String action, WLSModelContext ctx)

    {
		if(handle instanceof JMXHandle)
		{
			JMXHandle jmxHandle = (JMXHandle) handle;
			// Security MBean handles go through the Commo variant of the check; every other JMX
			// handle uses the plain MBean check.
			boolean isCommo = jmxHandle instanceof SecurityMBeanHandle;

			try
			{
				// Any exception, such as a failure to build the ObjectName, is turned into false,
				// so the caller sees it the same way as a denial.
				return isInvokeAllowed(jmxHandle.getObjectName(), action, isCommo);
			}catch (Exception e)
			{
				return false;
			}
		}
        return true;    
    }

    /**
     * The SecurityHelper call's outcome is read only through exceptions: any exception counts as
     * not allowed, and returning normally counts as allowed. Both branches check the EXECUTE
     * action type for an "invoke" operation named by the action argument.
     */
    public static boolean isInvokeAllowed(ObjectName objectName, String action, boolean isCommo)
    {
        try
        {
            if ( isCommo )
            {
                SecurityHelper.isAccessAllowedCommo(
                        objectName, MBeanResource.ActionType.EXECUTE, action, "invoke", null);

            }else
            {
                SecurityHelper.isAccessAllowed(
                        objectName, MBeanResource.ActionType.EXECUTE, action, "invoke");
            }
        } catch ( Exception me )
        {
            return false;
        }
        return true;
    }


	/**
	 * The method return the specified WebLogic console url given the page name.
	 * It also uses the ObjectNameContext of the specified ObjectName for formatting the URL.
	 * @param conn WebLogic server connection.
	 * @param pageName wls console page name.
	 * @param objName RuntimeMBean selection.
	 */
    public static String getWLSAdminConsoleUrl(MBeanServerConnection conn, String pageName, ObjectName objName) throws Exception
    {
        // Stays null if the console runtime lookup or the invoke fails before assignment, and the
        // fallback URL is then built without context.
        String[] context = null;
        
        try
        {
          ObjectName consoleRuntime = WLSConsoleIntegration.getConsoleRuntime(conn);
          String objStr = objName.getCanonicalName();
          // Asks the console runtime MBean over JMX to turn the canonical ObjectName string into
          // the console's context parameters. The signature array must name java.lang.String so
          // the remote operation resolves.
          context = (String[])conn.invoke(consoleRuntime,"getObjectNameContext",new Object[]{objStr},new String[]{String.class.getName()});
        }
        catch (Exception ex)
        {
          // The failure is only logged at warning level; the caller still gets a URL, built from
          // the page name alone.
          LOG.warning(ex.getMessage(),ex);
          String url = WLSConsoleIntegration.getModuleUrlInWLS(conn,pageName,context);
          return url;
        }
        String url = WLSConsoleIntegration.getModuleUrlInWLS(conn,pageName,context);
        return url;
    }
	     
    /**
     * This method formulates the FWL Console url
     * @param viewID view ID of the page for FWL Console
     * @param target target name
     * @param type target type
     * @param handle contains the weblogic handle
     * @param extraParams additional parameters for the URL
     * @return FWL Console URL 
     * @throws java.lang.Exception
     */
    public static String getFWLConsoleUrl(String viewID, String target,String type,String handle, Map<String,String> extraParams) throws Exception
    {
		String url = null;
		
		// Starts from the EM "go to target home" URL for the target. If EM cannot produce one, the
		// whole method returns null and no parameters are appended.
		url =ASTool.getGotoTargetHomeUrl(target, type);
		
		if ( url == null )
		{
			return null;
		}
		
		// Swaps the generic target-home path for the requested view ID and keeps the rest of the
		// URL, including its query string, unchanged.
		url = url.replace("as/sdk/gotoTargetHome",viewID);
		 
		
		StringBuilder result = new StringBuilder();
		
		result.append(url);
		if( handle != null)
		{
		// Appended with a leading "&", on the assumption that the target-home URL already carries
		// a query string.
		result.append("&handle="+handle);
		}
		
		if( extraParams != null )
		{
		  // Parameters follow the map's key iteration order. A null value is appended as the text
		  // "null" by StringBuilder. For example, handle "h1" and {mode=edit} add
		  // "&handle=h1&mode=edit".
		  for(String key:extraParams.keySet())
		{
		  String val = extraParams.get(key);  
		  result.append("&");
		  result.append(key);
		  result.append("=");
		  result.append(val);
		}
     }
		
		// Encoding is applied once, to the fully assembled URL, so keys and values are passed in
		// raw and must not be pre-encoded.
		return  ( EMEncodeUtil.encodeURL(result.toString()) );

		
   }
    
	
	
    /**
	 * This method returns the WebLogic Console consolBean URL.
	 * @param conn WebLogic server connection.
	 * @param serverBean RuntimeMBean selection.
	 * @throws java.lang.Exception
	 * @return WebLogic Console URL
	 */	
    public static String getWLSConsoleURL(MBeanServerConnection conn, ObjectName serverBean) throws Exception
    {
        String url = "";
        ObjectName domainRuntime = WLSConsoleIntegration.getDomainRuntime(conn); 
        // Both reads go to the server over the connection, and any failure in them propagates from
        // this method, even though the anchor below is built from the page URL alone.
        ObjectName consoleRuntime = (ObjectName)conn.getAttribute(domainRuntime, "ConsoleRuntime");
        url = WLSConsoleIntegration.getWLSConsolePageURL(conn, serverBean);
        String anchor = WLSConsoleIntegration.getWebLogicConsoleAnchor(url);
        // Returns anchor markup rather than a bare URL, the same result as
        // getWLSConsoleAnchor(conn, serverBean).
        return anchor;
    }

	/**
	 * This method returns the WebLogic Console consolBean html fragment : 
	 * &lt;a href="protocol://hostname:port/wtc/console" title="WebLogic console menu entry"&gt; WebLogic Server Administration Console &lt;/a&gt;
	 * @param conn WebLogic server connection.
	 * @param serverBean RuntimeMBean selection.
	 * @throws java.lang.Exception
	 * @return WebLogic Console HTML anchor 
	 */
     public static String getWLSConsoleAnchor(MBeanServerConnection conn, ObjectName serverBean) throws Exception
     {
        String url = WLSConsoleIntegration.getWLSConsolePageURL(conn, serverBean);
        String anchor = WLSConsoleIntegration.getWebLogicConsoleAnchor(url);
        return anchor;
     }

	/**
	 * This method returns the WebLogic Console consolBean html fragment : 
	 * &lt;a href="protocol://hostname:port/wtc/console/pageName" title="WebLogic page title menu entry"&gt; WebLogic Server Administration Console &lt;/a&gt;
	 * @param conn WebLogic server connection.
	 * @param pageName will be used for creating a valid url for WebLogic Console.
	 * @throws java.lang.Exception
	 * @return WebLogic Console HTML anchor
	 */
     public static String getWLSConsoleAnchor(MBeanServerConnection conn, String pageName) throws Exception
     {
          // A null context yields the plain console page URL for pageName, with no ObjectName
          // selection.
          String url = WLSConsoleIntegration.getModuleUrlInWLS(conn,pageName,null);
          String anchor = WLSConsoleIntegration.getWebLogicConsoleAnchor(url);
          return anchor;	  
     }	
	 
	/**
	 * The method returns the html fragment for WebLogic Console anchor with pageName and objectName context as parameters.
	 * The ObjectName context,pageName and the default WLS Console url's are the parameters passed to WebLogic Server 
	 * to construct the formatted url for the Console.
	 * The format of the returned url will be like 
	 * protocol://hostname:port/formatted.url?context=encoded&title=pageName </br>
	 * If the connection to WebLogic fails the url returned will be like protocol://hostname:port/wtc/console/pageName </br>
	 * @param conn WebLogic server connection.
	 * @param pageName wls console page name.
	 * @param objName RuntimeMBean selection.
	 * @throws java.lang.Exception
	 * @return html anchor for WebLogic Console.
	 */		
     public static String getWLSConsoleAnchor(MBeanServerConnection conn, String pageName, ObjectName objName) throws Exception
     {
        // Left null when the context lookup fails, which selects the fallback URL described in the
        // Javadoc.
        String[] context = null;
        
        try
        {
          ObjectName consoleRuntime = WLSConsoleIntegration.getConsoleRuntime(conn); 
          String objStr = objName.getCanonicalName();
          context = (String[])conn.invoke(consoleRuntime,"getObjectNameContext",new Object[] {objStr}, new String[]{String.class.getName()});
        }
        catch (Exception ex)
        {
          // On any failure the anchor is still built from the page name alone, without logging,
          // unlike getWLSAdminConsoleUrl.
          String url = WLSConsoleIntegration.getModuleUrlInWLS(conn,pageName,context);
          String anchor = WLSConsoleIntegration.getWebLogicConsoleAnchor(url);
          return anchor;
        }
        String url = WLSConsoleIntegration.getModuleUrlInWLS(conn,pageName,context);
        String anchor = WLSConsoleIntegration.getWebLogicConsoleAnchor(url);
        return anchor;
    }       
	
	/**
	 *
	 * The method returns the html fragment for WebLogic Console anchor with pageName and objectName context as parameters.
	 * The ObjectName context,pageName and the default WLS Console url's are the parameters passed to WebLogic Server
	 * to construct the formatted url for the Console. 
	 * The format of the returned url will be like 
	 * protocol://hostname:port/formatted.url?deep-link=encoded(maxResults=100&title=pageName) </br>
	 * Domain MBean needs to be passed to call this method </br>
	 * @param conn WebLogic server connection.
	 * @param pageName wls console page name.
	 * @param moduleHandle RuntimeMBean selection.
	 * @throws java.lang.Exception
	 * @return html anchor for WebLogic Console.
	 *
	 */
	public static String getWLSConsoleModuleAnchor(MBeanServerConnection conn, String pageName,ModuleHandle  moduleHandle) throws Exception
	  {
	
         // Null unless all six module handle fields are read without an exception.
         String[] context = null;
         
         try
         {
        	 // The console identifies the handle type by this class name, placed first in the
        	 // context array ahead of the fields it is built from.
        	 String handleClass = "com.bea.console.handles.ModuleHandle";
        	 ObjectName objName = moduleHandle.getObjectName();
		     String moduleUri = moduleHandle.getModuleUri();
		     String contextRoot = moduleHandle.getContextRoot();
		     String serviceName = moduleHandle.getServiceName();
     		 String deployType = moduleHandle.getDeploymentType();
        	 // Order matters: class name, object name, module URI, context root, service name,
        	 // deployment type. The console reads the context positionally.
        	 context = new String[] {handleClass,objName.toString(),moduleUri,contextRoot,serviceName,deployType};
        	 
         }
         catch (Exception ex)
         {
           // Reached when reading the handle fails, for example when moduleHandle or its
           // ObjectName is null; the anchor then falls back to the page name alone.
           String url = WLSConsoleIntegration.getModuleUrlInWLS(conn,pageName,context);
           String anchor = WLSConsoleIntegration.getWebLogicConsoleAnchor(url);
           return anchor;
         }
         String url = WLSConsoleIntegration.getModuleUrlInWLS(conn,pageName,context);
         String anchor = WLSConsoleIntegration.getWebLogicConsoleAnchor(url);
         return anchor;
     }  
          
     /**
      * The local variable starts as null on every call, so every call creates a new
      * EMTargetManager. Callers that need several lookups should create one and pass it to the
      * overloads that take it.
      */
     public static EMTargetManager getEMTargetManager()
     {
         EMTargetManager _emTargetManager = null;
         
         if (_emTargetManager == null)
         {
           _emTargetManager = new EMTargetManager();
         }
     
         return _emTargetManager;
     }
        
     
     /**
      * Returns the EM target name registered for the application under the given type, or null
      * when EM has no such target.
      */
     public static String getAppTargetName(String targetType, String appName)
     {
        TargetInstance ti = getEMTargetManager().getEMTargetInstance(targetType, appName);
      
        if (ti == null)
        {
          return null;
        }
        
        return ti.getName();
     }
     
    /**
     * Same as the overload above but reuses the caller's manager instead of creating a new one.
     */
    public static String getAppTargetName(String targetType, String appName, EMTargetManager emTargetManager)
        {
            TargetInstance ti = emTargetManager.getEMTargetInstance(targetType, appName);
          
            if (ti == null)
            {
              return null;
            }
            
            return ti.getName();
        }

     /**
      * Fills the bean's application, server and machine links in that order. The server name is
      * derived from the runtime MBean, and the machine comes from that server's configuration
      * MBean. Each lookup call creates a fresh target manager.
      */
     public static void getCrossLinks(WLSModelContext context,
                                         BaseMonitorTableBean tableBean, ApplicationRuntimeMBean appRuntime)
         throws Exception
     {
         getAppLink(context, getEMTargetManager(),tableBean, appRuntime.getApplicationName());

         String serverName = DeploymentUtils.getServerName(appRuntime);

         getServerLink(context,getEMTargetManager(), tableBean, serverName);

         ServerMBean serverMBean = MBeanUtils.getServerMBean(context,serverName);

         getMachineLink(context, tableBean, serverMBean);
     }
   
     public static void getCrossLinks(WLSModelContext context, EMTargetManager emTargetManager,
                                         BaseMonitorTableBean tableBean, ApplicationRuntimeMBean appRuntime,String serverName)
         throws Exception
     {
         // A non-null partition name selects the partition target types for both the application
         // and server lookups; otherwise domain-level types are used.
         String partitionName = appRuntime.getPartitionName() ;
         String appTargetType = null ;
         String serrverTargetType = null;
         if(partitionName != null) {
             //It is a partition application
             appTargetType = "j2ee_application_partition" ;
             serrverTargetType = "weblogic_domain_partition";
         }
         else {
             //It is a domain application
             appTargetType = "j2ee_application_domain" ;
             serrverTargetType = "weblogic_j2eeserver";
         }
         getAppLink(context, emTargetManager, tableBean, appRuntime.getApplicationName(),appTargetType);
         
         getServerLink(context,emTargetManager, tableBean, serverName,serrverTargetType);

         // The machine link always comes from the server's configuration MBean, whichever target
         // types were chosen above.
         ServerMBean serverMBean = MBeanUtils.getServerMBean(context,serverName);

         getMachineLink(context, tableBean, serverMBean);
     }
    
     /**
      * Same sequence as the first getCrossLinks, but every lookup shares the caller's target
      * manager.
      */
     public static void getCrossLinks(WLSModelContext context, EMTargetManager emTargetManager,
                                         BaseMonitorTableBean tableBean, ApplicationRuntimeMBean appRuntime)
         throws Exception
     {
         getAppLink(context, emTargetManager, tableBean, appRuntime.getApplicationName());

         String serverName = DeploymentUtils.getServerName(appRuntime);

         getServerLink(context, emTargetManager, tableBean, serverName);
         
         ServerMBean serverMBean = MBeanUtils.getServerMBean(context,serverName);
         
         getMachineLink(context, tableBean, serverMBean);
     }

     /**
      * Convenience overload that looks up a domain application target with a newly created
      * manager.
      */
     public static void getAppLink(WLSModelContext context, BaseMonitorTableBean tableBean, 
         ApplicationRuntimeMBean appRMBean)
     {     
    	 getAppLink(context,getEMTargetManager(),tableBean,appRMBean.getApplicationName());
     }
     /**
      * Records the raw application name on the bean before rewriting it into EM's naming form. The
      * domain application target name is left empty when EM has no match, so the bean always gets
      * a non-null target name when appName is non-null.
      */
     public static void getAppLink(WLSModelContext context, EMTargetManager emTargetManager, BaseMonitorTableBean tableBean,
             String appName)
         {     
                         
         tableBean.setApplicationName(appName);
         if (appName != null )
         {
          String emDmAppTgtName = null;
          // Converts a versioned name such as "shop(1.0)" to "shop#1.0": "(" becomes "#" and the
          // last character is dropped, which assumes ")" is the final character.
          if(appName.indexOf('(' ) != -1 && appName.indexOf(')') != -1 ) {
              appName = appName.replace('(','#');
              appName = appName.substring(0,appName.length()-1);
              appName.trim();
          }
          // Commas are also mapped to "#", so "shop,1.0" becomes "shop#1.0".
          if(appName.indexOf(",") != -1 ) {
              appName = appName.replace(',','#');
          }
           TargetInstance ti = emTargetManager.getEMTargetInstance("j2ee_application_domain", appName);
           
           // An empty string rather than null marks "no EM target", so the bean's link fields are
           // always filled once appName is non-null.
           emDmAppTgtName = (ti == null)? "" : ti.getName();
           tableBean.setDomainAppTargetName(emDmAppTgtName);
           tableBean.setDomainAppTargetType("j2ee_application_domain");
         }
     }
     /**
      * Same name rewriting as the overload above, but the target type is supplied by the caller
      * and is written onto the bean as given.
      */
     public static void getAppLink(WLSModelContext context, EMTargetManager emTargetManager, BaseMonitorTableBean tableBean,
             String appName, String appTargetType)
         {     
                         
         tableBean.setApplicationName(appName);
         if (appName != null )
         {
          String emDmAppTgtName = null;
          if(appName.indexOf('(' ) != -1 && appName.indexOf(')') != -1 ) {
              appName = appName.replace('(','#');
              appName = appName.substring(0,appName.length()-1);
              appName.trim();
          }
          if(appName.indexOf(",") != -1 ) {
              appName = appName.replace(',','#');
          }
           TargetInstance ti = emTargetManager.getEMTargetInstance(appTargetType, appName);
           
           emDmAppTgtName = (ti == null)? "" : ti.getName();
           tableBean.setDomainAppTargetName(emDmAppTgtName);
           tableBean.setDomainAppTargetType(appTargetType);
         }
     }
     /**
      * Builds the EM identifier as name#version, for example "shop" and "1.0" give "shop#1.0".
      * With a null or empty version only the name is used.
      */
     public static void getServerAppLink(WLSModelContext context, BaseMonitorTableBean tableBean, 
         ApplicationRuntimeMBean appRMBean, String serverName)     
     {
    	String appName = appRMBean.getApplicationName();
    	String appVersion = appRMBean.getApplicationVersion();
    	//Only append version if it is not EmptyString(null or "")
    	String appIdentifier = StringUtils.isEmptyString(appVersion) ? appName : appName + "#" + appVersion;
    	getServerAppLink(context,getEMTargetManager(),tableBean,appIdentifier,serverName);
     }
     
     /**
      * Finds the server-scoped application target whose membership includes the WebLogic server.
      * If none matches, the bean's target name and type are left as they were.
      */
     public static void getServerAppLink(WLSModelContext context, EMTargetManager emTargetManager, BaseMonitorTableBean tableBean, 
             String appName, String serverName)     
         {     
         tableBean.setApplicationName(appName);
         if (appName != null )
         {           
            // Same "(" to "#" rewrite as getAppLink; commas are not converted here.
            if(appName.indexOf('(' ) != -1 && appName.indexOf(')') != -1 ) 
            {
                appName = appName.replace('(','#');
                appName = appName.substring(0,appName.length()-1);
                appName.trim();
            }
               
            // Returns every j2ee_application target for the name, one per server it is deployed
            // to, so the membership check below decides which one belongs to serverName.
            List<TargetInstance> svrApps = emTargetManager.getEMTargetInstances("j2ee_application", appName);
                    
            for (TargetInstance ti : svrApps)
            {
              Vector ms =  ti.getMemberships();
              
              if (ms != null)
              {
                Iterator iter = ms.iterator();
                while (iter.hasNext())
                {
                  Object m = iter.next();
                  String name = null ;
                  String type = null;  
                  // Memberships can be either composite targets or plain members. Any other object
                  // leaves name and type null, and that entry is skipped.
                  if (m instanceof CompositeTarget)
                  {    
                     name =  ((CompositeTarget)m).getName();
                     type =  ((CompositeTarget)m).getType(); 
                  }
                  else if (m instanceof Member)
                  {                   
                    name =  ((Member)m).getName();
                    type =  ((Member)m).getType();                      
                  }  
                 
                  if ( (type != null) &&
                       (name != null) && 
                       (type.equals("weblogic_j2eeserver"))
                     )
                   {
                     // Matching on "/" plus the name keeps "/dom/server1" matching "server1" while
                     // "/dom/myserver1" does not.
                     String serverNameStr = "/"+serverName;;
                     if (name.endsWith(serverNameStr))
                     {
                        String tgtName = (ti == null)? "" : ti.getName();
                      
                        tableBean.setTargetName(tgtName);
                        tableBean.setTargetType("j2ee_application");
                     
                        // Stops at the first match, so if several applications qualify, the
                        // earliest in lookup order wins.
                        return;
                     }
                  }
                }
              }
            }
         }
       }       
    
     /**
      * Convenience overload using a newly created target manager and the weblogic_j2eeserver type.
      */
     public static void getServerLink(WLSModelContext context, BaseMonitorTableBean tableBean, String serverName)
     {
         getServerLink(context,getEMTargetManager(),tableBean,serverName);
     }
     public static void getServerLink(WLSModelContext context, EMTargetManager emTargetManager, BaseMonitorTableBean tableBean, 
             String serverName)
         {
                 
         tableBean.setServerName(serverName);
         // Looks the server up by its WebLogic name; an unmatched server gets an empty EM target
         // name but still gets the target type.
         TargetInstance ti = emTargetManager.getEMTargetInstance("weblogic_j2eeserver", serverName);
       
         String m_emTargetName = (ti == null)? "" : ti.getName();
         tableBean.setServerEMTargetName(m_emTargetName);
         tableBean.setServerEMTargetType("weblogic_j2eeserver");
       }
     public static void getServerLink(WLSModelContext context, EMTargetManager emTargetManager, BaseMonitorTableBean tableBean, 
             String serverName,String targetServerType)
         {
                 
         tableBean.setServerName(serverName);
         // Same as above with a caller-chosen target type, used for the partition case where the
         // server maps to a domain partition target.
         TargetInstance ti = emTargetManager.getEMTargetInstance(targetServerType, serverName);
       
         String m_emTargetName = (ti == null)? "" : ti.getName();
         tableBean.setServerEMTargetName(m_emTargetName);
         tableBean.setServerEMTargetType(targetServerType);
       }
     public static void getMachineLink(WLSModelContext context, BaseMonitorTableBean tableBean,
         ServerMBean serverMBean)
     {
         // A null serverMBean fails here with NullPointerException. A server with no machine
         // leaves the bean's machine fields untouched.
         final MachineMBean machineMBean = serverMBean.getMachine();            
         
         if (machineMBean != null)
         {
           tableBean.setMachineName(machineMBean.getName());
           tableBean.setMachineLink(EnvUtils.getMachineLink(serverMBean));
           // Stores a JMX handle so the page can later act on or authorize against the machine
           // MBean.
           tableBean.setMachineHandle(new JMXHandle(machineMBean));
         }
     }
     
   /**
    * An empty selection means no column filter, so every column is visible. A null list fails on
    * isEmpty.
    */
   public static boolean isVisibleColumn(String colName, List<String> chosenColumns)
   {
   	boolean result;
   	
   	if (chosenColumns.isEmpty())
   	{
   		result =  true;
   	} else
   	{
   		result = chosenColumns.contains(colName);
   	}

  	// The guard keeps the message string from being built when fine logging is off.
  	if (LOG.isFineEnabled())
   	{
  		LOG.fine("isVisibleColumn(" + colName + ") returning = " + result);
  	}
  	
   	return result;
   }
   
   public static boolean isPost10_3_6(String wlsDomainVersion)
   {
   	
    // this code figures out if the weblogic domain version is above 10.3.6.0      
    	StringTokenizer st = new StringTokenizer(wlsDomainVersion, ".");
    	String version = "";
    	// An empty string has no tokens and falls through to false.
    	if (st.hasMoreTokens())
    	{ 
    		version = st.nextToken();
    		if (Integer.parseInt(version) > 10)
    		{
    			return true;
    		}
    		else if (Integer.parseInt(version) == 10)
    		{
    			if (st.hasMoreTokens())
    			{
    				version = st.nextToken();
    				if (Integer.parseInt(version) > 3)
    				{
    					return true;
    				}
    				else if (Integer.parseInt(version) == 3)
    				{
    					if (st.hasMoreTokens())
    					{
    						version = st.nextToken();
    					   if (Integer.parseInt(version) > 6)
    					   {
    							return true;
    					   }
    					   else if (Integer.parseInt(version) == 6)
    					   {
    							// A version of exactly "10.3.6" with no fourth component counts as
    							// not newer.
    							if (st.hasMoreTokens())
    						    {
    						     version = st.nextToken();
    						     if (Integer.parseInt(version) > 0)
    						     {
    						    	 return true;
    						     }
    						    }
    					   }

    					}
    				}
    			}
    		}
    	}
    	return false;	
   }
   

    
   /**
    * Delegates to the EM page help utility so the page's reference help points at helpId.
    */
   public static void setPageReferenceHelpId(String helpId)
   {
       EMPageReferenceHelpUtil.setPageReferenceHelpTopic(helpId);
       
   }
   

    public static int getTargetStatus(String targetName, String targetType)
    {
        // Returned unchanged when the response metric map is empty; otherwise it takes the value
        // of the last entry iterated.
        Integer stat  = 6;
       MetricTargetDetail mtd = new MetricTargetDetail(targetName, targetType);
 
       List<MetricTargetDetail> resMetricTgts = new ArrayList<MetricTargetDetail>();
       resMetricTgts.add(mtd);
       // The status is read through the same response-metric query used for many targets in
       // getServerStatus, here with a single-element list.
       Map<MetricTargetDetail,Integer> responses = MetricUtil.getResponseMetrics(resMetricTgts);
       
       for (Map.Entry<MetricTargetDetail,Integer> entry :  responses.entrySet())
       {
         if (entry != null)
         {
              stat = entry.getValue();
            }
         }
   
       return stat;
    }

        /**
         * Sends one batched response-metric request for all beans rather than one call per bean.
         */
        public static void getServerStatus(List<ServerTableBean> tableBeans)
    {
       
      // Returns without any metric call for a null or empty list.
      if ((tableBeans == null) || (tableBeans.size() == 0) )
        {
           return;
        }
    
       MetricTargetDetail mtd;
                   
       List<MetricTargetDetail> resMetricTgts = new ArrayList<MetricTargetDetail>();
        
        for (ServerTableBean tb : tableBeans)
        {
            mtd = new MetricTargetDetail(tb.getTargetName(), tb.getTargetType());
            resMetricTgts.add(mtd);
        }
    
      
      Map<MetricTargetDetail,Integer> responses = MetricUtil.getResponseMetrics(resMetricTgts);
       
      for (Map.Entry<MetricTargetDetail,Integer> entry :  responses.entrySet())
      {
        Integer stat = entry.getValue();
        mtd = entry.getKey();
        // Responses are mapped back by target name only, so every bean sharing that name receives
        // the same status.
        String targetName = mtd.getTargetName();
          
         for (ServerTableBean tb : tableBeans)
         {
            // Beans whose target has no entry in the response keep whatever status they already
            // had.
            if (targetName.equals(tb.getTargetName()) )
            {
              tb.setStatus(stat);
            }   
         }

       }
    }
            
     public static Object getHttpSessionObject(String domainTargetName, String sessionKey)
     {
          // getSession(true) creates a session if none exists, so a read can start a new session.
          HttpSession session = (HttpSession)AdfUtil.externalContext().getSession(true);
                          
          // Namespacing by domain target keeps the same key separate per domain; "dom1" and
          // "filters" become "dom1_filters". setHttpSessionObject builds the key the same way, so
          // both must be given the same arguments.
          String key = domainTargetName + "_" + sessionKey;
                                
          return session.getAttribute(key);               
     }
     
     public static void setHttpSessionObject(String domainTargetName, String sessionKey, Object sessionValue)
     {
             HttpSession session = (HttpSession)AdfUtil.externalContext().getSession(true);
                                                   
             String key = domainTargetName + "_" + sessionKey;
                                                                 
             // Stores the value in the session under the same namespaced key that
             // getHttpSessionObject reads.
             session.setAttribute(key, sessionValue);
     }
     	
}
