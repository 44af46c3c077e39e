/*
 * Carries a repository URL and a registration password, which packEntry and unpackEntry move as
 * two string properties under fixed keys.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Points the agent at another repository URL (upload URL) with its registration password.
 */
public class SetRepositoryURLRequest extends TMRequest
{
  public void setRepositoryURL(String repositoryURL)
  {
    m_repositoryURL = repositoryURL;
  }

  public void setRegistrationPassword(String registrationPassword)
  {
    m_registrationPassword = registrationPassword;
  }

  @Override
  protected String contentString()
  {
    // Only the URL goes into the text form, and the password is left out of it.
    return m_repositoryURL;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setStringProperty(entry, REPOSITORY_URL, m_repositoryURL);
    CxlUtils.setStringProperty(entry, REGISTRATION_PASSWORD, m_registrationPassword);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    // Both fields are assigned from the entry, replacing any values a setter stored.
    m_repositoryURL = CxlUtils.getStringProperty(entry, REPOSITORY_URL);
    m_registrationPassword = CxlUtils.getStringProperty(entry, REGISTRATION_PASSWORD);
  }

  private String m_repositoryURL;
  private String m_registrationPassword;

  private static final String REPOSITORY_URL = "repositoryURL"; //$NON-NLS-1$
  private static final String REGISTRATION_PASSWORD = "registrationPassword"; //$NON-NLS-1$
}
