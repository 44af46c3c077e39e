/*
 * Carries out the keystore operations through in-process APIs. JKS requests go straight to a
 * KeystoreMBeanImpl held in a field. KSS requests fetch the key store service through getKeyStore
 * and run inside AccessController.doPrivileged. Each method turns password strings into char
 * arrays, keeping null as null. Both export paths pass a non-null result through trimCertString,
 * so callers receive the certificate body without PEM markers.
 */
package oracle.wsm.federation;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;

import oracle.security.jps.JpsException;
import oracle.security.jps.runtime.AppSecurityContext;
import oracle.security.jps.service.keystore.KeyStoreBeanService;
import oracle.security.jps.service.keystore.KeyStoreService;
import oracle.security.jps.service.keystore.KeyStoreServiceException;
import oracle.security.opss.service.ServiceContext;
import oracle.wsm.security.store.jks.mgmt.KeystoreMBeanImpl;

public class KeystoreServiceAPIDelegate implements IKeystoreService
{
  /**
   * One instance per delegate, shared by the three JKS methods; the KSS methods use getKeyStore
   * instead.
   */
  KeystoreMBeanImpl jksKeystoreAPI = new KeystoreMBeanImpl();

  @Override
  public void importJKSCertificate(final String alias, final String certType, String certPassword, final String certEntry) throws Exception
  {
    char[] cPassword = certPassword != null ? certPassword.toCharArray() : null;
    // The target takes the entry before the type and the password last, so the arguments are
    // reordered from this method's (alias, type, password, entry).
    jksKeystoreAPI.importCertificate(alias, certEntry, certType, cPassword);
  }

  @Override
  public String exportJKSCertificate(String keystoreName, String alias) throws Exception
  {
    String exportedCertificate = jksKeystoreAPI.exportCertificate(alias, keystoreName);
    // A null export is returned as null rather than trimmed.
    if (exportedCertificate != null) {
      exportedCertificate = trimCertString(exportedCertificate);
    }
    return exportedCertificate;
  }

  @Override
  public void importKSSCertificate(final String stripeName, final String keystoreName, String keystorePassword, final String alias, String keyPassword, final String ksEntryType, final String keyEntry) throws Exception
  {
    final char[] keystorePwd = keystorePassword != null ? keystorePassword.toCharArray() : null;
    final char[] keyPwd = keyPassword != null ? keyPassword.toCharArray() : null;
    try
    {
      // With a null AccessControlContext this acts like the one-argument doPrivileged, so
      // permission checks inside the key store call stop at this frame rather than covering
      // callers further up the stack.
      AccessController.doPrivileged(new PrivilegedExceptionAction<Object>()
      {
        public Object run() throws KeyStoreServiceException
        {
          getKeyStore().importCertificates(stripeName, keystoreName, keystorePwd, alias, keyPwd, ksEntryType, keyEntry);
          return null;
        }
      }, null);
    } catch (Exception e)
    {
      // Only the message is kept; the original exception type and its cause are not attached to
      // the new Exception.
      throw new Exception(e.getMessage());
    }
  }

  @Override
  public String exportKSSCertificate(final String stripeName, final String keystoreName, String keystorePassword, final String alias, String keyPassword, final String keyStoreEntryType) throws Exception
  {
    final char[] keystorePwd = keystorePassword != null ? keystorePassword.toCharArray() : null;
    final char[] keyPwd = keyPassword != null ? keyPassword.toCharArray() : null;
    String exportedCert = null;
    try
    {
      exportedCert = AccessController.doPrivileged(new PrivilegedExceptionAction<String>()
      {
        public String run() throws KeyStoreServiceException
        {
          return getKeyStore().exportCertificates(stripeName, keystoreName, keystorePwd, alias, keyPwd, keyStoreEntryType);
        }
      }, null);
    } catch (Exception ex)
    {
      throw new Exception(ex.getMessage());
    }

    if (exportedCert != null)
    {
      exportedCert = trimCertString(exportedCert);
    }
    return exportedCert;
  }

  /**
   * Removes the first begin marker with its trailing newline and the first end marker with its
   * leading newline, so "-----BEGIN CERTIFICATE-----\nMIIB\n-----END CERTIFICATE-----" becomes
   * "MIIB". Text without these exact markers comes back unchanged.
   */
  private String trimCertString(String certStr)
  {
    String beginCert = "-----BEGIN CERTIFICATE-----\n";
    String endCert = "\n-----END CERTIFICATE-----";
    certStr = certStr.replaceFirst(beginCert, "");
    certStr = certStr.replaceFirst(endCert, "");
    return certStr;
  }

  @Override
  public void deleteJKSCertificate(String alias) throws Exception
  {
    jksKeystoreAPI.deleteCertificate(alias);
  }

  @Override
  public void deleteKSSCertificate(final String stripeName, final String keystoreName, String keystorePassword, final String alias, String keyPassword, final String keyStoreEntryType) throws Exception
  {
    final char[] keystorePwd = keystorePassword != null ? keystorePassword.toCharArray() : null;
    final char[] keyPwd = keyPassword != null ? keyPassword.toCharArray() : null;
    try
    {
      AccessController.doPrivileged(new PrivilegedExceptionAction<Object>()
      {
        public Object run() throws KeyStoreServiceException
        {
          getKeyStore().deleteKeyStoreEntry(stripeName, keystoreName, keystorePwd, alias, keyPwd);
          return null;
        }
      }, null);
    } catch (Exception ex)
    {
      throw new Exception(ex.getMessage());
    }
  }



  /**
   * @see oracle.security.jps.service.keystore.KeyStoreService
   **/
  protected static KeyStoreBeanService getKeyStore() throws KeyStoreServiceException
  {
    KeyStoreBeanService kService = null;

    try
    {
      // The service is looked up again on every call, with nothing cached. The cast assumes the
      // instance also implements KeyStoreBeanService. A JpsException is rethrown as
      // KeyStoreServiceException so it fits the run() methods that call this.
      ServiceContext svcContext = AppSecurityContext.getServiceContext();
      KeyStoreService ks = svcContext.getServiceInstance(KeyStoreService.class);
      kService = (KeyStoreBeanService) ks;
      return kService;
    } catch (JpsException e)
    {
      throw new KeyStoreServiceException(e);
    }
  }
}
