/*
 * Models a JEE client port as a leaf node of the WSMMT tree. Its data comes from three places:
 * attributes read once from a JeeClientPortConfig when the port is built, fault totals kept by the
 * WSMMTNode superclass, and counters and time totals that callers push in through the set and add
 * methods. Averages are worked out on demand from those totals. A separate policy attribute map
 * backs the violation and success getters; setWseePortPolicyConfig must be called first and
 * initPortPolicyConfig afterwards to fill it. Ports sort by name and are walked by a visitor.
 */
package oracle.sysman.emas.model.wsmmt.node;

import java.util.Hashtable;

import javax.management.ObjectName;

import oracle.sysman.emas.model.wsmmt.IContainer;
import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.config.JeeClientPortConfig;
import oracle.sysman.emas.model.wsmmt.config.WseePortPolicyConfig;

public class JeeClientPort extends WSMMTNode implements Comparable, IContainer {

	/**
	 * Read attribute map of the port config. It is null when the port is built by name only, so
	 * the attribute getters then return an empty string.
	 */
	private Hashtable<String, Object> m_attributeMap = null;

	private JeeClientPortConfig m_config = null;

	/**
	 * Policy counters keyed by WseePortPolicyConfig constants. The map is null until
	 * setWseePortPolicyConfig and stays empty until initPortPolicyConfig.
	 */
	private Hashtable<String, Object> m_wlPortPolicyAttributeMap = null;

	private WseePortPolicyConfig m_wlPolicyconfig = null;

	/**
	 * Raw counters that callers fill in. They start at zero and change only through the set and
	 * add methods below, where set overwrites and add accumulates.
	 */
	private int m_errorCount = 0;
	
	private int m_responsErrorCount = 0;
	
	private int m_totalSecurityFaults = 0;
	
	private int m_invocationCount = 0;
	
	private int m_responseCount = 0;
	
	private String clientID;
	
    /**
     * Time totals summed over calls. The avg getters divide them by the matching counts.
     */
    private int m_dispatchTimeTotal = 0;
    
    private int m_executionTimeTotal = 0;
    
    private int m_responseTimeTotal = 0;

	/**
	 * A port built this way has no config, so getMbeanObjectName and the attribute getters return
	 * an empty string.
	 */
	public JeeClientPort(final String name) {
		super(name);
	}

	/**
	 * The display name is taken from the PORT_NAME attribute of the config's read map. Without a
	 * config the port has no name.
	 */
	public JeeClientPort(JeeClientPortConfig config) {
		if (config != null) {
			m_config = config;
			m_attributeMap = m_config.getReadAttributeMap();

			this.setName((String) m_attributeMap.get(JeeClientPortConfig.PORT_NAME));
		}
	}

	@Override
	public void accept(IWSMMTNodeVisitor visitor) {
		// Pre-order walk: the visitor sees this port before any children the superclass holds.
		visitor.visitJeeClientPort(this);
		super.acceptChildren(visitor);
	}

	public String getType() {
		return "jee_client_port";
	}

	/**
	 * A live count above zero from the superclass wins; otherwise the config snapshot is used. For
	 * example, a live count of 0 with POLICY_FAULTS of 5 in the map gives "5", and with neither it
	 * gives "".
	 */
	public String getPolicyFaults() {
		if (super.getTotalPolicyFaultCount() > 0)
			return Long.toString(getTotalPolicyFaultCount());
		else if (m_attributeMap != null
				&& m_attributeMap.get(JeeClientPortConfig.POLICY_FAULTS) != null)
			return m_attributeMap.get(JeeClientPortConfig.POLICY_FAULTS)
					.toString();
		else
			return "";
	}

	/**
	 * Same precedence as getPolicyFaults: the live superclass fault count first, then TOTAL_FAULTS
	 * from the config map, then "".
	 */
	public String getTotalFaults() {
		if (super.getTotalFaultCount() > 0)
			return Long.toString(getTotalFaultCount());
		else if (m_attributeMap != null
				&& m_attributeMap.get(JeeClientPortConfig.TOTAL_FAULTS) != null)
			return m_attributeMap.get(JeeClientPortConfig.TOTAL_FAULTS)
					.toString();
		else
			return "";
	}

	public String getTransportProctocolType() {
		if (m_attributeMap != null
				&& m_attributeMap
						.get(JeeClientPortConfig.TRANSPORT_PROCTOCOL_TYPE) != null)
			return m_attributeMap.get(
					JeeClientPortConfig.TRANSPORT_PROCTOCOL_TYPE).toString();
		else
			return "";
	}

