package oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans;

/**
 * One row of the credentials region: a host (and the target on it) and the named credential
 * chosen for it.
 */
public class FmwCredRegionRowData
{
  private String m_hostName;
  private String m_targetName;
  private FmwProvCommonCredData m_credData;

  public String getHostName() { return m_hostName; }
  public void setHostName(String hostName) { m_hostName = hostName; }
  public String getTargetName() { return m_targetName; }
  public void setTargetName(String targetName) { m_targetName = targetName; }
  public FmwProvCommonCredData getCredData() { return m_credData; }
  public void setCredData(FmwProvCommonCredData credData) { m_credData = credData; }
}
