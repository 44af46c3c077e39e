package oracle.sysman.gcagent.jobs;

import oracle.sysman.gcagent.common.streams.StreamUtils;
import oracle.sysman.gcagent.common.streams.Packet;

/**
 * The packet that ends the output of an operation the agent ran: the operation's exit code.
 */
public class JobTaskExitPacket implements Packet
{
  public int getExitCode()
  {
    return m_exitCode;
  }

  public void setExitCode(int exitCode)
  {
    m_exitCode = exitCode;
  }

  public byte[] marshal()
  {
    return StreamUtils.intToBytes(m_exitCode);
  }

  public void unmarshal(byte[] payload)
  {
    m_exitCode = StreamUtils.bytesToInt(payload);
  }

  private int m_exitCode;
}
