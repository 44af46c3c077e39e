/*
 * Holds the state of one watch notification: an enabled flag plus two independent severity
 * settings, each a chosen value paired with the collection of values it can be chosen from. Every
 * accessor only reads or replaces its field, with no checks.
 */
package oracle.sysman.as.wlsc.model.cvo.diagnostics;

import java.util.Collection;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * This is an internal class for holding selected watch values
 */
public class ModuleConfigWatchNotificationBean extends ConsoleValueObject {
	private boolean enabled;
	private String severity;
	/**
	 * Raw Collection, so nothing here ties its elements to String or checks that the chosen
	 * severity is among them.
	 */
	private Collection severityValues;
	private String logWatchSeverity;
    private Collection logWatchSeverityValues;

	public boolean isEnabled() {
		return enabled;
	}
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	public String getSeverity() {
		return severity;
	}
	public void setSeverity(String severity) {
		this.severity = severity;
	}
	public Collection getSeverityValues() {
		return severityValues;
	}
	public void setSeverityValues(Collection severityValues) {
		this.severityValues = severityValues;
	}
	public String getLogWatchSeverity() {
		return logWatchSeverity;
	}
	public void setLogWatchSeverity(String logWatchSeverity) {
		this.logWatchSeverity = logWatchSeverity;
	}
	public Collection getLogWatchSeverityValues() {
		return logWatchSeverityValues;
	}
	public void setLogWatchSeverityValues(Collection logWatchSeverityValues) {
		this.logWatchSeverityValues = logWatchSeverityValues;
	}

}
