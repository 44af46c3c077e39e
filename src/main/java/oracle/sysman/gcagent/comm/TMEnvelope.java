package oracle.sysman.gcagent.comm;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Collection;

import oracle.sysman.emSDK.agent.comm.TMPriority;
import oracle.sysman.emSDK.agent.comm.exception.CommIOException;

/**
 * A set of messages sent together between client and agent, with the ids of both ends and the
 * times it was sent and received. It writes itself to and reads itself from a stream.
 */
public interface TMEnvelope extends Collection<TMMessage>
{
  String getId();

  void setId(String id);

  String getSender();

  void setSender(String sender);

  String getRecipient();

  void setRecipient(String recipient);

  TMPriority getPriority();

  void setPriority(TMPriority priority);

  Calendar getTimeSent();

  void setTimeSent(Calendar timeSent);

  Calendar getTimeReceived();

  void setTimeReceived(Calendar timeReceived);

  void marshal(OutputStream os) throws CommIOException;

  void unmarshal(InputStream is) throws CommIOException;
}
