/*
 * Models a web service port as a policy container node that holds two separate sets of data. The
 * first is a config-backed attribute table plus a policy attribute table for fault, violation and
 * success counts. The second is a set of plain fields that callers fill with counters, totals,
 * averages, target identity and transport. The tables must be loaded in order: construct with a
 * config and call initConfig, or call setWseePortPolicyConfig and then initPortPolicyConfig,
 * before the matching getters read them. Computed averages derive from the counter fields, and
 * writeAttributes sends the config table back through the config.
 */
package oracle.sysman.emas.model.wsmmt.node;

import java.util.Hashtable;

import javax.management.ObjectName;

import oracle.sysman.emas.model.wsmmt.IContainer;
import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;
import oracle.sysman.emas.model.wsmmt.config.WLPortConfig;
import oracle.sysman.emas.model.wsmmt.config.WseePortPolicyConfig;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

public class WLPort extends PolicyContainer implements IContainer
{	
	/**
	 * Starts as an empty table and is replaced by the config's read map in initConfig. It stays
	 * null when the two-argument constructor gets a null config.
	 */
	private Hashtable<String, Object> m_attributeMap           = null;
	/**
	 * Stays null until setWseePortPolicyConfig receives a non-null config, and every getWl* policy
	 * getter reads it.
	 */
	private Hashtable<String, Object> m_wlPortPolicyAttributeMap = null;	
	private WLPortConfig m_config                              = null;
	private WseePortPolicyConfig m_wlPolicyconfig = null;
	/**
	 * Caller-set counters and totals. getResponseTimeAvg and getExecutionTimeAvg divide these
	 * totals by these counts.
	 */
	private long m_invocationCount        = 0l;
	private long m_responseCount          = 0l;
	private long m_responseErrorCount     = 0l;
	private long m_errorCount             = 0l;
    private long m_executionTimeTotal     = 0l;
    private long m_dispatchTimeTotal      = 0l;
    private long m_responseTimeTotal      = 0l;
    private String m_targetType = null;
    private String m_targetName = null;
    private String m_transportTransportProtocolType = null;
    /**
     * Stored averages that are set and returned as given. They are independent of the averages
     * computed from the totals.
     */
    private float m_avgExecutionTime                = (float) 0.0;
    private float m_avgDispatchTime                 = (float) 0.0;
    private float m_avgResponseTime                 = (float) 0.0;
    private float m_avgInvocationTime               = (float) 0.0;
    
    /**
     * Caller-set fault and violation counts, kept apart from the map-backed getWl* getters. Some
     * are returned as text and others as long.
     */
    private long m_gcWlTotalFault = 0;
    private long m_gcWlPolicyFault = 0;
    private long m_gcWlTotalViolation = 0;
    private long m_gcWlAuthenticationViolation = 0;
    private long m_gcWlAuthorizationViolation=0;
    private long m_gcWlConfidentialityViolation=0;
    private long m_gcWlIntegrityViolation=0;
    private String m_compositeKeyGUID = "";
    private boolean m_isPromoted = false;
    private String m_svcName = "";

    
	/**
	 * A null config leaves both m_config and m_attributeMap null, so the config-dependent getters
	 * fall back to their defaults.
	 */
	public WLPort(String name, WLPortConfig config) 
	{
		super(name);
		if (config != null)
		{
			super.setConfigObject(config);
			m_config = config;
			m_attributeMap = new Hashtable<String, Object>();
		}
	}
	
	/**
	 * A port without a config still gets an empty attribute table, so the map lookups simply
	 * report "Unavailable".
	 */
	public WLPort(String name) 
	{
		super(name);
		m_attributeMap = new Hashtable<String, Object>();
	}
	
	/**
	 * Installs an empty policy table so the policy getters return "Unavailable" until
	 * initPortPolicyConfig loads the real values. A null config is ignored.
	 */
	public void setWseePortPolicyConfig(WseePortPolicyConfig config) 
	{
		if (config != null)
		{
			m_wlPolicyconfig = config;
			m_wlPortPolicyAttributeMap = new Hashtable<String, Object>();			
		}
	}
	
	public String getMbeanObjectName()
	{
		if (m_config == null)
		{
			return "";
		}
		else
		{
			return m_config.getMbeanObjectName().getCanonicalName();
		}
	}

