/*
 * Utility routines that read WebLogic configuration and runtime MBeans through WLSMBeanWrapper and
 * turn them into the model's target beans, deployment types, display names and health values. Most
 * target queries fetch a domain, scope, store or deployment wrapper and walk its MBean attributes
 * such as Servers, Clusters, Targets and SubDeployments. They then pass the wrappers, usually
 * after a sort, through one of the two getTargets overloads to build TargetedBean lists.
 * Deployment lookups resolve a Handle, either passed in or taken from the current
 * InterPageMessageBean parameters, to an AppDeployment wrapper, and then match ApplicationRuntime
 * MBeans by application name and version. The only shared mutable state is the static internalApps
 * name set, which the name-based isInternalDeployment fills lazily.
 */
package oracle.sysman.as.wlsc.model.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.enterprise.deploy.shared.ModuleType;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.TargetedBean;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.DeploymentDescriptorHandle;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

import weblogic.application.utils.ApplicationVersionUtils;
import weblogic.deploy.api.model.WebLogicDeployableObject;
import weblogic.deploy.api.shared.WebLogicModuleType;
import weblogic.deploy.api.tools.ModuleInfo;
import weblogic.health.HealthState;
import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.configuration.LibraryMBean;
import weblogic.utils.application.WarDetector;

public
class JMXDeploymentUtils
{
  //
  //--- Constants ---------------------------------------------------------

  private static final Logger    s_log = Logger.getLogger
                                   ( JMXDeploymentUtils.class,
                                     "oracle.sysman.as.wlsc.model.rsc.WLSCommon" );

  /**
   * Second logger, used by the name-based isInternalDeployment, getServerName, getDeploymentType,
   * the partition health lookup and the target-name lookup, while getApplicationModuleUri writes
   * through s_log.
   */
  private static final Logger    LOG = Logger.getLogger
                                  (BeanUtils.class, "oracle.sysman.as.wlsc.model.rsc.WLSCommon");
    /**
     * Lazily built set of internal application names without version suffix, shared by every
     * caller of the name-based isInternalDeployment; it is rebuilt whenever it is null or empty,
     * so an empty domain list or a load that gathered nothing is retried on the next call.
     */
    private static HashSet<String> internalApps = null;

    // Deployment images
    public static final String JAR_DEPLOYMENT_IMAGE = "/as/images/jar.png";
    public static final String LIBRARY_DEPLOYMENT_IMAGE = "/as/images/library.png";
    public static final String EAR_DEPLOYMENT_IMAGE = "/as/images/ear.png";
    public static final String WAR_DEPLOYMENT_IMAGE = "/as/images/war.png";
    public static final String WEBSERVICE_DEPLOYMENT_IMAGE = "/as/images/web_service.png";
    public static final String RAR_DEPLOYMENT_IMAGE = "/as/images/rar.png";
    public static final String GAR_DEPLOYMENT_IMAGE = "/as/images/gar.png";
    public static final String JMS_DEPLOYMENT_IMAGE = "/as/images/jms_module.png";
    public static final String JDBC_DEPLOYMENT_IMAGE = "/as/images/jdbc_module.png";

    // SCA images
    public static final String SCA_COMPOSITE_DEPLOYMENT_IMAGE = "/as/images/sca_composite.png";
    public static final String SCA_BPEL_DEPLOYMENT_IMAGE = "/as/images/sca_bepl.png";
    public static final String SCA_JAVA_DEPLOYMENT_IMAGE = "/as/images/sca_java.png";
    public static final String SCA_SPRING_DEPLOYMENT_IMAGE = "/as/images/sca_spring.png";
    public static final String SCA_EXTENSION_DEPLOYMENT_IMAGE = "/as/images/sca_extension.png";

  //
  //--- Public Methods ----------------------------------------------------

  /** Get a collection of all the targets in a domain */
  public static
    Collection
  getAllServerTargets
    ( WLSModelContext modelContext )
    throws Exception
  {
    // Reads the domain's Servers attribute and converts each server wrapper to a TargetedBean,
    // with clustered servers carrying their cluster's name as owner; the beans are passed through
    // BeanUtils.sort before returning.
    WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean( modelContext );
    return BeanUtils.sort(getTargets( domainMBean.getAttributeMBeanArray( "Servers" )));
  }

  /** Get a collection of all the cluster targets in a domain 
   * which has one or more servers as members 
   */
  public static
    Collection<TargetedBean> getClusterTargets
    ( WLSModelContext modelContext )
    throws Exception
  {
    // Keeps only clusters that currently have at least one server; for example clusters A with two
    // servers and B with none yield just A, together with its member beans.
    WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean( modelContext );
    WLSMBeanWrapper[] clusterMBeans = domainMBean.getAttributeMBeanArray( "Clusters" );
    List<WLSMBeanWrapper> clusters = new ArrayList<WLSMBeanWrapper>();
    for (int i = 0; i < clusterMBeans.length; i++)
    {
    	// Each cluster listed by the domain wrapper is looked up again by name through the admin
    	// server's domain MBean, and the server count is read from that looked-up wrapper; a null
    	// result from lookupCluster drops the cluster.
    	WLSMBeanWrapper cluster = JMXMBeanUtils.getDomainMBeanOnAdminServer( modelContext ).invokeOperationMBean
									( "lookupCluster", clusterMBeans[i].getName() );    	
		if (cluster != null && cluster.getAttributeMBeanArray( "Servers" ).length > 0)
		{
			clusters.add(cluster);
		}
    }
    // The kept wrappers go through the array form of getTargets and the resulting beans are
    // sorted.
    return BeanUtils.sort(getTargets( clusters.toArray(new WLSMBeanWrapper[clusters.size()]) ));
  }

  /** Get a collection of all the migratable targets in a domain */
  public static
    Collection<TargetedBean> getMigratableTargets
    ( WLSModelContext modelContext )
    throws Exception
  {
    // Same flow as getAllServerTargets, but over the domain's MigratableTargets attribute.
    WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean( modelContext );
    return BeanUtils.sort(getTargets( domainMBean.getAttributeMBeanArray( "MigratableTargets" ) ));
  }


