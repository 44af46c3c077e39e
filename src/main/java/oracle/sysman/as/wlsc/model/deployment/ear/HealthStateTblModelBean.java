/*
 * Builds a tree of health rows for one deployed application, with one top-level row per server,
 * for a tree table. getTreeData builds the tree lazily through _initializeHealthStateTree and
 * caches it in _healthStateTree until initializeData resets it. A build first puts a bulk
 * connection into the shared model context and prefetches runtime MBean attributes. It then walks
 * each server runtime: the application runtime becomes a top-level row, its health-reporting
 * components become children, and their EJB runtimes and connector pools become grandchildren.
 * Last, the top row's health is replaced by a state merged from its own health and every health
 * collected beneath it.
 */
package oracle.sysman.as.wlsc.model.deployment.ear;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.HealthStateBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.HealthUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.TreeTableNode;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.health.HealthFeedback;
import weblogic.health.HealthState;
import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.runtime.ApplicationRuntimeMBean;
import weblogic.management.runtime.ComponentRuntimeMBean;
import weblogic.management.runtime.ConnectorComponentRuntimeMBean;
import weblogic.management.runtime.ConnectorConnectionPoolRuntimeMBean;
import weblogic.management.runtime.EJBComponentRuntimeMBean;
import weblogic.management.runtime.EJBRuntimeMBean;
import weblogic.management.runtime.MessageDrivenEJBRuntimeMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

/**
 * HealthState monitoring data for an Application
 */
public class HealthStateTblModelBean extends BaseTableModelBean
{
    private static final Logger LOG                       = Logger.getLogger( HealthStateTblModelBean.class,
                                                                              "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg" );

    public static final String  VIEW_KEY_TABLE_MODEL      = "view_key_HealthStateTblModelBean_table_model";

    public static final String  BEAN_NAME                 = "viewScope.oracle_sysman_as_wlsc_model_deployment_ear_HealthStateTblModelBean";

    /**
     * Message key looked up in the j2eeMsg bundle with no arguments, for the single row shown when
     * an application runtime gives no health.
     */
    private final static String KEY_APP_MONITORING_HEALTH_NA = "app.applicationmonitoringhealth.na";

    /**
     * Message key formatted with an EJB name and its destination, used to label message-driven EJB
     * rows.
     */
    private final static String KEY_APP_MONITORING_HEALTH_MDBNAME = "app.applicationmonitoringhealth.mdbname";

    /**
     * Message key formatted with the full application name and the server name, used to label each
     * top-level row.
     */
    private final static String KEY_APP_MONITORING_HEALTH_APPNAME = "app.applicationmonitoringhealth.appname";

    /**
     * Gates logging of the bulk connection's profile report at the end of a build.
     */
    private boolean             _bulkConnProfiling        = false;
    
    /**
     * Cached top-level rows. Null means the tree is not built yet or the last build failed, and
     * getTreeData then builds it again.
     */
    List <TreeTableNode>         _healthStateTree         = null;
    
    /** {@inheritDoc} */
    @Override
    public List <ConsoleValueObject> getCollection()
    {
        // Returns a new empty list on each call, because the rows of this model come from
        // getTreeData.
        return new ArrayList <ConsoleValueObject>();
    }

    /**
     * Runs after construction and clears the cached tree, so the next getTreeData call rebuilds
     * it. An exception from the base initialization is logged at SEVERE and swallowed, and the
     * reset is then skipped.
     */
    @SuppressWarnings("unused")
    @Override
    @PostConstruct
    public void initializeData()
    {
        try
        {
            super.initializeData();
            _healthStateTree = null;
        }
        catch( Exception e )
        {
            if( LOG.isLoggable( Level.SEVERE ) )
            {
                LOG.severe( e.getMessage(), e );
            }
        }
    }

