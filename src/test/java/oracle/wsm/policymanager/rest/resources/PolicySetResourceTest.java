/*
 * Drives the policy set resources of the WSM REST application over HTTP on embedded Jetty, after
 * storing the one policy that a set refers to. It creates a service set and a client set and reads
 * them by name and by type. It then manages config overrides on the service set, updates it,
 * deletes the client sets by type and finally deletes the service set by name. Later calls depend
 * on the state that earlier ones leave, so the steps must run in this order.
 */
package oracle.wsm.policymanager.rest.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import java.util.List;

import javax.ws.rs.ext.RuntimeDelegate;

import oracle.wsm.policymanager.bean.DocumentManagerBean;
import oracle.wsm.search.SearchConstants;

import oracle.wsm.policymanager.rest.WSMPMRESTApplication;
import org.eclipse.jetty.server.Server;
import org.glassfish.jersey.jetty.JettyHttpContainerFactory;
import org.glassfish.jersey.server.ResourceConfig;
import org.junit.jupiter.api.Test;

/** Policy sets created, read by name and type, and deleted through the WSM REST application. */
class PolicySetResourceTest {

    private final HttpClient http = HttpClient.newHttpClient();
    private String base;

    /**
     * Sends JSON with the given method, and GET and DELETE pass null so that no body is sent.
     */
    private HttpResponse<String> call(String method, String path, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/json");
        b.method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void managesPolicySetsOverHttp() throws Exception {
        // Installs Jersey's RuntimeDelegate for the JAX-RS API before the server is built.
        RuntimeDelegate.setInstance(new org.glassfish.jersey.server.internal.RuntimeDelegateImpl());
        int port;
        // Port 0 finds a free port, and the socket closes before Jetty binds it.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        base = "http://localhost:" + port;
        Server server = JettyHttpContainerFactory.createServer(URI.create(base + "/"),
            ResourceConfig.forApplication(new WSMPMRESTApplication()));
        // the policy the set refers to, as the repository holds it
        new DocumentManagerBean().writeDocuments(SearchConstants.DOCUMENT_TYPE_POLICIES, List.of(
            "<wsp:Policy xmlns:wsp=\"http://www.w3.org/ns/ws-policy\" name=\"oracle/wss_username_token_service_policy\"/>"),
            "WRITE_NEW");
        try {
            // Domain('*') is the scope string that the read by name must return unchanged.
            HttpResponse<String> created = call("POST", "/policyset", "{\"name\":\"all-services\",\"type\":\"ws-service\","
                + "\"scope\":\"Domain('*')\",\"policyReferences\":[{\"uri\":\"oracle/wss_username_token_service_policy\"}]}");
            assertEquals(201, created.statusCode(), created.body());

            HttpResponse<String> byName = call("GET", "/policyset/all-services", null);
            assertEquals(200, byName.statusCode(), byName.body());
            assertTrue(byName.body().contains("oracle/wss_username_token_service_policy")
                && byName.body().contains("Domain('*')"), byName.body());
            HttpResponse<String> byType = call("GET", "/policyset?type=ws-service", null);
            assertTrue(byType.body().contains("all-services"), byType.body());
            // The read by name also reports the set's type.
            assertTrue(byName.body().contains("\"type\":\"ws-service\""), byName.body());

            // a client set: listing and deleting by type touch only the sets of that type
            assertEquals(201, call("POST", "/policyset", "{\"name\":\"all-clients\",\"type\":\"ws-client\",\"scope\":\"Domain('*')\"}").statusCode());
            assertTrue(!call("GET", "/policyset?type=ws-client", null).body().contains("all-services"));
            HttpResponse<String> override = call("POST", "/policyset/all-services/configoverride",
                "[{\"name\":\"reference.priority\",\"value\":\"2\"}]");
            assertEquals(201, override.statusCode(), override.body());
            // the override reads back, its name is refused a second time, another goes beside it, and one goes by name
            String first = "{\"name\":\"reference.priority\",\"value\":\"2\"}", second = "{\"name\":\"csf.map\",\"value\":\"keys\"}";
            assertTrue(call("GET", "/policyset/all-services", null).body().contains("\"configOverrides\":[" + first + "]"));
            HttpResponse<String> again = call("POST", "/policyset/all-services/configoverride", "[{\"name\":\"reference.priority\",\"value\":\"3\"}]");
            assertTrue(again.statusCode() == 400 && again.body().contains("WSM-27831"), again.body());
            assertEquals(201, call("POST", "/policyset/all-services/configoverride", "[" + second + "]").statusCode());
            // The new override follows the existing one rather than going in front of it.
            assertTrue(call("GET", "/policyset/all-services", null).body().contains("\"configOverrides\":[" + first + "," + second + "]"));
            assertEquals(200, call("DELETE", "/policyset/all-services/configoverride/reference.priority", null).statusCode());
            assertTrue(call("GET", "/policyset/all-services", null).body().contains("\"configOverrides\":[" + second + "]"));
            // a policy reference's overrides are not replaced through its update: refused, not ignored
            HttpResponse<String> refOverrides = call("PUT", "/policyset/all-services/policyreference/oracle@@wss_username_token_service_policy",
                "{\"configOverrides\":[" + first + "]}");
            assertTrue(refOverrides.statusCode() == 400 && refOverrides.body().contains("WSM-01852"), refOverrides.body());
            // A full replacement of the set that adds a description, and the read at the end shows
            // that it was kept.
            HttpResponse<String> changed = call("PUT", "/policyset/all-services", "{\"name\":\"all-services\",\"type\":\"ws-service\","
                + "\"scope\":\"Domain('*')\",\"description\":\"every endpoint\"}");
            assertEquals(200, changed.statusCode(), changed.body());
            // The next two reads depend on this delete: the client set is gone, and the service
            // set still holds its new description.
            assertEquals(200, call("DELETE", "/policyset?type=ws-client", null).statusCode());
            assertTrue(call("GET", "/policyset/all-clients", null).statusCode() >= 400);
            assertTrue(call("GET", "/policyset/all-services", null).body().contains("every endpoint"));

            // Deleting by name removes the last set, and the following read must fail.
            assertEquals(200, call("DELETE", "/policyset/all-services", null).statusCode());
            assertTrue(call("GET", "/policyset/all-services", null).statusCode() >= 400);
        } finally {
            server.stop();
        }
    }
}
