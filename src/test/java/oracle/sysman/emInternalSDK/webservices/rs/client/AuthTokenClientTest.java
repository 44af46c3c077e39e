/*
 * Runs the token-based REST client against an in-process HTTP server that serves both a token
 * endpoint and a protected resource. The first test starts with a stale token: the resource
 * refuses it with 401, the client gets a grant using its client credentials and retries with the
 * new bearer. The second test starts with no token, gets one, and after the server stops accepting
 * it, gets a second grant on the next call. Handlers record what they receive in lists that the
 * assertions read once the calls have returned.
 */
package oracle.sysman.emInternalSDK.webservices.rs.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.RuntimeDelegate;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import oracle.sysman.emInternalSDK.webservices.rs.api.MethodType;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AccessToken;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Method;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Resource;
import oracle.sysman.emInternalSDK.webservices.rs.auth.token.oauth2.ClientCredentials;

import org.junit.jupiter.api.Test;

/** The REST client with OAuth2 client-credentials tokens, against a token service and a resource on loopback. */
class AuthTokenClientTest
{
  /**
   * Sends the body with an exact Content-Length; closing the response stream ends the exchange, so
   * the client reads exactly these bytes.
   */
  private static void reply(HttpExchange exchange, int status, String body) throws java.io.IOException
  {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody())
    {
      out.write(bytes);
    }
  }

  @Test
  void replacesARefusedTokenAndSendsOneBearer() throws Exception
  {
    // The classpath also holds the 1.x runtime; the client runs on the 2.x one.
    RuntimeDelegate.setInstance(new org.glassfish.jersey.internal.RuntimeDelegateImpl());
    // Each handler records before it replies, so an entry exists by the time the matching invoke
    // returns.
    List<String> seen = new ArrayList<String>();
    List<String> sent = new ArrayList<String>();
    // Port 0 lets the system choose a free port, which is read back later through getAddress.
    HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    http.createContext("/token", exchange -> {
      // Records the Authorization header, the query string and the request body of each token
      // request as one string, so the later check finds the Basic credentials and grant_type
      // whether they are sent in the query or in the form body.
      seen.add(exchange.getRequestHeaders().getFirst("Authorization") + " "
               + exchange.getRequestURI().getQuery() + " "
               + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
      reply(exchange, 200, "{\"access_token\":\"tok-1\",\"token_type\":\"Bearer\",\"expires_in\":3600}");
    });
    http.createContext("/api/items", exchange -> {
      // Joins every Authorization value the request carried, so a repeated header would show as
      // two values split by ; and break the expected one-bearer entries.
      sent.add(String.join(";", exchange.getRequestHeaders().get("Authorization")));
      // Only the token the token endpoint hands out is accepted; anything else, including the
      // initial stale-7, gets 401 and an empty JSON object.
      boolean ok = "Bearer tok-1".equals(exchange.getRequestHeaders().getFirst("Authorization"));
      reply(exchange, ok ? 200 : 401, ok ? "[\"a\",\"b\"]" : "{}");
    });
    http.start();
    try
    {
      String base = "http://127.0.0.1:" + http.getAddress().getPort();
      AuthTokenClient client = new AuthTokenClient(base + "/api", base + "/token",
          new ClientCredentials("client1", "s3cret"), new AccessToken("access_token", "stale-7", "Bearer", null, null, 0), false);
      Resource items = new Resource("items", null, new Method(MethodType.GET, "application/json", "", null, false), null);

      Response response = client.invoke(items, null);

      assertEquals(200, response.getStatus());
      assertEquals("[\"a\",\"b\"]", response.readEntity(String.class));
      assertEquals("tok-1", client.getAccessToken().getToken());
      assertEquals(200, client.invoke(items, null).getStatus());
      // Three resource requests in all: stale-7 refused, the retry with tok-1, and the second
      // invoke reusing tok-1.
      assertEquals(List.of("Bearer stale-7", "Bearer tok-1", "Bearer tok-1"), sent);
      // The expected header is Basic followed by the Base64 of client1:s3cret in UTF-8.
      String basic = "Basic " + Base64.getEncoder().encodeToString("client1:s3cret".getBytes(StandardCharsets.UTF_8));
      assertTrue(seen.get(0).startsWith(basic) && seen.get(0).contains("grant_type=client_credentials"), seen.toString());
    }
    finally
    {
      http.stop(0);
    }
  }

  @Test
  void getsANewGrantWhenAnAcceptedTokenExpires() throws Exception
  {
    RuntimeDelegate.setInstance(new org.glassfish.jersey.internal.RuntimeDelegateImpl());
    // One-element arrays let the lambdas change values captured from the test; each grant
    // increments the counter, so tokens come out as tok-1, tok-2 and so on.
    int[] grants = { 0 };
    String[] valid = { "Bearer tok-1" };
    HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    http.createContext("/token", exchange -> reply(exchange, 200,
        "{\"access_token\":\"tok-" + (++grants[0]) + "\",\"token_type\":\"Bearer\",\"expires_in\":3600}"));
    http.createContext("/api/items", exchange ->
        reply(exchange, valid[0].equals(exchange.getRequestHeaders().getFirst("Authorization")) ? 200 : 401, "[]"));
    http.start();
    try
    {
      String base = "http://127.0.0.1:" + http.getAddress().getPort();
      AuthTokenClient client = new AuthTokenClient(base + "/api", base + "/token",
          new ClientCredentials("client1", "s3cret"), null, false);
      Resource items = new Resource("items", null, new Method(MethodType.GET, "application/json", "", null, false), null);
      assertEquals(200, client.invoke(items, null).getStatus());
      valid[0] = "Bearer tok-2"; // the first token expires
      assertEquals(200, client.invoke(items, null).getStatus());
      // tok-2 shows the client asked for a second grant after the 401 instead of resending tok-1.
      assertEquals("tok-2", client.getAccessToken().getToken());
    }
    finally
    {
      http.stop(0);
    }
  }
}
