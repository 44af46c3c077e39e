/*
 * Builds and holds the state behind a policy attachment view for one web service policy subject.
 * It resolves the subject from a resource pattern or an endpoint MBean name over the target's
 * MBean server connection. It then creates a PolicySubjectNode and copies its policy set helper's
 * policies, per constraint, into local maps. initializeData is the entry point and needs a
 * resource pattern or an object name set beforehand; it fills m_psInfo, the subject node and the
 * maps that the list, lookup and override-property accessors read. Most accessors return empty
 * results until the helper reports policy support ready; other methods build JMX query patterns or
 * call a policy subject manager MBean.
 */
package oracle.sysman.emas.model.wsmmt.model.attachment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.InvalidKeyException;
import javax.management.openmbean.TabularData;

import oracle.sysman.common.StringUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emas.model.policyAttachment.PolicyAttachmentUtil;
import oracle.sysman.emas.model.wsm.EffectivePolicySetInfo;
import oracle.sysman.emas.model.wsm.SubjectPolicySetHelper;
import oracle.sysman.emas.model.wsm.Util;
import oracle.sysman.emas.model.wsm.WsmSubjectResourcePattern;
import oracle.sysman.emas.model.wsmmt.ViolationSummaryDelegate;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.config.OverridePropertyInfo;
import oracle.sysman.emas.model.wsmmt.config.PolicyRefConfig;
import oracle.sysman.emas.model.wsmmt.node.Policy;
import oracle.sysman.emas.model.wsmmt.node.PolicySubjectInfo;
import oracle.sysman.emas.model.wsmmt.node.PolicySubjectNode;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

public class EffectivePoliciesModel extends EMASObject {
	/**
	 * Returned by getBeanName; the value starts with "viewScope.", the prefix used for this
	 * model's bean registration.
	 */
	public static final String BEAN_NAME = "viewScope.emas_model_wsmmt_attachment_eff_policies";

	public String getBeanName() {
		return BEAN_NAME;
	}

	/*
	 * Model fields.
	 * These are transient data elements that are needed to support the model
	 * and its initialization.
	 */
	long m_lastFinishTime = 0L;
	/**
	 * Subject description shared by every initialization path; initializeData replaces it, and
	 * initSubjectProperties and initResourcePattern fill its fields in place.
	 */
	PolicySubjectInfo m_psInfo = null;
	String m_appName = null;
	String m_webServiceName = null;
	String m_portName = null;
	String m_subjectName = null;
	String m_subjectTypeName = null;
	/**
	 * Kept as the text "false" rather than a boolean because it is only exchanged through the
	 * string getter and setter.
	 */
	String m_isWebLogicSubjectFL = "false";
	/**
	 * Null means "not chosen yet": getPolicyAppName infers it lazily, and initializeData only
	 * overwrites it when it is still null, so a value set earlier wins.
	 */
	String m_policyAppName = null;
	/**
	 * Once set, this is the main input to initializeData; when it is null, the pattern is read
	 * from the endpoint MBean instead.
	 */
	String m_resourcePattern = null;
	String m_constraintExpression = null;
	/**
	 * Defaults to "edit"; nothing in this class branches on it.
	 */
	String m_mode = "edit";
	/**
	 * Endpoint MBean name as text, possibly a pattern; initializeData uses it only when
	 * m_clientObjectName is null.
	 */
	String m_mbeanObjectName = null;
	String m_clientObjectName = null;
	/**
	 * Source target name and type feed every MBean query built below, through the static target
	 * property lookups.
	 */
	String m_sourceTargetName = null;
	String m_sourceTargetType = null;
	String m_backToSourceAction = null;
	String m_tabToShow = null;

	/**
	 * Cached name of the policy subject manager MBean, filled on first use by
	 * getPolicySubjectMgrMBean.
	 */
	ObjectName m_wseePolicySubjectManager = null;
	ObjectName m_subjectMbeanObjectName = null;
	PolicySubjectNode m_policySubjectNode = null;

	/*
	 * Getters and Setters for the model fields.
	 */
	public String getAppName() {
		return m_appName;
	}

	public void setAppName(String strValue) {
		m_appName = strValue;
	}

	public String getWebServiceName() {
		return m_webServiceName;
	}

	public void setWebServiceName(String strValue) {
		m_webServiceName = strValue;
	}

	public String getPortName() {
		return m_portName;
	}

	public void setPortName(String strValue) {
		m_portName = strValue;
	}

	public String getSubjectName() {
		return m_subjectName;
	}

	public void setSubjectName(String strValue) {
		m_subjectName = strValue;
	}

	public String getSubjectTypeName() {
		return m_subjectTypeName;
	}

	public void setSubjectTypeName(String strValue) {
		m_subjectTypeName = strValue;
	}

	public String getIsWebLogicSubject() {
		return m_isWebLogicSubjectFL;
	}

	public void setIsWebLogicSubject(String strValue) {
		m_isWebLogicSubjectFL = strValue;
	}

	public String getPolicyAppName() {
		// Lazy default: on first read with no value set, the name is inferred from the current
		// target name and type and then cached, so later target changes do not refresh it.
		if (m_policyAppName == null) {
			m_policyAppName = Util.getInferredPolicyAppName(getTargetName(),
				getTargetType());
		}
		return m_policyAppName;
	}

	public void setPolicyAppName(String strValue) {
		m_policyAppName = strValue;
	}

	public PolicySubjectNode getPolicySubjectNode() {
		return m_policySubjectNode;
	}

	protected void setPolicySubjectNode(PolicySubjectNode node) {
		m_policySubjectNode = node;
	}

	public String getResourcePattern() {
		return m_resourcePattern;
	}

	public void setResourcePattern(String strValue) {
		m_resourcePattern = strValue;
	}

	public String getConstraintExpression() {
		return m_constraintExpression;
	}

	public void setConstraintExpression(String strValue) {
		m_constraintExpression = strValue;
		// The node gets the new expression only when both are present; setting null clears only
		// the local copy, and a value set before the node exists is not pushed to it later.
		if ((strValue != null) && (m_policySubjectNode != null))
			m_policySubjectNode.setConstraintExpression(strValue);
	}

	public String getMode() {
		return m_mode;
	}

	public void setMode(String strValue) {
		m_mode = strValue;
	}

	public String getMbeanObjectName() {
		return m_mbeanObjectName;
	}

	public void setMbeanObjectName(String strValue) {
		m_mbeanObjectName = strValue;
	}

	public String getClientObjectName() {
		return m_clientObjectName;
	}

	public void setClientObjectName(String strValue) {
		m_clientObjectName = strValue;
	}

	public String getSourceTargetName() {
		return m_sourceTargetName;
	}

	public void setSourceTargetName(String strValue) {
		m_sourceTargetName = strValue;
	}

	public String getSourceTargetType() {
		return m_sourceTargetType;
	}

	public void setSourceTargetType(String strValue) {
		m_sourceTargetType = strValue;
	}

	public String getBackToSourceAction() {
		return m_backToSourceAction;
	}

	public void setBackToSourceAction(String strValue) {
		m_backToSourceAction = strValue;
	}

	/**
	 * Same value as getBackToSourceAction, exposed under a second property name.
	 */
	public String getBackToSourceActionName() {
		return getBackToSourceAction();
	}

	public void setTabToShow(String strValue) {
		m_tabToShow = strValue;
	}

	/**
	 * Tab keys used by getTabToShow; "config" is the default tab.
	 */
	protected static final String TAB_NAME_CONFIG = "config";
	protected static final String TAB_NAME_PROPS = "props";

