/*
 * Backs a view-scoped screen that lists WebLogic server targets under the current target, lets the
 * user filter them by type, status and name, and enables or disables one selected target. On
 * construction initializeData loads the type list and calls findTargets. findTargets joins target
 * members from MDACommonUtil with the status rows read by getAllTargetConfigData into the
 * listTargets tree, grouping servers under their clusters. An enable or disable action stores the
 * chosen operation in fields, then launchProgress starts a progress task whose callback,
 * processTargetsMDA, runs the operation on the first selected row with the stored credentials and
 * rebuilds the list.
 */
package oracle.sysman.emas.model.mda;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;

import oracle.sysman.emInternalSDK.sdkas.mda.MDAManager;
import oracle.sysman.emInternalSDK.sdkas.mda.util.MDAOperationResult;
import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.target.TargetType;
import oracle.sysman.emSDK.core.uifwk.ui.progress.ProgressHandler;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emas.mda.fwk.util.MDAException;
import oracle.sysman.emas.rsc.mda.MDAMsg;
import oracle.sysman.emas.sdk.model.LabelValuePair;
import oracle.sysman.emas.sdk.view.ViewUtilBean;
import oracle.sysman.sdkImpl.sdkas.mda.util.MDATargetToMonitor;

public class MDATargertDeployerModel extends EMObject 
{
	/**
	 * Scoped bean name; the EL expression in launchProgress repeats this same name, so the two
	 * must be changed together.
	 */
	public static final String BEAN_NAME = "viewScope.emas_model_mda_deployer_Model";
	
	// Search control fields
	private String searchType;
	/**
	 * Matched case-sensitively against target names by filterForSearchString; findTargets trims it
	 * in place, and a null value lets every target through.
	 */
	private String searchString;
	/**
	 * Either one of the labels returned by getStatusString ("Enabled", "Disabled", "Failed"), or
	 * "All" or a single space, both of which turn status filtering off.
	 */
	private String statusType;
	
	// Control Fields for use
	private List<MDATargetToMonitor> listTargets = new ArrayList<MDATargetToMonitor>();
	/**
	 * Rows chosen in the table; processTargetsMDA acts only on element 0, and its finally block
	 * replaces this list with an empty one after every run.
	 */
	private List<MDATargetToMonitor> listTargetSelected = new ArrayList<MDATargetToMonitor>();
	private List<TargetType> listTypes = new ArrayList<TargetType>();
	private List<LabelValuePair> listTypesLVPair = new ArrayList<LabelValuePair>();
	/**
	 * Types searched when searchType is the pseudo-type "MDA Supported Types"; findTargets uses
	 * this list object directly as its search list, so adding to that search list would add here
	 * too.
	 */
	private List<String> mdaSupportedTypes = new ArrayList<String>();
	private String emUser;
	private String operation = "";
	private String operationName = "";
	/**
	 * Set by processTargetsEnable or processTargetsDisable and read later by processTargetsMDA, so
	 * one of those must run before the progress callback fires.
	 */
	private MDAManager.Operation operationState;
	private boolean domainJobReq;
	
	// SQLs to fetch data
	public static final String SQL_TARGET_CONFIG = 
			"select m.target_name, m.target_type,c.is_enabled from mgmt_targets m, emas_mda_target_config c where m.target_guid = c.target_guid";
	
	/**
	 * Feeds the type combo; it matches any type name containing weblogic_j2eeserver, and
	 * getAllSupportedTargets appends the pseudo-type after these rows.
	 */
	public static final String SQL_MDA_SUPPORTED_TARGETS = 
			"select a.target_type,a.type_display_name from mgmt_target_types a  where a.target_type like '%weblogic_j2eeserver%'"; 
	
