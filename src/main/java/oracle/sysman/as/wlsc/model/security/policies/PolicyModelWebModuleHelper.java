/*
 * Supplies the policy editor with text for a whole web module, with no method choices because
 * isHavingMethods returns false. Like the URL-pattern helper, it decides read-only status once in
 * the constructor through ResourceUtils.isDDBaseSecurityModel. It also reuses the same URL-pattern
 * message keys for its page message and role headings.
 */
package oracle.sysman.as.wlsc.model.security.policies;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.ResourceUtils;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;

public class PolicyModelWebModuleHelper extends PolicyModelHelperImplBase {

    /**
     * @return the readOnly
     */
    @Override
    public boolean isReadOnly() {
        return _readOnly;
    }
    /**
     * Computed once in the constructor and never updated afterwards.
     */
    private boolean _readOnly;

    /**
     * Creates a new instance of PolicyModelWebModuleHelper
     */
    public PolicyModelWebModuleHelper(WLSModelContext context, ResourceInfo resourceInfo) {
        super(context, resourceInfo);

        _readOnly = ResourceUtils.isDDBaseSecurityModel(
                context.getDomainEditMBeanServerConnection(),
                getResourceWLSSystemOrAppDeployMBean());
    }

    @Override
    public boolean isHavingMethods() {
        // Returning false means no method drop-down is offered, so this class builds no method
        // select items.
        return false;
    }

    @Override
    public String getPageMessage() {
        return SecurityUtils.getLocalizedMessage("webapp.module.urlpattern.policies.table.introduction");
    }

    @Override
    public String getResourceNameDisplayStringLong() {
        String appName = getResourceNameDisplayStringShort();
        // Unlike the URL-pattern helper, this fills the first placeholder of the long-name pattern
        // with the module name or URI rather than the context root.
        String moduleName = getModuleNameOrUri();

        return SecurityUtils.getLocalizedMessage(
                "security.resource.longname.pattern1", new Object[]{moduleName, appName});
    }

    @Override
    public String getResourceTypeDisplayString() {
        return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.warmodule");
    }

    @Override
    public String getRolesTablePageHeader() {
        return SecurityUtils.getLocalizedMessage("webapp.module.urlpattern.roles.table.page.title");
    }

    @Override
    public String getRolesTablePageMessage() {
        return SecurityUtils.getLocalizedMessage("webapp.module.urlpattern.roles.table.introduction");
    }

    @Override
    public String getRoleCreatePageHeader() {
        return SecurityUtils.getLocalizedMessage("assistant.webapp.application.urlpattern.roles.create.title");
    }

    @Override
    public String getRoleEditPageHeader() {
        return SecurityUtils.getLocalizedMessage("assistant.webapp.application.urlpattern.roles.edit.title");
    }
}
