package oracle.sysman.emas.model.mda;

import java.sql.Timestamp;

/**
 * This class represents Analysis Information table data. It has a key/Value pair
 * for each row.
 */
public class AnalysisInformationTable {
	
	/**
	 * Each row pairs a metric name with a display value. The optional tooltip, numeric value and
	 * metric info stay null until set.
	 */
	private String metricName;
	private String value;
	private String tooltip;
	/**
	 * Held apart from the string value. Nothing here keeps the two in step, so callers set both.
	 */
	private Double doubleValue;
	private MetricInfo m_metricInfo = null;

	/**
	 * @param metricName the metricName to set
	 */
	public void setMetricName(String metricName) {
		this.metricName = metricName;
	}

	/**
	 * @return the metricName
	 */
	public String getMetricName() {
		return metricName;
	}
	
	/**
	 * @param value the value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}
	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}
	
	/**
	 * @param tooltip the metricTooltip to set
	 */
	public void setMetricTooltip(String tooltip) {
		this.tooltip = tooltip;
	}
	/**
	 * @return the metricTooltip
	 */
	public String getMetricTooltip() {
		return tooltip;
	}
	
	/**
	 * @param doubleValue the doubleValue to set
	 */
	public void setDoubleValue(Double doubleValue) {
		this.doubleValue = doubleValue;
	}
	/**
	 * @return the doubleValue
	 */
	public Double getDoubleValue() {
		return this.doubleValue;
	}
	
	/**
	 * Builds the metric info from target, type, metric, column, key and time interval.
	 */
	public void setMetricInfo(String target, String type, String metricName, String metricColumn, String metricKey, Timestamp startTimeUtc, Timestamp endTimeUtc, String displayName) {
		// Every call builds a new MetricInfo and replaces the previous one. An instance handed out
		// earlier is left unchanged.
		MetricInfo mi = new MetricInfo();
		mi.setTarget(target);
		mi.setType(type);
		mi.setMetricName(metricName);
		mi.setMetricColumn(metricColumn);
		mi.setMetricKey(metricKey);
		mi.setStartTimeUtc(startTimeUtc);
		mi.setEndTimeUtc(endTimeUtc);
		mi.setDisplayName(displayName);
		m_metricInfo = mi;
	}

	/**
	 * @param metricInfo the metric info to set
	 */
	public void setMetricInfo(MetricInfo metricInfo) {
		// Stores the given reference as is. Passing null clears the metric info.
		this.m_metricInfo = metricInfo;
	}

	/**
	 * @return m_metricInfo
	 */
	public MetricInfo getMetricInfo() {
		return m_metricInfo;
	}
}
