package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider;

/**
 * A log file being read, tied to the provider that reads it.
 */
public class FMWDownloadFileQueryHandle
{
  private final FMWLogProvider m_provider;

  public FMWDownloadFileQueryHandle(FMWLogProvider provider)
  {
    m_provider = provider;
  }

  public FMWLogProvider getProvider()
  {
    return m_provider;
  }
}
