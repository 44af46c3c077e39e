/*
 * Holds the schedule page's state for a provisioning procedure: a Schedule bean, a timestamped
 * instance name, feature flags and the PREREQ_ONLY_DP setting. The constructor reads the
 * procedure's custom attributes to set the flags. When lockEnabled is true, it also loads
 * PREREQ_ONLY_DP from the procedure's configuration data and records whether that variable is
 * locked. updateBeanFromDPConfigData and saveBeanToDP move PREREQ_ONLY_DP between this bean and a
 * ConfigData. handleLockConf toggles the lock flag that saveBeanToDP passes along.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.Map;

import javax.faces.event.ActionEvent;

import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.FmwProvCommonProcedureConfigData;
import oracle.sysman.emSDK.core.job.procedure.configuration.ConfigData;
import oracle.sysman.emSDK.core.job.procedure.exception.LockedVariableException;
import oracle.sysman.emSDK.core.job.procedure.ui.InterviewContext;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.model.fmwprov.common.FMWConstants;

public class ScheduleModel {
    public static final String BEAN_NAME = "pageFlowScope.SchedulerBean";
    private Schedule m_scheduleBean = null;
    /**
     * Kept as the string true or false, starting at false; other values are neither loaded nor
     * saved.
     */
    private String prereqOnlyDP = "false";
    private String procedureInstanceName = "";
    private boolean isLockSupported = false;
    private boolean isSSLSupported = false;
    private boolean isWebTierConfigured = false;
    private boolean customAppDir = false;
    private boolean individualDomainTypeSupported = false;
    /**
     * Lock state of PREREQ_ONLY_DP. It is read from the configuration data when locking is
     * supported, toggled by handleLockConf and passed on each save.
     */
    private boolean confLocked = false;
    private FmwProvCommonProcedureConfigData configDataBean = null;

    public ScheduleModel() {
        this.configDataBean = new FmwProvCommonProcedureConfigData();
        initScheduleBean();
        this.procedureInstanceName = CommonCode.getTimeStampedInstanceName(this.configDataBean.getProcConfig().getName());
        Map<String, String> customAttrMap = this.configDataBean.getProcedure().getCustomAttributes();
        // Attribute values compare case-insensitively, so lockEnabled=TRUE also counts. A missing
        // map or key leaves each flag false. For lock-enabled procedures the stored value and its
        // lock state are loaded here, so the page starts from the saved setting.
        if ((customAttrMap != null) && (customAttrMap.containsKey("lockEnabled")) && (customAttrMap.get("lockEnabled").equalsIgnoreCase("true"))) {
            setIsLockSupported(true);
            updateBeanFromDPConfigData(this.configDataBean.getConfigData());
            applyLocks();
        }
        if ((customAttrMap != null) && (customAttrMap.containsKey("customAppDir")) && (customAttrMap.get("customAppDir").equalsIgnoreCase("true"))) {
            setCustomAppDir(true);
        }
        if ((customAttrMap != null) && (customAttrMap.containsKey("sslSupported")) && (customAttrMap.get("sslSupported").equalsIgnoreCase("true"))) {
            setIsSSLSupported(true);
        }
        if ((customAttrMap != null) && (customAttrMap.containsKey("individualDomainTypeSupported")) && (customAttrMap.get("individualDomainTypeSupported").equalsIgnoreCase("true"))) {
            setIndividualDomainTypeSupported(true);
        }
        if ((customAttrMap != null) && (customAttrMap.containsKey("WebTierConfigured")) && (customAttrMap.get("WebTierConfigured").equalsIgnoreCase("true"))) {
            setIsWebTierConfigured(true);
        }
    }

    public static ScheduleModel getCurrentInstance() {
        return (ScheduleModel) CommonCode.getManagedBeanValue("pageFlowScope.SchedulerBean");
    }

    private void initScheduleBean() {
        if (this.m_scheduleBean == null) {
            this.m_scheduleBean = new Schedule();
        }
    }

    /**
     * Only the exact strings true and false are taken. Null, TRUE or any other value leaves
     * prereqOnlyDP as it was, and the result is true in every case.
     */
    public boolean updateBeanFromDPConfigData(ConfigData configData) {
        String prereq_Only_DP = ProvCommonProcedureUtil.getConfigDataStr(configData, FMWConstants.SAVE_DP_VARIABLE.PREREQ_ONLY_DP.name());
        if (prereq_Only_DP != null) {
            if (prereq_Only_DP.equals("true")) {
                setPrereqOnlyDP("true");
            }
            if (prereq_Only_DP.equals("false")) {
                setPrereqOnlyDP("false");
            }
        }
        return true;
    }

    /**
     * Writes PREREQ_ONLY_DP together with the current lock flag. A LockedVariableException is
     * printed and reported as false. A prereqOnlyDP other than true or false writes nothing and
     * still returns true.
     */
    public boolean saveBeanToDP(ConfigData configData) {
        if (getPrereqOnlyDP() != null) {
            try {
                if (getPrereqOnlyDP().equals("true")) {
                    ProvCommonProcedureUtil.setStringValueToDPVariable(configData, FMWConstants.SAVE_DP_VARIABLE.PREREQ_ONLY_DP.name(), "true", isConfLocked());
                }
                if (getPrereqOnlyDP().equals("false")) {
                    ProvCommonProcedureUtil.setStringValueToDPVariable(configData, FMWConstants.SAVE_DP_VARIABLE.PREREQ_ONLY_DP.name(), "false", isConfLocked());
                }
            } catch (LockedVariableException lve) {
                lve.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Leaves confLocked unchanged when the procedure has no configuration data.
     */
    private void applyLocks() {
        if (getConfigData() != null) {
            this.confLocked = ProvCommonProcedureUtil.isVariableLocked(this.configDataBean.getConfigData(), FMWConstants.SAVE_DP_VARIABLE.PREREQ_ONLY_DP.name());
        }
    }

    public void setScheduleBean(Schedule scheduleBean) {
        this.m_scheduleBean = scheduleBean;
    }

    /**
     * Recreates a Schedule if setScheduleBean(null) cleared it, so this getter does not hand out
     * null.
     */
    public Schedule getScheduleBean() {
        initScheduleBean();
        return this.m_scheduleBean;
    }

    public String edit() {
        return "goto_schedule_scheduleRegion";
    }

    public void setPrereqOnlyDP(String prereqOnlyDP) {
        this.prereqOnlyDP = prereqOnlyDP;
    }

    public String getPrereqOnlyDP() {
        return this.prereqOnlyDP;
    }

    public void setProcedureInstanceName(String procedureInstanceName) {
        this.procedureInstanceName = procedureInstanceName;
    }

    public String getProcedureInstanceName() {
        return this.procedureInstanceName;
    }

    public InterviewContext getIntwCtxt() {
        return this.configDataBean.getIntwCtx();
    }

    public ConfigData getConfigData() {
        return this.configDataBean.getConfigData();
    }

    public void setConfLocked(boolean confLocked) {
        this.confLocked = confLocked;
    }

    public boolean isConfLocked() {
        return this.confLocked;
    }

    public void setIsLockSupported(boolean isLockSupported) {
        this.isLockSupported = isLockSupported;
    }

    public boolean getIsLockSupported() {
        return this.isLockSupported;
    }

    public void setIsSSLSupported(boolean isSSLSupported) {
        this.isSSLSupported = isSSLSupported;
    }

    public boolean getIsSSLSupported() {
        return this.isSSLSupported;
    }

    public void setCustomAppDir(boolean customAppDir) {
        this.customAppDir = customAppDir;
    }

    public boolean getCustomAppDir() {
        return this.customAppDir;
    }

    /**
     * Each non-null action event flips the flag, so two clicks restore the previous state; a null
     * event changes nothing.
     */
    public void handleLockConf(ActionEvent ae) {
        if (ae != null) {
            setConfLocked(!isConfLocked());
        }
    }

    public FmwProvCommonProcedureConfigData getConfigDataBean() {
        return this.configDataBean;
    }

    public void setIndividualDomainTypeSupported(boolean individualDomainTypeSupported) {
        this.individualDomainTypeSupported = individualDomainTypeSupported;
    }

    public boolean isIndividualDomainTypeSupported() {
        return this.individualDomainTypeSupported;
    }

    public void setIsWebTierConfigured(boolean isWebTierConfigured) {
        this.isWebTierConfigured = isWebTierConfigured;
    }

    public boolean getIsWebTierConfigured() {
        return this.isWebTierConfigured;
    }
}
