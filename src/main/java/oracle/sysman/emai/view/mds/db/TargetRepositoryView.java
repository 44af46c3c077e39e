/*
 * Lets the user add a repository to servers or clusters and remove it from them. Two lists are
 * read from the model: the entries already targeted and the entries still available. Each list is
 * wrapped as ServerInfoWrapper objects, sorted, and cached as a tree model in the page model's
 * parameters. The OK handlers of the dialogs move the selected entries between the two lists. The
 * target and untarget actions collect the selected entries' ServerInfo and pass them, with a
 * ProgressIndicatorData listener, to a model run on a new thread, then mark the operation started
 * and refresh the content pane and button bar.
 */
package oracle.sysman.emai.view.mds.db;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.RichDialog;
import oracle.adf.view.rich.component.rich.data.RichTree;
import oracle.adf.view.rich.component.rich.output.RichMessage;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.adf.view.rich.render.ClientEvent;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emai.model.mds.ClusterInfo;
import oracle.sysman.emai.model.mds.Outcome;
import oracle.sysman.emai.model.mds.ServerInfo;
import oracle.sysman.emai.model.mds.db.TargetRepositoryModel;
import oracle.sysman.emai.pagemodel.mds.MDSHomePageModel;
import oracle.sysman.emai.pagemodel.mds.progressIndicator.ProgressIndicatorData;
import oracle.sysman.emai.view.mds.ServerInfoWrapper;
import oracle.sysman.emai.view.mds.ViewOperations;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.TreeModel;

/**
 *  Target repositiory Operation Bean. This backing bean is invoked from jspx page
 */
public class TargetRepositoryView extends ViewOperations {
	// logger
	private static final Logger logger =
			Logger.getLogger("TargetRepositoryView.class");

	/**
	 * Ids of the two popups; popupClosed compares the closing component's id with these.
	 */
	public static final String TARGET_POPUP_ID    = "target";
	public static final String UNTARGET_POPUP_ID  = "untarget";
	/**
	 * Operation names stored on the progress listener by setProgressIndicatorData.
	 */
	public static final String OPERATION_TARGET   = TargetRepositoryModel.OPERATION.TARGET.name();
	public static final String OPERATION_UNTARGET = TargetRepositoryModel.OPERATION.UNTARGET.name();
	/**
	 * Attribute names read from the component that fires an action, giving the ids of the content
	 * pane and button bar that showProgressIndicator re-renders.
	 */
	public static final String CONTENT_PANE_ID    = "contentPaneId";
	public static final String BUTTON_BAR_ID    = "buttonBar";

	// local constants
	private static final String CURRENT_DEPLOY_TARGETS   = "CURRENT_DEPLOY_TARGETS";
	/**
	 * Page model keys that cache the current and available tree models; invalidateCache clears
	 * both.
	 */
	private static final String AVAILABLE_DEPLOY_TARGETS = "AVAILABLE_DEPLOY_TARGETS";

	// using constant for bean name
	public static final String BEAN_NAME = "emai_mds_target_repos_view";

	private static final String POPUP_ID             = "popupId";
	/**
	 * Set true by showProgressIndicator and false by fetchPopupData; popupClosed reloads the lists
	 * only while it is true.
	 */
	private static final String OPERATION_STARTED    = "OPERATION_STARTED";
	/**
	 * Written on every getUndeployTargets call and read by getUndeployTargetsAreValid.
	 */
	private static final String VALID_UNDEPLOY_TARGETS = "VALID_UNDEPLOY_TARGETS";
	/**
	 * Cache of the selected available entries, cleared in fetchPopupData.
	 */
	private static final String SELECTED_DEPLOY_TARGETS = "SELECTED_DEPLOY_TARGETS";

	/**
	 * Warning shown when the target action finds no selection, and hidden again when a popup is
	 * fetched.
	 */
	private static final String WARNING_MSG_COMPONENT_ID = "emT:warnmsg";

	// Progress Indicator: page model key of the progress listener
	private static final String PROGRESS_LISTENER = "PROGRESS_LISTENER";
	private static final String ADD_BUTTON = "emT:sAddButton1";

