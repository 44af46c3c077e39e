/*
 * Records where an interrupted file upload should resume: the file name, the block size, the index
 * of the next block to send and the checksum so far. All four values are fixed at construction.
 * getStartingByte derives the resume offset from the block size and block index. The
 * asynchronous-handle methods carry no data: they return null for the exception, expiry, execution
 * id and execution name, ignore an expiry length, and report the upload as abortable.
 */
package oracle.sysman.gcagent.oms;

import java.util.Calendar;

import oracle.sysman.emSDK.agent.client.TMAsynchronousTaskHandle;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.client.TMIncompletePutFile;

public class ResumablePutFileHandle implements TMAsynchronousTaskHandle, TMIncompletePutFile
{
  private final String m_fileName;
  private final int m_blockSize;
  private final int m_nextBlock;
  private final long m_incrementalChecksum;

  public ResumablePutFileHandle(String fileName, int blockSize, int nextBlock, long incrementalChecksum)
  {
    m_fileName = fileName;
    m_blockSize = blockSize;
    m_nextBlock = nextBlock;
    m_incrementalChecksum = incrementalChecksum;
  }  
  
  // =============================
  //  TMAsynchronousTaskHandle impl
  // =============================

  /*
   * @see oracle.sysman.emSDK.agent.client.TMAsynchronousTaskHandle#getException()
   */
  public TMExchangeException getException()
  {
    // No error is tracked, so callers always see null.
    return null;
  }

  public Calendar getExpiry()
  {
    return null;
  }

  public void setExpiryLength(int expiry)
  {
     // not implemented. 
  }

  // ==========================
  // TMIncompletePutFile impl
  // ==========================
  
  public long getIncrementalChecksum()
  {
    return m_incrementalChecksum;
  }

  public Object getExecutionId()
  {
    return null;
  }

  public Object getExecutionName()
  {
    return null;
  }

  public String getFileName()
  {
    return m_fileName;
  }

  public boolean isAbortable()
  {
    return true;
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
    // The cast widens to long before multiplying, so the int product cannot overflow. For example,
    // a block size of 65536 and a next block of 40000 give 2,621,440,000, which is beyond the int
    // maximum of 2,147,483,647.
    return (long) m_blockSize * m_nextBlock;
  }
}
