/*
 * Backs a region that shows application deployments as a filterable table plus three pie charts.
 * Each call resolves the page-flow-scoped model bean through an EL expression, and a table UI bean
 * bound to the same scope is built once and reused. Chart data, filter options and control actions
 * are forwarded to that model. Clicking a pie slice turns the slice index into a string from the
 * model, writes it into the table's filter criteria under one key, reruns the filter and rerenders
 * the table area. Start and stop run in two calls: doLaunchActionConfirmDialog begins the task on
 * the selected rows and shows a confirm popup, then goActionConfirmed runs the task, refreshes
 * rows and charts, and shows either a report popup or an inline message.
 */
package oracle.sysman.as.wlsc.ui.view.app.deployment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.adf.view.faces.bi.component.graph.Series;
import oracle.adf.view.faces.bi.event.ClickEvent;
import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.fragment.RichRegion;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.QueryEvent;
import oracle.adf.view.rich.model.FilterableQueryDescriptor;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.SeriesComponentInfo;
import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.app.deployment.AppDeploymentsTableRegionModelBean;
import oracle.sysman.as.wlsc.model.app.utils.AppControlTaskHandler;
import oracle.sysman.as.wlsc.model.app.utils.DeploymentModelUtil;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.app.deployment.ApplicationTableBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.train.TrainNavigationUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.view.as.WLCommonUtilsView;
import oracle.sysman.emas.view.browser.GeneralTreeModel;

import org.apache.myfaces.trinidad.event.RowDisclosureEvent;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

/**
 * getTable and getModel are the two entry points that almost every other member goes through, so
 * both scope name strings used here must stay in step with getModelBeanName.
 */
public class AppDeploymentsTableRegionViewBean extends BaseTableViewBean
{
    /**
     * Uses the same message bundle name that getMsgResourceClassName returns.
     */
    private static final Logger s_log = Logger.getLogger(AppDeploymentsTableRegionViewBean.class,
	    "oracle.sysman.as.wlsc.model.rsc.app.deployment.AppDeploymentMsg");

    // Bean name of the page that contains this bean
    public static final String BEAN_NAME = "backingBeanScope.oracle_sysman_as_wlsc_ui_view_app_deployment_AppDeploymentsTableRegionViewBean";

    // Resource key of the messages used in confirmation dialogs for stopping and starting an app deployment. 
    public static final String ACTION_CONFIRMATION_MSG_START = "ACTION_CONFIRMATION_MSG_START";
    public static final String ACTION_CONFIRMATION_MSG_START_ADMIN = "ACTION_CONFIRMATION_MSG_START_ADMIN";
    public static final String ACTION_CONFIRMATION_MSG_FORCE_STOP = "ACTION_CONFIRMATION_MSG_FORCE_STOP";
    public static final String ACTION_CONFIRMATION_MSG_STOP = "ACTION_CONFIRMATION_MSG_STOP";
    public static final String ACTION_CONFIRMATION_MSG_STOP_ADMIN = "ACTION_CONFIRMATION_MSG_STOP_ADMIN";
    /**
     * The pie chart and dialog components are held here only after their setters run; until then
     * the getters return null.
     */
    private UIComponent _statePieChartUIComponent = null;
    private UIComponent _statusPieChartUIComponent = null;
    private UIComponent _healthPieChartUIComponent = null;
    /**
     * Rerendered by goActionConfirmed after a control task succeeds, so the pie charts show the
     * refreshed data.
     */
    private UIComponent _chartAreaUIComponent = null;
    /**
     * doLaunchActionConfirmDialog shows this component only when it is a RichPopup; any other
     * type, or null, means no dialog appears.
     */
    private UIComponent _actionConfirmDialog = null;
    /**
     * Shown by goActionConfirmed instead of the inline message when the task handler reports
     * failed names.
     */
    private UIComponent _actionReportDialog = null;
    /**
     * Created on the first getTable call and reused after that.
     */
    private AppDeploymentsTableUIBean _table;

    /**
     * Maps each row id to its module tree model; it is built by the first successful
     * getModuleTreeModelMap call and returned unchanged after that.
     */
    private Map<Object, GeneralTreeModel> _moduleTreeModelMap = null;

    // The selected control action by user.
    private String _selectedAction;

    public AppDeploymentsTableRegionViewBean()
    {
    }
    
    //Chart Area UI Component
    public UIComponent getChartAreaUIComponent()
    {
        return _chartAreaUIComponent;
    }

    public void setChartAreaUIComponent(UIComponent chartAreaUIComponent)
    {
        _chartAreaUIComponent = chartAreaUIComponent;
    }

