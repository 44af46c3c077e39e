/*
 * Gathers string constants for keystore handling: a permission class name with its default action,
 * error-code strings, key algorithm and digest names, CSS style values for valid, expiring and
 * expired certificates, a default issuer distinguished name, target type names and a wallet
 * password key name.
 */
package oracle.sysman.emas.model.security.keystore;

public class KeystoreConstants
{
  public static final String PERMISSION_PROTECTED = "permissionProtected";

  public static final String DUMMY_KEYSTORE_NAME = "_dummy_keystore_";

  public static final String PERMISSION_CLASS_NAME = "oracle.security.jps.service.keystore.KeyStoreAccessPermission";

  public static final String PERMISSION_DEFAULT_ACTION = "*";

  public static final String ERROR_GRANT_PERMISSION = "JPS-04201";

  public static final String ERROR_PWD_NOT_MATCH = "JPS-06531";

  public static final String RSA_ALGORITHM = "RSA";

  public static final String ECC_ALGORITHM = "EC";

  public static final String SHA1 = "SHA1";

  public static final String MD5 = "MD5";

  public static final String FILENAME = "Certificate";

  /**
   * A single space, not an empty string, marks the valid case; unlike the other two styles it sets
   * no colour.
   */
  public static final String VALID_BACKGROUND = " ";

  public static final String EXPIRING_BACKGROUND = "background-color:yellow";

  public static final String EXPIRED_BACKGROUND = "background-color:red";

  public static final String DEFAULT_DEMOCA_ISSUER_NAME = "CN=CertGenCA,OU=FOR TESTING ONLY,O=MyOrganization,L=MyTown,ST=MyState,C=US";

  public static final String TARGET_TYPE_OTD_CLUSTER = "oracle_otd_cluster";

  public static final String TARGET_TYPE_OHS = "oracle_apache";

  public static final String WALLET_PASSWORD = "WalletPassword";

}
