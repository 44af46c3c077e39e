/*
 * Builds a monitoring table with one MonitorServletsTableBean row for each servlet of each web
 * application component. getCollection builds the list lazily through
 * _initializeWebAppServletsData. That method puts a bulk runtime connection on the model context,
 * prefetches the needed attributes and then calls the inherited processMonitoringData. Within this
 * class, populateAppRuntimes is the only place that adds rows. Rows are not merged across servers,
 * so the same servlet on two servers yields two rows that differ in server name. initializeData
 * clears the cached list so that the next getCollection rebuilds it.
 */
package oracle.sysman.as.wlsc.model.deployment.webapp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.webapp.MonitorServletsTableBean;
import oracle.sysman.as.wlsc.model.deployment.BaseMonitoringRegionModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.EMTargetManager;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

public class WebAppMntrServletsTblRegionModelBean extends BaseMonitoringRegionModelBean
{
       private static final Logger  LOG = Logger.getLogger(WebAppMntrServletsTblRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
       public static final String VIEW_KEY_TABLE_MODEL = "view_key_WebAppMntrServletsTblRegionModelBeann_table_model";
       public static final String BEAN_NAME = "pageFlowScope."+"oracle_sysman_as_wlsc_model_deployment_webapp_WebAppMntrServletsTblRegionModelBean";
       
       
       /**
        * When true, _prefetch turns on profiling of the bulk connection and the profile report is
        * logged at FINEST after the rows are built.
        */
       private boolean _bulkConnProfiling = false;
       /**
        * data collection for the table to be rendered
        */
       List<ConsoleValueObject> _webappServlets = null;
              
       /**
        * Created on first use by getEMTargetManager and reused after that.
        */
       protected EMTargetManager _emTargetManager;
       
       // Datatable Related Methods
       @Override
       public void initializeData()
       {
           try
           {
                  // If super.initializeData throws, the list is not cleared and the old rows stay
                  // cached. The error is only logged.
                  super.initializeData();
              _webappServlets = null;
              
           }
           catch(Exception e) 
           {
               if ( LOG.isLoggable(Level.SEVERE) )
               {  
                  LOG.severe(e.getMessage(), e);
               }
           }
       }
       
       /**
        * Each prefetch pattern here has no Location key, so one call warms the cache for matching
        * MBeans on every server. Nothing happens unless the context's runtime connection is a
        * BulkMBeanServerConnection, so that connection must be installed before this runs.
        */
       @SuppressWarnings("unchecked")
       private void _prefetch() throws Exception
       {
              
              MBeanServerConnection conn = getWLSModelContext().getDomainRuntimeMBeanServerConnection();
              if (conn instanceof BulkMBeanServerConnection)
              {
                  BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection)conn;
                  bulkConn.setDoProfiling(_bulkConnProfiling);
                     
                     String[] attrs = {"ApplicationName", "ApplicationVersion"};
                     // colAttrMap1 ties both ApplicationName and ApplicationVersion to the
                     // Application column. ComponentRuntimes is passed as mandatory because
                     // populateAppRuntimes walks it to reach the web components.
                     Map<String,String> colAttrMap1 = new HashMap<String,String>();
                     colAttrMap1.put("ApplicationName", "Application");
                     colAttrMap1.put("ApplicationVersion", "Application");
            String[] mbdMandatory = {"ComponentRuntimes"};              
            attrs = getVisibleAttributesArray(attrs, colAttrMap1, mbdMandatory);
                     bulkConn.prefetch(new ObjectName("com.bea:Type=ApplicationRuntime,*"), attrs);
                     
            // ContextRoot and Servlets go through the column-visibility filter with no mandatory
            // list.
            String[] webappCompAttrs = {"ContextRoot", "Servlets"};                               
            webappCompAttrs = getVisibleAttributesArray(webappCompAttrs);
            bulkConn.prefetch(new ObjectName("com.bea:Type=WebAppComponentRuntime,*"), webappCompAttrs);      
            
                     String[] servletAttrs = {"ServletName", "ReloadTotalCount" ,"InvocationTotalCount",
                                          "PoolMaxCapacity", "ExecutionTimeTotal", "ExecutionTimeHigh",
                                          "ExecutionTimeLow", "ExecutionTimeAverage", "ServletPath"};
                     // The Name column is backed by the ServletName attribute, so that column's
                     // visibility decides whether ServletName is prefetched.
                     Map<String,String> colAttrMap = new HashMap<String,String>();
            colAttrMap.put("Name", "ServletName");
                     servletAttrs = getVisibleAttributesArray(servletAttrs, colAttrMap);
                     bulkConn.prefetch(new ObjectName("com.bea:Type=ServletRuntime,*"), servletAttrs);

              }
       }
       
       
       /**
        * Returns the same instance on every call after the first.
        */
       public EMTargetManager getEMTargetManager()
       {
              if(_emTargetManager == null)
              {
                      _emTargetManager = new EMTargetManager();
              }
              return _emTargetManager;
       }
       

       /**
        * Returns the servlet rows of the table, loading them on first use
        * @return the collection of servlet table rows
        * @throws Exception
        */
       @Override
       public List<ConsoleValueObject> getCollection() throws Exception
       {               
               // Built once until initializeData clears it. A failure is logged and the list is
               // reset to null, so null is returned and the next call retries.
               if ( _webappServlets == null)
               {
                  try {
                      _initializeWebAppServletsData();
                  } catch (Exception e) {
                      LOG.warning("Exception occurred while initiating WebApp Servlets Monitor table.", e);
                      _webappServlets = null;
                  }
               }
               
               
               return _webappServlets;

       }

