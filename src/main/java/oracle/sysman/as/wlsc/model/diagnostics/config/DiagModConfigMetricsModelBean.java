/*
 * Loads and saves the metrics-harvesting settings of a diagnostic module. getWLDFHarvesterBean
 * walks from the JMX handle through system resource and WLDFResource to Harvester. On the first
 * request, _fetchData copies the harvester's properties into a cached ModuleConfigMetricsBean.
 * update writes only SamplePeriod and Enabled from that cached bean back to the same harvester, so
 * it must follow a fetch.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import java.util.ArrayList;
import java.util.Collection;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigMetricsBean;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigMetricsTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.WLDFHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLDFUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/*
 * Returns the Metrics Configuration Info of a diagnostic module.
 * 
 */
public class DiagModConfigMetricsModelBean extends BaseTxModelBean {

	private static final Logger LOG = Logger.getLogger( DiagModConfigMetricsModelBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics" );

	static public final String BEAN_NAME = "as_wlsc_DiagModConfigMetricsModelBean";
	
	private ModuleConfigMetricsBean 	 _moduleConfigMetricsBean;

	/**
	 * Failures from the base initialization are logged, not passed on.
	 */
	@Override
	public void initializeData() {
		try {
			super.initializeData();
		} catch (Exception e) {
			LOG.severe( e.getMessage(), e );
		}
	}

	/**
	 * The first call fetches and caches. The cache is assigned only at the end of _fetchData, so a
	 * failed fetch leaves it null and the next call retries.
	 */
	public ModuleConfigMetricsBean getModuleConfigMetricsBean() throws Exception {
		if( _moduleConfigMetricsBean == null) {
			_fetchData();
		}
		return _moduleConfigMetricsBean;
	}
	
	/**
	 * Both the read path and the write path use this, so they reach the same harvester from one
	 * handle.
	 */
	private WLSMBeanWrapper getWLDFHarvesterBean(WLSModelContext context, JMXHandle handle) throws Exception
	{		
		WLSMBeanWrapper systemResource = JMXMBeanUtils.getMBean (context, handle);		
		WLSMBeanWrapper resource = systemResource.getAttributeMBean("WLDFResource");
		WLSMBeanWrapper harvester= resource.getAttributeMBean("Harvester");
		return harvester;
		
	}

	
	@SuppressWarnings({ "unused", "unchecked" })
	private void _fetchData() throws Exception {
		WLSModelContext context       = this.getWLSModelContext();
		JMXHandle       handle	      = (JMXHandle)super.getJMXHandle();
		
		// Unlike the general region, this reads the handle from getJMXHandle; a null handle stops
		// before any lookup.
		if (handle == null)
		{
			throw new IllegalArgumentException("handle must be specified");
		}
		
		ModuleConfigMetricsBean bean = new ModuleConfigMetricsBean();
		WLSMBeanWrapper harvester = getWLDFHarvesterBean(context,handle);
		JMXMBeanUtils.fetchProperties (context, bean,harvester);
		
		WLSMBeanWrapper harvestedTypes[] = harvester.getAttributeMBeanArray("HarvestedTypes");
		Collection rows = new ArrayList<WLSMBeanWrapper>(harvestedTypes.length);
		for(int i= 0; i < harvestedTypes.length;i++)
		{
			WLSMBeanWrapper harvestedType = harvestedTypes[i];
			String typeName = harvestedType.getAttributeString("Name");
			String displayName = WLDFUtils.getShortMetricType(typeName);
			String objectId = harvestedType.getObjectName().toString();
			
			ModuleConfigMetricsTableBean tableBean = new ModuleConfigMetricsTableBean();
			tableBean.setHandle(new WLDFHandle(objectId, displayName));
			tableBean.setName(displayName);
			boolean isEnabled = harvestedType.getAttributeBoolean("Enabled");
			tableBean.setEnabled(isEnabled);
			rows.add(tableBean);
		}
		_moduleConfigMetricsBean = bean;
	}
	
	@Override
	public void update(Object obj) {

		String modName = null;
		try {

			WLSModelContext context = getWLSModelContext();
			
			modName = _moduleConfigMetricsBean.getName();
			
			JMXHandle handle = (JMXHandle)super.getJMXHandle();
			WLSMBeanWrapper harvester = getWLDFHarvesterBean(context,handle);
			
			
			// The sample period is boxed as a Long before it is set. Only these two attributes are
			// written, so other properties changed in the cached bean are not saved.
			harvester.setAttribute("SamplePeriod", Long.valueOf(_moduleConfigMetricsBean.getSamplePeriod()));
			harvester.setAttribute("Enabled", _moduleConfigMetricsBean.isEnabled());

		} catch (Exception e) {
			// modName is null if the cached bean was never fetched. Unlike the general region,
			// this bean adds no success message when the update works.
			this.addMessage(ConsoleMessage.ERROR, this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "updateaction.errors", new Object[] { modName } ));
			throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating Diagnostic Module Metrics Configuration."), new LocalizedMessage(e.getMessage()), e);
		}
	}
	
}
