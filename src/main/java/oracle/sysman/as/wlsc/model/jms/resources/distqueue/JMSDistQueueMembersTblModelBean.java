/*
 * Builds the table rows for the members of one distributed queue and deletes selected members
 * inside a change-center edit session. initializeTableData puts a bulk runtime connection on the
 * shared model context and reads the queue's DistributedQueueMembers. It turns each member into a
 * DistributedDestinationMemberTableBean, whose handle kind follows the parent handle, and records
 * the parent key attributes. delete swaps a bulk-wrapped edit connection into the context and
 * starts an edit. It then calls doDelete to invoke the queue's destroy operation once per row, and
 * ends or undoes the edit before restoring the context's previous edit connection.
 */
package oracle.sysman.as.wlsc.model.jms.resources.distqueue;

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

@SuppressWarnings("serial")
public class JMSDistQueueMembersTblModelBean extends
		JMSResourceBaseTableModelBean {
	private static final Logger LOG = Logger.getLogger(
			JMSDistQueueMembersTblModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
	public static final String BEAN_NAME = "pageFlowScope.as_wlsc_model_jms_resources_distqueue_JMSDistQueueMembersTblModelBean";

	private String _scopeValueMBeanName;
	/**
	 * Stays null until initializeTableData finishes. It then holds string values under the keys
	 * handle, target and type for the parent queue.
	 */
	private Map _parentKeyAttr;

	public JMSDistQueueMembersTblModelBean() {
		super();
	}

	@Override
	public Map getParentKeyAttr() {
		return _parentKeyAttr;
	}

	@Override
	public void setScopeValueMBeanName(String scopeValueMBeanName) {
		_scopeValueMBeanName = scopeValueMBeanName;
	}

	@Override
	public String getScopeValueMBeanName() {
		return _scopeValueMBeanName;
	}

	/**
	 * Failures from the base initialization are logged at severe level and swallowed, so the bean
	 * is still created even when its table data could not be loaded.
	 */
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
		List<ConsoleValueObject> result = new ArrayList<ConsoleValueObject>();

		long start = System.currentTimeMillis();

		if (LOG.isFineEnabled()) {
			LOG.info("_initializeTableData start.");
		}
		BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(
				getMasConn());
		WLSModelContext context = getWLSModelContext();
		JMXHandle distQueueHandle = (JMXHandle) getJMXHandle();

		// The bulk wrapper is set on the context before getMBean so that this lookup and the
		// per-member reads go through it. It is not restored afterwards, so later users of the
		// context keep seeing it.
		context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
		WLSMBeanWrapper distQueue = JMXMBeanUtils.getMBean(
				getWLSModelContext(), distQueueHandle);
		WLSMBeanWrapper[] distQueueMembers = distQueue
				.getAttributeMBeanArray("DistributedQueueMembers");

		// An empty member array yields an empty list, but the parent key attributes are still
		// rebuilt below.
		for (int i = 0; i < distQueueMembers.length; i++) {
			WLSMBeanWrapper memeberBean = distQueueMembers[i];
			DistributedDestinationMemberTableBean tableBean = new DistributedDestinationMemberTableBean();
			// A descriptor-based parent gives each member a descriptor handle, built from the
			// parent's module handle and child bean name, the member's name and the member bean
			// type. Any other parent gives the member a plain JMX handle on its object name.
			if (distQueueHandle instanceof DeploymentDescriptorHandle) {
				DeploymentDescriptorHandle deploymentHandle = new DeploymentDescriptorHandle(
						((DeploymentDescriptorHandle) distQueueHandle)
								.getModuleHandle(),
						((DeploymentDescriptorHandle) distQueueHandle)
								.getChildBeanName(), memeberBean.getName(),
						"weblogic.j2ee.descriptor.wl.DistributedDestinationMemberBean");
				tableBean.setHandle(deploymentHandle);
			} else {
				tableBean.setHandle(new JMXHandle(memeberBean.getObjectName()));
			}
			JMXMBeanUtils.fetchProperties(context, tableBean, memeberBean);
			tableBean.setDestination(memeberBean
					.getAttributeString("PhysicalDestinationName"));
			result.add(tableBean);
		}

		// Rebuilt on every load. The handle value is the string form of a JMX handle on the
		// queue's object name, even when the queue itself was reached through a descriptor handle.
		_parentKeyAttr = new HashMap();
		_parentKeyAttr.put("handle",
				new JMXHandle(distQueue.getObjectName()).toString());
		_parentKeyAttr.put("target", getTargetName());
		_parentKeyAttr.put("type", getTargetType());

		return result;
	}

	/**
	 * Expected to run inside the edit session opened by delete. Each row's handle is taken as a
	 * JMXHandle, its MBean is looked up, and that MBean's object name is passed to the queue's
	 * destroyDistributedQueueMember. A failure on any row stops the loop and is rethrown as an
	 * EMSystemException. Destroys already made for earlier rows are left for the caller's
	 * undoEdit.
	 */
	public void doDelete(List<ConsoleValueObject> rows) throws Exception {
		try {
			Handle handle = getJMXHandle();
			WLSModelContext wlsContext = getWLSModelContext();
			WLSMBeanWrapper distQueue = JMXMBeanUtils.getMBean(wlsContext,
					(JMXHandle) handle);
			for (int i = 0; i < rows.size(); i++) {
				JMXHandle jmxHandle = (JMXHandle) rows
						.get(i).getHandle();
				WLSMBeanWrapper memberQBean = JMXMBeanUtils.getMBean(
						wlsContext, jmxHandle);
				distQueue.invokeOperation("destroyDistributedQueueMember",
						new String[] { "javax.management.ObjectName" },
						new Object[] { memberQBean.getObjectName() });
			}
		} catch (Exception e) {
			throw new EMSystemException(MessageType.ERROR,
					new LocalizedMessage(
							"Error deleting destination member configuration."),
					new LocalizedMessage(e.getMessage()), e);
		}
	}

	/**
	 * The order matters: check the connection and manager, install the bulk edit connection, start
	 * the edit, delete, then end the edit. The context's old edit connection is restored on every
	 * path, and the outer catch logs any failure before rethrowing it.
	 */
	public void delete(List<ConsoleValueObject> rows) throws Exception {
		try {
			MBeanServerConnection editConn = getEditMBeanConnection();

			// A missing connection or manager is reported as IllegalArgumentException before
			// anything on the context is changed.
			if (editConn == null) {
				throw new IllegalArgumentException(
						"Unable to get edit connection.");
			}

			ChangeCenterManager manager = getChangeCenterManager();

			if (manager == null) {
				throw new IllegalArgumentException(
						"Unable to get ChangeCenterManager.");
			}

			WLSModelContext cxt = getWLSModelContext();
			MBeanServerConnection oldEditConn = cxt
					.getDomainEditMBeanServerConnection();

			// Wrap the edit connection for bulk access.
			BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(
					editConn);

			// Set the MBeanServerConnection to the context first; get it back
			// if there is exception.
			cxt.setDomainEditMBeanServerConnection(bulkEditConn);
			// If startEdit fails, the restore must happen here, because the finally block below is
			// never reached on this path.
			try {
				manager.startEdit();
			} catch (Exception e) {
				cxt.setDomainEditMBeanServerConnection(oldEditConn);
				throw e;
			}

			try {
				doDelete(rows);
				manager.endEdit();
			} catch (Exception e) {
				// An undo failure is only logged, so the caller still receives the original delete
				// or endEdit exception.
				try {
					manager.undoEdit();
				} catch (Exception ex) {
					LOG.warning(
							"Exception occurs when undo the changes",
							ex);
				}

				throw e;
			} finally {
				// Runs after both success and failure. It puts the edit connection back before the
				// refresh, and a refresh failure is logged without masking the outcome.
				cxt.setDomainEditMBeanServerConnection(oldEditConn);
				try {
					manager.refresh();
				} catch (Exception ex) {
					LOG.warning(
							"Exception occurs when refresh the changes",
							ex);
				}
			}
		} catch (Exception e) {
			LOG.warning("Exception occurs while calling saveChanges.",
					e);
			throw e;
		}
	}
}
