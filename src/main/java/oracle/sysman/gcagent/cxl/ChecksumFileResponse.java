package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * The checksums of a file: of its whole content and of its first blocks, when asked for.
 */
public class ChecksumFileResponse extends TMResponse
{
  public long getChecksum()
  {
    return m_checksum;
  }

  public long getIncrementalChecksum()
  {
    return m_incrementalChecksum;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setLongProperty(entry, CHECKSUM, m_checksum);
    CxlUtils.setLongProperty(entry, INCREMENTAL_CHECKSUM, m_incrementalChecksum);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_checksum = CxlUtils.getLongProperty(entry, CHECKSUM);
    m_incrementalChecksum = CxlUtils.getLongProperty(entry, INCREMENTAL_CHECKSUM);
  }

  private long m_checksum;
  private long m_incrementalChecksum;

  private static final String CHECKSUM = "checksum"; //$NON-NLS-1$
  private static final String INCREMENTAL_CHECKSUM = "incrementalChecksum"; //$NON-NLS-1$
}
