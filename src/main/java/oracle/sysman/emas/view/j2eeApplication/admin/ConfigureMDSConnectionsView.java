/*
 * Backs a page that imports, exports and purges application metadata documents, keeping most form
 * values as scope parameters on a view-scoped model object that is looked up by name on each
 * access rather than in this bean's fields. Remote export, remote or local import and purge follow
 * one path: validate the form, register a message-store id for the current user, wrap a named
 * model method and its arguments in a WorkWrapper, submit it to the WorkManager and open the
 * progress popup that reads that id. Local import needs archiveUploaded to have run first, so that
 * the uploaded archive sits in a temp file whose path is handed to the model. Local export instead
 * runs in the request, streaming a temp file written by the model straight into the response.
 */
package oracle.sysman.emas.view.j2eeApplication.admin;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.List;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.adf.view.rich.component.rich.nav.RichCommandButton;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.MessageStore;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.ProgressRegionParam;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.WorkManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.WorkWrapper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.view.ProgressRegionView;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.model.errPopup.ErrorPopupData;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionHandler;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.errPopup.ErrorPopupUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.j2eeApplication.admin.ConfigureMDSConnectionsModel;
import oracle.sysman.emas.rsc.j2eeApplication.admin.AppAdminMsg;
import oracle.sysman.emas.rsc.jdbc.JDBCMsg;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.sdk.view.util.EmasViewUtil;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.model.UploadedFile;

public class ConfigureMDSConnectionsView {
	/**
	 * Bean name as a public constant, so other code can refer to this bean without repeating the
	 * literal.
	 */
	public static final String BEAN_NAME = "emas_view_j2eeApplication_admin_ConfigureMDSConnectionsView";

	private static final Logger s_log = Logger.getLogger(ConfigureMDSConnectionsView.class);

	private static final String UPLOADED_IMPORT_FILE = "UPLOADED_IMPORT_FILE";

	private static final String EXCLUDE_BASE_DOCS = "EXCLUDE_BASE_DOCS";

	private static final String IMPORT_TENANT_NAME_DATA_SELECTED = "IMPORT_TENANT_NAME_DATA_SELECTED";

	private static final String IMPORT_TENANT_NAME_DATA_ENTERED = "IMPORT_TENANT_NAME_DATA_ENTERED";

	private static final String IMPORT_TENANT_NAME_RADIO_CHOSEN = "IMPORT_TENANT_NAME_RADIO_CHOSEN";

	/**
	 * Stored under IMPORT_TENANT_NAME_RADIO_CHOSEN and compared by their literal values, so both
	 * tenant-radio getters and setters must keep using these same constants.
	 */
	private static final String USE_EXISTING_TENANT = "USE_EXISTING_TANANT";

	private static final String USE_NEW_TENANT = "USE_NEW_TANANT";

	private static final String EXPORT_TENANT_NAME = "EXPORT_TENANT_NAME";

	private static final String IMPORT_OPTION = "IMPORT_OPTION";

	private static final String IMPORT_OPTION_LOCAL = "IMPORT_OPTION_LOCAL";

	private static final String IMPORT_OPTION_REMOTE = "IMPORT_OPTION_REMOTE";

	private static final String EXPORT_OPTION = "EXPORT_OPTION";

	private static final String EXPORT_OPTION_LOCAL = "EXPORT_OPTION_LOCAL";

	private static final String EXPORT_OPTION_REMOTE = "EXPORT_OPTION_REMOTE";

	private static final String EXPORT_DESTINATION = "EXPORT_DESTINATION";

	private static final String IMPORT_SOURCE = "IMPORT_SOURCE";
	/**
	 * The resource bundle instance.
	 */
	private ResourceBundle m_rscBundle;

	/**
	 * The 'purgeOlderThan' parameter's number value.
	 */
	private int m_purgeOlderThanNum;

	/**
	 * The 'purgeOlderThan' parameter's unit value in seconds. Default to Days.
	 */
	private long m_purgeOlderThanUnit = 24 * 60 * 60;

	/**
	 * The uploaded archive;
	 */
	private File m_uploadedArchive = null;

	/**
	 * Loads the message bundle once, for the client locale at the time the bean is built; every
	 * later message comes from this bundle.
	 */
	public ConfigureMDSConnectionsView() {
		m_rscBundle = ResourceBundle.getBundle(AppAdminMsg.class.getName(), NLSUtil.getClientLocale());
	}

	/**
	 * Input component bound from the page so the tenant-name check can attach its error to that
	 * field; null until the page binds it.
	 */
	private UIComponent _newTenantNameUIComponent;

	public UIComponent getNewTenantNameUIComponent() {
		return _newTenantNameUIComponent;
	}

	public void setNewTenantNameUIComponent(UIComponent data) {
		_newTenantNameUIComponent = data;
	}

	/**
	 * Looks the model up in view scope on every call instead of caching it, so each accessor sees
	 * the current view's model; a null result is only logged and then returned, so every caller
	 * must guard against it.
	 */
	private ConfigureMDSConnectionsModel _getModel() {
		ConfigureMDSConnectionsModel cfgMDSConnModel = (ConfigureMDSConnectionsModel) EMObjectUtil
				.getEMObject("viewScope.emas_model_j2eeApplication_admin_ConfigureMDSConnectionsModel");
		if (cfgMDSConnModel == null) {
			s_log.warning("ConfigureMDSConnectionsModel is null.");
		}
		return cfgMDSConnModel;
	}