    /**
     * Use bulk query to prefetch mbeans for performance
     * @throws Exception
     */
    private void _prefetch() throws Exception
    {
        // Reads whatever connection the context holds at this moment. _initializeHealthStateTree
        // installs a bulk connection first, so this must run after that swap or nothing is
        // prefetched.
        MBeanServerConnection conn = this.getWLSModelContext().getDomainRuntimeMBeanServerConnection();

        if( conn instanceof BulkMBeanServerConnection )
        {

            BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) conn;
            // Turns on profiling of the bulk connection; _initializeHealthStateTree reads its
            // report at the end of the build.
            bulkConn.setDoProfiling( true );
            // Each prefetch loads the listed attributes for every MBean matching the type pattern
            // in one bulk query. The lists match what the tree walk reads later: names, child
            // runtime lists, EJB names, destinations, pool names and health states.
            String[] srvrattrs = new String[] { "Name", "ApplicationRuntimes" };
            // ServerRuntime
            bulkConn.prefetch( new ObjectName( "com.bea:Type=ServerRuntime,*" ), srvrattrs );
            // ApplicatinRuntimes
            String[] attrs = new String[] { "ApplicationName", "ApplicationVersion", "HealthState",
                    "ComponentRuntimes" };
            bulkConn.prefetch( new ObjectName( "com.bea:Type=ApplicationRuntime,*" ), attrs );
            // Connectorcomponent runtimes for appllication
            String[] ccompattrs = new String[] { "Name", "ConnectionPools", "HealthState" };
            bulkConn.prefetch( new ObjectName( "com.bea:Type=ConnectorComponentRuntime,*" ), ccompattrs );
            // connector connection pool for app
            String[] ccpoolattrs = new String[] { "PoolName", "HealthState" };
            bulkConn.prefetch( new ObjectName( "com.bea:Type=ConnectorConnectionPoolRuntime,*" ), ccpoolattrs );

            // ejbComponent Runtimes
            String[] ejbcmpattrs = new String[] { "Name", "EJBRuntimes" };
            bulkConn.prefetch( new ObjectName( "com.bea:Type=EJBComponentRuntime,*" ), ejbcmpattrs );
            // ejb health
            String[] mdbattrs = new String[] { "EJBName", "Destination", "HealthState" };
            bulkConn.prefetch( new ObjectName( "com.bea:Type=MessageDrivenEJBRuntime,*" ), mdbattrs );
        }
    }

    /**
     * Lazy build. On failure the exception is logged, the cache is cleared and null is returned,
     * so the next call rebuilds the tree.
     */
    public List<TreeTableNode> getTreeData() throws Exception
    {
        if (_healthStateTree == null)
        {
            try
            {
                _initializeHealthStateTree();
            }
            catch( Exception e )
            {
                LOG.warning( "Exception occurred while initiating HealthStateTree table.", e );
                _healthStateTree = null;
            }
        }
        return _healthStateTree;
    }
    
    /**
     * Querying over Applications , modules to fetch module specific data.
     */
    @SuppressWarnings("deprecation")
	public void _initializeHealthStateTree() throws Exception
    {

        // The start time feeds both the prefetch timing line and the total timing line.
        long start = System.currentTimeMillis();
        if( LOG.isLoggable( Level.FINEST ) )
        {
            LOG.finest( "_initializeHealthStateTree start." );
        }
        // Wraps the MAS connection in a bulk connection and installs it in the shared context
        // before _prefetch, which prefetches only when the context holds a bulk connection. Every
        // lookup below receives this same context.
        BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection( getMasConn() );
        WLSModelContext wlsModelContext = this.getWLSModelContext();
        wlsModelContext.setDomainRuntimeMBeanServerConnection( bulkRuntimeConn );
        _prefetch();
        if( LOG.isLoggable( Level.FINEST ) )
        {
            LOG.finest( "Bulk prefetch took: " + ( System.currentTimeMillis() - start ) );

        }
        Handle handle = this.getJMXHandle();
        // Deployment configuration of the application named by this bean's handle. It is matched
        // against each server to find that server's application runtime.
        AppDeploymentMBean appDepMBean = DeploymentUtils.getAppDeploymentMBean( wlsModelContext, handle );
        // Starts a new list, so a rebuild never appends to rows left by an earlier build.
        _healthStateTree = new ArrayList <TreeTableNode>();
        for( WLSMBeanWrapper serverRuntimeMBeanWrapper : JMXMBeanUtils.getServerRuntimeMBeans( wlsModelContext ) )
        {
            
            ServerRuntimeMBean serverRTMBean = ( ServerRuntimeMBean ) MBeanUtils.getRuntimeMBean( wlsModelContext,
                                                                                                  serverRuntimeMBeanWrapper.getObjectName() );
            // Null when this server has no runtime for the application; such a server adds no row
            // at all.
            ApplicationRuntimeMBean appRuntimeMBean = DeploymentUtils.getApplicationRuntimeMBean( appDepMBean,
                                                                                                  serverRTMBean );
            // health might not be there, so be aware of npe.
            if( appRuntimeMBean != null )
            {
                String appNameFullName = DeploymentUtils.getApplicationName(appRuntimeMBean);
                // Top-level label: the localized APPNAME message filled with the full application
                // name and the server name.
                String scopeName = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.j2eeMsg",
                        KEY_APP_MONITORING_HEALTH_APPNAME, appNameFullName, serverRTMBean.getName());
                // Starts null and is merged with the application's health and then with each child
                // health found below. The merged value replaces the top row's health at the end.
                HealthState consolidatedHealthState = null;
                HealthState appHealth = null;
               
				// A RuntimeException while reading health is logged and handled like a missing
				// health, which gives the not-available row.
				try
				{	appHealth = appRuntimeMBean.getHealthState();
				}
				catch(RuntimeException e)
				{
                    LOG.warning(e.getMessage(), e);
				}
				
                // With no health, the server gets one leaf row labelled not available. It has no
                // handle, no link and no component children.
                if (appHealth == null) {
                    HealthStateBean noHealthBean = new HealthStateBean();
                   	noHealthBean.setHealth (MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.j2eeMsg", KEY_APP_MONITORING_HEALTH_NA));
                   	noHealthBean.setHandle(null);
                   	noHealthBean.setName(scopeName);
                   	_healthStateTree.add(new TreeTableNode(noHealthBean.getName(), noHealthBean));
                } else {                                    
                    consolidatedHealthState = HealthUtils.integrateHealthState( consolidatedHealthState, appHealth );
                    // Only the top row carries a handle, built from the application runtime; every
                    // child row is created with a null handle.
                    HealthStateBean appHealthBean = HealthUtils.populateHealthStateBean( new JMXHandle(appRuntimeMBean), scopeName,
                                                                                         appHealth );
                    ConsoleUtils.getServerAppLink( wlsModelContext, appHealthBean, appRuntimeMBean, serverRTMBean.getName() );
                    TreeTableNode appTableNode = new TreeTableNode( appHealthBean.getName(), appHealthBean );
                    appTableNode.setExpanded( true );
                    _healthStateTree.add( appTableNode );
                    // add modules as well
                    for( ComponentRuntimeMBean componentMBean : appRuntimeMBean.getComponentRuntimes() )
                    {
                        // Reset for each component. It holds the component's row once that row
                        // exists, so EJB or pool rows attach to it and each component gets at most
                        // one row.
                        TreeTableNode componentNode = null;
                	// A component that reports health gets its own row with that health, and the
                	// health is merged into the consolidated state.
                	if ( (componentMBean instanceof HealthFeedback))
                	{
                            HealthState componentHealth = ( (HealthFeedback) componentMBean ).getHealthState();
                            consolidatedHealthState = HealthUtils.integrateHealthState( consolidatedHealthState, componentHealth );
                            HealthStateBean componentHealthBean = HealthUtils.populateHealthStateBean( null,
                                                                                                       componentMBean.getName(),
                                                                                                       componentHealth );
                            componentNode = new TreeTableNode( componentHealthBean.getName(), componentHealthBean );
                            
                            appTableNode.addChild( componentNode );
                            appTableNode.setExpanded( true );
                            
                	}
                        // EJB and connector components may or may not report health themselves.
                        // Either way, their health-reporting children are listed under the
                        // component row.
                        if( componentMBean instanceof EJBComponentRuntimeMBean )
                        {
                            EJBComponentRuntimeMBean ejbComponent = (EJBComponentRuntimeMBean) componentMBean;
                            for( EJBRuntimeMBean ejbRuntime : ejbComponent.getEJBRuntimes() )
                            {
                                if( ejbRuntime instanceof HealthFeedback )
                                {
                                    // An EJB that is not message-driven is labelled by its EJB
                                    // name alone; a message-driven one uses the MDBNAME message
                                    // with the EJB name and its destination.
                                    String healthStateName = ejbRuntime.getEJBName();
                                    if( ejbRuntime instanceof MessageDrivenEJBRuntimeMBean )
                                    {
                                        healthStateName = MessageUtils.getLocalizedMessage( "oracle.sysman.as.wlsc.model.rsc.j2eeMsg",
                                                                                            KEY_APP_MONITORING_HEALTH_MDBNAME,
                                                                                            healthStateName,
                                                                                            ( (MessageDrivenEJBRuntimeMBean) ejbRuntime ).getDestination() );
                                    }
                                    HealthState ejbRuntimeHealth = ( (HealthFeedback) ejbRuntime ).getHealthState();
                                    consolidatedHealthState = HealthUtils.integrateHealthState( consolidatedHealthState, ejbRuntimeHealth );
                                    HealthStateBean ejbRuntimeHealthBean = HealthUtils.populateHealthStateBean( null, healthStateName,
                                                                                                                ejbRuntimeHealth );
                                    // When the component has no health of its own, a placeholder
                                    // row with null health is made for the first health-reporting
                                    // EJB. Example: an EJB module without health that holds two
                                    // health-reporting MDBs gives one placeholder row with two MDB
                                    // rows under it. A module whose EJBs report no health adds no
                                    // row.
                                    if( componentNode == null )
                                    {
                                        HealthStateBean componentHealthBean = HealthUtils.populateHealthStateBean( null,
                                                                                                                   componentMBean.getName(),
                                                                                                                   null );
                                        componentNode = new TreeTableNode( componentHealthBean.getName(), componentHealthBean );
                    
                                        appTableNode.addChild( componentNode );
                                    }
                                    componentNode.addChild( new TreeTableNode( ejbRuntimeHealthBean.getName(), ejbRuntimeHealthBean ) );
                                    componentNode.setExpanded( true );
                                }
                            }
                        }
                        else if( componentMBean instanceof ConnectorComponentRuntimeMBean )
                        {
                            ConnectorComponentRuntimeMBean connectorComp = (ConnectorComponentRuntimeMBean) componentMBean;
                            for( ConnectorConnectionPoolRuntimeMBean connectorConnPool : connectorComp.getConnectionPools() )
                            {
                                // Connector pools follow the same pattern: each health-reporting
                                // pool becomes a row labelled by its pool name, and its health is
                                // merged in.
                                if( connectorConnPool instanceof HealthFeedback )
                                {
                                    HealthState connectorRtimeHealth = ( (HealthFeedback) connectorConnPool ).getHealthState();
                                    consolidatedHealthState = HealthUtils.integrateHealthState( consolidatedHealthState, connectorRtimeHealth );
                                    HealthStateBean connectorRtimeHealthBean = HealthUtils.populateHealthStateBean( null,
                                                                                                                    connectorConnPool.getPoolName(),
                                                                                                                    connectorRtimeHealth );
                                    // The placeholder row is made only once, for the first
                                    // health-reporting pool of a component that has no health of
                                    // its own.
                                    if( componentNode == null )
                                    {
                                        HealthStateBean componentHealthBean = HealthUtils.populateHealthStateBean( null,
                                                                                                                   componentMBean.getName(),
                                                                                                                   null );
                                        componentNode = new TreeTableNode( componentHealthBean.getName(), componentHealthBean );
                    
                                        appTableNode.addChild( componentNode );
                                    }
                                    componentNode.addChild( new TreeTableNode( connectorRtimeHealthBean.getName(),
                                                                               connectorRtimeHealthBean ) );
                                    componentNode.setExpanded( true );
                                }
                            }
                        }
                    }
                    // The top row shows the merged health rather than the application runtime's
                    // own value. Example: an application with one health-reporting EJB and one
                    // health-reporting pool merges three states, in the order application, EJB,
                    // pool.
                    appHealthBean.setHealth( HealthUtils.mapHealthStateToString( consolidatedHealthState ) );
                }
            }
        }
        // Total time, measured from the same start as the prefetch timing.
        long end = System.currentTimeMillis();
        LOG.finest( "Fetching the HealthStateTree table took: " + ( end - start ) );
        ( (BulkMBeanServerConnection) wlsModelContext.getDomainRuntimeMBeanServerConnection() ).getProfileReport();
        // The report is logged only when _bulkConnProfiling is set and FINEST is enabled. The cast
        // relies on the context still holding the bulk connection installed at the start of the
        // build.
        if( _bulkConnProfiling && LOG.isLoggable( Level.FINEST ) )
        {
            String report = ( (BulkMBeanServerConnection) wlsModelContext.getDomainRuntimeMBeanServerConnection() ).getProfileReport();
            LOG.finest( report );
        }
    }
}
