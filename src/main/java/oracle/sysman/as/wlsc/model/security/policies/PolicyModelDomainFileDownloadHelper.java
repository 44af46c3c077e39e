/*
 * Backs the domain file download policy page. It offers nine named download request types plus an
 * all choice, and builds an AdminResource under the "FileDownload" category from whichever one is
 * chosen. The choice list is built on first use and kept. The resource ID is computed from the
 * passed method value alone, without using the helper's MBean or context.
 */
package oracle.sysman.as.wlsc.model.security.policies;

import java.util.List;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.emas.sdk.util.GeneralUtil;

import weblogic.security.service.AdminResource;

public class PolicyModelDomainFileDownloadHelper extends PolicyModelHelperImplBase 
{

	public PolicyModelDomainFileDownloadHelper(WLSModelContext context, ResourceInfo resourceInfo) {
		super(context, resourceInfo);		
	}
	
	/**
	 * Null until getMethodResourceSelects first runs, then reused for the life of the helper.
	 */
	private List<SelectItem> methodSelects;
	
	@Override
	public List<SelectItem> getMethodResourceSelects() {		
		if (methodSelects == null)
		{
			// Ten labels for the ten values below, matched by position: the all label pairs with
			// "", the component request label with "wl_component_request", and so on through the
			// managed server independence request; reordering one array without the other would
			// attach labels to the wrong actions.
			String [] methodNames = {SecurityUtils.getLocalizedMessage("security.policy.editor.method.all.label"),
					                     SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.filedownload.method.wlcomponentrequest.label"),
					                     SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.filedownload.method.wlearresourcerequest.label"),
					                     SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.filedownload.method.earrequest.label"),
					                     SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.filedownload.method.wlxmlentityrequest.label"),
					                     SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.filedownload.method.wljsprefreshrequest.label"),
					                     SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.filedownload.method.file.label"),
					                     SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.filedownload.method.wlinitreplicarequest.label"),
					                     SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.filedownload.method.wlfilerealmrequest.label"),
					                     SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.filedownload.method.wlmanagedserverindependencerequest.label")
					                      
					                     };
			String []methods = {"", 
					              "wl_component_request", 
					              "wl_ear_resource_request",
					              "ear_request",
					              "wl_xml_entity_request",
					              "wl_jsp_refresh_request",
					              "file",
					              "wl_init_replica_request",
					              "wl_file_realm_request",
					              "wl_managed_server_independence_request"};
			methodSelects = GeneralUtil.getSelectChoiceUIData(methodNames, methods);
		}
		return methodSelects;		
	}

	/*
	 * the resource ID for file download uses the "FileDownload" category and the input method
	 */

	@Override
	public String getResourceID(WLSModelContext context, Object methodResourceID)
			throws Exception {
		String category = "FileDownload";
		// Example: choosing "ear_request" gives new AdminResource("FileDownload", null,
		// "ear_request"), and an empty method value is passed as null.
		String method = GeneralUtil.isEmpty(methodResourceID)? null: methodResourceID.toString();
		AdminResource adminResource = new AdminResource(category, null, method);
		return adminResource.toString();
	}

	@Override
	public boolean isHavingMethods() {		
		return true;
	}

	@Override
	public String getPageMessage() {
		return SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.filedownload.introduction");
	}
	
	@Override
	public String getMethodLabel(){
		// Returns the base class label unchanged, whereas the configuration helper supplies its
		// own label key.
		return super.getMethodLabel();
	}

	@Override
	public String getMethodInlineMessage() {
		return SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.filedownload.methods.introduction");
	}

	@Override
	public String getConditionSectionMessage() {
		return SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.filedownload.conditions.introduction");
	}

	@Override
	public String getResourceNameDisplayStringShort() {
		return SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.filedownload.label");
	}

	@Override
	public String getResourceTypeDisplayString() {		
		// Uses the same admin resource type label as the configuration and upload helpers.
		return SecurityUtils.getLocalizedMessage("security.globalpolicy.table.resource.type.admin");
	}
	
}
