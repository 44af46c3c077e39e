/*
 * Holds the state behind a set of security dialogs: choosing principals (application roles,
 * groups, users), picking or typing a permission, browsing resource types and resources, and
 * searching system codebase policies. After `dialogMode` is set, `initializeData` must run first:
 * it loads the message bundle, settles the mode, and builds the search-criteria and role-type
 * lists that later methods read. Searches reach the JPS policy MBeans that `JpsMXBeanUtil` finds
 * through the `getMasConn` connection. Users and groups come from `UserRoleUtil`, run inside a
 * partition's tenant context when the target belongs to a partition. Results land in fields that
 * the UI reads through getters. Choosing a permission or resource fills the permission class,
 * resource, actions and resource-type fields together.
 */
package oracle.sysman.emas.model.security;

import com.oracle.jrf.mt.tenant.runtime.TenantContext;
import com.oracle.jrf.mt.tenant.runtime.TenantManager;
import com.oracle.jrf.mt.tenant.runtime.TenantTaskRunner;

import java.io.FileNotFoundException;
import java.lang.annotation.Annotation;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.repoless.TargetNotFoundException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.security.policy.PermissionInfo;
import oracle.sysman.emas.model.security.policy.Policy;
import oracle.sysman.emas.model.security.policy.PolicyFilter;
import oracle.sysman.emas.model.security.policy.Principal;
import oracle.sysman.emas.model.security.policy.ResourceAdminBean;
import oracle.sysman.emas.model.security.policy.ResourceInfo;
import oracle.sysman.emas.model.security.policy.ResourceTypeInfo;
import oracle.sysman.emas.rsc.security.SecurityLogMsg;
import oracle.sysman.emas.rsc.security.SecurityMsg;
import oracle.sysman.emas.sdk.model.LabelValuePair;

import org.glassfish.hk2.api.ServiceLocator;
import org.openliberty.arisid.InvalidFilterException;
import org.openliberty.arisid.stack.ConnectionException;
import org.openliberty.arisid.stack.NoSuchSubjectException;
import org.openliberty.arisid.stack.PolicyException;
import org.openliberty.arisid.stack.SubjectNotUniqueException;
import org.openliberty.arisidbeans.IDBeanException;

import weblogic.server.GlobalServiceLocator;

/**
 * Relies on inherited members for the MBean connection, the target name and type, loading resource
 * bundles, and turning failures into system exceptions; none of these is defined here.
 */
public class DialogAdminBean extends EMJpsASObject {
	
	// Data structure for the first dialog for role type selections. 
	private boolean noAppRole; //If no app role is available for this app stripe id, it should be set to true.
	/**
	 * Built by initializeRoleTypeList; its first entry becomes the default selectedRoleType, so
	 * the default depends on the dialog mode.
	 */
	private List<LabelValuePair> roleTypeList;
	/**
	 * Offers only the group and user choices, whatever the dialog mode.
	 */
	private List<LabelValuePair> advroleTypeList;
	/**
	 * Holds a Principal.PrincipalType name or "". In fetchPrincipals(String, List), WLS_USER
	 * searches users, WLS_GROUP searches groups, and any other value, including "", searches
	 * application roles.
	 */
	private String selectedRoleType;
	/**
	 * Localized label that matches selectedRoleType; only resetDialog and the setter fill it.
	 */
	private String selectedRoleTypeLabel;
	
	// Data structure for the search criteria list
	private List<LabelValuePair> searchCriteriaList;
	/**
	 * A PolicyFilter.SearchType name; initializeData sets it to the first criteria entry, which is
	 * STARTS_WITH_STRING.
	 */
	private String selectedNameCriteria;
	private List<LabelValuePair> searchDispNameCriteriaList;
	private String selectedDispNameCriteria;
	/**
	 * initializeData sets this true for system, farm application and application-role modes; a
	 * plain APP_MODE on a non-domain target or GROUP_MODE keeps the earlier value.
	 */
	private boolean dispNameSearchSupported;
	
	// Data structure for search selection.
	private boolean appRoleTypeSelected;
	
	// Data structure on storing all roles. 
	private List<Principal> principalNameList; 
	// Data structure on storing selected roles from the select role page
	private List<Principal> selectedPrincipalNameList; 
	// Data structure for the accummlated roles from role selection page. 
	private List<LabelValuePair> roleNameList;
	/**
	 * The same list is also exposed through getSelectedRoleNameList1 and setSelectedRoleNameList1,
	 * so both property names read and write one object.
	 */
	private List<String> selectedRoleNameList;
	/**
	 * Trimmed before every search, so it must not be null when a search runs; the constructor and
	 * clearSelectedRoles set it to "".
	 */
	private String searchRoleName;
	private String searchDisplayName;
	/**
	 * Overwritten by the return value of each user or group lookup in switchPartitionContext;
	 * application-role searches leave it unchanged. getNotAllRecordsFetchedMsg supplies the text
	 * to show when it is false.
	 */
	private boolean allRecordsFetched = true;
	
	// Data structure for the available permission list. 
	private List<LabelValuePair> permissionNameList;
	/**
	 * Permission filter passed to searchPolicyPermissions; resetPermDialog sets it to the first
	 * fetched name, which may be the "NoPermission" placeholder.
	 */
	private String selectedPermissionName;
	
	// Data structure for the search permission resource string. 
	private String searchPermissionResource;
	
	// Data structure for the search result of permission. 
	private List<PermissionInfo> searchResultPermissionList;
	
	// Data structure for the selected permission info in the popup dialog. 
	private PermissionInfo selectedPermissionInfo;
		
	// Data structure for the selected permission class name string from the UI.
	private String permissionClassName = "";
	/**
	 * permissionClassName, permissionResource and permissionActions together describe the
	 * permission being chosen; setSelectedPermissionInfo and setSelectedSearchedResource fill them
	 * as a group.
	 */
	private String permissionResource = "";
	private String permissionResourceType = "";
	/**
	 * Raw comma-separated text; setPermissionActions also splits it into permissionActionsList.
	 */
	private String permissionActions = "";
	
	// Data structure for the chosed actions from the picklist
	private List<String> selectedPermissionActionsList;
	/**
	 * Actions offered for picking; filled either from a resource type's action list or by
	 * splitting permissionActions on commas.
	 */
	private List<String> permissionActionsList;
	
	// Data structure for the searching criteria in the popup dialog for permission. 
	private List<LabelValuePair> searchResourceNameCriteriaList;
	/**
	 * initializeData sets it to the starts-with value; searchPolicyPermissions uses it to match
	 * searchPermissionResource.
	 */
	private String selectedResourceNameCriteria;
	
	// Data structure on the temp permission class name  
	private String editPermissionClassName;
	/**
	 * The edit* fields form a second permission form, filled and cleared apart from the selection
	 * fields above; their setters trim input.
	 */
	private String editPermissionResource;
	private String editPermissionActions;
	
	// Data structure for edit and new permission info. 
	private String editPermissionResourceType;	
	
	// Data structure for the returned policy info from the policy search page. 
	private Policy selectedPolicyInfo;
	private boolean editPermResExists;
	/**
	 * Set back to true by resetPermDialog; nothing else in this class changes it except the
	 * setter.
	 */
	private boolean firstStep;
	/**
	 * Turns true once a permission or resource has been chosen; resetPermDialog and
	 * findResourcesForSelectedType clear it before a new search.
	 */
	private boolean itemSelected;
	/**
	 * True only when fetchPermissionNameList found at least one resource type for the current
	 * stripe.
	 */
	private boolean resourceTypeSelected;
		
	// data structure for storing the selected resource types. 
	private boolean useResourceTypeSelection; //determine if resource type is available or not. 
	/**
	 * Starts true in the constructor; only the setter changes it.
	 */
	private boolean useCustomPermission; // switch over between custom permission entry and use the
	// custom permission from the popup list. 
	private boolean useResourceTypes;
	/**
	 * Holds a resource type name or, when none exist, the localized MSG_NO_RESOURCE_TYPES text, so
	 * it may not be a real type name.
	 */
	private String selectedResourceType;
	/**
	 * Stays null until fetchPermissionNameList or the setter fills it; an empty stripe id leaves
	 * any earlier list in place.
	 */
	private List<ResourceTypeInfo> resourceTypesList;
	
	// Data structure for resource selection 
	private String selectedResourceSearchCriteria;
	private List<LabelValuePair> searchResourceCriteriaList;
	private String searchResourceNameString;
	