	/**
	 * Value-change handler for the file input: copies the upload into a new temp file named
	 * mds-import*.dat and records it both in m_uploadedArchive and on the model, so
	 * doImportFromLocal can still find it through the model when the field is null.
	 */
	public void archiveUploaded(ValueChangeEvent event) {
		Object eventValue = event.getNewValue();

		// instanceof alone already rejects null; values of any other type are ignored.
		if (eventValue != null && eventValue instanceof UploadedFile) {
			ConfigureMDSConnectionsModel model = (ConfigureMDSConnectionsModel) EMObjectUtil
					.getEMObject("viewScope.emas_model_j2eeApplication_admin_ConfigureMDSConnectionsModel");
			try {
				UploadedFile file = (UploadedFile) event.getNewValue();
				File tempFile = File.createTempFile("mds-import", ".dat");

				InputStream inStream = file.getInputStream();
				// Copies the whole upload stream into the temp file, so the model only ever
				// receives a path and never the UploadedFile itself.
				GeneralUtil.saveToFile(inStream, tempFile);

				m_uploadedArchive = tempFile;

				if (model != null) {
					model.setScopeParameter(UPLOADED_IMPORT_FILE, m_uploadedArchive);
				}

				if (s_log.isLoggable(Level.INFO)) {
					s_log.info("uploaded archive path =" + tempFile.getAbsolutePath());
				}
			} catch (Exception e) {
				s_log.warning("Exception occured when loading uploaded file", e);
			}
		}
	}

	/**
	 * Remote import: the import source must be non-empty and, for a new tenant, a tenant name must
	 * be entered; then it runs the same submission as the dialog listener with the typed source
	 * path.
	 */
	public void doImportFromRemote(ActionEvent event) {

		if (!_validatingImportSource()) {
			return;
		}

		if (_validatingImportingNewTenantName()) {
			importDialogListener(null);
		}
	}

	/**
	 * Local import: resolves the uploaded archive, refuses a missing or zero-length file, checks
	 * the tenant name and submits doImportTransfer with the temp file's absolute path. Each
	 * failure is thrown inside the try so a single catch shows it in the error popup, with the
	 * exception message as the detail text.
	 */
	public void doImportFromLocal(ActionEvent event) {
		ConfigureMDSConnectionsModel model = null;

		try {
			model = _getModel();

			if (model == null) {
				s_log.severe(m_rscBundle.getString("EM-01324"));
				throw new Exception(m_rscBundle.getString("EM-01324"));
			}

			// Falls back to the copy archiveUploaded stored on the model when this bean's field is
			// null.
			if (m_uploadedArchive == null) {
				m_uploadedArchive = (File) model.getScopeParameter(UPLOADED_IMPORT_FILE);
			}

			if (m_uploadedArchive == null) {
				s_log.severe(m_rscBundle.getString("EM-01324"));
				throw new Exception(getLocalizedMessage("MDS_IMPORT_EMPTY_FILE_PATH"));
			}

			// A file that no longer exists or has length 0 is refused before any work is queued.
			if (!m_uploadedArchive.exists() || m_uploadedArchive.length() == 0) {
				throw new Exception(getLocalizedMessage("MDS_IMPORT_EMPTY_FILE"));
			}

			// A failed tenant check returns quietly, since the validator has already attached its
			// message to the tenant field.
			if (_validatingImportingNewTenantName()) {
				_importDialogListener(m_uploadedArchive.getAbsolutePath(), true);
			}
		} catch (Exception e) {
			s_log.warning("Failed in importing the metadata.", e);

			// Target name and type are passed only when the model was found, letting the popup
			// resolve a farm target from them.
			showErrorMessage(getLocalizedMessage("ERROR_POPUP_TITLE"), getLocalizedMessage("MDS_IMPORT_FAILS_MSG"),
					e.getMessage(), (model == null ? null : model.getTargetName()),
					(model == null ? null : model.getTargetType()), e);
		}
	}

	/**
	 * Remote export needs only a non-empty destination; a blank one adds a field error and nothing
	 * is submitted.
	 */
	public void doExportToRemote(ActionEvent event) {

		if (!_validatingExportDestination()) {
			return;
		}
		exportDialogListener(null);
	}

