/*
 * Holds aggregated figures for one node, category, aspect and instance over a start and end time,
 * and exposes them through the AspectAggregatedDataRuntimeMBean interface as a JMX standard MBean.
 * The figures are totals retained, completed and of load, intervals, violations, errors,
 * exceptions, load probability, efficiency and a value. It only stores what its setters are given
 * and computes nothing. AspectAggregatedMBeanRegistryImpl creates instances of it and finds
 * registered ones by node, aspect and instance name.
 */
package oracle.sysman.emas.mda.dc.rt.wls;

import java.sql.Timestamp;

import javax.management.NotCompliantMBeanException;
import javax.management.StandardMBean;

import oracle.sysman.emas.mda.dc.rt.AspectAggregatedDataRuntimeMBean;

public class AspectAggregatedDataRuntimeMBeanImpl extends StandardMBean implements AspectAggregatedDataRuntimeMBean {
	
	/**
	 * Node, aspect and instance names are the keys
	 * AspectAggregatedMBeanRegistryImpl.getAspectDataRuntime matches on; category is not used
	 * there.
	 */
	private String nodeName;
	private String categoryName;
	private String aspectName;
	private String instanceName;
	private double efficiency = 0.0;
	private int tot_retained = 0;
	private int tot_completed = 0;
	private int tot_load = 0;
	/**
	 * Until a setter runs, a fresh bean reports 80 as load probability and 1 as total intervals,
	 * while the other numbers start at zero.
	 */
	private double load_prob = 80;
	private int tot_intervals = 1;
	private int num_violations = 0;
	private int num_errors = 0;
	private int num_exceptions = 0;
	private double val = 0.0;
	/**
	 * Both times start at the epoch, so they are non-null unless a setter passes null; the setters
	 * store the given Timestamp object without copying it.
	 */
	private Timestamp start_ts = new Timestamp(0);
	private Timestamp end_ts = new Timestamp(0);
	
	/**
	 * StandardMBean checks this class against the interface and throws NotCompliantMBeanException
	 * if it does not conform.
	 */
	public AspectAggregatedDataRuntimeMBeanImpl() throws NotCompliantMBeanException {
		super(AspectAggregatedDataRuntimeMBean.class);
	}
	
	public void setNodeName(String node) {
		this.nodeName = node;
	}
	
	public String getNodeName() {
		return this.nodeName;
	}
	
	public void setCategoryName(String category) {
		this.categoryName = category;
	}
	
	public String getCategoryName() {
		return this.categoryName;
	}

	public void setAspectName(String aspect) {
		this.aspectName = aspect;
	}
	
	public String getAspectName() {
		return this.aspectName;
	}
	
	public void setInstanceName(String instance) {
		this.instanceName = instance;
	}
	
	public String getInstanceName() {
		return this.instanceName;
	}
	
	public void setStartTS(Timestamp ts) {
		this.start_ts = ts;
	}

	public Timestamp getStartTS() {
		return this.start_ts;
	}

	public void setEndTS(Timestamp ts) {
		this.end_ts = ts;
	}

	public Timestamp getEndTS() {
		return this.end_ts;
	}

	public void setTotalRetained(int tr) {
		this.tot_retained = tr; 
	}
	
	public int getTotalRetained() {
		return this.tot_retained;
	}

	public void setTotalCompleted(int tc) {
		this.tot_completed = tc; 
	}

	public int getTotalCompleted() {
		return this.tot_completed;
	}

	public void setTotalLoad(int tl) {
		this.tot_load = tl;
	}

	public int getTotalLoad() {
		return this.tot_load; 
	}

	public void setLoadProbability(double lp) {
		this.load_prob = lp;
	}
	
	public double getLoadProbability() {
		return this.load_prob;
	}

	public void setEfficiency(double e) {
		this.efficiency = e; 
	}

	public double getEfficiency() {
		return this.efficiency;
	}
	
	public void setTotalIntervals(int ti) {
		this.tot_intervals = ti;
	}
	
	public int getTotalIntervals() {
		return this.tot_intervals;
	}

	public void setNumViolations(int nv) {
		this.num_violations = nv;
	}

	public int getNumViolations() {
		return this.num_violations;
	}

	public void setNumErrors(int ne) {
		this.num_errors = ne;
	}

	public int getNumErrors() {
		return this.num_errors;
	}

	public void setNumExceptions(int ne) {
		this.num_exceptions = ne;
	}

	public int getNumExceptions() {
		return this.num_exceptions;
	}

	public void setVal(double v) {
		this.val = v;
	}

	public double getVal() {
		return this.val;
	}

}
