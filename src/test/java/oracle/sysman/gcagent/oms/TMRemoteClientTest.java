package oracle.sysman.gcagent.oms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.agent.client.TMTargetInstanceProperty;
import oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.comm.streams.PacketSink;
import oracle.sysman.gcagent.comm.streams.PacketSource;
import oracle.sysman.gcagent.cxl.CxlTargetInstance;
import oracle.sysman.gcagent.cxl.GetTargetsRequest;
import oracle.sysman.gcagent.cxl.GetTargetsResponse;
import oracle.sysman.gcagent.cxl.TMExchangeExceptionMessage;
import oracle.sysman.gcagent.cxl.TMRequestEnvelope;
import oracle.sysman.gcagent.cxl.TMResponseEnvelope;
import oracle.sysman.gcagent.cxl.oms.TargetInstance;
import oracle.sysman.gcagent.cxl.streams.TMRequestEnvelopePacket;
import oracle.sysman.gcagent.cxl.streams.TMResponseEnvelopePacket;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The management server's client of the agent, made by the remote client factory for an agent URL, sends its
 * requests over HTTP to a plain stand-in agent on loopback, which answers the request envelopes from the targets it
 * holds, and the client reads the answers.
 */
class TMRemoteClientTest
{
  private HttpServer agent;
  private String url;
  private final List<TargetInstance> targets = new ArrayList<TargetInstance>();

  @BeforeEach
  void startAgent() throws Exception
  {
    TargetInstance host = new TargetInstance();
    host.setType("host");
    host.setName("h1.example.com");
    host.setDisplayName("h1");
    host.addProperty(new TMTargetInstanceProperty("OS", "Linux", false));
    targets.add(host);
    TargetInstance agentTarget = new TargetInstance();
    agentTarget.setType("oracle_emd");
    agentTarget.setName("h1.example.com:3872");
    targets.add(agentTarget);

    agent = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    agent.createContext("/emd/main", this::answer);
    agent.start();
    url = "http://127.0.0.1:" + agent.getAddress().getPort() + "/emd/main/";
    TMClientFactory.loadImplementation(TMClientFactory.Implementation.REMOTE_CLIENT);
  }

  @AfterEach
  void stopAgent()
  {
    agent.stop(0);
  }

  /** The stand-in agent: answers target requests from its targets; an unknown target is an exchange error. */
  private void answer(HttpExchange exchange) throws IOException
  {
    TMRequestEnvelope requests =
      new PacketSink(exchange.getRequestBody()).getNextPacket((byte) 0, TMRequestEnvelopePacket.class).getEnvelope();
    TMResponseEnvelope responses = new TMResponseEnvelope(requests);
    responses.setSender("h1.example.com:3872");
    for (TMMessage m : requests)
    {
      GetTargetsRequest request = (GetTargetsRequest) m;
      List<CxlTargetInstance> found = new ArrayList<CxlTargetInstance>();
      for (TargetInstance t : targets)
        if ((request.getTargetType() == null || request.getTargetType().equals(t.getType()))
            && (request.getTargetName() == null || request.getTargetName().equals(t.getName())))
          found.add(t);
      TMMessage response;
      if (found.isEmpty() && request.getTargetName() != null)
        response = new TMExchangeExceptionMessage(new NoSuchTargetException(request.getTargetType(), request.getTargetName()));
      else
      {
        GetTargetsResponse targetsResponse = new GetTargetsResponse();
        targetsResponse.setTargetInstances(found);
        response = targetsResponse;
      }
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
  void targetInstancesComeFromTheAgent() throws Exception
  {
    TMClient client = TMClientFactory.getTMClient(url);
    Collection<TMTargetInstance> all = client.getTargetInstances();
    assertEquals(2, all.size());

    TMTargetInstance host = client.getTargetInstance(TargetID.generateID("host", "h1.example.com"));
    assertEquals("h1", host.getDisplayName());
    assertEquals("Linux", host.getProperties().get(0).getValue());
    assertEquals("h1.example.com:3872", client.getAgentTarget().getName());
  }

  @Test
  void agentErrorIsThrownNamingTheAgent() throws Exception
  {
    TMClient client = TMClientFactory.getTMClient(url);
    NoSuchTargetException nstx = assertThrows(NoSuchTargetException.class,
                                              () -> client.getTargetInstance(TargetID.generateID("host", "h2")));
    assertEquals("h1.example.com:3872", nstx.getURL());
    assertTrue(nstx.getLocalizedMessage().contains("h2"), nstx.getLocalizedMessage());
  }
}
