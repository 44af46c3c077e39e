// Stand-in for the management agent: serves the remote agent client's request envelopes over HTTP on loopback at /emd/main, keeps the targets it is handed and notes them, their properties and the operations it is asked to run, with the user they are to run as.
package agent;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.auth.TMAuthScheme;
import oracle.sysman.emSDK.agent.auth.TMNativeAgentAuthScheme;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.client.TMTargetInstanceProperty;
import oracle.sysman.emSDK.agent.client.TMVersion;
import oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.comm.streams.PacketSink;
import oracle.sysman.gcagent.comm.streams.PacketSource;
import oracle.sysman.gcagent.cxl.AddTargetsRequest;
import oracle.sysman.gcagent.cxl.AddTargetsResponse;
import oracle.sysman.gcagent.cxl.CxlTargetInstance;
import oracle.sysman.gcagent.cxl.GetTargetsRequest;
import oracle.sysman.gcagent.cxl.GetTargetsResponse;
import oracle.sysman.gcagent.cxl.PerformOperationRequest;
import oracle.sysman.gcagent.cxl.PerformOperationResponse;
import oracle.sysman.gcagent.cxl.TMExchangeExceptionMessage;
import oracle.sysman.gcagent.cxl.TMRequestEnvelope;
import oracle.sysman.gcagent.cxl.TMResponseEnvelope;
import oracle.sysman.gcagent.cxl.agent.TargetInstance;
import oracle.sysman.gcagent.cxl.streams.TMRequestEnvelopePacket;
import oracle.sysman.gcagent.cxl.streams.TMResponseEnvelopePacket;

/**
 * Arguments (all optional): -port 3872 -host 127.0.0.1 (the agent's host target; the agent target
 * is host:port) -version 13.5.0.0.0 (the agent's version). It answers the requests that the
 * management server's jobs send: targets added (kept, a target of the same type and name
 * replaced), the targets it holds, and operations on its host or a target it holds, which it does
 * not run: it answers each with its command line (environment, command and arguments) as output and
 * exit code 0, or with what a caller set for its command (setAnswer). It notes each request envelope
 * with its Client-Type header. main keeps serving until the process ends.
 */
public class Agent
{
  private final Map<String, TargetInstance> targets = Collections.synchronizedMap(new LinkedHashMap<String, TargetInstance>());
  private final List<String> notes = Collections.synchronizedList(new ArrayList<String>());
  private final Map<String, Map.Entry<String, Integer>> answers = Collections.synchronizedMap(new HashMap<String, Map.Entry<String, Integer>>());
  private final String name;
  private final String version;
  private final HttpServer server;

