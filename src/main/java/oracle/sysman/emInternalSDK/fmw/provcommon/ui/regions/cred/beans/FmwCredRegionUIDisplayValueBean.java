/*
 * Plain mutable holder of six label texts, each with a getter and a setter; nothing is checked or
 * defaulted, so a text the page never sets reads back as null.
 */
package oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans;

/**
 * The texts a credentials region shows, set by the page that uses it.
 */
public class FmwCredRegionUIDisplayValueBean
{
  private String m_addNewCredentialsTitle;
  /**
   * Headings of the host, target name and credential name columns, the three values each row of
   * the region carries.
   */
  private String m_hostColumnDisplayValue;
  private String m_targetNameColumnDisplayValue;
  private String m_credNameColumnDisplayValue;
  /**
   * Labels of the two alternatives the region offers: one credential for all rows, or one per row.
   */
  private String m_sameForAllDisplayValue;
  private String m_diffForEachDisplayValue;

  public String getAddNewCredentialsTitle() { return m_addNewCredentialsTitle; }
  /**
   * Every setter stores the string exactly as given, null included.
   */
  public void setAddNewCredentialsTitle(String s) { m_addNewCredentialsTitle = s; }
  public String getHostColumnDisplayValue() { return m_hostColumnDisplayValue; }
  public void setHostColumnDisplayValue(String s) { m_hostColumnDisplayValue = s; }
  public String getTargetNameColumnDisplayValue() { return m_targetNameColumnDisplayValue; }
  public void setTargetNameColumnDisplayValue(String s) { m_targetNameColumnDisplayValue = s; }
  public String getCredNameColumnDisplayValue() { return m_credNameColumnDisplayValue; }
  public void setCredNameColumnDisplayValue(String s) { m_credNameColumnDisplayValue = s; }
  public String getSameForAllDisplayValue() { return m_sameForAllDisplayValue; }
  public void setSameForAllDisplayValue(String s) { m_sameForAllDisplayValue = s; }
  public String getDiffForEachDisplayValue() { return m_diffForEachDisplayValue; }
  public void setDiffForEachDisplayValue(String s) { m_diffForEachDisplayValue = s; }
}
