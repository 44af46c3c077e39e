/*
 * Loads one WebLogic work manager's settings from its JMX edit MBean into a WorkManagerConfigBean
 * for a page region, and writes the edited settings back. _fetchWorkManagerConfigBean reads the
 * work manager, its parent MBean (which lists the request classes, constraints and capacities to
 * offer) and that parent's parent (used for scope and partition). It fills each current selection
 * and its dropdown choices, then applies any selection another page left in the ADF session scope.
 * Each choice value is a JMXHandle string, and "" means none. updateWorkManagerConfigBean parses
 * these strings back through HandleFactory, sets or clears each MBean reference, and applies the
 * stuck-thread action. update reads _workManagerConfigBean without a null check, so a fetch must
 * have run first.
 */
package oracle.sysman.as.wlsc.model.env.workmanager;

import java.io.IOException;
import java.util.ArrayList;

import javax.management.InstanceNotFoundException;
import javax.management.ObjectName;

import oracle.adf.share.ADFContext;
import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.env.workmanager.WorkManagerConfigBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.HandleFactory;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.WorkManagementUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;

/**
 * WorkManagerConfig Model Bean class.
 *
 */
public class WorkManagerConfigRegionModelBean extends BaseRegionTxModelBean {
    
    // the logger for this class
    private static final Logger LOG   =
        Logger.getLogger(WorkManagerConfigRegionModelBean.class,
                         "oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg");

    /**
     * Page flow scoped bean name.
     */
    public static final String BEAN_NAME = "pageFlowScope.as_wlsc_WorkManagerConfigRegionModelBean";
    
    // property file.
    public static final String PROPERTY_FILE_NAME_CORE = "oracle.sysman.as.wlsc.model.rsc.core";
    
    /**
     * Holds the values shown and edited in the region. _fetchWorkManagerConfigBean rebuilds it;
     * updateWorkManagerConfigBean only reads it.
     */
    private WorkManagerConfigBean _workManagerConfigBean;
    /**
     * Built on the first call to getEntityScopeBean. It is separate from the ScopeSelectorDataBean
     * created during the fetch, which is used only for its display name.
     */
    private ScopeSelectorDataBean _entityScopeBean;
    
    /**
     * Default Constructor.
     */
    public WorkManagerConfigRegionModelBean() {
        super();
    }
    
