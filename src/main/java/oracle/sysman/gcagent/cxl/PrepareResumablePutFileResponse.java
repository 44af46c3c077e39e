/*
 * Holds three numbers that go into and come out of the entry: the block size and the next block as
 * integers, and the incremental checksum as a long. The next block and the checksum have setters,
 * while the block size is set only by unpackEntry and otherwise stays zero.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Where a resumable put-file stands on the agent: its block size, the next block it expects and the checksum of the blocks it holds.
 */
public class PrepareResumablePutFileResponse extends TMResponse
{
  public int getBlockSize()
  {
    return m_blockSize;
  }

  public int getNextBlock()
  {
    return m_nextBlock;
  }

  public void setNextBlock(int nextBlock)
  {
    m_nextBlock = nextBlock;
  }

  public long getIncrementalChecksum()
  {
    return m_incrementalChecksum;
  }

  public void setIncrementalChecksum(long incrementalChecksum)
  {
    m_incrementalChecksum = incrementalChecksum;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setIntegerProperty(entry, BLOCK_SIZE, m_blockSize);
    CxlUtils.setIntegerProperty(entry, NEXT_BLOCK, m_nextBlock);
    // The checksum is packed as a long, unlike the two int counts, so changing its type here needs
    // the same change in unpackEntry.
    CxlUtils.setLongProperty(entry, INCREMENTAL_CHECKSUM, m_incrementalChecksum);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_blockSize = CxlUtils.getIntegerProperty(entry, BLOCK_SIZE);
    m_nextBlock = CxlUtils.getIntegerProperty(entry, NEXT_BLOCK);
    m_incrementalChecksum = CxlUtils.getLongProperty(entry, INCREMENTAL_CHECKSUM);
  }

  private int m_blockSize;
  private int m_nextBlock;
  private long m_incrementalChecksum;

  private static final String BLOCK_SIZE = "blockSize"; //$NON-NLS-1$
  private static final String NEXT_BLOCK = "nextBlock"; //$NON-NLS-1$
  private static final String INCREMENTAL_CHECKSUM = "incrementalChecksum"; //$NON-NLS-1$
}
