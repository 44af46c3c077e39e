/*
 * Calls a nested resource twice through the basic-auth REST client and checks what one loopback
 * handler saw on each call. The outer resource items has no method of its own, and its child 1
 * carries the GET and an X-Trace header, so each call reaches /api/items/1. Recording the joined
 * Authorization values per request shows whether the credential is added once per call or builds
 * up across calls.
 */
package oracle.sysman.emInternalSDK.webservices.rs.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.ext.RuntimeDelegate;

import com.sun.net.httpserver.HttpServer;

import oracle.sysman.emInternalSDK.webservices.rs.api.MethodType;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Method;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Param;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Resource;

import org.junit.jupiter.api.Test;

/** A REST client with basic authentication calling a sub-resource twice, against a resource on loopback. */
class RESTClientTest
{
  @Test
  void sendsTheSubResourceHeadersAndOneCredentialOnEachCall() throws Exception
  {
    RuntimeDelegate.setInstance(new org.glassfish.jersey.internal.RuntimeDelegateImpl());
    List<String> seen = new ArrayList<String>();
    HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    http.createContext("/api/items/1", exchange -> {
      seen.add(String.join(";", exchange.getRequestHeaders().get("Authorization")) + " " + exchange.getRequestHeaders().getFirst("X-Trace"));
      // A length of -1 sends no body, so the exchange is closed directly instead of through a
      // response stream.
      exchange.sendResponseHeaders(204, -1);
      exchange.close();
    });
    http.start();
    try
    {
      RESTClient client = new RESTClient("http://127.0.0.1:" + http.getAddress().getPort() + "/api");
      client.setUserCredential("u1", "pw1");
      List<Param> headers = new ArrayList<Param>(List.of(new Param("X-Trace", "t1", "header")));
      // The child holds the method and the header; the parent holds neither, so the path becomes
      // items/1.
      Resource item = new Resource("1", headers, new Method(MethodType.GET, "application/json", "", null, false), null);
      Resource items = new Resource("items", null, null, item);

      assertEquals(204, client.invoke(items, (String) null).getStatus());
      assertEquals(204, client.invoke(items, (String) null).getStatus());
      String basic = "Basic " + java.util.Base64.getEncoder().encodeToString("u1:pw1".getBytes());
      // Two identical entries, each with a single Basic value and t1, mean the second call neither
      // dropped nor repeated the credential or the header.
      assertEquals(List.of(basic + " t1", basic + " t1"), seen);
    }
    finally
    {
      http.stop(0);
    }
  }
}
