/*
 * Holds one row of a suggestion table: a metric's name, value, text, count and average plus a
 * database name, type and SQL hash, all kept as strings with plain getters and setters.
 */
package oracle.sysman.emas.model.mda;

public class SuggestionTableEntry {
	
	private String metricName;
	private String metricValue;
	private String metricText;
	/**
	 * Count and average are kept as text exactly as given; nothing here parses or formats them, so
	 * callers decide their form.
	 */
	private String metricCount;
	private String metricAverage;
	private String dbName;
	private String dbType;
	/**
	 * Stored and returned unchanged; no hashing is done in this class.
	 */
	private String sqlHash;
	
	public void setMetricName(String metricName) {
		this.metricName = metricName;
	}
	public String getMetricName() {
		return metricName;
	}

	public void setMetricText(String metricText) {
		this.metricText = metricText;
	}
	
	public String getMetricText() {
		return metricText;
	}

	public void setMetricValue(String value) {
		this.metricValue = value;
	}
	
	public String getMetricValue() {
		return metricValue;
	}

	public void setMetricCount(String count) {
		this.metricCount = count;
	}
	
	public String getMetricCount() {
		return metricCount;
	}
	
	public void setMetricAverage(String average) {
		this.metricAverage = average;
	}
	
	public String getMetricAverage() {
		return metricAverage;
	}
	
	public void setDbName(String name) {
		this.dbName = name;
	}
	
	public void setDbType(String type) {
		this.dbType = type;
	}
	public void setSqlHash(String hash) {
		this.sqlHash = hash;
	}
	
	public String getDbName() {
		return this.dbName;
	}
	
	public String getDbType() {
		return this.dbType;
	}
	
	public String getSqlHash() {
		return this.sqlHash;
	}
}
