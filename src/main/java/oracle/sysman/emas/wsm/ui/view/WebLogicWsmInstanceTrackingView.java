/*
 * Drives a JSF instance tracking page for one procedure execution, whose GUID comes from the
 * executionGUID request parameter. The constructor calls loadProcedureData, which fetches step
 * details, works out related executions through setHistoryDetails, and then picks
 * currInstanceDisplayed in findCurrInstance. A later initializeData or loadData call builds the
 * header bean, the history drop-down, the step tree model, the breakpoint list and the flags
 * derived from status, all from currInstanceDisplayed. Each getter that counts steps reads
 * currInstanceDisplayed, so loading must come before any of them is bound.
 */
package oracle.sysman.emas.wsm.ui.view;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.servlet.http.HttpServletRequest;

import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.api.ProvAppInstanceStepDetails;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.beans.InstanceStepData;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.ProvAppInstanceDataManager;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.beans.InstanceHeaderDataBean;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emSDK.core.job.procedure.configuration.ScalarValue;
import oracle.sysman.emSDK.core.job.procedure.configuration.Variable;
import oracle.sysman.emSDK.core.job.procedure.exception.PAFException;
import oracle.sysman.emSDK.core.job.procedure.execution.ExecutionData;
import oracle.sysman.emSDK.core.job.procedure.execution.ProcedureExecution;
import oracle.sysman.emSDK.core.job.procedure.execution.ProcedureExecutionInfo;
import oracle.sysman.emSDK.job.model.Status;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.fmw.provcommon.model.util.FmwProvCommonUtil;
import oracle.sysman.emas.wsm.ui.rb.WebLogicWsmMsg;
import oracle.sysman.emas.wsm.ui.util.WebLogicWsmUiUtil;

import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.TreeModel;

public class WebLogicWsmInstanceTrackingView extends EMObject
{
	private static final Logger logger = Logger
	    .getLogger(WebLogicWsmInstanceTrackingView.class);

    private InstanceHeaderDataBean deployment = null;
    private String statusIconURL = null;
    private boolean history = false;
    /**
     * Drop-down entries for choosing a breakpoint; the first entry is always the synthetic
     * ALL_STEP item built in buildBreakPoints, followed by one entry per top-level step.
     */
    List<SelectItem> breakPointList = null;
    private TreeModel treeModel = null;
    private RichTreeTable instTrackingTreeTable = null;
    private String resubmitInstanceName = null;
	private List<SelectItem> historyInstances = null;
	private SelectItem historySelItem = null;
	private boolean selInstanceInHistory = false;
	/**
	 * Passed unchanged to every getProvAppInstanceStepDetails call, so the main, latest-child and
	 * history fetches all treat manual steps the same way.
	 */
	private static final List<String> nonBreakPointManualSteps = Arrays.asList("MANUAL_STEP_SUDO");
	
    /**
     * Holds -1 when polling is off and 10000 when it is on; setPollRefreshFrequency sets it.
     */
    int pollRefreshFrequency = -1;
    private String instanceGuid = null;
    private String executionGuid = null;
    private ProcedureExecution procExecution = null;
    /* complete object which will contain all the required information related to execution */
    private ProvAppInstanceStepDetails instanceData = null;
    /* currInstance displayed is instanceData, latestInstanceData or a selected history instance */
    private ProvAppInstanceStepDetails currInstanceDisplayed = null;
    /* step details of the last child execution */
    private ProvAppInstanceStepDetails latestInstanceData = null;
    private List<InstanceStepData> stepDataList = null;
    /**
     * Either a real step that has a break after it, or the synthetic ALL_STEP item when no step
     * has one; buildBreakPoints sets it.
     */
    private InstanceStepData currBreakPoint = null;
    private String rootGuid = null;
    /**
     * The related execution that the history drop-down selects; findCurrInstance compares its GUID
     * with instanceData to choose what to display.
     */
    private ProcedureExecutionInfo historyInstanceSelVal = null;
    private List<ProcedureExecutionInfo> allExecutionList = null;;
    private boolean executionAtFailedStep = false;
    private boolean stopButtonEnabled = false;
    private boolean resubmitButtonEnabled = false;
    private boolean suspendButtonEnabled = false;
    private boolean resumeButtonEnabled = false;
    /**
     * Stays false until the first setPollRefreshFrequency call, which forces polling on once and
     * then sets it; setOverridePollingStatus(false) arms that again.
     */
    private boolean overridePollingStatus = false;
    /**
     * True only when the current breakpoint's status is ACTION_REQUIRED; buildBreakPoints works it
     * out again on every call.
     */
    private boolean executionAtBreakPoint = false;
    
