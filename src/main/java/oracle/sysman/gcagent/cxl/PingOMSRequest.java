package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Asks the agent to ping its management server.
 */
public class PingOMSRequest extends TMRequest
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