	/**
	 * Loaded lazily for the client locale by getResourceBundle.
	 */
	private ResourceBundle mRb = null;
	// targeting or un-targeting repository
	private boolean mIsTargetRepository = false;
	/**
	 * Captured from the action event and used later by showProgressIndicator.
	 */
	private String mContentPaneComponentId = null;
	private String mButtonBarComponentId = null;
	/**
	 * Bound through the popup setters; handleDialog identifies the closing dialog by comparing ids
	 * with these.
	 */
	private RichDialog mTargetServersDlg = null;
	private RichDialog mUntargetServersDlg = null;
	private RichTree mNewServersTree = null;
	/**
	 * Added as a partial target after its list changes so the tree re-renders.
	 */
	private RichTree mCurrentServersTree = null;
	/**
	 * Both resolved lazily from view scope on first use.
	 */
	private MDSHomePageModel mPageModel = null;
	private TargetRepositoryModel mModel = null;

	/**
	 * Default Constructor
	 */
	public TargetRepositoryView() {
		super();
	}



	/**
	 * Target repository action Event handler.
	 * Get selected servers index from tree model, create targetRepository Model and start the thread.
	 * @param event action event.
	 * @throws Exception on errors
	 */
	public void targetRepository(ActionEvent event)
			throws Exception {
		try {
			RequestContext context = RequestContext.getCurrentInstance();

			// Each button wired to this action needs both attributes, because
			// showProgressIndicator looks these ids up.
			mContentPaneComponentId = (String)(event.getComponent().getAttributes().get(CONTENT_PANE_ID));
			mButtonBarComponentId = (String)(event.getComponent().getAttributes().get(BUTTON_BAR_ID));

			// Records the running operation in page flow scope under MDS_OPERATION.
			context.getPageFlowScope().put("MDS_OPERATION", TargetRepositoryModel.OPERATION.TARGET);
			// Returns the ServerInfo of the selected available entries; it is null when the
			// available list is empty.
			List targetServers = getSelectedServers(TargetRepositoryModel.OPERATION.TARGET);

			// if not servers are selected, add error msg
			if(targetServers == null || targetServers.size() == 0) {
				// With no selection, the warning is made visible and re-rendered, and no model is
				// started.
				RichMessage c = (RichMessage)AdfUtil.findComponent(WARNING_MSG_COMPONENT_ID);

				if (c != null) {
					c.setVisible(true);
					RequestContext.getCurrentInstance().addPartialTarget(c);
				}

				return;
			}

			ProgressIndicatorData listener = new ProgressIndicatorData();
			// Must be set before setProgressIndicatorData, which picks the title, description,
			// operation and page flow key from this flag.
			mIsTargetRepository = true;

			// Progress Indicator: Set input status to true
			listener.setInputStatus(true);

			setProgressIndicatorData(listener);
			
			// The model runs on its own thread, so this call returns at once and progress arrives
			// through the listener.
			invokeModel(targetServers, TargetRepositoryModel.OPERATION.TARGET, listener);

			showProgressIndicator(listener);
			
		} catch(Exception x) {
			throw x;
		}
	}


	/**
	 * Untarget Repository action Event handler
	 * @param event action event
	 * @throws Exception on errors
	 */
	public void untargetRepository(ActionEvent event)
			throws Exception {
		try {
			RequestContext context = RequestContext.getCurrentInstance();

			mContentPaneComponentId = (String)(event.getComponent().getAttributes().get(CONTENT_PANE_ID));
			mButtonBarComponentId = (String)(event.getComponent().getAttributes().get(BUTTON_BAR_ID));

			context.getPageFlowScope().put("MDS_OPERATION", TargetRepositoryModel.OPERATION.UNTARGET);
			// The selection goes to the model as it is, even when null or empty.
			List targetServers = getSelectedServers(TargetRepositoryModel.OPERATION.UNTARGET);
			ProgressIndicatorData listener = new ProgressIndicatorData();
			// Set false before setProgressIndicatorData so the UNTARGET texts, operation and page
			// flow key are used.
			mIsTargetRepository = false;
			
			// Progress Indicator: Set input status to true
			listener.setInputStatus(true);

			setProgressIndicatorData(listener);

			invokeModel(targetServers, TargetRepositoryModel.OPERATION.UNTARGET, listener);

			showProgressIndicator(listener);
			
		} catch(Exception x) {
			throw x;
		}
	}

