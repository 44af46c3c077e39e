/*
 * Builds the sorted list of monitoring rows for one kind of EJB, which is chosen by setEjbType and
 * matched against WebLogic runtime MBean types. getCollection loads lazily through
 * _initializeEJBData, which installs bulk MBean connections on the model context, resets the
 * shared row list and runs the parent's processMonitoringData. populateAppRuntimes appends rows
 * straight into that list, filtered by the handle, while populateRuntimes fills a caller-given map
 * keyed by application and EJB name. After processMonitoringData returns, the values of
 * getAggregated() are appended, and subclasses supply the kind-specific populateTableBean.
 */
package oracle.sysman.as.wlsc.model.deployment.ejb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.ejb.MonitorEJBTableBean;
import oracle.sysman.as.wlsc.model.deployment.BaseMonitoringRegionModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

public abstract class BaseEJBMonitorModelBean extends BaseMonitoringRegionModelBean {
  private static final Logger LOG = Logger.getLogger(BaseEJBMonitorModelBean.class,
                                                    "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
  /**
   * Set by populateAppRuntimes: true when the handle names one bean, false when it names only a
   * module.
   */
  private boolean _isEJBComponent = false;
  // The row total Data Collection
  protected List<ConsoleValueObject> _ejbTableData = null;
  /**
   * Must be set before loading, because getEjbRuntimeType calls equals on it and a null value
   * throws.
   */
  private String _ejbType = null;
  /**
   * When true and FINEST logging is on, the runtime connection's profile report is logged after
   * each load.
   */
  protected boolean _bulkConnProfiling = false;

  /**
   * User must invoke this method to do any initialization
   * prior to the first actionListener getting called.
   */
  @Override
  public void initializeData()
  {
    try
    {
      super.initializeData();
      // Clearing the cached rows makes the next getCollection rebuild them from the MBeans.
      _ejbTableData = null;
    }
    catch(Exception e)
    {
      if(LOG.isLoggable(Level.SEVERE))
      {
        LOG.severe(e.getMessage(), e);
      }
    }
  }

  /**
   * Builds one row from an application runtime and one of its EJB runtimes; modId is the
   * component's ModuleId. A thrown exception aborts the whole load, and getCollection then returns
   * an empty list.
   */
  protected abstract MonitorEJBTableBean populateTableBean (WLSModelContext context,
                                                            Handle handle,
                                                            WLSMBeanWrapper appRuntime,
                                                            WLSMBeanWrapper ejbRuntime,
                                                            String modId) throws Exception;

  @Override
  public List<ConsoleValueObject> getCollection() throws Exception 
  {
    // Rows are cached after a successful load until initializeData or setEjbTableData(null) clears
    // them.
    if (_ejbTableData == null)
    {
      try
      {
        _initializeEJBData();
      }
      catch (Exception e)
      {
        LOG.warning("Exception occurred while initiating EJBSingleton Monitor table.", e);
        // Rows gathered before the failure are discarded, so the caller never sees a partial table
        // and the next call retries the load.
        _ejbTableData = null;
      }
    }
    if (_ejbTableData == null)
    {
      // A new empty list is returned each time and is not cached.
      return new ArrayList<ConsoleValueObject>();
    }
    // 1 = ascending order
    Collections.sort(_ejbTableData,
                     ConsoleBeanComparator.getInstance(1, "ejbName"));

    // The cached list is sorted in place by ejbName, ascending, on every call, and that same list
    // object is returned.
    return _ejbTableData;
  }

  public void _initializeEJBData() throws Exception
  {
    long start = System.currentTimeMillis();
    if (LOG.isLoggable(Level.FINEST))
    {
      LOG.finest("_initializeEJBStatefulData start.");
    }

    WLSModelContext context = getWLSModelContext();
    // Both the runtime and the edit connections are wrapped and installed on the context, so MBean
    // reads made through the context during this load go through the bulk wrappers.
    BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
    context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
    BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());
    context.setDomainEditMBeanServerConnection(bulkEditConn);
    if (LOG.isLoggable(Level.FINEST))
    {
      LOG.finest("Bulk prefetch took: " + (System.currentTimeMillis()-start));
    }
    // initialize the data collection
    setEjbTableData(new ArrayList<ConsoleValueObject>());
    // populate the tables
    processMonitoringData(context,
                          getJMXHandle(),
                          getTargetName(),
                          getTargetType());
    // Rows from the aggregated map come after any rows that populateAppRuntimes added directly.
    if ((getAggregated() != null) && (getAggregated().size() > 0))
    {
      getEjbTableData().addAll(new ArrayList(getAggregated().values()));
    }

    // Stays -1 unless FINEST logging is enabled, since it is only used for the timing message.
    long end = -1;
    if (LOG.isLoggable(Level.FINEST))
    {
      end = System.currentTimeMillis();
      LOG.finest("Fetching the EJBStateful Monitor table took: " + (end - start));
    }
    if (this._bulkConnProfiling)
    {
      if (LOG.isLoggable(Level.FINEST))
      {
        // The cast relies on the context still holding the BulkMBeanServerConnection installed at
        // the start of this method.
        String report = ((BulkMBeanServerConnection)context.getDomainRuntimeMBeanServerConnection()).getProfileReport();
        LOG.finest(report);
      }
    }
  }

