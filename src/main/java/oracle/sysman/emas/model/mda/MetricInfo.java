/*
 * Holds one metric selection as plain fields with getters and setters and no checks: target, type,
 * metric name, column and key, a UTC start and end time, and a display name.
 */
package oracle.sysman.emas.model.mda;

import java.sql.Timestamp;

public class MetricInfo {

	public void setTarget(String m_target) {
		this.m_target = m_target;
	}

	public String getTarget() {
		return m_target;
	}

	private String m_target;

	public void setType(String m_type) {
		this.m_type = m_type;
	}

	public String getType() {
		return m_type;
	}

	private String m_type;

	public void setMetricName(String m_metricName) {
		this.m_metricName = m_metricName;
	}

	public String getMetricName() {
		return m_metricName;
	}

	private String m_metricName;

	public void setMetricColumn(String m_metricColumn) {
		this.m_metricColumn = m_metricColumn;
	}

	public String getMetricColumn() {
		return m_metricColumn;
	}

	private String m_metricColumn;

	public void setMetricKey(String m_metricKey) {
		this.m_metricKey = m_metricKey;
	}

	public String getMetricKey() {
		return m_metricKey;
	}

	private String m_metricKey;

	/**
	 * The Timestamp is stored by reference, so a caller that later changes it changes this
	 * object's start time too.
	 */
	public void setStartTimeUtc(Timestamp m_startTimeUtc) {
		this.m_startTimeUtc = m_startTimeUtc;
	}

	public Timestamp getStartTimeUtc() {
		return m_startTimeUtc;
	}

	private Timestamp m_startTimeUtc;

	public void setEndTimeUtc(Timestamp m_endTimeUtc) {
		this.m_endTimeUtc = m_endTimeUtc;
	}

	public Timestamp getEndTimeUtc() {
		return m_endTimeUtc;
	}

	/**
	 * End of the time window; nothing here requires it to follow the start time.
	 */
	private Timestamp m_endTimeUtc;

	public void setDisplayName(String m_displayName) {
		this.m_displayName = m_displayName;
	}

	public String getDisplayName() {
		return m_displayName;
	}

	private String m_displayName;
}
