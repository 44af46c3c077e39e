// Stand-in for oracle.wsm.security.policy.schema: the element bean of one security assertion; keeps what is set.
package oracle.wsm.security.policy.schema;

/**
 * The token, message security and secure conversation parts all read null until set.
 */
public class KerberosSecurityJaxbElem
{
    private KerberosTokenType kerberosToken;
    private Wss11MsgSecurityType msgSecurity;
    private SecureConversationType secureConversation;

    public KerberosTokenType getKerberosToken() { return kerberosToken; }
    public void setKerberosToken(KerberosTokenType kerberosToken) { this.kerberosToken = kerberosToken; }
    public Wss11MsgSecurityType getMsgSecurity() { return msgSecurity; }
    public void setMsgSecurity(Wss11MsgSecurityType msgSecurity) { this.msgSecurity = msgSecurity; }
    public SecureConversationType getSecureConversation() { return secureConversation; }
    public void setSecureConversation(SecureConversationType secureConversation) { this.secureConversation = secureConversation; }
}
