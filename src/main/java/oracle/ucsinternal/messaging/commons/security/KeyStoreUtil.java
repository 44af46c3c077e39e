/*
 * Looks up keystores through the JPS keystore service. Each lookup takes the context factory, gets
 * the current context from it, gets the KeyStoreService instance, and then asks for either a named
 * keystore in an application stripe or the domain trust store. The public methods run the lookups
 * inside AccessController.doPrivileged and turn a JpsException into a RuntimeException. The
 * protected variants do the same lookups without privilege and let JpsException through. Nothing
 * is stored between calls, so each call repeats the whole lookup.
 */
package oracle.ucsinternal.messaging.commons.security;

import java.security.AccessController;
import java.security.KeyStore;
import java.security.PrivilegedAction;

import oracle.security.jps.JpsContext;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.JpsException;
import oracle.security.jps.service.keystore.KeyStoreService;

public class KeyStoreUtil {
      
  protected static KeyStore getKeyStoreUnPriviledge(String appStripe, String serverKeyStoreName) 
                                                throws JpsException {
    JpsContextFactory jpsCtxFactory = JpsContextFactory.getContextFactory();
    JpsContext jpsContext = jpsCtxFactory.getContext();    
    KeyStoreService keyStoreSvc = jpsContext.getServiceInstance(KeyStoreService.class);
    // The null third argument asks for the keystore without a password.
    return keyStoreSvc.getKeyStore(appStripe, serverKeyStoreName, null);
  }
  
  protected static KeyStore getDomainTrustStoreUnPriviledge() throws JpsException {
    JpsContextFactory jpsCtxFactory = JpsContextFactory.getContextFactory();
    JpsContext jpsContext = jpsCtxFactory.getContext();    
    KeyStoreService keyStoreSvc = jpsContext.getServiceInstance(KeyStoreService.class);
    return keyStoreSvc.getDomainTrustStore();
  }
  
  /**
   * Returns the Keystore of the given application stripe, opened without
   * a password.
   *  
   * @param appStripe the application stripe
   * @param keyStoreName the name of the keystore
   * @return the keystore
   */
  public static KeyStore getKeyStore(final String appStripe, final String keyStoreName) {
    PrivilegedAction<KeyStore> action = 
        new PrivilegedAction<KeyStore>() {
            public KeyStore run() {
                try {
                    return getKeyStoreUnPriviledge(appStripe, keyStoreName);
                } catch (JpsException e) {
                    // PrivilegedAction.run cannot throw the checked JpsException, so it is wrapped
                    // unchecked with the stripe and name, which helps identify which lookup
                    // failed.
                    throw new RuntimeException(
                        "Can not get KeyStore for appStripe=" + appStripe + " and keyStoreName=" + keyStoreName, e);
                }
            }
        };
    return AccessController.doPrivileged(action);
  }
  
  /**
   * A failed lookup reaches the caller as a RuntimeException that wraps the JpsException.
   */
  public static KeyStore getDomainTrustStore() throws JpsException {
    PrivilegedAction<KeyStore> action = 
        new PrivilegedAction<KeyStore>() {
            public KeyStore run() {
                try {
                    return getDomainTrustStoreUnPriviledge();
                } catch (JpsException e) {
                    throw new RuntimeException(
                        "Can not get DomainTrustStore", e);
                }
            }
        };    
    return AccessController.doPrivileged(action);
  }  
}
