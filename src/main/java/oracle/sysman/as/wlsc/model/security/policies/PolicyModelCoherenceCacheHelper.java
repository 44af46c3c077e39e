/*
 * Backs the security policy and role pages for one Coherence cache, providing its localized
 * display strings, the list of cache actions to choose from and the resource ID a policy is stored
 * under. The action list is built on first request and then reused. getResourceID combines the
 * scoped Coherence resource name, the fixed type "cache", the component name and an optional
 * action into a GridResource and returns its string form.
 */
package oracle.sysman.as.wlsc.model.security.policies;

import java.util.List;

import javax.faces.model.SelectItem;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.ResourceUtils;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.emas.sdk.util.GeneralUtil;

import weblogic.cacheprovider.coherence.security.GridResource;

public class PolicyModelCoherenceCacheHelper extends PolicyModelHelperImplBase 
{

	public PolicyModelCoherenceCacheHelper(WLSModelContext context, ResourceInfo resourceInfo) {
		super(context, resourceInfo);		
	}
	
	/**
	 * Null until the first call to getMethodResourceSelects, then reused for the life of the
	 * helper, so the labels stay in whatever locale was active on that first call.
	 */
	private List<SelectItem> methodSelects;

	@Override
	public List<SelectItem> getMethodResourceSelects() {		
		if (methodSelects == null)
		{
			// The label array and the value array below are matched by position, so an entry added
			// to one must go at the same index in the other; the first pair is the all-actions
			// choice with the value "".
			String [] methodNames = {SecurityUtils.getLocalizedMessage("security.policy.editor.method.all.label"), 
					SecurityUtils.getLocalizedMessage("security.globalpolicy.table.coherence.method.create"),
					SecurityUtils.getLocalizedMessage("security.globalpolicy.table.coherence.method.join"),
					SecurityUtils.getLocalizedMessage("security.globalpolicy.table.coherence.method.destroy")};
			String []methods = {"", "create", "join", "destroy"};
			methodSelects = GeneralUtil.getSelectChoiceUIData(methodNames, methods);
		}
		return methodSelects;		
	}

	@Override
	public boolean isHavingMethods() {		
		return true;
	}

	/*
	 * the resource ID for Coherence is built from
	 * first part: the scoped Coherence resource name
	 * second part: the resource type "cache"
	 * third part: the component (cache) name
	 * fourth part: the method name (optional)
	 */
	@Override
	public String getResourceID(WLSModelContext context, Object methodResourceID)
			throws Exception {
		// A method value that GeneralUtil.isEmpty rejects is passed on as null, so the
		// GridResource is built without its fourth part.
		String method = GeneralUtil.isEmpty(methodResourceID)? null: methodResourceID.toString();
		ObjectName resourceMBean = this.getResourceMBean();
		String cohResourceName = ResourceUtils.getAppOrResourcesNameWithScope(resourceMBean, this.getPartitionName(), context);
		// The null is handed back to the caller instead of an exception being thrown, so callers
		// must handle a null resource ID.
		if (cohResourceName == null)
		{
			//the model config is out of date, the resource that the model config associates have been removed
			return null;
		}
		cohResourceName = ResourceUtils.convertQualifierNameForCohResources(cohResourceName);
		
		String cacheName = this.getComponentName();
		// Example: for cache component "orders" and method "join", this builds
		// GridResource(converted scoped name, "cache", "orders", "join").
		GridResource gridResource = new GridResource(cohResourceName, "cache", cacheName, method);
		return gridResource.toString();
	}

	@Override
	public String getPageMessage() {
		return SecurityUtils.getLocalizedMessage("CoherenceCachePolicies.introduction");
	}

	@Override
	public String getMethodInlineMessage() {
		return SecurityUtils.getLocalizedMessage("CoherenceCachePolicies.methods.introduction");
	}

	@Override
	public String getConditionSectionMessage() {
		return SecurityUtils.getLocalizedMessage("CoherenceCachePolicies.conditions.introduction");
	}

	@Override
	public String getResourceTypeDisplayString() {
		return SecurityUtils.getLocalizedMessage("security.globalpolicy.table.coherence.cache");
	}

	@Override
	public String getMethodResourceTypeDisplayString() {
		return SecurityUtils.getLocalizedMessage("security.globalpolicy.table.coherence.cache.action");
	}

	@Override
	public String getRoleTypeDisplayString() {
		return SecurityUtils.getLocalizedMessage("security.globalpolicy.table.type.coherence.cache.role");
	}

	@Override
	public String getRolesTablePageHeader() {
		return SecurityUtils.getLocalizedMessage("CoherenceCacheRoles.page.title");
	}

	@Override
	public String getRolesTablePageMessage() {
		return SecurityUtils.getLocalizedMessage("CoherenceCacheRoles.introduction");
	}

	@Override
	public String getRoleCreatePageHeader() {
		return SecurityUtils.getLocalizedMessage("CoherenceCacheRoles.create.title");
	}

	@Override
	public String getRoleEditPageHeader() {
		return SecurityUtils.getLocalizedMessage("CoherenceCacheRoles.edit.title");
	}
	
	
}
