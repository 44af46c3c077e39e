/*
 * Backing bean for a repositories page that shows a file-based repository table and a
 * database-based repository table, each with its own remove button and query panel. Deregistration
 * takes two steps: an unRegister method checks the current row selection and opens a Yes/No
 * dialog, then a nested listener class performs the deregistration over the per-request MAS
 * connection when Yes is pressed. After deregistering, the listener clears the target cache,
 * refreshes the page and returns a navigation action. The view-scoped RepositoryMModel, resolved
 * by EL name, holds the state these methods share: the full and filtered repository lists and the
 * two TableQueryBean filters. The domain getters read the farm instance for the page's context
 * target.
 */
package oracle.sysman.emas.view.postInstallConfig.repo;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.adf.view.rich.event.QueryEvent;
import oracle.jrf.ServerPlatformSupportFactory;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.pagemodel.query.TableQueryBean;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionHandler;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.cnfdlg.AdvConfirmationDlgListener;
import oracle.sysman.emSDK.view.cnfdlg.util.ConfirmationDlgUtil;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emSDK.view.util.RefreshBean;
import oracle.sysman.emas.model.postInstallConfig.repo.AllRepoModel;
import oracle.sysman.emas.model.postInstallConfig.repo.RepositoryInfo;
import oracle.sysman.emas.model.postInstallConfig.repo.RepositoryMModel;
import oracle.sysman.emas.rsc.postInstallConfig.PicMsg;
import oracle.sysman.emas.rsc.postInstallConfig.PicMsg4Log;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;
import oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider;

import org.apache.myfaces.trinidad.event.SelectionEvent;

public class RepositoryModel extends EMASObject {
	/**
	 * Logger named after this class, with PicMsg4Log's class name as the second argument; used for
	 * the severe entry in the unRegister catch blocks and the fine entry in isRestrictedJRF.
	 */
	private static final Logger s_log = Logger.getLogger(
			RepositoryModel.class.getName(),
			PicMsg4Log.class.getName());
	/**
	 * Bundle for user-facing text, loaded once per bean instance in the locale returned by
	 * getLocale(); the static listener classes cannot reach it and load their own bundle in the
	 * client locale instead.
	 */
	private ResourceBundle m_bundle = ResourceBundle.getBundle(PicMsg.class.getName(),getLocale());
	
	//NOTE: This method should be used only for de-registration of filesystem based repositories
	public String unRegisterFileBasedRepository() {
		try {
			//Get all the selected rows
			FacesContext context = FacesContext.getCurrentInstance();
			// Absolute id of the file-based table, searched from the view root; the DB variant
			// uses "emT:repoTableDb".
			String component = "emT:repoTable";
			UIComponent table = context.getViewRoot().findComponent(component);
			List<RepositoryInfo> selectedRepo = TableUtilBean.getSelectedRowData(table);
	        
			// Rejects a null list, an empty list or a null first row with a global error message
			// (null client id); only the first selected row is ever used below.
			if(selectedRepo == null || selectedRepo.size() < 1 || selectedRepo.get(0) == null)	{
				String msg = MessageFormat.format(m_bundle.getString("repositories_NoRepoSelected"), null);
				FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
		        FacesContext.getCurrentInstance().addMessage(null, message);
				return "";
			}
			
			// Argument array for the message patterns: the selected repository's name fills
			// placeholder {0}.
			Object[] args = new Object[]{ selectedRepo.get(0).getRepoName() };
			
			//Get the page context target
			EMContext emcontext = EMContext.getCurrentEMContext();
			ContextObject contextObject = emcontext.getPageContext();
			String targetType = contextObject.getType();
			String targetName = contextObject.getName();
			
	        //Check If the user wants to de-register the Self repo
			if(targetName != null && targetType != null && targetName.equals(selectedRepo.get(0).getTargetName()) && targetName.equals(selectedRepo.get(0).getTargetName())) {
				String msg = MessageFormat.format(m_bundle.getString("repositories_DeregisterSelfError"), args);
				FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
		        FacesContext.getCurrentInstance().addMessage(null, message);
				return "";
			}
			
			//Construct the message before confirmation box
			String confirmMsg = MessageFormat.format(m_bundle.getString("repositories_DeregisterConfirmation"), args);
	        // Dialog data uses the SDKUIMsg bundle, so the "YES"/"NO" keys below are looked up
	        // there and not in PicMsg.
	        ConfirmationData data = new ConfirmationData(AdfUtil.MESSAGE_TYPE.CONFIRMATION,
	            SDKUIMsg.class.getName(), null, null, NLSUtil.getClientLocale());
	        
	        //Set the message of the confirmation box
	        data.setQuestionText(confirmMsg);
	        
	        //Pass the id for the resource bundle
	        data.setYesButtonLabelKey("YES");
	        data.setNoButtonLabelKey("NO");
	        
	        //Show the confirmation pop-up
	        ConfirmationDlgUtil.showConfirmationDlg(data, "emas_view_postInstallConfig_repo_RepositoryModel_DeregisterFileBasedConfirmation");
	
			return "";
		} catch (Throwable th) {
			String msg = "exception in unRegisterFileBasedRepository";
			s_log.severe(msg, th);
			LocalizedMessage conciseMesage = new LocalizedMessage(msg);
			LocalizedMessage detailMesage = new LocalizedMessage(msg);
			throw new EMSystemException(MessageType.ERROR, conciseMesage, detailMesage, th);
		}	
	}
	
