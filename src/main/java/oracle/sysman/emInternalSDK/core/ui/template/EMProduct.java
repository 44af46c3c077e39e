package oracle.sysman.emInternalSDK.core.ui.template;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;

import oracle.sysman.core.app.menu.SSAUtil;
import oracle.sysman.core.common.util.AboutApplicationUtil;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.core.uifwk.view.util.AccessibilityUtil;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.util.rsc.ProxyUtil;
import oracle.sysman.sdkImpl.core.uifwk.ui.product.ProductUIConfigUtil;

/**
 * EMProduct class holds information about the EM product.
 */
public final class EMProduct {
    public static final String EM_SSA_CLOUD_PROV_IMAGE_CONFIGURED_PROPERTY = "oracle.sysman.ssa.logon.show_cloud_provider_brand";
    public static final String EM_SSA_CLOUD_TENANT_IMAGE_CONFIGURED_PROPERTY = "oracle.sysman.ssa.logon.show_cloud_tenant_brand";
    public static final String EM_SSA_CLOUD_PROVIDER_IMAGE_ALT_TEXT = "oracle.sysman.ssa.logon.cloud_provider_alt_text";
    public static final String EM_SSA_CLOUD_TENANT_IMAGE_ALT_TEXT = "oracle.sysman.ssa.logon.cloud_tenant_alt_text";
    public static final String EM_OMS_SSA_MODE = "oracle.sysman.ssa.logon.ssa_oms";
    public static final String EM_SSA_DISCLAIMER = "oracle.sysman.ssa.logon.disclaimer_text";
    public static final String EM_SSA_SHOW_DISCLAIMER = "oracle.sysman.ssa.logon.show_disclaimer_text";

    /**
     * Fixed paths. The getters return them whether or not the matching brand flag is on.
     */
    public static final String EM_SSA_CLOUD_PROVIDER_SMALL_IMAGE_LOC = "/dynamicImage/ssaBrand/cloud_provider_small_brand.png";
    public static final String EM_SSA_CLOUD_TENANT_SMALL_IMAGE_LOC = "/dynamicImage/ssaBrand/cloud_tenant_small_brand.png";
    public static final String EM_SSA_CLOUD_PROVIDER_LARGE_IMAGE_LOC = "/dynamicImage/ssaBrand/cloud_provider_large_brand.png";
    public static final String EM_SSA_CLOUD_TENANT_LARGE_IMAGE_LOC = "/dynamicImage/ssaBrand/cloud_tenant_large_brand.png";
    public static final String EM_SSA_SHOW_EM_BRAND_TEXT = "oracle.sysman.ssa.logon.show_em_branding_text";

    /**
     * Fine grained control of the About image
     */
    public static final String ABOUT_EM_IMAGE = "oracle.sysman.core.service.control.about_em_image";

    /**
     * Fine grained control of the About title key
     */
    public static final String ABOUT_EM_TITLE_KEY =
        "oracle.sysman.core.service.control.about_em_title_key";


    /**
     * Fine grained control of the About image alternative text key
     */
    public static final String ABOUT_EM_ALT_TEXT_KEY =
        "oracle.sysman.core.service.control.about_em_alt_text_key";

    /**
     * Fine grained control of the resource bundle class from which the title key will be retrieved
     **/
    public static final String ABOUT_EM_TITLE_RES_BUNDLE =
        "oracle.sysman.core.service.control.about_em_title_res_bundle";

    /**
     * Fine grained control of the resource bundle class from which the alternative text key will be retrieved
     */
    public static final String ABOUT_EM_ALT_TEXT_RES_BUNDLE =
        "oracle.sysman.core.service.control.about_em_alt_text_res_bundle";

    private static final String ABOUT_EM12C_FMW_IMAGE =
        "/sdkImpl/core/uifwk/images/About_EM_FMW12c.png";

    private static final String LOGIN_EM12C_CC_BRAND_IMAGE =
        "/images/EMCC12c_Login_Branding.png";

    private static final String LOGIN_EM12C_CC_BACKGROUND_IMAGE =
        "/images/EMCC_Login_12c.png";


    /**
     * Default values for Enterprise Manager Version 12.
     */
    private String m_brand = "/sdkImpl/core/uifwk/images/OracleLogo.png";
    /**
     * Only assigned here. The getters return these defaults unchanged.
     */
    private String m_brandName = "Oracle";
    private String m_version = "12c";
    private String m_productName = "Enterprise Manager";
    private String m_subProductNameResourceBundle;
    private String m_subProductNameResourceBundleID;
    private String m_subProductName;