	public boolean getIsRepositoryTargetedToRG() {
		// Delegates to the lazily resolved model.
		return getModel().getIsRepositoryRegisteredInRG();
	}

	/**
	 * Returns the cached list of current targets, loading it from the model on the first call.
	 */
	public TreeModel getCurrentDeployTargets() {
		boolean invalidateCache = false;
		return getCurrentDeployTargets(invalidateCache);
	}


	public TreeModel getAvailableTargets() {
		boolean invalidateCache = false;
		return getAvailableTargets(invalidateCache);
	}

	/**
	 * Builds a tree of the available entries whose selection state is set, keeping the available
	 * list's order, and caches it. Example: available [A selected, B, C selected] gives a tree of
	 * [A, C].
	 */
	@SuppressWarnings("unchecked")
	public TreeModel getSelectedTargetServers() {

		List< ServerInfoWrapper > targets = new ArrayList< ServerInfoWrapper >();
		TreeModel result = null;

		// Once built, this result is served from the page model until fetchPopupData clears it;
		// invalidateCache does not clear SELECTED_DEPLOY_TARGETS.
		TreeModel treeModel =
			(TreeModel)getPageModel().getParam(SELECTED_DEPLOY_TARGETS);

		if (treeModel != null) {
			return treeModel;
		}

		TreeModel availableTargets = getAvailableTargets();

		if ( availableTargets == null ) {
			result = new ChildPropertyTreeModel(targets, "members");
		}

		List< ServerInfoWrapper > data =
						(List< ServerInfoWrapper >)availableTargets.getWrappedData();

		if ( data == null ) {
			result = new ChildPropertyTreeModel(targets, "members");
		}

		ServerInfoWrapper serverInfo = null;

		for(Iterator i = data.iterator(); i.hasNext(); ) {
			serverInfo = (ServerInfoWrapper)i.next();

			if ( serverInfo.getSelectionState() ) {
				targets.add(serverInfo);
			}
		}

		result = new ChildPropertyTreeModel(targets, "members");

		getPageModel().setParam(SELECTED_DEPLOY_TARGETS, result);
		return result;
	}

	/**
	 * Builds a tree of the selected entries in the cached current-targets list. The finally block
	 * then stores the VALID_UNDEPLOY_TARGETS flag. The flag is false when the cache or its data is
	 * missing, when nothing is selected, or when any selected entry is an admin server, and true
	 * otherwise.
	 */
	public TreeModel getUndeployTargets() {
		boolean invalidSelections =  false;
		List undeployTargets = new ArrayList();
		try {
			// Reads the cache directly instead of calling getCurrentDeployTargets, so before the
			// list is first loaded the result is an empty tree.
			TreeModel treeModel = (TreeModel)getPageModel().getParam(CURRENT_DEPLOY_TARGETS);

			if ( treeModel == null ) {
				invalidSelections =  true;
				return new ChildPropertyTreeModel(undeployTargets, "members");

			}

			List data = (List)treeModel.getWrappedData();

			if ( data == null ) {
				invalidSelections = true;
				return new ChildPropertyTreeModel(new ArrayList(0), "members");
			}

			ServerInfoWrapper serverInfo = null;
			for(Iterator i = data.iterator(); i.hasNext(); ) {
				serverInfo = (ServerInfoWrapper)i.next();

				if ( serverInfo.getSelectionState() ) {

					if ( serverInfo.getIsAdminServer() ) {
						invalidSelections = true;
					}
					// Admin servers still go into the returned tree; only the flag marks the
					// selection invalid.
					undeployTargets.add(serverInfo);
				}
			}

			return new ChildPropertyTreeModel(undeployTargets, "members");

		} finally {
			// The finally block runs for every return above, so each call rewrites the flag.
			// Example: selecting [M1, an admin server] returns both entries and stores false.
			int undeployTargetServersCount = undeployTargets.size();

			if ( invalidSelections || undeployTargetServersCount == 0 ) {
				getPageModel().setParam(VALID_UNDEPLOY_TARGETS, false);
			}
			else {
				if ( undeployTargetServersCount > 0 ) {
					getPageModel().setParam(VALID_UNDEPLOY_TARGETS, true);
				}
			}
		}
	}

