// Stand-in for oracle.wsm.security.policy.schema: an element bean of the assertion XML; keeps what is set.
package oracle.wsm.security.policy.schema;

public class SecureConversationType
{
    private String version;
    private Boolean requireClientEntropy;
    private Boolean requireServerEntropy;
    private Boolean reAuthenticate;
    private Boolean enabled;
    private Wss10MsgSecurityType msgSecurity;

    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public Boolean getRequireClientEntropy() { return requireClientEntropy; }
    public Boolean isRequireClientEntropy() { return requireClientEntropy; }
    public void setRequireClientEntropy(Boolean requireClientEntropy) { this.requireClientEntropy = requireClientEntropy; }
    public Boolean getRequireServerEntropy() { return requireServerEntropy; }
    public Boolean isRequireServerEntropy() { return requireServerEntropy; }
    public void setRequireServerEntropy(Boolean requireServerEntropy) { this.requireServerEntropy = requireServerEntropy; }
    public Boolean getReAuthenticate() { return reAuthenticate; }
    public Boolean isReAuthenticate() { return reAuthenticate; }
    public void setReAuthenticate(Boolean reAuthenticate) { this.reAuthenticate = reAuthenticate; }
    public Boolean getEnabled() { return enabled; }
    public Boolean isEnabled() { return enabled; }
    public void setEnabled(Boolean enabled) { this.enabled = enabled; }
    public Wss10MsgSecurityType getMsgSecurity() { return msgSecurity; }
    public void setMsgSecurity(Wss10MsgSecurityType msgSecurity) { this.msgSecurity = msgSecurity; }
}