	public String getTabToShow() {

		// Defaults to the config tab and stores that default, so getTabToShow never returns null.
		if (m_tabToShow == null) {
			m_tabToShow = TAB_NAME_CONFIG;
		}
		return m_tabToShow;
	}

	public ObjectName getSubjectMbeanObjectName() {
		return m_subjectMbeanObjectName;
	}

	public void setSubjectMbeanObjectName(ObjectName objName) {
		m_subjectMbeanObjectName = objName;
	}

	@Override
	public String getTargetName() {
		// The target name and type overrides only delegate to the superclass.
		return super.getTargetName();
	}

	@Override
	public void setTargetName(String strValue) {
		super.setTargetName(strValue);
	}

	@Override
	public String getTargetType() {
		return super.getTargetType();
	}

	@Override
	public void setTargetType(String strValue) {
		super.setTargetType(strValue);
	}

	public PolicySubjectInfo getSubjectInfo() {
		return m_psInfo;
	}

	public void setSubjectInfo(PolicySubjectInfo psInfoObj) {
		m_psInfo = psInfoObj;
	}

	/*
	 * Model initialization: resolves the policy subject from the resource
	 * pattern or from the endpoint MBean name, then builds the policy subject
	 * node and its effective policy maps.
	 */
	@Override
	@SuppressWarnings({ "unchecked" })
	public void initializeData() {
		// The maps are reset first and filled again at the end through setSubjectPolicySetHelper,
		// so repeated initialization does not keep policies from an earlier subject.
		m_effectivePolicyMaps = new HashMap();
		String ctxPartitionName = getPartitionName();
		// A blank or missing context partition falls back to the partition derived from the target
		// name and type; every later MBean lookup here uses this value.
		if ((ctxPartitionName == null) || (ctxPartitionName.trim().length() == 0)) {
			ctxPartitionName = WsmUtil.getNodePartitionName(getTargetName(),
				getTargetType());
		}

		ObjectName objName = null;
		// A client object name takes priority over the endpoint MBean name when both are set.
		String objNameStr = ((m_clientObjectName != null) ? m_clientObjectName
			: m_mbeanObjectName);
		if ((m_resourcePattern == null) && (objNameStr == null))
			throw new RuntimeException(
				"Either policy subject resource pattern or endpoint mbean name need to be provided.");
		try {
			// With no resource pattern, the MBean's type key decides which attribute holds the
			// pattern and where the policy application name comes from. Example:
			// Type=WseePortRuntime reads "PolicySubjectAbsolutePortableExpression" and takes the
			// name from the ApplicationRuntime key.
			if (m_resourcePattern == null) {
				objName = getObjectName(objNameStr, ctxPartitionName);
				String rpAttrName = null;
				String policyAppName = null;
				String typeName = null;
				// The "oracle.soa.config" domain keys its type as "j2eeType"; other domains use
				// "Type", or "type" when "Type" is absent.
				if (objName.getDomain().equals("oracle.soa.config"))
					typeName = objName.getKeyProperty("j2eeType");
				else {
					typeName = objName.getKeyProperty("Type");
					if (typeName == null)
						typeName = objName.getKeyProperty("type");
				}
				if ((typeName.equals("WseePortRuntime"))
					|| (typeName.equals("WseePortConfigurationRuntime"))) {
					rpAttrName = "PolicySubjectAbsolutePortableExpression";
					policyAppName = objName.getKeyProperty("ApplicationRuntime");
				} else if (typeName.equals("JaxRsApplicationRuntime")) {
					rpAttrName = "ResourcePattern";
					policyAppName = objName.getKeyProperty("ApplicationRuntime");
				} else if (typeName.equals("WSAsyncCallbackClients.WSAsyncCallbackClient")) {
					rpAttrName = "PolicySubjectResourcePattern";
					policyAppName = objName.getKeyProperty("Application");
					if (policyAppName == null)
						policyAppName = objName.getKeyProperty("J2EEApplication");
				} else if (typeName.startsWith("SCAComposite")) {
					rpAttrName = "PolicySubjectResourcePattern";
					policyAppName = "soa-infra";
				} else {
					rpAttrName = "PolicySubjectResourcePattern";
					policyAppName = objName.getKeyProperty("Application");
					if (policyAppName == null)
						policyAppName = objName.getKeyProperty("J2EEApplication");
				}
				try {
					// setResourcePattern stores the pattern in m_resourcePattern, which the
					// WsmSubjectResourcePattern parse on the next line then reads.
					String absPortableExp = (String) getMasConn().getAttribute(objName,
						rpAttrName);
					setResourcePattern(absPortableExp);
					WsmSubjectResourcePattern rp = new WsmSubjectResourcePattern(
						getMasConn(), m_resourcePattern, ctxPartitionName);
					// The subject resource type overrides the name from the MBean keys: "SCA_"
					// types map to "soa-infra", "BIZ_" and "PROXY_" types to "osb". Example: a
					// type named "PROXY_SERVICE" yields "osb".
					if (rp.getSubjectResourceType().getName().startsWith("SCA_"))
						policyAppName = "soa-infra";
					else if ((rp.getSubjectResourceType().getName().startsWith("BIZ_"))
						|| (rp.getSubjectResourceType().getName().startsWith("PROXY_"))) {
						policyAppName = "osb";
					}
				} catch (Exception e) {
					// Any failure while reading or parsing the pattern is replaced by this
					// message; the original cause is not attached.
					throw new RuntimeException(
						"Failed to establish required subject resource pattern and/or policy application name.");
				}
				if (m_policyAppName == null) {
					m_policyAppName = policyAppName;
				}
				// A null attribute value or a name that resolved to null still ends initialization
				// here.
				if ((m_resourcePattern == null) || (m_policyAppName == null)) {
					throw new RuntimeException(
						"Failed to establish required subject resource pattern and/or policy application name.");
				}
			}

			// Object names in the "oracle.wsm.metadata" domain name a policy application MBean, so
			// the application name comes from that MBean's "name" key; all other cases use
			// getPolicyAppName.
			if ((objNameStr != null) && (objNameStr.startsWith("oracle.wsm.metadata"))) {
				PolicySubjectInfo info = new PolicySubjectInfo(getResourcePattern());
				info.setPartitionName(ctxPartitionName);
				info.setTargetMbeanName(objNameStr);
				setSubjectInfo(info);
				// initSubjectProperties must run before the node is built, since it sets the
				// subject's name, type, application and target MBean fields that the init methods
				// read.
				initSubjectProperties(getMasConn(), info);
				initWithResourcePatternAndPolicyApplicationMBean(ctxPartitionName);
			} else {
				PolicySubjectInfo info = new PolicySubjectInfo(getResourcePattern());
				info.setPartitionName(ctxPartitionName);
				setSubjectInfo(info);
				initSubjectProperties(getMasConn(), info);
				initWithResourcePatternAndPolicyApplicationName();
			}
		} catch (Exception ex) {
			// Every checked or runtime failure above, including the earlier RuntimeExceptions, is
			// wrapped once more, so callers see one RuntimeException with the cause chained.
			throw new RuntimeException(
				"Error encounterred during model initialization: [" + ex.toString() + "]",
				ex);
		}

		// Copying the node's helper here is what fills m_effectivePolicyMaps; without a node the
		// maps stay empty.
		PolicySubjectNode psNode = getPolicySubjectNode();
		if (psNode != null) {
			setSubjectPolicySetHelper(psNode.getPolicySetHelper());
		}

		// A missing subject description is only logged; the model is still marked initialized.
		if (m_psInfo == null) {
			oracle.sysman.emas.model.wsmmt.util.Util.getLogger()
				.severe("Policy Subject Type is not set!!!", new Object[0]);
		}

		setInitialized(true);
	}