	public boolean getUndeployTargetsAreValid() {
		// A flag that was never written reads as false.
		Boolean valid = (Boolean)getPageModel().getParam(VALID_UNDEPLOY_TARGETS);

		if ( valid != null ) {
			return valid;
		}

		return false;
	}

	public boolean getIsInvalidOperationInRepositoryContext() {
			// Calling getUndeployTargets also rewrites VALID_UNDEPLOY_TARGETS as a side effect;
			// the result is true only when some selected entry is an admin server.
			TreeModel undeployTargets = getUndeployTargets();

			List data = (List)undeployTargets.getWrappedData();

			// This is valid situation and nothing is selected for undeployment or there is no target repository
			if (( data== null ) || ( data.size() == 0)) {
				return false;
			}

			ServerInfoWrapper serverInfo = null;
			for(Iterator i = data.iterator(); i.hasNext(); ) {
				serverInfo = (ServerInfoWrapper)i.next();

				if ( serverInfo.getIsAdminServer()) {
					return true;
				}
			}

			return false;

	}


	/**
	 * PopupListener for Add and Untarget Servers popups
	 * Adds currently added servers into current servers tree
	 *
	 * @param dialogEvent DialogEvent
	 */
	public void handleDialog(DialogEvent dialogEvent) {
		UIComponent uiComponent = dialogEvent.getComponent();

		// Only OK outcomes act. The add-servers dialog must be bound for any OK outcome, because
		// its id is read before the remove dialog is checked.
		if (dialogEvent.getOutcome().equals(DialogEvent.Outcome.ok) &&
			uiComponent.getId().equals(mTargetServersDlg.getId())) {
			TreeModel availableServers = getAvailableTargets();
			TreeModel currentServers = getCurrentDeployTargets();

			// Moves the selected available entries into the current list.
			boolean updateMade = updateTreeModel(availableServers,
																					 currentServers);

			if (updateMade) {
				RequestContext.getCurrentInstance().addPartialTarget(mCurrentServersTree);
			}

		} else if (dialogEvent.getOutcome().equals(DialogEvent.Outcome.ok) &&
							 uiComponent.getId().equals(mUntargetServersDlg.getId())) {
			TreeModel currentServers = getCurrentDeployTargets();
			// Moves the selected current entries back into the available list.
			boolean updateMade = removeSelectedServers(currentServers);

			if (updateMade) {
				RequestContext.getCurrentInstance().addPartialTarget(mCurrentServersTree);
			}

		}
	}


	/**
	 * Add Servers popup fetch listener
	 * @param popupFetchEvent
	 */
	public void fetchPopupData(PopupFetchEvent popupFetchEvent) {
		// Resets per-popup state: hides the warning, clears the started flag and the
		// selected-entries cache, and removes both progress beans published by
		// setProgressIndicatorData.
		RichMessage c = (RichMessage)AdfUtil.findComponent(WARNING_MSG_COMPONENT_ID);
		
		if(c != null) {
			c.setVisible(false);
		}

		getPageModel().setParam(OPERATION_STARTED, false);
		getPageModel().setParam(SELECTED_DEPLOY_TARGETS, null);
		RequestContext ctx = RequestContext.getCurrentInstance();
		ctx.getPageFlowScope().remove("MDS_TARGET_REPOS_PROGRESS_BEAN");
		ctx.getPageFlowScope().remove("MDS_UNTARGET_REPOS_PROGRESS_BEAN");
	}


