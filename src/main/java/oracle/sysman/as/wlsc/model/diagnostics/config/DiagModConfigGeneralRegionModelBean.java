/*
 * Shows the general settings of one diagnostic system resource for editing and writes them back.
 * getModuleConfigGeneralBean loads them lazily on its first call by copying the MBean's properties
 * into a ModuleConfigGeneralBean. update later pushes that same cached bean to the MBean named by
 * the JMX handle, so the getter has to run before update.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigGeneralBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class DiagModConfigGeneralRegionModelBean extends
		DiagModBaseRegionTxModelBean {

	private static final Logger LOG = Logger.getLogger( DiagModConfigGeneralRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg" );
	
	static public final String BEAN_NAME = "pageFlowScope.as_wlsc_DiagModConfigGeneralRegionModelBean";
	
	private ModuleConfigGeneralBean _modConfigGeneralBean;
	
	
	/**
	 * Failures from the base initialization are logged with their stack trace and swallowed, so
	 * callers of initializeData never see them.
	 */
	@Override
	public void initializeData() {
		try {
			super.initializeData();
		} catch (Exception e) {
			LOG.severe( e.getMessage(), e );
		}
	}

	public ModuleConfigGeneralBean getModuleConfigGeneralBean() throws Exception {
		if( _modConfigGeneralBean == null) {
			_fetchData();
		}
		return _modConfigGeneralBean;
	}

	private void _fetchData() throws Exception {
		WLSModelContext context       = this.getWLSModelContext();
		// Reads use getSystemResourceHandle while update writes through getJMXHandle; a null
		// handle fails before any MBean lookup.
		JMXHandle       handle	      = super.getSystemResourceHandle ();
		
		if (handle == null)
		{
			throw new IllegalArgumentException("handle must be specified");
		}
		
		ModuleConfigGeneralBean bean = new ModuleConfigGeneralBean();

		WLSMBeanWrapper systemResource = JMXMBeanUtils.getMBean (context, handle);		
		bean.setHandle(handle);
		JMXMBeanUtils.fetchProperties (context, bean, systemResource);
		// The cache is set only after the properties are fetched, so a failed fetch leaves it null
		// and the next getter call tries again.
		_modConfigGeneralBean = bean;
	}

	@Override
	public void update(Object obj) {

		String modName = null;
		try {
			WLSModelContext context = getWLSModelContext();
			modName = _modConfigGeneralBean.getName();
			
			JMXHandle handle = (JMXHandle)super.getJMXHandle();
			WLSMBeanWrapper systemResource = JMXMBeanUtils.getMBean(context, handle);
			JMXMBeanUtils.updateProperties(context, systemResource, _modConfigGeneralBean);
			
			this.addMessage(ConsoleMessage.INFORMATION, this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "updateaction.success", new Object[] { modName } ));


		} catch (Exception e) {
			// modName stays null if the cached bean was never fetched, and the error message is
			// then built with a null name. The message is queued first, and then the cause is
			// wrapped and rethrown.
			this.addMessage(ConsoleMessage.ERROR, this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "updateaction.errors", new Object[] { modName } ));
			throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating Diagnostic Module General Configuration."), new LocalizedMessage(e.getMessage()), e);
		}
	}
	
	
	
	
}
