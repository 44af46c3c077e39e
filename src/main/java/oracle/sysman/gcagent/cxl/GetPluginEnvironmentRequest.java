/*
 * Names a plug-in by its id in a single string property, and the same id serves as the request's
 * content string.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Asks for the environment the agent runs a plug-in with.
 */
public class GetPluginEnvironmentRequest extends TMRequest
{
  public void setPluginId(String pluginId)
  {
    m_pluginId = pluginId;
  }

  @Override
  protected String contentString()
  {
    return m_pluginId;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setStringProperty(entry, PLUGIN_ID, m_pluginId);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_pluginId = CxlUtils.getStringProperty(entry, PLUGIN_ID);
  }

  private String m_pluginId;

  private static final String PLUGIN_ID = "pluginId"; //$NON-NLS-1$
}
