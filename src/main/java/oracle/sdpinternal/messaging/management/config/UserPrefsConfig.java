package oracle.sdpinternal.messaging.management.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * General settings of the user preferences.
 */
@XmlRootElement(name = "UserPrefsConfiguration")
@XmlAccessorType(XmlAccessType.FIELD)
public class UserPrefsConfig {

  /** Whether string terms of rules compare with case. */
  @XmlElement(name = "StringTermCaseMatch")
  private boolean stringTermCaseMatch;

  /** Whether user names (guids) are case sensitive; otherwise they are stored lower-cased. */
  @XmlElement(name = "UserNameCaseSensitive")
  private boolean userNameCaseSensitive;

  public boolean getStringTermCaseMatch() {
    return stringTermCaseMatch;
  }

  public boolean getUserNameCaseSensitive() {
    return userNameCaseSensitive;
  }
}
