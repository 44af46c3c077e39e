package oracle.sysman.gcagent.cxl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import agent.Agent;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.client.TMEnvironment;
import oracle.sysman.emSDK.agent.client.exception.ExchangeErrorMsgID;
import oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException;
import oracle.sysman.gcagent.comm.streams.PacketSink;
import oracle.sysman.gcagent.comm.streams.PacketSource;
import oracle.sysman.gcagent.cxl.streams.TMRequestEnvelopePacket;
import oracle.sysman.gcagent.cxl.streams.TMResponseEnvelopePacket;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The management server's request envelopes reach the stand-in agent on loopback, which reads
 * them and answers with response envelopes that the client parses.
 */
class AgentEnvelopeExchangeTest
{
  private Agent agent;

  @BeforeEach
  void startAgent() throws Exception
  {
    agent = Agent.start("-port", "0", "-host", "h1");
  }

  @AfterEach
  void stopAgent()
  {
    agent.stop();
  }

  private TMResponseEnvelope send(TargetID target) throws Exception
  {
    PerformOperationRequest request = new PerformOperationRequest();
    request.setId((byte)4);
    request.setCommand("echo");
    request.setArguments(Arrays.asList("a", null, "b"));
    TMEnvironment env = new TMEnvironment();
    env.put("LANG", "C");
    request.setEnvironment(env);
    request.setTargetId(target);
    TMRequestEnvelope envelope = new TMRequestEnvelope();
    envelope.setSender("oms");
    envelope.add(request);
    TMRequestEnvelopePacket packet = new TMRequestEnvelopePacket();
    packet.setEnvelope(envelope);

    HttpURLConnection c = (HttpURLConnection)new URL(agent.getURL()).openConnection();
    c.setDoOutput(true);
    c.setRequestMethod("POST");
    try (OutputStream os = c.getOutputStream())
    {
      new PacketSource(os).addPacket((byte)0, packet);
    }
    try (InputStream is = c.getInputStream())
    {
      return new PacketSink(is).getNextPacket((byte)0, TMResponseEnvelopePacket.class).getEnvelope();
    }
  }

  @Test
  void operationOutputComesBack() throws Exception
  {
    agent.setAnswer("echo", "a b C\u0007", 3);
    TMResponseEnvelope reply = send(TargetID.generateID("host", "h1"));
    PerformOperationResponse response = reply.getSoleResponse(PerformOperationResponse.class);
    assertEquals("a b C\u0007", response.getOutput());
    assertEquals(3, response.getExitCode());
    assertEquals(4, response.getId());
    assertEquals("oms", reply.getRecipient());
  }

  @Test
  void agentExceptionIsThrownWithItsCodeAndAgent() throws Exception
  {
    TMResponseEnvelope reply = send(TargetID.generateID("oracle_db", "db1"));
    NoSuchTargetException x = assertThrows(NoSuchTargetException.class,
                                           () -> reply.getSoleResponse(PerformOperationResponse.class));
    assertEquals(ExchangeErrorMsgID.Code.NO_TARGET, x.getCode(ExchangeErrorMsgID.Code.class));
    assertEquals("db1", x.getTargetName());
    assertEquals(agent.getName(), x.getURL());
  }
}