	/**
	 * The (+) outer join keeps targets that have no configuration row, and nvl turns their missing
	 * flag into a single space, which getStatusString reads as Disabled.
	 */
	public static String SQL_GET_TARGETS = "select t.target_name, t.target_type, t.display_name, t.type_display_name , nvl(m.is_enabled, ' '), t.emd_url, t.host_name from mgmt_targets t, emas_mda_target_config m where t.target_type = ? and t.target_guid = m.target_guid(+) ";
	
	/**
	 * Same columns as SQL_GET_TARGETS, but it takes no bind parameter and matches types by the
	 * weblogic_j2eeserver pattern instead of one exact type.
	 */
	public static String SQL_GET_ALL_MDA_SUP_TARGETS = "select t.target_name, t.target_type, t.display_name, t.type_display_name, nvl(m.is_enabled, ' '), t.emd_url, t.host_name from mgmt_targets t, emas_mda_target_config m where t.target_type like '%weblogic_j2eeserver%' and t.target_guid = m.target_guid(+) ";
	
	private static LoggerWrapper s_log = LoggerWrapper
	.getLogger(MDATargertDeployerModel.class);
	/**
	 * Resolved once when the bean is built, using the locale from getLocale; operation names and
	 * type display labels all come from it.
	 */
	ResourceBundle rb = ResourceBundle.getBundle(MDAMsg.class.getName(), getLocale());
	/**
	 * Host credential reference handed, together with credRefDomain, to doMDAOperation in
	 * processTargetsMDA.
	 */
	private EMCredentialReference credRefHost;	
	private EMCredentialReference credRefDomain;
	/**
	 * Result of the privilege check against this target as a weblogic_domain, made once in
	 * initializeData; processTargetsMDA makes its own check at call time instead of reading this.
	 */
	private boolean privileged;
	/**
	 * Status rows cached by findTargets; getStatusFromTargetConfig scans this list, so it must be
	 * loaded before setMDAProperties runs on an eligible target.
	 */
	private List<TargetConfig> listTargetConfig;
	
	@PostConstruct
	public void initializeData() {
		if( s_log.isDebugEnabled() ) {
			s_log.debug("Initializing  MDATargertDeployerModel");
		}
		// Must be filled before findTargets runs, since the default searchType selects this list.
		mdaSupportedTypes.add("weblogic_j2eeserver");
		privileged = MDACommonUtil.getPrivilegeForMDAConfig(getTargetName(), "weblogic_domain");
		if( s_log.isDebugEnabled() ) {
			s_log.debug("MDATargertDeployerModel: Intitalize - Overall privilege status " + privileged);
		}
		getAllSupportedTargets();
		// searchType and statusType are set before findTargets because it calls equals on them and
		// would throw on null.
		searchType = "MDA Supported Types";
		statusType = "All";
		findTargets();
		if( s_log.isDebugEnabled() ) {
			s_log.debug("MDATargertDeployerModel Initialized");
		}
	}
	
	/**
	 * Touches only top-level rows of listTargets; servers nested as cluster children keep their
	 * own flag.
	 */
	public void selectAllTargets(boolean selectAll){
		for(MDATargetToMonitor target:listTargets)
		{
			target.setEnabled(selectAll);
		}
	}
	
	public EMCredentialReference getCredRefHost(){
		return credRefHost;
	}
	
	public void setCredRefHost(EMCredentialReference credRefHost){
		this.credRefHost = credRefHost;
	}
	
	public EMCredentialReference getCredRefDomain(){
		return credRefDomain;
	}
	public void setCredRefDomain(EMCredentialReference credRefDomain){
		this.credRefDomain = credRefDomain;
	}
	
	/**
	 * "Y" and the ENABLE operation are stored first so the progress callback started by
	 * launchProgress sees them.
	 */
	public void processTargetsEnable() {
		operation = "Y";
		operationName = rb.getString("ENABLE");
		operationState = MDAManager.Operation.ENABLE;
		launchProgress();		
	}
	
	
	public void processTargetsDisable() {
		operation = "N";
		operationName = rb.getString("DISABLE");
		operationState = MDAManager.Operation.DISABLE;
		launchProgress();
	}
	
