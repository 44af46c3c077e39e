package oracle.sysman.emas.model.wsmmt.node;

import java.text.DateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emas.model.wsm.SubjectPolicySetHelper;
import oracle.sysman.emas.model.wsmmt.IContainer;
import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;
import oracle.sysman.emas.model.wsmmt.config.OverridePropertyInfo;
import oracle.sysman.emas.model.wsmmt.config.PortConfig;
import oracle.sysman.emas.model.wsmmt.config.PortConfigViaPolicy;
import oracle.sysman.emas.model.wsmmt.config.WebServiceConfig;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;
import oracle.wsm.policy.schema.orawsp.OverridePropertyType;
import oracle.wsm.policy.schema.wsp15.PolicyReference;
import oracle.wsm.policy.util.ResourcePattern;

/**
 * Tree node for one web service port. Its attribute map holds config values read from the port's
 * config MBean plus policy override values. Most getters return "Unavailable" when a key is
 * missing.
 */
public class Port extends PolicyContainer implements IContainer, PortIF
{
	/**
	 * Policy names looked up with getPolicy to decide which settings the port supports and which
	 * overrides to write back.
	 */
	private static final String POLICY_MAX_REQ_SIZ = "oracle/max_request_size_policy";

	private static final String POLICY_LOGGING_LEVEL = "oracle/ws_logging_level_policy";

	private static final String POLICY_WSAT = "oracle/atomic_transaction_policy";

	private static final String POLICY_NO_WSAT = "oracle/no_atomic_transaction_policy";

	private static final String POLICY_JMS_TRANSPORT = "oracle/jms_transport_service_policy";

	protected Hashtable<String, Object> m_attributeMap = null;

	private int m_processReqActive = 0;

	private float m_respTime = 0;

	/**
	 * Defaults to the time this node was created until setStartTime is called.
	 */
	private java.util.Date m_startTime = new java.util.Date(System.currentTimeMillis());

	protected PortConfig m_config = null;

	protected String m_targetType = null;

	protected String m_targetName = null;

	private ObjectName m_callbackClientObjectName = null;

	private String m_compositeKeyGUID = "";

	private float m_avgInvocationTime = 0;

	private boolean m_isPromoted = false;

	private String m_svcName = "";

	private boolean m_decouplingMode = false;

	// Invocation count.
	private long m_invocationCount = 0L;

	// Response count.
	private long m_responseCount = 0L;

	/**
	 * Container Constructor
	 * 
	 * @param name
	 * @param config
	 * @param targetName
	 * @param targetType
	 */
	public Port(String name, PortConfig config, String targetName, String targetType)
	{
		super(name);

		// The attribute map is created here only when a config is supplied.
		if (config != null)
		{
			super.setConfigObject(config);
			m_config = config;
			m_attributeMap = new Hashtable<String, Object>();
		}

		m_targetName = targetName;
		m_targetType = targetType;
	}

	/**
	 * Container Constructor
	 * 
	 * @param name
	 * @param config
	 */
	public Port(String name, PortConfig config)
	{
		this(name, config, null, null);
	}

	public Port(String name)
	{
		super(name);
		// The name-only port has no config, so its map starts empty and config-based writes do
		// nothing.
		m_attributeMap = new Hashtable<String, Object>();
	}

	/**
	 * The MBean object name of the port
	 * 
	 * @return Returns the MbeanObjectName string.
	 */
	@Override
	public String getMbeanObjectName()
	{
		if (m_config == null)
		{
			// Without a config there is no MBean, so an empty string is returned.
			return "";
		}
		return m_config.getMbeanObjectName().getCanonicalName();
	}

	/**
	 * Initialize the config object
	 */
	@Override
	public void initConfig()
	{
		if (m_config != null)
		{
			// Replaces the whole attribute map with the config's read map. Values set on this port
			// before this call are dropped.
			m_attributeMap = m_config.getReadAttributeMap();
			m_callbackClientObjectName = m_config.findClientObjectName(WsmUtil.getNodePartitionName(getTargetName(),
					getTargetType()));
		}
	}

	/**
	 * Initialize the config object with an EMAS object
	 * 
	 * @param emasObject
	 */
	public void initConfig(EMASObject emasObject)
	{
		if (m_config != null)
		{
			m_attributeMap = m_config.getReadAttributeMap();
			// Uses the EMAS object's target rather than this port's own target name and type to
			// find the partition.
			m_callbackClientObjectName = m_config.findClientObjectName(WsmUtil
					.getNodePartitionName(emasObject.getTargetName(), emasObject.getTargetType()));
		}
	}

	/**
	 * Searches every inner map, in the outer map's iteration order, and returns the first non-null
	 * entry for the property. A key mapped to null is skipped and the search goes on. Returns null
	 * when nothing matches.
	 */
	private OverridePropertyInfo getOverridePropertyInfo(
			Map<String, Map<String, OverridePropertyInfo>> allPropsMap, String prop)
	{

		OverridePropertyInfo info = null;
		for (Map<String, OverridePropertyInfo> map : allPropsMap.values())
		{
			if (map.containsKey(prop))
			{
				info = map.get(prop);
				if (info != null)
				{
					return info;
				}
			}
		}
		return info;
	}

	/**
	 * Initialize the config object for a policy container
	 */
	public void initPolicyConfig()
	{
		// No EMAS object, and not a JRF web service.
		initPolicyConfig(null, false);
	}

