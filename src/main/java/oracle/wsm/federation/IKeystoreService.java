package oracle.wsm.federation;

/**
 * Certificate operations on two kinds of store. The JKS methods name an entry by alias alone, plus
 * a keystore name on export. The KSS methods also need the stripe, keystore name, both passwords
 * and an entry type. Implementations run either in process or through JMX. Both return exported
 * certificates with the PEM begin and end lines removed.
 */
public interface IKeystoreService
{


  /**
   * This API is used to import a certificate file into the keystore under the
   * provided alias name.
   * 
   * @param alias
   * @param certType
   * @param certPassword
   * @param certEntry
   * @throws Exception
   */
  public void importJKSCertificate(String alias, String certType, String certPassword, String certEntry) throws Exception;

  /**
   * 
   * This API is used to import a certificate file into the keystore under the
   * provided alias name.
   * 
   * @param stripeName
   * @param keystoreName
   * @param keystorePassword
   * @param alias
   * @param keyPassword
   * @param keyStoreEntryType
   * @param keyEntry
   * @throws Exception
   */

  public void importKSSCertificate(String stripeName, String keystoreName, String keystorePassword, String alias, String keyPassword, String keyStoreEntryType, String keyEntry) throws Exception;

  /**
   * This API is used to export a certificate file from the keystore.
   * 
   * @param keystoreName
   * @param alias
   * @throws Exception
   */
  public String exportJKSCertificate(String keystoreName, String alias) throws Exception;

  /**
   * This API is used to export a certificate file from the keystore.
   * 
   * @param stripeName
   * @param keyStoreName
   * @param keystorePassword
   * @param keyName
   * @param keyPassword
   * @param keyStoreEntryType
   * @throws Exception
   */

  public String exportKSSCertificate(String stripeName, String keyStoreName, String keystorePassword, String keyName, String keyPassword, String keyStoreEntryType) throws Exception;


  /**
   * This API is used to delete certificate file from the keystore.
   * 
   * @param alias
   * @throws Exception
   */
  public void deleteJKSCertificate(String alias) throws Exception;

  /**
   * This API is used to delete certificate file from the keystore.
   * 
   * @param stripeName
   * @param keyStoreName
   * @param keystorePassword
   * @param keyName
   * @param keyPassword
   * @param keyStoreEntryType
   * @throws Exception
   */
   public void deleteKSSCertificate(String stripeName, String keyStoreName, String keystorePassword,String keyName,String keyPassword, String keyStoreEntryType) throws Exception;

}