	public void setSelectedTargetRows(
			List<MDATargetToMonitor> targetsSelected) {
		this.listTargetSelected = targetsSelected;
	}
		
	/**
	 * Maps a stored flag to a filter label; a single space, the placeholder for targets with no
	 * configuration row, counts as Disabled, and "H" or any other value gives Unknown.
	 */
	public String getStatusString(String status){
		
		if("Y".equals(status)) return "Enabled";
		else if("N".equals(status)) return "Disabled";
		else if("F".equals(status)) return "Failed";
		else if(" ".equals(status)) return "Disabled";
		else return "Unknown";
	}
	
	
	public String launchProgress(){
		ProgressHandler ph = new ProgressHandler();
		// The EL expression names this bean and processTargetsMDA, which picks this handler back
		// up through getStoredProgressHandler.
		ph.setMethod("#{viewScope.emas_model_mda_deployer_Model.processTargetsMDA}");
		Object arg[] = {operationName};
		// The task title is the MDA_OPERATION message with the localised operation name filled
		// into its first placeholder.
		ph.setTaskName(MessageFormat.format(rb.getString("MDA_OPERATION"), arg));
		ph.launchProgress();
		return null;
	}
	
	/**
	 * Progress callback: on every path the handler ends at 100 with a message and a status, and
	 * findTargets then reloads the table.
	 */
	public void processTargetsMDA() {
		
		s_log.debug("IN processTargetsMDA");
		ProgressHandler ph = ProgressHandler.getStoredProgressHandler();
		Connection connection = null;
		String oldStatus = null;
		MDATargetToMonitor selectedTarget = null;
		try {
			
			// Privilege is checked for the page's current target name and type at call time,
			// rather than read from the privileged field.
			boolean hasPerm = MDACommonUtil.getPrivilegeForMDAConfig(getTargetName(), getTargetType());
			if(hasPerm){
				
				connection = getConnection();
				// Only the first selected row is processed; with an empty selection get(0) throws,
				// and the catch reports FAILED with the exception message.
				selectedTarget = listTargetSelected.get(0);
				// Kept so the catch block can put the row's status back if the operation throws.
				oldStatus = selectedTarget.getEnableStatus();
				TMTargetInstance targetInstance = getTMTargetInstance(listTargetSelected.get(0));
				MDAManager manager = MDAManager.getInstance();
				MDAOperationResult result = null;
				Properties prop = new Properties();
				prop.setProperty("applyOnlyOnOMSSide","false");
				
					result = manager.doMDAOperation(connection, operationState, credRefHost,credRefDomain,targetInstance, prop);
				// The commit follows doMDAOperation on the same connection, so its database
				// changes are committed only when the call returns normally.
				connection.commit();
				ph.setValue(Long.valueOf(100L));
				ph.setCurrentMessage(result.getMessage());
				// The result's status string must name a ProgressHandler.Status constant;
				// otherwise valueOf throws and the catch marks the task FAILED.
				ph.setStatus(ProgressHandler.Status.valueOf(result
						.getStatus()));
			}
			else{
				ph.setValue(Long.valueOf(100L));
				ph.setCurrentMessage(rb.getString("MDA_HIDE_MSG"));
				ph.setStatus(ProgressHandler.Status.FAILED);
			}
		} catch (Exception e) {
			s_log.error("Operation failed, unexpectedly", e);
			e.printStackTrace();
			ph.setValue(Long.valueOf(100L));
			String tempExceptionMessage = e.getMessage();
			ph.setCurrentMessage(tempExceptionMessage);
			ph.setStatus(ProgressHandler.Status.FAILED);
			// Restores the status captured before the call; selectedTarget is still null when the
			// failure came before a row was read.
			if(selectedTarget != null)
				selectedTarget.setEnableStatus(oldStatus);
		} finally {
			JDBCUtil.close(connection);
			// The selection is cleared on every outcome, so a later action cannot reuse this row.
			List<MDATargetToMonitor> listRefresh = new ArrayList<MDATargetToMonitor>();
			this.setSelectedTargetRows(listRefresh);
		}
		// Runs after the finally block, so the table is rebuilt from fresh status rows whether or
		// not the operation succeeded.
		findTargets();
	}

