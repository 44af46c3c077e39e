/*
 * Backs a certificate-management page for one keystore: it requires the Admin role on the target,
 * works out which stripe, keystore and password to use, and loads every certificate row together
 * with the expiring and expired alias lists that color those rows. Each page action (create key
 * pair, generate CSR, import, export, delete, change password, wallet password) looks up the
 * view-scoped ManageCertModel, passes it the current form fields, then patches certificateList in
 * place instead of reloading it. Popup password fields are ciphered by their setters, and those
 * ciphered values are what reach the model. The oracle_otd_cluster target type takes its own path:
 * a fixed stripe, a keystore named by the target's canonical path, an optional wallet password and
 * extra system trust certificates.
 */
package oracle.sysman.emas.pagemodel.security.keystore;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;

import javax.naming.ldap.Rdn;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.EMJpsASObject;
import oracle.sysman.emas.model.security.keystore.CertificateInfo;
import oracle.sysman.emas.model.security.keystore.KeystoreUtil;
import oracle.sysman.emas.model.security.keystore.ManageCertModel;
import oracle.sysman.emas.pagemodel.sslconfig.LabelValuePairComparator;
import oracle.sysman.emas.rsc.security.SecurityLogMsg;
import oracle.sysman.emas.rsc.security.keystore.SecurityKeystoreMsg;
import oracle.sysman.emas.rsc.vs.SSLCountryList;
import oracle.sysman.emas.sdk.model.LabelValuePair;

public class ManageCertPageModel extends EMJpsASObject {
	
	/**
	 * Shared logger whose messages resolve against SecurityLogMsg, which is why initializeData can
	 * log the bare key EM-01051.
	 */
	private static Logger s_log = Logger.getLogger("oracle.sysman.emas.security", "oracle.sysman.emas.rsc.security.SecurityLogMsg");
	/**
	 * Expression-language name under which this page model is registered in view scope.
	 */
	public static final String BEAN_NAME = "viewScope.emas_pagemodel_security_keystore_ManageCert";
	public static final String RSC_BUNDLE_NAME = "oracle.sysman.emas.rsc.security.keystore.SecurityKeystoreMsg";
	
	/**
	 * Stripe, keystore name and keystore password identify the keystore in nearly every model
	 * call; they come from page flow scope, or are fixed for OTD targets in initializeData.
	 */
	private String stripeName;
	private String keystoreName;
	private boolean pwdProtected;
	private String keystorePwd;
	/**
	 * Filled by fillExpiryAliases and read by setBackgroundColor, so both lists must be set before
	 * any row is colored.
	 */
	private List<String> expiringAliases;
	private List<String> expiredAliases;
    private String certDetailsPopupTitle;
    private String helpText;
	
	/**
	 * Rows shown in the certificate table; built once by getAllCertificates and then edited in
	 * place by addNewCertToList, updateCertInList and removeCertFromList.
	 */
	private List <CertificateInfo> certificateList; 
	
	//--------- configure wallet passwod popup ---------
	private String walletPassword;
	/**
	 * True only for OTD targets whose model reports that a wallet password is required; every
	 * other target type forces false in resetProperties.
	 */
	private boolean walletPwdProtected;
	//--------- config page - generate key pair popup ---------
	private String genKPAlias;
	private String genKPCN;
	private String genKPSAN;
	private String genKPOU;
	private String genKPOrg;
	private String genKPCity;
	private String genKPState;
	/**
	 * Holds the ciphered form of the key password typed in the generate-key-pair popup, never the
	 * plain text.
	 */
	private String genKPKeyPwd;
	private String genKPCountry;
	private List<LabelValuePair> countries;
	private String genKPAlgo; // algorithm to generate keys
	private String genKPKeySize; // size of key
	private List<LabelValuePair> supportedAlgo;
	private List <LabelValuePair> supportedKeySize;
	/**
	 * Preview string; getGenKPDN rebuilds it from the individual fields on every read.
	 */
	private String genKPDN; // for the ui component to show formatted DN
	private boolean genKPAndCSR;
	private String genKPPopupTitle;
	//---------config page - generate key pair popup > generate csr popup ---------
	private String genCSRHelpText;
	private String genCSRHelpTextSD;
	private String genCSRExportedCrt;
	//--------- config page - import cert popup ---------
	private String impCertType;
	/**
	 * Both alias-required flags are set together by setImpCertType and are read by validateAlias.
	 */
	private boolean aliasDDreq; // is alias required for certificates drop down ?
	private String impCertAlias;
	private String impCertAliasDD; // drop down
	private boolean aliasITreq; // is alias required for truted certificates text box ?
	private String impCertPwd;
	/**
	 * When both source flags are true, importCertificate uses the pasted text, because it checks
	 * the paste flag first.
	 */
	private boolean pasteCertificateFlag;
	private String certificateStringPasted;
	/**
	 * Text read from an uploaded file by setCertificateString; null when no stream was supplied.
	 */
	private String certificateStringFiled;
	private boolean fileCertificateFlag;
	private List<LabelValuePair> certificateAliases;
	//--------- config page - export cert popup ---------
	private String exportCrtHelpText;
	private String exportCrtHelpTextSD;
	private String exportCrtString;
	private String exportPopupTitle;
	//---------- config page - delete cert popup ----------
	private String delPopupText;
	private String delPopupTextSD;
	private String delPassword;
	// ---------- change certificate password popup -------------- 
	private String changePwdText;
	private String changePwdTextSD;
	private String oldPassword;
	private String newPassword;
	private String confirmPassword;
	//---------- configure manage cert page  model ---------
	private CertificateInfo selectedObject; // to bind to the selection in table
	// row selection for delete,cert details, gen csr, export cert
	private String sha1FingerPrintFormat;
	private String md5FingerPrintFormat;
	private String selectedAlias;
	private boolean selectedCert; // is a certificate row selected
	private boolean rowSelected; // is any row selected
	//----------manage cert page - cert details popup ----------
	private String extLinkText;
	private boolean showMoreExtension;
	
	/**
	 * Resolved once per instance using the client locale, so every message this page builds stays
	 * in that locale.
	 */
	ResourceBundle rscBundle =
	        ResourceBundle.getBundle (SecurityKeystoreMsg.class.getName(),
	            NLSUtil.getClientLocale());
	/*************************************************
	 * initializeData()                               *
	 *************************************************/
	@Override
	public void initializeData() 
	{
		// The superclass must initialize first, because the role check and the branches below
		// depend on getTargetName and getTargetType.
		super.initializeData();
		
		// Check if is WLS Administrator
		boolean userInAdminRole=false;
		// Any failure of the role lookup is treated as not being an admin, so the page refuses to
		// open rather than opening with unknown rights.
		try{
			userInAdminRole = WLSCheckRoleUtil.checkTargetRole(getTargetName(), getTargetType(), "Admin");
		}catch(Exception e){
			userInAdminRole=false;
		}
		
		// This denial is thrown outside the try block below, so it reaches the caller as is
		// instead of being logged and wrapped as EM-01051.
		if (!userInAdminRole) {
			LocalizedMessage msg = new LocalizedMessage (rscBundle.getString("ACCESS_PERMISSION_DENIED"));
			throw new EMSystemException (MessageType.ERROR, msg, null);
		}
		
		try
		{
			// OTD clusters do not use the page flow parameters: the stripe is fixed, the keystore
			// name is the target's CanonicalPath property, and no keystore password or password
			// protection applies.
			if(getTargetType().equalsIgnoreCase("oracle_otd_cluster"))
			{
				stripeName="OTD";
				String displayName = TargetUtil.getTargetProperty("CanonicalPath", getTargetName(), getTargetType()); 
    			keystoreName = displayName;
				keystorePwd = "";
				pwdProtected = false;
				// The description template takes two fill-ins; OTD gets the key-pair/CSR text and
				// the password text, OHS gets the key-pair/CSR text and the export text, and every
				// other target type gets two empty strings.
				helpText = String.format(rscBundle.getString("MANAGE_CRT_PAGE_DESCTEXT"), 
						rscBundle.getString("MANAGE_CRT_PAGE_KP_CSR_TEXT"),
						rscBundle.getString("MANAGE_CRT_PAGE_PWDTEXT"));
			}
			else
			{
				// These values are expected in page flow scope, put there by the page that
				// navigated here; protection must be present, since equalsIgnoreCase is called on
				// it.
				stripeName = (String)AdfUtil.pageFlowScope().get("stripeName");
				keystoreName = (String)AdfUtil.pageFlowScope().get("keystoreName");
				keystorePwd = (String)AdfUtil.pageFlowScope().get("keystorePwd");
				String protection = (String)AdfUtil.pageFlowScope().get("protection");
				// The keystore counts as password-protected only when protection equals
				// "password", ignoring case; any other value means false.
				pwdProtected = protection.equalsIgnoreCase("password");
				if(getTargetType().equalsIgnoreCase("oracle_apache"))
				{
					helpText = String.format(rscBundle.getString("MANAGE_CRT_PAGE_DESCTEXT"), 
						rscBundle.getString("MANAGE_CRT_PAGE_KP_CSR_TEXT"),
						rscBundle.getString("MANAGE_CRT_PAGE_EXPTEXT"));
				}
				else
				{
					helpText = String.format(rscBundle.getString("MANAGE_CRT_PAGE_DESCTEXT"), "", "");
				}

			}
		
			// Runs only after stripe, keystore and password are set, because every model call
			// inside loadData uses them.
			loadData();
		}
		catch(Exception e)
		{
			// Any setup failure is logged with its cause and rethrown with the localized EM-01051
			// text from SecurityLogMsg.
			s_log.severe("EM-01051", e);
			ResourceBundle rb = loadResourceBundle(SecurityLogMsg.class.getName());
			throwsEMSystemException (rb.getString ("EM-01051"), e);
		}
		
		String msg = String.format(rscBundle.getString("INFO_OBJECT_INITIALIZED"), (KeystoreHomePageModel.class).getName ());
		s_log.info(msg, new Object[]{});
	}

