/*
 * Mutable holder for one target's identity (type, name, display forms, GUID), its integer status,
 * up-since date, CPU and memory usage, and four incident counts. Accessors are plain getter/setter
 * pairs that store and return values as given, with no validation or computation.
 */
package oracle.sysman.emas.sdk.model;

import java.util.Date;

/**
 *  Class which contains a target's info
 */

public class TargetInfo
{
    private String m_targetType;
    private String m_targetName;
    private String m_displayType;
    private String m_displayName;
    /**
     * Defaults to 0 when setStatusInt is never called.
     */
    private int m_statusInt;
    /**
     * Stored by reference: the Date passed to setUpSince is kept as is, so mutating it afterwards
     * changes what getUpSince returns.
     */
    private Date m_upSince;
    /**
     * Primitive floats default to 0.0, so an unset usage reads the same as a measured zero.
     */
    private float m_cpuUsage;
    private float m_memoryUsage;
    /**
     * Kept as a plain String; no format is checked.
     */
    private String m_targetGuid;

    /**
     * The explicit zero initializers match Java's default for int fields, so an object whose
     * counts were never set reports 0 for each severity.
     */
    private int m_fatalIncidents = 0;
    private int m_criticalIncidents = 0;
    private int m_warningIncidents = 0;
    /**
     * Kept separately from the three severity counts; nothing here sums them or relates them.
     */
    private int m_escalatedIncidents = 0;


    public void setTargetType(String targetType) {
        m_targetType = targetType;
    }

    public String getTargetType() {
        return m_targetType;
    }

    public void setTargetName(String targetName) {
        m_targetName = targetName;
    }

    public String getTargetName() {
        return m_targetName;
    }

    public void setDisplayType(String displayType) {
        m_displayType = displayType;
    }

    public String getDisplayType() {
        return m_displayType;
    }

    public void setDisplayName(String displayName) {
        m_displayName = displayName;
    }

    public String getDisplayName() {
        return m_displayName;
    }

    public void setStatusInt(int statusInt) {
        m_statusInt = statusInt;
    }

    public int getStatusInt() {
        return m_statusInt;
    }

    public void setUpSince(Date upSince) {
        m_upSince = upSince;
    }

    public Date getUpSince() {
        return m_upSince;
    }

    public void setCpuUsage(float cpuUsage) {
        m_cpuUsage = cpuUsage;
    }

    public float getCpuUsage() {
        return m_cpuUsage;
    }

    public void setMemoryUsage(float memoryUsage) {
        m_memoryUsage = memoryUsage;
    }

    public float getMemoryUsage() {
        return m_memoryUsage;
    }

    public void setFatalIncidents(int fatalIncidents) {
        m_fatalIncidents = fatalIncidents;
    }

    public int getFatalIncidents() {
        return m_fatalIncidents;
    }

    public void setCriticalIncidents(int criticalIncidents) {
        m_criticalIncidents = criticalIncidents;
    }

    public int getCriticalIncidents() {
        return m_criticalIncidents;
    }

    public void setWarningIncidents(int warningIncidents) {
        m_warningIncidents = warningIncidents;
    }

    public int getWarningIncidents() {
        return m_warningIncidents;
    }

    public void setEscalatedIncidents(int escalatedIncidents) {
        m_escalatedIncidents = escalatedIncidents;
    }

    public int getEscalatedIncidents() {
        return m_escalatedIncidents;
    }

    public void setTargetGuid(String targetGuid) {
        m_targetGuid = targetGuid;
    }

    public String getTargetGuid() {
        return m_targetGuid;
    }
}
