/*
 * Backs a page region that edits the identity and network address of the MBean resolved from the
 * region's JMX handle. initializeData loads a WTCServerConfigLAPGeneralBean through
 * fetchWTCServerConfigLAPGeneralBean, and the getter reloads it while the field is null. update
 * resolves the MBean again and writes AccessPoint, AccessPointId and NWAddr from the bean, in that
 * order.
 */
package oracle.sysman.as.wlsc.model.wtc;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigLAPGeneralBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class WTCServerConfigLAPGeneralRegionModelBean extends BaseRegionTxModelBean {
	
    //
    // Required private members
    //
    private static final Logger LOG = Logger.getLogger(WTCServerConfigLAPGeneralRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");
    //
    // Other public static final members
    //
    public static final String BEAN_NAME =
              "pageFlowScope.as_wlsc_wtc_WTCServerConfigLAPGeneralRegionModelBean";
    
    //
    // Other required private members
    //
    private WTCServerConfigLAPGeneralBean wtcServerConfigLAPGeneralBean;
    //
    // Public getters and setters
    //
    @Override
    public void initializeData() {
      // Errors from setup or the fetch are logged rather than thrown, which leaves the field null
      // for the getter to retry.
      try {
        super.initializeData();
        fetchWTCServerConfigLAPGeneralBean();
      } catch (Exception se) {
        LOG.severe(se.getMessage(), se);
      }
    }
 
    /**
     * After the first successful fetch this returns the same instance every time, so the page
     * edits that bean directly.
     */
    public WTCServerConfigLAPGeneralBean getWtcServerConfigLAPGeneralBean() throws Exception {
    	if (wtcServerConfigLAPGeneralBean == null) {
    		fetchWTCServerConfigLAPGeneralBean();
    	}
        return wtcServerConfigLAPGeneralBean;
    }
    
    private void fetchWTCServerConfigLAPGeneralBean()
            throws Exception {
        WLSModelContext context = getWLSModelContext();
        JMXHandle handle = (JMXHandle) getJMXHandle();
        if (handle == null) {
            // throw exception
            throw new IllegalArgumentException("handle must be specified");
        }
        if (LOG.isFineEnabled()) {
            LOG.fine("WTCServerConfigLAPGeneralRegionModelBean.fetchWTCServerConfigLAPGeneralBean() called for handle " + handle);
        }
        
        WLSMBeanWrapper wtcConfigLAPGeneralMBean = JMXMBeanUtils.getMBean(context, handle);
        // The old bean, if any, is replaced. Its handle is taken from the MBean's ObjectName, and
        // fetchProperties fills its fields from the MBean.
        wtcServerConfigLAPGeneralBean = new WTCServerConfigLAPGeneralBean();
        wtcServerConfigLAPGeneralBean.setHandle(new JMXHandle(wtcConfigLAPGeneralMBean.getObjectName()));
        JMXMBeanUtils.fetchProperties(context, wtcServerConfigLAPGeneralBean, wtcConfigLAPGeneralMBean);
    }
   
    @Override
    public void update(Object context)
    		throws Exception {
    	try {
    		updateWTCServerConfigLAPGeneralBean();
    	} catch (Exception e) {
    		// Any failure is rethrown as an EMSystemException, keeping the original message as
    		// detail and the original exception as cause.
    		throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating WTC Server Local Access Point General configuration."), 
    				new LocalizedMessage(e.getMessage()), e);
    	}
    }
    
    private void updateWTCServerConfigLAPGeneralBean() throws Exception {
    	JMXHandle handle = (JMXHandle) getJMXHandle();
        WLSModelContext context = getWLSModelContext();

        if (handle == null) {
            // throw exception
            throw new IllegalArgumentException("handle must be specified");
        }
        if (LOG.isFineEnabled()) {
            LOG.fine("WTCServerConfigLAPGeneralModelBean called for handle " + handle);
        }
        
        // The MBean is resolved from the current region handle rather than from the handle saved
        // on the bean.
        WLSMBeanWrapper wtcServerLAPConfigMBean = JMXMBeanUtils.getMBean(context, handle);
        
        // Only these three attributes are written back; values set in the bean through any other
        // field are ignored by update. Each call needs the bean to be loaded, otherwise the first
        // getter call throws.
        wtcServerLAPConfigMBean.setAttribute("AccessPoint", wtcServerConfigLAPGeneralBean.getAccessPoint());        
        wtcServerLAPConfigMBean.setAttribute("AccessPointId", wtcServerConfigLAPGeneralBean.getAccessPointId());        
        wtcServerLAPConfigMBean.setAttribute("NWAddr", wtcServerConfigLAPGeneralBean.getNwAddr());       
    }
}