    /**
     * The default value for the about image
     */
    private String m_aboutImage = null;

    /**
     * The default value for the title key
     */
    private String m_aboutTitleKey = "ABOUT_EM_FMW_CONTROL";


    /**
     * The default value for the image alternative text key
     */
    private String m_imgAltTextKey = "EM_12C_LOGO_SHORT_DESC";

    /**
     * The default value for the resource bundle from which the title key will be retrieved.
     */
    private String m_titleResourceBundle = "oracle.sysman.emSDK.eml.SDKUIMsg";

    /**
     * The default value for the resource bundle from which the alternative text key will be retrieved.
     */
    private String m_altTextResourceBundle = "oracle.sysman.emSDK.sec.auth.AuthResourceBundle";

    /**
     * The default value for the about version
     */
    private String m_aboutVersion;

        /**
     * The default value for the Login brand image
     */
    private String m_loginBrandImage = LOGIN_EM12C_CC_BRAND_IMAGE;

    /**
     * The default value for the Login background image
     */
    private String m_loginBackgroundImage = LOGIN_EM12C_CC_BACKGROUND_IMAGE;

    
    /**
     * Empty until initializeData copies the configured alt texts.
     */
    private String m_cloudProviderImgAltTxt = "";
    private String m_cloudTenantImgAltTxt = "";
    private boolean m_showCloudTenantBrand = false;
    private boolean m_showCloudProvBrand = false;
    private boolean m_ssaMode = false;

    
    /**
     * The Logger.
     */
    private static Logger logger = Logger.getLogger(EMProduct.class);

    /**
     * Initializes About Page variables from customization.
     */
    @PostConstruct 
    public void initializeData()
    {
        // Runs once after construction. Every branch below reads ConfigManager, so the release
        // version and the sub product bundle settings are loaded first and survive the early
        // return.
        m_aboutVersion = AboutApplicationUtil.getProductReleaseVersion();
        ProductUIConfigUtil pUiCfg = ProductUIConfigUtil.getInstance();
        m_subProductNameResourceBundle =
                            (String)pUiCfg.getCustomizableCompAttrValue("subProdRbClass"); 
        m_subProductNameResourceBundleID =
                            (String)pUiCfg.getCustomizableCompAttrValue("subProdRbId");
        // Set before the ConfigManager check so getAboutImage still has a non-null fallback when
        // ConfigManager is unavailable.
        m_aboutImage = ABOUT_EM12C_FMW_IMAGE;

        
        ConfigManager configManager = ConfigManager.getInstance();
        // With no ConfigManager the SSA mode and brand flags stay false and both alt texts stay
        // empty.
        if (null == configManager)
        {
            logger.severe("Could not get an instance of ConfigManagerfor showing branding", new Throwable());
            return;
        }

        // Absent or empty values keep the default false. Any other value is true only if it equals
        // "true", ignoring case, so a value like "yes" turns the flag off.
        String ssaMode = configManager.getProperty(EM_OMS_SSA_MODE);
        if (ssaMode != null && !ssaMode.isEmpty())
        {
            m_ssaMode = Boolean.parseBoolean(ssaMode);
        }
        String showCloudProvBrandStr = configManager.getProperty(EM_SSA_CLOUD_PROV_IMAGE_CONFIGURED_PROPERTY);
        
        if (showCloudProvBrandStr != null && !showCloudProvBrandStr.isEmpty())
        {
            m_showCloudProvBrand = Boolean.parseBoolean(showCloudProvBrandStr);
        }
        String showCloudTenantLogoStr = configManager.getProperty(EM_SSA_CLOUD_TENANT_IMAGE_CONFIGURED_PROPERTY);
        
        if (showCloudTenantLogoStr != null && !showCloudTenantLogoStr.isEmpty())
        {
            m_showCloudTenantBrand = Boolean.parseBoolean(showCloudTenantLogoStr);
        }
        
        // Unlike the flags, these are not guarded. Whatever getProperty returns for an unset key
        // replaces the empty default.
        m_cloudProviderImgAltTxt = configManager.getProperty(EM_SSA_CLOUD_PROVIDER_IMAGE_ALT_TEXT);
        m_cloudTenantImgAltTxt = configManager.getProperty(EM_SSA_CLOUD_TENANT_IMAGE_ALT_TEXT);
    }
    
        
    public boolean isSsaMode(){
        return m_ssaMode;
    }

    public boolean isShowCloudTenantBrand(){
        // The tenant brand shows only in SSA mode, so the property alone has no effect outside it.
        return m_ssaMode && m_showCloudTenantBrand;
    }