	/**
	 * @param emasObject
	 * @param isJrfWs
	 */
	public void initPolicyConfig(EMASObject emasObject, boolean isJrfWs)
	{
		// Merges policy-derived attributes and override properties into the attribute map, then
		// switches the port to decoupling mode. Precondition: when a config is present it must be
		// a PortConfigViaPolicy, because it is cast without a check.
		String key = null;

		if (m_config != null)
		{
			Hashtable<String, Object> policyAttributeMap = null;
			// collect properties from policies
			policyAttributeMap = ((PortConfigViaPolicy) m_config).getPolicyAttributeMap(super.getGpaPolicyList(),
					super.getLpaPolicyList(), super.getPolicyList("None"), emasObject, isJrfWs);

			// Policy attributes are copied over any existing entries with the same key. The
			// override-property steps below run afterwards, so their values win over both.
			Iterator<String> it = policyAttributeMap.keySet().iterator();
			while (it.hasNext())
			{
				key = it.next();
				m_attributeMap.put(key, policyAttributeMap.get(key));
			}

			// From here on, writeAttributes takes the policy-based write path instead of writing
			// straight to the config MBean, unless the port is SOA.
			m_decouplingMode = true;

			Map<String, Map<String, OverridePropertyInfo>> props = getAllOverrideProperties();

			OverridePropertyInfo maxReqSizeProp = getOverridePropertyInfo(props, "max.request.size");
			if (maxReqSizeProp != null)
			{
				String size = maxReqSizeProp.getValue();
				m_attributeMap.put(PortConfig.MAX_REQ_SIZE, size != null ? size : "-1");
			}
			else
			{
				// With no max.request.size override, the sentinel "-1" is stored.
				m_attributeMap.put(PortConfig.MAX_REQ_SIZE, "-1");
			}

			OverridePropertyInfo logLevelProp = getOverridePropertyInfo(props, "logging.level");
			if (logLevelProp != null)
			{
				String level = logLevelProp.getValue();
				// An empty or null override value is stored as the literal "NULL" option.
				// updateLoggingLevel turns it back into an empty string. Without any override, the
				// map entry is left as it was.
				if (level != null && level.length() != 0)
				{
					m_attributeMap.put(PortConfig.LOGGING_LEVEL, level);
				}
				else
				{
					m_attributeMap.put(PortConfig.LOGGING_LEVEL, "NULL");
				}
			}

			OverridePropertyInfo wsatVersionProp = getOverridePropertyInfo(props, "version");
			if (wsatVersionProp != null)
			{
				String wsatVersion = wsatVersionProp.getValue();
				if (wsatVersion != null)
				{
					m_attributeMap.put(PortConfig.WS_AT_VERSION, wsatVersion);
				}
				else
				{
					m_attributeMap.put(PortConfig.WS_AT_VERSION, "DEFAULT");
				}
			}
			else
			{
				// With no version override, or a null value, "DEFAULT" is stored. Flow type falls
				// back to "SUPPORTS" below in the same way.
				m_attributeMap.put(PortConfig.WS_AT_VERSION, "DEFAULT");
			}

			OverridePropertyInfo wsatFlowOptionProp = getOverridePropertyInfo(props, "flow.type");
			if (wsatFlowOptionProp != null)
			{
				String wsatFlowOption = wsatFlowOptionProp.getValue();
				if (wsatFlowOption != null)
				{
					m_attributeMap.put(PortConfig.WS_AT_FLOW_OPTION, wsatFlowOption);
				}
				else
				{
					m_attributeMap.put(PortConfig.WS_AT_FLOW_OPTION, "SUPPORTS");
				}
			}
			else
			{
				m_attributeMap.put(PortConfig.WS_AT_FLOW_OPTION, "SUPPORTS");
			}

			// JMS transport policy
			OverridePropertyInfo info = getOverridePropertyInfo(props, "enable.http.wsdl.access");
			if (info != null)
			{
				String value = info.getValue();
				m_attributeMap.put("enable.http.wsdl.access", value);
			}

			info = getOverridePropertyInfo(props, "delivery.mode");
			if (info != null)
			{
				String value = info.getValue();
				m_attributeMap.put("delivery.mode", value);
			}

			info = getOverridePropertyInfo(props, "run.as.principal");
			if (info != null)
			{
				String value = info.getValue();
				m_attributeMap.put("run.as.principal", value);
			}

			info = getOverridePropertyInfo(props, "run.as.role");
			if (info != null)
			{
				String value = info.getValue();
				m_attributeMap.put("run.as.role", value);
			}

			info = getOverridePropertyInfo(props, "mdb.per.destination");
			if (info != null)
			{
				String value = info.getValue();
				m_attributeMap.put("mdb.per.destination", value);
			}

			info = getOverridePropertyInfo(props, "destination.name");
			if (info != null)
			{
				String value = info.getValue();
				m_attributeMap.put("destination.name", value);
			}

			info = getOverridePropertyInfo(props, "destination.type");
			if (info != null)
			{
				String value = info.getValue();
				m_attributeMap.put("destination.type", value);
			}

			info = getOverridePropertyInfo(props, "jndi.connection.factory.name");
			if (info != null)
			{
				String value = info.getValue();
				m_attributeMap.put("jndi.connection.factory.name", value);
			}

			info = getOverridePropertyInfo(props, "jndi.u.r.l");
			if (info != null)
			{
				String value = info.getValue();
				m_attributeMap.put("jndi.u.r.l", value);
			}

			info = getOverridePropertyInfo(props, "message.type");
			if (info != null)
			{
				String value = info.getValue();
				m_attributeMap.put("message.type", value);
			}

			info = getOverridePropertyInfo(props, "reply.to.name");
			if (info != null)
			{
				String value = info.getValue();
				m_attributeMap.put("reply.to.name", value);
			}

			info = getOverridePropertyInfo(props, "target.service");
			if (info != null)
			{
				String value = info.getValue();
				m_attributeMap.put("target.service", value);
			}

			info = getOverridePropertyInfo(props, "time.to.live");
			if (info != null)
			{
				String value = info.getValue();
				m_attributeMap.put("time.to.live", value);
			}

			info = getOverridePropertyInfo(props, "priority");
			if (info != null)
			{
				String value = info.getValue();
				m_attributeMap.put("priority", value);
			}

			info = getOverridePropertyInfo(props, "jndi.initial.context.factory");
			if (info != null)
			{
				String value = info.getValue();
				m_attributeMap.put("jndi.initial.context.factory", value);
			}

			info = getOverridePropertyInfo(props, "jndi.context.parameters");
			if (info != null)
			{
				String value = info.getValue();
				m_attributeMap.put("jndi.context.parameters", value);
			}

		}
	}

	public String getJmsDeliveryMode()
	{

		if (m_attributeMap.containsKey("delivery.mode"))
		{
			// The JMS getters return the stored value as text, or "Unavailable" when
			// initPolicyConfig found no such override.
			return m_attributeMap.get("delivery.mode").toString();
		}
		return "Unavailable";
	}

	public String getJmsTimeToLive()
	{
		if (m_attributeMap.containsKey("time.to.live"))
		{
			return m_attributeMap.get("time.to.live").toString();
		}
		return "Unavailable";
	}

	public String getJmsPriority()
	{
		if (m_attributeMap.containsKey("priority"))
		{
			return m_attributeMap.get("priority").toString();
		}
		return "Unavailable";
	}

