package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Asks for the target types the agent knows.
 */
public class GetTargetTypesRequest extends TMRequest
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
