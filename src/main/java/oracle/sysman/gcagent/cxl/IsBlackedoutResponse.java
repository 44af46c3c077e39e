/*
 * Holds one boolean answer under the key blackedout; with no setter, only unpackEntry changes it
 * from its default of false.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Whether the target is blacked out now.
 */
public class IsBlackedoutResponse extends TMResponse
{
  public boolean isBlackedout()
  {
    return m_blackedout;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setBooleanProperty(entry, BLACKEDOUT, m_blackedout);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_blackedout = CxlUtils.getBooleanProperty(entry, BLACKEDOUT);
  }

  private boolean m_blackedout;

  private static final String BLACKEDOUT = "blackedout"; //$NON-NLS-1$
}
