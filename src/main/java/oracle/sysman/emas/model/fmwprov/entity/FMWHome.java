package oracle.sysman.emas.model.fmwprov.entity;

/**
 * Middleware home artifact. Apart from the locations and homes, every value is set after
 * construction, and sizes and flags such as execute_prereq are held as plain strings without
 * checks.
 */
public class FMWHome extends FMWProvisioningArtifact
{

  private OracleHome[] homes;
  private String fmwHomeLocation;
  private String wlsHomeLocation;
  private String fusionSize;
  private String workDirSize;
  private String javaHome;
  /**
   * Defaults to false until setIsJDKExternal is called.
   */
  private boolean isJDKExternal;
  private String platform;
  private String os;
  private String plain;
  private String execute_prereq;
  /**
   * osbHome and soaHome stay null unless their setters are called.
   */
  private String osbHome = null;
  private String soaHome = null;
  private String wlsVersion;
  
  /**
   * @param originalLocation
   * @param location
   * @param homes
   */
  public FMWHome(String originalLocation, String location, OracleHome[] homes)
  {
    super(originalLocation, location);
    this.homes = homes;
  }

  /**
   * With this constructor homes stays null, and there is no setter for it, so getHomes returns
   * null.
   */
  public FMWHome(String originalLocation, String location)
  {
    super(originalLocation, location);
  }
  
  /**
   * @return the homes
   */
  public OracleHome[] getHomes()
  {
    // Returns the array given to the constructor, not a copy, so changes to its elements are
    // shared.
    return homes;
  }

  /**
   * set fusion_home location
   * @param location
   */
  public void setFmwHomeLocation(String location)
  {
    fmwHomeLocation = location;
  }
  
  public String getFmwHomeLocation()
  {
    return fmwHomeLocation;
  }
  
  /**
   * set WebLogic_Home location
   * @param location
   */
  public void setWlsHomeLocation(String location)
  {
    wlsHomeLocation = location;
  }

  public String getWlsHomeLocation()
  {
    return wlsHomeLocation;
  }
  
  public String getFusionSize()
  {
    return fusionSize;
  }

  public void setFusionSize(String size)
  {
    fusionSize = size;
  }
  
  /**
   * set FMWHOME platform
   * @param platform
   */
  public void setPlatform(String platform) 
  {
    this.platform = platform;
  }
  
  public String getPlatform()
  {
    return platform; 
  }
  
  /**
   * set FMWHOME operating system
   * 
   * @param os
   */
  public void setOs(String os)
  {
    this.os = os;
  }

  public String getOs() {
    return os;
  }

  /**
   * set partner staging folder
   * @param plain
   */
  public void setPlain(String plain)
  {
    this.plain = plain;
  }

  /**
   * Get partner staging folder
   */
  public String getPlain()
  {
    return plain;
  }
  
  
  public String getWorkDirSize()
  {
    return workDirSize;
  }

  /**
   *  set work directory size
   */
  public void setWorkDirSize(String workDirSize)
  {
    this.workDirSize = workDirSize;
  }
  
  public void setJavaHome(String value)
  {
    this.javaHome = value;
  }

  public String getJavaHome()
  {
    return this.javaHome;
  }
  
  public void setIsJDKExternal(boolean value)
  {
    this.isJDKExternal = value;
  }

  public boolean getIsJDKExternal()
  {
    return this.isJDKExternal;
  }

  /**
   * set execute_prereq
   * set prereq check to be run or not while cloning new env 
   * @param value
   */
  public void setExecute_prereq(String value)
  {
    this.execute_prereq = value;
  }

  public String getExecute_prereq()
  {
    return this.execute_prereq;
  }
  
  /**
   * @param osbHome Oracle home used for OSB installation
   */
  public void setOsbHome(String osbHome)
  {
    this.osbHome = osbHome;
  }
  
  public String getOsbHome()
  {
    return this.osbHome;
  }
  
  /**
   * @param soaHome Oracle home used for SOA installation
   */
  public void setSoaHome(String soaHome)
  {
    this.soaHome = soaHome;
  }
  
  public String getSoaHome()
  {
    return this.soaHome;
  }

  /**
   * @param wlsVersion the wlsVersion to set
   */
  public void setWlsVersion(String wlsVersion)
  {
    this.wlsVersion = wlsVersion;
  }

  /**
   * @return the wlsVersion
   */
  public String getWlsVersion()
  {
    return wlsVersion;
  }
  
  

}
