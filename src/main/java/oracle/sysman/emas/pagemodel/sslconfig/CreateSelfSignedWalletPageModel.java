package oracle.sysman.emas.pagemodel.sslconfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.PageTemplateModel;
import oracle.sysman.emSDK.pagemodel.PageUtil;
import oracle.sysman.emSDK.pagemodel.TemplateModelCustomization;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.sslconfig.CertificateInfo;
import oracle.sysman.emas.model.sslconfig.DNInfo;
import oracle.sysman.emas.model.sslconfig.WalletModel;
import oracle.sysman.emas.model.sslconfig.WalletUtil;
import oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg;
import oracle.sysman.emas.rsc.vs.SSLCountryList;
import oracle.sysman.emas.sdk.model.LabelValuePair;

/**
 * Page model for creating a self-signed wallet, or a JKS/PKCS#12 keystore for Java components. It
 * keeps form fields, the key size and country choice lists, and the target-dependent page title.
 */
public class CreateSelfSignedWalletPageModel extends EMASObject implements TemplateModelCustomization
{
	/**
	 * BEAN_NAME : Bean name used for CreateSelfSignedWalletPageModel
	 */
	public static final String BEAN_NAME = "viewScope.emas_pagemodel_sslconfig_CreateSelfSignedWalletPageModel";

	private static final String RSC_BUNDLE = "oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg";
	private static final Logger s_log = Logger.getLogger(
			"oracle.sysman.emas.sslconfig",
			"oracle.sysman.emas.rsc.sslconfig.SSLLogMsg");
	public final String MODE_FARM = "FARM";
	public final String MODE_COMPONENT = "COMPONENT";
	public final String MODE_COMPONENT_SEARCHED = "COMPONENT_SEARCHED";

	private String pageMode; // FARM, COMPONENT
	private String callerID;

    private Boolean m_walletType = true;

    private char[] m_walletPassword;
    private char[] m_confirmWalletPassword;
    private String m_walletPass;
    private String m_confirmWalletPass;
    private Boolean m_certRequired = true;

    private String m_canonicalPath;
    private String m_canonicalPathAbsolute;
    private boolean m_pkcs12 = false;
    private String m_walletName;
    
    private ResourceBundle m_rscBundle;
    private String m_commonName;
    private String m_organizationalUnit;
    private String m_organization;
    private String m_city;
    private String m_state;
    private String m_country;
    private String m_keySize;
    private List<LabelValuePair> m_supportedKeySize;
    private List<LabelValuePair> m_countries;
    private String m_successMessage;
    DNInfo m_dnInfo;
    private boolean m_javaComponent;
    private WalletModel m_walletModel ;

    private String m_alias;
    private String m_pageTitleText;
    private String m_breadcrumbText;
    
    private boolean m_down = false;
    private boolean m_camIntegrated = false;
    private boolean m_userAdminRole = false;