	/**
	 * Handle popup closed with "Ok"/"Cancel"
	 */
	public void popupClosed(ClientEvent event) {
		// Acts only for the target and untarget popups, and only after an operation has started.
		String popupId = event.getComponent().getId();

		if (TARGET_POPUP_ID.equals(popupId) || UNTARGET_POPUP_ID.equals(popupId)) {
			Boolean opStarted = (Boolean)getPageModel().getParam(OPERATION_STARTED);

			// check is commit started
			if ((opStarted != null) && (opStarted.booleanValue())) {
				// The flag is fixed to true, so a started operation always clears both cached
				// lists and re-renders the current tree.
				boolean invalidateCache = true;

				if (invalidateCache) {
					invalidateCache();
					RequestContext.getCurrentInstance().addPartialTarget(mCurrentServersTree);
				}


				// Drops the listener from the page model; the page flow scope copies are removed
				// later by fetchPopupData.
				unregisterProgressListener();
			}
		}
	}

	public RichDialog getAddServersPopup() {
		return mTargetServersDlg;
	}

	public void setAddServersPopup(RichDialog d) {
		mTargetServersDlg = d;
	}

	public RichDialog getRemoveServersPopup() {
		return mUntargetServersDlg;
	}

	public void setRemoveServersPopup(RichDialog d) {
		mUntargetServersDlg = d;
	}

	public RichTree getNewServersTree() {
		return mNewServersTree;
	}

	public void setNewServersTree(RichTree t) {
		mNewServersTree = t;
	}

	public RichTree getCurrentServersTree() {
		return mCurrentServersTree;
	}

	public void setCurrentServersTree(RichTree t) {
		mCurrentServersTree = t;
	}
	
	/**
	 * Instantiate the Modle class and register the call back.
	 * @param targetServers
	 * @param operation
	 */
	@SuppressWarnings("unchecked")
	private void invokeModel(List targetServers, TargetRepositoryModel.OPERATION operation, ProgressIndicatorData listener)
      throws Exception {
    try {
      // Resolved afresh for each run instead of through getModel, although both use the same view
      // scope name.
      TargetRepositoryModel model= 
          (TargetRepositoryModel)EMObjectUtil.getEMObject("viewScope.emai_mds_target_repos_model");
      
      // set data for model    
      model.setData(targetServers, operation);
      
      // Registers the listener's updateProgressIndicator method, given by name and parameter type
      // Outcome, with an initial Outcome argument.
      model.registerCallBack(listener,
                             "updateProgressIndicator",
                             new Class[] { Outcome.class },
                             new Outcome[] { new Outcome() });
      // The model is a Runnable started on a new thread.
      new Thread(model).start();

    } catch(Exception x) {
      throw x;
    }    
  }

	/**
	 * Fills the listener with localized title and description keys chosen by mIsTargetRepository,
	 * plus locale, bundle and operation name.
	 */
	private void setProgressIndicatorData(ProgressIndicatorData listener) {
		listener.setLocale(NLSUtil.getClientLocale());
		String title = mIsTargetRepository ? "TARGET_REPOS_SHORT" : "UNTARGET_REPOS_SHORT";
		listener.setTitle(getResourceBundle().getString(title));
		String description = mIsTargetRepository ? "TARGET_REPOS_PROGRESS_MSG" : "UNTARGET_REPOS_PROGRESS_MSG";
		listener.setDescription(getResourceBundle().getString(description));
		listener.setStartStatus(true);
		listener.setResourceBundle(getResourceBundle());
		listener.setOperation(mIsTargetRepository ? OPERATION_TARGET	: OPERATION_UNTARGET);

		// Published under one of two page flow keys and also under PROGRESS_LISTENER in the page
		// model.
		RequestContext.getCurrentInstance().getPageFlowScope().put(	mIsTargetRepository ? "MDS_TARGET_REPOS_PROGRESS_BEAN" : "MDS_UNTARGET_REPOS_PROGRESS_BEAN", listener);
		getPageModel().setParam(PROGRESS_LISTENER, listener);
	}


