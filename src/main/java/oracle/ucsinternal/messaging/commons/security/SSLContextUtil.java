/*
 * Builds a TLS SSLContext that always presents the private key and chain of one keystore alias,
 * and that trusts the domain trust store. getSSLContext runs the build inside doPrivileged and
 * wraps any failure in a RuntimeException naming the keystore and alias.
 */
package oracle.ucsinternal.messaging.commons.security;

import java.security.AccessController;
import java.security.KeyStore;
import java.security.PrivilegedAction;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class SSLContextUtil {
    
  /**
   * Algorithm name passed to TrustManagerFactory for the trust managers.
   */
  private static final String ALGORITHM = "sunx509";
    
  public SSLContextUtil() {
    super();
  }
  
  public static SSLContext getSSLContext(final KeyStore keyStore, final String alias) {
      PrivilegedAction<SSLContext> action = 
          new PrivilegedAction<SSLContext>() {
              public SSLContext run() {
                  try {
                      return getSSLContextUnPriviledge(keyStore, alias);
                  } catch (Exception e) {
                      throw new RuntimeException(
                               "Can not get SSLContext for KeyStore=" + keyStore + 
                               " and alias=" + alias, e);
                  }
              }
          };
      return AccessController.doPrivileged(action);
  }
  
  protected static SSLContext getSSLContextUnPriviledge(KeyStore keyStore, String alias) throws Exception {
    
    // AliasKeyManager returns this alias whatever key type or issuers the peer asks for, so the
    // handshake always uses this entry.
    AliasKeyManager aliasKeyManager = new AliasKeyManager(keyStore, alias);
    KeyManager[] keyManagers = new KeyManager[] {aliasKeyManager};

    TrustManagerFactory trustManagerFactory = 
              TrustManagerFactory.getInstance(ALGORITHM);
    // Uses the unprivileged lookup because, when reached through getSSLContext, this already runs
    // inside a privileged block.
    KeyStore trustStore = KeyStoreUtil.getDomainTrustStoreUnPriviledge();
    trustManagerFactory.init(trustStore);
    TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
    
    SSLContext sslContext = SSLContext.getInstance("TLS");
    // A null SecureRandom makes the context use the platform default source of randomness.
    sslContext.init(keyManagers, trustManagers, null);
    return sslContext;
  }
}