	public String getJmsRunAsPrincipal()
	{
		if (m_attributeMap.containsKey("run.as.principal"))
		{
			return m_attributeMap.get("run.as.principal").toString();
		}
		return "Unavailable";
	}

	public String getJmsRunAsRole()
	{
		if (m_attributeMap.containsKey("run.as.role"))
		{
			return m_attributeMap.get("run.as.role").toString();
		}
		return "Unavailable";
	}

	public String getJmsMdbPerDest()
	{
		if (m_attributeMap.containsKey("mdb.per.destination"))
		{
			return m_attributeMap.get("mdb.per.destination").toString();
		}
		return "Unavailable";
	}

	public String getJmsDestName()
	{
		if (m_attributeMap.containsKey("destination.name"))
		{
			return m_attributeMap.get("destination.name").toString();
		}
		return "Unavailable";
	}

	public String getJmsDestType()
	{
		if (m_attributeMap.containsKey("destination.type"))
		{
			return m_attributeMap.get("destination.type").toString();
		}
		return "Unavailable";
	}

	public String getJmsJndiConnFactName()
	{
		if (m_attributeMap.containsKey("jndi.connection.factory.name"))
		{
			return m_attributeMap.get("jndi.connection.factory.name").toString();
		}
		return "Unavailable";
	}

	public String getJmsJndiInitCtxFact()
	{
		if (m_attributeMap.containsKey("jndi.initial.context.factory"))
		{
			return m_attributeMap.get("jndi.initial.context.factory").toString();
		}
		return "Unavailable";
	}

	public String getJmsJndiUrl()
	{
		if (m_attributeMap.containsKey("jndi.u.r.l"))
		{
			return m_attributeMap.get("jndi.u.r.l").toString();
		}
		return "Unavailable";
	}

	public String getJmsJndiCtxParam()
	{
		if (m_attributeMap.containsKey("jndi.context.parameters"))
		{
			return m_attributeMap.get("jndi.context.parameters").toString();
		}
		return "Unavailable";
	}

	public String getJmsRpyToName()
	{
		if (m_attributeMap.containsKey("reply.to.name"))
		{
			return m_attributeMap.get("reply.to.name").toString();
		}
		return "Unavailable";
	}

	public String getJmsMessageType()
	{
		if (m_attributeMap.containsKey("message.type"))
		{
			return m_attributeMap.get("message.type").toString();
		}
		return "Unavailable";
	}

	public String getJmsTargetService()
	{
		if (m_attributeMap.containsKey("target.service"))
		{
			return m_attributeMap.get("target.service").toString();
		}
		return "Unavailable";
	}

	/**
	 * Get the ObjectName details of all config MBeans under this port
	 */
	public ObjectName[] getChildConfigMBean()
	{
		// With no config, an empty array is returned rather than null.
		ObjectName[] empty = new ObjectName[0];
		if (m_config != null)
		{
			return m_config.getChildConfigMBean();
		}
		return empty;
	}

	/**
	 * Sets the promote flag
	 * 
	 * @param isPromoted
	 */
	public void setIsPromoted(boolean isPromoted)
	{
		m_isPromoted = isPromoted;
	}

	/**
	 * Whether the port is promoted or not
	 * 
	 * @return the promote flag
	 * 
	 */
	public boolean getIsPromoted()
	{
		return m_isPromoted;
	}

	/**
	 * Write out the updated attribute values
	 */
	@Override
	public void writeAttributes()
	{
		if (m_config != null)
		{
			// SOA ports always write straight through the config, even in decoupling mode.
			if (m_decouplingMode && !isSOA())
			{
				// The grandparent node must be a J2EEApp; its display name identifies the
				// application whose policies are written.
				String appName = ((J2EEApp) this.getParent().getParent()).getDisplayName();
				int val = ((PortConfigViaPolicy) m_config).writeDecouplingAttributes(m_attributeMap,
						getSubjectPolicyResourcePattern(), appName, getPolicySetHelper(), m_targetName, m_targetType);

				// Re-initialize the policy helper only if something was written
				if (val > 0)
				{
					refreshPolicyHelper();
				}

				doConfigOverride();
			}
			else
			{
				m_config.writeAttributes(m_attributeMap, m_targetName, m_targetType);
			}
		}
	}

	/**
	 * Each update step edits PolicyReference override lists in memory only. The single
	 * writeOutPolicyRefSetChange call commits them all. A failure there is logged as severe and
	 * passed on to the caller.
	 */
	private void doConfigOverride()
	{

		SubjectPolicySetHelper helper = this.getPolicySetHelper();

		updateMaxReqSize();

		updateLoggingLevel();

		updateWsAtSupport();

		updateJmsTransportSupport();

		try
		{
			helper.writeOutPolicyRefSetChange();
		}
		catch (Exception ex)
		{
			Util.getLogger().severe(ex.getMessage(), ex);
			throw new RuntimeException(ex);
		}
	}

	private void updateMaxReqSize()
	{

		SubjectPolicySetHelper helper = this.getPolicySetHelper();

		Policy policy = getPolicy(POLICY_MAX_REQ_SIZ);
		if (policy == null)
		{
			return;
		}
		PolicyReference ref = helper.getPolicyRef(policy.getName());

		// The value may be a Long from setMaxRegSize or a String from initPolicyConfig.
		Object reqSize = m_attributeMap.get(PortConfig.MAX_REQ_SIZE);

		boolean found = false;

		// Update only that attribute that need changing.
		List<OverridePropertyType> currOverriddenProps = ref.getOverrideProperty();
		// An existing max.request.size entry is updated in place and the loop stops at the first
		// match. Otherwise exactly one new entry is appended.
		for (OverridePropertyType p : currOverriddenProps)
		{
			if (p.getName().equals("max.request.size"))
			{
				found = true;
				p.setValue(reqSize.toString());
				break;
			}
		}
		if (!found)
		{
			OverridePropertyType np = new OverridePropertyType();
			np.setName("max.request.size");
			np.setValue(reqSize.toString());
			ref.getOverrideProperty().add(np);
		}
	}

	@Override
	public boolean getIsMaxReqSizSupported()
	{

		// SOA ports report support without looking at policies. Other ports need the max request
		// size policy attached.
		if (this.isSOA())
		{
			// SOA ports always report max request size as supported
			return true;
		}
		else
		{
			Policy policy = getPolicy(POLICY_MAX_REQ_SIZ);
			if (policy == null)
			{
				return false;
			}
		}
		return true;
	}

