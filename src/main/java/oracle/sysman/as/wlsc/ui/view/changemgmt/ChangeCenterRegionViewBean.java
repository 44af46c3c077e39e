/*
 * Backs the change center region of an ADF/JSF page. It finds its model beans by evaluating EL
 * expressions, exposes their status to the page through getters, and turns menu, popup and dialog
 * events into model calls. Most action handlers follow the same path: get the model, call an
 * operation on it, refresh the model's change center data, then show a confirmation message. On an
 * exception they instead fill _errorMessages and open the error popup. Getters fall back to fixed
 * defaults when the model or its info bean is absent. Each instance keeps its own state: bound UI
 * components, the last error texts, a cached enabled flag and a cached default menu-status map.
 */
package oracle.sysman.as.wlsc.ui.view.changemgmt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.el.ELContext;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.application.NavigationHandler;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.FacesEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.nav.RichCommandMenuItem;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.changemgmt.ChangeCenterInfoBean;
import oracle.sysman.as.wlsc.model.changemgmt.ChangeCenterRegionModelBean;
import oracle.sysman.as.wlsc.model.changemgmt.ChangeCenterRegionPullConfigModelBean;
import oracle.sysman.as.wlsc.model.changemgmt.RestartControlTaskHandler;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.EditSessionInfoBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.IncompleteActivationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.changemgmt.EditSessionPreferences;
import oracle.sysman.emas.sdk.changemgmt.RecordingPreferences;
import oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

public class ChangeCenterRegionViewBean {

    private static final Logger s_log = Logger.getLogger(ChangeCenterRegionViewBean.class);

    /**
     * EL name that getChangeCenterViewBean evaluates to find this bean in backing-bean scope.
     */
    public static final String BEAN_NAME = "backingBeanScope." + "oracle_sysman_as_wlsc_ui_view_changemgmt_ChangeCenterRegionViewBean";

    /**
     * Client-ID prefix for the lookups done by AdfUtil.findComponent: the error popup ID and the
     * auto-commit menu item ID are both built from it.
     */
    private String _uiComponentIDPrefix = "emT:cptdnyr:";
    private String _uiComponentIDErrorPopup = _uiComponentIDPrefix + "ccerrpop";

    public ChangeCenterRegionViewBean()
    {
        super();
        s_log.fine("ChangeCenterViewBean created");
        // One helper per bean instance. Only getInitConfigPanelComponentStatus uses it, to set the
        // read-only and enabled state of the config panel's fields.
        _helper = new ChangeCenterFieldControlHelper();
    }

    /**
     * Wraps the name as "#{" + beanName + "}" and evaluates it in the current request's EL
     * context, so the name's prefix picks the scope. For example, "pageFlowScope.x" becomes
     * "#{pageFlowScope.x}". It needs an active FacesContext, because
     * FacesContext.getCurrentInstance() returns null outside a faces request.
     */
    public static Object _getChangeCenterBean(String beanName, Class beanClass) {
        String expression = "#{" + beanName + "}";
        FacesContext facesContext = FacesContext.getCurrentInstance();
        ELContext elContext = facesContext.getELContext();
        ValueExpression ve = facesContext.getApplication().getExpressionFactory().createValueExpression(elContext, expression, beanClass);
        return ve.getValue(elContext);
    }

    /**
     * Returns null, after logging a warning, when the page-flow-scoped model can't be resolved.
     * Every caller in this class checks for null before use.
     */
    public static ChangeCenterRegionModelBean getChangeCenterModel() {
        ChangeCenterRegionModelBean model =  (ChangeCenterRegionModelBean) _getChangeCenterBean("pageFlowScope.oracle_sysman_as_wlsc_model_changemgmt_ChangeCenterRegionModelBean", ChangeCenterRegionModelBean.class);
        if(model == null){
            s_log.warning("Not able to get " + ChangeCenterRegionModelBean.class.getSimpleName() + ". The page will not be working properly.");
        }
        return model;
    }


    public static ChangeCenterRegionViewBean getChangeCenterViewBean() {
        return (ChangeCenterRegionViewBean) _getChangeCenterBean(BEAN_NAME, ChangeCenterRegionViewBean.class);
    }

    /**
     * Same lookup as getChangeCenterModel, for the pull-config model under its own page-flow-scope
     * key. A null result makes activation skip the instance-change check.
     */
    public static ChangeCenterRegionPullConfigModelBean getPullConfigModelBean() {
        ChangeCenterRegionPullConfigModelBean model =  (ChangeCenterRegionPullConfigModelBean) _getChangeCenterBean("pageFlowScope.as_wlsc_model_changemgmt_ChangeCenterRegionPullConfigModelBean", ChangeCenterRegionPullConfigModelBean.class);
        if(model == null){
            s_log.warning("Not able to get " + ChangeCenterRegionPullConfigModelBean.class.getSimpleName() + ". The page will not be working properly.");
        }
        return model;
    }


    private UIComponent _changeCenterUIComponent;

    private UIComponent _takeLockActionConfirmationUIComponent;

    private UIComponent _errorPopupUIComponent;

    private UIComponent _pendingRestartTableUIComponent;

    private UIComponent _restartConfirmDialogUIComponent;