	// Data structure for storing the returned resources. 
	private List<ResourceInfo> searchedResourcesList;
	private ResourceInfo selectedSearchedResource;
	
	/**
	 * Loaded by initializeData; every method that reads a label from it depends on that call
	 * having run.
	 */
	private ResourceBundle rscBundle;
	/**
	 * An empty value means no application stripe: fetchAppRoles then returns an empty list and
	 * fetchPermissionNameList skips the resource-type lookup.
	 */
	private String selectedAppStripeId;
	
	// Data structure on the dialog is called for system. 
	private String dialogMode;
	private static Logger s_log = Logger.getLogger("oracle.sysman.emas.security", "oracle.sysman.emas.rsc.security.SecurityLogMsg");
	public static final String BEAN_NAME = "viewScope.emas_model_security_dialog";
	
	public static final String APPROLE_MODE = "APPROLE_MODE";
	public static final String GROUP_MODE = "GROUP_MODE";
	public static final String APP_MODE = "APP_MODE";
	public static final String FARM_APP_MODE = "FARM_APP_MODE";
	public static final String SYSTEM_MODE = "SYSTEM_MODE";
	
	// To support sys policies
	private String searchPolicyType;
	private List<LabelValuePair> policyTypeList;
	private String searchPermission;
	private String searchGrantee;
	private List<Policy> policyList;
	private Policy selectedSysPolicy;
	private String selectedSysPolPerms;
	private String selectedSysPolName;
	private boolean enterNewSysPerm;
	/**
	 * Attribute read from the partition MBean to get the ID that the tenant manager expects.
	 */
	private static final String ATTR_NAME_PARTITION_ID = "PartitionID";

	/**
	 * Comma by default; a chosen resource type replaces it with its own delimiter, and
	 * setPermissionActions puts the comma back.
	 */
	private String delimiter;
	
	private String advPrinName;
	private String advPrinDispName;
	private String selectedAdvRoleType;
	private boolean useAdvanced;

	/**
	 * When true, resetPermDialog keeps the current searchPolicyType instead of forcing CODEBASE.
	 */
	private boolean sysPolicyType;

	/**
	 * Seeds the search and permission strings with "" so the trim() calls in the searches do not
	 * hit null. The role-type, criteria and permission-name lists stay null until initializeData
	 * and resetPermDialog build them.
	 */
	public DialogAdminBean(){
		permissionClassName = "";
		permissionResource = "";
		permissionResourceType = "";
		editPermissionClassName = "";
		editPermissionResource = "";
		editPermissionResource = "";
		editPermissionActions = "";
		searchRoleName = "";
		searchDisplayName = "";
		selectedRoleType = "";
		noAppRole = false;
		selectedAppStripeId = "";
		firstStep = true;
		useResourceTypeSelection = false;
		useCustomPermission = true;
		useResourceTypes = false;
		searchedResourcesList = new ArrayList<ResourceInfo>();
		selectedSearchedResource = null;
		permissionActionsList = new ArrayList<String>();
		selectedPermissionActionsList = new ArrayList<String>();
		delimiter = ",";
		roleNameList = new ArrayList<LabelValuePair>();
		selectedRoleNameList = new ArrayList<String>();
		itemSelected = false;
		editPermResExists = false;
		enterNewSysPerm = false;
		advPrinName = "";
		advPrinDispName = "";
		selectedAdvRoleType = "";
		useAdvanced = false;
		sysPolicyType = false;
	}
	
	/**
	 * Must run after setDialogMode (a null mode becomes SYSTEM_MODE) and before any search. Any
	 * failure is logged under EM-01051 and rethrown through throwsEMSystemException with that
	 * message.
	 */
	public void initializeData() {
		try {
			rscBundle = loadResourceBundle(SecurityMsg.class.getName());
			if(dialogMode == null){
				dialogMode = SYSTEM_MODE; //Default is System mode.
				dispNameSearchSupported = true;
			}
			// The mode check needs the target type, so a domain target in APP_MODE is promoted
			// before the role lists are built from the mode.
			if(dialogMode.equals(APP_MODE)){ // a domain target switches to the farm application mode
				if(JpsMXBeanUtil.isDomainTarget(this.getTargetType())){
					dialogMode = FARM_APP_MODE;
					dispNameSearchSupported = true;
				}
			}
			if(dialogMode.equals(APPROLE_MODE)){
				dispNameSearchSupported = true;
			}
			// Each criteria list is built separately, so every dropdown gets its own list object;
			// the first entry (starts-with) is selected by default.
			searchCriteriaList = initializeSearchCriteriaList(rscBundle);
			selectedNameCriteria = searchCriteriaList.get(0).getValue();
			
			searchDispNameCriteriaList = initializeSearchCriteriaList(rscBundle);
			selectedDispNameCriteria = searchDispNameCriteriaList.get(0).getValue();
			
			searchResourceNameCriteriaList = initializeSearchCriteriaList(rscBundle);
			// The default comes from the display-name list; it holds the same entries in the same
			// order, so the value matches the resource-name list's first entry.
			selectedResourceNameCriteria = searchDispNameCriteriaList.get(0).getValue();			
			
			searchResourceCriteriaList = initializeSearchCriteriaList(rscBundle);
			selectedResourceSearchCriteria = searchResourceCriteriaList.get(0).getValue();
			// Runs last because it reads rscBundle and the mode settled above.
			loadAllData();
		} catch(Exception e){
			s_log.severe("EM-01051", e);
			ResourceBundle rb = loadResourceBundle(SecurityLogMsg.class.getName());
			throwsEMSystemException(rb.getString("EM-01051"), e);
		} 
	}
	
	/**
	 * The two get(0) calls always find an entry, because both builders add the group and user
	 * entries. The default role type is APP_ROLE in every mode other than SYSTEM_MODE; in
	 * SYSTEM_MODE, where the list starts with the group entry, it is WLS_GROUP. All principal
	 * results and selections are cleared.
	 */
	private void loadAllData(){
		roleTypeList = initializeRoleTypeList(rscBundle, dialogMode);
		advroleTypeList = initializeAdvRoleTypeList(rscBundle, dialogMode);
		selectedRoleType = roleTypeList.get(0).getValue();
		selectedAdvRoleType = advroleTypeList.get(0).getValue();
		principalNameList = new ArrayList<Principal>();
		roleNameList = new ArrayList<LabelValuePair>();
		selectedRoleNameList = new ArrayList<String>();
		selectedPrincipalNameList = new ArrayList<Principal>();
	}
	
	/**
	 * Prepares the permission dialog each time it opens. Only application, farm application and
	 * system modes fetch permission names; other modes get an empty list. It also resets the
	 * codebase-policy search fields, the chosen permission and any resource search.
	 */
	public void resetPermDialog(){
		//Find all permission for the target. 
		if(dialogMode != null && (dialogMode.equals(APP_MODE)||dialogMode.equals(FARM_APP_MODE)|| dialogMode.equals(SYSTEM_MODE))){
			permissionNameList = fetchPermissionNameList();
		} else{
			permissionNameList = new ArrayList<LabelValuePair>();
		}

		// The fetch returns null when it threw, and an empty list only in the modes that skip the
		// fetch; in both cases the earlier selection stays.
		if(permissionNameList != null && permissionNameList.size() >0){
			selectedPermissionName = permissionNameList.get(0).getValue();
		}
		
		// Rebuilt so the role type matches the current mode; the list always has at least two
		// entries.
		roleTypeList = initializeRoleTypeList(rscBundle, dialogMode);
		if(roleTypeList != null){
			selectedRoleType = roleTypeList.get(0).getValue();
		}		
		searchResultPermissionList = new ArrayList<PermissionInfo>();

		//reset the edit screen
		searchPermission = "";
		searchGrantee = "";
		policyTypeList = JpsOpenTypeUtil.fetchPolicyTypeList();
		if (!sysPolicyType) {
			searchPolicyType = Policy.PolicyType.CODEBASE.name();
		}
		policyList = new ArrayList<Policy>();
		permissionClassName = "";
		permissionResource = "";
		permissionActions = "";
		selectedSysPolPerms = "";
		selectedSysPolName = "";
		firstStep = true;
		itemSelected = false;
		searchedResourcesList = new ArrayList<ResourceInfo>();
		// Only in effect when fetchPermissionNameList found no resource types, or in modes that
		// never fetch them; the message text then stands in the type field.
		if(resourceTypesList == null || resourceTypesList.size() == 0){
			selectedResourceType = rscBundle.getString("MSG_NO_RESOURCE_TYPES");
			resourceTypeSelected = false;		
		}
	}