	/************************************************************
	* loadData()                                                *
	************************************************************/
	private void loadData() throws Exception
	{
		// Order matters: the expiry lists must be filled before getAllCertificates colors each row
		// with setBackgroundColor.
		resetProperties();
		fillExpiryAliases();
		certificateList = getAllCertificates();
	}
	
	/*************************************************************
	* resetProperties()                                          *
	**************************************************************/
	private void resetProperties()
	{
		// Clears every popup field back to its start value; it runs on page load and so seeds the
		// dropdown lists and defaults the popups rely on.
		genKPAlias = "";
		genKPCN = ""; 
		genKPSAN = "";
		genKPOU = ""; 
		genKPOrg =  ""; 
		genKPCity = "";  
		genKPState = ""; 
		genKPKeyPwd = "";  
		genKPCountry = ""; 
		genKPAndCSR = false;
		genKPDN = "";
		fillCountryList();
        // The algorithm list must exist before a default is picked, and the default algorithm must
        // be set before fillKeySizeList, which asks the model for sizes of genKPAlgo.
        fillAlgoList();
        // Default algorithm
        if(supportedAlgo.size()>0) {
                // With the list built by fillAlgoList the first entry is RSA, so RSA is the
                // default algorithm unless setSupportedAlgo has replaced the list.
                LabelValuePair algo=supportedAlgo.get(0);
                genKPAlgo = algo.getValue();
        } else {
                genKPAlgo = "";
        }
        fillKeySizeList();
        // Default keysize
        if(supportedKeySize!=null && supportedKeySize.size()>0) {
                // For RSA, 2048 is preferred when the model offers it; otherwise, and for every
                // other algorithm, the first size returned is used. Example: sizes [1024, 2048,
                // 4096] with RSA give 2048, while EC sizes [256, 384] give 256.
                if(genKPAlgo.equalsIgnoreCase("RSA")) {
                    if(hasDefault("2048")) {
                       genKPKeySize="2048";
                    } else {
                       LabelValuePair keySize=supportedKeySize.get(0);
                       genKPKeySize=keySize.getValue();
                    }
                } else {
                    LabelValuePair keySize=supportedKeySize.get(0);
                    genKPKeySize=keySize.getValue();
                }
        } else {
                genKPKeySize ="";
        }
		genCSRHelpText = ""; 
		genCSRHelpTextSD = "";
		genCSRExportedCrt = ""; 
		// The import popup starts in "Certificate" mode with pasting as the source; impCertType is
		// set directly here, so the alias-required flags are not touched.
		impCertType = "Certificate";
		impCertAlias = "";
		impCertPwd = "";
		pasteCertificateFlag =  true;
		certificateStringPasted = "";
		certificateStringFiled = "";
		fileCertificateFlag = false;
		// Rebuilt on every reset so the import drop-down lists the key aliases present now.
		fillCertificateAliases();
		impCertAliasDD = "";		
		exportCrtHelpText = "";
		exportCrtHelpTextSD = "";
		exportCrtString = "";
		exportPopupTitle = rscBundle.getString("TRUSTED_CERTIFICATE");
		delPopupText = "";
		delPopupTextSD = "";
		delPassword = "";
		changePwdText = "";
		changePwdTextSD = "";
		oldPassword = "";
		newPassword = "";
		confirmPassword = "";
		selectedAlias = "";
		selectedCert = false;
		rowSelected = false;
		extLinkText = rscBundle.getString("MORE_LINK_TEXT");
		showMoreExtension = false;
		walletPassword = "";
		// Only OTD targets ask the model whether a wallet password is required.
		if(getTargetType().equalsIgnoreCase("oracle_otd_cluster"))
		{
			walletPwdProtected = determineWalletType();
		}
		else
		{
			walletPwdProtected = false;
		}
	}

	/************************************************************
	 * fillCountryList()                                        *
	 * Fills the country list for generating a new cert         *
	 * sorted by country name                                   *
	 ************************************************************/
	private void fillCountryList()
	{
		// Built only once per instance; later calls keep the existing list, and a list set through
		// setCountries is left as it is.
		if(countries==null)
		{
			countries = new ArrayList <LabelValuePair> ();
			ResourceBundle bundle = ResourceBundle.getBundle(SSLCountryList.class.getName(), getLocale());
			Enumeration keys = bundle.getKeys();
			while(keys.hasMoreElements())
			{
				String id = (String)keys.nextElement();
				// The label is the localized country name and the value is the resource key, which
				// createKeyPair later appends after C=.
				String name = bundle.getString(id);
				LabelValuePair lvp = new LabelValuePair();
				lvp.setLabel(name);
				lvp.setValue(id);
				countries.add(lvp);
			}		
			Collections.sort(countries, new LabelValuePairComparator());
		}
	}
	
	/************************************************************
     * fillAlgoList()
	 ************************************************************/
	private void fillAlgoList()
	{
		// Built once; the RSA label and value pair is always added first, which resetProperties
		// relies on when it picks the default algorithm.
		if(supportedAlgo==null)
		{
			supportedAlgo = new ArrayList <LabelValuePair> ();
			LabelValuePair lvp1 = new LabelValuePair();
		    lvp1.setLabel(rscBundle.getString("RSA"));
		    lvp1.setValue("RSA");
		    supportedAlgo.add(lvp1);
		    LabelValuePair lvp2 = new LabelValuePair();
		    lvp2.setLabel(rscBundle.getString("ECC"));
		    // The value the model receives for elliptic curve keys is "EC", although the label key
		    // is "ECC".
		    lvp2.setValue("EC");
		    supportedAlgo.add(lvp2);
		}
		
	}
	
