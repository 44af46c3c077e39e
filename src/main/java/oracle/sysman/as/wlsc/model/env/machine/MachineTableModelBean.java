/*
 * Lists the domain's machines for a table with name and localized type columns, sorted by name,
 * and supports deleting them. _initializeMachineData wraps the edit and runtime connections in
 * BulkMBeanServerConnection and prefetches domain, machine, node manager and edit service
 * attributes in batches. It installs these connections in the shared model context and then reads
 * machines through the typed DomainMBean. getMachineMBean later puts the plain connections back
 * into that same context. Deletion uses the destroyMachine operation, and doValidateForDeletion
 * returns the machine name when an assigned server's state blocks the delete.
 */
package oracle.sysman.as.wlsc.model.env.machine;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.machine.MachineTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.MachineMBean;
import weblogic.management.configuration.UnixMachineMBean;

public class MachineTableModelBean extends BaseTableTxModelBean
{
	/**
	 * Logging and Messaging member variables.
	 */
	private static final Logger s_log = Logger.getLogger(MachineTableModelBean.class, "oracle.sysman.as.wlsc.model.rsc.env.machine.machineMsg");


	public static final String VIEW_KEY_TABLE_MODEL = "view_key_MachineTableModelBean_table_model";
	public static final  String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_env_machine_MachineTableModelBean";
	/*
	 * Maintain a local copy of the table data
	 */
    private List<ConsoleValueObject>            _machineList    = null;

   

	/**
	 * Seeds the visible columns with name and type. This relies on getChosenColumns returning a
	 * mutable list held by the base class.
	 */
	public MachineTableModelBean()
	{
		List _chosenColumns = getChosenColumns();
		_chosenColumns.add("name");
		_chosenColumns.add("type");
		if (s_log.isFineEnabled())
		{			
			s_log.fine("DSMainModelBean created." + this);
		}
	}

	@Override
	protected List<ConsoleValueObject> initializeTableData() throws Exception
	{
		// Clears the cache so each table initialization reloads from the MBean servers.
		_machineList = null;
		this._initializeMachineData();
		return _machineList;
	}
	
	/**
	 * Only the type column uses exact matching. A new set is built on every call.
	 */
	@Override
	public Set<String> getExactSearchColumns()
	{
		Set<String> columns = new HashSet<String>();
		columns.add("type");
		return columns;
	}
	
