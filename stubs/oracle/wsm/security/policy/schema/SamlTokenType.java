// Stand-in for oracle.wsm.security.policy.schema: an element bean of the assertion XML; keeps what is set.
package oracle.wsm.security.policy.schema;

public class SamlTokenType
{
    private String version;
    private Boolean isSigned;
    private Boolean isEncrypted;
    private SamlConfirmationEnumType confirmationType;
    private NameidFormatEnumType nameidFormat;

    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public Boolean getIsSigned() { return isSigned; }
    public Boolean isIsSigned() { return isSigned; }
    public void setIsSigned(Boolean isSigned) { this.isSigned = isSigned; }
    public Boolean getIsEncrypted() { return isEncrypted; }
    public Boolean isIsEncrypted() { return isEncrypted; }
    public void setIsEncrypted(Boolean isEncrypted) { this.isEncrypted = isEncrypted; }
    public SamlConfirmationEnumType getConfirmationType() { return confirmationType; }
    public void setConfirmationType(SamlConfirmationEnumType confirmationType) { this.confirmationType = confirmationType; }
    public NameidFormatEnumType getNameidFormat() { return nameidFormat; }
    public void setNameidFormat(NameidFormatEnumType nameidFormat) { this.nameidFormat = nameidFormat; }
}