	/**
	 * The initFor methods each locate one kind of endpoint MBean through a query and hand it to
	 * initResourcePattern with the attribute name that holds the pattern for that kind.
	 */
	void initForJRFWebServiceEndPoint(String partitionName) throws Exception {
		ObjectName portMbeanName = getWSPortMbean(partitionName);
		initResourcePattern(portMbeanName, "PolicySubjectResourcePattern");
	}

	void initForWebLogicWebServiceEndPoint(String partitionName) throws Exception {
		ObjectName portMbeanName = getWebLogicWSPortMbean(partitionName);
		initResourcePattern(portMbeanName, "PolicySubjectAbsolutePortableExpression");
	}

	void initForWebLogicClientPort(String partitionName) throws Exception {
		ObjectName clientPortMbeanName = getWebLogicClientPortMbean(partitionName);
		initResourcePattern(clientPortMbeanName,
			"PolicySubjectAbsolutePortableExpression");
	}

	void initForRestResourceSubject(String partitionName) throws Exception {
		ObjectName restAppMbean = getJaxRsApplicationMbean(partitionName);
		initResourcePattern(restAppMbean, "ResourcePattern");
	}

	/**
	 * On success, stores the MBean's canonical name and "Location" key on the subject, reads the
	 * pattern attribute and builds a ready node for the subject's application. A null MBean or a
	 * failed read throws instead, with a not-ready node built before the throw.
	 */
	void initResourcePattern(ObjectName objName, String resourcePatternAttrName)
			throws Exception {
		PolicySubjectNode psNode = null;
		PolicySubjectInfo subjectInfo = getSubjectInfo();
		if (objName != null) { // found target mbean:
			subjectInfo.setTargetMbeanName(objName.getCanonicalName());
			// The server name comes from the MBean name's "Location" key, so it is null when that
			// key is absent.
			subjectInfo.setServerName(objName.getKeyProperty("Location"));
			String sbjRscPattern = null;
			try {
				sbjRscPattern = (String) getMasConn().getAttribute(objName,
					resourcePatternAttrName); // will throw exception here if
												// mbean not there.
				subjectInfo.setAbsolutePortableExpression(sbjRscPattern);
				psNode = new PolicySubjectNode(getMasConn(),
					subjectInfo.getAppName(), subjectInfo);
				// The model's MBean name, type name and both ready flags are only updated after
				// the attribute read and node construction succeed.
				setMbeanObjectName(objName.getCanonicalName());
				setSubjectTypeName(subjectInfo.getTypeName());
				subjectInfo.setIsReadyForAttachment(true);
				psNode.setIsReadyForAttachment(true);
			} catch (Exception ex) {
				oracle.sysman.emas.model.wsmmt.util.Util.getLogger().severe(
					"Error accessing resource pattern for given subject: ["
						+ m_psInfo.toString() + "]", ex);
				psNode = new PolicySubjectNode(getSubjectInfo().getName());
				psNode.setIsReadyForAttachment(false);
				throw ex;
			}
			setPolicySubjectNode(psNode);
		} else { // cannot find the target Mbean at all:
			psNode = new PolicySubjectNode(getSubjectInfo().getName());
			psNode.setIsReadyForAttachment(false);
			throw new Exception("Unable to locate the policy subject: ["
				+ m_psInfo.toString() + "]");
		}
	}

	/**
	 * Builds the subject node for a policy application MBean: the application name is that MBean's
	 * "name" key and the server name its "Location" key. Any failure is logged and rethrown, so
	 * the model's node is only replaced on success.
	 */
	private void initWithResourcePatternAndPolicyApplicationMBean(String partitionName)
			throws Exception {
		PolicySubjectNode psNode = null;
		PolicySubjectInfo subjectInfo = getSubjectInfo();
		// Name and type are parsed from the absolute portable expression only if
		// initSubjectProperties left the name unset.
		if (subjectInfo.getName() == null) {
			WsmSubjectResourcePattern rp = new WsmSubjectResourcePattern(getMasConn(),
				subjectInfo.getAbsolutePortableExpression(), partitionName);
			subjectInfo.setName(rp.getSubjectName());
			subjectInfo.setTypeName(rp.getSubjectResourceType().getName());
		}
		try {
			// derive policy application name:
			String policyAppName = null;
			// The subject's target MBean name is resolved again to a single partition-specific
			// name before its keys are read.
			ObjectName policyAppMbean = getObjectName(subjectInfo.getTargetMbeanName(),
				partitionName);
			if (policyAppMbean != null)
				policyAppName = policyAppMbean.getKeyProperty("name");
			else
				throw new Exception("Policy application Mbean not available");

			subjectInfo.setServerName(policyAppMbean.getKeyProperty("Location"));
			// will throw exception here if not able to find policy support.
			psNode = new PolicySubjectNode(getMasConn(), policyAppName, subjectInfo);
			subjectInfo.setIsReadyForAttachment(true);
			psNode.setIsReadyForAttachment(true);

		} catch (Exception ex) {
			oracle.sysman.emas.model.wsmmt.util.Util.getLogger().severe("Not able to find policy applicaiton name.", ex);
			psNode = new PolicySubjectNode(getSubjectInfo().getName());
			psNode.setIsReadyForAttachment(false);
			throw ex;
		}
		setPolicySubjectNode(psNode);
	}

	/**
	 * Same as the MBean variant, except the application name comes from getPolicyAppName (explicit
	 * or inferred) and the pattern is parsed with the target's own partition rather than the
	 * context partition.
	 */
	private void initWithResourcePatternAndPolicyApplicationName() throws Exception {
		PolicySubjectNode psNode = null;
		PolicySubjectInfo subjectInfo = getSubjectInfo();
		if (subjectInfo.getName() == null) {
			WsmSubjectResourcePattern rp = new WsmSubjectResourcePattern(getMasConn(),
				subjectInfo.getAbsolutePortableExpression(),
				WsmUtil.getNodePartitionName(getTargetName(), getTargetType()));
			subjectInfo.setName(rp.getSubjectName());
			subjectInfo.setTypeName(rp.getSubjectResourceType().getName());
		}
		try {
			psNode = new PolicySubjectNode(getMasConn(), getPolicyAppName(),
				subjectInfo); // will throw exception here if not able to find
								// policy support.
			subjectInfo.setIsReadyForAttachment(true);
			psNode.setIsReadyForAttachment(true);
		} catch (Exception ex) {
			oracle.sysman.emas.model.wsmmt.util.Util.getLogger().severe("Not able to find policy applicaiton name.", ex);
			psNode = new PolicySubjectNode(getSubjectInfo().getName());
			psNode.setIsReadyForAttachment(false);
			throw ex;
		}
		setPolicySubjectNode(psNode);
	}

	/**
	 * The flags are three-state caches: -1 means not computed yet, 0 false, 1 true. Each is
	 * computed on first call and never refreshed.
	 */
	int m_soaFlag = -1;
	int m_osbFlag = -1;
	int m_essFlag = -1;

	public boolean getIsSOA() {
		if (m_soaFlag < 0) {
			m_soaFlag = 0;

			// The resource pattern decides first; only without one are the endpoint and client
			// MBean names searched for the "oracle.soa.config" domain text. With none of the three
			// set, the flag stays 0.
			if (m_resourcePattern != null) {
				WsmSubjectResourcePattern rp = new WsmSubjectResourcePattern(
					getMasConn(), m_resourcePattern,
					WsmUtil.getNodePartitionName(getTargetName(), getTargetType()));
				String subjectType = rp.getSubjectResourceType().getName();
				m_soaFlag = subjectType.startsWith("SCA_") ? 1 : 0;
			} else if (getMbeanObjectName() != null) {
				m_soaFlag = (getMbeanObjectName().indexOf("oracle.soa.config") > -1)
					? 1 : 0;
			} else if (getClientObjectName() != null) {
				m_soaFlag = (getClientObjectName().indexOf("oracle.soa.config") > -1)
					? 1 : 0;
			}
		}
		return m_soaFlag > 0;
	}