    /**
     * Initializes the model bean.
     */
    @Override
    public void initializeData() {
        // Any failure is logged and swallowed. The config bean then stays null, or stays partly
        // filled if the failure came after it was created. getWorkManagerConfigBean retries the
        // fetch only in the null case.
        try {
            super.initializeData();
            _fetchWorkManagerConfigBean();
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
    }

    /**
     * Returns the WorkManagerConfigBean object.
     * 
     * @return WorkManagerConfigBean
     * @throws Exception
     */
    public WorkManagerConfigBean getWorkManagerConfigBean() throws Exception {
        // Lazy fetch for when initializeData did not produce a bean. Unlike initializeData, an
        // exception here reaches the caller.
        if (_workManagerConfigBean == null) {
            _fetchWorkManagerConfigBean();
        }
        return _workManagerConfigBean;
    } // end getWorkManagerConfigBean.
    
    /**
    * Returns the ScopeSelectorDataBean instance for this Entity.
    * 
    * @return ScopeSelectorDataBean.
    */
    @Override
    public ScopeSelectorDataBean getEntityScopeBean() {
        // Built from the edit MBean connection and this entity's object name, then reused for the
        // life of this bean.
        if (_entityScopeBean == null) {
            _entityScopeBean = ScopeSelectorDataBean.getNewInstanceByResourceMBean(getEditMBeanConnection(),
                                                                                   getObjectNameFromHandle());
        }
        return _entityScopeBean;
    }

    /**
     * Helper method for fetching the WorkManagerConfig attrs.
     */
    private void _fetchWorkManagerConfigBean() throws Exception {
        JMXHandle handle = (JMXHandle)getJMXHandle();
        WLSModelContext context = getWLSModelContext();
        // Resolves the handle to the work manager MBean. Its "Parent" attribute gives the MBean
        // whose arrays supply every choice list below.
        WLSMBeanWrapper workManagerMBean = JMXMBeanUtils.getMBean(context, handle);
        
        // get the resource AKA the parent resource
        WLSMBeanWrapper selfTuningMBean = workManagerMBean.getAttributeMBean("Parent");

        // A new bean replaces any earlier one, so a repeated fetch discards unsaved edits held in
        // the old bean.
        _workManagerConfigBean = new WorkManagerConfigBean();
        _workManagerConfigBean.setHandle(handle);
        _workManagerConfigBean.setName(workManagerMBean.getName());

        // Get the config Mbean which is the parent of the resource
        // Note: This is set only for partition, so I can use it for scope display name
        WLSMBeanWrapper configMBean = selfTuningMBean.getAttributeMBean("Parent");
        // In MT scope, the partition is the "Name" key of the grandparent MBean's object name.
        if (isMTScope()) {
            _workManagerConfigBean.setPartition(configMBean.getObjectName().getKeyProperty("Name"));
        }
        // Get the displayName for the scope of this entity.
        ScopeSelectorDataBean entityScopeBean = ScopeSelectorDataBean.getNewInstanceByResourceMBean(getEditMBeanConnection(),
                                                                                                    getObjectNameFromHandle(),
                                                                                                    configMBean.getObjectName(),
                                                                                                    null);
        // The scope bean is built with the grandparent object name and a null last argument. Only
        // its selected scope display name is kept.
        _workManagerConfigBean.setScopeDisplayName(entityScopeBean.getSelectedScopeDisplayName());
        
        // Starts at "" so that with no request class reference the "none" choice is selected. The
        // three checks below each overwrite the value, so if more than one kind were set,
        // ContextRequestClass would win.
        _workManagerConfigBean.setRequestClass(getValue(null));
        if (workManagerMBean.getAttributeMBean("FairShareRequestClass") != null) {
            _workManagerConfigBean.setRequestClass(getValue(workManagerMBean.getAttributeMBean("FairShareRequestClass")));
        }
        if (workManagerMBean.getAttributeMBean("ResponseTimeRequestClass") != null) {
            _workManagerConfigBean.setRequestClass(getValue(workManagerMBean.getAttributeMBean("ResponseTimeRequestClass")));
        }
        if (workManagerMBean.getAttributeMBean("ContextRequestClass") != null) {
            _workManagerConfigBean.setRequestClass(getValue(workManagerMBean.getAttributeMBean("ContextRequestClass")));
        }
        
        // See if there was a selected Request Class from the Request Class page.
        ObjectName selectedRC = (ObjectName)ADFContext.getCurrent().getSessionScope().get("selectedRequestClass");
        // A request class chosen on the Request Class page overrides the MBean value. It is
        // removed from the session so that it applies to one fetch only.
        if (selectedRC != null) {
            _workManagerConfigBean.setRequestClass(getValue(new WLSMBeanWrapper(context.getDomainEditMBeanServerConnection(),
                                                                                selectedRC)));
            ADFContext.getCurrent().getSessionScope().remove("selectedRequestClass");
        }

        // Choices are listed as fair share classes, then response time classes, then context
        // classes, with the single "none" entry last.
        ArrayList<LabelValueBean> requestClassChoices = new ArrayList<LabelValueBean>();
        addNames(requestClassChoices, selfTuningMBean.getAttributeMBeanArray("FairShareRequestClasses"));
        addNames(requestClassChoices, selfTuningMBean.getAttributeMBeanArray("ResponseTimeRequestClasses"));
        addNames(requestClassChoices, selfTuningMBean.getAttributeMBeanArray("ContextRequestClasses"));
        addNone(requestClassChoices);
        _workManagerConfigBean.setRequestClassChoices(requestClassChoices);

        // When no constraint is referenced, getValue(null) gives "", which matches the "none"
        // choice that makeNames appends.
        _workManagerConfigBean.setMinThreadsConstraint(getValue(workManagerMBean.getAttributeMBean("MinThreadsConstraint")));
        _workManagerConfigBean.setMinThreadsConstraintChoices(makeNames(selfTuningMBean.getAttributeMBeanArray("MinThreadsConstraints")));
        
        // Same pattern as the request class: a selection passed through the session overrides the
        // MBean value once, then is removed.
        ObjectName selectedMinThreadConstraint = (ObjectName)ADFContext.getCurrent().getSessionScope().get("selectedMinThreadConstraint");
        if (selectedMinThreadConstraint != null) {
            _workManagerConfigBean.setMinThreadsConstraint(getValue(new WLSMBeanWrapper(context.getDomainEditMBeanServerConnection(),
                                                                                        selectedMinThreadConstraint)));
            ADFContext.getCurrent().getSessionScope().remove("selectedMinThreadConstraint");
        }
        
        _workManagerConfigBean.setMaxThreadsConstraint(getValue(workManagerMBean.getAttributeMBean("MaxThreadsConstraint")));
        _workManagerConfigBean.setMaxThreadsConstraintChoices(makeNames(selfTuningMBean.getAttributeMBeanArray("MaxThreadsConstraints")));
        
        // Same one-time session override, here for the max threads constraint.
        ObjectName selectedMaxThreadConstraint = (ObjectName)ADFContext.getCurrent().getSessionScope().get("selectedMaxThreadConstraint");
        if (selectedMaxThreadConstraint != null) {
            _workManagerConfigBean.setMaxThreadsConstraint(getValue(new WLSMBeanWrapper(context.getDomainEditMBeanServerConnection(),
                                                                                        selectedMaxThreadConstraint)));
            ADFContext.getCurrent().getSessionScope().remove("selectedMaxThreadConstraint");
        }

        // Capacity uses the same value, choices and session-override pattern as the thread
        // constraints.
        _workManagerConfigBean.setCapacity(getValue(workManagerMBean.getAttributeMBean("Capacity")));
        _workManagerConfigBean.setCapacityChoices(makeNames(selfTuningMBean.getAttributeMBeanArray("Capacities")));
        
        ObjectName selectedCapacityConstraint = (ObjectName)ADFContext.getCurrent().getSessionScope().get("selectedCapacityConstraint");
        if (selectedCapacityConstraint != null) {
            _workManagerConfigBean.setCapacity(getValue(new WLSMBeanWrapper(context.getDomainEditMBeanServerConnection(),
                                                                            selectedCapacityConstraint)));
            ADFContext.getCurrent().getSessionScope().remove("selectedCapacityConstraint");
        }

        // The action is encoded as one of three fixed strings. It is "ignore" when
        // IgnoreStuckThreads is true, "explicit" when a shutdown trigger exists, and "default"
        // otherwise. updateWorkManagerConfigBean compares against these same strings.
        if (workManagerMBean.getAttributeBoolean("IgnoreStuckThreads") == true) {
            // ignore all stuck threads.
            _workManagerConfigBean.setStuckThreadAction("ignore");
        } else {
            // respect stuck threads.
            WLSMBeanWrapper triggerMBean = workManagerMBean.getAttributeMBean("WorkManagerShutdownTrigger");    
            if (triggerMBean != null) {
                // respect stuck threads and SHUTDOWN the app as per shutdown trigger. 
                _workManagerConfigBean.setStuckThreadAction("explicit");
                // The trigger's settings are copied into the bean only in the "explicit" case, so
                // they are shown and can be edited there.
                _workManagerConfigBean.setStuckThreadCount(triggerMBean.getAttributeInt("StuckThreadCount"));
                _workManagerConfigBean.setMaxStuckThreadTime(triggerMBean.getAttributeInt("MaxStuckThreadTime"));
                _workManagerConfigBean.setResumeWhenUnstuck(triggerMBean.getAttributeBoolean("ResumeWhenUnstuck"));
            } else {
                // respect the stuck threads without a shutdown trigger.
                _workManagerConfigBean.setStuckThreadAction("default");
            }
        }

        // set the action choices. 
        ArrayList<LabelValueBean> stuckThreadActionChoices = new ArrayList<LabelValueBean>();
        // Labels come from the PROPERTY_FILE_NAME_CORE bundle. The values are the fixed strings
        // set above, so the current action matches one of these entries.
        stuckThreadActionChoices.add(new LabelValueBean(MessageUtils.getLocalizedMessage(PROPERTY_FILE_NAME_CORE,
                                                                                         "core.work.workmanagerconfig.stuckaction.ignore"),
                                                        "ignore"));
        stuckThreadActionChoices.add(new LabelValueBean(MessageUtils.getLocalizedMessage(PROPERTY_FILE_NAME_CORE,
                                                                                         "core.work.workmanagerconfig.stuckaction.default"),
                                                        "default"));
        stuckThreadActionChoices.add(new LabelValueBean(MessageUtils.getLocalizedMessage(PROPERTY_FILE_NAME_CORE,
                                                                                         "core.work.workmanagerconfig.stuckaction.explicit"),
                                                        "explicit"));
        _workManagerConfigBean.setStuckThreadActionChoices(stuckThreadActionChoices);
    }

    /**
     * Scope object type is used to find the resource scope for that type.
     */
    protected String getScopingObjectType() {
        // Returns the object type used to look up the resource scope for a work manager.
        return "WorkManager";
    } // end getScopingObjectType.
    
    /**
     * Helper method to make user friendly name value pairs from array of MBeans.
     */
    private ArrayList<LabelValueBean> makeNames(WLSMBeanWrapper[] beans) throws InstanceNotFoundException, IOException {
        // Sized to beans.length. The "none" entry added afterwards grows the list by one.
        ArrayList<LabelValueBean> result = new ArrayList<LabelValueBean>(beans.length);
        addNames(result, beans);
        addNone(result);
        return result;
    } // end makeNames.
    
    /**
     * Helper method to make use name value pair from array of MBeans and append to the given arraylist.
     */
    private void addNames(ArrayList<LabelValueBean> result, WLSMBeanWrapper[] beans)
        throws InstanceNotFoundException, IOException {
        // Expects a non-null array. An empty array adds nothing, which leaves only "none" after
        // makeNames.
        for (int i = 0; i < beans.length; i++) {
            addName(result, beans[i]);
        }
    } // end addNames.

    /**
     * Helper method to make use name value pair from a single MBean and append to the given arraylist.
     */
    private void addName(ArrayList<LabelValueBean> result, WLSMBeanWrapper bean)
        throws InstanceNotFoundException, IOException {
        // The label is the friendly name and the value is the handle string, the same form that
        // getValue gives for the current selection.
        String name = getName(bean);
        result.add(new LabelValueBean(name, getValue(bean)));
    } // end addName.
    
    /**
     * Helper method to append the localized "none" choice with an empty value to the given arraylist.
     */
    private void addNone(ArrayList<LabelValueBean> result) {
        // This text comes from the coreMsg bundle, not from PROPERTY_FILE_NAME_CORE.
        String noneText = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                                                           "core.work.workmanagerconfig.none");
        // The empty value is what updateWorkManagerConfigBean treats as "nothing selected", which
        // clears the reference.
        result.add(new LabelValueBean(noneText, ""));
    } // end addNone.

