/*
 * Carries the agent's last error of the requested kind as one string property, null until
 * unpackEntry sets it.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * The last error of the kind asked for.
 */
public class GetErrorResponse extends TMResponse
{
  public String getError()
  {
    return m_error;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setStringProperty(entry, ERROR, m_error);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_error = CxlUtils.getStringProperty(entry, ERROR);
  }

  private String m_error;

  private static final String ERROR = "error"; //$NON-NLS-1$
}