	/**
	 * Return the progress indicator data from page model
	 * @return ProgressIndicatorData in page mode
	 */
	private ProgressIndicatorData getProgressListener() {
		return (ProgressIndicatorData)getPageModel().getParam(PROGRESS_LISTENER);
	}


	/**
	 * unregister the ProgressIndicatorData from page model
	 */
	private void unregisterProgressListener() {
		getPageModel().setParam(PROGRESS_LISTENER, null);
	}


	private void showProgressIndicator(ProgressIndicatorData listener) {
		// Marks the operation started so that closing the popup reloads both lists.
		getPageModel().setParam(OPERATION_STARTED, true);

		// Refresh content pane
		UIComponent c = findComponent(mContentPaneComponentId);

		// When the pane is found, it is re-rendered and its id is stored in page flow scope under
		// CONTENT_PANE; the button bar below is handled the same way under BUTTON_BAR.
		if(c != null) {
			RequestContext.getCurrentInstance().addPartialTarget(c);
			RequestContext.getCurrentInstance().getPageFlowScope().put("CONTENT_PANE", mContentPaneComponentId);
		}


		// Refresh button bar
		UIComponent bb = findComponent(mButtonBarComponentId);

		if(bb != null) {
			RequestContext.getCurrentInstance().addPartialTarget(bb);
			RequestContext.getCurrentInstance().getPageFlowScope().put("BUTTON_BAR", mButtonBarComponentId);
		}

	}

	/**
	 * Update targetModel with new selected servers
	 * @param sourceModel
	 * @param targetModel
	 */
	@SuppressWarnings("unchecked")
	private boolean updateTreeModel(TreeModel sourceModel, TreeModel targetModel) {
		// Returns true whenever both models exist and the source list is non-empty, even if no
		// entry was selected.
		if ((sourceModel == null) || (targetModel == null)) {
			return false;
		}

		ArrayList availableServers = (ArrayList)sourceModel.getWrappedData();

		if ((availableServers == null) || (availableServers.size() == 0)) {
			return false;
		}

		ServerInfoWrapper serverInfo = null;

		// get the target data where we'll add the updated servers
		ArrayList target = (ArrayList)targetModel.getWrappedData();

		// move the selected servers from the available list to the target list
		for (Iterator iter = availableServers.iterator(); iter.hasNext(); ) {
			// Entries come in ServerInfoWrapper's natural order, because both lists are kept
			// sorted.
			serverInfo = (ServerInfoWrapper)iter.next();

			if (serverInfo.getSelectionState()) {
				target.add(serverInfo);
				// Removing through the iterator keeps the loop over availableServers valid while
				// entries leave it.
				iter.remove();
			}

			Collections.sort(target);
			// Every visited entry is deselected. Example: available [A selected, B, C selected]
			// and current [D] end as available [B] and current [A, C, D] sorted, with nothing
			// selected.
			serverInfo.setSelectionState(false);
		}

		return true;
	}

	/**
	 * Update currentTree model after servers are removed from it
	 * @param targetModel
	 */
	@SuppressWarnings("unchecked")
	private boolean removeSelectedServers(TreeModel targetModel) {
		// Moves the selected entries of the current list back to the available list, deselecting
		// all entries; returns true whenever the current list is non-empty.
		if (targetModel == null) {
			return false;
		}

		ServerInfoWrapper serverInfo = null;
		ArrayList addToNewServers = new ArrayList();
		ArrayList currentServers = (ArrayList)targetModel.getWrappedData();

		if ((currentServers == null) || (currentServers.size() == 0)) {
			return false;
		}

		for (Iterator iter = currentServers.iterator(); iter.hasNext(); ) {
			serverInfo = (ServerInfoWrapper)iter.next();

			if (serverInfo.getSelectionState()) {
				// Removed through the iterator so the loop over currentServers stays valid.
				iter.remove();
				// add the selected servers to addToNewServers
				addToNewServers.add(serverInfo);
			}

			serverInfo.setSelectionState(false);
		}

		// The available list is updated only when something was actually removed.
		if (!addToNewServers.isEmpty()) {
			TreeModel availableServers = getAvailableTargets();
			updateAvailableServers(addToNewServers, availableServers);
		}

		return true;
	}

