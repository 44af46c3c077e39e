/*
 * Drives a resource group lifecycle operation through JMX and then polls it until it settles.
 * preValidate and init locate the group's lifecycle runtime MBean with an ObjectName pattern.
 * handleProcessControl invokes the operation named by actionId on that MBean and stores the
 * returned task MBean in the shared map. Each postValidate call reports progress and returns after
 * one polling round, so the caller must call it repeatedly until the status leaves IN_PROGRESS.
 * State crosses calls both in fields and in the map keys declared here, so a handler with empty
 * fields can resume from the map.
 */
package oracle.sysman.as.fmwpctl.handlers;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.as.fmwpctl.ProcessControlStatus;
import oracle.sysman.as.fmwpctl.util.PCTLUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.util.logging.Logger;

public class ResourceGroupLifeCycleHandler extends AbstractLifeCycleHandler {

	private static final Logger s_log = Logger.getLogger(ResourceGroupLifeCycleHandler.class);
	/**
	 * Lifecycle runtime MBean found by init; stays null while the query has matched nothing.
	 */
	private ObjectName resGrpLifeCycleRuntimeMbean = null;
	/**
	 * Task MBean returned by the lifecycle operation; the same value is kept in the map under
	 * RESGRP_LIFECYCLE_RUNTIME_TASK_MBEAN.
	 */
	private ObjectName parentTaskMbean = null;
	private String resourceGroupName = null;
	
	private static final String RESGRP_LIFECYCLE_RUNTIME_TASK_MBEAN = "ResGrpLifeCycleRuntimeTaskMbean";
	private static final String SUB_TASKS = "SubTasks";
	/**
	 * Sub task MBeans not yet seen to finish. It is null until the first postValidate call and
	 * shrinks by at most one entry per call.
	 */
	private Set<ObjectName> subTasks = null;
	
	@Override
	public ProcessControlStatus preValidate(Map<String, Object> map) {
		try {			
			init(map);					
		} catch(Exception e) {
			s_log.severe("Exception in ResourceGroupLifeCycleHandler::preValidate :" + e.getMessage(), e);
			displayErrorMessage(PCTLUtil.handleException(e));
		}
		return pctlStatus;
	}
	
	@Override
	public void handleProcessControl(Map<String, Object> map) {
		try {
			// A handler that skipped preValidate still locates the MBean here; if the query again
			// matches nothing, the operation fails with the group name in the message.
			if (resGrpLifeCycleRuntimeMbean == null)
				init(map);
			
			if (resGrpLifeCycleRuntimeMbean == null) {
				displayStatusFailed("FAILED_TO_FIND_RG_LCM_MBEAN", new Object[] {resourceGroupName});
				return;
			}
			
			// The JMX operation name is actionId itself, called with no arguments. Storing the
			// result in the map lets a later postValidate whose fields are empty recover the task.
			parentTaskMbean = (ObjectName)JMXUtil.invokeOperation(mBeanServerConn, resGrpLifeCycleRuntimeMbean, actionId, new Object[]{}, new String[]{});						
			map.put(RESGRP_LIFECYCLE_RUNTIME_TASK_MBEAN, parentTaskMbean);
		} catch(Exception e) {
			s_log.severe("Exception in ResourceGroupLifeCycleHandler::handleProcessControl :" + e.getMessage(), e);
			displayErrorMessage(PCTLUtil.handleException(e));
		}
		
	}

	@Override
	public ProcessControlStatus postValidate(Map<String, Object> map) {
		// The caller's status object travels in the map under the key "ProcessControlStatus"; when
		// it is present, messages accumulate on it rather than on the handler's own status.
		ProcessControlStatus pcsStatus = (ProcessControlStatus)map.get("ProcessControlStatus");
		return postValidate(map, pcsStatus);
	}

