package oracle.sysman.emas.sdk.model.mas;

/**
 * Transient target provider of the farm (oracle_ias_farm) secure targets: discovers the targets
 * under a farm's admin server as the domain provider does for a domain.
 */
public class MASTransientTargetProvider extends WLTransientTargetProvider
{
  @Override
  public String getProviderType()
  {
    return "oracle_ias_farm";
  }
}
