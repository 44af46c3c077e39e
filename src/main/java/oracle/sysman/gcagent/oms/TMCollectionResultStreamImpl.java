package oracle.sysman.gcagent.oms;

import java.io.IOException;
import java.util.LinkedList;

import oracle.sysman.emSDK.agent.client.TMCollectionResult;
import oracle.sysman.emSDK.agent.client.TMCollectionResultStream;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.gcagent.comm.oms.TMClientTerminus;
import oracle.sysman.gcagent.common.HardcodedMessage;
import oracle.sysman.gcagent.cxl.GetMetricDataResponse;
import oracle.sysman.gcagent.cxl.GetStreamedMetricDataResponse;
import oracle.sysman.gcagent.cxl.streams.MetricDataAttachment;
import oracle.sysman.gcagent.cxl.streams.TMResponsePacket;

/**
 * A background thread reads packets from the attachment into m_packets, and getNext hands them out
 * in arrival order.
 */
public class TMCollectionResultStreamImpl implements TMCollectionResultStream
{
  class PacketPump implements Runnable
  {

    public void run()
    {
      while (!isStopped())
      {
        try
        {
          TMResponsePacket<GetMetricDataResponse> packet = m_attachment.readPacket();

          // a null packet ends the stream; it is still queued so a waiting
          // reader receives it.
          if (packet == null)
          {
            stopPumping();
          }

          synchronized (m_packets)
          {
            m_packets.addLast(packet);
            m_packets.notifyAll();
          }
        }
        catch (IOException x)
        {
          // No packet is queued on an error; the error is kept for getNext, unless close() stopped
          // the pump first. The notifyAll after the loop releases any waiting reader.
          s_log.error("error reading packets: " + x.getMessage());
          if (!isStopped())
            m_readError = x;
          stopPumping();
        }
      }

      // in case someone is waiting, they won't be forever.
      synchronized (m_packets)
      {
        m_packets.notifyAll();
      }
    }

    /**
     * getNext calls this while holding m_packets, so the pump's own lock must never be held while
     * taking m_packets.
     */
    public synchronized boolean isStopped()
    {
      return m_stopped;
    }

    public synchronized void stopPumping()
    {
      m_stopped = true;
    }

    private boolean          m_stopped = false;
  }

  private TMClientTerminus          m_terminus;
  private MetricDataAttachment m_attachment;
  private PacketPump                m_packetPump;
  // the read error that ended the stream before its end marker; set before the pump stops
  private IOException               m_readError;

  // packets read from the attachment, waiting to be handed out by getNext()
  private final LinkedList<TMResponsePacket<GetMetricDataResponse>> m_packets = new LinkedList<TMResponsePacket<GetMetricDataResponse>>();

  private static final Logger s_log = LoggerFactory.getLogger(TMCollectionResultStreamImpl.class);

  // =============================
  // TMCollectionResultStream impl
  // =============================

  /*
   * (non-Javadoc)
   * @see oracle.sysman.emSDK.agent.client.TMCollectionResultStream#peekNext()
   */
  public boolean peekNext()
  {
    synchronized (m_packets)
    {
      return !m_packets.isEmpty();
    }
  }

  /*
   * (non-Javadoc)
   * @see oracle.sysman.emSDK.agent.client.TMCollectionResultStream#getNext()
   */
  public TMCollectionResult getNext() throws TMExchangeException
  {
    // Once stopped and drained, this returns null without waiting, unless a read error ended it.
    if (m_packetPump.isStopped() && !peekNext() && m_readError == null)
      return null;

    synchronized (m_packets)
    {
      while (m_packets.isEmpty() && !m_packetPump.isStopped())
        try
        {
          // After an interrupt the interrupt status is kept and no further wait is made.
          m_packets.wait();
        }
        catch (InterruptedException x)
        {
          s_log.error("interrupted waiting for response: " + x.getMessage());
          Thread.currentThread().interrupt();
          return null;
        }

      // The queue can still be empty here only when the pump has stopped; a read error is thrown
      // once the packets read before it are handed out, so cut-off data is not taken as complete.
      if (m_packets.isEmpty())
      {
        if (m_readError != null)
          throw new TMExchangeException(new HardcodedMessage("error reading packets: " + m_readError.getMessage()), m_readError);
        return null;
      }

      TMResponsePacket<GetMetricDataResponse> packet = m_packets.removeFirst();
      // The queued null end marker yields null, the same as a drained stream.
      return packet == null ? null : packet.getResponse().getCollectionResult();
    }
  }

  /*
   * (non-Javadoc)
   * @see oracle.sysman.emSDK.agent.client.TMCollectionResultStream#close()
   */
  public void close()
  {
    // The pump checks the flag only between reads, so a read already in progress completes first.
    m_packetPump.stopPumping();
    try
    {
      m_terminus.disconnect();
    }
    catch (TMCommException x)
    {
      s_log.error("unable to close the stream: " + x.getMessage());
    }
  }

  // =======================
  // Package level
  // =======================

  TMCollectionResultStreamImpl(GetStreamedMetricDataResponse response, TMClientTerminus terminus)
  throws IOException
  {
    m_terminus = terminus;

    // The attachment must be bound to the terminus's packet sink before it is fetched. The cast
    // assumes a MetricDataAttachment.
    response.prepareAttachment(terminus.getPacketSink());
    m_attachment = (MetricDataAttachment) response.getAttachment();

    m_packetPump = new PacketPump();
    // The pump starts last because run reads m_attachment, which must already be set.
    new Thread(m_packetPump).start();
  }
}
