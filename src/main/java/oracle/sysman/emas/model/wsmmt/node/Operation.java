/*
 * Models a web service operation node that holds its own invocation, response and request
 * counters, together with average time, throughput, fault rate and active values set by callers.
 * Descriptive attributes such as SOAP action, encodings and the one-way flag come from the read
 * map of an optional OperationConfig. When an attribute is absent, or no config was given, they
 * read as "Unavailable". A visitor sees the operation before its children.
 */
package oracle.sysman.emas.model.wsmmt.node;

import java.util.Hashtable;

import javax.management.ObjectName;

import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;
import oracle.sysman.emas.model.wsmmt.config.OperationConfig;

public class Operation extends MetricDataNode {

	/**
	 * Keys looked up in the config's read attribute map.
	 */
	protected final static String SOAP_ACTION = "SOAPAction";

	protected final static String OUTPUT_ENCODING = "OutputEncoding";

	protected final static String INPUT_ENCODING = "InputEncoding";

	protected final static String ONE_WAY = "OneWay";

	/**
	 * Starts empty so that an operation built by name alone answers "Unavailable" from each
	 * attribute getter. The config constructor replaces it with the config's map.
	 */
	private Hashtable<String, Object> m_attributeMap = new Hashtable<String, Object>();

	private int m_active = 0;

	private long m_invocationCount = 0;

	private long m_responseCount = 0;

	private float m_invocationAvgTime = 0f;

	private float m_throughput = 0f;

	private float m_faultRate = 0f;
	
	/**
	 * Request count is tracked apart from the invocation count, through its own set and add
	 * methods.
	 */
	private long m_requestCount = 0;

	private OperationConfig m_configDelegate = null;
	

	private String m_compositeKeyGUID = "";

	private String m_moduleName = null;

	public Operation(final String name) {
		super(name);
	}

	/**
	 * Accumulates onto the running total, while setRequestCount overwrites it.
	 */
	public void addRequestCount(long requests) {
		m_requestCount = m_requestCount + requests;
	}
	
	public void setRequestCount(long requests) {
		m_requestCount = requests;
	}
	
	@Override
	public void setResponseCount(long resp) {
		m_responseCount = resp;
	}
	
	public long getRequestCount() {
		return m_requestCount;
	}
	
	@Override
	public long getResponseCount() {
		return m_responseCount;
	}
	
	/**
	 * Works only for an operation built with an OperationConfig, since it delegates to that
	 * config.
	 */
	public ObjectName[] getChildConfigMBean() {
		return m_configDelegate.getChildConfigMBean();
	}
	
	/**
	 * Attributes are read once here, so later changes are seen only if the config returns a live
	 * map.
	 */
	public Operation(final String name, final OperationConfig configurable) {
		super(name);
		m_configDelegate = configurable;

		m_attributeMap = m_configDelegate.getReadAttributeMap();
	}

	public void setActive(final int active) {
		m_active = active;
	}

	public void setInvocationAvgTime(final float avgTime) {
		m_invocationAvgTime = avgTime;
	}

	public float getInvocationAvgTime() {
		return m_invocationAvgTime;
	}

	public int getActive() {
		return m_active;
	}

	@Override
	public void addInvocationCount(final long request) {
		m_invocationCount += request;
	}
	
	@Override
	public void setInvocationCount(final long request) {
		m_invocationCount = request;
	}

	@Override
	public long getInvocationCount() {
		return m_invocationCount;
	}

	public void setInvokeThroughput(final float throughput) {
		m_throughput = throughput;
	}

	public float getInvokeThroughput() {
		return m_throughput;
	}

	public void setFaultRate(final float faultRate) {
		m_faultRate = faultRate;
	}

	public float getFaultRate() {
		return m_faultRate;
	}

	@Override
	public void accept(IWSMMTNodeVisitor visitor) {
		visitor.visitOperation(this);
		// The visitor handles this operation first, then its children are visited through the
		// superclass.
		super.acceptChildren(visitor);
	}

	@Override
	public String getType() {
		return "web_service_operation";
	}

	public String getSoapAction() {
		if (m_attributeMap.containsKey(SOAP_ACTION)) {
			return (m_attributeMap.get(SOAP_ACTION)).toString();
		} else {
			return "Unavailable";
		}
	}

	public String getOutputEncoding() {
		if (m_attributeMap.containsKey(OUTPUT_ENCODING)) {
			return (m_attributeMap.get(OUTPUT_ENCODING)).toString();
		} else {
			return "Unavailable";
		}
	}

	public String getInputEncoding() {
		if (m_attributeMap.containsKey(INPUT_ENCODING)) {
			return (m_attributeMap.get(INPUT_ENCODING)).toString();
		} else {
			return "Unavailable";
		}
	}

	public String getOneWay() {
		if (m_attributeMap.containsKey(ONE_WAY)) {
			return (m_attributeMap.get(ONE_WAY)).toString();
		} else {
			return "Unavailable";
		}
	}

	@Override
	public String getCompositeKeyGUID() {
		return m_compositeKeyGUID;
	}

	@Override
	public void setCompositeKeyGUID(final String pGUID) {
		m_compositeKeyGUID = pGUID;
	}

	public void setModuleName(final String pModuleName) {
		m_moduleName = pModuleName;
	}

	public String getModuleName() {
		return m_moduleName;
	}

}
