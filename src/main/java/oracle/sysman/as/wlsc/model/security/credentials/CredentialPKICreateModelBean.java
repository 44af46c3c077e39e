/*
 * Backs a wizard that creates a PKI credential mapping in the selected security realm. After
 * construction, initializeData creates an empty PKICredentialMapTableBean and stores the identity
 * domain from the model context on it. The two select-choice getters build their option lists on
 * first use and preset the matching internal default on that same bean. processStep fills in
 * localized display labels when the wizard reaches step 2. commitCreate reads the gathered fields,
 * builds a remote-resource ID, and writes either a keypair or a certificate credential through the
 * realm's PKI credential map editor.
 */
package oracle.sysman.as.wlsc.model.security.credentials;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.security.credentials.PKICredentialMapTableBean;
import oracle.sysman.as.wlsc.model.security.realm.RealmDetailsDrillDownModelHelper;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.model.utils.ExceptionUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

import weblogic.security.service.RemoteResource;

public class CredentialPKICreateModelBean extends BaseTxModelBean implements RealmDetailsDrillDownModelHelper {
	private static final Logger LOG = Logger.getLogger(CredentialPKICreateModelBean.class);
	public static final String BEAN_NAME="pageFlowScope.as_wlsc_model_security_credentials_CredentialPKICreateModelBean";
	
	private String _selectedRealmMBeanName;
	private PKICredentialMapTableBean _dataBean;
	/**
	 * Cached option lists. Each is built once on first access by its getter and reused afterwards.
	 */
	private Object _credentialTypeSelects;
	private Object _principalTypeSelects;
	String _logPrefix = " ## CredentialPKICreateModelBean ## ";
	
