/*
 * Supplies the application-level security policy and role pages with a resource ID, display
 * strings and navigation data for one deployed application. The constructor resolves the
 * application's module type and read-only state once. Most message methods then pick a localized
 * key by testing that module type in a fixed order, and return an empty string when nothing
 * matches. getResourceID turns the scoped application name into an ApplicationResource string and
 * has no method level, which matches isHavingMethods returning false.
 */
package oracle.sysman.as.wlsc.model.security.policies;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.ResourceUtils;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;

import weblogic.security.service.ApplicationResource;

public class PolicyModelApplicationHelper extends PolicyModelHelperImplBase
{	 
	//module type of the application, looked up once in the constructor
	private String _moduleType;
	/**
	 * Set once in the constructor from the edit MBean server connection and the deployment MBean,
	 * so a change made to the deployment afterwards is not seen by this instance, only by a newly
	 * built helper.
	 */
	private boolean _readOnly;
	        
	public PolicyModelApplicationHelper(WLSModelContext context, ResourceInfo resourceInfo)
	{
		super (context, resourceInfo);
		// Field initializers, including the one for _navigationParams further down, run after
		// super returns and before the rest of this body, so the map already exists here.
		_navigationParams.put("target", getResourceMBean().getKeyProperty("Name"));
		_navigationParams.put("type", "j2ee_application_domain");
		// Looked up over the domain runtime connection, while the read-only flag below uses the
		// edit connection.
		_moduleType = ResourceUtils.getApplicationModuleType(context.getDomainRuntimeMBeanServerConnection(), getResourceMBean());
		//true if read only
		_readOnly = ResourceUtils.isDDBaseSecurityModel(context.getDomainEditMBeanServerConnection(), getResourceWLSSystemOrAppDeployMBean());
	}

	@Override
	public boolean isHavingMethods() {		
		return false;
	}

	@Override
	public boolean isReadOnly() {
		return _readOnly;
	}

	/**
	 * Get the resource ID string representing the application resource
	 * @return the String format of resource ID, or null if the application name cannot be resolved
	 */
	@Override
	public String getResourceID(WLSModelContext context, Object methodResourceID) throws Exception {
		// The methodResourceID argument is ignored, so every resource ID built here names the
		// application as a whole.
		String applicationName = ResourceUtils.getAppOrResourcesNameWithScope(this.getResourceMBean(), getPartitionName(), context);
		if (applicationName == null)
		{
			//the model config is out of date, the resource that the model config associates have been removed
			return null;
		}
		// The toString form of the ApplicationResource built from the resolved scoped name is the
		// string callers store as the resource ID.
		ApplicationResource res = new ApplicationResource(applicationName);
		return res.toString();		
	}

	@Override
	public String getPageMessage() {
		// The tests run in order and the first match wins; a module type that passes none of the
		// EAR, WAR, EJB, RAR or JDBC tests gets an empty introduction.
		if (ResourceUtils.isEar(_moduleType))
		{
			return SecurityUtils.getLocalizedMessage("app.application.policies.introduction");
		} 
		else if (ResourceUtils.isWar(_moduleType))
		{
			return SecurityUtils.getLocalizedMessage("webapp.application.policies.introduction");
		} 
		else if (ResourceUtils.isEjb(_moduleType))
		{
			return SecurityUtils.getLocalizedMessage("ejb.application.policies.introduction");
		} 
		else if (ResourceUtils.isRar(_moduleType))
		{
			return SecurityUtils.getLocalizedMessage("connector.application.policies.introduction");
		} 
		else if (ResourceUtils.isJdbc(_moduleType))
		{
			return SecurityUtils.getLocalizedMessage("jdbc.application.policies.introduction");
		}
		return "";

	}

	@Override
	public String getConditionSectionMessage() {
		if (ResourceUtils.isEar(_moduleType))
		{
			return SecurityUtils.getLocalizedMessage("app.apppolicies.conditions.introduction");
		} 
		else if (ResourceUtils.isWar(_moduleType))
		{
			return SecurityUtils.getLocalizedMessage("webapp.application.policies.conditions.introduction");
		} 
		else if (ResourceUtils.isEjb(_moduleType))
		{
			return SecurityUtils.getLocalizedMessage("ejb.application.policies.conditions.introduction");
		} 
		else if (ResourceUtils.isRar(_moduleType))
		{
			return SecurityUtils.getLocalizedMessage("connector.application.policies.conditions.introduction");
		} 
		else if (ResourceUtils.isJdbc(_moduleType))
		{
			return SecurityUtils.getLocalizedMessage("jdbc.application.policies.step1.title");
		}
		return "";
	}

	@Override
	public String getResourceTypeDisplayString() {
		// Unlike the page and condition messages, this chain also tests for JMS, so a JMS module
		// gets a type label here while its page message is empty.
		if (ResourceUtils.isEar(_moduleType))
		{
			return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.ear");
		} 
		else if (ResourceUtils.isWar(_moduleType))
		{
			return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.war");
		} 
		else if (ResourceUtils.isEjb(_moduleType))
		{
			return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.ejb");
		} 
		else if (ResourceUtils.isRar(_moduleType))
		{
			return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.rar");
		} 
		else if (ResourceUtils.isJdbc(_moduleType))
		{
			return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.jdbc");
		} 
		else if (ResourceUtils.isJms(_moduleType))
		{
			return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.jms");
		}
		return "";
	}

	@Override
	public String getRoleTypeDisplayString() {
		// Constant for every module type, unlike the module-specific messages above and below.
		return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.applicationrole");			
	}

	@Override
	public String getRolesTablePageHeader() {
		return SecurityUtils.getLocalizedMessage("app.application.roles.table.page.title");
	}

	@Override
	public String getRolesTablePageMessage() {
		// Uses the same order and empty-string fallback as getPageMessage.
		if (ResourceUtils.isEar(_moduleType))
		{
			return SecurityUtils.getLocalizedMessage("app.application.roles.table.introduction");
		} 
		else if (ResourceUtils.isWar(_moduleType))
		{
			return SecurityUtils.getLocalizedMessage("webapp.application.roles.table.introduction");
		} 
		else if (ResourceUtils.isEjb(_moduleType))
		{
			return SecurityUtils.getLocalizedMessage("ejb.application.roles.table.introduction");
		} 
		else if (ResourceUtils.isRar(_moduleType))
		{
			return SecurityUtils.getLocalizedMessage("connector.application.roles.table.introduction");
		} 
		else if (ResourceUtils.isJdbc(_moduleType))
		{
			return SecurityUtils.getLocalizedMessage("jdbc.application.roles.table.introduction");
		}
		return "";
	}

	@Override
	public String getRoleCreatePageHeader() {
		return SecurityUtils.getLocalizedMessage("assistant.application.roles.create.title");
	}

	@Override
	public String getRoleEditPageHeader() {
		return SecurityUtils.getLocalizedMessage("assistant.application.roles.edit.title");
	}

	/**
	 * Holds the "target" and "type" entries added in the constructor; getNavigationParams returns
	 * this map itself, so a caller that changes it changes what later callers see.
	 */
	private Map<String, String> _navigationParams = new HashMap<String, String>();
	@Override
	public Map<String, String> getNavigationParams() {
		return _navigationParams;
	}

	@Override
	public boolean isEMTarget() {
		return true;
	}	
}
