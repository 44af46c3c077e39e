/*
 * Builds the rows of a monitoring table of running web application components, one
 * MonitorWebAppTableBean per WebAppComponentRuntime, and hands them to the view through
 * getCollection. getCollection builds the list lazily: _initializeWebAppRunningData puts bulk JMX
 * connections on the shared model context and calls the inherited processMonitoringData, which
 * drives the override hooks below. populateAppRuntimes appends rows straight to _webappRunning.
 * populateRuntimes instead collects rows per server into a map keyed by application name plus
 * context root, and aggregateStats merges those maps into one row per key. The cached list is
 * cleared only by initializeData.
 */
package oracle.sysman.as.wlsc.model.deployment.webapp;

import commonj.work.WorkItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.webapp.MonitorWebAppTableBean;
import oracle.sysman.as.wlsc.model.deployment.BaseMonitoringRegionModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

public class WebAppMntrRunningTblRegionModelBean extends BaseMonitoringRegionModelBean
{
       private static final Logger  LOG = Logger.getLogger(WebAppMntrRunningTblRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
       public static final String VIEW_KEY_TABLE_MODEL = "view_key_WebAppMntrRunningTblRegionModelBean_table_model";
       public static final String BEAN_NAME = "pageFlowScope."+"oracle_sysman_as_wlsc_model_deployment_webapp_WebAppMntrRunningTblRegionModelBean";
       
       
       /**
        * When true, _prefetch turns on profiling of the bulk connection and
        * _initializeWebAppRunningData logs the connection's profile report at FINEST.
        */
       private boolean _bulkConnProfiling = false;
       /**
        * data collection for the table to be rendered
        */
       List<ConsoleValueObject> _webappRunning = null;
       
       // Datatable Related Methods
       
       @Override
       public void initializeData()
       {
           try
           {
               // The base state is reset first and the list is nulled after it, so the next
               // getCollection rebuilds the rows. If super.initializeData throws, the null
               // assignment is skipped and the old rows stay cached.
               super.initializeData();
               _webappRunning = null;
              
           }
           catch(Exception e) 
           {
               // The error is only logged, so a failed reset never reaches the caller.
               if ( LOG.isLoggable(Level.SEVERE) )
               {  
                  LOG.severe(e.getMessage(), e);
               }
           }
       }

       /**
        * Warms the bulk connection's cache for one server before rows are read: ServerRuntime,
        * then ApplicationRuntime, then WebAppComponentRuntime MBeans at that location, each
        * limited to the attributes the table needs. Nothing is fetched when the context's runtime
        * connection is a plain MBeanServerConnection, since only BulkMBeanServerConnection offers
        * prefetch.
        */
       @SuppressWarnings("unchecked")
       protected void _prefetch( final WLSModelContext context, final String serverName ) throws Exception
       {
    	  MBeanServerConnection conn = context.getDomainRuntimeMBeanServerConnection();
          if (conn instanceof BulkMBeanServerConnection)
          {
              BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection)conn;
              bulkConn.setDoProfiling(_bulkConnProfiling);
              String[] srvrAttrs = {"ApplicationRuntimes", "Name"};
              // The trailing ",*" makes this an ObjectName pattern, so with serverName "ms1" it
              // matches every ServerRuntime whose Location key is "ms1", whatever its other key
              // properties.
              String srvrObjName = "com.bea:Type=ServerRuntime,Location="+serverName+",*";
              bulkConn.prefetch(new ObjectName(srvrObjName), srvrAttrs);
              
              String[] attrs = {"ApplicationName", "ApplicationVersion"};
              Map<String,String> colAttrMap = new HashMap<String,String>();
              colAttrMap.put("ApplicationName", "Application");
              // ComponentRuntimes is passed as mandatory because populateRuntimes and
              // populateAppRuntimes walk it to reach the web components. colAttrMap ties the
              // ApplicationName attribute to the Application column, so that column's visibility
              // governs it.
              String[] mbdMandatory = {"ComponentRuntimes","Parent","ApplicationVersion"};              
              attrs = getVisibleAttributesArray(attrs, colAttrMap, mbdMandatory);
              String appRTObjName = "com.bea:Type=ApplicationRuntime,Location="+serverName+",*";
              bulkConn.prefetch(new ObjectName(appRTObjName), attrs);


              String[] webappCompAttrs = {"ContextRoot", "DeploymentState", "SourceInfo",
                                          "OpenSessionsHighCount",        // MEM - WebAppComponentRuntime
                                          "Servlets",                     // MEM
                                          "OpenSessionsCurrentCount",     // ACC
                                          "SessionsOpenedTotalCount"      // ACC
              };                                        
              // DeploymentState is given as the mandatory attribute, while the other component
              // attributes pass through the column-visibility filter.
              String[] webMandatory = {"DeploymentState"};
              webappCompAttrs = getVisibleAttributesArray(webappCompAttrs, webMandatory);
              String webappRTObjName = "com.bea:Type=WebAppComponentRuntime,Location="+serverName+",*";
              
              bulkConn.prefetch(new ObjectName(webappRTObjName), webappCompAttrs);             
          }
       }

