/*
 * Builds the security-policy model for JMS system modules (resource type JMS) and for JMS modules
 * inside applications (any other type). Each method branches on getResourceType() to pick
 * localized page and role strings, or to build a weblogic JMSResource policy ID. Only system
 * modules get navigation parameters, set once in the constructor. These make the inherited
 * isNavigatable() true for them. JMS policies here carry no method choices.
 */
package oracle.sysman.as.wlsc.model.security.policies;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.ResourceUtils;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;

import weblogic.security.service.JMSResource;

/**
 * Helper class for JMS Module
 */
public class PolicyModelJMSModuleHelper extends PolicyModelHelperImplBase {

    public PolicyModelJMSModuleHelper(WLSModelContext context, ResourceInfo resourceInfo) {

        super(context, resourceInfo);

        // The _navigationParams initializer has already run by this point, even though it is
        // declared below. Like the JDBC helper, this needs a non-null resource MBean from the base
        // constructor.
        if(getResourceType() == ResourceUtils.JMS) {
            _navigationParams.put("navigation_destination", "goto_as_edit_JMSSystemModule");
            // The canonical MBean name is passed as the handle that the edit page uses to find the
            // system module.
            _navigationParams.put("handle", getResourceMBean().getCanonicalName());
        }

    }

    /**
     * Method selection is turned off, so getResourceID never reads methodResourceID.
     */
    @Override
    public boolean isHavingMethods(){
        return false;
    }

    @Override
    public String getResourceID(WLSModelContext context, Object methodResourceID) throws Exception {

        if(getResourceType() == ResourceUtils.JMS) {
            // This yields the module's name qualified by partition scope. It is null when it
            // cannot be resolved, and then no ID is produced.
            String jmsSystemModuleName = ResourceUtils.getAppOrResourcesNameWithScope(getResourceMBean(), getPartitionName(), context);
            if(jmsSystemModuleName == null ) {
                return null;
            }

            // A system module ID carries only the module name, with every other JMSResource part
            // left null.
            JMSResource res = new JMSResource(jmsSystemModuleName, null, null, null, null);
            return res.toString();
        } else {
            // For an application module, the MBean resolves to the owning application's scoped
            // name.
            String applicationName = ResourceUtils.getAppOrResourcesNameWithScope(getResourceMBean(), getPartitionName(), context);
            if(applicationName == null ) {
                return null;
            }

            // The application name plus the module name or URI identify the module. The remaining
            // parts stay null.
            JMSResource res = new JMSResource(applicationName, getModuleNameOrUri(), null, null, null);
            return res.toString();
        }
    }

    @Override
    public String getPageMessage() {
        // System modules and application modules each have their own localized text. The same
        // two-way split is used by every display method below.
        if(getResourceType() == ResourceUtils.JMS) {
            return SecurityUtils.getLocalizedMessage("jms.systemmodules.security.policies.introduction");
        } else {
            return SecurityUtils.getLocalizedMessage("jms.modules.security.policies.introduction");
        }
    }

    @Override
    public String getConditionSectionMessage() {
        if(getResourceType() == ResourceUtils.JMS) {
            return SecurityUtils.getLocalizedMessage("jms.systemmodules.security.policies.conditions.introduction");
        } else {
            return SecurityUtils.getLocalizedMessage("jms.modules.security.policies.conditions.introduction");
        }
    }

    @Override
    public String getResourceNameDisplayStringLong() {
        if(getResourceType() == ResourceUtils.JMS) {
            return super.getResourceNameDisplayStringLong();
        } else {
            // The short name comes from the MBean's "Name" key property. For example, module "jm1"
            // in application "app1" passes {jm1, app1} to pattern1.
            String appName = getResourceNameDisplayStringShort();
            String moduleName = getModuleNameOrUri();

            return SecurityUtils.getLocalizedMessage("security.resource.longname.pattern1",
                                       new Object[] { moduleName, appName });
        }
    }

    @Override
    public String getResourceTypeDisplayString() {
        if(getResourceType() == ResourceUtils.JMS) {
            return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.jmssystemmodule");
        } else {
            return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.jmsmodule");
        }
    }

    @Override
    public String getRoleTypeDisplayString() {
        if(getResourceType() == ResourceUtils.JMS) {
            return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.jmssystemmodulerole");
        } else {
            return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.jmsmodulerole");
        }
    }

    @Override
    public String getRolesTablePageHeader() {
        if(getResourceType() == ResourceUtils.JMS) {
            return SecurityUtils.getLocalizedMessage("jms.systemmodules.roles.table.page.title");
        } else {
            return SecurityUtils.getLocalizedMessage("jms.module.roles.table.page.title");
        }

    }

    @Override
    public String getRolesTablePageMessage() {
        if(getResourceType() == ResourceUtils.JMS) {
            return SecurityUtils.getLocalizedMessage("jms.systemmodules.security.roles.table.introduction");
        } else {
            return SecurityUtils.getLocalizedMessage("jms.module.roles.table.introduction");
        }
    }

    @Override
    public String getRoleCreatePageHeader() {
        if(getResourceType() == ResourceUtils.JMS) {
            return SecurityUtils.getLocalizedMessage("assistant.create.jmssystemmodules.security.roles.title");
        } else {
            return SecurityUtils.getLocalizedMessage("assistant.create.jms.module.roles.title");
        }
    }

    @Override
    public String getRoleEditPageHeader() {
        if(getResourceType() == ResourceUtils.JMS) {
            return SecurityUtils.getLocalizedMessage("assistant.edit.jmssystemmodules.security.roles.title");
        } else {
            return SecurityUtils.getLocalizedMessage("assistant.edit.jms.module.roles.title");
        }
    }

    /**
     * For system modules this is filled once in the constructor. Otherwise it stays empty, and the
     * same mutable map is returned on every call.
     */
    private Map<String,String> _navigationParams = new HashMap<String, String>();

    @Override
    public Map<String, String> getNavigationParams() {
        return _navigationParams;
    }
}