	/**
	 * Copies name, type, both display names and the agent URL from the row into a new instance for
	 * doMDAOperation.
	 */
	private TMTargetInstance getTMTargetInstance(MDATargetToMonitor target) {
		TMTargetInstance tObject = TMClientFactory.newTargetInstance();
		tObject.setName(target.getTargetName());
		tObject.setType(target.getTargetType());
		tObject.setDisplayName(target.getTargetDisplayName());
		tObject.setTypeDisplayName(target.getTargetTypeDisplayName());
		tObject.setEmdUrl(target.getEmdURL());
		return tObject;
	}
	/**
	 * True when statusType is "All" or a space, and always for clusters so their rows survive; for
	 * example a server flagged "F" passes only when statusType is "Failed".
	 */
	public boolean filterEnabledStatusSingle(MDATargetToMonitor target){
		if(getStatusType().equals("All") || getStatusType().equals(" ")) 
			return true;
		else{
			String status = getStatusString(target.getEnableStatus());
			if(target.getTargetType().equals("weblogic_cluster") || status.equals(getStatusType())) {
				return true;
			}
			else 
				return false;
		}
	}

	
	/**
	 * Linear scan by exact name and type; the first match wins, and a space is returned when none
	 * matches, the same placeholder that nvl produces in SQL_GET_TARGETS.
	 */
	public String getStatusFromTargetConfig(String targetName,String targetType){
		
		for(TargetConfig targetConfig : listTargetConfig){
			
			if(targetConfig.getTargetName().equals(targetName) && targetConfig.getTargetType().equals(targetType)){
				return targetConfig.getEnableStatus();
			}
		}
		
		return " ";
		
	}
	
	
	/**
	 * Rebuilds listTargets: each member of the current target that is a server of a searched type
	 * becomes a row if it passes both filters, while each cluster becomes a row holding only its
	 * passing servers. Example: statusType "Enabled" and a cluster with servers flagged Y and N
	 * give one cluster row with one child; a cluster with no passing server is dropped.
	 */
	public void findTargets() {
		List<MDATargetToMonitor> targets = new ArrayList<MDATargetToMonitor>();
		String searchTargetType = this.getSearchType();
		List<String> targetTypeSearchList = new ArrayList<String>();
		if(searchTargetType.equals("MDA Supported Types")) targetTypeSearchList = mdaSupportedTypes;
		else targetTypeSearchList.add(searchTargetType);
		if(this.getSearchString() != null) searchString = this.getSearchString().trim();
		// Refreshed before any row is built, because setMDAProperties reads it.
		listTargetConfig = getAllTargetConfigData();
		try {
			List<Map<String, String>> members = MDACommonUtil.getMembers(getTargetName(), getTargetType());
			for (Map<String,String> member : members) {
				String tt= member.get("targetType");
				// Clusters are kept whatever type is searched; their children come from
				// getClusterMembers, which takes only weblogic_j2eeserver members.
				if (targetTypeSearchList.contains(tt) || "weblogic_cluster".equals(tt)) {
					MDATargetToMonitor tgt = new MDATargetToMonitor(member);
					setMDAProperties(tgt);
					if("weblogic_cluster".equals(tt)){

						List<MDATargetToMonitor> listClusterMembers = getClusterMembers(member.get("targetName"));
						List<MDATargetToMonitor> listFilteredClusterMembers = new ArrayList<MDATargetToMonitor>();
						for(MDATargetToMonitor clusterListTgt : listClusterMembers){							
							if(filterEnabledStatusSingle(clusterListTgt) && filterForSearchString(clusterListTgt)) listFilteredClusterMembers.add(clusterListTgt);
						}
						if(listFilteredClusterMembers.size() > 0){
							tgt.setChildren(listFilteredClusterMembers);targets.add(tgt);
						}
					}
					else {
						if(filterEnabledStatusSingle(tgt)
								&& filterForSearchString(tgt))
							targets.add(tgt);
					}
					
				} 
			}
			// Replaced only when the loop completes; if getMembers throws, the previous list stays
			// and the error goes to ViewUtilBean.
			listTargets = targets;			
			
		} catch (Exception e) {
			s_log.error("Exception :", e);
			MDAException exp = new MDAException (e);
			
			ViewUtilBean.handleException(exp);
		}
	}

