/*
 * Backs the page that creates a diagnostic policy (a watch) on a diagnostic module. On first
 * access it builds a ModuleConfigPolicyBean with default values. It checks the form's name, rule
 * expression and scale action, and update creates the watch on the scoped module and copies the
 * form values onto it. _fetchData must have run, through getModuleConfigPolicyBean, before
 * setActions, update, the validators or getSuggestions, because they use m_modConfigPolicyBean
 * without a null check. The schedule bean is built lazily from the same model context and JMX
 * handle, and update writes it only if it was built.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.PostConstruct;
import javax.el.ELException;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigPolicyBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.targets.utils.TargetUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.DiagnosticsUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.JMXWLDFUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.diagnostics.descriptor.validation.WatchNotificationValidators;

public class DiagModCreatePolicyRegionModelBean extends BaseTxModelBean
{
    private static final Logger LOG = Logger.getLogger(DiagModCreatePolicyRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");  // Tracing

    public static final String BEAN_NAME = "pageFlowScope.as_wlsc_DiagModCreatePolicyRegionModelBean";
    private String m_selectedTab;
    private String m_diagModuleHandle;
    /**
     * Stays null until getScheduleBean is first called; update checks for null and then skips the
     * schedule.
     */
    private DiagPolicyScheduleBean m_scheduleBean;
    /**
     * Created only by _fetchData, which getModuleConfigPolicyBean triggers on first use.
     */
    private ModuleConfigPolicyBean m_modConfigPolicyBean;

    public void setDiagModuleHandle(final String diagModuleHandle)
    {
        m_diagModuleHandle = diagModuleHandle;
    }

    public String getDiagModuleHandle()
    {
        return m_diagModuleHandle;
    }

    public DiagPolicyScheduleBean getScheduleBean()
    {
        // Built once and reused, so schedule edits made on the page persist across requests until
        // update reads them.
        if (m_scheduleBean == null) {
            WLSModelContext context = getWLSModelContext();
            JMXHandle handle = (JMXHandle) getJMXHandle();
            m_scheduleBean = new DiagPolicyScheduleBean(context, handle);
        }

        return m_scheduleBean;
    }

    /**
     * Failures in base initialization are logged and swallowed, so the bean is still created and
     * later calls may meet missing context.
     */
    @PostConstruct
    public void initializeData()
    {
        try{            
            super.initializeData();
        }
        catch(Exception e){
            LOG.severe(e.getMessage(), e);
        }
    }

    /**
     * The first call builds the default policy; exceptions from _fetchData, such as a missing
     * handle, propagate to the caller.
     */
    public ModuleConfigPolicyBean getModuleConfigPolicyBean() throws Exception
    {
        if (m_modConfigPolicyBean == null) {
            _fetchData();
        }

        return m_modConfigPolicyBean;
    }
    
    /**
     * Asks DiagnosticsUtils to fill in the actions available for the current target type and
     * handle, then marks scale-up as chosen. Any failure is only logged. It needs
     * m_modConfigPolicyBean to exist already.
     */
    public void setActions() {
        try {
            String targetType = getTargetType();
            WLSModelContext context = getWLSModelContext();
            JMXHandle handle = (JMXHandle) getJMXHandle();
            DiagnosticsUtils.setAvailableActions(context, targetType, handle, m_modConfigPolicyBean);
            m_modConfigPolicyBean.setScaleUpChosen(true);
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
    }

    private void _fetchData() throws Exception
    {
        WLSModelContext context = getWLSModelContext();
        JMXHandle handle = (JMXHandle) getJMXHandle();

        // Without a handle no policy bean is created, and the exception propagates out of
        // getModuleConfigPolicyBean.
        if (handle == null) {
            throw new IllegalArgumentException("handle must be specified");
        }

        m_modConfigPolicyBean = new ModuleConfigPolicyBean();
        m_modConfigPolicyBean.setHandle(handle);
        
        m_modConfigPolicyBean.setEnabled(true);
        // New policies start as collected-metrics rules; the smart-rule flags below make the smart
        // rule the chosen form of that type.
        m_modConfigPolicyBean.setRuleType("Harvester");
        m_modConfigPolicyBean.setAlarmType("None");
        // The reset period is kept in the form's unit; update multiplies it by 1000 when writing
        // it, so this default of 60 is stored as 60000.
        m_modConfigPolicyBean.setAlarmResetPeriod(60);
        // The selectable rule types are a label-to-code map built by getRuleTypes.
        m_modConfigPolicyBean.setRuleTypes(getRuleTypes());
        m_modConfigPolicyBean.setIsSmartRuleChosen(true);
        m_modConfigPolicyBean.setRuleExprChosen(false);
        
        // Partitions
        m_modConfigPolicyBean.setPartitionScope(isPartitionScope());
        // A partition name is only recorded when the page runs in partition scope.
        if (isPartitionScope())
        	m_modConfigPolicyBean.setPartitionName(getPartitionName());
        
        List <SelectItem> availActions = null;
        String targetType = getTargetType();
        // Cluster targets get scale-up preselected before the available actions are loaded.
        if (TargetUtils.isClusterTargetType(targetType)) {
            availActions = new ArrayList<SelectItem>();
            m_modConfigPolicyBean.setScaleUpChosen(true);
            setActions();
        } else {
            setActions();
        }

        // The chosen actions start as an empty list, so a new policy has no actions selected.
        Collection <String> chosenActions = new ArrayList<String>();
        m_modConfigPolicyBean.setChosenActions(chosenActions);
    }

    /**
     * Creates the watch named by the policy through the WatchNotification MBean, then sets rule
     * type, enabled flag, expression, alarm settings, actions and schedule. Success adds an
     * information message. The obj argument is not used.
     */
    public void update(Object obj)
    {
        String policyName = null;
        try {
            WLSModelContext context = getWLSModelContext();
            policyName = m_modConfigPolicyBean.getName();
            // The calendar and smart-rule variants are UI choices only; the watch itself is stored
            // with the rule type "Harvester".
            String ruleType = mapRuleType(m_modConfigPolicyBean.getRuleType());
            boolean isEnabled = m_modConfigPolicyBean.isEnabled();
            String ruleExpression = m_modConfigPolicyBean.getFinalRuleExpression();
            String alarmType = m_modConfigPolicyBean.getAlarmType();
            int alarmResetPeriod = m_modConfigPolicyBean.getAlarmResetPeriod();
            JMXHandle handle = (JMXHandle) getJMXHandle();
            String targetType = getTargetType();
            WLSMBeanWrapper systemResource = JMXWLDFUtils.getScopedDiagnosticModule(context, targetType, handle);
            WLSMBeanWrapper resourceBean = systemResource.getAttributeMBean("WLDFResource");
            WLSMBeanWrapper watchNotificationBean = resourceBean.getAttributeMBean("WatchNotification");
            // The watch is created under the policy name before the attributes below are set on
            // it.
            WLSMBeanWrapper watchBean = watchNotificationBean.invokeOperationMBean("createWatch", policyName);
            watchBean.setAttribute("RuleType", ruleType);
            watchBean.setAttribute("Enabled", isEnabled);
            final String exprLngEL = "EL";
            // Expressions are always stored as EL, the same language validateELExpression checks
            // against.
            watchBean.setAttribute("ExpressionLanguage", exprLngEL);
            watchBean.setAttribute("RuleExpression", ruleExpression);
            String AUTO_RESET_ALARM_TYPE = "AutomaticReset";
            // An automatic-reset alarm needs a period of at least 1. A value of 0 or less adds two
            // error messages and returns before AlarmType or any actions are written.
            if (AUTO_RESET_ALARM_TYPE.equals(alarmType) && alarmResetPeriod < 1) {
                addMessage(ConsoleMessage.ERROR, "diagnostics.createwatch.failed");
                addMessage(ConsoleMessage.ERROR, "diagnostics.createwatch.configalarm.invalidalarmresetperiod");
                return;
            }
            watchBean.setAttribute("AlarmType", alarmType);
            if (AUTO_RESET_ALARM_TYPE.equals(alarmType)) {
                // A form value of 60 is written as 60000. Other alarm types leave AlarmResetPeriod
                // untouched.
                watchBean.setAttribute("AlarmResetPeriod", alarmResetPeriod * 1000);
            }
            DiagnosticsUtils.saveActions(m_modConfigPolicyBean, watchNotificationBean, watchBean);
            WLSMBeanWrapper scheduleBean = watchBean.getAttributeMBean("Schedule");
            // The schedule is written only if the page created the schedule bean and the new watch
            // exposes a Schedule MBean.
            if (m_scheduleBean != null && scheduleBean != null) {
                m_scheduleBean.updateScheduleBean(context, scheduleBean);
            }            
            addMessage(ConsoleMessage.INFORMATION, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "updateaction.success", policyName));
        }catch(Exception e) {
            addMessage(ConsoleMessage.ERROR, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon","updateaction.errors",policyName));
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage("Error updating Diagnostic Module General Configuration."),
                                        new LocalizedMessage(e.getMessage()),
                                        e);
        }
    }

    /**
     * For example, "Harvester-Calendar" and "Harvester-Smartrule" both map to "Harvester", while
     * "Log" and null are returned unchanged.
     */
    private String mapRuleType(String ruleType){
        if("Harvester".equals(ruleType) || "Harvester-Calendar".equals(ruleType) || "Harvester-Smartrule".equals(ruleType)){
            return "Harvester";
        }else{
            return ruleType;
        }
    }
    /**
     * Returns null when the name is acceptable, otherwise a localized message. A blank name, a
     * name that already exists and any lookup failure are each rejected.
     */
    public String validatePolicyName()
    {
        String validMsg = null;

        try {
            WLSModelContext context = getWLSModelContext();
            JMXHandle handle = (JMXHandle) getJMXHandle();

            String policyName = m_modConfigPolicyBean.getName();
            // A whitespace-only name such as "   " counts as blank.
            if (policyName == null || policyName.trim().length() == 0) {
                validMsg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.createpolicy.null.policy");
                return validMsg;
            }
            String targetType = getTargetType();
            WLSMBeanWrapper systemResource = null;
            // Cluster targets check the elasticity diagnostic module. If that module does not
            // exist yet, no duplicate can exist, and null (valid) is returned.
            if (TargetUtils.isClusterTargetType(targetType)) {
                systemResource = JMXWLDFUtils.getElasticityDiagnosticModule(context, false);
                if (systemResource == null)
                    return validMsg;
            } else {
                systemResource = JMXWLDFUtils.getScopedDiagnosticModule(context, targetType, handle);
            }
            WLSMBeanWrapper resourceBean = systemResource.getAttributeMBean("WLDFResource");
            WLSMBeanWrapper watchNotificationBean = resourceBean.getAttributeMBean("WatchNotification");
            WLSMBeanWrapper watches[] = watchNotificationBean.getAttributeMBeanArray("Watches");
            for (WLSMBeanWrapper watch : watches) {
                String existPolicy = watch.getAttributeString("Name");
                // The comparison ignores case, so "MyPolicy" is a duplicate of an existing
                // "mypolicy".
                if (policyName.equalsIgnoreCase(existPolicy)) {
                    validMsg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.createpolicy.duplicate.policy");
                    break;
                }
            }
        }
        catch (Exception e) {
            LOG.severe(e.getMessage(), e);
            validMsg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.createpolicy.exception");
        }

        return validMsg;
    }

    /**
     * Returns null when valid, otherwise the parser's message. The mapped rule type is used, so
     * every collected-metrics variant is checked as "Harvester".
     */
    public String validateELExpression() {
        String ruleType = mapRuleType(m_modConfigPolicyBean.getRuleType());
        String ruleExpression = m_modConfigPolicyBean.getFinalRuleExpression();

        try {
            WatchNotificationValidators.validateELExpression(ruleType, ruleExpression);
        } catch (ELException e) {
            return e.getMessage();
        }

        return null;
    }

    /**
     * Only cluster targets require a scale action. A null or blank choice returns the
     * mandatory-field message; every other case returns null.
     */
    public String validateScaleActions() {
        String validMsg = null;
        String targetType = getTargetType();
        if (TargetUtils.isClusterTargetType(targetType)) {
            String scaleAction = m_modConfigPolicyBean.getChosenScaleAction();
            if (scaleAction == null || scaleAction.trim().isEmpty()) {
                validMsg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.createpolicy.scaleactions.mandatory");
                return validMsg;
            }
        }
        return validMsg;
    }

    /**
     * The keys are localized labels and the values are rule-type codes. TreeMap orders the entries
     * by label text, and two labels resolving to the same text would keep only the later code.
     */
    public Map<String, String> getRuleTypes(){
        Map<String, String> entry = new TreeMap<String,String>();  // Always Sort the rule Types
        String label=null;
        String value=null;
        
        label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics", "diagnostics.watchconfiggeneral.watchtype.collectedmetrics.label");
        value = "Harvester";
        entry.put(label, value);
        
        label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.policy.ruletype.collectedmetrics.calender.label");
        value = "Harvester-Calendar";
        entry.put(label, value);
        
        label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.policy.ruletype.collectedmetrics.smartrule.label");
        value = "Harvester-Smartrule";
        entry.put(label, value);

        label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics","diagnostics.watchconfiggeneral.watchtype.serverlog.label");
        value = "Log";
        entry.put(label, value);

        label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg","diagnostics.policy.ruletype.domainlog.label");
        value = "DomainLog";
        entry.put(label, value);

        label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics","diagnostics.watchconfiggeneral.watchtype.eventdata.label");
        value = "EventData";
        entry.put(label, value);
        
        return entry;
    }

    //returns true if Dynamic Clusters exist in the chosen domain.
    public boolean isDynClustersExist(){
        // An empty or null cluster list and any lookup exception all give false.
        try{
            WLSModelContext context = getWLSModelContext();
            List<String> clusters = JMXMBeanUtils.getDynamicClusters(context);
            if (clusters != null && !clusters.isEmpty())
                return true;
        }catch(Exception e){
            LOG.severe(e.getMessage(), e);
        }

        return false;
    }

    /**
     * True only for "Harvester-Smartrule". This call may build the default policy, whose rule type
     * is "Harvester", and any failure gives false.
     */
    public boolean isSmartRuleBasedPolicy()
    {
        // Return "true" if Rule Type is Smart Harvester ; "false" otherwise
        boolean ok = true;
        try{
            ModuleConfigPolicyBean bean = getModuleConfigPolicyBean();
            String ruleType = bean.getRuleType();
            if(!"Harvester-Smartrule".equals(ruleType))
                ok = false;
        }catch(Exception e){
            LOG.severe(e.getMessage(), e);
            return false;
        }
        return ok;
    }

    /**
     * Parses the typed text into a DiagnosticExpression and asks it for suggestions in the context
     * of the current policy.
     */
    public Map<String, String> getSuggestions(final String inputString)
    {
        DiagnosticExpression de = new DiagnosticExpression(inputString);

        return de.getSuggestions(m_modConfigPolicyBean);
    }

    public String[] getNameSpaces()
    {
        return DiagnosticExpression.getNameSpaces();
    }

    public String getSelectedTab()
    {
        return m_selectedTab;
    }

    public void setSelectedTab(String selectedTab)
    {
        m_selectedTab = selectedTab;
    }
}
