/*
 * Backs a page that clears a user's lockout in a chosen security realm on every running server of
 * the domain. The getter builds an UnlockUserBean on first use. It holds the domain handle and
 * name, the names of all realms under SecurityConfiguration, and the default realm preselected,
 * with the user and identity domain left blank. update takes the user, realm and identity domain
 * from that cached object, so the getter must run first. It clears the lockout on each server that
 * exposes a lockout manager and reports one message, depending on whether any server reported the
 * user as locked.
 */
package oracle.sysman.as.wlsc.model.security.domain;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.security.domain.UnlockUserBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.security.JMXSecurityUtils;
import oracle.sysman.emSDK.util.logging.Logger;

public class UnlockUserModelBean extends BaseTxModelBean {
    /*Logger*/
    final private static Logger LOG = Logger.getLogger(UnlockUserModelBean.class,
    		"oracle.sysman.as.wlsc.model.rsc.security.securityMsg");

    /*Managed bean name in view scope.*/
    public final static String BEAN_NAME = "viewScope." + "as_wlsc_UnlockUserModelBean";
    
	private UnlockUserBean _unlockUserBean;
	
    /** Initial Page Data WLS domain */
    @Override
    public void initializeData() {
		// Base-class failures are only logged, so building the page is not interrupted here.
		try {
			super.initializeData();
		}
		catch(Exception ex) {
			LOG.severe(ex.getMessage(), ex);
		}
    }
    
	/** Returns VO Bean */
	public UnlockUserBean getUnlockUserBean()  throws Exception{
		// The bean is built once and reused. Later edits from the page are made on this same
		// instance.
		if (_unlockUserBean == null) {
			_fetchUnlockUserBean();
		}
		return _unlockUserBean;
	}

	/** Fetches VO Bean */
	private void _fetchUnlockUserBean() throws Exception {
		final WLSModelContext modelContext = getWLSModelContext();
		// The domain handle is taken from the context, not from the page's handle, so the root
		// MBean read below is the domain MBean.
		final JMXHandle handle = JMXMBeanUtils.getDomainHandle(modelContext);
		if(handle==null){
			throw new IllegalArgumentException("Handle is null");
		}
		
        // The domain's Name attribute becomes the bean's name, and the handle is kept on the bean
        // as well.
        WLSMBeanWrapper domainMBean = JMXMBeanUtils.getMBean(modelContext, handle);
		_unlockUserBean = new UnlockUserBean();
		String domainMBeanName = domainMBean.getAttributeString("Name");
		_unlockUserBean.setHandle(handle);
		_unlockUserBean.setName(domainMBeanName);
		_unlockUserBean.setIdentityDomain("");
		_unlockUserBean.setUnlockUser("");
		
		/*Retrieve SecurityConfiguration MBean and its realms. */
		WLSMBeanWrapper securityConfigurationMBean = domainMBean.getAttributeMBean("SecurityConfiguration");
		// Realm names keep the order of the Realms array. The list is sized to that array's
		// length.
		WLSMBeanWrapper[] realmMBeans = securityConfigurationMBean.getAttributeMBeanArray("Realms");
		int length = realmMBeans.length;
        List<String> realmNames = new ArrayList<>(length);
        for(int i=0; i<length; i++){
        	WLSMBeanWrapper realmMBean = realmMBeans[i];
        	String realmName = realmMBean.getName();
        	realmNames.add(realmName);
      	}
        _unlockUserBean.setAvailableRealms(realmNames);
		// The preselected realm comes from a separate default-realm lookup, not from the Realms
		// list built above.
		WLSMBeanWrapper defaultRealm = 	JMXSecurityUtils.getDefaultRealm(modelContext);
		_unlockUserBean.setRealm(defaultRealm.getName());
        
	}// _fetchUnlockUserBean

	/**
	 * Unlock User  
	 * @param context not used
	 */
	@Override
	protected void update(Object context) throws Exception {
		final WLSModelContext modelContext = getWLSModelContext();
		final JMXHandle handle = JMXMBeanUtils.getDomainHandle(modelContext);
		if(handle==null){
			throw new IllegalArgumentException("handle must be specified");
		}
		// These three values come from whatever the page wrote into the cached bean since the
		// fetch.
		String userName = _unlockUserBean.getUnlockUser();
		String realmName = _unlockUserBean.getRealm();
		String identityDomain = _unlockUserBean.getIdentityDomain();
		// A blank user name yields an information message and returns before any server is
		// contacted.
		if(StringUtils.isEmptyString(userName)){
			addMessage(ConsoleMessage.INFORMATION,
                       MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.unlockuser.nouser"));				
			return;
		}
		
		/*Get the runtime MBeans of all servers.*/
        WLSMBeanWrapper[] serverRuntimeMBeans = JMXMBeanUtils.getServerRuntimeMBeans(modelContext);
        // This becomes true if at least one server reports the user as locked. Example: with three
        // servers where only the second reports a lock, it ends true and the confirmation message
        // is shown.
        boolean wasLockedOut = false;
        for (WLSMBeanWrapper serverRuntimeMBean : serverRuntimeMBeans) {
            WLSMBeanWrapper securityRuntimeMBean = null;
            // Null server entries are skipped. So are servers without a security runtime, a
            // matching realm runtime or a lockout manager, all without any message.
            if (serverRuntimeMBean != null) {
                securityRuntimeMBean = serverRuntimeMBean.getAttributeMBean("ServerSecurityRuntime");
            }
            if (securityRuntimeMBean != null) {
                /*Lookup Realm Runtime MBean.*/
                WLSMBeanWrapper realmRuntimeMBean = (WLSMBeanWrapper) securityRuntimeMBean.invokeOperation("lookupRealmRuntime", realmName);
                if (realmRuntimeMBean != null) {
                    /*Get User Lockout Manager Runtime MBean.*/
                    WLSMBeanWrapper userLockoutManagerRuntimeMBean = realmRuntimeMBean.getAttributeMBean("UserLockoutManagerRuntime");
                    if (userLockoutManagerRuntimeMBean != null) {
                        // The result is cast to Boolean and unboxed on the next line.
                        Boolean isLockOut = (Boolean) userLockoutManagerRuntimeMBean.invokeOperation("isLockedOut", userName, identityDomain);
                        if(isLockOut){
                        	wasLockedOut = true;
                        }
                        // clearLockout is invoked on every server that has a lockout manager,
                        // whether or not that server reported the user as locked.
                        userLockoutManagerRuntimeMBean.invokeOperation("clearLockout", userName, identityDomain);
                    }
                }
            }
        }
        // A warning is shown when no server reported a lock, and a confirmation otherwise. Exactly
        // one of these two messages is added per update that reaches the loop.
        if(!wasLockedOut){
			addMessage(ConsoleMessage.WARNING,
		             MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.unlockuser.notlocked"));				        	
        }else{
        	addMessage(ConsoleMessage.CONFIRMATION,
		             MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.unlockuser.success"));	
        }
	} // update

} // UnlockUserModelBean end
