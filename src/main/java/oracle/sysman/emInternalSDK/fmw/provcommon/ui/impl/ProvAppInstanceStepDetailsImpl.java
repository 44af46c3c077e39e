/*
 * Turns a provisioning procedure's steps into a flat, numbered list of InstanceStepData rows for
 * display, and keeps those rows in step with a running execution. The execution constructor loads
 * the execution by GUID and resolves its root GUID from the ROOT_GUID custom attribute. It then
 * builds rows with getSteps, which folds nested single-child phases and attaches qualifying manual
 * steps as breakpoints of the preceding row. updateInstanceDetails refetches the execution and
 * fills in status, icons, elapsed time, links and per-target child rows on those same rows.
 * Control calls and resubmission act on the execution GUID through the execution manager, and
 * resubmission links retries to the root through CHILD_GUIDS custom attributes, which
 * initializeHistoryData reads back into a related-executions list.
 */
package oracle.sysman.emInternalSDK.fmw.provcommon.ui.impl;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Stack;

import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.api.ProvAppInstanceStepDetails;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.beans.InstanceStepData;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.ProvAppInstanceStepDataUtil;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.job.NLSedString;
import oracle.sysman.emSDK.core.job.procedure.BaseElement;
import oracle.sysman.emSDK.core.job.procedure.ManualStep;
import oracle.sysman.emSDK.core.job.procedure.Phase;
import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.ProcedureManagerFactory;
import oracle.sysman.emSDK.core.job.procedure.Step;
import oracle.sysman.emSDK.core.job.procedure.StepType;
import oracle.sysman.emSDK.core.job.procedure.configuration.ProcedureConfiguration;
import oracle.sysman.emSDK.core.job.procedure.configuration.ProcedureConfigurationManager;
import oracle.sysman.emSDK.core.job.procedure.configuration.ScalarValue;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.configuration.ValueObject;
import oracle.sysman.emSDK.core.job.procedure.exception.PAFException;
import oracle.sysman.emSDK.core.job.procedure.execution.ProcedureExecution;
import oracle.sysman.emSDK.core.job.procedure.execution.ProcedureExecutionInfo;
import oracle.sysman.emSDK.core.job.procedure.execution.ProcedureExecutionManager;
import oracle.sysman.emSDK.core.job.procedure.execution.StepState;
import oracle.sysman.emSDK.job.model.Status;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Holds one execution's row list and its cached execution objects; the list is built once at
 * construction, and later calls change the same row objects in place.
 */
public class ProvAppInstanceStepDetailsImpl implements ProvAppInstanceStepDetails{

	/**
	 * GUID of the tracked execution; it stays null when the object is built from a bare Procedure,
	 * so the execution-based methods need the GUID constructor.
	 */
	private String executionGuid = null;
	/**
	 * GUID of the first execution in a resubmission chain, taken from the ROOT_GUID custom
	 * attribute, or the execution's own GUID when that attribute is absent or empty.
	 */
	private String rootGuid = null;
	/**
	 * Connection used for procedure-manager lookups; getConnection replaces it whenever it is null
	 * or closed.
	 */
	private Connection conn = null;
	/**
	 * Supplies the pending-status text and the locale used for status strings, and is passed to
	 * getTimeElapsed.
	 */
	private ResourceBundle rb = null;
	/**
	 * Rows in display order, one per enabled top-level phase or leaf step that is not absorbed as
	 * a breakpoint; null when the procedure has no top-level steps.
	 */
	private List<InstanceStepData> stepDataList = null;
	/**
	 * Last GUID in the root's CHILD_GUIDS list, or the execution's own GUID when the root has no
	 * such list; set only through initializeHistoryData.
	 */
	private String lastChildGuid = null;
	/**
	 * Root execution and earlier retries, newest first, without the last retry; null when the root
	 * has no CHILD_GUIDS.
	 */
	List<ProcedureExecutionInfo> relatedExecutions = null;
	/**
	 * True when the tracked execution is not the last retry listed under the root.
	 */
	private boolean hasChildExecution = false;
	/**
	 * Cached execution, its info and its status; getRenewedProcedureExecution overwrites all three
	 * together.
	 */
	private ProcedureExecution procedureExecution = null;
	private ProcedureExecutionInfo procedureExecutionInfo = null;
	private Status status = null;

	private static final Logger logger = Logger.getLogger(ProvAppInstanceStepDetailsImpl.class);

	/**
	 * Constructor 
	 * @param conn
	 * @param executionGuid
	 * @param rb
	 * @param nonBreakPointManualSteps
	 * @throws SQLException
	 * @throws PAFException
	 */
	public ProvAppInstanceStepDetailsImpl(Connection conn, String executionGuid,
											  ResourceBundle rb,
											  List<String> nonBreakPointManualSteps) throws SQLException, PAFException{

		// Names in nonBreakPointManualSteps are manual steps that become ordinary rows instead of
		// breakpoints; a null list excludes none.
		this.conn = conn;
		this.rb = rb;
		// A usable connection is needed before any manager lookup, so a null or closed one is
		// replaced from the security context.
		if(this.conn == null || this.conn.isClosed()){
			EMSecurityContext.getSecurityContext();
			this.conn = EMSecurityContext.getConnection();
		}
		// initializeStepData looks the execution up by this GUID, so it must be assigned before
		// that call.
		this.executionGuid = executionGuid;
		initializeStepData(nonBreakPointManualSteps);
	}

	/**
	 * Builds only the row structure from a procedure definition, with no execution: the execution
	 * GUID, root GUID and cached execution stay null, and every manual step is eligible as a
	 * breakpoint because the exclusion list is null.
	 */
	public ProvAppInstanceStepDetailsImpl(Connection conn, Procedure procedure, ResourceBundle rb) throws SQLException, PAFException{

		this.conn = conn;
		this.rb = rb;
		if(this.conn == null || this.conn.isClosed()){
			EMSecurityContext.getSecurityContext();
			this.conn = EMSecurityContext.getConnection();
		}
		stepDataList = getSteps(procedure, null);
	}