  public void setIsEJBComponent(boolean flag)
  {
    _isEJBComponent = flag;
  }

  public boolean getIsEJBComponent()
  {
    return _isEJBComponent;
  }

  protected void populateBasicTableBean (WLSModelContext context,
                                         Handle handle,
                                         WLSMBeanWrapper appRuntime,
                                         WLSMBeanWrapper ejbRuntime,
                                         MonitorEJBTableBean tableBean,
                                         String modId) throws Exception
  {
    // The server column comes from the Location key of the runtime's ObjectName; for example,
    // Location=server1 gives "server1".
    String serverName = appRuntime.getObjectName().getKeyProperty("Location");
    WLSMBeanWrapper appMBeanWrapper = null;
    tableBean.setServerName(serverName);
    String beanName = ejbRuntime.getAttributeString("EJBName");
    tableBean.setEjbName(beanName);
    appMBeanWrapper = getAppDeploymentMBean(context, handle, appRuntime);
    // The row gets a navigation handle only when the deployment MBean is found; cross links are
    // looked up either way.
    if (appMBeanWrapper != null)
    {
       // application runtime jmx handle
       ModuleHandle compHandle = new ModuleHandle(appMBeanWrapper, modId, beanName, "EJB");
       tableBean.setHandle(compHandle);
    }
    getCrossLinks (context, getEmTargetManager(), tableBean, appRuntime); 
  }

  @Override
  protected void populateAppRuntimes(WLSModelContext context, WLSMBeanWrapper[] appRuntimeMBeans, Handle handle)
                                  throws Exception
  {
    ModuleHandle moduleHandle = null; 
    ObjectName appObjectName = null;
    List<String> moduleUriPattern = new ArrayList<String>();
    List<String> beanNamePattern = new ArrayList<String>();
    
    // A ModuleHandle with a bean name restricts matching to that module URI and bean; a
    // ModuleHandle without one starts with empty patterns that are filled per component below; any
    // other handle matches every module and bean with "*".
    if (handle instanceof ModuleHandle)
    {
      moduleHandle = (ModuleHandle) handle;
      appObjectName = moduleHandle.getObjectName();
      String beanName = moduleHandle.getBeanName(); 
      
      // if user select the ejb under relation other label
      // if user select the ejb in the topology table
      if (beanName == null)
      {
        setIsEJBComponent(false);
      }
      else
      {  
        moduleUriPattern.add(moduleHandle.getModuleUri());
        beanNamePattern.add(beanName);
        setIsEJBComponent(true);
      }
    } else {
        moduleUriPattern.add("*");
        beanNamePattern.add("*");
    }

    for (WLSMBeanWrapper appRuntime : appRuntimeMBeans)
    {
      if (JMXDeploymentUtils.isVisible(context, appRuntime))
      {
        for (WLSMBeanWrapper compRuntime : appRuntime.getAttributeMBeanArray("ComponentRuntimes"))
        {
          if (compRuntime.isTypeOf("EJBComponentRuntime"))
          {
            // Note: ejb can in the following 2 senarios:
            //     |---EAR1
            //     |----------WAR2
            //     |
            //     |---EAR1
            //     |------------WAR2  ------- EJB2
            // the purpose of the following code is for the first situation;
            // in this case handle is ModuleHandle; 
            if (!getIsEJBComponent() && (handle instanceof ModuleHandle))
            {
              moduleUriPattern.add(compRuntime.getAttributeString("ModuleId"));
              beanNamePattern.add("*");
            }
            String moduleId =  compRuntime.getAttributeString("ModuleId");
            if (StringUtils.isWildcardEqual(moduleId,moduleUriPattern))
            {
              for (WLSMBeanWrapper ejbRtime : compRuntime.getAttributeMBeanArray("EJBRuntimes"))
              {
                // Besides the name match, the runtime type must equal the configured kind; for
                // example, ejbType "Stateful" requires "StatefulEJBRuntime".
                if (StringUtils.isWildcardEqual(ejbRtime.getAttributeString("EJBName"), beanNamePattern) 
                    && ejbRtime.isTypeOf(getEjbRuntimeType(getEjbType())))
                {
                 // populate the table bean
                  MonitorEJBTableBean tableBean = populateTableBean(context,
                                                                    handle,
                                                                    appRuntime,
                                                                    ejbRtime,
                                                                    moduleId);
                  _ejbTableData.add(tableBean);
                }
              }
            }
          }
        }
      }         
    } 
  }
  
