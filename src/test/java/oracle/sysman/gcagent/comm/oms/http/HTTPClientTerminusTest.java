package oracle.sysman.gcagent.comm.oms.http;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.client.TMEnvironment;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.comm.protocol.TMClientProtocol;
import oracle.sysman.gcagent.comm.streams.PacketSink;
import oracle.sysman.gcagent.comm.streams.PacketSource;
import oracle.sysman.gcagent.cxl.PerformOperationRequest;
import oracle.sysman.gcagent.cxl.PerformOperationResponse;
import oracle.sysman.gcagent.cxl.TMRequestEnvelope;
import oracle.sysman.gcagent.cxl.TMResponseEnvelope;
import oracle.sysman.gcagent.cxl.streams.TMRequestEnvelopePacket;
import oracle.sysman.gcagent.cxl.streams.TMResponseEnvelopePacket;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The management server's client terminus posts a request envelope, as a packet streamed over HTTP, to a plain
 * stand-in agent on loopback, and reads the agent's response packet back.
 */
class HTTPClientTerminusTest
{
  private HttpServer agent;
  private String url;

  @BeforeEach
  void startAgent() throws IOException
  {
    agent = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    agent.createContext("/emd/main", this::answer);
    agent.start();
    url = "http://127.0.0.1:" + agent.getAddress().getPort() + "/emd/main/";
  }

  @AfterEach
  void stopAgent()
  {
    agent.stop(0);
  }

  /** The stand-in agent: runs each operation request as an echo of its command and arguments. */
  private void answer(HttpExchange exchange) throws IOException
  {
    TMRequestEnvelope requests =
      new PacketSink(exchange.getRequestBody()).getNextPacket((byte) 0, TMRequestEnvelopePacket.class).getEnvelope();
    TMResponseEnvelope responses = new TMResponseEnvelope(requests);
    responses.setSender("agent1:3872");
    for (TMMessage m : requests)
    {
      PerformOperationRequest request = (PerformOperationRequest) m;
      PerformOperationResponse response = new PerformOperationResponse();
      response.setOutput(exchange.getRequestHeaders().getFirst("Client-Type") + ": " + request.getCommand() + " "
                         + String.join(" ", request.getArguments()));
      response.setExitCode(0);
      response.setId(m.getId());
      responses.add(response);
    }
    exchange.getResponseHeaders().add("X-ORCL-EMCV", "13.5.0.0.0");
    exchange.getResponseHeaders().add("X-ORCL-EMSV", "13.5.0.0.0");
    exchange.getResponseHeaders().add("X-ORCL-EMOV", "12.1.0.4.0");
    exchange.sendResponseHeaders(200, 0);
    TMResponseEnvelopePacket packet = new TMResponseEnvelopePacket();
    packet.setEnvelope(responses);
    try (OutputStream os = exchange.getResponseBody())
    {
      new PacketSource(os).addPacket((byte) 0, packet);
    }
  }

  @Test
  void requestEnvelopeIsPostedAndAnswered() throws Exception
  {
    PerformOperationRequest request = new PerformOperationRequest();
    request.setId((byte) 2);
    request.setCommand("echo");
    request.setArguments(Arrays.asList("a", "b"));
    request.setEnvironment(new TMEnvironment());
    request.setTargetId(TargetID.generateID("host", "h1"));
    TMRequestEnvelope envelope = new TMRequestEnvelope();
    envelope.setSender("oms");
    envelope.add(request);

    HTTPClientTerminus terminus = new HTTPClientTerminus(url, null);
    terminus.connect();
    TMClientProtocolClient protocolClient = new TMClientProtocolClient(TMClientProtocol.getInstance());
    protocolClient.setTerminus(terminus);
    TMResponseEnvelope reply = (TMResponseEnvelope) terminus.getReplyFromMessage(protocolClient, envelope);
    terminus.disconnect();

    PerformOperationResponse response = reply.getSoleResponse(PerformOperationResponse.class);
    assertEquals("TMClient: echo a b", response.getOutput());
    assertEquals(2, response.getId());
    assertEquals("13.5.0.0.0", terminus.getAgentVersion());
    assertEquals("12.1.0.4.0", terminus.getProtocolVersion());
  }
}