  /** Transform an array of object into a collection of TargetedBean instances */
  public static
    Collection<TargetedBean>
  getTargets
    ( WLSMBeanWrapper[] mbeans )
    throws Exception
  {
    // Builds one TargetedBean per wrapper in input order, and an empty array gives an empty list;
    // handle and target MBean both come from the wrapper's ObjectName, name and type from its Name
    // and Type attributes.
    Collection<TargetedBean> returnedTargets = new ArrayList<TargetedBean>();

    for (int i = 0; i < mbeans.length; i++)
    {
      final WLSMBeanWrapper mbean = mbeans[i];
      final TargetedBean bean = new TargetedBean();
      bean.setHandle( new JMXHandle( mbean.getObjectName() ) );
      bean.setName( mbean.getAttributeString( "Name" ) );
      bean.setType( mbean.getAttributeString( "Type" ) );
      bean.setTargetMBean( mbean.getObjectName() );
      
      // A cluster's own Servers are converted by a recursive call, so the cluster bean holds
      // member beans built the same way, each taking its owner from its own Cluster attribute.
      if( mbean.isInstanceOf( "weblogic.management.configuration.ClusterMBean" ) )
      {
        Collection clusterMembers = getTargets( mbean.getAttributeMBeanArray( "Servers" ) );
        bean.setTargetMembers( clusterMembers );
      }
      // A server outside any cluster has a null Cluster attribute and its bean keeps no owner.
      if( mbean.isInstanceOf( "weblogic.management.configuration.ServerMBean" ) )
      {
        WLSMBeanWrapper cluster = mbean.getAttributeMBean( "Cluster" );
        if( cluster != null )
        {
          bean.setClusterOwner( cluster.getName() );
        }
      }
      returnedTargets.add( bean );
    }

    return returnedTargets;
  }

  /**
   * Resolves the module URI by handle kind: a ModuleHandle carries it directly, a JMXHandle goes
   * through its AppDeployment via getApplicationModuleUri, and any other handle, including null,
   * returns null.
   */
  public static
  String
  getModuleUri
    ( WLSModelContext modelContext,
      Handle          handle )
  {
    if( handle instanceof ModuleHandle )
    {
    ModuleHandle moduleHandle = (ModuleHandle)handle;
    String moduleUri = moduleHandle.getModuleUri();
    return moduleUri;
    }
    else if( handle instanceof JMXHandle )
    {
      return getApplicationModuleUri( modelContext, handle );
    }
    else
    {
      return null;
    }
  }
  
  /**
   * Climbs from the handle to its AppDeployment wrapper and returns the name taken from
   * getModuleInfo; any exception on the way is logged as a warning and yields null instead of
   * propagating.
   */
  public static
    String
  getApplicationModuleUri
    ( WLSModelContext   context,
      Handle            handle )
  {
    try
    {
      WLSMBeanWrapper appDeploymentMBean = getAppDeploymentMBean( context, handle );
      ModuleInfo moduleInfo = getModuleInfo(context, appDeploymentMBean);
      return moduleInfo.getName();
    }
    catch( Exception e )
    {
      if( s_log.isLoggable( Level.WARNING ) )
        s_log.warning( "Exception occurs while getting Application module uri", e );
      return null;
    }
  }
  
