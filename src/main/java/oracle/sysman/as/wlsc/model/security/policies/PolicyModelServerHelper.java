/*
 * Supplies the policy and role editor with server-specific text, a method drop-down and a resource
 * identifier when the secured resource is a WebLogic server. The constructor reads the server's
 * Name key property from the resource MBean. It stores that name in the navigation parameters,
 * next to a fixed type, and in _serverName, which getResourceID later uses to build a
 * ServerResource string. The method choices are built on first request and cached. The remaining
 * overrides each return one localized message by key.
 */
package oracle.sysman.as.wlsc.model.security.policies;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.emas.sdk.util.GeneralUtil;

import weblogic.security.service.ServerResource;

public class PolicyModelServerHelper extends PolicyModelHelperImplBase {

    /**
     * Built on the first call to getMethodResourceSelects and reused after that; it stays null
     * until then.
     */
    private List<SelectItem> methodSelects;
    /**
     * Server name read from the resource MBean at construction; every ID from getResourceID is
     * built with it.
     */
    private String _serverName;

    /**
     * Creates a new instance of PolicyModelServerHelper
     */
    public PolicyModelServerHelper(WLSModelContext context, ResourceInfo resourceInfo) {
        super(context, resourceInfo);
        // _navigationParams can be used here even though it is declared at the end of the class,
        // because Java runs field initializers after super(...) returns and before the rest of the
        // constructor body.
        _navigationParams.put("target", getResourceMBean().getKeyProperty("Name"));
        _navigationParams.put("type", "weblogic_j2eeserver");
        _serverName = getResourceMBean().getKeyProperty("Name");
    }

    @Override
    public List<SelectItem> getMethodResourceSelects() {
        if (methodSelects == null) {
            // The labels here and the values in methods have the same length and order, five each.
            // The first label, for all methods, goes with the empty value, so adding an action
            // means adding to both arrays at the same index.
            String[] methodNames = {
                SecurityUtils.getLocalizedMessage("security.policy.editor.method.all.label"),
                SecurityUtils.getLocalizedMessage("core.server.serverpolicies.method.boot.label"),
                SecurityUtils.getLocalizedMessage("core.server.serverpolicies.method.shutdown.label"),
                SecurityUtils.getLocalizedMessage("core.server.serverpolicies.method.lock.label"),
                SecurityUtils.getLocalizedMessage("core.server.serverpolicies.method.unlock.label")
            };

            // The empty string is the value of the "all" choice; getResourceID turns it into a
            // null method.
            String[] methods = {
                "", "boot", "shutdown", "lock", "unlock"
            };
            methodSelects = GeneralUtil.getSelectChoiceUIData(methodNames, methods);
        }

        return methodSelects;
    }

    @Override
    public boolean isHavingMethods() {
        return true;
    }

    @Override
    public String getResourceID(WLSModelContext context, Object methodResourceID) {
        // An empty or null selection, such as the "all" choice's "", becomes a null method, so the
        // ID carries only the server name. A value such as "boot" is passed through its toString
        // unchanged.
        String method = GeneralUtil.isEmpty(methodResourceID) ? null : methodResourceID.toString();
        // The first argument is always null; only the server name and the method vary between IDs.
        ServerResource res = new ServerResource(null, _serverName, method);
        return res.toString();
    }

    @Override
    public String getPageMessage() {
        return SecurityUtils.getLocalizedMessage("core.server.serverpolicies.introduction");
    }

    @Override
    public String getMethodLabel() {
        return SecurityUtils.getLocalizedMessage("core.server.serverpolicies.methods.label");
    }

    @Override
    public String getMethodInlineMessage() {
        return SecurityUtils.getLocalizedMessage("core.server.serverpolicies.methods.introduction");
    }

    @Override
    public String getConditionSectionMessage() {
        return SecurityUtils.getLocalizedMessage("core.server.serverpolicies.conditions.introduction");
    }

    @Override
    public String getResourceTypeDisplayString() {
        return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.server");
    }

    @Override
    public String getMethodResourceTypeDisplayString() {
        return SecurityUtils.getLocalizedMessage("security.globalpolicy.table.resource.type.serveraction");
    }

    @Override
    public String getRoleTypeDisplayString() {
        return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.serverrole");
    }

    @Override
    public String getRolesTablePageHeader() {
        return SecurityUtils.getLocalizedMessage("core.server.roles.table.page.title");
    }

    @Override
    public String getRolesTablePageMessage() {
        return SecurityUtils.getLocalizedMessage("core.server.roles.table.introduction");
    }

    @Override
    public String getRoleCreatePageHeader() {
        return SecurityUtils.getLocalizedMessage("assistant.create.server.roles.title");
    }

    @Override
    public String getRoleEditPageHeader() {
        return SecurityUtils.getLocalizedMessage("assistant.edit.server.roles.title");
    }

    @Override
    public Map<String, String> getNavigationParams() {
        // Returns the field itself, not a copy, so a caller that changes the map changes this
        // helper's parameters.
        return _navigationParams;
    }

    @Override
    public boolean isEMTarget() {
        return true;
    }
    /**
     * Initialized at its declaration, so the map exists before the constructor body puts target
     * and type into it.
     */
    private Map<String, String> _navigationParams = new HashMap<String, String>();
}
