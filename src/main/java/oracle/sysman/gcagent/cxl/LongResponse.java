/*
 * Carries a single long under the key value; it starts at zero, and only unpackEntry changes it,
 * as there is no setter.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * An answer that is one number.
 */
public class LongResponse extends TMResponse
{
  public long getValue()
  {
    return m_value;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setLongProperty(entry, VALUE, m_value);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_value = CxlUtils.getLongProperty(entry, VALUE);
  }

  private long m_value;

  private static final String VALUE = "value"; //$NON-NLS-1$
}
