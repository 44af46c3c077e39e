/*
 * Each test serves a small service from the JDK HttpServer on a free loopback port and drives
 * WSTestModel through ConsoleStart, either by opening a page and reading its beans or through the
 * command-line run. handle answers a GET with the WSDL that wsdl builds for the same address, and
 * a POST by parsing the SOAP request and replying with the sum or a Client fault; request builds
 * an envelope as a user would type it. Console and servers are stopped in finally blocks, and
 * system properties a test sets are cleared there so later tests see the defaults.
 */
package oracle.sysman.emas.model.wsmgt;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import javax.management.remote.JMXConnectorServer;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPMessage;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.util.jdk.Base64;
import oracle.sysman.emas.view.wsmgt.BodyPartView;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The web service test page opened as the console opens it: it reads the WSDL of a small service served on
 * loopback, takes the request the user typed, calls the operation over SOAP
 * and shows the reply; a fault is reported as a failed test with its text; an asynchronous test's request
 * carries the console's reply address for the service's callback.
 */
class WSTestModelTest
{
  /**
   * Namespace shared by the schema, the typed envelope and the reply element; text looks children
   * up in it, so elements in another namespace read as missing.
   */
  private static final String NS = "urn:calc";

  /**
   * Builds a document-literal WSDL with one operation "add" taking ints a and b; the address
   * becomes the port location, so the served WSDL points back at the same server.
   */
  private static String wsdl(String address)
  {
    return "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/'"
      + " xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:tns='" + NS + "' targetNamespace='" + NS + "'>"
      + "<types><xsd:schema targetNamespace='" + NS + "' elementFormDefault='qualified'>"
      + "<xsd:element name='add'><xsd:complexType><xsd:sequence><xsd:element name='a' type='xsd:int'/>"
      + "<xsd:element name='b' type='xsd:int'/></xsd:sequence></xsd:complexType></xsd:element>"
      + "<xsd:element name='addResponse' type='xsd:int'/></xsd:schema></types>"
      + "<message name='addIn'><part name='parameters' element='tns:add'/></message>"
      + "<message name='addOut'><part name='parameters' element='tns:addResponse'/></message>"
      + "<portType name='Calc'><operation name='add'><input message='tns:addIn'/><output message='tns:addOut'/></operation></portType>"
      + "<binding name='CalcBinding' type='tns:Calc'><soap:binding style='document' transport='http://schemas.xmlsoap.org/soap/http'/>"
      + "<operation name='add'><soap:operation soapAction='urn:calc:add'/><input><soap:body use='literal'/></input>"
      + "<output><soap:body use='literal'/></output></operation></binding>"
      + "<service name='CalcService'><port name='CalcPort' binding='tns:CalcBinding'><soap:address location='" + address + "'/></port></service>"
      + "</definitions>";
  }

  /** The service: adds a and b of the request, or answers a fault when one is missing. */
  private static void handle(HttpExchange ex, String address) throws java.io.IOException
  {
    byte[] out;
    int status = 200;
    String type = "text/xml; charset=utf-8";
    try
    {
      if ("GET".equals(ex.getRequestMethod()))
      {
        out = wsdl(address).getBytes(StandardCharsets.UTF_8);
      }
      else
      {
        // The client must send the binding's soapAction, in quotes.
        assertEquals("\"urn:calc:add\"", ex.getRequestHeaders().getFirst("SOAPAction"));
        SOAPMessage req;
        try (InputStream in = ex.getRequestBody())
        {
          req = MessageFactory.newInstance().createMessage(null, in);
        }
        // The first body child is read as the operation element.
        SOAPElement add = (SOAPElement) req.getSOAPBody().getChildElements().next();
        SOAPMessage reply = MessageFactory.newInstance().createMessage();
        SOAPBody body = reply.getSOAPBody();
        String a = text(add, "a");
        String b = text(add, "b");
        // A missing or empty a or b gives a SOAP Client fault with status 500; for example, a
        // request with only a=2 yields "a and b are required".
        if (a == null || b == null || a.isEmpty() || b.isEmpty())
        {
          body.addFault(new javax.xml.namespace.QName("http://schemas.xmlsoap.org/soap/envelope/", "Client"),
                        "a and b are required");
          status = 500;
        }
        else
        {
          // For a=2 and b=40 this writes addResponse with text 42, which the test finds by
          // ">42</".
          body.addChildElement("addResponse", "c", NS).addTextNode(
            String.valueOf(Integer.parseInt(a) + Integer.parseInt(b)));
        }
        java.io.ByteArrayOutputStream bout = new java.io.ByteArrayOutputStream();
        reply.writeTo(bout);
        out = bout.toByteArray();
      }
    }
    catch (Exception e)
    {
      // Other failures, such as a non-integer value that parseInt rejects, go back as plain text
      // with status 400 so the caller sees the exception text.
      out = e.toString().getBytes(StandardCharsets.UTF_8);
      status = 400;
      type = "text/plain";
    }
    ex.getResponseHeaders().set("Content-Type", type);
    // The exact byte length is sent, so the whole body is built before the headers go out.
    ex.sendResponseHeaders(status, out.length);
    try (OutputStream os = ex.getResponseBody())
    {
      os.write(out);
    }
  }

