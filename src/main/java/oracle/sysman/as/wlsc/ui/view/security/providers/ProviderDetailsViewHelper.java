package oracle.sysman.as.wlsc.ui.view.security.providers;

import java.util.Map;

/**
 * Builds the help ids of the provider details tabs.
 * 
 */
public class ProviderDetailsViewHelper
{
    /** short name for extension of interface name; always lower case */

    private String interfaceClassName;
    private String shortName;

    private final static String AUTHN_HELPID_PREFIX = "Securitysecurityauthenticator";

    private final static String CONFIG_C_HELPID_SUFFIX = "configcommontitle";
    private final static String CONFIG_P_HELPID_SUFFIX = "providerspecifictitle";

    /**
     * Hidden so that shortName is always derived from an interface name.
     */
    private ProviderDetailsViewHelper()
    {
    }

    /**
     * Sets the interface class name and derives the short name from it.
     * 
     * @param interfaceCName
     */
    public ProviderDetailsViewHelper(String interfaceCName)
    {
        this.interfaceClassName = interfaceCName;
        // Drops the package and the last 5 characters, whatever their case. For example,
        // "a.b.DefaultAuthenticatorMBean" gives "defaultauthenticator". A null name or a simple
        // name shorter than 5 characters throws.
        this.shortName = interfaceClassName.substring(interfaceClassName.lastIndexOf(".") + 1, interfaceClassName
                .length()
                - "mBean".length()).toLowerCase();
    }

    protected void populateConfigHelpIdMap(Map<String, String> helpIdMap)
    {
        final String configCommonTitle = getConfigCommonHelpId();
        // For example, "Securitysecurityauthenticator" + "defaultauthenticator" +
        // "providerspecifictitle".
        final String providerSpecificTitle = AUTHN_HELPID_PREFIX + shortName + CONFIG_P_HELPID_SUFFIX;

        // put an entry for the default tab
        helpIdMap.put("", configCommonTitle);
        helpIdMap.put("CONF", configCommonTitle);
        // config common tab and child tab helpid
        helpIdMap.put("CONF_C", configCommonTitle);
        // provider specific tab and child tab helpid
        helpIdMap.put("CONF_P", providerSpecificTitle);

    }

    /**
     * Builds the config common help id.
     * 
     * @return helpid
     */
    protected String getConfigCommonHelpId()
    {
        StringBuilder result = new StringBuilder();

        result.append(AUTHN_HELPID_PREFIX).append(shortName).append(CONFIG_C_HELPID_SUFFIX);
        return result.toString();
    }



}
