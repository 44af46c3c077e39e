/*
 * Backs the domain file upload policy page, which has no action choices: getMethodResourceSelects
 * returns null, and the resource ID is always the AdminResource for the "FileUpload" category with
 * both other parts null.
 */
package oracle.sysman.as.wlsc.model.security.policies;

import java.util.List;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;

import weblogic.security.service.AdminResource;

public class PolicyModelDomainFileUploadHelper extends PolicyModelHelperImplBase 
{

	public PolicyModelDomainFileUploadHelper(WLSModelContext context, ResourceInfo resourceInfo) {
		super(context, resourceInfo);		
	}
	
	@Override
	public List<SelectItem> getMethodResourceSelects() {		
		// Returns null rather than an empty list, so callers must check for null before iterating.
		return null;		
	}

	/*
	 * the resource ID for file upload uses the "FileUpload" category and no method
	 */

	@Override
	public String getResourceID(WLSModelContext context, Object methodResourceID)
			throws Exception {
		// methodResourceID is ignored, so every call yields the same resource ID string.
		String category = "FileUpload";
		AdminResource adminResource = new AdminResource(category, null, null);
		return adminResource.toString();
	}

	@Override
	public String getPageMessage() {
		return SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.fileupload.introduction");
	}

	@Override
	public String getConditionSectionMessage() {
		return SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.fileupload.conditions.introduction");
	}

	@Override
	public String getResourceNameDisplayStringShort() {
		return SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.fileupload.label");
	}

	@Override
	public String getResourceTypeDisplayString() {		
		return SecurityUtils.getLocalizedMessage("security.globalpolicy.table.resource.type.admin");
	}
	
}