	private void updateLoggingLevel()
	{
		SubjectPolicySetHelper helper = this.getPolicySetHelper();

		Policy policy = getPolicy(POLICY_LOGGING_LEVEL);
		if (policy == null)
		{
			return;
		}
		PolicyReference ref = helper.getPolicyRef(policy.getName());

		String level = (String) m_attributeMap.get(PortConfig.LOGGING_LEVEL);
		// "NULL" is the UI's "no level" choice and is written as an empty value.
		if (level == null || level.equals("NULL")) // this is the 'null'
													// option,not an actual null.
		{
			level = "";
		}

		boolean found = false;

		// Update only that attribute that need changing.
		List<OverridePropertyType> currOverriddenProps = ref.getOverrideProperty();
		for (OverridePropertyType p : currOverriddenProps)
		{
			if (p.getName().equals("logging.level"))
			{
				found = true;
				p.setValue(level.toString());
				break;
			}
		}
		if (!found)
		{
			OverridePropertyType np = new OverridePropertyType();
			np.setName("logging.level");
			np.setValue(level);
			ref.getOverrideProperty().add(np);
		}

	}

	@Override
	public boolean getIsLoggingLevelSupported()
	{

		// Same rule as max request size: SOA ports always report support, others need the logging
		// level policy attached.
		if (this.isSOA())
		{
			// SOA ports always report logging level as supported
			return true;
		}
		else
		{
			Policy policy = getPolicy(POLICY_LOGGING_LEVEL);
			if (policy == null)
			{
				return false;
			}
		}
		return true;
	}

	private void updateWsAtSupport()
	{
		SubjectPolicySetHelper helper = this.getPolicySetHelper();

		Policy policy = getPolicy(POLICY_WSAT);
		if (policy == null)
		{
			return;
		}

		// Reload the override properties of the WS-AT policy.
		List<OverridePropertyInfo> opiList = null;
		opiList = this.getPolicySetHelper().getOpiListForPolicy(policy);
		this.setOverrideProperties(opiList);

		PolicyReference ref = helper.getPolicyRef(policy.getName());

		String wsatOption = (String) m_attributeMap.get(PortConfig.WS_AT_FLOW_OPTION);
		String wsatVersion = (String) m_attributeMap.get(PortConfig.WS_AT_VERSION);

		List<OverridePropertyInfo> opis = getOverrideProperties();

		// Only flow.type and version get values. Other matching names are left untouched, and
		// missing ones are appended with just a name.
		for (OverridePropertyInfo opi : opis)
		{
			boolean found = false;

			// Update only that attribute that need changing.
			List<OverridePropertyType> currOverriddenProps = ref.getOverrideProperty();
			for (OverridePropertyType p : currOverriddenProps)
			{
				if (p.getName().equals(opi.getName()))
				{
					found = true;

					if (p.getName().equals("flow.type"))
					{
						p.setValue(wsatOption);
					}

					if (p.getName().equals("version"))
					{
						p.setValue(wsatVersion);
					}

					break;
				}
			}
			if (!found)
			{
				OverridePropertyType np = new OverridePropertyType();
				np.setName(opi.getName());

				if (np.getName().equals("flow.type"))
				{
					np.setValue(wsatOption);
				}
				if (np.getName().equals("version"))
				{
					np.setValue(wsatVersion);
				}

				ref.getOverrideProperty().add(np);
			}
		}
	}

	@Override
	public boolean getIsWsAtSupported()
	{
		// WS-AT counts as supported unless the no-atomic-transaction policy is attached. Whether
		// the WS-AT policy itself is attached is not checked.
		Policy policy = getPolicy(POLICY_NO_WSAT);
		if (policy != null)
		{
			return false;
		}
		return true;
	}

	/**
	 * The flag is not stored; isShowWSATVersion derives its answer from the flow option.
	 */
	public void setShowWSATVersion(boolean useDropdown)
	{

	}

	public boolean isShowWSATVersion()
	{
		String flowOption = null;
		if (m_attributeMap.containsKey(PortConfig.WS_AT_FLOW_OPTION))
		{
			flowOption = m_attributeMap.get(PortConfig.WS_AT_FLOW_OPTION).toString();
			// The version choice is hidden for the NEVER and WSDLDRIVEN flow options. With no flow
			// option set, it is shown.
			if (flowOption.equals("NEVER") || flowOption.equals("WSDLDRIVEN"))
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		return true;
	}

	private void updateJmsTransportSupport()
	{
		SubjectPolicySetHelper helper = this.getPolicySetHelper();

		Policy policy = getPolicy(POLICY_JMS_TRANSPORT);
		if (policy == null)
		{
			return;
		}

		PolicyReference ref = helper.getPolicyRef(policy.getName());

		// Value to write into the existing override
		String enableWsdlAccess = (String) m_attributeMap.get("enable.http.wsdl.access");

		List<OverridePropertyType> currOverriddenProps = ref.getOverrideProperty();
		OverridePropertyType p = null;
		// Unlike the other update steps, this never appends. Only existing enable.http.wsdl.access
		// entries are changed, and every one with that name is updated, since there is no break.
		for (int i = 0; i < currOverriddenProps.size(); i++)
		{
			p = currOverriddenProps.get(i);
			if (p.getName().equals("enable.http.wsdl.access"))
			{
				p.setValue(enableWsdlAccess);
			}
		}

	}

	@Override
	public boolean getIsJmsTransportSupported()
	{
		Policy policy = getPolicy(POLICY_JMS_TRANSPORT);
		if (policy == null)
		{
			return false;
		}
		return true;
	}

	@Override
	public String getHttpWsdlAccessEnabled()
	{

		if (m_attributeMap.containsKey("enable.http.wsdl.access"))
		{
			return m_attributeMap.get("enable.http.wsdl.access").toString();
		}
		return "Unavailable";
	}

	@Override
	public void setHttpWsdlAccessEnabled(String value)
	{
		m_attributeMap.put("enable.http.wsdl.access", value);
	}

	/**
	 * Invoke appropriate visitor method for this port, then visit its children
	 * 
	 * @param visitor the visitor
	 */
	@Override
	public void accept(IWSMMTNodeVisitor visitor)
	{
		visitor.visitPort(this);
		super.acceptChildren(visitor);
	}

	@Override
	public String getType()
	{
		return "web_service_port";
	}

	/**
	 * load config attributes
	 */
	public Hashtable<String, Object> getConfigAttributes()
	{
		// Returns the live map, so changes made by callers are seen by later writes. When there is
		// no map, a new empty one is returned and changes to it are lost.
		if (m_attributeMap == null)
		{
			return new Hashtable<String, Object>();
		}
		return m_attributeMap;
	}

	/**
	 * Get the server MBean location
	 */
	@Override
	public String getServerName()
	{
		if (m_config != null)
		{
			// The server name is the "Location" key property of the config MBean's ObjectName.
			// Null without a config.
			return m_config.getMbeanObjectName().getKeyProperty("Location");
		}
		return null;
	}

	/**
	 * Get the ClientCallbackAgent MBean for the port
	 */
	@Override
	public String getClientObjectName()
	{
		if (m_callbackClientObjectName == null)
		{
			return "";
		}
		return m_callbackClientObjectName.getCanonicalName();
	}

	/**
	 * Get port start time.
	 * 
	 * @return String
	 */
	@Override
	public String getStartTime()
	{

		// Medium date and time style in the client's locale.
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, NLSUtil.getClientLocale());
		return df.format(m_startTime);
	}

