/*
 * Backs a page region that edits the security settings of the MBean resolved from the region's JMX
 * handle, covering encryption bounds, SSL use, the key alias and the keystore files with their
 * passphrases. initializeData loads a WTCServerConfigLAPSecurityBean through
 * fetchWTCServerConfigLAPSecurityBean, which also copies each fetched passphrase into its matching
 * confirmation field. The getter refetches while the field is null. update writes eleven
 * attributes back from the bean, taking the passphrases from the primary fields only.
 */
package oracle.sysman.as.wlsc.model.wtc;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigLAPSecurityBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class WTCServerConfigLAPSecurityRegionModelBean extends BaseRegionTxModelBean {
	
    //
    // Required private members
    //
    private static final Logger LOG = Logger.getLogger(WTCServerConfigLAPSecurityRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");
    //
    // Other public static final members
    //
    public static final String BEAN_NAME =
              "pageFlowScope.as_wlsc_wtc_WTCServerConfigLAPSecurityRegionModelBean";
    
    //
    // Other required private members
    //
    private WTCServerConfigLAPSecurityBean wtcServerConfigLAPSecurityBean;
    //
    // Public getters and setters
    //
    @Override
    public void initializeData() {
      // A failure is logged and not rethrown; the getter's null check retries the fetch later.
      try {
        super.initializeData();
        fetchWTCServerConfigLAPSecurityBean();
      } catch (Exception se) {
        LOG.severe(se.getMessage(), se);
      }
    }
 
    /**
     * This returns the cached bean once it has been fetched, so edits and confirmation values stay
     * on one instance until update.
     */
    public WTCServerConfigLAPSecurityBean getWtcServerConfigLAPSecurityBean() throws Exception {
    	if (wtcServerConfigLAPSecurityBean == null) {
    		fetchWTCServerConfigLAPSecurityBean();
    	}
        return wtcServerConfigLAPSecurityBean;
    }
    
    private void fetchWTCServerConfigLAPSecurityBean()
            throws Exception {
        WLSModelContext context = getWLSModelContext();
        JMXHandle handle = (JMXHandle) getJMXHandle();
        if (handle == null) {
            // throw exception
            throw new IllegalArgumentException("handle must be specified");
        }
        if (LOG.isFineEnabled()) {
            LOG.fine("WTCServerConfigLAPSecurityRegionModelBean.fetchWTCServerConfigLAPSecurityBean() called for handle " + handle);
        }
        WLSMBeanWrapper wtcConfigLAPSecurityMBean = JMXMBeanUtils.getMBean(context, handle);

        // Each fetch builds a new bean whose handle is rebuilt from the resolved MBean's
        // ObjectName, and fetchProperties then copies the MBean's properties into it.
        wtcServerConfigLAPSecurityBean = new WTCServerConfigLAPSecurityBean();
        wtcServerConfigLAPSecurityBean.setHandle(new JMXHandle(wtcConfigLAPSecurityMBean.getObjectName()));
        JMXMBeanUtils.fetchProperties(context, wtcServerConfigLAPSecurityBean, wtcConfigLAPSecurityMBean);
        // Each confirmation field is seeded with the passphrase just read, so every confirmation
        // starts out equal to its passphrase. This must come after fetchProperties, or the
        // confirmations would copy values that have not been loaded yet.
        wtcServerConfigLAPSecurityBean.setConfirmPrivateKeyPassPhrase(wtcServerConfigLAPSecurityBean.getPrivateKeyPassPhrase());
        wtcServerConfigLAPSecurityBean.setConfirmIdentityKeyStorePassPhrase(wtcServerConfigLAPSecurityBean.getIdentityKeyStorePassPhrase());
        wtcServerConfigLAPSecurityBean.setConfirmTrustKeyStorePassPhrase(wtcServerConfigLAPSecurityBean.getTrustKeyStorePassPhrase());
    }
   
    @Override
    public void update(Object context)
    		throws Exception {
    	try {
    		updateWTCServerConfigLAPSecurityBean();
    	} catch (Exception e) {
    		// Any failure is rethrown as an EMSystemException with the original message as detail
    		// and the original exception as cause.
    		throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating WTC Server General configuration."), 
    				new LocalizedMessage(e.getMessage()), e);
    	}
    }
    
    private void updateWTCServerConfigLAPSecurityBean() throws Exception {
    	JMXHandle handle = (JMXHandle) getJMXHandle();
        WLSModelContext context = getWLSModelContext();

        if (handle == null) {
            // throw exception
            throw new IllegalArgumentException("handle must be specified");
        }
        if (LOG.isFineEnabled()) {
            LOG.fine("WTCServerConfigLAPSecurityModelBean called for handle " + handle);
        }
        
        // The MBean is resolved again from the current region handle on each update.
        WLSMBeanWrapper lapMBean = JMXMBeanUtils.getMBean(context, handle);
        
        // The eleven setAttribute calls run in this order, so an exception on one of them skips
        // the rest.
        lapMBean.setAttribute("Security", wtcServerConfigLAPSecurityBean.getSecurity());
        lapMBean.setAttribute("MinEncryptBits", wtcServerConfigLAPSecurityBean.getMinEncryptBits());
        lapMBean.setAttribute("MaxEncryptBits", wtcServerConfigLAPSecurityBean.getMaxEncryptBits());
        
        // The confirmation fields are never sent to the MBean; only the three primary passphrase
        // getters reach it.
        lapMBean.setAttribute("UseSSL", wtcServerConfigLAPSecurityBean.getUseSSL());
        lapMBean.setAttribute("PrivateKeyAlias", wtcServerConfigLAPSecurityBean.getPrivateKeyAlias());
        lapMBean.setAttribute("PrivateKeyPassPhrase", wtcServerConfigLAPSecurityBean.getPrivateKeyPassPhrase());
        lapMBean.setAttribute("KeyStoresLocation", wtcServerConfigLAPSecurityBean.getKeystoresLocation());
        lapMBean.setAttribute("IdentityKeyStoreFileName", wtcServerConfigLAPSecurityBean.getIdentityKeystoreFileName());
        lapMBean.setAttribute("IdentityKeyStorePassPhrase", wtcServerConfigLAPSecurityBean.getIdentityKeyStorePassPhrase());
        lapMBean.setAttribute("TrustKeyStoreFileName", wtcServerConfigLAPSecurityBean.getTrustKeyStoreFileName());
        lapMBean.setAttribute("TrustKeyStorePassPhrase", wtcServerConfigLAPSecurityBean.getTrustKeyStorePassPhrase());
    }
}