	public boolean getIsOSB() {
		if (m_osbFlag < 0) {
			m_osbFlag = 0;

			if (m_resourcePattern != null) {
				WsmSubjectResourcePattern rp = new WsmSubjectResourcePattern(
					getMasConn(), m_resourcePattern,
					WsmUtil.getNodePartitionName(getTargetName(), getTargetType()));
				String subjectType = rp.getSubjectResourceType().getName();
				// Exactly six subject types count as true here, the three "BIZ_" and three
				// "PROXY_" service types; any other type yields 0.
				m_osbFlag = ((!subjectType.equals("BIZ_SERVICE"))
					&& (!subjectType.equals("BIZ_JCA_SERVICE"))
					&& (!subjectType.equals("BIZ_REST_SERVICE"))
					&& (!subjectType.equals("PROXY_SERVICE"))
					&& (!subjectType.equals("PROXY_JCA_SERVICE")) && (!subjectType
					.equals("PROXY_REST_SERVICE"))) ? 0 : 1;
			} else if (getMbeanObjectName() != null) {
				// Without a resource pattern, the test is a plain substring search for
				// "com.oracle.osb" in the endpoint name, then in the client name.
				m_osbFlag = (getMbeanObjectName().indexOf("com.oracle.osb") > -1) ? 1
					: 0;
			} else if (getClientObjectName() != null) {
				m_osbFlag = (getClientObjectName().indexOf("com.oracle.osb") > -1) ? 1
					: 0;
			}
		}
		return m_osbFlag > 0;
	}

	public boolean getIsESS() {
		if (m_essFlag < 0) {
			m_essFlag = 0;

			// Only the resource pattern can set this flag; with no pattern it stays 0 even if an
			// MBean name is set.
			if (m_resourcePattern != null) {
				WsmSubjectResourcePattern rp = new WsmSubjectResourcePattern(
					getMasConn(), m_resourcePattern,
					WsmUtil.getNodePartitionName(getTargetName(), getTargetType()));
				String subjectType = rp.getSubjectResourceType().getName();
				m_essFlag = ((subjectType.equals("JOB_INVOKE")) || (subjectType
					.equals("JOB_CALLBACK"))) ? 1 : 0;
			}
		}
		return m_essFlag > 0;
	}

	/**
	 * Fixed at 2000 milliseconds.
	 */
	protected long getBlockInterval() {
		return 2000L;
	}

	protected static String POLICY_REFERENCES = "PolicyReferences";

	private Hashtable<String, Policy> m_policy = new Hashtable();

	private Hashtable<String, Policy> m_gpaPolicy = new Hashtable();

	private PolicyRefConfig m_configPolicyContainer = null;
	private SubjectPolicySetHelper m_spsHelper = null;

	/**
	 * Maps a constraint name to that constraint's policies keyed by policy name; "None" is the key
	 * used when no constraint is chosen.
	 */
	private HashMap<String, HashMap<String, Policy>> m_effectivePolicyMaps = new HashMap();
	/**
	 * Violation summaries keyed by the caller's policy name key, created on demand.
	 */
	private HashMap<String, ViolationSummaryDelegate> m_policyStats = new HashMap();

	public void setConfigObject(PolicyRefConfig config) {
		m_configPolicyContainer = config;
	}

	/**
	 * Uses the helper's selected constraint only when policy support is ready; otherwise it
	 * returns a new empty map that is not stored.
	 */
	public HashMap<String, Policy> getPolicyMap() {
		if ((getPolicySetHelper() != null)
			&& (getPolicySetHelper().getIsPolicySupportReady())) {
			EffectivePolicySetInfo psi = getPolicySetHelper()
				.getSelectedConstraintPolicySetInfo();
			String selectedConstraint = psi.getConstraint();
			return getPolicyMap(selectedConstraint);
		}

		return new HashMap();
	}

	/**
	 * Returns null when no map exists for the constraint; getConstraintPolicyMap creates one
	 * instead.
	 */
	public HashMap<String, Policy> getPolicyMap(String constraint) {
		return m_effectivePolicyMaps.get(constraint);
	}

	public List<Policy> getPolicyList() { // returns all (LPA + GPA) Policy Objects
											// attached to the subject:
		if ((getPolicySetHelper() != null)
			&& (getPolicySetHelper().getIsPolicySupportReady())) {
			EffectivePolicySetInfo psi = getPolicySetHelper()
				.getSelectedConstraintPolicySetInfo();
			String selectedConstraint = psi.getConstraint();
			return getPolicyList(selectedConstraint);
		}
		// When no helper is ready, falls back to the "None" constraint, which only holds policies
		// added through addPolicy(Policy) or with that key.
		return getPolicyList("None");
	}

	/**
	 * Copies the map's values into a new list, so changes to the list do not touch the model;
	 * order follows HashMap iteration and is not defined. An unknown constraint yields an empty
	 * list.
	 */
	public List<Policy> getPolicyList(String constraint) {
		ArrayList result = new ArrayList();
		Policy p = null;
		HashMap<String, Policy> map = m_effectivePolicyMaps.get(constraint);
		if (map != null) {
			if (map.size() > 0) {
				Iterator<Policy> itr = map.values().iterator();
				for (; itr.hasNext();) {
					p = itr.next();
					result.add(p);
				}
			}
		}
		return result;
	}

	/**
	 * The GPA and LPA list getters read straight from the helper's policy set info, not from the
	 * local maps, and return a new empty list when no helper is ready.
	 */
	public List<Policy> getGpaPolicyList() {
		if ((getPolicySetHelper() != null)
			&& (getPolicySetHelper().getIsPolicySupportReady())) {
			EffectivePolicySetInfo psi = getPolicySetHelper()
				.getSelectedConstraintPolicySetInfo();
			return psi.getGpaPolicyList();
		}

		return new ArrayList();
	}

	public List<Policy> getGpaPolicyList(String constraint) {
		if ((getPolicySetHelper() != null)
			&& (getPolicySetHelper().getIsPolicySupportReady())) {
			EffectivePolicySetInfo psi = getPolicySetHelper()
				.getEffectivePolicySetInfo(constraint);
			return psi.getGpaPolicyList();
		}

		return new ArrayList();
	}

	public List<Policy> getLpaPolicyList() {
		if ((getPolicySetHelper() != null)
			&& (getPolicySetHelper().getIsPolicySupportReady())) {
			EffectivePolicySetInfo psi = getPolicySetHelper()
				.getSelectedConstraintPolicySetInfo();
			return psi.getLpaPolicyList();
		}

		return new ArrayList();
	}

	public List<Policy> getLpaPolicyList(String constraint) {
		if ((getPolicySetHelper() != null)
			&& (getPolicySetHelper().getIsPolicySupportReady())) {
			EffectivePolicySetInfo psi = getPolicySetHelper()
				.getEffectivePolicySetInfo(constraint);
			return psi.getLpaPolicyList();
		}

		return new ArrayList();
	}

	public HashMap<String, HashMap<String, Policy>> getEffectivePolicyMaps() {
		return m_effectivePolicyMaps;
	}

