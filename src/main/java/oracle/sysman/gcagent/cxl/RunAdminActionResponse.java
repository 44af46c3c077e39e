/*
 * Holds the action's result text, which packEntry and unpackEntry move as one string property.
 * getResult returns null until a value is unpacked.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * The output of an administrative action.
 */
public class RunAdminActionResponse extends TMResponse
{
  public String getResult()
  {
    return m_result;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setStringProperty(entry, RESULT, m_result);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_result = CxlUtils.getStringProperty(entry, RESULT);
  }

  private String m_result;

  private static final String RESULT = "result"; //$NON-NLS-1$
}