    /**
     * Maps a status to its icon path; a status with no entry yields a null icon URL.
     */
    private static Map<Status, String> statusMap = null;
    private static List<Status> stopButtonEnabledStatusList = null;
    private static List<Status> suspendButtonEnabledStatusList = null;
    private static List<Status> resumeButtonEnabledStatusList = null;
    private static List<Status> resubmitButtonEnabledStatusList = null;
    private static List<Status> pollStatusList = null;
    
    /**
     * Fills the icon map and the status lists that drive button enablement and polling;
     * Arrays.asList gives fixed-size lists, which are only read through contains.
     */
    static
    {
        statusMap = new HashMap<Status, String>();
        statusMap.put(Status.COMPLETED, "/images/processCheck.gif");
        statusMap.put(Status.EXECUTING, "/images/process_animation.gif");
        statusMap.put(Status.FAILED, "/images/error16.gif");
        statusMap.put(Status.ACTION_REQUIRED, "/images/warning.gif");
        
        
        stopButtonEnabledStatusList = Arrays.asList(Status.EXECUTING,Status.FAILED,Status.ACTION_REQUIRED,Status.SUSPEND_PENDING,Status.SCHEDULED,Status.SKIPPED);
        suspendButtonEnabledStatusList = Arrays.asList(Status.EXECUTING,Status.COMPLETED_WITH_ERRORS,Status.SCHEDULED,Status.SKIPPED);
        resumeButtonEnabledStatusList = Arrays.asList(Status.SUSPENDED_EVENT,Status.SUSPENDED_USER);
        resubmitButtonEnabledStatusList = Arrays.asList(Status.COMPLETED,Status.FAILED,Status.ACTION_REQUIRED,Status.ABORTED,Status.COMPLETED_WITH_ERRORS,Status.SCHEDULED);
        // Statuses in which polling stops, so once the override has been used the refresh
        // frequency turns to -1.
        pollStatusList = Arrays.asList(Status.COMPLETED,Status.FAILED,Status.ACTION_REQUIRED,Status.SUSPENDED_USER,Status.SUSPENDED_EVENT,Status.ABORTED,Status.COMPLETED_WITH_ERRORS);
    }

    /**
     * Loads everything at construction time, so a bean built without the executionGUID parameter
     * is left empty and loadData later returns early.
     */
    public WebLogicWsmInstanceTrackingView()
    {
        super();
        
        long startTime = System.currentTimeMillis();
        
        fetchInstanceDetails();
        long endTime = System.currentTimeMillis();
                
        System.out.println("Time taken in seconds is : " +
      		  WebLogicWsmUiUtil.getTimeElapsed(startTime, endTime));

    }

