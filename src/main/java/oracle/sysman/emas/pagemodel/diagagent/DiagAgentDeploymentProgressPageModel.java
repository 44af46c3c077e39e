/*
 * Holds the state of a progress page that tracks a submitted diagnostics agent deploy or undeploy
 * job, with its CAMM and AD4J parts. initializeData takes the return URL from the inter-page
 * message bean, loads the message bundle, resets the progress range and, when the operation is
 * "UNDEPLOY", switches to undeploy mode. The title and header getters pick their resource keys
 * from that mode, so setOperation must be called before initializeData for undeploy text to
 * appear. The submitted flags and job-name getters read the job execution params map, which must
 * first be supplied through setJobExecParams.
 */
package oracle.sysman.emas.pagemodel.diagagent;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.diagagent.DiagAgentUtil;
import oracle.sysman.emas.rsc.diagagent.DiagAgentMsg;

import org.apache.myfaces.trinidad.model.BoundedRangeModel;
import org.apache.myfaces.trinidad.model.DefaultBoundedRangeModel;

public class DiagAgentDeploymentProgressPageModel extends EMASObject {

    public static final String BEAN_NAME =
            "viewScope.emas_pagemodel_diagagent_DiagAgentDeploymentProgressPageModel";

    private static final Logger s_log =
            Logger.getLogger("oracle.sysman.emas.pagemodel.diagagent.DiagAgentDeploymentProgressPageModel");

    private static final String RSC_BUNDLE =
            "oracle.sysman.emas.rsc.diagagent.DiagAgentMsg";

    // Operation being tracked; "UNDEPLOY" switches the page to undeploy mode
    private String operation;
    private String jobName;
    private String jobExecId;
    private String processingHeader;
    private String processingMainMsg;
    private String returnUrl;
    private BoundedRangeModel range;
    private boolean processComplete;
    /**
     * Default polling interval; initializeRange restores this same 30000.
     */
    private int pollingInterval = 30000;
    /**
     * Kept as the string "No" or "Yes" rather than as a boolean.
     */
    private String jobCompleted;
    private boolean checkError = false;
    private boolean checkInfo = false;
    private String confMessage;
    private String infoMessage;
    private ResourceBundle bundle;
    private ArrayList<String> cammTargetList;
    private ArrayList<String> ad4jTargetList;
    private int executionStatus;
    private String cammExecutionId;
    private int cammExecutionStatus;
    private int ad4jExecutionStatus;
    /**
     * Raw map read by the keys "cammExecId", "ad4jExecId", "cammJobName" and "ad4jJobName".
     */
    private Map jobExecParams;
    private boolean undeployMode;
    /**
     * Names the same bundle as RSC_BUNDLE; the mode-dependent getters pass this one to
     * DiagAgentUtil.getNLSString.
     */
    private static final String RSC_BUNDLE_MAIN =
        "oracle.sysman.emas.rsc.diagagent.DiagAgentMsg";

    public DiagAgentDeploymentProgressPageModel() {
    }

    /**
     * Method to initialize data for the page.
     */
    @Override
    public void initializeData() {
        super.initializeData();
        InterPageMessageBean ipmBean =
            InterPageMessageBean.getCurrentInstance();
        // The launch page URL comes from the inter-page params, so getReturnUrl can give the page
        // its way back.
        this.returnUrl = (String)ipmBean.getParams().get("EM_TRAIN_LAUNCH_PAGE_URL");
        this.bundle = ResourceBundle.getBundle(DiagAgentMsg.class.getName(), this.getLocale());
        this.initializeRange();
        // undeployMode is only ever set to true here. With any other operation, including null, it
        // keeps its previous value, which is false on a new bean.
        if ("UNDEPLOY".equals(operation)) {
            undeployMode = true;
        }
    }

    @Override
    public void reset() {
        // Returns immediately, so a framework reset leaves the tracked job state in place.
        return;
    }

    private void initializeRange() {
        this.range = new DefaultBoundedRangeModel(-1, -1);  // Initialize to INDETERMINATE
        // Also marks the job as not complete, so each initialization starts a fresh progress
        // display.
        this.processComplete = false;
        this.jobCompleted = "No";
        this.pollingInterval = 30000;
    }

    /**
     * Returns the connection of the current execution context.
     *
     * @return Connection
     */
    @Override
    public Connection getConnection() {
        // If the execution context fails, the error is logged and handed to
        // DiagAgentUtil.handleException with the ADP_FAIL_DB_CON key; null is returned only if
        // that call returns normally.
        try {
            return EMExecutionContext.getExecutionContext().getConnection();
        } catch (Exception e) {
            s_log.severe(e.toString());
            DiagAgentUtil.handleException(e, "ADP_FAIL_DB_CON",
                                          RSC_BUNDLE);
        }
        return null;
    }

    /**
     * Getters and setters
     */
    public String getProcessingHeader() {
        return this.processingHeader;
    }

    public String getProcessingMainMsg() {
        return this.processingMainMsg;
    }


    public BoundedRangeModel getRange() {
        return range;
    }

    public void setRange(BoundedRangeModel range) {
        this.range = range;
    }

    public boolean isProcessComplete() {
        return processComplete;
    }

    public void setProcessComplete(boolean processComplete) {
        this.processComplete = processComplete;
        // jobCompleted becomes "Yes" whatever the argument, so setProcessComplete(false) still
        // reports the job as completed.
        this.jobCompleted = "Yes";
    }

    public int getPollingInterval() {
        return pollingInterval;
    }

    public void setPollingInterval(int pollingInterval) {
        this.pollingInterval = pollingInterval;
    }

