/*
 * Holds string constants for security model names, grantee kinds, provider control flags and
 * dotted names of security provider MBean interfaces, grouped by provider category. The class has
 * only public static final String fields initialized with literals and no methods. Each value is
 * therefore a compile-time constant that the Java compiler inlines into the classes that use it,
 * so changing one requires recompiling those callers as well as this class.
 */
package oracle.sysman.as.wlsc.model.security.utils;

public class SecurityConstants
{
  // Security Modes
  public static final String SECURITY_MODEL_DDONLY                 = "DDOnly";
  /**
   * Values keep their exact mixed case. This class does no normalization, so any comparison
   * against them depends on the case handling of the code doing the comparing.
   */
  public static final String SECURITY_MODEL_CUSTOMROLES            = "CustomRoles";
  public static final String SECURITY_MODEL_CUSTOMROLESANDPOLICIES = "CustomRolesAndPolicies";
  public static final String SECURITY_MODEL_ADVANCED               = "Advanced";

  // Grantee Types
  public static final String USER  = "user";
  /**
   * Grantee types are lower case, unlike the upper-case control flags below.
   */
  public static final String GROUP = "group";

  // Security Providers Control Flags
  public static final String CONTROL_FLAG_REQUIRED   = "REQUIRED";
  /**
   * The control flags are four upper-case names. This class defines no order or meaning among them
   * beyond the strings themselves.
   */
  public static final String CONTROL_FLAG_REQUISITE  = "REQUISITE";
  public static final String CONTROL_FLAG_SUFFICIENT = "SUFFICIENT";
  public static final String CONTROL_FLAG_OPTIONAL   = "OPTIONAL";

  // Authentication Identity Asserter Provider NameVersions
  public static final String AUTHN_PROV_I_SAML2IDENTITYASSERTER                 = "com.bea.security.saml2.providers.SAML2IdentityAsserterMBean";
  /**
   * Each authentication provider value is a dotted package and interface name ending in MBean. Its
   * constant name repeats the last segment, upper-cased and without the MBean suffix, after the
   * AUTHN_PROV_I_ prefix.
   */
  public static final String AUTHN_PROV_I_CLOUDSECURITYAGENTASSERTER            = "oracle.security.agent.access.filter.CloudSecurityAgentAsserterMBean";
  public static final String AUTHN_PROV_I_CROSSTENANTAUTHENTICATOR              = "oracle.security.jps.wls.providers.authentication.idm.CrossTenantAuthenticatorMBean";
  public static final String AUTHN_PROV_I_TRUSTSERVICEIDENTITYASSERTER          = "oracle.security.jps.wls.providers.trust.TrustServiceIdentityAsserterMBean";
  public static final String AUTHN_PROV_I_OAMIDENTITYASSERTER                   = "oracle.security.wls.oam.providers.asserter.OAMIdentityAsserterMBean";
  public static final String AUTHN_PROV_I_OAMAUTHENTICATOR                      = "oracle.security.wls.oam.providers.authenticator.OAMAuthenticatorMBean" ;
  /**
   * From here through the virtual user authenticator, the entries share one package. The two SAML
   * entries after them use a separate saml package instead.
   */
  public static final String AUTHN_PROV_I_ACTIVEDIRECTORYAUTHENTICATOR          = "weblogic.security.providers.authentication.ActiveDirectoryAuthenticatorMBean";
  public static final String AUTHN_PROV_I_CUSTOMDBMSAUTHENTICATOR               = "weblogic.security.providers.authentication.CustomDBMSAuthenticatorMBean";
  public static final String AUTHN_PROV_I_DEFAULTAUTHENTICATOR                  = "weblogic.security.providers.authentication.DefaultAuthenticatorMBean";
  public static final String AUTHN_PROV_I_DEFAULTIDENTITYASSERTER               = "weblogic.security.providers.authentication.DefaultIdentityAsserterMBean";
  public static final String AUTHN_PROV_I_IPLANETAUTHENTICATOR                  = "weblogic.security.providers.authentication.IPlanetAuthenticatorMBean";
  public static final String AUTHN_PROV_I_LDAPAUTHENTICATOR                     = "weblogic.security.providers.authentication.LDAPAuthenticatorMBean";
  public static final String AUTHN_PROV_I_LDAPX509IDENTITYASSERTER              = "weblogic.security.providers.authentication.LDAPX509IdentityAsserterMBean";
  public static final String AUTHN_PROV_I_NEGOTIATEIDENTITYASSERTER             = "weblogic.security.providers.authentication.NegotiateIdentityAsserterMBean";
  public static final String AUTHN_PROV_I_NOVELLAUTHENTICATOR                   = "weblogic.security.providers.authentication.NovellAuthenticatorMBean";
  public static final String AUTHN_PROV_I_OPENLDAPAUTHENTICATOR                 = "weblogic.security.providers.authentication.OpenLDAPAuthenticatorMBean" ;
  public static final String AUTHN_PROV_I_ORACLEIDENTITYCLOUDINTEGRATOR         = "weblogic.security.providers.authentication.OracleIdentityCloudIntegratorMBean";
  public static final String AUTHN_PROV_I_ORACLEINTERNETDIRECTORYAUTHENTICATOR  = "weblogic.security.providers.authentication.OracleInternetDirectoryAuthenticatorMBean";
  public static final String AUTHN_PROV_I_ORACLEUNIFIEDDIRECTORYAUTHENTICATOR   = "weblogic.security.providers.authentication.OracleUnifiedDirectoryAuthenticatorMBean";
  public static final String AUTHN_PROV_I_ORACLEVIRTUALDIRECTORYAUTHENTICATOR   = "weblogic.security.providers.authentication.OracleVirtualDirectoryAuthenticatorMBean";
  public static final String AUTHN_PROV_I_READONLYSQLAUTHENTICATOR              = "weblogic.security.providers.authentication.ReadOnlySQLAuthenticatorMBean";
  public static final String AUTHN_PROV_I_SQLAUTHENTICATOR                      = "weblogic.security.providers.authentication.SQLAuthenticatorMBean";
  public static final String AUTHN_PROV_I_VIRTUALUSERAUTHENTICATOR              = "weblogic.security.providers.authentication.VirtualUserAuthenticatorMBean";
  public static final String AUTHN_PROV_I_SAMLAUTHENTICATOR                     = "weblogic.security.providers.saml.SAMLAuthenticatorMBean";
  public static final String AUTHN_PROV_I_SAMLIDENTITYASSERTERV2                = "weblogic.security.providers.saml.SAMLIdentityAsserterV2MBean";

  // Credential Mapping Provider Name/versions
  public static final String CM_PROV_I_SAMLCREDENTIALMAPPERV2                   = "weblogic.security.providers.saml.SAMLCredentialMapperV2MBean";
  /**
   * The credential mapper names follow the same naming pattern with the CM_PROV_I_ prefix. This
   * SAML2 mapper sits in a different package from the V2 mapper just above it, matching the SAML2
   * identity asserter among the authentication entries.
   */
  public static final String CM_PROV_I_SAML2CREDENTIALMAPPER                    = "com.bea.security.saml2.providers.SAML2CredentialMapperMBean";

  // Cert Path Provider Name/versions
  public static final String CP_PROV_I_CERTIFICATEREGISTRY                      = "weblogic.security.providers.pk.CertificateRegistryMBean";


}
