/*
 * Supplies the security-policy pages with what they need for a JMS queue: a list of action
 * choices, the WebLogic resource ID string that a policy is bound to, and localized page, type and
 * role texts. getResourceID and getResourceNameDisplayStringLong both start from the system-module
 * or app-deployment MBean name returned by the base class and branch on its type. The only state
 * kept here is the lazily built choice list; names, partition and resource type come from the base
 * class.
 */
package oracle.sysman.as.wlsc.model.security.policies;

import java.util.List;

import javax.faces.model.SelectItem;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.ResourceUtils;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emas.sdk.util.GeneralUtil;

import weblogic.security.service.JMSResource;

public class PolicyModelJMSQueueHelper extends PolicyModelHelperImplBase {

	/**
	 * Choice list for the action drop-down. It stays null until getMethodResourceSelects first
	 * runs, and the same list is then returned for this helper's lifetime.
	 */
	private List<SelectItem> methodSelects;

	public PolicyModelJMSQueueHelper(WLSModelContext context, ResourceInfo resourceInfo) {
		super(context, resourceInfo);
	}

	@Override
	public List<SelectItem> getMethodResourceSelects() {
		if (methodSelects == null) { // built once, then cached
			// The labels and values arrays have the same length and order, so each label lines up
			// with its value by position. The first pair is the localized "all" label with an
			// empty value; the other three use the action name for both.
			String[] methodNames = new String[] {
				SecurityUtils.getLocalizedMessage("security.policy.editor.method.all.label"),
				"send", "receive", "browse" };
			String[] methods = new String[] { "", "send", "receive", "browse" };
			methodSelects = GeneralUtil.getSelectChoiceUIData(methodNames, methods);
		}
		return methodSelects;
	}

	@Override
	public boolean isHavingMethods() {
		return true;
	}

	@Override
	public String getResourceID(WLSModelContext context, Object methodResourceID) throws Exception {
		// An empty selection, such as the empty value of the first choice, becomes a null action,
		// so the ID is not tied to one action. Any other selection is passed on through its
		// toString.
		String method = GeneralUtil.isEmpty(methodResourceID) ? null : methodResourceID.toString();

		// Without a system-module or app-deployment MBean there is nothing to scope the queue by,
		// so no ID is produced.
		ObjectName WLSSystemMBeanName = getResourceWLSSystemOrAppDeployMBean();
		if (WLSSystemMBeanName == null)
			return null;
		// The wrapper is opened on the domain edit MBean server connection and is used here only
		// for its type checks.
		WLSMBeanWrapper WLSSystemMBean = new WLSMBeanWrapper(context.getDomainEditMBeanServerConnection(),
				WLSSystemMBeanName);

		// For a JMS system module, the scoped module name fills the application slot and the
		// module slot stays null. For example, module M and queue Q give JMSResource(M, null,
		// "queue", Q, action).
		if (WLSSystemMBean.isTypeOf("JMSSystemResource")) {
			String jmsSystemModuleName = ResourceUtils.getAppOrResourcesNameWithScope(getResourceMBean(),
					getPartitionName(), context);
			if (jmsSystemModuleName == null)
				return null;
			String queueName = getComponentName();
			JMSResource res = new JMSResource(jmsSystemModuleName, null, "queue", queueName, method);
			return res.toString();
		} else if (WLSSystemMBean.isTypeOf("JMSInteropModules")) {
			String queueName = getComponentName();
			JMSResource res = new JMSResource(null, null, "queue", queueName, method);
			return res.toString();
		} else if (WLSSystemMBean.isTypeOf("AppDeployment")) {
			String applicationName = ResourceUtils.getAppOrResourcesNameWithScope(getResourceMBean(),
					getPartitionName(), context);
			if (applicationName == null)
				return null;
			String moduleUri = getModuleNameOrUri();
			String queueName = getComponentName();
			JMSResource res = new JMSResource(applicationName, moduleUri, "queue", queueName, method);
			return res.toString();
		}

		// Any other MBean type yields null, as do the null checks above, so callers must handle a
		// null ID.
		return null;
	}

	@Override
	public String getPageMessage() {
		return SecurityUtils.getLocalizedMessage("jms.queue.security.policies.introduction");
	}

	@Override
	public String getMethodLabel() {
		return super.getMethodLabel();
	}

	@Override
	public String getMethodInlineMessage() {
		return SecurityUtils.getLocalizedMessage("jms.queue.security.policies.methods.introduction");
	}

	@Override
	public String getConditionSectionMessage() {
		return SecurityUtils.getLocalizedMessage("jms.queue.security.policies.conditions.introduction");
	}

	@Override
	public String getResourceTypeDisplayString() {
		// 66: distributed queue resource type
		if (getResourceType() == ResourceUtils.JMS_DISTRIBUTED_QUEUE) {
			return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.jms.distributequeue");
		}
		return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.jms.queue");
	}

	@Override
	public String getResourceNameDisplayStringLong() {
		// The type is read from the ObjectName's "Type" key property, so unlike getResourceID this
		// method opens no MBean server connection. Interop modules and all other types fall
		// through to the base class's long name.
		ObjectName WLSSystemMBeanName = getResourceWLSSystemOrAppDeployMBean();
		if (WLSSystemMBeanName == null)
			return null;

		String type = WLSSystemMBeanName.getKeyProperty("Type");

		// For a system module, pattern1 gets the queue name first and the short resource name
		// second.
		if ("JMSSystemResource".equals(type)) {
			String appName = getResourceNameDisplayStringShort();
			String queueName = getComponentName();
			return SecurityUtils.getLocalizedMessage("security.resource.longname.pattern1", new Object[] { queueName,
					appName });
		} else if ("AppDeployment".equals(type)) {
			String appName = getResourceNameDisplayStringShort();
			String moduleName = getModuleNameOrUri();
			String queueName = getComponentName();
			// An application queue without a module name falls back to the two-argument pattern;
			// otherwise pattern2 puts the module between the queue and the application.
			if (GeneralUtil.isEmpty(moduleName))
				return SecurityUtils.getLocalizedMessage("security.resource.longname.pattern1", new Object[] {
						queueName, appName });
			return SecurityUtils.getLocalizedMessage("security.resource.longname.pattern2", new Object[] { queueName,
					moduleName, appName });
		} else
			return super.getResourceNameDisplayStringLong();
	}

	@Override
	public String getMethodResourceTypeDisplayString() {
		return SecurityUtils.getLocalizedMessage("security.globalpolicy.table.resource.type.jmsaction");
	}

	/*
	 * Get the display type string for the role type of this resource
	 */
	@Override
	public String getRoleTypeDisplayString() {
		return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.jmsqueuerole");
	}

	@Override
	public String getRolesTablePageHeader() {
		return SecurityUtils.getLocalizedMessage("jms.queue.security.roles.table.page.title");
	}

	@Override
	public String getRolesTablePageMessage() {
		return SecurityUtils.getLocalizedMessage("jms.queue.security.roles.table.introduction");
	}

	@Override
	public String getRoleCreatePageHeader() {
		return SecurityUtils.getLocalizedMessage("assistant.create.queue.security.roles.title");
	}

	@Override
	public String getRoleEditPageHeader() {
		return SecurityUtils.getLocalizedMessage("assistant.edit.queue.security.roles.title");
	}
}