  private static String text(SOAPElement parent, String name)
  {
    // Looks the child up by qualified name in NS and returns null when it is absent, which handle
    // treats like an empty value.
    java.util.Iterator<?> it = parent.getChildElements(new javax.xml.namespace.QName(NS, name));
    return it.hasNext() ? ((SOAPElement) it.next()).getValue() : null;
  }

  /**
   * Wraps the given argument elements in an add envelope, with prefix ns0 bound to NS.
   */
  private static String request(String args)
  {
    return "<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/'><soapenv:Body>"
      + "<ns0:add xmlns:ns0='" + NS + "'>" + args + "</ns0:add></soapenv:Body></soapenv:Envelope>";
  }

  @Test
  void testsTheOperationOfAServiceFromItsWsdl() throws Exception
  {
    // The port is known only after binding, so the address, and with it the WSDL, is built
    // afterwards.
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    final String address = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
      + server.getAddress().getPort() + "/calc";
    server.createContext("/calc", ex -> handle(ex, address));
    server.start();
    // Started after the service, so the page can fetch the WSDL right away.
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      // The page's beans are looked up by their managed-bean names.
      Map<String, Object> beans = console.openPage("/as-wsmgt-wstest", null, null);
      WSTestModel model = (WSTestModel) beans.get("emas_model_wsmgt_wstestmodel");
      // Setting the URL loads and parses the WSDL; a failure shows as isValidWSDL false, with the
      // error in the assertion message.
      model.setInputWSDLURL(address + "?wsdl");
      assertTrue(model.isValidWSDL(), String.valueOf(model.getWsdlError()));
      PortName port = model.getSelectedServiceName().getSelectedPortName();
      assertEquals("CalcPort", port.getPortName());
      assertEquals("add", port.getSelectedOperationInfo().getOperationNameStr());

      // the values entered in the request tree, whose nodes the WSDL's schema gives
      port.setEnumValue("parameters/0", "2");
      port.setEnumValue("parameters/1", "40");
      // Runs the action as the page would, so the request is built from the tree values 2 and 40
      // and the service answers 42.
      console.runAction("emas_model_wsmgt_wstestmodel.invokeOperation");
      assertTrue(model.isTestStatus());
      assertTrue(port.getResponse().contains(">42</"), port.getResponse());

      // the request typed as XML
      model.setInputRequest(request("<ns0:a>2</ns0:a>"));
      console.runAction("emas_model_wsmgt_wstestmodel.invokeOperation");
      // The typed request lacks b, so the service faults and the model marks the test failed and
      // records the fault string.
      assertFalse(model.isTestStatus());
      assertTrue(port.isFault());
      assertEquals("a and b are required", port.getFaultStr());
    }
    finally
    {
      console.stop();
      server.stop(0);
    }
  }

  @Test
  void asyncTestRequestCarriesItsReplyAddress() throws Exception
  {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    final String address = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
      + server.getAddress().getPort() + "/calc";
    // the operation without its output: a one-way request whose reply the service posts to the reply address
    final String oneWay = wsdl(address).replace("<output message='tns:addOut'/>", "").replace("<output><soap:body use='literal'/></output>", "");
    // Collects the ReplyTo header text of each POST, or null when a request has none.
    final java.util.List<String> replyTo = new java.util.ArrayList<String>();
    server.createContext("/calc", ex -> {
      byte[] out = new byte[0];
      if ("GET".equals(ex.getRequestMethod()))
        out = oneWay.getBytes(StandardCharsets.UTF_8);
      else
        try (InputStream in = ex.getRequestBody())
        {
          // Reads the WS-Addressing ReplyTo header element from the SOAP header.
          java.util.Iterator<?> h = MessageFactory.newInstance().createMessage(null, in).getSOAPHeader()
            .getChildElements(new javax.xml.namespace.QName("http://www.w3.org/2005/08/addressing", "ReplyTo"));
          replyTo.add(h.hasNext() ? ((SOAPElement) h.next()).getTextContent() : null);
        }
        catch (javax.xml.soap.SOAPException e)
        {
          throw new java.io.IOException(e);
        }
      // A POST gets 202 with no body (length -1), the usual answer to a one-way request; a GET
      // gets the WSDL with 200.
      ex.sendResponseHeaders(out.length == 0 ? 202 : 200, out.length == 0 ? -1 : out.length);
      try (OutputStream os = ex.getResponseBody())
      {
        os.write(out);
      }
    });
    server.start();
    // Console host and port the reply address is built from, matched below against the reply-to
    // prefix.
    System.setProperty("oracle.sysman.emSDK.svlt.ConsoleServerHost", "127.0.0.1");
    System.setProperty("oracle.sysman.emSDK.svlt.ConsoleServerPort", "7788");
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      Map<String, Object> beans = console.openPage("/as-wsmgt-wstest", null, null);
      WSTestModel model = (WSTestModel) beans.get("emas_model_wsmgt_wstestmodel");
      model.setInputWSDLURL(address + "?wsdl");
      assertTrue(model.isValidWSDL(), String.valueOf(model.getWsdlError()));
      PortName port = model.getSelectedServiceName().getSelectedPortName();
      // With its output message removed, the operation counts as asynchronous.
      assertTrue(port.getSelectedOperationInfo().isAsync());
      port.setEnumValue("parameters/0", "2");
      port.setEnumValue("parameters/1", "40");
      model.setAsync(true);
      model.setResponsekey("order-1");
      console.runAction("emas_model_wsmgt_wstestmodel.invokeOperation");

      // The reply address is the console's async listener path with the response key as the query
      // value.
      assertTrue(model.getReplyTo().startsWith("http://127.0.0.1:7788/em/testpage/async?responsekey="), model.getReplyTo());
      // Exactly one request reached the service, and it carried the same address the model
      // reports.
      assertEquals(java.util.List.of(model.getReplyTo()), replyTo);
    }
    finally
    {
      console.stop();
      server.stop(0);
      System.clearProperty("oracle.sysman.emSDK.svlt.ConsoleServerHost");
      System.clearProperty("oracle.sysman.emSDK.svlt.ConsoleServerPort");
    }
  }

  /**
   * An asynchronous test under a response key, then the asynchronous response page, as the user
   * logged in to the console (the user the start connects to the domain as) goes from one to the other:
   * the page lists the user's response keys.
   */
  @Test
  void asyncResponsePageListsTheLoggedInUsersResponseKeys(@TempDir Path dir) throws Exception
  {
    HttpServer service = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    final String address = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
      + service.getAddress().getPort() + "/calc";
    service.createContext("/calc", ex -> handle(ex, address));
    service.start();
    Path domainFile = dir.resolve("domain.txt");
    Files.writeString(domainFile, "");
    // Picks a free port by opening and closing a socket; the port is then handed to the server
    // start.
    int port;
    try (ServerSocket free = new ServerSocket(0))
    {
      port = free.getLocalPort();
    }
    // Starts a JMX server for the empty domain file with the user and password the console then
    // logs in as.
    JMXConnectorServer server = weblogic.Server.start("-port", String.valueOf(port), "-user", "tester", "-password", "secret1",
                                                      "-domainFile", domainFile.toString());
    Map<String, String> login = Map.of("console.target.jmx", server.getAddress().toString(), "console.target.user", "tester",
                                       "console.target.password", "secret1");
    // The console reads its target connection from these system properties, so they are set before
    // the run and cleared in finally.
    login.forEach(System::setProperty);
    String model = "emas_model_wsmgt_wstestmodel";
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try
    {
      // Two page actions run in sequence, separated by "--": each names a page, an action, a
      // target and its type, and the first also sets model properties as name=value pairs. Exit
      // code 0 means both ran, and the output is shown if the check fails.
      assertEquals(0, ConsoleStart.run(new String[] { "/as-wsmgt-wstest", model + ".invokeOperation", "/Farm01/dom1", "weblogic_domain",
          model + ".inputWSDLURL=" + address + "?wsdl", model + ".async=true", model + ".responsekey=order-7", "--",
          "/as/wsmgt/asyncresponse", model + ".getResponseKeyList", "/Farm01/dom1", "weblogic_domain" }, new PrintStream(out, true), System.err),
          out.toString());
      // The key list prints as select items, and exactly one row appears: this user's key order-7,
      // as both label and value.
      assertTrue(out.toString().endsWith("Result: 1 rows" + System.lineSeparator() + "  1: description=null disabled=false escape=false"
                                         + " label=order-7 noSelectionOption=false value=order-7" + System.lineSeparator()), out.toString());
    }
    finally
    {
      login.keySet().forEach(System::clearProperty);
      server.stop();
      service.stop(0);
    }
  }

  @Test
  void testsAMethodOfARestServiceFromItsWadl() throws Exception
  {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    final String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
      + server.getAddress().getPort() + "/app/";
    // A WADL with one POST method "shout" on resource echo, whose base is the server's /app/ path.
    final String wadl = "<application xmlns='http://wadl.dev.java.net/2009/02'><resources base='" + base + "'>"
      + "<resource path='echo'><method name='POST' id='shout'><request><representation mediaType='text/plain'/></request>"
      + "<response><representation mediaType='text/plain'/></response></method></resource></resources></application>";
    server.createContext("/app/", ex -> {
      byte[] out;
      if ("GET".equals(ex.getRequestMethod()))
        out = wadl.getBytes(StandardCharsets.UTF_8);
      else
        try (InputStream in = ex.getRequestBody())
        {
          // The service echoes the POST body in upper case, so hello becomes HELLO.
          out = new String(in.readAllBytes(), StandardCharsets.UTF_8).toUpperCase().getBytes(StandardCharsets.UTF_8);
        }
      ex.getResponseHeaders().set("Content-Type", "GET".equals(ex.getRequestMethod()) ? "application/xml" : "text/plain");
      ex.sendResponseHeaders(200, out.length);
      try (OutputStream os = ex.getResponseBody())
      {
        os.write(out);
      }
    });
    server.start();
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      Map<String, Object> beans = console.openPage("/as-wsmgt-wstest", null, null);
      WSTestModel model = (WSTestModel) beans.get("emas_model_wsmgt_wstestmodel");
      // The same URL setter takes a WADL; isValidWADL reports whether it was read as one.
      model.setInputWSDLURL(base + "application.wadl");
      assertTrue(model.isValidWADL(), String.valueOf(model.getWsdlError()));
      ResourceModel resource = model.getSelectedResourceModel();
      // A method is named by its HTTP verb with the WADL id in parentheses.
      assertEquals("POST(shout)", resource.getSelectedMethodModel().getMethodTypeId());

      resource.getSelectedMethodModel().getSelectedRequestModel().setRawString("hello");
      console.runAction("emas_model_wsmgt_wstestmodel.invokeMethod");
      assertTrue(model.isTestStatus());
      assertEquals("HELLO", model.getResponse());
    }
    finally
    {
      console.stop();
      server.stop(0);
    }
  }

  /** The asynchronous response page: a search for the key the user typed shows what was posted under that key. */
  @Test
  void searchForATypedResponseKeyShowsItsResponse() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      Map<String, Object> beans = console.openPage("/as/wsmgt/asyncresponse", null, null);
      WSTestModel model = (WSTestModel) beans.get("emas_model_wsmgt_wstestmodel");
      // The console user is read inside a faces context, which the execution context needs.
      String user = ConsoleStart.underFaces(() -> EMExecutionContext.getExecutionContext().getEMUser());
      // Stored keys are the Base64 encoding of the user, a colon and the typed key, so the search
      // builds the same key from this user and order-9.
      AsyncResponseHandler.addResponse(new Base64().encode(user + ":order-9"), "<reply/>");
      model.setResponsekey("order-9");
      console.runAction("emas_view_wsmgt_wsview.handleSearchAsyncResponseWithUserInput");
      assertEquals("<reply/>", model.getAsyncresponse());
    }
    finally
    {
      console.stop();
    }
  }

  /** A body part of the test page takes a common media type with a suffix and a parameter. */
  @Test
  void bodyPartTakesAMediaTypeWithSuffixAndParameter() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      Map<String, Object> beans = console.openPage("/as-wsmgt-wstest", null, null);
      // A rejected value makes the validator throw; it runs under faces because it needs a faces
      // context.
      BodyPartView view = (BodyPartView) beans.get("emas_view_wsmgt_bodypart");
      assertDoesNotThrow(() -> ConsoleStart.underFaces(() -> {
        // A structured suffix (+xml) and a charset parameter must both be accepted.
        view.validatePartMediaType(null, null, "application/soap+xml; charset=utf-8");
        return null;
      }));
    }
    finally
    {
      console.stop();
    }
  }
}