	/**
	 * @param startTime start time in milliseconds
	 * 
	 */
	public void setStartTime(long startTime)
	{
		m_startTime = new java.util.Date(startTime);
	}

	/**
	 * @param active - number of requests in process
	 */
	public void setProcessRequestActive(int active)
	{
		m_processReqActive = active;
	}

	/**
	 * @return no of requests in process
	 */
	@Override
	public int getProcessRequestActive()
	{
		return m_processReqActive;
	}

	/**
	 * @see oracle.sysman.emas.model.wsmmt.node.WSMMTNode#isContainer()
	 */
	@Override
	public boolean isContainer()
	{
		return false;
	}

	/**
	 * Gets the availability of a port
	 * 
	 * @return availability
	 */
	@Override
	public String getAvailability()
	{
		if (m_attributeMap.containsKey(PortConfig.AVAILABLE))
		{
			return m_attributeMap.get(PortConfig.AVAILABLE).toString();
		}
		return "Unavailable";
	}

	/**
	 * Sets the availability status of a port
	 * 
	 * @param availability
	 */
	@Override
	public void setAvailability(String availability)
	{
		// Boolean.parseBoolean yields true only for "true" in any letter case. Null or any other
		// text is stored as false. The other boolean setters below follow the same rule.
		m_attributeMap.put(PortConfig.AVAILABLE, Boolean.parseBoolean(availability));
	}

	/**
	 * Gets the jms destination name for jms transport from the config attributes
	 * 
	 * @return jms destination name
	 */
	public String getAsyncWSJMSJndiDestinationName()
	{
		if (m_attributeMap.containsKey(PortConfig.ASYNC_WS_JMS_JNDI_DESTINATION_NAME_REQUEST))
		{
			return m_attributeMap.get(PortConfig.ASYNC_WS_JMS_JNDI_DESTINATION_NAME_REQUEST).toString();
		}
		return "Unavailable";
	}

	/**
	 * Sets the jms destination name for jms transport
	 * 
	 * @param name - JMS destination name
	 */
	public void setAsyncWSJMSJndiDestinationName(String name)
	{
		// A null name leaves the current value in place. The other async JMS setters below do the
		// same.
		if (name != null)
		{
			m_attributeMap.put(PortConfig.ASYNC_WS_JMS_JNDI_DESTINATION_NAME_REQUEST, name);
		}
	}

	/**
	 * Gets the jms connection factory name for jms transport
	 * 
	 * @return connection factory name
	 */
	public String getAsyncWSJMSJndiConnectionFactoryName()
	{
		if (m_attributeMap.containsKey(PortConfig.ASYNC_WS_JMS_JNDI_CONNECTION_FACTORY_NAME_REQUEST))
		{
			return m_attributeMap.get(PortConfig.ASYNC_WS_JMS_JNDI_CONNECTION_FACTORY_NAME_REQUEST).toString();
		}
		return "Unavailable";
	}

	/**
	 * Sets the jms connection factory name for a jms port
	 * 
	 * @param name - connection factory name
	 */
	public void setAsyncWSJMSJndiConnectionFactoryName(String name)
	{
		if (name != null)
		{
			m_attributeMap.put(PortConfig.ASYNC_WS_JMS_JNDI_CONNECTION_FACTORY_NAME_REQUEST, name);
		}
	}

	/**
	 * Gets the jms response queue name for jms transport
	 * 
	 * @return jms response destination name
	 */
	public String getAsyncWSJMSJndiDestinationNameResponse()
	{
		if (m_attributeMap.containsKey(PortConfig.ASYNC_WS_JMS_JNDI_DESTINATION_NAME_RESPONSE))
		{
			return m_attributeMap.get(PortConfig.ASYNC_WS_JMS_JNDI_DESTINATION_NAME_RESPONSE).toString();
		}
		return "Unavailable";
	}

	/**
	 * Sets the jms response queue name for jms transport
	 * 
	 * @param name - name of the response queue name.
	 */
	public void setAsyncWSJMSJndiDestinationNameResponse(String name)
	{
		if (name != null)
		{
			m_attributeMap.put(PortConfig.ASYNC_WS_JMS_JNDI_DESTINATION_NAME_RESPONSE, name);
		}
	}

	/**
	 * Gets the jms connection factory response for jms transport
	 * 
	 * @return jms response connection factory name.
	 */
	public String getAsyncWSJMSJndiConnectionFactoryNameResponse()
	{
		if (m_attributeMap.containsKey(PortConfig.ASYNC_WS_JMS_JNDI_CONNECTION_FACTORY_NAME_RESPONSE))
		{
			return m_attributeMap.get(PortConfig.ASYNC_WS_JMS_JNDI_CONNECTION_FACTORY_NAME_RESPONSE).toString();
		}
		return "Unavailable";
	}

	/**
	 * Sets the jms connection factory name for response queue
	 * 
	 * @param name - connection factory name
	 */
	public void setAsyncWSJMSJndiConnectionFactoryNameResponse(String name)
	{
		if (name != null)
		{
			m_attributeMap.put(PortConfig.ASYNC_WS_JMS_JNDI_CONNECTION_FACTORY_NAME_RESPONSE, name);
		}
	}

