package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider;

/**
 * A message search in progress, tied to the provider that runs it.
 */
public class FMWLogQueryHandle
{
  private FMWLogProvider m_provider;

  public FMWLogProvider getProvider()
  {
    return m_provider;
  }

  public void setLogProvider(FMWLogProvider provider)
  {
    m_provider = provider;
  }
}
