/*
 * Value object bundling per-node statistics (retained, completed and load totals, efficiency,
 * interval, violation, error and exception counts, an aggregated value and a time span) with its
 * key and a free-form map of metric values. Every field is a plain get/set pair with no validation
 * or derived values.
 */
package oracle.sysman.emas.mda.dc.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Value object used to encapsulate the Node data. This is as a value object stored as a value corresponding to the
 * AggrKey in the aggregate cache
 */
public class NodeData implements Serializable
{

  private double efficiency = 0.0;
  private int tot_retained = 0;
  private int tot_completed = 0;
  private int tot_load = 0;
  /**
   * Starts at 80.0 rather than zero, so a caller that never sets it reads this value.
   */
  private double load_prob = 80.0;
  /**
   * Starts at 1, not 0, so an object whose count is never set reports one interval.
   */
  private int tot_intervals = 1;
  private int num_violations = 0;
  private int num_errors = 0;
  private int num_exceptions = 0;
  private double val = 0.0; // Represents the aggregated data if aggregate is required
  /**
   * Both times default to Timestamp(0), the epoch, rather than null, so an unset span reads as
   * zero milliseconds instead of null.
   */
  private Timestamp start_ts = new Timestamp(0);
  private Timestamp end_ts = new Timestamp(0);

  private NodeKey key;

  private Map<String, Object> nodeDataMap = new HashMap<String, Object>();

  private static final long serialVersionUID = 14L;

  public NodeData()
  {
    key = null;
  }

  public void setNodeKey(NodeKey nk)
  {
    key = nk;
  }

  public NodeKey getNodeKey()
  {

    return key;
  }

  public void setNodeDataMap(Map<String, Object> ndp)
  {
    // Replaces the map object itself, so later setNodeData calls write into the caller's map;
    // passing null makes setNodeData and getNodeData throw.
    nodeDataMap = ndp;
  }

  public Map<String, Object> getNodeDataMap()
  {
    return nodeDataMap;
  }

  public void setNodeData(String metric, Object val)
  {
    nodeDataMap.put(metric, val);
  }

  /**
   * Returns null both for a metric never set and for one stored with a null value.
   */
  public Object getNodeData(String metric)
  {
    return nodeDataMap.get(metric);
  }

  public void setStartTS(Timestamp ts)
  {
    start_ts = ts;
  }

  public Timestamp getStartTS()
  {
    return start_ts;
  }

  public void setEndTS(Timestamp ts)
  {
    end_ts = ts;
  }

  public Timestamp getEndTS()
  {
    return end_ts;
  }

  public void setTotalRetained(int tr)
  {
    tot_retained = tr;
  }

  public int getTotalRetained()
  {
    return tot_retained;
  }

  public void setTotalCompleted(int tc)
  {
    tot_completed = tc;
  }

  public int getTotalCompleted()
  {
    return tot_completed;
  }

  public void setTotalLoad(int tl)
  {
    tot_load = tl;
  }

  public int getTotalLoad()
  {
    return tot_load;
  }

  public void setLoadProbability(double lp)
  {
    load_prob = lp;
  }

  public double getLoadProbability()
  {
    return load_prob;
  }

  public void setEfficiency(double e)
  {
    efficiency = e;
  }

  public double getEfficiency()
  {
    return efficiency;
  }

  public void setTotalIntervals(int ti)
  {
    tot_intervals = ti;
  }

  public int getTotalIntervals()
  {
    return tot_intervals;
  }

  public void setNumViolations(int nv)
  {
    num_violations = nv;
  }

  public int getNumViolations()
  {
    return num_violations;
  }

  public void setNumErrors(int ne)
  {
    num_errors = ne;
  }

  public int getNumErrors()
  {
    return num_errors;
  }

  public void setNumExceptions(int ne)
  {
    num_exceptions = ne;
  }

  public int getNumExceptions()
  {
    return num_exceptions;
  }

  public void setVal(double v)
  {
    val = v;
  }

  public double getVal()
  {
    return val;
  }

}