	//Method for db repository de-registeration
	public String unRegisterDBBasedRepository()	{
		try {
			//Get all the selected rows
			FacesContext context = FacesContext.getCurrentInstance();
			String component = "emT:repoTableDb";
			UIComponent table = context.getViewRoot().findComponent(component);
			List<RepositoryInfo> selectedRepo = TableUtilBean.getSelectedRowData(table);
	        
			if(selectedRepo == null || selectedRepo.size() < 1 || selectedRepo.get(0) == null)	{
				String msg = MessageFormat.format(m_bundle.getString("repositories_NoRepoSelected"), null);
				FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
		        FacesContext.getCurrentInstance().addMessage(null, message);
				return "";
			}
			
			Object[] args = new Object[]{ selectedRepo.get(0).getRepoName() };
			
			//Get the page context target
			EMContext emcontext = EMContext.getCurrentEMContext();
			ContextObject contextObject = emcontext.getPageContext();
			String targetType = contextObject.getType();
			String targetName = contextObject.getName();
			
			//Check If the user wants to de-register the Self repo
			if(targetName != null && targetType != null && targetName.equals(selectedRepo.get(0).getTargetName()) && targetName.equals(selectedRepo.get(0).getTargetName())) {
				String msg = MessageFormat.format(m_bundle.getString("repositories_DeregisterSelfError"), args);
				FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
		        FacesContext.getCurrentInstance().addMessage(null, message);
				return "";
			}
			// Marks the chosen row object as awaiting confirmation before the dialog opens.
			selectedRepo.get(0).setToBeConfirmed(true);
			selectedRepo.get(0).getRepoName();
			
			//Construct the message before confirmation box
			String confirmMsg = MessageFormat.format(m_bundle.getString("repositories_DeregisterConfirmation"), args);
	        ConfirmationData data = new ConfirmationData(AdfUtil.MESSAGE_TYPE.CONFIRMATION,
	            SDKUIMsg.class.getName(), null, null, NLSUtil.getClientLocale());
	        
	        //Set the message of the confirmation box
	        data.setQuestionText(confirmMsg);
	        
	        //Pass the id for the resource bundle
	        data.setYesButtonLabelKey("YES");
	        data.setNoButtonLabelKey("NO");
	        
	        //Show the confirmation pop-up
	        ConfirmationDlgUtil.showConfirmationDlg(data, "emas_view_postInstallConfig_repo_RepositoryModel_DeregisterDBBasedConfirmation");
	
			return "";
		} catch (Throwable th) {
			String msg = "exception in unRegisterDBBasedRepository";
			s_log.severe(msg, th);
			LocalizedMessage conciseMesage = new LocalizedMessage(msg);
			LocalizedMessage detailMesage = new LocalizedMessage(msg);
			throw new EMSystemException(MessageType.ERROR, conciseMesage, detailMesage, th);
		}
	}
	