    /*************************************************************
     * fillKeySizeList()                                         *
     * fills the list for all supported key size                 *
     **************************************************************/
    public void fillKeySizeList()
    {
        // Clearing the existing list in place means any component bound to it sees the new sizes
        // after the algorithm changes.
        if(supportedKeySize==null) {
        	supportedKeySize = new ArrayList <LabelValuePair> ();
        } else {
            supportedKeySize.clear();
        }
        ManageCertModel modelObject = (ManageCertModel)EMObjectUtil.getEMObject ("viewScope.emas_model_security_keystore_ManageCert" , true);
        if(modelObject!=null)
        {
        	try {
        		// Sizes depend on the currently selected genKPAlgo, so genKPAlgo must be set
        		// before this is called.
        		int[] keySize = modelObject.getSupportedKeySize(genKPAlgo);
                for(int i=0;i<keySize.length;i++) {
                	// For EC keys on OTD or OHS targets, sizes 160 and 239 are left out of the
                	// list.
                	if((genKPAlgo.equalsIgnoreCase("EC")) && (isOtd()||isOhs()) && (keySize[i]==160 || keySize[i]==239)) {
                		continue;
                	}
                	LabelValuePair lvp = new LabelValuePair();
        		    lvp.setLabel(String.valueOf(keySize[i]));
        		    lvp.setValue(String.valueOf(keySize[i]));
        		    supportedKeySize.add(lvp);
                }
        	} catch (Exception e) {
        		// On failure the error is only logged, so the list stays empty or holds the sizes
        		// added before the failure, and resetProperties then defaults the key size to an
        		// empty string.
        		s_log.severe("failed to get supported keysize in ManageCertPageModel.initializeData.", e);
        	}
        }
    }
    
    /*************************************************************
     * hasDefault()                                              *
     * checks whether the given key size is supported            *
     **************************************************************/
    public boolean hasDefault(String value) {
    	// Compares case-insensitively against each entry's value; returns false when the list is
    	// null or empty.
    	boolean hasValue=false;
    	if(supportedKeySize!=null && supportedKeySize.size()>0) {
    		for (LabelValuePair keySize : supportedKeySize) {
    			if (keySize.getValue().equalsIgnoreCase(value)) {
             	    hasValue=true; break;
    			}
              }
    	}
    	return hasValue;
    }
    
    public boolean determineWalletType()
    {
    	// Returns false when the model is missing or the lookup fails; the failure is only logged.
    	boolean flag = false;
    	ManageCertModel modelObject = (ManageCertModel)EMObjectUtil.getEMObject ("viewScope.emas_model_security_keystore_ManageCert" , true);
    	if(modelObject!=null)
        {
        	try 
        	{
        		flag = modelObject.isWalletPasswordRequired();
            }catch(Exception e) 
        	{
        		s_log.severe("Failed to getwallet password protection", e);
        	}
        }
    	return flag;
    }
    
	/************************************************************
	 * fillCertificateAliases()                                 *
	 * Fills the certificate aliases list                       *
	 ************************************************************/
	public void fillCertificateAliases()
	{
		// A new list is made on every call, so a component bound to the old list must read the
		// getter again to see new aliases.
		certificateAliases = new ArrayList <LabelValuePair> ();
		ManageCertModel modelObject = (ManageCertModel)EMObjectUtil.getEMObject ("viewScope.emas_model_security_keystore_ManageCert" , true);
		if(modelObject!=null)
		{
			try 
			{
				// Only aliases of type "Certificate" are listed, since importing into the
				// drop-down alias updates an existing key entry.
				String [] aliases = modelObject.getAliases(stripeName, keystoreName, keystorePwd, "Certificate");
				if(aliases!=null)
				{
					for(String alias : aliases)
					{
						LabelValuePair lvp = new LabelValuePair();
					    lvp.setLabel(alias);
					    lvp.setValue(alias);
					    certificateAliases.add(lvp);
					}
				}
			}
			catch(Exception e) 
			{
				s_log.severe("Failed to get certificate aliases in ManageCertPageModel.initializeData.", e);
			}
		}
	}
	
	/**
	 * Turns the free-text SAN box into a comma-separated list of DNS entries: line breaks become
	 * commas, empty pieces are dropped, and every other entry gets a DNS: prefix unless it has
	 * one. Example: "a.example.com" then a newline then "DNS:b.example.com" gives
	 * "DNS:a.example.com,DNS:b.example.com".
	 */
	private String getFormattedSAN(String inputSAN) {
		StringBuilder formattedSAN = new StringBuilder();
		String repl = inputSAN.replaceAll("(\\r|\\n|\\r\\n)+", "\\,");
		String[] result = repl.split("\\,");
		for(int x=0; x<result.length; x++)
		{
		   //prefix the entry with DNS: unless it already starts with it
		   String entry =  result[x];
		   // Empty pieces come from blank lines or doubled commas and add nothing to the result.
		   if(!entry.isEmpty()) {
			   if(!entry.startsWith("DNS:"))
			   {
				   formattedSAN.append("DNS:");
			   }
			   formattedSAN.append(entry);
			   
			   if(x<result.length-1)
			   {
				   formattedSAN.append(",");
			   }
		   }	   
		}
		return formattedSAN.toString();
	}
	
	/************************************************************
	 * createKeyPair()                                          *
	 * Creates a new key pair                                   *
	 ************************************************************/
	public void createKeyPair() throws Exception
	{
		ManageCertModel modelObject = (ManageCertModel)EMObjectUtil.getEMObject ("viewScope.emas_model_security_keystore_ManageCert" , true);
		// Key generation options for the model; the SAN extension is added only when the SAN field
		// is not empty.
		Map<String,String> props = new HashMap<String,String>();
		props.put("algorithm",genKPAlgo);// algorithm
		props.put("keySize",genKPKeySize);// keysize
		//Add support for SubjectAltName
		if (!KeystoreUtil.isEmptyString(genKPSAN)) {
        	String formattedSAN = getFormattedSAN(genKPSAN);
			props.put("ExtensionSubjectAltName",formattedSAN);
		}
			
		// Builds the subject DN in CN, OU, O, L, ST, C order; CN is always written, and each other
		// part only when its field is not empty.
		StringBuffer DNBuffer = new StringBuffer();
		DNBuffer.append ("CN=");
		// Rdn.escapeValue escapes DN special characters so a value cannot split into extra
		// components. Example: CN "host, 1" and OU "Ops" give "CN=host\, 1, OU=Ops".
		DNBuffer.append (Rdn.escapeValue(genKPCN.trim()));
		// OU
		if(genKPOU.length() > 0)
		{
			DNBuffer.append(", OU=");
			DNBuffer.append (Rdn.escapeValue(genKPOU.trim()));
		}
		// Org
		if(genKPOrg.length() > 0) 
		{
			DNBuffer.append(", O=");
			DNBuffer.append (Rdn.escapeValue(genKPOrg.trim()));
		}
		// City
		if(genKPCity.length() > 0) 
		{
			DNBuffer.append(", L=");
			DNBuffer.append (Rdn.escapeValue(genKPCity.trim()));
		}
		// State
		if(genKPState.length() > 0) 
		{
			DNBuffer.append(", ST=");
			DNBuffer.append (Rdn.escapeValue(genKPState.trim()));
		}
		// Country
		if(genKPCountry.length() > 0) 
		{
			DNBuffer.append(", C=");
			// The country is not escaped, because its value is a resource key from the country
			// list.
			DNBuffer.append (genKPCountry.trim());
		}
		
		String DN = DNBuffer.toString();
		
		if(modelObject!=null)
		{
			try {
				// The key password is passed in its ciphered form, as stored by setGenKPKeyPwd;
				// the new row is added to the table only after the model call succeeds.
				modelObject.createKeyPair(stripeName, keystoreName, keystorePwd, DN, props,genKPAlias,genKPKeyPwd);
				addNewCertToList(genKPAlias, "Certificate");
			}
			catch(Exception e) 
			{
				throw e;
			}
		}
	}
	
	/**
	 * Sends the ciphered wallet password stored by the setWalletPassword(String) overload to the
	 * model; nothing happens when the model is not found.
	 */
	public void setWalletPassword() throws Exception
	{
		ManageCertModel modelObject = (ManageCertModel)EMObjectUtil.getEMObject ("viewScope.emas_model_security_keystore_ManageCert" , true);
		if(modelObject!=null)
		{
			try {
				modelObject.setWalletPassword(walletPassword);
			}
			catch(Exception e) 
			{
				throw e;
			}
		}
	}
	