	/**
	 * Clears the earlier resource choice and the resource string first, so an empty or failed
	 * search leaves nothing chosen. It then lists resources of selectedResourceType in the current
	 * stripe that match the chosen criteria and search string.
	 */
	public void findResourcesForSelectedType(){
		searchedResourcesList = new ArrayList<ResourceInfo>();
		selectedSearchedResource = null;
		permissionResource = "";
		itemSelected = false;
		
		if(selectedResourceType == null) return;
		
		MBeanServerConnection mbconn = getMasConn();
		ObjectName jpsAppPolObj = JpsMXBeanUtil.queryAppPolicyObjectName(mbconn, getTargetName(), getTargetType());
		searchedResourcesList = ResourceAdminBean.queryAllResources(getMasConn(), jpsAppPolObj, selectedAppStripeId, 
				selectedResourceType,	selectedResourceSearchCriteria, searchResourceNameString);	
	}

	/**
	 * In application modes, locates the application policy MBean, loads the stripe's resource
	 * types, and selects the first type along with its delimiter before reading the stripe's
	 * permission names. Other modes read names from the global system policy MBean. Exceptions are
	 * logged and swallowed, so the result can be null.
	 */
	public List<LabelValuePair> fetchPermissionNameList(){
		List<LabelValuePair> ret = null;
		MBeanServerConnection mbconn = getMasConn();
		try {
			if(dialogMode.equals(APP_MODE)|| dialogMode.equals(FARM_APP_MODE)){ //fetch application policy permission
				ObjectName jpsAppPolObj = JpsMXBeanUtil.queryAppPolicyObjectName(mbconn, getTargetName(), getTargetType());								
				if(jpsAppPolObj != null){
					// find all resource types. 
					if(selectedAppStripeId != null && !selectedAppStripeId.equals("")){
						resourceTypesList = ResourceAdminBean.queryAllResourceTypes(mbconn, jpsAppPolObj, selectedAppStripeId);
					}
					// The first type becomes the default and turns on resource-type mode; for
					// example, types [A, B] give selectedResourceType A with A's delimiter.
					if(resourceTypesList != null && resourceTypesList.size() > 0){
						selectedResourceType = resourceTypesList.get(0).getName();
						useResourceTypes = true;
						delimiter = resourceTypesList.get(0).getDelimiter();
						resourceTypeSelected = true;
					}
					else {
						selectedResourceType = rscBundle.getString("MSG_NO_RESOURCE_TYPES");
						resourceTypeSelected = false;
					}
					ret = JpsMXBeanUtil.findAppPoliciesPermissionNames(mbconn, jpsAppPolObj, selectedAppStripeId);		
				} else {
					ret = new ArrayList<LabelValuePair>();
				}
			} else{ 
				//fetch global system policy permission
				ObjectName jpsSysPolObj = JpsMXBeanUtil.queryGlobalPolicyObjectName(mbconn, getTargetName(), getTargetType());
				ret = JpsMXBeanUtil.findSysPoliciesPermissionNames(mbconn, jpsSysPolObj);	
			}
			// Replaced by a single placeholder entry, so the dropdown is never empty and
			// resetPermDialog then selects the value "NoPermission".
			if(ret.size() == 0){
				//Set a message into the screen. 
				LabelValuePair lvps = new LabelValuePair();
				lvps.setLabel(rscBundle.getString("NO_PERMISSION_FOUND"));
				lvps.setValue("NoPermission");
				ret.add(lvps);
			} 
		} catch(Exception e){
			s_log.severe(e.toString(), e);
		}

		return ret;
	}
	
	/**
	 * Fills searchResultPermissionList from the application policy MBean in application modes,
	 * passing the stripe and useResourceTypes, or from the global policy MBean otherwise. If the
	 * application MBean is not found, the earlier results stay.
	 */
	public void searchPolicyPermissions(){
		MBeanServerConnection mbconn = getMasConn();
		if(dialogMode.equals(APP_MODE)|| dialogMode.equals(FARM_APP_MODE)){ //fetch application policy permission
			ObjectName jpsAppPolObj = JpsMXBeanUtil.queryAppPolicyObjectName(mbconn, getTargetName(), getTargetType());
			if(jpsAppPolObj != null){
				searchResultPermissionList = JpsMXBeanUtil.findAppPoliciesPermissionInfos(mbconn, jpsAppPolObj, selectedAppStripeId, selectedPermissionName, 
						selectedResourceNameCriteria, searchPermissionResource, useResourceTypes);
			}
		} else{
			//fetch global system policy permission
			ObjectName jpsSysPolObj = JpsMXBeanUtil.queryGlobalPolicyObjectName(mbconn, getTargetName(), getTargetType());
			searchResultPermissionList = JpsMXBeanUtil.findSysPoliciesPermissionInfos(mbconn, jpsSysPolObj, selectedPermissionName, selectedResourceNameCriteria, searchPermissionResource);
		}

	}

	/**
	 * Needs searchPermission and searchGrantee non-null, which resetPermDialog ensures; both are
	 * trimmed into a PolicyFilter together with searchPolicyType. The leading two filter arguments
	 * are empty strings. If the global policy MBean is missing, the result is an empty list.
	 */
	public void searchCodebasePolicyPermissions(){
		MBeanServerConnection mbconn = getMasConn();
		PolicyFilter pFil = new PolicyFilter("","",searchPermission.trim(),searchGrantee.trim(),searchPolicyType);
		ObjectName objName = JpsMXBeanUtil.queryGlobalPolicyObjectName(mbconn, getTargetName(), getTargetType());
		if(objName != null){
			policyList = JpsMXBeanUtil.findSystemPoliciesFull(mbconn, objName, pFil);
		} else{
			policyList = new ArrayList<Policy>();
		}

	}
	
	/**
	 * Fixes the role type from the mode: application and application-role modes use APP_ROLE, and
	 * GROUP_MODE uses WLS_GROUP. SYSTEM_MODE keeps the current selection. With no role-type list
	 * the selection becomes "".
	 */
	public void resetDialog(){
		if(roleTypeList != null && roleTypeList.size() > 0){
			if(dialogMode.equals(APP_MODE) || dialogMode.equals(FARM_APP_MODE)){ // application mode always selects application roles
				selectedRoleType = Principal.PrincipalType.APP_ROLE.name();
				selectedRoleTypeLabel = rscBundle.getString("APPLICATION_ROLE");
				appRoleTypeSelected = true;
				dispNameSearchSupported = true;
			} else if(dialogMode.equals(APPROLE_MODE)) { //request mode is on application role.
				appRoleTypeSelected = true;
				selectedRoleTypeLabel = rscBundle.getString("APPLICATION_ROLE");
				selectedRoleType = Principal.PrincipalType.APP_ROLE.name();
				dispNameSearchSupported = true;
			} else if(dialogMode.equals(GROUP_MODE)) { //request mode is on enter role.
				selectedRoleType = Principal.PrincipalType.WLS_GROUP.name();
				selectedRoleTypeLabel = rscBundle.getString("WLS_GROUP");
				appRoleTypeSelected = false;
			}
		} else{
			selectedRoleType = "";
		}
	}
	
	/**
	 * Earlier results belonged to the old type, so both the result list and the chosen principals
	 * are dropped.
	 */
	public void principalTypeChanged(String newValue){
		selectedRoleType = newValue;
		dispNameSearchSupported = true;
		principalNameList = new ArrayList<Principal>();
		selectedPrincipalNameList = new ArrayList<Principal>();
	}
	
	/**
	 * Runs no search and returns principalNameList as the last search left it. The map built from
	 * excludedRoles is not applied to that list; a null excludedRoles throws.
	 */
	public List<Principal> fetchPrincipals(List<Principal> excludedRoles){
		Map<String, Principal> mapExcluded = new HashMap<String, Principal>();
		for(Principal pl : excludedRoles){
			mapExcluded.put(pl.getPrincipalName(), pl);
		}
		return principalNameList;
	}
	
	/**
	 * Always passes an empty exclusion map. There is no user branch here: fetchRoleList sends
	 * every type other than WLS_GROUP to the application-role lookup. Each principal name is
	 * copied into roleNameList as both label and value.
	 */
	public void  searchRole(){
		principalNameList = fetchRoleList(selectedAppStripeId, selectedRoleType, searchRoleName.trim(),
				selectedNameCriteria, searchDisplayName.trim(), selectedDispNameCriteria, new HashMap<String, Principal>());
		if(principalNameList != null){
			roleNameList = new ArrayList<LabelValuePair>();
			for(Principal principal : principalNameList){
				LabelValuePair pair  = new LabelValuePair();
				pair.setLabel(principal.getPrincipalName());
				pair.setValue(principal.getPrincipalName());
				roleNameList.add(pair);
			}
		}		
	}
	
