package oracle.sysman.gcagent.oms;

import oracle.sysman.emSDK.agent.client.TMIncompletePutFile;
import oracle.sysman.emSDK.agent.client.TMOperationHandle;

/**
 * Where a copy of a file from a peer agent stands: the file it writes, the block size, the next
 * block the agent expects and the checksum of the blocks it holds; and the execution name under
 * which the copy runs once it has been started.
 */
public class ResumableCopyFileFromPeerHandle extends TMOperationHandle implements TMIncompletePutFile
{
  public ResumableCopyFileFromPeerHandle(String fileName, int blockSize, int nextBlock, long incrementalChecksum)
  {
    m_fileName = fileName;
    m_blockSize = blockSize;
    m_nextBlock = nextBlock;
    m_incrementalChecksum = incrementalChecksum;
  }

  public String getExecutionName()
  {
    return m_executionName;
  }

  public void setExecutionName(String executionName)
  {
    m_executionName = executionName;
  }

  public Object getExecutionId()
  {
    return null;
  }

  public boolean isAbortable()
  {
    return true;
  }

  public String getFileName()
  {
    return m_fileName;
  }

  public int getBlockSize()
  {
    return m_blockSize;
  }

  public int getNextBlock()
  {
    return m_nextBlock;
  }

  public long getStartingByte()
  {
    return (long)m_blockSize * m_nextBlock;
  }

  public long getIncrementalChecksum()
  {
    return m_incrementalChecksum;
  }

  private final String m_fileName;
  private final int m_blockSize;
  private final int m_nextBlock;
  private final long m_incrementalChecksum;
  private String m_executionName;
}
