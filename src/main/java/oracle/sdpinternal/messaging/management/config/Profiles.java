package oracle.sdpinternal.messaging.management.config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The profiles of the preference pages and the id of the default one.
 */
@XmlRootElement(name = "Profiles")
@XmlAccessorType(XmlAccessType.FIELD)
public class Profiles {

  /** Id of the profile that is used when none is asked for. */
  public static final String DEFAULT_PROFILE_ID = "defaultId";

  @XmlAttribute(name = "default")
  private String defaultProfile = DEFAULT_PROFILE_ID;

  @XmlElement(name = "Profile")
  private List<Profile> profiles = new ArrayList<Profile>();

  /** The profiles when nothing is configured: the default profile alone. */
  static Profiles defaults() {
    Profiles p = new Profiles();
    p.profiles.add(new Profile(DEFAULT_PROFILE_ID, "Default Profile", "Profile to be used as default one."));
    return p;
  }

  public String getDefaultProfile() {
    return defaultProfile;
  }

  public List<Profile> getProfiles() {
    return profiles;
  }

  /** The profile of the id, or null. */
  public Profile getProfile(String id) {
    for (Profile p : profiles) {
      if (p.getId().equals(id)) {
        return p;
      }
    }
    return null;
  }
}
