package oracle.ucsinternal.messaging.commons.security;

import java.io.IOException;
import java.net.Socket;
import java.security.AccessController;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.PrivilegedAction;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509KeyManager;

/**
 * KeyManager that will always select a specific certificate.
 * 
 */
public class AliasKeyManager implements X509KeyManager
{

  /**
   * Only a reference is kept. Every key and chain lookup reads this keystore at call time, so
   * later changes to it are seen.
   */
  private KeyStore mKeyStore;
  /*
   * alias to select KeyManager
   */
  private final String mAlias;

  /**
   * Creates an <code>AliasKeyManager</code> that will always select
   * <code>alias</code> as its alias.
   * 
   * @param ks the keystore managed by this KeyManager
   * @param alias the alias used for this KeyManager
   */
  public AliasKeyManager(KeyStore ks, String alias) throws IOException,
        GeneralSecurityException
  {
    // Nothing is looked up here. An alias with no key or chain shows up only later, when
    // getPrivateKey or getCertificateChain runs during a handshake.
    this.mAlias = alias;
    this.mKeyStore = ks;    
  }

  /**
   * Get the matching aliases for authenticating the client side of a secure
   * socket given the public key type and the list of certificate issuer
   * authorities recognized by the peer (if any).
   */
  public String[] getClientAliases(String keyType, Principal[] issuers)
  {
    // The key type and issuers are ignored. The one alias is offered even if its key does not
    // match the requested type.
    return new String[] { mAlias };
  }

  /**
   * The requested key types, issuers and socket are ignored, so the same alias is returned for
   * every connection.
   */
  public String chooseClientAlias(String[] keyType, Principal[] issuers,
                                  Socket socket)
  {
    return mAlias;
  }

  /**
   * Get the matching aliases for authenticating the server side of a secure
   * socket given the public key type and the list of certificate issuer
   * authorities recognized by the peer (if any).
   */
  public String[] getServerAliases(String keyType, Principal[] issuers)
  {
    return new String[] {mAlias};
  }

  public String chooseServerAlias(String keyType, Principal[] issuers)
  {
    return mAlias;
  }

  public String chooseServerAlias(String keyType, Principal[] issuers,
                                  Socket socket)
  {
    return mAlias;
  }

  /**
   * Returns the key associated with the given alias, recovered without
   * a password.
   * 
   * @param alias the alias name
   */
  public PrivateKey getPrivateKey(final String alias)
  {
    PrivilegedAction<PrivateKey> action =
      new PrivilegedAction<PrivateKey>() {
          public PrivateKey run() {
            try {
              // The key is fetched with a null password. Any failure, including a
              // ClassCastException when the entry is not a private key, becomes unchecked because
              // X509KeyManager declares no checked exceptions.
              return (PrivateKey) mKeyStore.getKey(alias, null);
            } catch (Exception e) {
              throw new RuntimeException(
                "Can not get PrivateKey for alias=" + alias + 
                " using KeyStore=" + mKeyStore, e);
            }
          }
        };
    // The keystore is read with this code's own permissions rather than those of the calling
    // stack.
    return AccessController.doPrivileged(action);
  }

  /**
   * Returns the certificate chain associated with the given alias.
   * 
   * @param alias the alias name
   */
  public X509Certificate[] getCertificateChain(final String alias)
  {
    PrivilegedAction<X509Certificate[]> action =
      new PrivilegedAction<X509Certificate[]>() {
          public X509Certificate[] run() {
            return getCertificateChainUnPrivileged(alias);
          }
        };
    return AccessController.doPrivileged(action);
  }

  protected X509Certificate[] getCertificateChainUnPrivileged(String alias)
  {
    try {
      Certificate[] certificates = mKeyStore.getCertificateChain(alias);
      // A missing chain and an empty chain both yield null.
      if (certificates == null || certificates.length == 0) {
        return null;
      }
      /*
       * Loop over returned certificate first to avoid any cast exceptions later 
       */
      X509Certificate[] x509Certs = new X509Certificate[certificates.length];
      for (int i = 0; i < certificates.length; i++) {
        // A non-X.509 entry throws ClassCastException here. That exception is not caught, and no
        // partly filled array is returned.
        x509Certs[i] = (X509Certificate) certificates[i];
      }
      return x509Certs;
    } catch (KeyStoreException e) {
      throw new RuntimeException(e);
    }
  }
}