	/**
	 * check for search criteria.
	 * 
	 * 
	 * @return true , if no search string is set or the target has the matching search string. false , otherwise
	 */
	public boolean filterForSearchString(MDATargetToMonitor currTarget)
	{
		// Passes when the search string is null; otherwise the name must contain it as a
		// case-sensitive substring, so "" matches every name and "Srv" does not match "srv1".
		if( ( getSearchString() != null && ( ( getSearchString() == null || 
							!( currTarget.getTargetName().contains(getSearchString() )) ) ) ))
		{
					
				return false;
		}
		return true;
	}

	/**
	 * Synthetic node for the current target; it is marked ineligible, so setMDAProperties gives it
	 * status "H" without reading listTargetConfig.
	 */
	public MDATargetToMonitor getRootNode(){
		
		MDATargetToMonitor targetRoot = new MDATargetToMonitor();
		targetRoot.setTargetName(this.getTargetName());
		targetRoot.setTargetDisplayName(this.getTargetName());
		targetRoot.setTargetType(this.getTargetType());
		targetRoot.setTargetTypeDisplayName(this.getTargetType());
		targetRoot.setEligible(false);
		setMDAProperties(targetRoot);
		return targetRoot;
		
	}
	
	/**
	 * Status comes from the cached configuration rows for eligible targets and is "H" otherwise;
	 * type display names are replaced for domain, cluster and server types, and the agent host is
	 * looked up only when an agent URL is present.
	 */
	public void setMDAProperties(MDATargetToMonitor tgt){
		
		
		if(tgt.isEligible()) {tgt.setEnableStatus(getStatusFromTargetConfig(tgt.getTargetName(),tgt.getTargetType()));}
		else
			tgt.setEnableStatus("H");
		//Handle target type display for Domain, Cluster and Server
		if(tgt.getTargetType().equals("weblogic_domain")) {tgt.setTargetTypeDisplayName(rb.getString("WLS_DOMAIN_DISPLAY_NAME"));}
		else if (tgt.getTargetType().equals("weblogic_cluster")){tgt.setTargetTypeDisplayName(rb.getString("WLS_CLUSTER_DISPLAY_NAME"));}
		else if (tgt.getTargetType().equals("weblogic_j2eeserver")){tgt.setTargetTypeDisplayName(rb.getString("WLS_DISPLAY_NAME"));}
		tgt.setDeployed(true);
		
		String emdURL =  tgt.getEmdURL();
		if(emdURL != null)
			tgt.setAgentHost(getEmAgentHost(emdURL));
	}
	
	/**
	 * Returns the host reported by the TMClient for this URL, or an empty string after logging
	 * when the client cannot be obtained or queried.
	 */
	public String getEmAgentHost(String emdURL){
		String emAgHost = "";
		TMClient tmclient = null;
		try {
			tmclient = TMClientFactory.getTMClient(emdURL);
			emAgHost = tmclient.getHost();
		} catch (Exception e) {
			s_log.error("Could not fetch agent Host Name from emd url.(TMClient)", e);
		}
						
		return emAgHost;
		
	}
	
