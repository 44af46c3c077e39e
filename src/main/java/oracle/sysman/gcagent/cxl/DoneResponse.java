package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * The answer of a request that returns nothing but that it was done.
 */
public class DoneResponse extends TMResponse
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
