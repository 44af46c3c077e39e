/*
 * Lists, creates and deletes the imported services (WTCImport MBeans) of one WTC server for a
 * table region. Rows come from the server MBean's WTCImports attribute, and each successful create
 * or delete reloads them so the table matches the edited configuration. Creating is split in two:
 * beginCreate or getNewImportedServiceBean sets up a pending row with a generated name, then
 * commitCreate builds the MBean from it. Duplicate names are found by querying the edit MBean
 * connection for an import of the same name under the same server.
 */
package oracle.sysman.as.wlsc.model.wtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigImportedServicesTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class WTCServerImportedServicesTableRegionModelBean extends BaseTableTxModelBean
{
  /**
   * Logger bound to the WTC server message bundle; the same bundle supplies the seed name and the
   * duplicate-name message keys used below.
   */
  private static final Logger LOG =
    Logger.getLogger(WTCServerImportedServicesTableRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

  /**
   * Scoped lookup key for this bean: the pageFlowScope prefix joined with the bean identifier.
   */
  public static final String BEAN_NAME =
    "pageFlowScope." + "as_wlsc_wtc_WTCServerImportedServicesTableRegionModelBean";

  /**
   * Rows shown in the table; null before the first load and replaced by a new list on each reload.
   */
  private List<ConsoleValueObject> _wtcServerImportedServicesList = null;

  /**
   * Pending row for a create, shared between beginCreate, getNewImportedServiceBean and
   * commitCreate.
   */
  private WTCServerConfigImportedServicesTableBean _newRowEntry;

  public WTCServerImportedServicesTableRegionModelBean()
  {
    super();
  }

  @Override
  protected List<ConsoleValueObject> initializeTableData() throws Exception
  {
    _initializeWTCServerImportedServicesTableData();
    return _wtcServerImportedServicesList;
  }

  /**
   * Reloads every row from the WTC server MBean named by the current handle and sorts the result.
   * Any exception inside the try, including the missing-handle check, is rethrown as an
   * EMSystemException with the original message.
   */
  private void _initializeWTCServerImportedServicesTableData()
  {
    // The field gets a new empty list before reading, so a failure part way leaves only the rows
    // added so far.
    _wtcServerImportedServicesList = new ArrayList<ConsoleValueObject>();

    try
    {
      final WLSModelContext context = getWLSModelContext();

      BulkMBeanServerConnection bulkRuntimeConn =
        new BulkMBeanServerConnection(this.getMasConn());

      BulkMBeanServerConnection bulkEditConn =
        new BulkMBeanServerConnection(this.getEditMBeanConnection());

      // Both wrapped connections are set on the context before getMBean, so the MBean reads below
      // use them.
      context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);

      context.setDomainEditMBeanServerConnection(bulkEditConn);

      final JMXHandle handle = (JMXHandle)getJMXHandle();

      if (handle == null)
      {
        throw new IllegalArgumentException("handle must be specified");
      }

      final WLSMBeanWrapper wtcServerMBean = JMXMBeanUtils.getMBean(context, handle);
      // Each wrapper in WTCImports becomes one row, in attribute order, keeping its ObjectName as
      // the handle used when the row is deleted.
      WLSMBeanWrapper[] importedServicesMBeans = wtcServerMBean.getAttributeMBeanArray("WTCImports");

      for (int i = 0; i < importedServicesMBeans.length; i++)
      {
        WLSMBeanWrapper importedServicesMBean = importedServicesMBeans[i];
        
        WTCServerConfigImportedServicesTableBean tableBean =
         new WTCServerConfigImportedServicesTableBean();

        tableBean.setHandle(new JMXHandle(importedServicesMBean.getObjectName()));

        tableBean.setName((String)importedServicesMBean.getAttribute("Name"));

        tableBean.setResourceName((String) importedServicesMBean.getAttribute("ResourceName"));

        tableBean.setLocalAccessPoint((String) importedServicesMBean.getAttribute("LocalAccessPoint"));

        // The remote access point list is read as a single String and stored on the row as is.
        tableBean.setRemoteApList((String)importedServicesMBean.getAttribute("RemoteAccessPointList"));
      
        tableBean.setRemoteName((String)importedServicesMBean.getAttribute("RemoteName"));

        _wtcServerImportedServicesList.add(tableBean);
      }
    }
    catch (Exception e)
    {
      throw new EMSystemException(MessageType.ERROR, 
        new LocalizedMessage(e.getMessage()),
        new LocalizedMessage(e.getMessage()),
        e);
    }


    // Name sorting is applied only while the name column is visible; otherwise the MBean order
    // stands.
    if (this.isVisibleColumn("name"))
    {
      Collections.sort(_wtcServerImportedServicesList, 
        ConsoleBeanComparator.getInstance(1, "name"));
    }
  }

  /**
   * Creates a pending row with a generated name only when none exists; later calls return that
   * same row.
   */
  public WTCServerConfigImportedServicesTableBean getNewImportedServiceBean()
  {
    if (_newRowEntry == null)
      _newRowEntry = createNGetNewImportedService();
    return _newRowEntry;
  }

  /**
   * Always replaces the pending row with a new one carrying a fresh generated name.
   */
  public WTCServerConfigImportedServicesTableBean beginCreate()
  {
    _newRowEntry = createNGetNewImportedService();
    
    return _newRowEntry;
  }

  /**
   * Returns the localized duplicate-name message if an import with this name already exists under
   * this WTC server, or null if the name is accepted.
   */
  public String validateNameField(String name)
  {
    if (!isUniqueName(name))
    {
      return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                 "wtcserver.config.importedservices.create.validate.duplicate.message");
    }
    return null;
  }
  
  private WTCServerConfigImportedServicesTableBean createNGetNewImportedService()
  {
    WTCServerConfigImportedServicesTableBean newWtc = new WTCServerConfigImportedServicesTableBean();
    
    String uniqueName = getUniqueName();
    newWtc.setName(uniqueName);

    return newWtc;
  }
  
  /**
   * Generates a default name from the imported-services seed key in the WTC server bundle, through
   * the base class.
   */
  protected String getUniqueName()
  {
    return super.getUniqueName("wtcserver.config.importedservices.create.name.seed",
                               "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");
  }

  private static String WTC_QUERY = "com.bea:Type=WTCImport";
  
  protected boolean isUniqueName(String name)
  {
    try
    {
      String wtcServer = getJMXHandle().getDisplayName();
      // For example, server wtc1 and name imp1 give
      // com.bea:Type=WTCImport,WTCServer=wtc1,Name=imp1,*, and the trailing wildcard lets other
      // key properties match. A comma or equals sign in the name makes this constructor throw.
      javax.management.ObjectName query = new ObjectName(WTC_QUERY + ",WTCServer=" + wtcServer + ",Name=" + name + ",*");
      Set<ObjectName> beans = getEditMBeanConnection().queryNames(query, null);
      
      // No match, or a null result, means the name is free.
      return (beans == null || beans.size() == 0);
    }
    catch (Exception e)
    {
      LOG.warning("Exception occured", e);
    }
    
    // Only reached after an exception has been logged, and the name then counts as unique.
    return true;
  }

  /**
   * Turns the pending row into a new WTCImport under the WTC server and reloads the table. Returns
   * quietly when there is no pending row; exceptions are logged and rethrown unchanged.
   */
  @Override
  protected void commitCreate() throws Exception
  {
    try
    {
      WTCServerConfigImportedServicesTableBean newEntry = _newRowEntry;

      if (newEntry == null)
      {
        return;
      }

      final JMXHandle handle    = (JMXHandle)getJMXHandle();
      final WLSModelContext context = getWLSModelContext();

      if (handle == null)
      {
        throw new IllegalArgumentException("handle must be specified");
      }

      if (LOG.isFineEnabled())
      {
        LOG.fine("commitCreate Imported Service called for handle "+ handle);
      }

      final WLSMBeanWrapper wtcServerMBean = JMXMBeanUtils.getMBean(context, handle);
      // The import must exist before its attributes can be set, so it is created by name and the
      // returned wrapper receives the values.
      WLSMBeanWrapper importedServiceMBean = (WLSMBeanWrapper) wtcServerMBean.invokeOperation("createWTCImport", newEntry.getName());

      // ResourceName and LocalAccessPoint are written unconditionally, null included.
      importedServiceMBean.setAttribute("ResourceName", newEntry.getResourceName());

      importedServiceMBean.setAttribute("LocalAccessPoint", newEntry.getLocalAccessPoint());
      
      // RemoteAccessPointList and RemoteName are written only when non-blank; for example a value
      // of three spaces is skipped.
      if (newEntry.getRemoteApList() != null && newEntry.getRemoteApList().trim().length() != 0)
      {
        importedServiceMBean.setAttribute("RemoteAccessPointList", newEntry.getRemoteApList());
      }
      
      if (newEntry.getRemoteName() != null && newEntry.getRemoteName().trim().length() != 0)
      {
        importedServiceMBean.setAttribute("RemoteName", newEntry.getRemoteName());
      }
      
      _initializeWTCServerImportedServicesTableData();
    }
    catch (Exception e)
    {
      LOG.warning("Exception occurs while creating Imported Service", e);
      throw e;
    }
  }

  /**
   * Deletes one imported service by the ObjectName from its row handle and then reloads the table;
   * a null name is a no-op.
   */
  @Override
  protected void doDeletion(final ObjectName componentMBean) throws Exception
  {
    try
    {
      if (null == componentMBean)
      {
        return;
      }

      final JMXHandle handle    = (JMXHandle)getJMXHandle();
      final WLSModelContext context = getWLSModelContext();

      if (handle == null)
      {
        throw new IllegalArgumentException("handle must be specified");
      }

      if (LOG.isFineEnabled())
      {
        LOG.fine("doDelete Imported Service called for handle " + handle);
      }

      final WLSMBeanWrapper wtcServerMBean =
        JMXMBeanUtils.getMBean(context, handle);

      // The import's references are removed before the WTC server MBean destroys it.
      JMXMBeanUtils.removeReferences(context, componentMBean);

      //invoke destroy on WTCServer Mbean
      wtcServerMBean.invokeOperation("destroyWTCImport", componentMBean);

      // The table is rebuilt so the deleted row disappears from the displayed list.
      _initializeWTCServerImportedServicesTableData();
    }
    catch (Exception e)
    {
      LOG.warning("Exception occurs while deleting WTC Server Imported Service", e);
      throw e;
    }
  }
}
