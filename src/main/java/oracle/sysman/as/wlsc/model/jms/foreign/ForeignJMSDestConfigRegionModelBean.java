/*
 * Loads and saves the configuration of one foreign JMS destination, identified by the region's JMX
 * handle. Fetching copies the destination MBean's properties into a ForeignJMSDestinationTableBean
 * that is cached in a field. When the resource is inherited from RGT, the RemoteJNDIName value
 * comes from an override MBean instead. The update path writes that same cached bean back, so a
 * fetch must run before it, and any update error is wrapped in an EMSystemException.
 */
package oracle.sysman.as.wlsc.model.jms.foreign;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.foreign.ForeignJMSDestinationTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class ForeignJMSDestConfigRegionModelBean extends JMSResourceBaseRegionModelBean {
	private static final Logger LOG = Logger.getLogger(ForeignJMSDestConfigRegionModelBean.class,"oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
	
 	public static final String BEAN_NAME = "pageFlowScope.as_wlsc_ForeignJMSDestConfigRegionModelBean";
 	
 	/**
 	 * Only RemoteJNDIName is read from the override MBean when the destination is inherited, and
 	 * this same array is passed as both field lists to fetchProperties.
 	 */
 	private String [] overrideFieldList ={"RemoteJNDIName"};
 		
 	//Fields
 	private ForeignJMSDestinationTableBean _foreignJMSDestinationConfigBean = null;
 	
 	public ForeignJMSDestConfigRegionModelBean()
 	{	}
 	
 	
	/**
	 * Errors from the base initialization or from the fetch are logged and not rethrown, so the
	 * cached bean may stay null here and is then fetched lazily by the getter.
	 */
	public void initializeData() {
		try {
 			super.initializeData();
 			
 			_fetchForeignJMSDestinationConfigBean();
 		} catch(Exception e) {
 			LOG.severe(e.getMessage(),e);
 		}   	
 	}

 	public ForeignJMSDestinationTableBean getForeignJMSDestinationConfigBean() throws Exception {
 		if (_foreignJMSDestinationConfigBean == null) {
 			_fetchForeignJMSDestinationConfigBean();
 		}
 		
 		return _foreignJMSDestinationConfigBean;
 	}
 
 	private void _fetchForeignJMSDestinationConfigBean() throws Exception {
 		JMXHandle handle = (JMXHandle)getJMXHandle();
 		WLSModelContext context = getWLSModelContext();
 		WLSMBeanWrapper foreignJMSDestinationMBean = null;
 		WLSMBeanWrapper overrideMBean = null;
 		
 		if (handle == null) {
 			throw new IllegalArgumentException("handle must be specified");
 		}
 		
 		
 		if (LOG.isFineEnabled()) {
 			LOG.fine("ForeignJMSDestConfigRegionModelBean called for handle "+handle);
 		}
 		
 		foreignJMSDestinationMBean = JMXMBeanUtils.getMBean(context, handle);
 		// The field is assigned before properties are copied, so if a later step throws, the
 		// getter returns this partly filled bean and does not fetch again.
 		_foreignJMSDestinationConfigBean = new ForeignJMSDestinationTableBean();
 		_foreignJMSDestinationConfigBean.setHandle(handle);
 		
 		JMXMBeanUtils.fetchProperties(context, _foreignJMSDestinationConfigBean, foreignJMSDestinationMBean);
 		WLSMBeanWrapper parentMBean = getParentMBean();
 		// For an inherited destination the base values still come from the destination MBean, and
 		// then RemoteJNDIName is laid over them from the override MBean; with no override MBean,
 		// default override info is filled in for that field.
 		if(isInheritedFromRGT())
 		{
 			overrideMBean = getOverrideMBean(parentMBean,"lookup");
 			if(overrideMBean != null)
 			{
 				JMXMBeanUtils.fetchProperties(context,_foreignJMSDestinationConfigBean, overrideMBean, overrideFieldList, overrideFieldList,true);
 			}
 			else
 			{
 				JMXMBeanUtils.populateDefaultValueForOverrideFieldInfo(_foreignJMSDestinationConfigBean,overrideFieldList);
 			}
 		}
 	}
 		 	
 	public void update(Object context) throws Exception {
 		try {
 			updateForeignJMSDestinationConfigBean();
 		} catch(Exception e) {
 			throw new EMSystemException(MessageType.ERROR,new LocalizedMessage("Error updating Foreign Server Destination configuration"),new LocalizedMessage(e.getMessage()),e);
 		}
 	}
 
 	/**
 	 * Writes every property of the bean fetched earlier, so initializeData or the getter must have
 	 * run first; when inherited, the values go to the override MBean obtained in update mode
 	 * rather than to the destination MBean itself.
 	 */
 	private void updateForeignJMSDestinationConfigBean() throws Exception {
 		JMXHandle handle = (JMXHandle)getJMXHandle();
 		WLSModelContext context = getWLSModelContext();
 		WLSMBeanWrapper foreignJMSDestinationMBean = null;
 		
 		if (handle == null) {
 			throw new IllegalArgumentException("handle must be specified");
 		}
 		
 		if (LOG.isFineEnabled()) {
 			LOG.fine("ForeignJMSDestConfigRegionModelBean.updateForeignJMSDestinationConfigBean() called for handle "+handle);
 		}
 		
 		WLSMBeanWrapper parentMBean = getParentMBean();
 		if(isInheritedFromRGT())
 		{
 			foreignJMSDestinationMBean = getOverrideMBean(parentMBean,"update");
 		}
 		else
 		{
 			foreignJMSDestinationMBean = JMXMBeanUtils.getMBean(context, handle);
 		}
 		JMXMBeanUtils.updateProperties(context,foreignJMSDestinationMBean, _foreignJMSDestinationConfigBean);
 	}
}