	/**
	 * Download handler: has the model write the export into a temp file, then copies that file
	 * into the response stream. It runs in the request thread rather than through the WorkManager,
	 * and the temp file is deleted in finally whatever the outcome.
	 */
	public void doExportToLocal(FacesContext context, OutputStream out) {

		FileInputStream inStream = null;
		File tempFile = null;
		try {
			ConfigureMDSConnectionsModel m_cfgMDSConnModel = (ConfigureMDSConnectionsModel) EMObjectUtil
					.getEMObject("viewScope.emas_model_j2eeApplication_admin_ConfigureMDSConnectionsModel");

			if (m_cfgMDSConnModel == null) {
				s_log.severe(m_rscBundle.getString("EM-01324"));
				throw new Exception(m_rscBundle.getString("EM-01324"));
			}

			tempFile = File.createTempFile("mds-export", ".dat");
			// Base-document exclusion and tenant name come from the same accessors the remote
			// export uses, so their defaults match on both paths.
			m_cfgMDSConnModel.doExportTransfer(tempFile.getCanonicalPath(), getExcludeBaseDocs(), getExportTenantName());

			// If the model left no file at that path, a new empty temp file is created, so the
			// copy below sends an empty download instead of failing to open the file.
			if (!tempFile.exists()) {
				tempFile = File.createTempFile("mds-export", ".dat");
			}

			inStream = new FileInputStream(tempFile);
			GeneralUtil.saveToOutputStream(inStream, out);
		} catch (Exception e) {
			s_log.warning("Failed in exporting the metadata.", e);

			// The message is both queued on the FacesContext and carried by the rethrown
			// exception; runtime exceptions are rethrown as they are and checked ones wrapped, so
			// the caller always gets an unchecked failure.
			String temp = getLocalizedMessage("MDS_EXPORT_FAILS_MSG_TEMP");
			String msg = MessageFormat.format(temp, GeneralUtil.getMessage(e));

			FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
			context.addMessage(null, message);

			if (RuntimeException.class.isAssignableFrom(e.getClass())) {
				throw (RuntimeException) e;
			}

			throw new RuntimeException("Failed in exporting metadata documents.", e);
		} finally {
			if (inStream != null) {
				// Close errors are swallowed so they cannot hide the export result or skip the
				// delete below.
				try {
					inStream.close();
				} catch (Exception e) {
				}
			}
			if (tempFile != null) {
				tempFile.delete();
			}
		}
	}

	/**
	 * Returns false only when multi-tenancy is on, the new-tenant radio is chosen and the entered
	 * name is empty; in every other case no tenant name is required. The error goes on the bound
	 * tenant-name component.
	 */
	private boolean _validatingImportingNewTenantName() {
		if (isMultiTenantEnabled() && isImportingWithNewTenantName()) {
			if (GeneralUtil.isEmpty(getImportEnteredTenantName())) {
				String msg = getLocalizedMessage("NEW_TENANT_NAME_EMPTY");
				EmasViewUtil.addFaceMessage(getNewTenantNameUIComponent(), msg, msg, FacesMessage.SEVERITY_ERROR);
				return false;
			} else {
				return true;
			}
		}

		return true;
	}