       /**
        * Initializes the data for the Mntr Servlets Table
        */
       public void  _initializeWebAppServletsData() throws Exception
       {
           // This start time is used for two timings: the prefetch alone and the whole build.
           long start = System.currentTimeMillis();
           if (LOG.isLoggable(Level.FINEST))
           {
               LOG.finest("_initializeWebAppServletsData start.");
           }
           // The order matters here. The bulk connection must be on the context before _prefetch,
           // which reads it back from there. The list must exist before processMonitoringData, so
           // populateAppRuntimes can append to it. Only the runtime connection is replaced; the
           // edit connection is left as it was. Exceptions propagate to getCollection, which logs
           // them and leaves the list null.
           BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());              
           WLSModelContext context        = getWLSModelContext();                 
           context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
           _prefetch();
           if (LOG.isLoggable(Level.FINEST))
           {
               long end = System.currentTimeMillis();
               LOG.finest("Bulk prefetch took: "+(end-start));
           }
           getRegionContext().getJMXHandle();              
           _webappServlets = new ArrayList<ConsoleValueObject>();                    
           processMonitoringData(context, getJMXHandle(), getTargetName(), getTargetType());
                                           
           long end = System.currentTimeMillis();
           LOG.finest("Fetching the WebAppServlets Monitor table took: "+(end-start));

           if (_bulkConnProfiling)
           {
               if (LOG.isLoggable(Level.FINEST))
               {                   
                   String report = ((BulkMBeanServerConnection)context.getDomainRuntimeMBeanServerConnection()).getProfileReport();
                   LOG.finest(report);
               }
           }
           
        // Rows are sorted once, at build time, by the name property and only when the Name column
        // is visible. Otherwise they keep the order they were appended in. Cached returns from
        // getCollection are not sorted again.
        if(isVisibleColumn("Name"))
        Collections.sort(_webappServlets, ConsoleBeanComparator.getInstance(1, "name"));
       }
       
       
   /**
    * Empty: the map-based aggregation step adds nothing to this table.
    */
   @Override
   protected void aggregateStats(final WLSModelContext context,final Map<String, Object> results, 
          final Handle handle) throws Exception 
   {}
       
       /**
        * Not used by this table; rows are built in populateAppRuntimes.
        * @param applicationRuntimes
        * @throws Exception 
        */
       @Override
       protected void populateRuntimes(WLSModelContext context,Map<String,Object> results, WLSMBeanWrapper[] applicationRuntimes, final Handle handle) throws Exception
       {
              
       }
       
       
       /**
        * Populates the apprruntime mbeans
        * @param appRuntimeMBeans  An array of ApplicationRuntime MBeans
        * @throws Exception
        */
       @Override
       protected void populateAppRuntimes(WLSModelContext context,WLSMBeanWrapper[] appRuntimeMBeans,final Handle handle) throws Exception
       {
              
              // The default "*" is used unless the handle is a ModuleHandle, whose context root
              // then narrows the filter.
              String contextRootPattern = "*";
              WLSMBeanWrapper[] compRuntimeMBeans = null;
              String applicationName = null;
              int index = 0;
              
              if(handle instanceof ModuleHandle) {
                  ModuleHandle moduleHandle = (ModuleHandle)handle;
                  contextRootPattern    = moduleHandle.getContextRoot();
              }
              
              for(WLSMBeanWrapper appRuntime: appRuntimeMBeans)
              {
                     // Server and application names are read once per ApplicationRuntime and
                     // shared by all of its servlet rows.
                     String serverName = appRuntime.getObjectName().getKeyProperty("Location");
                     compRuntimeMBeans = appRuntime.getAttributeMBeanArray("ComponentRuntimes");
                     applicationName = appRuntime.getAttributeString("ApplicationName");
                     for(WLSMBeanWrapper compRuntime: compRuntimeMBeans)
                     {
                            if(compRuntime.isTypeOf("WebAppComponentRuntime"))
                            {
                                String contextRoot = compRuntime.getAttributeString("ContextRoot");
                                String configuredContextRoot = compRuntime.getAttributeString("ConfiguredContextRoot");
                                // The pattern is compared with ConfiguredContextRoot, while the
                                // ContextRoot cell shows the runtime value read just above.
                                if ( JMXDeploymentUtils.isEqualContextRoot(configuredContextRoot, contextRootPattern )  )
                                {
                                        for(WLSMBeanWrapper servletRuntime: compRuntime.getAttributeMBeanArray("Servlets"))
                                        {                                     
                                                // Each row's handle is the ServletRuntime's
                                                // ObjectName, while the cross links below are
                                                // resolved from the parent ApplicationRuntime.
                                                MonitorServletsTableBean tableBean = new MonitorServletsTableBean();
                                                
                                                // Set the handle
                                                tableBean.setHandle(new JMXHandle(servletRuntime.getObjectName()));                                    
                                         
                                                tableBean.setServerName(serverName);
                                                
                                                // Name, Application and ContextRoot are set only
                                                // when their columns are visible, and the server
                                                // name is always set. The row and servlet runtime
                                                // are then passed to the inherited fetchProperties.
                                                if(isVisibleColumn("Name"))tableBean.setName(servletRuntime.getAttributeString("ServletName"));
                                                if(isVisibleColumn("Application"))tableBean.setApplication(applicationName);
                                                if(isVisibleColumn("ContextRoot"))tableBean.setContextRoot(contextRoot);
                        
                                                fetchProperties(tableBean,servletRuntime);
                                                
                                                // Retrieve the cross links for this user                     
                                                getCrossLinks(context,getEmTargetManager(),tableBean,appRuntime);                                            
                                                                                
                                                _webappServlets.add(tableBean);
                        
                                        }
                                 }
                            }
                     }

              }
       }
}
