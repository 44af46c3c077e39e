/*
 * Runs the WSM REST application on embedded Jetty and writes and reads domain configuration
 * properties over HTTP. The platform and domain query parameters select the property set, and
 * category with name narrows a read to one property. Platform support is registered before the
 * server starts. The test then checks that domains stay apart, that an empty domain document can
 * take a later update, and that a body that is not an array is refused.
 */
package oracle.wsm.policymanager.rest.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import javax.ws.rs.ext.RuntimeDelegate;


import oracle.wsm.common.platformsupport.ServiceSupportFactory;
import oracle.wsm.common.platformsupport.services.IPlatformSupport;
import oracle.wsm.policymanager.rest.WSMPMRESTApplication;
import org.eclipse.jetty.server.Server;
import org.glassfish.jersey.jetty.JettyHttpContainerFactory;
import org.glassfish.jersey.server.ResourceConfig;
import org.junit.jupiter.api.Test;

/** Domain configuration properties written and read by category and name through the WSM REST application. */
class ConfigurationResourceTest {

    private final HttpClient http = HttpClient.newHttpClient();
    private String base;

    /**
     * Builds a request on base with a JSON content type, and a null body, as used for GET calls,
     * sends none.
     */
    private HttpResponse<String> call(String method, String path, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/json");
        b.method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void writesAndReadsDomainPropertiesOverHttp() throws Exception {
        // Points JAX-RS at Jersey's runtime before any resource is built.
        RuntimeDelegate.setInstance(new org.glassfish.jersey.server.internal.RuntimeDelegateImpl());
        // the server platform this process runs on, as the host registers it
        ServiceSupportFactory.setServerPlatformSupport(new IPlatformSupport() {
            public String getPlatformName() { return "weblogic"; }
            public String getDomainName() { return "base_domain"; }
            // Configuration files go under the system temporary directory.
            public String getDomainConfigDirectory() { return System.getProperty("java.io.tmpdir"); }
        });
        int port;
        // Port 0 picks a free port, which is released again before Jetty binds it.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        base = "http://localhost:" + port;
        Server server = JettyHttpContainerFactory.createServer(URI.create(base + "/"),
            ResourceConfig.forApplication(new WSMPMRESTApplication()));
        try {
            // Two properties of the Cache category, sent in one array and written to base_domain.
            HttpResponse<String> put = call("PUT", "/configuration?platform=weblogic&domain=base_domain",
                "[{\"category\":\"Cache\",\"name\":\"refresh.interval\",\"value\":\"600\"},"
                + "{\"category\":\"Cache\",\"name\":\"max.size\",\"value\":\"50\"}]");
            assertEquals(200, put.statusCode(), put.body());

            HttpResponse<String> one = call("GET", "/configuration?platform=weblogic&domain=base_domain&category=Cache&name=refresh.interval", null);
            assertEquals(200, one.statusCode(), one.body());
            // Filtering by category and name returns refresh.interval alone, without its neighbour
            // max.size.
            assertTrue(one.body().contains("\"value\":\"600\"") && !one.body().contains("max.size"), one.body());
            HttpResponse<String> other = call("GET", "/configuration?platform=weblogic&domain=other_domain&category=Cache&name=refresh.interval", null);
            // The same property read under other_domain must not show the value stored for
            // base_domain.
            assertTrue(!other.body().contains("600"), other.body());
            // a domain whose document holds no property yet takes a later update
            assertEquals(200, call("PUT", "/configuration?platform=weblogic&domain=empty_domain", "[]").statusCode());
            HttpResponse<String> later = call("PUT", "/configuration?platform=weblogic&domain=empty_domain",
                "[{\"category\":\"Cache\",\"name\":\"max.size\",\"value\":\"70\"}]");
            assertEquals(200, later.statusCode(), later.body());
            // a body that is no array is refused
            assertEquals(400, call("PUT", "/configuration?platform=weblogic&domain=base_domain", "{\"name\":\"x\"}").statusCode());
        } finally {
            server.stop();
        }
    }
}