    public boolean isShowCloudProvBrand(){
        // Same gating as the tenant brand: SSA mode must also be on.
        return m_ssaMode && m_showCloudProvBrand;
    }

    public String getCloudProviderSmallImg(){
        return EM_SSA_CLOUD_PROVIDER_SMALL_IMAGE_LOC;
    }

    public String getCloudTenantSmallImg(){
        return EM_SSA_CLOUD_TENANT_SMALL_IMAGE_LOC;
    }

    public String getCloudProviderImgAltTxt(){
        return m_cloudProviderImgAltTxt;
    }

    public String getCloudTenantImgAltTxt(){
        return m_cloudTenantImgAltTxt;
    }

    /**
     * Returns Enterprise Manager Brand. Default Brand is /sdkImpl/core/uifwk/images/OracleLogo.png
     * @return Brand The Brand
     */
    public String getBrand()
    {
        return m_brand;
    }

    /**
     * gets the property from the emctl properties
     * This should only be used for About Enterprise/Console page
     * @params property : property to be searched
     * @return property value: Returns value of the specified property
     */
    public String getEmctlProperty(String property)
    {
        // When SSAUtil reports visible this returns null, so every About override below falls back
        // to its default.
        SSAUtil ssaUtil = new SSAUtil();
        if (!ssaUtil.isVisible()) {
            ConfigManager configManager = ConfigManager.getInstance();
            return configManager != null ? configManager.getProperty(property) : null;
        } else {
            return null;
        }
    }

    /**
     * Gets the subproduct resource bundle from customization
     * @return the subproduct resource bundle class name
     */
    public String getSubProductNameResourceBundle()
    {
        return m_subProductNameResourceBundle;

    }

    /**
     * Gets the subproduct resource bundle ID from customization
     * @return the subproduct resource bundle ID
     */
    public String getSubProductNameResourceBundleID()
    {
        return m_subProductNameResourceBundleID;

    }
    
    /**
     * Returns Enterprise Manager product name. Default is Enterprise Manager
     * @return ProductName The product name
     */
    public String getProductName()
    {
        return m_productName;
    }

    /**
     * Gets Brand Name. Default Brand Name is Oracle
     * @return BrandName The Brand Name
     */
    public String getBrandName()
    {
        return m_brandName;
    }

    /**
     * Gets the sub product name.
     * @return subProdName The sub product name
     */
    public String getSubProduct()
    {
        String bundle = getSubProductNameResourceBundle();    
        String resid = getSubProductNameResourceBundleID();
        // Recomputed on each call only when both bundle and ID are configured, using the caller's
        // locale. Otherwise the last computed value is returned, or null if it was never computed.
        if (bundle != null && resid != null )
        {
            Locale locale = EMExecutionContext.getExecutionContext().getLocale();
            
            ResourceBundle rb = ProxyUtil.getBundle(bundle, locale);
            // The version fills placeholder {0}. A text of "Cloud Control {0}" becomes "Cloud
            // Control 12c".
            m_subProductName = MessageFormat.format(rb.getString(resid), getVersion());
        }
        return m_subProductName;
    }


    /**
     * Returns Enterprise Manager Version. Default Version is 12c
     * @return Version The Version
     */
    public String getVersion()
    {
        return m_version;
    }

    /**
     * Check if the About image has been overriden via emctl property. If the
     * emctl property does not exist, the default About  image will apply.
     *
     * @return aboutImage
     */
    public String getAboutImage()
    {
        String aboutImage = getEmctlProperty(ABOUT_EM_IMAGE);

        // Any non-null property wins, including an empty string, which then replaces the default
        // image.
        return aboutImage != null ? aboutImage : m_aboutImage;
    }


    /**
     * Returns the resource bundle class from which the
     * title key will be retrieved. Default value is
     * oracle.sysman.emSDK.eml.SDKUIMsg which has the
     * title key for EM 12.
     * @return titleResBundle The titleResBundle
     */
    public String getTitleResourceBundle()
    {
        String titleResBundle =
            getEmctlProperty(ABOUT_EM_TITLE_RES_BUNDLE);

        // The bundle and the key are overridden independently. A key overridden alone must exist
        // in whichever bundle is in effect.
        return titleResBundle != null ?
            titleResBundle : m_titleResourceBundle;
    }


