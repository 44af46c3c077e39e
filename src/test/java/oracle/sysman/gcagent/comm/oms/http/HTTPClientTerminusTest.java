/*
 * Starts an agent on loopback for each test and wraps one perform-operation request in an
 * envelope. It sends the envelope through HTTPClientTerminus, using a protocol client bound to
 * that terminus, and reads the reply. The test checks the echoed output and the request id. It
 * also checks the note the agent records about the request, and the agent and protocol versions
 * the terminus learned from the exchange.
 */
package oracle.sysman.gcagent.comm.oms.http;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.util.Arrays;

import agent.Agent;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.client.TMEnvironment;
import oracle.sysman.gcagent.comm.protocol.TMClientProtocol;
import oracle.sysman.gcagent.cxl.PerformOperationRequest;
import oracle.sysman.gcagent.cxl.PerformOperationResponse;
import oracle.sysman.gcagent.cxl.TMRequestEnvelope;
import oracle.sysman.gcagent.cxl.TMResponseEnvelope;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The management server's client terminus posts a request envelope, as a packet streamed over HTTP, to the stand-in
 * agent on loopback, and reads the agent's response packet back.
 */
class HTTPClientTerminusTest
{
  private Agent agent;

  @BeforeEach
  void startAgent() throws IOException
  {
    // Port 0 lets the system choose a free port; getURL then gives the actual address.
    agent = Agent.start("-port", "0", "-host", "h1");
  }

  @AfterEach
  void stopAgent()
  {
    // The agent is stopped after each test, so the next test starts a new one.
    agent.stop();
  }

  @Test
  void requestEnvelopeIsPostedAndAnswered() throws Exception
  {
    PerformOperationRequest request = new PerformOperationRequest();
    // The response must carry this same id back, which ties the reply to this request.
    request.setId((byte) 2);
    request.setCommand("echo");
    request.setArguments(Arrays.asList("a", "b"));
    request.setEnvironment(new TMEnvironment());
    request.setTargetId(TargetID.generateID("host", "h1"));
    TMRequestEnvelope envelope = new TMRequestEnvelope();
    envelope.setSender("oms");
    envelope.add(request);

    HTTPClientTerminus terminus = new HTTPClientTerminus(agent.getURL(), null);
    terminus.connect();
    TMClientProtocolClient protocolClient = new TMClientProtocolClient(TMClientProtocol.getInstance());
    // The protocol client has to know its terminus before getReplyFromMessage is called with it.
    protocolClient.setTerminus(terminus);
    TMResponseEnvelope reply = (TMResponseEnvelope) terminus.getReplyFromMessage(protocolClient, envelope);
    terminus.disconnect();

    PerformOperationResponse response = reply.getSoleResponse(PerformOperationResponse.class);
    assertEquals("echo a b", response.getOutput());
    // The agent's first note records the request kind and the Client-Type header it received.
    assertEquals("request envelope, Client-Type TMClient", agent.getNotes().get(0));
    assertEquals(2, response.getId());
    assertEquals("13.5.0.0.0", terminus.getAgentVersion());
    assertEquals("12.1.0.4.0", terminus.getProtocolVersion());
  }
}