    @Override
    @PostConstruct
    public void initializeData(){
    	// Failures are logged and swallowed, so the bean is still created. If super.initializeData
    	// fails, _dataBean stays null and getDataBean returns null. If only the identity-domain
    	// lookup fails, the bean exists but has no identity domain.
    	try{
    		super.initializeData();
    		_dataBean = new PKICredentialMapTableBean();
    		//Set Identity Domain from context
			String identityDomain = SecurityUtils.getContextIdentityDomain(getWLSModelContext(), getPartitionName());
			if(LOG.isFineEnabled()){
				LOG.fine(_logPrefix + " Obtaining context IdentityDomain : " + identityDomain);
			}
			_dataBean.setIdentityDomain(identityDomain);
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
	
	public PKICredentialMapTableBean getDataBean(){
		return _dataBean;
	}
	 
	/**
	 * Takes the wizard's current step number; only step 2 does any work, and the method always
	 * returns null. It turns the internal codes chosen on earlier steps into localized labels plus
	 * matching boolean flags.
	 */
	public String processStep(int currentStep){
		if(currentStep==2){
			PKICredentialMapTableBean tableBean = getDataBean();
			
			//User Or Group label
			if("user".equals(tableBean.getUserOrGroupInternal())){
				tableBean.setUserOrGroup(SecurityUtils.getLocalizedMessage("security.globalcredentialmapping.pki.principalType.user"));
				tableBean.setInitiatorUserName(true);
			}else{
				tableBean.setUserOrGroup(SecurityUtils.getLocalizedMessage("security.globalcredentialmapping.pki.principalType.group"));
				tableBean.setInitiatorUserName(false); 
			}
			
			//Credential Type label
			if("weblogic.pki.Keypair".equals(tableBean.getCredentialTypeInternal())){
				tableBean.setCredentialType(SecurityUtils.getLocalizedMessage("security.globalcredentialmapping.pki.credType.keypair"));
				tableBean.setKeyPair(true);
			}else if("weblogic.pki.TrustedCertificate".equals(tableBean.getCredentialTypeInternal())){
				tableBean.setCredentialType(SecurityUtils.getLocalizedMessage("security.globalcredentialmapping.pki.credType.cert"));
				tableBean.setKeyPair(false);
			}
		}
		return null;
	}
	
	/**
	 * Labels and values are parallel arrays: index 0 is keypair and index 1 is certificate. The
	 * first call also sets the data bean's internal type to keypair, so the choice starts on the
	 * first option. Later calls return the cached object without touching the bean, which means
	 * _dataBean must already exist.
	 */
	public Object getCredentialTypeSelects(){
		if(_credentialTypeSelects==null){
			String[] label = new String[]{
					 SecurityUtils.getLocalizedMessage("security.globalcredential.pki.edit.credentialtype.keypair"),
					 SecurityUtils.getLocalizedMessage("security.globalcredential.pki.edit.credentialtype.certificate")};
			String[] value = new String[]{"weblogic.pki.Keypair", "weblogic.pki.TrustedCertificate" };
			_credentialTypeSelects = GeneralUtil.getSelectChoiceUIData(label, value);
			getDataBean().setCredentialTypeInternal("weblogic.pki.Keypair");
		}		
		return _credentialTypeSelects;		
	}

	/**
	 * Works like getCredentialTypeSelects. The first call defaults the principal type to "user",
	 * matching index 0 of the options.
	 */
	public Object getPrincipalTypeSelects(){
		if(_principalTypeSelects==null){
			String[] label = new String[]{
					 SecurityUtils.getLocalizedMessage("security.globalcredentialmapping.pki.principalType.user"),
					 SecurityUtils.getLocalizedMessage("security.globalcredentialmapping.pki.principalType.group")};
			String[] value = new String[]{"user","group" };
			_principalTypeSelects = GeneralUtil.getSelectChoiceUIData(label, value);
			getDataBean().setUserOrGroupInternal("user");
		}		
		return _principalTypeSelects;		
	}
    
	/**
	 * Looks up the selected realm over the getMasConn connection and takes its PKI credential map
	 * editor. If the realm has no such editor, a localized system exception is thrown before any
	 * input is read.
	 */
	public void commitCreate()throws Exception{
		try{
			WLSMBeanWrapper realm = getSelectedRealmMBean(getMasConn());
			WLSMBeanWrapper editor = SecurityUtils.getPKICredentialMapEditor(realm);
			if(editor==null){
		    	String msg = SecurityUtils.getLocalizedMessage("security.createglobalcredential.pki.noProvider");
		    	throw ExceptionUtils.createEMSystemException(msg, null);
		    }
		 
			PKICredentialMapTableBean dataBean = getDataBean();
			
			//Obtain Input
			String identityDomain = dataBean.getIdentityDomain();
			String credActopn = dataBean.getAction();
			String alias = dataBean.getKeyStoreAlias();
			String password = dataBean.getPassword();
			String principalName = dataBean.getInitName();
			
			String protocal = dataBean.getProtocol();
			String host = dataBean.getRemoteHost();
			// A port of 0 is read as "not entered" and becomes null; for example, 7002 becomes
			// "7002".
			String port = dataBean.getRemotePort() == 0 ? null : Integer.toString(dataBean.getRemotePort());
			String path = dataBean.getPath();
			String method = dataBean.getMethod();
			
			//Configure resourceID field
			protocal = GeneralUtil.isEmpty(protocal) ? null : protocal;
			host = GeneralUtil.isEmpty(host) ? null : host;
			path = GeneralUtil.isEmpty(path) ? null : path;
			method = GeneralUtil.isEmpty(method) ? null : method;
			RemoteResource res = new RemoteResource(protocal,host,port,path,method);
			String resourceID = res.toString();
			
			// Only the exact value "group" selects a group principal; every other value keeps the
			// user setting.
			boolean isInitiatorUserName = true;
			//if principal type is "group", then set to false
			if(dataBean.getUserOrGroupInternal().equals("group")){
				isInitiatorUserName = false;
			}
			
			//Log input
			if(LOG.isFineEnabled()){
				StringBuilder debguStr = new StringBuilder();
				debguStr.append("Creating PKI Credential Mapping with : \n");
				debguStr.append("Resource ID : " + resourceID + "\n");
				debguStr.append("PrincipalName : " + principalName + "\n");
				debguStr.append("Identity Domain : " + identityDomain + "\n");
				debguStr.append("Is User : " + isInitiatorUserName + "\n");
				debguStr.append("Action : " + credActopn + "\n");
				debguStr.append("Alias : " + alias + "\n");
				LOG.fine(_logPrefix  + debguStr.toString());
			}
			
			//Keypair
			if(dataBean.getCredentialTypeInternal().equals("weblogic.pki.Keypair")){
				SecurityUtils.setKeypairCredential(editor, resourceID, 
						principalName, identityDomain, isInitiatorUserName, credActopn, alias, password.toCharArray());
			}
			//Certificate
			else if (dataBean.getCredentialTypeInternal().equals("weblogic.pki.TrustedCertificate")){
				SecurityUtils.setCertificateCredential(editor, resourceID, 
						principalName, identityDomain,isInitiatorUserName,credActopn,alias);				
			}
			
		}catch(Exception e){
			LOG.warning(_logPrefix + e.getMessage(), e);
			throw e;
		}
	}
}