	public void _initializeMachineData() throws Exception
	{
		long start = System.currentTimeMillis();

		// get EM connection
		BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
		// Both bulk connections wrap the connections the base class supplies. Putting them in the
		// model context makes the MBeanUtils.getDomainMBean call below read through them.
		BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());
		WLSModelContext modelContext = getWLSModelContext();
		// Side effect: the shared context keeps these bulk connections after this method returns,
		// until getMachineMBean replaces them.
		modelContext.setDomainEditMBeanServerConnection(bulkEditConn);
		modelContext.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);

		// set domainMBean attribute
		String[] attrDomain = new String[] { "Machines" };
		// Prefetches in batches for every match of each wildcard pattern: the domain's Machines,
		// each machine's Name and NodeManager, each node manager's NMType, and the edit service's
		// DomainConfiguration.
		bulkEditConn.prefetch(new ObjectName("com.bea:Type=Domain,Name=*"), attrDomain);

		// set Machine MBeans attributes
		String[] attrMachine = new String[] { "Name", "NodeManager" };
		bulkEditConn.prefetch(new ObjectName("com.bea:Type=Machine,Name=*"), attrMachine);

		String[] attrNodeMgr = new String[] { "NMType" };
		bulkEditConn.prefetch(new ObjectName("com.bea:Type=NodeManager,Name=*,Machine=*"), attrNodeMgr);

		String[] attrEditServiceMbean = new String[] { "DomainConfiguration"};

		bulkEditConn.prefetch(
				new ObjectName("com.bea:Type=weblogic.management.mbeanservers.edit.EditServiceMBean,Name=*"),
				attrEditServiceMbean);

		DomainMBean domainMBean = MBeanUtils.getDomainMBean(modelContext);

		// get Machine MBean
		MachineMBean[] machineMBeans = domainMBean.getMachines();

		// hold up the sorted map of machine name to Pojo(MachineTableBean)
		Map<String, ConsoleValueObject> resultMap = new TreeMap<String, ConsoleValueObject>();
		// The TreeMap keeps rows in natural String order, which is case-sensitive, so "B1" sorts
		// before "a1". A repeated name would overwrite the earlier row.
		for (MachineMBean machineMBean : machineMBeans)
		{
			MachineTableBean tableBean = new MachineTableBean();
			try
			{
				tableBean.setHandle(new JMXHandle(machineMBean));
				tableBean.setName(machineMBean.getName());				
				// Unix machines get the unix label; every other MachineMBean gets the generic
				// machine label.
				if (machineMBean instanceof UnixMachineMBean)
				{
					tableBean.setType(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
							"core.machine.machinetable.type.unixmachine"));
				}
				else
				{
					tableBean.setType(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
							"core.machine.machinetable.type.machine"));
				}
								
				// Every row gets the same navigation outcome; the handle set above identifies
				// which machine is edited.
				tableBean.setEditUrl("goto_as_edit_Machine");
				resultMap.put(machineMBean.getName(), tableBean);
				// Logs the time elapsed since the method started, once per machine, so the values
				// grow cumulatively.
				s_log.fine("Fetching the Machine table took: " + (System.currentTimeMillis() - start));
			}
			catch (Throwable e)
			{
				// A failing machine is logged and left out, while the remaining machines still
				// appear in the table.
				s_log.severe("Exception occured in getCollection(). ", e);

			}
		}
		// The list follows the TreeMap's sorted order.
		_machineList = new ArrayList<ConsoleValueObject>(resultMap.values());
	}
	

	
	@PostConstruct
	@Override
	public void initializeData()
	{
		try
		{
			super.initializeData();
		}
		catch (Exception e)
		{
			s_log.warning("Exception while initializeData ", e);
		}
	}

	public MachineMBean getMachineMBean(JMXHandle handle) throws Exception
	{
		WLSModelContext modelContext = getWLSModelContext();
		// Swaps the plain connections back into the shared context, replacing any bulk connections
		// left by _initializeMachineData.
		modelContext.setDomainEditMBeanServerConnection(getEditMBeanConnection());
		modelContext.setDomainRuntimeMBeanServerConnection(getMasConn());
		MachineMBean machineMBean = (MachineMBean) MBeanUtils.getMBean(getWLSModelContext(), handle);
		return machineMBean;
	}

	public String getWLSCHoppingLinkText() throws Exception
	{
		// The localized entity name and the console anchor are substituted into the shared link
		// message.
		String entity = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "home.link.machines");
		String anchor = ConsoleUtils.getWLSConsoleAnchor(getWLSModelContext().getDomainRuntimeMBeanServerConnection(),
				"CoreMachineMachineTablePage");
		return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "link.to.wls.console", entity, anchor);
	}

	@Override
	protected String getDeleteOperationName()
	{
		// The delete operation name this table supplies to the base class.
		return "destroyMachine";
	}

	/**
	 * Returns the machine name if a server assigned to the machine is in a state other than 0, 8 or 9,
	 * otherwise null.
	 */
	@Override
	protected String doValidateForDeletion(ObjectName componentMBean) throws Exception
	{
		WLSModelContext context = getWLSModelContext();
		// Machines are matched by the Name key of the given ObjectName, compared with each
		// server's Machine reference name.
		String machineName = componentMBean.getKeyProperty("Name");

		for (WLSMBeanWrapper serverMBean : JMXMBeanUtils.getAllServerMBeans(context))
		{
			WLSMBeanWrapper machineMBean = serverMBean.getAttributeMBean("Machine");
			// Servers with no machine assigned are skipped.
			if (machineMBean != null)
			{
				if (machineMBean.getName().equals(machineName))
				{
					String serverName = serverMBean.getName();

					int serverStateVal = JMXMBeanUtils.getServerLifeCycleRuntimeStateVal(context, serverName);

					// For example, a matching server in state 8 lets the loop continue, while one
					// in state 2 returns the machine name at once. A machine with no matching
					// servers reaches the null return.
					if (!(serverStateVal == 0 || serverStateVal == 9 || serverStateVal == 8))
						{
							return machineName;
						}
				}
			}
		}
		return null;
	}

}