	public String getMbeanObjectName() {
		if (m_config == null)
			return "";
		else
			return m_config.getMbeanObjectName().toString();
	}

	/**
	 * Relies on the port having been built from a config; it returns the child MBean names that
	 * the config reports.
	 */
	public ObjectName[] getJeeClientOperations() {
		return m_config.getChildConfigMBean();
	}

	/**
	 * Returns null rather than "" because callers get an ObjectName, which they can use to look up
	 * the runtime MBean.
	 */
	public ObjectName getWseePortConfigurationRuntimeMBean() {
		if (m_attributeMap != null
				&& m_attributeMap
						.get(JeeClientPortConfig.WSEE_PORT_CONFIG_RUNTIME) != null)
			return (ObjectName) m_attributeMap
					.get(JeeClientPortConfig.WSEE_PORT_CONFIG_RUNTIME);
		else
			return null;
	}
	
	public long getErrorCount() {
		return m_errorCount;
	}

	public void setErrorCount(final int pErrorCount) {
		m_errorCount = pErrorCount;
	}
	
	public void addErrorCount(final int pErrorCount) {
		m_errorCount += pErrorCount;
	}
	
	public long getResponseErrorCount() {
		return m_responsErrorCount;
	}

	public void setResponseErrorCount(final int pResponseErrorCount) {
		m_responsErrorCount = pResponseErrorCount;
	}
	
	public void addResponseErrorCount(final int pResponseErrorCount) {
		m_responsErrorCount += pResponseErrorCount;
	}
	
	/**
	 * The value is read only from the config map. The counter changed by setTotalSecurityFaults
	 * and addTotalSecurityFaults is not read here.
	 */
	public String getTotalSecurityFaults() {
		if (m_attributeMap != null
				&& m_attributeMap.get(JeeClientPortConfig.TOTAL_SECURITY_FAULTS) != null)
			return m_attributeMap.get(JeeClientPortConfig.TOTAL_SECURITY_FAULTS).toString();
		else
			return "";
	}
	
	public void setTotalSecurityFaults(final int pTotalSecurityFaults) {
		m_totalSecurityFaults = pTotalSecurityFaults;
	}
	
	public void addTotalSecurityFaults(final int pTotalSecurityFaults) {
		m_totalSecurityFaults += pTotalSecurityFaults;
	}
	
	public long getInvocationCount() {
		return m_invocationCount;
	}

	public void setInvocationCount(final int pInvocationCount) {
		m_invocationCount = pInvocationCount;
	}
	
	public void addInvocationCount(final int pInvocationCount) {
		m_invocationCount += pInvocationCount;
	}
	
	public long getResponseCount() {
		return m_responseCount;
	}

	public void setResponseCount(final int pResponseCount) {
		m_responseCount = pResponseCount;
	}
	
	public void addResponseCount(final int pResponseCount) {
		m_responseCount += pResponseCount;
	}
	
	public long getDispatchTimeTotal() {
		return m_dispatchTimeTotal;
	}

	public void setDispatchTimeTotal(final int pDispatchTimeTotal) {
		m_dispatchTimeTotal = pDispatchTimeTotal;
	}
	
	public void addDispatchTimeTotal(final int pDispatchTimeTotal) {
		m_dispatchTimeTotal += pDispatchTimeTotal;
	}
	
	public long getExecutionTimeTotal() {
		return m_executionTimeTotal;
	}

	public void setExecutionTimeTotal(final int pExecutionTimeTotal) {
		m_executionTimeTotal = pExecutionTimeTotal;
	}
	
	public void addExecutionTimeTotal(final int pExecutionTimeTotal) {
		m_executionTimeTotal += pExecutionTimeTotal;
	}
	
	public long getResponseTimeTotal() {
		return m_responseTimeTotal;
	}

	public void setResponseTimeTotal(final int pResponseTimeTotal) {
		m_responseTimeTotal = pResponseTimeTotal;
	}
	
	public void addResponseTimeTotal(final int pResponseTimeTotal) {
		m_responseTimeTotal += pResponseTimeTotal;
	}
	
	/**
	 * Integer totals are cast to float before dividing, so a dispatch total of 300 over 8
	 * invocations gives 37.5, not 37. A zero count returns 0 and avoids dividing by zero.
	 */
	public float getDispatchTimeAvg() {
		if(m_invocationCount == 0)
			return 0;
		else
			return (float) m_dispatchTimeTotal/m_invocationCount;
	}
	