    public String getJobCompleted() {
        return jobCompleted;
    }

    public String getJobName() {
        return this.jobName;
    }

    public String getOperation() {
        return this.operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public boolean isError() {
        return this.checkError;
    }

    public boolean isInfo() {
        return this.checkInfo;
    }

    public String getConfMessage() {
        // Looked up from the bundle on every call, so it needs the bundle loaded by
        // initializeData, and it replaces any earlier confMessage value.
        this.confMessage =
                bundle.getString("JOB_SUBMITTED_SUCCESS");
        return this.confMessage;
    }

    public String getInfoMessage() {
        return this.infoMessage;
    }

    public void setExecutionStatus(int status) {
        this.executionStatus = status;
    }

    public void setJobExecId(String jobExecId) {
        this.jobExecId = jobExecId;
    }

    public String getJobExecId() {
        return this.jobExecId;
    }

    public void setCammExecutionStatus(int cammExecutionStatus) {
        this.cammExecutionStatus = cammExecutionStatus;
    }

    public boolean isCammSubmitted() {
        // Checks only that the key is present, so a key mapped to null still counts as submitted;
        // it needs the map from setJobExecParams.
        if (getJobExecParams().containsKey("cammExecId"))
            return true;
        else
            return false;
    }

    public void setCammExecutionId(String cammExecutionId) {
        this.cammExecutionId = cammExecutionId;
    }

    public String getCammExecutionId() {
        return this.cammExecutionId;
    }

    public void setJobExecParams(Map executionIds) {
        this.jobExecParams = executionIds;
    }

    public Map getJobExecParams() {
        return this.jobExecParams;
    }

    public void setAd4jExecutionStatus(int ad4jExecutionStatus) {
        this.ad4jExecutionStatus = ad4jExecutionStatus;
    }

    public boolean isAd4jSubmitted() {
        // Same presence check as isCammSubmitted, for the AD4J execution id.
        if (getJobExecParams().containsKey("ad4jExecId"))
            return true;
        else
            return false;
    }


    public void setCammTargetList(ArrayList<String> cammTargetList) {
        this.cammTargetList = cammTargetList;
    }

    public String getCammTargets() {
        String cammTargets = "";
        // Joins the names with a comma and a space, with no separator after the last: ["a", "b"]
        // gives "a, b", and an empty list gives "".
        for (int i = 0; i < cammTargetList.size(); i++) {
            cammTargets += cammTargetList.get(i);
            if (i != cammTargetList.size()- 1)
                cammTargets += ", ";
        }
        return cammTargets;
    }

    public void setAd4jTargetList(ArrayList<String> ad4jTargetList) {
        this.ad4jTargetList = ad4jTargetList;
    }

    public String getAd4jTargets() {
        String ad4jTargets = "";
        // Same join as getCammTargets, over the AD4J list.
        for (int i = 0; i < ad4jTargetList.size(); i++) {
            ad4jTargets += ad4jTargetList.get(i);
            if (i != ad4jTargetList.size()- 1)
                ad4jTargets += ", ";
        }
        return ad4jTargets;
    }

    public String getCammJobName() {
        // Casts the map value to String; a missing key gives null.
        return (String)getJobExecParams().get("cammJobName");
    }

    public String getAd4jJobName() {
        return (String)getJobExecParams().get("ad4jJobName");
    }

    public String getReturnUrl() {
        return this.returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public boolean isUndeployMode() {
        return undeployMode;
    }

    public String getPageTitle() {
        String pageTitle = null;
        // In undeploy mode each of the four title and header getters picks the _DELETE variant of
        // its key, for example PROGRESS_TITLE_DELETE instead of PROGRESS_TITLE.
        if (undeployMode) {
            pageTitle = DiagAgentUtil.getNLSString(RSC_BUNDLE_MAIN,
                                          "PROGRESS_TITLE_DELETE");
        } else {
            pageTitle = DiagAgentUtil.getNLSString(RSC_BUNDLE_MAIN,
                                          "PROGRESS_TITLE");
        }
        return pageTitle;
    }

    public String getProgressHeader() {
        String progressHeader = null;
        // Same mode-based key choice as getPageTitle, for the progress header.
        if (undeployMode) {
            progressHeader = DiagAgentUtil.getNLSString(RSC_BUNDLE_MAIN,
                                              "PROGRESS_HEADER_DELETE");
        } else {
            progressHeader = DiagAgentUtil.getNLSString(RSC_BUNDLE_MAIN,
                                              "PROGRESS_HEADER");
        }
        return progressHeader;
    }

    public String getOcammHeader() {
        String ocammHeader = null;
        // Picks the OCAMM target heading key by mode.
        if (undeployMode) {
            ocammHeader = DiagAgentUtil.getNLSString(RSC_BUNDLE_MAIN,
                                              "TGT_FOR_OCAMM_DELETE");
        } else {
            ocammHeader = DiagAgentUtil.getNLSString(RSC_BUNDLE_MAIN,
                                              "TGT_FOR_OCAMM");
        }
        return ocammHeader;
    }

    public String getJvmdHeader() {
        String jvmdHeader = null;
        // Picks the AD4J target heading key by mode.
        if (undeployMode) {
            jvmdHeader = DiagAgentUtil.getNLSString(RSC_BUNDLE_MAIN,
                                              "TGT_FOR_AD4J_DELETE");
        } else {
            jvmdHeader = DiagAgentUtil.getNLSString(RSC_BUNDLE_MAIN,
                                              "TGT_FOR_AD4J");
        }
        return jvmdHeader;
    }
}
