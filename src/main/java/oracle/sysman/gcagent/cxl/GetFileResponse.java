package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.comm.TMAttachment;
import oracle.sysman.gcagent.comm.streams.PacketSink;
import oracle.sysman.gcagent.cxl.streams.OperationOutputAttachment;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * The agent's answer to a get-file request: the length of the file, whose content follows the
 * response on an attachment tagged with the response's id.
 */
public class GetFileResponse extends TMResponse
{
  public long getFileLength()
  {
    return m_fileLength;
  }

  public void setFileLength(long fileLength)
  {
    m_fileLength = fileLength;
  }

  /** Reads the file's content from the packets that follow the response. */
  public void prepareAttachment(PacketSink sink)
  {
    m_attachment = new OperationOutputAttachment(getId(), sink);
  }

  /** @return the attachment prepared last, or null before one is prepared */
  public TMAttachment<?> getAttachment()
  {
    return m_attachment;
  }

  @Override
  protected String contentString()
  {
    return "length:" + m_fileLength; //$NON-NLS-1$
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setLongProperty(entry, FILE_LENGTH, m_fileLength);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_fileLength = CxlUtils.getLongProperty(entry, FILE_LENGTH);
  }

  private long m_fileLength;
  private TMAttachment<?> m_attachment;

  private static final String FILE_LENGTH = "fileLength"; //$NON-NLS-1$
}
