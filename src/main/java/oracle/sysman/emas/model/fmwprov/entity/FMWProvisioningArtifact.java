package oracle.sysman.emas.model.fmwprov.entity;

/**
 * Something a provisioning profile or gold image holds (a home, a domain, an application): where
 * it was in the source installation, where it is in the software library entity, and its type.
 */
public abstract class FMWProvisioningArtifact
{
  private final String originalLocation;
  private final String location;
  private String type;

  public FMWProvisioningArtifact(String originalLocation, String location)
  {
    this.originalLocation = originalLocation;
    this.location = location;
  }

  /** Where the artifact was on the source host. */
  public String getOriginalLocation()
  {
    return originalLocation;
  }

  /** Where the artifact is in the provisioning entity. */
  public String getPath()
  {
    return location;
  }

  public String getType()
  {
    return type;
  }

  public void setType(String type)
  {
    this.type = type;
  }
}
