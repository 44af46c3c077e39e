package oracle.sysman.emas.view.seltrc;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;
import javax.management.ObjectName;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.input.RichSelectManyListbox;
import oracle.adf.view.rich.component.rich.layout.RichPanelFormLayout;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.adf.view.rich.event.QueryEvent;
import oracle.adf.view.rich.model.QueryDescriptor;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.cnfdlg.AdvConfirmationDlgListener;
import oracle.sysman.emSDK.view.cnfdlg.util.ConfirmationDlgUtil;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.tgtsel.TargetSelectorUtils;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emSDK.view.util.RefreshBean;
import oracle.sysman.emas.model.seltrc.AddedTraceOption;
import oracle.sysman.emas.model.seltrc.AvailableTraceOption;
import oracle.sysman.emas.model.seltrc.LoggersInfo;
import oracle.sysman.emas.model.seltrc.SelectiveTracingModel;
import oracle.sysman.emas.model.seltrc.TraceInfo;
import oracle.sysman.emas.rsc.seltrc.SelectiveTracingMsg;
import oracle.sysman.emas.sdk.model.LabelValuePair;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;
import oracle.sysman.resources.CommonResourceBundle;

import org.apache.myfaces.trinidad.component.UIXCommand;
import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.ReturnEvent;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

/**
 * View bean of the selective tracing page.
 * It starts and stops traces, shows active traces and trace history, deletes the history
 * and configures the tracing loggers.
 */

public class SelectiveTracingView {
    public static final String BEAN_NAME = "emas_view_seltrc_SelectiveTracingView";

    // Data member variables .....
    private ResourceBundle m_bundle = null;

    /**
     * These ids are looked up from the view root. If a page id changes, lookups return null:
     * null-checked callers silently skip the component, and the others fail at the cast or call.
     */
    private static final String ACTIVE_TRACES_TABLE = "emT:t1";
    private static final String TRACE_HISTORY_TABLE = "emT:t2";
    private static final String LOGGERS_TABLE = "emT:t1l";

    private static final String DISABLE_TRACE_BUTTON = "emT:ctb1";
    private static final String DISABLE_TRACES_BUTTON = "emT:ctb1a";

    private static final String TRACE_PROVIDER_CONTAINER = "emT:pglTp0";
    private static final String TRACE_OPTIONS_CONTAINER = "emT:pfl1";
    private static final String ADD_FIELDS_LISTBOX = "emT:multiSelectAddFields";

    private List<LabelValuePair> m_traceOptions = null;
    private List<LabelValuePair> m_traceLevels = null;

    // Should be 'Target selector value'
    private String m_appNameValue = null;
    private String m_description = null;
    /**
     * Default trace duration, also restored by resetPageValues. Keep both in step.
     */
    private String m_duration = "30";
    private String m_customTraceId = null;

    private SelectItem[] m_availableTraceOptions;

    private boolean m_enableLoggerOnAllServers = true;

    private SelectiveTracingModel m_selectiveTracingModel = null;
    private Map<String, String> m_traceLevelValuesMap = null;

    private TracesTableQueryBean m_tracesTableQueryBean = null;

    private TargetSelectorUIBean m_targetSelectorUIBean = null;

    private LoggersInfo m_rowData = null;

    /**
     * Constructor
     */
    public SelectiveTracingView() {
        m_bundle = ResourceBundle.getBundle(SelectiveTracingMsg.class.getName(), NLSUtil.getClientLocale());
        initializeTraceLevels();
        initializeTraceLevelValuesMap();
        m_selectiveTracingModel =
                (SelectiveTracingModel) EMObjectUtil
                        .getEMObject("viewScope.emas_model_seltrc_SelectiveTracingModel", true);
        m_tracesTableQueryBean = new TracesTableQueryBean();
        // This must run after the model is looked up, because it reads the loggers through the
        // model.
        initializeEnableLoggerOnAllServers();
    }

    /*---------------------------------------------------------------------------------------------------------------------
       P U B L I C   M E T H O D S
    ----------------------------------------------------------------------------------------------------------------------*/

    /**
     * Validates the input of the enable trace dialog and starts the trace.
     *
     */
    public void startTracing() {
        ObjectName[] targets = null;
        // Invoke method using attribute names and attribute values
        String traceId = null;
        // The custom trace id is used only when the model flag is set. Otherwise a null id is
        // passed.
        if (m_selectiveTracingModel.isUseCustomTraceId()) {
            traceId = getCustomTraceId();
        }

        List<String> attributeNames = TraceInfo.getAttributeNames();
        List<String> attributeValues = new ArrayList<>();
        attributeValues.add(this.getAppNameValue()); // For App name field

        // Process the rendered added trace options
        for (AddedTraceOption ato : m_selectiveTracingModel.getAddedTraceOptions()) {
            if (ato.isRender()) {
                String attributeName = ato.getName();

                // A rendered row with no name stops the whole start before any pair is collected.
                // This way no partial trace is attempted.
                if (attributeName == null || attributeName.length() == 0) {
                    // 'There is no trace option available to start a trace',
                    // will pass error message to identify this issue
                    String msg = MessageFormat.format(m_bundle.getString("NO_TRACE_OPTION"), null);
                    FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
                    FacesContext.getCurrentInstance().addMessage(null, message);
                    return;
                }
                attributeNames.add(attributeName);
                attributeValues.add(ato.getValue());
            }
        }

        //
        // See if trace options are in or not.
        //
        List<String> argNames = new ArrayList<>();
        List<String> argValues = new ArrayList<>();
        String attributeValue = null;

        // Values are paired with names by position. Value 0 is the application name, so the list
        // from TraceInfo.getAttributeNames() must hold exactly its matching name before the added
        // options' names. Otherwise every later pair shifts, or get(i) runs past the end of the
        // names list.
        for (int i = 0; i < attributeValues.size(); i++) {
            attributeValue = attributeValues.get(i);

            // Empty or null values are dropped together with their names. For example, app "app1",
            // option A = "x" and option B = "" give argNames [appAttr, A] and argValues ["app1",
            // "x"]. The trace then starts only with what was actually filled in.
            if (attributeValue != null && attributeValue.length() > 0) {
                argNames.add(attributeNames.get(i));
                argValues.add(attributeValue);
            }
        }

        // This is reached when the application name and every rendered option value are empty.
        // Starting a trace needs at least one name/value pair.
        if (argValues.isEmpty()) {
            // 'There is no trace option available to start a trace',
            // will pass error message to identify this issue
            String msg = MessageFormat.format(m_bundle.getString("NO_TRACE_OPTION"), null);
            FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
            FacesContext.getCurrentInstance().addMessage(null, message);
            return;
        }

        // Map the selected trace level to its value
        String level = m_traceLevelValuesMap.get(m_selectiveTracingModel.getSelectedTraceLevel());

        long duration = 0;
        String durationString = getDuration();
        // A null or blank duration is sent as 0. The field default is "30", also restored in
        // resetPageValues.
        if (durationString != null && !durationString.trim().equals("")) {
            duration = Long.valueOf(durationString);
        }
        String description = getDescription();

        try {
            String startedTraceId =
                    m_selectiveTracingModel
                            .startTracing(targets, traceId, argNames, argValues, level, duration, description);
            Object[] args = {startedTraceId};
            String msg = MessageFormat.format(m_bundle.getString("SELECTIVE_TRACING_SUCCESS"), args);
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true);
        } catch (Exception e) {
            Object[] args = {e.getLocalizedMessage()};
            String msg = MessageFormat.format(m_bundle.getString("SELECTIVE_TRACING_FAILURE"), args);
            FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
            FacesContext.getCurrentInstance().addMessage(null, message);
        }

