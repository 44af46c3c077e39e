/*
 * Builds the security-policy model for JDBC data sources (resource type JDBC) and for JDBC modules
 * (any other type). Nearly every method branches on getResourceType(): it picks localized page
 * strings, builds a weblogic JDBCResource ID for the policy, and offers a fixed list of data
 * source methods. Data sources also get navigation parameters at construction, so only they can
 * link to a details page. Every other type leaves the map empty, so the inherited isNavigatable()
 * returns false for it.
 */
package oracle.sysman.as.wlsc.model.security.policies;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.model.SelectItem;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.ResourceUtils;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.emas.sdk.util.GeneralUtil;

import weblogic.security.service.JDBCResource;

/**
 * Helper class for JDBC DataSource and JDBC SystemModule
 */
public class PolicyModelJDBCResourceHelper extends PolicyModelHelperImplBase {

    /**
     * Method choices, built on the first call to getMethodResourceSelects() and then reused, so
     * the localized labels are looked up only once per helper.
     */
    private List<SelectItem> methodSelects;

    public PolicyModelJDBCResourceHelper(WLSModelContext context, ResourceInfo resourceInfo) {

        super(context, resourceInfo);

        // Only data sources fill the navigation map. The _navigationParams initializer, though
        // written further down, has already run here, because field initializers run after super()
        // returns and before the rest of this body.
        if(getResourceType() == ResourceUtils.JDBC) {
            _navigationParams.put("navigation_destination", "goto_as_ds_details");
            // This dereferences getResourceMBean() without a check, so it needs the base
            // constructor to have parsed the resource MBean name.
            _navigationParams.put("selectedJDBCSystemDSBean", getResourceMBean().getCanonicalName());
            _navigationParams.put("selectedDatasourceName", getResourceMBean().getKeyProperty("Name"));
        }

    }

    @Override
    public List<SelectItem> getMethodResourceSelects() {

        // A null list means not built yet. Once built, the same list instance is returned on every
        // call.
        if (methodSelects == null) {
            String[] methodNames = new String[] { SecurityUtils.getLocalizedMessage("security.policy.editor.method.all.label"),
                                                  SecurityUtils.getLocalizedMessage("jdbc.datasources.security.policies.method.admin.label"),
                                                  SecurityUtils.getLocalizedMessage("jdbc.datasources.security.policies.method.reserve.label"),
                                                  SecurityUtils.getLocalizedMessage("jdbc.datasources.security.policies.method.shrink.label"),
                                                  SecurityUtils.getLocalizedMessage("jdbc.datasources.security.policies.method.reset.label") };
            // The values pair with the labels above by index: "All" gets the empty value and each
            // named label its lowercase method. Keep both arrays the same length and order.
            String[] methods = new String[] { "", "admin", "reserve", "shrink", "reset"};
            methodSelects = GeneralUtil.getSelectChoiceUIData(methodNames, methods);

        }

        return methodSelects;
    }
    
    @Override
    public boolean isHavingMethods(){
        return true;
    }

    @Override
    public String getResourceID(WLSModelContext context, Object methodResourceID) throws Exception {

        // The selected method value, or null when GeneralUtil.isEmpty reports it empty. The ID is
        // then built with no method.
        String method = GeneralUtil.isEmpty(methodResourceID) ? null : methodResourceID.toString();

        // Data sources are identified by their scoped name alone. Modules also need the
        // application, module and component names from the ResourceInfo.
        if(getResourceType() == ResourceUtils.JDBC) {
            ObjectName resourceMBean = getResourceMBean();
            String jdbcDataSourceName = ResourceUtils.getAppOrResourcesNameWithScope(resourceMBean, getPartitionName(), context);
            // The scoped name cannot be resolved, so null is returned in place of a resource ID.
            if(jdbcDataSourceName == null ) {
                return null;
            }

            // A data source ID has no application or module part. It is built from the fixed
            // "ConnectionPool" type, the scoped data source name and the method.
            JDBCResource jdbcResource = new JDBCResource(null, null, "ConnectionPool",
                jdbcDataSourceName, method);
            return jdbcResource.toString();
        } else {
            // For a module, the MBean resolves to the owning application's scoped name. Null again
            // yields no ID.
            String applicationName = ResourceUtils.getAppOrResourcesNameWithScope(getResourceMBean(), getPartitionName(), context);
            if(applicationName == null ) {
                return null;
            }
            String jdbcModule = getModuleNameOrUri();
            String jdbcDataSourceBeanName = getComponentName();

            // The component name is the data source bean name within the module.
            JDBCResource jdbcResource = new JDBCResource(applicationName, jdbcModule, "ConnectionPool",
                jdbcDataSourceBeanName, method);
            return jdbcResource.toString();
        }

    }