	/**
	 * Creates and stores an empty map for a new constraint, so even a read through getPolicy
	 * registers that constraint key.
	 */
	public HashMap<String, Policy> getConstraintPolicyMap(String constraint) {
		HashMap map = m_effectivePolicyMaps.get(constraint);
		if (map == null) {
			map = new HashMap();
			m_effectivePolicyMaps.put(constraint, map);
		}
		return map;
	}
	
	public Policy getPolicy(String constraint, String policyName) {
		return getConstraintPolicyMap(constraint).get(policyName);
	}

	public void addPolicy(String constraint, Policy policy) {
		// Policies are keyed by name, so adding a second policy with the same name under one
		// constraint replaces the first.
		getConstraintPolicyMap(constraint).put(policy.getName(), policy);
	}

	public void addPolicy(Policy p) {
		addPolicy("None", p);
	}

	/**
	 * Looks up within the selected constraint when the helper is ready, otherwise within "None";
	 * returns null when the name is not present.
	 */
	public Policy getPolicy(String policyName) {
		if ((getPolicySetHelper() != null)
			&& (getPolicySetHelper().getIsPolicySupportReady())) {
			EffectivePolicySetInfo psi = getPolicySetHelper()
				.getSelectedConstraintPolicySetInfo();
			return getPolicy(psi.getConstraint(), policyName);
		}
		return getPolicy("None", policyName);
	}

	/**
	 * Get-or-create: the first request for a key stores a new delegate, and later requests return
	 * that same instance.
	 */
	public ViolationSummaryDelegate getViolationSummaryDelegate(String policyNameKey) {
		ViolationSummaryDelegate rec = m_policyStats
			.get(policyNameKey);
		if (rec == null) {
			rec = new ViolationSummaryDelegate(policyNameKey);
			addViolationSummaryDelegate(policyNameKey, rec);
		}
		return rec;
	}

	public void addViolationSummaryDelegate(String policyNameKey,
			ViolationSummaryDelegate record) {
		m_policyStats.put(policyNameKey, record);
	}

	/**
	 * Returns true only when a ready helper accepted the update; the helper's exception is
	 * swallowed and reported as false. The status travels as the text "true" or "false".
	 */
	public boolean setPolicyRefStatus(String name, String category, boolean status) {
		boolean l_noError = false;
		if ((getPolicySetHelper() != null)
			&& (getPolicySetHelper().getIsPolicySupportReady())) {
			try {
				getPolicySetHelper().updatePolicyRefStatus(name, category,
					String.valueOf(status));
				l_noError = true;
			} catch (Exception exp) {
			}
		}
		return l_noError;
	}

	/**
	 * Returns an empty string when no config object was set, otherwise the encoded canonical name
	 * of the config's MBean.
	 */
	public String getEncodedMbeanObjectName() {
		if (m_configPolicyContainer == null) {
			return ""; // ensures not null return value
		}
		String name = m_configPolicyContainer.getMbeanObjectName().getCanonicalName();
		return WsmUtil.encodeMbeanObjectName(name);
	}

	/**
	 * Lazily takes the helper from the subject node and caches it; if no node exists yet, it
	 * returns null and tries again on the next call.
	 */
	public SubjectPolicySetHelper getPolicySetHelper() {
		if (m_spsHelper == null) {
			PolicySubjectNode node = getPolicySubjectNode();
			if (node != null) {
				m_spsHelper = node.getPolicySetHelper();
			}
		}
		return m_spsHelper;
	}

	/**
	 * Copies, for each constraint, every child of every GPA category node and then of every LPA
	 * category node into the constraint map, casting each child to Policy. Because LPA children
	 * are added second, one with the same name as a GPA policy replaces it. Existing map entries
	 * are not cleared.
	 */
	public void setSubjectPolicySetHelper(SubjectPolicySetHelper helper) {
		m_spsHelper = helper;
		if (helper != null) {
			EffectivePolicySetInfo psi = null;
			for (String constraint : helper.getEffectivePolicySetInfoMap().keySet()) {
				psi = helper.getEffectivePolicySetInfo(constraint);
				for (Iterator categoryItor = psi.getGpaTreeNodes().iterator(); categoryItor
					.hasNext();) {
					WSMMTNode cat = (WSMMTNode) categoryItor.next();
					for (Iterator itr = cat.getChildren().iterator(); itr.hasNext();) {
						WSMMTNode node = (WSMMTNode) itr.next();
						addPolicy(constraint, (Policy) node);
					}
				}
				// The LPA tree includes all local policies only when the helper's display option
				// is exactly "all".
				for (Iterator lpaItr = psi.getLpaTreeNodes(
					helper.getLocalPolicyDisplayOption().equals("all")).iterator(); lpaItr
					.hasNext();) {
					WSMMTNode cat = (WSMMTNode) lpaItr.next();
					for (Iterator categoryItor = cat.getChildren().iterator(); categoryItor
						.hasNext();) {
						WSMMTNode node = (WSMMTNode) categoryItor.next();
						addPolicy(constraint, (Policy) node);
					}
				}
			}
		}
	}

	/**
	 * The override-property methods delegate to the helper when it exists, without the readiness
	 * check; with no helper, getters return an empty map, an empty list or null, and setters do
	 * nothing.
	 */
	public Map<String, Map<String, OverridePropertyInfo>> getAllOverrideProperties() {
		if (getPolicySetHelper() != null) {
			return getPolicySetHelper().getAllOverrideProperties();
		}
		return new HashMap();
	}

	public void setAllOverrideProperties(
			Map<String, Map<String, OverridePropertyInfo>> opiMap) {
		if (getPolicySetHelper() != null)
			getPolicySetHelper().setAllOverrideProperties(opiMap);
	}

	public OverridePropertyInfo getOverridePropertyInfo(String polName, String attrName) {
		if (getPolicySetHelper() != null)
			return getPolicySetHelper().getOverridePropertyInfo(polName, attrName);
		return null;
	}

	public void addOverridePropertyInfo(String polName, String attrName,
			OverridePropertyInfo opi) {
		if (getPolicySetHelper() != null)
			getPolicySetHelper().addOverridePropertyInfo(polName, attrName, opi);
	}

	public List<OverridePropertyInfo> getOverrideProperties() {
		if (getPolicySetHelper() != null) {
			return getPolicySetHelper().getOverrideProperties();
		}
		return new ArrayList();
	}

	public void setOverrideProperties(List<OverridePropertyInfo> opiList) {
		if (getPolicySetHelper() != null)
			getPolicySetHelper().setOverrideProperties(opiList);
	}

	/**
	 * Unlike the other override methods, this one also requires policy support to be ready and
	 * returns false otherwise.
	 */
	public boolean getHasOverrideProperties() {
		if ((getPolicySetHelper() != null)
			&& (getPolicySetHelper().getIsPolicySupportReady())) {
			return getPolicySetHelper().getHasOverrideProperties();
		}
		return false;
	}

	// ============================MBean services =================================
	
