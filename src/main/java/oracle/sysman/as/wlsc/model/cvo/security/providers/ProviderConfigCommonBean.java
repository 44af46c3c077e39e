/*
 * Mutable holder for the settings shared by security provider configuration pages: name,
 * description, version, interface class name, a control flag string and a set of booleans. Several
 * settings come paired with a companion boolean ending in Available, such as controlFlag with
 * controlFlagAvailable and policyDeploymentEnabled with policyDEAvailable, but the class never
 * reads one to guard the other, so a getter returns its value whatever its companion holds. Every
 * field starts as null or false and each setter stores its argument unchecked.
 */
package oracle.sysman.as.wlsc.model.cvo.security.providers;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class ProviderConfigCommonBean extends ConsoleValueObject {

    private String providerName;
    private String providerDesc;
    private String version;
    private String interfaceClassName;
    /**
     * setControlFlag accepts any string, including null or one outside the four listed, and
     * getControlFlag returns it unchanged.
     */
    private String controlFlag;   // OPTIONAL,SUFFICIENT,REQUISITE,REQUIRED
    private boolean controlFlagAvailable;
    /**
     * base64DRAvailable on the next line pairs with this flag in name only; setting one leaves the
     * other as it was.
     */
    private boolean base64DecodingRequired;
    private boolean base64DRAvailable;
    private boolean policyDeploymentEnabled;
    private boolean policyDEAvailable;
    private boolean roleDeploymentEnabled;
    private boolean roleDEAvailable;
    /**
     * The three deployment flags and their companions are six separate fields; enabling a
     * deployment here does not set its companion, which stays false unless set.
     */
    private boolean credentialMappingDeploymentEnabled;
    private boolean credentialMDEAvailable;
    /**
     * These four booleans are set independently, so currentBuilder may be true while builder is
     * false; no method relates them.
     */
    private boolean certPath;
    private boolean validator;
    private boolean builder;
    private boolean currentBuilder; 

    public void setProviderName(final String value) {
        providerName = value;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderDesc(final String value) {
        providerDesc = value;
    }

    public String getProviderDesc() {
        return providerDesc;
    }

    public void setVersion(final String value) {
        version = value;
    }

    public String getVersion() {
        return version;
    }

    
    /**
     * Holds only the class name as a string; nothing here loads or checks that class.
     */
    public void setInterfaceClassName(final String value) {
        interfaceClassName = value;
    }

    public String getInterfaceClassName() {
        return interfaceClassName;
    }

    public void setControlFlag(final String value) {
        controlFlag = value;
    }

    public String getControlFlag() {
        return controlFlag;
    }

    public void setControlFlagAvailable(final boolean value) {
        controlFlagAvailable = value;
    }

    public boolean isControlFlagAvailable() {
        return controlFlagAvailable;
    }

    public void setBase64DecodingRequired(final boolean value) {
        base64DecodingRequired = value;
    }

    public boolean isBase64DecodingRequired() {
        return base64DecodingRequired;
    }

    public void setBase64DRAvailable(final boolean value) {
        base64DRAvailable = value;
    }

    public boolean isBase64DRAvailable() {
        return base64DRAvailable;
    }

    public void setPolicyDeploymentEnabled(final boolean value) {
        policyDeploymentEnabled = value;
    }

    public boolean isPolicyDeploymentEnabled() {
        return policyDeploymentEnabled;
    }
    
    public void setPolicyDEAvailable(final boolean value) {
        policyDEAvailable = value;
    }

    public boolean isPolicyDEAvailable() {
        return policyDEAvailable;
    }

    public void setRoleDeploymentEnabled(final boolean value) {
        roleDeploymentEnabled = value;
    }

    public boolean isRoleDeploymentEnabled() {
        return roleDeploymentEnabled;
    }
    public void setRoleDEAvailable(final boolean value) {
        roleDEAvailable = value;
    }

    public boolean isRoleDEAvailable() {
        return roleDEAvailable;
    }

    public void setCredentialMappingDeploymentEnabled(final boolean value) {
        credentialMappingDeploymentEnabled = value;
    }

    public boolean isCredentialMappingDeploymentEnabled() {
        return credentialMappingDeploymentEnabled;
    }

    public void setCredentialMDEAvailable(final boolean value) {
        credentialMDEAvailable = value;
    }

    public boolean isCredentialMDEAvailable() {
        return credentialMDEAvailable;
    }

    public void setCertPath(final boolean value) {
        certPath = value;
    }

    public boolean isCertPath() {
        return certPath;
    }

    public void setValidator(final boolean value) {
        validator = value;
    }

    public boolean isValidator() {
        return validator;
    }

    public void setBuilder(final boolean value) {
        builder = value;
    }

    public boolean isBuilder() {
        return builder;
    }
    public void setCurrentBuilder(final boolean value) {
        currentBuilder = value;
    }

    public boolean isCurrentBuilder() {
        return currentBuilder;
    }


}
