/*
 * Backs a progress bar and poll that track a long-running repository operation through a
 * ProgressIndicatorData kept in page flow scope. The page flow key comes from the MDS_OPERATION
 * value: target, untarget and purge labels each have their own key, and every other value falls
 * back to a default. Each poll calls refresh. Once the data reports completion, refresh stops the
 * poll, switches the bar to indeterminate and hides the tip. For target and untarget it also
 * refreshes the change center, and it then re-renders the components whose ids the starting view
 * stored. goToLogMessagesPage sends the user to recent log messages for the operation.
 */
package oracle.sysman.emai.view.mds.progressIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import oracle.adf.view.rich.component.rich.RichPoll;
import oracle.adf.view.rich.component.rich.output.RichOutputText;
import oracle.adf.view.rich.component.rich.output.RichProgressIndicator;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emSDK.logmgmt.MessageType;
import oracle.sysman.emSDK.logmgmt.SearchElement;
import oracle.sysman.emSDK.logmgmt.SearchOperation;
import oracle.sysman.emSDK.logmgmt.SearchTag;
import oracle.sysman.emSDK.logmgmt.ipmbean.LogMessagesIpmBean;
import oracle.sysman.emSDK.logmgmt.ipmbean.UISearchCriteria;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emai.model.mds.db.TargetRepositoryModel;
import oracle.sysman.emai.model.mds.progress.ProgressListenerModel;
import oracle.sysman.emai.pagemodel.mds.progressIndicator.ProgressIndicatorData;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.PollEvent;

/**
 * This class is the view for showing the progress bar operations - 
 * Handles rendering the progressBar and listening to the progress of the operations.
 *  
 */
public class ProgressListener {

	public void setBoundedRangeModel(CustomBoundedRangeModel boundedRangeModel) {
		this.mBoundedRangeModel = boundedRangeModel;
	}



	public RichProgressIndicator getProgressIndicator() {
		return mProgressIndicator;
	}

	public void setProgressIndicator(RichProgressIndicator progressIndicator) {
		this.mProgressIndicator = progressIndicator;
	}

	public RichPoll getPoll() {
		return mPoll;
	}

	public void setPoll(RichPoll poll) {
		this.mPoll = poll;
	}

	public RichOutputText getProgressMessage() {
		return mProgressMessage;
	}

	public void setProgressMessage(RichOutputText textStatus) {
		this.mProgressMessage = textStatus;
	}

	public RichOutputText getTip() {
		return mTip;
	}

	public void setTip(RichOutputText tip) {
		this.mTip = tip;
	}

	/**
	 * Runs a single refresh pass without a poll event; it does not touch the first-poll flag used
	 * by refresh(PollEvent).
	 */
	public void enableProgressBar() {
		refresh();
	}



	public boolean getTipVisible() {
		return mTipVisible;
	}

	public void setTipVisible(boolean tipVisible) {
		this.mTipVisible = tipVisible;
	}

	/**
	 * Created lazily on first access. When progress data exists, the model it already holds is
	 * reused, or a new one is stored on it so later lookups share the same instance. Without
	 * progress data, a standalone model is cached only in this bean.
	 */
	public CustomBoundedRangeModel getBoundedRangeModel() {
		if (mBoundedRangeModel == null) {
			RequestContext rc = RequestContext.getCurrentInstance();
			ProgressIndicatorData piData = null;
			
			Object op = rc.getPageFlowScope().get(
					"MDS_OPERATION");
			
			String BEAN_NAME = null;
			// The first two cases compare by reference against the enum constants, and any
			// unmatched value falls back to the default key used by DeletePartitionView.
			if(op == TargetRepositoryModel.OPERATION.TARGET) {
				BEAN_NAME = "MDS_TARGET_REPOS_PROGRESS_BEAN";
			} else if(op == TargetRepositoryModel.OPERATION.UNTARGET) {
				BEAN_NAME = "MDS_UNTARGET_REPOS_PROGRESS_BEAN";
			} else if(op == "purgeLabels") {
				BEAN_NAME = "MDS_PURGE_LABELS_BEAN";
			} else {
				BEAN_NAME = "emai_mds_operation_progressData";
			}

			piData = (ProgressIndicatorData) rc.getPageFlowScope().get(
					BEAN_NAME);
			if(piData == null) {
				mBoundedRangeModel = new CustomBoundedRangeModel();
			} else {
				Object o = piData.getBoundedRangeModel();
				if (o == null) {
					mBoundedRangeModel = new CustomBoundedRangeModel();
					piData.setBoundedRangeModel(mBoundedRangeModel);
				} else {
					mBoundedRangeModel = (CustomBoundedRangeModel) o;
				}
			}
		}
		return mBoundedRangeModel;
	}