	public void unsetWalletPassword() throws Exception
	{
		ManageCertModel modelObject = (ManageCertModel)EMObjectUtil.getEMObject ("viewScope.emas_model_security_keystore_ManageCert" , true);
		if(modelObject!=null)
		{
			try {
				// Passing null to the model is how the wallet password is removed.
				modelObject.setWalletPassword(null);
			}
			catch(Exception e) 
			{
				throw e;
			}
		}
	}
	
	public void exportKeystore() throws EMSystemException
	{
		ManageCertModel modelObject = (ManageCertModel)EMObjectUtil.getEMObject ("viewScope.emas_model_security_keystore_ManageCert" , true);
		if(modelObject!=null)
		{
			try {
				modelObject.exportKeystore(keystoreName);
			}
			catch(Exception e) 
			{
				// Any model failure is rethrown as an EMSystemException that carries the original
				// message and cause.
				throwsEMSystemException(e.getMessage(), e);
			}
		}
	}
	
	/************************************************************
	 * generateCSR()                                            *
	 * Generates certificate signing request for selected alias *
	 ************************************************************/
	public void generateCSR() throws Exception
	{
		ManageCertModel modelObject = (ManageCertModel)EMObjectUtil.getEMObject ("viewScope.emas_model_security_keystore_ManageCert" , true);
		if(modelObject!=null)
		{
			try {
				// Needs a selected row, because both the alias and the key password come from the
				// current selection; the CSR text lands in genCSRExportedCrt for the popup.
				genCSRExportedCrt = modelObject.generateCSR(stripeName, keystoreName, keystorePwd, selectedAlias, selectedObject.getPassword());
			}
			catch(Exception e) 
			{
				throw e;
			}
		}
	}	
	
	/************************************************************
	 * generateNewCSR()                                         *
	 * Generates certificate signing request                    *
	 ************************************************************/
	public void generateNewCSR() throws Exception
	{
		ManageCertModel modelObject = (ManageCertModel)EMObjectUtil.getEMObject ("viewScope.emas_model_security_keystore_ManageCert" , true);
		if(modelObject!=null)
		{
			try {
				// Uses the alias and ciphered key password from the generate-key-pair popup, so it
				// must follow a successful createKeyPair for that alias.
				genCSRExportedCrt = modelObject.generateCSR(stripeName, keystoreName, keystorePwd, genKPAlias, genKPKeyPwd);
				
				String keypairMsg = String.format(rscBundle.getString("NEW_KEYPAIR_CREATE_CONFIRM_HIGHLIGHTED"), genKPAlias);
				// Both help texts start with the same key-pair confirmation, followed by the CSR
				// instructions naming the same alias.
				genCSRHelpText = keypairMsg.concat(String.format(rscBundle.getString("GEN_CSR_HELPTEXT"), genKPAlias));
				genCSRHelpTextSD = keypairMsg.concat(String.format(rscBundle.getString("GEN_CSR_HELPTEXT_SD"), genKPAlias));
			}
			catch(Exception e) 
			{
				throw e;
			}
		}
	}
	
	/************************************************************
	 * deleteCertificate()                                      *
	 * deletes the selected certificate                         *
	 ************************************************************/
	public void deleteCertificate() throws Exception
	{
		ManageCertModel modelObject = (ManageCertModel)EMObjectUtil.getEMObject ("viewScope.emas_model_security_keystore_ManageCert" , true);
		if(modelObject!=null)
		{
			try 
			{
				// Stripe and keystore come from the selected row, not from the page fields, so a
				// row loaded from another stripe is deleted there; the delete password is the
				// ciphered value from setDelPassword.
				CertificateInfo certInfo = getSelectedObject();
				modelObject.deleteCertificate(certInfo.getStripeName(), certInfo.getKeystoreName(), keystorePwd, selectedAlias, delPassword);
				// The table row is removed only after the model call succeeds.
				removeCertFromList(selectedAlias);
			}
			catch(Exception e) 
			{
				throw e;
			}
		}
	}
	
	/************************************************************
	 * exportCertificate()                                      *
	 * Exports selected certificate                             *
	 ************************************************************/
	public void exportCertificate() throws Exception
	{
		ManageCertModel modelObject = (ManageCertModel)EMObjectUtil.getEMObject ("viewScope.emas_model_security_keystore_ManageCert" , true);
		if(modelObject!=null)
		{
			try {
				// The certificate type of the selected row is passed too, so the model can tell
				// key entries from trusted certificates.
				exportCrtString = modelObject.exportCertificate(stripeName, keystoreName, keystorePwd, selectedAlias, selectedObject.getPassword(),
						selectedObject.getCertType());
			}
			catch(Exception e) 
			{
				throw e;
			}
		}
	}
	
	/************************************************************
	 * importCertificate()                                      *
	 * Imports a certificate from a given string                *
	 ************************************************************/
	public void importCertificate() throws Exception
	{
		ManageCertModel modelObject = (ManageCertModel)EMObjectUtil.getEMObject ("viewScope.emas_model_security_keystore_ManageCert" , true);
		if(modelObject!=null)
		{
				// Defaults stay empty, so with neither source flag set, or a null file string, an
				// empty certificate string is sent to the model.
				String certString = "";
				String impAlias = "";
				if(pasteCertificateFlag)
				{
					certString = certificateStringPasted;
				}
				else if(fileCertificateFlag)
				{
					if(certificateStringFiled!=null)
					{
						certString = certificateStringFiled;
					}
				}
				
				// Trusted certificates take their alias from the free-text box; other types take
				// it from the drop-down of existing key aliases.
				if(impCertType.equalsIgnoreCase("TrustedCertificate"))
				{
					impAlias = impCertAlias;
				}
				else
				{
					impAlias = impCertAliasDD;
				}
				
				// Not wrapped in a try block, so any model failure reaches the caller and the
				// table is left unchanged.
				modelObject.importCertificate(stripeName, keystoreName, keystorePwd, impAlias, impCertPwd, impCertType, certString);
				
				// A trusted certificate adds a new row, while a certificate imported into an
				// existing key alias replaces that alias's row.
				if(impCertType.equalsIgnoreCase("TrustedCertificate"))
				{
					addNewCertToList(impAlias, "TrustedCertificate");
				}
				else
				{
					updateCertInList(impAlias);
				}
		}
	}
	
	/************************************************************
	 * changePassword()                                         *
	 ************************************************************/
	public void changePassword() throws Exception
	{
		ManageCertModel modelObject = (ManageCertModel)EMObjectUtil.getEMObject ("viewScope.emas_model_security_keystore_ManageCert" , true);
		if(modelObject!=null)
		{
			try 
			{
				// Old and new passwords are the ciphered values stored by their setters; the
				// selected alias names the entry to change.
				modelObject.changePassword(stripeName, keystoreName, keystorePwd, selectedAlias, oldPassword , newPassword);
			}
			catch(Exception e) 
			{
				throw e;
			}
		}
	}
	
	/**************************************************************
	* setter for CertificateString                                *
	*************************************************************/
	public void setCertificateString(InputStream certificateStringStream) throws Exception
	{
		if(certificateStringStream!=null)
		{
			// Reads the upload line by line and ends every line with a newline, so Windows line
			// endings come out as plain newlines. Example: "A\r\nB" is stored as "A\nB\n". Bytes
			// are decoded with the platform default charset.
			StringBuffer sb = new StringBuffer();
			BufferedReader in=new BufferedReader(new InputStreamReader(certificateStringStream));
			String str;
			while ((str=in.readLine()) != null) {
				sb.append(str);
				sb.append('\n');
			}
			
			certificateStringFiled = sb.toString();
		}
		else
		{
			// A null stream clears the file text; importCertificate then sends an empty string for
			// a file import.
			certificateStringFiled = null;
		}
	}
	
