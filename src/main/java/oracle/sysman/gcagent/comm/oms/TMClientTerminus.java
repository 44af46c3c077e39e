/*
 * Declares exchange operations that extend the SDK interface of the same simple name.
 * Request/reply exchanges, one-way sends and reply reads each take the ProtocolClient to use,
 * while the stream, packet source and packet sink accessors expose the underlying channel.
 */
package oracle.sysman.gcagent.comm.oms;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.gcagent.comm.ProtocolException;
import oracle.sysman.gcagent.comm.TMEnvelope;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.comm.streams.PacketSink;
import oracle.sysman.gcagent.comm.streams.PacketSource;

public interface TMClientTerminus extends oracle.sysman.emSDK.agent.comm.TMClientTerminus
{
  /**
   * Message overload of the exchange; unlike the envelope overload, it may also throw
   * TMExchangeException.
   */
  public abstract TMMessage getReplyFromMessage(ProtocolClient protocolClient, TMMessage message) throws TMExchangeException, ProtocolException, TMCommException;

  public abstract TMEnvelope getReplyFromMessage(ProtocolClient protocolClient, TMEnvelope envelope) throws ProtocolException, TMCommException;

  /**
   * Returns no reply; receiveReply is the separate call that yields one as an envelope.
   */
  public abstract void sendMessage(ProtocolClient protocolClient, TMEnvelope envelope) throws ProtocolException, TMCommException;

  public abstract PacketSource getPacketSource() throws IOException;

  public abstract OutputStream getOutputStream() throws IOException;

  public abstract void stop() throws IOException;

  public abstract TMEnvelope receiveReply(ProtocolClient protocolClient) throws ProtocolException, TMCommException;

  public abstract PacketSink getPacketSink() throws IOException;

  public abstract InputStream getInputStream() throws IOException;

  /**
   * Typed as Object, so each implementation chooses the identifier's type.
   */
  public abstract Object getNextExecutionId();
}
