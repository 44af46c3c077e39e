/*
 * Drives the roles table region for one security resource. initializeData builds a policy model
 * helper from the injected ResourceInfo, finds the resource's MBean and realm, and loads the
 * role-mapper provider choices and page texts; when a role name was preselected, it also loads the
 * table and opens that role for editing. Table rows come from the realm through
 * initializeTableData. Create, delete and update are each carried out by invoking operations on
 * the role's provider MBean. setResourceInfo must be called before initializeData, and beginEdit
 * must run before commitUpdate, since it fills the entry and expression buffer that the update
 * writes back.
 */
package oracle.sysman.as.wlsc.model.security.roles;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.faces.model.SelectItem;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.security.roles.RoleTableBean;
import oracle.sysman.as.wlsc.model.exceptions.PropertyException;
import oracle.sysman.as.wlsc.model.security.policies.PolicyModelHelper;
import oracle.sysman.as.wlsc.model.security.policies.PolicyModelHelperImplBase;
import oracle.sysman.as.wlsc.model.security.utils.PolicyRoleUtils;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.ResourceUtils;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.model.security.utils.policy.PolicyNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.parser.PolicyNodeParser;
import oracle.sysman.as.wlsc.model.security.utils.policy.parser.PolicyNodeParserFactory;
import oracle.sysman.as.wlsc.model.security.utils.policy.parser.internal.EntitlementsParser;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.ExceptionUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.util.GeneralUtil;

public class RolesRegionModelBean extends BaseTableTxModelBean {
    
    private static final Logger LOG = Logger.getLogger(RolesRegionModelBean.class);
    
    public static final String BEAN_NAME = "pageFlowScope.as_wlsc_model_security_roles_RolesRegionModelBean";
    
    public static final String VIEW_SCOPE_MAP_KEY_TREE_MODEL = "VIEW_SCOPE_MAP_KEY_TREE_MODEL";
    
    /**
     * realm whose roles are shown, resolved from the resource when not set.
     */
    private ObjectName _realmMBeanName;
    
    /**
     * Set through setResourceInfo before initializeData. The helper, the page texts and the
     * WAR-module branches all read its resource type, so a null value stops initialization with a
     * logged warning.
     */
    private ResourceInfo _resourceInfo;
    
    // whether resource info is shown
    private boolean _showResourceInfo = false;
    
    /**
     * Role-mapper provider choices for role creation, loaded from the realm during initializeData.
     */
    private List<SelectItem> _providerSelects;
    
    /**
     * Resource ID of the current resource. It is recomputed by initializeTableData, overwritten by
     * beginEdit with the edited role's ID, and stamped onto entries made by beginCreate.
     */
    private String _resourceID;
    
    /**
     * Built in initializeData from _resourceInfo; it supplies the resource ID, the resource MBean,
     * the read-only flag and the page texts.
     */
    private PolicyModelHelper _helper;
    
    /**
     * System or application deployment MBean of the resource, used to resolve the realm and the
     * application module type.
     */
    private ObjectName _resourceMBean;
    
    /**
     * used when role being specified
     */
    private String _preSelectedRoleName;
    
    /**
     * used for role creation
     */
    private RoleTableBean _newRoleEntry;
        
    /**
     * used for role conditions edition
     */
    private RoleTableBean _roleEntryForEditing;    
    
    /**
     * expression of the role being edited
     */
    private StringBuilder _roleExpressionForEditing;
    
    /**
     * description of page
     */
    private String _pageMessage;
    
    /**
     * header of editing tab
     */
    private String _editPageHeader;
    
    /**
     * message of editing tab
     */
    private String _editPageMessage;
    
    /**
     * header of creation tab
     */
    private String _createPageHeader;
    
    /**
     * resource display name, used in resource info section
     */
    private String _resourceName;
    
    /**
     * resource typedisplay name, used in resource info section
     */
    private String _resourceType;
    
    /**
     * Read-only flag copied from the helper in _initPageHeader.
     */
    private boolean _reanOnly = false;
    
    private String _applicationModuleType;
    
    /**
     * Prefix added to this bean's log messages.
     */
    static final String logPrefix = "RoleTreeTableRegionModelBean ##";
    
    /**
     * cached expression root node
     */
    private PolicyNode _exprTreeRoot;
    