	/**
	 * On the first poll this runs refresh once and sets the flag. On every later poll refresh runs
	 * twice in a row.
	 */
	public void refresh(PollEvent event) {
		logger.trace("refresh (event): Enter");
		refresh();
		if (mIsNotFirstTime) {
			refresh();
		} else {
			mIsNotFirstTime = !mIsNotFirstTime;
		}
		logger.trace("refresh (event): Exit");
	}

	public void refresh() {
		logger.trace("refresh: Enter");
		
		// Set only for target and untarget, the operations that change domain configuration and
		// therefore need the change center refreshed on completion.
		boolean domainConfigModified = false;
		
		RequestContext rc = RequestContext.getCurrentInstance(); 
		
		Object op = rc.getPageFlowScope().get(
				"MDS_OPERATION");
		
		String BEAN_NAME = null;
		if(op == TargetRepositoryModel.OPERATION.TARGET) {
			BEAN_NAME = "MDS_TARGET_REPOS_PROGRESS_BEAN";
			domainConfigModified = true;
		} else if(op == TargetRepositoryModel.OPERATION.UNTARGET) {
			BEAN_NAME = "MDS_UNTARGET_REPOS_PROGRESS_BEAN";
			domainConfigModified = true;
		} else if(op == "purgeLabels") {
			BEAN_NAME = "MDS_PURGE_LABELS_BEAN";
		} else {
			BEAN_NAME = "emai_mds_operation_progressData";
		}

		
		ProgressIndicatorData piData = (ProgressIndicatorData) rc
				.getPageFlowScope().get(BEAN_NAME);
		
		// Returns without changing anything until some view has published progress data under the
		// chosen key.
		if (piData == null) {
			return;
		}


		// Nothing happens while the operation is still running; this block runs only after
		// completion has been reported.
		if (piData.getCompletionStatus()) {
			logger.trace("Stop the progress Indicator");
			// ProgressIndicator for indeterminate time
			this.getBoundedRangeModel().setMaximum(-1);
			this.getBoundedRangeModel().setValue(1);

			logger.trace("Not first time");
			// Turn off poll
			piData.setPollInterval(-1);
			// Turn off tip
			mTipVisible = false;
			logger.trace("EXIT: Stop the progress Indicator");
			if(domainConfigModified) {
				refreshChangeCenter();
			}
			// The change center is refreshed before the components are re-rendered, so the
			// re-render shows its updated state.
			showFeedback();
		}
	}

	/**
	 * Redirects to the log messages page with the criteria based on ECID if passed otherwise
	 * on timeStamps.
	 * @return UIPath of the navigation
	 */
	public String goToLogMessagesPage() {
		
		LogMessagesIpmBean logMessagesBean = new LogMessagesIpmBean();
		UISearchCriteria uiSearchCriteria = new UISearchCriteria();
		
		logMessagesBean.setPersonalityToDisplay(LogMessagesIpmBean.PagePersonality.MESSAGES_PAGE_PERSONALITY);

		// All six message types are selected, so the page filters only by time and, when present,
		// ECID.
		ArrayList<MessageType> messageTypes = new ArrayList<MessageType>();
		messageTypes.add(MessageType.ERROR);
		messageTypes.add(MessageType.INCIDENT_ERROR);
		messageTypes.add(MessageType.NOTIFICATION);
		messageTypes.add(MessageType.TRACE);
		messageTypes.add(MessageType.WARNING);
		messageTypes.add(MessageType.UNKNOWN);
        uiSearchCriteria.setMessageTypes(messageTypes);
		        
		// The ECID comes from the outcome of the same progress data that refresh reads, chosen by
		// the same MDS_OPERATION key.
		ProgressIndicatorData pd = getProgressData();
		String ecid = pd.getOutcome().getECID();
		
		long currentTime = System.currentTimeMillis();
		long fromTime;
		// The window always ends one minute ahead of now. With now = 1,000,000 ms, toTime is
		// 1,060,000. fromTime is 400,000 when an ECID is present and 700,000 otherwise.
		long toTime = currentTime + (60 * 1000);
		
		// A blank or whitespace-only ECID counts as missing. A real ECID adds a case-insensitive
		// match on the execution context id and widens the window to ten minutes; otherwise a
		// five-minute window is used.
		if((ecid != null)&&(ecid.trim().length() != 0)) {
			List<SearchElement> searchElements = new ArrayList<SearchElement>();
        	SearchElement se = new SearchElement(SearchTag.EXEC_CONTEXT_UNIQUE_ID,ecid,SearchOperation.OP_IS_IGNORE_CASE);
        	searchElements.add(se);
        	uiSearchCriteria.setSearchElements(searchElements);
        	fromTime = currentTime - (10 * 60 * 1000);
        } else {
        	fromTime = currentTime - (5 * 60 * 1000);
        }
        		        

        uiSearchCriteria.setFromTime(fromTime);
        uiSearchCriteria.setToTime(toTime);
        		        
        logMessagesBean.setUISearchCriteria(uiSearchCriteria);
        
        // The bean reaches the log page only through this shared parameter map; if the map is
        // null, navigation still happens but without these criteria.
        HashMap paramsMap = LogMessagesIpmBean.getIpmBeanParamsMap(); 
        if(paramsMap != null) {
        	paramsMap.put("logMessagesIpmBean", logMessagesBean);
        }

		// The returned navigation outcome drives the page change.
		return "goto_logmgmt/msgs/logMessages";
	}

