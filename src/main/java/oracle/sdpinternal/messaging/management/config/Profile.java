/*
 * Binds one Profile element through its fields. The channel and filter flags start as TRUE and the
 * business term list starts empty, so a profile that leaves these elements out keeps their
 * starting values.
 */
package oracle.sdpinternal.messaging.management.config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * A profile of the preference pages: which channels and filters its users see, where their locale
 * comes from, and which business terms their rules may use (all when none are listed).
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Profile {

  @XmlAttribute(name = "id", required = true)
  private String id;
  @XmlElement(name = "Name")
  private String name;
  @XmlElement(name = "Description")
  private String description;
  @XmlElement(name = "LocaleSource")
  private String localeSource;
  /**
   * Each flag is a Boolean set to TRUE before unmarshalling, and JAXB replaces it only when the
   * element is present. An absent element therefore reads as TRUE, while an element written false
   * gives FALSE.
   */
  @XmlElement(name = "IdmChannel")
  private Boolean idmChannel = Boolean.TRUE;
  @XmlElement(name = "UserChannel")
  private Boolean userChannel = Boolean.TRUE;
  @XmlElement(name = "MessagingFilter")
  private Boolean messagingFilter = Boolean.TRUE;
  @XmlElement(name = "VoicecallFilter")
  private Boolean voicecallFilter = Boolean.TRUE;
  /**
   * Each BusinessTerm element adds one name. A profile with no such element keeps the empty list
   * it starts with.
   */
  @XmlElement(name = "BusinessTerm")
  private List<String> businessTerms = new ArrayList<String>();

  /**
   * JAXB needs this no-argument constructor because the class also declares one with arguments.
   */
  public Profile() {
  }

  /**
   * Builds a profile in code with every flag TRUE, no locale source and no business terms.
   * Profiles.defaults uses it for the default profile.
   */
  public Profile(String id, String name, String description) {
    this.id = id;
    this.name = name;
    this.description = description;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  public String getLocaleSource() {
    return localeSource;
  }

  public Boolean getIdmChannel() {
    return idmChannel;
  }

  public Boolean getUserChannel() {
    return userChannel;
  }

  public Boolean getMessagingFilter() {
    return messagingFilter;
  }

  public Boolean getVoicecallFilter() {
    return voicecallFilter;
  }

  /**
   * Returns the live list, so adding a name through it changes the profile.
   */
  public List<String> getBusinessTerms() {
    return businessTerms;
  }
}
