/*
 * Lists, edits and deletes the PKI credential mappings of a selected security realm for a table
 * region. initializeTableData opens the realm over the domain runtime connection. It reads
 * mappings through the realm's PKI credential map reader in two passes, keypairs first and trusted
 * certificates second, then sorts the rows by name. beginEdit adopts the selected row as the
 * shared _dataBean and loads its keystore alias; commitSave then writes that row back through the
 * MBean whose object name the row carries. commitDelete removes each selected row independently
 * and records each outcome in success and failure lists that the page reads afterwards.
 */
package oracle.sysman.as.wlsc.model.security.credentials;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.security.credentials.PKICredentialMapTableBean;
import oracle.sysman.as.wlsc.model.exceptions.PropertyException;
import oracle.sysman.as.wlsc.model.security.realm.RealmDetailsDrillDownModelHelper;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.security.PasswordUtils;
import oracle.sysman.emSDK.util.logging.Logger;

public class CredentialPKITableRegionModelBean extends BaseTableTxModelBean implements
		RealmDetailsDrillDownModelHelper {

	private static final Logger LOG = Logger.getLogger(CredentialPKITableRegionModelBean.class);
	public static final String BEAN_NAME="pageFlowScope.as_wlsc_model_security_credentials_CredentialPKITableRegionModelBean";
	private String _selectedRealm;
	/**
	 * Resolved realm MBean object name; initializeData requires it to be non-null.
	 */
	private ObjectName _selectRealmMBeanName;
	/**
	 * Row currently being edited. beginEdit sets it and commitSave reads it, so beginEdit must run
	 * before commitSave.
	 */
	private PKICredentialMapTableBean _dataBean;
	private String _pageHeader;

	String _logPrefix = " ## CredentialPKITableRegionModelBean ## ";
	
	/**
	 * A null realm name throws inside the try block and is only logged, so initialization still
	 * completes. The page header is loaded only when it has not already been set through
	 * setPageHeader.
	 */
	@Override
	public void initializeData() {
		try {
			super.initializeData();
			_selectRealmMBeanName = getSelectedRealmMBeanName();
			if(_selectRealmMBeanName==null){
				throw new IllegalArgumentException(" Realm MBean name cannot be null.");
			}
			if(_pageHeader==null){ 
				_pageHeader = SecurityUtils.getLocalizedMessage("security.globalcredentialmapping.pki.table.introduction");
			}
		} catch (Exception e) {
			LOG.warning(_logPrefix + "Exception occurs during initializeData",e);
		}
	}


	/**
	 * Returns an empty list when the realm has no PKI credential map reader. Rows are sorted by
	 * ConsoleBeanComparator on the "name" property, which each row sets to its initiator name.
	 */
	@Override
	public List<PKICredentialMapTableBean> initializeTableData() throws Exception{
		try{
			List<PKICredentialMapTableBean> result = new ArrayList<PKICredentialMapTableBean>();
			MBeanServerConnection editConn = getWLSModelContext().getDomainRuntimeMBeanServerConnection();
			WLSMBeanWrapper realm = getSelectedRealmMBean(editConn);
			if(realm == null) {
				throw new IllegalArgumentException(
						"Invalid realm passed to CredentialUserPasswordTableRegionModelBean");
			}
			WLSMBeanWrapper mapper = SecurityUtils.getPKICredentialMapReader(realm);
			if(mapper == null) {
				//No CredentialMapper
				return result;
			}
			
			populateTable("weblogic.pki.Keypair",mapper, result);
			populateTable("weblogic.pki.TrustedCertificate",mapper, result);
			
			Collections.sort(result, ConsoleBeanComparator.getInstance(
					1,
					"name"
					));
			
			return result;
		}catch(Exception e){
			throw e;
		}
    }
	
	/**
	 * Walks a server-side cursor held by the reader MBean. listMappingsByPattern returns a cursor
	 * handle; haveCurrent and advance step through it, the getCurrent operations read each
	 * mapping, and close releases the handle once the loop ends. A null handle means there is
	 * nothing to list, so the method returns without calling close.
	 */
	private void populateTable(String credType, WLSMBeanWrapper mapper, List<PKICredentialMapTableBean> result)throws Exception{
		
		// Boxed because invokeOperation passes its arguments as objects.
		Integer searchScope = 0;
		// Only mappings of the given credential type whose resource matches this pattern are
		// returned.
		String resMapList = (String)mapper.invokeOperation(
				"listMappingsByPattern", "type=<remote>*", searchScope, credType);
		if(resMapList ==null){
			return;
		}
		
		//Identity Domain Extended API
		boolean isExtendedReader =  SecurityUtils.isPKICredentialMapExtendedReaderMBean(mapper);
		
		while((Boolean)mapper.invokeOperation("haveCurrent", resMapList)){
			PKICredentialMapTableBean tableBean= new PKICredentialMapTableBean();
			String resourceId = (String) mapper.invokeOperation("getCurrentResourceId", resMapList);
			String initName = (String) mapper.invokeOperation(
	                "getCurrentInitiatorName", resMapList);
			boolean isUser = (Boolean) mapper.invokeOperation("isInitiatorUserName", resMapList);
			String credAction = (String)mapper.invokeOperation(
					"getCurrentCredAction", resMapList);	
			
			// Stores the mapper's object name so edit and delete can reach the same MBean later
			// without repeating the realm lookup.
			tableBean.setMBeanObjectName(mapper.getObjectName());
			tableBean.setResourceId(resourceId);
			tableBean.setInitName(initName);
			tableBean.setAction(credAction);
			tableBean.setInitiatorUserName(isUser);
			tableBean.setCredentialTypeInternal(credType);
			// The name is the sort key and also the label used in deletion messages.
			tableBean.setName(initName);
			
			if(isExtendedReader){
				String idd = (String) mapper.invokeOperation(
            			"getCurrentInitiatorIdentityDomain", resMapList);
				tableBean.setIdentityDomain(idd);
			}			
			
			//User or Group Label
			if(isUser){
				tableBean.setUserOrGroup(SecurityUtils.getLocalizedMessage("security.globalcredentialmapping.pki.principalType.user"));
			}else{
				tableBean.setUserOrGroup(SecurityUtils.getLocalizedMessage("security.globalcredentialmapping.pki.principalType.group"));
			}
			
			//Credential Type label
			if(credType.equals("weblogic.pki.Keypair")){
				tableBean.setCredentialType(SecurityUtils.getLocalizedMessage("security.globalcredentialmapping.pki.credType.keypair"));
				tableBean.setKeyPair(true);
			}else if(credType.equals("weblogic.pki.TrustedCertificate")){
				tableBean.setCredentialType(SecurityUtils.getLocalizedMessage("security.globalcredentialmapping.pki.credType.cert"));				
			}							
			
			result.add(tableBean);
			// Must follow the reads of the current row; without it haveCurrent would keep seeing
			// the same mapping.
			mapper.invokeOperation("advance",resMapList);
		}	
		mapper.invokeOperation("close", resMapList);
	}
	
	@Override
	public String getSelectedRealm() {
		return _selectedRealm;
	}

	@Override
	public void setSelectedRealm(String selectedRealmMBeanName) {
		_selectedRealm = selectedRealmMBeanName;
	}
	
	public void setPageHeader(String _pageHeader) {
		this._pageHeader = _pageHeader;
	}
	
	public String getPageHeader() {
		return _pageHeader;
	}
	
	
	/*************************** Table Region ***************************/
	private List<ConsoleMessage> _deletionSucList = new ArrayList<ConsoleMessage>();
	private List<ConsoleMessage> _deletionFailList = new ArrayList<ConsoleMessage>();
	
	public PKICredentialMapTableBean getDataBean(){
		return _dataBean;
	}
	
	/**
	 * Adopts the selected row object itself, not a copy, so edits land directly on the table row.
	 * _dataBean is cleared first, so a null row or a failed cast leaves no row being edited. The
	 * keystore alias is fetched from the mapper MBean recorded on the row, and both password
	 * fields are blanked so the form starts empty. Errors are logged, not thrown.
	 */
	public void beginEdit(ConsoleValueObject selectedRow){
		_dataBean = null;
		try{
			_dataBean = (PKICredentialMapTableBean)selectedRow;
			
			if(_dataBean != null){
				WLSMBeanWrapper credMapperMBean = new WLSMBeanWrapper(getMasConn(),_dataBean.getMBeanObjectName());				
				String resourceID = _dataBean.getResourceId(); 
				String principalName = _dataBean.getInitName(); 
				String identityDomain = _dataBean.getIdentityDomain(); 
				boolean isUserName = _dataBean.isInitiatorUserName();
				String credAction = _dataBean.getAction();
				String credType = _dataBean.getCredentialTypeInternal();
				
				//Set Keystore alias
				String alias =SecurityUtils.getKeystoreAlias(
						credMapperMBean, 
						resourceID, principalName, identityDomain,isUserName, credAction,credType);				
				_dataBean.setKeyStoreAlias(alias);				
				
				//Set password, password confirm
				String password = "";
				_dataBean.setPassword(password);
				_dataBean.setPasswordConfirm(password);
			}
		}catch(Exception e){
			LOG.warning(_logPrefix + e.getMessage(), e);
		}
	}
	
	/**
	 * Writes the edited row back through the MBean named on the row, reusing its resource,
	 * principal, domain and action values. For a keypair, the two password entries must match or a
	 * PropertyException tied to the "password" field is thrown before anything is written. For a
	 * certificate, only the alias is written.
	 */
	public void commitSave()throws Exception{
		try{
			PKICredentialMapTableBean dataBean =  getDataBean();
			WLSMBeanWrapper editor = new WLSMBeanWrapper(getMasConn(),dataBean.getMBeanObjectName());
			//Obtain Input
			String resourceID = _dataBean.getResourceId(); 
			String principalName = _dataBean.getInitName(); 
			String identityDomain = _dataBean.getIdentityDomain(); 
			boolean isUserName = _dataBean.isInitiatorUserName();
			String credAction = _dataBean.getAction();
			_dataBean.getCredentialTypeInternal();
			String alias = _dataBean.getKeyStoreAlias();
			boolean isKeyPair = _dataBean.isKeyPair();
			
			//Log input
			if(LOG.isFineEnabled()){
				StringBuilder debguStr = new StringBuilder();
				debguStr.append("Update PKI Credential Mapping with : \n");
				debguStr.append("Resource ID : " + resourceID + "\n");
				debguStr.append("PrincipalName : " + principalName + "\n");
				debguStr.append("Identity Domain : " + identityDomain + "\n");
				debguStr.append("Is User : " + isUserName + "\n");
				debguStr.append("Action : " + credAction + "\n");
				debguStr.append("Alias : " + alias + "\n");
				LOG.fine(_logPrefix  + debguStr.toString());
			}
			
			if(isKeyPair){
				//Obtain Password, password confirm
				String password = _dataBean.getPassword();
				String passwordConfirm =_dataBean.getPasswordConfirm();				
				
				//Validate password
				if(!PasswordUtils.passwordsMatch(password, passwordConfirm)){
					PropertyException pex = new PropertyException(
							"password",
							SecurityUtils.getLocalizedMessage("password.error.notmatch")); 
					throw pex;
				}				
				SecurityUtils.setKeypairCredential(editor, resourceID, 
						principalName, identityDomain, isUserName, credAction, alias, password.toCharArray());
			}else{
				//Set new keystore alias
				SecurityUtils.setCertificateCredential(editor, resourceID, 
						principalName, identityDomain, isUserName, credAction, alias);
			}
			
		}catch(Exception e){
			LOG.warning(_logPrefix + e.getMessage(), e);
			throw e;
		}
	}

	/**
	 * A null selection throws. Both result lists are cleared first so they describe only this
	 * call. Each row is removed through its own mapper MBean, and a failure on one row is logged
	 * and the loop continues. For example, three selected rows with one failure give two success
	 * messages and one failure message.
	 */
	@Override
	public void commitDelete() throws Exception {
		try{
			List<ConsoleValueObject> selected = getCurrentSelectedRows();
			if(selected == null) {
				throw new IllegalArgumentException("No row selected.");
			}			
			_deletionSucList.clear();
			_deletionFailList.clear();
			
			MBeanServerConnection editConn = getEditMBeanConnection();
	    	WLSModelContext context = getWLSModelContext();
	    	// Stores the edit connection on the shared model context before any removal runs.
	    	context.setDomainEditMBeanServerConnection(editConn);
	    	
	    	for(int i=0; i<selected.size(); i++){
	    		PKICredentialMapTableBean selectedItem = (PKICredentialMapTableBean)selected.get(i);
	    		try{
					//Input
					WLSMBeanWrapper credMapperMBean = new WLSMBeanWrapper(getMasConn(),selectedItem.getMBeanObjectName());
					
					String resourceID = selectedItem.getResourceId(); 
					String credAction = selectedItem.getAction();
					String principalName = selectedItem.getInitName(); 
					String idd = selectedItem.getIdentityDomain();
					
					//Additional parameter initiatorUserName, credType
					boolean isInitUserName = selectedItem.isInitiatorUserName();
					String credType = selectedItem.getCredentialTypeInternal();
		    		
					//Operation
		    		SecurityUtils.removePKICredentialMapping(credMapperMBean,
							resourceID, principalName, idd,isInitUserName,credAction,credType);
					   
	    			ConsoleMessage msg = new ConsoleMessage(ConsoleMessage.INFORMATION, selectedItem.getName(), "");
	    			_deletionSucList.add(msg);
	    		}catch(Exception e){	
	    			LOG.warning(_logPrefix + " Error occured while removing "+selectedItem.getName() +". Skip and try next.",e);
	    			ConsoleMessage msg = new ConsoleMessage(ConsoleMessage.INFORMATION, selectedItem.getName(), "");
	    			_deletionFailList.add(msg);
	    		}
	    	}
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * Filled by commitDelete and read after a delete to report which rows were removed.
	 */
	public List<ConsoleMessage> getDeletionSucList(){
		return _deletionSucList;
	}
	
	public List<ConsoleMessage> getDeletionFailList(){
		return _deletionFailList;
	}
}
