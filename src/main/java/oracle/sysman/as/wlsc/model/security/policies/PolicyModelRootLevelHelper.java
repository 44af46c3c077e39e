/*
 * Supplies the root-level policy page, where the "method" choice selects a whole WebLogic resource
 * type rather than an action on one resource. The constructor builds the choice list once from
 * localized labels and fixed values. getResourceID maps each value back to a resource class and
 * builds it with every argument null, so the ID never depends on this helper's ResourceInfo or the
 * context.
 */
package oracle.sysman.as.wlsc.model.security.policies;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.emas.sdk.util.GeneralUtil;

import weblogic.security.service.AdminResource;
import weblogic.security.service.EISResource;
import weblogic.security.service.EJBResource;
import weblogic.security.service.JDBCResource;
import weblogic.security.service.JMSResource;
import weblogic.security.service.JMXResource;
import weblogic.security.service.JNDIResource;
import weblogic.security.service.ServerResource;
import weblogic.security.service.URLResource;
import weblogic.security.service.WebServiceResource;
import weblogic.security.service.WorkContextResource;

public class PolicyModelRootLevelHelper extends PolicyModelHelperImplBase {

	private List<SelectItem> methodSelects;

	public PolicyModelRootLevelHelper(WLSModelContext context, ResourceInfo resourceInfo) {
		super(context, resourceInfo);
		// Fixed at false here, so both the JMX label and the JMX value are skipped, and the
		// drop-down has ten choices.
		boolean jmxPolicyEnabled = false;

		// Labels and values are built as two parallel lists behind the same condition. They must
		// keep the same order and length so each label pairs with its value.
		List<String> methodLabels = new ArrayList<String>();
		methodLabels.add(SecurityUtils.getLocalizedMessage("root.level.policies.admin"));
		methodLabels.add(SecurityUtils.getLocalizedMessage("root.level.policies.ejb"));
		methodLabels.add(SecurityUtils.getLocalizedMessage("root.level.policies.jdbc"));
		methodLabels.add(SecurityUtils.getLocalizedMessage("root.level.policies.jndi"));
		methodLabels.add(SecurityUtils.getLocalizedMessage("root.level.policies.jms"));
		if (jmxPolicyEnabled) {
			methodLabels.add(SecurityUtils.getLocalizedMessage("root.level.policies.jmx"));
		}
		methodLabels.add(SecurityUtils.getLocalizedMessage("root.level.policies.resourceadaptor"));
		methodLabels.add(SecurityUtils.getLocalizedMessage("root.level.policies.server"));
		methodLabels.add(SecurityUtils.getLocalizedMessage("root.level.policies.url"));
		methodLabels.add(SecurityUtils.getLocalizedMessage("root.level.policies.webservice"));
		methodLabels.add(SecurityUtils.getLocalizedMessage("root.level.policies.workcontext"));
		
		List<String> methods = new ArrayList<String>();
		// These values are the strings getResourceID compares against. Renaming one here without
		// changing it there makes that choice produce a null ID.
		methods.add("Admin");
		methods.add("EJB");
		methods.add("JDBC");
		methods.add("JNDI");
		methods.add("JMS");
		if (jmxPolicyEnabled) {
			methods.add("JMX");
		}
		methods.add("Resource Adaptor");
		methods.add("Server");
		methods.add("URL");
		methods.add("WebService");
		methods.add("WorkContext");
		
		// Built eagerly in the constructor, unlike the lazily built lists of the queue and topic
		// helpers, so getMethodResourceSelects never returns null.
		methodSelects = GeneralUtil.getSelectChoiceUIData(methodLabels, methods);
	}

	@Override
	public List<SelectItem> getMethodResourceSelects() {
		return methodSelects;
	}

	@Override
	public boolean isHavingMethods() {
		return true;
	}

	@Override
	public String getResourceID(WLSModelContext context, Object methodResourceID) throws Exception {
		// Comparing from the string literal means a null or unknown selection falls through to
		// null instead of throwing. The context argument is not used.
		if ("Admin".equals(methodResourceID)){
			AdminResource admResource = new AdminResource(null, null, null);
			return admResource.toString();
		}else if ("Server".equals(methodResourceID)){
			ServerResource svrResource = new ServerResource(null, null, null);
			return svrResource.toString();
		}else if ("URL".equals(methodResourceID)){
			URLResource urlResource = new URLResource(null, null, null, null, null);
			return urlResource.toString();
		}else if ("JNDI".equals(methodResourceID)){
			JNDIResource jndiResource = new JNDIResource(null, null, null);
			return jndiResource.toString();
		}else if ("EJB".equals(methodResourceID)){
			EJBResource ejbResource = new EJBResource(null, null, null, null, null, null);
			return ejbResource.toString();
		}else if ("Resource Adaptor".equals(methodResourceID)){
			EISResource eisResource = new EISResource(null, null, null);
			return eisResource.toString();
		}else if ("JDBC".equals(methodResourceID)){
			JDBCResource jdbcResource = new JDBCResource(null, null, null, null, null);
			return jdbcResource.toString();
		}else if ("JMS".equals(methodResourceID)){
			JMSResource jmsResource = new JMSResource(null, null, null, null, null);
			return jmsResource.toString();
		}else if ("JMX".equals(methodResourceID)){
			JMXResource jmxResource = new JMXResource(null, null, null, null);
			return jmxResource.toString();
		}else if ("WebService".equals(methodResourceID)){
			WebServiceResource wssResource = new WebServiceResource(null, null, null, null, null);
			return wssResource.toString();
		}else if ("WorkContext".equals(methodResourceID)){
			WorkContextResource workContextResource = new WorkContextResource(null, null);
			return workContextResource.toString();
		}else
			return null;
	}

	@Override
	public String getPageMessage() {
		return SecurityUtils.getLocalizedMessage("security.rootlevelpolicies.introduction");
	}

	@Override
	public String getMethodLabel() {
		return SecurityUtils.getLocalizedMessage("security.rootlevelpolicies.methods.label");
	}

	@Override
	public String getMethodInlineMessage() {
		return SecurityUtils.getLocalizedMessage("security.rootlevelpolicies.methods.introduction");
	}

	@Override
	public String getConditionSectionMessage() {
		return SecurityUtils.getLocalizedMessage("security.rootlevelpolicies.conditions.introduction");
	}

	@Override
	public String getResourceTypeDisplayString() {
		return SecurityUtils.getLocalizedMessage("security.globalpolicy.table.resource.type.rootlevel");
	}
}
