/*
 * Backs the page for one JMS system module. It lazily builds the general-configuration value
 * object from the module's MBean, hands out the subdeployment table bean, and deletes
 * subdeployments inside an edit session. Building the value object swaps the context's domain edit
 * connection for a bulk wrapper, prefetches Name and DescriptorFileName, and restores the old
 * connection in a finally block. Deletion runs startEdit, per-row destroy calls, then endEdit,
 * with undoEdit on failure and a restore and refresh afterwards. cleanupState drops the cached
 * beans so the next getter call rebuilds them, and initializeData runs it once the bean is
 * constructed.
 */
package oracle.sysman.as.wlsc.model.jms.modules;

import java.util.List;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.modules.JMSSystemModuleConfigGeneralBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

import weblogic.management.configuration.JMSSystemResourceMBean;

/**
 * JMS System Module Model Bean
 */
public class JMSSystemModuleModelBean extends BaseTxModelBean {

  private static final Logger LOG = Logger.getLogger(JMSSystemModuleModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  public static final String  BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_modules_JMSSystemModuleModelBean";

  // Bulk connection profiling; off by default.
  private boolean             _bulkConnProfiling = false;

  /**
   * Starts as an empty string; it is only stored and returned here.
   */
  private String                             _resourceType = "";
  /**
   * Null until the first getter call and again after cleanupState; a non-null value is returned
   * without going back to the server.
   */
  private JMSSystemModuleConfigGeneralBean   _jMSSystemModuleConfigGeneralBean;
  private JMSModuleSubDeploymentTableModelBean _jMSModuleSubDeploymentTableModelBean;

  /**
   * Resolved from the resource bundle on first use and kept for the life of the bean.
   */
  private String                  _targetsRegionPageMessage;

  // Return a JMSSystemModuleConfigGeneralBean for that particular JMS System Module 
  public JMSSystemModuleConfigGeneralBean getJMSSystemModuleConfigGeneralBean() throws Exception {
    // Fetches on the first call and after cleanupState; otherwise returns the cached bean.
    if (_jMSSystemModuleConfigGeneralBean == null) {
      _fetchJMSSystemModuleConfigGeneralBean();
    }
    return _jMSSystemModuleConfigGeneralBean;
  }

  // Return a SubDeploymentTableModelBean for that particular JMS System Module 
  public JMSModuleSubDeploymentTableModelBean getJMSModuleSubDeploymentTableModelBean() {
    if (_jMSModuleSubDeploymentTableModelBean == null) {
      // Resolved by its view-scope name through getModel and cached; the cast requires that name
      // to map to a JMSModuleSubDeploymentTableModelBean.
      _jMSModuleSubDeploymentTableModelBean = (JMSModuleSubDeploymentTableModelBean) getModel("viewScope.oracle_sysman_as_wlsc_model_jms_modules_JMSModuleSubDeploymentTableModelBean");
    }
    return _jMSModuleSubDeploymentTableModelBean;
  }


  // clean up the state root for next use
  @Override
  public void cleanupState() {
    // invalidate the cached beans
    _jMSSystemModuleConfigGeneralBean = null;
    // Nulling both caches makes the next getter call rebuild them instead of returning data read
    // before.
    _jMSModuleSubDeploymentTableModelBean = null;
  }

  @Override
  @PostConstruct
  public void initializeData() {
    try {
      super.initializeData();
      // Runs after the base initialisation so a new instance starts with empty caches; any
      // exception is only logged, so construction still completes.
      this.cleanupState();
    } catch (Exception e) {
      LOG.severe(e.getMessage(), e);
    }
  }

  /**
   * Called to fetch the JMS System Module general Configuration details data.
   * @throws Exception
   */
  private void _fetchJMSSystemModuleConfigGeneralBean() throws Exception {
    long start = System.currentTimeMillis();
    if (LOG.isLoggable(Level.FINEST)) {
      LOG.finest("_fetchJMSSystemModuleConfigGeneralBean start.");
    }

    // The bulk wrapper is built over the bean's edit connection, and the context's current
    // connection is saved so the finally block can put it back.
    BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());
    WLSModelContext cxt = getWLSModelContext();
    MBeanServerConnection oldEditConn = cxt.getDomainEditMBeanServerConnection();
    cxt.setDomainEditMBeanServerConnection(bulkEditConn);
    try {
      // The prefetch reads the connection back from the context, so it must run after the swap
      // above; before it, the instanceof check would fail and nothing would be prefetched.
      _prefetchSystemModuleConfigGeneral();

      if (LOG.isLoggable(Level.FINEST)) {
        LOG.finest("Bulk prefetch took: " + (System.currentTimeMillis() - start));
      }

      // A missing handle aborts before any MBean lookup; the finally block still restores the
      // original connection.
      JMXHandle handle = (JMXHandle) getJMXHandle();
      if (handle == null) {
        throw new IllegalArgumentException("handle must be specified");
      }

      //get the MBean for the JMS system module resource
      JMSSystemResourceMBean jmsSystemResourceMBean = (JMSSystemResourceMBean) MBeanUtils.getMBean(cxt, handle);
      if (LOG.isLoggable(Level.FINEST)) {
        LOG.finest("_fetchJMSSystemModuleConfigGeneralBean called for handle " + handle);
      }

      //The details for the general attributes tab
      _jMSSystemModuleConfigGeneralBean = new JMSSystemModuleConfigGeneralBean();
      // The stored handle is built from the resolved MBean rather than reusing the page handle.
      _jMSSystemModuleConfigGeneralBean.setHandle(new JMXHandle(jmsSystemResourceMBean));
      fetchProperties(_jMSSystemModuleConfigGeneralBean, jmsSystemResourceMBean);

      long end = System.currentTimeMillis();
      if (LOG.isLoggable(Level.FINEST)) {
        LOG.finest("Fetching the JMS Modules Config General Bean took: " + (end - start));
      }

      // The report is logged only when profiling is on (set on the bulk connection during the
      // prefetch) and FINEST is enabled. The cast holds because the context keeps the bulk wrapper
      // until the finally block.
      if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST)) {
        String report = ((BulkMBeanServerConnection)cxt.getDomainEditMBeanServerConnection()).getProfileReport();
        LOG.finest(report);
      }
    } finally {
      // Restores the saved connection on success and on failure, so later callers of the context
      // do not keep using the bulk wrapper.
      cxt.setDomainEditMBeanServerConnection(oldEditConn);
    }
  }

  // prefetch common attributes of the JMS system resources
  private void _prefetchSystemModuleConfigGeneral() throws Exception {
    // Any connection other than a bulk wrapper is left untouched and nothing is prefetched.
    MBeanServerConnection editConn = getWLSModelContext().getDomainEditMBeanServerConnection();
    if (editConn instanceof BulkMBeanServerConnection) {
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) editConn;
      bulkConn.setDoProfiling(_bulkConnProfiling);

      // prefetch attributes
      String[] attrResource = new String[] {"Name", "DescriptorFileName"};
      // The wildcard pattern covers every JMSSystemResource, not only this module, so both
      // attributes for all of them are fetched in one bulk request.
      bulkConn.prefetch(new ObjectName("com.bea:Type=JMSSystemResource,*"), attrResource);
    }
  }

  /**
   * Builds the localized link text from the entity label and the console anchor for this module.
   * The anchor is resolved over the domain runtime connection, not the edit connection.
   */
  public String getWLSCHoppingLinkText() throws Exception {
    String entity = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
        "core.msg.domain.domaincontrolsystemresourcetable.jmstype.label");

    // WLS Console Domain
    WLSModelContext wlscontext = getWLSModelContext();
    MBeanServerConnection mbscon = wlscontext.getDomainRuntimeMBeanServerConnection();
    // The handle's object identifier must parse as an ObjectName, or the ObjectName constructor
    // throws.
    String hopUrl = ConsoleUtils.getWLSConsoleAnchor(mbscon, new ObjectName(getJMXHandle().getObjectIdentifier()));

    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "link.to.wls.console.this", entity, hopUrl);
  }

  /**
   * Any failure from the update step is rethrown as an EMSystemException that carries the original
   * message and cause.
   */
  @Override
  public void update(Object context) {

    try {
      _updateJMSSystemModuleConfigGeneralBean();
    } catch (Exception e) {
      //TODO: This is defect of getting message. It needs fixing!
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating WHATEVER YOU ARE UPDATING"),
          new LocalizedMessage(e.getMessage()), e);
    }
  }

  /**
   * Called to update the JMS System Module general Configuration details data.
   * @throws Exception
   */
  private void _updateJMSSystemModuleConfigGeneralBean() throws Exception {

  }

  public void setResourceType(String resourceType) {
    _resourceType = resourceType;
  }

  public String getResourceType() {
    return _resourceType;
  }

  /**
   * Expects an edit session to be open already, as deleteSubdeployments provides. For each row it
   * finds the JMS resources under the module's JMSResource that name the subdeployment. If there
   * are any, it adds an error message; otherwise it destroys the subdeployment through the module
   * MBean.
   */
  public void doDeleteSubdeployments(List<ConsoleValueObject> rows) throws Exception {
    try {
      Handle handle = this.getJMXHandle();
      WLSModelContext wlsContext = this.getWLSModelContext();

      WLSMBeanWrapper jmsSystemResourceMBean = JMXMBeanUtils.getMBean(wlsContext, (JMXHandle) handle);
      WLSMBeanWrapper jmsBean = jmsSystemResourceMBean.getAttributeMBean("JMSResource");

      // Whether a subdeployment still referenced by resources has been found
      boolean resourcesFound = false;

      for (int i = 0; i < rows.size(); i++) {
        JMXHandle jmxHandle = (JMXHandle) rows.get(i).getHandle();
        WLSMBeanWrapper subDeploymentMBean = JMXMBeanUtils.getMBean(wlsContext, jmxHandle);
        String subdeployemtName = subDeploymentMBean.getName();
        // Obtain JMS Resource names associated to this subdeployment
        WLSMBeanWrapper[] resources = JMXJMSUtils.getJMSResourcesForSubDeployment(jmsBean, subDeploymentMBean.getName());
        if (resources != null && resources.length > 0) {
          String resourceStr = "";
          // Formulate resource names
          for (int j = 0; j < resources.length; j++) {
            // A comma goes before every name but the first, so resources Q1 and Q2 yield "Q1,Q2".
            if (j > 0) {
              resourceStr += ",";
            }
            resourceStr += resources[j].getName();
          }

          // add error message (severity 3) to context
          addMessage(ConsoleMessage.ERROR, MessageUtils.getLocalizedMessage(
                  "oracle.sysman.as.wlsc.model.rsc.jms",
                  "jms.systemmodule.deletesubdeployment.fail.referencedbyresources", 
                  subdeployemtName,
                  resourceStr));

          // Note that there are not-deletable subDepl's found
          resourcesFound = true;
        }

        // The flag is never reset inside the loop. After the first referenced subdeployment, every
        // later row is skipped as well, and earlier destroy calls are undone when the exception
        // below makes the caller undo the edit.
        if (!resourcesFound) {
          jmsSystemResourceMBean.invokeOperation("destroySubDeployment", new String[] {"javax.management.ObjectName"},
              new Object[] {subDeploymentMBean.getObjectName()});
        }
      }

      // Throw exception to prevent edit session save
      // Once edit session is error, delete operations are rolled back
      if (resourcesFound) {
        // This bare exception is caught just below and rewrapped with the "Error deleting
        // subdeployments" message.
        throw new EMSystemException();
      }

    } catch (Exception e) {
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error deleting subdeployments"),
          new LocalizedMessage(e.getMessage()), e);
    }
  }

  /**
   * Clears old messages, requires both an edit connection and a ChangeCenterManager, then runs the
   * deletes in an edit session over a bulk wrapper.
   */
  public void deleteSubdeployments(List<ConsoleValueObject> rows) throws Exception {
    try {
      clearMessages();
      MBeanServerConnection editConn = getEditMBeanConnection();

      if (editConn == null) {
        throw new IllegalArgumentException("Unable to get edit connection.");
      }

      ChangeCenterManager manager = getChangeCenterManager();

      if (manager == null) {
        throw new IllegalArgumentException("Unable to get ChangeCenterManager.");
      }

      WLSModelContext cxt = getWLSModelContext();

      // use a bulk connection during the edit; the previous one is restored afterwards
      MBeanServerConnection oldEditConn = cxt.getDomainEditMBeanServerConnection();
      BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(editConn);
      cxt.setDomainEditMBeanServerConnection(bulkEditConn);

      try {
        manager.startEdit();
      } catch (Exception e) {
        // The finally block further down is not reached if startEdit fails, so the saved
        // connection is restored here before rethrowing.
        cxt.setDomainEditMBeanServerConnection(oldEditConn);
        throw e;
      }

      try {
        doDeleteSubdeployments(rows);
        // The edit is ended only after every row has been processed without an exception.
        manager.endEdit();
      } catch (Exception e) {
        try {
          // An exception from undo is only logged, so the original deletion exception is the one
          // that propagates.
          manager.undoEdit();
        } catch (Exception ex) {
          LOG.warning("Exception occurs when undo the changes", ex);
        }
        throw e;
      } finally {
        // Runs on success and on failure; a refresh error is logged and does not replace the
        // outcome.
        cxt.setDomainEditMBeanServerConnection(oldEditConn);
        try {
          manager.refresh();
        } catch (Exception ex) {
          LOG.warning("Exception occurs when refresh the changes", ex);
        }
      }
    } catch (Exception e) {
      // Every failure, including a missing connection or manager, is logged here and rethrown
      // unchanged.
      LOG.warning("Exception occurs while calling saveChanges.", e);
      throw e;
    }
  }

  public String getTargetsRegionPageMessage() {
    if (_targetsRegionPageMessage == null) {
        _targetsRegionPageMessage = MessageUtils.getLocalizedMessage(
          "oracle.sysman.as.wlsc.model.rsc.jms",
          "jms.systemmodule.configtargets.introduction");
    }
    return _targetsRegionPageMessage;
  }

  /**
   * Built lazily and tagged with the partition of the module's object name. If the handle yields
   * no object name, it stays null and is retried on the next call.
   */
  public ResourceInfo getResourceInfo() {
    if ( _resourceInfo == null) {
      ObjectName jmsModuleMBean = getObjectNameFromHandle();
      String partitionName = ScopeUtil.getPartitionNameOfResource(jmsModuleMBean);
      if (jmsModuleMBean != null) {
        _resourceInfo = ResourceInfo.getJMSSystemModuleResourceInfo(jmsModuleMBean);
        _resourceInfo.setPartitionName(partitionName);
      }
    }
    return _resourceInfo;
  }


  /**
   * Not cleared by cleanupState, so it survives cache invalidation.
   */
  private ResourceInfo            _resourceInfo;
}
