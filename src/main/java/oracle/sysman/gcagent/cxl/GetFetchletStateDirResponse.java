/*
 * Holds the fetchlet's state directory as a single string property; with no setter, only
 * unpackEntry fills it, and packEntry on a fresh instance writes null.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * The state directory of a fetchlet.
 */
public class GetFetchletStateDirResponse extends TMResponse
{
  public String getFetchletStateDir()
  {
    return m_fetchletStateDir;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setStringProperty(entry, FETCHLET_STATE_DIR, m_fetchletStateDir);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_fetchletStateDir = CxlUtils.getStringProperty(entry, FETCHLET_STATE_DIR);
  }

  private String m_fetchletStateDir;

  private static final String FETCHLET_STATE_DIR = "fetchletStateDir"; //$NON-NLS-1$
}
