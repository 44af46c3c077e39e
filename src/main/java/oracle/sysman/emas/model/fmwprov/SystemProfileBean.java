/*
 * Describes a stored profile for display in a table row, with its name, version, notes,
 * description, internal path, subtype, platform and a PROFILE_TYPE. Each instance takes a row id
 * from a class-wide counter when it is built. It also loads the FMWProvMsg resource bundle for the
 * given locale, which supplies display text for getVersion, getPlatform and
 * getProfileTypeDisplayName.
 */
package oracle.sysman.emas.model.fmwprov;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emas.rsc.fmwprov.FMWProvMsg;

public class SystemProfileBean 
{
  private String name;
  private String version;
  private String notes;
  private String description;
  private String internalProfilePath;
  private String subType;
  private String platform = null;
  private String aruID = null;
  /**
   * Shared by all instances and changed only inside initializeUniqueId under the class lock, so
   * ids run 1, 2, 3 and so on with no repeats.
   */
  private static int objectCount = 0;
  private String uniqueId;
  private PROFILE_TYPE profType = null;
  private ResourceBundle rb = null;
  /**
   * Enum to define the different profile types supported
   */
  public enum PROFILE_TYPE {
    /**
     * Each constant pairs a target type string with the resource key of its display name.
     */
    WEBLOGIC_DOMAIN("weblogic_domain", "WEBLOGIC_DOMAIN"), 
    MIDDLEWARE_HOME("oracle_home", "ORACLE_HOME"),
    INSTALL_MEDIA("host", "UPLOAD_INST_MEDIA"),
    ALL("all","ALL");
    private static final long serialVersionUID = 1L;
    
    private String type = null;
    private String nlsid = null;
    
    private PROFILE_TYPE(String profType, String id) {
      this.type = profType;
      this.nlsid = id;
    }
    
    public String getType() { return type; }
    public String getNlsid() {return nlsid; }
  }

  // Constructor
  public SystemProfileBean(String name, String version, String subType, String notes, String description, String internalProfilePath, Locale locale) 
  {
    this.setName(name);
    this.setVersion(version);
    this.setSubType(subType);
    this.setNotes(notes);
    this.setDescription(description);
    this.setInternalProfilePath(internalProfilePath);
    this.uniqueId = String.valueOf(initializeUniqueId());
    // Loaded last, after the id is taken, so a failing bundle lookup still uses up an id.
    rb = ResourceBundle.getBundle(FMWProvMsg.class.getName(),
        locale);
  }

  // Private method to get an unique table row index
  private static synchronized int initializeUniqueId() 
  {
    objectCount++;
    return objectCount;
  }

  public String getUniqueId() 
  {
    return this.uniqueId;
  }

  public void setName(String name) 
  {
    this.name = name;
  }

  public String getName() 
  {
    return this.name;
  }

  public void setVersion(String version) 
  {
    this.version = version;
  }

  public String getVersion() 
  {
    // A null version shows the bundle's NO_ROLE text instead.
    return (version != null) ? version : rb.getString("NO_ROLE");
  }

  public void setNotes(String notes) 
  {
    this.notes = notes;
  }

  public String getNotes() 
  {
    return this.notes;
  }

  public void setDescription(String description) 
  {
    this.description = description;
  }

  public String getDescription() 
  {
    return this.description;
  }

  public void setInternalProfilePath(String internalProfilePath) 
  {
    this.internalProfilePath = internalProfilePath;
  }

  public String getInternalProfilePath() 
  {
    return this.internalProfilePath;
  }

  public void setSubType(String subType) 
  {
    this.subType = subType;
  }

  public String getSubType() 
  {
    return this.subType;
  }

  
  public void setProfType(PROFILE_TYPE profType) {
    this.profType = profType;
  }

  public PROFILE_TYPE getProfType() {
    return this.profType;
  }

  /**
   * Throws NullPointerException until setProfType has been called, as does
   * getProfileTypeDisplayName.
   */
  public String getProfileType() {
    return this.profType.getType();
  }

  public String getProfileTypeDisplayName() {
    return rb.getString(this.profType.getNlsid());
  }

  public String getPlatform() {
    return (platform != null) ? platform : rb.getString("NO_ROLE");
  }

  /**
   * Sets id and display name together; getPlatform returns only the name, or the NO_ROLE text when
   * the name is null.
   */
  public void setPlatform(String id, String name) {
    this.aruID = id;
    this.platform = name;
  }
}
