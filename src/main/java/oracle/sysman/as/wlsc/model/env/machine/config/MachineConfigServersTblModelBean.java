/*
 * Builds the table rows for the servers bound to one machine, which is found through the bean's
 * JMX handle. After construction, initializeData sets up the base bean and records the domain
 * version. initializeTableData clears the cached list and calls _initializeServerData, which does
 * the query. That method installs bulk-wrapped edit and runtime connections on the shared model
 * context and prefetches the attributes it reads. It then collects configured servers, and on
 * newer domains dynamically created servers, whose machine name matches, and turns them into rows
 * with populateServerTable.
 */
package oracle.sysman.as.wlsc.model.env.machine.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.PostConstruct;
import javax.management.InstanceNotFoundException;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.env.server.BaseServerTableModelBean;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

public class MachineConfigServersTblModelBean extends
		BaseServerTableModelBean {

	private static final Logger LOG = Logger
			.getLogger(
					MachineConfigServersTblModelBean.class,
					"oracle.sysman.as.wlsc.model.rsc.env.machine.machineMsg");

	public MachineConfigServersTblModelBean() {
		super();
		if (LOG.isFineEnabled()) {
			LOG.fine("MachineConfigServersTblModelBean created." + this);
		}
	}

	public static final String VIEW_KEY_TABLE_MODEL = "view_key_MachineConfigServersTblModelBean_table_model";

	public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_env_machine_config_MachineConfigServersTblModelBean";

	/**
	 * Cached table rows; null means not yet built, and _initializeServerData only queries while it
	 * is null.
	 */
	private List<ConsoleValueObject> _serverList = null;

	/**
	 * Domain version, read once after construction; it decides whether dynamic servers are added
	 * and is also passed to populateServerTable.
	 */
	private String     _wlsDomainVersion ;
	/* (non-Javadoc)
	 * @see oracle.sysman.as.wlsc.model.env.server.BaseServerTableModelBean#initializeData()
	 */
	@Override
	@PostConstruct
	public void initializeData() {
		// A failure in base setup or in the version lookup is only logged, and the version then
		// stays null.
		try {
			super.initializeData();
			_wlsDomainVersion = this.getDomainVersion();
		} catch (Exception e) {
			if (LOG.isLoggable(Level.WARNING))
				LOG.warning(e.getMessage(), e);			
		}
	}

	@Override
	protected List<ConsoleValueObject> initializeTableData() throws Exception {
		try {
			// Clearing the cache first forces a fresh query on every call, because
			// _initializeServerData skips all work while the list is set.
			this._serverList = null;
			_initializeServerData();
			return this._serverList;
		} catch (Exception e) {
			if (LOG.isLoggable(Level.WARNING))
				LOG.warning(
						"Exception occurred while getting data of path services.",
						e);
		}
		// Reached only after a logged failure, so the table shows no rows instead of the error
		// propagating.
		return new ArrayList<ConsoleValueObject>();
	}

	public void _initializeServerData() throws Exception {
		if (_serverList == null) {

			List<ConsoleValueObject> cos = new ArrayList<ConsoleValueObject>();
			Map<String, ConsoleValueObject> filteredMap = new TreeMap<String, ConsoleValueObject>();
			
			List<WLSMBeanWrapper> serversList = new ArrayList<WLSMBeanWrapper>();

			WLSMBeanWrapper domainMBean = null;
			WLSMBeanWrapper[] servers = null;
			long start = System.currentTimeMillis();
			try {
				
				// Both connections are wrapped for bulk access and set on the shared model
				// context, so the lookups made through that context below use these wrappers.
				BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(
						getMasConn());
				BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(
						getEditMBeanConnection());

				WLSModelContext modelContext = getWLSModelContext();
				modelContext.setDomainEditMBeanServerConnection(bulkEditConn);
				modelContext.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);

				// Each prefetch names an ObjectName pattern and only the attributes read later:
				// the domain's server list, machine names, server-to-machine links, and on the
				// runtime side the DynamicallyCreated flag.
				String attrDomain[] = { "AdminServerName", "Servers" };
				bulkEditConn.prefetch(new ObjectName("com.bea:Type=Domain,*"),
						attrDomain);
				String attrMachine[] = { "Name" };
				bulkEditConn.prefetch(
						new ObjectName("com.bea:Type=Machine,*"), attrMachine);

				String attrServer[] = { "Machine" };
				bulkEditConn.prefetch(
						new ObjectName("com.bea:Type=Server,*"), attrServer);

				String attrEditServiceMBean[] = { "DomainConfiguration" };
				bulkEditConn.prefetch(new ObjectName(
						"com.bea:Type=weblogic.management.mbeanservers.edit.EditServiceMBean,*"),
						attrEditServiceMBean);

				String attrRunDomain[] = { "Servers" };
				bulkRuntimeConn.prefetch(
						new ObjectName("com.bea:Type=Domain,*"), attrRunDomain);

				String attrRunServer[] = { "DynamicallyCreated" };
				bulkRuntimeConn.prefetch(
						new ObjectName("com.bea:Type=Server,*"), attrRunServer);

				String attrRuntimeServiceMBean[] = { "DomainConfiguration" };
				bulkRuntimeConn
						.prefetch(
								new ObjectName(
										"com.bea:Type=weblogic.management.mbeanservers.runtime.RuntimeServiceMBean,*"),
								attrRuntimeServiceMBean);

				JMXHandle handle = (JMXHandle) getJMXHandle();				
				// Without a handle there is no machine to look up, so the call fails with a
				// localized message.
				if (handle == null) {
					throw new IllegalArgumentException(							
				getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
						"handle.mustbe.specified"));
				}
				
				WLSMBeanWrapper machineMBean = JMXMBeanUtils.getMBean(modelContext, handle);								
				String machineName = machineMBean.getName();

				// Get all servers which are explicitly assigned to MachineMBean
				domainMBean = JMXMBeanUtils.getDomainMBean(modelContext);
				WLSMBeanWrapper[] configuredServers = domainMBean.getAttributeMBeanArray("Servers");
				// A null machine name adds no servers; the match compares the server's Machine
				// Name ignoring case, so "M1" matches "m1", and servers without a machine are
				// skipped.
				if (machineName != null) {
					for (WLSMBeanWrapper sBean : configuredServers) {
						WLSMBeanWrapper machine = sBean.getAttributeMBean("Machine");
						if (sBean != null && machine != null && machineName.equalsIgnoreCase(machine.getAttributeString("Name"))){
							serversList.add(sBean);
						}
					}
				}

				// Add all the dynamic servers which have been assigned to the
				// MachineMBean				
				WLSMBeanWrapper domainMBeanOnAdminServer = JMXMBeanUtils.getDomainMBean(modelContext);
				servers = domainMBeanOnAdminServer.getAttributeMBeanArray("Servers");

				if (machineName != null) {
					for (WLSMBeanWrapper sBean : servers) {
						// Dynamic servers are considered only when ConsoleUtils.isPost10_3_6
						// accepts the domain version; otherwise this loop adds nothing.
						if(ConsoleUtils.isPost10_3_6(this._wlsDomainVersion)){
							boolean isDynamicallyCreated = sBean.getAttributeBoolean("DynamicallyCreated") ;
							if (isDynamicallyCreated) {
								WLSMBeanWrapper machine = sBean.getAttributeMBean("Machine");
								if (sBean != null && machine != null && machineName.equalsIgnoreCase(machine.getAttributeString("Name"))){
									serversList.add(sBean);
								}
							}
						}				
					}
				}
				
				// The collected wrappers are copied into an array for populateServerTable, which
				// builds the rows; a new empty list of strings is its third argument.
				servers = new WLSMBeanWrapper[serversList.size()];
				serversList.toArray(servers);
				cos = populateServerTable(modelContext, servers, new ArrayList<String>(), this._wlsDomainVersion) ;
				_serverList = cos ;
				LOG.fine("Fetching the Machine Servers table took: " + (System.currentTimeMillis() - start));
			} catch (InstanceNotFoundException e) {
				// A missing MBean instance surfaces as ManagementException, while other exceptions
				// pass through unchanged.
				throw new ManagementException(e);
			}
		}		
	}

	@Override
	protected String getDeleteOperationName() {
		return "destroyMachine";
	}
}