	/**
	 * Requires a non-null config and replaces the placeholder table with the config's current read
	 * attributes.
	 */
	public void initConfig()
	{
		m_attributeMap = m_config.getReadAttributeMap();
	}

	/**
	 * Must follow setWseePortPolicyConfig with a non-null config, because it reads from that
	 * config.
	 */
	public void initPortPolicyConfig()
	{
		m_wlPortPolicyAttributeMap = m_wlPolicyconfig.getReadAttributeMap();
	}
	/**
	 * Returns an empty array rather than null when there is no config, so callers can iterate over
	 * the result directly.
	 */
	public ObjectName[] getChildConfigMBean() {
		ObjectName[] empty = new ObjectName[0];		
		if(m_config != null)
			return m_config.getChildConfigMBean();		
		else
			return empty;
	}
	
	public void setIsPromoted(boolean b) {
		m_isPromoted = b;
	}
	
	
	public boolean getIsPromoted() {
		return m_isPromoted;
	}
	
	/**
	 * Passes the current table and target identity to the config. Nothing is written when the port
	 * has no config.
	 */
	public void writeAttributes() {
		if (m_config != null)
			m_config.writeAttributes(m_attributeMap,m_targetName,m_targetType);		
	}	
	@Override
	public void accept(IWSMMTNodeVisitor visitor)
	{
		visitor.visitWLPort(this);
		super.acceptChildren(visitor);
	}
	
	@Override
	public String getType()
	{
		return "web_service_port";
	}
	
	public Hashtable<String, Object> getConfigAttributes()
	{
		if (m_attributeMap == null)
		{
			return (new Hashtable<String, Object>());
		}
		
		return m_attributeMap;
	}
	
	@Override
	public boolean isContainer()
	{
		return false;
	}
	
	/**
	 * The value is stored only in repository mode. In any other mode the call has no effect,
	 * because getTransport reads the attribute table instead.
	 */
	public void setTransport(String value)
	{
		if (WsmUtil.isRepositoryMode())
		{
			m_transportTransportProtocolType = value;
		}
	}

	
	
	
	/**
	 * In repository mode this returns the stored field, which may be null if setTransport was
	 * never called. Otherwise it reads TRANSPORT_PROTOCOL from the attribute table, or returns
	 * "Unavailable" when that key is absent.
	 */
	public String getTransport()
	{
		if (WsmUtil.isRepositoryMode())
		{
			return (m_transportTransportProtocolType);
		}
		else
		{
			if (m_attributeMap.containsKey(WLPortConfig.TRANSPORT_PROTOCOL))
			{
				return m_attributeMap.get(WLPortConfig.TRANSPORT_PROTOCOL).toString();
			}
			
			return "Unavailable";
		}
	}
	
	public void setResponseTimeTotal(long value)
	{
		m_responseTimeTotal = value;
	}
	
	public long getResponseTimeTotal()
	{
		return (m_responseTimeTotal);
	}
	
	public void setExecutionTimeTotal(long value)
	{
		m_executionTimeTotal = value;
	}
	
	public long getExecutionTimeTotal()
	{
		return (m_executionTimeTotal);
	}
	
	public void setDispatchTimeTotal(long value)
	{
		m_dispatchTimeTotal = value;
	}
	
	public long getDispatchTimeTotal()
	{
		return (m_dispatchTimeTotal);
	}

	
	public void setInvocationCount(long value)
	{
		m_invocationCount = value;
	}
	
	public long getInvocationCount()
	{
		return (m_invocationCount);
	}
	
	public void setResponseCount(long value)
	{
		m_responseCount = value;
	}
	
	public long getResponseCount()
	{
		return (m_responseCount);
	}
	
	/**
	 * Divides as doubles and returns 0 when there are no responses. For example, a total of 1500
	 * over 3 responses gives 500.0.
	 */
	public double getResponseTimeAvg()
	{
		if (m_responseCount == 0)
		{
			return ((double)0);
		}
		else
		{
			return ((double)m_responseTimeTotal/(double)m_responseCount);
		}
	}
	
	
	/**
	 * Averages execution time per invocation rather than per response. For example, a total of 900
	 * over 4 invocations gives 225.0, and zero invocations give 0.
	 */
	public double getExecutionTimeAvg()
	{
		if (m_invocationCount == 0)
		{
			return ((double)0);
		}
		else
		{
			return ((double)m_executionTimeTotal/(double)m_invocationCount);
		}
	}
	
