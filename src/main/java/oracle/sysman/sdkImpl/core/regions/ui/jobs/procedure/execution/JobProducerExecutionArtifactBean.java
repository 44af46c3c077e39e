/*
 * Adapts a job-producer execution artifact into view-ready data for the procedure execution
 * tracking pages, on top of PAFExecutionArtifactBean. The outer bean takes the artifact's
 * JobExecution, either the basic one or one reloaded with full logs, and turns each StepT into a
 * JobStepUiData. Each step lazily wraps its incidents, remote log files and object log messages in
 * the IncidentBean, RemoteLogFileBean and ObjectLogBean inner classes. For an UPDATE_RETRY action
 * the editable step parameters are wrapped in StepParameterUiData. Repository access goes through
 * PAFDepot, which is handed a connection before each fetch; the connection is returned in a
 * finally block.
 */
package oracle.sysman.sdkImpl.core.regions.ui.jobs.procedure.execution;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.sql.Connection;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emInternalSDK.core.job.ui.JobUtil;
import oracle.sysman.emSDK.job.dtd.DisplayInfo;
import oracle.sysman.emSDK.job.dtd.UriSource;
import oracle.sysman.emSDK.job.model.Status;
import oracle.sysman.emSDK.job.ui.JobResultsURLCreator;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.page.rfe.RfeMsgBean;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.LangUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emdrep.jobs.procedure.dal.JobDisplayParamInfo;
import oracle.sysman.emdrep.jobs.procedure.engine.impl.JobProducerStateImpl;
import oracle.sysman.emdrep.jobs.procedure.engine.impl.StepParameter;
import oracle.sysman.emdrep.jobs.procedure.engine.impl.TargetStateImpl;
import oracle.sysman.emdrep.jobs.procedure.impl.BindingStepImpl;
import oracle.sysman.emdrep.jobs.procedure.impl.PAFDepot;
import oracle.sysman.emdrep.jobs.procedure.impl.PropertyBinding;
import oracle.sysman.emdrep.jobs.procedure.impl.ui.JobProducerExecutionArtifactImpl;
import oracle.sysman.emdrep.jobs.procedure.impl.ui.PAFExecutionArtifactImpl;
import oracle.sysman.emdrep.jobs.procedure.ui.util.PAUtil;
import oracle.sysman.emdrep.jobs.procedure.util.JCLUtil;
import oracle.sysman.emdrep.jobs.results.jaxb.ExecutionT;
import oracle.sysman.emdrep.jobs.results.jaxb.IncidentT;
import oracle.sysman.emdrep.jobs.results.jaxb.JobExecution;
import oracle.sysman.emdrep.jobs.results.jaxb.LogFileT;
import oracle.sysman.emdrep.jobs.results.jaxb.ObjectLogT;
import oracle.sysman.emdrep.jobs.results.jaxb.StepT;
import oracle.sysman.emdrep.olog.ObjectLoggerService;
import oracle.sysman.eml.jobs.results.JobData;
import oracle.sysman.resources.eml.jobs.JobsResource;
import oracle.sysman.sdkImpl.core.regions.ui.jobs.procedure.BeansUtil;
import oracle.sysman.sdkImpl.core.regions.ui.jobs.resource.ProcedureMsg;
import oracle.sysman.sdkImpl.core.regions.ui.jobs.resource.ProcedureMsgID;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Inner classes are non-static so that they can use the outer bean's default locale, request and
 * artifact when building display strings.
 */
public class JobProducerExecutionArtifactBean extends PAFExecutionArtifactBean {

	/**
	 * Stays null until an UPDATE_RETRY action is initialized; getJobStepParams turns null into an
	 * empty list.
	 */
	private List<StepParameterUiData> m_jobStepParams;
	/**
	 * Filled once by getJobExecutionWithFullLog and reused by the full-log step list and the log
	 * download.
	 */
	private JobExecution m_jobExecutionWithFullLog;
	/**
	 * Built on first successful access by getTargetProps; it is left null while the parent is not
	 * a target state.
	 */
	private Map<String,String> m_targetProps;
	
	public JobProducerExecutionArtifactBean(PAFExecutionArtifactImpl p_pafArtifact) {
		super(p_pafArtifact);
	}

