package oracle.sysman.gcagent.comm.streams;

import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;

/**
 * Times the reads and writes of packet streams: each read or write of a packet is an event that
 * records its message id, size, duration and whether it failed, logged at debug level when it
 * ends. While debug logging is off no events are made (start returns null).
 */
public final class PacketIOTracker
{
  private PacketIOTracker()
  {
  }

  public static final class IOEvent
  {
    IOEvent(boolean write, byte messageId)
    {
      m_write = write;
      m_messageId = messageId;
    }

    public void setBytes(int bytes)
    {
      m_bytes = bytes;
    }

    public void setFailure()
    {
      m_failed = true;
    }

    @Override
    public String toString()
    {
      return (m_write ? "write" : "read") + "[messageId=" + m_messageId + ", bytes=" + m_bytes + ", ms="
        + (m_end - m_start) / 1000000L + (m_failed ? ", FAILED" : "") + "]";
    }

    private final boolean m_write;
    private final byte m_messageId;
    private final long m_start = System.nanoTime();
    private long m_end;
    private int m_bytes;
    private boolean m_failed;
  }

  public static IOEvent startWrite(byte messageId)
  {
    return s_log.isDebugEnabled() ? new IOEvent(true, messageId) : null;
  }

  public static void endWrite(IOEvent event)
  {
    end(event);
  }

  public static IOEvent startRead(byte messageId)
  {
    return s_log.isDebugEnabled() ? new IOEvent(false, messageId) : null;
  }

  public static void endRead(IOEvent event)
  {
    end(event);
  }

  private static void end(IOEvent event)
  {
    if (event == null)
      return;
    event.m_end = System.nanoTime();
    s_log.debug(event.toString());
  }

  private static final Logger s_log = LoggerFactory.getLogger(PacketIOTracker.class);
}
