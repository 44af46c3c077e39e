/*
 * Fills a table of query cache statistics for one application's runtimes across servers.
 * getCollection builds the rows lazily through _initializeQueryCache and caches them in
 * _queryCache until initializeData resets it. A build installs bulk runtime and edit connections
 * in the shared model context and prefetches application and query cache runtime attributes. It
 * then hands off to the base class's processMonitoringData. Rows are added by the
 * populateAppRuntimes override, one for each query cache runtime of each visible application
 * runtime; populateRuntimes and aggregateStats are empty here.
 */
package oracle.sysman.as.wlsc.model.deployment.ear;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.ear.QueryCacheTableBean;
import oracle.sysman.as.wlsc.model.deployment.BaseMonitoringRegionModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Query Cache monitoring data for an Application
 */
public class QueryCacheTblModelBean extends BaseMonitoringRegionModelBean
{
    private static final Logger        LOG               = Logger.getLogger( QueryCacheTblModelBean.class,
            "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg" );

    public static final String         BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_deployment_ear_QueryCacheTblModelBean";

    /**
     * Controls both whether the bulk runtime connection profiles its calls and whether the runtime
     * and edit profile reports are logged after a build.
     */
    private boolean                    _bulkConnProfiling        = false;
    
    /**
     * Cached rows. Null means they are not built yet, and getCollection then builds them.
     */
    List <ConsoleValueObject>          _queryCache               = null;
    
    @Override
    public void setHandle( String handle )
    {
        super.setHandle( handle );
    }

    /**
     * Runs after construction and clears the cached rows, so the next getCollection call rebuilds
     * them. A failure in the base initialization is logged at SEVERE and swallowed.
     */
    @SuppressWarnings("unused")
    @Override
    @PostConstruct
    public void initializeData()
    {
        try
        {
            super.initializeData();
            _queryCache = null;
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
        MBeanServerConnection conn = this.getWLSModelContext().getDomainRuntimeMBeanServerConnection();
        // Prefetching happens only when the context holds a bulk connection, which
        // _initializeQueryCache installs just before calling this.
        if( conn instanceof BulkMBeanServerConnection )
        {

            BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) conn;
            bulkConn.setDoProfiling( _bulkConnProfiling );
            
            String[] attrName = new String[] {  "QueryCacheRuntimes" };
            // ApplicatinRuntimes
            bulkConn.prefetch( new ObjectName( "com.bea:Type=ApplicationRuntimeMBean,*" ), attrName );
            String[] qcAttrs = new String[] { "Name", "TotalCachedQueriesCount", "CacheAccessCount", "CacheHitCount",
                    "TotalCacheMissCount", "CacheMissByTimeoutCount", "CacheMissByBeanEvictionCount",
                    "CacheMissByRelatedQueryMissCount", "CacheMissByDependentQueryMissCount" };
            // The query cache attribute list is passed through getVisibleAttributesArray, and the
            // prefetch uses the array it returns.
            qcAttrs = this.getVisibleAttributesArray( qcAttrs );
            bulkConn.prefetch( new ObjectName( "com.bea:Type=QueryCacheRuntimeMBean,*" ), qcAttrs );
        }
    }
    
    @Override
    public List <ConsoleValueObject> getCollection() throws Exception
    {
        if (_queryCache == null)
        {
            // After an exception the field keeps whatever _initializeQueryCache had set. That is
            // null if the failure came before the list was created; otherwise it is the rows added
            // so far, which later calls return without a rebuild.
            try
            {
                _initializeQueryCache();
            }
            catch( Exception e )
            {
                LOG.warning( "Exception occurred while initiating QueryCache table.", e );
            }
        }
        return _queryCache;
    }

    /**
     * populates the collection with table data
     */
    public void _initializeQueryCache() throws Exception
    {
        long start = System.currentTimeMillis();
        if( LOG.isLoggable( Level.FINEST ) )
        {
            LOG.finest( "_initializeQueryCache start." );
        }
        WLSModelContext ctx = getWLSModelContext();
        // The current runtime and edit connections are wrapped in bulk connections and stored in
        // the shared context before prefetching. The profile logging at the end casts them back.
        BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection( getMasConn() );
        BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection( super.getEditMBeanConnection() );
        ctx.setDomainRuntimeMBeanServerConnection( bulkRuntimeConn );
        ctx.setDomainEditMBeanServerConnection( bulkEditConn );

        // Must exist before processMonitoringData runs, because populateAppRuntimes adds its rows
        // to this list.
        _queryCache = new ArrayList <ConsoleValueObject>();
        
        _prefetch();
        if( LOG.isLoggable( Level.FINEST ) )
        {
            LOG.finest( "Bulk prefetch took: " + ( System.currentTimeMillis() - start ) );
        }
        new ArrayList <>();
        WLSModelContext context = this.getWLSModelContext();
        // Base-class processing for this bean's handle and target. The rows arrive through the
        // populateAppRuntimes override below.
        processMonitoringData( context, this.getJMXHandle(), this.getTargetName(), this.getTargetType() );
        long end = System.currentTimeMillis();
        LOG.finest( "Fetching the QueryCache table took: " + ( end - start ) );
        if( _bulkConnProfiling && LOG.isLoggable( Level.FINEST ) )
        {
            String report = ( (BulkMBeanServerConnection) ctx.getDomainRuntimeMBeanServerConnection() ).getProfileReport();
            LOG.finest( report );
            String ereport = ( (BulkMBeanServerConnection) ctx.getDomainEditMBeanServerConnection() ).getProfileReport();
            LOG.finest( ereport );
        }
    }

    /**
     * Left empty, so this hook adds no rows.
     */
    @Override
    protected void populateRuntimes( WLSModelContext context, Map <String, Object> results,
            WLSMBeanWrapper[] applicationRuntimes, Handle handle ) throws Exception
    {

    }

    @Override
    protected void populateAppRuntimes( WLSModelContext context, WLSMBeanWrapper[] appRuntimeMBeans, Handle handle )
            throws Exception
    {
        
        for( WLSMBeanWrapper appRuntimeWrapperMBean : appRuntimeMBeans )
        {
            // An application runtime rejected by JMXDeploymentUtils.isVisible is skipped entirely,
            // adding neither a server entry nor rows.
            if( !JMXDeploymentUtils.isVisible( getWLSModelContext(), appRuntimeWrapperMBean ) )
            {
                continue;
            }
            // Records the server from the Location key property of the runtime's object name, once
            // for each visible application runtime.
            _serverList.add( appRuntimeWrapperMBean.getObjectName().getKeyProperty( "Location" ) );
            // One row for each query cache runtime. An application runtime with two caches gives
            // two rows, each with cross links from the same application runtime.
            for( WLSMBeanWrapper queryCacheRuntime : appRuntimeWrapperMBean.getAttributeMBeanArray( "QueryCacheRuntimes" ) )
            {
                QueryCacheTableBean tableBean = new QueryCacheTableBean();
                // The name is set only when the Name column is visible. fetchProperties then fills
                // the row from the cache runtime.
                if( isVisibleColumn( "Name" ) )
                {
                    tableBean.setName( queryCacheRuntime.getName() );
                }
                getCrossLinks( context, getEmTargetManager(), tableBean, appRuntimeWrapperMBean );
                fetchProperties( tableBean, queryCacheRuntime );
                _queryCache.add( tableBean );
            }
        }

    }

    /**
     * Left empty, so no summary values are computed for this table.
     */
    @Override
    protected void aggregateStats( WLSModelContext context, Map <String, Object> results, Handle handle )
            throws Exception
    {
    }

}
