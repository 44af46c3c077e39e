/*
 * Backs the domain configuration policy page. It offers a choice between all actions and the
 * auth_config_factory action, and builds an AdminResource under the "Configuration" category with
 * a null second part and the chosen action, if any. The choice list comes from two protected
 * hooks, so a subclass can change the offered actions while keeping the one-time build in
 * getMethodResourceSelects.
 */
package oracle.sysman.as.wlsc.model.security.policies;

import java.util.List;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.emas.sdk.util.GeneralUtil;

import weblogic.security.service.AdminResource;

public class PolicyModelDomainConfigHelper extends PolicyModelHelperImplBase 
{

	public PolicyModelDomainConfigHelper(WLSModelContext context, ResourceInfo resourceInfo) {
		super(context, resourceInfo);		
	}
	
	/**
	 * Built on the first call to getMethodResourceSelects and reused afterwards.
	 */
	private List<SelectItem> methodSelects;
	
	//labels and values offered in the method selects
	private String[] _methodNames = { SecurityUtils.getLocalizedMessage("security.policy.editor.method.all.label"),SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.config.method.auth_config_factory.label")
	};
    /**
     * Matched by position with _methodNames above, "" standing for all actions; both arrays are
     * filled when the instance is created, so the labels are localized at construction.
     */
    String[] _methods = { "", "auth_config_factory"};
    
    /**
     * Whatever an override returns must line up index by index with what _getMethods returns.
     */
    protected String[] _getMethodNames() {
        return _methodNames;
    }
    protected String[] _getMethods() {
        return _methods;
    }

	@Override
	public List<SelectItem> getMethodResourceSelects() {		
		if (methodSelects == null)
		{
			String [] methodNames = _getMethodNames();
			String []methods = _getMethods();
			methodSelects = GeneralUtil.getSelectChoiceUIData(methodNames, methods);
		}
		return methodSelects;		
	}

	@Override
	public boolean isHavingMethods() {		
		return true;
	}

	/*
	 * the resource ID for Config uses the "Configuration" category and the input method
	 */

	@Override
	public String getResourceID(WLSModelContext context, Object methodResourceID)
			throws Exception {
		String category = "Configuration";
		// Example: choosing "auth_config_factory" gives AdminResource("Configuration", null,
		// "auth_config_factory"), while an empty value gives AdminResource("Configuration", null,
		// null).
		String method = GeneralUtil.isEmpty(methodResourceID)? null: methodResourceID.toString();
		AdminResource adminResource = new AdminResource(category, null, method);
		return adminResource.toString();
	}

	@Override
	public String getPageMessage() {
		return SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.config.introduction");
	}
	
	@Override
	public String getMethodLabel(){
		return SecurityUtils.getLocalizedMessage("jdbc.datasources.security.policies.methods.label");
	}

	@Override
	public String getMethodInlineMessage() {
		return SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.config.methods.introduction");
	}

	@Override
	public String getConditionSectionMessage() {
		return SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.config.conditions.introduction");
	}

	@Override
	public String getResourceNameDisplayStringShort() {
		return SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.config.label");
	}

	@Override
	public String getResourceTypeDisplayString() {		
		return SecurityUtils.getLocalizedMessage("security.globalpolicy.table.resource.type.admin");
	}	
	
}