    /**
     * Reads the GUID from the current JSF request, so this needs an active FacesContext; the same
     * value becomes both the instance GUID and the execution GUID.
     */
    private void fetchInstanceDetails()
    {
        HttpServletRequest request =
            (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
        String execGuid = "executionGUID";
        if (!FmwProvCommonUtil.isNullOrEmpty(request.getParameter(execGuid)))
        {
            String guid = request.getParameter(execGuid);
            setInstanceGuid(guid);
            setExecutionGuid(guid);
            System.out.println("Instance guid is: " + guid);
            loadProcedureData();
        }
        else
        {
            logger.fine("Deployment instance GUID is not obtained");
        }
    }

    // Initializes the object
    // Fetches the related executions and determines the instance to display
    public void loadProcedureData()
    {
    	long startTime;
    	long endTime;
        
        try
        {
            // A connection failure raises SQLException, which is caught below, so
            // currInstanceDisplayed stays null and later loading is skipped.
            ProvAppInstanceDataManager dataManager =
                ProvAppInstanceDataManager.instance(getEMConnection());

            startTime = System.currentTimeMillis();

            // Step details are fetched with the message bundle for the client locale, so step text
            // comes out in the user's language.
            instanceData = dataManager.getProvAppInstanceStepDetails(executionGuid, 
            		WebLogicWsmMsg.getBundle(WebLogicWsmMsg.class.getName(), FmwProvCommonUIUtil.getClientLocale()),nonBreakPointManualSteps);
            
            endTime = System.currentTimeMillis();
            
            System.out.println("Time taken new object in seconds is : " +
          		  (endTime - startTime) + "\t" +
          		   (endTime - startTime)/1000);
            
            setProcExecution(instanceData.getProcedureExecution());
            
            startTime = System.currentTimeMillis();
            // Must run before findCurrInstance, because it sets history, selInstanceInHistory,
            // historyInstanceSelVal and latestInstanceData, which findCurrInstance reads.
            setHistoryDetails();
            endTime = System.currentTimeMillis();
            
            System.out.println("Time taken setHistoryDetails in seconds is : " +
          		  (endTime - startTime) + "\t" +
          		   (endTime - startTime)/1000);
            
            
            startTime = System.currentTimeMillis();
            findCurrInstance();
            endTime = System.currentTimeMillis();
            
            System.out.println("Time taken findCurrInstance in seconds is : " +
          		  (endTime - startTime) + "\t" +
          		   (endTime - startTime)/1000);
        }
        
        catch (SQLException e)
        {
            logger.severe("Error occured while fetching the connection object" + e.getMessage(), e);
        }
        catch (PAFException e){
        	logger.severe("Error occured while fetching the fetching instance details." + e.getMessage(), e);
        }
    }
    
    

    // Loads the historical details of the instance
    private void setHistoryDetails() throws PAFException, SQLException
    {
        instanceData.initializeHistoryData();
        
        allExecutionList = instanceData.getRelatedExecutions();
        // Reset first so that an execution with no related executions ends up showing instanceData
        // itself in findCurrInstance.
        history = false;
        if (allExecutionList != null && allExecutionList.size() > 0)
        {
            // Both flags take the value of hasChild here; history can be changed later through
            // setHistory, and then findCurrInstance uses selInstanceInHistory to fall back to the
            // latest child.
            history = instanceData.hasChild();
            /** if history == true -> history check box needs to be enabled in UI */
            /** selInstanceInHistory -> currInstanceDisplayed should be stored that are in history*/
            
            selInstanceInHistory = instanceData.hasChild();
            ProcedureExecutionInfo info = null;
            
            if(selInstanceInHistory)
            {
            	ProvAppInstanceDataManager dataManager = ProvAppInstanceDataManager.instance(getEMConnection());
               
            	long startTime = System.currentTimeMillis();

            	// Fetched only when children exist, using the last child GUID, so
            	// latestInstanceData stays null for an execution with no children.
            	latestInstanceData = dataManager.getProvAppInstanceStepDetails(instanceData.getLastChildGuid(), 
            		WebLogicWsmMsg.getBundle(WebLogicWsmMsg.class.getName(), FmwProvCommonUIUtil.getClientLocale()),nonBreakPointManualSteps);
            
            	long endTime = System.currentTimeMillis();
            
            	System.out.println("Time taken new latest instance object in seconds is : " +
          		  (endTime - startTime) + "\t" +
          		   (endTime - startTime)/1000);
            }
            
            // set history instance default value to selected option
            if(selInstanceInHistory){
            	// Picks the related execution whose GUID matches this execution. For example, with
            	// related executions A, B and C and execution GUID B, the selection becomes B; if
            	// nothing matches, historyInstanceSelVal keeps its earlier value.
            	for(Iterator iterator = allExecutionList.iterator(); iterator.hasNext();)
            	{
            		info = (ProcedureExecutionInfo)iterator.next();
            		
            	if (info.getGUID().equals(instanceData.getExecutionGuid()))
            		{
                		historyInstanceSelVal = info;
                		break;
            		}
            	}
            }
            else
            {
                // With no children, the first related execution is the default selection.
                historyInstanceSelVal = allExecutionList.get(0);
            }
        }
    }

    // Calculates instance data to be displayed based on whether History is enabled or not
    public void findCurrInstance() throws SQLException, PAFException
    {
        // If history is enabled
        if (history)
        {
            // Needs historyInstanceSelVal to be set, which setHistoryDetails does when related
            // executions exist.
            if (historyInstanceSelVal.getGUID().equals(instanceData.getExecutionGuid()))
            {
                currInstanceDisplayed = instanceData;
            }
            else
            {
            	// A history entry other than this execution needs its own fetch with the same
            	// bundle and manual-step list.
            	currInstanceDisplayed =
            			ProvAppInstanceDataManager.instance(getEMConnection()).getProvAppInstanceStepDetails(historyInstanceSelVal.getGUID(),WebLogicWsmMsg.getBundle(WebLogicWsmMsg.class.getName(), FmwProvCommonUIUtil.getClientLocale()),nonBreakPointManualSteps);
            }
        }
        else if(selInstanceInHistory)
        {
        	currInstanceDisplayed = latestInstanceData;
        	
        }else{
        	currInstanceDisplayed = instanceData;
        }
    }

    /**
     * Returns null when executionData or the variable is missing, or the variable has no value.
     * The value must be a ScalarValue or the cast throws ClassCastException.
     */
    public String getVariableValueAsString(String sVarName, ExecutionData executionData)
    {
        if (null != executionData)
        {
            Variable v = executionData.getVariable(sVarName);
            if (null != v && null != v.getValue())
                return ((ScalarValue) v.getValue()).getActualValue();
        }
        return null;
    }

    /**
     * Times loadData and prints the elapsed time; all the work is done in loadData.
     */
    public void initializeData()
    {
    	long startTime;
    	long endTime;
    	
    	startTime = System.currentTimeMillis();
        loadData();

        endTime = System.currentTimeMillis();
        
        System.out.println("Time taken to load initializeData() in seconds is : " +
      		  WebLogicWsmUiUtil.getTimeElapsed(startTime, endTime));
    }

    // This method loads the data in data structures used to update UI components on the page
    public void loadData()
    {
    	long startTime;
    	long endTime;
        try
        {
            // Nothing is loaded when loadProcedureData did not set currInstanceDisplayed.
            if (currInstanceDisplayed == null)
            {
                logger.fine("No instance details are available to load");
                return;
            }
            startTime = System.currentTimeMillis();
            // The renewed execution feeds both the header bean and buildBreakPoints.
            ProcedureExecution pe = currInstanceDisplayed.getRenewedProcedureExecution();
            
            endTime = System.currentTimeMillis();
            
            System.out.println("Time taken to load getRenewedProcedureExecution() inside loadData() in seconds is : " +
            		  WebLogicWsmUiUtil.getTimeElapsed(startTime, endTime));

            // Following is the header details part
            
            startTime = System.currentTimeMillis();
            deployment = new InstanceHeaderDataBean(pe);
            endTime = System.currentTimeMillis();
            
            System.out.println("Time taken to load InstanceHeaderDataBean() inside loadData() in seconds is : " +
          		  WebLogicWsmUiUtil.getTimeElapsed(startTime, endTime));

            // Drop down list should be shown only when enable history is true
            if (history)
            {
                // The history drop-down is rebuilt only in history mode, so historyInstances keeps
                // its old contents otherwise.
                loadHistoryInstances();
            }
            
            // Refreshes the details before the tree model and the status flags below read them.
            currInstanceDisplayed.updateInstanceDetails();

            setTreeModel(currInstanceDisplayed);
            
            // Breakpoints apply only to the live view; in history mode breakPointList and
            // currBreakPoint keep their earlier values.
            if (!history)
            {
                buildBreakPoints(currInstanceDisplayed, pe);
                
            }

            // set status details for current instance
            setStatusDetails(currInstanceDisplayed);
        }
        catch (SQLException se)
        {
            logger.severe("Unable to fetch the procedure instance object. " + se.getMessage(), se);
        }
    }

    // This method loads the history instance details into the object
    private void loadHistoryInstances(){
    	List<ProcedureExecutionInfo> infoList = getAllExecutionList();
    	
    	if(infoList != null && infoList.size() > 0)
    	{
    		historyInstances = new ArrayList<SelectItem>(infoList.size());
    		
    		for(ProcedureExecutionInfo info : infoList){
    			
    				SelectItem si = new SelectItem(info, info.getName());
    				if(historyInstanceSelVal != null && info.equals(historyInstanceSelVal)){
    					
    					historySelItem = si;
    				}
    				historyInstances.add(si);
    		}
    		
    		if(historySelItem == null)
    		{
    			historySelItem = historyInstances.get(0);
    		}
    	}
    	
    }

    // Initializes the status of the instance and related parameters
    public void setStatusDetails(ProvAppInstanceStepDetails instanceDetails)
    {
    	Status status = instanceDetails.getStatus();
    	
    	if(status != null)
    	{
    		setExecutionAtFailedStep(status);
    		setStatusIconURL(status);
    		setStopButtonEnabled(status);
    		setResubmitButtonEnabled(status);
    		setResumeButtonEnabled(status);
    		setSuspendButtonEnabled(status);
    		setPollRefreshFrequency(status);
    	}
    }

    
    /**
     * Each element of the step list must expose a children property, which ChildPropertyTreeModel
     * reads to nest sub-steps; setRowKey(null) puts the model at the root level.
     */
    public void setTreeModel(ProvAppInstanceStepDetails instanceData)
    {
        treeModel =
        new ChildPropertyTreeModel(instanceData.getStepDetails(), "children");
        
        treeModel.setRowKey(null);
    }

    public TreeModel getTreeModel()
    {
        return treeModel;
    }

    // This method sets the breakpoints and other step specific details for the instance
    public void buildBreakPoints(ProvAppInstanceStepDetails instanceData, ProcedureExecution pe)
    {
    	List<InstanceStepData> instStepDataList = instanceData.getStepDetails();
    	InstanceStepData firstBreakPoint = null;
    	
        // With a null execution or no steps, breakPointList and currBreakPoint keep their earlier
        // values, and only executionAtBreakPoint is worked out again.
        if (pe != null && instStepDataList != null && instStepDataList.size() >0)
        {
            breakPointList = new ArrayList<SelectItem>();
            
            for(InstanceStepData instStepData : instStepDataList)
            {
            	if(instStepData.isBreakAfter())
            	{
            		firstBreakPoint = instStepData;
            		setCurrBreakPoint(instStepData);
            		break;
            	}
            }
            
            // A synthetic step named ALL_STEP with step number 0 stands for all steps.
            InstanceStepData allStepData = new InstanceStepData();

            allStepData.setStepName("ALL_STEP");
            allStepData.setStepNum("0");

            String displayText = null;
            
            // The label reads "all steps" when the first step breaks after it, which is how this
            // class treats an execution as not yet started, and "all remaining steps" otherwise.
            if (isExecutionNotStarted())
            {
                displayText = WebLogicWsmUiUtil.getWebLogicWsmResourceString("INST_TRACK_ALL_STEPS_OPT");
            }
            else
            {
                displayText =
                        WebLogicWsmUiUtil.getWebLogicWsmResourceString("INST_TRACK_ALL_REM_STEPS_OPT");
            }
            SelectItem allitem =
                new SelectItem(allStepData, displayText);
            breakPointList.add(allitem);

            // The first step with a break after it becomes the current breakpoint.
            // If there is no such step, select "All" as the default option.
            if(firstBreakPoint == null)
            {
            	firstBreakPoint = allStepData;
            	setCurrBreakPoint(allStepData);
            }
            
            for(InstanceStepData instStepData : instStepDataList)
            {
                // We only allow setting breakpoints beyond the current step.
                displayText =
                    instStepData.getStepNum() + ". " +
                    instStepData.getStepName();
               
                SelectItem si = new SelectItem(instStepData, displayText);
                
            	if (!currBreakPoint.equals(allStepData))
            	{
            		if (instStepData.getBreakPoint() == null)
            		{
            			si.setDisabled(true);
            		}
            		if(firstBreakPoint != null)
            		{
            			// Step numbers must parse as integers, or parseInt throws
            			// NumberFormatException.
            			if (Integer.parseInt(instStepData.getStepNum()) <= Integer.parseInt(firstBreakPoint.getStepNum()))
            			{
            				si.setDisabled(true);
            			}
            		}
            	}
            	else
            	{
            		si.setDisabled(true);
            	}
            	breakPointList.add(si);
            }
        }
        
        executionAtBreakPoint = false;
               
        if (currBreakPoint != null && currBreakPoint.getBreakPointStatus() != null && 
        		currBreakPoint.getBreakPointStatus().equals(Status.ACTION_REQUIRED))
        {
            executionAtBreakPoint = true;
        }
    }
    
    /**
     * Example: the first call with COMPLETED still gives 10000 and sets the override; a later call
     * with COMPLETED gives -1, and a call with EXECUTING gives 10000.
     */
    public void setPollRefreshFrequency(Status status)
    {
    	int refreshFrequencyNoPolling = -1;
    	int refreshFrequencyWithPolling = 10000;
    	
    	pollRefreshFrequency = refreshFrequencyWithPolling;
    	if(pollStatusList.contains(status))
    	{
    		pollRefreshFrequency = refreshFrequencyNoPolling;
    	}
    
    	// Polling stays on the first time, whatever the status
    	if(!overridePollingStatus)
    	{
    		pollRefreshFrequency = refreshFrequencyWithPolling;
    		overridePollingStatus = true;
    	}
    }
    
	public int getPollRefreshFrequency() {
		return pollRefreshFrequency;
	}
    
	

    /**
     * Reads currInstanceDisplayed rather than a parameter, and getStepDataList returns null when
     * it is unset, so this needs an instance to be loaded.
     */
    private boolean isExecutionNotStarted() {
    	List<InstanceStepData> stepList = getStepDataList();
    	
    	if(stepList.size() > 0)
    	{
			InstanceStepData initialize = stepList.get(0);
			if(initialize.isBreakAfter())
			{
				return true;
			}
    	}
    	
    	return false;
	}
    
    public boolean isExecutionAtBreakPoint()
    {
        return executionAtBreakPoint;
    }


    public boolean isExecutionAtFailedStep()
    {
        return executionAtFailedStep;
    }
    
    /**
     * Status must be non-null; setStatusDetails checks that before calling.
     */
    public void setExecutionAtFailedStep(Status status)
    {
        this.executionAtFailedStep = status.equals(Status.FAILED);
    }
    
    public String getStatusIconURL()
    {
        return statusIconURL;
    }

    /**
     * Statuses outside the map, such as SUSPENDED_USER, leave the icon URL null and are only
     * logged at fine level.
     */
    public void setStatusIconURL(Status status)
    {
        this.statusIconURL = statusMap.get(status);
        if( FmwProvCommonUtil.isNullOrEmpty(statusIconURL))
        {
            logger.fine("No icon found for status : " + status.getString());
        }
    }

    public void setDeployment(InstanceHeaderDataBean deployment)
    {
        this.deployment = deployment;
    }

    public InstanceHeaderDataBean getDeployment()
    {
        return deployment;
    }

    public boolean isHistory()
    {
        return history;
    }

    public void setHistory(boolean history)
    {
        this.history = history;
    }

	public List<SelectItem> getBreakPointList()
    {
        return breakPointList;
    }

    public void setBreakPointList(List<SelectItem> breakPointList)
    {
        this.breakPointList = breakPointList;
    }

    public boolean isStopButtonEnabled()
    {
        return stopButtonEnabled;
    }

    /**
     * The button lists overlap. For example, ACTION_REQUIRED enables both stop and resubmit, but
     * not suspend or resume.
     */
    public void setStopButtonEnabled(Status status)
    {
        if (status != null && stopButtonEnabledStatusList.contains(status))
        {
            stopButtonEnabled = true;
        }
        else
        {
            stopButtonEnabled = false;
        }
    }

    public boolean isSuspendButtonEnabled()
    {
        return suspendButtonEnabled;
    }
    
    public void setResubmitButtonEnabled(Status status)
    {

        if (status != null && resubmitButtonEnabledStatusList.contains(status))
        {
            resubmitButtonEnabled = true;
        }
        else
        {
            resubmitButtonEnabled = false;
        }
    }
    
    

    public boolean isResubmitButtonEnabled()
    {
        return resubmitButtonEnabled;
    }

    public void setSuspendButtonEnabled(Status status)
    {
        if (status != null && suspendButtonEnabledStatusList.contains(status))
        {
            suspendButtonEnabled = true;
        }
        else
        {
            suspendButtonEnabled = false;
        }
    }

    public void setResumeButtonEnabled(Status status)
    {
        if (status != null && resumeButtonEnabledStatusList.contains(status))
        {
            resumeButtonEnabled = true;
        }
        else
        {
            resumeButtonEnabled = false;
        }
    }

    public boolean isResumeButtonEnabled()
    {
        return resumeButtonEnabled;
    }

    /**
     * Returns "0" when the list is null or empty; it counts only top-level steps, since sub-steps
     * sit under each step's children property.
     */
    public String getStepCount()
    {
    	List<InstanceStepData> instStepDataList = getStepDataList();
    	int count = 0;
    	
    	if(instStepDataList != null && instStepDataList.size() > 0)
    	{
    		count = instStepDataList.size();
    	}
    	
        return count + "";
    }

    /**
     * Counts every top-level step in a terminal status and skips steps with a null status. For
     * example, the statuses COMPLETED, FAILED, EXECUTING and SKIPPED give "3".
     */
    public String getCompletedStepCount()
    {
        int completed = 0;
        List<InstanceStepData> instStepDataList = getStepDataList();
        
        if (instStepDataList != null)
        {
            for (InstanceStepData info : instStepDataList)
            {
                if (info.getStatus() != null && isStepCompleted(info.getStatus()))
                {
                    completed++;
                }
            }
        }
        return completed + "";
    }

    /**
     * Status must be non-null. FAILED, ABORTED and SKIPPED count as completed here, since the
     * check is whether the step has finished.
     */
    public boolean isStepCompleted(Status status)
    {
        return status.equals(Status.COMPLETED) ||
            status.equals(Status.COMPLETED_WITH_ERRORS) ||
            status.equals(Status.FAILED) || status.equals(Status.ABORTED) ||
            status.equals(Status.SKIPPED);
    }

    public RichTreeTable getInstTrackingTreeTable()
    {
        return instTrackingTreeTable;
    }

    public void setInstTrackingTreeTable(RichTreeTable instTrackingTreeTable)
    {
        this.instTrackingTreeTable = instTrackingTreeTable;
    }

    public void setResubmitInstanceName(String resubmitInstanceName)
    {
        this.resubmitInstanceName = resubmitInstanceName;
    }

    public String getResubmitInstanceName()
    {
        return resubmitInstanceName;
    }


    public List<SelectItem> getHistoryInstances()
    {
        return historyInstances;
    }
    
    /**
    * This method returns the Connection object in an EM context.
    * @return Connection to be used
    * @throws SQLException
    */
    public Connection getEMConnection() throws SQLException
    {
        EMSecurityContext.getSecurityContext(); //initializes the security context
        return EMSecurityContext.getConnection();
    }
    
    public void setInstanceGuid(String instanceGuid)
    {
        this.instanceGuid = instanceGuid;
    }

    public String getInstanceGuid()
    {
        return instanceGuid;
    }
    
    public void setExecutionGuid(String executionGuid)
    {
        this.executionGuid = executionGuid;
    }

    public String getExecutionGuid()
    {
        return executionGuid;
    }
    
    public void setProcExecution(ProcedureExecution procExecution)
    {
        this.procExecution = procExecution;
    }

	public void setStepDataList(List<InstanceStepData> stepDataList) 
    {
		this.stepDataList = stepDataList;
	}
    
    /**
     * Always follows the displayed instance, so switching between history and the latest child
     * changes the step counts and breakpoint labels.
     */
    public List<InstanceStepData> getStepDataList()
    {
    	return currInstanceDisplayed == null ? null : currInstanceDisplayed.getStepDetails();
    }
    
	public void setCurrBreakPoint(InstanceStepData currBreakPoint) {
		this.currBreakPoint = currBreakPoint;
	}

	public InstanceStepData getCurrBreakPoint() {
		return currBreakPoint;
	}
	
	public void setRootGuid(String rootGuid)
    {
        this.rootGuid = rootGuid;
    }

    public String getRootGuid()
    {
        return rootGuid;
    }
    
    public void setHistoryInstanceSelVal(
  	      ProcedureExecutionInfo historyInstanceSelVal)
    {
  	    this.historyInstanceSelVal = historyInstanceSelVal;
    }
  
    public ProcedureExecutionInfo getHistoryInstanceSelVal()
    {
  	    return historyInstanceSelVal;
    }
    
    public void setAllExecutionList(List<ProcedureExecutionInfo> allExecutionList)
    {
        this.allExecutionList = allExecutionList;
    }

    public List<ProcedureExecutionInfo> getAllExecutionList()
    {
        return allExecutionList;
    }
    
    /**
     * Registers the tree table and four component ids as partial targets so they are redrawn on
     * the next partial page response; the tree table binding must already be set.
     */
    public void refreshUIElements()
    {
    	AdfUtil.addPartialTarget(getInstTrackingTreeTable());
    	AdfUtil.addPartialTarget("emT:infohdr");
        AdfUtil.addPartialTarget("emT:np1");
        AdfUtil.addPartialTarget("emT:ph1");
        AdfUtil.addPartialTarget("emT:pc1");
    }
	
	public ProvAppInstanceStepDetails getCurrInstanceDisplayed() {
		return currInstanceDisplayed;
	}
	
	/**
	 * Checks related executions on the displayed instance, not on instanceData, so the result
	 * depends on which instance findCurrInstance picked.
	 */
	public boolean isHistoryTabEnabled()
    {
    	boolean historyTabEnabled = false;
          
    	//If history exists then only enable the history tab check box
    	if(currInstanceDisplayed != null && currInstanceDisplayed.getRelatedExecutions() != null && currInstanceDisplayed.getRelatedExecutions().size() > 0)
    	{
        	historyTabEnabled = true;
    	}
          
    	return historyTabEnabled;
    }
	
	/**
	 * Passing false makes the next setPollRefreshFrequency call force polling on again, whatever
	 * the status.
	 */
	public void setOverridePollingStatus(boolean oveeridePollingStatus)
	{
		overridePollingStatus = oveeridePollingStatus;
	}
	
	/**
	 * Fixed image path used for breakpoint markers.
	 */
	public String getBreakPointImage()
	{
		return "/images/breakpoints.png";
	}
}