	Set<ObjectName> getOracleWSPorts() {
		// A TreeSet orders the names by ObjectName's natural order and drops duplicates found by
		// more than one query.
		Set<ObjectName> totalSet = new TreeSet<ObjectName>();
		Set<ObjectName> jrfSet = null;
		Set<ObjectName> providerSet = null;
		
		// The trailing ",*" makes each string a JMX property-list pattern, so names with extra
		// keys still match. Example: application runtime "app1" on server "srv1" gives
		// "oracle.j2ee.config:J2EEApplication=app1,Location=srv1,type=...,wsconfigtype=WebServicePortConfig,*".
		String queryString = "oracle.j2ee.config:J2EEApplication="
		  + getAppRuntimeNameForJeeAppTarget(getSourceTargetType(), getSourceTargetName())
          + ",Location=" + getServerNameForJeeAppTarget(getSourceTargetType(), getSourceTargetName()) + ",type=WebServicesConfig.WebServiceConfig.WebServicePortConfig"
          + ",wsconfigtype=WebServicePortConfig"
          + ",*";
		jrfSet = queryNames(queryString);
		// Only when the J2EEApplication-keyed query finds nothing is the same query retried with
		// an Application key.
		if(jrfSet.size()==0){
			//query by application based on application type and target name 
			queryString = "oracle.j2ee.config:Application="
			  + getAppRuntimeNameForJeeAppTarget(getSourceTargetType(), getSourceTargetName())
	          + ",Location=" + getServerNameForJeeAppTarget(getSourceTargetType(), getSourceTargetName()) + ",type=WebServicesConfig.WebServiceConfig.WebServicePortConfig"
	          + ",wsconfigtype=WebServicePortConfig"
	          + ",*";
			jrfSet = queryNames(queryString);
		}
		if(jrfSet.size()>0)
		  totalSet.addAll(jrfSet);
		
		// Provider port configurations are always queried and added, whether or not web service
		// ports were found.
		queryString = "oracle.j2ee.config:Application="
			  + getAppRuntimeNameForJeeAppTarget(getSourceTargetType(), getSourceTargetName())
	          + ",Location=" + getServerNameForJeeAppTarget(getSourceTargetType(), getSourceTargetName()) + ",type=WebServicesConfig.ProviderConfig.ProviderPortConfig"
	          + ",wsconfigtype=ProviderPortConfig"
	          + ",*";
		providerSet = queryNames(queryString);
		if(providerSet.size()>0)
		  totalSet.addAll(providerSet);
		
		return totalSet;
	}
	
	/**
	 * Finds the one port configuration MBean for the current subject, matching the quoted web
	 * service name and the subject name, and narrows several matches to one for the partition. It
	 * returns null if neither query matches.
	 */
	private ObjectName getWSPortMbean(String partitionName){
		ObjectName result = null;
		//based on application name in policy subject info:
		String queryString = "oracle.j2ee.config:J2EEApplication="
			  + getAppRuntimeNameForJeeAppTarget(getSourceTargetType(), getSourceTargetName())
	          + ",Location=" + getServerNameForJeeAppTarget(getSourceTargetType(), getSourceTargetName()) + ",type=WebServicesConfig.WebServiceConfig.WebServicePortConfig"
	          + ",wsconfigtype=WebServicePortConfig"
	          + ",WebServicesConfig.WebServiceConfig=\"" + getSubjectInfo().getWebServiceName() + "\""
	          + ",name=" + getSubjectInfo().getName()
	          + ",*";
		Set<ObjectName> jrfSet = queryNames(queryString);
		if (jrfSet.size() > 0) {
			// found some: pick the one for the given partition:
			result = SubjectPolicySetHelper.getPartitionSpecificObjectName(
					getMasConn(), jrfSet, partitionName);
		} else { // query the provider port configuration instead
			// The provider fallback also requires an Application key equal to getAppName(), which
			// the first query does not check.
			queryString = "oracle.j2ee.config:J2EEApplication="
				  + getAppRuntimeNameForJeeAppTarget(getSourceTargetType(), getSourceTargetName())
		          + ",Location=" + getServerNameForJeeAppTarget(getSourceTargetType(), getSourceTargetName())
		          + ",Application=" + getAppName()
		          + ",type=WebServicesConfig.ProviderConfig.ProviderPortConfig"
		          + ",wsconfigtype=ProviderPortConfig"
		          + ",WebServicesConfig.WebServiceConfig=\"" + getSubjectInfo().getWebServiceName() + "\""
		          + ",name=" + getSubjectInfo().getName()
		          + ",*";
			Set<ObjectName> providerSet = queryNames(queryString);
			if (providerSet.size() > 0) {
				result = SubjectPolicySetHelper.getPartitionSpecificObjectName(getMasConn(), providerSet, partitionName);
			}
		}
		return result;
	}
	
	/**
	 * Query keys come from the target's properties plus this model's web service and subject
	 * names; the result is null when nothing matches.
	 */
	private ObjectName getWebLogicWSPortMbean(String partitionName) {
		ObjectName result = null;
		
		String queryString = "com.bea:ServerRuntime=" + getServerNameForJeeAppTarget(getSourceTargetType(), getSourceTargetName())
			+ ",ApplicationRuntime=" + getAppRuntimeNameForJeeAppTarget(getSourceTargetType(), getSourceTargetName())
			+ ",Location=" + getServerNameForJeeAppTarget(getSourceTargetType(), getSourceTargetName())
			+ ",Type=WseePortRuntime"
			+ ",WseeRuntime=" + getWebServiceName()
			+ ",Name=" + getSubjectName()
			+ ",*";

		Set<ObjectName> wlPortSet = queryNames(queryString);
		if (wlPortSet.size() > 0)
		  result = SubjectPolicySetHelper.getPartitionSpecificObjectName(getMasConn(), wlPortSet, partitionName);
		
		return result;
	}
	
	/**
	 * Unlike the port lookup, this query takes the port and subject names from the subject
	 * description rather than from the model fields.
	 */
	private ObjectName getWebLogicClientPortMbean(String partitionName){
		ObjectName result = null;
		
		String queryString = "com.bea:ServerRuntime=" + getServerNameForJeeAppTarget(getSourceTargetType(), getSourceTargetName())
			+ ",ApplicationRuntime=" + getAppRuntimeNameForJeeAppTarget(getSourceTargetType(), getSourceTargetName())
			+ ",Location=" + getServerNameForJeeAppTarget(getSourceTargetType(), getSourceTargetName())
			+ ",Type=WseePortConfigurationRuntime"
			+ ",WseePortConfigurationRuntime=" + getSubjectInfo().getPortName()
			+ ",Name=" + getSubjectInfo().getName()
			+ ",*";
		Set<ObjectName> wlClientPortSet = queryNames(queryString);
		if (wlClientPortSet.size()>0 ){
		  result = SubjectPolicySetHelper.getPartitionSpecificObjectName(getMasConn(), wlClientPortSet, partitionName);
		}
		
		return result;
	}
	
	/**
	 * No Location key is included here, so matches on several servers are told apart only by the
	 * partition selection.
	 */
	private ObjectName getJaxRsApplicationMbean(String partitionName){
		ObjectName result = null;
		String queryString = "com.bea:ServerRuntime=" + getServerNameForJeeAppTarget(getSourceTargetType(), getSourceTargetName())
			+ ",ApplicationRuntime=" + getAppRuntimeNameForJeeAppTarget(getSourceTargetType(), getSourceTargetName())
			+ ",Type=JaxRsApplicationRuntime"
			+ ",Name=" + getSubjectInfo().getName()
			+ ",*";
		Set<ObjectName> restRscSet = queryNames(queryString);
		if (restRscSet.size()>0 ){
		  result = SubjectPolicySetHelper.getPartitionSpecificObjectName(getMasConn(), restRscSet, partitionName);
		}
		return result;
	}

	/**
	 * Looks up the WseeRuntime MBean named by the port MBean's "WseeRuntime" key; returns the
	 * first match's canonical name, which is arbitrary when several match, or an empty string when
	 * none do.
	 */
	String getJEEWebServiceMbeanName(ObjectName portMbean){
		String queryString = "com.bea:ServerRuntime=" + getServerNameForJeeAppTarget(getSourceTargetType(), getSourceTargetName())
			+ ",ApplicationRuntime=" + getAppRuntimeNameForJeeAppTarget(getSourceTargetType(), getSourceTargetName())
			+ ",Name=" + portMbean.getKeyProperty("WseeRuntime")
			+ ",Type=WseeRuntime"
			+ ",*";
		Set<ObjectName> objs = queryNames(queryString);
		if(objs.size() > 0){
			return objs.iterator().next().getCanonicalName();
		}else{
			return "";
		}
	}

