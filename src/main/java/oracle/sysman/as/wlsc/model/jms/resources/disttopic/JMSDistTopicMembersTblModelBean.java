/*
 * Lists the members of a distributed topic as table rows and deletes selected members inside an
 * edit session. initializeTableData reads the topic's DistributedTopicMembers through a bulk
 * runtime connection. It builds one row per member, with a handle of the same kind as the topic's
 * own handle. It also records parent key attributes for the page. delete opens an edit session
 * around doDelete: it commits when all rows are removed, undoes on failure, and always restores
 * the previous edit connection.
 */
package oracle.sysman.as.wlsc.model.jms.resources.disttopic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.DistributedDestinationMemberTableBean;
import oracle.sysman.as.wlsc.model.handles.DeploymentDescriptorHandle;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseTableModelBean;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSDistTopicMembersTblModelBean extends JMSResourceBaseTableModelBean {
    private static final Logger LOG = Logger.getLogger(JMSDistTopicMembersTblModelBean.class,
                                                      "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    public static final String BEAN_NAME =
        "pageFlowScope.as_wlsc_model_jms_resources_disttopic_JMSDistTopicMembersTblModelBean";	// Unique key for the backing bean
    
    
    /**
     * Scope value set through the overridden setter and returned unchanged by the getter.
     */
    private String _scopeValueMBeanName;
    /**
     * Parent key values for the page: handle, target name and target type; null until the table
     * data has been loaded.
     */
    private Map _parentKeyAttr;
    
    @Override
    public Map getParentKeyAttr() {
        return _parentKeyAttr;
    }
    
    @Override
    public void setScopeValueMBeanName(String _scopeValueMBeanName) {
        this._scopeValueMBeanName = _scopeValueMBeanName;
    }

    @Override
    public String getScopeValueMBeanName() {
        return _scopeValueMBeanName;
    }
    
    @Override
    public void initializeData() {
        try {
            super.initializeData();

        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
    }
    
    @Override
    protected List<ConsoleValueObject> initializeTableData() throws Exception {
        List<ConsoleValueObject> result  = new ArrayList<ConsoleValueObject>();
        long start = System.currentTimeMillis();
        if (LOG.isFineEnabled()) {
            LOG.info("_initializeTableData start.");
        }
        // The bulk connection wraps the runtime connection and is installed on the shared context
        // before the lookup, so the MBean reads below go through it; the context keeps it after
        // this method returns.
        BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
        final WLSModelContext context = getWLSModelContext();
        
        JMXHandle distTopicHandle = (JMXHandle)getJMXHandle();
        context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
        WLSMBeanWrapper distTopic = JMXMBeanUtils.getMBean(context, distTopicHandle);
        // Each element wraps one member MBean; an empty array yields an empty table.
        WLSMBeanWrapper[] distTopicMembers = distTopic.getAttributeMBeanArray("DistributedTopicMembers");
        for (int i = 0; i < distTopicMembers.length; i++) {
        	WLSMBeanWrapper memeberBean = distTopicMembers[i];
        	DistributedDestinationMemberTableBean tableBean = new DistributedDestinationMemberTableBean();
        	// A row's handle follows the topic handle's kind: descriptor handles reuse the module
        	// handle and child bean name and add the member name and member bean type, while other
        	// handles become a JMX handle from the member's object name.
        	if (distTopicHandle instanceof DeploymentDescriptorHandle) {
        		DeploymentDescriptorHandle deploymentHandle = new DeploymentDescriptorHandle(((DeploymentDescriptorHandle)distTopicHandle).getModuleHandle(),
        									((DeploymentDescriptorHandle)distTopicHandle).getChildBeanName(), 
        									memeberBean.getName(), 
        									"weblogic.j2ee.descriptor.wl.DistributedDestinationMemberBean");
        		tableBean.setHandle(deploymentHandle);
        	} else {
				tableBean.setHandle(new JMXHandle(memeberBean.getObjectName()));
        	}
            // Fills the row from the member MBean's attributes.
            JMXMBeanUtils.fetchProperties(context, tableBean, memeberBean);
            // The destination column is taken from the member's PhysicalDestinationName attribute.
            tableBean.setDestination(memeberBean.getAttributeString("PhysicalDestinationName"));
            result.add(tableBean);        	
        }
        // Rebuilt on every load so the keys always describe the topic that was just read.
        _parentKeyAttr = new HashMap();
        _parentKeyAttr.put("handle", new JMXHandle(distTopic.getObjectName()).toString());
        _parentKeyAttr.put("target", this.getTargetName());
        _parentKeyAttr.put("type", this.getTargetType());
        
        return result;
    }
    
    /**
     * Delete distributed topic members. 
     * 
     * @param rows, the member rows to delete.
     * @throws Exception
     */
    public void doDelete(List<ConsoleValueObject> rows) throws Exception {
        // Members are destroyed one at a time through the parent topic; the first failure stops
        // the loop, and members already destroyed stay destroyed within this call. An empty list
        // invokes nothing.
        try {
        	Handle handle = getJMXHandle();
        	WLSModelContext wlsContext = getWLSModelContext();
        	WLSMBeanWrapper distTopic = JMXMBeanUtils.getMBean(wlsContext, (JMXHandle)handle);
        	for (int i = 0; i < rows.size(); i++) {
        		// Each row's handle is treated as a JMX handle to resolve the member MBean.
        		JMXHandle jmxHandle = (JMXHandle)rows.get(i).getHandle();
        		WLSMBeanWrapper memberQBean = JMXMBeanUtils.getMBean(wlsContext, jmxHandle);
        		// The signature array names the ObjectName parameter type that the JMX invoke
        		// needs to select the operation.
        		distTopic.invokeOperation("destroyDistributedTopicMember", 
        									new String[] { "javax.management.ObjectName" }, 
        									new Object[] {memberQBean.getObjectName()});
        	}
        } catch (Exception e) {
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage("Error deleting destination member configuration."),
                                        new LocalizedMessage(e.getMessage()), e);
        }
    }
    
    /**
     * Delete distributed topic members within an edit session. 
     * 
     *
     * @param rows, the member rows to delete.
     * @throws Exception
     */
    public void delete(List<ConsoleValueObject> rows) throws Exception {
        try {
            MBeanServerConnection editConn = getEditMBeanConnection();
            // Both the edit connection and the change manager are checked before any state
            // changes, so a failure here leaves the context untouched.
            if (editConn == null) {
                throw new IllegalArgumentException("Unable to get edit connection.");
            }

            ChangeCenterManager manager = getChangeCenterManager();
            if (manager == null) {
                throw new IllegalArgumentException("Unable to get ChangeCenterManager.");
            }
            
            // Start edit session and do actual work here
            WLSModelContext cxt = getWLSModelContext();
            // The current edit connection is saved so it can be put back on every path below.
            MBeanServerConnection oldEditConn = cxt.getDomainEditMBeanServerConnection();
            BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(editConn);
            cxt.setDomainEditMBeanServerConnection(bulkEditConn);
            try {
                // If the edit session cannot be opened, the saved connection is restored and the
                // error rethrown; there is nothing to undo yet.
                manager.startEdit();
            } catch (Exception e) {
                cxt.setDomainEditMBeanServerConnection(oldEditConn);
                throw e;
            }
            
            try {                            
                doDelete(rows); 
                // The session is ended only after every row has been deleted.
                manager.endEdit();
            } catch (Exception e) {                            
                // Undo failures are only logged so the original exception is the one that
                // propagates.
                try {
                    manager.undoEdit();    // Undo the edit if any exception happens.
                } catch(Exception ex) {
                    LOG.warning("Exception occurs when undo the changes", ex);
                }
                throw e;
            } finally {
                // Runs on success and failure: the earlier connection is restored and the manager
                // refreshed, and a refresh failure is logged without replacing any pending
                // exception.
                cxt.setDomainEditMBeanServerConnection(oldEditConn);
                try {
                    manager.refresh();
                } catch (Exception ex) {
                    LOG.warning("Exception occurs when refresh the changes", ex);
                }
            }                 
        } catch (Exception e) {
            // Logged and rethrown unchanged, so callers still see the original exception type.
            LOG.warning("Exception occurs while calling saveChanges.", e);
            throw e;
        }
    }
}
