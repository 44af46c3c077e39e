/*
 * Backs a page region that edits the connection settings of the MBean resolved from the region's
 * JMX handle. initializeData fills a WTCServerConfigLAPConnectionsBean through
 * fetchWTCServerConfigLAPConnectionsBean, and the getter fetches again while the field is null.
 * update pushes nine attributes from that bean back to the MBean, converting the three timing and
 * retry values to Long first.
 */
package oracle.sysman.as.wlsc.model.wtc;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigLAPConnectionsBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class WTCServerConfigLAPConnectionsRegionModelBean extends BaseRegionTxModelBean {
	
    //
    // Required private members
    //
    private static final Logger LOG = Logger.getLogger(WTCServerConfigLAPConnectionsRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");
    //
    // Other public static final members
    //
    public static final String BEAN_NAME =
              "pageFlowScope.as_wlsc_wtc_WTCServerConfigLAPConnectionsRegionModelBean";
    
    //
    // Other required private members
    //
    private WTCServerConfigLAPConnectionsBean wtcServerConfigLAPConnectionsBean;
    //
    // Public getters and setters
    //
    @Override
    public void initializeData() {
      // A failed fetch is only logged; the field stays null, so the getter's lazy fetch tries
      // again on first access.
      try {
        super.initializeData();
        fetchWTCServerConfigLAPConnectionsBean();
      } catch (Exception se) {
        LOG.severe(se.getMessage(), se);
      }
    }
 
    /**
     * The first call after a failed load performs the fetch and may throw. Later calls return the
     * cached bean, including any edits made to it.
     */
    public WTCServerConfigLAPConnectionsBean getWtcServerConfigLAPConnectionsBean() throws Exception {
    	if (wtcServerConfigLAPConnectionsBean == null) {
    		fetchWTCServerConfigLAPConnectionsBean();
    	}
        return wtcServerConfigLAPConnectionsBean;
    }
    
    private void fetchWTCServerConfigLAPConnectionsBean()
            throws Exception {
        WLSModelContext context = getWLSModelContext();
        JMXHandle handle = (JMXHandle) getJMXHandle();
        if (handle == null) {
            // throw exception
            throw new IllegalArgumentException("handle must be specified");
        }
        if (LOG.isFineEnabled()) {
            LOG.fine("WTCServerConfigLAPConnectionsRegionModelBean.fetchWTCServerConfigLAPConnectionsBean() called for handle " + handle);
        }
        WLSMBeanWrapper wtcConfigLAPConnectionsMBean = JMXMBeanUtils.getMBean(context, handle);

        // Each fetch creates a new bean, so unsaved edits on the previous one are discarded. The
        // handle comes from the resolved MBean's ObjectName, and fetchProperties copies the
        // MBean's values in.
        wtcServerConfigLAPConnectionsBean = new WTCServerConfigLAPConnectionsBean();
        wtcServerConfigLAPConnectionsBean.setHandle(new JMXHandle(wtcConfigLAPConnectionsMBean.getObjectName()));
        JMXMBeanUtils.fetchProperties(context, wtcServerConfigLAPConnectionsBean, wtcConfigLAPConnectionsMBean);
    }
   
    @Override
    public void update(Object context)
    		throws Exception {
    	try {
    		updateWTCServerConfigLAPConnectionsBean();
    	} catch (Exception e) {
    		// Exceptions from the update, including a null handle, surface as an EMSystemException
    		// that carries the original message and cause.
    		throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating WTC Server General configuration."), 
    				new LocalizedMessage(e.getMessage()), e);
    	}
    }
    
    private void updateWTCServerConfigLAPConnectionsBean()
    		throws Exception {
    	JMXHandle handle = (JMXHandle) getJMXHandle();
        WLSModelContext context = getWLSModelContext();

        if (handle == null) {
            // throw exception
            throw new IllegalArgumentException("handle must be specified");
        }
        if (LOG.isFineEnabled()) {
            LOG.fine("WTCServerConfigLAPConnectionsModelBean called for handle " + handle);
        }
        // The MBean is looked up fresh from the region handle on every update.
        WLSMBeanWrapper wtcServerLAPMBean = JMXMBeanUtils.getMBean(context, handle);
        
        // The attributes are set one by one in this order, so an exception on any of them skips
        // the ones after it.
        wtcServerLAPMBean.setAttribute("ConnectionPolicy", wtcServerConfigLAPConnectionsBean.getConnectionPolicy());
        wtcServerLAPMBean.setAttribute("ConnPrincipalName", wtcServerConfigLAPConnectionsBean.getConnPrincipalName());
        // RetryInterval, MaxRetries and BlockTime are converted to a Long before being set. The
        // other attributes are passed exactly as their getters return them.
        wtcServerLAPMBean.setAttribute("RetryInterval", Long.valueOf(wtcServerConfigLAPConnectionsBean.getRetryInterval()));
        wtcServerLAPMBean.setAttribute("MaxRetries", Long.valueOf(wtcServerConfigLAPConnectionsBean.getMaxRetries()));
        wtcServerLAPMBean.setAttribute("BlockTime", Long.valueOf(wtcServerConfigLAPConnectionsBean.getBlockTime()));
        wtcServerLAPMBean.setAttribute("Interoperate", wtcServerConfigLAPConnectionsBean.getInteroperate());
        wtcServerLAPMBean.setAttribute("CmpLimit", wtcServerConfigLAPConnectionsBean.getCmpLimit());
        wtcServerLAPMBean.setAttribute("KeepAlive", wtcServerConfigLAPConnectionsBean.getKeepAlive());
        wtcServerLAPMBean.setAttribute("KeepAliveWait", wtcServerConfigLAPConnectionsBean.getKeepAliveWait());
    }
}