	//The list of roles, which need to excluded from the search result.
	public List<Principal> fetchPrincipals(String selectedAppStripeId, List<Principal> excludedRoles){
		Map<String, Principal> mapExcluded = new HashMap<String, Principal>();
		for(Principal pl : excludedRoles){
			mapExcluded.put(pl.getPrincipalName(), pl);
		}
		if (selectedRoleType != null && selectedRoleType.equals(Principal.PrincipalType.WLS_USER.name())) {
			principalNameList = fetchUserNameList(getMasConn(), searchRoleName.trim() ,
					selectedNameCriteria, searchDisplayName.trim(), selectedDispNameCriteria, mapExcluded);
		} else {
			principalNameList = fetchRoleList(selectedAppStripeId, selectedRoleType, searchRoleName.trim(),
					selectedNameCriteria, searchDisplayName.trim(), selectedDispNameCriteria, mapExcluded);
		}
		
		// Sorts in place by principal name, ignoring case; for example "carol", "Admin", "bob"
		// become "Admin", "bob", "carol". The sorted list is also kept in principalNameList.
		Collections.sort(principalNameList, new Comparator(){
			@Override
			public int compare(Object o1, Object o2) {
				Principal p1 = (Principal)o1;
				Principal p2 = (Principal)o2;
				return p1.getPrincipalName().compareToIgnoreCase(p2.getPrincipalName());
			}
		});
		return principalNameList;
	}

	/**
	 * Counts users for WLS_USER and groups for every other type, application roles included.
	 * Unlike the list lookups, no partition tenant switch is made here.
	 */
	public int fetchPrincipalCount(){
		int mNumber = 0;
		if (selectedRoleType != null && selectedRoleType.equals(Principal.PrincipalType.WLS_USER.name())) {
			mNumber = UserRoleUtil.fetchUserCountIGF(searchRoleName.trim(), selectedNameCriteria, 
					searchDisplayName.trim(), selectedDispNameCriteria);
		} else {
			mNumber = UserRoleUtil.fetchGroupCountIGF(searchRoleName.trim(), selectedNameCriteria, 
					searchDisplayName.trim(), selectedDispNameCriteria);
		}
		return mNumber;
	}
	
	/**
	 * Leaves permissionResourceType and permissionActionsList as they are; only the three text
	 * fields and the resource-type switch are reset.
	 */
	public void clearPermissionInfo(){
		permissionClassName = "";
		permissionResource = "";
		permissionActions = "";
		useResourceTypeSelection = false;
	}
	
	public void clearEditPermissionInfo(){
		editPermissionClassName = "";
		editPermissionResource = "";
		editPermissionActions = "";
		useResourceTypeSelection = false;
	}
	
	/**
	 * Turns null arguments into "" so the callees can compare and match safely. WLS_GROUP goes to
	 * the group lookup and any other type, including "", to application roles.
	 */
	private List<Principal> fetchRoleList(String appStripeId, String type, String name, 
			String nameCriteria, String displayName, String dispNameCriteria, Map<String, Principal> mapExcluded){
		if(name == null) name = "";
		if(displayName == null) displayName = "";
		if(type == null) type = "";
		if(type.equals(Principal.PrincipalType.WLS_GROUP.name())){
			return 	fetchEntRoles(getMasConn(), name, nameCriteria, displayName, dispNameCriteria, mapExcluded);
		} else {//default is the application roles
			return fetchAppRoles(getMasConn(), appStripeId, name, nameCriteria, displayName, dispNameCriteria, mapExcluded);
		}
	}
	
	/**
	 * Reads all roles of the stripe from the application policy MBean and keeps those whose name
	 * and display name pass searchKeyword and that are not already excluded as APP_ROLE. It then
	 * adds the built-in authenticated and anonymous roles under the same checks. A missing MBean
	 * is logged as EM-01052 and yields an empty list; other failures are rethrown with the stripe
	 * id in the message.
	 */
	private List<Principal> fetchAppRoles(MBeanServerConnection mbconn, String appStripeId, String name, 
			String nameSearchCriteria, String dispName, String dispNameSearchCriteria, Map<String, Principal> mapExcluded){
		if (s_log.isFinerEnabled()){
			s_log.entering(this.getClass().getName(), 
					"fetchAppRoles", new Object[] {mbconn, name, appStripeId, mapExcluded});
		}
		List<Principal> results = new ArrayList<Principal>();		
		if(appStripeId == null || appStripeId.equals("")) return results;
		
		//retrieve all application roles.
		ObjectName jpsAppObj= null;
		try {
			jpsAppObj = JpsMXBeanUtil.queryAppPolicyObjectName(mbconn, getTargetName(), getTargetType());
			
			if(jpsAppObj == null){ // not able to find the Jps object from the target. 
				s_log.severe("EM-01052", new Object[0]);
			} else{							
				CompositeData[] appRoles = null;
				try{
					// Invoked by name over JMX with a single String stripe argument; a failure
					// here counts as "no roles" so the built-in roles are still offered.
					appRoles = (CompositeData[])mbconn.invoke(jpsAppObj, "getAllApplicationRoles", new Object[] {appStripeId}, new String[]{"java.lang.String"});
				} catch(Exception e){
					appRoles = null;
					// Do nothing here. Do not want to bail out for the null app roles. 
				}
				
				if(appRoles != null){
					for(CompositeData appRoleId : appRoles){
						String prinName = (String)appRoleId.get("principalName");
						String prinDisplayName = (String)appRoleId.get("displayName");
						// Application roles are added only when the map is present; every caller
						// in this class passes one, even if it is empty.
						if (mapExcluded != null){
							//Check if the role is already in the existing list. 
							Principal pl = mapExcluded.get(prinName);
							// Both name and type must match to exclude; for example, an excluded
							// WLS_GROUP named "Admins" does not hide an application role "Admins".
							if ((pl == null || !pl.getPrincipalType().equals(Principal.PrincipalType.APP_ROLE)) &&
									JpsOpenTypeUtil.searchKeyword(prinName, nameSearchCriteria, name) &&
									JpsOpenTypeUtil.searchKeyword(prinDisplayName, dispNameSearchCriteria, dispName)) {
								Principal addPrin = new Principal();
								addPrin.setPrincipalName(prinName);
								addPrin.setDisplayName((String)appRoleId.get("displayName"));
								addPrin.setDescription((String)appRoleId.get("description"));
								addPrin.setPrincipalType(Principal.PrincipalType.APP_ROLE);
								addPrin.setPrincipalTypeDesc(rscBundle.getString("APPLICATION_ROLE"));
								results.add(addPrin);
							}
						}
					}
				}
				// Now add the two hardcoded roles as well. 
				Principal pl = null;
				if (mapExcluded != null){
					pl = mapExcluded.get("authenticated-role");
				}
				if (pl == null || (!pl.getPrincipalType().equals(Principal.PrincipalType.AUTHENTICATED_ROLE))){
					// add the hard coded authenticated role to the result set.
					Principal p1 = new Principal();
					p1.setPrincipalName("authenticated-role");
					p1.setDisplayName(rscBundle.getString("AUTHENTICATED_ROLE"));
					p1.setPrincipalType(Principal.PrincipalType.AUTHENTICATED_ROLE);
					p1.setPrincipalTypeDesc(rscBundle.getString("AUTHENTICATED_ROLE"));
					// A case-sensitive substring test runs before searchKeyword; for example, the
					// name "auth" passes for "authenticated-role" but "Auth" does not.
					if(name.equals("") || p1.getPrincipalName().indexOf(name) >-1){
						if(JpsOpenTypeUtil.searchKeyword(p1.getPrincipalName(), nameSearchCriteria, name) && 
								JpsOpenTypeUtil.searchKeyword(p1.getDisplayName(), dispNameSearchCriteria, dispName)) {
							results.add(p1);
						}
					}
				}
				Principal p2 = null;				
				if (mapExcluded != null){
					p2 = mapExcluded.get("anonymous-role");
				}
				if(p2 == null || (!p2.getPrincipalType().equals(Principal.PrincipalType.ANONYMOUS_ROLE))){
					Principal prin = new Principal();
					prin.setPrincipalName("anonymous-role");
					prin.setDisplayName(rscBundle.getString("ANONYMOUS_ROLE"));
					prin.setPrincipalType(Principal.PrincipalType.ANONYMOUS_ROLE);
					prin.setPrincipalTypeDesc(rscBundle.getString("ANONYMOUS_ROLE"));
					if(name.equals("") || prin.getPrincipalName().indexOf(name) >-1){
						if(JpsOpenTypeUtil.searchKeyword(prin.getPrincipalName(), nameSearchCriteria, name) &&
								JpsOpenTypeUtil.searchKeyword(prin.getDisplayName(), dispNameSearchCriteria, dispName)) {
							results.add(prin);
						}
					}

				}
				
			}
		} catch(Exception e){
			// The bundle text is a format pattern that receives the stripe id.
			String msg = String.format(rscBundle.getString("ERROR_MSG_RETRIEVE_APPROLES"), appStripeId);
			s_log.severe(msg, e);
			throwsEMSystemException(msg, e);
		}

		if (s_log.isFinerEnabled()){
			s_log.exiting(this.getClass().getName(), 
					"fetchAppRoles", new Object[] {results});
		}

		return results;
	}
	
