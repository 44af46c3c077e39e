/*
 * Lists, for the WLDF system module named by the current handle, each configured server of the
 * domain for which a control runtime of that module is found, with an active or inactive status.
 * It also lets the user enable or disable the module on selected servers. getCollection builds the
 * rows once and caches them. _initializeTableData also stores the module MBean in _systemResource,
 * which executeAct reads for the module name, so activate and deactivate need the table to have
 * been built first. The button checks look at the status codes held in the rows, not at live
 * server state.
 */
package oracle.sysman.as.wlsc.model.diagnostics;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleControlBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.JMXWLDFUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * ModelBean for the Module Control Table Region
 */
public class DiagModControlRegionTblModelBean extends BaseTableModelBean {

    private static final Logger LOG = Logger.getLogger(DiagModControlRegionTblModelBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics");
    public static final String BEAN_NAME = "pageFlowScope." + "as_wlsc_DiagModControlRegionTblModelBean";
    /**
     * ENABLED is both the runtime attribute that is read and written and the status code for
     * active rows; DISABLED is only a status code.
     */
    private static final String ENABLED = "Enabled";
    private static final String DISABLED = "Disabled";

    private List<ConsoleValueObject> _result = null;
    /**
     * Set by _initializeTableData and null until the table has been built once; initializeData
     * does not clear it.
     */
    private WLSMBeanWrapper _systemResource;


    @Override
    @PostConstruct
    public void initializeData() {
        try {
            super.initializeData();
            _result = null;
        } catch (Exception e) {
            if (LOG.isLoggable(Level.SEVERE)) {
                LOG.severe(e.getMessage(), e);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ConsoleValueObject> getCollection() throws Exception {
        // Built lazily and cached. If the build fails, _result is left null and the next call
        // retries.
        if (_result == null) {
            // Errors are logged and swallowed here, so the caller gets null rather than an
            // exception.
            try {
                _initializeTableData();
            } catch (Exception e) {
                LOG.warning("Exception occurred while initializing table data.", e);
                _result = null;
            }
        }
        return _result;
    }

    private void _initializeTableData() throws Exception {
        WLSModelContext context = getWLSModelContext();
        JMXHandle handle = (JMXHandle) getJMXHandle();

        // The handle is rebuilt from its object identifier before the lookup; the resource's Name
        // is the module name used on every server.
        _systemResource = JMXMBeanUtils.getMBean(context, new JMXHandle(handle.getObjectIdentifier()));
        String module = _systemResource.getAttributeString("Name");
        WLSMBeanWrapper domain = JMXMBeanUtils.getDomainMBean(context);
        // Rows come from the configured Servers of the domain, not from running ones. A server
        // gets a row only when a control runtime for the module is found, so the list may end up
        // shorter than the capacity given.
        WLSMBeanWrapper[] servers = domain.getAttributeMBeanArray("Servers");

        _result = new ArrayList<ConsoleValueObject>(servers.length);
        for (WLSMBeanWrapper server : servers) {
            ModuleControlBean tableBean = new ModuleControlBean();
            tableBean.setHandle(new JMXHandle(server.getObjectName()));
            String serverName = server.getName();
            tableBean.setName(serverName);
            // The target name and the fixed type weblogic_j2eeserver are stored on the row; this
            // class never reads them back.
            String serverTargetName = MBeanUtils.getTargetName(serverName, "weblogic_j2eeserver");
            tableBean.setServerTargetName(serverTargetName);
            tableBean.setServerTargetType("weblogic_j2eeserver");

            WLSMBeanWrapper resourceControlRuntime = JMXWLDFUtils.getSystemResourceControlRuntime(context, serverName, module);
            if (resourceControlRuntime != null) {
                // The Enabled flag maps to status code Enabled with the active label, or to
                // Disabled with the inactive label. The code drives the button checks, while the
                // label is the localized text.
                boolean isEnabled = resourceControlRuntime.getAttributeBoolean(ENABLED);
                String statusCode;
                String status;
                if (isEnabled) {
                    statusCode = ENABLED;
                    status =
                            (getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics",
                                "diagnostics.modulecontrol.label.active"));
                } else {
                    statusCode = DISABLED;
                    status =
                            (getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics",
                                "diagnostics.modulecontrol.label.inactive"));
                }
                tableBean.setStatus(status);
                tableBean.setStatusCode(statusCode);
                _result.add(tableBean);
            }
        }
    }


    public void activate(List<ConsoleValueObject> selectedRows) {
        executeAct(true, selectedRows);
    }


    public void deactivate(List<ConsoleValueObject> selectedRows) {
        executeAct(false, selectedRows);
    }


    /**
     * Applies the flag to each selected row in turn. A server without a runtime MBean gets a
     * warning and is skipped. A missing resource control is only logged. Otherwise Enabled is set
     * and one success message is added for that server. One try covers the whole loop, so the
     * first exception stops the remaining rows and adds a single failure message, while rows
     * already changed stay changed. The cached rows are not rebuilt, so their status codes stay as
     * before.
     */
    private void executeAct(boolean activate, List<ConsoleValueObject> selectedRows) {
        WLSModelContext context = getWLSModelContext();

        try {
            String serverName;
            String moduleName = _systemResource.getName();
            for (int i = 0; i < selectedRows.size(); i++) {
                ModuleControlBean tableBean = (ModuleControlBean) selectedRows.get(i);
                serverName = tableBean.getName();
                // The row's name is resolved to the server configuration MBean, whose name is then
                // used for the runtime lookup.
                WLSMBeanWrapper server = JMXMBeanUtils.getServerMBean(context, serverName);

                WLSMBeanWrapper serverRuntime = JMXMBeanUtils.getServerRuntimeMBean(context, server.getName());

                if (serverRuntime == null) {
                    String msg =
                            getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics",
                                "diagnostics.activatemodule.servernotrunning", new String[] { server.getName() });
                    addMessage(ConsoleMessage.WARNING, msg, msg);
                } else {
                    WLSMBeanWrapper wldfRuntime = serverRuntime.getAttributeMBean("WLDFRuntime");
                    WLSMBeanWrapper wldfControlRuntime = wldfRuntime.getAttributeMBean("WLDFControlRuntime");
                    // The module's control is looked up again by module name on this server's WLDF
                    // control runtime, rather than reusing the one found while building rows.
                    WLSMBeanWrapper resourceControl =
                            wldfControlRuntime.invokeOperationMBean("lookupSystemResourceControl", moduleName);
                    if (resourceControl == null) {
                        if (LOG.isLoggable(Level.SEVERE)) {
                            LOG.severe("WLDFSystemResourceControlRuntimeMBean is null for WLDF system module " + moduleName
                                    + " on server " + server.getName(), new Object[] {});
                        }
                    } else {
                        resourceControl.setAttribute(ENABLED, activate);
                        if (activate) {
                            addMessage(ConsoleMessage.INFORMATION,
                                getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
                                    "diagnostics.module.activate.success"));
                        } else {
                            addMessage(ConsoleMessage.INFORMATION,
                                getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
                                    "diagnostics.module.deactivate.success"));
                        }
                    }
                }
            }
        } catch (Exception e) {
            if (LOG.isLoggable(Level.SEVERE)) {
                LOG.severe(e.getMessage(), e);
            }
            addMessage(ConsoleMessage.ERROR,
                getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
                    activate ? "diagnostics.module.activate.failure" : "diagnostics.module.deactivate.failure"));
        }
    }


    /**
     * This method is used to decide whether to disable the Activate button at view
     */
    public boolean isActivateAllowed(List<ConsoleValueObject> rows) {
        // Returns true as soon as any row is Disabled, and false for an empty list; each row must
        // be a ModuleControlBean or the cast fails.
        for (ConsoleValueObject row : rows) {
            ModuleControlBean s = (ModuleControlBean) row;
            if (DISABLED.equals(s.getStatusCode())) {
                return true;
            }
        }
        return false;
    }


    /**
     * This method is used to decide whether to disable the Deactivate button at view
     */
    public boolean isDeactivateAllowed(List<ConsoleValueObject> rows) {
        // Returns true as soon as any row is Enabled, and false for an empty list; rows with no
        // status code never count.
        for (ConsoleValueObject row : rows) {
            ModuleControlBean s = (ModuleControlBean) row;
            if (ENABLED.equals(s.getStatusCode())) {
                return true;
            }
        }
        return false;
    }
}