        // The dialog needs to be re-useable, so reset some values
        resetPageValues();
    }

    /**
     * Returns a list of active traces
     *
     * @return
     */
    public List<TraceInfo> getActiveTraces() {
        return m_selectiveTracingModel.getActiveTraces();
    }

    /**
     * Returns a list of all the previously active traces
     *
     * @return
     */
    public List<TraceInfo> getTraceHistory() {
        return m_selectiveTracingModel.getTraceHistory();

    }

    /**
     * Returns a list of the tracing loggers
     *
     * @return
     */
    public List<LoggersInfo> getLoggers() {
        return m_selectiveTracingModel.getLoggers();

    }

    /**
     * Asks for confirmation before stopping the selected traces
     *
     */
    public void stopTracing() {
        FacesContext context = FacesContext.getCurrentInstance();
        String tracesComponent = ACTIVE_TRACES_TABLE;
        UIComponent tracesTable = context.getViewRoot().findComponent(tracesComponent);
        List<TraceInfo> selectedTraces = TableUtilBean.getSelectedRowData(tracesTable);
        // With no selected row, an error is shown and no dialog opens. The dialog's listener reads
        // the selection again when YES is clicked.
        if (selectedTraces == null || selectedTraces.size() < 1) {
            String msg = MessageFormat.format(m_bundle.getString("DISABLE_TRACE_NO_TRACE"), null);
            FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
            FacesContext.getCurrentInstance().addMessage(null, message);
            return;
        }

        String confirmMsg = MessageFormat.format(m_bundle.getString("DISABLE_TRACE_CONFIRMATION"), null);
        // Two or more selected traces switch to the plural question text.
        if (selectedTraces.size() > 1) {
            confirmMsg = MessageFormat.format(m_bundle.getString("DISABLE_TRACES_CONFIRMATION"), null);
        }

        ConfirmationData data =
                new ConfirmationData(AdfUtil.MESSAGE_TYPE.CONFIRMATION, CommonResourceBundle.class.getName(), null,
                        null, NLSUtil.getClientLocale());
        data.setQuestionText(confirmMsg);
        data.setYesButtonLabelKey("YES");
        data.setNoButtonLabelKey("NO");

        // Launch Advanced Confirmation dialog, Actual logic for stopping a trace resides in the handleConfirmation() method
        String confirmationDlgId =
                "emas_view_seltrc_SelectiveTracingView_DisableTraceConfirmation";
        ConfirmationDlgUtil.showConfirmationDlg(data, confirmationDlgId);
    }

    /**
     * Asks for confirmation before stopping the selected traces and creating an incident
     *
     */
    public void stopTracingAndCreateIncident() {

        FacesContext context = FacesContext.getCurrentInstance();
        String tracesComponent = ACTIVE_TRACES_TABLE;
        UIComponent tracesTable = context.getViewRoot().findComponent(tracesComponent);
        List<TraceInfo> selectedTraces = TableUtilBean.getSelectedRowData(tracesTable);
        // Same guard as stopTracing. No dialog opens without a selected trace.
        if (selectedTraces == null || selectedTraces.size() < 1) {
            String msg = MessageFormat.format(m_bundle.getString("DISABLE_TRACE_NO_TRACE"), null);
            FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
            FacesContext.getCurrentInstance().addMessage(null, message);
            return;
        }
        String confirmMsg = MessageFormat.format(m_bundle.getString("DISABLE_TRACE_CI_CONFIRMATION"), null);
        if (selectedTraces.size() > 1) {
            confirmMsg = MessageFormat.format(m_bundle.getString("DISABLE_TRACES_CI_CONFIRMATION"), null);
        }

        ConfirmationData data =
                new ConfirmationData(AdfUtil.MESSAGE_TYPE.CONFIRMATION, CommonResourceBundle.class.getName(), null,
                        null, NLSUtil.getClientLocale());
        data.setQuestionText(confirmMsg);
        data.setYesButtonLabelKey("YES");
        data.setNoButtonLabelKey("NO");

        // Launch Advanced Confirmation dialog, Actual logic for stopping a trace and generating an incident resides in the handleConfirmation() method
        String confirmationDlgId =
                "emas_view_seltrc_SelectiveTracingView_DisableTraceAndCreateIncidentConfirmation";
        ConfirmationDlgUtil.showConfirmationDlg(data, confirmationDlgId);

    }

    /**
     * Asks for confirmation before deleting all the traces in the history
     *
     */
    public void deleteHistory() {


        // No selection check is made here, because the confirmed action deletes the whole history.
        String confirmMsg = MessageFormat.format(m_bundle.getString("TRACING_HISTORY_DELETE_CONFIRMATION"), null);
        ConfirmationData data =
                new ConfirmationData(AdfUtil.MESSAGE_TYPE.CONFIRMATION, CommonResourceBundle.class.getName(), null,
                        null, NLSUtil.getClientLocale());
        data.setQuestionText(confirmMsg);
        data.setYesButtonLabelKey("YES");
        data.setNoButtonLabelKey("NO");


        // Launch Advanced Confirmation dialog, Actual logic for deleting trace history resides in the handleConfirmation() method
        String confirmationDlgId =
                "emas_view_seltrc_SelectiveTracingView_DeleteHistoryConfirmation";
        ConfirmationDlgUtil.showConfirmationDlg(data, confirmationDlgId);

    }

    /**
     * Configure tracing loggers
     *
     */
    public void configureTracingLoggers() {


        try {
            // Success is passed as a message across the page round trip. Failure is queued on the
            // current request instead.
            m_selectiveTracingModel.configureTracingLoggers();
            String msg = MessageFormat.format(m_bundle.getString("LOGGER_ENABLE_SUCCESS"), null);
            AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true);
        } catch (Exception e) {
            Object[] args = {e.getLocalizedMessage()};
            String msg = MessageFormat.format(m_bundle.getString("LOGGER_ENABLE_FAILURE"), args);
            FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
            FacesContext.getCurrentInstance().addMessage(null, message);
        }


    }

    /**
     * Selection listener of the active traces table.
     * Enables the disable trace buttons when at least one trace is selected, and disables them otherwise.
     *
     * @param event
     */
    public void processActiveTracesTableSelection(SelectionEvent event) throws AbortProcessingException {
        FacesContext context = FacesContext.getCurrentInstance();
        String tracesComponent = ACTIVE_TRACES_TABLE;
        UIComponent tracesTable = context.getViewRoot().findComponent(tracesComponent);
        List<TraceInfo> selectedTraces = TableUtilBean.getSelectedRowData(tracesTable);
        RichCommandToolbarButton disableTraceButton =
                (RichCommandToolbarButton) context.getViewRoot().findComponent(DISABLE_TRACE_BUTTON);
        RichCommandToolbarButton disableTracesButton =
                (RichCommandToolbarButton) context.getViewRoot().findComponent(DISABLE_TRACES_BUTTON);
        // Both disable buttons follow the selection: enabled for one or more rows, disabled for
        // none. A button missing from the page is skipped.
        boolean selection = (selectedTraces != null && selectedTraces.size() > 0);
        if (disableTraceButton != null) {
            disableTraceButton.setDisabled(!selection);
        }
        if (disableTracesButton != null) {
            disableTracesButton.setDisabled(!selection);
        }

    }

    /**
     * This method really only translates queries to and from the table managed bean
     *
     */
    public void processActiveTracesTableFilter(QueryEvent event) {
        // The model list is reinitialized first and then replaced by the filtered result. The
        // filter therefore reads the reinitialized list rather than the result stored by the
        // previous query.
        m_selectiveTracingModel.reInitializeActiveTraces();
        List<TraceInfo> activeTraces = getActiveTraces();
        List<TraceInfo> newList = m_tracesTableQueryBean.processTracesTableFilter(event, activeTraces);
        m_selectiveTracingModel.setActiveTraces(newList);
        renderComponent(ACTIVE_TRACES_TABLE);
    }

    /**
     * This method really only translates queries to and from the table managed bean
     *
     */
    public void processTraceHistoryTableFilter(QueryEvent event) {
        // Same order as the active traces filter: reinitialize, filter, store, then repaint the
        // table.
        m_selectiveTracingModel.reInitializeTraceHistory();
        List<TraceInfo> traceHistory = getTraceHistory();
        List<TraceInfo> newList = m_tracesTableQueryBean.processTracesTableFilter(event, traceHistory);
        m_selectiveTracingModel.setTraceHistory(newList);
        renderComponent(TRACE_HISTORY_TABLE);
    }

    /**
     * This method really only translates queries to and from the table managed bean
     *
     */
    public void processLoggersTableFilter(QueryEvent event) {
        // Same order as the trace filters: reinitialize, filter, store, then repaint the loggers
        // table.
        m_selectiveTracingModel.reInitializeLoggers();
        List<LoggersInfo> loggers = getLoggers();
        List<LoggersInfo> newList = m_tracesTableQueryBean.processLoggersTableFilter(event, loggers);
        m_selectiveTracingModel.setLoggers(newList);

        renderComponent(LOGGERS_TABLE);

    }

    /**
     * Check for any need to update check boxes for the logger table based on the header level checkbox
     *
     */
    public void enableLoggerOnAllServersValueChanged(ValueChangeEvent event) {
        List<LoggersInfo> loggersInfo = getLoggers();

        // The header value is copied onto every logger row, so turning the header on or off sets
        // all rows alike.
        for (LoggersInfo logger : loggersInfo) {
            Boolean newValue = (Boolean) event.getNewValue();
            logger.setEnabledOnAllServers(newValue);
        }
    }

    /**
     * Used to update the header level checkbox, when and if conditions are right
     *
     */
    public void enabledOnAllServersValueChanged(ValueChangeEvent event) {
        Boolean newValue = (Boolean) event.getNewValue();
        // If row has been set to false, then header must be false as well
        if (!newValue) {
            // A single row turned off is enough to clear the header checkbox, so the other rows
            // need no scan.
            setEnableLoggerOnAllServers(false);
        } else {
            // Must check if all the flags are true. If they are not, then the
            // global indicator will be false
            List<LoggersInfo> loggersInfo = getLoggers();

            for (LoggersInfo logger : loggersInfo) {

                // Must skip the current row
                if (getRowData().getName().equalsIgnoreCase(logger.getName())) {
                    continue;
                }

                if (!logger.isEnabledOnAllServers()) {
                    // Not all the flags are on, thus the header flag will be false as well
                    setEnableLoggerOnAllServers(false);
                    return;
                }
            }
            // If we reach here, then the header level indicator must be TRUE since we passed through the
            //  entire logger table.
            setEnableLoggerOnAllServers(true);
        }

    }

    /**
     * Used to track the current row of the logger table.
     *
     * @param m_rowData
     */
    public void setRowData(LoggersInfo m_rowData) {
        this.m_rowData = m_rowData;
    }

    /**
     * Used to track the current row of the logger table.
     *
     * @return
     */
    public LoggersInfo getRowData() {
        return m_rowData;
    }

    /**
     * List is already updated, so just need to ppr the trace provider region
     *
     */
    public void enableTraceProviderValueChanged(ValueChangeEvent event) {


        FacesContext context = FacesContext.getCurrentInstance();
        UIComponent uiComponent =
                context.getViewRoot().findComponent(SelectiveTracingView.TRACE_PROVIDER_CONTAINER);
        // The provider region is only repainted here. The value change itself has already been
        // stored through the bound list.
        if (uiComponent != null) {
            RequestContext adfContext = RequestContext.getCurrentInstance();
            adfContext.addPartialTarget(uiComponent);
        }
    }


    /*---------------------------------------------------------------------------------------------------------------------
        B E A N   A C C E S S O R S
    ----------------------------------------------------------------------------------------------------------------------*/

    public QueryDescriptor getActiveTracesQueryDescriptor() {
        return m_tracesTableQueryBean.getActiveTracesQueryDescriptor();
    }

    public QueryDescriptor getTraceHistoryQueryDescriptor() {
        return m_tracesTableQueryBean.getTraceHistoryQueryDescriptor();
    }

    public QueryDescriptor getLoggersQueryDescriptor() {
        return m_tracesTableQueryBean.getLoggersQueryDescriptor();
    }

    /**
     * Restore certain values to their defaults, so that the dialog can be reused
     */
    private void resetPageValues() {
        // These values are restored so the dialog opens clean for the next start. The duration
        // returns to the same "30" as the field default.
        m_appNameValue = null;
        m_description = null;
        m_duration = "30";
        m_customTraceId = null;
        // Reset available trace options
        m_selectiveTracingModel.reInitializeTraceOptions();
        // Reset table value as well
        m_selectiveTracingModel.setAddedTraceOptions(null);
        // The added rows and the preselection are cleared together. getAvailableTraceOptions
        // rebuilds the preselection from the rows on its next call.
        m_selectiveTracingModel.setSelectedAvailableTraceOptions(null);
    }

    /**
     * Initialize trace option levels .... CONFIG, FINE, FINER, FINEST
     */
    private void initializeTraceLevels() {
        m_traceLevels = new ArrayList<>(4);
        LabelValuePair notification = new LabelValuePair();
        // Each value here must equal a key in m_traceLevelValuesMap exactly. startTracing maps the
        // selected value through that map, and a mismatch sends a null level.
        notification.setValue("NOTIFICATION:16 (CONFIG)");
        notification.setLabel("NOTIFICATION:16 (CONFIG)");
        m_traceLevels.add(notification);
        LabelValuePair fine = new LabelValuePair();
        fine.setValue("TRACE:1 (FINE)");
        fine.setLabel("TRACE:1 (FINE)");
        m_traceLevels.add(fine);
        LabelValuePair finer = new LabelValuePair();
        finer.setValue("TRACE:16 (FINER)");
        finer.setLabel("TRACE:16 (FINER)");
        m_traceLevels.add(finer);
        LabelValuePair finest = new LabelValuePair();
        finest.setValue("TRACE:32 (FINEST)");
        finest.setLabel("TRACE:32 (FINEST)");
        m_traceLevels.add(finest);
    }

    /**
     * Initialize trace level values map
     */
    private void initializeTraceLevelValuesMap() {

        m_traceLevelValuesMap = new HashMap<>(4);
        // The keys must match the values offered in initializeTraceLevels character for character.
        m_traceLevelValuesMap.put("NOTIFICATION:16 (CONFIG)", "CONFIG");
        m_traceLevelValuesMap.put("TRACE:1 (FINE)", "FINE");
        m_traceLevelValuesMap.put("TRACE:16 (FINER)", "FINER");
        m_traceLevelValuesMap.put("TRACE:32 (FINEST)", "FINEST");

    }

    /**
     * Initialize the header level checkbox: true only if every logger is enabled on all servers
     */
    private void initializeEnableLoggerOnAllServers() {

        // An empty logger list leaves the header checked. The first logger that is off clears it
        // and ends the scan. This depends on m_selectiveTracingModel, which the constructor
        // assigns before calling here.
        m_enableLoggerOnAllServers = true;
        List<LoggersInfo> loggersInfo = getLoggers();

        for (LoggersInfo logger : loggersInfo) {
            if (!logger.isEnabledOnAllServers()) {
                m_enableLoggerOnAllServers = false;
                return; // No need to continue, it's already false
            }
        }

    }

    public List getTraceOptions() {
        return m_traceOptions;
    }

    public List getTraceLevels() {
        return m_traceLevels;
    }

    public void setDescription(String description) {
        this.m_description = description;
    }

    public String getDescription() {
        return m_description;
    }


    public void setDuration(String duration) {
        this.m_duration = duration;
    }

    public String getDuration() {
        return m_duration;
    }

    public void setCustomTraceId(String customTraceId) {
        this.m_customTraceId = customTraceId;
    }

    public String getCustomTraceId() {
        return m_customTraceId;
    }

    public void setEnableLoggerOnAllServers(boolean enableLoggerOnAllServers) {
        this.m_enableLoggerOnAllServers = enableLoggerOnAllServers;
    }

    public boolean isEnableLoggerOnAllServers() {
        return m_enableLoggerOnAllServers;
    }

    /**
     * An id not found in the view is ignored, so nothing is repainted.
     */
    public void renderComponent(String component) {
        FacesContext context = FacesContext.getCurrentInstance();
        UIComponent uiComponent = context.getViewRoot().findComponent(component);
        if (uiComponent != null) {
            RequestContext adfContext = RequestContext.getCurrentInstance();
            adfContext.addPartialTarget(uiComponent);
        }
    }

    /*---------------------------------------------------------------------------------------------------------------------
      T A R G E T   S E L E C T O R   P O P U P   D I A L O G  M E T H O D S
  ----------------------------------------------------------------------------------------------------------------------*/

    public void prepareTargetSelector(ActionEvent ae) {
        TargetSelectorUIBean targetSelectorUIBean = new TargetSelectorUIBean();
        UIXCommand source = (UIXCommand) ae.getSource();

        List<String> tgtSelTypes = new ArrayList<String>();
        // Add J2EE Application target
        tgtSelTypes.add("j2ee_application");
        tgtSelTypes.add("j2ee_application_partition");

        // Single selection matches getAppNameValue, which uses only the first selected target.
        targetSelectorUIBean.setSingleSelect(true); // single target selection only
        targetSelectorUIBean.getSearchBean().setTargetTypes(tgtSelTypes);
        targetSelectorUIBean.getSearchBean().setTargetTypesToChooseFrom(tgtSelTypes);

        TargetSelectorUtils.setTargetSelectorParameters(targetSelectorUIBean);

    }

    /**
     * Called when the Target Selector Dialog returns; keeps the returned selector bean.
     *
     * @param e
     */
    @SuppressWarnings("deprecation")
    public void returnFromTargetSelector(ReturnEvent e) {

        // A null return value leaves getAppNameValue falling back to the last stored name.
        m_targetSelectorUIBean = (TargetSelectorUIBean) e.getReturnValue();
    }


    public void setAppNameValue(String appNameValue) {
        m_appNameValue = appNameValue;
    }

    public String getAppNameValue() {
        // Once a selector result is present, every call recomputes the name from it, and that
        // result replaces any value given to setAppNameValue. Without a selector result, the
        // stored value is returned unchanged.
        if (m_targetSelectorUIBean != null) {
            List<TargetSelectorTarget> list = m_targetSelectorUIBean.getSelectedTargets();

            if (list != null && list.size() > 0) {
                try {
                    Map<String, TargetProperty> targetProps = list.get(0).getTargetProperties();
                    // The "appObjectName" property is preferred, with "ObjectName" as the
                    // fallback. Only the first selected target is used.
                    TargetProperty name = targetProps.get("appObjectName");

                    if (name == null) {
                        name = targetProps.get("ObjectName");
                    }

                    if (name != null) {
                        ObjectName objectName = new ObjectName(name.getValue());
                        if (objectName != null) {
                            // JMX key properties are case-sensitive, so both "name" and "Name" are
                            // tried. For example, "domain:Name=app1,Type=X" yields "app1".
                            m_appNameValue = objectName.getKeyProperty("name");
                            if (m_appNameValue == null) {
                                m_appNameValue = objectName.getKeyProperty("Name");
                            }
                        }
                    }
                } catch (Exception e) {
                    // A malformed object name string raises MalformedObjectNameException, which
                    // lands here. The error is shown and the previously stored name is returned.
                    Object[] args = {e.getLocalizedMessage()};
                    String msg = MessageFormat.format(m_bundle.getString("APPLICATION_NAME_FAILURE"), args);
                    AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.ERROR, msg, msg, true);
                }
            }
        }
        return m_appNameValue;
    }

    public void doDeleteOneField() {
        ArrayList<AddedTraceOption> addedTraceOptions = m_selectiveTracingModel.getAddedTraceOptions();
        int fieldIndexToDelete = m_selectiveTracingModel.getFieldIndexToDelete();
        String fieldToEnable = m_selectiveTracingModel.getFieldToEnable();
        // Without the name of the field to re-enable, nothing is changed, not even the row.
        if (fieldToEnable == null) {
            return;
        }

        // Sanity checks, if the 'field to delete' is not available in addedTraceOptions, simply return, no actions have to be taken
        if (fieldIndexToDelete == -1 || fieldIndexToDelete >= addedTraceOptions.size()) {
            return;
        }

        // The row is only hidden, never removed. List positions of the other rows stay stable for
        // later deletes. The last row's index also stays the basis for numbering new rows in
        // doAddSelectedFields.
        addedTraceOptions.get(fieldIndexToDelete).setRender(false); // Hiding the selected row

        // Set 'disabled' property to false in 'available' trace options
        for (AvailableTraceOption ato : m_selectiveTracingModel.getAvailableTraceOptions()) {
            if (fieldToEnable.equals(ato.getName())) {
                // Undoes the disabling done in doAddSelectedFields, so the option can be picked
                // again from the Add Fields list.
                ato.setDisabled(false); // Simply re-enabling the option back ...
                break;
            }
        }

        // Causing a ppr, so that panel changes actually get reflected in the UI.
        FacesContext facesContext = FacesContext.getCurrentInstance();
        RichPanelFormLayout panelGroup = (RichPanelFormLayout)facesContext.getViewRoot().findComponent(TRACE_OPTIONS_CONTAINER);
        RequestContext.getCurrentInstance().addPartialTarget(panelGroup);
    }

    public SelectItem[] getAvailableTraceOptions() {
        ArrayList<AvailableTraceOption> availableTraceOptionsModel =
                m_selectiveTracingModel.getAvailableTraceOptions();
        // The array is rebuilt from the model on every call. The disabled flag of each option
        // carries over, so options already added are shown but cannot be chosen again.
        m_availableTraceOptions = new SelectItem[availableTraceOptionsModel.size()];
        for (int i = 0; i < availableTraceOptionsModel.size(); i++) {
            AvailableTraceOption asf = availableTraceOptionsModel.get(i);
            m_availableTraceOptions[i] =
                    new SelectItem(asf.getName(), asf.getLabel(), asf.getLabel(), asf.isDisabled());
        }

        // Need the array of the selected values as well. This is used to select items when showing
        // Add Fields Select Many listbox

        ArrayList<AddedTraceOption> addedTraceOptions = m_selectiveTracingModel.getAddedTraceOptions();
        List<String> selectedAvailableTraceOptions = new ArrayList<>();

        // This is a side effect of the getter. It preselects the names of the rows still rendered.
        // For example, rows A (shown) and B (hidden) give [A], so a removed field appears
        // unselected and can be added back.
        for (AddedTraceOption asf : addedTraceOptions) {
            if (asf.isRender()) {
                selectedAvailableTraceOptions.add(asf.getName());
            }
        }
        m_selectiveTracingModel.setSelectedAvailableTraceOptions(selectedAvailableTraceOptions);

        return m_availableTraceOptions;
    }

    public void doAddSelectedFields() {

        FacesContext facesContext = FacesContext.getCurrentInstance();

        ArrayList<AddedTraceOption> addedTraceOptions = m_selectiveTracingModel.getAddedTraceOptions();
        ArrayList<AvailableTraceOption> availableTraceOptions =
                m_selectiveTracingModel.getAvailableTraceOptions();
        AvailableTraceOption fieldToAdd;

        List<String> fieldsToAdd = m_selectiveTracingModel.getSelectedAvailableTraceOptions();
        int addedTraceOptionLastIndex = -1; // Index of the last added trace option row in the model is used to calculate the index of the next row

        if (fieldsToAdd != null && fieldsToAdd.size() > 0) {
            if (addedTraceOptions.size() > 0) {
                // New rows continue numbering after the last row's index. For example, with a last
                // index of 2, two new fields get 3 and 4. An empty list starts at 0.
                addedTraceOptionLastIndex = addedTraceOptions.get(addedTraceOptions.size() - 1).getIndex();
            }

            // Iterate over selected traceOptions
            for (String s : fieldsToAdd) {
                // A user should be able to remove a field, then add it back in again from
                // the select many list. So, before adding the trace option, see if it already
                // exists and is rendered. If not, then add the field.

                boolean isAlreadyAdded = false;
                // Because the listbox preselects fields already shown, the selection normally
                // contains them. They are skipped here so no duplicate row appears. A hidden row
                // with the same name does not block: a fresh row is appended instead of the old
                // one being shown again.
                for (AddedTraceOption ato : addedTraceOptions) {
                    if (ato.getName().equals(s)) {
                        if (ato.isRender()) { // It is true only if the field has indeed been added
                            isAlreadyAdded = true;
                            break;
                        }
                    }
                }
                if (isAlreadyAdded) {
                    continue; // Go on with the other option fields
                }

                // Setting disabled property of the 'fieldToAdd' in available trace options model as true
                fieldToAdd = null;
                for (AvailableTraceOption asf : availableTraceOptions) {
                    if (asf.getName().equals(s)) {
                        asf.setDisabled(true);
                        fieldToAdd = asf; // Remember the option to add
                        break; // No need to iterate any further
                    }
                }

                // A name missing from the available options is skipped before the index is
                // incremented, so no index is used up.
                if (fieldToAdd == null) {
                    // The selected field is not among the available options
                    continue; // Go on with the other option fields
                }

                // Adding 'fieldToAdd' to the added options
                addedTraceOptionLastIndex++;
                AddedTraceOption oneOption = new AddedTraceOption();
                oneOption.setName(fieldToAdd.getName());
                oneOption.setLabel(fieldToAdd.getLabel());
                oneOption.setIndex(addedTraceOptionLastIndex);
                addedTraceOptions.add(oneOption);

            }

            // Fire back the ppr requests to the client, and finally redraw the contents of the "Associated trace options" panel
            RichPanelFormLayout panelGroup = (RichPanelFormLayout)facesContext.getViewRoot().findComponent(TRACE_OPTIONS_CONTAINER);
            RequestContext.getCurrentInstance().addPartialTarget(panelGroup);


        } else {
            // There are no elements present in the list of selected trace options, show error message
            RichSelectManyListbox selectManyListbox  = (RichSelectManyListbox) facesContext.getViewRoot().findComponent(ADD_FIELDS_LISTBOX);
            // Marking the listbox invalid ties the error to that component. With an empty
            // selection, no rows and no options change.
            selectManyListbox.setValid(false);
            AdfUtil.showMessageDialog(selectManyListbox.getClientId(facesContext), AdfUtil.MESSAGE_TYPE.ERROR, m_bundle.getString("NO_FIELD_SELECTED"), null);
        }

    }

    /*---------------------------------------------------------------------------------------------------------------------
      A D V A N C E D   C O N F I R M A T I O N   D I A L O G S
 ------------------------------------------------------------------------------------------------------------------------*/

    /**
     * Define the action handler of the Disable trace advanced Confirmation dialog.
     */
    public static class DisableTraceConfirmation implements AdvConfirmationDlgListener {

        /**
         * Action handler invoked after the user answers the confirmation dialog.
         * Returns the navigation action when YES was clicked, null otherwise.
         *
         * @param event
         * @param confirmData
         * @return action
         */
        public HashMap handleConfirmation(ActionEvent event, HashMap confirmData) {

            HashMap action = new HashMap();
            ResourceBundle bundle =
                    ResourceBundle.getBundle(SelectiveTracingMsg.class.getName(), NLSUtil.getClientLocale());

            // Only the YES button id leads to any action. Every other source returns null, so
            // nothing is stopped and no navigation happens.
            if (event.getComponent().getId().equals("sdk_cnf_yes_id")) {
                // YES button clicked
                action.put("ACTION", "goto_as-seltrc-selectiveTracing");
                FacesContext context = FacesContext.getCurrentInstance();
                String tracesComponent = SelectiveTracingView.ACTIVE_TRACES_TABLE;
                UIComponent tracesTable = context.getViewRoot().findComponent(tracesComponent);
                List<TraceInfo> selectedTraces = TableUtilBean.getSelectedRowData(tracesTable);
                List<TraceInfo> successTraces = new ArrayList<>();
                List<TraceInfo> failedTraces = new ArrayList<>();
                // Each trace is stopped on its own, so one failure does not keep the rest from
                // stopping. The false flag stops the trace without creating an incident, unlike
                // the otherwise identical listener below.
                for (TraceInfo selectedTrace : selectedTraces) {
                    try {
                        SelectiveTracingModel
                                .stopTrace(null, selectedTrace.getTraceId(), false, PerRequestMASConnection.getInstance()
                                        .getMasConn());
                        successTraces.add(selectedTrace);
                    } catch (Exception e) {
                        failedTraces.add(selectedTrace);
                    }
                }
                if (successTraces.size() > 0) {
                    StringBuffer buffer = new StringBuffer();
                    // Trace ids are joined with ", ", for example "t1, t2". The success and
                    // failure messages each list only their own ids.
                    for (int index = 0; index < successTraces.size(); index++) {
                        TraceInfo successTrace = successTraces.get(index);
                        buffer.append(successTrace.getTraceId());
                        if (index < (successTraces.size() - 1)) {
                            buffer.append(", ");
                        }
                    }
                    Object[] args = {buffer.toString()};
                    String msg = MessageFormat.format(bundle.getString("DISABLE_TRACE_SUCCESS"), args);
                    AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true);
                }
                if (failedTraces.size() > 0) {
                    StringBuffer buffer = new StringBuffer();
                    for (int index = 0; index < failedTraces.size(); index++) {
                        TraceInfo failureTrace = failedTraces.get(index);
                        buffer.append(failureTrace.getTraceId());
                        if (index < (failedTraces.size() - 1)) {
                            buffer.append(", ");
                        }
                    }
                    Object[] args = {buffer.toString()};
                    String msg = MessageFormat.format(bundle.getString("DISABLE_TRACE_FAILURE"), args);
                    AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.ERROR, msg, msg, true);
                }

                // The page is refreshed after the stops, and then the old selection is cleared.
                // The disable buttons are turned off to match, because no trace is selected
                // anymore.
                RefreshBean.refreshPage();
                /*
                 * Deselect any traces selected before the action was completed.
                 */

                RichTable tracesRichTable = (RichTable) AdfUtil.findComponent(ACTIVE_TRACES_TABLE);
                RowKeySet selectedRow = tracesRichTable.getSelectedRowKeys();
                selectedRow.clear();

                // Also, disable both of the buttons
                RichCommandToolbarButton disableTraceButton =
                        (RichCommandToolbarButton) context.getViewRoot().findComponent(DISABLE_TRACE_BUTTON);
                RichCommandToolbarButton disableTracesButton =
                        (RichCommandToolbarButton) context.getViewRoot().findComponent(DISABLE_TRACES_BUTTON);
                if (disableTraceButton != null) {
                    disableTraceButton.setDisabled(true);
                }
                if (disableTracesButton != null) {
                    disableTracesButton.setDisabled(true);
                }

                EMContext emcontext = EMContext.getCurrentEMContext();
                ContextObject contextObject = emcontext.getPageContext();
                String targetType = contextObject.getType();
                String targetName = contextObject.getName();

                InterPageMessageBean ipmBean =
                        (InterPageMessageBean) AdfUtil.resolveVariable("sdk_ipmbean");
                // The current target's name and type are passed as parameters for the page reached
                // by the returned action.
                Map paras = ipmBean.getParams();
                paras.put("target", targetName);
                paras.put("type", targetType);
                return action;

            }
            return null;
        }
    }

    /**
     * Define the action handler of the Disable trace and create incident advanced Confirmation dialog.
     */
    public static class DisableTraceAndCreateIncidentConfirmation implements AdvConfirmationDlgListener {

        /**
         * Action handler invoked after the user answers the confirmation dialog.
         * Returns the navigation action when YES was clicked, null otherwise.
         *
         * @param event
         * @param confirmData
         * @return action
         */
        public HashMap handleConfirmation(ActionEvent event, HashMap confirmData) {

            HashMap action = new HashMap();
            ResourceBundle bundle =
                    ResourceBundle.getBundle(SelectiveTracingMsg.class.getName(), NLSUtil.getClientLocale());

            if (event.getComponent().getId().equals("sdk_cnf_yes_id")) {
                // YES button clicked
                action.put("ACTION", "goto_as-seltrc-selectiveTracing");
                FacesContext context = FacesContext.getCurrentInstance();
                String tracesComponent = SelectiveTracingView.ACTIVE_TRACES_TABLE;
                UIComponent tracesTable = context.getViewRoot().findComponent(tracesComponent);
                List<TraceInfo> selectedTraces = TableUtilBean.getSelectedRowData(tracesTable);
                List<TraceInfo> successTraces = new ArrayList<>();
                List<TraceInfo> failedTraces = new ArrayList<>();

                for (TraceInfo selectedTrace : selectedTraces) {
                    try {
                        // True asks for an incident along with stopping the trace. Failures are
                        // collected per trace as in DisableTraceConfirmation.
                        SelectiveTracingModel
                                .stopTrace(null, selectedTrace.getTraceId(), true, PerRequestMASConnection.getInstance()
                                        .getMasConn());
                        successTraces.add(selectedTrace);
                    } catch (Exception e) {
                        failedTraces.add(selectedTrace);
                    }
                }

                if (successTraces.size() > 0) {
                    StringBuffer traces = formatTracesString(successTraces, false);
                    // The same successful traces are formatted twice. The first form is a plain id
                    // list and the second prefixes each id, filling the two placeholders of the
                    // success message.
                    StringBuffer problems = formatTracesString(successTraces, true);

                    Object[] args = {traces.toString(), problems.toString()};
                    String msg = MessageFormat.format(bundle.getString("DISABLE_TRACE_CI_SUCCESS"), args);
                    AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true);
                }
                if (failedTraces.size() > 0) {
                    StringBuffer buffer = formatTracesString(failedTraces, false);
                    Object[] args = {buffer.toString()};
                    String msg = MessageFormat.format(bundle.getString("DISABLE_TRACE_CI_FAILURE"), args);
                    AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.ERROR, msg, msg, true);
                }
                RefreshBean.refreshPage();
                /*
                 * Deselect any traces selected before the action was completed.
                 */

                RichTable tracesRichTable = (RichTable) AdfUtil.findComponent(ACTIVE_TRACES_TABLE);
                RowKeySet selectedRow = tracesRichTable.getSelectedRowKeys();
                selectedRow.clear();

                // Also, disable both of the buttons
                RichCommandToolbarButton disableTraceButton =
                        (RichCommandToolbarButton) context.getViewRoot().findComponent(DISABLE_TRACE_BUTTON);
                RichCommandToolbarButton disableTracesButton =
                        (RichCommandToolbarButton) context.getViewRoot().findComponent(DISABLE_TRACES_BUTTON);
                if (disableTraceButton != null) {
                    disableTraceButton.setDisabled(true);
                }
                if (disableTracesButton != null) {
                    disableTracesButton.setDisabled(true);
                }

                EMContext emcontext = EMContext.getCurrentEMContext();
                ContextObject contextObject = emcontext.getPageContext();
                String targetType = contextObject.getType();
                String targetName = contextObject.getName();

                InterPageMessageBean ipmBean =
                        (InterPageMessageBean) AdfUtil.resolveVariable("sdk_ipmbean");
                Map paras = ipmBean.getParams();
                paras.put("target", targetName);
                paras.put("type", targetType);
                return action;

            }
            return null;
        }


        private static StringBuffer formatTracesString(List<TraceInfo> traces, boolean problem) {
            // Examples: [a, b] with problem false gives "a, b", and with problem true gives
            // "TRACE_ID:a, TRACE_ID:b". An empty list gives "" or "TRACE_ID:". Callers here pass
            // only non-empty lists.
            StringBuffer buffer = (problem ? new StringBuffer("TRACE_ID:") : new StringBuffer());
            for (int index = 0; index < traces.size(); index++) {
                TraceInfo trace = traces.get(index);
                buffer.append(trace.getTraceId());
                if (index < (traces.size() - 1)) {
                    if (problem) {
                        buffer.append(", TRACE_ID:");
                    } else {
                        buffer.append(", ");
                    }
                }
            }
            return buffer;
        }

        private static StringBuffer getServerNames()
                throws TargetException {
            Collection<TargetInstance> servers;
            try {
                servers = SelectiveTracingModel.getServers();
            } catch (TargetException e) {
                throw e;
            }
            StringBuffer buffer = new StringBuffer();
            int index = 0;
            for (TargetInstance server : servers) {
                buffer.append(server.getName());
                if (index < servers.size() - 1) {
                    buffer.append(", ");
                }
                index++;
            }
            return buffer;
        }


    }

    /**
     * Define the action handler of the Delete History advanced Confirmation dialog.
     */
    public static class DeleteHistoryConfirmation implements AdvConfirmationDlgListener {

        /**
         * Action handler invoked after the user answers the confirmation dialog.
         * Returns the navigation action when YES was clicked, null otherwise.
         *
         * @param event
         * @param confirmData
         * @return action
         */
        public HashMap handleConfirmation(ActionEvent event, HashMap confirmData) {

            HashMap action = new HashMap();
            ResourceBundle bundle =
                    ResourceBundle.getBundle(SelectiveTracingMsg.class.getName(), NLSUtil.getClientLocale());

            if (event.getComponent().getId().equals("sdk_cnf_yes_id")) {
                // YES button clicked
                action.put("ACTION", "goto_as-seltrc-selectiveTracing");

                try {
                    // Null is passed as the first argument, as in the stop calls above. The whole
                    // history is deleted, not the rows shown or filtered in the table.
                    SelectiveTracingModel.deleteTraceHistory(null, PerRequestMASConnection.getInstance()
                            .getMasConn());
                    String msg = MessageFormat.format(bundle.getString("TRACING_HISTORY_DELETE_SUCCESS"), null);
                    AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true);
                } catch (Exception e) {
                    Object[] args = {e.getLocalizedMessage()};
                    String msg = MessageFormat.format(bundle.getString("TRACING_HISTORY_DELETE_FAILURE"), args);
                    AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.ERROR, msg, msg, true);
                }

                // The page is refreshed whether the delete succeeded or failed, so the history
                // table shows the actual state.
                RefreshBean.refreshPage();

                EMContext emcontext = EMContext.getCurrentEMContext();
                ContextObject contextObject = emcontext.getPageContext();
                String targetType = contextObject.getType();
                String targetName = contextObject.getName();

                InterPageMessageBean ipmBean =
                        (InterPageMessageBean) AdfUtil.resolveVariable("sdk_ipmbean");
                Map paras = ipmBean.getParams();
                paras.put("target", targetName);
                paras.put("type", targetType);
                return action;
            }
            return null;
        }
    }
}
