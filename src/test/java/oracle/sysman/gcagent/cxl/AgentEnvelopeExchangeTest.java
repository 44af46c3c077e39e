package oracle.sysman.gcagent.cxl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Arrays;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.client.TMEnvironment;
import oracle.sysman.emSDK.agent.client.exception.ExchangeErrorMsgID;
import oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException;
import oracle.sysman.emSDK.agent.comm.exception.CommIOException;
import oracle.sysman.gcagent.comm.TMMessage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The management server's request envelopes reach a plain stand-in agent on loopback, which reads
 * them and answers with response envelopes that the client parses.
 */
class AgentEnvelopeExchangeTest
{
  private HttpServer agent;
  private String url;

  @BeforeEach
  void startAgent() throws Exception
  {
    agent = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    agent.createContext("/emd/main", this::answer);
    agent.start();
    url = "http://127.0.0.1:" + agent.getAddress().getPort() + "/emd/main";
  }

  /** The stand-in agent: reads the request envelope and answers each request. */
  private void answer(HttpExchange exchange) throws IOException
  {
    try
    {
      TMRequestEnvelope requests = new TMRequestEnvelope();
      requests.unmarshal(exchange.getRequestBody());
      TMResponseEnvelope responses = new TMResponseEnvelope(requests);
      responses.setSender("agent1:3872");
      for (TMMessage m : requests)
      {
        PerformOperationRequest request = (PerformOperationRequest)m;
        TMMessage answer;
        if ("host".equals(request.getTargetId().getTypeName()))
        {
          PerformOperationResponse response = new PerformOperationResponse();
          response.setOutput(request.getCommand() + " " + String.join(" ", request.getArguments())
                             + " " + request.getEnvironment().get("LANG") + "\u0007");
          response.setExitCode(3);
          answer = response;
        }
        else
          answer = new TMExchangeExceptionMessage(new NoSuchTargetException(request.getTargetId()));
        answer.setId(m.getId());
        responses.add(answer);
      }
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      responses.marshal(body);
      exchange.sendResponseHeaders(200, body.size());
      try (OutputStream os = exchange.getResponseBody())
      {
        body.writeTo(os);
      }
    }
    catch (CommIOException x)
    {
      throw new IOException(x);
    }
  }

  @AfterEach
  void stopAgent()
  {
    agent.stop(0);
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

    HttpURLConnection c = (HttpURLConnection)new URL(url).openConnection();
    c.setDoOutput(true);
    c.setRequestMethod("POST");
    try (OutputStream os = c.getOutputStream())
    {
      envelope.marshal(os);
    }
    TMResponseEnvelope reply = new TMResponseEnvelope();
    try (InputStream is = c.getInputStream())
    {
      reply.unmarshal(is);
    }
    return reply;
  }

  @Test
  void operationOutputComesBack() throws Exception
  {
    TMResponseEnvelope reply = send(TargetID.generateID("host", "h1"));
    PerformOperationResponse response = reply.getSoleResponse(PerformOperationResponse.class);
    assertEquals("echo a b C\u0007", response.getOutput());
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
    assertEquals("agent1:3872", x.getURL());
  }
}
