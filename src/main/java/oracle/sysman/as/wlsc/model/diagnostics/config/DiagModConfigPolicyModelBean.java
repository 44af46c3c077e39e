/*
 * Backs a diagnostics policy page by reading the RuleType attribute of the MBean at this bean's
 * JMX handle after the base initialization, and keeping it so that isCollectedMetricType can say
 * whether the rule is of type Harvester. A diagnostic module handle string, set from outside, can
 * be turned into its own JMXHandle. The region context is tied to this bean's handle.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

public class DiagModConfigPolicyModelBean extends BaseTxModelBean 
{
	private final static Logger LOG = Logger.getLogger(DiagModConfigPolicyModelBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics");
	
	public static final String BEAN_NAME = "as_wlsc_DiagModConfigPolicyModelBean";
	
	/**
	 * Any failure, including one in the base initialization, is only logged, so _collMetricType
	 * stays null and isCollectedMetricType then returns false.
	 */
	@Override
	@PostConstruct
    public void initializeData() 
    {
        try 
        {
            super.initializeData();            

            WLSModelContext context = getWLSModelContext();
            JMXHandle handle = (JMXHandle) this.getJMXHandle();
            WLSMBeanWrapper systemResource = JMXMBeanUtils.getMBean(context, handle);
            _collMetricType = systemResource.getAttributeString("RuleType");
        } 
        catch (Exception e) 
        {
            LOG.severe(e.getMessage(), e);
        }          
    }

	private String _collMetricType;

	private String _diagModuleHandle;	

	public void setDiagModuleHandle(String _diagModuleHandle) {
		this._diagModuleHandle = _diagModuleHandle;
	}

	public String getDiagModuleHandle() {
		return _diagModuleHandle;
	}
	
	/**
	 * Builds a new JMXHandle from the stored string on each call and caches nothing.
	 */
	public JMXHandle getDiagModuleJMXHandle(){

	  String diagMod = this.getDiagModuleHandle();
      JMXHandle handle = new JMXHandle(diagMod);
	  return handle ;
	}
	
	@Override
    public WLSRegionContext getRegionContext() {
        WLSRegionContext context = super.getRegionContext();       
        // Puts this bean's handle on the context the base class returns before handing it back.
        context.setHandle(this.getHandle());
        return context;        
    }
	

	public boolean isCollectedMetricType() {

		// The check is case-sensitive and accepts null: "Harvester" gives true, while "harvester"
		// or an unset type gives false.
		if ("Harvester".equals(_collMetricType)){
			return true;

        } else return false;
	}
}
