/*
 * Backs a console page that lists procedures and, for operators, procedure configurations across
 * six fixed procedure types, and decides which actions the user may take on the one selected
 * entry. The constructor caches the user's role and grant privileges once and looks up two
 * well-known procedure GUIDs with a direct SQL query. getCollectionModel rebuilds the row list on
 * every call and clears the selection, so selectDP must run after the list is loaded because it
 * matches against that list. selectDP loads per-entry permission flags, which the isSelectedDP
 * predicates read to enable actions, and launch and delete then act on that same selection.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emInternalSDK.core.patch.util.ProvisionContextImpl;
import oracle.sysman.emInternalSDK.core.provcommon.ui.ConsoleHandler;
import oracle.sysman.emInternalSDK.core.provcommon.ui.ConsoleURL;
import oracle.sysman.emInternalSDK.core.provcommon.util.MOSUtilities;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMApplicationExceptionMessage;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.job.procedure.ProcedureInfo;
import oracle.sysman.emSDK.core.job.procedure.ProcedureManager;
import oracle.sysman.emSDK.core.job.procedure.ProcedureManagerFactory;
import oracle.sysman.emSDK.core.job.procedure.ProcedureType;
import oracle.sysman.emSDK.core.job.procedure.configuration.ProcedureConfigurationInfo;
import oracle.sysman.emSDK.core.job.procedure.exception.PAFException;
import oracle.sysman.emSDK.core.job.procedure.ui.InterviewParams;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.swlib.context.ProvisionContext;
import oracle.sysman.emSDK.swlib.context.ProvisioningRequest;
import oracle.sysman.emSDK.swlib.storage.StorageException;
import oracle.sysman.emSDK.swlib.storage.StorageManager;
import oracle.sysman.emSDK.swlib.storage.StorageManagerFactory;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.util.rsc.ProxyUtil;
import oracle.sysman.emas.model.fmwprov.DeploymentProcedureBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.rsc.fmwprov.FMWProvMsg;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.SortableModel;

/**
 * Role and grant flags are computed only when an instance is built, so a privilege change during
 * the page flow is not seen by an existing instance.
 */
public class DeploymentProcedurePageModel extends EMObject {

	/**
     * Page flow scope page model name.
     */
	public static final String BEAN_NAME = "pageFlowScope.emas_fmwprov_DeploymentProcedurePageModel";
	/**
	 * Same string as FMWProvMsg.class.getName(), which getBundle uses; this constant is used only
	 * for the delete error messages.
	 */
	private final String BUNDLE_NAME = "oracle.sysman.emas.rsc.fmwprov.FMWProvMsg";

	/**
	 * Key used both in the session map and in the interview parameters when a procedure is
	 * launched.
	 */
	private final String RETURN_URL = "RETURN_URL";
	/**
	 * Page that a launched interview returns to.
	 */
	private final String FMW_PROV_CONSOLE_URL = "/em/faces/emas-fmwprov-fmwProvConsole";
	/**
	 * Session attribute under which launchSelectedProc stores the return-URL map before it starts
	 * the interview.
	 */
	private final String FMW_PROV_INPUT_PARAMS = "FMW_PROV_INPUT_PARAMS";
	/**
	 * Matched case-insensitively against procedure names, both in the SQL lookup and in
	 * fetchProcedures, to fill fmwProvGUID.
	 */
	private final String FMW_PROV_PROC_NAME = "FMWPROV_DP";
	/**
	 * Matched the same way to fill createProfileGUID.
	 */
	private final String CREATE_PROFILE_PROC_NAME =  "CreateFmwProfile";
    /**
     * Each name is passed to getProcedureType in this order, so rows are appended type by type in
     * this order before any sorting.
     */
    private final String procedureTypeList[] =
    {"FMW Provisioning",
     "AS Provisioning",
     "Java EE Application Provisioning",
     "BPEL Provisioning",
     "Oracle Service Bus Resource Provisioning",
     "Coherence Node Provisioning"};
    /**
     * Replaced with a new empty list on every getCollectionModel call.
     */
    private SortableModel model;
    /**
     * Privilege name checked with a null target in the constructor, so it acts as a global grant
     * rather than a per-procedure one.
     */
    private final String GRANT_LAUNCH_DP = "GRANT_LAUNCH_DP";
    private final String GRANT_FULL_DP = "GRANT_FULL_DP";
    /**
     * setSecurityClass stores this for procedures and SECURITY_CLASS_CDP for configurations.
     */
    private final String SECURITY_CLASS_DP="DP";
    private final String SECURITY_CLASS_CDP="JOB";