    /**
     * Returns the resource bundle class from which the
     * alt text key will be retrieved. Default value is
     * oracle.sysman.emSDK.sec.auth.AuthResourceBundle
     * which has the alt text key for EM 12.
     * @return altTextResBundle The altTextResBundle
     */
    public String getAltTextResourceBundle()
    {
        String altTextResBundle =
            getEmctlProperty(ABOUT_EM_ALT_TEXT_RES_BUNDLE);

        return altTextResBundle != null ?
            altTextResBundle : m_altTextResourceBundle;
    }

    /**
     * Check if the About title key has been
     * overriden via emctl property. If the
     * emctl property does not exist, the
     * default About title key will apply.
     *
     * @return aboutTitleKey
     */
    public String getAboutTitleKey()
    {
        String aboutTitleKey =
            getEmctlProperty(ABOUT_EM_TITLE_KEY);

        // An overridden key is looked up in getTitleResourceBundle(), which may still be the
        // default bundle.
        return aboutTitleKey != null ?
            aboutTitleKey : m_aboutTitleKey;
    }


    /**
     * Returns the About title depending
     * on the getTitleResourceBundle() value.
     * Whether the default About title value
     * will apply or a previously overridden
     * one, depends on the return value of
     * getAboutTitleKey().
     *
     * @return aboutTitle
     */
    public String getAboutTitle()
    {
        ResourceBundle bundle =
            NLSUtil.getBundle(
                EMExecutionContext.getExecutionContext().getLocale(),
                this.getTitleResourceBundle());

        String aboutTitleKey = this.getAboutTitleKey();

        // ResourceBundle.getString throws MissingResourceException if the key is not in the chosen
        // bundle.
        return bundle.getString(aboutTitleKey);
    }


    /**
     * Check if the About img alt text key has been
     * overriden via emctl property. If the
     * emctl property does not exist, the
     * default About img alt text key will apply.
     *
     * @return imgAltTextKey
     */
    public String getImgAltTextKey()
    {
        String imgAltTextKey =
            getEmctlProperty(ABOUT_EM_ALT_TEXT_KEY);

        // An overridden key is looked up in getAltTextResourceBundle(), which may still be the
        // default bundle.
        return  imgAltTextKey != null ?
            imgAltTextKey : m_imgAltTextKey;
    }


    /**
     * Returns the About img alt text depending
     * on the getAltTextResourceBundle() value.
     * Whether the default About alt text value
     * will apply or a previously overridden
     * one, depends on the return value of
     * getImgAltTextKey().
     *
     * @return imgAltText
     */
    public String getImgAltText()
    {
        ResourceBundle bundle =
            NLSUtil.getBundle(
                EMExecutionContext.getExecutionContext().getLocale(),
                    this.getAltTextResourceBundle());

        String imgAltTextKey = this.getImgAltTextKey();

        // ResourceBundle.getString throws MissingResourceException if the key is not in the chosen
        // bundle.
        return bundle.getString(imgAltTextKey);
    }


    /**
     * Gets a more detailed About version
     * @return About version
     */
    public String getAboutVersion()
    {
        return m_aboutVersion;
    }

    /**
     * Gets the accessibility mode for Screen Reader.
     * @return screen reader mode
     */
    public String getAccessibilityMode()
    {
        ResourceBundle bundle =
            NLSUtil.getBundle(
                EMExecutionContext.getExecutionContext().getLocale(),
                SDKUIMsg.class.getName()
            );
        String accessibilityMode = null;
        // Returns the localized ENABLED or DISABLED text, not a boolean, so the result is meant
        // for display.
        if (AccessibilityUtil.getScreenReaderEnabled())
        {
            accessibilityMode = bundle.getString("ENABLED");
        }
        else
        {
            accessibilityMode = bundle.getString("DISABLED");
        }

        return accessibilityMode;
    }


    /**
     * Gets the copyright for the product
     * @return copyright message for the product
     */
    public String getCopyrightMessage()
    {
        String copyrightBeginYr = AboutApplicationUtil.getCopyrightBeginYr();
        String copyrightEndYr = AboutApplicationUtil.getCopyrightEndYr();

        Object msg[] = new Object[]{copyrightBeginYr,copyrightEndYr};

        ResourceBundle bundle =
            NLSUtil.getBundle(
                EMExecutionContext.getExecutionContext().getLocale(),
                SDKUIMsg.class.getName()
            );

        return MessageFormat.format(bundle.getString("COPYRIGHT_PARAMETRIZED"), msg);
    }

    /**
     * The brand image on the login page
     * @return brand image for the login page
     */
    public String getLoginBrandImage() {
        return m_loginBrandImage;
    }

    /**
     * The background image on the login page
     * @return background image for the login page
     */
    public String getLoginBackgroundImage() {
        return m_loginBackgroundImage;
    }
}
