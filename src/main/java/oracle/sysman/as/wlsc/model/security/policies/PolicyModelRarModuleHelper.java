/*
 * Supplies the security-policy pages for a resource adapter module: the EIS resource ID a policy
 * is bound to and the localized page, type and role texts. There are no actions to pick, so the ID
 * depends only on the application, module and component names from the base class.
 */
package oracle.sysman.as.wlsc.model.security.policies;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.ResourceUtils;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;

import weblogic.security.service.EISResource;

public class PolicyModelRarModuleHelper extends PolicyModelHelperImplBase {

	public PolicyModelRarModuleHelper(WLSModelContext context, ResourceInfo resourceInfo) {
		super(context, resourceInfo);
	}

	@Override
	public boolean isHavingMethods() {
		// No action drop-down is offered, so getResourceID ignores its method argument.
		return false;
	}

	@Override
	public String getResourceID(WLSModelContext context, Object methodResourceID) throws Exception {
		// Returns null when the scoped application name cannot be resolved. Otherwise the ID is
		// built from the application name, module name and connector component name, in that
		// order.
		String applicationName = ResourceUtils.getAppOrResourcesNameWithScope(getResourceMBean(), getPartitionName(),
				context);
		if (applicationName == null)
			return null;
		String moduleName = getModuleNameOrUri();
		String connector = getComponentName();
		EISResource res = new EISResource(applicationName, moduleName, connector);
		return res.toString();
	}

	@Override
	public String getPageMessage() {
		return SecurityUtils.getLocalizedMessage("connector.module.policies.introduction");
	}

	@Override
	public String getConditionSectionMessage() {
		return SecurityUtils.getLocalizedMessage("connector.module.policies.conditions.introduction");
	}

	@Override
	public String getResourceNameDisplayStringLong() {
		// Unlike the JMS helpers, the long name uses the module name rather than the component
		// name, followed by the short resource name.
		String appName = getResourceNameDisplayStringShort();
		String moduleName = getModuleNameOrUri();
		return SecurityUtils.getLocalizedMessage("security.resource.longname.pattern1", new Object[] { moduleName,
				appName });
	}

	@Override
	public String getResourceTypeDisplayString() {
		return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.rar");
	}

	/*
	 * Get the display type string for the role type of this resource
	 */
	@Override
	public String getRoleTypeDisplayString() {
		return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resourceadaptermodulerole");
	}

	@Override
	public String getRolesTablePageHeader() {
		return SecurityUtils.getLocalizedMessage("connector.module.roles.table.roles.title");
	}

	@Override
	public String getRolesTablePageMessage() {
		return SecurityUtils.getLocalizedMessage("connector.module.roles.table.introduction");
	}

	@Override
	public String getRoleCreatePageHeader() {
		return SecurityUtils.getLocalizedMessage("assistant.connector.module.create.roles.title");
	}

	@Override
	public String getRoleEditPageHeader() {
		return SecurityUtils.getLocalizedMessage("assistant.connector.module.edit.roles.title");
	}
}