    private UIComponent _pullConfigPopupUIComponent;

    /**
     * Replaced with a new map on each _showErrorPopup call, holding the keys "concise" and
     * "details". It stays null until the first error.
     */
    private Map<String, String> _errorMessages;

    private ChangeCenterFieldControlHelper _helper;

    /**
     * Stays null until the first render-phase call of getInitConfigPanelComponentStatus, then is
     * cached for the life of this bean. Later changes to model.isEnabled() are not seen by this
     * instance.
     */
    private Boolean _isEnabled = null;

    private List<String> _existingServerClusters = null;

    /**
     * Delegates to the static lookup, which already logs a warning on null, so a missing model
     * logs two warnings per call.
     */
    public ChangeCenterRegionModelBean getModel() {
        ChangeCenterRegionModelBean model = getChangeCenterModel();
        if(model == null){
            s_log.warning("Not able to get ChangeCenterModelBean. The page will not be working properly.");
            return null;
        }else{
            return model;
        }
    }

    /**
     * Syncs the auto-commit menu item's selected state with the info bean when the page
     * initialises.
     */
    public void initPage() {
        _setAutoCommitSelectedOnUiComponent();
    }

    /**
     * Asks GeneralViewUtils for the component being processed on each call, instead of returning a
     * stored field.
     */
    public UIComponent getChangeCenterUIComponent() {
        return GeneralViewUtils.getCurrentUIComponent();
    }

    public void setChangeCenterUIComponent(UIComponent data) {
        this._changeCenterUIComponent = data;
    }

    public UIComponent getTakeLockActionConfirmationUIComponent() {
        return _takeLockActionConfirmationUIComponent;
    }

    public void setTakeLockActionConfirmationUIComponent(UIComponent data) {
        this._takeLockActionConfirmationUIComponent = data;
    }

    /**
     * Looks up the popup by client ID on first use and caches it. A component bound through the
     * setter is used without a lookup. If the lookup finds nothing, the field stays null and the
     * search repeats on the next call.
     */
    public UIComponent getErrorPopupUIComponent() {
        if(this._errorPopupUIComponent == null){
            this._errorPopupUIComponent = AdfUtil.findComponent(_uiComponentIDErrorPopup);
        }

        return _errorPopupUIComponent;
    }

    public void setErrorPopupUIComponent(UIComponent data) {
        this._errorPopupUIComponent = data;
    }

    public UIComponent getPendingRestartTableUIComponent() {
        return _pendingRestartTableUIComponent;
    }

    public void setPendingRestartTableUIComponent(UIComponent data) {
        this._pendingRestartTableUIComponent = data;
    }

    public UIComponent getRestartConfirmDialogUIComponent() {
        return _restartConfirmDialogUIComponent;
    }

    public void setRestartConfirmDialogUIComponent(UIComponent data) {
        this._restartConfirmDialogUIComponent = data;
    }

    public void setPullConfigPopupUIComponent(UIComponent pullConfigPopupUIComponent) {
        this._pullConfigPopupUIComponent = pullConfigPopupUIComponent;
    }

    public UIComponent getPullConfigPopupUIComponent() {
        return _pullConfigPopupUIComponent;
    }

    /**
     * The map from the most recent _showErrorPopup call, or null if no error has been shown.
     */
    public Map<String, String> getErrorMessages() {
        return _errorMessages;
    }

    /**
     * Null when either the model or its info bean is missing.
     */
    public String getChangeCenterInlineMessage() {
        String result = null;
        ChangeCenterInfoBean infoBean = _getChangeCenterInfoBean();
        if(infoBean != null){
            result = infoBean.getChangeCenterInlineMessage();
        }
        return result;
    }

    /**
     * Doubles as a hook: as a side effect it sets the read-only or editable state of the config
     * panel's fields, and it returns the cached enabled flag. It returns true outside the
     * render-response phase, when the model is missing, or on any exception, so the panel stays
     * enabled instead of failing the page.
     */
    public boolean getInitConfigPanelComponentStatus() {
        long start = System.currentTimeMillis();

        try{

            if(!ChangeCenterFieldControlHelper.isRenderResponse()){
                // if only do processUpdates phase,
                // the view bean's methods should not get invoked, but if something goes wrong due to
                // the state inconsistency, we can remove this check to see what happen in processUpdates phase
                // ref ChangeCenterFieldControlHelper.isRenderResponse
                return true;
            }

            ChangeCenterRegionModelBean model = this.getModel();
            if (model == null){
                return true;
            }

            // Only the first render-phase call asks the model; after that the cached value is
            // used.
            if(_isEnabled == null){
                _isEnabled = model.isEnabled();
            }

            // If no root container is found, no field state changes, but the enabled flag is still
            // returned.
            UIComponent rootContainer = _helper.getConfigPanelRootContainer(this.getChangeCenterUIComponent());
            if(rootContainer != null){
                // When the helper judges the container read-only for this manager, the fields are
                // locked by role. Otherwise their editability follows isEditEnabled(), which is
                // true when there is no info bean.
                if(_helper.isConfigPanelContainerReadOnly(rootContainer, model.getChangeCenterManager())){
                    _helper.setFieldsReadOnlyByRoleCheck(rootContainer);
                }else{
                    _helper.setFieldsStatusByEditLockCheck(rootContainer, this.isEditEnabled());
                }
            }

            // Guards the unboxing so that a null cached flag reads as false instead of throwing.
            return _isEnabled != null ? _isEnabled : false;

        }catch(Exception e){
            s_log.warning("Exception occurs while setting the enabling/readonly status of the fields");
            return true;
        }finally{
            // Timing is only computed and logged at fine level, in every exit path, including the
            // early returns.
            if(s_log.isFineEnabled()){
                s_log.fine("ChangeCenter: getInitConfigPanelComponentStatus took : " + (System.currentTimeMillis() - start));
            }
        }
    }