	/**
	 * Reads groups through switchPartitionContext with the user flag off, inside the target's
	 * partition when it has one. It skips names already excluded as WLS_GROUP or ENT_ROLE and
	 * wraps the rest as WLS_GROUP principals that carry the source principal class name. Failures
	 * are rethrown as system exceptions.
	 */
	private List<Principal> fetchEntRoles(MBeanServerConnection mbconn, String name, 
			String nameSearchCriteria, String dispName, String dispNameSearchCriteria, Map<String, Principal> mapExcluded) {
		if (s_log.isFinerEnabled()){
			s_log.entering(this.getClass().getName(), 
					"fetchEntRoles", new Object[]{mbconn, name, mapExcluded});
		}

		if(name == null)
			name = "";
		
		List<Principal> results = new ArrayList<Principal>();
		try {
			List<UserInfo> groupList = null;
			groupList = switchPartitionContext(inPartitionContext(this.getTargetName(), this.getTargetType()), false, name, nameSearchCriteria, 
					dispName, dispNameSearchCriteria);
			if (groupList != null) {
				for (UserInfo ginfo : groupList) {
					if (mapExcluded != null) {
						Principal pl = mapExcluded.get(ginfo.getName());
						if(pl != null && (
								pl.getPrincipalType().equals(Principal.PrincipalType.WLS_GROUP) ||
								pl.getPrincipalType().equals(Principal.PrincipalType.ENT_ROLE))){
							continue;
						}
					}
					Principal gr = new Principal();
					gr.setPrincipalName(ginfo.getName());
					gr.setDisplayName(ginfo.getDisplayName());
					gr.setDescription(ginfo.getDescription());
					gr.setPrincipalType(Principal.PrincipalType.WLS_GROUP);
					gr.setPrincipalClassName(ginfo.getPrincipalClassName());
					gr.setPrincipalTypeDesc(rscBundle.getString("WLS_GROUP"));
					results.add(gr);
				}
			}	
		} catch(Exception e){
			String msg = rscBundle.getString("ERROR_MSG_RETRIEVE_ROLES");
			s_log.severe(msg, e);
			throwsEMSystemException(msg, e);
		}
		if (s_log.isFinerEnabled()){
			s_log.exiting(this.getClass().getName(), 
					"fetchEntRoles", new Object[]{results});
		}
		return results;
	}
	
	/**
	 * Mirrors fetchEntRoles for users: the lookup flag is true, exclusion applies to WLS_USER or
	 * ENT_USER entries, and results are typed WLS_USER with the USER label.
	 */
	private List<Principal> fetchUserNameList(MBeanServerConnection mbconn, String name, 
			String nameSearchCriteria, String displayName, String dispNameSearchCriteria, Map<String, Principal> mapExcluded) {
		if (s_log.isFinerEnabled()){
			s_log.entering(this.getClass().getName(), 
					"fetchUserNameList", new Object[]{mbconn, name, mapExcluded});
		}
		if(name == null)
			name = "";
		if(displayName == null)
			displayName = "";
		
		List<Principal> results = new ArrayList<Principal>();	
		try {
			List<UserInfo> userList = null;
			userList = switchPartitionContext(inPartitionContext(this.getTargetName(), this.getTargetType()), true, name, nameSearchCriteria, 
					displayName, dispNameSearchCriteria);
			if (userList != null) {
				for (UserInfo uinfo : userList) {
					if (mapExcluded != null) {
						Principal pl = mapExcluded.get(uinfo.getName());
						if(pl != null && (
								pl.getPrincipalType().equals(Principal.PrincipalType.WLS_USER) ||
								pl.getPrincipalType().equals(Principal.PrincipalType.ENT_USER))){
							continue;
						}
					}
					Principal usr = new Principal();
					usr.setPrincipalName(uinfo.getName());
					usr.setDisplayName(uinfo.getDisplayName());
					usr.setDescription(uinfo.getDescription());
					usr.setPrincipalType(Principal.PrincipalType.WLS_USER);
					usr.setPrincipalClassName(uinfo.getPrincipalClassName());
					usr.setPrincipalTypeDesc(rscBundle.getString("USER"));
					results.add(usr);
				}
			}		
		} catch(Exception e){
			String msg = rscBundle.getString("ERROR_MSG_RETRIEVE_USERS");
			s_log.severe(msg, e);
			throwsEMSystemException(msg, e);
		}
		if (s_log.isFinerEnabled()){
			s_log.exiting(this.getClass().getName(), 
					"fetchUserNameList", new Object[]{results});
		}
		return results;
	}
	
	/**
	 * dialogMode must be set; a null mode throws here.
	 */
	public boolean getShowAppSelection(){
		return (appRoleTypeSelected &&  !dialogMode.equals(APP_MODE) && !dialogMode.equals(FARM_APP_MODE)); //for application mode, hide the application selection. 
	}
	
	/**
	 * The reverse of getShowAppSelection for application-role types: in application modes the
	 * stripe is shown as text instead of a chooser.
	 */
	public boolean getShowAppOutputText(){
		return (appRoleTypeSelected && (dialogMode.equals(APP_MODE) || dialogMode.equals(FARM_APP_MODE))); //for application mode, show the application as text. 
	}
	
	public void setRoleTypeList(List<LabelValuePair> roleTypeList) {
		this.roleTypeList = roleTypeList;
	}

	public List<LabelValuePair> getRoleTypeList() {
		return roleTypeList;
	}
	
	public void setSelectedRoleType(String selectedRoleType) {
		this.selectedRoleType = selectedRoleType;
	}

	public String getSelectedRoleType() {
		return selectedRoleType;
	}
	
	public String getSelectedRoleTypeLabel(){
		return selectedRoleTypeLabel;
	}

	public void setPrincipalNameList(List<Principal> roleNameList) {
		this.principalNameList = roleNameList;
	}

	public List<Principal> getPrincipalNameList() {
		return principalNameList;
	}
	
	public void setRoleNameList(List<LabelValuePair> roleNameList) {
		this.roleNameList = roleNameList;
	}

	public List<LabelValuePair> getRoleNameList() {
		return roleNameList;
	}
	
	public void setSearchRoleName(String searchRoleName) {
		this.searchRoleName = searchRoleName;
	}

	public String getSearchRoleName() {
		return searchRoleName;
	}

	/**
	 * Stores a trimmed value; null is stored as null.
	 */
	public void setPermissionClassName(String permissionClassName) {
		this.permissionClassName = permissionClassName;
		if(permissionClassName != null)
			this.permissionClassName = permissionClassName.trim();
	}

	public String getPermissionClassName() {
		return permissionClassName;
	}
	
	public void setPermissionResource(String permissionResource) {
		this.permissionResource = permissionResource;
		if(permissionResource != null)
			this.permissionResource = permissionResource.trim();
	}

	public String getPermissionResource() {
		return permissionResource;
	}
	
	/**
	 * A non-empty value is trimmed and split on commas into a new permissionActionsList, and the
	 * delimiter is set back to a comma. Tokens keep their spaces, so "read, write" gives "read"
	 * and " write". Null or "" is stored as is and leaves the list unchanged.
	 */
	public void setPermissionActions(String permissionActions) {
		this.permissionActions = permissionActions;
		if(permissionActions != null && permissionActions.length() > 0){
			this.permissionActions = permissionActions.trim();
			permissionActionsList = new ArrayList<String>();
			delimiter = ",";
			StringTokenizer st = new StringTokenizer(this.permissionActions, delimiter);
			while(st.hasMoreTokens()){
				permissionActionsList.add(st.nextToken());
			}
		}
	}