    /**
     * Prepares the page. Only users with the Admin role get past the first check. When the target
     * is down, the key size list, country list and DN defaults stay unset.
     */
    public void initializeData()
    {

        s_log.finest("Entering CreateSelfSignedWalletPageModel.initializeData ");
        m_rscBundle = ResourceBundle.getBundle (WalletManagementMsg.class.getName (), getLocale ());

		// FETCH ROLE INFORMATION
		try {
			// If the role lookup throws, the user is treated as having no Admin role. The page
			// then fails with an access-denied error.
			m_userAdminRole = WLSCheckRoleUtil.checkTargetRole(getTargetName(), getTargetType(), "Admin");
			
		} catch (Exception e) {
			m_userAdminRole = false;
		}
		
		//Security check for USER ROLE
		if( ! m_userAdminRole ) {
			LocalizedMessage msg = new LocalizedMessage(m_rscBundle.getString("ACCESS_PERMISSION_DENIED"));
			throw new EMSystemException(MessageType.ERROR, msg,null);
		}
		
        m_walletModel = (WalletModel) EMObjectUtil.getEMObject( "viewScope.emas_model_sslconfig_WalletModel" );

     // Need not do these checks for Apache
        if (!isCamIntegrated()) {
						if (TargetUtil.currentTargetIsDown()) {
							m_down = true;
						} else {
							m_down = false;

							// A missing model bean is reported as a localized error. This check
							// runs only for targets that are not CAM-integrated and are up.
							if (m_walletModel == null) {
								LocalizedMessage msg = new LocalizedMessage(
										"oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg",
										"MODEL_BEAN_ACCESS_ERROR");
								throw new EMSystemException(MessageType.ERROR, msg, msg);
							}
						}
				} else {
					m_down = false;
				}

    	// Only oracle_ovd is a Java component, and it also switches the keystore to PKCS#12. For
    	// target types not listed here, m_javaComponent and m_pkcs12 keep their previous values,
    	// which start as false.
    	if("oracle_apache".equals(getTargetType()))
    	{
    		setJavaComponent(false);
    	}
    	else if("oracle_ldap".equals(getTargetType()))
    	{
    		setJavaComponent(false);
    	}
    	else if("oracle_webcache".equals(getTargetType()))
    	{
    		setJavaComponent(false);
    	}
    	else if("oracle_ovd".equals(getTargetType()))
    	{
    		setJavaComponent(true);
    		m_pkcs12 = true;
    	}

    	if (isJavaComponent())
    	{
    		m_breadcrumbText = m_rscBundle.getString ("CREATE_JKS_HEADER");

    		//Page title
    		m_pageTitleText = m_rscBundle.getString ("CREATE_JKS_HEADER");
    	}
    	else
    	{
    		m_breadcrumbText = m_rscBundle.getString("CREATE_SELF_SIGNED_WALLET");

    		//Page title
    		m_pageTitleText = m_rscBundle.getString("CREATE_SELF_SIGNED_WALLET_HEADER");
    	}
    	// The title is formatted with page context here. customizePageTemplateModel uses the
    	// stored text as is.
    	m_pageTitleText = PageUtil.getFormattedPageTitleWithContext(m_pageTitleText);

    	//set supported key size
    	if ( !isDown() ) {
    		try
			{
			    // The list is built only once per bean instance. Each size becomes a pair whose
			    // label and value are the same number as a string, e.g. 2048 gives "2048"/"2048".
			    if (m_supportedKeySize == null)
			    {
			    	m_supportedKeySize = new ArrayList<LabelValuePair>();
			        int[] keySize = m_walletModel.getSupportedKeySize();
			        for(int i=0; i<keySize.length; i++)
			        {
			            LabelValuePair lvp = new LabelValuePair();
			            lvp.setLabel(String.valueOf(keySize[i]));
			            lvp.setValue(String.valueOf(keySize[i]));
			            m_supportedKeySize.add(lvp);
			        }
			    }
			}
			catch(Exception e)
			{
				s_log.severe("CreateSelfSignedWalletPageModel: Failed to get supported keysize.", e);

				// A localized EMSystemException is rethrown unchanged so its message reaches the
				// page. Any other failure is wrapped with a generic message and the cause's text
				// as detail.
				if (e instanceof EMSystemException)
					{
					throw (EMSystemException) e;
					}
				else
				{
					LocalizedMessage msg = new LocalizedMessage(
							"oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg",
							"SUPPORTED_KEY_SIZE_ERROR_MSG");
					LocalizedMessage detailedMsg = new LocalizedMessage(WalletUtil
							.getExceptionMessage(e));
					throw new EMSystemException(MessageType.ERROR, msg, detailedMsg,
							e);
				}
			}

			try
			{
			    if (m_countries == null)
			    {
			        m_countries = new ArrayList<LabelValuePair>();
			        ResourceBundle bundle = ResourceBundle.getBundle (SSLCountryList.class.getName (), getLocale ());

			        Enumeration keys = bundle.getKeys();
			        while (keys.hasMoreElements())
			        {
			        	// The bundle key is the submitted value and the localized name is the
			        	// label. The list is then sorted with LabelValuePairComparator.
			        	String id = (String)keys.nextElement();
			        	String name = bundle.getString(id);
			            LabelValuePair lvp = new LabelValuePair();
			            lvp.setLabel(name);
			            lvp.setValue(id);
			            m_countries.add(lvp);
			        }
			        Collections.sort(m_countries, new LabelValuePairComparator() );
			    }
			}
			catch(Exception e)
			{
				s_log.severe("CreateSelfSignedWalletPageModel: Failed to get country list.", e);

				if (e instanceof EMSystemException)
					throw (EMSystemException) e;
				else
				{
					LocalizedMessage msg = new LocalizedMessage(
							"oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg",
							"GET_COUNTRY_LIST_ERROR_MSG");
					LocalizedMessage detailedMsg = new LocalizedMessage(WalletUtil
							.getExceptionMessage(e));
					throw new EMSystemException(MessageType.ERROR, msg, detailedMsg,
							e);
				}
			}


			try
			{
			    Integer defaultKeySize = m_walletModel.getDefaultKeySize();
			    if (defaultKeySize != null)
			    {
			    	m_keySize = defaultKeySize.toString();
			    }
			    m_alias = m_walletModel.getDefaultAlias();
			    String defaultDN = m_walletModel.getDefaultDN();
			    if (defaultDN != null)
			    {
			    	// Takes the common name from after the first '=' up to the first ',' or the
			    	// end. The unit is taken from the second component, after its '=' up to the
			    	// next ',' or the end. For "CN=host,OU=dept", this gives commonName "host"
			    	// and organizationalUnit "dept".
			    	int idxCNStart = defaultDN.indexOf("=");
			    	int idxCNEnd = defaultDN.indexOf(",");
			    	if (idxCNEnd < 0)
			    		idxCNEnd = defaultDN.length();
			    	if (idxCNStart > 0)
			    		m_commonName = defaultDN.substring(idxCNStart+1, idxCNEnd );

			    	int idxOUStart = defaultDN.indexOf("=", idxCNEnd);
			    	int idxOUEnd = defaultDN.indexOf(",", idxOUStart + 1);
			    	if (idxOUEnd < 0)
			    		idxOUEnd = defaultDN.length();
			    	if (idxOUStart > 0)
			    		m_organizationalUnit = defaultDN.substring(idxOUStart+1, idxOUEnd );
			    }
			}
			catch(Exception e)
			{
				s_log.severe("CreateSelfSignedWalletPageModel: Failed to set default DN, alias and keysize.", e);

				if (e instanceof EMSystemException)
					throw (EMSystemException) e;
				else
				{
					LocalizedMessage msg = new LocalizedMessage(
							"oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg",
							"DEFAULT_CERT_DETAILS_ERROR_MSG");
					LocalizedMessage detailedMsg = new LocalizedMessage(WalletUtil
							.getExceptionMessage(e));
					throw new EMSystemException(MessageType.ERROR, msg, detailedMsg,
							e);
				}
			}
    	} // end if !isDown()

		s_log.finest("Exiting CreateSelfSignedWalletPageModel.initializeData ");
    }

