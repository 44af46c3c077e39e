package oracle.sysman.emas.model.sslconfig;

/**
 * The distinguished name of a certificate or certificate request, part by part: common name
 * (CN), organizational unit (OU), organization (O), locality or city (L), state or province
 * (ST) and country (C).
 */
public class DNInfo
{
  private String commonName;
  private String organizationalUnit;
  private String organization;
  private String localityOrCity;
  private String stateOrProvince;
  private String country;

  public String getCommonName()
  {
    return commonName;
  }

  public void setCommonName(String commonName)
  {
    this.commonName = commonName;
  }

  public String getOrganizationalUnit()
  {
    return organizationalUnit;
  }

  public void setOrganizationalUnit(String organizationalUnit)
  {
    this.organizationalUnit = organizationalUnit;
  }

  public String getOrganization()
  {
    return organization;
  }

  public void setOrganization(String organization)
  {
    this.organization = organization;
  }

  public String getLocalityOrCity()
  {
    return localityOrCity;
  }

  public void setLocalityOrCity(String localityOrCity)
  {
    this.localityOrCity = localityOrCity;
  }

  public String getStateOrProvince()
  {
    return stateOrProvince;
  }

  public void setStateOrProvince(String stateOrProvince)
  {
    this.stateOrProvince = stateOrProvince;
  }

  public String getCountry()
  {
    return country;
  }

  public void setCountry(String country)
  {
    this.country = country;
  }
}