	public String getPermissionActions() {
		return permissionActions;
	}
	
	public void setSelectedPrincipalNameList(List<Principal> selectedRoleNameList) {
		this.selectedPrincipalNameList = selectedRoleNameList;
	}

	public List<Principal> getSelectedPrincipalNameList() {
		return selectedPrincipalNameList;
	}
	
	public void setSelectedRoleNameList(List<String> selectedRoleNameList) {
		this.selectedRoleNameList = selectedRoleNameList;
	}
	
	public List<String> getSelectedRoleNameList() {
		return selectedRoleNameList;
	}
	
	public void setAppRoleTypeSelected(boolean appRoleTypeSelected) {
		this.appRoleTypeSelected = appRoleTypeSelected;
	}

	public boolean getAppRoleTypeSelected() {
		return appRoleTypeSelected;
	}
	
	public void setNoAppRole(boolean newnoAppRole) {
		this.noAppRole = newnoAppRole;
	}

	public boolean isNoAppRole() {
		return noAppRole;
	}
	
	public void setDialogMode(String newDialogMode) {
		this.dialogMode = newDialogMode;
	}

	public String getDialogMode() {
		return dialogMode;
	}
	
	/**
	 * Values that are not a Policy, including null, are ignored, and the earlier selection is
	 * kept.
	 */
	public void setSelectedPolicyInfo(Object newSelectedPolicyInfo) {
		if ((newSelectedPolicyInfo != null) && (newSelectedPolicyInfo instanceof Policy)) {
			this.selectedPolicyInfo = (Policy)newSelectedPolicyInfo;
		}
	}

	public Object getSelectedPolicyInfo() {
		return selectedPolicyInfo;
	}
	
	/*
	Clear the role search fields.
	 */
	public void clearSelectedRoles(){
		searchRoleName = "";
		searchDisplayName = "";
	}
	
	public void setEditPermissionClassName(String editPermissionClassName) {
		this.editPermissionClassName = editPermissionClassName;
		if(editPermissionClassName != null)
			this.editPermissionClassName = editPermissionClassName.trim();
	}

	public String getEditPermissionClassName() {
		return editPermissionClassName;
	}
	
	public void setEditPermissionResource(String editPermissionResource) {
		this.editPermissionResource = editPermissionResource;
		if(editPermissionResource != null)
			this.editPermissionResource = editPermissionResource.trim();
	}

	public String getEditPermissionResource() {
		return editPermissionResource;
	}
	
	public void setEditPermissionActions(String editPermissionActions) {
		this.editPermissionActions = editPermissionActions;
		if(editPermissionActions != null)
			this.editPermissionActions = editPermissionActions.trim();
	}

	public String getEditPermissionActions() {
		return editPermissionActions;
	}
	
	public void setPermissionNameList(List<LabelValuePair> permissionNameList) {
		this.permissionNameList = permissionNameList;
	}

	public List<LabelValuePair> getPermissionNameList() {
		return permissionNameList;
	}	
	
	public void setSelectedPermissionName(String selectedPermissionName) {
		this.selectedPermissionName = selectedPermissionName;
	}

	public String getSelectedPermissionName() {
		return selectedPermissionName;
	}
	
	public void setSearchPermissionResource(String searchPermissionResource) {
		this.searchPermissionResource = searchPermissionResource;
	}

	public String getSearchPermissionResource() {
		return searchPermissionResource;
	}
	
	public void setSearchResultPermissionList(List<PermissionInfo> searchResultPermissionList) {
		this.searchResultPermissionList = searchResultPermissionList;
	}

	public List<PermissionInfo> getSearchResultPermissionList() {
		return searchResultPermissionList;
	}
	
	/**
	 *   Set the selected permission info into the edit PermForm and shows to the UI. 
	 */
	public void setSelectedPermissionInfo(PermissionInfo selectedPermissionInfo) {
		// A null choice is ignored. Otherwise the permission's fields go through the setters, so
		// class and resource are trimmed and the actions are split into permissionActionsList. The
		// actions setter also resets delimiter to a comma.
		if(selectedPermissionInfo == null) return;
		this.selectedPermissionInfo = selectedPermissionInfo;
		setPermissionClassName(selectedPermissionInfo.getPermissionClass());
		setPermissionActions(selectedPermissionInfo.getActions());
		setPermissionResource(selectedPermissionInfo.getTargetUrl());
		setPermissionResourceType(selectedPermissionInfo.getResourceType());
		itemSelected = true;
	}

	public PermissionInfo getSelectedPermissionInfo() {
		return selectedPermissionInfo;
	}
	
	public void setSearchPolicyType(String searchPolicyType) {
		this.searchPolicyType = searchPolicyType;
	}

	public String getSearchPolicyType() {
		return searchPolicyType;
	}
	
	public void setPolicyTypeList(List<LabelValuePair> policyTypeList) {
		this.policyTypeList = policyTypeList;
	}

	public List<LabelValuePair> getPolicyTypeList() {
		return policyTypeList;
	}
	
	public void setSearchPermission(String searchPermission) {
		this.searchPermission = searchPermission;
	}

	public String getSearchPermission() {
		return searchPermission;
	}
	
	public void setSearchGrantee(String searchGrantee) {
		this.searchGrantee = searchGrantee;
	}

	public String getSearchGrantee() {
		return searchGrantee;
	}
	
	public void setPolicyList(List<Policy> policyList) {
		this.policyList = policyList;
	}

	public List<Policy> getPolicyList() {
		return policyList;
	}
	
	public void setSelectedSysPolicy(Policy selectedSysPolicy) {
		this.selectedSysPolicy = selectedSysPolicy;
	}

	public Policy getSelectedSysPolicy() {
		return selectedSysPolicy;
	}
	
	public void setSelectedSysPolPerms(String selectedSysPolPerms) {
		this.selectedSysPolPerms = selectedSysPolPerms;
	}

	public String getSelectedSysPolPerms() {
		return selectedSysPolPerms;
	}
	
	public void setSelectedSysPolName(String selectedSysPolName) {
		this.selectedSysPolName = selectedSysPolName;
	}

	public String getSelectedSysPolName() {
		return selectedSysPolName;
	}
	
	public void setSelectedAppStripeId(String selectedAppStripeId) {
		this.selectedAppStripeId = selectedAppStripeId;
	}

	public String getSelectedAppStripeId() {
		return selectedAppStripeId;
	}	
	
	public void setEnterNewSysPerm(boolean enterNewSysPerm) {
		this.enterNewSysPerm = enterNewSysPerm;
	}

	public boolean isEnterNewSysPerm() {
		return enterNewSysPerm;
	}

	public void setSelectedRoleTypeLabel(String selectedRoleTypeLabel) {
		this.selectedRoleTypeLabel = selectedRoleTypeLabel;
	}

	public void setSearchDisplayName(String searchDisplayName) {
		this.searchDisplayName = searchDisplayName;
	}

	public String getSearchDisplayName() {
		return searchDisplayName;
	}

	public void setSelectedNameCriteria(String selectedNameCriteria) {
		this.selectedNameCriteria = selectedNameCriteria;
	}

	public String getSelectedNameCriteria() {
		return selectedNameCriteria;
	}

	public void setSelectedDispNameCriteria(String selectedDispNameCriteria) {
		this.selectedDispNameCriteria = selectedDispNameCriteria;
	}

	public String getSelectedDispNameCriteria() {
		return selectedDispNameCriteria;
	}

	public void setSearchDispNameCriteriaList(List<LabelValuePair> searchDispNameCriteriaList) {
		this.searchDispNameCriteriaList = searchDispNameCriteriaList;
	}
	
	public List<LabelValuePair> getSearchDispNameCriteriaList() {
		return searchDispNameCriteriaList;
	}

	public void setSearchCriteriaList(List<LabelValuePair> searchCriteriaList) {
		this.searchCriteriaList = searchCriteriaList;
	}
	
	public List<LabelValuePair> getSearchCriteriaList() {
		return searchCriteriaList;
	}

