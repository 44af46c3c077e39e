/*
 * Packs an admin action's name and the user properties of a metadata configuration into one entry.
 * Each user property becomes its own string property whose key is the prefix userProperty.
 * followed by the property name, so the name x goes under userProperty.x.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.client.TMAdminAction;
import oracle.sysman.emSDK.agent.client.TMMetadataConfigurable;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Runs an administrative action with the user properties of a configured item.
 */
public class RunAdminActionRequest extends TMRequest
{
  public void setAdminAction(TMAdminAction adminAction)
  {
    m_adminAction = adminAction;
  }

  public void setMetadataConfiguration(TMMetadataConfigurable metadataConfiguration)
  {
    m_metadataConfiguration = metadataConfiguration;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    if (m_adminAction != null)
      CxlUtils.setStringProperty(entry, ADMIN_ACTION, m_adminAction.getName());
    // The loop runs only when a configuration with user properties is set, and stringPropertyNames
    // also yields the defaults of the Properties object.
    if (m_metadataConfiguration != null && m_metadataConfiguration.getUserProperties() != null)
      for (String name : m_metadataConfiguration.getUserProperties().stringPropertyNames())
        CxlUtils.setStringProperty(entry, USER_PROPERTY + name, m_metadataConfiguration.getUserProperty(name));
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    final String actionName = CxlUtils.getStringProperty(entry, ADMIN_ACTION);
    // Unpacking rebuilds the action as an anonymous TMAdminAction that answers only its name, or
    // as null when no name was sent.
    m_adminAction = actionName == null ? null : new TMAdminAction()
    {
      public String getName()
      {
        return actionName;
      }
    };
  }

  private TMAdminAction m_adminAction;
  private TMMetadataConfigurable m_metadataConfiguration;

  private static final String ADMIN_ACTION = "adminAction"; //$NON-NLS-1$
  private static final String USER_PROPERTY = "userProperty."; //$NON-NLS-1$
}
