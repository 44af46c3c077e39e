package oracle.sdpinternal.messaging.util;

import oracle.security.jps.JpsContext;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.JpsException;
import oracle.security.jps.service.credstore.CredentialStore;
import oracle.security.jps.service.credstore.PasswordCredential;

/**
 * Reads the passwords that configuration values refer to by key from the credential store of the
 * default security context (map {@value #CREDENTIAL_MAP}).
 */
public class CSFUtil {

  /** The credential store map that holds the messaging passwords. */
  public static final String CREDENTIAL_MAP = "oracle.ucs.messaging";

  private CSFUtil() {
  }

  /**
   * The password stored under the key, or null when the store has no such credential.
   * @throws JpsException when the security context cannot be had.
   */
  public static char[] retrieveCredential(String key) throws JpsException {
    JpsContext context = JpsContextFactory.getContextFactory().getContext();
    CredentialStore store = context.getServiceInstance(CredentialStore.class);
    if (store == null) {
      return null;
    }
    PasswordCredential credential = store.getCredential(CREDENTIAL_MAP, key);
    return credential == null ? null : credential.getPassword();
  }
}
