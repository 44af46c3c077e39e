/*
 * Drives the creation of one new JMS resource inside a JMS module over the edit MBean connection.
 * initializeData builds the tree of selectable resource types and a table of the non-inherited JMS
 * modules. Choosing a module records its MBean name, its Name key and its scope data. The selected
 * resource type picks a helper through JMSResourceCreateHelperUtils, which is cached until the
 * type or module changes. The helper supplies the data bean, the unique-name rules, the labels and
 * the update that creates the resource. Subdeployment choices come from the module's
 * SubDeployments, filtered for the selected type, and are cached until cleared.
 */
package oracle.sysman.as.wlsc.model.jms.resources.lcm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.modules.JMSModuleTableBean;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.JMSResourceTargetingBean;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * JMS Resource Create model bean
 * 
 */
public class JMSResourceCreateModelBean extends BaseTxModelBean {

	public static final String BEAN_NAME = "pageFlowScope.as_wlsc_model_jms_resources_lcm_JMSResourceCreateModelBean";

	private static final Logger LOG = Logger.getLogger(JMSResourceCreateModelBean.class);

	private String			_createLikeDonorMBeanName;

	/**
	 * The MBean name of the JMSModule to which the new JMS Resource is added.
	 */
	private String			_containingJMSModuleMBeanName;

	/**
	 * The name of the JMSModule to which the new JMS Resource is added.
	 */
	private String			_containingJMSModuleName;
	
	
	/**
	 * The scope data bean (includes targeting, domain, etc) of the JMSModule to which the new JMS Resource is added
	 */
	private ScopeSelectorDataBean _containingJMSModuleScopeDataBean;

	/**
	 * The select model of the available resource types.
	 */
	private List<AbstractTreeNode>	_resTypeSelects;

	/**
	 * 	default selected resource type.
	 */
	private String			_selectedResourceType = "connectionfactory";
	
	/**
	 * the list of parent JMS module the new JMS resource might be added to.
	 */
	private List<JMSModuleTableBean> _jmsModuleTableModel;

	/**
	 * indicating whether the targeting procedure is invoked in the context of JMS module name
	 */
	private Boolean			_inJMSModuleNameContext = null;

	/**
	 * Cached select-choice data built by getSubdeploymentSelects; null means the next call
	 * rebuilds it, and clearSubdeploymentSelects forces that.
	 */
	private Object			_subdeploymentSelects;

	/**
	 * Subdeployment chosen for targeting; when set, its Name key is also copied into a targeting
	 * data bean.
	 */
	private ObjectName		_selectedSubdeployment;
	
	/**
	 * Type-specific helper created lazily by getHelper from _selectedResourceType and reset to
	 * null when the type or module changes. Resetting it also drops any data bean the helper had
	 * cached, such as the queue helper's.
	 */
	private JMSResourceCreateHelper _helper;
	
	public JMSResourceCreateModelBean() {
	}
	
	public List<JMSModuleTableBean> getJmsModuleTableModel() {
		return _jmsModuleTableModel;
	}
	
	public void setContainingJMSModuleMBeanName(String containingJMSModuleMBeanName) {
		// Only the first call fixes the context flag: true if a non-null name arrived, false if
		// null. Later calls keep that value, so a first call with null leaves the flag false even
		// after a module is chosen.
		_inJMSModuleNameContext = _inJMSModuleNameContext == null ? (containingJMSModuleMBeanName != null) : _inJMSModuleNameContext.booleanValue();
		_containingJMSModuleMBeanName = containingJMSModuleMBeanName;
		// Loads the scope data and module name for the new MBean name; containingJMSModuleSelected
		// assigns the same field again.
		containingJMSModuleSelected(containingJMSModuleMBeanName);
	}
	
	public String getContainingJMSModuleMBeanName() {
		return _containingJMSModuleMBeanName;
	}
	