  @Override
  protected void populateRuntimes(WLSModelContext context,
                                  Map<String, Object> results,
                                  WLSMBeanWrapper[] applicationRuntimes,
                                  Handle handle) throws Exception
  {
    // Unlike populateAppRuntimes, no handle filtering is applied: every visible application's EJB
    // runtimes of the configured kind are collected.
    for (WLSMBeanWrapper appRuntimeWrapper : applicationRuntimes)
    {
      if (JMXDeploymentUtils.isVisible(context, appRuntimeWrapper))
      {
        WLSMBeanWrapper[] compRuntimeMBeans = appRuntimeWrapper.getAttributeMBeanArray(
                                                                  "ComponentRuntimes");
        for (WLSMBeanWrapper compRuntime : compRuntimeMBeans)
        {
          if (compRuntime.isTypeOf("WebAppComponentRuntime"))
          {
      
          }
          String moduleId =  compRuntime.getAttributeString("ModuleId");
          // EJBRuntimes are read from web app components as well as from EJB components.
          if (compRuntime.isTypeOf("EJBComponentRuntime") ||
              compRuntime.isTypeOf("WebAppComponentRuntime"))
          {
            for (WLSMBeanWrapper ejbRuntimeMBean : compRuntime.getAttributeMBeanArray("EJBRuntimes"))
            {
              if (ejbRuntimeMBean.isTypeOf(getEjbRuntimeType(getEjbType())))
              {
                MonitorEJBTableBean tableBean = populateTableBean(context,
                                                                  handle,
                                                                  appRuntimeWrapper,
                                                                  ejbRuntimeMBean,
                                                                  moduleId);
                // Rows with the same application and EJB name share a key, so when two runtimes
                // give the same key, the later row replaces the earlier one in the map.
                String key = tableBean.getApplicationName() + tableBean.getEjbName();
                results.put(key, tableBean);
              }
            }
          }
            
        }
      }         
    }   
  }

  /**
   * Passing null forces the next getCollection to reload.
   */
  public void setEjbTableData(List<ConsoleValueObject> _ejbTableData)
  {
    this._ejbTableData = _ejbTableData;
  }

  public List<ConsoleValueObject> getEjbTableData()
  {
    return _ejbTableData;
  }

  public void setEjbType(String _ejbType)
  {
    this._ejbType = _ejbType;
  }

  public String getEjbType()
  {
    return _ejbType;
  }
  
  /**
   * Matching is case-sensitive; for example, "MDB" gives "MessageDrivenEJBRuntime", any unlisted
   * kind gives an empty string, and null throws.
   */
  public String getEjbRuntimeType (String ejbType)
  {
     String ejbRuntimeType = "";
     if (ejbType.equals("Stateless"))
       ejbRuntimeType = "StatelessEJBRuntime";
     else if (ejbType.equals("Stateful"))
       ejbRuntimeType = "StatefulEJBRuntime";
     else if (ejbType.equals("Singleton"))
       ejbRuntimeType = "SingletonEJBRuntime";
     else if (ejbType.equals("Entity"))
       ejbRuntimeType = "EntityEJBRuntime";
     else if (ejbType.equals("MDB"))
       ejbRuntimeType = "MessageDrivenEJBRuntime";
     return ejbRuntimeType;
  }
}