    protected void _doLoadRestartCheckList() {
        ChangeCenterRegionModelBean model = this.getModel();
        if (model == null){
            return;
        }
        model.loadRestartCheckList(true);
    }

    /**
     * With refreshAll false, only the model's info data is refreshed. With true, the whole change
     * center is refreshed and then the "refreshParentPage" outcome is navigated so the parent page
     * reloads its data too. The event argument is not used. A failure shows the error popup and
     * does not propagate, so callers carry on and still show their own messages.
     */
    protected void _doRefreshFromChangeCenter(FacesEvent event, boolean refreshAll) {
        ChangeCenterRegionModelBean model = this.getModel();

        if (model == null){
            return;
        }

        try {// refresh infoBean's data only
            if (!refreshAll){
                model.refreshChangeCenter(false);
            }

            // refresh the whole component
            else{
                model.refreshChangeCenter(true);

                // call outcome action to refresh parent page, so that other data can also get updated.
                FacesContext fctx = AdfUtil.facesContext();
                Application application = fctx.getApplication();
                NavigationHandler nHandler = application.getNavigationHandler();
                // Navigates with an empty from-action; the target comes only from the outcome
                // string and the navigation rules.
                nHandler.handleNavigation(AdfUtil.facesContext(), "", "refreshParentPage");
            }
        } catch (Exception e) {
            String message = model.getlocalizedMessage("change.editsession.refresh.failed");
            _showErrorPopup(message, GeneralUtil.getMessage(e));
            s_log.warning("Exception occurs while calling _doRecordingOperation", e);
        }
    }

    private void _renderUIComponent(UIComponent uiComponent) {
        if (uiComponent != null){
            RequestContext adfContext = RequestContext.getCurrentInstance();
            adfContext.addPartialTarget(uiComponent);
        }
    }

    /**
     * Nulls become empty strings, so the popup's bindings always find both keys. A fresh map is
     * used each time, so details from an earlier error never carry over.
     */
    protected void _showErrorPopup(String concise, String details){
        _errorMessages = new HashMap<String, String>();
        _errorMessages.put("concise", concise == null ? "" : concise);
        _errorMessages.put("details", details == null ? "" : details);

        GeneralViewUtils.launchPopup(getErrorPopupUIComponent());
    }

    private void _mainPageNavigatesTo(String action) {
        FacesContext context = FacesContext.getCurrentInstance();
        NavigationHandler navHandler = context.getApplication().getNavigationHandler();
        AdfUtil.pageFlowScope().put("rootActionOutcome", action);
        navHandler.handleNavigation(context, null, "navigateToRootAction");
        context.renderResponse();
    }

    private boolean _isRenderResponse() {
        FacesContext context = AdfUtil.facesContext();
        return context != null ? context.getRenderResponse() : false;
    }

    /**
     * Adds the current change center component as a partial target so it re-renders in this
     * request's response. Does nothing when there is no current component.
     */
    public void _renderChangeCenterUIComponent()
    {
        UIComponent comp = getChangeCenterUIComponent();
        if(comp != null){
            AdfUtil.addPartialTarget(comp);
        }
    }

    /**
     * Shared accessor for the getters below. It returns null when either the model or its info
     * bean is missing, and the getters then return their defaults.
     */
    private ChangeCenterInfoBean _getChangeCenterInfoBean() {
        ChangeCenterRegionModelBean model = getModel();
        if (model != null) {
            return model.getChangeCenterInfoBean();
        }
        return null;
    }

    public String getLockingStatusIcon() {
        String result = "";
        ChangeCenterInfoBean infoBean = _getChangeCenterInfoBean();
        if(infoBean != null){
            result = infoBean.getLockingStatusIcon();
        }
        return result;
    }

    /**
     * The default has two empty entries so the page can still read index 0 and index 1 when there
     * is no info bean. Otherwise the info bean's own array is returned.
     */
    public String[] getLockingStatusInfo(){
        String[] result = {"", ""};
        ChangeCenterInfoBean infoBean = _getChangeCenterInfoBean();
        if (infoBean != null) {
            result = infoBean.getLockingStatusInfo();
        }

        return result;
    }

    /**
     * Filled from the model's static default on first need, and only used while no info bean is
     * available.
     */
    private Map<String, Boolean> _defaultChangesMenuItemEnablingStatus;