	public PageTemplateModel customizePageTemplateModel(PageTemplateModel pageTemplateModel)
	{
	      pageTemplateModel.setPageTitle( m_pageTitleText );
	      return pageTemplateModel;
	}

    /**
     * Creates the keystore from the form values. It returns what the model returns, or the wallet
     * name when no certificate is requested. That name may be null.
     */
    public String createSelfSignedWallet() throws Exception
    {
    	WalletModel walletModel = (WalletModel) EMObjectUtil.getEMObject( "viewScope.emas_model_sslconfig_WalletModel" );
    	// Passwords apply only to PKCS#12 keystores. Clearing them first means the match check
    	// below is skipped for other keystores.
    	if( ! m_pkcs12 ) {
    		m_confirmWalletPassword = null;
    		m_walletPassword= null;
    	}
    	// Both fields hold the cyphered form. matchPasswords decyphers them before comparing.
    	if (m_walletPassword != null && m_confirmWalletPassword!= null && !matchPasswords(m_walletPassword, m_confirmWalletPassword))
    	{
    		LocalizedMessage msg = new LocalizedMessage("oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg", "PASSWORDS_DID_NOT_MATCH");
    		throw new EMSystemException(MessageType.ERROR, msg, null);
    	}
    	// Going through the setters turns null into empty arrays. So the model receives an empty
    	// password, not null, for non-PKCS#12 keystores.
    	if( ! m_pkcs12 ) {
    		setConfirmWalletPassword(null);
    		setWalletPassword(null);
    	}
    	//set password without caring for returning password back
    	walletModel.setWalletPassword(m_walletPassword);

    	//do password validation only if keystore is pkcs 12
    	if (m_pkcs12 && !walletModel.isPasswordValid())
    	{
    		LocalizedMessage msg = new LocalizedMessage("oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg", "INVALID_PASSWORD");
    		throw new EMSystemException(MessageType.ERROR, msg, null);
    	}

    	// A blank or whitespace-only name is passed on as null.
    	if (m_walletName == null || m_walletName.trim().equals(""))
    	{
    		m_walletName = null;
    	}

    	m_dnInfo = new DNInfo();
		m_dnInfo.setCommonName(getCommonName());
		m_dnInfo.setOrganizationalUnit(getOrganizationalUnit());
		m_dnInfo.setOrganization(getOrganization());
		m_dnInfo.setLocalityOrCity(getCity());
		m_dnInfo.setStateOrProvince(getState());
		m_dnInfo.setCountry(getCountry());
		CertificateInfo objCertificateInfo = new CertificateInfo();
		// Throws if the key size is null or not numeric after trimming. Surrounding spaces are
		// allowed, so " 2048 " parses as 2048.
		objCertificateInfo.setKeySize(Integer.parseInt(getKeySize().trim()));
		objCertificateInfo.setDnInfo(m_dnInfo);
		objCertificateInfo.setAlias(m_alias);

		// m_certRequired is a Boolean and is unboxed here. A null value from setCertRequired
		// throws NullPointerException.
		if (m_certRequired)
		{
			return walletModel.createSelfSignedKeystore(m_walletName, objCertificateInfo);
		}
		else
		{
	    	walletModel.createWalletWithoutCR(m_walletName);
	    	return m_walletName;
		}
    }

