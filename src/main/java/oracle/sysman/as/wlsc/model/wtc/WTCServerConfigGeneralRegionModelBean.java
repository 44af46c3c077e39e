/*
 * Backs a page region that reads the MBean resolved from the region's JMX handle and edits its
 * deployment order. initializeData loads a WTCServerConfigGeneralBean through
 * fetchWTCServerConfigGeneralBean. The getter repeats that fetch whenever the field is still null,
 * so a failed first load is retried on the next access. update writes only DeploymentOrder back;
 * the other properties copied into the bean are not written by this class.
 */
package oracle.sysman.as.wlsc.model.wtc;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigGeneralBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class WTCServerConfigGeneralRegionModelBean extends BaseRegionTxModelBean {
	
    //
    // Required private members
    //
    private static final Logger LOG = Logger.getLogger(WTCServerConfigGeneralRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");
    //
    // Other public static final members
    //
    public static final String BEAN_NAME =
              "pageFlowScope.as_wlsc_wtc_WTCServerConfigGeneralRegionModelBean";
    
    //
    // Other required private members
    //
    private WTCServerConfigGeneralBean wtcServerConfigGeneralBean;
    //
    // Public getters and setters
    //
    @Override
    public void initializeData() {
      // Errors are logged and swallowed here; the getter's null check retries the fetch later.
      try {
        super.initializeData();
        fetchWTCServerConfigGeneralBean();
      } catch (Exception se) {
        LOG.severe(se.getMessage(), se);
      }
    }
 
    /**
     * The fetch runs only while the field is null. Once it is set, the same bean is returned every
     * time, so edits collect on it until update. A fetch failure at this point propagates to the
     * caller.
     */
    public WTCServerConfigGeneralBean getWtcServerConfigGeneralBean() throws Exception {
    	if (wtcServerConfigGeneralBean == null) {
    		fetchWTCServerConfigGeneralBean();
    	}
        return wtcServerConfigGeneralBean;
    }
    
    private void fetchWTCServerConfigGeneralBean()
            throws Exception {
        WLSModelContext context = getWLSModelContext();
        JMXHandle handle = (JMXHandle) getJMXHandle();
        if (handle == null) {
            // throw exception
            throw new IllegalArgumentException("handle must be specified");
        }
        if (LOG.isFineEnabled()) {
            LOG.fine("WTCServerConfigGeneralRegionModelBean.fetchWTCServerConfigGeneralBean() called for handle " + handle);
        }
        WLSMBeanWrapper wtcConfigGeneralMBean = JMXMBeanUtils.getMBean(context, handle);

        // The bean's handle is rebuilt from the MBean's ObjectName, and fetchProperties then
        // copies the MBean's properties onto the bean.
        wtcServerConfigGeneralBean = new WTCServerConfigGeneralBean();
        wtcServerConfigGeneralBean.setHandle(new JMXHandle(wtcConfigGeneralMBean.getObjectName()));
        JMXMBeanUtils.fetchProperties(context, wtcServerConfigGeneralBean, wtcConfigGeneralMBean);
    }
   
    @Override
    public void update(Object context)
    		throws Exception {
    	try {
    		updateWTCServerConfigGeneralBean();
    	} catch (Exception e) {
    		// Any failure is wrapped with the original message as detail and the original
    		// exception as cause.
    		throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating WTC Server General configuration."), 
    				new LocalizedMessage(e.getMessage()), e);
    	}
    }
    
    private void updateWTCServerConfigGeneralBean()
    		throws Exception {
    	JMXHandle handle = (JMXHandle) getJMXHandle();
        WLSModelContext context = getWLSModelContext();

        if (handle == null) {
            // throw exception
            throw new IllegalArgumentException("handle must be specified");
        }
        if (LOG.isFineEnabled()) {
            LOG.fine("WTCServerConfigGeneralModelBean called for handle " + handle);
        }
        // The MBean is resolved again from the current region handle, not from the handle stored
        // on the bean.
        WLSMBeanWrapper wtcServerMBean = JMXMBeanUtils.getMBean(context, handle);
        
        // This assumes the bean was loaded. If it is still null, the call throws and update
        // reports it as an update error.
        wtcServerMBean.setAttribute("DeploymentOrder", wtcServerConfigGeneralBean.getDeploymentOrder());
    }
}
