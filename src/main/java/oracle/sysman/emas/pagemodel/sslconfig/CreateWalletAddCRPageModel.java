/*
 * Backs a page that gathers distinguished-name fields and a key size, then asks a WalletModel to
 * create a wallet with a certificate request, add a request, or add a self-signed certificate.
 * initializeData must run first. It rejects users without the Admin role and fetches the
 * view-scoped wallet model. Unless the target type is oracle_apache, it records whether the target
 * is down. When the target is up, it fills the key-size choices, the sorted country list, the
 * default key size and a default common name. Form setters then hold the user's values until one
 * of the three create methods copies them into a new DNInfo and CertificateInfo, and
 * customizePageTemplateModel hands the title built during initialization to the template.
 */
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

/*
 * CreateWalletAddCRPageModel
 * This class is the page model for displaying the create wallet add certificate request screen.
 */

public class CreateWalletAddCRPageModel extends EMASObject 
implements TemplateModelCustomization
{
    public static final String BEAN_NAME = "viewScope.emas_pagemodel_sslconfig_CreateWalletAddCRPageModel";

    private static final Logger s_log = Logger.getLogger("oracle.sysman.emas.sslconfig", "oracle.sysman.emas.rsc.sslconfig.SSLLogMsg");

    /**
     * Same name WalletManagementMsg.class.getName() resolves to, so messages built from this
     * constant and key read the bundle that m_rscBundle loads.
     */
    private static final String RSC_BUNDLE = "oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg";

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
    /**
     * Replaced by a new DNInfo on every call to createWallet, addCerificateRequest or
     * addSelfSignedCerificate, so getDnInfo reports the DN of the latest call.
     */
    DNInfo m_dnInfo; // filled when creating the certificate request
    private ResourceBundle m_rscBundle;
    private boolean m_javaComponent;
    private WalletModel m_walletModel;
    private String m_alias;
    private String m_pageTitleText;
    /**
     * Set by initializeData; when true the data-loading part of initialization is skipped.
     */
    private boolean m_down            = false;
    /**
     * Only a cache of the last isCamIntegrated result, which recomputes it from the target type on
     * each call.
     */
    private boolean m_camIntegrated   = false;
    /**
     * Stays false if the role lookup throws, which the caller treats the same as lacking the role.
     */
    private boolean m_userAdminRole   = false;
    public CreateWalletAddCRPageModel()
    {
    }

    /**
     * Initialize data for the create wallet add certificate request screen.
     */
    @Override
    public void initializeData()
    {
        s_log.finest("Entering CreateWalletAddCRPageModel.initializeData");
        super.initializeData();

        // Loaded before the role check so the access-denied text below is localized to the page
        // locale.
        m_rscBundle = ResourceBundle.getBundle(WalletManagementMsg.class.getName(), getLocale());
        
        /*
         * Check for admin role and throw exception for invalid access
         */
        try { 
                // Any failure of the role lookup is swallowed and counts as not being an admin, so
                // errors deny access rather than allow it.
                m_userAdminRole = WLSCheckRoleUtil.checkTargetRole(this.getTargetName(), this.getTargetType(), "Admin");
        } catch (Exception exception) {
                m_userAdminRole = false;
        }
        
        if(m_userAdminRole == false)
        {
                LocalizedMessage msg = new LocalizedMessage(m_rscBundle.getString("ACCESS_PERMISSION_DENIED"));
                throw new EMSystemException(MessageType.ERROR, msg, null);
        }
        
        // The null check on this bean happens only in the non-apache branch below; for
        // oracle_apache it is used without that check.
        m_walletModel = (WalletModel) EMObjectUtil.getEMObject("viewScope.emas_model_sslconfig_WalletModel");

        if(!isCamIntegrated())
        {
                
                // An early return here leaves the key sizes, countries, defaults and page title
                // unset, so customizePageTemplateModel passes whatever title field already held,
                // null on a fresh bean.
                if(TargetUtil.currentTargetIsDown())
                {
                    m_down = true;
                    return;
                }else
                {
                    m_down = false;
                }
                if(m_walletModel == null)
                {
                    LocalizedMessage msg = new LocalizedMessage(RSC_BUNDLE, "MODEL_BEAN_ACCESS_ERROR");
                    throw new EMSystemException(MessageType.ERROR, msg, msg);
                }
        }else{
            m_down = false;
        }
        // Only these four target types assign the flag; for any other type it keeps its earlier
        // value, false on a new bean. Only oracle_ovd marks the target as a Java component.
        if("oracle_apache".equals(this.getTargetType())) {
                        setJavaComponent(false);
        }
        else if("oracle_ldap".equals(this.getTargetType())){
            setJavaComponent(false);
        }else if("oracle_webcache".equals(this.getTargetType())){
            setJavaComponent(false);
        }else if("oracle_ovd".equals(this.getTargetType())){
            setJavaComponent(true);
        }
        m_pageTitleText = m_rscBundle.getString("CREATE_WALLET_ADD_CR");
        // The raw bundle title is wrapped with page context here, and this formatted text is what
        // the template receives later.
        m_pageTitleText = PageUtil.getFormattedPageTitleWithContext(m_pageTitleText);


        if(!isDown())
        {
                try {
                        // populate the supported key sizes from the wallet model
                        if(m_supportedKeySize == null)
                        {
                                m_supportedKeySize = new ArrayList<LabelValuePair>();
                                
                                s_log.finest("MASCONN in ID "+getMasConn());
                                int[] keySize =  m_walletModel.getSupportedKeySize();
                                
                                for(int i=0; i<keySize.length; i++)
                                {
                                        LabelValuePair lvp = new LabelValuePair();
                                        lvp.setLabel(String.valueOf(keySize[i]));
                                        lvp.setValue(String.valueOf(keySize[i]));
                                        m_supportedKeySize.add(lvp);
                                }
                                
                        }
                }catch (Exception e) {
                        // Errors already in EMSystemException form pass through unchanged to keep
                        // their message; anything else is logged and wrapped with the key-size
                        // error text.
                        if(e instanceof EMSystemException)
                        {
                                throw (EMSystemException)e;
                        }else {
                        s_log.severe("failed to get supported keysize in CreateWalletAddCRPageModel.initializeData.", e);
                        LocalizedMessage msg = new LocalizedMessage(m_rscBundle.getString("SUPPORTED_KEY_SIZE_ERROR_MSG"));
                        LocalizedMessage detailedMsg = new LocalizedMessage(WalletUtil.getExceptionMessage(e));
                        throw new EMSystemException(MessageType.ERROR, msg, detailedMsg, e);
                        }
                }
                 // display list of available countries
                 try {
                         
                         if(m_countries == null)
                         {
                                 m_countries = new ArrayList<LabelValuePair>();
                                 ResourceBundle bundle = ResourceBundle.getBundle(SSLCountryList.class.getName(), getLocale() );
                                 // Each bundle key becomes the submitted value and its localized
                                 // text the visible label, so the page shows country names but
                                 // posts the key.
                                 Enumeration keys = bundle.getKeys();
                                 while(keys.hasMoreElements())
                                 {
                                         String id = (String)keys.nextElement();
                                         String name = bundle.getString(id);
                                         LabelValuePair lvp = new LabelValuePair();
                                         lvp.setLabel(name);
                                         lvp.setValue(id);
                                         m_countries.add(lvp);
                                 }
                                 // Sorted once after loading, so the displayed order is set by
                                 // LabelValuePairComparator rather than by bundle key order.
                                 Collections.sort(m_countries, new LabelValuePairComparator());
                         }
                 }catch (Exception e) {
                        s_log.severe("failed to get country list in CreateWalletAddCRPageModel.initializeData.", e);
                        LocalizedMessage msg = new LocalizedMessage(m_rscBundle.getString("GET_COUNTRY_LIST_ERROR_MSG"));
                        LocalizedMessage detailedMsg = new LocalizedMessage(WalletUtil.getExceptionMessage(e));
                        throw new EMSystemException(MessageType.ERROR, msg, detailedMsg, e);
                 }

                 try {
                         Integer defaultKeySize = m_walletModel.getDefaultKeySize();
            
                         // A null default leaves m_keySize untouched, which is null on the first
                         // initialization unless setKeySize ran earlier.
                         if(defaultKeySize != null)
                         {
                                 m_keySize = defaultKeySize.toString();
                         }
                 }catch (Exception e) {
                        s_log.severe("CreateWalletAddCRPageModel: Failed to set default keysize.",e);
                        if(e instanceof EMSystemException)
                        {
                                throw (EMSystemException)e;
                        }else{
                        LocalizedMessage msg = new LocalizedMessage(m_rscBundle.getString("DEFAULT_CERT_DETAILS_ERROR_MSG"));
                        LocalizedMessage detailedMsg = new LocalizedMessage(WalletUtil.getExceptionMessage(e));
                        throw new EMSystemException(MessageType.ERROR, msg, detailedMsg, e);
                        }
                 }
        
                try {
                        String defaultDN = m_walletModel.getDefaultDN();
            
                        if(defaultDN != null)
                        {
                                // Takes the text between the first '=' and the first ','. For
                                // "CN=web01,OU=Ops" the indexes are 2 and 8, so substring(3, 8)
                                // gives "web01".
                                int idxCNStart = defaultDN.indexOf("=");
                                int idxCNEnd = defaultDN.indexOf(",");
                                // a DN with a single component has no comma
                                if(idxCNEnd < 0)
                                {
                                        // With no comma, as in "CN=web01", the end index becomes
                                        // the length, 8, so the same "web01" comes out.
                                        idxCNEnd = defaultDN.length();
                                }
                                // A DN that starts with '=' or has none leaves m_commonName
                                // unchanged. Whatever attribute comes first is used; the code does
                                // not check that it is CN.
                                if(idxCNStart>0)
                                {
                                        m_commonName = defaultDN.substring(idxCNStart + 1, idxCNEnd);
                                }
                        }
            
                 }catch (Exception e) {
                        s_log.severe("CreateWalletAddCRPageModel: Failed to set default DN", e);
                        if(e instanceof EMSystemException)
                        {
                                throw (EMSystemException)e;
                        }else{
                        // Passes the bundle name and key rather than resolved text, unlike the
                        // key-size handler above that reports the same message.
                        LocalizedMessage msg = new LocalizedMessage(RSC_BUNDLE, "DEFAULT_CERT_DETAILS_ERROR_MSG");
                        LocalizedMessage detailedMsg = new LocalizedMessage(WalletUtil.getExceptionMessage(e));
                        throw new EMSystemException(MessageType.ERROR, msg, detailedMsg, e);
                        }
                 }
         }
         s_log.finest("Exiting CreateWalletAddCRModel.initializeData");
    }

    /**
     * getCommonName
     * @return commmon name
     */
    public String getCommonName()
    {
        return m_commonName;
    }

    /**
     * set common name
     * @param commonName CN
     */
    public void setCommonName(String commonName)
    {
        this.m_commonName = commonName;
    }

    /**
     * getOrganizationalUnit
     * @return OU
     */
    public String getOrganizationalUnit()
    {
        return m_organizationalUnit;
    }

    /**
     * setOrganizationalUnit
     * @param organizationalUnit OU
     */
    public void setOrganizationalUnit(String organizationalUnit)
    {
        this.m_organizationalUnit = organizationalUnit;
    }

    /**
     * getOrganization
     * @return Organization
     */
    public String getOrganization()
    {
        return m_organization;
    }

    /**
     * setOrganization
     * @param organization
     */
    public void setOrganization(String organization)
    {
        this.m_organization = organization;
    }

    /**
     * getCity
     * @return city
     */
    public String getCity()
    {
        return m_city;
    }

    /**
     * setCity
     * @param city
     */
    public void setCity(String city)
    {
        m_city = city;
    }

    /**
     * getState
     * @return State
     */
    public String getState()
    {
        return m_state;
    }

    /**
     * setState
     * @param state
     */
    public void setState(String state)
    {
        m_state = state;
    }

    /**
     * getCountry
     * @return Country
     */
    public String getCountry()
    {
        return m_country;
    }

    /**
     * setCountry
     * @param country
     */
    public void setCountry(String country)
    {
        m_country = country;
    }

    /**
     * getKeySize
     * @return keySize
     */
    public String getKeySize()
    {
        return m_keySize;
    }

    /**
     * setKeySize
     * @param keySize
     */
    public void setKeySize(String keySize)
    {
        m_keySize = keySize;
    }
    
    public void setUserAdminRole(boolean m_userAdminRole) {
        this.m_userAdminRole = m_userAdminRole;
    }

    public boolean isUserAdminRole() {
        return m_userAdminRole;
    }
    /**
     * createWallet
     * @param  walletName
     * @param walletPassword
     * @throws Exception
     */
    public String createWallet(String walletName, char[] walletPassword, String targetName)throws Exception
        {
            // The DN is taken from the current form fields, so the setters must have run before
            // this call; null fields pass straight into DNInfo.
            m_dnInfo= new DNInfo();
            m_dnInfo.setCommonName(getCommonName());
            m_dnInfo.setOrganizationalUnit(getOrganizationalUnit());
            m_dnInfo.setOrganization(getOrganization());
            m_dnInfo.setLocalityOrCity(getCity());
            m_dnInfo.setStateOrProvince(getState());
            m_dnInfo.setCountry(getCountry());
            
            CertificateInfo objCertificateInfo = new CertificateInfo();
            // Marks the entry as a certificate request; addSelfSignedCerificate builds the same
            // object but leaves the type unset.
            objCertificateInfo.setCertificateType("CERT_REQ");
            // The key size must be a decimal integer string; surrounding spaces are trimmed, so "
            // 2048 " becomes 2048. A null or non-numeric value throws before the wallet model is
            // called.
            objCertificateInfo.setKeySize(Integer.parseInt(getKeySize().trim()));
            objCertificateInfo.setDnInfo(m_dnInfo);
            objCertificateInfo.setAlias(m_alias);
            
            // The password goes onto the view-scoped model first because createWalletWithCR takes
            // only the certificate info and name.
            m_walletModel.setWalletPassword(walletPassword);
            
            // Returns whatever createWalletWithCR returns; this method adds no handling of its
            // own.
            String strCertReq = m_walletModel.createWalletWithCR(objCertificateInfo, walletName );
            return strCertReq;
        }
    
    /**
     * addCerificateRequest
     */
    public String addCerificateRequest(WalletModel walletModel) throws Exception 
    {
        
        m_dnInfo= new DNInfo();
        m_dnInfo.setCommonName(getCommonName());
        m_dnInfo.setOrganizationalUnit(getOrganizationalUnit());
        m_dnInfo.setOrganization(getOrganization());
        m_dnInfo.setLocalityOrCity(getCity());
        m_dnInfo.setStateOrProvince(getState());
        m_dnInfo.setCountry(getCountry());
        
        CertificateInfo objCertificateInfo = new CertificateInfo();
        objCertificateInfo.setCertificateType("CERT_REQ");
        objCertificateInfo.setKeySize(Integer.parseInt(getKeySize().trim()));
        objCertificateInfo.setDnInfo(m_dnInfo);
        objCertificateInfo.setAlias(m_alias);
        
        // Works on the WalletModel passed in, not m_walletModel, and targets the wallet named in
        // its metadata, so that model must already describe an open wallet.
        String strCertReq = walletModel.addCertificateRequest(objCertificateInfo, walletModel.getWalletMetaDataInfo().getWalletName() );
        return strCertReq;
    }
    /**
     * addSelfSignedCerificate
     */
    public void addSelfSignedCerificate(WalletModel walletModel) throws Exception 
    {
        
        m_dnInfo= new DNInfo();
        m_dnInfo.setCommonName(getCommonName());
        m_dnInfo.setOrganizationalUnit(getOrganizationalUnit());
        m_dnInfo.setOrganization(getOrganization());
        m_dnInfo.setLocalityOrCity(getCity());
        m_dnInfo.setStateOrProvince(getState());
        m_dnInfo.setCountry(getCountry());
        
        CertificateInfo objCertificateInfo = new CertificateInfo();
        // Same key-size parsing rule as createWallet. No certificate type is set here, which is
        // what separates this from the request path.
        objCertificateInfo.setKeySize(Integer.parseInt(getKeySize().trim()));
        objCertificateInfo.setDnInfo(m_dnInfo);
        objCertificateInfo.setAlias(m_alias);
        
        // Nothing is returned, unlike the two request-creating methods.
        walletModel.addSelfSignedCert(objCertificateInfo, walletModel.getWalletMetaDataInfo().getWalletName() );
    }
    /**
     * Customizes the page template model with the page title.
     */
    public PageTemplateModel customizePageTemplateModel(PageTemplateModel pageTemplateModel)
    {
        // The stored title is already formatted with its context by initializeData.
        pageTemplateModel.setPageTitle(m_pageTitleText);
        return pageTemplateModel;
    }

    /**
     * Set supportedKeySize
     * @param supportedKeySize 
     */
    public void setSupportedKeySize(List<LabelValuePair> supportedKeySize)
    {
        // Replacing or nulling this list controls whether the next initializeData rebuilds it,
        // since that method only fills a null list.
        this.m_supportedKeySize = supportedKeySize;
    }

    /**
     * get supported keysize
     * @return
     * @throws Exception
     */
    public List getSupportedKeySize()throws Exception
    {
        // Returns the raw list of LabelValuePair built by initializeData, or null if the target
        // was down or initialization has not run.
        return m_supportedKeySize;
    }

    public List<LabelValuePair> getCountries()
    {
        // Null until an initializeData run with the target up builds it; afterwards the sorted
        // list is kept for the bean's lifetime.
        return m_countries;
    }

    public void setSuccessMessage(String successMessage)
    {
        this.m_successMessage = successMessage;
    }

    public String getSuccessMessage()
    {
        return m_successMessage;
    }

    public void setDnInfo(DNInfo dnInfo)
    {
        // The create methods overwrite this field on each call, so a value set here survives only
        // until the next one.
        this.m_dnInfo = dnInfo;
    }

    public DNInfo getDnInfo()
    {
        return m_dnInfo;
    }

    /**
     * set if it is a java component
     * @param javaComponent
     */
    public void setJavaComponent(boolean javaComponent)
    {
        this.m_javaComponent = javaComponent;
    }

    /**
     * check if it is a java component
     * @return
     */
    public boolean isJavaComponent()
    {
        return m_javaComponent;
    }
    /**
     * Set alias
     * @param m_alias
     */
    public void setAlias(String m_alias)
    {
        this.m_alias = m_alias;
    }

    /**
     * Get alias
     * @return String
     */
    public String getAlias()
    {
        return m_alias;
    }

    public void setPageTitleText(String pageTitleText)
    {
        // Setting this after initializeData changes the title customizePageTemplateModel hands to
        // the template; initializeData overwrites it when the target is up.
        this.m_pageTitleText = pageTitleText;
    }

    public String getPageTitleText()
    {
        return m_pageTitleText;
    }
    /**
     * set if isDown
     * @param isdown
     */
    public void setDown(boolean isdown){
        // Flipping this after initialization does not load the lists; it only changes what isDown
        // reports.
        this.m_down = isdown;
    }
    /**
     * If Target Down
     * @return
     */
    public boolean isDown(){
       return this.m_down;
    }
    /**
     * Set if target is CAM integrated
     * @param integrated
     */
    
    public void setCamIntegrated(boolean integrated)
    {
        m_camIntegrated = integrated;
    }
    
    /**
     * Recomputed on every call, so a value from setCamIntegrated is overwritten the next time this
     * runs. The match on oracle_apache ignores case, unlike the case-sensitive target-type tests
     * in initializeData.
     */
    public boolean isCamIntegrated(){
        boolean is_cam_integrated = false;
        if("oracle_apache".equalsIgnoreCase(getTargetType())) {
                is_cam_integrated = true;
        }
        else {
                is_cam_integrated = false;
        }
        m_camIntegrated = is_cam_integrated;
        return m_camIntegrated;
    }
}