    /**
     * Read by getCollectionReference; null is treated the same as an empty list and resets the
     * button flags.
     */
    private List selectedObjs;
    
    /**
     * Set first by the SQL lookup in the constructor, then overwritten whenever fetchProcedures
     * lists a procedure with the matching name.
     */
    private String fmwProvGUID;
    private String createProfileGUID = null; 

    /**
     * Holds "true" or "false", taken from the second element returned by canEditPrivileges.
     */
    private String isRestrictedEditMode;
    private String securityClass;
    
    /**
     * Always points at an element of collectionRef, never at the caller's object, so
     * deleteSelectedProc can remove it from the list.
     */
    private DeploymentProcedureBean selectedDP; // single selection.
    /**
     * These four flags are loaded by loadDPUserRelativePermissions and keep their last values
     * after selectedDP is cleared; every predicate that reads them first checks selectedDP.
     */
    private boolean hasFullPermissionOnSelectedDP;
    private boolean hasFullJobPermissionOnSelectedDP;
    private boolean hasLaunchDPPermissionOnSelectedDP;
    private boolean isSelectedDPOwnedByUser;
    
    /**
     * Cached once by the constructor.
     */
    private boolean isPAFDesigner;
    private boolean isPAFOperator;
    private boolean hasGrantLaunchPermission;
    private boolean hasGrantFullDPPermission;
    
    /**
     * The same list object that model wraps, kept so selectDP and deleteSelectedProc can work on
     * the rows.
     */
    private List<DeploymentProcedureBean> collectionRef;

    /*******************************************
     * Button Actionability
     *******************************************/
    private boolean disableCreateProfile=false;
    /**
     * These flags start true, meaning disabled; getCollectionReference sets them back to true when
     * nothing is selected.
     */
    private boolean disableCreateLikeDP=true;
    private boolean disableEditDP=true;
    private boolean disableEditPerm=true;
    private boolean disableDeleteDP=true;
    private boolean disableLaunchDP=true;
    
    // whether the Swlib is configured or not
    private boolean swlibSetup = false;
	private final Logger logger = Logger.getLogger(DeploymentProcedurePageModel.class);
    
    /**
     * Constructor
     */
	public DeploymentProcedurePageModel() {
		isPAFDesigner = ConsoleHandler.isPAFDesigner();
		isPAFOperator = ConsoleHandler.isPAFOperator();
		hasGrantLaunchPermission = ConsoleHandler.hasPrivilege(
				GRANT_LAUNCH_DP, null);
		hasGrantFullDPPermission = ConsoleHandler.hasPrivilege(
				GRANT_FULL_DP, null);
		selectedDP = null;
		// Runs independently of the list load, so the two GUIDs can be available even if fetching
		// the list later fails.
		fetchOOBDPGuids();
	}