    /**
     * Order matters: the helper must exist before the resource MBean is read, and the MBean before
     * the realm can be resolved; the realm must be known before provider choices are loaded.
     * _initPageHeader needs both the helper and the MBean. Any exception is logged and swallowed,
     * leaving the later fields unset.
     */
    @Override
    public void initializeData() {
        try {
            super.initializeData(); 
            WLSModelContext context = getWLSModelContext();
            
            _helper = PolicyModelHelperImplBase.getHelper(context, _resourceInfo);
            _resourceMBean = _helper.getResourceWLSSystemOrAppDeployMBean();
            // An explicitly set realm wins; otherwise the realm is derived from the resource
            // MBean.
            if (_realmMBeanName == null) {
                _realmMBeanName = SecurityUtils.getRealmForResouece(_resourceMBean, getWLSModelContext());
            }
            _providerSelects = PolicyRoleUtils.getRoleMapperProviderChoiceForCreation(getMasConn(), _realmMBeanName);
            
            _initPageHeader();
            
            // The table is loaded here only to find the row whose role name equals the preselected
            // name. The first match is opened with beginEdit; if none matches, no role is opened.
            if (isRolePreselected()) {
                // if given role needed to display , we need manually perform a selection action
                List<RoleTableBean> roleTableBeans = (List<RoleTableBean> ) initializeTableData();
                
                if (roleTableBeans != null) {
                    for (RoleTableBean roleTableBean : roleTableBeans) {
                        // Reached only when isRolePreselected returned true, so the preselected
                        // name is non-empty here.
                        if (_preSelectedRoleName.equals(roleTableBean.getRoleName())) {
                            beginEdit(roleTableBean);
                            break;
                        }
                    }
                }
                
            }
        } catch (Exception e) {
            LOG.warning(logPrefix+"Exception occurs during initializeData", e);
        }
    }
    
