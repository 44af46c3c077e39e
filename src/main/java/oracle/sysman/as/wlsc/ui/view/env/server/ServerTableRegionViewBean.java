/*
 * Backs the servers table region. It feeds the filter choice lists, menu enablement and icons,
 * confirmation dialog text, lifecycle commands and pie-chart click filtering, mostly by delegating
 * to the ServerTableRegionModelBean from getModel() and the TableUIBean from getTable(). Each
 * lifecycle action takes two steps. First a confirmation getter asks the model to split the
 * selected rows into a part to act on and an excluded part; it builds the dialog text and, as a
 * side effect, sets the dialog type, button labels and icon fields. Then a confirm handler calls a
 * do method, which runs the task through _doControlTask, refreshes the selected rows and
 * re-renders the bound table area. The handler turns the returned lists into confirmation and
 * error messages and may navigate with the refreshParentPage outcome.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.model.SelectItem;

import oracle.adf.view.faces.bi.component.graph.Series;
import oracle.adf.view.faces.bi.event.ClickEvent;
import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.QueryEvent;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.SeriesComponentInfo;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.env.server.ServerTableRegionModelBean;
import oracle.sysman.as.wlsc.model.env.utils.ServerTaskHandler;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.as.wlsc.ui.view.env.utils.EnvUtils;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.view.as.WLCommonUtilsView;

import org.apache.myfaces.trinidad.event.RowDisclosureEvent;
import org.apache.myfaces.trinidad.event.SelectionEvent;

/**
 * Bean class for the servers table.
 *
 * Helps blocks or enables different commands depending on state of objects selected.
 * Processes logic when commands are run.
 */