	/**
	 * Adds APP_ROLE first only for a non-null mode other than SYSTEM_MODE, then always WLS_GROUP
	 * and WLS_USER. So APP_MODE gives three entries, while SYSTEM_MODE or null gives two, starting
	 * with the group entry.
	 */
	public static List<LabelValuePair> initializeRoleTypeList(ResourceBundle rb, String dialogMode){
		List<LabelValuePair> principalTypeList = new ArrayList<LabelValuePair>();
		LabelValuePair lv = null;
		if (dialogMode != null){
			if (!dialogMode.equals(SYSTEM_MODE)){
				lv = new LabelValuePair();
				lv.setValue(Principal.PrincipalType.APP_ROLE.name());
				lv.setLabel(rb.getString("APPLICATION_ROLE"));
				principalTypeList.add(lv);
			}
		}
		//Also add "Groups" and "Users"
		lv = new LabelValuePair();
		lv.setValue(Principal.PrincipalType.WLS_GROUP.name());
		lv.setLabel(rb.getString("WLS_GROUP"));
		principalTypeList.add(lv);
		lv = new LabelValuePair();
		lv.setValue(Principal.PrincipalType.WLS_USER.name());
		lv.setLabel(rb.getString("USER"));
		principalTypeList.add(lv);

		return principalTypeList;
	}
	
	/**
	 * The mode argument is ignored; the list is always group then user.
	 */
	private List<LabelValuePair> initializeAdvRoleTypeList(ResourceBundle rb, String dialogMode){
		List<LabelValuePair> principalTypeList = new ArrayList<LabelValuePair>();
		LabelValuePair lv = null;
		//Only "Groups" and "Users"
		lv = new LabelValuePair();
		lv.setValue(Principal.PrincipalType.WLS_GROUP.name());
		lv.setLabel(rb.getString("WLS_GROUP"));
		principalTypeList.add(lv);
		lv = new LabelValuePair();
		lv.setValue(Principal.PrincipalType.WLS_USER.name());
		lv.setLabel(rb.getString("USER"));
		principalTypeList.add(lv);
		return principalTypeList;
	}

	/**
	 * Two entries in fixed order, starts-with then includes, so callers that take get(0) get
	 * starts-with.
	 */
	public static List<LabelValuePair> initializeSearchCriteriaList(ResourceBundle rb){
	  List<LabelValuePair> searchTypeList = new ArrayList<LabelValuePair>();
		LabelValuePair lv = new LabelValuePair();
		lv.setValue(PolicyFilter.SearchType.STARTS_WITH_STRING.name());
		lv.setLabel(rb.getString("SEARCH_STRING_STARTS_WITH"));
		searchTypeList.add(lv);

		lv = new LabelValuePair();
		lv.setValue(PolicyFilter.SearchType.INCLUDES_STRING.name());
		lv.setLabel(rb.getString("SEARCH_STRING_INCLUDES"));
		searchTypeList.add(lv);
		return searchTypeList;
	}
	
	public void setSearchResourceNameCriteriaList(List<LabelValuePair> searchResourceNameCriteriaList) {
		this.searchResourceNameCriteriaList = searchResourceNameCriteriaList;
	}
	
	public List<LabelValuePair> getSearchResourceNameCriteriaList() {
		return searchResourceNameCriteriaList;
	}
	
	public void setSelectedResourceNameCriteria(String selectedResourceNameCriteria) {
		this.selectedResourceNameCriteria = selectedResourceNameCriteria;
	}
	
	public String getSelectedResourceNameCriteria() {
		return selectedResourceNameCriteria;
	}
	
	public void setFirstStep(boolean firstStep){
		this.firstStep = firstStep;
	}
	
	public boolean isFirstStep(){
		return firstStep;
	}
	
	public void setUseResourceTypeSelection(boolean useResourceType){
		this.useResourceTypeSelection = useResourceType;
	}
	
	public boolean isUseResourceTypeSelection(){
		return useResourceTypeSelection;
	}
	
	public void setUseCustomPermission(boolean useCustomPermission){
		this.useCustomPermission = useCustomPermission;
	}
	
	public boolean isUseCustomPermission(){
		return useCustomPermission;
	}
	
	public void setUseResourceTypes(boolean useResourceTypes){
		this.useResourceTypes = useResourceTypes;
	}
	
	public boolean isUseResourceTypes(){
		return useResourceTypes;
	}
	
	public void setSelectedResourceType(String selectedResourceType){
		this.selectedResourceType = selectedResourceType;
	}
	
	public String getSelectedResourceType(){
		return selectedResourceType;
	}

	/**
	 * Sorts the caller's list in place by name, ignoring case, before storing it, so the first
	 * resource type offered is the alphabetically first one.
	 */
	public void setResourceTypesList(List<ResourceTypeInfo> resourceTypesList){
		//Sort the resource list before assigning to the variable. 
		Collections.sort(resourceTypesList, new Comparator(){
			@Override
			public int compare(Object o1, Object o2) {
				ResourceTypeInfo r1 = (ResourceTypeInfo)o1;
				ResourceTypeInfo r2 = (ResourceTypeInfo)o2;
				return r1.getName().compareToIgnoreCase(r2.getName());
			}			
		});		
		this.resourceTypesList = resourceTypesList;
	}
	
	public List<ResourceTypeInfo> getResourceTypesList(){
		return resourceTypesList;
	}	

	public void setSelectedResourceSearchCriteria(String selectedResourceSearchCriteria) {
		this.selectedResourceSearchCriteria = selectedResourceSearchCriteria;
	}
	
	public String getSelectedResourceSearchCriteria() {
		return selectedResourceSearchCriteria;
	}
	
	public void setSearchResourceCriteriaList(List<LabelValuePair> searchResourceCriteriaList){
		this.searchResourceCriteriaList = searchResourceCriteriaList;
	}
	
	public List<LabelValuePair> getSearchResourceCriteriaList(){
		return searchResourceCriteriaList;
	}
	
	public void setSearchResourceNameString(String searchResourceNameString){
		this.searchResourceNameString = searchResourceNameString;
	}
	
	public String getSearchResourceNameString(){
		return searchResourceNameString;
	}
	
	public void setSearchedResourcesList(List<ResourceInfo> searchedResourcesList){
		this.searchedResourcesList = searchedResourcesList;
	}
	
	public List<ResourceInfo> getSearchedResourcesList(){
		return searchedResourcesList;
	}
	
	/**
	 * True only for the group or user types, never for application roles or "".
	 */
	public boolean isUserGroupTypeSelected(){
		return Principal.PrincipalType.WLS_GROUP.toString().equals(this.getSelectedRoleType())
				|| Principal.PrincipalType.WLS_USER.toString().equals(this.getSelectedRoleType());
	}
	
	/**
	 * Ignores null. Otherwise it reads the resource's type from the application policy MBean and
	 * copies in the matcher class as the permission class, the type's actions and delimiter, and
	 * the resource name and type. Any failure is swallowed, leaving the resource recorded while
	 * the permission fields keep their old values.
	 */
	public void setSelectedSearchedResource(ResourceInfo selectedSearchedResource){
		if(selectedSearchedResource != null){
			this.selectedSearchedResource = selectedSearchedResource;
			//find the class name and the permissionActions; 
			MBeanServerConnection mbconn = getMasConn();
			ObjectName jpsAppObj = JpsMXBeanUtil.queryAppPolicyObjectName(mbconn, getTargetName(), getTargetType());
			String resType = selectedSearchedResource.getResourceType();
			try {
				ResourceTypeInfo resInfo = ResourceAdminBean.queryResourceTypeInfo(mbconn, jpsAppObj, selectedAppStripeId, resType);
				if (resInfo != null){
					delimiter = resInfo.getDelimiter();
					setPermissionClassName(resInfo.getMatcherClass());
					permissionActionsList = resInfo.getActions();
					setPermissionResource(selectedSearchedResource.getName());
					setPermissionResourceType(resType);
					itemSelected = true; // allow a new search screen. 
				}
			}catch(Exception e){}
		}
	}
	
	/**
	 * Only acts when resource-type selection is on. It fills class, actions, delimiter and type
	 * from selectedResourceType but leaves permissionResource alone. Unlike
	 * setSelectedSearchedResource, it lets lookup exceptions propagate.
	 */
	public void setAllValues() throws Exception {
		MBeanServerConnection mbconn = getMasConn();
		ObjectName jpsAppObj = JpsMXBeanUtil.queryAppPolicyObjectName(mbconn, getTargetName(), getTargetType());
		if (useResourceTypeSelection){
			String resType = selectedResourceType;
			ResourceTypeInfo resInfo = ResourceAdminBean.queryResourceTypeInfo(mbconn, jpsAppObj, selectedAppStripeId, resType);
			if (resInfo != null){
				delimiter = resInfo.getDelimiter();
				setPermissionClassName(resInfo.getMatcherClass());
				permissionActionsList = resInfo.getActions();
				setPermissionResourceType(resType);
			}
		} 
	}
	
