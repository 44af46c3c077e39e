/*
 * Backs the tabbed page for a single machine. It builds the page header from the JMX handle's
 * display name and reports from the node manager status whether the exception area should render.
 * It also supplies lazily built maps from tab IDs to help IDs and from parent tabs to their child
 * tabs. Model lookups cast getModel to MachineModelBean, and both model-reading methods log any
 * exception and return a default. getHelpIdMap asks isUnixMachine only once, on its first call, so
 * the general-tab help ID is fixed for the life of the bean instance. Cancel and getMainViewId
 * yield the same navigation outcome.
 */
package oracle.sysman.as.wlsc.ui.view.env.machine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.as.wlsc.model.cvo.env.machine.MachineMonitorNodeManagerStatusBean;
import oracle.sysman.as.wlsc.model.env.machine.MachineModelBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class MachineViewBean extends BaseTabsViewBean {
    private static final Logger LOG = Logger.getLogger(MachineViewBean.class, "oracle.sysman.as.wlsc.model.rsc.env.machine.machineMsg");

    public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_env_machine_MachineViewBean";
    private static final String MAIN_VIEW_ID = "goto_as_envmachine_main";

    /**
     * Built once per instance from the core bundle's machine type label plus " : ". setPageHeader
     * replaces this whole prefix.
     */
    private String m_pageHeader = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                                               "core.machine.machinetable.type.machine")
                                               + " : ";

    /**
     * Kept across calls: getRenderException overwrites it only when the status matches one of the
     * two known texts.
     */
    private boolean m_renderException = true;
    private Map<String, String> helpIdMap;
    private Map<String, List<String>> tabsMap;
    private List<String> childTabs;
    private List<String> mmchildTabs;

    /**
     * @return value for title display
     */
    public String getPageHeader() {
        // With no JMX handle the prefix is returned alone, still ending in " : ".
        if (getJMXHandle() != null) {
            return m_pageHeader + getJMXHandle().getDisplayName();
        }
        return m_pageHeader;
    }

    public String getPageTitle() {
        // Casts the handle to JMXHandle and builds the title with the settings.for key.
        return getPageTitle((JMXHandle) getJMXHandle(), "settings.for");
    }

    public void setPageHeader(String param) {
        this.m_pageHeader = param;
    }

    public String getNotesPageMessage() {
        return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                                   "weblogic.management.configuration.Machine.notes.introduction");
    }

    public String getNotesPageHelpId() {
        return "Corecoremachinemachinenotestitle-core.machine.machinenotes.notes.label";
    }

    /**
     * The status is compared, ignoring case, with the localized reachable and not-reachable texts.
     * Any other status leaves the last value in place, which starts as true. A missing status bean
     * or status also leaves the last value in place.
     */
    public boolean getRenderException() {
        MachineMonitorNodeManagerStatusBean statusBean = getMachineMonitorNodeManagerStatusBean();
        if (statusBean == null || statusBean.getStatus() == null) {
            return m_renderException;
        }
        if (statusBean.getStatus().equalsIgnoreCase(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg", 
                                                                                  "core.machine.machinemonitornodemanagerstatus.status.reachable"))) {
            // A reachable status hides the exception and is remembered, so a later call with a
            // missing or unknown status also returns false.
            m_renderException = false;
            return m_renderException;
        } else if (statusBean.getStatus().equalsIgnoreCase(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg", 
                                                                                  "core.machine.machinemonitornodemanagerstatus.status.notreachable"))) {
            m_renderException = true;
            return m_renderException;
        }

        return m_renderException;
    }

    public void setRenderException(boolean param) {
        this.m_renderException = param;
    }

    public MachineMonitorNodeManagerStatusBean getMachineMonitorNodeManagerStatusBean() {
        // Returns null when there is no model, or when reading it throws; the second case is
        // logged as severe. Callers must handle null, as getRenderException does.
        MachineMonitorNodeManagerStatusBean mmnmbean = null;
        try {
            MachineModelBean model = (MachineModelBean) getModel();
            if (model == null)
                return null;
            mmnmbean = model.getMachineMonitorNodemanagerstatusBean();
            return mmnmbean;
        } catch (Exception e) {
            LOG.severe("Error in MachineViewBean method getMachineMonitorNodeManagerStatusBean() : " +
                       e.getMessage());
        }
        return null;
    }

    public boolean isUnixMachine() {
        // Defaults to false when the model is missing or any exception occurs, so getHelpIdMap
        // then picks the plain-machine help ID.
        boolean isUnix = false;
        try {
            MachineModelBean model = (MachineModelBean) getModel();
            if (model == null)
                return false;
            isUnix = model.isUnixMachine();
            return isUnix;
        } catch (Exception e) {
            LOG.severe("Error in getting the UnixMachine  : " + e.getMessage());
            return false;
        }
    }

    /**
     * Returns the same outcome as getMainViewId, leading back to the machine main view.
     */
    public String doCancel() {
        return MAIN_VIEW_ID;
    }


    public String getMainViewId() {

        return MAIN_VIEW_ID;
    }

    @Override
    public String getModelBeanName() {
        return "viewScope.oracle_sysman_as_wlsc_model_env_machine_MachineModelBean";
    }

    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.env.machine.machineMsg";
    }

    @Override
    public Map<String, String> getHelpIdMap() {
        // The map is built on the first call only. The empty key, M_sdi162 and ST_GS share one
        // general help ID, whose Unix or plain variant depends on isUnixMachine at that moment.
        // The remaining tab IDs map to fixed help IDs whatever the machine type.
        if (helpIdMap == null) {
            helpIdMap = new HashMap<String, String>();
            if (isUnixMachine()) {
                helpIdMap.put("", "Corecoremachineunixmachineconfiggeneraltitle");
                helpIdMap.put("M_sdi162", "Corecoremachineunixmachineconfiggeneraltitle");
                helpIdMap.put("ST_GS", "Corecoremachineunixmachineconfiggeneraltitle");
            } else {
                helpIdMap.put("", "Corecoremachinemachineconfiggeneraltitle");
                helpIdMap.put("M_sdi162", "Corecoremachinemachineconfiggeneraltitle");
                helpIdMap.put("ST_GS", "Corecoremachinemachineconfiggeneraltitle");
            }
            helpIdMap.put("MC_NM", "Corecoremachinemachineconfignodemanagertitle");
            helpIdMap.put("MC_SVR", "Corecoremachinemachineconfigserverstitle");
            helpIdMap.put("MC_NT", "Corecoremachinemachinenotestitle");
            helpIdMap.put("M_sdi161", "Corecoremachinemachinemonitornodemanagerstatustitle");
            helpIdMap.put("MM_NMS", "Corecoremachinemachinemonitornodemanagerstatustitle");
        }
        return helpIdMap;
    }

    @Override
    public Map<String, List<String>> getTabsMap() {
        // Built once. M_sdi162 gets four child tabs in the order ST_GS, MC_NM, MC_SVR, MC_VNM, and
        // M_sdi161 gets the single child MM_NMS.
        if (tabsMap == null) {
            tabsMap = new HashMap<String, List<String>>();
            childTabs = new ArrayList<String>();
            mmchildTabs = new ArrayList<String>();
            childTabs.add("ST_GS");
            childTabs.add("MC_NM");
            childTabs.add("MC_SVR");
            childTabs.add("MC_VNM");
            // The map stores the same list objects held in the childTabs and mmchildTabs fields,
            // so a change made through either one is visible through both.
            tabsMap.put("M_sdi162", childTabs);
            mmchildTabs.add("MM_NMS");
            tabsMap.put("M_sdi161", mmchildTabs);
        }
        return tabsMap;
    }
}