	/**
	 * Execution time is averaged over invocations, the same as dispatch time.
	 */
	public float getExecutionTimeAvg() {
		if(m_invocationCount == 0)
			return 0;
		else
			return (float) m_executionTimeTotal/m_invocationCount;
	}
	
	/**
	 * Response time is averaged over responses, not invocations, because some invocations may
	 * never get a response.
	 */
	public float getResponseTimeAvg() {
		if(m_responseCount == 0)
			return 0;
		else
			return (float) m_responseTimeTotal/m_responseCount;
	}
	
	/**
	 * This and the seven getters below look up one key each and return "Unavailable" when it is
	 * absent, as happens between setWseePortPolicyConfig and initPortPolicyConfig.
	 */
	public String getAuthenticationViolation() {
		if (m_wlPortPolicyAttributeMap
				.containsKey(WseePortPolicyConfig.VIOLATION_AUTHEN)) {
			return (m_wlPortPolicyAttributeMap
					.get(WseePortPolicyConfig.VIOLATION_AUTHEN)).toString();
		} else {
			return "Unavailable";
		}
	}

	public String getAuthorizationViolation() {
		if (m_wlPortPolicyAttributeMap
				.containsKey(WseePortPolicyConfig.VIOLATION_AUTHOR)) {
			return (m_wlPortPolicyAttributeMap
					.get(WseePortPolicyConfig.VIOLATION_AUTHOR)).toString();
		} else {
			return "Unavailable";
		}
	}

	public String getConfidentialityViolation() {
		if (m_wlPortPolicyAttributeMap
				.containsKey(WseePortPolicyConfig.VIOLATION_CONFID)) {
			return (m_wlPortPolicyAttributeMap
					.get(WseePortPolicyConfig.VIOLATION_CONFID)).toString();
		} else {
			return "Unavailable";
		}
	}

	public String getIntegrityViolation() {
		if (m_wlPortPolicyAttributeMap
				.containsKey(WseePortPolicyConfig.VIOLATION_INTEG)) {
			return (m_wlPortPolicyAttributeMap
					.get(WseePortPolicyConfig.VIOLATION_INTEG)).toString();
		} else {
			return "Unavailable";
		}
	}

	public String getAuthenticationSucesses() {
		if (m_wlPortPolicyAttributeMap
				.containsKey(WseePortPolicyConfig.SUCCESS_AUTHEN)) {
			return (m_wlPortPolicyAttributeMap
					.get(WseePortPolicyConfig.SUCCESS_AUTHEN)).toString();
		} else {
			return "Unavailable";
		}
	}

	public String getAuthorizationSuccesses() {
		if (m_wlPortPolicyAttributeMap
				.containsKey(WseePortPolicyConfig.SUCCESS_AUTHOR)) {
			return (m_wlPortPolicyAttributeMap
					.get(WseePortPolicyConfig.SUCCESS_AUTHOR)).toString();
		} else {
			return "Unavailable";
		}
	}

	public String getConfidentialitySucesses() {
		if (m_wlPortPolicyAttributeMap
				.containsKey(WseePortPolicyConfig.SUCCESS_CONFID)) {
			return (m_wlPortPolicyAttributeMap
					.get(WseePortPolicyConfig.SUCCESS_CONFID)).toString();
		} else {
			return "Unavailable";
		}
	}

	public String getIntegritySucesses() {
		if (m_wlPortPolicyAttributeMap
				.containsKey(WseePortPolicyConfig.SUCCESS_INTEG)) {
			return (m_wlPortPolicyAttributeMap
					.get(WseePortPolicyConfig.SUCCESS_INTEG)).toString();
		} else {
			return "Unavailable";
		}
	}

	public void setWseePortPolicyConfig(WseePortPolicyConfig config) {
		// A null config is ignored and any earlier config and map are kept.
		if (config != null) {
			m_wlPolicyconfig = config;
			m_wlPortPolicyAttributeMap = new Hashtable<String, Object>();

		}
	}

	/**
	 * Needs an earlier setWseePortPolicyConfig with a non-null config, and it replaces the empty
	 * map with the config's read attributes.
	 */
	public void initPortPolicyConfig() {
		m_wlPortPolicyAttributeMap = m_wlPolicyconfig.getReadAttributeMap();
	}

	public boolean isContainer() {
		return false;
	}

	/**
	 * Orders ports by name; the argument must be a WSMMTNode or the cast throws
	 * ClassCastException.
	 */
	public int compareTo(final Object another) {
		return this.getName().compareTo(((WSMMTNode) another).getName());
	}

	public void setClientID(String clientID) {
		this.clientID = clientID;
	}
	
	public String getClientID() {
		return clientID;
	}
}
