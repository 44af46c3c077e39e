package oracle.sysman.emas.model.fmwprov.entity;

/**
 * WebLogic domain artifact. Apart from the locations passed to the constructor, every field is
 * null until set.
 */
public class WLSDomain extends FMWProvisioningArtifact
{

  private FMWHome fusionHome;
  /**
   * These locations are stored apart from those of fusionHome; neither setter updates the other
   * object.
   */
  private String fmwHomeLocation;
  private String wlsHomeLocation;
  private String wlsVersion;
  private ExternalApplication externalApplication;
  private String domainSize;
  private String domainConfigPlan;
  private String os;
  private String platform;
  /**
   * platform_id is held separately from platform; nothing here keeps the two consistent.
   */
  private String platform_id;
  /**
   * Held as a String, not a boolean, and its value is not checked here.
   */
  private String includeMWImage;
  private String domainType;
  /**
   * Set only for OSB domains; otherwise it stays null.
   */
  private String osbOracleHome;
  
  /**
   * @param originalLocation
   * @param location
   * @param fusionHome
   */
  public WLSDomain(String originalLocation, String location, FMWHome fusionHome)
  {
    super(originalLocation, location);
    this.fusionHome = fusionHome;
  }
  
  /**
   * With this constructor fusionHome stays null until setFusionHome is called.
   */
  public WLSDomain(String originalLocation, String location)
  {
    super(originalLocation, location);
  }
  
  /**
   * @return the fusionHome
   */
  public FMWHome getFusionHome()
  {
    return fusionHome;
  }

  /**
   * @param fhome the fusionHome to set
   */
  public void setFusionHome(FMWHome fhome)
  {
    fusionHome=fhome;
  }


  
  /**
   * set fmw_home location
   * @param input
   */
  public void setFmwHomeLocation(String input)
  {
    fmwHomeLocation = input;
  }
  
  /**
   * get fmw_home location
   */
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
  
  /**
   * @param os the os to set
   */
  public void setOs(String os)
  {
    this.os = os;
  }

  /**
   * @return the os
   */
  public String getOs()
  {
    return os;
  }

  /**
   * set domain platform
   * @param platform
   */
  public void setPlatform(String platform)
  {
    this.platform = platform;
  }

  /**
   * get domain platform  
   */
  public String getPlatform()
  {
    return platform;
  }

  /**
   * set domain platform_id
   * @param platform_id
   */
  public void setPlatform_id(String platform_id)
  {
    this.platform_id = platform_id;
  }

  /**
   * get domain platform id 
   */
  public String getPlatform_id()
  {
    return platform_id;
  }
  
  public String getDomainSize()
  {
    return domainSize;
  }

  public void setDomainSize(String size)
  {
    domainSize = size;
  }

  public ExternalApplication getExternalApplication()
  {
    return externalApplication;
  }

  public void setExternalApplication(ExternalApplication externalApplication)
  {
    this.externalApplication = externalApplication;
  }
  
  /**
   * set domain_config_plan
   * @param location
   */
  public void setDomainConfigPlan(String location)
  {
    domainConfigPlan = location;
  }
  
  /**
   * get domain_config_plan 
   */
  public String getDomainConfigPlan()
  {
    return domainConfigPlan;
  }
  
  /**
   * @param value the includeMWImage to set
   */
  public void setIncludeMWImage(String value)
  {
    includeMWImage = value;
  }

  /**
   * @return the includeMWImage
   */
  public String getIncludeMWImage()
  {
    return includeMWImage;
  }
  
  /**
   * @param value the domainType to set
   */
  public void setDomainType(String value)
  {
    domainType = value;
  }

  /**
   * @return the domainType
   */
  public String getDomainType()
  {
    return domainType;
  }
 
  /**
   * @param osbOracleHome the Oracle home if the domain is OSB Domain
   */
  public void setOsbOracleHome(String osbOracleHome)
  {
    this.osbOracleHome = osbOracleHome;
  }

  /**
   * @return the osbOracleHome if the domain is an OSB Domain
   */
  public String getOsbOracleHome()
  {
    return osbOracleHome;
  }
  

}