	/**
	 * This method initializes the Step Data
	 * @throws SQLException
	 * @throws PAFException
	 */
	private void initializeStepData(List<String> nonBreakPointManualSteps) throws SQLException, PAFException{
		//Get Procedure Execution details
		ProcedureManagerFactory procMgrFactory = ProcedureManagerFactory.instance(conn);
		ProcedureExecutionManager execManager = procMgrFactory.getExecutionManager();
		// The GUID must name an existing execution, because the result is used directly.
		procedureExecution =  execManager.getExecution(executionGuid);

		// The root GUID is resolved right after the execution loads; then the info and status are
		// cached and rows are built from the procedure that the execution runs.
		setRootGuid();
		procedureExecutionInfo = procedureExecution.getInfo();
		status = procedureExecutionInfo.getStatus();
		Procedure proc = procedureExecution.getProcedure();
		stepDataList = getSteps(proc, nonBreakPointManualSteps);
	}

	/**
	 * A resubmitted execution carries ROOT_GUID pointing at the first execution of its chain,
	 * while an original run has none and is its own root; setHistoryDetails applies the same rule.
	 */
	private void setRootGuid() throws PAFException, SQLException{
		ProcedureExecutionManager pem = ProcedureManagerFactory
				.instance(getConnection()).getExecutionManager();
		Map<String, String> customAttrMap = pem
				.getCustomAttributesForExec(executionGuid);
		if (customAttrMap == null || customAttrMap.isEmpty()
				|| FmwProvCommonUIUtil.isNullOrEmpty(customAttrMap.get("ROOT_GUID"))) {
			this.rootGuid = getExecutionGuid();
		} else {
			this.rootGuid = customAttrMap.get("ROOT_GUID");
		}
	}

	/**
	 * This method filters the valid steps and creates instance stepData.
	 * @param proc
	 * @return
	 */
	private List<InstanceStepData> getSteps(Procedure proc, List<String> nonBreakPointManualSteps){
		// Step numbers start at 1 and advance only when a row is added, so disabled, skipped or
		// breakpoint steps use up no number.
		int stepNum = 1;
		List<InstanceStepData> stepDataList = null;
		// Only the first breakpoint attached in the whole list starts with breakAfter true; every
		// later one gets false.
		boolean breakPointSet = true;
		Step step = null;
		List<Step> topLevelSteps = proc.getTopLevelSteps();
        String currStepPurpose = null;
        // outerStep is the row whose step the next manual step is compared against; for phases it
        // wraps the outer phase itself, not the folded inner phase.
        InstanceStepData outerStep = null;

        /**
         * Procedure should have top level steps
         * Each Instance Step corresponds to a step from the procedure.
         * First, Outer loop iterates over each of the top level steps
         * Inner loop travels down the hierarchical tree of the step to find the innermost phase.
         * If no outer phase (Phase step) exists then it creates an InstanceStepData with the step.
         */
		if(topLevelSteps != null && topLevelSteps.size() > 0){
			stepDataList = new ArrayList<InstanceStepData>();
			Phase currentPhase = null;
			InstanceStepData currStep = null;
			Iterator<Step> itr= topLevelSteps.iterator();
			//This while loop is to eliminate the phases with just one child phase and to make the InstanceStepData as per stepnum.
			while(itr.hasNext()){
				step = itr.next();
				logger.info("Step " + stepNum + ": Name=" + step.getName());
				// Disabled steps are skipped entirely; they are neither numbered nor used as
				// breakpoint anchors.
				if(step.isEnabled()){
					StepType sType = step.getStepType();
					currStepPurpose = step.getPurpose();
				    // Container kinds other than parallel or rolling phases fall through without
				    // producing a row.
				    if(!checkIfRootNodeStep(step)) {
				    	//When we encounter a phase, we look for inner phases.
				    	//Ex:When we find an outer phase with only one inner phase we chose the inner-phase
				    	// and create an instance for that. stepcnt of the outer-phase is used for the inner-phase.
				    	if(sType.equals(StepType.PARALLEL_PHASE_STEP) || sType.equals(StepType.ROLLING_PHASE_STEP)){
				    		logger.info("This is a phase");
				    		currentPhase = (Phase)step;
				    		// Example: phase P1 holding only the enabled phase P2 yields one row
				    		// for P2 with parentStep P1, while a following manual step is matched
				    		// against P1's purpose.
				    		outerStep = createInstanceStepData(step);
			    			Phase innerPhase = findLastPhase(currentPhase);
			    			currStep = createInstanceStepData(innerPhase);
			    			currStep.setParentStep(step);
			    			currStep.setStepNum(stepNum + "");
			    			stepDataList.add(currStep);
			    			stepNum++;
				    	}
					}else{
						logger.info("This is a root node step.");
					    // A manual step is treated as a breakpoint candidate only when some row
					    // precedes it and its name is not excluded; otherwise it becomes its own
					    // numbered row.
					    if((step instanceof ManualStep) && outerStep != null
					    		&& (nonBreakPointManualSteps == null || !nonBreakPointManualSteps.contains(step.getName()))){
					    	logger.info("This is a manual step");
						    Step prevInstStep = outerStep.getStep();
						    // Example: for purpose DEPLOY the condition name is
						    // PAUSE_AFTER_DEPLOY, and the step's condition must contain
						    // ${data.PAUSE_AFTER_DEPLOY}.
						    String currCondVal = "PAUSE_AFTER_" + step.getPurpose();
						    String dataCondVal = "${data." + currCondVal + "}";
						    //A manual step is a breakpoint only if its purpose and condition match the preceding step
						    if(FmwProvCommonUIUtil.isNullOrEmpty(prevInstStep.getPurpose()) || FmwProvCommonUIUtil.isNullOrEmpty(currStepPurpose) ||
						    		FmwProvCommonUIUtil.isNullOrEmpty(step.getCondition()) ||
						    		!step.getCondition().contains(dataCondVal) || !currStepPurpose.equals(prevInstStep.getPurpose())){
						    	// A manual step that fails the check is dropped: it gets no row
						    	// and no breakpoint, and the step number does not advance.
						    	continue;
						    }
						    logger.info("Purpose validated");
						    // The breakpoint attaches to currStep, the most recently added row,
						    // which is the row outerStep was compared for.
						    currStep.setBreakAfter(breakPointSet);
						    currStep.setBreakPoint(step);
						    currStep.setBreakPointConditionName(currCondVal);
						    breakPointSet = false;
					    }else{
					    	logger.info("This is not a manual step or a non-breakpoint manual step.");
				    		// For leaf rows parentStep is the step itself, so later status lookups
				    		// through parentStep find this step's own state.
				    		currStep = createInstanceStepData(step);
				    		currStep.setStepNum(stepNum + "");
				    		currStep.setParentStep(step);
				    		stepDataList.add(currStep);
				    		stepNum++;
				    		// The next manual step will be compared against this step's purpose.
				    		outerStep = currStep;
					    }
					}
				}
			}
		}
		// Null when the procedure has no top-level steps.
		return stepDataList;
	}
	/*
	 * Descends through phases that hold only a single enabled phase and returns the innermost one.
	 */
	private Phase findLastPhase(Phase phase){
		// Example: P1 holding only the enabled P2, which holds only the enabled P3 with several
		// steps, returns P3; a phase with two children or with a single disabled child phase is
		// returned as is.
		List<BaseElement> baseElementList = phase.getElements();
		if(doesPhaseHaveOnlyPhaseAsChild(baseElementList)){
			Phase currphase = (Phase)baseElementList.get(0);
			return this.findLastPhase(currphase);
		}
		return phase;
	}