	/**
	 * Fetch OOB DP Guids
	 */
	private void fetchOOBDPGuids() {
		Statement stmt = null;
		ResultSet rs = null;
		String procQuery = "select procedure_guid, name from gc$paf_procedures where " +
				"name in ('"+FMW_PROV_PROC_NAME+"','"+CREATE_PROFILE_PROC_NAME+"')";
		try {
			stmt = EMExecutionContext.getExecutionContext().getConnection()
					.createStatement();
			rs = stmt.executeQuery(procQuery);
			// If several rows share a name, the last row read wins; names are compared ignoring
			// case.
			while (rs.next()) {
				if(FMW_PROV_PROC_NAME.equalsIgnoreCase(rs.getString(2))) {
					fmwProvGUID = rs.getString(1);
				} else if(CREATE_PROFILE_PROC_NAME.equalsIgnoreCase(rs.getString(2))) {
					createProfileGUID = rs.getString(1);
				}
			}
		} catch (SQLException e) {
			// On failure both GUIDs keep their current values, which are null in a new instance.
			logger.info("Unable to fetch OOB DPs", new Object[] {});
		} finally {
			// Closes only the statement and result set; the connection comes from the execution
			// context and is left open.
			JDBCUtil.close(stmt, rs);
		}
	}
    
    /**
     * Get this page model instance.
     * @return - Page Model instance.
     */
    public static DeploymentProcedurePageModel getCurrentInstance()
    {
        // Resolves the instance stored under the page-flow-scope name BEAN_NAME.
        return (DeploymentProcedurePageModel) CommonCode.getManagedBeanValue(BEAN_NAME);
    }

    public DeploymentProcedureBean getSelectedDP(){
    	return selectedDP;
    }
    
    /**
     * Select a single DP
     * @param selection
     */
	public void selectDP(DeploymentProcedureBean selection) {
		// A null selection skips the search and goes straight to the warning below.
		if (null != selection) {
			// Cleared first so that a GUID not found in the current list leaves no selection and
			// triggers the warning.
			selectedDP = null;
			// Requires collectionRef to be loaded, otherwise this loop throws
			// NullPointerException. Matching is by GUID ignoring case; on duplicates the last
			// match wins, and permissions are reloaded for each match.
			for (DeploymentProcedureBean dpb : collectionRef) {
				if (dpb.getGuid().equalsIgnoreCase(selection.getGuid())) {
					selectedDP = dpb;
					loadDPUserRelativePermissions();
					setSecurityClass(selectedDP.isCDP());
				}
			}
		}
		// Reached when the caller's entry is no longer in the rebuilt list, for example after
		// getCollectionModel ran again; the warning asks the user to reload.
		if (null == selectedDP) {
			LocalizedMessage lm = new LocalizedMessage(
					FMWProvMsg.class.getName(),
					"FMWPROV_CONSOLE_FAILED_DP_SELECTION_PLEASE_RELOAD");
			EMApplicationExceptionMessage em = new EMApplicationExceptionMessage(
					MessageType.WARNING, lm, lm, null);
			throw new EMApplicationException(em);
		}
	}

    /**
     * Set user relative permissions of selected DP.
     */
	private void loadDPUserRelativePermissions() {
		if (null != selectedDP) {
			// Job, full and launch permissions are keyed by family GUID, while ownership below is
			// keyed by the entry's own GUID.
			hasFullJobPermissionOnSelectedDP = ConsoleHandler
					.hasFullJobPermission(selectedDP.getFamilyGuid());
			hasFullPermissionOnSelectedDP = ConsoleHandler
					.hasFullDPPermission(selectedDP.getFamilyGuid());
			isSelectedDPOwnedByUser = ConsoleHandler.isObjectOwner(selectedDP
					.getGuid());
			hasLaunchDPPermissionOnSelectedDP = ConsoleHandler
					.hasLaunchDPPermission(selectedDP.getFamilyGuid());
		}
	}