	/**
	 * Returns only weblogic_j2eeserver members of the cluster, each with its properties set; on
	 * error it logs, reports through ViewUtilBean and returns the rows built so far.
	 */
	public List<MDATargetToMonitor> getClusterMembers(String clusterName){
		
		 List<MDATargetToMonitor> clusterMembers = new ArrayList<MDATargetToMonitor>();
		 try {
				List<Map<String,String>> members;
				
					members = MDACommonUtil.getMembers(clusterName, "weblogic_cluster");
					
				for (Map<String,String> member : members) {
					if("weblogic_j2eeserver".equals(member.get("targetType")) ){
						MDATargetToMonitor clusterTgt = new MDATargetToMonitor(member);
						setMDAProperties(clusterTgt);
						clusterMembers.add(clusterTgt);
					}
				}
		 } catch (Exception e) {
				s_log.error("Exception :", e);
				ViewUtilBean.handleException(e);
		 }
		 return clusterMembers;
	}
	
	/**
	 * True as soon as a j2ee_application member's display name starts with "javadiagnosticagent";
	 * false when none does or the lookup fails.
	 */
	public boolean getMDAAgentPresence(String targetName, String targetType){
		TargetManager tgtManager = TargetManager.getInstance();
		Connection conn = null;
		try {
			conn = getConnection();
			Collection <TargetInstance> members = tgtManager.getMembers(targetName, targetType,conn);
			Iterator iter = members.iterator();
			TargetInstance member=null;
			while(iter.hasNext()){
				member = (TargetInstance)iter.next();
				if(member.getType().equals("j2ee_application")){
					if(member.getDisplayName().startsWith("javadiagnosticagent"))
						return true;
				}
			}
		} catch (Exception e) {
			s_log.error("Exception :", e);
			ViewUtilBean.handleException(e);
		} finally {
			JDBCUtil.close(conn);
		}
		return false;
	}
	