    /**
     * get friendly name for the given MBean.
     */
    private String getName(WLSMBeanWrapper bean) throws InstanceNotFoundException, IOException {
        // Starts with the raw MBean name. For each request-class type the bean matches, the name
        // becomes the argument of that type's localized pattern. The three checks are independent,
        // so a bean matching several types would be wrapped once per match.
        String name = bean.getName();
        if (bean.isInstanceOf("weblogic.management.configuration.ResponseTimeRequestClassMBean")) {
            name = MessageUtils.getLocalizedMessage(PROPERTY_FILE_NAME_CORE,
                                                    "core.work.workmanagerconfig.responsetimerequestclass.name",
                                                    name);
        }
        if (bean.isInstanceOf("weblogic.management.configuration.FairShareRequestClassMBean")) {
            name = MessageUtils.getLocalizedMessage(PROPERTY_FILE_NAME_CORE,
                                                    "core.work.workmanagerconfig.fairsharerequestclass.name",
                                                    name);
        }
        if (bean.isInstanceOf("weblogic.management.configuration.ContextRequestClassMBean")) {
            name = MessageUtils.getLocalizedMessage(PROPERTY_FILE_NAME_CORE,
                                                    "core.work.workmanagerconfig.contextrequestclass.name",
                                                    name);
        }
        return name;
    } // end getName.