    //Main Table Area UI Component
    public UIComponent getMainTableAreaUIComponent(UIComponent component)
    {
        // Walks up the parent chain until it reaches a RichRegion; if there is none, it returns
        // null and callers pass that null on to renderUIComponent.
        UIComponent parentRegion = component;

        while ((parentRegion != null) && (!(parentRegion instanceof RichRegion)))
        {
            parentRegion = parentRegion.getParent();
        }

        if (parentRegion != null)
        {
            // The lookup runs on the passed component, not on the region that was found. The id is
            // resolved relative to that component, and the region walk only decides whether a
            // lookup happens at all.
            UIComponent mainTableAreaUIComponent = component.findComponent("ADTpc01");

            return mainTableAreaUIComponent;
        }

        return null;
    }

    //Pie Charts

    public UIComponent getStatePieChartUIComponent()
    {
        return _statePieChartUIComponent;
    }

    public void setStatePieChartUIComponent(UIComponent statePieChartUIComponent)
    {
        _statePieChartUIComponent = statePieChartUIComponent;
    }

    public UIComponent getStatusPieChartUIComponent()
    {
        return _statusPieChartUIComponent;
    }

    public void setStatusPieChartUIComponent(UIComponent statusPieChartUIComponent)
    {
        _statusPieChartUIComponent = statusPieChartUIComponent;
    }

    public UIComponent getHealthPieChartUIComponent()
    {
        return _healthPieChartUIComponent;
    }

    public void setHealthPieChartUIComponent(UIComponent healthPieChartUIComponent)
    {
        _healthPieChartUIComponent = healthPieChartUIComponent;
    }
    
    public UIComponent getActionConfirmDialog()
    {
        return _actionConfirmDialog;
    }

    public void setActionConfirmDialog(UIComponent actionConfirmDialog)
    {
        _actionConfirmDialog = actionConfirmDialog;
    }

    public UIComponent getActionReportDialog()
    {
        return _actionReportDialog;
    }

    public void setActionReportDialog(UIComponent actionReportDialog)
    {
        _actionReportDialog = actionReportDialog;
    }

    /**
     * The table bean is built only once, but every call, cached or not, also runs the inherited
     * _setCurrentTableViewBeanToRequest.
     */
    public TableUIBean getTable()
    {
        if (_table == null)
        {
            _table =
                    new AppDeploymentsTableUIBean(
                        "pageFlowScope.oracle_sysman_as_wlsc_model_app_deployment_AppDeploymentsTableRegionModelBean");
        }
        _setCurrentTableViewBeanToRequest();
        return _table;
    }

    public String getModelBeanName()
    {
        // Must match the scope name in getTable and in the EL expression in getModel, or the table
        // and the model would bind to different beans.
        return "pageFlowScope.oracle_sysman_as_wlsc_model_app_deployment_AppDeploymentsTableRegionModelBean";
    }