	/**
	 * This method creates an IntanceStepData for a given step
	 * @param step
	 * @return
	 */
	private InstanceStepData createInstanceStepData(Step step){
		// Returns null for a null step; the name and description are localized display strings,
		// and phase kinds also keep the step cast as Phase.
		InstanceStepData instanceStepData = null;
		if(step != null){
			instanceStepData = new InstanceStepData();
			instanceStepData.setStep(step);
			instanceStepData.setStepName(getDisplayStringValue(step.getDisplayName()));
			instanceStepData.setDescription(getDisplayStringValue(step.getDescription()));
			StepType sType = step.getStepType();
			if(sType.equals(StepType.PARALLEL_PHASE_STEP) || sType.equals(StepType.ROLLING_PHASE_STEP)){
				instanceStepData.setPhase((Phase)step);
			}

		}
		return instanceStepData;
	}

	/**
	 * Uses the current execution context's locale and falls back to the string's ID when the
	 * localized text is null or empty; a null NLSedString gives null.
	 */
	private String getDisplayStringValue(NLSedString nlsString) {
		String displayVal = null;
		if (nlsString != null) {
			Locale locale = EMExecutionContext.getExecutionContext().getLocale();
			displayVal = nlsString.getString(locale);
			if (FmwProvCommonUIUtil.isNullOrEmpty(displayVal)) {
				displayVal = nlsString.getID();
			}
		}
		return displayVal;
	}
	/**
	 * This method checks whether the element list holds exactly one enabled phase
	 * @param baseElementList
	 * @return
	 */
	private boolean doesPhaseHaveOnlyPhaseAsChild(List<BaseElement> baseElementList){
		// A null or empty list, or a single element that is not an enabled Phase, gives false.
		boolean retval = false;
		if(baseElementList != null && baseElementList.size() == 1 &&
				baseElementList.get(0) != null &&
				(baseElementList.get(0) instanceof Phase)&& ((Phase)baseElementList.get(0)).isEnabled()){
			retval = true;
		}
		return retval;
	}

	/**
	 * Computational, procedure and manual steps count as leaves; every other step type, phases
	 * included, counts as a container.
	 */
	private boolean checkIfRootNodeStep(Step step) {
		boolean rootStep = false;
		StepType stepType = step.getStepType();
		if (stepType.equals(StepType.COMPUTATIONAL_STEP)
				|| stepType.equals(StepType.PROC_STEP)
				|| stepType.equals(StepType.MANUAL_STEP)) {
			rootStep = true;
		} else {
			rootStep = false;
		}
		return rootStep;
	}

	/**
	 * This method populates the details of the InstanceStepData from ProcedureExecution details
	 * @param stepDataList
	 * @param procExec
	 */
	private void addInstanceDetailsToSteps(List<InstanceStepData> stepDataList, ProcedureExecution procExec){
		// breakpointset carries across rows: once one row's breakpoint is found active, later
		// rows' breakpoints are not re-evaluated on this pass.
		boolean breakpointset = false;
		InstanceStepData instanceData = null;
		if(stepDataList != null && stepDataList.size() > 0 && procExec != null){
			 StepState rootStepState = procExec.getExecutionRoot();
			 Iterator<InstanceStepData> itr = stepDataList.iterator();
			 //Iterate over all the steps
			 while(itr.hasNext()){
				 instanceData = itr.next();
				 Step step = instanceData.getStep();
				 List<StepState> stepStateList = procExec.getStepStates(step);
				 // Children are cleared first because addChildNodes appends leaves and this method
				 // runs on every refresh.
				 if (instanceData.getChildren() != null) {
					 instanceData.getChildren().clear();
				 }
				 if(stepStateList != null && stepStateList.size() > 0){
					 if (checkIfRootNodeStep(step)) {
						 setRootStepData(instanceData, stepStateList, procExec, rootStepState);
					 } else {
						 setParentNodeData(instanceData, stepStateList, procExec, rootStepState);
					 }
				 } else {
					 // With no states yet, a phase row still gets a status text, which
					 // setStatusString takes from the parent step's first state when there is one;
					 // leaf rows without a state keep their previous values.
					 StepType sType = step.getStepType();
					 if (sType.equals(StepType.PARALLEL_PHASE_STEP) || sType.equals(StepType.ROLLING_PHASE_STEP)) {
						 setStatusString(instanceData, step, null, procExec, true);
					 }
				 }
				 breakpointset = setBreakPointInInstanceData(instanceData, breakpointset, procExec);
			 }
		}
	}

	/**
	 * Only the first state of the step is used; its status drives the icon, the status text and
	 * the links.
	 */
	private void setRootStepData(InstanceStepData instanceData, List<StepState> stepStateList, ProcedureExecution procExec, StepState rootStepState) {
		StepState stepState = stepStateList.get(0);
		instanceData.setStepState(stepState);
		instanceData.setStatus(stepState.getStatus());
		setImageIcon(instanceData, stepState, false);
		instanceData.setTimeElapsed(ProvAppInstanceStepDataUtil.getTimeElapsed(stepState, rb));
		setStatusString(instanceData, null, instanceData.getStatus(), procExec, true);
		setUrl(instanceData, null, stepState, rootStepState);
	}