	public long getResponseErrorCount()
	{
		return m_responseErrorCount;
	}
	
	/**
	 * The Long is unboxed into the primitive field, so a null argument throws
	 * NullPointerException.
	 */
	public void setResponseErrorCount(Long errCount)
	{
		m_responseErrorCount = errCount;
	}

	public long getErrorCount()
	{
		return m_errorCount;
	}
	
	public void setErrorCount(Long errCount)
	{
		m_errorCount = errCount;
	}
	
	
	public void setTargetType(String value)
	{
		m_targetType = value;
	}
	
	public void setTargetName(String value)
	{
		m_targetName = value;
	}
	
	
	public String getTargetType()
	{
		return (m_targetType);
	}
	
	public String getTargetName()
	{
		return (m_targetName);
	}
	
	/**
	 * Each policy getter returns the value's text for its WseePortPolicyConfig key, or
	 * "Unavailable" when the key is absent.
	 */
	public String getWlTotalFault() {
		if (m_wlPortPolicyAttributeMap.containsKey(WseePortPolicyConfig.TOTAL_FAULTS))
			return m_wlPortPolicyAttributeMap.get(WseePortPolicyConfig.TOTAL_FAULTS).toString();
		
		return "Unavailable";
	}
	
	public String getWlPolicyFaults() {
		if (m_wlPortPolicyAttributeMap.containsKey(WseePortPolicyConfig.POLICY_FAULTS))
			return m_wlPortPolicyAttributeMap.get(WseePortPolicyConfig.POLICY_FAULTS).toString();
		
		return "Unavailable";
	}
	
	public void setAvgExecutionTime(float value)
	{
		m_avgExecutionTime = value;
	}
	
	public float getAvgExecutionTime()
	{
		return (m_avgExecutionTime);
	}
	
	public void setAvgDispatchTime(float value)
	{
		m_avgDispatchTime = value;
	}
	
	public String getWlTotalViolations() {
		if (m_wlPortPolicyAttributeMap.containsKey(WseePortPolicyConfig.TOTAL_VIOLATIONS))
			return m_wlPortPolicyAttributeMap.get(WseePortPolicyConfig.TOTAL_VIOLATIONS).toString();
		
		return "Unavailable";
	}
	
	public String getWlAuthenticationViolations() {
		if (m_wlPortPolicyAttributeMap.containsKey(WseePortPolicyConfig.VIOLATION_AUTHEN))
			return m_wlPortPolicyAttributeMap.get(WseePortPolicyConfig.VIOLATION_AUTHEN).toString();
		
		return "Unavailable";
	}
	
	public String getWlAuthorizationViolations() {
		if (m_wlPortPolicyAttributeMap.containsKey(WseePortPolicyConfig.VIOLATION_AUTHOR))
			return m_wlPortPolicyAttributeMap.get(WseePortPolicyConfig.VIOLATION_AUTHOR).toString();
		
		return "Unavailable";
	}
	
	public String getWlConfidentialityViolations() {
		if (m_wlPortPolicyAttributeMap.containsKey(WseePortPolicyConfig.VIOLATION_CONFID))
			return m_wlPortPolicyAttributeMap.get(WseePortPolicyConfig.VIOLATION_CONFID).toString();
		
		return "Unavailable";
	}
	
	public String getWlIntegrityViolations() {
		if (m_wlPortPolicyAttributeMap.containsKey(WseePortPolicyConfig.VIOLATION_INTEG))
			return m_wlPortPolicyAttributeMap.get(WseePortPolicyConfig.VIOLATION_INTEG).toString();
		
		return "Unavailable";
	}
	
	
	public String getWlAuthenticationSuccesses() {
		if (m_wlPortPolicyAttributeMap.containsKey(WseePortPolicyConfig.SUCCESS_AUTHEN))
			return m_wlPortPolicyAttributeMap.get(WseePortPolicyConfig.SUCCESS_AUTHEN).toString();
		
		return "Unavailable";
	}
	