    public BaseModelBean getModel()
    {
        // The expression is evaluated on every call with no caching, so each getter below does a
        // fresh EL lookup.
        String expression =
            "#{" +
            "pageFlowScope.oracle_sysman_as_wlsc_model_app_deployment_AppDeploymentsTableRegionModelBean}";
        FacesContext facesContext = FacesContext.getCurrentInstance();
        ELContext elContext = facesContext.getELContext();
        ExpressionFactory expressionFactory = facesContext.getApplication().getExpressionFactory();

        ValueExpression ve =
            expressionFactory.createValueExpression(elContext, expression, AppDeploymentsTableRegionModelBean.class);
        AppDeploymentsTableRegionModelBean model = (AppDeploymentsTableRegionModelBean)ve.getValue(elContext);
        // A missing model is only logged and null is returned. getPageHeader and the confirmation
        // helpers fall back on null; the other callers use the result directly.
        if (model == null)
        {
            s_log.warning("Not able to get AppDeploymentsTableRegionModelBean. The page will not be working properly.");
        }
        return model;
    }

    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.app.deployment.AppDeploymentMsg";
    }

    public String getPageHeader()
    {
        AppDeploymentsTableRegionModelBean model = (AppDeploymentsTableRegionModelBean)getModel();

        if (model != null)
        {
            return model.getPageHeader();
        }
        // An empty header is returned when the model cannot be resolved.
        return "";
    }

    public java.util.Map<Object, oracle.sysman.emas.view.browser.GeneralTreeModel> getModuleTreeModelMap()
    {
        // Filled while the rows are read; if an exception stops the loop, the partial map is still
        // returned but not cached, so the next call rebuilds it.
        HashMap<Object, GeneralTreeModel> result = new HashMap<Object, GeneralTreeModel>();

        try
        {
            if (_moduleTreeModelMap == null)
            {
                // The cast expects the wrapped data to be a list of ApplicationTableBean rows; any
                // cast failure lands in the catch below.
                List<Object> rowData = (List<Object>)getTable().getCollectionModel().getWrappedData();
                if (rowData != null)
                {
                    for (int i = 0; i < rowData.size(); i++)
                    {
                        ApplicationTableBean appTableBean = (ApplicationTableBean)rowData.get(i);

                        String id = appTableBean.getId();
                        // Each row's module tree list gets its own tree model, whose initial tree
                        // state is set before it is stored. A later row with the same id replaces
                        // the earlier entry.
                        GeneralTreeModel tm = new GeneralTreeModel(appTableBean.getModuleTreeList());
                        tm.initInitialTreeState();
                        result.put(id, tm);
                    }
                }
                // The map is cached even when rowData was null, so an empty map is kept and rows
                // that appear later are not added.
                _moduleTreeModelMap = result;
            }
        }
        catch (Exception e)
        {
            s_log.warning("Exception in getting module tree model", e);
        }
        // Returns the cache when it was set, otherwise the partly built map from a failed attempt.
        return (_moduleTreeModelMap != null) ? _moduleTreeModelMap : result;
    }

    public List<Object[]> getStatusPieData()
    {
        AppDeploymentsTableRegionModelBean model = (AppDeploymentsTableRegionModelBean)getModel();
        // The chart data getters forward to the model without a null check of their own.
        return model.getStatusPieData();
    }

    public List<Object[]> getStatePieData()
    {
        AppDeploymentsTableRegionModelBean model = (AppDeploymentsTableRegionModelBean)getModel();
        return model.getStatePieData();
    }

    public List<Object[]> getHealthPieData()
    {
        AppDeploymentsTableRegionModelBean model = (AppDeploymentsTableRegionModelBean)getModel();
        return model.getHealthPieData();
    }

    public Map<Integer, Series> getStatusPieSeriesList()
    {
        AppDeploymentsTableRegionModelBean model = (AppDeploymentsTableRegionModelBean)getModel();
        // Turns the model's color list into a series map keyed by series index for the chart.
        return WLCommonUtilsView.getSeriesMap(model.getStatusPieColor());
    }

    public Map<Integer, Series> getStatePieSeriesList()
    {
        AppDeploymentsTableRegionModelBean model = (AppDeploymentsTableRegionModelBean)getModel();
        return WLCommonUtilsView.getSeriesMap(model.getStatePieColor());
    }

    public Map<Integer, Series> getHealthPieSeriesList()
    {
        AppDeploymentsTableRegionModelBean model = (AppDeploymentsTableRegionModelBean)getModel();
        return WLCommonUtilsView.getSeriesMap(model.getHealthPieColor());
    }

    private int getClickedPieSliceRowIndex(ClickEvent event)
    {
        // Reads the component info from the clicked element's handle to find which row or series
        // was hit.
        ComponentHandle handle = event.getComponentHandle();
        ComponentInfo info = handle.getComponentInfo();
        // Default selected series equals -1 (invalid row index)
        int rowIndex = -1;
        /*
         *  The selected series should equals the series row index
         *  in the end because each slice only has one series.
         */
        if ((info != null) && DataComponentInfo.class.isAssignableFrom(info.getClass()))
        {
            //  DataComponentInfo may be used for bar or pie chart
            int dataComponentColumn = ((DataComponentInfo)info).getColumn();
            int dataComponentRow = ((DataComponentInfo)info).getRow();
            // For pie and bar charts the data row is the slice index; for example, a
            // DataComponentInfo with row 2 yields 2.
            rowIndex = dataComponentRow;
        }
        else if ((info != null) && SeriesComponentInfo.class.isAssignableFrom(info.getClass()))
        {
            // SeriesComponentInfo may be used for line or area chart
            int series = ((SeriesComponentInfo)info).getSeries();
            int edge = ((SeriesComponentInfo)info).getEdge();
            // For line and area charts the series number is used as the index instead.
            rowIndex = series;
        }
        return rowIndex;
    }

    // Getter and setter for 'selectionAction' property.
    public String getSelectionAction()
    {
        // Backs the selectionAction property, which the confirm dialog launcher reads.
        return _selectedAction;
    }

    public void setSelectionAction(String selectedAction)
    {
        _selectedAction = selectedAction;
    }

    // return navigation outcome to go to monitor deployment page for one application|module
    public String getGoDetailsPageOutcome()
    {
        // The navigation outcome for the deployment detail page; it is returned as a property
        // value rather than from an action method.
        return "goto_as_wlsc_monitor_deployment";
    }

    /**
     * Returns an empty string, not null, when the model or its task handler is missing, so bound
     * text never sees null.
     */
    public String getActionConfirmationMsg()
    {
        AppDeploymentsTableRegionModelBean model = (AppDeploymentsTableRegionModelBean)getModel();
        if (model == null)
            return "";

        AppControlTaskHandler taskHandler = model.getControlTaskHandler();
        if (taskHandler == null)
            return "";

        return taskHandler.getConfirmationMessage();
    }

    /**
     * Same lookup as getActionConfirmationMsg, but it returns null when either the model or the
     * handler is missing.
     */
    public AppControlTaskHandler getControlTaskHandler()
    {
        AppDeploymentsTableRegionModelBean model = (AppDeploymentsTableRegionModelBean)getModel();
        if (model == null)
            return null;

        return model.getControlTaskHandler();
    }

    //handler for when user click a pie slice of deployment state status chart
    //we set the filter which will cause the data to be updated
    public void doPieSliceStateClicked(ClickEvent event)
    {
        // Get the slice number, the column is actually always 0 as this is a one-series pie. 
        // hence the selected series value is the slice we need.
        int rowIndex = getClickedPieSliceRowIndex(event);
        // -1 means the click did not resolve to a data or series element, so the filter and table
        // stay unchanged.
        if (rowIndex != -1)
        {
            AppDeploymentsTableRegionModelBean model = (AppDeploymentsTableRegionModelBean)getModel();
            // A null display string for the index ends the handler with no filter change and no
            // rerender.
            String appDeploymentStateDisplayString = model.getAppDeploymentStateDisplayStringByRowIndex(rowIndex);
            if (appDeploymentStateDisplayString == null)
                return;

            TableUIBean tBean = getTable();
            // The filter is applied only when both the table component and its query descriptor
            // exist; the table area is rerendered either way.
            if (tBean != null && tBean.getTableUIComponent() != null && tBean.getQueryDescriptor() != null)
            {
                Map<String, Object> criteria = (((FilterableQueryDescriptor)tBean.getQueryDescriptor())).getFilterCriteria();
                // A missing criteria map is created on the descriptor and then read back, so the
                // put below writes into the map the descriptor holds.
                if (criteria == null)
                {
                    (((FilterableQueryDescriptor)tBean.getQueryDescriptor())).setFilterCriteria(new HashMap<String, Object>());
                    criteria = (((FilterableQueryDescriptor)tBean.getQueryDescriptor())).getFilterCriteria();
                }
                //filter the table rows by the value clicked
                criteria.put("displayState", appDeploymentStateDisplayString);
                // The event wraps the table and its descriptor so processTableFilter runs with the
                // updated criteria. Keys set by earlier clicks on the other charts stay in the
                // map.
                QueryEvent qEvent = new QueryEvent(tBean.getTableUIComponent(), tBean.getQueryDescriptor());
                tBean.processTableFilter(qEvent);
            }
            
            renderUIComponent(getMainTableAreaUIComponent(event.getComponent()));

            // When the table's filter row is hidden, the client script call clickQBE() is added;
            // this assumes the table component is a RichTable.
            if (! ((RichTable)getTable().getTableUIComponent()).isFilterVisible()){
                AdfUtil.addScript("clickQBE();");
            }
        }
    }

    //handler for when user click a pie slice of deployment status chart
    //we set the filter which will cause the data to be updated
    //it sets the filter, which resets the table row collection, so the
    //table will be rerendered
    public void doPieSliceStatusClicked(ClickEvent event)
    {
        // Get the slice number, the column is actually always 0 as this is a one-series pie. 
        // hence the selected series value is the slice we need.
        int rowIndex = getClickedPieSliceRowIndex(event);
        // Same flow as doPieSliceStateClicked, but under the key status and with the model's
        // status string for the slice rather than a display string.
        if (rowIndex != -1)
        {
            AppDeploymentsTableRegionModelBean model = (AppDeploymentsTableRegionModelBean)getModel();
            // A null status for the index ends the handler with no filter change.
            String appDeploymentState = model.getAppDeploymentEMStatusByRowIndex(rowIndex);
            if (appDeploymentState == null)
                return;

            TableUIBean tBean = getTable();
            if (tBean != null && tBean.getTableUIComponent() != null && tBean.getQueryDescriptor() != null)
            {
                Map<String, Object> criteria = (((FilterableQueryDescriptor)tBean.getQueryDescriptor())).getFilterCriteria();
                if (criteria == null)
                {
                    (((FilterableQueryDescriptor)tBean.getQueryDescriptor())).setFilterCriteria(new HashMap<String, Object>());
                    criteria = (((FilterableQueryDescriptor)tBean.getQueryDescriptor())).getFilterCriteria();
                }
                //filter the table rows by the value clicked
                criteria.put("status", appDeploymentState);
                QueryEvent qEvent = new QueryEvent(tBean.getTableUIComponent(), tBean.getQueryDescriptor());
                // The status criterion is applied together with any displayState or displayHealth
                // values already in the map.
                tBean.processTableFilter(qEvent);
            }
            
            // The table area is located from the clicked chart component.
            renderUIComponent(getMainTableAreaUIComponent(event.getComponent()));

            if (! ((RichTable)getTable().getTableUIComponent()).isFilterVisible()){
                AdfUtil.addScript("clickQBE();");
            }
        }
    }

    //handler for when user click a pie slice of deployment health chart
    //we set the filter which will cause the data to be updated
    public void doPieSliceHealthClicked(ClickEvent event)
    {
        // Get the slice number, the column is actually always 0 as this is a one-series pie. 
        // hence the selected series value is the slice we need.
        int rowIndex = getClickedPieSliceRowIndex(event);
        // Same flow as the other two slice handlers, under the key displayHealth.
        if (rowIndex != -1)
        {
            AppDeploymentsTableRegionModelBean model = (AppDeploymentsTableRegionModelBean)getModel();
            // The model maps the slice index to the health display string; null ends the handler.
            String appDeploymentHealthDisplayString = model.getAppDeploymentHealthDisplayStringByRowIndex(rowIndex);
            if (appDeploymentHealthDisplayString == null)
                return;

            TableUIBean tBean = getTable();
            if (tBean != null && tBean.getTableUIComponent() != null && tBean.getQueryDescriptor() != null)
            {
                Map<String, Object> criteria = (((FilterableQueryDescriptor)tBean.getQueryDescriptor())).getFilterCriteria();
                if (criteria == null)
                {
                    (((FilterableQueryDescriptor)tBean.getQueryDescriptor())).setFilterCriteria(new HashMap<String, Object>());
                    criteria = (((FilterableQueryDescriptor)tBean.getQueryDescriptor())).getFilterCriteria();
                }
                //filter the table rows by the value clicked
                criteria.put("displayHealth", appDeploymentHealthDisplayString);
                QueryEvent qEvent = new QueryEvent(tBean.getTableUIComponent(), tBean.getQueryDescriptor());
                // Reruns the table filter with the health criterion added.
                tBean.processTableFilter(qEvent);
            }
            
            renderUIComponent(getMainTableAreaUIComponent(event.getComponent()));

            // Adds the clickQBE() script only when the filter row is not already visible.
            if (! ((RichTable)getTable().getTableUIComponent()).isFilterVisible()){
                AdfUtil.addScript("clickQBE();");
            }
        }
    }

    /**
     * Begins the selected control task on the selected apps and shows the confirmation dialog.
     */
    public void doLaunchActionConfirmDialog(ActionEvent event)
    {
        try
        {
            // A null or unknown action makes valueOf throw. That is caught below, so no task
            // begins and no dialog is shown.
            String selectedAction = getSelectionAction();

            AppControlTaskHandler.ControlCommands command = AppControlTaskHandler.ControlCommands.valueOf(selectedAction);

            AppDeploymentsTableRegionModelBean model = (AppDeploymentsTableRegionModelBean)getModel();
            // The task must begin on the current selection before the dialog opens, because
            // goActionConfirmed later runs the task held by the model.
            model.doBeginTask(getTable().getSelectedRows(), command);
            UIComponent comp = getActionConfirmDialog();
            // If the component is unbound or not a popup, the task has already begun but no dialog
            // appears.
            if (comp == null || !(RichPopup.class.isAssignableFrom(comp.getClass())))
            {
                return;
            }
            // Default popup hints are used.
            RichPopup.PopupHints hints = new RichPopup.PopupHints();
            ((RichPopup)comp).show(hints);
        }
        catch (Exception e)
        {
            s_log.warning("Exception occurs when starting  the control task.", e);
        }
    }

    public boolean isStartEnabled()
    {
        // Start is always disabled while isMsdiApplicationSelected is true, whatever the selected
        // rows' states are.
        if (((AppDeploymentsTableUIBean)getTable()).isMsdiApplicationSelected())
        {
            return false;
        }
        // A null array means the selection is empty.
        boolean[] deploymentControlArray = checkAndReturnControlStatus();
        if (null == deploymentControlArray)
        { // no selections, disable
            return false;
        }
        else
        {
            // Index 0 set to true disables start; for example, {false, true} enables start and
            // disables stop.
            return !deploymentControlArray[0];
        }
    }

    public boolean isStopEnabled()
    {
        // Uses the same isMsdiApplicationSelected rule as isStartEnabled.
        if (((AppDeploymentsTableUIBean)getTable()).isMsdiApplicationSelected())
        {
            return false;
        }
        boolean[] deploymentControlArray = checkAndReturnControlStatus();
        if (null == deploymentControlArray)
        { // no selections, disable
            return false;
        }
        else
        {
            // Index 1 set to true disables stop.
            return !deploymentControlArray[1];
        }
    }

    // Array of boolean:
    // Index=0 Start Control, Index=1 Stop Control
    private boolean[] checkAndReturnControlStatus()
    {
        // Returns null only for an empty, non-null selection; a null list is passed to the model
        // as is.
        AppDeploymentsTableRegionModelBean model = (AppDeploymentsTableRegionModelBean)getModel();

        List<ConsoleValueObject> selectedDeployments = getTable().getSelectedRows();
        if (null != selectedDeployments && selectedDeployments.size() == 0)
        {
            return null;
        }
        return model.getStatusForControls(selectedDeployments);
    }

    /* Runs the control task when the user confirms the start/stop action dialog. */
    public void goActionConfirmed(DialogEvent event)
    {
        try
        {
            AppDeploymentsTableRegionModelBean model = (AppDeploymentsTableRegionModelBean)getModel();

            // When doControlTask returns false, control falls through to the warning below and
            // nothing is refreshed.
            if (model.doControlTask())
            {
                // The selected rows and the pie data are refreshed before both areas are
                // rerendered, so they show the post-task state.
                model.refreshSelectedApps(getTable().getSelectedRows());
                model.refreshAppStatusPieData();
                renderUIComponent(getMainTableAreaUIComponent(event.getComponent()));
                
                renderUIComponent(getChartAreaUIComponent());
                // Matches "true" in any case, so "TRUE" also triggers the refreshParentPage
                // outcome.
                if (Boolean.TRUE.toString().equalsIgnoreCase(model.getShouldRefreshParentPage()))
                {
                    // Navigation does not end the method; the report popup or inline message logic
                    // below still runs.
                    AdfUtil.facesContext().getApplication().getNavigationHandler().handleNavigation(AdfUtil.facesContext(),
                                                                                                    "","refreshParentPage");
                }
                //otherwise we inline dialog message or show list of failed components
                AppControlTaskHandler taskHandler = model.getControlTaskHandler();
                if (taskHandler != null)
                {
                    // The handler decides between the report popup, which lists failed names, and
                    // an inline confirmation message.
                    if (taskHandler.isShowFailedNames())
                    {
                        UIComponent comp = getActionReportDialog();
                        // An unbound or non-popup report component silently skips the report.
                        if (comp == null || !(RichPopup.class.isAssignableFrom(comp.getClass())))
                        {
                            return;
                        }
                        RichPopup.PopupHints hints = new RichPopup.PopupHints();
                        ((RichPopup)comp).show(hints);
                    }
                    else
                    {
                        String msg = taskHandler.getConfirmationMessage();
                        // The same text is passed as both message arguments, with
                        // emT:inlineMsgParentLayout as the target id.
                        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, msg ,msg, true,"emT:inlineMsgParentLayout");
                    }
                    // Returning here skips the warning, which is logged only when the task fails
                    // or the handler is null.
                    return;
                }
            }
            s_log.warning("taskHandler is null, we should never reach here.");
        }
        catch (Exception e)
        {
            // Any exception during the task or the refresh is logged and the dialog event is
            // otherwise ignored.
            s_log.warning("Exception occurs when starting  the control task.", e);
        }
    }

    /**
     * This method is action listener on af:table 
     * This is to select the current row.
     * @param selectionEvent
     */
    public void goRowSelected(SelectionEvent selectionEvent)
    {
        // Delegates row selection to the table UI bean so its selected rows stay current for the
        // start, stop and override checks.
        TableUIBean table = getTable();
        if (table != null)
        {
            table.goRowSelected(selectionEvent);
        }
    }

    /**
     * Method to handle Row disclosure (Tree Node expansion/collapse).
     * @param event
     */
    public void goRowDisclosed(RowDisclosureEvent event)
    {
        // Only newly disclosed keys matter here; collapsed rows are not read.
        RowKeySet added = event.getAddedSet();

        AppDeploymentsTableRegionModelBean model = (AppDeploymentsTableRegionModelBean)getModel();
        RichTable tr = (RichTable)event.getComponent();
        if (s_log.isFineEnabled())
        {
            s_log.fine(".............. added =" + added);
            s_log.fine(".............. r.getRowKey() =" + tr.getRowKey());
        }
        // An empty or null added set, or a missing table, means nothing is loaded.
        if (added != null && added.size() != 0 && tr != null)
        {
            Object disclosedRowKey = null;
            //assuming only 1 disclosure event
            if (added.size() == 1)
            {
                // Iterate over the disclosed keys Set
                for (Iterator iter = added.iterator(); iter.hasNext();)
                {
                    disclosedRowKey = iter.next();
                    if (disclosedRowKey != null)
                    {
                        // Table currency is moved to the disclosed row only to read its data, then
                        // restored so code that relies on the current row sees the old one.
                        Object oldRowKey = tr.getRowKey();
                        ApplicationTableBean disclosedNode = null;
                        tr.setRowKey(disclosedRowKey);
                        disclosedNode = ((ApplicationTableBean)tr.getRowData());
                        tr.setRowKey(oldRowKey);

                        if (disclosedNode != null)
                        {
                            // Loads the disclosed application's module children on demand.
                            model.loadLazyModuleNode(disclosedNode);
                        }
                        // Stops after the first non-null key.
                        break;
                    }
                }
            }
        }
    }


    /* This method is the navigation for the deploy Icon */
    public String getDeployAction()
    {
        // The current URL is stored on every read of this property, because that happens inside
        // the getter.
        TrainNavigationUtil.storeCurrentURL();
        return "goto_as_oc4j_deploy_launch";
    }

    /* This method is the navigation for the undeploy Icon */
    public String getUndeployAction()
    {
        TrainNavigationUtil.storeCurrentURL();
        // Same URL storing as getDeployAction, but with the preselected undeploy outcome.
        return "goto_as_oc4j_undeploy_preselected_launch";
    }

    public boolean isRemoveOverrideEnabled()
    {
        AppDeploymentsTableRegionModelBean model = (AppDeploymentsTableRegionModelBean)getModel();
        // Disabled when the model is missing or editing is off.
        if( model==null || !model.isEditEnabled()) return false;
        
        List<ConsoleValueObject> selected = getTable().getSelectedRows();

        // Only a single selected row is checked in detail; zero rows, several rows or a null list
        // all return true.
        if (selected != null && selected.size() == 1)
        {
            if (((AppDeploymentsTableUIBean)getTable()).isMsdiApplicationSelected())
            {
                return false;
            }
            // A second model lookup through the inherited getModel(String), with the same scope
            // name.
            AppDeploymentsTableRegionModelBean appModel =
                (AppDeploymentsTableRegionModelBean)getModel("pageFlowScope.oracle_sysman_as_wlsc_model_app_deployment_AppDeploymentsTableRegionModelBean");
            // With one row selected, the result is whether the model reports that application as
            // overridden.
            if (!appModel.isAppOverridden((ApplicationTableBean)selected.get(0)))
            {
                return false;
            }
            else
            {
                return true;
            }
        }
        return true;
    }

    public List<SelectItem> getStateOptions()
    {
        AppDeploymentsTableRegionModelBean model = (AppDeploymentsTableRegionModelBean)getModel();
        // Options are built from the states the model reports as present, compared against the
        // untranslated first column of the definition table.
        List<String> untranslatedStates = model.getUniqueStatesList();
        List<String> states = new ArrayList<String>();
        
        // The blank first option lets the user clear the state filter.
        states.add("");
        
        for (Object[] stateEntry : DeploymentModelUtil.APP_DEPLOYMENT_STATS_DEF)
        {
            if (untranslatedStates.contains(stateEntry[0]))
            {
                // Label and value are both the localized text from column 2, so a filter value
                // matches the display strings that doPieSliceStateClicked writes. Options follow
                // the definition table's order, not the model list's.
                states.add(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.j2ee",
                                                            (String)stateEntry[2]));
            }
        }

        String[] labelarray = states.toArray(new String[0]);
        // Passes the same array as labels and values.
        return GeneralUtil.getSelectChoiceUIData(labelarray, labelarray);
    }

    public List<SelectItem> getStatusOptions()
    {
        AppDeploymentsTableRegionModelBean model = (AppDeploymentsTableRegionModelBean)getModel();
        // Same pattern as getStateOptions, using the status definition table.
        List<String> untranslatedStatuses = model.getUniqueStatusList();
        List<String> statuses = new ArrayList<String>();
        
        statuses.add("");
        
        for (Object[] statusEntry : DeploymentModelUtil.APP_DEPLOYMENT_STATUS_DEF)
        {
            if (untranslatedStatuses.contains(statusEntry[0]))
            {
                // Column 2 of a status entry is an AvailState whose localized status becomes both
                // label and value.
                String status = ((AvailState)statusEntry[2]).getLocalizedStatus();
                statuses.add(status);
            }
        }
        String[] labelarray = statuses.toArray(new String[0]);
        return GeneralUtil.getSelectChoiceUIData(labelarray, labelarray);
    }

    public List<SelectItem> getHealthOptions()
    {
        AppDeploymentsTableRegionModelBean model = (AppDeploymentsTableRegionModelBean)getModel();
        // Same pattern, using the health definition table.
        List<String> untranslatedHealths = model.getUniqueHealthList();
        List<String> healths = new ArrayList<String>();

        healths.add("");
        
        for (Object[] healthEntry : DeploymentModelUtil.APP_DEPLOYMENT_HEALTH_DEF)
        {
            if (untranslatedHealths.contains(healthEntry[0]))
            {
                // Health labels come from the coreMsg bundle, not the j2ee bundle that states use.
                healths.add(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                                                             (String)healthEntry[2]));
            }
        }
        String[] labelarray = healths.toArray(new String[0]);
        return GeneralUtil.getSelectChoiceUIData(labelarray, labelarray);
    }

    public List<SelectItem> getTypeOptions()
    {
        // A TreeMap keyed by label keeps the labels sorted and unique; for example, types B and A
        // give the labels "", A, B.
        Map<String, String> entry = new TreeMap<String, String>();

        try
        {
            for (Object obj : getTable().getTableModel().getCollection())
            {
                if (obj instanceof ApplicationTableBean)
                {
                    ApplicationTableBean bean = (ApplicationTableBean)obj;
                    entry.put(bean.getDisplayType(), bean.getDisplayType());

                }
            }
        }catch(Exception e){}
        
        //add a representation for the "is not library" case
        if(entry.containsKey(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.j2ee","app.deploymenttype.library"))){
            entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.app.deployment.AppDeploymentMsg", "app.deploymenttype.not.library"), 
                    "!"+MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.j2ee","app.deploymenttype.library"));
        }
        
        //add an empty one
        entry.put("", "");
        
        // keySet and values iterate in the same key order, so each label stays paired with its
        // value.
        String[] labelarray = entry.keySet().toArray(new String[0]);
        Object[] valuearray = entry.values().toArray();

        return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
    }

    public List<SelectItem> getScopeOptions()
    {
        // A HashSet removes duplicate scopes, but the option order, including where the blank
        // entry falls, is not fixed.
        Set<String> scopes = new HashSet<String>();
        
        //default empty entry for scopes
        scopes.add("");
        
        try
        {
            for (Object obj : getTable().getTableModel().getCollection())
            {
                if (obj instanceof ApplicationTableBean)
                {
                    ApplicationTableBean bean = (ApplicationTableBean)obj;
                    scopes.add(bean.getScope());
                }
            }
        }catch(Exception e){}

        String[] labelarray = scopes.toArray(new String[0]);

        return GeneralUtil.getSelectChoiceUIData(labelarray, labelarray);
    }

    public String getDeployMenuIcon()
    {
        AppDeploymentsTableRegionModelBean model = (AppDeploymentsTableRegionModelBean)getModel();
        // The model is used directly here without a null check.
        if( model.isEditEnabled() )
        {
            return getTable().getCreateIcon();
        }

        return getTable().getCreateDisabledIcon();
    }

    public String getRemoveOverrideMenuIcon()
    {
        // The remove-override menu uses the create-like icon pair, and follows the same rules as
        // isRemoveOverrideEnabled.
        if (isRemoveOverrideEnabled())
        {
            return getTable().getCreateLikeIcon();
        }

        return getTable().getCreateLikeDisabledIcon();
    }

    
    public void updateShowAllDeployments(ValueChangeEvent event)
    {

        AppDeploymentsTableRegionModelBean model  = (AppDeploymentsTableRegionModelBean)getModel();

        // The table's row data for the model is cleared before the model handles the change.
        TableUIBean.clearTableRowData(model);

        model.updateShowAllDeployments(event);
    }

    public String getStartMenuIcon()
    {
        // The icon follows isStartEnabled, including the isMsdiApplicationSelected and
        // empty-selection cases.
        if (isStartEnabled())
        {
            return getTable().getStartIcon();
        }
        return getTable().getStartDisabledIcon();
    }

    public String getStopMenuIcon()
    {
        // The icon follows isStopEnabled.
        if (isStopEnabled())
        {
            return getTable().getStopIcon();
        }
        return getTable().getStopDisabledIcon();
    }
}