    @Override
    public String getPageMessage() {
        return SecurityUtils.getLocalizedMessage("jdbc.module.policies.introduction");
    }

    @Override
    public String getMethodLabel() {
        return SecurityUtils.getLocalizedMessage("jdbc.datasources.security.policies.methods.label");
    }

    @Override
    public String getMethodInlineMessage() {
        // Data sources and modules use separate localized introductions. The same split is
        // repeated for the condition message and the type label below.
        if(getResourceType() == ResourceUtils.JDBC) {
            return SecurityUtils.getLocalizedMessage("jdbc.datasources.security.policies.methods.introduction");
        } else {
            return SecurityUtils.getLocalizedMessage("jdbc.module.policies.methods.introduction");
        }
    }

     @Override
     public String getConditionSectionMessage() {
        if(getResourceType() == ResourceUtils.JDBC) {
            return SecurityUtils.getLocalizedMessage("jdbc.datasources.security.policies.conditions.introduction");
        } else {
            return SecurityUtils.getLocalizedMessage("jdbc.module.policies.conditions.introduction");
        }
    }

    @Override
    public String getResourceTypeDisplayString() {
        if(getResourceType() == ResourceUtils.JDBC) {
            return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.jdbcdatasource");
        } else {
            return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.jdbcmodule");
        }
    }
    
    @Override
    public String getResourceNameDisplayStringLong() {
        if(getResourceType() == ResourceUtils.JDBC) {
            return super.getResourceNameDisplayStringLong();
        } else {
            // The short name is the MBean's "Name" key property. For example, module "m1" in
            // application "app1" passes {m1, app1} to pattern1.
            String appName = getResourceNameDisplayStringShort();
            String moduleName = getModuleNameOrUri();

            return SecurityUtils.getLocalizedMessage("security.resource.longname.pattern1",
                                       new Object[] { moduleName, appName });
        }
    }

    @Override
    public String getMethodResourceTypeDisplayString() {
        return SecurityUtils.getLocalizedMessage("security.globalpolicy.table.resource.type.jdbcaction");
    }

    @Override
    public String getRoleTypeDisplayString() {
        return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.jdbcdatasourcerole");
    }

    @Override
    public String getRolesTablePageHeader() {
        return SecurityUtils.getLocalizedMessage("jdbc.datasources.security.roles.table.page.title");
    }

    @Override
    public String getRolesTablePageMessage() {
        return SecurityUtils.getLocalizedMessage("jdbc.datasources.security.roles.table.introduction");
    }

    @Override
    public String getRoleCreatePageHeader() {
        return SecurityUtils.getLocalizedMessage("assistant.create.jdbcdatasources.security.roles.title");
    }

    @Override
    public String getRoleEditPageHeader() {
       return SecurityUtils.getLocalizedMessage("assistant.edit.jdbcdatasources.security.roles.header");
    }

    /**
     * Filled once in the constructor and handed out as the same mutable map on every call.
     */
    private Map<String,String> _navigationParams = new HashMap<String, String>();

    @Override
    public Map<String, String> getNavigationParams() {
        return _navigationParams;
    }
}