	/**
	 * Returns the m_walletType.
	 * @return Boolean
	 */
	public Boolean getWalletType()
	{
		return m_walletType;
	}

	/**
	 * Sets the m_walletType.
	 * @param walletType The walletType to set
	 */
	public void setWalletType(Boolean walletType)
	{
		this.m_walletType = walletType;
	}

	/**
	 * Get wallet password from view.
	 *
	 * @return char[] pertaining to wallet password
	 */
	public char[] getWalletPassword ()
	{
        return m_walletPassword;
	}

	/**
	 * Get confirm password of wallet
	 * @return char[] pertaining to wallet password
	 */
	public char[] getConfirmWalletPassword ()
	{
	        return m_confirmWalletPassword;
	}

	/**
	 * Set Wallet password
	 *
	 * @param walletPassword
	 *            wallet password in a character array
	 */
	public void setWalletPassword (char[] walletPassword)
	{
		// Stores only the cyphered form of a non-empty password. Null or empty input is kept as an
		// empty array, never null. This is what matchPasswords relies on.
		if( walletPassword != null && walletPassword.length > 0 )
		{
		    try
			{
		    	m_walletPassword = WalletUtil.cypher(walletPassword);
			}
		    catch(Exception e)
			{
				// The underlying exception is dropped. Only the localized CYPHER_PASSWORD_ERROR is
				// raised.
				LocalizedMessage msg = new LocalizedMessage(
							"oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg",
							"CYPHER_PASSWORD_ERROR");
				throw new EMSystemException(MessageType.ERROR, msg, msg);
			}

		}
		else
		{
			m_walletPassword = new char[0];
		}
	}

	/**
	 * Set confirm Wallet password
	 *
	 * @param confirmWalletPassword
	 *            wallet password in a character array
	 */
	public void setConfirmWalletPassword (char[] confirmWalletPassword)
	{
		// Same rules as setWalletPassword: cyphered when non-empty, otherwise an empty array.
		if( confirmWalletPassword != null && confirmWalletPassword.length > 0 )
		{
		    try
			{
		    	m_confirmWalletPassword = WalletUtil.cypher(confirmWalletPassword);
			}
		    catch(Exception e)
			{
				LocalizedMessage msg = new LocalizedMessage(
							"oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg",
							"CYPHER_PASSWORD_ERROR");
				throw new EMSystemException(MessageType.ERROR, msg, msg);
			}
		}
		else
		{
			m_confirmWalletPassword = new char[0];
		}

	}

	/**
	 * Sets the value of pkcs12.
	 * @param pkcs12 The pkcs12 to set.
	 */
	public void setPkcs12(boolean pkcs12)
	{
		this.m_pkcs12 = pkcs12;
	}

	/**
	 * Returns the m_pkcs12.
	 * @return boolean
	 */
	public boolean getPkcs12()
	{
		return m_pkcs12;
	}

	/**
	 * Sets the value of canonicalPath.
	 * @param canonicalPath The canonicalPath to set.
	 */
	public void setCanonicalPath(String canonicalPath)
	{
		// Surrounding whitespace is trimmed. A blank path is stored as null.
		if (canonicalPath != null && !canonicalPath.trim().equals("") )
		{
			this.m_canonicalPath = canonicalPath.trim();
		}
		else
		{
			this.m_canonicalPath = null;
		}
	}