	/************************************************************
	 * fillExpiryAliases()                                              *
	 * Fills the expiring and expired certificate lists
	 ************************************************************/
	public void fillExpiryAliases() throws EMSystemException
	{
		// Both lists start empty, so rows can still be colored when the model is not found.
		expiringAliases = new ArrayList <String> ();
		expiredAliases = new ArrayList <String> ();
		ManageCertModel modelObject = (ManageCertModel)EMObjectUtil.getEMObject ("viewScope.emas_model_security_keystore_ManageCert" , true);
		if(modelObject!=null)
		{
			// The 60 is passed as the threshold argument for listing soon-to-expire certificates.
			expiringAliases = modelObject.listExpiringCertificates(stripeName, keystoreName, 60);
			expiredAliases = modelObject.listExpiredCertificates(stripeName, keystoreName);
		}
	}
	
	
	/************************************************************
	 * updateCertInList()                                       *
	 * Updates the existing certificate to list               *
	 ************************************************************/
	public void updateCertInList(String alias) throws EMSystemException
	{
		ManageCertModel modelObject = (ManageCertModel)EMObjectUtil.getEMObject ("viewScope.emas_model_security_keystore_ManageCert" , true);
		try 
		{
			// Expiry lists are refreshed first so the replacement row gets the current color.
			fillExpiryAliases();
			List <CertificateInfo> certificatesList = modelObject.getCertificates(stripeName, keystoreName, keystorePwd, alias,"Certificate");
			Iterator certificateIterator = certificatesList.iterator();
			while(certificateIterator.hasNext())
			{
				CertificateInfo certificate = (CertificateInfo)certificateIterator.next();
				setBackgroundColor(certificate);
				// Replaces the first table row with the same alias; if no row matches, the fetched
				// certificate is not added.
				ListIterator<CertificateInfo> certListIterator = certificateList.listIterator();
				while(certListIterator.hasNext())
				{
					CertificateInfo cert = certListIterator.next();
					if(cert.getAlias().equals(certificate.getAlias()))
					{
						certListIterator.set(certificate);
						break;
					}
				}
			}
		}
		catch(Exception e)
		{
			s_log.severe("Failed to update certificate in the list.", e);
			throwsEMSystemException(e.getMessage(), e);
		}
	}
	
	/************************************************************
	 * addNewCertToList()                                       *
	 * adds the new certificate to list               *
	 ************************************************************/
	public void addNewCertToList(String alias, String certType) throws EMSystemException
	{
		ManageCertModel modelObject = (ManageCertModel)EMObjectUtil.getEMObject ("viewScope.emas_model_security_keystore_ManageCert" , true);
		try 
		{
			// Expiry lists are refreshed so the new rows get the right color; every certificate
			// returned for the alias is appended.
			fillExpiryAliases();
			List <CertificateInfo> certificatesList = modelObject.getCertificates(stripeName, keystoreName, keystorePwd, alias, certType);
			Iterator certificateIterator = certificatesList.iterator();
			while(certificateIterator.hasNext())
			{
				CertificateInfo certificate = (CertificateInfo)certificateIterator.next();
				setBackgroundColor(certificate);
				certificateList.add(certificate);
			}
		}
		catch(Exception e)
		{
			s_log.severe("Failed to add new certificate to the list.", e);
			throwsEMSystemException(e.getMessage(), e);
		}
	}
	
	/************************************************************
	 * removeCertFromList()                                       *
	 * removes the deleted certificate from list               *
	 ************************************************************/
	public void removeCertFromList(String alias) throws EMSystemException
	{
		CertificateInfo certificate =  null;
		// Finds the first row with the given alias whose stripe is not "system" and whose keystore
		// is not "trust", so a user entry sharing an alias with a system trust certificate is the
		// one removed.
		Iterator certListIterator = certificateList.iterator();
		while(certListIterator.hasNext())
		{
			CertificateInfo cert = (CertificateInfo)certListIterator.next();
			if(cert.getAlias().equals(alias)) {
				String selectedObjStripeName = cert.getStripeName();
				String selectedObjKeystoreName = cert.getKeystoreName();

				boolean systemTrustCertSelected = "system".equals(selectedObjStripeName)
						|| "trust".equals(selectedObjKeystoreName);
				if (!systemTrustCertSelected) {
					certificate = cert;
					break;
				}
			}
		}
		if(certificate!=null) { //check for null for system certificates as they cannot be removed in first place
			certificateList.remove(certificate);
		}
	}
		
	private void setBackgroundColor(CertificateInfo certificate)
	{
		// decide the background color for any row on basis of expiry (yellow for expiring, red for expired, no color otherwise)
		if (expiringAliases.contains(certificate.getAlias())) 
		{
			certificate.setBackgroundColor("background-color:yellow");
		} 
		else if (expiredAliases.contains(certificate.getAlias())) 
		{
			certificate.setBackgroundColor("background-color:red");
		} 
		else 
		{
			certificate.setBackgroundColor(" ");
		}
	}
	
	/**************************************************************
	* checks for empty keystore                                   *
	**************************************************************/
	public boolean isKeystoreEmpty() throws EMSystemException
	{
		ManageCertModel modelObject = (ManageCertModel)EMObjectUtil.getEMObject ("viewScope.emas_model_security_keystore_ManageCert");
		// Starts true, so the keystore is reported empty when the model is not found.
		boolean flag = true;
		if(modelObject!=null)
		{
			try 
			{
				flag = modelObject.isKeystoreEmpty(stripeName, keystoreName);
			}
			catch(Exception e) 
			{
				s_log.severe("Failed to get certificates in ManageCertPageModel.getAllCertificates", e);
				throwsEMSystemException(e.getMessage(), e);
			}
		}
		return flag;
	}
	
	/************************************************************
	 * getAllCertificates()                                     *
	 * returns list of all certificates                 *
	 ************************************************************/
	public List <CertificateInfo> getAllCertificates() throws EMSystemException
	{
		// Rows are collected in order: trusted certificates, then key certificates, then, for OTD
		// only, the system trust certificates; any failure discards the partial list and rethrows
		// as EMSystemException.
		List <CertificateInfo> certificates = new ArrayList <CertificateInfo> ();
		ManageCertModel modelObject = (ManageCertModel)EMObjectUtil.getEMObject ("viewScope.emas_model_security_keystore_ManageCert" , true);
		if(modelObject!=null)
		{
			try 
			{
				String [] trustedAliases = modelObject.getAliases(stripeName, keystoreName, keystorePwd, "TrustedCertificate");
				String [] certificateAliases = modelObject.getAliases(stripeName, keystoreName, keystorePwd, "Certificate");
				
				addCertificates(modelObject, certificates, trustedAliases, "TrustedCertificate",stripeName, keystoreName, keystorePwd);
				addCertificates(modelObject, certificates, certificateAliases, "Certificate",stripeName, keystoreName, keystorePwd);
				if(getTargetType().equalsIgnoreCase("oracle_otd_cluster"))
				{
					// OTD also shows the shared system "trust" keystore, using the same keystore
					// password.
					String [] systemTrustAliases = modelObject.getAliases("system","trust",keystorePwd, "TrustedCertificate");
					addCertificates(modelObject, certificates, systemTrustAliases, "TrustedCertificate","system", "trust", keystorePwd);
				}

			}
			catch(Exception e) 
			{
				s_log.severe("Failed to get certificates in ManageCertPageModel.getAllCertificates", e);
				throwsEMSystemException(e.getMessage(), e);
			}
		}
		return certificates;
	}
	/**
	 * Takes stripe, keystore and password as parameters, hiding the fields of the same names, so
	 * the system trust keystore can be read through the same loop; a null alias array adds
	 * nothing.
	 */
	private void addCertificates(ManageCertModel modelObject, List <CertificateInfo> certificates,String [] aliases, String certificateType,String stripeName, String keystoreName, String keystorePwd)
	{
		if(aliases!=null)
		{
			for(String alias:aliases)
			{
				List <CertificateInfo> certificatesList = modelObject.getCertificates(stripeName, keystoreName, keystorePwd, alias, certificateType);
				Iterator certificateIterator = certificatesList.iterator();
				while(certificateIterator.hasNext())
				{
					CertificateInfo certificate = (CertificateInfo)certificateIterator.next();
					setBackgroundColor(certificate);
					certificates.add(certificate);
				}
			}
		}
	}
	