	/**
	 * Accepts a plain name or a pattern; returns null when the query result is null or empty,
	 * otherwise one name chosen for the partition.
	 */
	ObjectName getObjectName(String mbeanNameStr, String partitionName){
		ObjectName objName = null;
		Set<ObjectName> s = queryNames(mbeanNameStr);
		if(s != null && s.size() > 0){
			objName = SubjectPolicySetHelper.getPartitionSpecificObjectName(getMasConn(), s, partitionName);
		}
		return objName;
	}
	
	public Set<ObjectName> queryNames(String queryString) {
		return oracle.sysman.emas.model.wsmmt.util.Util.queryNames(getMasConn(), queryString);
	}

	public Set<ObjectName> queryNames(String queryString, QueryExp filter) {
		return oracle.sysman.emas.model.wsmmt.util.Util.queryNames(getMasConn(), queryString, filter);
	}
	
	/**
	 * Reads the target's "RuntimeObjectName" property, parses it as an ObjectName and returns its
	 * "Name" key. Any failure, such as an unknown target or malformed name, is logged at info
	 * level and yields an empty string; a missing "Name" key yields null.
	 */
	public static String getAppRuntimeNameForJeeAppTarget(String targeType,
			String targetName) {
		TargetInstance inst = null;
		String appName = null;
		try {
			inst = TargetManager.getInstance().getTargetInstance(targetName,
					targeType);
			String runtimeObjectName = inst.getProperties().getValue(
					"RuntimeObjectName");
			ObjectName runtimeObject = new ObjectName(runtimeObjectName);
			appName = runtimeObject.getKeyProperty("Name");
			return appName;
		} catch (Exception e) {
			oracle.sysman.emas.model.wsmmt.util.Util.getLogger().info(
					"Not able to get application name for target " + targetName,
					new Object[] { e });
			return "";
		}
	}

	/**
	 * Returns the raw "ServerNames" property value, which is placed unchanged into the Location
	 * and ServerRuntime keys of the queries above; failures log at severe level and yield an empty
	 * string.
	 */
	public static String getServerNameForJeeAppTarget(String targeType,
			String targetName) {
		TargetInstance inst = null;
		String serverName = null;
		try {
			inst = TargetManager.getInstance().getTargetInstance(targetName,
					targeType);
			serverName = inst.getProperties().getValue("ServerNames");
			return serverName;
		} catch (Exception e) {
			oracle.sysman.emas.model.wsmmt.util.Util.getLogger().severe(
					"Not able to get server name for target" + targetName, e);
			return "";
		}
	}

	ObjectName getPolicySubjectMgrMBean() {
		// On lookup failure the field stays null, so the next call tries the lookup again.
		if (m_wseePolicySubjectManager == null) {
			try {
				m_wseePolicySubjectManager = PolicyAttachmentUtil
					.getWseePolicySubjectMgrObjectName(getMasConn());
			} catch (Exception e) {
				oracle.sysman.emas.model.wsmmt.util.Util.getLogger().severe(
					"WseePolicySubjectManagerMbean not found in target J2EE runtime",
					e);
			}
		}
		return m_wseePolicySubjectManager;
	}

	public boolean getIsOwsmAttachable() {
		return getIsOwsmAttachable(getSubjectInfo().getResourcePattern());
	}

	public boolean getIsOwsmAttachable(String subjectResourcePattern) {
		if ((getPolicySubjectMgrMBean() != null)
			&& (getSubjectInfo().getResourcePattern() != null)) {
			try {
				// The MBean result is unboxed directly; any failure, including a null result, is
				// logged and falls through to false.
				Boolean result = (Boolean) getMasConn().invoke(
					getPolicySubjectMgrMBean(), "isOWSMAttachable",
					new Object[] { subjectResourcePattern },
					new String[] { String.class.getName() });
				return result.booleanValue();
			} catch (Exception e) {
				oracle.sysman.emas.model.wsmmt.util.Util.getLogger()
					.info("Wsee policy subject manager service failed with 'isOWSMAttachable' call for subject: ["
						+ subjectResourcePattern + "]", new Object[] { e });
			}
		}
		return false;
	}

	public List<Policy> getWLSPolicyList() {
		List<Policy> result = new ArrayList();
		// A null table, returned when the MBean call fails, gives an empty list.
		TabularData policyRefs = getWLSPolicyReferences();
		if(policyRefs != null){
			CompositeDataSupport cDataSupport = null;
			String policyName = null;
			String category = null;
			String status = null;
			for(Iterator itr = policyRefs.values().iterator(); itr.hasNext();){
				cDataSupport = (CompositeDataSupport) itr.next();
				policyName = null;
				category = null;
				status = null;
				try {
					// Each row must carry the keys "policyReferenceURI", "category" and "enabled";
					// a missing key ends the whole listing with a RuntimeException.
					policyName = (String)cDataSupport.get("policyReferenceURI");
					category = (String)cDataSupport.get("category");
					status = (String)cDataSupport.get("enabled");
				} catch (InvalidKeyException e) {
					throw new RuntimeException("Composite object is not of the expected type");
				}
				// Any category containing "security" is normalized to "security"; any other
				// category aborts the listing. Example: category "wssecurity" becomes "security".
				if(category.contains("security")){
					category = "security";
				}else{
					throw new RuntimeException("Unsupported policy category for WLS JWS Web Services");
				}
				Policy policy = new Policy(policyName);
				policy.setCategory(category);
				// Only the exact status text "enabled" marks the reference enabled; any other
				// value sets it disabled.
				policy.setRefEnabled(Boolean.parseBoolean(status.equals("enabled") ? "true" : "false"));
				result.add(policy);
			}
		}
		return result;
	}
	
	public TabularData getWLSPolicyReferences(){
		String policySubject = getSubjectInfo().getResourcePattern();
		TabularData policyRefs = null;
		try {
			// The call is sent with one String parameter, the subject's resource pattern; failures
			// are logged at info level and leave the result null.
			policyRefs = (TabularData) getMasConn().invoke(
				getPolicySubjectMgrMBean(), "getPolicyReferenceInfos",
				new Object[] { policySubject },
				new String[] { String.class.getName() });
		} catch (Exception e) {
			oracle.sysman.emas.model.wsmmt.util.Util.getLogger()
				.info("Wsee policy subject manager service failed with 'getPolicyReferenceInfos' call for subject: ["
					+ policySubject + "]", new Object[] { e });
		}
		return policyRefs;
	}
	
	public void updatePolicyRefStatus(String polName, boolean isEnabled) throws Exception {
		PolicySubjectInfo info = getSubjectInfo();
		String policySubject = info.getResourcePattern();
		String policyName = polName;
		try {
			// isEnabled is boxed to Boolean so the argument matches the declared java.lang.Boolean
			// signature type.
			getMasConn().invoke(getPolicySubjectMgrMBean(),
				"setPolicyRefStatus",
				new Object[] { policySubject, policyName, isEnabled },
				new String[] { String.class.getName(), String.class.getName(),
					Boolean.class.getName() });
		} catch (Exception e) {
			oracle.sysman.emas.model.wsmmt.util.Util.getLogger().info(
				"Wsee policy subject manager service failed with 'setPolicyRefStatus' for subject: ["
					+ policySubject + "]", new Object[] { e });
			// Unlike the read calls above, a failed status update is logged and then rethrown to
			// the caller.
			throw e;
		}
	}