	public String getWlAuthorizationSuccesses() {
		if (m_wlPortPolicyAttributeMap.containsKey(WseePortPolicyConfig.SUCCESS_AUTHOR))
			return m_wlPortPolicyAttributeMap.get(WseePortPolicyConfig.SUCCESS_AUTHOR).toString();
		
		return "Unavailable";
	}
	
	public String getWlConfidentialitySuccesses() {
		if (m_wlPortPolicyAttributeMap.containsKey(WseePortPolicyConfig.SUCCESS_CONFID))
			return m_wlPortPolicyAttributeMap.get(WseePortPolicyConfig.SUCCESS_CONFID).toString();
		
		return "Unavailable";
	}
	
	public String getWlIntegritySuccesses() {
		if (m_wlPortPolicyAttributeMap.containsKey(WseePortPolicyConfig.SUCCESS_INTEG))
			return m_wlPortPolicyAttributeMap.get(WseePortPolicyConfig.SUCCESS_INTEG).toString();
		
		return "Unavailable";
	}
	public boolean getIsOwsmAttachable() {
		
		if (m_config != null)
			return m_config.getIsOwsmAttachable();
		return false;				
	}
	
	public float getAvgDispatchTime()
	{
		return (m_avgDispatchTime);
	}
	
	public void setAvgResponseTime(float value)
	{
		m_avgResponseTime = value;
	}
	
	public float getAvgResponseTime()
	{
		return (m_avgResponseTime);
	}

	public void setAvgInvocationTime(float value)
	{
		m_avgInvocationTime = value;
	}
	
	public float getAvgInvocationTime()
	{
		return (m_avgInvocationTime);
	}

	
	@Override
	public String getCompositeKeyGUID() {
		return m_compositeKeyGUID;
	}

	@Override
	public void setCompositeKeyGUID(String guid) {
		m_compositeKeyGUID = guid;		
	}

	/**
	 * String concatenation turns the stored long into text, so a count of 5 is returned as "5".
	 */
	public String getGcWlTotalFault() {
		return m_gcWlTotalFault+"";
	}

	public void setGcWlTotalFault(long gcWlTotalFault) {
		this.m_gcWlTotalFault = gcWlTotalFault;
	}

	public String getGcWlPolicyFault() {
		return m_gcWlPolicyFault+"";
	}

	public void setGcWlPolicyFaults(long gcWlPolicyFaults) {
		this.m_gcWlPolicyFault = gcWlPolicyFaults;
	}

	public String getGcWlTotalViolation() {
		return m_gcWlTotalViolation+"";
	}

	public void setGcWlTotalViolation(long gcWlTotalViolation) {
		this.m_gcWlTotalViolation = gcWlTotalViolation;
	}

	/**
	 * Unlike the three getters above, the violation-type getters return the raw long.
	 */
	public long getGcWlAuthenticationViolation() {
		return m_gcWlAuthenticationViolation;
	}

	public void setGcWlAuthenticationViolation(long gcWlAuthenticationViolation) {
		this.m_gcWlAuthenticationViolation = gcWlAuthenticationViolation;
	}

	public long getGcWlAuthorizationViolation() {
		return m_gcWlAuthorizationViolation;
	}

	public void setGcWlAuthorizationViolation(long gcWlAuthorizationViolation) {
		this.m_gcWlAuthorizationViolation = gcWlAuthorizationViolation;
	}

	public long getGcWlConfidentialityViolation() {
		return m_gcWlConfidentialityViolation;
	}

	public void setGcWlConfidentialityViolation(long gcWlConfidentialityViolation) {
		this.m_gcWlConfidentialityViolation = gcWlConfidentialityViolation;
	}

	public long getGcWlIntegrityViolation() {
		return m_gcWlIntegrityViolation;
	}

	public void setGcWlIntegrityViolation(long gcWlIntegrityViolation) {
		this.m_gcWlIntegrityViolation = gcWlIntegrityViolation;
	}
	
	public void setPromotedSvcName(String svcName) {
		m_svcName=svcName;
	}
	public String getPromotedSvcName() {
		return m_svcName;
	}
}