	/**
	 * Add the removed servers to the newly added servers collection
	 * @param source select servers to untargeted
	 */
	@SuppressWarnings("unchecked")
	private void updateAvailableServers(ArrayList source, TreeModel availableServers) {
		// Merges source into the available list and keeps it sorted; when the available model has
		// no data, the sorted source becomes its data.
		if ((source == null) || (availableServers == null)) {
			return;
		}

		ArrayList newServers = (ArrayList)availableServers.getWrappedData();

		if (newServers == null) {
			
			// just add the new list
			Collections.sort(source);
			availableServers.setWrappedData(source);
			return;
		}

		newServers.addAll(source);
		Collections.sort(newServers);
	}

	/**
	 * Returns the unwrapped ServerInfo of the selected entries: from the available list for
	 * TARGET, from the current list for UNTARGET. It returns null for an empty list or any other
	 * operation, and an empty list when nothing is selected.
	 */
	private List getSelectedServers(TargetRepositoryModel.OPERATION op) {
		if (TargetRepositoryModel.OPERATION.TARGET == op) {
			TreeModel model = getAvailableTargets();
			ArrayList data = (ArrayList)model.getWrappedData();
			if ((data != null) && (data.size() != 0)) {
				ArrayList result = new ArrayList();
				ServerInfoWrapper server = null;

					for (Iterator<ServerInfoWrapper> iter = data.iterator(); iter.hasNext(); ) {
						server = iter.next();
						if (server.getSelectionState()) {
							result.add(server.getServerInfo());
						}
					}

				return result;
			} else {
				return null;
			}

		} else if (TargetRepositoryModel.OPERATION.UNTARGET == op) {
			TreeModel model = getCurrentDeployTargets();
			ArrayList data = (ArrayList)model.getWrappedData();
			if ((data != null) && (data.size() != 0)) {
				ArrayList result = new ArrayList();
				ServerInfoWrapper server = null;

				for (Iterator<ServerInfoWrapper> iter = data.iterator(); iter.hasNext(); ) {
					server = iter.next();
					if (server.getSelectionState()) {
						result.add(server.getServerInfo());
					}
				}

				return result;
			}else {
				return null;
			}

		} else {
			return null;
		}

	}

	
	/**
	 * @param invalidateCache if true, invalidate cached value.
	 * @return list of current targets
	 */
	@SuppressWarnings("unchecked")
	private TreeModel getCurrentDeployTargets(boolean invalidateCache) {
		// check if the value is cached
		TreeModel treeModel = null;

		// Passing true discards the cached tree so the model is queried again.
		if (invalidateCache) {
			getPageModel().setParam(CURRENT_DEPLOY_TARGETS, null);
		} else {
			treeModel = (TreeModel)getPageModel().getParam(CURRENT_DEPLOY_TARGETS);
		}

		if (treeModel != null) {
			return treeModel;
		}

		// if value not cached, use model to get the value
		ArrayList servers = null;
		try {
			// ClusterInfo entries are wrapped as clusters; every other entry is cast to
			// ServerInfo.
			List s = getModel().getTargetedServers();
			if ((s != null) && (s.size() != 0)) {
				servers = new ArrayList();
				Object obj = null;
				
				for (Iterator iter = s.iterator(); iter.hasNext(); ) {
					obj = iter.next();
					if (obj instanceof ClusterInfo) {
						servers.add(new ServerInfoWrapper((ClusterInfo)obj));
					}else {
						servers.add(new ServerInfoWrapper((ServerInfo)obj));
					}
				}

				// sort
				Collections.sort(servers);
			}else {
				// no targets
				s = new ArrayList(0);
				servers = new ArrayList(0);
			}
			treeModel = new ChildPropertyTreeModel(s, "members");
		} catch (Exception x) {
			// Any failure, including a failed cast, logs the error and caches an empty list.
			logger.log(Level.SEVERE, "Error getting current deploy targets" + x);
			// if nothing in the current targets, initialize with an empty collection
			servers = new ArrayList(0);
		}

		// The cached tree wraps the sorted wrapper list, or an empty list when there are no
		// targets.
		treeModel = new ChildPropertyTreeModel(servers, "members");
		getPageModel().setParam(CURRENT_DEPLOY_TARGETS, treeModel);
		return treeModel;
	}
	