	/**
	 * Parses the subject's absolute portable expression to fill missing application name and
	 * subject name, always overwrite the type name, and set the WLS flag. For WLS subjects it also
	 * fills service, port and reference names and searches for a matching endpoint MBean. The last
	 * resolved MBean gives the subject's server and target MBean name.
	 */
	void initSubjectProperties(MBeanServerConnection conn, PolicySubjectInfo subjectInfo) {
		ObjectName oName = null;
		WsmSubjectResourcePattern rp = new WsmSubjectResourcePattern(conn,
			subjectInfo.getAbsolutePortableExpression(), getTargetName(),
			getTargetType());
		if (subjectInfo.getAppName() == null) {
			subjectInfo.setAppName(rp.getTerm("APPLICATION"));
		}
		String typeName = rp.getSubjectResourceType().getName();
		subjectInfo.setTypeName(typeName);
		if (subjectInfo.getName() == null) {
			subjectInfo.setName(rp.getSubjectName());
		}
		subjectInfo.setIsWebLogicSubject(Boolean.valueOf(rp.isWLSSubjectType()));
		if (subjectInfo.getIsWebLogicSubject()) {
			if (subjectInfo.getWebServiceName() == null) {
				subjectInfo.setWebServiceName(rp
					.getTerm("SERVICE"));
			}
			if (subjectInfo.getPortName() == null) {
				subjectInfo.setPortName(rp.getTerm("PORT"));
			}
			// The reference name is only needed, and only filled, for the "WS_CLIENT" and
			// "WLS_REFERENCE" types that the client-side search below matches on.
			if ((subjectInfo.getRefName() == null)
				&& ((typeName.equals("WS_CLIENT")) || (typeName.equals("WLS_REFERENCE")))) {
				subjectInfo.setRefName(rp
					.getTerm("REFERENCE"));
			}

			// The endpoint search runs only when no MBean name was supplied; otherwise the
			// supplied name is used as is.
			if (getMbeanObjectName() == null) {
				ObjectName endpointMbeanName = null;
				String queryStr = null;
				String rpAttrName = "PolicySubjectResourcePattern";

				String appName = oracle.sysman.emas.model.wsmmt.util.Util.getAppRuntimeNameForJeeAppTarget(getTargetType(),
					getTargetName());
				// The application runtime name from the target is preferred; an empty or null
				// result falls back to the application name from the expression.
				if (StringUtils.isEmpty(appName)) {
					appName = subjectInfo.getAppName();
				}
				// Client types search port configuration runtimes under the subject's client
				// configuration runtime and port name; every other type searches port runtimes by
				// port name. Both read the absolute portable expression attribute.
				if ((typeName.equals("WS_CLIENT")) || (typeName.equals("WLS_REFERENCE"))) {
					queryStr = "com.bea:ApplicationRuntime=" + appName + ",Type="
						+ "WseePortConfigurationRuntime"
						+ ",WseeClientConfigurationRuntime="
						+ subjectInfo.getName() + ",Name="
						+ subjectInfo.getPortName() + ",*";
					rpAttrName = "PolicySubjectAbsolutePortableExpression";
				} else {
					queryStr = "com.bea:ApplicationRuntime=" + appName + ",Type="
						+ "WseePortRuntime" + ",Name="
						+ subjectInfo.getPortName() + ",*";
					rpAttrName = "PolicySubjectAbsolutePortableExpression";
				}
				Set<ObjectName> objNames = queryNames(queryStr);
				if (objNames.size() > 0) {
					Iterator<ObjectName> itr = objNames.iterator();
					while (itr.hasNext()) {
						// search for matching Mbean object name:
						ObjectName candidate = itr.next();
						String apexp = null;
						String rpStr = null;
						try {
							// Candidates whose attribute cannot be read or is null are skipped;
							// any exception in this loop body just moves on to the next candidate.
							apexp = (String) conn.getAttribute(candidate, rpAttrName);
							if (apexp == null)
								continue;
							int indexOfFirstPipe = apexp.indexOf("|");
							// skips candidates whose expression has no pipe
							apexp.substring(indexOfFirstPipe);
							if (subjectInfo.getIsWebLogicSubject()) {
								rpStr = (String) conn.getAttribute(candidate,
									"PolicySubjectResourcePattern");
								// For services, the WseeRuntime key after its first "!" must equal
								// the web service name after its last "}". Example:
								// "app!MyService" and "{ns}MyService" both reduce to "MyService"
								// and match, ending the search.
								if (typeName.equals("WLS_SERVICE")) {

									String wseeRuntime = candidate
										.getKeyProperty("WseeRuntime");
									if (wseeRuntime == null)
										continue;

									String wseeRuntimeSuffix = wseeRuntime;
									int index = wseeRuntimeSuffix.indexOf("!");
									if (index >= 0)
										wseeRuntimeSuffix = wseeRuntimeSuffix
											.substring(index + 1);

									String wsNameSuffix = subjectInfo.getWebServiceName();
									index = wsNameSuffix.lastIndexOf("}");
									if (index >= 0)
										wsNameSuffix = wsNameSuffix.substring(index + 1);

									if (!wseeRuntimeSuffix.equals(wsNameSuffix)) {
										continue;
									} else {
										endpointMbeanName = candidate;
										break; // done
									}
								} else {
									// For client subjects, the whole
									// WseeClientConfigurationRuntime key must equal the reference
									// name after its last "}".
									String clientConfigRuntime = candidate
										.getKeyProperty("WseeClientConfigurationRuntime");
									if (clientConfigRuntime == null)
										continue;

									String referenceNameSuffix = subjectInfo.getRefName();
									int index = referenceNameSuffix.lastIndexOf("}");
									if (index >= 0)
										referenceNameSuffix = referenceNameSuffix
											.substring(index + 1);

									if (!referenceNameSuffix.equals(clientConfigRuntime)) {
										continue;
									} else {
										endpointMbeanName = candidate;
										break; // done
									}
								}
							} else {
								continue;
							}
						} catch (Exception ex) {
						}
					}
					if (endpointMbeanName != null) {
						subjectInfo.setTargetMbeanName(endpointMbeanName.getCanonicalName());
					}
				}
				// If no candidate matched, this copies whatever target MBean name the subject
				// already had, which may be null.
				setMbeanObjectName(subjectInfo.getTargetMbeanName());
			}
			if (getMbeanObjectName() != null) {
				// Resolves through getPartitionName() rather than the partition initializeData
				// derived, then replaces the subject's resource pattern with the MBean's
				// "PolicySubjectResourcePattern"; a failed read leaves the old pattern.
				oName = getObjectName(getMbeanObjectName(), getPartitionName());
				try {
					String rpStr = (String) conn.getAttribute(oName,
						"PolicySubjectResourcePattern");
					subjectInfo.setResourcePattern(rpStr);
				} catch (Exception ex) {
				}
			}
		} else {
			// Non-WLS subjects do no search: callback subjects of type "WS_CALLBACK" resolve the
			// client object name, others the endpoint MBean name.
			String objectName = ((typeName != null) && (!typeName.isEmpty()) && (typeName
				.equals("WS_CALLBACK"))) ? getClientObjectName() : getMbeanObjectName();
			oName = getObjectName(objectName, getPartitionName());
		}

		// When nothing resolved, the subject keeps its previous server and target MBean names.
		if (oName != null) {
			subjectInfo.setServerName(oName.getKeyProperty("Location"));
			subjectInfo.setTargetMbeanName(oName.getCanonicalName());
		}
	}
}
