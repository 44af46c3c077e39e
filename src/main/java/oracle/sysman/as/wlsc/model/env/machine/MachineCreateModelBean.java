/*
 * Drives the create-machine page flow. It holds the general and node manager form beans with their
 * defaults, builds the radio choices for machine type and node manager type, and in update creates
 * the machine through a domain MBean operation. getDataBean and getConfigNodeManagerBean create
 * their beans on first use, so update still works with default values if the page never touched a
 * bean. After the machine is created, the node manager fields are copied onto its NodeManager
 * child MBean, and the new machine's ObjectName is handed to setResult. isUniqueName checks
 * candidate names by looking them up on the domain MBean.
 */
package oracle.sysman.as.wlsc.model.env.machine;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.env.machine.config.MachineConfigGeneralBean;
import oracle.sysman.as.wlsc.model.cvo.env.machine.config.MachineConfigNodemanagerBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * Support the create machine from Web Console.
 */
public class MachineCreateModelBean extends BaseTxModelBean
{

	public static final String BEAN_NAME = "pageFlowScope.as_wlsc_model_env_machine_MachineCreateModelBean";

	/**
	 * Logging and Messaging member variables.
	 */
	private static final Logger LOG = Logger.getLogger(MachineCreateModelBean.class);

	private static final String CLUSTER_QUERY = "com.bea:Type=Machine";

	/**
	 * The Data Bean for the General page.
	 */
	private MachineConfigGeneralBean _dataBean;
	/**
	 * Node manager form data, lazily filled with defaults by getConfigNodeManagerBean.
	 */
	private MachineConfigNodemanagerBean _nodeManagerConfigDataBean;

	/**
	 * Cached choice data, built once per bean instance by the matching getter.
	 */
	private Object _machineTypeSelected;
	private Object _nodeManagerTypeSelects;
	/**
	 * The domain Mbean object from the jmxhandle.
	 */
	private ObjectName _domainMBean;

	@Override
	protected boolean isUniqueName(String name)
	{

		try
		{
			WLSMBeanWrapper domainMBean = null;

			// The first call resolves the domain MBean and caches its ObjectName. Later calls
			// rebuild the wrapper from the edit connection and that cached name, which skips the
			// lookup.
			if (_domainMBean == null)
			{
				domainMBean = JMXMBeanUtils.getDomainMBean(getWLSModelContext());
				_domainMBean = domainMBean.getObjectName();
			}
			else
			{
				domainMBean = new WLSMBeanWrapper(getWLSModelContext().getDomainEditMBeanServerConnection(), _domainMBean);
			}

			// invoke lookupX operation to lookup by name, if null is returned then the name is
			// unique.
			return domainMBean.invokeOperation("lookupMachine", name) == null;

		}
		catch (Exception e)
		{
			// Any failure, including a failed lookup, counts the name as unique and is only logged
			// at fine level. A clash would then surface when update creates the machine.
			if (LOG.isFineEnabled())
			{
				LOG.fine(e.getMessage(), e);
			}
			return true;

		} 

	}

	/**
	 * Generate a unique name for the machine.
	 * 
	 * @return A name which is guaranteed to be unique.
	 */
	protected String getUniqueName()
	{
		// Passes the seed message key and the core bundle name to the base class to build the
		// default name.
		return super.getUniqueName("core.machine.createmachine.name.seed", "oracle.sysman.as.wlsc.model.rsc.core");
	}

	@Override
	@PostConstruct
	public void initializeData()
	{
		// A failure in base initialization is logged, not rethrown, so the bean is still created.
		try
		{
			super.initializeData();
		}
		catch (Exception e)
		{
			LOG.warning("Exception occurs during initializeData", e);
		}
	}

	/**
	 * @return The MachineConfigGeneralBean created when user initially hits the create page.
	 * 
	 */
	public MachineConfigGeneralBean getDataBean()
	{
		// Filled on first access with a generated name and type "Other". "Other" is one of the
		// values offered by getMachineTypeSelects.
		if (_dataBean == null)
		{
			_dataBean = new MachineConfigGeneralBean();
			_dataBean.setName(getUniqueName());
			_dataBean.setType("Other");
		}
		return _dataBean;
	}
	