	/**
	 * Runs on a selection in either table and recomputes both remove buttons, whichever table
	 * fired; a button is enabled when its table's selection list is non-null with at least one
	 * entry. A button that is not found is skipped.
	 */
	public void processRepoTableSelection(SelectionEvent event)
			throws AbortProcessingException {
        RichCommandToolbarButton removeButton;

		//Get the DB based Repo Selected
		FacesContext context = FacesContext.getCurrentInstance();
		String dbComponent = "emT:repoTableDb";
		UIComponent dbTable = context.getViewRoot().findComponent(dbComponent);
		List<RepositoryInfo> dbSelectedRepo = TableUtilBean.getSelectedRowData(dbTable);
		
		removeButton =
			(RichCommandToolbarButton) context.getViewRoot() .findComponent("emT:repositories443db");
		if (removeButton != null && dbSelectedRepo != null && dbSelectedRepo.size() >= 1) {
			removeButton.setDisabled(false);
		}
		else if (removeButton != null) {
			removeButton.setDisabled(true);
		}
		
		//Get the File Based Repo Selected
		String component = "emT:repoTable";
		UIComponent table = context.getViewRoot().findComponent(component);
		List<RepositoryInfo> selectedRepo = TableUtilBean.getSelectedRowData(table);
		
		removeButton = (RichCommandToolbarButton) context.getViewRoot() .findComponent("emT:repositories443");
		if (removeButton != null && selectedRepo != null && selectedRepo.size() >= 1) {
			removeButton.setDisabled(false);
		} else if (removeButton != null) {
			removeButton.setDisabled(true);
		}
	}
	
	/**
	 * Return the true if the DB based repo row is NOT selected
	 */
	public boolean isDbRepoDeregisterButtonDisabled()	{
        FacesContext context = FacesContext.getCurrentInstance();
		String component = "emT:repoTableDb";
		UIComponent table = context.getViewRoot().findComponent(component);

		List<RepositoryInfo> selectedRepo = TableUtilBean.getSelectedRowData(table);
		
		// Same three-part test as the guard in the unRegister methods, so the button is disabled
		// exactly when the action would report no selection.
		if(selectedRepo != null && selectedRepo.size() >= 1 && selectedRepo.get(0) != null)	{
			return false;
		}
		else	{
			return true;
		}
	}
	
	/**
	 * Return True If THe Jars are restricted
	 */
	public boolean isRestrictedJRF()	{
        try {
            // Any exception while asking the platform support factory is logged at fine and
            // treated as unrestricted (false).
            return ServerPlatformSupportFactory.getInstance().isRestricted();
        } catch (Exception ex)   {
            s_log.fine(ex.getLocalizedMessage(), ex);
            return false;
        } 
	}
	
	/**
	 * Return true when the File-Based-Repo Deregister Button is to be disabled. 
	 */
	public boolean isFileRepoDeregisterButtonDisabled()	{
        FacesContext context = FacesContext.getCurrentInstance();
		String component = "emT:repoTable";
		UIComponent table = context.getViewRoot().findComponent(component);

		List<RepositoryInfo> selectedRepo = TableUtilBean.getSelectedRowData(table);
		
		// Returns false only when a non-null first row is selected in "emT:repoTable".
		if(selectedRepo != null && selectedRepo.size() >= 1 && selectedRepo.get(0) != null)	{
			return false;
		}
		else	{
			return true;
		}		
	}
	