    /**
     * Walks every role of the edited role's provider and logs each role's properties at fine
     * level. It uses the provider's cursor operations: listAllRoles returns a token, and
     * haveCurrent, getCurrentProperties and advance step through it. The finally block closes the
     * cursor even if reading fails, and errors are only logged.
     */
    private void _listRoles() {
        try {
            WLSMBeanWrapper providerBean = _getProvideMBean(_roleEntryForEditing);
            LOG.fine("begin !!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            String token = (String) providerBean.invokeOperation("listAllRoles", Integer.valueOf(0));
            try {
            while ((Boolean) providerBean.invokeOperation("haveCurrent", token)) {
                Properties policy = (Properties) providerBean.invokeOperation("getCurrentProperties", token);
                
                for (Object key : policy.keySet()) {
                    String value = policy.getProperty((String)key);
                    LOG.fine(key + " : " + value);
                }
                providerBean.invokeOperation("advance", token);
                LOG.fine("\n");
            }
            } finally {
                providerBean.invokeOperation("close", token);
            }
            LOG.fine("end !!!!!!!!!!!!!!!!!!!!!!!!!!!!");

        } catch (Exception e) {
            LOG.warning(e.getMessage(), e);
        }
    }
    
    /**
     * Fills the page texts once from the helper. It reads _resourceMBean and _helper, so it must
     * run after both are set in initializeData.
     */
    private void _initPageHeader() {
        ObjectName applicationMBean = _resourceMBean; 
        _applicationModuleType = ResourceUtils.getApplicationModuleType(getEditMBeanConnection(), applicationMBean);
        
        _createPageHeader = _helper.getRoleCreatePageHeader();
        
        _editPageHeader = _helper.getRoleEditPageHeader();
        
        _pageMessage = _helper.getRolesTablePageMessage();
        
        // Global roles get their own introduction text. Either pattern is formatted with the
        // preselected role name, so the edit message reflects that name as it was at
        // initialization, not a role opened later.
        String editPageMessagePattern = _resourceInfo.getResourceType() == ResourceUtils.GLOBALROLES ? "security.role.editrole.global.introduction" : "security.role.editrole.introduction";
        _editPageMessage = SecurityUtils.getLocalizedMessage(editPageMessagePattern,new Object[]{getPreSelectedRoleName()});
        
        _reanOnly = _helper.isReadOnly();
        
        _resourceType = _helper.getResourceTypeDisplayString();
        _resourceName = _helper.getResourceNameDisplayStringLong();
    }
    
    public void setRealmMBeanName(ObjectName realmMBeanName) {
        _realmMBeanName = realmMBeanName;
    }
    
    public ObjectName getRealmMBeanName() {
        return _realmMBeanName;
    }

    public void setPreSelectedRoleName(String preSelectedRoleName) {
        _preSelectedRoleName = preSelectedRoleName;
    }

    public String getPreSelectedRoleName() {
        return _preSelectedRoleName;
    }
    
    /**
     * True only for a non-empty preselected name; in that case initializeData opens that role for
     * editing.
     */
    public boolean isRolePreselected() {
        return !GeneralUtil.isEmpty(_preSelectedRoleName);
    }
    
    public void setShowResourceInfo(boolean _showResourceInfo) {
        this._showResourceInfo = _showResourceInfo;
    }

    public boolean isShowResourceInfo() {
        return _showResourceInfo;
    }

    public void setResourceInfo(ResourceInfo _resourceInfo) {
        this._resourceInfo = _resourceInfo;
    }

    public ResourceInfo getResourceInfo() {
        return _resourceInfo;
    }

    
    
    public StringBuilder getExpression() {
        return _roleExpressionForEditing ;
    }


    public String getResourceId() {
        return _resourceID;
    }

    public ObjectName getProviderMBean() {
        // Null until beginEdit has set an entry.
        return _roleEntryForEditing != null ? _roleEntryForEditing.getProviderMBeanName() : null;
    }

    public String getResourceName() {
        return _resourceName;
    }
    
    public String getResourceType() {
        return _resourceType;
    }
    
    public String getPageMessage() {
        return _pageMessage;
    }

    public String getEditPageHeader() {
        // The stored header is a MessageFormat pattern, filled with the edited role's name, or
        // with an empty string when no role is being edited. For example, a pattern such as "Edit
        // {0}" with role Admin gives "Edit Admin".
        return MessageFormat.format(_editPageHeader, _roleEntryForEditing == null ? "" : _roleEntryForEditing.getRoleName()); 
    }
    
    public String getEditPageMessage() {
        return _editPageMessage;
    }

    public String getCreatePageHeader() {
        return _createPageHeader;
    }
    
    public boolean isReadOnly() {
        return _reanOnly;
    }
    
    public String getReanOnlyMessage() {
        // Returns the localized read-only note only for read-only resources; otherwise it returns
        // null.
        if (_reanOnly) {
            return SecurityUtils.getLocalizedMessage("app.application.roles.table.introduction.readonlynote");
        }
        
        return null;
    }
    
    /**
     * Starts a fresh creation entry with an empty role name and stamps it with the current
     * resource ID, which commitCreate uses outside the WAR-module branch.
     */
    public RoleTableBean beginCreate() {
        _newRoleEntry = new RoleTableBean("");
        _newRoleEntry.setResourceID(_resourceID);
        return  _newRoleEntry;
    }
    
    public RoleTableBean getNewRoleEntry() {
        // Lazily creates an entry with an empty role name but, unlike beginCreate, sets no
        // resource ID.
        if (_newRoleEntry == null){
            _newRoleEntry = new RoleTableBean("");
        }
        return _newRoleEntry;
    }
    
    public Object getProviderSelects() {
        return _providerSelects;
    }

    public RoleTableBean getRoleEntryForEditing() {
        return _roleEntryForEditing;
    }
    
    /**
     * Wraps the role's provider MBean on the domain runtime connection. It throws
     * IllegalArgumentException when the role carries no provider, so every commit path stops at
     * such a row.
     */
    public WLSMBeanWrapper _getProvideMBean(RoleTableBean roleBean) {
        ObjectName provider = roleBean.getProviderMBeanName();
        if (provider == null) {
            throw new IllegalArgumentException("No provider MBean found.");
        }
        return new WLSMBeanWrapper(getWLSModelContext().getDomainRuntimeMBeanServerConnection(), provider) ;
    }
    
    @Override
    public void commitCreate() throws Exception {
        try {
            RoleTableBean newRole = _newRoleEntry;
            if (newRole == null) {
                return;
            }
            String validationMsg = null;
            WLSModelContext context = getWLSModelContext();
            WLSMBeanWrapper providerBean = _getProvideMBean(newRole);
            int resType = getResourceInfo().getResourceType();
            // For a WAR module the role is scoped to a URL pattern taken from the entry's name. A
            // resource info is built for that pattern, and its helper yields the resource ID used
            // for both the existence check and the creation.
            if (resType == ResourceUtils.WAR_MODULE) {
                
                String roleName = newRole.getRoleName();
                String urlPattern = newRole.getName();
                
                ResourceInfo info = ResourceUtils.createNewURLPatternResourceInfo(getResourceInfo(), urlPattern);
                PolicyModelHelper helper = PolicyModelHelperImplBase.getHelper(context, info);
                String resourceID = helper.getResourceID(context,null);
                
                Boolean exists = (Boolean)providerBean.invokeOperation("roleExists", resourceID, roleName);
                // A null result from roleExists counts as not existing. A duplicate is reported as
                // a property error on roleName, whereas the other branch raises an application
                // exception.
                if(exists!=null && exists){
                    validationMsg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
                            "security.role.createrole.name.duplicate");
                    throw new PropertyException("roleName",validationMsg);
                    
                }
                
                providerBean.invokeOperation("createRole", resourceID,
                        roleName, null);
            } else {
                // Other resource types use the resource ID stored on the entry, as set by
                // beginCreate.
                Boolean exists = (Boolean)providerBean.invokeOperation("roleExists", newRole.getResourceID(), newRole.getRoleName());
                if(exists!=null && exists){
                    validationMsg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
                            "security.role.createrole.name.duplicate");
                    throw ExceptionUtils.createEMApplicationException(validationMsg,validationMsg);
                    
                }
                providerBean.invokeOperation("createRole", newRole.getResourceID(),
                        newRole.getRoleName(), null); 
            }
        } catch (Exception e) {
            throw e;
        }
        
    }

    @Override
    protected void commitDelete() throws Exception {
        try {
            // A null selection means there is nothing to delete. Rows are removed one by one, each
            // through its own provider. An exception stops the loop and propagates, so rows
            // already removed stay removed.
            List<ConsoleValueObject> selected = getCurrentSelectedRows();
            if (selected == null) {
                return ;
            }
            for (int i = 0; i < selected.size(); i++) {
                RoleTableBean roleTableBean = (RoleTableBean) selected.get(i);
                WLSMBeanWrapper providerBean = _getProvideMBean(roleTableBean);
                providerBean.invokeOperation("removeRole", roleTableBean.getResourceID(), roleTableBean.getRoleName());
                
            }
        } catch (Exception e) {
            throw e;
        }
    }
    
    @Override
    public void commitUpdate() throws Exception {
        try {
            // The expression is null until beginEdit runs, so an update without a prior edit does
            // nothing.
            if (getExpression() == null) {
                return;
            }
            // The edited expression text is copied onto the entry first, so the value that is
            // logged and the value sent to setRoleExpression are the same.
            _roleEntryForEditing.setRoleConditions(getExpression().toString());
            if (LOG.isFineEnabled()) {
                LOG.fine(logPrefix + " expression = " + _roleEntryForEditing.getRoleConditions());
            }
            WLSMBeanWrapper providerBean = _getProvideMBean(_roleEntryForEditing);
            providerBean.invokeOperation("setRoleExpression", _roleEntryForEditing.getResourceID(),
                    _roleEntryForEditing.getRoleName(), _roleEntryForEditing.getRoleConditions());
        } catch (Exception e) { 
            throw e;
        }
    }

    @Override
    protected List<? extends ConsoleValueObject> initializeTableData()
            throws Exception {
        WLSMBeanWrapper realMBean = new WLSMBeanWrapper(getMasConn(), _realmMBeanName);
        WLSModelContext context = getWLSModelContext();
        _resourceID = _helper.getResourceID(context, null);
        int resType = getResourceInfo().getResourceType();
        // WAR modules list their roles through the web-application lookup instead of by resource
        // ID.
        if (resType == ResourceUtils.WAR_MODULE ) {
            List<RoleTableBean> roleTableBeans = SecurityUtils.getWebAppRoleTableBean(context, realMBean, _helper, false, false);
            Collections.sort(roleTableBeans, ConsoleBeanComparator.getInstance(1, "name"));
            return roleTableBeans;
        }
        List<RoleTableBean> roleTableBeans = SecurityUtils.getRoleTableBeans(realMBean, _resourceID, _helper);
        
        Collections.sort(roleTableBeans, ConsoleBeanComparator.getInstance(1, "name"));
        
        return roleTableBeans;
    }
    
    /**
     * Loads the role's stored expression into the entry before anything reads its conditions, then
     * makes it the edited entry and switches _resourceID to the role's resource. It then seeds the
     * editable expression buffer and parses the conditions into a cached tree using the client's
     * locale. The provider role listing runs only when fine logging is enabled.
     */
    public void beginEdit(RoleTableBean roleEntryForEditing) {
        SecurityUtils.loadRoleExpression(getMasConn(), roleEntryForEditing);
        _roleEntryForEditing = roleEntryForEditing;
        _resourceID = roleEntryForEditing.getResourceID();
        _roleExpressionForEditing  = new StringBuilder(_roleEntryForEditing != null ? _roleEntryForEditing.getRoleConditions() : "");
        PolicyNodeParser parser = PolicyNodeParserFactory.getPolicyNodeParser(EntitlementsParser.class.getName());
        _exprTreeRoot = parser.parseStringIntoNode(_roleEntryForEditing.getRoleConditions(), NLSUtil.getClientLocale());
        if (LOG.isFineEnabled()) {
            _listRoles();
        }
    }
}
