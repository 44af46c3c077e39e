package oracle.sdpinternal.messaging.management.config;

/**
 * Hands out the one ProfilesProvider of the process.
 */
public class ProfilesProviderFactory {

  private static final ProfilesProvider sProvider = new ProfilesProvider();

  private ProfilesProviderFactory() {
  }

  public static ProfilesProvider getProvider() {
    return sProvider;
  }
}
