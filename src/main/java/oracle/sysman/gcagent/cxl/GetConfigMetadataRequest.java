package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Asks for the metadata of the agent's configuration properties.
 */
public class GetConfigMetadataRequest extends TMRequest
{
  @Override
  protected void packEntry(JaxbEntry entry)
  {
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
  }
}
