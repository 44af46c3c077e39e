/*
 * Backs a wizard that creates a username/password credential mapping in the selected realm.
 * initializeData creates a new data bean and stores the context identity domain on it. processStep
 * rewrites several fields for cross-domain mappings after step 1. commitCreate builds a
 * remote-resource ID from the entered fields and makes two editor calls. The first stores the
 * remote username and password for that resource, and the second maps the local user to that
 * remote user.
 */
package oracle.sysman.as.wlsc.model.security.credentials;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.security.credentials.UserPasswordCredentialMapTableBean;
import oracle.sysman.as.wlsc.model.security.realm.RealmDetailsDrillDownModelHelper;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.model.utils.ExceptionUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

import weblogic.security.service.RemoteResource;

public class CredentialUserPasswordCreateModelBean  extends BaseTxModelBean implements RealmDetailsDrillDownModelHelper {
	
	private static final Logger LOG = Logger.getLogger(CredentialUserPasswordCreateModelBean.class);
	public static final String BEAN_NAME="pageFlowScope.as_wlsc_model_security_credentials_CredentialUserPasswordCreateModelBean";
	
	private String _selectedRealmMBeanName;
	private UserPasswordCredentialMapTableBean _dataBean;
	
	String _logPrefix = " ## CredentialUserPasswordCreateModelBean ## ";
	
    @Override
    @PostConstruct
    public void initializeData(){
    	// Errors are logged, not thrown, so the wizard still opens. In that case the data bean may
    	// be null or may lack the identity domain.
    	try{
    		super.initializeData();
    		_dataBean = new UserPasswordCredentialMapTableBean();
    		//Set Identity Domain from context
			String identityDomain = SecurityUtils.getContextIdentityDomain(getWLSModelContext(), getPartitionName());
			if(LOG.isFineEnabled()){
				LOG.fine(_logPrefix + " Obtaining context IdentityDomain : " + identityDomain);
			}
			_dataBean.setWlsUserIdentityDomain(identityDomain);
    	}catch(Exception e){
    		LOG.warning(_logPrefix + "Exception occurs during initializeData",e);
    	}
    }
    
    @Override
    public void setSelectedRealm(String selectedRealmMBeanName){
		_selectedRealmMBeanName = selectedRealmMBeanName;
	}
	
	@Override
	public String getSelectedRealm(){
		return _selectedRealmMBeanName;
	}
    
	public UserPasswordCredentialMapTableBean getDataBean(){
		return _dataBean;
	}
	
	/**
	 * Only step 1 does any work, and the method always returns null. For a cross-domain mapping it
	 * replaces the local user and protocol with fixed cross-domain values and reuses the remote
	 * domain as the host, so commitCreate builds its resource ID from those values.
	 */
	public String processStep(int currentStep){
		if(currentStep==1){		 
			UserPasswordCredentialMapTableBean dataBean = getDataBean();			
			if(dataBean.isInternDomain()){
				dataBean.setWlsUser("cross-domain");
				dataBean.setProtocol("cross-domain-protocol");
				dataBean.setRemoteHost(dataBean.getRemoteDomain());
			}
		}
		return null;
	}
    
	public void commitCreate() throws Exception {
		try{
			WLSMBeanWrapper realm = getSelectedRealmMBean(getMasConn());
			 
			// If the realm has no username/password credential map editor, a localized system
			// exception is thrown before any input is read.
			WLSMBeanWrapper editor = SecurityUtils.getUserPasswordCredentialMapEditor(realm);
			if(editor==null){
		    	String msg = SecurityUtils.getLocalizedMessage("security.globalcredential.create.error.noeditor");
		    	throw ExceptionUtils.createEMSystemException(msg, null);
		    }
			
			UserPasswordCredentialMapTableBean dataBean = getDataBean();
			String remoteUser = dataBean.getRemoteUserName();
			String password = dataBean.getRemoteUserPassword();
			
			String wlsUser = dataBean.getWlsUser();
			String identityDomain = dataBean.getWlsUserIdentityDomain();
			
			String protocal = dataBean.getProtocol();
			String host = dataBean.getRemoteHost();
			// A port of 0 becomes the string "0"; only the cross-domain case below clears it.
			String port = Integer.toString(dataBean.getRemotePort());
			
			String path = dataBean.getPath();
			String method = dataBean.getMethod();
			
			//Configure resourceID
			protocal = GeneralUtil.isEmpty(protocal) ? null : protocal;
			host = GeneralUtil.isEmpty(host) ? null : host;
			path = GeneralUtil.isEmpty(path) ? null : path;
			method = GeneralUtil.isEmpty(method) ? null : method;
			
			//Cross-domain mappings carry no port, path or method
			if(dataBean.isInternDomain()){
				port = null;
				path = null;				
				method = null;
			}
			
			// For example, a cross-domain mapping yields a resource with protocol
			// "cross-domain-protocol", host set to the remote domain, and no port, path or method.
			RemoteResource res = new RemoteResource(protocal,host,port,path,method);
			String resourceID = res.toString();
			// The debug dump omits the password.
			if(LOG.isFineEnabled()){
				StringBuilder debguStr = new StringBuilder();
				debguStr.append("Creating User Password Mapping with : \n");
				debguStr.append("Resource ID : " + resourceID + "\n");
				debguStr.append("WLS User : " + wlsUser + "\n");
				debguStr.append("Identity Domain : " + identityDomain + "\n");
				debguStr.append("Remote User : " + remoteUser + "\n");
				LOG.fine(_logPrefix  + debguStr.toString());
			}
			
			//Set new credential map (username/password)
		    SecurityUtils.setUserPasswordCredential(editor, resourceID, 
		    		remoteUser, password);
		    
		    //Set new credential map
		    SecurityUtils.setUserPasswordCredentialMapping(editor, resourceID,
		    		wlsUser, remoteUser, identityDomain);
		}catch(Exception e){
			LOG.warning(_logPrefix + e.getMessage(), e);
			throw e;
		}
	}
}
