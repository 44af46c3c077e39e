/*
 * Three tests cover the WS-Management client: a Get sent to a JDK HttpServer on loopback, the
 * header of a parsed reply message, and the Basic authorization header for a password containing
 * spaces. Each server binds port 0 so the system picks a free port, which is read back through
 * getAddress for the To address and stopped in finally. Each handler writes what it receives into
 * a StringBuilder, which the test reads once dispatch has returned.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConstants;

import com.sun.net.httpserver.HttpServer;

import oracle.sysman.emInternalSDK.muws.wsman.api.Namespace;
import oracle.sysman.emInternalSDK.muws.wsman.api.WSManagementObjectFactory;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.SelectorSet;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.WSManagementHeader;
import oracle.sysman.emInternalSDK.muws.wsman.api.transfer.WSTransferRequest;
import oracle.sysman.emInternalSDK.muws.wsman.api.transfer.WSTransferResponse;
import oracle.sysman.emInternalSDK.muws.wsman.core.message.WSManagementMessageImpl;

import org.junit.jupiter.api.Test;

/** A WS-Transfer Get built with the WS-Management client API and sent to an HTTP endpoint on loopback. */
class WSManagementServiceManagerTest
{
  /**
   * A SOAP 1.2 envelope whose only header is the GetResponse action and whose body's text is "42";
   * the first test serves it and the second parses it.
   */
  private static final String REPLY =
      "<s:Envelope xmlns:s=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:wsa=\"http://www.w3.org/2005/08/addressing\">"
      + "<s:Header><wsa:Action>http://schemas.xmlsoap.org/ws/2004/09/transfer/GetResponse</wsa:Action></s:Header>"
      + "<s:Body><p:Disk xmlns:p=\"urn:test\"><p:Free>42</p:Free></p:Disk></s:Body></s:Envelope>";

  @Test
  void getRequestCarriesAddressingHeadersAndReturnsTheResource() throws Exception
  {
    StringBuilder received = new StringBuilder();
    HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // The handler records the Authorization header, then a newline, then the request body, so the
    // first check can use startsWith on the header and the others can use contains on the body.
    http.createContext("/wsman", exchange -> {
      received.append(exchange.getRequestHeaders().getFirst("Authorization")).append('\n')
              .append(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
      byte[] body = REPLY.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/soap+xml; charset=utf-8");
      // The length of the reply is sent up front, so the response has a fixed length, and closing
      // the stream ends the exchange.
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody())
      {
        out.write(body);
      }
    });
    http.start();
    try
    {
      WSManagementServiceManager manager = WSManagementServiceManager.newInstance(Namespace.SOAP.VER_1_2,
          Namespace.WSAddressing.VER_1_0, Namespace.WSMAN.VER_1_0);
      WSManagementObjectFactory factory = manager.getObjectFactory();
      WSTransferRequest request = manager.createTransferRequest();
      WSManagementHeader header = request.getMessage().getHeader();
      // The To address carries the port the server was given, and dispatch sends the request
      // there.
      header.setTo(factory.newTo(new URI("http://127.0.0.1:" + http.getAddress().getPort() + "/wsman")));
      header.setResourceURI(factory.newResourceURI(new URI("urn:test/Disk")));
      SelectorSet selectors = factory.newSelectorSet();
      selectors.add(factory.newSelector("Name", new URI("C")));
      header.setSelectorSet(selectors);
      // Credentials go out as a Basic header holding the Base64 of "user:password", which is the
      // expected value checked below.
      request.setCredential("admin", "secret");

      WSTransferResponse response = request.dispatch();

      assertFalse(response.hasFault(), String.valueOf(response.getFault()));
      // getTextContent joins the text of every descendant of the body, so the single Free element
      // gives "42".
      assertEquals("42", response.getResponseMessage().getBody().getSOAPBody().getTextContent());
      String sent = received.toString();
      assertTrue(sent.startsWith("Basic " + Base64.getEncoder().encodeToString("admin:secret".getBytes(StandardCharsets.UTF_8))), sent);
      // The trailing "<" makes the match require an action ending in Get, so a GetResponse action
      // would not satisfy it.
      assertTrue(sent.contains("http://schemas.xmlsoap.org/ws/2004/09/transfer/Get<"), sent);
      // The selector is sent with its name in a Name attribute and the resource URI as element
      // text.
      assertTrue(sent.contains(">urn:test/Disk<") && sent.contains("Name=\"Name\""), sent);
    }
    finally
    {
      http.stop(0);
    }
  }

  @Test
  void receivedReplyWithoutToAndABuiltReplyTo() throws Exception
  {
    // The reply is parsed by SAAJ with no MIME headers and wrapped as a SOAP 1.2 management
    // message so its header can be read.
    WSManagementHeader reply = new WSManagementMessageImpl(Namespace.SOAP.VER_1_2, MessageFactory.newInstance(SOAPConstants.SOAP_1_2_PROTOCOL)
        .createMessage(null, new ByteArrayInputStream(REPLY.getBytes(StandardCharsets.UTF_8)))).getHeader();
    assertNull(reply.getTo());
    // REPLY has no To header, so getTo gives null and the Action element is the only header.
    assertEquals(1, reply.getAllHeaders().size());

    WSManagementObjectFactory factory = WSManagementServiceManager.newInstance(Namespace.SOAP.VER_1_2,
        Namespace.WSAddressing.VER_1_0, Namespace.WSMAN.VER_1_0).getObjectFactory();
    // The reply-to built around an address gives back the same URI.
    assertEquals("http://client/back", factory.newReplyTo(factory.newAddress(new URI("http://client/back"))).getAddress().getURI().toString());
  }

  @Test
  void passwordIsSentAsTyped() throws Exception
  {
    StringBuilder auth = new StringBuilder();
    HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    http.createContext("/wsman", exchange -> {
      auth.append(exchange.getRequestHeaders().getFirst("Authorization"));
      // The server answers 500 with no body; the test does not check dispatch's result, only the
      // header recorded before the reply.
      exchange.sendResponseHeaders(500, -1);
      exchange.close();
    });
    http.start();
    try
    {
      WSManagementServiceManager manager = WSManagementServiceManager.newInstance(Namespace.SOAP.VER_1_2,
          Namespace.WSAddressing.VER_1_0, Namespace.WSMAN.VER_1_0);
      WSTransferRequest request = manager.createTransferRequest();
      request.getMessage().getHeader().setTo(manager.getObjectFactory().newTo(new URI("http://127.0.0.1:" + http.getAddress().getPort() + "/wsman")));
      request.setCredential("admin", " pass word ");
      request.dispatch();
    }
    finally
    {
      http.stop(0);
    }
    // The check runs after the server stops, because the header was captured during dispatch; the
    // spaces around the password must survive untrimmed in the encoded pair.
    assertEquals("Basic " + Base64.getEncoder().encodeToString("admin: pass word ".getBytes(StandardCharsets.UTF_8)), auth.toString());
  }
}
