package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Prepares a resumable put-file: the agent answers where the file stands (block size, next
 * block, checksum of the blocks it holds). The checksum of the whole local file goes along, so
 * that the agent can tell a file it already holds in full.
 */
public class PrepareResumablePutFileRequest extends BaseResumablePutFileRequest
{
  public void setFullChecksum(long fullChecksum)
  {
    m_fullChecksum = fullChecksum;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    super.packEntry(entry);
    CxlUtils.setLongProperty(entry, FULL_CHECKSUM, m_fullChecksum);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    super.unpackEntry(entry);
    m_fullChecksum = CxlUtils.getLongProperty(entry, FULL_CHECKSUM);
  }

  private long m_fullChecksum;

  private static final String FULL_CHECKSUM = "fullChecksum"; //$NON-NLS-1$
}