    public Map<String, Boolean> getChangesMenuItemEnablingStatus() {
        ChangeCenterInfoBean infoBean = _getChangeCenterInfoBean();
        if (infoBean != null) {
            return infoBean.getChangesMenuItemEnablingStatus();
        }

        if(_defaultChangesMenuItemEnablingStatus == null){
            _defaultChangesMenuItemEnablingStatus = ChangeCenterRegionModelBean.getDefaultChangesMenuItemEnablingStatus();
        }

        return _defaultChangesMenuItemEnablingStatus;
    }

    /**
     * Defaults to true when there is no info bean, while isAutoCommit defaults to false. This
     * value feeds setFieldsStatusByEditLockCheck.
     */
    public boolean isEditEnabled() {
        boolean result = true;
        ChangeCenterInfoBean infoBean = _getChangeCenterInfoBean();
        if(infoBean != null){
            result = infoBean.isEditable();
        }

        return result;
    }

    public boolean isAutoCommit() {
        boolean result = false;
        ChangeCenterInfoBean infoBean = _getChangeCenterInfoBean();
        if(infoBean != null){
            result = infoBean.isAutoCommitMode();
        }

        return result;
    }

    public String getCurrentUser() {
        String result = "";
        ChangeCenterInfoBean infoBean = _getChangeCenterInfoBean();
        if (infoBean != null) {
            result = infoBean.getCurrentUser();
        }
        return result;
    }

    public String getCurrentConfigSessionOwner() {
        String result = "";
        ChangeCenterInfoBean infoBean = _getChangeCenterInfoBean();
        if (infoBean != null) {
            result = infoBean.getCurrentOwner();
        }
        return result;
    }

    /**
     * Passes the info bean's conflicts through GeneralUtil.formatStringForUI for display. Returns
     * null when there is no info bean.
     */
    public String getConflcits() {
        ChangeCenterInfoBean infoBean = _getChangeCenterInfoBean();
        if(infoBean != null){
            return GeneralUtil.formatStringForUI(infoBean.getConflicts());
        }else{
            return null;
        }
    }

    public boolean isHavingPendingChanges() {
        boolean result = false;
        ChangeCenterInfoBean infoBean = _getChangeCenterInfoBean();
        if(infoBean != null){
            result = infoBean.isHavingPendingChanges();
        }
        return result;
    }

    /**
     * Null rather than an empty list when the model is missing; the row-count message treats that
     * as 0.
     */
    public List<Map<String, Object>> getChangeList() {
        ChangeCenterRegionModelBean model = getModel();
        if(model == null){
            return null;
        }else{
            return model.getChangeList();
        }
    }

