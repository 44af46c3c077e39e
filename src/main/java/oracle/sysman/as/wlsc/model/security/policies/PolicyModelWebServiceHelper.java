/*
 * Supplies the policy editor with text, a method choice and a resource identifier for a web
 * service. Methods are reported as available, but the only choice is the "all" entry, and
 * getResourceID does not read the selected method. The identifier is built from the scoped
 * application name, the context root and the component name. The long display name pairs that
 * component name with the short application name.
 */
package oracle.sysman.as.wlsc.model.security.policies;

import java.util.List;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.ResourceUtils;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.emas.sdk.util.GeneralUtil;

import weblogic.security.service.WebServiceResource;

public class PolicyModelWebServiceHelper extends PolicyModelHelperImplBase {

    /**
     * List with a single entry, built on the first call and reused after that.
     */
    private List<SelectItem> methodSelects;

    /**
     * Creates a new instance of PolicyModelWebServiceHelper
     */
    public PolicyModelWebServiceHelper(WLSModelContext context, ResourceInfo resourceInfo) {

        super(context, resourceInfo);
    }

    @Override
    public boolean isHavingMethods() {

        return true;
    }

    @Override
    public List<SelectItem> getMethodResourceSelects() {

        if (methodSelects == null) {
            // One label and one value, each array of length one; the empty value stands for the
            // "all" choice.
            String[] methodNames = {
                SecurityUtils.getLocalizedMessage("security.policy.editor.method.all.label")};

            String[] methods = {
                ""
            };
            methodSelects = GeneralUtil.getSelectChoiceUIData(methodNames, methods);
        }
        return methodSelects;
    }

    @Override
    public String getResourceID(WLSModelContext context, Object methodResourceID) throws Exception {

        //get the application name with its scope
        String applicationName = ResourceUtils.getAppOrResourcesNameWithScope(
                getResourceMBean(), getPartitionName(), context);
        // Returns null when the scoped application name cannot be resolved, so callers must handle
        // an ID that is missing.
        if (applicationName == null) {
            return null;
        }
        String contextRoot = getContextRoot();
        String webServiceName = getComponentName();
        // The context root is used unchanged as the context path.
        String contextPath = contextRoot;

        // methodResourceID is never read and the last two arguments are always null, so for a
        // given service every selection produces the same ID.
        WebServiceResource res = new WebServiceResource(
                applicationName, contextPath, webServiceName, null, null);

        return res.toString();
    }

    @Override
    public String getResourceNameDisplayStringLong() {
        String appName = getResourceNameDisplayStringShort();
        // The component name fills the first placeholder of the long-name pattern, ahead of the
        // short application name.
        String portComponentName = getComponentName();

        return SecurityUtils.getLocalizedMessage(
                "security.resource.longname.pattern1",
                new Object[]{portComponentName, appName}
        );
    }

    @Override
    public String getResourceTypeDisplayString() {

        return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.webservice");
    }

    @Override
    public String getRoleTypeDisplayString() {
        return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.webservice");
    }

    @Override
    public String getMethodLabel() {
        return SecurityUtils.getLocalizedMessage("webservice.module.policies.methods.label");
    }

    @Override
    public String getMethodInlineMessage() {
        return SecurityUtils.getLocalizedMessage("webservice.module.policies.methods.introduction");
    }

    @Override
    public String getPageMessage() {
        return SecurityUtils.getLocalizedMessage("webservice.module.policies.introduction");

    }

    @Override
    public String getConditionSectionMessage() {
        return SecurityUtils.getLocalizedMessage("webservice.module.policies.conditions.introduction");
    }

    @Override
    public String getRolesTablePageHeader() {
        return SecurityUtils.getLocalizedMessage("assistant.webservice.module.roles.title");
    }

    @Override
    public String getRolesTablePageMessage() {
        return SecurityUtils.getLocalizedMessage("webservice.module.roles.table.introduction");
    }

    @Override
    public String getRoleCreatePageHeader() {

        return SecurityUtils.getLocalizedMessage("assistant.webservice.module.create.roles.title");
    }

    @Override
    public String getRoleEditPageHeader() {

        return SecurityUtils.getLocalizedMessage("assistant.webservice.module.edit.role.title");
    }
}
