/*
 * Packs the property descriptions as a bound list property and unpacks them back into
 * TMConfigProperty objects, replacing the list the field started with.
 */
package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.agent.client.TMConfigProperty;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * The metadata of the agent's configuration properties: name, default value and description of each.
 */
public class GetConfigMetadataResponse extends TMResponse
{
  /**
   * Returns the live list, so a sender fills the response by adding to it before packing, rather
   * than through a setter.
   */
  public List<TMConfigProperty> getConfigMetadata()
  {
    return m_configMetadata;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setBoundListProperty(entry, CONFIG_METADATA, m_configMetadata);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_configMetadata = CxlUtils.getBoundListProperty(entry, CONFIG_METADATA, TMConfigProperty.class);
  }

  private List<TMConfigProperty> m_configMetadata = new ArrayList<TMConfigProperty>();

  private static final String CONFIG_METADATA = "configMetadata"; //$NON-NLS-1$
}