    /**
     * The confirmation dialog handler class
     *
     */
    public static class DeregisterFileBasedConfirmation implements AdvConfirmationDlgListener  {
        /**
         * Returns null when No is pressed, when nothing is selected, or when deregistration fails;
         * only a successful deregistration returns the map holding the ACTION entry.
         */
        public HashMap handleConfirmation(ActionEvent event, HashMap confirmData) {
            HashMap action = new HashMap();
            try {
                //When the confirmation is no we simply return, without performing any action.
                if(!event.getComponent().getId().equals("sdk_cnf_yes_id"))   {
                    return null;
                }                
                // The navigation target is put in the map before the work starts, but the map is
                // returned only from the success branch.
                action.put("ACTION", "goto_as/postInstallConfig/repo/repositories");
				
				//Get all the selected rows
				FacesContext context = FacesContext.getCurrentInstance();
				String component = "emT:repoTable";
				UIComponent table = context.getViewRoot().findComponent(component);
				// The selection is read again from the table at confirmation time; if it is now
				// empty the method skips the work and returns null.
				List<RepositoryInfo> selectedRepo = TableUtilBean.getSelectedRowData(table);
				
	            if(selectedRepo != null && selectedRepo.size() > 0) {
					// Deregisters by repository name; if this throws, none of the steps below run
					// and the exception text is shown instead.
					AllRepoModel.deregisterMetadataFileRepository(PerRequestMASConnection.getInstance().getMasConn(), selectedRepo.get(0).getRepoName());
					
					//Success
					ResourceBundle bundle = ResourceBundle.getBundle(PicMsg.class.getName(), NLSUtil.getClientLocale());
					Object[] args = new Object[]{ selectedRepo.get(0).getRepoName() };
		            String  msg = MessageFormat.format(bundle.getString("registerRepo_deRegisterSuccessMsg"), args);
		            AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true);
					// Queues the remove button and the table for partial re-rendering so the
					// removed row and the button state show on the page.
					AdfUtil.addPartialTarget("emT:repositories443");
					AdfUtil.addPartialTarget("emT:repoTable");
					
					//Clear the cache & refresh the page
					WLTransientTargetProvider.clearCache();
					RefreshBean.refreshPage();
					
					
					//Update the remove button state
		            RichCommandToolbarButton removeButton;
					removeButton = (RichCommandToolbarButton) context.getViewRoot() .findComponent("emT:repositories443");
					// Selection is read again after the refresh to decide whether the remove
					// button stays enabled.
					selectedRepo = TableUtilBean.getSelectedRowData(table);
					if (selectedRepo != null && selectedRepo.size() >= 1 && selectedRepo.get(0) != null) {
						removeButton.setDisabled(false);
					} else {
						removeButton.setDisabled(true);
					}
					
			        EMContext emcontext = EMContext.getCurrentEMContext();
			        ContextObject contextObject = emcontext.getPageContext();
			        String targetType = contextObject.getType();
			        String targetName = contextObject.getName();

					// Copies the current target name and type into the inter-page message bean so
					// the page reached through ACTION keeps the same target context.
					InterPageMessageBean ipmBean = (InterPageMessageBean)AdfUtil.resolveVariable("sdk_ipmbean");
					Map paras = ipmBean.getParams();
					paras.put("target", targetName);
					paras.put("type", targetType);

					return action;
				}
			}	catch (Exception ex)	{
				String msg = ex.getLocalizedMessage();
                FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
                FacesContext.getCurrentInstance().addMessage(null, message);
				return null;
			}
            return null;
        }
    }
	
    /**
     * The confirmation dialog handler class for db repositories
     *
     */
    public static class DeregisterDBBasedConfirmation implements AdvConfirmationDlgListener  {
        /**
         * Same flow as the file-based handler, but it reads the DB table, sets no partial targets,
         * and decides the button state from the model's remaining DB repositories rather than from
         * the selection.
         */
        public HashMap handleConfirmation(ActionEvent event, HashMap confirmData) {
            HashMap action = new HashMap();
				
            try {
                //When the confirmation is no we simply return, without performing any action.
                if(!event.getComponent().getId().equals("sdk_cnf_yes_id"))   {
                    return null;
                }                
                action.put("ACTION", "goto_as/postInstallConfig/repo/repositories");

				//Get all the selected rows
				FacesContext context = FacesContext.getCurrentInstance();
				String component = "emT:repoTableDb";
				UIComponent table = context.getViewRoot().findComponent(component);
				
				List<RepositoryInfo> selectedRepo = TableUtilBean.getSelectedRowData(table);
				
	            if(selectedRepo != null && selectedRepo.size() > 0) {
					// The connection is per request, so it is fetched inside the handler rather
					// than kept on the class.
					MBeanServerConnection conn = PerRequestMASConnection.getInstance().getMasConn();
					AllRepoModel.deregisterMetadataDBRepository( conn, selectedRepo.get(0).getRepoName());
					
					//Success
					ResourceBundle bundle = ResourceBundle.getBundle(PicMsg.class.getName(), NLSUtil.getClientLocale());
		            Object[] args = new Object[]{ selectedRepo.get(0).getRepoName() };
		            String msg = MessageFormat.format(bundle.getString("registerRepo_deRegisterSuccessMsg"), args);
		            AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true);

					//Clear the cache & refresh the page
					WLTransientTargetProvider.clearCache();
					RefreshBean.refreshPage();
					
					//Disable the remove button when no db repository is left
					RepositoryMModel repositoryMModel = (RepositoryMModel)AdfUtil.resolveVariable(
							"viewScope.emas_model_postInstallConfig_repo_RepositoryMModel");
					
	            	// Disables the DB remove button only when no DB repository is left, for
	            	// example after the last one is removed; this branch never re-enables the
	            	// button.
	            	if( repositoryMModel.getDatabaseBasedRepositories() == null || 
	            			repositoryMModel.getDatabaseBasedRepositories().size() < 1)	{
			            RichCommandToolbarButton removeButton;
						removeButton = (RichCommandToolbarButton) context.getViewRoot() .findComponent("emT:repositories443db");
						if (removeButton != null)	{
							removeButton.setDisabled(true);
						}
	            	}

			        EMContext emcontext = EMContext.getCurrentEMContext();
			        ContextObject contextObject = emcontext.getPageContext();
			        String targetType = contextObject.getType();
			        String targetName = contextObject.getName();
					
					InterPageMessageBean ipmBean = (InterPageMessageBean)AdfUtil.resolveVariable("sdk_ipmbean");
					Map paras = ipmBean.getParams();
					paras.put("target", targetName);
					paras.put("type", targetType);

					return action;
				}
			}	catch (Exception ex)	{
				String msg = ex.getLocalizedMessage();
                FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
                FacesContext.getCurrentInstance().addMessage(null, message);
				return null;
			}
            return null;
        }
    }
	
    public int getRequestCategory() {
        // Delegates directly to EMASConnectionHandler, with no state of its own.
        return EMASConnectionHandler.getRequestCategory();
    }

    /**
     * Returns display text in every case: the domain root directory, a fixed notice when there is
     * no MAS connection, or the localized message of any exception.
     */
    public String getDomainInfo() {
        try {
			
			MBeanServerConnection conn = getMasConn();
			if(conn == null)	{
				return "there is no mas connection";
			}
	        //Get the page context target
	        EMContext emcontext = EMContext.getCurrentEMContext();
	        ContextObject contextObject = emcontext.getPageContext();
	        String targetType = contextObject.getType();
	        String targetName = contextObject.getName();

			TargetInstance farmInst = EMASConnectionHandler.getFarmInstance(targetName, targetType);
			// The MBean name comes from the farm instance's "ObjectName" property; a malformed
			// name throws and the catch block returns its message.
			ObjectName on = new ObjectName(farmInst.getProperty("ObjectName"));
			// Reads the "RootDirectory" attribute of that MBean over the MAS connection.
			String root = (String)conn.getAttribute(on, "RootDirectory");
			
			return "root dir of this domain is : " +  root;
        } catch (Exception ex)  {
            return ex.getLocalizedMessage();
        }     
    }
	
    
    public String getDomainName() {
        try {
			//Get the page context target
	        EMContext emcontext = EMContext.getCurrentEMContext();
	        ContextObject contextObject = emcontext.getPageContext();
	        String targetType = contextObject.getType();
	        String targetName = contextObject.getName();
			TargetInstance farmInst = EMASConnectionHandler.getFarmInstance(targetName, targetType);
			// The domain name is the farm instance's display name; on failure the exception
			// message is returned in its place.
			return farmInst.getDisplayName();       
		} catch (Exception ex)  {
            return ex.getLocalizedMessage();
        }     
    }
	
	/**
	 * The table query for file based repositories
	 */
	public TableQueryBean getSystemDSTableQuery() {
		// Creates the file-table query lazily and stores it in the view-scoped model, so later
		// calls in the same view get the same bean until _applyQuery resets it.
		RepositoryMModel model = (RepositoryMModel) AdfUtil.resolveVariable("viewScope.emas_model_postInstallConfig_repo_RepositoryMModel");
		TableQueryBean tableQuery = model.getTableQuery();
		if (tableQuery == null) {
			tableQuery = new TableQueryBean();
			model.setTableQuery(tableQuery);
		}
		return tableQuery;
	}

	//TODO: The code for query handling is common, we can unify this code.
	public void goQueryApplied(QueryEvent event) {
		// Called for query events from the file-based table's query panel; passes on only whether
		// the user cleared all criteria.
		this._applyQuery(event.isClearAll());
	}

	/**
	 * Always filters the full list from getFileBasedRepositories2, never the already filtered
	 * list, so a new query replaces the previous result instead of narrowing it further.
	 */
	private void _applyQuery(boolean isClearAll) {
		RepositoryMModel model = (RepositoryMModel) AdfUtil.resolveVariable(
				"viewScope.emas_model_postInstallConfig_repo_RepositoryMModel");

		// Without the view-scoped model there is nothing to filter, so the event is ignored.
		if (model == null) {
			return;
		}

		if (isClearAll == true)	{
			model.setRepositoriesFile(model.getFileBasedRepositories2());
			// Dropping the stored query makes getSystemDSTableQuery below create a new, empty
			// TableQueryBean.
			model.setTableQuery(null);
		}
			
		// Never null here, because the getter creates a bean when the model has none.
		TableQueryBean tableQuery = this.getSystemDSTableQuery();
		List<RepositoryInfo> systemDSTableModel = model.getFileBasedRepositories2();
		
		if (tableQuery != null || systemDSTableModel != null) {
			List<RepositoryInfo> tableData;
			tableData = tableQuery.processTableFilter(systemDSTableModel);
			// The filtered result replaces the list the file-based table displays.
			model.setRepositoriesFile(tableData);
		}
	}
	
	
	/**
	 * The table query for db based repositories
	 */
	public TableQueryBean getSystemDSTableQueryDB() {
		// DB counterpart of getSystemDSTableQuery, kept in a separate model slot so the two tables
		// filter independently.
		RepositoryMModel model = (RepositoryMModel) AdfUtil.resolveVariable("viewScope.emas_model_postInstallConfig_repo_RepositoryMModel");
		TableQueryBean tableQuery = model.getTableQueryDB();
		if (tableQuery == null) {
			tableQuery = new TableQueryBean();
			model.setTableQueryDB(tableQuery);
		}
		return tableQuery;
	}

	//TODO: The code for query handling is common, we can unify this code.
	public void goQueryAppliedDB(QueryEvent event) {
		// Called for query events from the DB table's query panel.
		this._applyQueryDB(event.isClearAll());
	}

	/**
	 * Mirrors _applyQuery, but works on getDatabaseBasedRepositories2, the DB query slot and
	 * setRepositoriesDB.
	 */
	private void _applyQueryDB(boolean isClearAll) {
		RepositoryMModel model = (RepositoryMModel) AdfUtil.resolveVariable(
				"viewScope.emas_model_postInstallConfig_repo_RepositoryMModel");

		if (model == null) {
			return;
		}
		
		if (isClearAll == true)	{
			model.setRepositoriesDB(model.getDatabaseBasedRepositories2());
			// Clearing the DB query slot makes getSystemDSTableQueryDB create a new bean on the
			// next line.
			model.setTableQueryDB(null);
		}
			
		TableQueryBean tableQuery = this.getSystemDSTableQueryDB();
		List<RepositoryInfo> systemDSTableModel = model.getDatabaseBasedRepositories2();
		
		if (tableQuery != null || systemDSTableModel != null) {
			List<RepositoryInfo> tableData;
			// Filters the full DB list and stores the result as the list the DB table displays.
			tableData = tableQuery.processTableFilter(systemDSTableModel);
			model.setRepositoriesDB(tableData);
		}
	}
	
	
	
}