	/**
	 * Gets the name of the system user from the config attributes for async transport
	 * 
	 * @return system user name
	 */
	public String getAsyncWSSystemUser()
	{
		if (m_attributeMap.containsKey(PortConfig.ASYNC_WS_SYSTEM_USER))
		{
			return m_attributeMap.get(PortConfig.ASYNC_WS_SYSTEM_USER).toString();
		}
		return "Unavailable";
	}

	/**
	 * Sets the name of the system user for a async transport
	 * 
	 * @param name - name of the system user
	 */
	public void setAsyncWSSystemUser(String name)
	{
		if (name != null)
		{
			m_attributeMap.put(PortConfig.ASYNC_WS_SYSTEM_USER, name);
		}
	}

	/**
	 * Gets the WSAT support.
	 * 
	 * @return WS-AT support
	 */
	public String getWsAtSupport()
	{
		if (m_attributeMap.containsKey("WSAT"))
		{
			return m_attributeMap.get("WSAT").toString();
		}
		return "Unavailable";
	}

	/**
	 * @param wsAtEnabled the WS-AT support
	 * 
	 */
	public void setWsAtSupport(String wsAtEnabled)
	{
		// Kept under the literal key "WSAT" as a Boolean, apart from the PortConfig WS-AT keys.
		m_attributeMap.put("WSAT", Boolean.parseBoolean(wsAtEnabled));

	}

	/**
	 * Gets the WS-AT flow type option for Web service transport
	 * 
	 * @return WS-AT flow type.
	 */
	public String getWsATFlowOption()
	{
		if (m_attributeMap.containsKey(PortConfig.WS_AT_FLOW_OPTION))
		{
			return m_attributeMap.get(PortConfig.WS_AT_FLOW_OPTION).toString();
		}
		return "Unavailable";
	}

	/**
	 * Sets the ws at flow option for Web service transport
	 * 
	 * @param name - ws at flow option
	 */
	public void setWsATFlowOption(String name)
	{
		if (name != null)
		{
			m_attributeMap.put(PortConfig.WS_AT_FLOW_OPTION, name);
		}
	}

	/**
	 * Gets the ws-At version from the config attributes
	 * 
	 * @return ws-At version
	 */
	public String getWsATVersion()
	{
		if (m_attributeMap.containsKey(PortConfig.WS_AT_VERSION))
		{
			return m_attributeMap.get(PortConfig.WS_AT_VERSION).toString();
		}
		return "Unavailable";
	}

	/**
	 * Sets the wsat version for web service transport
	 * 
	 * @param name - ws-At version
	 */
	public void setWsATVersion(String name)
	{
		if (name != null)
		{
			m_attributeMap.put(PortConfig.WS_AT_VERSION, name);
		}
	}

	/**
	 * resource pattern of the subject policy definition
	 */
	@Override
	public String getSubjectPolicyResourcePattern()
	{
		if (m_attributeMap.containsKey(PortConfig.POLICY_SUBJECT_RESOURCE_PATTERN))
		{
			return m_attributeMap.get(PortConfig.POLICY_SUBJECT_RESOURCE_PATTERN).toString();
		}
		return "Unavailable";
	}

	/**
	 * get service style
	 */
	@Override
	public String getStyle()
	{
		if (m_attributeMap.containsKey(PortConfig.STYLE))
		{
			// A blank or whitespace-only style is reported as "Unavailable".
			if (m_attributeMap.get(PortConfig.STYLE).toString().trim().length() == 0)
			{
				return "Unavailable";
			}
			return m_attributeMap.get(PortConfig.STYLE).toString();
		}
		return "Unavailable";
	}

	/**
	 * get SOAP version
	 */
	@Override
	public String getSoapVersion()
	{
		if (m_attributeMap == null)
		{
			return "Unavailable";
		}

		if (m_attributeMap.containsKey(PortConfig.SOAP_VERSION))

		{
			return m_attributeMap.get(PortConfig.SOAP_VERSION).toString();
		}
		return "Unavailable";
	}

	/**
	 * gets whether the implementation class is with state
	 */
	@Override
	public String getStateful()
	{
		if (m_attributeMap.containsKey(PortConfig.STATEFUL))
		{
			return m_attributeMap.get(PortConfig.STATEFUL).toString();
		}
		return "Unavailable";
	}

	/**
	 * get implementation class type( web / EJB )
	 */
	@Override
	public String getImplType()
	{
		if (m_attributeMap.containsKey(PortConfig.IMPLEMENTOR_TYPE))
		{
			return m_attributeMap.get(PortConfig.IMPLEMENTOR_TYPE).toString();
		}
		return "Unavailable";
	}

	/**
	 * get the endpoint address
	 */
	@Override
	public String getEndpointAddress()
	{
		if (m_attributeMap.containsKey(PortConfig.ENDPOINT_ADDR_URI))
		{
			return m_attributeMap.get(PortConfig.ENDPOINT_ADDR_URI).toString();
		}
		return "Unavailable";
	}

	/**
	 * get transport list for the webservice port
	 */
	@Override
	public String getTransport()
	{
		String transportList = null;
		String result = "";

		if (m_attributeMap.containsKey(PortConfig.TRANSPORTS))
		{
			// The transports attribute is expected to be a String; it is returned as stored.
			transportList = (String) (m_attributeMap.get(PortConfig.TRANSPORTS));
			return transportList;
		}
		return "Unavailable";
	}

	/**
	 * get legacy configuration - true/false
	 */
	@Override
	public String getLegacyConfig()
	{
		if (m_attributeMap.containsKey(PortConfig.LEGACY_CONFIG))
		{
			return m_attributeMap.get(PortConfig.LEGACY_CONFIG).toString();
		}
		return "Unavailable";
	}

	/**
	 * set legacy configuration
	 */
	public void setLegacyConfig(String legacyConfig)
	{
		m_attributeMap.put(PortConfig.LEGACY_CONFIG, Boolean.parseBoolean(legacyConfig));
	}

	/**
	 * get implementation class
	 */
	@Override
	public String getImplClass()
	{
		if (m_attributeMap.containsKey(PortConfig.IMPLEMENTOR_CLASS))
		{
			return m_attributeMap.get(PortConfig.IMPLEMENTOR_CLASS).toString();
		}
		return "Unavailable";
	}

	/**
	 * get SOAP supported
	 */
	@Override
	public String getSOAPSupported()
	{
		if (m_attributeMap.containsKey(PortConfig.SOAP_SUPPORTED))
		{
			return m_attributeMap.get(PortConfig.SOAP_SUPPORTED).toString();
		}
		return "Unavailable";
	}

