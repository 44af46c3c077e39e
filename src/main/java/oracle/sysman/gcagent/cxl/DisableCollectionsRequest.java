/*
 * Sends a flag and a user name as two entry properties. The no-argument constructor leaves the
 * flag false and the user null until unpackEntry fills them.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Disables (or enables again) all collections of the agent on behalf of a user.
 */
public class DisableCollectionsRequest extends TMRequest
{
  public DisableCollectionsRequest()
  {
  }

  public DisableCollectionsRequest(boolean disable, String user)
  {
    m_disable = disable;
    m_user = user;
  }

  @Override
  protected String contentString()
  {
    // For example, true with user "admin" reads "disable by admin", while an unfilled request
    // reads "enable by null".
    return (m_disable ? "disable by " : "enable by ") + m_user;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setBooleanProperty(entry, DISABLE, m_disable);
    CxlUtils.setStringProperty(entry, USER, m_user);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_disable = CxlUtils.getBooleanProperty(entry, DISABLE);
    m_user = CxlUtils.getStringProperty(entry, USER);
  }

  private boolean m_disable;
  private String m_user;

  private static final String DISABLE = "disable"; //$NON-NLS-1$
  private static final String USER = "user"; //$NON-NLS-1$
}