    /**
     * Fetch only configuration objects
     * @param pm
     * @param type
     * @throws PAFException
     */
	private void fetchProcedureConfigurations(ProcedureManager pm,
			ProcedureType type, Locale locale) throws PAFException {
		// ********** PAF Configurations **********
		List<ProcedureConfigurationInfo> cdps = pm
				.getProcedureConfigurationInfos(type, null, "", "");
		// A null or empty result adds no rows.
		if (cdps != null && cdps.size() > 0) {
			for (ProcedureConfigurationInfo cdp : cdps) {
				// A configuration row uses its own GUID and its procedure's family GUID, its name
				// as both name and display name, an empty version, false for the boolean before it
				// and true for the last flag. The age shown is now minus the last-updated time in
				// milliseconds.
				DeploymentProcedureBean dpb = new DeploymentProcedureBean(cdp
						.getProcedureInfo().getProcFamilyGUID(), cdp.getGUID(),
						type.getName(), cdp.getName(), cdp.getName(), cdp
								.getProcedureInfo().getName(), "", this
								.getLastNDisplayString(System.currentTimeMillis() - cdp.getLastUpdated()
										.getTime(), locale), cdp.getOwner(),
						cdp.getDescription(), false, true);
				((List) model.getWrappedData()).add(dpb);
			}
		}
	}

    /**
     * Fetch the non-configuration objects
     * @param pm
     * @param type
     * @throws PAFException
     */
	private void fetchProcedures(ProcedureManager pm, ProcedureType type, Locale locale) throws PAFException {
		// ********** PAF Procedures **********
		List<ProcedureInfo> dps = pm.getProcedureInfos(type, null, "", "",
				false, null);
		if (dps != null && dps.size() > 0) {
			for (ProcedureInfo dp : dps) {
				// Hidden and obsolete procedures never appear in the list.
				if (dp.isHidden() || dp.isObsolete()) {
					continue;
				}

				// Unlike configurations, procedures get a display name and description localized
				// to the client locale, their own version, and false for the last flag.
				DeploymentProcedureBean dpb = new DeploymentProcedureBean(dp
						.getProcFamilyGUID(), dp.getGUID(), type.getName(), dp
						.getName(), dp.getDisplayName().getString(locale), dp
						.getName(), dp.getVersion(), this
						.getLastNDisplayString(
								System.currentTimeMillis() - dp.getLastUpdated().getTime(), locale), dp
						.getCreatedBy(), dp.getDescription().getString(locale),
						dp.isOracle(), false);
				dpb.setBroken(dp.isBroken());
				dpb.setDeprecated(dp.isDeprecated());
				
				// Listing a procedure with one of the two known names refreshes its GUID,
				// overriding the value from the SQL lookup or from setFmwProvGUID.
				if(FMW_PROV_PROC_NAME.equalsIgnoreCase(dpb.getName())) {
					fmwProvGUID = dpb.getGuid();
				}
				if(CREATE_PROFILE_PROC_NAME.equalsIgnoreCase(dpb.getName())) {
					createProfileGUID = dpb.getGuid();
				}
				
				((List) model.getWrappedData()).add(dpb);
			}
		}
	}

	/**
	 * Populate the DP collection.
	 * @return - Collection of DPs
	 */
	public CollectionModel getCollectionModel() {
		// Client locale is used for display names, descriptions and age strings.
		Locale locale = FmwProvCommonUIUtil.getClientLocale();
		model = new SortableModel(new ArrayList());
		// Every rebuild drops the selection, so selectDP must be called again afterwards.
		selectedDP = null;
		try {
			ProcedureManager pm = ProcedureManagerFactory.instance(
					EMSecurityContext.getConnection()).getManager();

			// If any type lookup or fetch throws, the loop stops there, and later types are
			// missing while rows already added stay in the list.
			for (String app : procedureTypeList) {
				ProcedureType type = pm.getProcedureType(app);
				fetchProcedures(pm, type, locale);
				
				// Configurations are listed only for operators.
				if(isPAFOperator) {
					fetchProcedureConfigurations(pm, type, locale);
				}
			}
		} catch (Exception e) {
			// Any failure is logged and swallowed, so the page shows whatever rows were loaded
			// before it.
			logger.info("Unable to get a fetch DPs", new Object[] {e});
		}

		// Set even after a failure, so selectDP and deleteSelectedProc always see the current
		// model's list.
		collectionRef = (List) model.getWrappedData();
		return model;
	}
    