	/**
	 * set SOAP supported 
	 */
	@Override
	public void setSOAPSupported(String value)
	{
		m_attributeMap.put(PortConfig.SOAP_SUPPORTED, Boolean.parseBoolean(value));

	}
	
	/**
	 * get REST supported
	 */
	@Override
	public String getRESTSupported()
	{
		if (m_attributeMap.containsKey(PortConfig.REST_SUPPORTED))
		{
			return m_attributeMap.get(PortConfig.REST_SUPPORTED).toString();
		}
		return "Unavailable";
	}
	
	
	/**
	 * set REST supported 
	 */
	@Override
	public void setRESTSupported(String value)
	{
		m_attributeMap.put(PortConfig.REST_SUPPORTED, Boolean.parseBoolean(value));

	}
	
	


	/**
	 * get use DIME encoding
	 */
	@Override
	public String getUSEDIMEEncoding()
	{
		if (m_attributeMap.containsKey(PortConfig.USE_DIMM_ENCODING))
		{
			return m_attributeMap.get(PortConfig.USE_DIMM_ENCODING).toString();
		}
		return "Unavailable";
	}

	/**
	 * set use DIME encoding
	 */
	@Override
	public void setUSEDIMEEncoding(String value)
	{
		m_attributeMap.put(PortConfig.USE_DIMM_ENCODING, Boolean.parseBoolean(value));
	}

	/**
	 * get Webservice logging level
	 */
	@Override
	public String getLoggingLevel()
	{
		if (m_attributeMap.containsKey(PortConfig.LOGGING_LEVEL))
		{
			return m_attributeMap.get(PortConfig.LOGGING_LEVEL).toString();
		}
		return "Unavailable";
	}

	/**
	 * set Webservice logging level
	 */
	@Override
	public void setLoggingLevel(String value)
	{
		m_attributeMap.put(PortConfig.LOGGING_LEVEL, value);
	}

	/**
	 * get Max request size
	 */
	@Override
	public String getMaxReqSize()
	{
		if (m_attributeMap.containsKey(PortConfig.MAX_REQ_SIZE))
		{
			return m_attributeMap.get(PortConfig.MAX_REQ_SIZE).toString();
		}
		return "Unavailable";
	}

	/**
	 * set Max request size
	 */
	@Override
	public void setMaxRegSize(String value)
	{
		// Stores a Long, which updateMaxReqSize writes back as text. A non-numeric value throws
		// NumberFormatException and leaves the map unchanged.
		m_attributeMap.put(PortConfig.MAX_REQ_SIZE, new Long(value));

	}

	/**
	 * set Average Response time
	 */

	public void setResponseTime(float respTime)
	{
		m_respTime = respTime;
	}

	/**
	 * Sets Average Invocation Time
	 * 
	 * @param time average invocation time
	 */
	public void setAvgInvocationTime(float time)
	{
		m_avgInvocationTime = time;
	}

	/**
	 * get Average Response time
	 */
	@Override
	public String getResponseTime()
	{
		// Formatted for the client's locale, so the decimal separator varies.
		return NLSUtil.formatNumber(NLSUtil.getClientLocale(), m_respTime);
	}

	/*
	 * getAvgInvocationTime
	 */
	public String getAvgInvocationTime()
	{
		return NLSUtil.formatNumber(NLSUtil.getClientLocale(), m_avgInvocationTime);
	}

	/**
	 * returns true if service is an Asynchronous service
	 * 
	 * @return
	 */
	@Override
	public String getAsync()
	{
		// An attached async web service policy makes the port report "true" whatever the ASYNC
		// attribute holds. A blank or missing attribute gives "Unavailable".
		Policy policy = getPolicy("oracle/async_web_service_policy");
		if (policy != null)
		{
			return Boolean.TRUE.toString();
		}
		if (m_attributeMap.get(PortConfig.ASYNC) != null && m_attributeMap.containsKey(PortConfig.ASYNC)
				&& m_attributeMap.get(PortConfig.ASYNC).toString().trim().length() != 0)
		{
			return m_attributeMap.get(PortConfig.ASYNC).toString();
		}
		return "Unavailable";
	}

	/**
	 * get whether the async response queue is used
	 * 
	 * @return
	 */
	@Override
	public String getAsyncUseResponseQueue()
	{
		if (m_attributeMap.containsKey(PortConfig.ASYNC_WS_RESPONSE_QUEUE_USE)
				&& m_attributeMap.get(PortConfig.ASYNC_WS_RESPONSE_QUEUE_USE).toString().trim().length() != 0)
		{
			return m_attributeMap.get(PortConfig.ASYNC_WS_RESPONSE_QUEUE_USE).toString();
		}
		return "Unavailable";
	}

	/**
	 * get whether Async Request Txn is Enabled
	 * 
	 * @return
	 */
	@Override
	public String getAsyncRequestTxnEnabled()
	{
		if (m_attributeMap.containsKey(PortConfig.ASYNC_WS_TXN_ENABLED_REQUEST)
				&& m_attributeMap.get(PortConfig.ASYNC_WS_TXN_ENABLED_REQUEST).toString().trim().length() != 0)
		{
			return m_attributeMap.get(PortConfig.ASYNC_WS_TXN_ENABLED_REQUEST).toString();
		}
		return "Unavailable";
	}

	/**
	 * get whether Async Response Transaction is Enabled
	 * 
	 * @return
	 */
	@Override
	public String getAsyncResponseTxnEnabled()
	{
		if (m_attributeMap.containsKey(PortConfig.ASYNC_WS_TXN_ENABLED_RESPONSE)
				&& m_attributeMap.get(PortConfig.ASYNC_WS_TXN_ENABLED_RESPONSE).toString().trim().length() != 0)
		{
			return m_attributeMap.get(PortConfig.ASYNC_WS_TXN_ENABLED_RESPONSE).toString();
		}
		return "Unavailable";
	}

	/**
	 * get Schema Validate Input
	 */
	@Override
	public String getSchemaValidateInput()
	{
		if (m_attributeMap.containsKey(PortConfig.SCHEMA_VALIDATE_INPUT))
		{
			return m_attributeMap.get(PortConfig.SCHEMA_VALIDATE_INPUT).toString();
		}
		return "Unavailable";
	}

	/**
	 * set Schema Validate Input
	 */
	@Override
	public void setSchemaValidateInput(String value)
	{
		m_attributeMap.put(PortConfig.SCHEMA_VALIDATE_INPUT, Boolean.parseBoolean(value));
	}