	/**
	 * @param invalidateCache if true, invalidate cached value.
	 * @return list of available servers
	 */
	@SuppressWarnings("unchecked")
	private TreeModel getAvailableTargets(boolean invalidateCache) {
		// check if the value is cached
		TreeModel treeModel = null;

		// Passing true discards the cached tree so the model is queried again.
		if (invalidateCache) {
			getPageModel().setParam(AVAILABLE_DEPLOY_TARGETS, null);
		} else {
			treeModel = (TreeModel)getPageModel().getParam(AVAILABLE_DEPLOY_TARGETS);
		}

		if (treeModel != null) {
			return treeModel;
		}

		// if value not cached, use model to get the value
		ArrayList<ServerInfoWrapper> servers = new ArrayList<ServerInfoWrapper>();
		TargetRepositoryModel model = getModel();
		List availableServers = null;
		
		try {
			// A failing query is logged and treated as an empty list.
			availableServers = model.getUntargetedServers();
		} catch(Exception x) {
			logger.log(Level.SEVERE, "Error getting potential deploy targets" + x);
			availableServers = new ArrayList(0);
		}

		ServerInfoWrapper si = null;
		
		for (Iterator iter = availableServers.iterator(); iter.hasNext(); ){
			Object obj = iter.next();
			
			// Null entries and entries that are neither ServerInfo nor ClusterInfo are skipped.
			if( obj != null){
				if(obj instanceof ServerInfo) {         		
					si	= new ServerInfoWrapper((ServerInfo)obj);
					servers.add(si);
				}else if(obj instanceof ClusterInfo){
					si	= new ServerInfoWrapper((ClusterInfo)obj);
					servers.add(si);
				}
			}
		}

		// servers data is sorted
		Collections.sort(servers);
		treeModel = new ChildPropertyTreeModel(servers, "members");
		
		// Cached even when empty, so the model is not queried again until the cache is
		// invalidated.
		getPageModel().setParam(AVAILABLE_DEPLOY_TARGETS, treeModel);
		return treeModel;
	}
	
	/**
	 * Invalidate cached deploy targets in the page model
	 */
	private void invalidateCache() {
		// Clears only the two server lists; the selected-entries cache and the undeploy flag stay
		// as they are.
		getPageModel().setParam(CURRENT_DEPLOY_TARGETS, null);
		getPageModel().setParam(AVAILABLE_DEPLOY_TARGETS, null);
	}

	
	/**
	 * @return instance of targetRepository Model
	 */
	private TargetRepositoryModel getModel() {
		// Resolved once per bean instance and then reused.
		if (mModel == null) {
			mModel= (TargetRepositoryModel)EMObjectUtil.getEMObject("viewScope.emai_mds_target_repos_model");
		}
		return mModel;
	}

	private MDSHomePageModel getPageModel() {
		// Resolved once per bean instance; every cached parameter in this bean lives in this page
		// model.
		if (mPageModel == null) {
			mPageModel =
					(MDSHomePageModel)EMObjectUtil.getEMObject("viewScope.emai_mds_home_pagemodel");
		}

		return mPageModel;
	}

	/**
	 * Get ResourceBundle
	 * @return resouce bundle
	 */
	private ResourceBundle getResourceBundle() {
		// The locale is taken only on the first call, so the bundle keeps that locale for the
		// bean's lifetime.
		if (mRb == null) {
			Locale locale = NLSUtil.getClientLocale();
			mRb =
					ResourceBundle.getBundle("oracle.sysman.emai.rsc.mds.db.TargetRepositoryMsg",
																					 locale);
		}

		return mRb;
	}

}