	/**
	 * setImportSource trims before storing, so input made only of spaces arrives here as an empty
	 * string.
	 */
	private boolean _validatingImportSource() {
		if (GeneralUtil.isEmpty(getImportSource())) {
			String msg = getLocalizedMessage("MDS_IMPORT_EMPTY_FILE_PATH");
			EmasViewUtil.addFaceMessage(getImportSourceUIComponent(), msg, msg, FacesMessage.SEVERITY_ERROR);
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Same pattern as the import source check, with the error placed on the export destination
	 * field.
	 */
	private boolean _validatingExportDestination() {
		if (GeneralUtil.isEmpty(getExportDestination())) {
			String msg = getLocalizedMessage("MDS_EXPORT_EMPTY_FILE_PATH");
			EmasViewUtil.addFaceMessage(getExportDestinationUIComponent(), msg, msg, FacesMessage.SEVERITY_ERROR);
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Purge has no form validation; it submits straight away with the current age number and unit.
	 */
	public void doPurge(ActionEvent event) {
		purgeDialogListener(null);
	}

	/**
	 * Queues the model's doExport as background work and opens the progress popup. The event is
	 * not read, which lets doExportToRemote call this with null.
	 */
	public void exportDialogListener(DialogEvent event) {
		ConfigureMDSConnectionsModel m_cfgMDSConnModel = (ConfigureMDSConnectionsModel) EMObjectUtil
				.getEMObject("viewScope.emas_model_j2eeApplication_admin_ConfigureMDSConnectionsModel");

		if (m_cfgMDSConnModel == null) {
			s_log.severe(m_rscBundle.getString("EM-01324"));
			return;
		}

		// A fresh progress view goes into the session before the popup opens, so the popup starts
		// from a new view object rather than one left by an earlier task.
		FacesContext.getCurrentInstance().getExternalContext().getSessionMap()
				.put("emas_view_sdk_progress_ProgressRegionView", new ProgressRegionView());

		EMSecurityContext securityContext = EMSecurityContext.getSecurityContext();
		String userName = securityContext.getEMUser();

		// The message-store id ties the work to its progress messages: it is passed as the last
		// argument of the model call and also to the progress region that reads messages under it.
		String messageStoreId = MessageStore.getInstance().register("doExport", userName);

		WorkWrapper wrapper = new WorkWrapper();

		wrapper.setProcessingObject(m_cfgMDSConnModel);
		wrapper.setMethod("doExport");
		wrapper.setMessageId(messageStoreId);
		// The type array must line up position by position with the argument array below; the
		// boolean from getExcludeBaseDocs is boxed to match Boolean.class.
		wrapper.setArgTypes(new Class[] { String.class, Boolean.class, String.class, String.class });
		wrapper.setArgs(new Object[] { getExportDestination(), getExcludeBaseDocs(), getExportTenantName(),
				messageStoreId });

		// Submit the work task
		WorkManager.getInstance().addWork(wrapper);

		ProgressRegionParam param = new ProgressRegionParam();
		param.setMessageStoreId(messageStoreId);
		param.setTaskName(getLocalizedMessage("EXPORT_TASK_NAME"));
		param.setCancelButtonVisible(false);
		param.setShowViewLogMessages(true);
		param.setDisplayAllProgressTexts(false);
		param.setRefreshBasePage(false);
		RequestContext.getCurrentInstance().getPageFlowScope().put("progressRegionParam", param);

		ProgressRegionView.showProgressRegionPopup();
	}

	/**
	 * Imports from the typed import source, always through doImport and never the transfer
	 * variant.
	 */
	public void importDialogListener(DialogEvent event) {
		_importDialogListener(getImportSource(), false);
	}

	/**
	 * Shared by remote and local import: local selects doImportTransfer with the temp archive
	 * path, remote selects doImport with the typed source. The rest of the flow matches
	 * exportDialogListener.
	 */
	private void _importDialogListener(String importSource, boolean local) {
		ConfigureMDSConnectionsModel m_cfgMDSConnModel = (ConfigureMDSConnectionsModel) EMObjectUtil
				.getEMObject("viewScope.emas_model_j2eeApplication_admin_ConfigureMDSConnectionsModel");

		if (m_cfgMDSConnModel == null) {
			s_log.severe(m_rscBundle.getString("EM-01324"));
			return;
		}

		FacesContext.getCurrentInstance().getExternalContext().getSessionMap()
				.put("emas_view_sdk_progress_ProgressRegionView", new ProgressRegionView());

		EMSecurityContext securityContext = EMSecurityContext.getSecurityContext();
		String userName = securityContext.getEMUser();

		String methodName = (local ? "doImportTransfer" : "doImport");

		String messageStoreId = MessageStore.getInstance().register(methodName, userName);

		WorkWrapper wrapper = new WorkWrapper();

		wrapper.setProcessingObject(m_cfgMDSConnModel);
		wrapper.setMethod(methodName);
		wrapper.setMessageId(messageStoreId);
		wrapper.setArgTypes(new Class[] { String.class, String.class, String.class });
		// The tenant argument is the selected name when the existing-tenant radio is chosen (also
		// the case when it is unset), otherwise the entered name; it is passed even when
		// multi-tenancy is off.
		wrapper.setArgs(new Object[] { importSource,
				(isImportingWithExistingTenantName() ? getImportSelectedTenantName() : getImportEnteredTenantName()),
				messageStoreId });

		// Submit the work task
		WorkManager.getInstance().addWork(wrapper);

		ProgressRegionParam param = new ProgressRegionParam();
		param.setMessageStoreId(messageStoreId);
		param.setTaskName(getLocalizedMessage("IMPORT_TASK_NAME"));
		param.setCancelButtonVisible(false);
		param.setShowViewLogMessages(true);
		param.setDisplayAllProgressTexts(false);
		param.setRefreshBasePage(false);
		RequestContext.getCurrentInstance().getPageFlowScope().put("progressRegionParam", param);

		ProgressRegionView.showProgressRegionPopup();
	}

	public void purgeDialogListener(DialogEvent event) {
		ConfigureMDSConnectionsModel m_cfgMDSConnModel = (ConfigureMDSConnectionsModel) EMObjectUtil
				.getEMObject("viewScope.emas_model_j2eeApplication_admin_ConfigureMDSConnectionsModel");

		if (m_cfgMDSConnModel == null) {
			s_log.severe(m_rscBundle.getString("EM-01324"));
			return;
		}

		// Age in seconds is number times unit, computed as long because the unit is long; 30 with
		// the default unit of 86400 (one day) gives 2592000.
		long olderThan = m_purgeOlderThanNum * m_purgeOlderThanUnit;

		// Initialize the progress view beforehand
		FacesContext.getCurrentInstance().getExternalContext().getSessionMap()
				.put("emas_view_sdk_progress_ProgressRegionView", new ProgressRegionView());

		EMSecurityContext securityContext = EMSecurityContext.getSecurityContext();
		String userName = securityContext.getEMUser();

		String messageStoreId = MessageStore.getInstance().register("doPurge", userName);

		WorkWrapper wrapper = new WorkWrapper();

		wrapper.setProcessingObject(m_cfgMDSConnModel);
		wrapper.setMethod("doPurge");
		wrapper.setMessageId(messageStoreId);
		// The long result is boxed into the argument array while the declared type stays the
		// primitive long.class.
		wrapper.setArgTypes(new Class[] { long.class, String.class });
		wrapper.setArgs(new Object[] { olderThan, messageStoreId });

		// Submit the work task
		WorkManager.getInstance().addWork(wrapper);

		ProgressRegionParam param = new ProgressRegionParam();
		param.setMessageStoreId(messageStoreId);
		param.setTaskName(getLocalizedMessage("PURGE_TASK_NAME"));
		param.setCancelButtonVisible(false);
		param.setShowViewLogMessages(true);
		param.setDisplayAllProgressTexts(false);
		param.setRefreshBasePage(false);
		RequestContext.getCurrentInstance().getPageFlowScope().put("progressRegionParam", param);

		ProgressRegionView.showProgressRegionPopup();
	}

	/**
	 * Builds name_version_metadata.zip: app crm with version 2 gives crm_2_metadata.zip, a blank
	 * version gives crm_metadata.zip, and a blank or missing name, or no model, gives just
	 * metadata.zip. Only the emptiness test trims; name and version are used untrimmed.
	 */
	public String getImportDownloadFileName() {
		String defaultFileSuffix = "metadata.zip";

		ConfigureMDSConnectionsModel m_cfgMDSConnModel = (ConfigureMDSConnectionsModel) EMObjectUtil
				.getEMObject("viewScope.emas_model_j2eeApplication_admin_ConfigureMDSConnectionsModel");

		if (m_cfgMDSConnModel == null) {
			return defaultFileSuffix;
		}

		String fname = "";

		String appName = m_cfgMDSConnModel.getAppName();
		String appVer = m_cfgMDSConnModel.getAppVersion();

		if (appName != null && appName.trim().length() > 0) {
			fname = appName;
			if (appVer != null && appVer.trim().length() > 0) {
				fname += "_" + appVer;
			}
			fname += "_" + defaultFileSuffix;
		} else {
			fname = defaultFileSuffix;
		}

		return fname;
	}

	/**
	 * Hide the default "Apply" and "Revert" buttons etc. in the page template.
	 * 
	 * @return Whether both buttons were found and hidden.
	 */

	@SuppressWarnings("unchecked")
	public boolean getHideButtons() {
		// Although a getter, it changes the page: it hides the template's apply button and then
		// its cancel button. If the apply button is not found it returns false at once and leaves
		// the cancel button as it is.
		RichCommandButton applyButton = (RichCommandButton) AdfUtil.findComponent("emT:applyButton");

		if (applyButton == null) {
			return false;
		}

		applyButton.setVisible(false);

		RichCommandButton revertButton = (RichCommandButton) AdfUtil.findComponent("emT:cancelButton");

		if (revertButton == null) {
			return false;
		}

		revertButton.setVisible(false);

		return true;
	}

	/**
	 * Get the tenantName select options.
	 * 
	 * @return The tenantName select options, or null if the model is unavailable.
	 */
	public List<SelectItem> getTenantNameSelectOptions() {
		// Returns null rather than an empty list when no model is found; the callers below check
		// for both cases.
		ConfigureMDSConnectionsModel cfgMDSConnModel = _getModel();

		if (cfgMDSConnModel != null) {
			return cfgMDSConnModel.getTenantNameSelectOptions();
		}

		return null;
	}

	/**
	 * Set the export destination file name.
	 * 
	 * @param m_exportDestination The export destination file name.
	 */
	public void setExportDestination(String m_exportDestination) {
		ConfigureMDSConnectionsModel m_cfgMDSConnModel = _getModel();
		if (m_cfgMDSConnModel != null) {
			// Trimmed before storing so validators see input made only of spaces as empty; null
			// stays null. With no model the value is dropped.
			m_exportDestination = (m_exportDestination == null ? null : m_exportDestination.trim());
			m_cfgMDSConnModel.setScopeParameter(EXPORT_DESTINATION, m_exportDestination);
		}
	}

	/**
	 * Get the export destination file name.
	 * 
	 * @return String
	 */
	public String getExportDestination() {
		ConfigureMDSConnectionsModel m_cfgMDSConnModel = _getModel();

		if (m_cfgMDSConnModel != null) {
			// May return null while nothing has been set; only a missing model gives the empty
			// string.
			return (String) m_cfgMDSConnModel.getScopeParameter(EXPORT_DESTINATION);
		}

		return "";
	}

	/**
	 * Set the import source.
	 * 
	 * @param m_importSource The import source.
	 */
	public void setImportSource(String m_importSource) {
		ConfigureMDSConnectionsModel m_cfgMDSConnModel = _getModel();
		if (m_cfgMDSConnModel != null) {
			// Same trimming and dropping rules as setExportDestination.
			m_importSource = (m_importSource == null ? null : m_importSource.trim());
			m_cfgMDSConnModel.setScopeParameter(IMPORT_SOURCE, m_importSource);
		}
	}

	/**
	 * Get the import source.
	 * 
	 * @return The import source.
	 */
	public String getImportSource() {
		ConfigureMDSConnectionsModel m_cfgMDSConnModel = _getModel();

		if (m_cfgMDSConnModel != null) {
			return (String) m_cfgMDSConnModel.getScopeParameter(IMPORT_SOURCE);
		}

		return "";
	}

	/**
	 * Set the flag for excluding base documents.
	 * 
	 * @param excludeBaseDocs Whether or not to exclude base documents.
	 */
	public void setExcludeBaseDocs(boolean excludeBaseDocs) {
		ConfigureMDSConnectionsModel m_cfgMDSConnModel = (ConfigureMDSConnectionsModel) EMObjectUtil
				.getEMObject("viewScope.emas_model_j2eeApplication_admin_ConfigureMDSConnectionsModel");

		if (m_cfgMDSConnModel != null) {
			// Stored as a boxed Boolean, which is what getExcludeBaseDocs casts back.
			m_cfgMDSConnModel.setScopeParameter(EXCLUDE_BASE_DOCS, excludeBaseDocs);
		}
	}

	/**
	 * Get the flag for excluding base documents.
	 * 
	 * @return Whether or not to exclude base documents.
	 */
	public boolean getExcludeBaseDocs() {
		Boolean data = null;
		ConfigureMDSConnectionsModel m_cfgMDSConnModel = (ConfigureMDSConnectionsModel) EMObjectUtil
				.getEMObject("viewScope.emas_model_j2eeApplication_admin_ConfigureMDSConnectionsModel");

		if (m_cfgMDSConnModel != null) {
			data = (Boolean) m_cfgMDSConnModel.getScopeParameter(EXCLUDE_BASE_DOCS);

			// With no stored choice, base documents are excluded when the application or its
			// context is partitioned; that default is saved so later reads and the checkbox agree.
			if (data == null) {
				data = new Boolean(
						m_cfgMDSConnModel.isPartitionApplication() || m_cfgMDSConnModel.isPartitionContext());
				m_cfgMDSConnModel.setScopeParameter(EXCLUDE_BASE_DOCS, data);
			}
		}

		// Without a model the answer is false.
		return (data == null ? false : data.booleanValue());
	}

	/**
	 * Returns whether or not importing with the existing tenant name ?
	 */
	public boolean isImportingWithExistingTenantName() {
		ConfigureMDSConnectionsModel cfgMDSConnModel = _getModel();

		if (cfgMDSConnModel != null) {
			String importingTenantNameChosen = (String) cfgMDSConnModel
					.getScopeParameter(IMPORT_TENANT_NAME_RADIO_CHOSEN);

			// An unset radio counts as the existing-tenant choice.
			return (importingTenantNameChosen == null ? true
					: importingTenantNameChosen.equals(USE_EXISTING_TENANT));
		}

		return true;
	}

	/**
	 * Set whether or not to import with the existing tenant name.
	 * 
	 * @param data Whether or not to import with the existing tenant name.
	 */
	public void setImportingWithExistingTenantName(boolean data) {
		ConfigureMDSConnectionsModel cfgMDSConnModel = _getModel();

		if (cfgMDSConnModel != null) {
			// Writes the same key as setImportingWithNewTenantName with the opposite value for
			// true, so the two booleans behave as one radio pair.
			cfgMDSConnModel.setScopeParameter(IMPORT_TENANT_NAME_RADIO_CHOSEN, (data ? USE_EXISTING_TENANT
					: USE_NEW_TENANT));
		}
	}

	/**
	 * Returns whether or not importing with a new tenant name ?
	 */
	public boolean isImportingWithNewTenantName() {
		ConfigureMDSConnectionsModel cfgMDSConnModel = _getModel();

		if (cfgMDSConnModel != null) {
			String importingTenantNameChosen = (String) cfgMDSConnModel
					.getScopeParameter(IMPORT_TENANT_NAME_RADIO_CHOSEN);

			// An unset radio counts as not new, matching the existing-tenant default; when no
			// model is found, though, this returns true.
			return (importingTenantNameChosen == null ? false : importingTenantNameChosen
					.equals(USE_NEW_TENANT));
		}

		return true;
	}

	/**
	 * Set whether or not to import with a new tenant name.
	 * 
	 * @param data Whether or not to import with a new tenant name.
	 */
	public void setImportingWithNewTenantName(boolean data) {
		ConfigureMDSConnectionsModel cfgMDSConnModel = _getModel();

		if (cfgMDSConnModel != null) {
			cfgMDSConnModel.setScopeParameter(IMPORT_TENANT_NAME_RADIO_CHOSEN, (data ? USE_NEW_TENANT
					: USE_EXISTING_TENANT));
		}
	}

	/**
	 * Set the tenantName.
	 * 
	 * @param tenantName The selected tenantName.
	 */
	public void setImportSelectedTenantName(String tenantName) {
		ConfigureMDSConnectionsModel cfgMDSConnModel = _getModel();

		if (cfgMDSConnModel != null) {
			cfgMDSConnModel.setScopeParameter(IMPORT_TENANT_NAME_DATA_SELECTED, tenantName);
		}
	}

	/**
	 * Get the tenantName.
	 * 
	 * @return Get the selected tenantName.
	 */
	public String getImportSelectedTenantName() {
		String result = null;
		ConfigureMDSConnectionsModel cfgMDSConnModel = _getModel();

		if (cfgMDSConnModel != null) {
			result = (String) cfgMDSConnModel.getScopeParameter(IMPORT_TENANT_NAME_DATA_SELECTED);

			// With nothing selected yet, the first option's value becomes the selection and is
			// saved, so the dropdown and the import use the same tenant. An empty or missing
			// option list, or a null first value, leaves the result empty.
			if (result == null) {
				List<SelectItem> tenantNameOptions = getTenantNameSelectOptions();

				if (tenantNameOptions != null && tenantNameOptions.size() > 0) {
					Object value = tenantNameOptions.get(0).getValue();

					if (value != null) {
						result = value.toString();
						cfgMDSConnModel.setScopeParameter(IMPORT_TENANT_NAME_DATA_SELECTED, result);
					}
				}
			}
		}

		// Never returns null; an unresolved selection comes back as the empty string.
		return (result == null ? "" : result);
	}

	/**
	 * Set the tenantName.
	 * 
	 * @param tenantName The entered tenantName.
	 */
	public void setImportEnteredTenantName(String tenantName) {
		ConfigureMDSConnectionsModel cfgMDSConnModel = _getModel();

		if (cfgMDSConnModel != null) {
			// Null is stored as empty and other input is trimmed, so the new-tenant check treats
			// blank input as empty.
			cfgMDSConnModel.setScopeParameter(IMPORT_TENANT_NAME_DATA_ENTERED,
					(tenantName == null ? "" : tenantName.trim()));
		}
	}

	/**
	 * Get the tenantName.
	 * 
	 * @return Get the entered tenantName.
	 */
	public String getImportEnteredTenantName() {
		String result = null;
		ConfigureMDSConnectionsModel cfgMDSConnModel = _getModel();

		if (cfgMDSConnModel != null) {
			result = (String) cfgMDSConnModel.getScopeParameter(IMPORT_TENANT_NAME_DATA_ENTERED);
		}

		return (result == null ? "" : result);
	}

	/**
	 * Set the tenantName.
	 * 
	 * @param tenantName The export tenantName.
	 */
	public void setExportTenantName(String tenantName) {
		ConfigureMDSConnectionsModel cfgMDSConnModel = _getModel();

		if (cfgMDSConnModel != null) {
			// Trimmed like the entered import name; an explicit empty value is stored and kept, so
			// the first-option default below applies only while nothing has been set.
			cfgMDSConnModel.setScopeParameter(EXPORT_TENANT_NAME, (tenantName == null ? "" : tenantName.trim()));
		}
	}

	/**
	 * Get the tenantName.
	 * 
	 * @return Get the export tenantName.
	 */
	public String getExportTenantName() {
		String result = null;
		ConfigureMDSConnectionsModel cfgMDSConnModel = _getModel();

		if (cfgMDSConnModel != null) {
			result = (String) cfgMDSConnModel.getScopeParameter(EXPORT_TENANT_NAME);

			// Defaults to the first tenant option and saves it, the same way
			// getImportSelectedTenantName does for import.
			if (result == null) {
				List<SelectItem> tenantNameOptions = getTenantNameSelectOptions();

				if (tenantNameOptions != null && tenantNameOptions.size() > 0) {
					Object value = tenantNameOptions.get(0).getValue();

					if (value != null) {
						result = value.toString();
						cfgMDSConnModel.setScopeParameter(EXPORT_TENANT_NAME, result);
					}
				}
			}
		}

		return (result == null ? "" : result);
	}

	/**
	 * Returns whether or not the multi-tenancy is enabled?
	 * 
	 * @return Whether or not multi-tenancy is enabled.
	 */
	public boolean isMultiTenantEnabled() {
		ConfigureMDSConnectionsModel cfgMDSConnModel = _getModel();

		if (cfgMDSConnModel != null) {
			// Delegates to the model; without one, multi-tenancy counts as off, which also
			// switches off the new-tenant check.
			return cfgMDSConnModel.isMultiTenantEnabled();
		}

		return false;
	}

	/**
	 * Set the 'purgeOlderThan' parameter's number value.
	 * 
	 * @param m_purgeOlderThanNum The number value.
	 */
	public void setPurgeOlderThanNum(int m_purgeOlderThanNum) {
		// Plain bean field rather than a model scope parameter, so purge settings last only as
		// long as this bean instance.
		this.m_purgeOlderThanNum = m_purgeOlderThanNum;
	}

	/**
	 * Get the 'purgeOlderThan' parameter's number value.
	 * 
	 * @return int
	 */
	public int getPurgeOlderThanNum() {
		return this.m_purgeOlderThanNum;
	}

	/**
	 * Set the 'purgeOlderThan' parameter's unit value in seconds.
	 * 
	 * @param m_purgeOlderThanUnit The unit value in seconds.
	 */
	public void setPurgeOlderThanUnit(long m_purgeOlderThanUnit) {
		// Multiplier in seconds applied to the number in purgeDialogListener; 3600, for example,
		// makes the number count hours.
		this.m_purgeOlderThanUnit = m_purgeOlderThanUnit;
	}

	/**
	 * Get the 'purgeOlderThan' parameter's unit value in seconds.
	 * 
	 * @return long
	 */
	public long getPurgeOlderThanUnit() {
		return this.m_purgeOlderThanUnit;
	}

	/**
	 * Returns whether or not exporting for transfer export ?
	 */
	public boolean isExportToLocal() {
		ConfigureMDSConnectionsModel cfgMDSConnModel = _getModel();

		if (cfgMDSConnModel != null) {
			String exportOption = (String) cfgMDSConnModel.getScopeParameter(EXPORT_OPTION);

			// Export local and remote share EXPORT_OPTION, so setting either flag decides both; an
			// unset option means local.
			return (exportOption == null ? true : exportOption.equals(EXPORT_OPTION_LOCAL));
		}

		return true;
	}

	/**
	 * Set whether or not to export for transfer export.
	 * 
	 * @param data Whether or not to export for transfer export.
	 */
	public void setExportToLocal(boolean data) {
		ConfigureMDSConnectionsModel cfgMDSConnModel = _getModel();

		if (cfgMDSConnModel != null) {
			cfgMDSConnModel.setScopeParameter(EXPORT_OPTION, (data ? EXPORT_OPTION_LOCAL : EXPORT_OPTION_REMOTE));
		}
	}

	/**
	 * Returns whether or not exporting to a remote 'export destination' ?
	 */
	public boolean isExportToRemote() {
		ConfigureMDSConnectionsModel cfgMDSConnModel = _getModel();

		if (cfgMDSConnModel != null) {
			String exportOption = (String) cfgMDSConnModel.getScopeParameter(EXPORT_OPTION);

			// An unset option means not remote, mirroring the local default above.
			return (exportOption == null ? false : exportOption.equals(EXPORT_OPTION_REMOTE));
		}

		return false;
	}

	/**
	 * Set whether or not to export to a remote 'export destination'.
	 * 
	 * @param data Whether or not to export to a remote 'export destination'.
	 */
	public void setExportToRemote(boolean data) {
		ConfigureMDSConnectionsModel cfgMDSConnModel = _getModel();

		if (cfgMDSConnModel != null) {
			cfgMDSConnModel.setScopeParameter(EXPORT_OPTION, (data ? EXPORT_OPTION_REMOTE : EXPORT_OPTION_LOCAL));
		}
	}

	/**
	 * Returns whether or not importing from local ?
	 */
	public boolean isImportFromLocal() {
		ConfigureMDSConnectionsModel cfgMDSConnModel = _getModel();

		if (cfgMDSConnModel != null) {
			String importOption = (String) cfgMDSConnModel.getScopeParameter(IMPORT_OPTION);

			// Import local and remote likewise share IMPORT_OPTION and default to local when
			// unset.
			return (importOption == null ? true : importOption.equals(IMPORT_OPTION_LOCAL));
		}

		return true;
	}

	/**
	 * Set whether or not to import from local.
	 * 
	 * @param data Whether or not to import from local.
	 */
	public void setImportFromLocal(boolean data) {
		ConfigureMDSConnectionsModel cfgMDSConnModel = _getModel();

		if (cfgMDSConnModel != null) {
			cfgMDSConnModel.setScopeParameter(IMPORT_OPTION, (data ? IMPORT_OPTION_LOCAL : IMPORT_OPTION_REMOTE));
		}
	}

	/**
	 * Returns whether or not importing from a remote 'import source' ?
	 */
	public boolean isImportFromRemote() {
		ConfigureMDSConnectionsModel cfgMDSConnModel = _getModel();

		if (cfgMDSConnModel != null) {
			String importOption = (String) cfgMDSConnModel.getScopeParameter(IMPORT_OPTION);

			return (importOption == null ? false : importOption.equals(IMPORT_OPTION_REMOTE));
		}

		return false;
	}

	/**
	 * Set whether or not to import from a remote 'import source'.
	 * 
	 * @param data Whether or not to import from a remote 'import source'.
	 */
	public void setImportFromRemote(boolean data) {
		ConfigureMDSConnectionsModel cfgMDSConnModel = _getModel();

		if (cfgMDSConnModel != null) {
			cfgMDSConnModel.setScopeParameter(IMPORT_OPTION, (data ? IMPORT_OPTION_REMOTE : IMPORT_OPTION_LOCAL));
		}
	}

	/**
	 * Show the error message popup.
	 */
	public static void showErrorMessage(String title, String conciseMsg, String detailMsg, String targetName,
			String targetType, Throwable ex) {

		// Built with a JDBC message bundle and NO_TEXT keys; the title and the concise and detail
		// texts set just below carry the real content.
		ErrorPopupData popupData = new ErrorPopupData(JDBCMsg.class.getName(), "NO_TEXT",
				"NO_TEXT", "NO_TEXT", ex, NLSUtil.getClientLocale());

		popupData.setHeight(500);
		popupData.setWidth(700);
		popupData.setErrorPopupTitle(title);

		popupData.setEmErrorConciseMsg(conciseMsg);
		popupData.setEmErrorDetailMsg(detailMsg);

		// When a target name is given, the farm instance for that target is looked up; the popup
		// gets a target only if that lookup returns one with a non-blank name.
		if (targetName != null && targetName.trim().length() > 0) {
			TargetInstance tgt = EMASConnectionHandler.getFarmInstance(targetName, targetType);
			if (tgt != null) {
				String farmTargetName = tgt.getName();
				String farmTargetType = tgt.getType();
				if (farmTargetName != null && farmTargetName.trim().length() > 0) {
					popupData.setTargetName(farmTargetName);
					popupData.setTargetType(farmTargetType);
				}
			}
		}

		// Show the error message.
		ErrorPopupUtil.showErrorPopup(popupData);
	}

	/**
	 * Get the resource bundle message based upon the specified message key.
	 * 
	 * @param msgId The message id.
	 * 
	 * @return String The resource bundle message based upon the message key
	 */
	public String getLocalizedMessage(String msgId) {
		// Returns the key itself only when the bundle is null; a key absent from a loaded bundle
		// still makes getString throw MissingResourceException.
		if (m_rscBundle != null) {
			return m_rscBundle.getString(msgId);
		}

		return msgId;
	}

	/**
	 * Bound to the export destination field so the empty-destination error appears beside it.
	 */
	private UIComponent _exportDestinationUIComponent;

	public void setExportDestinationUIComponent(UIComponent exportDestinationUIComponent) {
		_exportDestinationUIComponent = exportDestinationUIComponent;
	}

	public UIComponent getExportDestinationUIComponent() {
		return _exportDestinationUIComponent;
	}

	/**
	 * Bound to the import source field so the empty-source error appears beside it.
	 */
	private UIComponent _importSourceUIComponent;

	public void setImportSourceUIComponent(UIComponent importSourceUIComponent) {
		_importSourceUIComponent = importSourceUIComponent;
	}

	public UIComponent getImportSourceUIComponent() {
		return _importSourceUIComponent;
	}
}