	/**
	 * Rebuilds listTypes from SQL_MDA_SUPPORTED_TARGETS and appends the pseudo-type "MDA Supported
	 * Types", which findTargets maps to mdaSupportedTypes; on SQLException listTypes keeps its
	 * previous value.
	 */
	public void getAllSupportedTargets() {
		if( s_log.isDebugEnabled() ) {
			s_log
			.debug("Get all supported targets TYPES for  MDA - to fill in the combo for target type selection");
		}
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			conn = getConnection();
			pstmt = conn.prepareStatement(MDATargertDeployerModel.SQL_MDA_SUPPORTED_TARGETS);
			if( s_log.isDebugEnabled() ) {
				s_log.debug("Executing SQL " +MDATargertDeployerModel.SQL_MDA_SUPPORTED_TARGETS);
			}

			rs = pstmt.executeQuery();
			List<TargetType> listAvailTypes = new ArrayList<TargetType>();

			while (rs.next()) {
				String targetType = rs.getString(1);
				String targetTypeDisplay = rs.getString(2);
				TargetType type = new TargetType();
				type.setType(targetType);
				type.setTypeDisplayName(targetTypeDisplay);
				listAvailTypes.add(type);
			}
			
			TargetType allType = new TargetType();
			allType.setType("MDA Supported Types");
			allType.setTypeDisplayName("MDA Supported Types");
			listAvailTypes.add(allType);
			this.listTypes = listAvailTypes;

			if( s_log.isDebugEnabled() ) {
				s_log.debug("Fetched all supported target types");
			}
		} catch (SQLException ex) {
			s_log.error( "Error while loading Target Types for MDA Deployement ", ex );
			
		} finally {
			JDBCUtil.close(conn, pstmt, rs);
		}

	}
	
	/**
	 * Reads every configuration row into a TargetConfig; on SQLException it logs and returns the
	 * rows read so far, possibly none, so lookups then fall back to a space.
	 */
	public List<TargetConfig> getAllTargetConfigData() 	{
		if( s_log.isDebugEnabled() )s_log.debug("Get all Target Config Data from EMAS_MDA_TARGET_CONFIG");
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		// Local list with the same name as the field; findTargets stores the returned list in the
		// field.
		List<TargetConfig> listTargetConfig = new ArrayList<TargetConfig>();
		try{
			conn = getConnection();
			
			pstmt = conn.prepareStatement(MDATargertDeployerModel.SQL_TARGET_CONFIG);
			if( s_log.isDebugEnabled() ) {
				
				s_log.debug("Executing SQL " +MDATargertDeployerModel.SQL_TARGET_CONFIG);
			}

			rs = pstmt.executeQuery();
			
			while (rs.next()) {
				
				String targetName = rs.getString(1);
				String targetType = rs.getString(2);
				String enableStatus = rs.getString(3);
				TargetConfig targetConfig = new TargetConfig(targetName, targetType, enableStatus);
				listTargetConfig.add(targetConfig);
			}
			if( s_log.isDebugEnabled() ) {
				s_log.debug("Fetched all supported target types");
			}
			
		} catch (SQLException ex) {
			s_log.error( "Error while loading MDA Target Config Data ", ex );
			
		} finally {
			JDBCUtil.close(conn, pstmt, rs);
		}
		return listTargetConfig;
	}
	
	public void setStatusType(String statusType) {
		this.statusType = statusType;
		s_log.debug("Current Search Type(setStatusType) " + this.statusType);
	}

	public String getStatusType() {
		s_log.debug("Current Search Type(getStatusType) " + statusType);
		return statusType;
	}


	public void setSearchType(String searchType) {
		this.searchType = searchType;
		s_log.debug("Current Search Type(setSearchType) " + this.searchType);
	}

	public String getSearchType() {
		s_log.debug("Current Search Type(getSearchType) " + searchType);
		return searchType;
	}

	public void setSearchString(String searchString) {
		this.searchString = searchString;
	}

	public String getSearchString() {
		return searchString;
	}

	public void setEmUser(String emUser) {
		this.emUser = emUser;
	}

	public String getEmUser() {
		return emUser;
	}
	private void setPrivileged(boolean privileged) {
		this.privileged = privileged;
	}
	public boolean isPrivileged() {
		return privileged;
	}

	public void setListTargets(List<MDATargetToMonitor> listTargets) {
		this.listTargets = listTargets;
	}

	public List<MDATargetToMonitor> getListTargets() {
		return listTargets;
	}

	public void setListTypes(List<TargetType> listTypes) {
		this.listTypes = listTypes;
	}

	public List<TargetType> getListTypes() {
		return listTypes;
	}
	
	public void setListTypesLVPair(List<LabelValuePair> listTypesLVPair) {
		this.listTypesLVPair = listTypesLVPair;
	}

	public List<MDATargetToMonitor> getListTargetSelected() {
		return listTargetSelected;
	}

	public void setDomainJobReq(boolean domainJobReq) {
		this.domainJobReq = domainJobReq;
	}

	public boolean isDomainJobReq() {
		return domainJobReq;
	}
	
	/**
	 * Holds one row of SQL_TARGET_CONFIG: target name, type and enable flag; as a non-static inner
	 * class, each instance belongs to an enclosing model.
	 */
	public class TargetConfig {
		
		
		public TargetConfig(String targetName,String targetType, String enableStatus){
			this.targetName = targetName;
			this.targetType = targetType;
			this.enableStatus = enableStatus;
		}
		private String targetName;
		private String targetType;
		private String enableStatus;
		
		public void setTargetName(String targetName) {
			this.targetName = targetName;
		}
		public String getTargetName() {
			return targetName;
		}
		public void setTargetType(String targetType) {
			this.targetType = targetType;
		}
		public String getTargetType() {
			return targetType;
		}
		public void setEnableStatus(String enableStatus) {
			this.enableStatus = enableStatus;
		}
		public String getEnableStatus() {
			return enableStatus;
		}
		
		
	}
	
}