	public ResourceInfo getSelectedSearchedResource(){
		return selectedSearchedResource;
	}
	
	public void setSelectedPermissionActionsList(List<String> selectedPermissionActionsList){
		this.selectedPermissionActionsList = selectedPermissionActionsList;
	}
	
	public List<String> getSelectedPermissionActionsList(){
		return selectedPermissionActionsList;
	}
	
	public void setPermissionActionsList(List<String> permissionActionsList){
		this.permissionActionsList = permissionActionsList;
	}
	
	public List<String> getPermissionActionsList(){
		return permissionActionsList;
	}
	
	public void setPermissionResourceType(String permissionResourceType){
		this.permissionResourceType = permissionResourceType;
	}
	
	public String getPermissionResourceType(){
		return permissionResourceType;
	}

	public String getDelimiter(){
		return delimiter; 
	}
	
	/**
	 * Second property name for the same selectedRoleNameList field.
	 */
	public void setSelectedRoleNameList1(List<String> selectedRoleNameList) {
		this.selectedRoleNameList = selectedRoleNameList;
	}

	public List<String> getSelectedRoleNameList1() {
		return selectedRoleNameList;
	}	

	public void setDispNameSearchSupported(boolean dispNameSearchSupported) {
		this.dispNameSearchSupported = dispNameSearchSupported;
	}

	public boolean isDispNameSearchSupported() {
		return dispNameSearchSupported;
	}	
	
	public void setItemSelected(boolean itemSelected) {
		this.itemSelected = itemSelected;
	}

	public boolean isItemSelected() {
		return itemSelected;
	}	

	public void setResourceTypeSelected(boolean resourceTypeSelected) {
		this.resourceTypeSelected = resourceTypeSelected;
	}

	public boolean isResourceTypeSelected() {
		return resourceTypeSelected;
	}		
	
	public void setAdvroleTypeList(List<LabelValuePair> advroleTypeList) {
		this.advroleTypeList = advroleTypeList;
	}

	public List<LabelValuePair> getAdvroleTypeList() {
		return advroleTypeList;
	}	
		
	public void setAdvPrinName(String advPrinName) {
		this.advPrinName = advPrinName;
	}

	public String getAdvPrinName() {
		return advPrinName;
	}	
	
	public void setAdvPrinDispName(String advPrinDispName) {
		this.advPrinDispName = advPrinDispName;
	}

	public String getAdvPrinDispName() {
		return advPrinDispName;
	}	
	
	public void setSelectedAdvRoleType(String selectedAdvRoleType) {
		this.selectedAdvRoleType = selectedAdvRoleType;
	}

	public String getSelectedAdvRoleType() {
		return selectedAdvRoleType;
	}	

	public void setUseAdvanced(boolean useAdvanced) {
		this.useAdvanced = useAdvanced;
	}

	public boolean isUseAdvanced() {
		return useAdvanced;
	}		
	
	public void setEditPermResExists(boolean editPermResExists) {
		this.editPermResExists = editPermResExists;
	}

	public boolean isEditPermResExists() {
		return editPermResExists;
	}	

	public void setEditPermissionResourceType(String editPermissionResourceType) {
		this.editPermissionResourceType = editPermissionResourceType;
	}

	public String getEditPermissionResourceType() {
		return editPermissionResourceType;
	}		
	
	public void setSysPolicyType(boolean sysPolicyType) {
		this.sysPolicyType = sysPolicyType;
	}

	public boolean isSysPolicyType() {
		return sysPolicyType;
	}
	
	/**
	 * Looks up users when flag is true and groups otherwise, recording whether the whole result
	 * came back in allRecordsFetched. With no partition name the lookup runs in the current
	 * context. Otherwise the partition's ID is read from its MBean, and the lookup runs as a
	 * Callable under that partition's tenant context, obtained through the HK2 global service
	 * locator. If no tenant context is found, an empty list is returned and allRecordsFetched is
	 * not touched.
	 */
	private List<UserInfo> switchPartitionContext(String partitionName, boolean flag, String name, 
			String nameSearchCriteria, String displayName, String dispNameSearchCriteria) 
			throws FileNotFoundException, URISyntaxException, IllegalAccessException, IDBeanException, 
			ConnectionException, PolicyException, NoSuchSubjectException, SubjectNotUniqueException, 
			InvalidFilterException, ExecutionException, Exception {
		if ((partitionName == null) || (partitionName.isEmpty())){
			if (flag) {
				List<UserInfo> users = new ArrayList<UserInfo>();
				allRecordsFetched = UserRoleUtil.fetchUserListIGF(name, nameSearchCriteria, displayName,
						dispNameSearchCriteria, users);
				return users;
			} else {
				List<UserInfo> groups = new ArrayList<UserInfo>();
				allRecordsFetched = UserRoleUtil.fetchGroupListIGF(name, nameSearchCriteria, displayName,
						dispNameSearchCriteria, groups);
				return groups;
			}
		} else {
			// run the lookup inside the tenant context of the partition
			List<UserInfo> userInfoList = new ArrayList<UserInfo>();	
			// For example, partition "p1" gives the MBean name com.bea:Type=Partition,Name=p1.
			String partMbeanName = "com.bea:Type=Partition,Name="+partitionName;
			ObjectName objName = new ObjectName(partMbeanName);
			String partID = (String)getMasConn().getAttribute(objName, ATTR_NAME_PARTITION_ID);
			ServiceLocator locator = GlobalServiceLocator.getServiceLocator();
			TenantManager tenantManager = locator.getService(TenantManager.class, new Annotation[0]);
			TenantTaskRunner tenantTaskRunner = locator.getService(TenantTaskRunner.class, new Annotation[0]);
			TenantContext tc = tenantManager.getTenantContextForPartition(partID);
			// Final copies for the anonymous Callable to capture.
			final boolean flag1 = flag; 
			final String name1 = name;
			final String nameSearchCriteria1 = nameSearchCriteria;
			final String displayName1 = displayName;
			final String dispNameSearchCriteria1 = dispNameSearchCriteria;
			if(tc != null){
				userInfoList = (List)tenantTaskRunner.switchTenantContext(tc.getServiceUUID(), 
						TenantTaskRunner.PropagationMode.ALL, new Callable<List<UserInfo>>() {
								public List<UserInfo> call() throws Exception {
									if (flag1) {
										List<UserInfo> users = new ArrayList<UserInfo>();
										allRecordsFetched = UserRoleUtil.fetchUserListIGF(name1, nameSearchCriteria1, displayName1,
												dispNameSearchCriteria1, users);
										return users;
									} else {
										List<UserInfo> groups = new ArrayList<UserInfo>();
										allRecordsFetched = UserRoleUtil.fetchGroupListIGF(name1, nameSearchCriteria1, displayName1,
												dispNameSearchCriteria1, groups);
										return groups;
									}
							 }
				});
			}
			return userInfoList;
		}
	}
	
	/**
	 * Returns the target's partitionName property, or "" when the name or type is null, the target
	 * is unknown, or the property is absent. An empty result tells switchPartitionContext to skip
	 * the tenant switch.
	 */
	private String inPartitionContext(String targetName, String targetType){
		String partitionName = "";
		if (targetName == null || targetType == null) {
			return partitionName;
		}
		TargetInstance inst = null;
		try {
			inst = TargetManager.getInstance().getTargetInfo(targetName, targetType);
		} catch (TargetNotFoundException e) {
			return partitionName;
		}
		// The property lookup is not guarded against a null target record from getTargetInfo.
		if (inst.getProperties().getValue("partitionName") != null) {
			partitionName = inst.getProperties().getValue("partitionName");
		}
		return partitionName;
	}

	public boolean isAllRecordsFetched() {
		return allRecordsFetched;
	}

	/**
	 * Picks the "too many results" text for the group or user type; any other selected type, such
	 * as an application role, gets null.
	 */
	public String getNotAllRecordsFetchedMsg() {
		String result = null;
		if (Principal.PrincipalType.WLS_GROUP.toString().equals(
				this.getSelectedRoleType())){
			result = rscBundle.getString("SEARCH_RESULT_TOO_BIG_GTOUP_MSG");
		} else if (Principal.PrincipalType.WLS_USER.toString().equals(
				this.getSelectedRoleType())){
			result = rscBundle.getString("SEARCH_RESULT_TOO_BIG_USER_MSG");
		}
		
		return result;
	}
	
	
}
