/*
 * Builds the rows of the table listing the SAF queues in one SAF imported destination.
 * initializeTableData puts a bulk wrapper around the edit connection into the model context,
 * prefetches domain and JMS system resource attributes through it, then reads the JMS module,
 * finds the imported destination named by the handle and turns each of its SAF queues into a
 * SAFDestinationTableBean. Rows are collected in a map keyed by name so they come out sorted. Each
 * row carries its own handle, of the same kind as the page handle, so actions on a row reach that
 * queue.
 */
package oracle.sysman.as.wlsc.model.jms.resources.safimporteddest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.SAFDestinationTableBean;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.DeploymentDescriptorHandle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMSUtils;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseTableModelBean;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.j2ee.descriptor.wl.JMSBean;
import weblogic.j2ee.descriptor.wl.SAFImportedDestinationsBean;
import weblogic.j2ee.descriptor.wl.SAFQueueBean;

/**
 * This model bean class is used for managing JMS destinitions.
 */
public class JMSSAFIDQueueTblModelBean extends JMSResourceBaseTableModelBean {
	private static final Logger LOG = Logger.getLogger(
			JMSSAFIDQueueTblModelBean.class,
			"oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

	public static final String VIEW_KEY_TABLE_MODEL = "view_key_JMSSAFIDQueueTblModelBean_table_model";

	public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_resources_safimporteddest_JMSSAFIDQueueTblModelBean";

	/**
	 * False here; when true, the bulk connection records a profile that is logged at FINEST after
	 * loading.
	 */
	private boolean _bulkConnProfiling = false;

	/**
	 * Returns SAFIDQueue table display information.
	 */
	@Override
	protected List<ConsoleValueObject> initializeTableData() throws Exception {
		List<ConsoleValueObject> _destQList = null;
		long start = System.currentTimeMillis();
		if (LOG.isLoggable(Level.FINEST))
			LOG.finest("_initializeDestQueuesData start...");
		// Installing the wrapper in the context makes the prefetch below and later lookups through
		// the context, including JMSUtils.getJMSBean, use it.
		BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(
				getEditMBeanConnection());
		WLSModelContext cxt = getWLSModelContext();
		cxt.setDomainEditMBeanServerConnection(bulkEditConn);
		_prefetch();

		if (LOG.isLoggable(Level.FINEST))
			LOG.finest("Bulk prefetch took: "
					+ (System.currentTimeMillis() - start));

		Map<String, SAFDestinationTableBean> destMap = new TreeMap<String, SAFDestinationTableBean>();

		// get saf imported destination
		JMXHandle safHandle = (JMXHandle) this.getJMXHandle();
		JMSBean jmsBean = null;
		try {
			// Failures are logged at SEVERE and rethrown as ManagementException, so the table load
			// fails instead of showing an empty list.
			jmsBean = JMSUtils.getJMSBean(cxt, safHandle, this.getScopeMBean());
		} catch (Exception e) {
			if (LOG.isLoggable(Level.SEVERE))
				LOG.severe(e.getMessage(), e);
			throw new ManagementException(e);
		}
		// The resource name taken from the handle selects which imported destination of the module
		// the table shows.
		String safImpDestName = JMSUtils.getJMSResourceName(safHandle);
		SAFImportedDestinationsBean safImpDest = jmsBean
				.lookupSAFImportedDestinations(safImpDestName);

		// get SAF queues
		SAFQueueBean[] safQueues = safImpDest.getSAFQueues();
		for (SAFQueueBean safQueueBean : safQueues) {
			String safQueueName = safQueueBean.getName();
			SAFDestinationTableBean tableBean = new SAFDestinationTableBean();
			// A descriptor handle yields a row handle built from the same module and child bean,
			// the queue name and the SAFQueueBean type; otherwise the row gets a JMX handle from
			// the queue bean's ObjectName.
			if (safHandle instanceof DeploymentDescriptorHandle) {
				DeploymentDescriptorHandle ddHandle = (DeploymentDescriptorHandle) safHandle;
				tableBean
						.setHandle(new DeploymentDescriptorHandle(ddHandle
								.getModuleHandle(), ddHandle
								.getChildBeanName(), safQueueName,
								"weblogic.j2ee.descriptor.wl.SAFQueueBean"));
			} else {
				tableBean.setHandle(new JMXHandle(MBeanUtils.getObjectName(cxt,
						safQueueBean)));
			}

			tableBean.setName(safQueueName);
			// The TreeMap orders rows by case-sensitive name, so "Zeta" sorts before "alpha"; a
			// later queue with a repeated name replaces the earlier row.
			destMap.put(tableBean.getName(), tableBean);
		}

		_destQList = new ArrayList<ConsoleValueObject>(destMap.size());
		_destQList.addAll(destMap.values());
		long end = System.currentTimeMillis();
		if (LOG.isLoggable(Level.FINEST))
			LOG
					.finest("Fetching the SAF Imported Destination Queues table took: "
							+ (end - start));

		if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST)) {
			String report = ((BulkMBeanServerConnection) cxt
					.getDomainEditMBeanServerConnection()).getProfileReport();
			LOG.finest(report);
		}
		return _destQList;
	}

	private void _prefetch() throws Exception {
		MBeanServerConnection editConn = this.getWLSModelContext()
				.getDomainEditMBeanServerConnection();
		// Prefetch needs the bulk wrapper; in the call from initializeTableData this is the
		// connection installed just before.
		if (editConn instanceof BulkMBeanServerConnection) {
			BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) editConn;
			bulkConn.setDoProfiling(_bulkConnProfiling);
			// Fetches the domain's interop modules and system resources, then the name and JMS
			// resource of every JMS system resource, which the module lookup reads afterwards.
			String[] attrDomain = { "JMSInteropModules", "JMSSystemResources" };
			bulkConn.prefetch(new ObjectName("com.bea:Type=Domain,*"),
					attrDomain);
			String[] attrResource = { "Name", "JMSResource" };
			bulkConn.prefetch(new ObjectName(
					"com.bea:Type=JMSSystemResource,Name=*"), attrResource);
		}
	}

	/**
	 * Supplies the base class with the operation name used to remove a SAF queue row.
	 */
	@Override
	protected String getDeleteOperationName() {
		return "destroySAFQueue";
	}
}