    public List getCollectionReference() {
    	// Rebuilding here also clears selectedDP, so the action predicates return false until the
    	// next selectDP.
    	getCollectionModel();
    	// reset the button states when nothing is selected
    	if(selectedObjs==null || selectedObjs.size()==0){
    		disableLaunchDP=true;
    		disableDeleteDP=true;
    		disableEditDP=true;
    		disableEditPerm=true;
    		disableCreateLikeDP=true;
    	}
        return collectionRef;
    }
    
    
    public boolean isPackLicVerified() {
    	return true;
    }
    
    public boolean isSwlibSetup() {
    	// Only a positive result is cached; a false result is checked again on every call.
    	if(swlibSetup) {
    		return true;
    	}
    	
    	try {
    		// The provisioning context carries the connection's user name and must be set before
    		// the storage manager is obtained.
    		ProvisionContext provContext = new ProvisionContextImpl(getConnection(),
    				getConnection().getMetaData().getUserName());
    		ProvisioningRequest.setContext(provContext);
    		StorageManagerFactory smf = StorageManagerFactory.getInstance();
    		StorageManager sm = smf.getStorageManager();
    		// A missing storage manager is treated the same as storage that is not writeable.
    		if(sm == null || !sm.isWriteableStorageConfigured()) {
    			return false;
    		} else {
    			swlibSetup = true;
    		}
    	} catch(StorageException se) {
    		se.printStackTrace();
    		return false;
    	} catch(SQLException e) {
    		e.printStackTrace();
    		return false;
    	} finally {
    		// Runs on every path, including the early false return, so the context never outlives
    		// this check.
    		ProvisioningRequest.clearContext();
    	}
    	return true;
    }
    
    /**
     * Launch the selected DP
     */
    public void launchSelectedProc() {
    	// Does nothing when there is no selection.
    	if(null != getSelectedDP()) {	
    		FacesContext ctx = FacesContext.getCurrentInstance();
    		HttpServletRequest req = (HttpServletRequest) ctx.getExternalContext().getRequest();
    		Map<String,String> returnUrlParamsMap = new HashMap<String,String>();
    		
    		returnUrlParamsMap.put(RETURN_URL, FMW_PROV_CONSOLE_URL);
    			
    		// The return map is put into the session before the interview starts so the launched
    		// flow can return to the console.
    		req.getSession().setAttribute(FMW_PROV_INPUT_PARAMS, returnUrlParamsMap);
    		
    		try {
    			Connection conn = EMExecutionContext.getExecutionContext().getConnection();
    			ProcedureManagerFactory factory = ProcedureManagerFactory.instance(conn);
    			ProcedureManager mgr = factory.getManager();
    			
				InterviewParams intwParams = new InterviewParams();
				intwParams.put(RETURN_URL, returnUrlParamsMap.get(RETURN_URL));
    			// For this type the intwCtx session attribute is cleared and the interview is
    			// launched without the extra parameters; every other type receives the return URL
    			// through InterviewParams.
    			if(getSelectedDP().getProcType().equals("AS Provisioning")) {
    				req.getSession().setAttribute("intwCtx", null);
    				mgr.launchInterviewFromADFPage(getSelectedDP().getGuid(), req);
    			} else {
    				mgr.launchInterviewFromADFPage(getSelectedDP().getGuid(), req, intwParams);
    			}
    		} catch (SQLException e) {
    			// Launch failures are printed and not rethrown, so the caller cannot tell that the
    			// launch failed.
    			e.printStackTrace();
    		} catch (PAFException e) {
    			e.printStackTrace();
    		}	
    	}
    }

