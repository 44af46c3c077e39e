/*
 * Declares paired setters and getters for the aggregated figures of one aspect, identified by
 * node, category, aspect and instance names, over a span from a start to an end timestamp.
 */
package oracle.sysman.emas.mda.dc.rt;

import java.sql.Timestamp;

/**
 * Interface for the aggregated aspect data MBean runtime attributes.
 * It provides the getter and setter methods for each of the
 * aggregated fields.
 */
public interface AspectAggregatedDataRuntimeMBean {

    void setNodeName(String nodeName);
    String getNodeName();
    void setCategoryName(String categoryName);
    String getCategoryName();
    void setAspectName(String aspectName);
    String getAspectName();
    void setInstanceName(String instanceName);
    String getInstanceName();
    void setStartTS(Timestamp timestamp);
    Timestamp getStartTS();
    void setEndTS(Timestamp timestamp);
    Timestamp getEndTS();
    /**
     * The totals and counts are int values, so each one holds at most Integer.MAX_VALUE.
     */
    void setTotalRetained(int totalRetained);
    int getTotalRetained();
    void setTotalCompleted(int totalCompleted);
    int getTotalCompleted();
    void setTotalLoad(int totalLoad);
    int getTotalLoad();
    /**
     * Load probability and efficiency are the only fractional fields, and both are held as double.
     */
    void setLoadProbability(double loadProbability);
    double getLoadProbability();
    void setEfficiency(double efficiency);
    double getEfficiency();
    void setTotalIntervals(int totalIntervals);
    int getTotalIntervals();
    /**
     * Violations, errors and exceptions are kept as three separate counts.
     */
    void setNumViolations(int numViolations);
    int getNumViolations();
    void setNumErrors(int numErrors);
    int getNumErrors();
    void setNumExceptions(int numExceptions);
    int getNumExceptions();
          
}
