/*
 * Supplies the queue-specific parts of JMS resource creation. It provides the query that finds
 * existing queues with a given name, the name seed and labels, and single-selection subdeployment
 * targeting limited to JMS servers. It also provides a cached data bean, plus creating and
 * destroying the queue through the module's JMSResource MBean.
 */
package oracle.sysman.as.wlsc.model.jms.resources.lcm;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.JMSResourceTargetingBean;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.queue.JMSQueueConfigGeneralBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * JMS Resource Create helper class for the JMS queue
 * 
 */

public class JMSResourceCreateQueueHelper extends JMSResourceCreateHelperBaseImpl
{
	private static final Logger LOG = Logger.getLogger(JMSResourceCreateQueueHelper.class);
	/**
	 * Created on the first getDataBean call and reused for as long as this helper lives.
	 */
	private JMSResourceTargetingBean _dataBean = null;
	
	public JMSResourceCreateQueueHelper(BaseModelBean model)
	{
		super(model);
	}
	
	@Override
	public ObjectName getUniqueNameCheckQuery(String name) {
		try 
		{
			// The trailing wildcard matches any QueueBean with this Name whatever its other key
			// properties. A name that is not a legal ObjectName value makes construction throw,
			// and the method then returns null.
			return new ObjectName("com.bea:Type=weblogic.j2ee.descriptor.wl.QueueBean,Name=" + name + ",*");
		} 
		catch (Exception e) 
		{
			if (LOG.isFineEnabled()) {
				LOG.fine(e.getMessage(), e);
			}
			return null;
		}
	}

	@Override
	public String getUniqueNameSeed() {
		return "jms.destination.createqueue.name.seed";
	}

	@Override
	public String getResTypeIntro() {
		return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.jms.queue.desc");
	}

	@Override
	public String getResTypeLabel() {
		return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.jmsqueue");
	}
	
	@Override
	public String getTargetingPolicyHint() {
		return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "createqueue.target.hint");
	}
	
	@Override
	public String getSubdeploymentIncludedTargetTypes() {
		return "JMSServer";
	}
	
	@Override
	public boolean isSubdeploymentTargetingSingleSelection() {
		return true;
	}
	
	@Override
	public ConsoleValueObject getDataBean(JMSResourceCreateModelBean model) {
		
		if(_dataBean != null)
		{
			return _dataBean;
		}
		JMSQueueConfigGeneralBean dataBean = new JMSQueueConfigGeneralBean();
		// The initial name comes from the model's unique-name search, which uses this helper's
		// seed and query.
		dataBean.setName(model.getUniqueName("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg"));
		// No template by default; update sets Template only when one has been filled in.
		dataBean.setTemplateMBean(null);
		
		_dataBean = dataBean;
		return _dataBean;
	}
	
	@Override
	public void update(WLSMBeanWrapper containingJMSModuleMBean, ConsoleValueObject data) throws Exception
	{
		try 
		{
			final WLSMBeanWrapper jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource");
			JMSQueueConfigGeneralBean dataBean = (JMSQueueConfigGeneralBean)data; 			
			// The queue is created under the module's JMSResource bean and then given its name,
			// JNDI name and notes.
			final WLSMBeanWrapper queueMBean = jmsResMBean.invokeOperationMBean("createQueue", dataBean.getName());
			queueMBean.setAttribute("Name", dataBean.getName());
			queueMBean.setAttribute("JNDIName", dataBean.getJndiName());
			queueMBean.setAttribute("Notes", dataBean.getDescription());
			if (!GeneralUtil.isEmpty(dataBean.getTemplateMBean())) {
				queueMBean.setAttribute("Template", dataBean.getTemplateMBean());
			}
			// Default targeting takes precedence. A subdeployment name is applied only when
			// default targeting is off and a name is present; otherwise neither attribute is set.
			if(dataBean.isDefaultTargetingEnabled())
			{
				queueMBean.setAttribute("DefaultTargetingEnabled", Boolean.TRUE);
			}
			else if(!GeneralUtil.isEmpty(dataBean.getSubDeploymentName()))
			{
				queueMBean.setAttribute("SubDeploymentName", dataBean.getSubDeploymentName());
			}
		} 
		catch (Exception e) 
		{
			throw e;
		}
	}
	
	@Override
	public void delete(WLSMBeanWrapper containingJMSModuleMBean, ObjectName resourceMBean) throws Exception
	{
		try 
		{
			final WLSMBeanWrapper jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource");
			// Removes the queue by passing its ObjectName to destroyQueue on the module's
			// JMSResource bean.
			jmsResMBean.invokeOperation("destroyQueue", resourceMBean);
		} 
		catch (Exception e) 
		{
			throw e;
		}
	}
}