	/************************************************************************
	* validateAlias()
	************************************************************************/
	public boolean validateAlias(String alias, boolean isDropDown) 
	{
		// A drop-down alias must be non-null and non-empty only when aliasDDreq is set, and a
		// text-box alias only when aliasITreq is set; in every other case the alias passes.
		if(isDropDown && aliasDDreq)
		{
			if (alias != null) 
			{
				if (alias.length() > 0) {
					return true;
				} 
				else 
				{
					return false;
				}
			}
			return false;
		}
		else if(!isDropDown &&  aliasITreq)
		{
			if (alias != null) 
			{
				if (alias.length() > 0) {
					return true;
				} 
				else 
				{
					return false;
				}
			}
			return false;
		}
		return true;
	}
	
	/************************************************************************
	* validatePwd()
	************************************************************************/
	public boolean validatePwd(String pwd) {
		// Returns false when the model is missing or the password is null or empty; otherwise the
		// model decides.
		ManageCertModel modelObject = (ManageCertModel)EMObjectUtil.getEMObject ("viewScope.emas_model_security_keystore_ManageCert");
		if(modelObject!=null)
		{
			if (pwd != null) 
			{
				if (pwd.length() > 0) {
					return modelObject.validatePwd(pwd);
				} 
				else 
				{
					return false;
				}
			}
		}
		return false;
	}
	
	/************************************************************************
	* validateCnfPwd()
	*  Check if the passwords match
	 * @throws EMSystemException 
	************************************************************************/
	public int validateCnfPwd(String newPwd, String cnfPwd) throws EMSystemException 
	{
		try {
			// Both values arrive ciphered from their setters and are deciphered before comparison;
			// null or empty values become empty strings, and a decipher failure throws an
			// EMSystemException with ERROR_DECIPHER_PASSWORD.
			newPwd = (newPwd!=null&&newPwd.length()>0)?KeystoreUtil.decipherPassword(newPwd):new String();
			cnfPwd = (cnfPwd!=null&&cnfPwd.length()>0)?KeystoreUtil.decipherPassword(cnfPwd):new String();
		} catch (Exception e) {
			LocalizedMessage msg = new LocalizedMessage ("oracle.sysman.emas.rsc.security.keystore.SecurityKeystoreMsg",
					"ERROR_DECIPHER_PASSWORD");
			throw new EMSystemException (MessageType.ERROR, msg, msg);
		}
		
		// Returns 0 when the new password is empty, 1 when the two differ, and 2 when they match.
		// Example: "abc" and "abd" give 1; "abc" and "abc" give 2; "" and "abc" give 0.
		if (newPwd != null) {
			if (newPwd.length() != 0) {
				if (!newPwd.equals(cnfPwd)) {
					return 1;
				}
				return 2;
			}
			return 0;
		}
		return 0;
	}
	
	/***************************Setters and Getters **********************************************/

	public void setGenKPCountry(String genKPCountry) {
		this.genKPCountry = genKPCountry;
	}

	public String getGenKPCountry() {
		return genKPCountry;
	}

	public void setGenKPAndCSR(boolean genKPAndCSR) {
		this.genKPAndCSR = genKPAndCSR;
	}

	public boolean getGenKPAndCSR() {
		return genKPAndCSR;
	}

	public void setCountries(List<LabelValuePair> countries) {
		this.countries = countries;
	}

	public List<LabelValuePair> getCountries() {
		return countries;
	}
	
	public void setGenKPKeySize(String genKPKeySize) {
		this.genKPKeySize = genKPKeySize;
	}

	public String getGenKPKeySize() {
		return genKPKeySize;
	}
	
	public void setSupportedKeySize(List<LabelValuePair> supportedKeySize) {
		this.supportedKeySize = supportedKeySize;
	}

	public List<LabelValuePair> getSupportedKeySize() {
		return supportedKeySize;
	}
	
	public void setGenKPAlias(String genKPAlias) {
		this.genKPAlias = genKPAlias;
	}

	public String getGenKPAlias() {
		return genKPAlias;
	}

	public void setGenKPCN(String genKPCN) {
		this.genKPCN = genKPCN;
	}

	public String getGenKPCN() {
		return genKPCN;
	}

	public void setGenKPSAN(String genKPSAN) {
		this.genKPSAN = genKPSAN;
	}

	public String getGenKPSAN() {
		return genKPSAN;
	}

	public void setGenKPOU(String genKPOU) {
		this.genKPOU = genKPOU;
	}

	public String getGenKPOU() {
		return genKPOU;
	}

	public void setGenKPOrg(String genKPOrg) {
		this.genKPOrg = genKPOrg;
	}

	public String getGenKPOrg() {
		return genKPOrg;
	}

	public void setGenKPCity(String genKPCity) {
		this.genKPCity = genKPCity;
	}

	public String getGenKPCity() {
		return genKPCity;
	}

	public void setGenKPState(String genKPState) {
		this.genKPState = genKPState;
	}

	public String getGenKPState() {
		return genKPState;
	}

	public void setGenKPKeyPwd(String genKPKeyPwd) {
		// Null or whitespace-only input is stored as an empty string; anything else is stored
		// ciphered, untrimmed, and a cipher failure throws an EMSystemException with
		// ERROR_CIPHER_PASSWORD.
		if(genKPKeyPwd==null||"".equals(genKPKeyPwd.trim())){
			this.genKPKeyPwd = "";
			return;
		}
		try {
			this.genKPKeyPwd = KeystoreUtil.cipher(genKPKeyPwd);
		} catch (Exception e) {
			LocalizedMessage msg = new LocalizedMessage ("oracle.sysman.emas.rsc.security.keystore.SecurityKeystoreMsg",
					"ERROR_CIPHER_PASSWORD");
			throw new EMSystemException (MessageType.ERROR, msg, msg);
		}
		
	}

	/**
	 * Returns the ciphered value, not what the user typed.
	 */
	public String getGenKPKeyPwd() {
		return genKPKeyPwd;
	}

	public void setGenCSRHelpText(String genCSRHelpText) {
		this.genCSRHelpText = genCSRHelpText;
	}

	public String getGenCSRHelpText() {
		return genCSRHelpText;
	}

	public void setGenCSRHelpTextSD(String genCSRHelpTextSD) {
		this.genCSRHelpTextSD = genCSRHelpTextSD;
	}

	public String getGenCSRHelpTextSD() {
		return genCSRHelpTextSD;
	}

	public void setGenCSRExportedCrt(String genCSRExportedCrt) {
		this.genCSRExportedCrt = genCSRExportedCrt;
	}

	public String getGenCSRExportedCrt() {
		return genCSRExportedCrt;
	}

	public void setImpCertType(String impCertType) {
		this.impCertType = impCertType;
		// Keeps the alias-required flags in step with the type: "Certificate" requires the
		// drop-down alias, "TrustedCertificate" requires the text-box alias, and any other value
		// leaves both flags as they were.
		if(impCertType.equalsIgnoreCase("Certificate"))
		{
			aliasDDreq = true;
			aliasITreq = false;
		}
		else if(impCertType.equalsIgnoreCase("TrustedCertificate"))
		{
			aliasITreq = true;
			aliasDDreq = false;
		}
	}

	public String getImpCertType() {
		return impCertType;
	}
	
	public void setAliasDDreq(boolean aliasDDreq) {
		this.aliasDDreq = aliasDDreq;
	}

	public boolean isAliasDDreq() {
		return aliasDDreq;
	}

	public void setImpCertAlias(String impCertAlias) {
		this.impCertAlias = impCertAlias;
	}

	public String getImpCertAlias() {
		return impCertAlias;
	}
	
	public void setAliasITreq(boolean aliasITreq) {
		this.aliasITreq = aliasITreq;
	}

	public boolean isAliasITreq() {
		return aliasITreq;
	}