	/**
	 * This method ensures that the status of the parent node is displayed in the GUI
	 * @param instanceData
	 * @param stepStateList
	 * @param procExec
	 */
	private void setParentNodeData(InstanceStepData instanceData, List<StepState> stepStateList, ProcedureExecution procExec, StepState rootStepState) {
		// For a folded phase, parentStep is the outer phase, so the row shows the outer phase's
		// status, elapsed time and link, while its child leaves come from the inner phase's
		// states.
		Step parentStep =  (instanceData.getParentStep() == null? instanceData.getStep() : instanceData.getParentStep());
		// Requires the parent step to have at least one state.
		StepState parentStepState = procExec.getStepStates(parentStep).get(0);
		instanceData.setStatus(parentStepState.getStatus());
		instanceData.setTimeElapsed(ProvAppInstanceStepDataUtil.getTimeElapsed(parentStepState, rb));
		setImageIcon(instanceData, parentStepState, true);
		setStatusString(instanceData, parentStepState.getStep(), parentStepState.getStatus(), procExec, true);
		setUrl(instanceData, null, parentStepState, rootStepState);
		addChildNodes(instanceData, stepStateList, procExec, rootStepState);
	}

	/**
	 * This method adds a child nodes to a parent step
	 * @param instanceData
	 * @param stepStateList
	 * @param procExec
	 */
	private void addChildNodes(InstanceStepData instanceData, List<StepState> stepStateList, ProcedureExecution procExec, StepState rootStepState) {
	 // Leaves sit two levels below each state of the row's step: only the children of each state's
	 // children become leaf rows, and each such child must have a non-null child list.
	 Iterator<StepState> stateIter = stepStateList.iterator();
		 //Add all the sub property to the root node
		 while(stateIter.hasNext()){
			 //Get the step state
			 StepState stepState = stateIter.next();
			 if(stepState != null){
				 List<StepState> targetStepStates = stepState.getChildren();
				 List<StepState> stpStates;
				 Iterator<StepState> tgtitr;
				 if(targetStepStates != null && targetStepStates.size() > 0 ){
					 //Add all the Target details/process for the CompositeStep/Phase
					 //Add Child nodes
					 tgtitr = targetStepStates.iterator();
					 while(tgtitr.hasNext()){
						 StepState stpState = tgtitr.next();
						 if(stpState != null){
							 	stpStates = stpState.getChildren();
								Iterator<StepState> itr = stpStates.iterator();
								while(itr.hasNext()){
									StepState state = itr.next();
									InstanceStepData leaf = new InstanceStepData();
									String tgtDisplayName = getTargetDisplayName(state, instanceData);
									leaf.setStepName(tgtDisplayName);
									leaf.setStatus(state.getStatus());
									leaf.setStepState(state);
									leaf.setTimeElapsed(ProvAppInstanceStepDataUtil.getTimeElapsed(state, rb));
									instanceData.addChildNode(leaf);
									setImageIcon(leaf, state, true);
									leaf.setParent(instanceData);
									Step currStepUnderExec = state.getStep();
									leaf.setStep(currStepUnderExec);
									// phase is false here, so setStatusString prefixes the leaf
									// name with the running step's display name, for example
									// "Deploy ( host1 )".
									setStatusString(leaf, currStepUnderExec, state.getStatus(), procExec, false);
									// Both the row and the leaf are passed, so for phase rows the
									// leaf gets its own job link and status link while the row
									// gets the phase detail link.
									setUrl(instanceData, leaf, stepState, rootStepState);
								}
						 }
					 }
				 }
			 }
		 }
	}

	/**
	 *
	 * @param instanceData
	 * @param breakpointset
	 * @param procExec
	 * @return
	 */
	private boolean setBreakPointInInstanceData(InstanceStepData instanceData, boolean breakpointset, ProcedureExecution procExec){
		 //if Breakpoint exists
		 if(instanceData.getBreakPoint() != null && !breakpointset){
			 Step breakPointStep = instanceData.getBreakPoint();
			 List<StepState> stepStates = procExec.getStepStates(breakPointStep);
			 // Cleared first so that a breakpoint active on an earlier refresh is set again only
			 // if it is still active.
			 instanceData.setBreakAfter(Boolean.FALSE);
			 if(stepStates != null && stepStates.size() > 0){
				 //Use the StepState details
				 instanceData.setBreakPointStatus(stepStates.get(0).getStatus());
				 if(stepStates.get(0).getStatus().equals(Status.ACTION_REQUIRED)){
					 instanceData.setBreakAfter(Boolean.TRUE);
					 breakpointset = true;
				 }
			 } else{
				 /*
				  * Check local values for this execution to determine if it needs to break here.
				  */
				 String condName = instanceData.getBreakPointConditionName();
				 String val;
				 if(!FmwProvCommonUIUtil.isNullOrEmpty(condName)){
					 val = ProvAppInstanceStepDataUtil.getVariableValueAsString(procExec.getExecutionData(), condName);
					 if(!FmwProvCommonUIUtil.isNullOrEmpty(val) && val.equalsIgnoreCase(Boolean.TRUE.toString())){
						 instanceData.setBreakAfter(Boolean.TRUE);
						 breakpointset = true;
					 }
				 }
			 }
		 }
		 return breakpointset;
	}
	/**
	 *
	 * @param instStepData
	 * @param state
	 * @param hasChild
	 */
	private void setImageIcon(InstanceStepData instStepData, StepState state, boolean hasChild){
		 // With hasChild false, only leaf step kinds get the file icon. With hasChild true, phases
		 // get the folder icon, and other steps get the database icon for target type
		 // oracle_database or the host icon for any other target; without a target no icon is set.
		 if(state != null && instStepData != null){
			 Step step = state.getStep();
			 if(!hasChild){
				 if (checkIfRootNodeStep(step)) {
					 instStepData.setImageIcon("/images/file_ena.png");
				 }
			 } else if (step.getStepType().equals(StepType.PARALLEL_PHASE_STEP) || step.getStepType().equals(StepType.ROLLING_PHASE_STEP)) {
				 instStepData.setImageIcon("/images/folder_ena.png");
			 } else {
				 Target tgt = state.getTarget();
				 if(tgt != null){
					 //Ugly way of differentiating the Step in the table.
					 if(tgt.getType().equals("oracle_database")){
						 instStepData.setImageIcon("/images/database_ena.png");
					 }else{
						 instStepData.setImageIcon("/images/host_ena.png");
					 }
				 }
			 }
		 }
	 }

