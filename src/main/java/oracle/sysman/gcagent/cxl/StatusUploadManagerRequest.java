/*
 * A request with no fields: packEntry writes nothing and unpackEntry reads nothing, so the
 * request's content is empty.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

public class StatusUploadManagerRequest extends TMRequest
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