	public void setImpCertPwd(String impCertPwd) {
		// Same rule as the other password setters: blank becomes an empty string, anything else is
		// stored ciphered.
		if(impCertPwd==null||"".equals(impCertPwd.trim())){
			this.impCertPwd = "";
			return;
		}
		try {
			this.impCertPwd = KeystoreUtil.cipher(impCertPwd);
		} catch (Exception e) {
			LocalizedMessage msg = new LocalizedMessage ("oracle.sysman.emas.rsc.security.keystore.SecurityKeystoreMsg",
					"ERROR_CIPHER_PASSWORD");
			throw new EMSystemException (MessageType.ERROR, msg, msg);
		}
	}

	public String getImpCertPwd() {
		return impCertPwd;
	}

	public void setPasteCertificateFlag(boolean pasteCertificateFlag) {
		this.pasteCertificateFlag = pasteCertificateFlag;
	}

	public boolean isPasteCertificateFlag() {
		return pasteCertificateFlag;
	}

	public void setCertificateStringPasted(String certificateStringPasted) {
		this.certificateStringPasted = certificateStringPasted;
	}

	public String getCertificateStringPasted() {
		return certificateStringPasted;
	}

	public void setFileCertificateFlag(boolean fileCertificateFlag) {
		this.fileCertificateFlag = fileCertificateFlag;
	}

	public boolean isFileCertificateFlag() {
		return fileCertificateFlag;
	}

	public void setExportCrtHelpText(String exportCrtHelpText) {
		this.exportCrtHelpText = exportCrtHelpText;
	}

	public String getExportCrtHelpText() {
		return exportCrtHelpText;
	}

	public void setExportCrtHelpTextSD(String exportCrtHelpTextSD) {
		this.exportCrtHelpTextSD = exportCrtHelpTextSD;
	}

	public String getExportCrtHelpTextSD() {
		return exportCrtHelpTextSD;
	}

	public void setExportCrtString(String exportCrtString) {
		this.exportCrtString = exportCrtString;
	}

	public String getExportCrtString() {
		return exportCrtString;
	}

	public void setDelPopupText(String delPopupText) {
		this.delPopupText = delPopupText;
	}

	public String getDelPopupText() {
		return delPopupText;
	}

	public void setDelPopupTextSD(String delPopupTextSD) {
		this.delPopupTextSD = delPopupTextSD;
	}

	public String getDelPopupTextSD() {
		return delPopupTextSD;
	}

	public void setDelPassword(String delPassword) {
		// Blank input is stored as an empty string; anything else is ciphered before
		// deleteCertificate passes it to the model.
		if(delPassword==null||"".equals(delPassword.trim())){
			this.delPassword = "";
			return;
		}
		try {
			this.delPassword = KeystoreUtil.cipher(delPassword);
		} catch (Exception e) {
			LocalizedMessage msg = new LocalizedMessage ("oracle.sysman.emas.rsc.security.keystore.SecurityKeystoreMsg",
					"ERROR_CIPHER_PASSWORD");
			throw new EMSystemException (MessageType.ERROR, msg, msg);
		}
	}

	public String getDelPassword() {
		return delPassword;
	}
	
	public void setChangePwdText(String changePwdText) {
		this.changePwdText = changePwdText;
	}

	public String getChangePwdText() {
		return changePwdText;
	}

	public void setChangePwdTextSD(String changePwdTextSD) {
		this.changePwdTextSD = changePwdTextSD;
	}

	public String getChangePwdTextSD() {
		return changePwdTextSD;
	}

	public void setOldPassword(String oldPassword) {
		// Stored ciphered so changePassword can pass it to the model unchanged.
		if(oldPassword==null||"".equals(oldPassword.trim())){
			this.oldPassword = "";
			return;
		}
		try {
			this.oldPassword = KeystoreUtil.cipher(oldPassword);
		} catch (Exception e) {
			LocalizedMessage msg = new LocalizedMessage ("oracle.sysman.emas.rsc.security.keystore.SecurityKeystoreMsg",
					"ERROR_CIPHER_PASSWORD");
			throw new EMSystemException (MessageType.ERROR, msg, msg);
		}
	}

	public String getOldPassword() {
		return oldPassword;
	}