	@Override
	public ProcessControlStatus postValidate(Map<String, Object> map, ProcessControlStatus pcsStatus) {
		if (pcsStatus != null)
			this.pctlStatus = pcsStatus;
		try {
			// A null set marks a handler that has not polled yet, so the MBean, task and remaining
			// sub tasks are restored from the map.
			if (subTasks == null) {
				init(map);
				parentTaskMbean = (ObjectName)map.get(RESGRP_LIFECYCLE_RUNTIME_TASK_MBEAN);
				subTasks = (Set<ObjectName>)map.get(SUB_TASKS);
			}
			
			
			if(subTasks == null){
				// The "SubTasks" attribute is read only when the map holds no set; a null array
				// gives an empty set, which sends control to the parent-task branch.
				ObjectName[] subTasksArr = (ObjectName[]) mBeanServerConn.getAttribute(
				               parentTaskMbean, "SubTasks");
				
				subTasks = new HashSet<ObjectName>();
				
				if(subTasksArr!=null){
					for(ObjectName obj : subTasksArr){
						subTasks.add(obj);
					}
				}
			}
			
			if (subTasks!=null && !subTasks.isEmpty()) {
				// Running sub tasks each cost a 10 s sleep. If all are still running, the method
				// returns IN_PROGRESS after one pass. Example: with two sub tasks, two finishing
				// calls empty the set, and the next call polls the parent task instead.
				Iterator<ObjectName> itr = subTasks.iterator();
				boolean isRunning = true;
		        
		        while(itr.hasNext()) {
		        	isRunning = true;
		        	ObjectName subTaskMbean = itr.next();
		        	String description = (String) JMXUtil.getAttributeValue(mBeanServerConn, subTaskMbean, "Description");
		        	addMessageAndSetStatus("["+ new Date() + "]: " + description, ProcessControlStatus.IN_PROGRESS);
		        	String status = (String) JMXUtil.getAttributeValue(mBeanServerConn, subTaskMbean, "Status");
		        	addMessageAndSetStatus("["+ new Date() + "]: " + PCTLUtil.getMessage("CURRENT_RG_STATUS", 
		        			new Object[]{displayNameForAction(), this.resourceGroupName, status}), ProcessControlStatus.IN_PROGRESS);		        	
		        	isRunning = (Boolean) JMXUtil.getAttributeValue(mBeanServerConn, subTaskMbean, "Running");
		        	
		        	// A finished sub task is reported and removed, the smaller set is stored in
		        	// the map, and the method returns at once. Each call therefore settles at most
		        	// one sub task; a failed one fails the operation.
		        	if(!isRunning){ 
		        		if ("FAILED".equalsIgnoreCase(status)) {
		        			CompositeData cdata = (CompositeData) JMXUtil.getAttributeValue(mBeanServerConn, subTaskMbean, "Error");
		        			
			        		if (cdata != null) {
			        			s_log.severe(cdata.get("StackTrace").toString());
			        			String progressMsg = (String) cdata.get("Message");
			        			addMessageAndSetStatus("[" + new Date() + "]: " + progressMsg, ProcessControlStatus.IN_PROGRESS);
			        		}			        		
		        			displayErrorMessage(PCTLUtil.getMessage("PCS_OPERATION_FAIL_STATUS", new Object[] {displayNameForAction(), this.resourceGroupName}));
		        		}
		        		itr.remove();
		        		map.put(SUB_TASKS, subTasks);
			        	return pctlStatus;	
		        	}
		        	
		        	try{
		        		Thread.sleep(10000);
		        	}catch(InterruptedException ie){
		        		//ignore
		        	}		        	
		        }
		        return pctlStatus;
			} else {
				// Reached when no sub tasks remain. A finished task whose status is not "FAILED"
				// falls through to the final state report below.
				boolean isRunning = (Boolean)JMXUtil.getAttributeValue(mBeanServerConn, parentTaskMbean, "Running");
				if (!isRunning) {
					String status = (String)JMXUtil.getAttributeValue(mBeanServerConn, parentTaskMbean, "Status");
					System.out.println("["+ new Date() + "]: " + " Status -->" + status);
					
					if (status.equals("FAILED")) {
						String errorMsg = PCTLUtil.getMessage("PCS_OPERATION_FAIL_STATUS", new Object[] {displayNameForAction(), this.resourceGroupName});
						displayErrorMessage(errorMsg);
						return this.pctlStatus;
					}							
				} else {
					// While the parent task runs, its status is reported and the next poll comes in 10 s.
					String status = (String)JMXUtil.getAttributeValue(mBeanServerConn, parentTaskMbean, "Status");
					addMessageAndSetStatus("["+ new Date() + "]: " + PCTLUtil.getMessage("CURRENT_RG_STATUS", 
							new Object[]{displayNameForAction(), this.resourceGroupName, status}), ProcessControlStatus.IN_PROGRESS);
					try{
						Thread.sleep(10000);
					}catch(InterruptedException ie){
						//ignore
					}
					return this.pctlStatus;
				}
			}
			
			// Success path: the group's State attribute is reported, then "start" gives the
			// startup confirmation and any other actionId gives the shutdown one.
			String state = (String) JMXUtil.getAttributeValue(mBeanServerConn, resGrpLifeCycleRuntimeMbean, "State");
        	displayProgressMessage("RESOURCE_GROUP_STATE_AFTER_OPERATION", new Object[] {state});
        	
        	if ("start".equals(actionId))
        		displayStatusSucceeded("STARTUP_CONF_MSG_ID", new Object[] {this.resourceGroupName});
        	else
        		displayStatusSucceeded("SHUTDOWN_CONF_MSG_ID", new Object[] {this.resourceGroupName});
		} catch(Exception e) {			
			s_log.severe("Exception in ResourceGroupLifeCycleHandler::postValidate :" + e.getMessage(), e);
			displayErrorMessage(PCTLUtil.handleException(e));
		}
		return this.pctlStatus;
	}
	
	/**
	 * Builds a pattern such as
	 * "com.bea:Name=rg1,Type=ResourceGroupLifeCycleRuntime,PartitionLifeCycleRuntime=p1,*". The
	 * partition key is left out when the name is null or blank. The trailing ",*" lets MBeans with
	 * extra keys match, and the first match in set order is used.
	 */
	private void init(Map<String, Object> map) throws Exception {
		initializeDataFromMap(map);		
		resourceGroupName = (String)map.get("ResourceGroupName");
		String partitionName = (String)map.get("PartitionName");
		
		StringBuilder mbeanName = new StringBuilder();
		mbeanName.append("com.bea:Name=");
		mbeanName.append(resourceGroupName);
		mbeanName.append(",Type=ResourceGroupLifeCycleRuntime");
		
		if ((partitionName != null) && !partitionName.trim().isEmpty()) {
			mbeanName.append(",");
			mbeanName.append("PartitionLifeCycleRuntime=");
			mbeanName.append(partitionName);
		}
		mbeanName.append(",*");
		ObjectName queryName = new ObjectName(mbeanName.toString());		
		Set<ObjectInstance> mbeans = mBeanServerConn.queryMBeans(queryName, null);
		if (!mbeans.isEmpty()) {
			ObjectInstance mbeanInstance = mbeans.iterator().next();
			resGrpLifeCycleRuntimeMbean = mbeanInstance.getObjectName();					
		}
	}

	@Override
	public ProcessControlStatus getProcessControlStatus() {
		return pctlStatus;
	}
}