    /**
     * A null change list counts as 0 rows. The count fills both arguments, for example 5 rows gives {5,
     * 5}.
     */
    public String getChangeTableRowCountMessage() {
        List<Map<String, Object>> changeList = getChangeList();
        int count = changeList != null ? changeList.size() : 0;
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "showing.rows", new Object[]{count, count});
    }

    /**
     * True only when the model and its info bean both exist and the restart-required count is
     * above zero; 0 or a missing bean gives false.
     */
    public boolean isHavingRestartRequiredItems() {
        boolean result = false;
        ChangeCenterRegionModelBean model = getModel();
        if (model == null){
            return result;
        }
        ChangeCenterInfoBean infoBean = model.getChangeCenterInfoBean();
        if (infoBean != null) {
            return infoBean.getRestartsRequiredCount() > 0;
        } else{
            return false;
        }
    }

    public List<Map<String, Object>> getRestartCheckList() {
        ChangeCenterRegionModelBean model = getModel();
        if (model == null){
            return null;
        }else{
            return model.getRestartCheckList();
        }
    }

    /**
     * A null restart list counts as 0 rows. The count is passed twice, as for the change table.
     */
    public String getRestartCheckListRowCountMessage() {
        List<Map<String, Object>> changeList = getRestartCheckList();
        int count = changeList != null ? changeList.size() : 0;
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "showing.rows", new Object[]{count, count});
    }

    /**
     * Without a model, callers get an empty map rather than null.
     */
    public Map<String, String> getPreferenceInLineHelpMap(){
        ChangeCenterRegionModelBean model = getModel();
        if (model != null){
            return model.getPreferenceInlineHelpMap();
        }else{
            return new HashMap<String, String>();
        }
    }

    /**
     * Returns the model's working copy of the preferences, which the preferences dialog edits.
     * doUpdateEditSessionPreferences saves it. doFetchEditSessionPreferences calls the model's
     * cancel method each time the popup is fetched.
     */
    public EditSessionPreferences getEditSessionPreferencesBean() {
        ChangeCenterRegionModelBean model = this.getModel();
        if (model != null){
            return model.getEditSessionPreferencesWoringCopy();
        }else{
            return null;
        }
    }

    public RecordingPreferences getRecordingPreferencesBean() {
        ChangeCenterRegionModelBean model = this.getModel();
        if (model != null){
            return model.getRecordingPreferencesWoringCopy();
        }else{
            return null;
        }
    }

    /**
     * False when the table is missing, when reading the selection failed and gave null, or when
     * nothing is selected.
     */
    public boolean isRestartTableRowSelected() {
        List<Map<String, Object>> selectedNodes = _getSelectedRestartTableRows();
        return selectedNodes == null || selectedNodes.size() <= 0 ? false : true;
    }

    public RestartControlTaskHandler getControlTaskHandler() {
        ChangeCenterRegionModelBean model = getModel();
        if(model != null){
            return model.getControlTaskHandler();
        }else{
            return null;
        }
    }

    /**
     * Overload with no pre-activation messages, so nothing is put in front of the result message.
     */
    private boolean _doConfigurationSessionAction(String menuItemName, FacesEvent event, boolean refreshAll) {
        return _doConfigurationSessionAction(menuItemName, event, null, refreshAll);
    }

    /**
     * Runs one change-center menu action on the model and reports the result. An
     * IncompleteActivationException is not treated as a failure: its message is kept and later
     * shown as an inline warning. Any other exception shows the error popup, prefixed with the
     * pre-activation text, and returns false without a refresh. Otherwise it refreshes, picks a
     * confirmation message by menu item name, and returns true. This includes the
     * incomplete-activation case.
     */
    private boolean _doConfigurationSessionAction(String menuItemName, FacesEvent event, List<String> preActivationMessages, boolean refreshAll) {
        ChangeCenterRegionModelBean model = getModel();
        if (model == null){
            return false;
        }

        String preActivationMsg = "";

        // Each message is followed by "<BR>", and one more is added at the end. For example, ["A",
        // "B"] gives "A<BR>B<BR><BR>". A null list leaves the prefix empty.
        if(preActivationMessages != null){
            StringBuilder msg = new StringBuilder();
            for(String message : preActivationMessages){
                msg.append(message + "<BR>");
            }

            preActivationMsg = msg.toString() + "<BR>";
        }

        String resultMsg = null;
        boolean succeed = true;
        String incompleteActivationMsg = null;
        try {
            resultMsg = model.doConfigurationSessionAction(menuItemName);
        } catch(IncompleteActivationException e){
            incompleteActivationMsg = e.getMessage();
        } catch (Exception e) {
            String concise = preActivationMsg + model.getlocalizedMessage("change.center.failure");
            String details = GeneralUtil.getMessage(e);
            _showErrorPopup(concise, details);
            succeed = false;
            return succeed;
        }

        // The refresh runs before the edit session info is read below, so the chosen message
        // reflects the state after the action. With refreshAll set, it also navigates to refresh
        // the parent page.
        _doRefreshFromChangeCenter(event, refreshAll);

        if (succeed) {
            ChangeCenterManager manager = model.getChangeCenterManager();
            // A missing manager gives a null info bean; each branch below then takes its no-info
            // path.
            EditSessionInfoBean infoBean = manager!=null ? manager.getEditSessionInfo() : null;

            String configSessionActionConfirmMsg = "";

            // For both lock actions, the message key depends on whether the refreshed edit session
            // reports pending changes.
            if (menuItemName != null && menuItemName.equals("LOCK_AND_EDIT_MENU")) {
                if (infoBean != null && infoBean.isHavePendingChanges()){
                    configSessionActionConfirmMsg = model.getlocalizedMessage("change.editsession.confirmation.post.start2");
                }else{
                    configSessionActionConfirmMsg = model.getlocalizedMessage("change.editsession.confirmation.post.start1");
                }
            } else if (menuItemName != null && menuItemName.equals("TAKE_LOCK_AND_EDIT_MENU")) {
                if (infoBean != null && infoBean.isHavePendingChanges()){
                    configSessionActionConfirmMsg = model.getlocalizedMessage("change.editsession.confirmation.post.start1");
                }else{
                    configSessionActionConfirmMsg = model.getlocalizedMessage("change.editsession.confirmation.post.start2");
                }
            } else if (menuItemName != null && menuItemName.equals("RELEASE_CONFIGURATION_MENU")) {
                configSessionActionConfirmMsg = model.getlocalizedMessage("change.editsession.confirmation.post.release");
            } else if (menuItemName != null && menuItemName.equals("RESOLVE_MENU")) {
                configSessionActionConfirmMsg = model.getlocalizedMessage("change.editsession.confirmation.post.resolve");
                if (resultMsg!= null) {
                    configSessionActionConfirmMsg = _getFormattedResolveConfirmationMdg(configSessionActionConfirmMsg, resultMsg);
                }
            } else if (menuItemName != null && menuItemName.equals("ACTIVATE_CHANGES_MENU")) {
                // A preferences activation timeout of 0 comes first and gives the
                // asynchronous-activation message, whatever the restart count. Next, a positive
                // restart count gives a message formatted with that count. For example, 3 restarts
                // with no edit session started gives activate2 with {3}. Then comes activate1 when
                // a session is not started. In every other case, including a null info bean, the
                // result is activate0.
                if(this.getEditSessionPreferencesBean() != null && this.getEditSessionPreferencesBean().getActivationTimeout() == 0){
                    configSessionActionConfirmMsg = model.getlocalizedMessage("change.center.asynchactivate");
                }else if (infoBean != null && infoBean.getRestartsRequiredCount() > 0) {
                    if(!infoBean.isEditSessionStarted()){
                        configSessionActionConfirmMsg = model.getFormattedMessage("change.editsession.confirmation.post.activate2", new Object[]{infoBean.getRestartsRequiredCount()});
                    }else{
                        configSessionActionConfirmMsg = model.getFormattedMessage("change.editsession.confirmation.post.activate3", new Object[]{infoBean.getRestartsRequiredCount()});
                    }
                } else if (infoBean != null && !infoBean.isEditSessionStarted()){
                    configSessionActionConfirmMsg = model.getlocalizedMessage("change.editsession.confirmation.post.activate1");
                }else{
                    configSessionActionConfirmMsg = model.getlocalizedMessage("change.editsession.confirmation.post.activate0");
                }

                // After both activate and undo, the transient target cache is cleared. A failure
                // there is logged and does not stop the confirmation.
                _clearDiscoveryCache();

            } else if (menuItemName != null && menuItemName.equals("UNDO_CHANGES_MENU")) {
                configSessionActionConfirmMsg = model.getlocalizedMessage("change.editsession.confirmation.post.undo");

                _clearDiscoveryCache();
            }

            // An incomplete activation takes precedence. The formatted warning, with the
            // pre-activation prefix, replaces the confirmation text chosen above. For a menu name
            // that matches no branch, the confirmation is just the prefix inside html tags.
            if(!GeneralUtil.isEmpty(incompleteActivationMsg)){
                incompleteActivationMsg = model.getFormattedMessage("change.editsession.confirmation.post.activate4",new Object[]{incompleteActivationMsg});
                GeneralViewUtils.showInlineWarningMessage("<html>" + (preActivationMsg + incompleteActivationMsg) + "</html>");
            } else{
                GeneralViewUtils.showConfirmationMessage("<html>" + (preActivationMsg + configSessionActionConfirmMsg) + "</html>");
            }

        }
        return succeed;
    }


    /**
     * Light refresh only; the parent page is not re-navigated.
     */
    public void doLockAndEdit(ActionEvent event) {
        _doConfigurationSessionAction("LOCK_AND_EDIT_MENU", event, false);
    }


    public void doReleseConfiguration(ActionEvent event) {
        _doConfigurationSessionAction("RELEASE_CONFIGURATION_MENU", event, false);

    }

    /**
     * Resolving uses a full refresh, so the parent page is re-navigated as well.
     */
    public void doResolveConflicts(ActionEvent event) {

        _doConfigurationSessionAction("RESOLVE_MENU", event, true);
    }

    /**
     * If the pull-config model reports unresolved instance changes, this opens the pull-config
     * popup and stops. The activation then runs through doActivateChangesConfirmed. Without a
     * pull-config model, the check is skipped and activation runs directly.
     */
    public void doActivateChanges(ActionEvent event) {

        ChangeCenterRegionPullConfigModelBean pullModelBean = getPullConfigModelBean();

        if(pullModelBean != null){
            boolean instanceChanges = pullModelBean.isHasUnresolvedInstanceChanges();

            if(instanceChanges){
                GeneralViewUtils.launchPopup(getPullConfigPopupUIComponent());
                return;
            }
        }

        _doConfigurationSessionAction("ACTIVATE_CHANGES_MENU", event, true);
    }

    /**
     * Pulls the configuration first and passes the message it returns as the pre-activation prefix
     * of the activation report. The popup is hidden only when the pull succeeds. A pull failure is
     * logged and rethrown as an EMSystemException with localized texts, so the activation does not
     * run.
     */
    public void doActivateChangesConfirmed(ActionEvent event) {

        ChangeCenterRegionPullConfigModelBean pullModelBean = getPullConfigModelBean();

        if(pullModelBean == null){
            return;
        }

        List<String> preActivationMsgs = new ArrayList<String>();

        try{
           String pulledMsg = pullModelBean.doAction();
           GeneralViewUtils.hidePopup(getPullConfigPopupUIComponent());
           preActivationMsgs.add(pulledMsg);
        }catch(Exception e){

            s_log.warning("Exception ocurred when do pull configuration.", e);

            String concise = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg", "pullConfig.pull.error");
            String details = GeneralUtil.getMessage(e);
            throw new EMSystemException(MessageType.ERROR,new LocalizedMessage(concise),new LocalizedMessage(details), e);
        }

        _doConfigurationSessionAction("ACTIVATE_CHANGES_MENU", event, preActivationMsgs, true);
    }

    /**
     * Pulls without activating. Unlike the model-action handlers, a failure here is thrown as an
     * EMSystemException instead of opening the error popup.
     */
    public void doPullConfigAction(ActionEvent event){
        ChangeCenterRegionPullConfigModelBean pullModelBean = getPullConfigModelBean();

        if(pullModelBean == null){
            return;
        }

        try {
            pullModelBean.doAction();

            String confirmMessage = "Done";
            GeneralViewUtils.showConfirmationMessage(confirmMessage);

            GeneralViewUtils.hidePopup(getPullConfigPopupUIComponent());

        } catch (Exception e) {

            s_log.warning("Exception ocurred when do pull configuration.", e);

            String concise = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg", "pullConfig.pull.error");
            String details = GeneralUtil.getMessage(e);
            throw new EMSystemException(MessageType.ERROR,new LocalizedMessage(concise),new LocalizedMessage(details), e);
        }
    }


    /**
     * Asks for confirmation when there are no preferences or when warnUserTakeLock is set.
     * doTakeLockAndEditConfirmed runs the same action from a dialog event.
     */
    public void doTakeLockAndEdit(ActionEvent event) {

        EditSessionPreferences editSessionPreferences = getEditSessionPreferencesBean();
        boolean prompt = editSessionPreferences == null ? true : editSessionPreferences.getWarnUserTakeLock();

        if (prompt) {
            GeneralViewUtils.launchPopup(getTakeLockActionConfirmationUIComponent());
        } else {
            _doConfigurationSessionAction("TAKE_LOCK_AND_EDIT_MENU", event, false);
        }
    }

    public void doTakeLockAndEditConfirmed(DialogEvent event) {
        _doConfigurationSessionAction("TAKE_LOCK_AND_EDIT_MENU", event, false);
    }

    /**
     * Undo uses a full refresh and, through the shared handler, clears the discovery cache.
     */
    public void doUndoChangesConfirmed(DialogEvent event) {
        _doConfigurationSessionAction("UNDO_CHANGES_MENU", event, true);

    }

    /**
     * Flips auto-commit in the working copy, saves it, and does a light refresh. It then reads the
     * working copy again so the message matches the stored value after the refresh. With no
     * working copy, nothing happens and no message is shown.
     */
    public void doSetAutoCommitMode(ActionEvent event) {
        ChangeCenterRegionModelBean model = getModel();
        if (model == null){
            return;
        }

        try {
            EditSessionPreferences editSessionPreferences = model.getEditSessionPreferencesWoringCopy();
            if (editSessionPreferences != null) {
                editSessionPreferences.setAutoCommit(!editSessionPreferences.getAutoCommit());
                model.doUpdateEditSessionPreferences();
                _doRefreshFromChangeCenter(event, false);
                editSessionPreferences = model.getEditSessionPreferencesWoringCopy();
                String confirmationMessage = (editSessionPreferences.getAutoCommit() ? model
                        .getlocalizedMessage("change.editsession.confirmation.post.autocommit.enabled") : model
                        .getlocalizedMessage("change.editsession.confirmation.post.autocommit.disabled"));
                GeneralViewUtils.showConfirmationMessage(confirmationMessage);
            }
        } catch (Exception e) {
            String message = model.getlocalizedMessage("change.editsession.confirmation.failed");
            _showErrorPopup(message, GeneralUtil.getMessage(e));
            s_log.warning("Exception occurs while calling doSetAutoCommitMode.", e);

        }
    }

    /**
     * Saves the working copy edited in the dialog, does a light refresh, then confirms. Any
     * failure goes to the error popup.
     */
    public void doUpdateEditSessionPreferences(DialogEvent event) {
        ChangeCenterRegionModelBean model = getModel();
        if (model == null){
            return;
        }

        try {
            model.doUpdateEditSessionPreferences();
            model.getEditSessionPreferencesWoringCopy();

            _doRefreshFromChangeCenter(event, false);
            String confirmationMessage = model.getlocalizedMessage("change.editsession.confirmation.post.update.preference");
            GeneralViewUtils.showConfirmationMessage(confirmationMessage);
        } catch (Exception e) {
            String message = model.getlocalizedMessage("change.editsession.confirmation.failed");
            _showErrorPopup(message, GeneralUtil.getMessage(e));
            s_log.warning("Exception occurs while calling doUpdateEditSessionPreferences.", e);
        }
    }

    /**
     * Same flow as the edit-session preferences, but for the recording working copy and with its
     * own confirmation key.
     */
    public void doUpdateRecordingPreferences(DialogEvent event) {
        ChangeCenterRegionModelBean model = getModel();
        if (model == null){
            return;
        }

        try {
            model.doUpdateRecordingPreferences();
            model.getRecordingPreferencesWoringCopy();
            _doRefreshFromChangeCenter(event, false);
            String confirmationMessage = model.getlocalizedMessage("recording.confirmation.post.update.preference");
            GeneralViewUtils.showConfirmationMessage(confirmationMessage);
        } catch (Exception e) {
            String message = model.getlocalizedMessage("change.editsession.confirmation.failed");
            _showErrorPopup(message, GeneralUtil.getMessage(e));
            s_log.warning("Exception occurs while calling doUpdateRecordingPreferences.", e);
        }
    }

    /**
     * Opening the lock-status popup refreshes only the info data, so the owner and state it shows
     * are current.
     */
    public void doFetchLockStatus(PopupFetchEvent event) {
        _doRefreshFromChangeCenter(event, false);
    }

    public void doFetchChangeList(PopupFetchEvent event) {

    }

    /**
     * Checks for a model here although _doLoadRestartCheckList checks again, so a missing model
     * returns before the load is attempted.
     */
    public void doFetchRestartCheckList(PopupFetchEvent event) {
        ChangeCenterRegionModelBean model = this.getModel();
        if (model == null){
            return;
        }

        _doLoadRestartCheckList();
    }

    /**
     * Runs on each fetch of the preferences popup, calling the model's cancel method before the
     * dialog shows the working copy.
     */
    public void doFetchEditSessionPreferences(PopupFetchEvent event) {
        ChangeCenterRegionModelBean model = this.getModel();
        if (model == null){
            return;
        }
        model.doCancelEditSessionPreferences();
    }

    public void doFetchRecordingPreferences(PopupFetchEvent event) {
        ChangeCenterRegionModelBean model = this.getModel();
        if (model == null){
            return;
        }

        model.doCancelRecordingPreferences();
    }

    public void doRestartTableRowSelected(SelectionEvent selectionEvent) {

    }

    /**
     * For each selected row key, moves the table's current row to that key and reads the row data
     * as a map. It then restores the previous row key so later processing sees the original
     * current row. Returns an empty list when there is no selection set, and null when the table
     * is missing or an exception occurs. Rows must be Map instances, or the cast fails and null is
     * returned.
     */
    private List<Map<String, Object>> _getSelectedRestartTableRows() {
        RichTable table = (RichTable) this.getPendingRestartTableUIComponent();

        if (table == null) {
            s_log.warning("No restart table UI component found.");
            return null;
        }

        try {
            List<Map<String, Object>> selectedNodes = new ArrayList<Map<String, Object>>();
            RowKeySet selectedRowKey = table.getSelectedRowKeys();
            if (selectedRowKey != null) {
                Object oldRowKey = table.getRowKey();
                Iterator iter = selectedRowKey.iterator();
                while (iter.hasNext()) {
                    Object rowKey = iter.next();
                    table.setRowKey(rowKey); // set feed the pojo node
                    selectedNodes.add((Map<String, Object>) table.getRowData());
                }
                table.setRowKey(oldRowKey); // reset to oldRowKey
            }
            return selectedNodes;
        } catch (Exception e) {
            s_log.warning("Exception occurs when getting the selected restart table rows.", e);
            return null;
        }
    }

    /**
     * Starts a restart task for the selected rows and opens the confirmation dialog;
     * doRestartConfirmed then runs the task. A non-null empty selection still starts the task and
     * opens the dialog. Exceptions are only logged, with no popup.
     */
    public void doRestart(ActionEvent event) {
        ChangeCenterRegionModelBean model = this.getModel();

        if (model == null){
            return;
        }

        try{
            List<Map<String, Object>> selectedNodes = _getSelectedRestartTableRows();
            if (selectedNodes != null) {
                model.doBeginRestartTask(selectedNodes);
                GeneralViewUtils.launchPopup(this.getRestartConfirmDialogUIComponent());
            }
        }catch(Exception e){
            s_log.warning("Exception occurs when starting the restarting task.", e);
        }
    }


    /**
     * Runs the prepared task, does a light refresh, then builds an html message from the handler's
     * success and failure texts. If neither is to be shown, the message is just "<html></html>".
     * Failures go to the error popup.
     */
    public void doRestartConfirmed(DialogEvent event) {
        ChangeCenterRegionModelBean model = this.getModel();
        if (model == null){
            return;
        }

        try{

            model.doExecuteRestartTask();

            _doRefreshFromChangeCenter(event, false);

            String confirmationMessage = "<html>";

            if(model.getControlTaskHandler().isShowingSucceedNames()){
                confirmationMessage +=  model.getControlTaskHandler().getSucceedMessage() + "<BR>";
            }

            if(model.getControlTaskHandler().isShowingFailedNames()){
                confirmationMessage +=  model.getControlTaskHandler().getFailedMessage();
            }

            confirmationMessage += "</html>";
            GeneralViewUtils.showConfirmationMessage(confirmationMessage);
        }catch(Exception e){
            String message = model.getlocalizedMessage("change.editsession.confirmation.failed");
            _showErrorPopup(message, GeneralUtil.getMessage(e));
            s_log.warning("Exception occurs while calling doUpdateRecordingPreferences.", e);
        }
    }

    /**
     * Finds the auto-commit menu item by its client ID and sets its selection from isAutoCommit().
     * Any error is logged at fine level only, so page initialisation never fails here.
     */
    private void _setAutoCommitSelectedOnUiComponent(){
        try {
            UIComponent autoCommitMenuUIComponent = AdfUtil.findComponent(_uiComponentIDPrefix + "cccm8");
            if (autoCommitMenuUIComponent != null && autoCommitMenuUIComponent instanceof RichCommandMenuItem){
                ((RichCommandMenuItem)autoCommitMenuUIComponent).setSelected(this.isAutoCommit());
            }

        } catch (Exception e) {
            if(s_log.isFineEnabled()){
                s_log.fine("Unexpected error occurs while set the autoCommit flag in the menu.", e);
            }
        }
    }

    /**
     * Catches Throwable, not just Exception, so that even errors from the cache clear can't break
     * the activate or undo confirmation.
     */
    private void _clearDiscoveryCache(){
        try {
            WLTransientTargetProvider.clearCache();
        } catch (Throwable th) {
            s_log.warning("WLTransientTargetProvider.clearCache() failed, continue anyway", th);
        }
    }

    private String _getFormattedResolveConfirmationMdg(String conciseMsg, String resultMsg){
        return conciseMsg;
    }
}
