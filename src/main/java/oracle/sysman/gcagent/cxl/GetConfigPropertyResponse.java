/*
 * Holds the agent's configuration properties as one bound list in the entry, written by packEntry
 * and rebuilt as TMConfigProperty objects by unpackEntry.
 */
package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.agent.client.TMConfigProperty;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Configuration property values of the agent.
 */
public class GetConfigPropertyResponse extends TMResponse
{
  public List<TMConfigProperty> getConfigProperties()
  {
    // Returns the held list itself, not a copy, so callers share it with the response.
    return m_configProperties;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setBoundListProperty(entry, CONFIG_PROPERTIES, m_configProperties);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_configProperties = CxlUtils.getBoundListProperty(entry, CONFIG_PROPERTIES, TMConfigProperty.class);
  }

  private List<TMConfigProperty> m_configProperties = new ArrayList<TMConfigProperty>();

  private static final String CONFIG_PROPERTIES = "configProperties"; //$NON-NLS-1$
}