	public void setNewPassword(String newPassword) {
		// Ciphered here and deciphered again by validateCnfPwd when the confirmation is checked.
		if(newPassword==null||"".equals(newPassword.trim())){
			this.newPassword = "";
			return;
		}
		try {
			this.newPassword = KeystoreUtil.cipher(newPassword);
		} catch (Exception e) {
			LocalizedMessage msg = new LocalizedMessage ("oracle.sysman.emas.rsc.security.keystore.SecurityKeystoreMsg",
					"ERROR_CIPHER_PASSWORD");
			throw new EMSystemException (MessageType.ERROR, msg, msg);
		}
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setConfirmPassword(String confirmPassword) {
		// Stored ciphered, like newPassword, so validateCnfPwd can decipher both the same way.
		if(confirmPassword==null||"".equals(confirmPassword.trim())){
			this.confirmPassword = "";
			return;
		}
		try {
			this.confirmPassword = KeystoreUtil.cipher(confirmPassword);
		} catch (Exception e) {
			LocalizedMessage msg = new LocalizedMessage ("oracle.sysman.emas.rsc.security.keystore.SecurityKeystoreMsg",
					"ERROR_CIPHER_PASSWORD");
			throw new EMSystemException (MessageType.ERROR, msg, msg);
		}
	}

	public String getConfirmPassword() {
		return confirmPassword;
	}
	
	public void setStripeName(String stripeName) {
		this.stripeName = stripeName;
	}

	public String getStripeName() {
		return stripeName;
	}
	
	public void setKeystoreName(String keystoreName) {
		this.keystoreName = keystoreName;
	}

	public String getKeystoreName() {
		return keystoreName;
	}

	public void setPwdProtected(boolean pwdProtected) {
		this.pwdProtected = pwdProtected;
	}

	public boolean isPwdProtected() {
		return pwdProtected;
	}

	/**
	 * Stored as given, with no ciphering, unlike the popup password setters.
	 */
	public void setKeystorePwd(String keystorePwd) {
		this.keystorePwd = keystorePwd;
	}

	public String getKeystorePwd() {
		return keystorePwd;
	}

	/**
	 * Replacing the list drops the in-place edits made by the add, update and remove methods.
	 */
	public void setCertificateList(List <CertificateInfo> certificateList) {
		this.certificateList = certificateList;
	}

	public List <CertificateInfo>  getCertificateList() {
		return certificateList;
	}

	public void setCertDetailsPopupTitle(String certDetailsPopupTitle) {
		this.certDetailsPopupTitle = certDetailsPopupTitle;
	}

	public String getCertDetailsPopupTitle() {
		return certDetailsPopupTitle;
	}

	public void setGenKPPopupTitle(String genKPPopupTitle) {
		this.genKPPopupTitle = genKPPopupTitle;
	}

	public String getGenKPPopupTitle() {
		return genKPPopupTitle;
	}
	
	/**
	 * A null selection stores null but keeps the previous alias, texts and flags, so rowSelected
	 * stays true after a row was once picked.
	 */
	public void setSelectedObject(CertificateInfo selectedObject) {
		this.selectedObject = selectedObject;
		if(selectedObject!=null)
		{
			selectedAlias = selectedObject.getAlias();
			// Every popup text for the selected row is formatted with its alias, so the popups
			// need no further lookup when opened.
			genCSRHelpText = String.format(rscBundle.getString("GEN_CSR_HELPTEXT"), selectedAlias);
			genCSRHelpTextSD = String.format(rscBundle.getString("GEN_CSR_HELPTEXT_SD"), selectedAlias);
			exportCrtHelpText = String.format(rscBundle.getString("EXPORT_CERT_HELPTEXT"), selectedAlias);
			exportCrtHelpTextSD = String.format(rscBundle.getString("EXPORT_CERT_HELPTEXT_SD"), selectedAlias);
			changePwdText = String.format(rscBundle.getString("CHANGE_CERTIFICATE_PASSWORD_TEXT"), selectedAlias);
			changePwdTextSD = String.format(rscBundle.getString("CHANGE_CERTIFICATE_PASSWORD_TEXT_SD"), selectedAlias);
			// Key entries ("Certificate") get the user-certificate title and delete-key texts;
			// every other type is treated as a trusted certificate.
			if(selectedObject.getCertType().equalsIgnoreCase("Certificate"))
			{
				selectedCert = true;
				exportPopupTitle = rscBundle.getString("USER_CERTIFICATE");
				delPopupText = String.format(rscBundle.getString("DELETE_KEY_TEXT"), selectedAlias);
				delPopupTextSD = String.format(rscBundle.getString("DELETE_KEY_TEXT_SD"), selectedAlias);
			}
			else
			{
				selectedCert = false;
				exportPopupTitle = rscBundle.getString("TRUSTED_CERTIFICATE");
				delPopupText = String.format(rscBundle.getString("DELETE_TRUST_CERT_TEXT"), selectedAlias);
				delPopupTextSD = String.format(rscBundle.getString("DELETE_TRUST_CERT_TEXT_SD"), selectedAlias);
			}
			rowSelected = true;
		}
	}

	public CertificateInfo getSelectedObject() {
		return selectedObject;
	}
	
	public void setSelectedAlias(String selectedAlias) {
		this.selectedAlias = selectedAlias;
	}

	public String getSelectedAlias() {
		return selectedAlias;
	}

	public void setRowSelected(boolean rowSelected) {
		this.rowSelected = rowSelected;
	}

	public boolean isRowSelected() {
		return rowSelected;
	}

	public void setSelectedCert(boolean selectedCert) {
		this.selectedCert = selectedCert;
	}

	public boolean isSelectedCert() {
		return selectedCert;
	}

	public void setCertificateAliases(List <LabelValuePair> certificateAliases) {
		this.certificateAliases = certificateAliases;
	}

	public List <LabelValuePair> getCertificateAliases() {
		return certificateAliases;
	}

	public void setImpCertAliasDD(String impCertAliasDD) {
		this.impCertAliasDD = impCertAliasDD;
	}

	public String getImpCertAliasDD() {
		return impCertAliasDD;
	}

	public void setCertificateStringFiled(String certificateStringFiled) {
		this.certificateStringFiled = certificateStringFiled;
	}

	public String getCertificateStringFiled() {
		return certificateStringFiled;
	}

	public void setExportPopupTitle(String exportPopupTitle) {
		this.exportPopupTitle = exportPopupTitle;
	}

	public String getExportPopupTitle() {
		return exportPopupTitle;
	}

	public void lo(List<String> expiringAliases) {
		// Replaces the expiring alias list that setBackgroundColor checks first.
		this.expiringAliases = expiringAliases;
	}

	public List<String> getExpiringAliases() {
		return expiringAliases;
	}

	public void setExpiredAliases(List<String> expiredAliases) {
		this.expiredAliases = expiredAliases;
	}

	public List<String> getExpiredAliases() {
		return expiredAliases;
	}

	public void setGenKPDN(String genKPDN) {
		this.genKPDN = genKPDN;
	}

	public String getGenKPDN() {
		// Rebuilds the preview on every read from the raw field values, unescaped and with the SAN
		// text inline, and overwrites genKPDN, so a value set through setGenKPDN lasts only until
		// the next read. Example: CN "web01" and O "Org" give "CN=web01, O=Org"; with CN empty the
		// string starts with ", ".
		StringBuffer dn = new StringBuffer();
		if(genKPCN.length() > 0)
		{
			dn = dn.append("CN=");
			dn = dn.append(genKPCN);
		}
		
		if(genKPSAN.length() > 0)
		{
			dn = dn.append(", SAN=");
			dn = dn.append(genKPSAN);
		}
		
		if(genKPOU.length() > 0)
		{
			dn.append(", OU=");
			dn.append(genKPOU);
		}
		// Org
		if(genKPOrg.length() > 0) 
		{
			dn.append(", O=");
			dn.append(genKPOrg);
		}
		// City
		if(genKPCity.length() > 0) 
		{
			dn.append(", L=");
			dn.append(genKPCity);
		}
		// State
		if(genKPState.length() > 0) 
		{
			dn.append(", ST=");
			dn.append(genKPState);
		}
		// Country
		if(genKPCountry.length() > 0) 
		{
			dn.append(", C=");
			dn.append(genKPCountry);
		}
		
		genKPDN = dn.toString();
		return genKPDN;
	}

	public void setSha1FingerPrintFormat(String sha1FingerPrintFormat) {
		this.sha1FingerPrintFormat = sha1FingerPrintFormat;
	}

	public String getSha1FingerPrintFormat() {
		return sha1FingerPrintFormat;
	}

	public void setMd5FingerPrintFormat(String md5FingerPrintFormat) {
		this.md5FingerPrintFormat = md5FingerPrintFormat;
	}

	public String getMd5FingerPrintFormat() {
		return md5FingerPrintFormat;
	}

	public void setExtLinkText(String extLinkText) {
		this.extLinkText = extLinkText;
	}

	public String getExtLinkText() {
		return extLinkText;
	}

	public void setShowMoreExtension(boolean showMoreExtension) {
		this.showMoreExtension = showMoreExtension;
	}

	public boolean isShowMoreExtension() {
		return showMoreExtension;
	}
	
	public boolean isNotDomainOrPartition() {
		// True for every target type except weblogic_domain and weblogic_domain_partition,
		// compared ignoring case.
		boolean notDomain=false;
		if( (!getTargetType().equalsIgnoreCase("weblogic_domain")) &&
			(!getTargetType().equalsIgnoreCase("weblogic_domain_partition")) ) {
			notDomain=true;
		} 
		return notDomain;
	}
	
	public boolean isOtd() {
		boolean isOtd=false;
		// OTD is identified by the target type oracle_otd_cluster, the same test used in
		// initializeData, resetProperties and getAllCertificates.
		if(getTargetType().equalsIgnoreCase("oracle_otd_cluster")) {
			isOtd=true;
		}
		return isOtd;
	}
	
	public boolean isOhs() {
		boolean isOhs=false;
		// OHS is identified by the target type oracle_apache; fillKeySizeList uses this with isOtd
		// to drop two EC key sizes.
		if(getTargetType().equalsIgnoreCase("oracle_apache")) {
			isOhs=true;
		}
		return isOhs;
	}

	public void setWalletPassword(String walletPassword) {
		// Blank input is stored as an empty string and anything else is ciphered; the no-argument
		// setWalletPassword sends this stored value to the model.
		if(walletPassword==null||"".equals(walletPassword.trim())){
			this.walletPassword = "";
			return;
		}
		try {
			this.walletPassword = KeystoreUtil.cipher(walletPassword);
		} catch (Exception e) {
			LocalizedMessage msg = new LocalizedMessage ("oracle.sysman.emas.rsc.security.keystore.SecurityKeystoreMsg",
					"ERROR_CIPHER_PASSWORD");
			throw new EMSystemException (MessageType.ERROR, msg, msg);
		}
	}

	public String getWalletPassword() {
		return walletPassword;
	}

	public void setHelpText(String helpText) {
		this.helpText = helpText;
	}

	public String getHelpText() {
		return helpText;
	}

	public void setGenKPAlgo(String p_genKPAlgo) {
		// Setting a new algorithm does not refresh the key sizes; fillKeySizeList must be called
		// afterward for the size list to match.
		this.genKPAlgo = p_genKPAlgo;
	}

	public String getGenKPAlgo() {
		return genKPAlgo;
	}

	/**
	 * A list set here keeps fillAlgoList from rebuilding it, and its first entry becomes the
	 * default algorithm on the next reset.
	 */
	public void setSupportedAlgo(List<LabelValuePair> p_supportedAlgo) {
		this.supportedAlgo = p_supportedAlgo;
	}

	public List<LabelValuePair> getSupportedAlgo() {
		return supportedAlgo;
	}

	public void setWalletPwdProtected(boolean pwdProtectedFlag) {
		// Set from determineWalletType during resetProperties for OTD targets; this setter lets
		// the page override it.
		this.walletPwdProtected = pwdProtectedFlag;
	}

	public boolean isWalletPwdProtected() {
		return walletPwdProtected;
	}
}