	public boolean isInJMSModuleNameContext() {
		// Null means the module setter has never run, which reads as false.
		return _inJMSModuleNameContext == null ? false : _inJMSModuleNameContext.booleanValue();
	}
	
	public String getContainingJMSModuleName()
	{
		return _containingJMSModuleName;
	}
	
	public void setContainingJMSModuleName (String data)
	{
		//Intentionally empty; the name is derived from the selected JMS module MBean.
	}
	
	public void setCreateLikeDonorMBeanName(String createLikeDonorMBeanName) {	
		_createLikeDonorMBeanName = createLikeDonorMBeanName;
	}
	
	public String getCreateLikeDonorMBeanName() {
		return _createLikeDonorMBeanName;
	}
	
	public ScopeSelectorDataBean getContainingJMSModuleScopeDataBean()
	{
		if(_containingJMSModuleScopeDataBean!=null)
		{
			return _containingJMSModuleScopeDataBean;
		}
		// Loaded only when a module MBean name is known. A failed lookup is logged at fine level
		// and leaves the field null, so the next call tries again.
		if(_containingJMSModuleMBeanName!=null)
		{
			try 
			{
				_containingJMSModuleScopeDataBean = ScopeSelectorDataBean.getNewInstanceByResourceMBean(this.getEditMBeanConnection(), new ObjectName(_containingJMSModuleMBeanName));
			} 
			catch (Exception e) 
			{
				if (LOG.isFineEnabled()) {
					LOG.fine(e.getMessage(), e);
				}	
			}
			
		}
		return _containingJMSModuleScopeDataBean;
	}
	
	private void _initJMSModuleTableModel()
	{
		// Assigned before the query so that, after initialization, the getter returns an empty
		// list rather than null when there are no modules or the lookup throws.
		_jmsModuleTableModel = new ArrayList<JMSModuleTableBean>();
		try {
			final MBeanServerConnection conn = getEditMBeanConnection();
			Set<ObjectName> modules = JMXJMSUtils.getJMSModules(conn, getObjectNameFromHandle());
			
			if(modules==null || modules.size()==0) 
			{
				return;
			}
			
			for(ObjectName bean : modules)
			{
				if (WLSMTUtils.isInherited(bean, getEditMBeanConnection())) 
				{
					continue;
				}
				JMSModuleTableBean tableBean = new JMSModuleTableBean();
				// The row name is the ObjectName's Name key property; populateScopeData then fills
				// the row's scope columns from the same MBean.
				tableBean.setName(bean.getKeyProperty("Name"));
				WLSMTUtils.populateScopeData(conn, bean, tableBean);				
				_jmsModuleTableModel.add(tableBean);
			}

		} 
		catch (Exception e) 
		{
			if (LOG.isFineEnabled()) {
				LOG.fine(e.getMessage(), e);
			}
		}
	}
	
