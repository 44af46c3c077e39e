package oracle.sysman.emSDK.agent;

public class MetricID implements Comparable<MetricID> {

    private TargetID m_targetID;

    private String m_metricName;

    /**
     * Computed lazily by hashCode(). Null until the first call.
     */
    private Integer m_hashCode;

    public static MetricID generateID(TargetID targetID, String metricName) {
        return new MetricID(targetID, metricName);
    }

    /**
     * metricName is not checked. toString, hashCode, equals and compareTo all need it non-null.
     */
    private MetricID(TargetID targetID, String metricName) {
        if (targetID == null) {
            throw new IllegalArgumentException("targetID == null");
        }
        m_targetID = targetID;
        m_metricName = metricName;
        m_hashCode = null;
    }

    /**
     * Get the name of the target containing this metric.
     * 
     * @return target name
     */
    public String getTargetName() {
        return m_targetID.getName();
    }

    /**
     * Get the type name of the target containing this metric.
     * 
     * @return target type name
     */
    public String getTargetType() {
        return m_targetID.getTypeName();
    }

    /**
     * Get the metric name.
     * 
     * @return metric name
     */
    public String getMetricName() {
        return m_metricName;
    }

    /**
     * Test whether this <code>MetricID</code> is equal to <code>obj</code>
     * 
     * @return <code>true</code> if this <code>MetricID</code> is logically equal to <code>obj</code>
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MetricID)) {
            return false;
        }

        MetricID other = (MetricID) obj;
        return m_targetID.equals(other.m_targetID) && m_metricName.equals(other.m_metricName);
    }

    /**
     * Get this <code>MetricID</code>'s hashcode
     * 
     * @return hashcode
     */
    @Override
    public int hashCode() {
        if (m_hashCode == null) {
            // Derived from the display string, so equal IDs must produce equal strings.
            m_hashCode = this.toString().hashCode();
        }
        return m_hashCode;
    }

    /**
     * Get the standard display name for this <code>MetricID</code>
     * 
     * @return the standard display name for this <code>MetricID</code>
     */
    @Override
    public String toString() {
        // For example, metric "Load" gives "Load@" followed by the target's toString().
        return new StringBuffer(m_metricName).append('@').append(m_targetID.toString()).toString();
    }

    @Override
    public int compareTo(MetricID o) {
        // Orders by display string, so the metric name dominates and the target text breaks ties.
        return toString().compareTo(o.toString());
    }

}