	/**
	 * Only TAB_VIEW selects the tab renderer; a null view mode or any other mode falls through to
	 * the default renderer.
	 */
	public String getViewId() {
		if ((getViewMode() != null) && (getViewMode() == PAFArtifactViewMode.TAB_VIEW)) {
			return "/sdkImpl/core/regions/jobs/procedure/executionTracking/jobStepExecutionArtifactTabRenderer.jsff";
		}
		return "/sdkImpl/core/regions/jobs/procedure/executionTracking/jobStepExecutionArtifactRenderer.jsff";
	}

	public List<StepParameterUiData> getJobStepParams() {
		if (m_jobStepParams == null){
			return Collections.<StepParameterUiData>emptyList();
		}
		return m_jobStepParams;
	}

	/**
	 * Runs the parent setup first, then loads step parameter data, but only for UPDATE_RETRY.
	 * Other actions, and no selected action, leave m_jobStepParams untouched.
	 */
	protected void initializeSelectedActonConfig() {
		super.initializeSelectedActonConfig();

		if (getPafArtifact().getSelectedAction() == null){
			return;
		}
		
		switch (getPafArtifact().getSelectedAction()){
			case UPDATE_RETRY: 
				initializeJobStepParameterData();
				break;
			default:
				break;
		}
	}