       @Override
       public List<ConsoleValueObject> getCollection() throws Exception
       {
               // The list is built once per initializeData cycle. A failure is logged and the list
               // is reset to null, so null is returned and the next call retries.
               if ( _webappRunning == null)
               {
                  try {
                      _initializeWebAppRunningData();
                  } catch (Exception e) {
                      LOG.warning("Exception occurred while initiating WebApp Running Mntr table.", e);
                      _webappRunning = null;
                  }
               }
               
               // Sorting runs on every call, including cached returns, and only when ContextRoot
               // is shown. With that column hidden, rows keep the order they were appended in,
               // which for merged rows follows HashMap iteration and is unspecified.
               if(isVisibleColumn("ContextRoot") && _webappRunning != null)
              Collections.sort(_webappRunning, ConsoleBeanComparator.getInstance(1, "ContextRoot"));
               
               return _webappRunning;

       }

       /**
        * Rebuilds the rows from scratch. Both the domain runtime and edit connections on the
        * shared context are replaced with new BulkMBeanServerConnection wrappers, so reads in this
        * pass go through them. The list has to exist before processMonitoringData runs, because
        * populateAppRuntimes and aggregateStats append to it. Exceptions propagate to
        * getCollection, which logs them and leaves the list null.
        */
       public void  _initializeWebAppRunningData() throws Exception
       {
              long start = System.currentTimeMillis();
              if (LOG.isLoggable(Level.FINEST))
              {
                  LOG.finest("_initializeWebAppRunningData start.");
              }
              WLSModelContext context        = getWLSModelContext();                 
              BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());              
              context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);            
              BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());
              context.setDomainEditMBeanServerConnection(bulkEditConn);
              _webappRunning = new ArrayList<ConsoleValueObject>();
              processMonitoringData(context, getJMXHandle(), getTargetName(), getTargetType());
                                                    
           
           // The cast below holds because the runtime connection was set to a
           // BulkMBeanServerConnection earlier in this method.
           if (_bulkConnProfiling)
           {
               if (LOG.isLoggable(Level.FINEST))
               {
                   long end = System.currentTimeMillis();
                   LOG.finest("Fetching the WebApp Running Monitor table took: "+(end-start));
               
                   String report = ((BulkMBeanServerConnection)context.getDomainRuntimeMBeanServerConnection()).getProfileReport();
                   LOG.finest(report);
               }
           }
             
       }
       
       /**
         * Returns the string representation of the WebObject DeploymentState attribute.
         * @param state
         * @return
         */
        private String getStateString(int state)
        {
               // Only codes 0 to 3 have labels. Any other value, such as 7 or -1, yields an empty
               // string, so the State cell is blank.
               if( state == 0)
                       return "Unprepared";
               else if ( state == 1)
                       return "Prepared";
               else if ( state == 2)
                       return "Active";
               else if ( state == 3)
                       return "New";
               return "";
        }
               
       /**
        * Builds one row for a single web component on one server. The handle points at the
        * ApplicationRuntime rather than the component, and the server name comes from that
        * runtime's Location key. Each optional column is read only when visible, so hidden cells
        * stay unset. Cross links are attached last, once the row's values are in place.
        */
       private MonitorWebAppTableBean populateBasicTable( final WLSModelContext context,
                                                          final WLSMBeanWrapper webAppCompRuntime,
                                                          final WLSMBeanWrapper appRuntime) throws Exception
       {
       
              MonitorWebAppTableBean tableBean = new MonitorWebAppTableBean();
                                     
              // Set the handle
              tableBean.setHandle(new JMXHandle(appRuntime.getObjectName()));
                     
           String serverName = appRuntime.getObjectName().getKeyProperty("Location");
           tableBean.setServerName(serverName);

           // Set the application name
              tableBean.setApplicationName(appRuntime.getAttributeString("ApplicationName"));
                     
                     //Column 2
              if(isVisibleColumn("ContextRoot"))tableBean.setContextRoot(webAppCompRuntime.getAttributeString("ContextRoot"));
              
              //Column 3
                     if(isVisibleColumn("State")) {
                         String state =  getStateString(webAppCompRuntime.getAttributeInt("DeploymentState"));
                         tableBean.setState(state);
                     }
              // Every per-server row counts as one active server. aggregateStats sums these
              // counts, so a merged row's count equals the number of server rows folded into it.
              tableBean.setActiveServerCount(1);
                     
                     //Column 5
              if(isVisibleColumn("SourceInfo"))tableBean.setSourceInfo(webAppCompRuntime.getAttributeString("SourceInfo"));
                                          
              // Column 6
              if(isVisibleColumn("OpenSessionsHighCount"))tableBean.setOpenSessionsHighCount(webAppCompRuntime.getAttributeInt("OpenSessionsHighCount"));                       // MEM - WebAppComponentRuntime

                                     
              // Column 7
              if(isVisibleColumn("ServletCount"))
              {
              // When Servlets is null, the servlet count is not set at all.
              WLSMBeanWrapper[] servlets = webAppCompRuntime.getAttributeMBeanArray("Servlets");    // MEM
              if(servlets != null) {
                   tableBean.setServletCount(servlets.length);
              }
              }
              // Column X
              if(isVisibleColumn("OpenSessionsCurrentCount"))tableBean.setOpenSessionsCurrentCount(webAppCompRuntime.getAttributeInt("OpenSessionsCurrentCount"));
                     
              // Column X
              if(isVisibleColumn("SessionsOpenedTotalCount"))tableBean.setSessionsOpenedTotalCount(webAppCompRuntime.getAttributeInt("SessionsOpenedTotalCount"));
                                                  
              // Retrieve the cross links for this user          
              getCrossLinks(context,getEmTargetManager(),tableBean,appRuntime);
                                                           
              return tableBean;
       }
       
       
       /**
        * Populates the runtimes, keyed by application name and context root
        * @param applicationRuntimes
        * @throws Exception 
        */
       @Override
       protected void populateRuntimes(WLSModelContext context,Map<String,Object> results, WLSMBeanWrapper[] applicationRuntimes, final Handle handle) throws Exception
       {
              // Only ApplicationRuntimes accepted by JMXDeploymentUtils.isVisible contribute rows,
              // and only their WebAppComponentRuntime components do.
              for(WLSMBeanWrapper appRuntimeWrapper : applicationRuntimes)
              {
                      if(JMXDeploymentUtils.isVisible(context, appRuntimeWrapper))
                      {
                              WLSMBeanWrapper[] compRuntimeMBeans = appRuntimeWrapper.getAttributeMBeanArray("ComponentRuntimes");
                             
                              for(WLSMBeanWrapper compRuntime: compRuntimeMBeans)
                              {
                                     if(compRuntime.isTypeOf("WebAppComponentRuntime"))
                                     {
                                            String componentName = null;
                                            MonitorWebAppTableBean tableBean = populateBasicTable(context, compRuntime,appRuntimeWrapper);                                      
                                            // The key is a plain concatenation: "shop" and "/cart"
                                            // give "shop/cart". Rows from different servers
                                            // sharing a key are merged later. Two components on
                                            // one server with the same key overwrite each other,
                                            // and the later one wins. ContextRoot is read here
                                            // even when its column is hidden.
                                            componentName = appRuntimeWrapper.getAttributeString("ApplicationName") + compRuntime.getAttributeString("ContextRoot");
                                            results.put(componentName, tableBean);
                                            
                                     }
                              }
                      }
              }
       }
       
       /**
        * Merges per-server result maps into one row per key and appends the merged rows to
        * _webappRunning. Later rows add their active server, servlet, current session and opened
        * session counts, while the high count keeps the larger value. For example, rows with high
        * counts 5 and 8 and current counts 2 and 3 merge to 8 and 5, with an active server count
        * of 2.
        */
       @Override
       protected void aggregateStats(final WLSModelContext context,final List<WorkItem> workItems, final Handle handle) throws Exception 
       {
           HashMap<String, MonitorWebAppTableBean> aggregated = new HashMap<String, MonitorWebAppTableBean>();

           for (WorkItem workItem : workItems)
           {
               try {
                   // A work item that throws, or whose result is not a RuntimeDataProcesser, is
                   // logged and skipped, so the table still shows the other servers. A null result
                   // is skipped without logging.
                   RuntimeDataProcesser work = (RuntimeDataProcesser)workItem.getResult();
                   if (work != null)
                   {
                       Map<String,Object> serverSpecific = work.getResults();
                       
                       Iterator<String> keys = serverSpecific.keySet().iterator();
                       while (keys.hasNext())
                       {
                           final String key = keys.next();
                           
                           MonitorWebAppTableBean webappServerSpecific = (MonitorWebAppTableBean)serverSpecific.get(key);

                           MonitorWebAppTableBean webappAggregated = aggregated.get(key);
                           if (webappAggregated == null)
                           {
                               // The first row is reused as the aggregate rather than copied. Its
                               // server name is cleared because it now stands for several servers,
                               // and later additions change this same object.
                               webappServerSpecific.setServerName("");
                               
                               aggregated.put(key, webappServerSpecific);
                           }
                           else {
                               webappAggregated.setActiveServerCount( webappAggregated.getActiveServerCount() + webappServerSpecific.getActiveServerCount());
                               // OpenSessionsHighCount should be Max value
                               if (webappAggregated.getOpenSessionsHighCount() < webappServerSpecific.getOpenSessionsHighCount())
                               {
                                   webappAggregated.setOpenSessionsHighCount(webappServerSpecific.getOpenSessionsHighCount());
                               }
                               webappAggregated.setServletCount( webappAggregated.getServletCount() + webappServerSpecific.getServletCount());
                               webappAggregated.setOpenSessionsCurrentCount( webappAggregated.getOpenSessionsCurrentCount() + webappServerSpecific.getOpenSessionsCurrentCount());
                               webappAggregated.setSessionsOpenedTotalCount( webappAggregated.getSessionsOpenedTotalCount() + webappServerSpecific.getSessionsOpenedTotalCount());
                               
                               aggregated.put(key, webappAggregated);
                           } 
                       }
                      
                   }
                   
               } catch (Exception e) {
                   // log error
                   if ( LOG.isLoggable(Level.SEVERE) )
                   {  
                      LOG.severe(e.getMessage(), e);
                  }
              }
          }
          // add the aggregated data to be returned
          String activeString = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.j2ee","app.deploymentsmonitorwebapp.table.label.state.active"); 
          // Each merged row with at least one active server gets the localized active label,
          // replacing the DeploymentState text set in populateBasicTable.
          Iterator<String> keys = aggregated.keySet().iterator();
          while (keys.hasNext())
          {
              final String key = keys.next();
              MonitorWebAppTableBean webappAggregated = aggregated.get(key);
              if (webappAggregated.getActiveServerCount() > 0)
              {
                  webappAggregated.setState(activeString);
              }
              _webappRunning.add(webappAggregated);                       
          }

       }
       
       /**
        * Empty: this overload adds nothing, so rows reach _webappRunning only through the
        * work-item overload and populateAppRuntimes.
        */
       @Override
       protected void aggregateStats(final WLSModelContext context,final Map<String, Object> results, 
              final Handle handle) throws Exception 
       {}
       
       
       /**
        * Populates the apprruntime mbeans
        * @param appRuntimeMBeans  An array of ApplicationRuntime MBeans
        * @throws Exception
        */
       @Override
       protected void populateAppRuntimes(WLSModelContext context,WLSMBeanWrapper[] appRuntimeMBeans,final Handle handle) throws Exception
       {
               // These default to "*" and are narrowed to one module when the handle is a
               // ModuleHandle. Only contextRootPattern takes part in the filter below.
               String moduleUriPattern = "*";
               String beanNamePattern = "*";
               String contextRootPattern = "*";
               //if the request is for specific application module, adjust the filters accordingly
               if(handle instanceof ModuleHandle)
               {
                       ModuleHandle moduleHandle = (ModuleHandle)handle;
                       moduleUriPattern    = moduleHandle.getModuleUri();
                       beanNamePattern = moduleHandle.getBeanName();
                       contextRootPattern = moduleHandle.getContextRoot();
               }
               
              for(WLSMBeanWrapper appRuntimeWrapperMBean: appRuntimeMBeans)
              {

                     // Rows here are appended directly, one per visible application runtime and
                     // matching web component. They are not merged across servers, so each row
                     // keeps its own server name and active count of 1.
                     if(JMXDeploymentUtils.isVisible(getWLSModelContext(),appRuntimeWrapperMBean))
                     {
                    	 // The server location goes into the inherited _serverList for every
                    	 // visible ApplicationRuntime, before its components are checked, so it is
                    	 // recorded even when no component matches.
                    	 _serverList.add(appRuntimeWrapperMBean.getObjectName().getKeyProperty("Location"));
                     
                                   WLSMBeanWrapper[] compRuntimeMBeans = appRuntimeWrapperMBean.getAttributeMBeanArray("ComponentRuntimes");
                                   for(WLSMBeanWrapper compRuntime: compRuntimeMBeans)
                                   {
                                                  
                                           if(compRuntime.isTypeOf("WebAppComponentRuntime"))
                                           {
                                        	  String contextRoot = compRuntime.getAttributeString("ContextRoot");
                                        	  String configuredContextRoot = compRuntime.getAttributeString("ConfiguredContextRoot");
                                        	  // The pattern is compared with
                                        	  // ConfiguredContextRoot, not with the runtime
                                        	  // ContextRoot read just above.
                                        	  if ( JMXDeploymentUtils.isEqualContextRoot(configuredContextRoot, contextRootPattern) )
                                          
                                            {
                                        	MonitorWebAppTableBean tableBean = populateBasicTable(context, compRuntime, appRuntimeWrapperMBean);
                                                                                                                 
                                        	_webappRunning.add(tableBean);
                                            }
                                           }
                                   }

                     }
              }
       }
}