    /**
     * Delete the selected DP
     * @throws EMApplicationException
     */
	public void deleteSelectedProc() throws EMApplicationException {
		// Requires a selection; with none, the calls below throw NullPointerException, which is
		// not caught here.
		try {
			// The depot connection is set before either delete call.
			ConsoleHandler.setPAFDepotConnection(getConnection());
			if (getSelectedDP().isCDP()) {
				ConsoleHandler.deleteConfiguration(getSelectedDP().getGuid());
			} else {
				ConsoleHandler.deleteProcedure(getSelectedDP().getGuid());
			}
			// Removes the same object that selectDP took from this list, so the visible rows
			// update without a reload.
			collectionRef.remove(getSelectedDP());
		} catch (SQLException e) {
			// Only SQLException is wrapped into an application error with short and detailed
			// messages from the bundle.
			throw new EMApplicationException(MessageType.ERROR,
					new LocalizedMessage(BUNDLE_NAME,
							"DELETE_FAILED_SHORT_ERROR"),
					new LocalizedMessage(BUNDLE_NAME,
							"DELETE_FAILED_DETAILED_ERROR"), e);
		} finally {
			// The selection is cleared whether the delete succeeded or failed.
			selectedDP = null;
		}
	}

	public boolean isSelectedDPLaunchable(){
		// a broken DP cannot be launched; the deprecated attribute is not checked
		if(null!=selectedDP && !selectedDP.isBroken()) {
			// Can query storage configuration when swlib has not yet been found ready.
			if(isSwlibSetup()) {
				return true;
			}
		}
		return false;
	}

	public boolean isSelectedDPEditable(){
		if(null!=selectedDP){
			// Needs full procedure permission on a non-configuration, non-OOB entry; a deprecated
			// entry is editable only when it is also broken, so deprecated and broken gives true
			// while deprecated alone gives false.
			return  (hasFullPermissionOnSelectedDP
					&& !selectedDP.isCDP() 
					&& !selectedDP.isOOB() && (!selectedDP.isDeprecated() || selectedDP.isBroken()));
		}
		return false;
	}

	public boolean isSelectedDPDeletable() {
		if (null != selectedDP) {
			// An OOB entry is never deletable; otherwise a configuration needs full job permission
			// and a procedure needs full procedure permission.
			return (!selectedDP.isOOB() && ((selectedDP.isCDP() && hasFullJobPermissionOnSelectedDP) || (!selectedDP
							.isCDP() && hasFullPermissionOnSelectedDP)));
		}
		return false;
	}

	public boolean isSelectedDPPermissionsEditable(){
		if(null!= selectedDP){
			// Either global grant privilege is enough, whatever the selected entry is.
			return (isSelectedDPOwnedByUser
					|| hasGrantFullDPPermission
					|| hasGrantLaunchPermission);
		}
		return false;
	}

	public boolean isSelectedDPCreateLikeable(){
		if(null != selectedDP){
			// Needs the designer role, an entry that is OOB or launchable by the user, not a
			// configuration, and neither broken nor deprecated.
			return (isPAFDesigner
					&& (selectedDP.isOOB() || hasLaunchDPPermissionOnSelectedDP)
					&& !selectedDP.isCDP()
					&& !selectedDP.isBroken() && !selectedDP.isDeprecated());
		}
		return false;
	}
	/**
     * Retrieves the role in which the logged in user belongs to.
     *
     * @return - user role
     */
    public String getRole() {
        // A user who is both designer and operator is reported as designer.
        if (isPAFDesigner) {
            return getBundle().getString("DESIGNER_ROLE");
        } else if (isPAFOperator) {
            return getBundle().getString("OPERATOR_ROLE");
        }
        return getBundle().getString("NO_ROLE");
    }

    public boolean isOfPAFDesigner()
    {
    	return isPAFDesigner;
    }
    
    public boolean isNoRole()
    {
    	return !isPAFDesigner && !isPAFOperator;
    	
    }
    public void setRestrictedEditMode(String objOwner, boolean isProcedure) {
    	 // Only the second element of the returned array is used.
    	 boolean [] shouldEdit = ConsoleHandler.canEditPrivileges(objOwner, isProcedure);
    	 isRestrictedEditMode = String.valueOf(shouldEdit[1]);
    }
    