  /**
   * Resolves a JMXHandle to the AppDeployment wrapper that owns it; a null handle or any other
   * handle kind is rejected with a localized IllegalArgumentException before any MBean is read.
   */
  public static WLSMBeanWrapper getAppDeploymentMBean( WLSModelContext modelContext,
                                                        Handle handle )
    throws Exception
  {
    if( handle == null )
    {
      throw new IllegalArgumentException(MessageUtils.getLocalizedMessage
          ("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "handle.mustbe.specified"));
    }

    WLSMBeanWrapper mbean;
    if( handle instanceof JMXHandle )
    {
        mbean = JMXMBeanUtils.getMBean( modelContext, (JMXHandle) handle );
    }
    else 
      {throw new IllegalArgumentException(MessageUtils.getLocalizedMessage
          ("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "jmxhandle.expected"));
      }

    // A handle may point at a nested SubDeployment, so Parent links are followed until the type is
    // no longer SubDeployment; a sub-of-a-sub reaches the AppDeployment in two steps.
    while( mbean.isTypeOf( "SubDeployment" ) )
    {
       mbean = mbean.getAttributeMBean( "Parent" );
    }

    // Any other type at the top of the Parent chain is rejected with an IllegalArgumentException
    // rather than returned.
    if( mbean.isTypeOf( "AppDeployment" ) )
    {
      return mbean;
    }
    else
    {
      throw new IllegalArgumentException("Handle does not identify an AppDeploymentMBean");
    }
  }

    /**
     * Return the AppDeploymentMBean associated with the specified application
     * name and parent WLSMBeanWrapper.
     * 
     * @param modelContext
     *            The model context.
     * @param handle
     *            The handle of the parent mbean wrapper.
     * @param appName
     *            The ApplicationName of the application.
     * @return The mbean wrapper of the managed bean.
     */
	public static WLSMBeanWrapper getAppdeploymentMBean( WLSModelContext modelContext,
														JMXHandle handle,
														String appName )
	    throws Exception
	{
	    // Unlike getAppDeploymentMBean, no Parent climbing or type check happens here: the
	    // handle's wrapper serves as the scope, its lookupAppDeployment operation is invoked with
	    // the given name, and that operation's result is returned as is.
	    WLSMBeanWrapper scopeMBean = JMXMBeanUtils.getMBean( modelContext, handle );
	    WLSMBeanWrapper appDepMBean = scopeMBean.invokeOperationMBean(
	      "lookupAppDeployment", appName );
	    return appDepMBean;
	}

	/**
	 * Produces the display name: the plain ApplicationName when the runtime reports no version,
	 * otherwise a localized message built from the name and the rewritten version.
	 */
	public static String getApplicationName( WLSMBeanWrapper appRuntimeMBean ) throws Exception
	{
		String appName = appRuntimeMBean.getAttributeString( "ApplicationName" );
		String appVersion = appRuntimeMBean.getAttributeString( "ApplicationVersion" );

		// Only the first '@' and the first '#' are replaced, in that order; for a version v1@s2#p3
		// the first step gives v1,s2#p3 and the second gives v1,s2,p3, while any later '@' or '#'
		// stays untouched.
		if(!StringUtils.isEmptyString( appVersion ) )
		{
			// replace the first "@" and the first "#" in the version with ","
			int specIdx = appVersion.indexOf("@");
			if(specIdx != -1)
			{
				appVersion =  (appVersion.substring(0, specIdx) + "," +  appVersion.substring(specIdx + 1));
			}

			int planIdx = appVersion.indexOf("#");
			if( planIdx != -1)
			{
				appVersion = (appVersion.substring(0, planIdx) + "," +  appVersion.substring(planIdx + 1));
			}

			return MessageUtils.getLocalizedMessage(
			"oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg", "app.deployment.name.version",
			appName, appVersion );
		}

		return appName;
	}


    public static
    weblogic.deploy.api.tools.ModuleInfo getModuleInfo( WLSModelContext context ,WLSMBeanWrapper deployableMBean )
    throws Exception
    {
    
      ModuleInfo info = null;
      	
      return info;
    }
  
  /**
   * Visibility is the negation of the Internal attribute check, so a null wrapper counts as
   * visible.
   */
  public static
  boolean
  isVisible
    ( WLSModelContext context,
      WLSMBeanWrapper  appRuntimeMBean )
    throws Exception
  {
   return !isInternalDeployment( context, appRuntimeMBean );
  }

   /**
     * Return true if the application corresponding to the specified AppDeploymentMBean
     * is a MSID (Multi-tenant Separation of Identities) application.
     *
     * @param appMBean   The AppDeploymentMBean for the application.
     * @return true if the former is a MSID application; false otherwise.
     */
    public static boolean isMsidApplication(WLSMBeanWrapper appMBean)
        throws Exception
    {
        // An unregistered MBean is reported as not MSID before any attribute is read, so its
        // attributes are not queried at all.
        if( ! appMBean.isRegistered())
        {
            return false;
        }

        // Any ConfiguredApplicationIdentifier that GeneralUtil.isEmpty does not consider empty
        // marks the application as MSID.
        String configedAppID = appMBean.getAttributeString( "ConfiguredApplicationIdentifier");

        return ! GeneralUtil.isEmpty( configedAppID );
    }

  public static
  boolean
  isInternalDeployment
    ( WLSModelContext context,
      WLSMBeanWrapper  appRuntimeMBean )
    throws Exception
  {
    // A null wrapper is treated as not internal; otherwise the answer is the wrapper's Internal
    // boolean attribute.
    if (appRuntimeMBean != null)
    {
      return appRuntimeMBean.getAttributeBoolean("Internal");
    }
    else
    {
      return false;
    }
  }

    public static boolean isInternalDeployment(WLSModelContext context, String appName)
            throws ManagementException {
        // Null or empty names are never internal and do not touch the cache.
        if (appName == null || appName.length() == 0) return false;
        // appName might carry a version suffix after '#', so truncate...
        int versionDelimiter = appName.indexOf("#");
        // The suffix is dropped only when '#' comes after the first character: myapp#v2 is looked
        // up as myapp, whereas a name starting with '#' is compared whole.
        if (versionDelimiter > 0) appName = appName.substring(0, versionDelimiter);

        // On first use the set is filled from the admin server's internal AppDeployment list; a
        // ManagementException is rethrown, while any other exception is logged and leaves whatever
        // names were gathered before it, and an empty set is reloaded on the next call.
        if (internalApps == null || internalApps.isEmpty()) {
            internalApps = new HashSet<String>();
            try {
                for (AppDeploymentMBean appDeploymentMBean : MBeanUtils.getDomainMBeanOnAdminServer(context).
                        getInternalAppDeployments()) {
                    internalApps.add(appDeploymentMBean.getApplicationName());
                }
            } catch (ManagementException e) {
                throw e;
            } catch (Exception e) {
                LOG.warning("Unexpected exception occurred while retrieving the internal application list.", e);
            }
        }
        // Matching is exact and case-sensitive against the stored ApplicationName values.
        return internalApps.contains(appName);
    }

  public static
  String
  getServerName
    ( WLSMBeanWrapper appRuntimeMBean )
  {
    try
    {
      // The ApplicationRuntime's Parent is read as its server runtime and that MBean's Name is
      // returned; any failure, including a null parent, is logged at finest level and gives null.
      WLSMBeanWrapper serverRuntimeMBean = appRuntimeMBean.getAttributeMBean( "Parent" );
      return serverRuntimeMBean.getAttributeString( "Name" );
    }
    catch( Exception e )
    {
      if (LOG.isFinestEnabled())
        LOG.finest(e.getMessage());
    }

    return null;
  }
  
  public static WLSMBeanWrapper[] getApplicationRuntimeMBeans(WLSModelContext
                                                              modelContext,
                                                              WLSMBeanWrapper
                                                              appDeploymentMBean)
    throws Exception
  {
    // Collects at most one ApplicationRuntime per server runtime listed by
    // JMXMBeanUtils.getServerRuntimeMBeans, skipping servers where the application has none; the
    // array keeps server order and may be empty.
    Collection<WLSMBeanWrapper> appRuntimes = new ArrayList<WLSMBeanWrapper>();

    WLSMBeanWrapper[] serverRuntimeMBeans = JMXMBeanUtils.getServerRuntimeMBeans(modelContext);
        
    for (int i = 0; i < serverRuntimeMBeans.length; i++)
    {
      WLSMBeanWrapper appRuntimeMBean = getApplicationRuntimeMBean(appDeploymentMBean, serverRuntimeMBeans[i]);
      if (appRuntimeMBean!=null)
        appRuntimes.add(appRuntimeMBean);
    }
        
    WLSMBeanWrapper[] result = new WLSMBeanWrapper[appRuntimes.size()];
    appRuntimes.toArray(result);

    return result;
  }
  
  public static
  WLSMBeanWrapper
  getApplicationRuntimeMBean
    ( WLSMBeanWrapper appDeploymentMBean,
      WLSMBeanWrapper serverRuntimeMBean )
    throws Exception
  {
    // The configured VersionIdentifier is the version to match; when it is null,
    // getApplicationRuntimeMBean accepts any runtime version for the name.
    String appName = appDeploymentMBean.getAttributeString( "ApplicationName" );
    String appVersion = appDeploymentMBean.getAttributeString( "VersionIdentifier" );

    return getApplicationRuntimeMBean(appName, appVersion, serverRuntimeMBean);
  }

  public static
  WLSMBeanWrapper
  getApplicationRuntimeMBean
    ( String appName,
      String appVersion,
      WLSMBeanWrapper serverRuntimeMBean )
    throws Exception
  {
    // Returns the first ApplicationRuntime on this server that matches by name and version, or
    // null when none does; a second matching runtime on the same server is not considered.
    for( WLSMBeanWrapper appRT : serverRuntimeMBean.getAttributeMBeanArray( "ApplicationRuntimes" )  )
    {
      if( isApplicationRuntimeMBeanForApp( appName, appVersion, appRT ) )
      {
        return appRT;
      }
    }
    return null;
  }
  
  public static
  boolean
  isApplicationRuntimeMBeanForApp
    ( String appName,
      String appVersion,
      WLSMBeanWrapper appRT )
    throws Exception
  {
    // The name must match exactly, but the version check is lenient: a null on either side
    // matches. For example appVersion v2 matches runtime version v2 or null, but not v1.
    if( appRT.getAttributeString( "ApplicationName" ).equals( appName ) )
    {
      String runtimeAppVersion = appRT.getAttributeString( "ApplicationVersion" );
      if( appVersion == null ||
          runtimeAppVersion == null ||
          appVersion.equals( runtimeAppVersion ) )
      {
        return true;
      }
    }
    return false;
  }
  
  public static boolean isEqualContextRoot(String contextRoot, String pattern)
  {
      // A null, empty or '*' pattern matches any context root.
      if (pattern == null || pattern.length()==0 || pattern.equals("*"))
        return true;
      
      // Both sides get a leading '/' before the exact comparison, so app and /app are equal while
      // /app and /app/ are not.
      if (!contextRoot.startsWith( "/" ))
      {
          contextRoot = "/" + contextRoot;
      }
      
      if (!pattern.startsWith( "/" ))
      {
          pattern = "/" + pattern;
      }
      return contextRoot.equals(pattern);
  }
  
  public static
  Collection
  getSAFAgentTargets
    ( WLSModelContext context,
      WLSMBeanWrapper  scopeMBean )
    throws Exception
  {
    // The scope's SAF agents are copied into a list, ordered with JMXMBeanUtils.sort and then
    // converted by the Collection form of getTargets, so the beans follow the sorted order.
    WLSMBeanWrapper safAgentMBeans[] = scopeMBean.getAttributeMBeanArray( "SAFAgents" );
    Collection safAgents = new ArrayList( safAgentMBeans.length );
    for (int i = 0; i < safAgentMBeans.length; i++)
    {
      safAgents.add( safAgentMBeans[i] );
    }
    return getTargets( JMXMBeanUtils.sort( safAgents ) );
  }

  /**
   * Transform a collection of MBean wrappers into a collection of TargetedBean instances */
  public static Collection<TargetedBean> getTargets( Collection mBeans ) throws Exception
  {
    // Mirrors the array overload: each element must be a WLSMBeanWrapper or the cast fails,
    // clusters get their Servers converted recursively as members, and servers get their owning
    // cluster's name.
    Collection<TargetedBean> returnedTargets = new ArrayList<TargetedBean>();
    Iterator iter = mBeans.iterator();

    while( iter.hasNext() )
    {
      final WLSMBeanWrapper obj = (WLSMBeanWrapper)iter.next();
      final TargetedBean bean = new TargetedBean();
      bean.setHandle( new JMXHandle( obj.getObjectName() ) );
      bean.setName( obj.getAttributeString( "Name" ) );
      bean.setType( obj.getAttributeString( "Type" ) );
      bean.setTargetMBean( obj.getObjectName() );

      if( obj.isInstanceOf( "weblogic.management.configuration.ClusterMBean" ) )
      {
        Collection clusterMembers = getTargets( Arrays.asList(obj.getAttributeMBeanArray("Servers")) );
        bean.setTargetMembers( clusterMembers );
      }

      if( obj.isInstanceOf( "weblogic.management.configuration.ServerMBean" ) )
      {
        WLSMBeanWrapper cluster = obj.getAttributeMBean( "Cluster" );
        if( cluster != null )
        {
          bean.setClusterOwner( cluster.getName() );
        }
      }

      returnedTargets.add( bean );
    }
    return returnedTargets;
  }
  
  public static
  Collection
  getJMSServerTargets
    ( WLSModelContext context,
      WLSMBeanWrapper  scopeMBean )
    throws Exception
  {
    // Same flow as getSAFAgentTargets, over the scope's JMSServers.
    WLSMBeanWrapper jmsServerMBeans[] = scopeMBean.getAttributeMBeanArray( "JMSServers" );
    Collection jmsServers = new ArrayList( jmsServerMBeans.length );
    for (int i = 0; i < jmsServerMBeans.length; i++)
    {
      jmsServers.add( jmsServerMBeans[i] );
    }
    return getTargets( JMXMBeanUtils.sort( jmsServers ) );
  }
  
  public static
  boolean
  isModuleType
    ( WLSMBeanWrapper app,
      ModuleType      type )
  {
    // A null wrapper, an empty ModuleType attribute and any exception while reading it all count
    // as no match.
    if( app != null )
    {
      try
      {
        String moduleType = app.getAttributeString( "ModuleType" );
        if( weblogic.utils.StringUtils.isEmptyString( moduleType ) )
        {
          return false;
        }
        return isModuleType( moduleType, type );
      }
      catch( Exception e )
      {
        return false;
      }
    }
    return false;
  }
  
  public static
  boolean
  isModuleType
    ( WebLogicDeployableObject module,
      ModuleType               type )
  {
    // Uses the string form of the deployable object's type, with the same matching rules as the
    // string overload.
    return isModuleType( module.getType().toString(), type );
  }
  
  public static
  boolean
  isModuleType
    ( String     typeString,
      ModuleType type )
  {
    // Matches case-insensitively either the exact type text or the type text with MODULE appended,
    // so typeString jms matches a type that prints as JMSMODULE as well as one that prints as JMS.
    if( type.toString().equalsIgnoreCase( typeString ) )
    {
      return true;
    }
    if( type.toString().equalsIgnoreCase( typeString + "MODULE" ) )
    {
      return true;
    }
    return false;
  }
  
  /**
   * Gets the deployment type for a deployment.
   * 
   * @param context
   *            The model context.
   * @param targetName
   *            Name of the target, used when no handle is given.
   * @param targetType
   *            Type of the target, used when no handle is given.
   * @param handle
   *            The handle of the deployment or module; may be null.
   * @return The deployment type for this deployment.
   */
  public static String getDeploymentType( WLSModelContext context,
                                          String targetName,
                                          String targetType,
                                          Handle handle )
  {
    // Resolves the handle, then maps it to a type string in two stages: first a ModuleHandle's own
    // deployment type, then the module kind of the AppDeployment behind the handle. Exceptions are
    // logged as severe and, like any unmatched case, end in the default EAR.
    try
    {
      if( handle == null )
      {
        // With no handle passed, the handle comes from the current page parameters or from the
        // target name and type, as chosen by getAppDeploymentHandle.
        handle = getAppDeploymentHandle( targetName, targetType );
      }

      // call the more optimized MBean method when ModuleHandle is provided
      if( handle instanceof ModuleHandle )
      {
        // NOTE:  the 'DEPLOYMENT_TYPE' attribute is used as both a deployment
        // descriptor identifier as well as the mechanism for identifying a
        // module type.
        ModuleHandle moduleHandle = (ModuleHandle)handle;
        String deploymentType = moduleHandle.getDeploymentType();

        // if the handle is for a deployment descriptor, use the bean type to
        // identify the module type.
        if( moduleHandle instanceof DeploymentDescriptorHandle )
        {
          DeploymentDescriptorHandle ddHandle = (DeploymentDescriptorHandle)moduleHandle;
          // A descriptor handle's bean type replaces the deployment type, so a descriptor whose
          // bean type is WEBAPP is mapped to WEBAPPMODULE below.
          deploymentType = ddHandle.getBeanType();
        }
        
        // Module-level types get their MODULE-suffixed names; a ModuleHandle whose type matches
        // none of these branches falls through to the AppDeployment checks below.
        if( deploymentType.equalsIgnoreCase( "WEBAPP" ) )
        {
          return "WEBAPPMODULE";
        }
        else if( deploymentType.equalsIgnoreCase( "EJB" ) )
        {
          // An EJB handle that names a bean denotes a single EJB component rather than the whole
          // EJB module.
          String beanName = moduleHandle.getBeanName();
          if( StringUtils.isEmptyString( beanName ) )
          {
            return "EJBMODULE";
          }
          else
          {
            return "EJBCOMPONENT";
          }
        }
        else if( deploymentType.equalsIgnoreCase( "CONNECTOR" ) )
        {
          // A connector handle that resolves to an AppDeployment whose module type is RAR is
          // reported as CONNECTOR; every other connector handle is reported as CONNECTORMODULE.
          WebLogicMBean wlMBean = (WebLogicMBean) MBeanUtils.getMBean(context,(JMXHandle)handle);
          
          if (wlMBean instanceof AppDeploymentMBean)
          {
            AppDeploymentMBean appDepMBean = (AppDeploymentMBean) wlMBean;
            if( DeploymentUtils.isModuleType( appDepMBean, ModuleType.RAR ) )
            {
              return "CONNECTOR";
            }            
          }
          return "CONNECTORMODULE";
          
        }
        else if( deploymentType.equalsIgnoreCase( "WEBSERVICE" ) )
        {
          // the 'WEBSERVICE' deployment type is shared between pre-Diablo and
          // post-Diablo web services; no type is returned for pre-Diablo ones.
          if( DeploymentUtils.isPreDiabloWebService( context, handle ) )
          {
            return "";
          }
          return "WEBSERVICE";
        }
        else if( deploymentType.equalsIgnoreCase("JMS") )
        {
          return "JMSMODULE";
        }
        else if( deploymentType.equalsIgnoreCase("JDBC") )
        {
          return "JDBCMODULE";
        }
        else if( deploymentType.equalsIgnoreCase("DATASOURCE") )
        {
          return "DATASOURCE";
        }
        else if( deploymentType.equalsIgnoreCase("GAR") )
        {
          return "GARMODULE";
        }
      }

      // From here the MBean behind the handle decides, and anything that is not an AppDeployment
      // is reported as EAR.
      WebLogicMBean anMBean = (WebLogicMBean) MBeanUtils.getRuntimeMBean(context,(JMXHandle)handle);
    
      if(!(anMBean instanceof AppDeploymentMBean))
      {
        return "EAR";
      }
      
      AppDeploymentMBean appDepMBean = (AppDeploymentMBean) anMBean;
      
      if (appDepMBean.isAutoDeployedApp())
      {
        // no deployment type for auto-deployed applications
        return "";
      }

      // The checks run in a fixed order and the first match wins: a library is reported as LIBRARY
      // even when its module type would also match one of the later checks.
      if (appDepMBean instanceof LibraryMBean)
      {
        return "LIBRARY";
      }
      if( DeploymentUtils.isModuleType( appDepMBean, ModuleType.RAR ) )
      {
        return "CONNECTOR";
      }
      if( DeploymentUtils.isModuleType( appDepMBean, WebLogicModuleType.JMS ) )
      {
        return "JMS";
      }
      if( DeploymentUtils.isModuleType( appDepMBean, WebLogicModuleType.JDBC ) )
      {
        return "JDBC";
      }
      if( DeploymentUtils.isModuleType( appDepMBean, ModuleType.WAR ) )
      {
        return "WEBAPP";
      }
      if( DeploymentUtils.isModuleType( appDepMBean, ModuleType.EJB ) )
      {
        return "EJB";
      }
      if( DeploymentUtils.isModuleType( appDepMBean, WebLogicModuleType.SCA_COMPOSITE ) )
      {
        return "SCA_COMPOSITE";
      }
      if( DeploymentUtils.isModuleType( appDepMBean, WebLogicModuleType.GAR ) )
      {
        return "GAR";
      }
    }
    catch( Exception e )
    {
      if( LOG.isLoggable( Level.SEVERE ) )
      {
        LOG.severe(e.getMessage(), e);
      }
    }
    // the default deployment type is a generic EAR file
    return "EAR";
  }
  
/**
 * Collects the store's Server, Cluster and MigratableTarget targets, dropping other target kinds,
 * and converts them after BeanUtils.sort; a null store or a store with no targets gives an empty
 * collection.
 */
public static Collection<TargetedBean> getPathServiceTargetsFromStore( WLSMBeanWrapper storeMBean) throws Exception
  {
    // collection of the server, cluster and migratable target MBeans returned by the store
    Collection targetList = new ArrayList();
    
    //store mbean might not be set in the path service MBean
    if(storeMBean != null)
    {  
      //get the target mbeans or null if there are none
      WLSMBeanWrapper[] storeTargets = storeMBean.getTargets();
      if(storeTargets!=null && storeTargets.length>0)
      {
        for(int i = 0; i < storeTargets.length; i++)
        {
          if(storeTargets[i].isTypeOf("Server") ||  storeTargets[i].isTypeOf("Cluster") || storeTargets[i].isTypeOf("MigratableTarget"))
          targetList.add(storeTargets[i]);
        }
      }
    }
    //pass the accumulated target list through BeanUtils.sort and return the result
    return getTargets(BeanUtils.sort(targetList));
  } 
  /**
   * Same as getPathServiceTargetsFromStore, but keeps every target of the store without filtering
   * by type.
   */
  @SuppressWarnings("unchecked")
  public static Collection<TargetedBean> getTargetsFromStore( WLSMBeanWrapper storeMBean) throws Exception
  {
    // collection of the target MBeans returned by the store
    Collection targetList = new ArrayList();
    
    //store mbean might not be set
    if(storeMBean != null)
    {  
      //get the target mbeans or null if there are none
      WLSMBeanWrapper[] storeTargets = storeMBean.getTargets();
      if(storeTargets!=null && storeTargets.length>0)
      {
        for(int i = 0; i < storeTargets.length; i++)
        {
          targetList.add(storeTargets[i]);
        }
      }
    }
    //pass the accumulated target list through BeanUtils.sort and return the result
    return getTargets(BeanUtils.sort(targetList));
  }

/**
 * Lists candidate targets for a path service. With a persistent store, the store's targets decide;
 * otherwise the domain's clusters are offered, minus any cluster that already hosts another path
 * service pinned to a single server or migratable target inside it.
 */
@SuppressWarnings("unchecked")
public static Collection<TargetedBean> getPathServiceTargets(WLSMBeanWrapper pathServiceMBean, 
                                                             WLSModelContext modelContext) throws Exception
  {
    //get the target mbeans or null if there are none
    WLSMBeanWrapper storeMBean = null;
    if(pathServiceMBean != null)
    {
          // Returning here skips the domain-wide scan entirely.
          storeMBean = pathServiceMBean.getAttributeMBean("PersistentStore");
          if(storeMBean != null)
          {
            return getPathServiceTargetsFromStore(storeMBean);
          }
    }
    //no store - checking the domain-level mbean lists to see what's left
    WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(modelContext);
    WLSMBeanWrapper[] clusterMBeans = domainMBean.getAttributeMBeanArray("Clusters");
    WLSMBeanWrapper[] pathServices = domainMBean.getAttributeMBeanArray("PathServices");
    WLSMBeanWrapper targetMBean = null, clusterMBean = null;
    WLSMBeanWrapper[] targets;
	if(pathServices != null)
	{
		for(int i = 0; i < pathServices.length; i++)
		{
			// The path service passed in is skipped by name; when none is passed, every path
			// service in the domain is considered.
			if(pathServiceMBean == null || !pathServiceMBean.getName().equals(pathServices[i].getName()))
			{
				targets = pathServices[i].getAttributeMBeanArray("Targets");
	
				// now collect path services targets from the path service list
				// if a path service is not targeted to a single WL server
				// it must remain in the Cluster list
	
				if(targets.length == 1)
				{
					// A migratable target counts through its HostingServer; for any other kind of
					// single target serverMBean stays null and no cluster is removed.
					targetMBean = targets[0];
					WLSMBeanWrapper serverMBean = null;
					if(targetMBean.isTypeOf("Server"))
					{
						serverMBean = targetMBean;
					}
					else if(targetMBean.isTypeOf("MigratableTarget"))
					{
						serverMBean = targetMBean.getAttributeMBean("HostingServer");
					}
	
					if(serverMBean != null)
					{
						// Example: with clusters A and B and another path service targeted only to
						// server s1 of A, A is nulled here and the result is built from B alone.
						clusterMBean = serverMBean.getAttributeMBean("Cluster");
						// if server is in a cluster, remove it from the
						// domainMBean cluster list
						if(clusterMBean != null)
						{
							for(int j = 0; j < clusterMBeans.length; j++)
							{
								if(clusterMBeans[j] != null && clusterMBeans[j].getName().equals(clusterMBean.getName()))
								{
									// Nulling the slot marks the cluster as taken; only the first
									// cluster with a matching name is cleared.
									clusterMBeans[j] = null; // remove cluster
									break;
								}
							}
						}
					}
				}
			}
		}
    }

    //sift the accumulated cluster targets into individual MS and MT targets. Ignore clusters that are now null. These 
    //were processed in the loop above.
    Collection targetList = new ArrayList();
    if(clusterMBeans != null)
    {
      for(int i = 0; i < clusterMBeans.length; i++)
      {
        if(clusterMBeans[i] != null)
        {
          //target MS first, then the cluster, then MTs
          WLSMBeanWrapper[] serverMBeans = clusterMBeans[i].getAttributeMBeanArray("Servers");
          // For each remaining cluster, its servers are added and then the cluster itself, the
          // cluster only when the Servers array is non-null, followed by its migratable targets;
          // the final BeanUtils.sort may reorder this list.
          if( serverMBeans!=null )
          {
            for(int j = 0; j < serverMBeans.length; j++)
            {
        	targetList.add(serverMBeans[j]);
            }

            targetList.add(clusterMBeans[i]);
          }
          WLSMBeanWrapper[] migratableTargetMBeans = clusterMBeans[i].getAttributeMBeanArray("MigratableTargets");
          if( migratableTargetMBeans!=null )
          {
            for(int j = 0; j < migratableTargetMBeans.length; j++)
            {
        	targetList.add(migratableTargetMBeans[j]);
            }
          }
        }
      }
    }

    return getTargets(BeanUtils.sort(targetList));
  } 
public static Collection<TargetedBean> getWTCServerTargets(WLSMBeanWrapper wtcServerMBean, WLSModelContext modelContext) throws Exception
{
  // Offers the servers that no other WTC server targets: target names of every WTC server except
  // the given one are gathered, then domain servers with those names are left out. With servers
  // s1, s2, s3 and another WTC server on s2, the result is s1 and s3, sorted.
  WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(modelContext);
  //collect all used ms targets in a collection and remove from list of MSs to return for this service
  Collection<String> usedMsNames = new ArrayList<String>(); 
  WLSMBeanWrapper[] wtcServerMBeans = domainMBean.getAttributeMBeanArray("WTCServers");
  for(int i = 0; i< wtcServerMBeans.length; i++)
  {
    // The given WTC server is excluded by name, so its own current targets stay selectable.
    if(!wtcServerMBeans[i].getName().equals(wtcServerMBean.getName()))
    {
      WLSMBeanWrapper[] targets = wtcServerMBeans[i].getAttributeMBeanArray("Targets");
      if(targets != null && targets.length >0)
      {
        for (int j = 0; j< targets.length; j++)
        {
          usedMsNames.add(targets[j].getName());
        }
      }
    }
  }      
  //collect the remaining available mss; add them in the result
  Collection targetsToReturn =  new ArrayList();
  WLSMBeanWrapper[] allServerMBeans = domainMBean.getAttributeMBeanArray("Servers");
  for(int i =0; i< allServerMBeans.length; i++)
  {
    // Matching is by server name only, and duplicate names in usedMsNames do not change the
    // outcome.
    if(!usedMsNames.contains(allServerMBeans[i].getName()))
      targetsToReturn.add(allServerMBeans[i]);
  }
  //sort (i.e. have defined order) and return the list
  return getTargets(BeanUtils.sort(targetsToReturn));
} 

public static
boolean
isTargeted
  ( WLSModelContext modelContext,
    ObjectName deploymentMBean ) throws Exception
{
  // Resource-group resources are targeted through virtual targets, so they count as targeted when
  // the edit connection reports at least one virtual target for them.
  if (ScopeUtil.isResourceGroupResource(deploymentMBean))
  {
     List<ObjectName> vts = MTUtil.getVitualTargetsResource(modelContext.getDomainEditMBeanServerConnection(), deploymentMBean);
     return vts != null && vts.size() > 0;
  }
  
  // Otherwise any direct target settles it; failing that, a targeted SubDeployment at any depth
  // makes the deployment count as targeted.
  WLSMBeanWrapper deploymentMBeanWrapper = new WLSMBeanWrapper(modelContext.getDomainEditMBeanServerConnection(),deploymentMBean);
  WLSMBeanWrapper[] targets = deploymentMBeanWrapper.getTargets();
  if(targets != null && targets.length > 0 )
  {
      return true;
  }
  WLSMBeanWrapper[] subDeployments = deploymentMBeanWrapper.getAttributeMBeanArray("SubDeployments");
  for (WLSMBeanWrapper subDeployment : subDeployments)
  {
    if (_isSubdeploymentTargeted(subDeployment))
      return true;
  }
  
  return false;
}

private static boolean _isSubdeploymentTargeted(WLSMBeanWrapper subDeployment) throws Exception
{
  // Depth-first check that returns true at the first subdeployment, at any level, with a non-empty
  // target list; a null nested SubDeployments array ends that branch.
  WLSMBeanWrapper[] targets = subDeployment.getTargets();
  if(targets != null && targets.length > 0 )
  {
      return true;
  }
  WLSMBeanWrapper[] subDeployments = subDeployment.getAttributeMBeanArray("SubDeployments");
  if(subDeployments!=null)
  {
    for (WLSMBeanWrapper sub : subDeployments)
    {
      if (_isSubdeploymentTargeted(sub))
        return true;
    }
  }
  
  return false;
}

/**
 * Returns a two-element list whose element 0 holds target names and element 1 runtime application
 * IDs, kept parallel so entry i of one belongs to entry i of the other. Deployments in a resource
 * group are expanded through the group's virtual targets, while others use their own targets.
 */
public static List getTargetsAndRuntimeAppNames(WLSModelContext modelContext, ObjectName appDeploymentMBean) throws Exception
{
  WLSMBeanWrapper appDeploymentMBeanWrapper = new WLSMBeanWrapper(modelContext.getDomainEditMBeanServerConnection(),appDeploymentMBean);
  List<String> targetList = new ArrayList<String>();
  List<String> runtimeAppNameList = new ArrayList<String>();
  
  WLSMBeanWrapper parent = appDeploymentMBeanWrapper.getAttributeMBean("Parent");
  String appName = appDeploymentMBeanWrapper.getName();
  String version = appDeploymentMBeanWrapper.getAttributeString("VersionIdentifier");
  List<ObjectName> rgList = new ArrayList<ObjectName>();
  // When the parent is a resource group, its targets are handled in the loop below instead. For a
  // domain-level deployment with targets s1 and s2 the lists become [s1, s2] and [id, id], where
  // id is ApplicationVersionUtils.getApplicationId of the name and version.
  if (ScopeUtil.isResourceGroupType(parent.getObjectName()))
  {
    rgList.add(parent.getObjectName());
  }else
  {
   WLSMBeanWrapper[] targetArray = appDeploymentMBeanWrapper.getTargets();
   for( int i = 0; i < targetArray.length; i++ )
   {
     targetList.add(targetArray[i].getName());
     runtimeAppNameList.add(ApplicationVersionUtils.getApplicationId(appName, version));
   }
  }
  for (ObjectName rg: rgList)
  {
    WLSMBeanWrapper rgMBean = new WLSMBeanWrapper(modelContext.getDomainEditMBeanServerConnection(),rg);
    WLSMBeanWrapper parentMBean = rgMBean.getAttributeMBean("Parent");
    String parentName = parentMBean.getName();
    String runtimeAppId = null;
    // A resource group inside a partition yields an ID that also takes the group's parent name,
    // here the partition; any other group uses the plain name-and-version ID.
    if (ScopeUtil.isPartitionResource(rg))
    {
      runtimeAppId = ApplicationVersionUtils.getApplicationId(appName, version, parentName);
    }else
    {
      runtimeAppId = ApplicationVersionUtils.getApplicationId(appName, version);
    }
    // Each virtual target of the group contributes the names of its own targets, each paired with
    // the same runtime ID; virtual targets without targets add nothing.
    WLSMBeanWrapper[] vtTargetArray = rgMBean.getTargets();
    if (vtTargetArray != null)
    {
      for( int i = 0; i < vtTargetArray.length; i++ )
      {
       WLSMBeanWrapper[] targetArray = vtTargetArray[i].getTargets();
       if(targetArray != null)
       {
         for( int j = 0; j < targetArray.length; j++ )
         {
           targetList.add(targetArray[j].getName());
           runtimeAppNameList.add(runtimeAppId);
         }
       }
      }
    }  
  }
  
  List result = new ArrayList();
  result.add(0, targetList);
  result.add(1, runtimeAppNameList);
  return result;
}

/**
 * Computes a combined health code for an application in one partition, returned as the decimal
 * text of HealthState.getState(), or null when the name is null, no runtime matches or a lookup
 * fails.
 */
public static String getDomainPartitionApplicationHealth(String appName, 
    WLSModelContext modelContext, String partitionName)
{
  String appHealth = null;                                
  HealthState newHealthState = null;
  WLSMBeanWrapper applicationRuntimeMBean = null;
  HealthState consolidatedHealthState = null;

  if ( appName == null)
  {
    return null;
  }
  else
  {
    try
    {
      // The pattern query matches ApplicationRuntime MBeans with this name in the given partition
      // regardless of other keys; when several match, whichever the set iterator yields first is
      // used.
      ObjectName appRuntimeMBeanQuery = new ObjectName( "com.bea:Name=" + appName + ",Type=ApplicationRuntime,PartitionRuntime="+partitionName+",*" );
      Set<ObjectName> appRuntimeMBeanObjectNames = modelContext.getDomainRuntimeMBeanServerConnection()
          .queryNames( appRuntimeMBeanQuery, null );
      if ( appRuntimeMBeanObjectNames != null && appRuntimeMBeanObjectNames.size() > 0 )
      {
        //Pick one
        applicationRuntimeMBean = new WLSMBeanWrapper( modelContext.getDomainRuntimeMBeanServerConnection(), appRuntimeMBeanObjectNames.iterator().next() );
      }
      if ( applicationRuntimeMBean != null )
      {
        //Deployment Health
        newHealthState = (HealthState) applicationRuntimeMBean.getAttribute( "HealthState" );
        // Each state is folded into the running value with HealthUtils.integrateHealthState,
        // starting from null: first the application's own state, then each HealthFeedback
        // component, then each HealthFeedback EJB runtime inside EJB components.
        consolidatedHealthState = HealthUtils.integrateHealthState( consolidatedHealthState, newHealthState );

        //Components Health
        WLSMBeanWrapper[] componentRuntimeMBeans = applicationRuntimeMBean.getAttributeMBeanArray( "ComponentRuntimes" );
        for( WLSMBeanWrapper componentRuntimeMBean : componentRuntimeMBeans )
        {
          if ( componentRuntimeMBean.isTypeOf( "HealthFeedback" ) )
          {
            newHealthState = (HealthState) componentRuntimeMBean.getAttribute( "HealthState" );
            consolidatedHealthState = HealthUtils.integrateHealthState( consolidatedHealthState, newHealthState );
          }
          else
          {
            //EJBs
            if ( componentRuntimeMBean.isTypeOf( "EJBComponentRuntimeMBean" ) )
            {
              WLSMBeanWrapper[] ejbRuntimes = componentRuntimeMBean.getAttributeMBeanArray( "EJBRuntimes" );
              for( WLSMBeanWrapper ejbRuntime : ejbRuntimes )
              {
                if ( ejbRuntime.isTypeOf( "HealthFeedback" ) )
                {
                  newHealthState = (HealthState) ejbRuntime.getAttribute( "HealthState" );
                  consolidatedHealthState = HealthUtils.integrateHealthState( consolidatedHealthState, newHealthState );
                }
              }
            }
          }
        }
      }

      if (consolidatedHealthState == null)
      {
        return appHealth;
      }
      return Integer.toString(consolidatedHealthState.getState());
    }
    catch(Exception e)
    {
      // Failures are logged only at finest level and reported as null, the same result as when no
      // health is found.
      if (LOG.isFinestEnabled())
        LOG.finest(e.getMessage());
      return appHealth;
    }   
  }
}

/**
 * Extracts the Name key from the target's configured MBean ObjectName. Internal targets prefer the
 * appObjectName property and fall back to ObjectName when it is null or empty, while other targets
 * use ObjectName directly; any failure is logged as severe and gives an empty string.
 */
public static String getApplicationName(String target, String type)
{
  String appName = ""; 
  String objNameStr = null;
  try
  {    
    final TargetManager tm = TargetManager.getInstance();
    final TargetInstance ti = tm.getTargetInstance(target, type);    
    if(Boolean.parseBoolean(ti.getProperty("isOracleInternal")))
    {
       objNameStr = ti.getProperty("appObjectName");
       if(null == objNameStr || "".equals(objNameStr))
       {
         objNameStr = ti.getProperty("ObjectName");
       }          
    }
    else
    {
      objNameStr = ti.getProperty("ObjectName");
    }
    if (objNameStr != null)
    {
      ObjectName objName = new ObjectName(objNameStr);
      if (objName != null)
      {
        // getKeyProperty returns null when the ObjectName has no Name key, so the result can be
        // null as well as empty.
        appName = objName.getKeyProperty("Name");
      }
    }
  }
  catch (Exception e)
  {
    LOG.severe(e.getMessage(), e);
  }
  return appName;
}

/**
 * Gets the AppDeployment MBean associated with the specified target name & type
 * 
 * @param modelContext -
 *          WLSModelContext
 * @param targetName -
 *          Name of the target.
 * @param targetType -
 *          Type of the target.
 * @return AppDeployment MBean, or null if none is found.
 * @throws Exception
 */
public static WLSMBeanWrapper getAppDeploymentMBean(
    WLSModelContext modelContext, String targetName, String targetType)
    throws Exception
{
  // The handle chosen by getAppDeploymentHandle is cast to JMXHandle and its ObjectName resolved;
  // a null handle or null ObjectName gives null instead of an exception.
  JMXHandle handle = (JMXHandle) getAppDeploymentHandle(targetName, targetType);
  WLSMBeanWrapper appDepMBean = null;
  ObjectName objName = null;
  if (handle != null)
  {
    objName = handle.getObjectName();
    if (objName != null)
    {
      appDepMBean = JMXMBeanUtils.getMBean(modelContext, objName);
    }
  }
  return appDepMBean;
}

  /**
   * A handle passed in the current page parameters wins; only when HandleUtils.getHandle yields
   * null for it are the target name and type used, and both must be non-null or the result is
   * null.
   */
  public static Handle getAppDeploymentHandle( String targetName, String targetType )
  {
    Handle handle = null;

    // if a current handle exists, prefer to use it over all others.

    String hndleStr = (String )InterPageMessageBean.getCurrentInstance().getParams().get( "handle" );
    handle = HandleUtils.getHandle( hndleStr );

    if( handle == null )
    {
      if( targetName == null || targetType == null )
      {
        // do nothing
      }
      else if( targetType.equals( "j2ee_application_cluster" ) )// jmx cluster targets
      {
        // Cluster application targets map to a domain-level AppDeployment handle, while every
        // other target type gets a per-target AppDeployment handle.
        handle = HandleUtils.getDomainAppDeploymentHandle( targetName, targetType );
      }
      else// appDeployments are distinct to each target
      {
        handle = HandleUtils.getAppDeploymentHandle( targetName, targetType );
      }
    }

    return handle;
  }
  
  /**
   * Derives the default context root from a module URI, dropping a ".jar" suffix.
   */
  public static String getDefaultContextRoot(String moduleUri)
  {
	// The module URI is stemmed by WarDetector and a trailing .jar removed, so a stem of shop.jar
	// becomes shop; other suffixes are kept.
	String contextRoot = WarDetector.instance.stem(moduleUri);    
    if( contextRoot.endsWith(".jar") )
    {
    	contextRoot = contextRoot.substring(0, contextRoot.length()-4);
    }
    return contextRoot;
  }
  
  /**
   * Check if resources is targeted to a managed server.
   *
   * @param resource
   *          MBean of resource instance.
   * @param ms
   *          MBean of managed server instance.
   * @return true if resource instance is targeted to the managed server.
   */
  public static boolean isResourceTargetedTo(WLSMBeanWrapper resource, WLSMBeanWrapper ms)
  {
    // Matching is by name against the resource's own Targets, so a resource targeted only at a
    // cluster that contains the server does not count.
    String msName = ms.getName();
    WLSMBeanWrapper[] targets = resource.getTargets();
    for ( int t = 0 ; t < targets.length ; t++ )
    {
      if (msName.equals(targets[t].getName()))
      {
        return true;
      }
    }
    return false;
  }
  /**
     * Check if resources is targeted to a managed server.
     *
     * @param resource
     *          MBean of resource instance.
     * @param msName
     *          Name of the managed server instance.
     * @return true if resource instance is targeted to the managed server.
     */
    public static boolean isResourceTargetedTo(WLSMBeanWrapper resource, String msName)
    {
      
      // Same case-sensitive name comparison as the wrapper overload, but taking the server name
      // directly.
      WLSMBeanWrapper[] targets = resource.getTargets();
      for ( int t = 0 ; t < targets.length ; t++ )
      {
        if (msName.equals(targets[t].getName()))
        {
          return true;
        }
      }
      return false;
    }
}