	/**
	 * Get an instance of the bean from the page context.
	 * @return bean instance
	 */
	private ProgressListenerModel getModel() {
		ProgressListenerModel model = (ProgressListenerModel) EMObjectUtil
				.getEMObject("viewScope."
						+ "emai_mds_operation_progress_model");
		return model;
	}
	
	/**
	 * Uses the same key selection as refresh and getBoundedRangeModel and may return null when
	 * nothing has been published.
	 */
	private ProgressIndicatorData getProgressData() {
		RequestContext rc = RequestContext.getCurrentInstance(); 
		
		Object op = rc.getPageFlowScope().get(
				"MDS_OPERATION");
		
		String BEAN_NAME = null;
		if(op == TargetRepositoryModel.OPERATION.TARGET) {
			BEAN_NAME = "MDS_TARGET_REPOS_PROGRESS_BEAN";
		} else if(op == TargetRepositoryModel.OPERATION.UNTARGET) {
			BEAN_NAME = "MDS_UNTARGET_REPOS_PROGRESS_BEAN";
		} else if(op == "purgeLabels") {
			BEAN_NAME = "MDS_PURGE_LABELS_BEAN";
		} else {
			BEAN_NAME = "emai_mds_operation_progressData";
		}

		
		ProgressIndicatorData pd = (ProgressIndicatorData) rc
				.getPageFlowScope().get(BEAN_NAME);
		return pd;
	}	

	/**
	 * Refresh the change center.
	 */
	private void refreshChangeCenter() {
		ProgressListenerModel model = this.getModel();
		ChangeCenterManager changeCenterManager = model
				.getChangeCenterManager();
		// Failures are logged and not rethrown, so completion handling still goes on to
		// showFeedback.
		try {
			changeCenterManager.refresh();
		} catch (Exception x) {
			logger.error(
					"Exception refreshing change center.",
					x);
		}
	}
	
	/*
	 * Adds the content pane, button bar and change center components,
	 * looked up by id, as partial targets.
	 */
	private void showFeedback() {
		String contentPane = (String)RequestContext.getCurrentInstance().getPageFlowScope().get("CONTENT_PANE");
		String buttonBar = (String)RequestContext.getCurrentInstance().getPageFlowScope().get("BUTTON_BAR");

		// The ids come from page flow scope as stored by the starting view; a missing id gives a
		// null component and that target is skipped.
		UIComponent lcmContent = findComponent(contentPane);
		if (lcmContent != null) {
			RequestContext.getCurrentInstance().addPartialTarget(lcmContent);
		}

		UIComponent bb  = findComponent(buttonBar);
		if (bb != null) {
			RequestContext.getCurrentInstance().addPartialTarget(bb);
		}

		UIComponent changeCenter = findComponent(CHANGE_CENTER_COMP);
		if (changeCenter != null) {
			RequestContext.getCurrentInstance().addPartialTarget(changeCenter);
		}
	}

	private UIComponent findComponent(String id) {
		// Null or empty ids return null here, so callers only need the null check. Otherwise the
		// lookup starts at the view root.
		if (id == null || "".equals(id)) {
			return null;
		}
		FacesContext fc = FacesContext.getCurrentInstance();
		return fc.getViewRoot().findComponent(id);
	}

	private static final LoggerWrapper logger = LoggerWrapper
			.getLogger("ProgressListener.class");

	/**
	 * Unrelated to the local variables of the same name in refresh and the other lookups, which
	 * shadow it.
	 */
	public static final String BEAN_NAME = "emai_mds_operation_progress_view";

	private static final String CHANGE_CENTER_COMP = "emT:cptdnyr:changeCenterUI";

	private CustomBoundedRangeModel mBoundedRangeModel;

	private RichProgressIndicator mProgressIndicator;

	private RichPoll mPoll;

	private RichOutputText mProgressMessage;

	private RichOutputText mTip;

	/**
	 * Starts true, so the tip shows while the operation runs; refresh clears it once completion is
	 * reported.
	 */
	private boolean mTipVisible = true;

	/**
	 * Flipped to true by the first poll event and never reset in this class.
	 */
	private boolean mIsNotFirstTime = false;
}