	public MachineConfigNodemanagerBean getConfigNodeManagerBean()
	{
		if(_nodeManagerConfigDataBean == null)
		{
			_nodeManagerConfigDataBean = new MachineConfigNodemanagerBean();
			// The node manager form starts at SSL, localhost and port 5556. SSL is one of the four
			// values in getNodeManagerTypeSelects.
			_nodeManagerConfigDataBean.setNmType("SSL");
			_nodeManagerConfigDataBean.setListenAddress("localhost");
			_nodeManagerConfigDataBean.setListenPort(5556);
		}
		return _nodeManagerConfigDataBean;
	}
/**
	 * construct the select items for the machine type radioSelects.
	 * 
	 * @return MachineTypeSelects
	 */
	public Object getMachineTypeSelects()
	{
		if (_machineTypeSelected == null)
		{
			// Labels and values are parallel lists: the label at index i pairs with the value at
			// index i, so adds must stay in matching order.
			List<String> labels = new ArrayList<String>();
			List<String> values = new ArrayList<String>();

			labels.add(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.machine.createmachine.type.unix.label"));
			// These exact values are what update compares against; only "Unix" selects
			// createUnixMachine.
			values.add("Unix");			
			labels.add(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.machine.createmachine.type.other.label"));
			values.add("Other");
			
			_machineTypeSelected = GeneralUtil.constuctSelectChoiceUIData(labels, values);
		}

		return _machineTypeSelected;
	}
	
	public Object getNodeManagerTypeSelects()
	{
		if(_nodeManagerTypeSelects == null)
		{
			// Offers four node manager types: SSH, RSH, Plain and SSL. The values are stored as
			// typed here into the form bean's nmType.
			List<String> labels = new ArrayList<String>();
			List<String> values = new ArrayList<String>();

			labels.add(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.machine.createmachine.nmtype.ssh"));
			values.add("SSH");			
			labels.add(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.machine.createmachine.nmtype.rsh"));
			values.add("RSH");
			labels.add(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.machine.createmachine.nmtype.plain"));
			values.add("Plain");
			labels.add(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.machine.createmachine.nmtype.ssl"));
			values.add("SSL");
			_nodeManagerTypeSelects = GeneralUtil.constuctSelectChoiceUIData(labels, values);
			
		}
		
		return _nodeManagerTypeSelects;
	}

	@Override
	protected void update(Object context) throws Exception
	{
		try
		{
			// Looked up fresh on each update rather than reusing the _domainMBean cached by
			// isUniqueName.
			WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(getWLSModelContext());

			MachineConfigGeneralBean dataBean = getDataBean();
			MachineConfigNodemanagerBean nmDataBean = getConfigNodeManagerBean();

			String command = null;

			// Any type other than exactly "Unix", including null, creates a plain machine. For
			// example, "unix" in lower case would call createMachine.
			if ("Unix".equals(dataBean.getType()))
			{
				command = "createUnixMachine";
			}
			else
			{
				command = "createMachine";
			}

			// Creates the machine under the form's name. The node manager settings go to its
			// NodeManager child, not to the machine itself.
			WLSMBeanWrapper machineMBean = domainMBean.invokeOperationMBean(command, dataBean.getName());
			WLSMBeanWrapper nmMBean = machineMBean.getAttributeMBean("NodeManager");
			
			// The two arrays map by position: MBean attribute NMType takes bean property nmType,
			// ListenPort takes listenPort, and so on for six pairs. Both arrays must keep the same
			// length and order.
			JMXMBeanUtils.updateProperties(getWLSModelContext(), nmMBean, nmDataBean, new String[] { "NMType",
					"ListenAddress", "ListenPort", "NodeManagerHome", "ShellCommand", "DebugEnabled" }, new String[] {
					"nmType", "listenAddress", "listenPort", "nodeManagerHome", "shellCommand", "debugEnabled" }, null);
						

			// The result is the new machine's ObjectName.
			setResult(machineMBean.getObjectName());

		}
		catch (Exception e)
		{
			throw e;

		}
	} 
	

}
