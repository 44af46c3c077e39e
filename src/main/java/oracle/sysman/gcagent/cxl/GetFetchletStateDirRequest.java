/*
 * Names a fetchlet by its id, which is both the only entry property and the request's content
 * string.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Asks for the state directory the agent keeps for a fetchlet.
 */
public class GetFetchletStateDirRequest extends TMRequest
{
  public void setFetchletId(String fetchletId)
  {
    m_fetchletId = fetchletId;
  }

  @Override
  protected String contentString()
  {
    // Returns the raw id, null until setFetchletId or unpackEntry sets it.
    return m_fetchletId;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setStringProperty(entry, FETCHLET_ID, m_fetchletId);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_fetchletId = CxlUtils.getStringProperty(entry, FETCHLET_ID);
  }

  private String m_fetchletId;

  private static final String FETCHLET_ID = "fetchletId"; //$NON-NLS-1$
}