	/**
	 * Any failure is logged at fine level and reported as an error dialog, with no rethrow.
	 * m_jobStepParams then keeps whatever value it had, or the entries added so far.
	 */
	private void initializeJobStepParameterData(){
		try{
			Connection conn = getEMConnection();
			// PAFDepot is a shared instance, so the connection must be set before the artifact
			// reads parameter data through it; the finally block returns it.
			PAFDepot.instance().setConnection(conn);
			List<JobProducerExecutionArtifactImpl.StepParameterData> stepParamDataList = ((JobProducerExecutionArtifactImpl)getPafArtifact()).getStepParameterDataList();
			// An empty or null source list is stored as an empty list rather than null, so a retry
			// with no parameters still counts as initialized.
			if(CollectionUtils.isEmpty(stepParamDataList)) {
				m_jobStepParams = Collections.emptyList();
				return;
			}
			m_jobStepParams = new ArrayList<StepParameterUiData>();
			for(JobProducerExecutionArtifactImpl.StepParameterData stepParam : stepParamDataList){
				m_jobStepParams.add(new StepParameterUiData(stepParam));
			}
		} catch(Exception e) {
			if(s_log.isFineEnabled()) {
				s_log.fine("Error occured while loading the Job Parameters."+e.getMessage(), e);
			}
			AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, ProcedureMsg.class.getName(), 
					"EXECUI_ERROR_HDR", "EXECUI_JOB_PARAMS_LOADING_ERROR_DETAIL");
		} finally {
			returnEMConnection();
		}
	}

	/**
	 * Exposes a single "name" entry holding the full name of the parent target. When there is no
	 * parent, or its step state is not a TargetStateImpl, a fresh empty map is returned and
	 * nothing is cached, so later calls test again.
	 */
	public Map<String, String> getTargetProps() {
		if(m_targetProps == null) {
			if((getPafArtifact().getParent() == null) 
				|| !(getPafArtifact().getParent().getStepState() instanceof TargetStateImpl)) {
				return Collections.<String, String>emptyMap();
			} 
			m_targetProps = new HashMap<String, String>();
			m_targetProps.put("name", constructFullTargetName(((TargetStateImpl)getPafArtifact().getParent().getStepState())));
		}
		return m_targetProps;
	}

	/**
	 * Builds a new list from the artifact's basic JobExecution on every call, with fullLog false,
	 * so step output is shortened for display.
	 */
	public List<JobStepUiData> getJobSteps(){
		JobProducerExecutionArtifactImpl jobArtifact = (JobProducerExecutionArtifactImpl)getPafArtifact();
		String topExecID = jobArtifact.getTopExecutionGUID();
		return getJobStepsForExecution(topExecID, jobArtifact.getJobExecution(), false);
	}

	public boolean isDisplayErrorStatus() {
		// show error status on job level if there is a failure or no steps are fetched.
		if (isReasonCodeNotEmpty() || getJobSteps().isEmpty()) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Loads the execution with full logs once per bean and caches it. An exception leaves the
	 * cache null, so the next call tries again.
	 */
	protected JobExecution getJobExecutionWithFullLog() throws Exception{
		if(m_jobExecutionWithFullLog == null){
			try{
				Connection conn = getEMConnection();
				PAFDepot.instance().setConnection(conn);
				JobProducerExecutionArtifactImpl jobArtifact = (JobProducerExecutionArtifactImpl)getPafArtifact();
				// The client locale is set before the fetch so that the artifact can build the
				// execution's text for that locale.
				jobArtifact.setClientLocale(getDefaultLocale());
				m_jobExecutionWithFullLog = jobArtifact.getJobExecutionWithFullLog();
			} finally {
				returnEMConnection();
			}
		} 
		return m_jobExecutionWithFullLog;
	}

	/**
	 * Returns an empty list when loading fails. In that case a translated error dialog names the
	 * artifact through getDisplayNameText, and the exception is not rethrown.
	 */
	public List<JobStepUiData> getJobStepsWithFullLog(){
		List<JobStepUiData> jobStepsWithFullLog = Collections.emptyList();
		try {
			jobStepsWithFullLog = getJobStepsForExecution(getPafArtifact().getTopExecutionGUID(), getJobExecutionWithFullLog(), true);
		} catch(Exception e){
			if(s_log.isFineEnabled()) {
				s_log.fine("Error occured while loading the Job Steps with Full Log."+e.getMessage(), e);
			}
			String errorHeader = PAUtil.translate((HttpServletRequest) AdfUtil.servletRequest(), ProcedureMsgID.class.getName() , "EXECUI_ERROR_HDR");
			String errorDetail = PAUtil.translate((HttpServletRequest) AdfUtil.servletRequest(), ProcedureMsgID.class.getName() , 
																"EXECUI_JOB_STEPS_LOADING_ERROR_DETAIL", getDisplayNameText());
			AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, errorHeader, errorDetail, true);
		}
		return jobStepsWithFullLog;
	}

	/**
	 * True as soon as any non-null URI source has use index 1, 2 or 3; a null DisplayInfo, null
	 * sources or no matching index give false.
	 */
	public boolean getDisplayJobSummaryUrl(){
		JobProducerExecutionArtifactImpl jobArtifact = (JobProducerExecutionArtifactImpl)getPafArtifact();
		DisplayInfo dispInfo = jobArtifact.getDisplayInfo();
		if((dispInfo == null ) ||(dispInfo.getUriSources() == null)) {
			return false;
		}
		for(UriSource uriSource: dispInfo.getUriSources()){
			if((uriSource != null) 
				&& ((uriSource.getUriUseIndex() == 1) || (uriSource.getUriUseIndex() == 2) || (uriSource.getUriUseIndex() == 3))){
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns null when the execution or its id is missing. Otherwise it builds the job run page
	 * URL and strips the servlet context path, so "/ctx/page/run" becomes "/page/run" when the
	 * context path is "/ctx".
	 */
	public String getJobSummaryUrl(){
		JobProducerExecutionArtifactImpl jobArtifact = (JobProducerExecutionArtifactImpl)getPafArtifact();
		String jobExecId = jobArtifact.getJobExecution() != null ? jobArtifact.getJobExecution().getId():null;
		String jobSummaryDestPath = null;

		if (!LangUtil.isEmpty(jobExecId)) {
			JobResultsURLCreator jobresultURL= new JobResultsURLCreator(jobExecId);
			ServletContext servletcontext = AdfUtil.servletContext();
			jobSummaryDestPath = jobresultURL.createJobsRunPageURL(servletcontext);		  
			String contextPath = EMServletUtil.getContextPath(servletcontext);
			if(jobSummaryDestPath.startsWith(contextPath)) {
				jobSummaryDestPath = jobSummaryDestPath.substring(contextPath.length());
			}
		}
		
		return jobSummaryDestPath;
	}

	/**
	 * Localized prefix followed by the artifact's display name, with no extension added.
	 */
	public String getDownloadLogFileName(){
		String fileName = BeansUtil.getLocalizedString("JOB_STEP_LOG_FILE_NAME_PREFIX") + getDisplayNameText();
		return fileName;
	}


	/**
	 * Writes a UTF-8 text dump: a header line with the display name, then for each step a 1-based
	 * counter, the optional default name, the step name, its output, its error if present and a
	 * dashed separator. The stream is flushed but not closed, so the caller keeps ownership of it.
	 * Errors are logged as severe and swallowed.
	 */
	public void downloadJobStepsLog(FacesContext context, OutputStream out) {
		try {
			OutputStreamWriter writer = new OutputStreamWriter(out, "UTF-8");
			StringBuffer sb = new StringBuffer();

			// Reuses the cached full-log execution, so a download after the full-log step list
			// triggers no second fetch.
			JobExecution jobExecution = getJobExecutionWithFullLog();
			if(jobExecution != null){
				sb.append(BeansUtil.getLocalizedString("JOB_STEP_LOG_FILE_HEADER_TEXT")).append(getDisplayNameText()).append("\n\n");

				ExecutionT.StepsType stepsType = jobExecution.getSteps();
				List<StepT> steps = stepsType.getStep();
				if(CollectionUtils.isNotEmpty(steps)){
					// Counter starts at 0 and is incremented before use, so the first step is
					// written as "1:".
					int stepCnt = 0;
					for(StepT step : steps){
						stepCnt++;
						sb.append(stepCnt).append(":");
						if(step.getStepDefaultName() != null){
							sb.append(step.getStepDefaultName()).append(":");
						}
						sb.append(step.getName()).append("\n");
						sb.append(step.getStepOutput().getOutput()).append("\n");
						if(step.getStepOutput().getError() != null){
							sb.append(step.getStepOutput().getError()).append("\n");
						}
						sb.append("------------------------------------------------------------").append("\n");
					}
				}					
			} else {
				// A null execution yields only the localized empty-data message, with no header.
				sb.append(BeansUtil.getLocalizedString("JOB_STEP_LOG_FILE_EMPTY_DATA_MSG"));
			}
			writer.write(sb.toString());
			writer.flush();
		} catch (Exception ex) {
			s_log.severe("Error while downloading the Job Steps Log information", ex);
		}
	}

	/**
	 * Wraps each StepT in order, passing the same top execution id, execution and log mode to
	 * every wrapper. A null execution or an empty step list gives an immutable empty list, never
	 * null.
	 */
	public List<JobStepUiData> getJobStepsForExecution(String topExecID, JobExecution jobExecution, boolean fullLog){
		List<JobStepUiData> jobSteps = null;
		if (jobExecution != null) {
			// go through the step output for each step execution
			ExecutionT.StepsType stepsType = jobExecution.getSteps();
			List<StepT> steps = stepsType.getStep();
			if(CollectionUtils.isNotEmpty(steps)){
				jobSteps = new ArrayList<JobStepUiData>();
				for(StepT step : steps){
					jobSteps.add(new JobStepUiData(topExecID, step, jobExecution, fullLog));
				}
			}
		}
		return jobSteps != null ? jobSteps : Collections.<JobStepUiData>emptyList();
	}

	// ----- JobStepUiData
	public class JobStepUiData {

		/**
		 * The wrapped step; status, name, output and the lazily built child lists all read from
		 * it.
		 */
		private StepT m_source = null;
		private JobExecution m_jobExec;
		private String m_displayName;
		private Status m_status;
		private String m_statusText;
		/**
		 * When false, getDisplayStepOutput shortens long output and adds the localized "more"
		 * text.
		 */
		private boolean m_fullLog;
		private String m_topExecutionId;

		/**
		 * These three lists are cached only when non-empty, so an empty result is rebuilt on every
		 * getter call.
		 */
		private List<IncidentBean> m_incidents = null;
		private List<RemoteLogFileBean> m_remoteFiles = null;
		private List<ObjectLogBean> m_objectLogs = null;

		public JobStepUiData(String topExecutionId, StepT p_jobStep, JobExecution p_jobExec, boolean p_fullLog){
			m_topExecutionId = topExecutionId;
			m_source = p_jobStep;
			m_jobExec = p_jobExec;
			m_fullLog = p_fullLog;
			// Status and display name are computed once here, using the current servlet request
			// for translations.
			initializeStepData();
		}

		public StepT getSource() {
			return m_source;
		}

		public String getDisplayName(){
			return m_displayName;
		}

		/**
		 * Only FAILED and ABORTED count as failures; every other status, including running ones,
		 * returns false.
		 */
		public boolean isFailuredStep(){
			switch(m_status){
				case FAILED			:
				case ABORTED		: return true;
				default:
					return false;
			}
		}

		public String getErrorOutput(){
			return m_source.getStepOutput().getError();
		}

		/**
		 * Returns null when the step has no output. Otherwise it escapes angle brackets and wraps
		 * the text in pre tags. In short mode, output of 499 characters or more gets the localized
		 * "more" prefix, and everything before its first "\n" is dropped; the newline itself is
		 * kept.
		 */
		public String getDisplayStepOutput(){
			String output = m_source.getStepOutput().getOutput();
			if(output != null){
				String morePrefix = "";
				if(!m_fullLog && (output.length() >= (500-1))){

					morePrefix = PAUtil.getResourceString(getDefaultLocale(), "PA_EXECUTION_MORE_STEP_OUTPUT_TEXT");

					// drop the text before the first line break
					int endOfLine = output.indexOf("\n");
					if(endOfLine >= 0){
						output = output.substring(endOfLine);
					}
				}
				// escape html angle brackets
				output = output.replaceAll("<","&lt;").replaceAll(">","&gt;");
				output = "<pre>" + output + "</pre>";
				// The prefix is added after escaping, so any markup in the localized text is not
				// escaped.
				output = morePrefix + output;
			}
			return output;
		}

		// initializes m_status, m_statusText and m_displayName
		private void initializeStepData(){
			HttpServletRequest request = (HttpServletRequest) AdfUtil.servletRequest();

			// Status.get maps the numeric status from the step, and its text is resolved in the
			// bean's default locale.
			m_status =  Status.get(m_source.getStatus());
			m_statusText = m_status.getString(getDefaultLocale());

			String nlsId = getJobStepNlsId(m_source.getStepType(), request);
			// Resolves the step's translated name from its job type, NLS id, default name and raw
			// name.
			String nlsDispName = oracle.sysman.eml.jobs.JobUtil.getNLSDisplayName(request, m_source.getJobType(),  m_source.getStepNlsId(), m_source.getStepDefaultName(), m_source.getName());

			// The step-type pattern, when there is one, is filled with the translated step name;
			// otherwise the name is used as is. The status is appended in parentheses after two spaces.
			m_displayName = (nlsId != null ? MessageFormat.format(nlsId, nlsDispName) : nlsDispName) + "  (" + m_statusText + ")";
		}

		/**
		 * Returns a MessageFormat pattern from JobsResource for step type codes 1, 7, 14, 15 and
		 * 16, and null for any other code. A null result means the translated name is used without
		 * a pattern.
		 */
		private String getJobStepNlsId(int p_stepType, HttpServletRequest request){
			String displayName = null;
			ResourceBundle bundle = NLSUtil.getBundle(JobsResource.class.getName(), request);
			switch(p_stepType){
				case 1:
					displayName = bundle.getString("LINK_JOB_STEP_LINK_FMT");
					break;
				case 7:
					displayName = bundle.getString("LINK_JOB_TASK_LINK_FMT");
					break;
				case 14:
					displayName = bundle.getString("LINK_JOB_SUBSCRIBE_LINK_FMT");
					break;
				case 15:
					displayName = bundle.getString("LINK_JOB_SUSPEND_LINK_FMT");
					break;
				case 16:
					displayName = bundle.getString("LINK_JOB_ACTION_REQD_LINK_FMT");
					break;
				default:
					break;
			}
			return displayName;
		}

		/**
		 * Wraps the step's incidents on first use. A null incident container or null list yields
		 * an immutable empty list.
		 */
		public List<IncidentBean> getIncidents() { 
			if(CollectionUtils.isNotEmpty(m_incidents)){
				return m_incidents;
			}	
			if(m_source.getIncidentList() != null && m_source.getIncidentList().getIncident() != null) {
				m_incidents = new ArrayList<IncidentBean>();
				for(IncidentT incident: m_source.getIncidentList().getIncident()) {
					m_incidents.add(new IncidentBean(incident));
				}
			}
			return m_incidents != null ? m_incidents : Collections.<IncidentBean>emptyList();
		}

		/**
		 * Each remote file bean receives the top execution id and the owning execution's id and
		 * job name, which it needs to build the remote file editor message.
		 */
		public List<RemoteLogFileBean> getRemoteFiles() { 
			if(CollectionUtils.isNotEmpty(m_remoteFiles)){
				return m_remoteFiles;
			}	
			if(m_source.getRemoteLogFiles() != null && m_source.getRemoteLogFiles().getLogFile() != null) {
				m_remoteFiles = new ArrayList<RemoteLogFileBean>();
				for(LogFileT logFile: m_source.getRemoteLogFiles().getLogFile()) {
					m_remoteFiles.add(new RemoteLogFileBean(m_topExecutionId, logFile, m_jobExec.getId(), m_jobExec.getJobName()));
				}
			}
			return m_remoteFiles != null ? m_remoteFiles : Collections.<RemoteLogFileBean>emptyList();
		}

		/**
		 * Same lazy pattern as the incident list, wrapping each object log entry of the step.
		 */
		public List<ObjectLogBean> getObjectLogs() { 
			if(CollectionUtils.isNotEmpty(m_objectLogs)){
				return m_objectLogs;
			}	
			if(m_source.getObjectLogMessages() != null && m_source.getObjectLogMessages().getLog() != null) {
				m_objectLogs = new ArrayList<ObjectLogBean>();
				for(ObjectLogT objectLog: m_source.getObjectLogMessages().getLog()) {
					m_objectLogs.add(new ObjectLogBean(objectLog));
				}
			}
			return m_objectLogs != null ? m_objectLogs : Collections.<ObjectLogBean>emptyList();
		}    
	}

	// ----- IncidentBean
	public class IncidentBean{ 

		/**
		 * Incident wrapper; getIncidentUrl asks JobUtil for the incident's URL from its id and
		 * target, then strips the request context path so the page receives a context-relative
		 * link.
		 */
		private IncidentT m_source = null;

		public IncidentBean(IncidentT jobStepIncident){
			m_source = jobStepIncident;
		}

		public IncidentT getSource() {
			return m_source;
		}

		public String getInfo(){
			return m_source.getInfo();
		}

		public String getIncidentUrl(){
			HttpServletRequest httpRequest = (HttpServletRequest) AdfUtil.servletRequest();
			String incidentUrl = JobUtil.getIncidentUrl(m_source.getId(), m_source.getTargetName(), 
					m_source.getTargetType(), AdfUtil.servletContext(), httpRequest);
			String contextPath = httpRequest.getContextPath();
			// The prefix is removed only when present; a URL that does not start with the context
			// path is returned unchanged.
			if(incidentUrl.startsWith(contextPath)) {
				incidentUrl = incidentUrl.substring(contextPath.length());
			}
			return incidentUrl;
		}


	}

	// ----- RemoteLogFileBean
	public class RemoteLogFileBean{

		/**
		 * Remote log file wrapper; it feeds the host and path into an inter-page message for the
		 * remote file editor page.
		 */
		private LogFileT m_source = null;
		private String m_jobExecId;
		private String m_jobName;
		private String m_genIpMsgId;
		/**
		 * Used to build the return and cancel URL, so the editor sends the user back to the same
		 * execution tracking page.
		 */
		private String m_topExecutionId;

		public RemoteLogFileBean(String topExecutionId, LogFileT jobStepLogfile, String p_jobExecId, String p_jobName){
			m_topExecutionId = topExecutionId;
			m_source = jobStepLogfile; 
			m_jobExecId = p_jobExecId;
			m_jobName = p_jobName;
		}

		public LogFileT getSource() {
			return m_source;
		}

		public String getFilePath(){
			return m_source.getPath();
		}

		public String getHostName(){
			return m_source.getHostName();
		}

		public String getTargetName(){
			return m_source.getTargetName();
		}

		public String getRemoteLogFileUrlRenderer(){
			return PAUtil.appendRequestContextPrefix(AdfUtil.servletContext(), "page/rfe/remoteFileEditor");
		}

		/**
		 * Creates a new inter-page message on every call, overwriting m_genIpMsgId, so each
		 * rendering registers a fresh message.
		 */
		@SuppressWarnings("static-access")
		public String getGenereatedIpMsgId(){
			m_genIpMsgId = generateIpMessage();
			return m_genIpMsgId;
		}

		@SuppressWarnings("static-access")
		public String generateIpMessage() {
			HttpServletRequest httpRequest = ((HttpServletRequest) AdfUtil.servletRequest());

			String returnUrl = ProcedureExecutionTrackingViewModel.getExecutionTrackingUrl(m_topExecutionId, httpRequest);

			RfeMsgBean rfeMsgData = new RfeMsgBean();

			rfeMsgData.setHostName(getHostName());
			rfeMsgData.setRfeViewMode(true);
			rfeMsgData.setUseNGCredentialsFramework(true);
			rfeMsgData.setRfeFileName(getFilePath());
			rfeMsgData.setUseHostPrefCredsOfHostTgt(true);
			rfeMsgData.setRfeReturnUrl(returnUrl);
			rfeMsgData.setCancelUrl(returnUrl);

			rfeMsgData.setCacheKey(JobData.class.getName()+getFilePath()+ LoginUtil.getUserName(httpRequest));
			
			MessageManager mm = MessageManager.getInstance(httpRequest.getSession());

			InterPageMessage ipm = new InterPageMessage();
			ipm.setBody(rfeMsgData);
			// Passing a null URL makes the MessageManager return just the parameter string that it
			// appends for the message.
			String ipmURL = mm.appendToURL(null, ipm);

			if (ipmURL != null){
			  // Keeps the text between the first and second "=", so "k=abc" gives "abc". If no "="
			  // is present, indexing [1] throws.
			  return ipmURL.split("=")[1];
			}else {
				return null;
			}
		}
		
	}

	// ----- ObjectLogBean
	public class ObjectLogBean{
		/**
		 * Object log wrapper that formats level and timestamps for display.
		 */
		private ObjectLogT m_source = null;

		public ObjectLogBean(ObjectLogT jobStepLog){
			m_source = jobStepLog;
		}

		public ObjectLogT getSource() {
			return m_source;
		}

		public String getMessage(){
			return m_source.getMessage();
		}

		public String getTimeZone(){
			return m_source.getExecTimezone();
		}

		/**
		 * Maps the stored level through the ObjectLoggerService and wraps its message type in
		 * brackets, for example "[ERROR]" when the type prints as ERROR.
		 */
		public String getLogLevel(){
			ObjectLoggerService oLogger = ObjectLoggerService.getInstance();
			return "["+oLogger.getLevel(m_source.getLevel(), 1).getMessageType().toString()+"]";
		}

		/**
		 * The stored timestamp is parsed with a fixed US-locale "yyyy.MM.dd HH:mm:ss" pattern;
		 * text in any other shape throws ParseException to the caller. Only the time of day is
		 * returned, in the bean's default locale.
		 */
		public String getTimeStamp() throws ParseException {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.US);
			return NLSUtil.getFormattedDate(getDefaultLocale(), sdf.parse(m_source.getLogTimestamp()), "HH:mm:ss");
		}

		/**
		 * Same parsing as getTimeStamp, but the full date is formatted together with the entry's
		 * execution time zone.
		 */
		public String getTimeStampLong() throws ParseException {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.US);
			return NLSUtil.getFormattedDateWithTZ(getDefaultLocale(), sdf.parse(m_source.getLogTimestamp()), getTimeZone(), 1, 0, true);
		}
	}

	/**
	 * Editable parameter row for a retry. Labels, hint and row count are resolved once at
	 * construction, while the value reads and writes go straight to the wrapped StepParameter.
	 */
	public class StepParameterUiData {

		private JobProducerExecutionArtifactImpl.StepParameterData m_stepParamData;
		private String m_displayName;
		private String m_displayHint;
		private Integer m_rows;

		public StepParameterUiData(JobProducerExecutionArtifactImpl.StepParameterData p_stepParamData){
			m_stepParamData = p_stepParamData;
			initializeUiFields();
		}

		/**
		 * The defaults are the parameter's own name and description with one row. They are
		 * replaced only when the job producer and its job type are set, and then either from
		 * DisplayInfo or, when that is absent, from a property binding on a BindingStepImpl
		 * producer.
		 */
		private void initializeUiFields(){
			StepParameter stepParam = m_stepParamData.getStepParam();
			JobDisplayParamInfo dispInfo = m_stepParamData.getDisplayInfo();
			m_displayName = stepParam.getDisplayName();
			m_displayHint = stepParam.getDescription();
			int numberOfRows = 1;
			JobProducerStateImpl jobState = (JobProducerStateImpl) getPafArtifact().getStepState();
			if(jobState.getJobProducer() != null && jobState.getJobProducer().getJobType() != null){
				String displayName = null;
				String displayHint = null;
				if (dispInfo != null){
					// Name order is the resource bundle entry, then a non-blank default name, then
					// the raw parameter name. The hint has no raw fallback, so it can end as an
					// empty string through nonNull.
					displayName = PAUtil.getResourceString(getRequest(), dispInfo.getResourceBundle(), dispInfo.getDisplayNameResourceID());
					if (displayName == null && StringUtils.isNotBlank(dispInfo.getDefaultDisplayName())){
						displayName = dispInfo.getDefaultDisplayName();
					} else if (displayName == null) {
						displayName = stepParam.getName();
					}
					displayHint = PAUtil.getResourceString(getRequest(), dispInfo.getResourceBundle(), dispInfo.getHintResourceID());
					if (displayHint == null && StringUtils.isNotBlank(dispInfo.getDefaultHint())){
						displayHint = dispInfo.getDefaultHint();
					}
					numberOfRows = dispInfo.getNumberOfLines();
					m_displayName = JCLUtil.nonNull(displayName);
					m_displayHint = JCLUtil.nonNull(displayHint);
				} else if (stepParam.isBinding() && jobState.getJobProducer() instanceof BindingStepImpl){
					// if binding, then populate the shown name and description
					BindingStepImpl bindingStep = (BindingStepImpl)jobState.getJobProducer();
					PropertyBinding propBinding = bindingStep.getBinding(stepParam.getName());
					if(propBinding != null){
						if(StringUtils.isNotBlank(propBinding.getUserOverrideName())){
							displayName = PAUtil.translate(getRequest(), propBinding.getUserOverrideName());
						} else {
							String name = stepParam.getName();
							try {
								// The prefix is always cut from the start of the name, even when
								// the match is found later. For example "Component.port" becomes
								// "port", and "Directive.NAME_CmdLineVars.HOME" becomes "HOME".
								if (name.indexOf("Component.") >= 0) {
									String prefix = "Component.";
									name = name.substring(prefix.length());
								} else if (name.indexOf("Directive.") >= 0) {
									String prefix = "Directive.NAME_CmdLineVars.";
									name = name.substring(prefix.length());
								}
							} catch (IndexOutOfBoundsException ioobe) {
								if (s_log.isFinestEnabled())
									s_log.finest("Error while parsing binding name " + name, ioobe);
							}
							displayName = name;
						}
						if(StringUtils.isNotBlank(propBinding.getDescription())){
							displayHint = PAUtil.translate(getRequest(), propBinding.getDescription());
						}
					}
					m_displayName = JCLUtil.nonNull(displayName);
					m_displayHint = JCLUtil.nonNull(displayHint);
				}
			}
			// A zero or negative line count from DisplayInfo is clamped to 1.
			m_rows = new Integer((numberOfRows > 0)? numberOfRows: 1);
		}

		public String getDisplayName() {
			return m_displayName;
		}

		public String getDisplayHint() {
			return m_displayHint;
		}

		public Integer getRows() {
			return m_rows;
		}

		public String getName() {
			return m_stepParamData.getStepParam().getName();
		}

		/**
		 * Null values are ignored, so a cleared field keeps the previous parameter value.
		 */
		public void setValue(Object p_value) {
			if (p_value != null){
				m_stepParamData.getStepParam().setValue(p_value);
			}
		}

		public Object getValue() {
			return m_stepParamData.getStepParam().getActualValue();
		}

		/**
		 * Lets the page choose a masked input for secret parameters.
		 */
		public boolean isSecret() {
			return m_stepParamData.getStepParam().isSecret();
		}
	}
}