	 /**
	  * When the leaf's step differs from the row's parentStep, it climbs two state levels at a
	  * time until it reaches the step with parentStep's name, prepending each non-empty target
	  * name so the outermost comes first. Example: a leaf targeting hostA under a state targeting
	  * clusterX gives "clusterX => hostA". Otherwise the leaf's own target name is used, or an
	  * empty string.
	  */
	 private String getTargetDisplayName(StepState stepState, InstanceStepData instanceData){
		 String tgtDisplayName = "";
		 Step step = stepState.getStep();
		 StepState currStepState  = stepState;
		 Target tgt = null;
		 //Here we can  add the target name to the right
		 if(instanceData.getParentStep() != null && !step.getName().equals(instanceData.getParentStep().getName())){
			 while(step != null && !step.getName().equals(instanceData.getParentStep().getName())){
				 tgt = currStepState.getTarget();
					if(tgt != null && !FmwProvCommonUIUtil.isNullOrEmpty(tgt.getName())){
						String tgtName = getTgtName(tgt);
						 tgtDisplayName =  (FmwProvCommonUIUtil.isNullOrEmpty(tgtDisplayName) ? tgtName : tgtName + " => " + tgtDisplayName);
					}
					currStepState = currStepState.getParent().getParent();
					step = currStepState.getStep();
			 }
		 }else{
			 tgt = currStepState.getTarget();
			 if(tgt != null){
				 tgtDisplayName = tgt.getName();
			 }
		 }
		 return tgtDisplayName;
	 }
	 /**
	  * Host targets are shown by their ORACLE_HOME property when it is a ScalarValue; every other
	  * target is shown by its name.
	  */
	 private static String getTgtName(Target tgt) {
		        String tgtName = tgt.getName();
			if (tgt != null
					&& !FmwProvCommonUIUtil.isNullOrEmpty(tgt.getType()) &&
					tgt.getType().equals("host")) {
			tgtName = tgt.getName();
			ValueObject propval = tgt.getProperty("ORACLE_HOME");
			if (propval != null) {
				if (propval instanceof ScalarValue) {
					ScalarValue scVal = ((ScalarValue) propval);
					tgtName = scVal.getActualValue();
					}
				}
			}
		   return tgtName;
	 }
	/**
	 * This method sets status string corresponding to state of the procedure step in execution
	 * @param instanceData
	 * @param currStepUnderExec
	 * @param status
	 * @param procExec
	 * @param phase
	 */
	 private void setStatusString(InstanceStepData instanceData, Step currStepUnderExec,
									  Status status, ProcedureExecution procExec, boolean phase){
		 Status currStatus = status;
		 // The pending text from the bundle stays when no status can be found.
		 instanceData.setStatusText(rb.getString("INST_TRACK_PENDING_STATUS"));
		 // For phase rows without a status of their own, the first state of parentStep supplies
		 // it.
		 if(status == null && phase && instanceData.getParentStep() != null){
			 List<StepState> parentStepStates = procExec.getStepStates(instanceData.getParentStep());
			 if(parentStepStates != null && parentStepStates.size() > 0){
				 StepState parentStepState = parentStepStates.get(0);
				 if(parentStepState != null && parentStepState.getStatus() != null){
					 currStatus = parentStepState.getStatus();
				 }
			 }
		 }
		 if(currStatus != null){
			 String statusText = currStatus
					 .getString(rb.getLocale());
			 // Only leaf calls (phase false) rename the row, and only when a status exists; the
			 // display name here uses the bundle's locale with no fallback to the ID.
			 if(currStepUnderExec != null && !phase){
				 String stepname = currStepUnderExec.getName();
				 if (currStepUnderExec.getDisplayName() != null) {
					 stepname = currStepUnderExec.getDisplayName().getString(rb.getLocale());
				 }
				 instanceData.setStepName(stepname + " ( " + instanceData.getStepName() + " )");
			 }
			 instanceData.setStatusText(statusText);
		 }
	 }
	 /**
	  * Links are chosen by the row's step type, not the child's. Procedure, manual and phase links
	  * carry the root state's execution GUID; procedure rows identify the state by its GUID, while
	  * manual and phase rows identify it by step name.
	  */
	 private void setUrl(InstanceStepData instanceData,
			 InstanceStepData childData, StepState stepState, StepState rootStepState) {
		 String destURL;
		 Map<String, String> urlMap;
		 String jobURL;
		 StepType sType = instanceData.getStep().getStepType();
		 if (sType.equals(StepType.COMPUTATIONAL_STEP)) {
			 // Computational rows get links only once their state has a job execution ID.
			 if (!FmwProvCommonUIUtil.isNullOrEmpty(stepState.getJobExecID())) {
				 jobURL = getJobUrl(stepState);
				 instanceData.setJobLink(jobURL);
				 instanceData.setExecId(stepState.getJobExecID());
				 instanceData.setStepStatusLink(jobURL);
			 }
		 } else if (sType.equals(StepType.PROC_STEP)) {
			 urlMap = new HashMap<String, String>();
			 urlMap.put("instanceGUID", rootStepState.getExecutionGUID());
			 urlMap.put("guid", stepState.getGUID());
			 destURL = URLUtil.getURL("../console/paf/procedureStatusPhaseDetail", urlMap);
			 instanceData.setJobLink(null);
			 instanceData.setStepStatusLink(destURL);
		 } else if (sType.equals(StepType.MANUAL_STEP)) {
			 urlMap = new HashMap<String, String>();
			 urlMap.put("instanceGUID", rootStepState.getExecutionGUID());
			 urlMap.put("executionGUID", rootStepState.getExecutionGUID());
			 urlMap.put("guid", stepState.getStep().getName());
			 destURL = URLUtil.getURL("../console/paf/procedureStatusDetail", urlMap);
			 instanceData.setStepStatusLink(destURL);
			 instanceData.setJobLink(null);
		 } else if (sType.equals(StepType.PARALLEL_PHASE_STEP) || sType.equals(StepType.ROLLING_PHASE_STEP)) {
			 urlMap = new HashMap<String, String>();
			 urlMap.put("instanceGUID", rootStepState.getExecutionGUID());
			 urlMap.put("executionGUID", rootStepState.getExecutionGUID());
			 urlMap.put("guid", stepState.getStep().getName());
			 destURL = URLUtil.getURL("../console/paf/procedureStatusPhaseDetail", urlMap);
			 // For phase rows, the row's job link is the phase detail page. With a child, the
			 // child gets the job run link when its state has a job execution ID, plus the phase
			 // link as its status link; without a child, the row itself gets the status link.
			 InstanceStepData data = instanceData;
			 data.setJobLink(destURL);
			 if (childData != null) {
				 data = childData;
				 if (!FmwProvCommonUIUtil
						 .isNullOrEmpty(data.getStepState().getJobExecID())) {
					 jobURL = getJobUrl(data.getStepState());
					 data.setJobLink(jobURL);
					 data.setExecId(data.getStepState().getJobExecID());
				 }
			 }
			 data.setStepStatusLink(destURL);
		 }
	 }