	/**
	 * Build the JMS resource type selects.
	 */
	private List<AbstractTreeNode> _buildResTypeTree() {
		// Builds four top-level groups: connection factory, destinations, store-and-forward and
		// foreign provider. Leaf nodes carry a value property holding the type identifier, such as
		// queue or foreignserver. Group nodes set only a label and, for some, a description.
		final List<AbstractTreeNode> result = new ArrayList<AbstractTreeNode>();
		final String descKey = "desc";
		final String valueKey = "value";
		
		final AbstractTreeNode connFacGroup = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.conn.group.factory"));
		connFacGroup.setGroupNode(true);
		connFacGroup.setExpanded(true);
		
		final AbstractTreeNode connFac = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.conn.factory"));
		connFac.setProperty(descKey, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.conn.factory.desc"));
		connFac.setProperty(valueKey, "connectionfactory");
		// Pre-selected so the tree matches the default _selectedResourceType of connectionfactory.
		connFac.setSelected(true);
		connFacGroup.addChild(connFac);
		
		final AbstractTreeNode dest  = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.dest"));
		dest.setProperty(descKey, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.dest.desc"));
		dest.setGroupNode(true);
		dest.setExpanded(true);
		final AbstractTreeNode keys  = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.dest.key"));
		final AbstractTreeNode quotas  = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.quota"));
		final AbstractTreeNode templates  = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.template"));
		final AbstractTreeNode queues  = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.queue"));
		final AbstractTreeNode topics  = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.topic"));
		keys.setProperty(descKey, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.dest.key.desc"));
		quotas.setProperty(descKey, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.quota.desc"));
		templates.setProperty(descKey, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.template.desc"));
		keys.setProperty(valueKey, "destinationkey");
		quotas.setProperty(valueKey, "quota");
		templates.setProperty(valueKey, "template");
		// Queues and topics are value-less sub-groups, each holding a plain variant and a uniform
		// distributed variant.
		queues.setGroupNode(true);
		topics.setGroupNode(true);
		queues.setExpanded(true);
		topics.setExpanded(true);
		dest.addChild(keys);
		dest.addChild(quotas);
		dest.addChild(templates);
		dest.addChild(queues);
		dest.addChild(topics);
		
		final AbstractTreeNode jmsQueues = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.jmsqueue"));
		final AbstractTreeNode disQueues = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.uniform.distributed.queue"));
		jmsQueues.setProperty(descKey, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.jms.queue.desc"));
		disQueues.setProperty(descKey, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.distribute.queue.desc"));
		jmsQueues.setProperty(valueKey, "queue");
		disQueues.setProperty(valueKey, "uniformdistributedqueue");
		queues.addChild(jmsQueues);
		queues.addChild(disQueues);
		
		final AbstractTreeNode jmsTopics = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.jmstopic"));
		final AbstractTreeNode disTopics = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.uniform.distributed.topic"));
		jmsTopics.setProperty(descKey, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.jms.topic.desc"));
		disTopics.setProperty(descKey, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.distribute.topic.desc"));
		jmsTopics.setProperty(valueKey, "topic");
		disTopics.setProperty(valueKey, "uniformdistributedtopic");
		topics.addChild(jmsTopics);
		topics.addChild(disTopics);
		
		final AbstractTreeNode saf = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.saf"));
		saf.setProperty(descKey, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.saf.desc"));
		saf.setGroupNode(true);
		saf.setExpanded(true);
		final AbstractTreeNode ctx  = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.saf.remote.context"));
		final AbstractTreeNode error  = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.saf.error"));
		final AbstractTreeNode importdest  = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.saf.import.dest"));
		ctx.setProperty(descKey, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.saf.remote.context.desc"));
		error.setProperty(descKey, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.saf.error.desc"));
		importdest.setProperty(descKey, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.saf.import.dest.desc"));
		ctx.setProperty(valueKey, "safremotecontext");
		error.setProperty(valueKey, "saferrorhandler");
		importdest.setProperty(valueKey, "safimporteddestination");
		saf.addChild(ctx);	saf.addChild(error);	saf.addChild(importdest);
				
		final AbstractTreeNode foreignservers  = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.foreignserver"));
		foreignservers.setProperty(descKey, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.foreignserver.desc"));
		foreignservers.setProperty(valueKey, "foreignserver");
		final AbstractTreeNode foreignProviderGroup = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.group.foreignprovider"));
		foreignProviderGroup.setGroupNode(true);
		foreignProviderGroup.setExpanded(true);
		foreignProviderGroup.addChild(foreignservers);
		
		result.add(connFacGroup);
		result.add(dest);
		result.add (saf);
		result.add(foreignProviderGroup);
		return result;
	}
	
	public List<AbstractTreeNode> getResTypeTree() {
		return _resTypeSelects;
	}
	
	/**
	 * The seed key comes from the helper for the selected type, for example
	 * jms.destination.createqueue.name.seed for a queue.
	 */
	protected String getUniqueName(String baseName)
	{
		return super.getUniqueName(getHelper().getUniqueNameSeed(), baseName);
	}
	
	@Override
	protected boolean isUniqueName(String name)
	{
		try 
		{
			// A name counts as unique when the helper's query matches no MBean. A null query makes
			// JMX queryNames match every MBean, so the name is reported as taken. Any exception is
			// logged and the name is treated as unique.
			final ObjectName query = getHelper().getUniqueNameCheckQuery(name);
			final Set<ObjectName> beans = getEditMBeanConnection().queryNames(query, null);
			return beans==null || beans.size() == 0;
		} 
		catch (Exception e) 
		{
			if (LOG.isFineEnabled()) {
				LOG.fine(e.getMessage(), e);
			}
			return true;
		}
	}
	
	@Override
	@PostConstruct
	public void initializeData() {
		try 
		{
			// Order matters: the base initialization runs first, then the type tree, then the
			// module table. An exception in any step skips the later ones, for example leaving the
			// table model null, and is logged as a warning.
			super.initializeData();
			_resTypeSelects = _buildResTypeTree();
			_initJMSModuleTableModel();
		} 
		catch (Exception e) 
		{
			LOG.warning("Exception occurs during initializeData", e);
		}
	}
	
	public void containingJMSModuleSelected(String selectedJMSModuleMBeanName)
	{
		// With a null name only this field is cleared; scope data, module name and helper keep
		// their previous values.
		this._containingJMSModuleMBeanName = selectedJMSModuleMBeanName;
		if(selectedJMSModuleMBeanName != null)
		{	
			try 
			{
				ObjectName jmsModuleMBean = new ObjectName(selectedJMSModuleMBeanName);
				// If parsing or the scope lookup throws, the helper and module name below are not
				// updated and still describe the previous module.
				this._containingJMSModuleScopeDataBean = ScopeSelectorDataBean.getNewInstanceByResourceMBean(getEditMBeanConnection(), jmsModuleMBean);
				// Reset so the next getHelper call creates a new helper instead of reusing state
				// from the previously selected module.
				_helper = null;
				_containingJMSModuleName = jmsModuleMBean.getKeyProperty("Name");
			} 
			catch (Exception e) 
			{
				if (LOG.isFineEnabled()) {
					LOG.fine(e.getMessage(), e);
				}
			}
		}		
	}
	
	/**
	 * Create the JMS resource in the containing JMS module through the selected helper.
	 */
	@Override
	protected void update(Object context) throws Exception {
		try 
		{
			final MBeanServerConnection conn = getEditMBeanConnection();
			// A containing module must already be selected, since the ObjectName is built from its
			// MBean name. The data passed in is the helper's own cached data bean.
			final WLSMBeanWrapper containingJMSModuleMBean = new WLSMBeanWrapper(conn, new ObjectName(_containingJMSModuleMBeanName));			
			getHelper().update(containingJMSModuleMBean, getDataBean());
		} 
		catch (Exception e) 
		{
			throw e;
		}
	}

	public boolean isTargetable() {
		return getHelper().isTargetable();
	}

	public String getSelectedResourceType() {
		return _selectedResourceType;
	}
	
	public void setSelectedResourceType(String selectedResourceType) {
		this._selectedResourceType = selectedResourceType;
		// The helper, and with it its cached data bean, is rebuilt for the new type.
		// _subdeploymentSelects is not cleared here and keeps the filtering of the type it was
		// built for until clearSubdeploymentSelects runs.
		_helper = null;
	}
	
	public String getSelectedResTypeIntro() {
		// An empty string is returned when getHelper yields no helper for the selected type.
		return getHelper() == null ? "" : getHelper().getResTypeIntro();
	}
	
	public String getSelectedResLabel() {
		return getHelper() == null ? "" : getHelper().getResTypeLabel();
	}
	
	public boolean isSubdeploymentTargeting() {
		// The helper's data bean must be a JMSResourceTargetingBean. Subdeployment targeting is
		// reported whenever default targeting is off.
		final JMSResourceTargetingBean dataBean = (JMSResourceTargetingBean)getHelper().getDataBean(this);
		return !dataBean.isDefaultTargetingEnabled();
	}
	
	public void setSubdeploymentTargeting(boolean data) {
		//Default implementation does nothing.
	}
	
	public void setSelectedSubdeploymentMBean(ObjectName selectedSubdeployment) {
		this._selectedSubdeployment = selectedSubdeployment;
		// Fetching the data bean may create the helper and its data bean. A null subdeployment
		// clears the name on a targeting data bean.
		final ConsoleValueObject dataBean = getDataBean();
				
		if(dataBean!=null && JMSResourceTargetingBean.class.isAssignableFrom(dataBean.getClass()))
		{
			((JMSResourceTargetingBean)dataBean).setSubDeploymentName(selectedSubdeployment == null ? null : selectedSubdeployment.getKeyProperty("Name"));
		}
	}
	
	public ObjectName getSelectedSubdeploymentMBean() {
		return _selectedSubdeployment;
	}

	public String getSelectedSubdeploymentMBeanName() {
		return _selectedSubdeployment == null ? null : _selectedSubdeployment.toString();
	}
	
	public void clearSubdeploymentSelects() {
		_subdeploymentSelects = null;
	}

	public Object getSubdeploymentSelects() {
		if(_subdeploymentSelects != null) {
			return _subdeploymentSelects;
		}
		
		try 
		{
			final MBeanServerConnection conn = getEditMBeanConnection();
			final WLSMBeanWrapper containingJMSModuleMBean = new WLSMBeanWrapper(conn, new ObjectName(_containingJMSModuleMBeanName));
			// Reads the SubDeployments attribute of the selected containing module, so a module
			// name must be set.
			final WLSMBeanWrapper[] subdeployments = containingJMSModuleMBean.getAttributeMBeanArray("SubDeployments");		
			// TreeMap keeps the choices sorted by label. If two subdeployments share a recommended
			// name, the later one replaces the earlier.
			final Map<String, ObjectName> subdeploymentNames = new TreeMap<String, ObjectName>();
	
			if (subdeployments != null) 
			{
				for (int i = 0; i < subdeployments.length; i++) 
				{
					if(JMXJMSUtils.validSubDeployment(_selectedResourceType, subdeployments[i]))
					{
						String name = subdeployments[i].getName();
						// The label shown is the name recommended by JMXJMSUtils for the selected
						// type, not the raw subdeployment name.
						name = JMXJMSUtils.recommendedSubDeploymentName(_selectedResourceType, subdeployments[i]);
						subdeploymentNames.put(name, subdeployments[i].getObjectName());
					}
				}
			}
	
			final List<String> labels = new ArrayList<String>();
			final List<ObjectName> values = new ArrayList<ObjectName>();
			// labels and values are index-aligned, and the first entry is always a "none" label
			// with a null value. For subdeployments B and A, labels become [none, A, B] and values
			// [null, objA, objB].
			labels.add(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "none.data.label"));
			values.add(null);
			for (String key : subdeploymentNames.keySet()) 
			{
				labels.add(key);
				values.add(subdeploymentNames.get(key));
			}
			
			// Built once and cached. If anything above throws, the field stays null and the next
			// call retries.
			_subdeploymentSelects = GeneralUtil.constuctSelectChoiceUIData(labels, values);
			
		} 
		catch (Exception e) 
		{
			if (LOG.isFineEnabled()) {
				LOG.fine(e.getMessage(), e);
			}
		}
		
		return _subdeploymentSelects;
	}
	
	public ConsoleValueObject getDataBean() {
		// The data bean is owned and cached by the current helper, so a new helper means a new
		// data bean.
		return getHelper().getDataBean(this);
	}

	public JMSResourceCreateHelper getHelper()
	{
		if(_helper == null)
		{
			// The helper is chosen from the selected resource type and receives this model bean.
			_helper = JMSResourceCreateHelperUtils.getHelper(_selectedResourceType, this);
		}
		return _helper;
		
	}
}