	/**
	 * Returns the m_canonicalPath.
	 * @return String
	 */
	public String getCanonicalPath()
	{
		return m_canonicalPath;
	}

	/**
	 * Set wallet name
	 */
	public void setWalletName(String walletName)
	{
		m_walletName = walletName;
	}

	/**
	 *
	 * @return wallet name
	 */
	public String getWalletName()
	{
		return m_walletName;
	}

	/**
	 * Sets the value of canonicalPathAbsolute.
	 * @param canonicalPathAbsolute The canonicalPathAbsolute to set.
	 */
	public void setCanonicalPathAbsolute(String canonicalPathAbsolute)
	{
		this.m_canonicalPathAbsolute = canonicalPathAbsolute;
	}

	/**
	 * Returns the m_canonicalPathAbsolute.
	 * @return String
	 */
	public String getCanonicalPathAbsolute()
	{
		return m_canonicalPathAbsolute;
	}

	/**
	 * Sets the value of commonName.
	 * @param commonName The commonName to set.
	 */
	public void setCommonName(String commonName)
	{
		this.m_commonName = commonName;
	}

	/**
	 * Returns the m_commonName.
	 * @return String
	 */
	public String getCommonName()
	{
		return m_commonName;
	}

	/**
	 * Sets the value of organizationalUnit.
	 * @param organizationalUnit The organizationalUnit to set.
	 */
	public void setOrganizationalUnit(String organizationalUnit)
	{
		this.m_organizationalUnit = organizationalUnit;
	}

	/**
	 * Returns the m_organizationalUnit.
	 * @return String
	 */
	public String getOrganizationalUnit()
	{
		return m_organizationalUnit;
	}

	/**
	 * Sets the value of organization.
	 * @param organization The organization to set.
	 */
	public void setOrganization(String organization)
	{
		this.m_organization = organization;
	}

	/**
	 * Returns the m_organization.
	 * @return String
	 */
	public String getOrganization()
	{
		return m_organization;
	}

	/**
	 * Sets the value of city.
	 * @param city The city to set.
	 */
	public void setCity(String city)
	{
		this.m_city = city;
	}

	/**
	 * Returns the m_city.
	 * @return String
	 */
	public String getCity()
	{
		return m_city;
	}

	/**
	 * Sets the value of state.
	 * @param state The state to set.
	 */
	public void setState(String state)
	{
		this.m_state = state;
	}

	/**
	 * Returns the m_state.
	 * @return String
	 */
	public String getState()
	{
		return m_state;
	}

	/**
	 * Sets the value of country.
	 * @param country The country to set.
	 */
	public void setCountry(String country)
	{
		this.m_country = country;
	}

	/**
	 * Returns the m_country.
	 * @return String
	 */
	public String getCountry()
	{
		return m_country;
	}

	/**
	 * Sets the value of keySize.
	 * @param keySize The keySize to set.
	 */
	public void setKeySize(String keySize)
	{
		this.m_keySize = keySize;
	}

	/**
	 * Returns the m_keySize.
	 * @return String
	 */
	public String getKeySize()
	{
		return m_keySize;
	}

	/**
	 * Sets the value of supportedKeySize.
	 * @param supportedKeySize The supportedKeySize to set.
	 */
	public void setSupportedKeySize(List<LabelValuePair> supportedKeySize)
	{
		this.m_supportedKeySize = supportedKeySize;
	}

	/**
	 * Returns the m_supportedKeySize.
	 * @return List<LabelValuePair>
	 */
	public List<LabelValuePair> getSupportedKeySize()
	{
		return m_supportedKeySize;
	}

	/**
	 * Sets the value of countries.
	 * @param countries The countries to set.
	 */
	public void setCountries(List<LabelValuePair> countries)
	{
		this.m_countries = countries;
	}

	/**
	 * Returns the m_countries.
	 * @return List<LabelValuePair>
	 */
	public List<LabelValuePair> getCountries()
	{
		return m_countries;
	}

	/**
	 * Sets the value of dnInfo.
	 * @param dnInfo The dnInfo to set.
	 */
	public void setDnInfo(DNInfo dnInfo)
	{
		this.m_dnInfo = dnInfo;
	}

	/**
	 * Returns the m_dnInfo.
	 * @return DNInfo
	 */
	public DNInfo getDnInfo()
	{
		return m_dnInfo;
	}

