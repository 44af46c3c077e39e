/*
 * Backs a page region that edits one context request class and shows its context cases as table
 * rows. initializeTableData reads the request class MBean into _contextRequestClassConfigBean as a
 * side effect and returns one ContextCaseConfigBean per child case;
 * getContextRequestClassConfigBean triggers that load lazily. Creating a case takes two steps:
 * beginCreateContextCase or getNewCCBean prepares _newRowEntry with a generated name, then
 * commitCreate creates the MBean, copies the entered attributes onto it and reloads the rows.
 * Names are checked for uniqueness by querying the edit MBean server for a matching ObjectName.
 */
package oracle.sysman.as.wlsc.model.env.workmanager;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.workmanager.ContextCaseConfigBean;
import oracle.sysman.as.wlsc.model.cvo.env.workmanager.ContextRequestClassConfigBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;

/**
 * 
 * Model bean class for the ContextRequestClass Region of the ContextRequestClass Details Page.
 */
public class WMContextRequestClassConfigRegionModelBean extends BaseTableTxModelBean
{
  private static final Logger LOG = Logger.getLogger(WMContextRequestClassConfigRegionModelBean.class,
                                             "oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg");

  /**
   * The bean name as present in the page flow.
   */
  public static final String BEAN_NAME = "pageFlowScope.as_wlsc_WMContextRequestClassConfigRegionModelBean";

  /**
   * Null until the first initializeTableData call, which replaces it on every reload.
   */
  private ContextRequestClassConfigBean _contextRequestClassConfigBean;
  /**
   * Pending context case for the create dialog; it is read by commitCreate.
   */
  private ContextCaseConfigBean _newRowEntry;

  @Override
  public void initializeData()
  {
    // Failures from the base initialisation are logged at severe level and not rethrown.
    try
    {
      super.initializeData();
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }



  /**
   * Get the value object for the context request class. This method fetches the data on the first call.
   *
   * @return The value object for the context request class
   * @throws Exception Throws exception encountered during data collection.
   */
  public ContextRequestClassConfigBean getContextRequestClassConfigBean() throws Exception
  {
    if (_contextRequestClassConfigBean == null)
    {
    	// Called only for its side effect of setting the field; the returned rows are discarded
    	// here.
    	initializeTableData();
    }

    return _contextRequestClassConfigBean;
  }

  /**
   * This method fetches the value object's data for the context request class and
   * returns its context cases as table rows.
   *
   * @throws Exception Throws exception encountered during data collection.
   */
  @Override
  protected List<ConsoleValueObject> initializeTableData() throws Exception{
	  List<ConsoleValueObject> _list = null;
	  long start = System.currentTimeMillis();
	  if (LOG.isLoggable(Level.FINEST)) { LOG.finest("_initializeDestQueuesData start..."); }
	  // Installs a bulk wrapper around the edit connection into the model context before any MBean
	  // lookup below.
	  BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());
	  WLSModelContext cxt = getWLSModelContext();
	  cxt.setDomainEditMBeanServerConnection(bulkEditConn);
	  if (LOG.isLoggable(Level.FINEST)) LOG.finest("Bulk prefetch took: " + (System.currentTimeMillis() - start)); 

    JMXHandle handle = (JMXHandle)getJMXHandle();
    WLSModelContext context = getWLSModelContext();
    WLSMBeanWrapper contextRequestClassMBean = JMXMBeanUtils.getMBean(context, handle);
    // Climbs two Parent links, from the request class to its self tuning parent and then to that
    // parent's parent, whose ObjectName supplies the scope and partition.
    WLSMBeanWrapper selfTuningMBean = contextRequestClassMBean.getAttributeMBean("Parent");
    WLSMBeanWrapper configMBean =  selfTuningMBean.getAttributeMBean("Parent");

    _contextRequestClassConfigBean  = new ContextRequestClassConfigBean();
    _contextRequestClassConfigBean.setHandle(handle);

    ScopeSelectorDataBean entityScopeBean = ScopeSelectorDataBean.getNewInstanceByResourceMBean(getEditMBeanConnection(), getObjectNameFromHandle(), configMBean.getObjectName(), null);
      if (isMTScope()) {
          // The partition is the Name key of that ObjectName, so a parent named Name=p1 gives
          // partition "p1".
          _contextRequestClassConfigBean.setPartition(configMBean.getObjectName().getKeyProperty("Name"));
      }
    _contextRequestClassConfigBean.setScopeDisplayName(entityScopeBean.getSelectedScopeDisplayName());
    JMXMBeanUtils.fetchProperties(context, _contextRequestClassConfigBean, contextRequestClassMBean);

    List<ConsoleValueObject> rows = new ArrayList<ConsoleValueObject>();
    // Each ContextCases child becomes one row carrying a handle built from its own ObjectName; an
    // empty array yields an empty list.
    WLSMBeanWrapper[] contextCaseMBeans = contextRequestClassMBean.getAttributeMBeanArray("ContextCases");
    for (int i = 0; i < contextCaseMBeans.length; i++) {
        ContextCaseConfigBean rowBean = new ContextCaseConfigBean();
        rowBean.setHandle(new JMXHandle(contextCaseMBeans[i].getObjectName()));
        JMXMBeanUtils.fetchProperties(context, rowBean, contextCaseMBeans[i]);
        rows.add(rowBean);
    }

	return rows;
  }
  
