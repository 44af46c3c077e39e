package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * The agent's answer to a put-file request: the operation's status as in
 * {@link PerformOperationResponse}, and the name of the file the agent wrote.
 */
public class PutFileResponse extends PerformOperationResponse
{
  public String getFileName()
  {
    return m_fileName;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    super.packEntry(entry);
    CxlUtils.setStringProperty(entry, FILE_NAME, m_fileName);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    super.unpackEntry(entry);
    m_fileName = CxlUtils.getStringProperty(entry, FILE_NAME);
  }

  private String m_fileName;

  private static final String FILE_NAME = "fileName"; //$NON-NLS-1$
}
