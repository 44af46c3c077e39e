// Stand-in for oracle.wsm.security.policy.schema: an element bean of the assertion XML; keeps what is set.
package oracle.wsm.security.policy.schema;

public class UsernameTokenType
{
    private PasswordEnumType passwordType;
    private Boolean addNonce;
    private Boolean addCreated;
    private Boolean isSigned;
    private Boolean isEncrypted;

    public PasswordEnumType getPasswordType() { return passwordType; }
    public void setPasswordType(PasswordEnumType passwordType) { this.passwordType = passwordType; }
    public Boolean getAddNonce() { return addNonce; }
    public Boolean isAddNonce() { return addNonce; }
    public void setAddNonce(Boolean addNonce) { this.addNonce = addNonce; }
    public Boolean getAddCreated() { return addCreated; }
    public Boolean isAddCreated() { return addCreated; }
    public void setAddCreated(Boolean addCreated) { this.addCreated = addCreated; }
    public Boolean getIsSigned() { return isSigned; }
    public Boolean isIsSigned() { return isSigned; }
    public void setIsSigned(Boolean isSigned) { this.isSigned = isSigned; }
    public Boolean getIsEncrypted() { return isEncrypted; }
    public Boolean isIsEncrypted() { return isEncrypted; }
    public void setIsEncrypted(Boolean isEncrypted) { this.isEncrypted = isEncrypted; }
}