  public ContextCaseConfigBean beginCreateContextCase(){
	  // Discards any earlier pending entry so each create starts from a fresh, newly named case.
	  _newRowEntry = createNewContextCase();
	  return _newRowEntry;
  }

  private ContextCaseConfigBean createNewContextCase(){
	  ContextCaseConfigBean newVh = new ContextCaseConfigBean();

      newVh.setName(getUniqueName());
	  return newVh;
  }
  
  public ContextCaseConfigBean getNewCCBean(){
    if (_newRowEntry == null)
    {
    	// Lazily prepares a pending entry when none was begun.
    	_newRowEntry = createNewContextCase();
    }
    
    return _newRowEntry;
  }
  
  protected String getUniqueName() {
      return super.getUniqueName("core.work.createcontextcase.name.seed", "oracle.sysman.as.wlsc.model.rsc.coreMsg");
  }

  @Override
  protected boolean isUniqueName(String name) {
      try {
          ObjectName query = getObjectNameFromHandle();
          Hashtable<String, String> keyPropertyList = query.getKeyPropertyList();
          // Builds an exact name from the handle's Name and SelfTuning keys: with Name=crc1,
          // SelfTuning=st and name cc1 it queries
          // com.bea:ContextRequestClass=crc1,Name=cc1,SelfTuning=st,Type=ContextCase.
          String objectNameQuery =
              "com.bea:ContextRequestClass=" + keyPropertyList.get("Name") +
              ",Name=" + name +
              ",SelfTuning=" + keyPropertyList.get("SelfTuning") +
              ",Type=ContextCase";
          Set<ObjectName> beans = getEditMBeanConnection().queryNames(new ObjectName(objectNameQuery), null);
          return beans == null || beans.size() == 0;
      } catch (Exception e) {
          if (LOG.isFineEnabled())
              LOG.fine(e.getMessage(), e);
          // Any query failure counts the name as unique, logged only at fine level.
          return true;
      }
  }

  @Override
  protected void commitCreate() throws Exception{
	try {
		ContextCaseConfigBean newEntry = _newRowEntry;
		// Nothing was begun, so there is nothing to create.
		if (newEntry == null)
			return;
		
		JMXHandle handle = (JMXHandle)getJMXHandle();
	    WLSModelContext context = getWLSModelContext();
		
		WLSMBeanWrapper contextRequestClassMBean = JMXMBeanUtils.getMBean(context, handle);
		// The parent MBean creates the case by name and returns a wrapper for the new MBean, onto
		// which the user, group and request class entries are set.
		WLSMBeanWrapper ccMBean = contextRequestClassMBean.invokeOperationMBean("createContextCase",
                newEntry.getName());
		
		ccMBean.setAttribute("UserName", _newRowEntry.getUserName());
		ccMBean.setAttribute("GroupName", _newRowEntry.getGroupName());
		ccMBean.setAttribute("RequestClassName", _newRowEntry.getRequestClassName());
		// Reloads so the field and rows include the new case.
		initializeTableData();
	} catch (Exception e) {
		LOG.warning("Exception occurs while creating the Virtual Host", e);
		// Logged at warning level, then the same exception is rethrown to the caller.
		throw e;
	}
    }
  
  public String validateNameField(String name) {
      // Returns the localized duplicate message, or null when the name is free; a failed query
      // therefore passes validation.
      if (!isUniqueName(name)) {
          return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                       "core.work.createcontextcase.name.duplicate");
      }
      return null;
  }

  @Override
  protected String getDeleteOperationName() {
      // MBean operation name the base class uses when deleting a row.
      return "destroyContextCase";
  }
}
