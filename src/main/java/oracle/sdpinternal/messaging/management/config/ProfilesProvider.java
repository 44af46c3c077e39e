package oracle.sdpinternal.messaging.management.config;

/**
 * Gives the profiles, read from profiles.xml when it exists; otherwise the default profile alone.
 */
public class ProfilesProvider {

  public static final String FILE_NAME = "profiles.xml";

  private Profiles profiles;

  public synchronized Profiles getProfiles() {
    if (profiles == null) {
      Profiles read = ConfigDocuments.read(ConfigDocuments.file(FILE_NAME), Profiles.class);
      profiles = read != null ? read : Profiles.defaults();
    }
    return profiles;
  }
}