public class ServerTableRegionViewBean extends BaseTableViewBean
{
    /**
     * Messages are logged against the server message bundle given as the second argument.
     * _doControlTask logs task failures as severe, and getWLSCHoppingLinkText logs its failures as
     * warnings.
     */
    private static final Logger LOG = Logger.getLogger(ServerTableRegionViewBean.class,
            "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

    public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_env_server_ServerTableRegionViewBean";

    /* Dialog types.
     * A "view" sort of dialog only has a cancel button.
     * A "confirm" sort of dialog has two buttons: OK and CANCEL.
     */
    private String dialogTypeOkCancel = "okCancel";
    /**
     * setCloseTypeDialogParams and the error branch of goRestartConfirmed store this value into
     * dialogType. The "okCancel" value above is stored only by setConfirmTypeDialogParams.
     */
    private String dialogTypeCancel = "cancel";

    /**
     * Binding for the main table area. _doControlTask and the three pie click handlers pass it to
     * renderUIComponent after the data or filter changes, so if it is never bound those calls
     * receive null.
     */
    private UIComponent _mainTableAreaUIComponent;
    /**
     * Chart area binding, reached here only through its getter and setter.
     */
    private UIComponent _chartAreaUIComponent;

    // Popups
    private UIComponent _adminServerForceShutdownPopup;
    /**
     * goStopConfirmed and goForceStopConfirmed show these popups when the model reports the admin
     * server, and only when the bound component is a RichPopup.
     */
    private UIComponent _adminServerShutdownPopup;

    /**
     * Bindings for the three pie charts. The click handlers take the clicked slice from the
     * ClickEvent, not from these fields.
     */
    private UIComponent _healthPieChartUIComponent;
    private UIComponent _statusPieChartUIComponent;
    private UIComponent _statePieChartUIComponent;

    // Dialog settings, exposed through their getters
    private String dialogType;
    /**
     * These dialog settings are written only as side effects of the confirmation getters, their
     * two helper methods and goRestartConfirmed. They stay null until one of these runs, so the
     * page must evaluate the confirmation text before it reads them. A close-type dialog does not
     * touch okText, which keeps the label from the last confirm-type dialog.
     */
    private String okText;
    private String cancelText;
    private String iconSource;

    public String getTableModelScopeParameter() {
        return "view_key_ServerTableRegionModelBean_table_model";
    }

    @Override
    public String getModelBeanName() {
        // EL path of the model bean in pageFlowScope. doDelete passes the same path, without the
        // pageFlowScope prefix, to setDeleteModel, so the two strings must change together.
        return "pageFlowScope.oracle_sysman_as_wlsc_model_env_server_ServerTableRegionModelBean";
    }

    @Override
    public String getMsgResourceClassName() {
        // Core bundle name. The excluded-list heading and the step1 titles used as OK labels below
        // are looked up in this same bundle.
        return "oracle.sysman.as.wlsc.model.rsc.core";
    }

    public List<SelectItem> getState() {
        // Builds the State filter choices. An item with empty value and label comes first, then
        // one item per distinct state from the model, each built by EnvUtils.getServerSelectItem.
        // The model returns a HashSet, so the order after the first item is not fixed and may
        // differ between calls, and no state appears twice. For example, the states {A, B} give
        // three items: the empty one, then A and B in either order.
        List<SelectItem> options = new ArrayList<SelectItem>();
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
        HashSet<String> stateList = model.getUniqueStateList();
        options.add(new SelectItem("", ""));
        for (String state : stateList) {
            options.add(EnvUtils.getServerSelectItem(state));
        }
        return options;
    }

    public List<SelectItem> getHealth() {
        // Same shape as getState, but the items come from EnvUtils.getSelectItem rather than
        // getServerSelectItem. A null set from the model makes the loop throw
        // NullPointerException.
        List<SelectItem> options = new ArrayList<SelectItem>();
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
        HashSet<String> healthList = model.getUniqueHealthList();
        options.add(new SelectItem("", ""));
        for (String health : healthList) {
            options.add(EnvUtils.getSelectItem(health));
        }
        return options;
    }

    public List<SelectItem> getsslEnabled() {
        // The ssl, iiop and http columns share one checkbox choice list from EnvUtils, and each
        // getter asks for it again on every call.
        return EnvUtils.getCheckboxList();
    }

    public List<SelectItem> getiiopEnabled() {
        return EnvUtils.getCheckboxList();
    }

    public List<SelectItem> gethttpEnabled() {
        return EnvUtils.getCheckboxList();
    }

    public List<SelectItem> getStatus() {
        // Unlike the other lists, this one does not loop over the status values. It tests the set
        // for three localized message texts, and each match becomes an item whose value is that
        // text and whose label is a status message. The order is fixed (zero, then one, then six),
        // and a status value outside these three gets no item. Example: a set holding only the
        // zero and six texts yields the empty item, the down item and the unknown item, in that
        // order.
        List<SelectItem> options = new ArrayList<SelectItem>();
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
        HashSet<String> statusList = model.getUniqueStatusList();
        options.add(new SelectItem("", ""));
        if (statusList.contains(EnvUtils.getServerMessage("servers.integer.zero"))) {
            options.add(new SelectItem(EnvUtils.getServerMessage("servers.integer.zero"),
                    EnvUtils.getServerMessage("servers.status.down")));
        }
        if (statusList.contains(EnvUtils.getServerMessage("servers.integer.one"))) {
            options.add(new SelectItem(EnvUtils.getServerMessage("servers.integer.one"),
                    EnvUtils.getServerMessage("servers.status.up")));
        }
        if (statusList.contains(EnvUtils.getServerMessage("servers.integer.six"))) {
            options.add(new SelectItem(EnvUtils.getServerMessage("servers.integer.six"),
                    EnvUtils.getServerMessage("servers.status.unknown")));
        }
        return options;
    }

    public List<SelectItem> getServerType() {
        // Type choices use each distinct type string as both value and label, after the empty
        // item. The order after that item follows the HashSet and is not fixed.
        List<SelectItem> options = new ArrayList<SelectItem>();
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
        HashSet<String> typeList = model.getUniqueTypeList();
        options.add(new SelectItem("", ""));
        for (String type : typeList) {
            options.add(new SelectItem(type, type));
        }
        return options;
    }

    public boolean getContext() {
        // The context and the two render flags are read from the model on every call; this bean
        // caches none of them.
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
        return model.getContext();
    }

    public boolean getControlRender() {
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
        return model.getControlRender();
    }

    public boolean getEnvRender() {
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
        return model.getEnvRender();
    }

    /**
     * Call TableUIBean#goRowSelected()
     *
     * @param selectionEvent
     */
    public void goRowSelected(SelectionEvent selectionEvent) {
        TableUIBean table = getTable();
        // Unlike the permission checks below, this tolerates a null table and then ignores the
        // selection event.
        if (table != null) {
            table.goRowSelected(selectionEvent);
        }
    }

    /**
     *
     * @return True if delete is allowed for all selected rows.
     */
    public boolean isDeleteAllowed() {
        // Each permission check reads the current selection. A null selection list gives false,
        // and otherwise the model decides for that list, which may be empty. getTable() must not
        // be null here, or a NullPointerException follows.
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
        List<ConsoleValueObject> rows = getTable().getSelectedRows();
        if (rows != null) {
            return model.isDeleteAllowed(rows);
        }
        return false;
    }

    /**
     *
     * @return True if start is allowed for all selected rows.
     */
    public boolean isStartAllowed() {
        // The start check follows the same pattern; getStartMenuIcon calls it again each time the
        // icon is requested.
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
        List<ConsoleValueObject> rows = getTable().getSelectedRows();
        if (rows != null) {
            return model.isStartAllowed(rows);
        }
        return false;
    }

    /**
     *
     * @return start menu icon
     */
    public String getStartMenuIcon() {
        // Calls isStartAllowed again, so the icon always matches the current enablement rule. Each
        // call makes one more trip to the model with the current selection.
        if (isStartAllowed()) {
            return getTable().getStartIcon();
        } else {
            return getTable().getStartDisabledIcon();
        }
    }

    /**
    *
    * @return True if resume is allowed for all selected rows.
    */
    public boolean isResumeAllowed() {
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
        // Resume enablement; getResumeMenuIcon pairs it with the resume and resume-disabled icons.
        List<ConsoleValueObject> rows = getTable().getSelectedRows();
        if (rows != null) {
            return model.isResumeAllowed(rows);
        }
        return false;
    }

    /**
     *
     * @return resume menu icon
     */
    public String getResumeMenuIcon() {
        if (isResumeAllowed()) {
            return getTable().getResumeIcon();
        } else {
            return getTable().getResumeDisabledIcon();
        }
    }

    /**
    *
    * @return True if stop(suspend) is allowed for all selected rows.
    */
    public boolean isSuspendAllowed() {
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();

        // Suspend enablement; its menu icon uses the pause images, not a separate suspend image.
        List<ConsoleValueObject> rows = getTable().getSelectedRows();
        if (rows != null) {
            return model.isSuspendAllowed(rows);
        }
        return false;
    }

    /**
     *
     * @return suspend menu icon
     */
    public String getSuspendMenuIcon() {
        if (isSuspendAllowed()) {
            return getTable().getPauseIcon();
        } else {
            return getTable().getPauseDisabledIcon();
        }
    }

    /**
    *
    * @return True if stop(shutdown) is allowed for all selected rows.
    */
    public boolean isShutDownAllowed() {
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();

        // Delegates to the model's isForceStopAllowed. The shutdown menu entry therefore follows
        // the model's force-stop rule, and its icon uses the stop images.
        List<ConsoleValueObject> rows = getTable().getSelectedRows();
        if (rows != null) {
            return model.isForceStopAllowed(rows);
        }
        return false;
    }

    /**
     *
     * @return shutdown menu icon
     */
    public String getShutDownMenuIcon() {
        if (isShutDownAllowed()) {
            return getTable().getStopIcon();
        } else {
            return getTable().getStopDisabledIcon();
        }
    }

    /**
     *
     * @return True if restart ssl is allowed for all selected rows.
     */
    public boolean isRestartSSLAllowed() {
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
        // Restart SSL enablement, paired with the restart icons in getRestartSSLMenuIcon.
        List<ConsoleValueObject> rows = getTable().getSelectedRows();
        if (rows != null) {
            return model.isRestartSSLAllowed(rows);
        }
        return false;
    }

    /**
     *
     * @return restart ssl menu icon
     */
    public String getRestartSSLMenuIcon() {
        if (isRestartSSLAllowed()) {
            return getTable().getRestartIcon();
        } else {
            return getTable().getRestartDisabledIcon();
        }
    }

    /**
     * Function used to come up with the confirmation dialog for stopping the servers.
     */
    public String getStopServerListConfirmation() {
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
        // The model returns two strings. ret[0] goes after the shutdown introduction, and ret[1]
        // goes inside a <UL> under the excluded-list heading. Both set: confirm dialog with both
        // parts. Only ret[1]: close dialog listing only the excluded part. Only ret[0]: confirm
        // dialog with just the introduction. Neither: empty text, with the dialog fields left
        // unchanged. ret must hold at least two non-null strings, or this throws.
        List<ConsoleValueObject> rows = getTable().getSelectedRows();

        String ret[] = model.stopConfirm(rows);
        // For the admin server, each confirm-type text gains an adminservershutdown paragraph. In
        // the only-ret[0] case the text is then wrapped in <html>, while the non-admin text stays
        // plain.
        boolean adminServer = model.isAdminServer();
        if (ret[0].length() > 0 && ret[1].length() > 0) {
            if (!adminServer) {
                setConfirmTypeDialogParams("core.server.lifecycle.shutdown.step1.title");
                return "<html> "
                        + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                "core.server.lifecycle.excludedlist") + " <UL> " + ret[1] + "</UL>  </br> "
                        + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
                                "server.lifecycle.shutdown.step1.introduction") + " " + ret[0] + " </html>";
            } else {
                setConfirmTypeDialogParams("core.server.lifecycle.shutdown.step1.title");
                return "<html> "
                        + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                "core.server.lifecycle.excludedlist")
                        + " <UL> "
                        + ret[1]
                        + "</UL>  </br> "
                        + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
                                "server.lifecycle." + "shutdown.step1.introduction") + " " + ret[0] + " </br>  <p> "
                        + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
                                "server.lifecycle." + "adminservershutdown") + " </p>  </html>";

            }
        } else if (ret[0].length() == 0 && ret[1].length() > 0) {
            // Nothing is left to stop, so the dialog gets the cancel type and the warning icon
            // with a close label, and okText keeps its earlier value.
            setCloseTypeDialogParams();
            return "<html>"
                    + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                            "core.server.lifecycle.excludedlist") + " <UL> " + ret[1] + "</UL> </html>";

        } else if (ret[0].length() > 0 && ret[1].length() == 0) {
            if (!adminServer) {
                setConfirmTypeDialogParams("core.server.lifecycle.shutdown.step1.title");
                // Example: for a managed server, ret = {"X", ""} returns the introduction message,
                // one space, then X, with no html wrapper.
                return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
                        "server.lifecycle.shutdown.step1.introduction") + " " + ret[0];
            } else {
                setConfirmTypeDialogParams("core.server.lifecycle.shutdown.step1.title");
                return "<html> "
                        + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
                                "server.lifecycle.shutdown.step1.introduction") + " " + ret[0] + " </br>  <p> "
                        + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
                                "server.lifecycle." + "adminservershutdown") + " </p>  </html>";

            }
        } else {
            return "";
        }
    }

    /**
     * Function used to come up with the confirmation dialog for force stopping the servers.
     */
    public String getForceStopServerListConfirmation() {
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
        // Same four-way split as getStopServerListConfirmation, using the forceshutdown title and
        // introduction keys. The admin paragraph uses the same adminservershutdown key as the
        // plain stop.
        List<ConsoleValueObject> rows = getTable().getSelectedRows();

        String ret[] = model.forceStopConfirm(rows);
        boolean adminServer = model.isAdminServer();
        // Both non-empty: the excluded list comes first, then a break, then the force shutdown
        // introduction followed by ret[0].
        if (ret[0].length() > 0 && ret[1].length() > 0) {
            if (!adminServer) {
                setConfirmTypeDialogParams("core.server.lifecycle.forceshutdown.step1.title");
                return "<html>"
                        + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                "core.server.lifecycle.excludedlist") + " <UL> " + ret[1] + " </UL>  </br> "
                        + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
                                "server.lifecycle.forceshutdown.step1.introduction") + " " + ret[0] + " </html>";
            } else {
                setConfirmTypeDialogParams("core.server.lifecycle.forceshutdown.step1.title");
                return "<html>"
                        + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                "core.server.lifecycle.excludedlist") + " <UL> " + ret[1] + " </UL>  </br> "
                        + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
                                "server.lifecycle.forceshutdown.step1.introduction") + " " + ret[0] + " </br>  <p> "
                        + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
                                "server.lifecycle.adminservershutdown") + " </p>  </html>";

            }
        } else if (ret[0].length() == 0 && ret[1].length() > 0) {
            setCloseTypeDialogParams();
            return "<html>"
                    + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                            "core.server.lifecycle.excludedlist") + " <UL> " + ret[1] + "</UL> </html>";

        } else if (ret[0].length() > 0 && ret[1].length() == 0) {
            if (!adminServer) {
                setConfirmTypeDialogParams("core.server.lifecycle.forceshutdown.step1.title");
                return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
                        "server.lifecycle.forceshutdown.step1.introduction") + " " + ret[0];
            } else {
                setConfirmTypeDialogParams("core.server.lifecycle.forceshutdown.step1.title");
                return "<html> "
                        + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
                                "server.lifecycle.forceshutdown.step1.introduction") + " " + ret[0] + " </br>  <p>"
                        + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
                                "server.lifecycle." + "adminservershutdown") + " </p>  </html>";
            }
        } else {
            return "";
        }
    }

    /**
     * Function used to come up with the confirmation dialog for suspending the servers.
     */
    public String getSuspendServerListConfirmation() {
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();

        // Suspend has no admin-server variant; the model's suspendConfirm split is rendered
        // directly. The introduction and ret[0] are joined with " : " instead of the single space
        // the stop texts use.
        List<ConsoleValueObject> rows = getTable().getSelectedRows();

        String ret[] = model.suspendConfirm(rows);

        if (ret[0].length() > 0 && ret[1].length() > 0) {
            setConfirmTypeDialogParams("core.server.lifecycle.suspend.step1.title");
            return "<html>"
                    + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                            "core.server.lifecycle.excludedlist") + " <UL> " + ret[1] + " </UL>  </br> "
                    + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
                            "server.lifecycle.suspend.step1.introduction") + " : " + ret[0] + " </html>";
        } else if (ret[0].length() == 0 && ret[1].length() > 0) {
            setCloseTypeDialogParams();
            return "<html>"
                    + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                            "core.server.lifecycle.excludedlist") + " <UL> " + ret[1] + "</UL> </html>";
        } else if (ret[0].length() > 0 && ret[1].length() == 0) {
            // Example: ret = {"X", ""} returns the suspend introduction, " : ", then X, as plain
            // text, with the suspend title as the OK label.
            setConfirmTypeDialogParams("core.server.lifecycle.suspend.step1.title");
            return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
                    "server.lifecycle.suspend.step1.introduction") + " : " + ret[0];
        } else {
            return "";
        }
    }

    /**
     * Function used to come up with the confirmation dialog for force suspending the managed servers.
     */
    public String getForceSuspendServerListConfirmation() {
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
        // Same cases as the suspend text, built from forceSuspendConfirm and the forcesuspend
        // keys.
        List<ConsoleValueObject> rows = getTable().getSelectedRows();

        String ret[] = model.forceSuspendConfirm(rows);
        if (ret[0].length() > 0 && ret[1].length() > 0) {
            setConfirmTypeDialogParams("core.server.lifecycle.forcesuspend.step1.title");
            return "<html>"
                    + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                            "core.server.lifecycle.excludedlist") + "<UL>" + ret[1] + " </UL>  </br> "
                    + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
                            "server.lifecycle.forcesuspend.step1.introduction") + " : " + ret[0] + "</html>";
        } else if (ret[0].length() == 0 && ret[1].length() > 0) {
            setCloseTypeDialogParams();
            return "<html>"
                    + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                            "core.server.lifecycle.excludedlist") + "<UL>" + ret[1] + "</UL> </html>";
        } else if (ret[0].length() > 0 && ret[1].length() == 0) {
            setConfirmTypeDialogParams("core.server.lifecycle.forcesuspend.step1.title");
            return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
                    "server.lifecycle.forcesuspend.step1.introduction") + " : " + ret[0];
        } else {
            return "";
        }
    }

    /**
     * Function used to come up with the confirmation dialog for restarting server ssl channels.
     */
    public String getRestartServerListConfirmation() {
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();

        // The restart introduction comes from the coreMsg bundle, while the excluded-list heading
        // and the OK label come from the core bundle. Both confirm branches use the
        // restartsslchannels title as the OK label.
        List<ConsoleValueObject> rows = getTable().getSelectedRows();

        String ret[] = model.restartSSLConfirm(rows);
        if (ret[0].length() > 0 && ret[1].length() > 0) {
            setConfirmTypeDialogParams("core.server.lifecycle.restartsslchannels.step1.title");
            return "<html> "
                    + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                            "core.server.lifecycle.excludedlist") + " <UL> " + ret[1] + "</UL>  </br> "
                    + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                            "core.server.lifecycle.restartsslchannels.step1.introduction") + " : " + ret[0] + " </html>";
        } else if (ret[0].length() == 0 && ret[1].length() > 0) {
            // Only excluded rows remain, so the dialog offers a close button alone.
            setCloseTypeDialogParams();
            return "<html>"
                    + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                            "core.server.lifecycle.excludedlist") + " <UL> " + ret[1] + "</UL> </html>";
        } else if (ret[0].length() > 0 && ret[1].length() == 0) {
            setConfirmTypeDialogParams("core.server.lifecycle.restartsslchannels.step1.title");
            return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                    "core.server.lifecycle.restartsslchannels.step1.introduction") + " : " + ret[0];
        } else {
            return "";
        }
    }

    private void setConfirmTypeDialogParams(String okTextKey) {
        // okTextKey is looked up in the core bundle and becomes the OK label, so each lifecycle
        // dialog shows its own step1 title on that button. The cancel label comes from the global
        // bundle. All four dialog fields are overwritten.
        setDialogType(this.dialogTypeOkCancel);
        setIconSource("sdk_EmImageMap.commonIcons.confirmationIcon");
        setCancelText(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global",
                "button.cancel.label"));
        setOkText(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", okTextKey));
    }

    private void setCloseTypeDialogParams() {
        // Sets three of the four dialog fields. okText is left unchanged, and the close label
        // comes from the deployment message bundle.
        setDialogType(this.dialogTypeCancel);
        setIconSource("sdk_EmImageMap.commonIcons.warningIcon");
        setCancelText(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.app.deployment.AppDeploymentMsg",
                "BUTTON_CLOSE_LABEL"));
    }

    public void goRowDisclosed(RowDisclosureEvent event) {
        event.getAddedSet();
        event.getAddedSet();
        event.getComponent();
        event.getSource();
    }

    public List[] doStart() {
        // Each do method passes one command to _doControlTask. It returns the model's task lists,
        // or an empty array after a failure.
        return _doControlTask(ServerTaskHandler.ControlCommands.start);
    }

    public List[] doStop() {
        return _doControlTask(ServerTaskHandler.ControlCommands.stop);
    }

    public List[] doForcedStop() {
        return _doControlTask(ServerTaskHandler.ControlCommands.forceStop);
    }

    public List[] doSuspend() {
        return _doControlTask(ServerTaskHandler.ControlCommands.suspend);
    }

    public List[] doForcedSuspend() {
        return _doControlTask(ServerTaskHandler.ControlCommands.forceSuspend);
    }

    public List[] doResume() {
        return _doControlTask(ServerTaskHandler.ControlCommands.resume);
    }

    public List[] doRestartSSL() {
        return _doControlTask(ServerTaskHandler.ControlCommands.restartSSL);
    }

    /**
     *
     * @param command start, stop, forceStop, suspend, forceSuspend, Resume, RestartSSL
     * @return the task results, or an empty array if the task failed
     */
    private List[] _doControlTask(ServerTaskHandler.ControlCommands command) {
        // Any exception is logged as severe and turned into an empty array. This covers a missing
        // table and failures in the model. The failure is also shown as an error message here.
        // Callers take length 0 as nothing more to report, so they add no message and do no refresh.
        try {
            ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
            ServerTaskHandler taskHandler = new ServerTaskHandler();
            // The selection is read once for the task. The refresh below reads the selection again
            // after doTask returns.
            List<ConsoleValueObject> rows = getTable().getSelectedRows();

            List[] s = model.doTask(rows, command);

            // The refresh and re-render run only when doTask returns normally. If either of them
            // throws, the task has already run, but the caller still receives an empty array and
            // reports nothing further.
            model.refreshSelectedApps(getTable().getSelectedRows());
            renderUIComponent(getMainTableAreaUIComponent());
            return s;
        } catch (Exception e) {
            LOG.severe("Exception occurs while performing the task " + command, e);
            // getLocalizedMessage can return null, so toString() serves as the fallback; it always
            // includes at least the exception class name.
            String errMsg = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString();
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, errMsg, errMsg, true,
                    "emT:inlineMsgParentLayout");
            return new List[0];
        }
    }

    /**
     * Chart and table area UI components
     */
    public UIComponent getChartAreaUIComponent() {
        return _chartAreaUIComponent;
    }

    public void setChartAreaUIComponent(UIComponent data) {
        _chartAreaUIComponent = data;
    }

    public UIComponent getMainTableAreaUIComponent() {
        return _mainTableAreaUIComponent;
    }

    public void setMainTableAreaUIComponent(UIComponent data) {
        _mainTableAreaUIComponent = data;
    }

    /**
     * get called after user confirm clicks OK button, shows the results as messages
     */
    public String goStartConfirmed() {
        // Start is handled by an action method that returns an outcome instead of a dialog
        // listener. Navigation to refreshParentPage therefore goes through the return value, not
        // through the NavigationHandler the listeners use.
        List[] list = doStart();
        String msg = null;
        boolean isSuccess = false;

        // An empty array means the task threw and the failure was logged and shown. In that case no
        // further message is shown and isSuccess stays false, so the parent page is not refreshed.
        if (list.length > 0) {
            ServerTaskHandler taskHandler = new ServerTaskHandler();
            // listAsArray turns the task lists into strings, and a non-empty ret[0] marks success
            // and is appended to the success message. Each entry of list[1] is shown as its own
            // error, so a non-empty result must hold at least two lists. A success message and
            // error messages can both appear for one run.
            String ret[] = taskHandler.listAsArray(list);
            if (ret[0].length() > 0) {
                isSuccess = true;
                msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                        "core.server.lifecycle.startinstandby.success")
                        + ret[0];
                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, msg, msg, true,
                        "emT:inlineMsgParentLayout");
            }
            if (list[1].size() > 0) {
                for (Object s : (List<String>) list[1]) {
                    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, s.toString(), s.toString(), true,
                            "emT:inlineMsgParentLayout");
                }
            }
        }
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
        // do query if model says so
        if (isSuccess && Boolean.TRUE.toString().equalsIgnoreCase(model.getShouldRefreshParentPage())) {
            return "refreshParentPage";
        } else {
            return "";
        }
    }

    /**
     * get called after user confirm clicks OK button, shows the results as messages
     */
    public void goStopConfirmed(DialogEvent event) {
        // A "no" outcome does nothing; any other outcome runs the stop.
        if (event.getOutcome().equals(DialogEvent.Outcome.no)) {
            // if no pressed, just return, do nothing.
        } else {
            // doStop runs before the admin check, so for the admin server the stop has already
            // been requested by the time the popup opens.
            List[] list = doStop();
            String msg = null;
            boolean isSuccess = false;
            ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
            boolean adminServer = model.isAdminServer();
            // For the admin server, the result messages and the refresh are skipped and the bound
            // popup is shown instead. If the popup is unbound or not a RichPopup, the method ends
            // without any message.
            if (adminServer) {
                UIComponent comp = getAdminServerShutdownPopup();
                if (comp != null && RichPopup.class.isAssignableFrom(comp.getClass())) {
                    RichPopup.PopupHints hints = new RichPopup.PopupHints();
                    ((RichPopup) comp).show(hints);
                    return;
                }
            } else {
                if (list.length > 0) {
                    ServerTaskHandler taskHandler = new ServerTaskHandler();
                    String ret[] = taskHandler.listAsArray(list);
                    if (ret[0].length() > 0) {
                        isSuccess = true;
                        msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                                "core.server.lifecycle.shutdown.success") + ret[0];
                        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, msg, msg, true,
                                "emT:inlineMsgParentLayout");
                    }
                    if (list[1].size() > 0) {
                        for (Object s : (List<String>) list[1]) {
                            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, s.toString(), s.toString(), true,
                                    "emT:inlineMsgParentLayout");
                        }
                    }
                }
                // do query if model says so
                if (isSuccess && Boolean.TRUE.toString().equalsIgnoreCase(model.getShouldRefreshParentPage())) {
                    // Listeners return void, so navigation is started directly through the
                    // application's NavigationHandler, with an empty from-action and the
                    // refreshParentPage outcome.
                    AdfUtil.facesContext().getApplication().getNavigationHandler()
                            .handleNavigation(AdfUtil.facesContext(), "", "refreshParentPage");
                }
            }
        }
    }

    public UIComponent getAdminServerShutdownPopup() {
        return _adminServerShutdownPopup;
    }

    public void setAdminServerShutdownPopup(UIComponent data) {
        _adminServerShutdownPopup = data;
    }

    public String getAdminServerShutdownMsg() {
        // Text for the admin shutdown popup, looked up in the global bundle on every call.
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global",
                "admin.server.shutdown");
    }

    public UIComponent getAdminServerForceShutdownPopup() {
        return _adminServerForceShutdownPopup;
    }

    public void setAdminServerForceShutdownPopup(UIComponent data) {
        _adminServerForceShutdownPopup = data;
    }

    /**
     * Get called after user confirm clicks Force Stop button.
     */
    public void goForceStopConfirmed(DialogEvent event) {
        if (event.getOutcome().equals(DialogEvent.Outcome.no)) {
            // if no pressed, just return, do nothing.
        } else {
            // Mirrors goStopConfirmed, with the forced stop command, the force shutdown popup and
            // the forceshutdown success key.
            List[] list = doForcedStop();
            String msg = null;
            boolean isSuccess = false;
            ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
            boolean adminServer = model.isAdminServer();
            if (adminServer) {
                UIComponent comp = getAdminServerForceShutdownPopup();
                if (comp != null && RichPopup.class.isAssignableFrom(comp.getClass())) {
                    RichPopup.PopupHints hints = new RichPopup.PopupHints();
                    ((RichPopup) comp).show(hints);
                    return;
                }
            } else {
                if (list.length > 0) {
                    ServerTaskHandler taskHandler = new ServerTaskHandler();
                    String ret[] = taskHandler.listAsArray(list);
                    if (ret[0].length() > 0) {
                        isSuccess = true;
                        msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                                "core.server.lifecycle.forceshutdown.success") + ret[0];
                        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, msg, msg, true,
                                "emT:inlineMsgParentLayout");
                    }
                    if (list[1].size() > 0) {
                        for (Object s : (List<String>) list[1]) {
                            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, s.toString(), s.toString(), true,
                                    "emT:inlineMsgParentLayout");
                        }
                    }
                }
                if (isSuccess && Boolean.TRUE.toString().equalsIgnoreCase(model.getShouldRefreshParentPage())) {
                    AdfUtil.facesContext().getApplication().getNavigationHandler()
                            .handleNavigation(AdfUtil.facesContext(), "", "refreshParentPage");
                }
            }
        }
    }

    /**
     * Get called after user confirm clicks Stop button.
     */
    public void goSuspendConfirmed(DialogEvent event) {
        if (event.getOutcome().equals(DialogEvent.Outcome.no)) {
            // if no pressed, just return, do nothing.
        } else {
            // Suspend has no admin-server branch, so the messages and the optional refresh always
            // follow the task. The model is fetched only afterwards, to read the refresh flag.
            List[] list = doSuspend();
            String msg = null;
            boolean isSuccess = false;
            if (list.length > 0) {
                ServerTaskHandler taskHandler = new ServerTaskHandler();
                String ret[] = taskHandler.listAsArray(list);
                if (ret[0].length() > 0) {
                    isSuccess = true;
                    msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                            "core.server.lifecycle.suspend.success") + ret[0];
                    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, msg, msg, true,
                            "emT:inlineMsgParentLayout");
                }
                if (list[1].size() > 0) {
                    for (Object s : (List<String>) list[1]) {
                        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, s.toString(), s.toString(), true,
                                "emT:inlineMsgParentLayout");
                    }
                }
            }
            ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
            // do query if model says so
            if (isSuccess && Boolean.TRUE.toString().equalsIgnoreCase(model.getShouldRefreshParentPage())) {
                AdfUtil.facesContext().getApplication().getNavigationHandler()
                        .handleNavigation(AdfUtil.facesContext(), "", "refreshParentPage");
            }
        }
    }

    /**
     * Get called after user confirm clicks Force Stop button.
     */
    public void goForceSuspendConfirmed(DialogEvent event) {
        if (event.getOutcome().equals(DialogEvent.Outcome.no)) {
            // if no pressed, just return, do nothing.
        } else {
            // Same flow as goSuspendConfirmed, with the forced suspend command and the
            // forcesuspend success key.
            List[] list = doForcedSuspend();
            String msg = null;
            boolean isSuccess = false;
            if (list.length > 0) {
                ServerTaskHandler taskHandler = new ServerTaskHandler();
                String ret[] = taskHandler.listAsArray(list);
                if (ret[0].length() > 0) {
                    isSuccess = true;
                    msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                            "core.server.lifecycle.forcesuspend.success") + ret[0];
                    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, msg, msg, true,
                            "emT:inlineMsgParentLayout");
                }
                if (list[1].size() > 0) {
                    for (Object s : (List<String>) list[1]) {
                        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, s.toString(), s.toString(), true,
                                "emT:inlineMsgParentLayout");
                    }
                }
            }
            ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
            // do query if model says so
            if (isSuccess && Boolean.TRUE.toString().equalsIgnoreCase(model.getShouldRefreshParentPage())) {
                AdfUtil.facesContext().getApplication().getNavigationHandler()
                        .handleNavigation(AdfUtil.facesContext(), "", "refreshParentPage");
            }
        }
    }

    /**
     * get called after user confirm clicks OK button, shows the results as messages
     */
    public String goResumeConfirmed() {
        // Like goStartConfirmed, this is an action method that returns the navigation outcome,
        // here with the resume success key.
        List[] list = doResume();
        String msg = null;
        boolean isSuccess = false;
        if (list.length > 0) {
            ServerTaskHandler taskHandler = new ServerTaskHandler();
            String ret[] = taskHandler.listAsArray(list);
            if (ret[0].length() > 0) {
                isSuccess = true;
                msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                        "core.server.lifecycle.resume.success")
                        + ret[0];
                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, msg, msg, true,
                        "emT:inlineMsgParentLayout");
            }
            if (list[1].size() > 0) {
                for (Object s : (List<String>) list[1]) {
                    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, s.toString(), s.toString(), true,
                            "emT:inlineMsgParentLayout");
                }
            }
        }
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
        // do query if model says so
        if (isSuccess && Boolean.TRUE.toString().equalsIgnoreCase(model.getShouldRefreshParentPage())) {
            return "refreshParentPage";
        } else {
            return "";
        }
    }

    /**
     * get called after user confirm clicks OK button, shows the results as messages
     */
    public void goRestartConfirmed(DialogEvent event) {
        List[] list = doRestartSSL();
        String msg = null;
        boolean isSuccess = false;
        if (list.length > 0) {
            ServerTaskHandler taskHandler = new ServerTaskHandler();
            String ret[] = taskHandler.listAsArray(list);
            if (ret[0].length() > 0) {
                // On success the dialog fields are reset to the confirm type with the restart
                // title. On errors they switch to the close type with the warning icon. If both
                // happen in one run, the error settings win because they are applied second.
                setConfirmTypeDialogParams("core.server.lifecycle.restartsslchannels.step1.title");
                isSuccess = true;
                msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                        "core.server.lifecycle.restartsslchannels.success") + ret[0];
                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, msg, msg, true,
                        "emT:inlineMsgParentLayout");
            }

            if (list[1].size() > 0) {
                // Unlike setCloseTypeDialogParams, this branch sets all four fields, so okText
                // also receives the restart title.
                setDialogType(this.dialogTypeCancel);
                setIconSource("sdk_EmImageMap.commonIcons.warningIcon");

                setCancelText(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.app.deployment.AppDeploymentMsg",
                        "BUTTON_CLOSE_LABEL"));
                setOkText(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                        "core.server.lifecycle.restartsslchannels.step1.title"));
                for (Object s : (List<String>) list[1]) {
                    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, s.toString(), s.toString(), true,
                            "emT:inlineMsgParentLayout");
                }
            }
        }
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
        // do query if model says so
        if (isSuccess && Boolean.TRUE.toString().equalsIgnoreCase(model.getShouldRefreshParentPage())) {
            AdfUtil.facesContext().getApplication().getNavigationHandler()
                    .handleNavigation(AdfUtil.facesContext(), "", "refreshParentPage");
        }
    }

    /**
     * HEALTH PIE CHART
     * @param _healthPieChartUIComponent
     */
    public void setHealthPieChartUIComponent(UIComponent _healthPieChartUIComponent) {
        this._healthPieChartUIComponent = _healthPieChartUIComponent;
    }

    public UIComponent getHealthPieChartUIComponent() {
        return _healthPieChartUIComponent;
    }

    /**
     * When user clicks one pie sector, filters the table by the clicked health value
     * and shows the filter row if it is not visible.
     *
     * @param event
     */
    public void doPieSliceHealthClicked(ClickEvent event) {
        int rowIndex = getClickedPieSliceRowIndex(event);
        // -1 means the click hit neither a data point nor a series, and then nothing happens.
        if (rowIndex != -1) {
            ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
            // The model maps the slice index back to a health string. Example: a click on series 1
            // gives rowIndex 1, and the filter value is whatever health string the model holds at
            // index 1.
            String serverHealth = model.getHealthStringByRowIndex(rowIndex);
            // Filter on Health column
            TableUIBean tBean = getTable();
            // Filtering is skipped when the table, its component or its query descriptor is
            // missing, but the re-render and the filter row check below still run.
            if (tBean != null && tBean.getTableUIComponent() != null && tBean.getQueryDescriptor() != null) {
                Map<String, Object> criteria = getFilterCriteria(tBean);
                // The health value goes into the criteria map before the QueryEvent is built and
                // processed. It replaces any earlier value under "health", while the other
                // columns' criteria stay as they were.
                criteria.put("health", serverHealth);
                QueryEvent qEvent = new QueryEvent(tBean.getTableUIComponent(), tBean.getQueryDescriptor());
                tBean.processTableFilter(qEvent);
            }
            renderUIComponent(this.getMainTableAreaUIComponent());
            // The table and its component are used here outside the null check and cast to
            // RichTable. A missing table throws NullPointerException, and another component type
            // throws ClassCastException.
            RichTable rt = (RichTable) getTable().getTableUIComponent();
            if (!rt.isFilterVisible()) {
                // The clickQBE() call is added as a client script only when the filter row is
                // hidden, so nothing is sent when the row already shows.
                AdfUtil.addScript("clickQBE();");
            }
        }
    }

    /**
     * Given a user clicked pie sector, return the related data row index of it.
     *
     * @param event
     * @return the row index, or -1 if none
     */
    private int getClickedPieSliceRowIndex(ClickEvent event) {
        // Assumes the event carries a component handle. Data point info yields its row and series
        // info yields its series number, and both serve as the same index. Null info or any other
        // info type gives -1. Example: row 3 returns 3, and series 2 returns 2.
        ComponentHandle handle = event.getComponentHandle();
        ComponentInfo info = handle.getComponentInfo();
        int rowIndex = -1;
        if (info != null && DataComponentInfo.class.isAssignableFrom(info.getClass())) {
            int column = ((DataComponentInfo) info).getColumn();
            int row = ((DataComponentInfo) info).getRow();
            rowIndex = row;
        } else if (info != null && SeriesComponentInfo.class.isAssignableFrom(info.getClass())) {
            int series = ((SeriesComponentInfo) info).getSeries();
            int edge = ((SeriesComponentInfo) info).getEdge();
            rowIndex = series;
        }
        return rowIndex;
    }

    /**
     * STATUS PIE CHART
     * @param _statusPieChartUIComponent
     */
    public void setStatusPieChartUIComponent(UIComponent _statusPieChartUIComponent) {
        this._statusPieChartUIComponent = _statusPieChartUIComponent;
    }

    public UIComponent getStatusPieChartUIComponent() {
        return _statusPieChartUIComponent;
    }

    public List<Object[]> getStatusPieData() {
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
        // Chart data is fetched from the model on every call; this bean keeps no copy of it.
        return model.getStatusPieData();
    }

    public Map<Integer, Series> getStatusPieSeriesList() {
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
        // The status series map is built by WLCommonUtilsView.getSeriesMap from the model's status
        // colours each time it is requested.
        return WLCommonUtilsView.getSeriesMap(model.getStatusPieColor());
    }

    /**
     * HEALTH PIE CHART
     */
    public List<Object[]> getHealthPieData() {
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
        return model.getHealthPieData();
    }

    public Map<Integer, Series> getHealthPieSeriesList() {
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
        // Same as the status series, but using the health colours from the model.
        return WLCommonUtilsView.getSeriesMap(model.getHealthPieColor());
    }

    /**
     * When user clicks one pie sector, filters the table by the clicked status value
     * and shows the filter row if it is not visible.
     *
     * @param event
     */
    public void doPieSliceStatusClicked(ClickEvent event) {
        // Same flow as the health handler, but the value comes from getStatusStringByRowIndex and
        // goes under the "status" criteria key.
        int rowIndex = getClickedPieSliceRowIndex(event);
        if (rowIndex != -1) {
            ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
            String serverStatus = model.getStatusStringByRowIndex(rowIndex);
            // Filter on Status column
            TableUIBean tBean = getTable();
            if (tBean != null && tBean.getTableUIComponent() != null && tBean.getQueryDescriptor() != null) {
                Map<String, Object> criteria = getFilterCriteria(tBean);
                criteria.put("status", serverStatus);
                QueryEvent qEvent = new QueryEvent(tBean.getTableUIComponent(), tBean.getQueryDescriptor());
                tBean.processTableFilter(qEvent);
            }
            renderUIComponent(this.getMainTableAreaUIComponent());

            // If the filter row not displayed, then make a click action to show it.
            RichTable rt = (RichTable) getTable().getTableUIComponent();
            if (!rt.isFilterVisible()) {
                AdfUtil.addScript("clickQBE();");
            }
        }
    }

    /**
     * STATE PIE CHART
     * @param _statePieChartUIComponent
     */
    public void setStatePieChartUIComponent(UIComponent _statePieChartUIComponent) {
        this._statePieChartUIComponent = _statePieChartUIComponent;
    }

    public UIComponent getStatePieChartUIComponent() {
        return _statePieChartUIComponent;
    }

    public List<Object[]> getStatePieData() {
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
        return model.getStatePieData();
    }

    public Map<Integer, Series> getStatePieSeriesList() {
        ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
        return WLCommonUtilsView.getSeriesMap(model.getStatePieColor());
    }

    /**
     * When user clicks one pie sector, filters the table by the clicked state value
     * and shows the filter row if it is not visible.
     *
     * @param event
     */
    public void doPieSliceStateClicked(ClickEvent event) {
        // Same flow again, with getStateStringByRowIndex and the "state" criteria key.
        int rowIndex = getClickedPieSliceRowIndex(event);
        if (rowIndex != -1) {
            ServerTableRegionModelBean model = (ServerTableRegionModelBean) getModel();
            String serverState = model.getStateStringByRowIndex(rowIndex);

            // Filter on State column
            TableUIBean tBean = getTable();
            if (tBean != null && tBean.getTableUIComponent() != null && tBean.getQueryDescriptor() != null) {
                Map<String, Object> criteria = getFilterCriteria(tBean);
                criteria.put("state", serverState);
                QueryEvent qEvent = new QueryEvent(tBean.getTableUIComponent(), tBean.getQueryDescriptor());
                tBean.processTableFilter(qEvent);
            }

            renderUIComponent(this.getMainTableAreaUIComponent());

            // If the filter row not displayed, then make a click action to show it.
            RichTable rt = (RichTable) getTable().getTableUIComponent();
            if (!rt.isFilterVisible()) {
                AdfUtil.addScript("clickQBE();");
            }

        }
    }

    public String getWLSCHoppingLinkText() {
        String result = "";
        try {
            // Any exception from the model is logged as a warning with its message only, and the
            // link text falls back to the empty string.
            result = ((ServerTableRegionModelBean) getModel()).getWLSCHoppingLinkText();
        } catch (Exception e) {
            LOG.warning("Error in getWLSCHoppingLinkText : " + e.getMessage());
        }
        return result;
    }

    public void setDialogType(String dialogType) {
        this.dialogType = dialogType;
    }

    public String getDialogType() {
        return dialogType;
    }

    public void setOkText(String okText) {
        this.okText = okText;
    }

    public String getOkText() {
        return okText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public String getCancelText() {
        return cancelText;
    }

    public void setIconSource(String iconSource) {
        this.iconSource = iconSource;
    }

    public String getIconSource() {
        return iconSource;
    }

    /**
     * method to return the create Server action page
     */
    public String getCreateAction() {
        // The wizard return URL is stored first, and then the outcome for the create-server task
        // flow is returned.
        GeneralViewUtils.storeWizardReturnUrl();
        return "goto_emas-create-server-taskflow";
    }

    /**
     * Delete servers from this page
     * @param event
     */
    public void doDelete(DialogEvent event) {
        // The table bean receives the model path before it handles the dialog event. The path
        // matches getModelBeanName without its pageFlowScope prefix.
        getTable().setDeleteModel("pageFlowScope.oracle_sysman_as_wlsc_model_env_server_ServerTableRegionModelBean");
        getTable().goDeleteConfirmed(event);

    }
}
