/*
 * Supplies the policy editor with text, HTTP method choices and a resource identifier for a URL
 * pattern inside a web application. The constructor decides read-only status once, through
 * ResourceUtils.isDDBaseSecurityModel with the domain edit MBean connection, and isReadOnly
 * reports that cached result. getResourceID resolves the scoped application name. It then combines
 * that name with the normalized context root, the module name or URI and the chosen HTTP method
 * into a URLResource string. The method list is built on first use and cached, and the other
 * overrides return localized messages by key.
 */
package oracle.sysman.as.wlsc.model.security.policies;

import java.util.List;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.ResourceUtils;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.emas.sdk.util.GeneralUtil;

import weblogic.security.service.URLResource;

public class PolicyModelURLPatternHelper extends PolicyModelHelperImplBase {

    /**
     * Set only in the constructor, so it reflects the deployment as it was when this helper was
     * created.
     */
    private boolean _readOnly;

    /**
     * @return the readOnly
     */
    @Override
    public boolean isReadOnly() {
        return _readOnly;
    }
    /**
     * Cached select items; null until the first call to getMethodResourceSelects.
     */
    private List<SelectItem> methodSelects;

    /**
     * Creates a new instance of PolicyModelURLPatternHelper
     */
    public PolicyModelURLPatternHelper(WLSModelContext context, ResourceInfo resourceInfo) {
        super(context, resourceInfo);

        // Evaluated once against the deployment MBean returned by the base class, using the
        // context's domain edit connection; the result is what isReadOnly returns.
        _readOnly = ResourceUtils.isDDBaseSecurityModel(
                context.getDomainEditMBeanServerConnection(),
                getResourceWLSSystemOrAppDeployMBean());
    }

    @Override
    public List<SelectItem> getMethodResourceSelects() {
        if (methodSelects == null) {
            // Eight labels that match by position the eight values below; a new method must be
            // added to both arrays at the same index.
            String[] methodNames = {
                SecurityUtils.getLocalizedMessage("security.policy.editor.method.all.label"),
                SecurityUtils.getLocalizedMessage("webapp.application.urlpattern.policies.methods.get"),
                SecurityUtils.getLocalizedMessage("webapp.application.urlpattern.policies.methods.post"),
                SecurityUtils.getLocalizedMessage("webapp.application.urlpattern.policies.methods.delete"),
                SecurityUtils.getLocalizedMessage("webapp.application.urlpattern.policies.methods.put"),
                SecurityUtils.getLocalizedMessage("webapp.application.urlpattern.policies.methods.head"),
                SecurityUtils.getLocalizedMessage("webapp.application.urlpattern.policies.methods.options"),
                SecurityUtils.getLocalizedMessage("webapp.application.urlpattern.policies.methods.trace")
            };

            // The empty value is the "all" entry. The rest are upper-case HTTP method names that
            // reach the resource ID unchanged.
            String[] methods = {
                "", "GET", "POST", "DELETE", "PUT", "HEAD", "OPTIONS", "TRACE"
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
    public String getResourceID(WLSModelContext context, Object methodResourceID) throws Exception {
        // Resolves the application name together with its partition scope. If that gives null, the
        // method returns null instead of an ID, and callers must handle that.
        String applicationName = ResourceUtils.getAppOrResourcesNameWithScope(
                getResourceMBean(), getPartitionName(), context);
        if (applicationName == null) {
            return null;
        }
        // The module name or URI from the resource info becomes the URI part of the URLResource.
        String uriName = getResourceInfo().getModuleNameOrUri();
        // "" or null, as with the "all" choice, gives a null method, so no method goes into the
        // resource; a value such as "GET" is passed on as is.
        String method = GeneralUtil.isEmpty(methodResourceID) ? null : methodResourceID.toString();

        //do normalization on contextPath.
        String normalizedContextRoot = ResourceUtils.normalizeContextRoot(getContextRoot());
        //the query string is passed as null.
        URLResource urlResource = new URLResource(applicationName, normalizedContextRoot, uriName, method, null);
        return urlResource.toString();
    }

    @Override
    public String getPageMessage() {
        return SecurityUtils.getLocalizedMessage("webapp.module.urlpattern.policies.table.introduction");
    }

    @Override
    public String getMethodResourceTypeDisplayString() {
        return SecurityUtils.getLocalizedMessage("webapp.application.urlpattern.policies.methods.label");
    }

    @Override
    public String getMethodInlineMessage() {
        return SecurityUtils.getLocalizedMessage("webapp.application.urlpattern.policies.methods.introduction");
    }

    @Override
    public String getConditionSectionMessage() {
        return SecurityUtils.getLocalizedMessage("webapp.module.urlpattern.policies.conditions.introduction");
    }

    @Override
    public String getResourceNameDisplayStringLong() {
        String appName = getResourceNameDisplayStringShort();
        // Here the context root, not the module name, fills the first placeholder of the long-name
        // pattern, followed by the short application name.
        String moduleName = getContextRoot();

        return SecurityUtils.getLocalizedMessage(
                "security.resource.longname.pattern1", new Object[]{moduleName, appName});
    }

    @Override
    public String getResourceTypeDisplayString() {
        return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.urlpattern");
    }

    @Override
    public String getRoleTypeDisplayString() {
        return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.urlpattern");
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
