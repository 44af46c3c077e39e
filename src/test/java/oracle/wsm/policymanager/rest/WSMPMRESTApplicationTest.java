/*
 * Starts the WSM REST application in an embedded Jetty server on a free local port and drives its
 * token issuer trust resources with real HTTP calls through the shared call helper. It creates one
 * trust, then adds an issuer with a relying party and reads it back. Refused requests are then
 * checked by status and by the error code in the body.
 */
package oracle.wsm.policymanager.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import javax.ws.rs.ext.RuntimeDelegate;

import org.eclipse.jetty.server.Server;
import org.glassfish.jersey.jetty.JettyHttpContainerFactory;
import org.glassfish.jersey.server.ResourceConfig;
import org.junit.jupiter.api.Test;

class WSMPMRESTApplicationTest {

    /**
     * One client is reused by every call.
     */
    private final HttpClient http = HttpClient.newHttpClient();
    /**
     * Set once the port is known, and call prepends it to every path.
     */
    private String base;

    /**
     * Sends any method with a JSON content type, and a null body becomes an empty request body
     * rather than the text null.
     */
    private HttpResponse<String> call(String method, String path, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/json");
        b.method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void managesTrustsAndIssuersOverHttp() throws Exception {
        // Installs Jersey's RuntimeDelegate so that JAX-RS factory calls resolve to Jersey before
        // the server is built.
        RuntimeDelegate.setInstance(new org.glassfish.jersey.server.internal.RuntimeDelegateImpl());
        int port;
        // Binding port 0 finds a free port, and the socket closes at the end of the block so Jetty
        // can take that port.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        base = "http://localhost:" + port;
        Server server = JettyHttpContainerFactory.createServer(URI.create(base + "/"),
            ResourceConfig.forApplication(new WSMPMRESTApplication()));
        try {
            assertEquals(201, call("POST", "/trust", "{\"trustname\":\"partners\",\"displayname\":\"Partners\"}").statusCode());
            HttpResponse<String> added = call("POST", "/trust/partners/issuer",
                "[{\"issuername\":\"www.example.com\",\"tokentype\":\"dns.jwt\",\"relyingparties\":[{\"rptype\":\"url\",\"rpvalue\":\"https://app.example.com\"}]}]");
            assertEquals(201, added.statusCode(), added.body());

            // issuername filters the list, and enabled is true even though the POST did not set
            // it.
            HttpResponse<String> issuers = call("GET", "/trust/partners/issuer?issuername=www.example.com", null);
            assertEquals(200, issuers.statusCode());
            assertTrue(issuers.body().contains("\"rpvalue\":\"https://app.example.com\"") && issuers.body().contains("\"enabled\":\"true\""), issuers.body());

            // the same issuer again, an unknown token type and a missing trust are refused
            HttpResponse<String> again = call("POST", "/trust/partners/issuer", "[{\"issuername\":\"www.example.com\",\"tokentype\":\"dns.jwt\"}]");
            assertEquals(400, again.statusCode(), again.body());
            HttpResponse<String> badType = call("POST", "/trust/partners/issuer", "[{\"issuername\":\"x\",\"tokentype\":\"kerberos\"}]");
            assertEquals(400, badType.statusCode());
            assertTrue(badType.body().contains("WSM-27802"), badType.body());
            // Any client or server error status counts as a refusal here.
            assertTrue(call("GET", "/trust/nobody", null).statusCode() >= 400);
            // an issuer without a trusted key has none to update
            HttpResponse<String> noKey = call("PUT", "/trust/partners/issuer/www.example.com/dns.jwt/trustedkey", "{\"mdurl\":\"https://idp.example.com/keys\"}");
            assertTrue(noKey.statusCode() == 400 && noKey.body().contains("WSM-27857"), noKey.body());
            // a key identifier without a key type is refused by the validator
            HttpResponse<String> noType = call("POST", "/trust/partners/issuer/www.example.com/dns.jwt/trustedkey/keyidentifier", "[{\"valuetype\":\"KID\",\"value\":\"k1\"}]");
            assertTrue(noType.statusCode() == 400 && noType.body().contains("WSM-01875"), noType.body());
        } finally {
            server.stop();
        }
    }
}