    public String getRestrictedEditMode() {
    	return isRestrictedEditMode;
    }
    
    public void setSecurityClass(boolean isCDP) {
    	// Called from selectDP whenever a selection is made.
    	if (isCDP)
    		securityClass = SECURITY_CLASS_CDP;
    	else
    		securityClass = SECURITY_CLASS_DP;
    }
    
    public String getSecurityClass() {
    	return securityClass;
    }
    
    public String getEditProcURL() {
    	return ConsoleURL.getEditProcURL();
    }
    
    public String getEditPermURL() {
    	return ConsoleURL.getEditPermURL();
    }
    
    public String getMOSNoteUrl() {
    	return MOSUtilities.getMOSNoteURL("737939.1");
    }
	
	// dummy method returning a fixed value
    public String getPatchTime() {
    	return "3 Days Ago";
    }
    
    // dummy method returning a fixed value
    public int getDepInProc() {
    	return 5;
    }
    
    /**
	 * This method returns a message related to the last N range, or a corresponding display string
	 * given the time difference.
	 * It will disregard minutes and seconds from its display string. For example, it will treat 2 hours 25
	 * seconds ago as if it were 2 hours ago.
	 * A second unit is only shown when the range is less than 3 of the bigger unit.
	 *
	 */
	private String getLastNDisplayString(long range, Locale locale) {
	  
	  ResourceBundle m_rsc = ProxyUtil.getBundle(
	      "oracle.sysman.sdkImpl.core.uifwk.ui.SdkcoreUifwkPublicUiMsg", locale);
	  
	  int m_lastNhour = 0; //to store the current hour for this element
	  NumberFormat numberFormat = NumberFormat.getInstance(locale);
	  
	  // The thresholds are int products that fit in int; one week is 604,800,000 ms. For 10 days,
	  // weeks is 1 and days rounds 3 days' remainder to 3, giving PAST_WEEK_N_DAYS with 3.
	  if (range > (7*24*3600*1000)) {
	      int weeks = (int)(range / (7*24*3600*1000));
	      if(weeks < 3) {
	          int days = (int)(Math.round((range - (weeks*7*24*3600*1000))/(24*3600*1000.0)));
	          // A leftover of 0, 1 or 7 days falls through to whole weeks: 8 days gives weeks 1
	          // and days 1, then rounds 8/7 to 1 and returns PAST_WEEK.
	          if (days > 1 && days < 7) {
	              if (weeks == 1) {
	            	  m_lastNhour = 168 + days * 24;
	                  return MessageFormat.format(m_rsc.getString("PAST_WEEK_N_DAYS"),
	                      numberFormat.format(days));
	                  
	              } else {
	            	  m_lastNhour = (weeks * 7 + days) * 24;
	                  return MessageFormat.format(m_rsc.getString("PAST_N_WEEKS_N_DAYS"),
	                      numberFormat.format(weeks), numberFormat.format(days));
	              }
	          }
	      }
	      // From three weeks on only rounded weeks are shown, so 24 days rounds 3.43 to 3 weeks.
	      weeks = (int)(Math.round(range / (7*24*3600*1000.0)));
	      if(weeks==1)
	      {
	    	  m_lastNhour = 168;
	          return m_rsc.getString("PAST_WEEK");
	      }
	      else
	      {
	    	  m_lastNhour = weeks * 7 * 24;
	          return MessageFormat.format(m_rsc.getString("PAST_N_WEEKS"), numberFormat.format(
	              weeks));
	      }
	      
	  } else if (range > (24*3600*1000)) {
	      int days = (int)(range / (24*3600*1000));
	      if (days < 3) {
	          // For 26 hours, days is 1 and hours is 2, giving PAST_DAY_N_HOURS with 2.
	          int hours = (int)(Math.round((range - days*24*3600*1000)/(3600*1000.0)));
	          // A leftover of 0, 1 or 23 or more hours rounds to whole days: 1 day 23 hours rounds
	          // 47/24 to 2 and returns PAST_N_DAYS with 2.
	          if (hours >= 2 && hours <= 22) {
	              if (days == 1) {
	            	  m_lastNhour = 24 + hours;
	                  return MessageFormat.format(m_rsc.getString("PAST_DAY_N_HOURS"),
	                      numberFormat.format(hours));
	              } else {
	            	  m_lastNhour = days * 24 + hours;
	                  return MessageFormat.format(m_rsc.getString("PAST_N_DAYS_N_HOURS"),
	                      numberFormat.format(days),
	                      numberFormat.format(hours));
	              }
	          }
	      }
	      days = (int)(Math.round(range / (24*3600*1000.0)));
	      if(days==1)
	      {
	    	  m_lastNhour = 24;
	          return m_rsc.getString("PAST_DAY");
	      }
	      else
	      {
	    	  m_lastNhour = 24 * days;
	          return MessageFormat.format(m_rsc.getString("PAST_N_DAYS"),
	              numberFormat.format(days));
	      }         
	      
	  } else if (range > 3600*1000) {
	      // 90 minutes rounds 1.5 up to 2 and gives PAST_N_HOURS with 2.
	      int hours = (int)(Math.round(range / (3600*1000.0)));
	      if(hours==1)
	      {
	    	  m_lastNhour = 1;
	          return m_rsc.getString("PAST_HOUR");
	      }
	      else
	      {
	    	  m_lastNhour = hours;
	          return MessageFormat.format(m_rsc.getString("PAST_N_HOURS"),
	              numberFormat.format(hours));
	      }         
	  } else {
		  // Any range up to one hour, including zero or a negative range from a future timestamp,
		  // shows PAST_HOUR.
		  m_lastNhour = 1;
	      return m_rsc.getString("PAST_HOUR");
	  }
	  
	}