  private Agent(Map<String, String> o) throws IOException
  {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(o.get("-port"))), 0);
    name = o.get("-host") + ":" + server.getAddress().getPort();
    version = o.get("-version");
    keep(target("host", o.get("-host")));
    keep(target("oracle_emd", name));
    server.createContext("/emd/main", this::answer);
  }

  private static TargetInstance target(String type, String name)
  {
    TargetInstance t = new TargetInstance();
    t.setType(type);
    t.setName(name);
    return t;
  }

  private void keep(TargetInstance t)
  {
    targets.put(t.getType() + "/" + t.getName(), t);
  }

  private void note(String line)
  {
    notes.add(line);
    System.out.println(line);
  }

  /** The agent's name (host:port), which it signs its answers with. */
  public String getName()
  {
    return name;
  }

  /** The agent's URL, as targets name it (EMD_URL). */
  public String getURL()
  {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/emd/main/";
  }

  /** What the agent was handed, one line each, as it printed them. */
  public List<String> getNotes()
  {
    return new ArrayList<String>(notes);
  }

  /** Has operations that run the given command answer with this output and exit code. */
  public void setAnswer(String command, String output, int exitCode)
  {
    answers.put(command, Map.entry(output, exitCode));
  }

  public void stop()
  {
    server.stop(0);
  }

  private void answer(HttpExchange exchange) throws IOException
  {
    TMRequestEnvelope requests =
      new PacketSink(exchange.getRequestBody()).getNextPacket((byte) 0, TMRequestEnvelopePacket.class).getEnvelope();
    TMResponseEnvelope responses = new TMResponseEnvelope(requests);
    responses.setSender(name);
    note("request envelope, Client-Type " + exchange.getRequestHeaders().getFirst("Client-Type"));
    for (TMMessage m : requests)
    {
      TMMessage response = respond(m);
      response.setId(m.getId());
      responses.add(response);
    }
    exchange.getResponseHeaders().add("X-ORCL-EMCV", version);
    exchange.getResponseHeaders().add("X-ORCL-EMSV", version);
    exchange.getResponseHeaders().add("X-ORCL-EMOV", TMVersion.print(TMVersion.getLatest()));
    exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, 0);
    TMResponseEnvelopePacket packet = new TMResponseEnvelopePacket();
    packet.setEnvelope(responses);
    try (OutputStream os = exchange.getResponseBody())
    {
      new PacketSource(os).addPacket((byte) 0, packet);
    }
  }

  private TMMessage respond(TMMessage m)
  {
    if (m instanceof AddTargetsRequest)
    {
      for (CxlTargetInstance added : ((AddTargetsRequest) m).getTargetInstances())
      {
        TargetInstance t = (TargetInstance) added;
        Map<String, String> properties = new LinkedHashMap<String, String>();
        for (TMTargetInstanceProperty p : t.getProperties())
          properties.put(p.getName(), p.isEncrypted() ? "(encrypted)" : p.getValue());
        keep(t);
        note("target added: " + t.getType() + " " + t.getName() + " " + properties);
      }
      return new AddTargetsResponse();
    }
    if (m instanceof GetTargetsRequest)
    {
      GetTargetsRequest request = (GetTargetsRequest) m;
      List<TargetInstance> found = new ArrayList<TargetInstance>();
      synchronized (targets)
      {
        for (TargetInstance t : targets.values())
          if ((request.getTargetType() == null || request.getTargetType().equals(t.getType()))
              && (request.getTargetName() == null || request.getTargetName().equals(t.getName())))
            found.add(t);
      }
      if (found.isEmpty() && request.getTargetName() != null)
        return new TMExchangeExceptionMessage(new NoSuchTargetException(request.getTargetType(), request.getTargetName()));
      GetTargetsResponse response = new GetTargetsResponse();
      response.setTargetInstances(found);
      return response;
    }
    if (m instanceof PerformOperationRequest)
    {
      PerformOperationRequest request = (PerformOperationRequest) m;
      TargetID on = request.getTargetId();
      if (on != null && !targets.containsKey(on.getTypeName() + "/" + on.getName()))
        return new TMExchangeExceptionMessage(new NoSuchTargetException(on));
      TMAuthScheme auth = request.getAuthScheme();
      String user = auth instanceof TMNativeAgentAuthScheme ? ((TMNativeAgentAuthScheme) auth).getUsername()
                    : auth == null ? "the agent's user" : String.valueOf(auth.getType());
      StringBuilder command = new StringBuilder();
      if (request.getEnvironment() != null)
        for (Map.Entry<String, String> e : request.getEnvironment().entrySet())
          command.append(e.getKey()).append('=').append(e.getValue()).append(' ');
      command.append(request.getCommand());
      for (String argument : request.getArguments())
        command.append(' ').append(argument);
      note("operation on " + (on == null ? "the host" : on) + " as " + user + ": " + command);
      PerformOperationResponse response = new PerformOperationResponse();
      Map.Entry<String, Integer> set = answers.get(request.getCommand());
      response.setOutput(set == null ? command.toString() : set.getKey());
      response.setExitCode(set == null ? 0 : set.getValue());
      return response;
    }
    note("not answered: " + m.getClass().getSimpleName());
    return new TMExchangeExceptionMessage(new TMExchangeException("the agent does not answer " + m.getClass().getSimpleName()));
  }

  /** Starts the agent with the arguments of main; -port 0 takes a free port. */
  public static Agent start(String... args) throws IOException
  {
    Map<String, String> o = new HashMap<String, String>();
    o.put("-port", "3872");
    o.put("-host", "127.0.0.1");
    o.put("-version", "13.5.0.0.0");
    for (int i = 0; i + 1 < args.length; i += 2)
      o.put(args[i], args[i + 1]);
    Agent agent = new Agent(o);
    agent.server.start();
    return agent;
  }

  public static void main(String[] args) throws Exception
  {
    Agent agent = start(args);
    System.out.println("Serving " + agent.getURL());
    Thread.currentThread().join();
  }
}
