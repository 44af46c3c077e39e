/*
 * Provisioning artifact for an external application that adds nothing beyond its original and
 * current locations.
 */
package oracle.sysman.emas.model.fmwprov.entity;

public class ExternalApplication extends FMWProvisioningArtifact
{

  /**
   * @param originalLocation
   * @param location
   */
  public ExternalApplication(String originalLocation, String location)
  {
    super(originalLocation, location);
  }

}
