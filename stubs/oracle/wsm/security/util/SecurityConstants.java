// Stand-in for oracle.wsm.security.util: the names of the security properties a policy client takes; the page reads them by field name.
package oracle.wsm.security.util;

public class SecurityConstants {
  public static class ClientConstants {
    public static final String WSS_CSF_KEY = "oracle.wsm.csf.key";
    public static final String WSM_USERNAME = "oracle.wsm.username";
    public static final String WSM_PASSWORD = "oracle.wsm.password";
    public static final String WSS_KEYSTORE_LOCATION = "oracle.wsm.keystore.location";
    public static final String WSS_KEYSTORE_PASSWORD = "oracle.wsm.keystore.pass";
    public static final String WSS_SIG_KEY_ALIAS = "oracle.wsm.keystore.sign.alias";
    public static final String WSS_SIG_KEY_PASSWORD = "oracle.wsm.keystore.sign.pass";
    public static final String WSS_ENC_KEY_ALIAS = "oracle.wsm.keystore.crypt.alias";
    public static final String WSS_ENC_KEY_PASSWORD = "oracle.wsm.keystore.crypt.pass";
    public static final String WSS_RECIPIENT_KEY_ALIAS = "oracle.wsm.keystore.recipient.alias";
    public static final String WSS_SAML_ISSUER_NAME = "oracle.wsm.saml.issuer.name";
    public static final String WSS_SAML_AUDIENCE_URI = "oracle.wsm.saml.audience.uri";
  }
}
