package oracle.sysman.emSDK.diag;

/**
 * The settings an EMDiag implementation is created with. They are those of the internal
 * diagnostics configuration it is given, which stays the one place they are kept.
 */
public class EMDiagConfig
{
  private final oracle.sysman.emInternalSDK.core.diag.EMDiagConfig m_config;

  public EMDiagConfig(oracle.sysman.emInternalSDK.core.diag.EMDiagConfig config)
  {
    if (config == null) {
      throw new IllegalArgumentException("Invalid argument config=" + config);
    }
    m_config = config;
  }

  public String getComponentName()
  {
    return m_config.getComponentName();
  }

  public String getApplicationName()
  {
    return m_config.getApplicationName();
  }
}
