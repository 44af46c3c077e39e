/*
 * Holds one boolean answer under the key attached; with no setter, only unpackEntry changes it
 * from its default of false.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Whether the metric extension is attached to the target.
 */
public class IsMetricExtensionAttachedResponse extends TMResponse
{
  public boolean isAttached()
  {
    return m_attached;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setBooleanProperty(entry, ATTACHED, m_attached);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_attached = CxlUtils.getBooleanProperty(entry, ATTACHED);
  }

  private boolean m_attached;

  private static final String ATTACHED = "attached"; //$NON-NLS-1$
}
