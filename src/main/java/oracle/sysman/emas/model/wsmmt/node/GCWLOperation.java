/*
 * Holds one operation's metrics as plain fields that outside code fills through the setters;
 * nothing here computes a metric. There are three separate groups: long averages and counts, long
 * totals, and float averages. accept never hands this node to the visitor and only walks its
 * children. getEncodedCompositeKeys reads the names of the grandparent, the parent and this node,
 * then passes them to RegionUtil for encoding.
 */
package oracle.sysman.emas.model.wsmmt.node;

import oracle.sysman.emSDK.view.util.RegionUtil;
import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;

public class GCWLOperation extends WLOperation {

	public GCWLOperation(final String name) {
		super(name);
	}

	/**
	 * This node has no visitor callback, so a traversal reaches its children but never sees this
	 * node.
	 */
	@Override
	public void accept(IWSMMTNodeVisitor visitor) {
		super.acceptChildren(visitor);
	}

	// Metric aggregate values
	private long m_invocationCount = 0;
	private long m_dispatchTimeAverage = 0;
	private long m_responseTimeAverage = 0;
	private long m_responseCount = 0;
	private long m_responseErrorCount = 0;
	private long m_executionTimeAverage = 0;

	@Override
	public long getInvocationCount() {
		return m_invocationCount;
	}

	@Override
	public String getDispatchTimeAverage() {
		// The average is kept as a long and turned into a decimal string by concatenation, so 250
		// becomes "250" and no fraction can appear.
		return m_dispatchTimeAverage + "";
	}

	@Override
	public String getResponseTimeAverage() {
		return m_responseTimeAverage + "";
	}

	@Override
	public long getResponseCount() {
		return m_responseCount;
	}

	@Override
	public long getResponseErrorCount() {
		return m_responseErrorCount;
	}

	@Override
	public String getExecutionTimeAverage() {
		return m_executionTimeAverage + "";
	}

	public void setInvocationCount(long invocationCount) {
		m_invocationCount = invocationCount;
	}

	public void setDispatchTimeAverage(long dispatchTimeAverage) {
		m_dispatchTimeAverage = dispatchTimeAverage;
	}

	public void setResponseTimeAverage(long responseTimeAverage) {
		m_responseTimeAverage = responseTimeAverage;
	}

	public void setResponseCount(long responseCount) {
		m_responseCount = responseCount;
	}

	public void setResponseErrorCount(long responseErrorCount) {
		m_responseErrorCount = responseErrorCount;
	}

	public void setExecutionTimeAverage(long executionTimeAverage) {
		m_executionTimeAverage = executionTimeAverage;
	}
	
	/**
	 * These totals are stored apart from the averages above, and no setter derives one from the
	 * other, so any caller that sets one must also set the other.
	 */
	private long m_executionTimeTotal = 0;
	private long m_responseTimeTotal = 0;
	private long m_dispatchTimeTotal = 0;

	@Override
	public long getDispatchTimeTotal() {
		return m_dispatchTimeTotal;
	}

	@Override
	public long getResponseTimeTotal() {
		return m_responseTimeTotal;
	}

	@Override
	public long getExecutionTimeTotal() {
		return m_executionTimeTotal;
	}
	
	public void setDispatchTimeTotal(long dispatchTimeTotal) {
		m_dispatchTimeTotal = dispatchTimeTotal;
	}
	
	public void setResponseTimeTotal(long responseTimeTotal) {
		m_responseTimeTotal = responseTimeTotal;
	}
	
	public void setExecutionTimeTotal(long executionTimeTotal) {
		m_executionTimeTotal = executionTimeTotal;
	}
	
	/**
	 * The float averages form a third group of values and do not depend on the long averages or
	 * totals.
	 */
	private float m_avgExecutionTime = 0.0f;
	private float m_avgDispatchTime = 0.0f;
	private float m_avgResponseTime = 0.0f;
	private float m_avgInvocationTime = 0.0f;

	public void setAvgExecutionTime(float avgExecutionTime) {
		this.m_avgExecutionTime = avgExecutionTime;
	}

	public float getAvgExecutionTime() {
		return m_avgExecutionTime;
	}
	public void setAvgDispatchTime(float avgDispatchTime) {
		this.m_avgDispatchTime = avgDispatchTime;
	}

	public float getAvgDispatchTime() {
		return m_avgDispatchTime;
	}
	public void setAvgResponseTime(float avgResponseTime) {
		this.m_avgResponseTime = avgResponseTime;
	}

	public float getAvgResponseTime() {
		return m_avgResponseTime;
	}
	public void setAvgInvocationTime(float avgInvocationTime) {
		this.m_avgInvocationTime = avgInvocationTime;
	}

	public float getAvgInvocationTime() {
		return m_avgInvocationTime;
	}
	
	/**
	 * The default is an empty string rather than null, so callers get "" until setCompositeKeyGUID
	 * is called.
	 */
	private String m_compositeKeyGUID = ""; // uniquely identify this node in cache region
	
	public String getCompositeKeyGUID() {
		return m_compositeKeyGUID;
	}
	public void setCompositeKeyGUID(String m_compositeKeyGUID) {
		this.m_compositeKeyGUID = m_compositeKeyGUID;
	}
	
	/**
	 * The node must have a parent and a grandparent, because each getParent() result is
	 * dereferenced without a check and a missing level throws NullPointerException. The array
	 * order (grandparent, parent, self) sets the order of the encoded keys, so reordering these
	 * lines changes the encoded value.
	 */
	public String getEncodedCompositeKeys()
	{	String sitekeysb64  = null;
		String[] sitekeys = new String [3];  		
		
		//Set the keys in the order they are encoded
		sitekeys[0]   = this.getParent().getParent().getName() ; // WLDomain
		sitekeys[1]   = this.getParent().getName(); // WL App
		sitekeys[2]     = this.getName();	// API Name	
		//Encode the keys
		sitekeysb64 = RegionUtil.encodeKeyValues(sitekeys);
		return sitekeysb64;
		
	}

	
}