	/**
	 * Getters and setters
	 */
	public void setDisableCreateProfile(boolean disableCreateProfile) {
		this.disableCreateProfile = disableCreateProfile;
	}
	public boolean isDisableCreateProfile() {
		return disableCreateProfile;
	}
	public void setDisableCreateLikeDP(boolean disableCreateLikeDP) {
		this.disableCreateLikeDP = disableCreateLikeDP;
	}
	public boolean isDisableCreateLikeDP() {
		return disableCreateLikeDP;
	}
	public void setDisableEditDP(boolean disableEditDP) {
		this.disableEditDP = disableEditDP;
	}
	public boolean isDisableEditDP() {
		return disableEditDP;
	}
	public void setDisableEditPerm(boolean disableEditPerm) {
		this.disableEditPerm = disableEditPerm;
	}
	public boolean isDisableEditPerm() {
		return disableEditPerm;
	}
	public void setDisableDeleteDP(boolean disableDeleteDP) {
		this.disableDeleteDP = disableDeleteDP;
	}
	public boolean isDisableDeleteDP() {
		return disableDeleteDP;
	}
	public void setDisableLaunchDP(boolean disableLaunchDP) {
		this.disableLaunchDP = disableLaunchDP;
	}
	public boolean isDisableLaunchDP() {
		return disableLaunchDP;
	}
	
	public List getSelectedObjs() {
		return selectedObjs;
	}

	private ResourceBundle getBundle() 
	{
		String bundleName = FMWProvMsg.class.getName();
		// Uses this.getLocale() rather than the client locale used for the row strings.
		return ResourceBundle.getBundle(bundleName, this.getLocale());
	}

	public void setFmwProvGUID(String fmwProvGUID) {
		// A value set here is overwritten by the next getCollectionModel call if a procedure with
		// the FMW_PROV_PROC_NAME name is listed.
		this.fmwProvGUID = fmwProvGUID;
	}

	public String getFmwProvGUID() {
		return fmwProvGUID;
	}

	public String getCreateProfileGUID() {
		return createProfileGUID;
	}
}