    /**
     * get the value/handle for the given MBean.
     */
    private String getValue(WLSMBeanWrapper bean) {
        // For a non-null bean, returns the JMXHandle string of its object name;
        // HandleFactory.getHandle parses this string back during update. For null, returns "", so
        // a missing reference selects the "none" choice.
        if (bean != null) {
            return new JMXHandle(bean.getObjectName()).toString();
        } else {
            return "";
        }
    } // end getValue.

    /**
     * Updates the WorkManagerConfig bean to the real MBean.
     * 
     * @param param
     */
    @Override
    public void update(Object param) throws Exception {
        // Any failure from the update is wrapped in an EMSystemException whose detail is the
        // original message. The param argument is not used.
        try {
            updateWorkManagerConfigBean();
        } catch (Exception e) {
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage("Error updating WorkManager."),
                                        new LocalizedMessage(e.getMessage()), e);
        }
    }

    /**
     * Updates WorkManagerConfigBean object to the real persistent MBean.
     * 
     * @throws Exception
     */
    private void updateWorkManagerConfigBean() throws Exception {
        JMXHandle handle = (JMXHandle)getJMXHandle();
        WLSModelContext context = getWLSModelContext();
        
        // A missing handle fails at once, before any MBean is touched.
        if (handle == null) {
            throw new IllegalArgumentException("handle must be specified");
        }

        if (LOG.isFineEnabled()) {
            LOG.fine("WorkManagerConfigRegionModelBean.updateWorkManagerConfigBean() called for handle " + handle);
        }

        // Changes are applied to this wrapper of the edit MBean. Each block below is in its own
        // try, so one failing setting does not stop the others.
        WLSMBeanWrapper workManagerMBean = JMXMBeanUtils.getMBean(context, handle);
        
        try {
            // An empty selection clears the request class through WorkManagementUtils. Failures in
            // this block are caught as Throwable and only logged, so they never reach update's
            // caller.
            if (StringUtils.isEmptyString(_workManagerConfigBean.getRequestClass())) {
                // Nothing was selected for Request Class, so reset all to null.
                WorkManagementUtils.resetRequestClass(workManagerMBean);
            } else {
                if (LOG.isFineEnabled()) {
                    LOG.fine("*********************************_workManagerConfigBean.getRequestClass() " + _workManagerConfigBean.getRequestClass());
                }
                // Turns the selected handle string back into a handle and then into the chosen
                // request class MBean.
                Handle newHandle = HandleFactory.getHandle(_workManagerConfigBean.getRequestClass());
                WLSMBeanWrapper newMBean = JMXMBeanUtils.getMBean(context, (JMXHandle)newHandle);
                
                // set the selected request class and clear the other request class kinds
                if (newMBean.isInstanceOf("weblogic.management.configuration.ResponseTimeRequestClassMBean")) {
                    LOG.fine("******************1***************_workManagerConfigBean.getRequestClass() " + _workManagerConfigBean.getRequestClass());
                    // The reference is written only when it changes, compared by name. When it
                    // does change, the other two kinds are set to null so that at most one request
                    // class is referenced.
                    WLSMBeanWrapper oldRequestClassMBean = workManagerMBean.getAttributeMBean("ResponseTimeRequestClass");
                    // For example, if the old class has the same name as the new one, nothing is
                    // written. If the old class is null or differs, the new one is set and the
                    // other kinds are cleared.
                    if ((oldRequestClassMBean == null) || (!oldRequestClassMBean.getName().equals(newMBean.getName()))) {
                        workManagerMBean.setAttribute("ResponseTimeRequestClass", newMBean);
                        workManagerMBean.setAttribute("FairShareRequestClass", null);
                        workManagerMBean.setAttribute("ContextRequestClass", null);
                    }
                } else if (newMBean.isInstanceOf("weblogic.management.configuration.FairShareRequestClassMBean")) {
                    // Same as the response time case, for a fair share class.
                    WLSMBeanWrapper oldRequestClassMBean = workManagerMBean.getAttributeMBean("FairShareRequestClass");
                    if ((oldRequestClassMBean == null) || (!oldRequestClassMBean.getName().equals(newMBean.getName()))) {
                        workManagerMBean.setAttribute("FairShareRequestClass", newMBean);
                        workManagerMBean.setAttribute("ResponseTimeRequestClass", null);
                        workManagerMBean.setAttribute("ContextRequestClass", null);
                    }
                } else if (newMBean.isInstanceOf("weblogic.management.configuration.ContextRequestClassMBean")) {
                    // Same as the other cases, for a context class.
                    WLSMBeanWrapper oldRequestClassMBean = workManagerMBean.getAttributeMBean("ContextRequestClass");
                    if ((oldRequestClassMBean == null) || (!oldRequestClassMBean.getName().equals(newMBean.getName()))) {
                        workManagerMBean.setAttribute("ContextRequestClass", newMBean);
                        workManagerMBean.setAttribute("FairShareRequestClass", null);
                        workManagerMBean.setAttribute("ResponseTimeRequestClass", null);
                    }
                }
            }
        } catch (Throwable e) {
            // The error is logged at both fine and severe level and then dropped.
            LOG.fine(e.getMessage(), e);
            LOG.severe(e.getMessage(), e);
        }
        
        LOG.fine("*****************3****************_workManagerConfigBean.getRequestClass() " + _workManagerConfigBean.getRequestClass());

        try {
            // An empty selection clears the constraint, but only if one is currently set, to avoid
            // writing an unneeded null.
            if (StringUtils.isEmptyString(_workManagerConfigBean.getMinThreadsConstraint())) {
                // Nothing was selected for minthreads constraint, so reset to null.
                if (workManagerMBean.getAttributeMBean("MinThreadsConstraint") != null) {
                    workManagerMBean.setAttribute("MinThreadsConstraint", null);
                }
            } else {
                Handle newHandle = HandleFactory.getHandle(_workManagerConfigBean.getMinThreadsConstraint());
                WLSMBeanWrapper newMBean = JMXMBeanUtils.getMBean(context, (JMXHandle)newHandle);
                WLSMBeanWrapper oldMBean = workManagerMBean.getAttributeMBean("MinThreadsConstraint");
                // The new constraint is set only if none is set or the names differ.
                if ((oldMBean == null) || (!oldMBean.getName().equals(newMBean.getName()))) {
                    workManagerMBean.setAttribute("MinThreadsConstraint", newMBean);
                }
            }
        } catch (Throwable e) {
            LOG.fine(e.getMessage(), e);
            LOG.severe(e.getMessage(), e);
        }

        try {
            // Same clear-or-replace-by-name logic as the min threads constraint.
            if (StringUtils.isEmptyString(_workManagerConfigBean.getMaxThreadsConstraint())) {
                // Nothing was selected for maxthreads constraint, so reset to null.
                if (workManagerMBean.getAttributeMBean("MaxThreadsConstraint") != null) {
                    workManagerMBean.setAttribute("MaxThreadsConstraint", null);
                }
            } else {
                Handle newHandle = HandleFactory.getHandle(_workManagerConfigBean.getMaxThreadsConstraint());
                WLSMBeanWrapper newMBean = JMXMBeanUtils.getMBean(context, (JMXHandle)newHandle);
                WLSMBeanWrapper oldMBean = workManagerMBean.getAttributeMBean("MaxThreadsConstraint");
                if ((oldMBean == null) || (!oldMBean.getName().equals(newMBean.getName()))) {
                    workManagerMBean.setAttribute("MaxThreadsConstraint", newMBean);
                }
            }
        } catch (Throwable e) {
            LOG.severe(e.getMessage(), e);
        }

        try {
            // Same clear-or-replace-by-name logic, for capacity.
            if (StringUtils.isEmptyString(_workManagerConfigBean.getCapacity())) {
                // Nothing was selected for capacity constraint, so reset to null.
                if (workManagerMBean.getAttributeMBean("Capacity") != null) {
                    workManagerMBean.setAttribute("Capacity", null);
                }
            } else {
                Handle newHandle = HandleFactory.getHandle(_workManagerConfigBean.getCapacity());
                WLSMBeanWrapper newMBean = JMXMBeanUtils.getMBean(context, (JMXHandle)newHandle);
                WLSMBeanWrapper oldMBean = workManagerMBean.getAttributeMBean("Capacity");
                if ((oldMBean == null) || (!oldMBean.getName().equals(newMBean.getName()))) {
                    workManagerMBean.setAttribute("Capacity", newMBean);
                }
            }
        } catch (Throwable e) {
            LOG.severe(e.getMessage(), e);
        }

        // The stuck-thread settings are written only when the bean reports its StuckThreadAction
        // value as valid. Unlike the blocks above, this part is not wrapped, so its failures reach
        // update.
        if (_workManagerConfigBean.isPropertyValueValid("StuckThreadAction")) {
            String stuckThreadAction = _workManagerConfigBean.getStuckThreadAction();

            // Any value other than "ignore", including null or an unknown string, sets
            // IgnoreStuckThreads to false.
            if ("ignore".equals(stuckThreadAction)) {
                // ignore stuck threads.
                workManagerMBean.setAttribute("IgnoreStuckThreads", Boolean.valueOf(true));
            } else {
                // respect stuck threads
                workManagerMBean.setAttribute("IgnoreStuckThreads", Boolean.valueOf(false));

                // Read once, before branching, to decide whether a trigger has to be destroyed or
                // created.
                WLSMBeanWrapper triggerMBean = workManagerMBean.getAttributeMBean("WorkManagerShutdownTrigger");                
                // With "default", stuck threads are respected without a trigger, so any existing
                // trigger is destroyed.
                if ("default".equals(stuckThreadAction)) {
                    if (triggerMBean != null) {
                        // destroy the existing triggerMBean.
                        workManagerMBean.invokeOperation("destroyWorkManagerShutdownTrigger");
                    }
                }
                
                // With "explicit", a trigger is created if missing. The trigger and the config
                // bean, which carries the stuck thread count, time and resume flag, are then
                // passed to JMXMBeanUtils.updateProperties.
                if ("explicit".equals(stuckThreadAction)) {
                    if (triggerMBean == null) {
                        // create and attach a WorkManagerShutdownTrigger to this workmanager.
                        triggerMBean = workManagerMBean.invokeOperationMBean("createWorkManagerShutdownTrigger");
                    }
                    JMXMBeanUtils.updateProperties(context, triggerMBean, _workManagerConfigBean);
                }
            }
        }
    }
}