	public boolean getIsHttpSupportForSOA()
	{
		if (m_attributeMap.containsKey(PortConfig.SOA_PROROCOL_SUPPORTS))
		{
			// The match is case-insensitive, so "HTTP" also counts.
			return m_attributeMap.get(PortConfig.SOA_PROROCOL_SUPPORTS).toString().equalsIgnoreCase("http");
		}
		else
		{
			return false;
		}
	}

	/**
	 * @return
	 */
	@Override
	public PortConfig getPortConfig()
	{
		return m_config;
	}

	/**
	 * @param attrName
	 * @return
	 */
	public String getConfigAttributeValue(String attrName)
	{
		String attrValue = null;
		try
		{
			// Returns null when the attribute is missing or its value is not a String. The cast
			// failure is swallowed.
			attrValue = (String) getConfigAttributes().get(attrName);
		}
		catch (Exception exp)
		{
		}
		return attrValue;
	}

	/**
	 * @param attrName
	 * @param value
	 */
	public void updateConfigAttributeValue(String attrName, String value)
	{
		getConfigAttributes().put(attrName, value);
	}

	/**
	 * @param type
	 */
	public void setTargetType(String type)
	{
		m_targetType = type;
	}

	/**
	 * @param name
	 */
	public void setTargetName(String name)
	{
		m_targetName = name;
	}

	/**
	 * @see oracle.sysman.emas.model.wsmmt.node.PortIF#getTargetType()
	 */
	@Override
	public String getTargetType()
	{
		return m_targetType;
	}

	/**
	 * @see oracle.sysman.emas.model.wsmmt.node.PortIF#getTargetName()
	 */
	@Override
	public String getTargetName()
	{
		return m_targetName;
	}

	/**
	 * adds Invocation Count
	 */
	@Override
	public void addInvocationCount(long request)
	{
		// Adds to the running total. setInvocationCount replaces it.
		m_invocationCount = m_invocationCount + request;
	}

	/**
	 * set Invocation Count
	 */
	@Override
	public void setInvocationCount(long request)
	{
		m_invocationCount = request;
	}

	/**
	 * get Invocation Count
	 */
	@Override
	public long getInvocationCount()
	{
		return m_invocationCount;
	}

	/**
	 * adds Response Count
	 */
	@Override
	public void addResponseCount(long responses)
	{
		// Adds to the running total. setResponseCount replaces it.
		m_responseCount = m_responseCount + responses;
	}

	/**
	 * Sets Response Count
	 */
	@Override
	public void setResponseCount(long responses)
	{
		m_responseCount = responses;
	}

	/**
	 * Gets Response Count
	 */
	@Override
	public long getResponseCount()
	{
		return m_responseCount;
	}

	/**
	 * Returns the composite key GUID associated with the port.
	 * 
	 * @return composite key GUID
	 */
	@Override
	public String getCompositeKeyGUID()
	{
		return m_compositeKeyGUID;
	}

	/**
	 * Sets the composite key GUID associated with the port
	 * 
	 * @param guid
	 */
	@Override
	public void setCompositeKeyGUID(String guid)
	{
		m_compositeKeyGUID = guid;
	}

	public void setPromotedSvcName(String svcName)
	{
		m_svcName = svcName;
	}

	public String getPromotedSvcName()
	{
		return m_svcName;
	}

	public boolean isDecouplingMode()
	{
		return m_decouplingMode;
	}

	// Expose Test Page attribute
	public String getExposeTestpage()
	{
		if (m_attributeMap.containsKey(WebServiceConfig.EXPOSE_TESTPAGE))
		{
			return m_attributeMap.get(WebServiceConfig.EXPOSE_TESTPAGE).toString();
		}
		return "Unavailable";
	}
	
	public void setExposeTestpage(String expose)
	{
		m_attributeMap.put(WebServiceConfig.EXPOSE_TESTPAGE, Boolean.parseBoolean(expose));
	}
	
	// Expose WSDL attribute
	public String getExposeWSDL()
	{
		if (m_attributeMap.containsKey(WebServiceConfig.EXPOSE_WSDL))
		{
			return m_attributeMap.get(WebServiceConfig.EXPOSE_WSDL).toString();
		}
		return "Unavailable";
	}

	public void setExposeWSDL(String expose)
	{
		m_attributeMap.put(WebServiceConfig.EXPOSE_WSDL, Boolean.parseBoolean(expose));
	}
	
	// MetadataExchange attribute
	public String getMetadataExchange()
	{
		if (m_attributeMap.containsKey(WebServiceConfig.METADATA_EXCHANGE))
		{
			return m_attributeMap.get(WebServiceConfig.METADATA_EXCHANGE).toString();
		}
		return "Unavailable";
	}

	public void setMetadataExchange(String expose)
	{
		m_attributeMap.put(WebServiceConfig.METADATA_EXCHANGE, Boolean.parseBoolean(expose));
	}

	private void refreshPolicyHelper()
	{
		// Builds a new policy set helper from the absolute portable form of the subject resource
		// pattern. If any step fails, the warning is logged and the previously set helper stays in
		// place.
		SubjectPolicySetHelper l_spsHelper = null;
		String sbjRscPattern = null;
		ResourcePattern rp = null;
		String resourcePattern = null;
		String appName = ((J2EEApp) this.getParent().getParent()).getDisplayName();

		try
		{
			sbjRscPattern = getSubjectPolicyResourcePattern();
			rp = new ResourcePattern(sbjRscPattern);
			resourcePattern = rp.getAbsolutePortableExpression();

			l_spsHelper = new SubjectPolicySetHelper(m_config.getMBeanServerConnection(), getServerName(), appName,
					resourcePattern);
			setSubjectPolicySetHelper(l_spsHelper);
		}
		catch (Exception exp)
		{
			Util.getLogger().warning("Failed to initialize policy set access helper", exp);
			l_spsHelper = null;
		}
	}

	private boolean isSOA()
	{
		// A port counts as SOA only when its config MBean's ObjectName domain is exactly
		// "oracle.soa.config". Without a config it is never SOA.
		if (m_config != null && m_config.getMbeanObjectName() != null && m_config.getMbeanObjectName().getDomain() != null
				&& m_config.getMbeanObjectName().getDomain().equals("oracle.soa.config"))
		{
			return true;
		}
		return false;
	}
}