	 /**
	  * Builds the job run details link keyed by the state's job execution ID, with showExpended
	  * set to true.
	  */
	 private static String getJobUrl(StepState stepState){
		 Map<String,String> propmap = new HashMap<String,String>();
		 propmap.put("execId", stepState.getJobExecID());
		 propmap.put("showExpended", "true");
		 String jobURL = URLUtil.getURL("../console/jobs/runDetails", propmap);
		 return jobURL;
	 }

	/* (non-Javadoc)
	 * @see oracle.sysman.emInternalSDK.fmw.provcommon.pojo.api.ProvAppInstanceStepDetails#getStepDetails()
	 */
	@Override
	public List<InstanceStepData> getStepDetails() {
		// Returns the live row list, which updateInstanceDetails changes in place.
		return stepDataList;
	}
	/* (non-Javadoc)
	 * @see oracle.sysman.emInternalSDK.fmw.provcommon.pojo.api.ProvAppInstanceStepDetails#updateInstanceDetails()
	 */
	@Override
	public List<InstanceStepData> updateInstanceDetails() {
		// Refetches the execution on each call so that states are current; on SQLException the
		// rows are returned unchanged from the previous refresh.
		try {
			addInstanceDetailsToSteps(stepDataList, getRenewedProcedureExecution());
		} catch (SQLException e) {
			logger.severe("Error occured while fetching new proceudre instance", e);
		}
		return stepDataList;
	}
	/* (non-Javadoc)
	 * @see oracle.sysman.emInternalSDK.fmw.provcommon.pojo.api.ProvAppInstanceStepDetails#stop()
	 */
	@Override
	public boolean stop() throws SQLException, PAFException {
		// Acts on the tracked execution GUID; suspend and resume below follow the same path and
		// return the manager's result.
		ProcedureManagerFactory pmFactory = ProcedureManagerFactory
				.instance(getConnection());
		ProcedureExecutionManager pem = pmFactory
				.getExecutionManager();
		return pem.stop(getExecutionGuid());
	}
	/* (non-Javadoc)
	 * @see oracle.sysman.emInternalSDK.fmw.provcommon.pojo.api.ProvAppInstanceStepDetails#suspend()
	 */
	@Override
	public boolean suspend() throws SQLException, PAFException {
		ProcedureManagerFactory pmFactory = ProcedureManagerFactory
				.instance(getConnection());
		ProcedureExecutionManager pem = pmFactory
				.getExecutionManager();
		return pem.suspend(getExecutionGuid());
	}
	/* (non-Javadoc)
	 * @see oracle.sysman.emInternalSDK.fmw.provcommon.pojo.api.ProvAppInstanceStepDetails#resume()
	 */
	@Override
	public boolean resume() throws SQLException, PAFException {
		ProcedureManagerFactory pmFactory = ProcedureManagerFactory
				.instance(getConnection());
		ProcedureExecutionManager pem = pmFactory
				.getExecutionManager();
		return pem.resume(getExecutionGuid());
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.emInternalSDK.fmw.provcommon.pojo.api.ProvAppInstanceStepDetails#resubmit(String)
	 */
	@Override
	public String resubmit(String newInstanceName) throws SQLException,
			PAFException {
		// Submits a copy of the current execution's configuration under the new name, links it
		// into the retry chain, then stops the current execution. Requires executionGuid and
		// rootGuid to be set, as the GUID constructor does. Returns null when the submission
		// yields no execution info, and in that case nothing is linked or stopped.
		String execGuid = null;
		EMSecurityContext.getSecurityContext();
		ProcedureManagerFactory pmFactory = ProcedureManagerFactory
				.instance(EMSecurityContext.getConnection());
		ProcedureExecutionManager pem = pmFactory
				.getExecutionManager();
		String rootGuid = getRootGuid();
		ProcedureConfigurationManager pcm = pmFactory
				.getConfigurationManager();
		ProcedureConfiguration pc = pcm
				.createProcedureConfiguration(getRenewedProcedureExecution());
		pc.setName(newInstanceName);
		String submissionGuid = pmFactory.getExecutionManager()
				.submitProcedure(pc, newInstanceName);
		List<ProcedureExecutionInfo> infoList = pmFactory
				.getExecutionManager().getExecutionInfosBySubmissionID(
						submissionGuid);

		if (infoList != null && infoList.size() > 0) {
			// Only the first execution created by the submission is linked.
			execGuid = infoList.get(0).getGUID();
			Map<String, String> custAttr = new HashMap<String, String>();
			custAttr.put("ROOT_GUID", rootGuid);
			pem.setCustomAttributeValuesForExec(execGuid, custAttr);
			String parentExecGuid = getExecutionGuid();
			// When the current execution is itself a retry, its CHILD_GUIDS is replaced by the new
			// GUID alone, while the root's list is appended to below. Example: root R with
			// CHILD_GUIDS "A", resubmitted from A, creates B: B gets ROOT_GUID R, A's CHILD_GUIDS
			// becomes "B", and R's becomes "A,B".
			if (!parentExecGuid.equalsIgnoreCase(rootGuid)) {
				custAttr = pem.getCustomAttributesForExec(parentExecGuid);
				if (custAttr == null) {
					custAttr = new HashMap<String, String>();
				}
				custAttr.put("CHILD_GUIDS", execGuid);
				pem.setCustomAttributeValuesForExec(parentExecGuid, custAttr);
			}
			custAttr = pem.getCustomAttributesForExec(rootGuid);
			if (custAttr == null) {
				custAttr = new HashMap<String, String>();
			}
			String retryList = custAttr.get("CHILD_GUIDS");
			retryList = (FmwProvCommonUIUtil
					.isNullOrEmpty(retryList) ? execGuid : retryList + ","
					+ execGuid);
			custAttr.put("CHILD_GUIDS", retryList);
			pem.setCustomAttributeValuesForExec(rootGuid, custAttr);
			// The stop comes after the new execution is submitted and linked, so a failed stop
			// raises PAFException even though the new execution already exists.
			boolean result = pem.stop(getExecutionGuid());
			if (!result) {
				logger.severe("Unable to stop the current procedure instance.");
				throw new PAFException(
						"Unable to stop the current procedure instance.");
			}
		}
		return execGuid;
	}
	/* (non-Javadoc)
	 * @see oracle.sysman.emInternalSDK.fmw.provcommon.pojo.api.ProvAppInstanceStepDetails#getProcedureExecution()
	 */
	@Override
	public ProcedureExecution getProcedureExecution() {
		// Returns the execution as last fetched by the constructor or
		// getRenewedProcedureExecution; null with the Procedure constructor.
		return procedureExecution;
	}
	/* (non-Javadoc)
	 * @see oracle.sysman.emInternalSDK.fmw.provcommon.pojo.api.ProvAppInstanceStepDetails#getRenewedProcedureExecution()
	 */
	@Override
	public ProcedureExecution getRenewedProcedureExecution() throws SQLException {
		// The execution is fetched again on every call so that its info and status are current.
		ProcedureManagerFactory procMgrFactory = ProcedureManagerFactory.instance(getConnection());
		ProcedureExecutionManager execManager = procMgrFactory.getExecutionManager();
		procedureExecution =  execManager.getExecution(executionGuid);
		procedureExecutionInfo = procedureExecution.getInfo();
		status = procedureExecutionInfo.getStatus();
		return procedureExecution;
	}
	/* (non-Javadoc)
	 * @see oracle.sysman.emInternalSDK.fmw.provcommon.pojo.api.ProvAppInstanceStepDetails#getExecutionGuid()
	 */
	@Override
	public String getExecutionGuid() {
		return executionGuid;
	}
	/* (non-Javadoc)
	 * @see oracle.sysman.emInternalSDK.fmw.provcommon.pojo.api.ProvAppInstanceStepDetails#getRootGuid()
	 */
	@Override
	public String getRootGuid() {
		return rootGuid;
	}
	/* (non-Javadoc)
	 * @see oracle.sysman.emInternalSDK.fmw.provcommon.pojo.api.ProvAppInstanceStepDetails#getProcedureExecutionInfo()
	 */
	@Override
	public ProcedureExecutionInfo getProcedureExecutionInfo() {
		return procedureExecutionInfo;
	}
	/* (non-Javadoc)
	 * @see oracle.sysman.emInternalSDK.fmw.provcommon.pojo.api.ProvAppInstanceStepDetails#getStatus()
	 */
	@Override
	public Status getStatus() {
		// Status as of the last fetch, not a live value.
		return status;
	}
	/**
	 * This method sets the currStepInstance as breakPoint and resumes the current procedure execution.
	 * The break point's Confition Variable is set to TRUE.
	 * @param currBrkPoint
	 * @throws PAFException
	 * @throws SQLException
	 */
	public void setBreakPointAfterStep(InstanceStepData currBrkPoint) throws PAFException, SQLException{
		// Depends on breakpoint statuses recorded by an earlier updateInstanceDetails: only
		// breakpoints then in ACTION_REQUIRED are completed, carrying the new condition values.
		Map<String, String> breakPointMap = fetchBreakPointMap(currBrkPoint);
		startDeploymentInstance(breakPointMap);
	}
	/**
	 * Builds the breakpoint condition values, enabling only the breakpoint of the given step.
	 * @return
	 */
	private Map<String, String> fetchBreakPointMap(InstanceStepData currBrkPoint) {
		// Step number 0 sets every breakpoint condition to false; any other number sets true for
		// the row with that number and false for the rest. Example: conditions on rows 1 and 3
		// with row 3 chosen give row 1's condition false and row 3's true. The chosen row's step
		// number must parse as an integer, and an empty map results when there are no rows.
		Map<String, String> statusMap = new HashMap<String, String>();
		if (stepDataList != null && stepDataList.size() > 0) {
			int currStep = 0;
			int newBreakPointStepNum = Integer.parseInt(currBrkPoint.getStepNum());
			if(newBreakPointStepNum == 0){
				for(InstanceStepData stepData : stepDataList){
					String condition = stepData.getBreakPointConditionName();
					if(!FmwProvCommonUIUtil.isNullOrEmpty(condition)){
						statusMap.put(condition,
								Boolean.FALSE.toString());
					}
				}
			} else {
				Boolean conditionVal = Boolean.FALSE;
				for (int i = 0; i < stepDataList.size(); i++) {
					InstanceStepData stepData = stepDataList.get(i);
					String condition = stepData.getBreakPointConditionName();
					if (stepData.getBreakPoint() != null
							&& !FmwProvCommonUIUtil.isNullOrEmpty(stepData.getBreakPointConditionName())) {
						currStep = Integer.parseInt(stepData.getStepNum());
						if (currStep == newBreakPointStepNum) {
							conditionVal = Boolean.TRUE;
						} else {
							conditionVal = Boolean.FALSE;
						}
						statusMap.put(condition, conditionVal.toString());
					}
				}
			}
		}
		return statusMap;
	}

    /**
     * This method sets the step status completed for the MarkPoints those reached Action required status.
	 */
	private void startDeploymentInstance(Map<String, String> varValuesMap) throws SQLException, PAFException{
		// Completes the manual step states of each waiting breakpoint so the execution continues
		// past them; an empty map completes them without setting variables. The execution is
		// fetched again for each waiting row.
		InstanceStepData brkpoint = null;
		Status msStepStatus = null;
		logger.fine("ProvAppInstanceStepDetailsImpl.startDeploymentInstance INVOKED");
		if (stepDataList != null && stepDataList.size() > 0) {
			for (InstanceStepData info : stepDataList) {
				msStepStatus = info.getBreakPointStatus();
				List<StepState> stepStateList = null;
				if (msStepStatus != null
						&& msStepStatus.equals(Status.ACTION_REQUIRED)) {
					ProcedureManagerFactory pmFactory = ProcedureManagerFactory
							.instance(getConnection());
					ProcedureExecutionManager pem = pmFactory
							.getExecutionManager();
					stepStateList = getRenewedProcedureExecution()
							.getStepStates(info.getBreakPoint());
					if (stepStateList != null && stepStateList.size() > 0) {
						for (StepState stepstate : stepStateList) {
							if (stepstate != null) {
								brkpoint = info;
								if (varValuesMap != null && !varValuesMap.isEmpty()) {
									pem.markStatus(stepstate, Status.COMPLETED,
											varValuesMap);
									continue;
								}
								pem.markStatus(stepstate, Status.COMPLETED);
							}
						}
					}
				}
			}

		}
		logger.fine("ProvAppInstanceStepDetailsImpl.startDeploymentInstance completed successfully");
	}

		/**
		 * Refreshes the execution, recomputes rootGuid by the same rule as setRootGuid, then
		 * collects the chain's related executions with the current execution as the selected one.
		 */
		private void setHistoryDetails() throws PAFException, SQLException{
		Connection conn = getConnection();
		if(getRenewedProcedureExecution() != null){
			ProcedureManagerFactory pmanagerFactory = ProcedureManagerFactory.instance(conn);
			ProcedureExecutionManager pem = pmanagerFactory.getExecutionManager();
			Map<String, String> customAttrMap = pem.getCustomAttributesForExec(getExecutionGuid());
			if(customAttrMap == null || customAttrMap.isEmpty() ||
					FmwProvCommonUIUtil.isNullOrEmpty(customAttrMap.get("ROOT_GUID"))){
				rootGuid = getExecutionGuid();
			} else{
				rootGuid = customAttrMap.get("ROOT_GUID");
			}
			//Fetch the RelatedExecutions using the rootGuid
			findChildren(rootGuid, conn, getExecutionGuid());
		}
	}
	/**
	 *
	 * @param rootGuid
	 * @param conn
	 * @param selectedGuid
	 * @throws PAFException
	 */
	private void findChildren(String rootGuid, Connection conn, String selectedGuid) throws PAFException{
		// Example: CHILD_GUIDS "A,B,C" under root R gives the stack R, A, B and relatedExecutions
		// B, A, R; lastChildGuid is C, and hasChildExecution is true unless the selected GUID is
		// C. Every entry equal to the last GUID is left out of the list.
		ProcedureExecutionManager pem = ProcedureManagerFactory.instance(conn).getExecutionManager();
		Map<String, String> rootDPCustAttrMap = pem.getCustomAttributesForExec(rootGuid);
		ProcedureExecution pe;
		if(rootDPCustAttrMap != null && !rootDPCustAttrMap.isEmpty() &&
				!FmwProvCommonUIUtil.isNullOrEmpty(rootDPCustAttrMap.get("CHILD_GUIDS"))){
			//Add the guids and progress to a Stack
			Stack<ProcedureExecutionInfo> stack = new Stack<ProcedureExecutionInfo>();
			ProcedureExecutionInfo procExecInfo = pem.getExecution(rootGuid).getInfo();
			stack.add(procExecInfo);
			String child;
			String children = rootDPCustAttrMap.get("CHILD_GUIDS");
			List<String> guidStringList = FmwProvCommonUIUtil.explodeString(children, ",");
			logger.fine("findChildren() => guid string list :" + guidStringList);
			lastChildGuid = guidStringList.get(guidStringList.size() - 1);
			hasChildExecution = (selectedGuid.equals(lastChildGuid) ? false : true);
			Iterator<String> guidItr = guidStringList.iterator();
			while(guidItr.hasNext()){
				child = guidItr.next();
				if(!child.equals(lastChildGuid)){
					pe = pem.getExecution(child);
					stack.add(pe.getInfo());
				}
			}
			relatedExecutions = new ArrayList<ProcedureExecutionInfo>();
			while(!stack.isEmpty()){
				relatedExecutions.add(stack.pop());
			}
		}else{
			// Without CHILD_GUIDS on the root, the current execution counts as the last one and no
			// related list exists.
			relatedExecutions  = null;
			hasChildExecution = false;
			lastChildGuid = getExecutionGuid();
		}
	}

	/**
	 * Utility method to get a database connection
	 * @return
	 * @throws SQLException
	 */
	private Connection getConnection() throws SQLException{

			// The connection is reused across calls and replaced only when it is null or closed;
			// the security context is looked up before asking it for a connection, as in the
			// constructors.
			if(conn == null || conn.isClosed()){
				EMSecurityContext.getSecurityContext();
				conn = EMSecurityContext.getConnection();
			}
		return conn;
	}

		/**
	 * @return the relatedExecutions
	 */
	public List<ProcedureExecutionInfo> getRelatedExecutions() {
		// Null until initializeHistoryData runs, and also when the root has no retries.
		return relatedExecutions;
	}
	/**
	 * @return the hasChildExecution
	 */
	public boolean hasChild() {
		// False until initializeHistoryData runs.
		return hasChildExecution;
	}

	/**
	 * Must run before getRelatedExecutions, hasChild or getLastChildGuid return chain data.
	 */
	@Override
	public void initializeHistoryData() throws PAFException, SQLException {

		setHistoryDetails();

	}

	/**
	 * Null before initializeHistoryData runs.
	 */
	@Override
	public String getLastChildGuid() {

		return this.lastChildGuid;
	}
}
