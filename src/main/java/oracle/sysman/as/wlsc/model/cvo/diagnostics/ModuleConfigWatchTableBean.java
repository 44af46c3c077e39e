/*
 * Carries one row of watch data, pairing a module's rule and alarm settings with its scaling
 * choice and the domain target it belongs to. Each accessor only reads or writes its own field, so
 * nothing is validated and unset fields stay null or false.
 */
package oracle.sysman.as.wlsc.model.cvo.diagnostics;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;

/**
 * This is an internal class for holding selected watch values
 */
public class ModuleConfigWatchTableBean extends ConsoleValueObject {
	private String moduleName;
	private boolean enabled;
	private String ruleType;
	private String alarmType;
	/**
	 * The scale name and scale type are free strings here; nothing in this class checks them
	 * against each other or against the scale handle.
	 */
	private String scaleName;
	private String scaleType;
	/**
	 * Scale handle that is set for cluster
	 */
	private JMXHandle scaleHandle;
	/**
	 * Metric is colletced or not
	 */
	private boolean collectedMetric;

	/**
	 * DiagModuleHandle
	 */
	private String diagModuleHandle;

	/**
	 * Domain target name
	 */
	private String domainTargetName;
	/**
	 * Domain target type
	 */
	private String domainTargetType;

	public boolean isEnabled() {
		return enabled;
	}
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	public String getRuleType() {
		return ruleType;
	}
	public void setRuleType(String ruleType) {
		this.ruleType = ruleType;
	}
	public String getAlarmType() {
		return alarmType;
	}
	public void setAlarmType(String alarmType) {
		this.alarmType = alarmType;
	}

	public void setScaleName(String scaleName) {
		this.scaleName = scaleName;
	}
	public String getScaleName(){
		return scaleName;
	}
	public void setScaleType(String scaleType) {
		this.scaleType = scaleType;
	}

	public String getScaleType() {
		return scaleType;
	}
	public void setScaleHandle(JMXHandle scaleHandle) {
		this.scaleHandle = scaleHandle;
	}

	public JMXHandle getScaleHandle() {
		return scaleHandle;
	}

	public void setCollectedMetric(boolean collectedMetric) {
		this.collectedMetric = collectedMetric;
	}
	/**
	 * This boolean read uses the get prefix rather than is; JavaBeans introspection accepts both
	 * for a boolean property, so the property is still named collectedMetric.
	 */
	public boolean getCollectedMetric()  {
		return collectedMetric;
	}
	/**
	 * The module handle is kept as a String, unlike the scale handle, which is held as a JMXHandle
	 * object.
	 */
	public void setDiagModuleHandle(String diagModuleHandle) {
		this.diagModuleHandle = diagModuleHandle;
	}
	public String getDiagModuleHandle() {
		return diagModuleHandle;
	}
	public void setDomainTargetName(String domainTargetName) {
		this.domainTargetName = domainTargetName;
	}
	public String getDomainTargetName() {
		return domainTargetName;
	}

	public void setDomainTargetType(String domainTargetType) {
		this.domainTargetType = domainTargetType;
	}
	public String getDomainTargetType() {
		return domainTargetType;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public String getModuleName() {
		return moduleName;
	}

}