	/**
	 * Sets the value of javaComponent.
	 * @param javaComponent The javaComponent to set.
	 */
	public void setJavaComponent(boolean javaComponent)
	{
		this.m_javaComponent = javaComponent;
	}

	/**
	 * Returns the m_javaComponent.
	 * @return boolean
	 */
	public boolean isJavaComponent()
	{
		return m_javaComponent;
	}

	/**
	 * Sets the value of alias.
	 * @param alias The alias to set.
	 */
	public void setAlias(String alias)
	{
		this.m_alias = alias;
	}

	/**
	 * Returns the m_alias.
	 * @return String
	 */
	public String getAlias()
	{
		return m_alias;
	}

	/**
	 * Sets the value of certRequired.
	 * @param certRequired The certRequired to set.
	 */
	public void setCertRequired(Boolean certRequired)
	{
		this.m_certRequired = certRequired;
	}

	/**
	 * Returns the m_certRequired.
	 * @return Boolean
	 */
	public Boolean getCertRequired()
	{
		return m_certRequired;
	}

	public void setPageTitleText(String pageTitleText) {
		this.m_pageTitleText = pageTitleText;
	}

	public String getPageTitleText() {
		return m_pageTitleText;
	}

	public void setBreadcrumbText(String breadcrumbText) {
		this.m_breadcrumbText = breadcrumbText;
	}

	public String getBreadcrumbText() {
		return m_breadcrumbText;
	}

	public void setDown(boolean down) {
		this.m_down = down;
	}

	public boolean isDown() {
		return m_down;
	}

	public void setCamIntegrated(boolean camIntegrated) {
		this.m_camIntegrated = camIntegrated;
	}

	public boolean isCamIntegrated() {
        // The result depends only on the target type, compared ignoring case. Any value set
        // through setCamIntegrated is overwritten here.
        if ("oracle_apache".equalsIgnoreCase(getTargetType()))
            m_camIntegrated = true;
        else
        	m_camIntegrated = false;

		return m_camIntegrated;
	}

	/**
	 * Keeps the plain string and also pushes a char copy through setWalletPassword, so the
	 * cyphered field follows it. A null string leaves the cyphered password unchanged.
	 */
	public void setWalletPass(String password) {
		this.m_walletPass = password;
		if(m_walletPass != null ) {
			StringBuffer sb = new StringBuffer(m_walletPass);
			char[] arr = new char[sb.length() ];
			sb.getChars(0, sb.length(), arr, 0);
			this.setWalletPassword(arr);
		}
	}

	public String getWalletPass() {
		return m_walletPass;
	}

	/**
	 * Same as setWalletPass, for the confirmation field.
	 */
	public void setConfirmWalletPass(String confpass) {
		this.m_confirmWalletPass = confpass;
		if(m_confirmWalletPass != null ) {
			StringBuffer sb = new StringBuffer(m_confirmWalletPass);
			char[] arr = new char[sb.length()];
			sb.getChars(0, sb.length(), arr, 0);
			this.setConfirmWalletPassword(arr);
		}
	}

	public String getConfirmWalletPass() {
		return m_confirmWalletPass;
	}

	/**
	 * Check both password are equal or not
	 */
	private boolean matchPasswords(char[] pass1, char[] pass2)
	{
		boolean match = true;
		try
		{
			pass1 = (pass1 != null && pass1.length > 0)? WalletUtil.decypherPassword(pass1) : new char[0];
			pass2= (pass2 != null && pass2.length > 0)? WalletUtil.decypherPassword(pass2) : new char[0];
		}
		catch(Exception e)
		{
			// A decyphering failure is logged at fine level and raised as DECYPHER_PASSWORD_ERROR,
			// without the cause.
			LocalizedMessage msg = new LocalizedMessage (m_rscBundle.getString ("DECYPHER_PASSWORD_ERROR"));
			s_log.fine (m_rscBundle.getString ("DECYPHER_PASSWORD_ERROR"));
			throw new EMSystemException (MessageType.ERROR, msg, null);
	    }
	    if( pass1.length == pass2.length )
	    {
		    for(int i = 0; i < pass1.length; i++ )
		    {
		    	if( pass1[i] != pass2[i] )
		    	{
		    		match = false;
		    		break;
		    	}
		    }
	    }
	    else
	    {
	    	match = false;
	    }
		return match;
	}

	public void setUserAdminRole(boolean userAdminRole) {
		this.m_userAdminRole = userAdminRole;
	}

	public boolean isUserAdminRole() {
		return m_userAdminRole;
	}
}
