/*
 * Serves the policy-store REST API from an embedded Jetty server on a free port, backed by an
 * in-memory policy store, and drives it over real HTTP with JSON bodies. The single test creates
 * application policies and checks a lookup and filtered listings. It then builds app roles and
 * members, resource types, resources, permission sets, policies and role policies. Finally it
 * checks error responses. Later calls use objects created by earlier ones, so their order matters,
 * and the server is stopped in finally.
 */
package oracle.security.opscs.rest.policystore.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import javax.ws.rs.ext.RuntimeDelegate;

import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.internal.policystore.memory.MemoryPolicyStore;
import oracle.security.jps.service.policystore.PolicyStore;
import oracle.security.opscs.rest.policystore.log.LogRequestInterceptor;
import oracle.security.opscs.rest.policystore.log.LogResponseInterceptor;
import org.eclipse.jetty.server.Server;
import org.glassfish.jersey.jetty.JettyHttpContainerFactory;
import org.glassfish.jersey.server.ResourceConfig;
import org.junit.jupiter.api.Test;

class PapApiTest {

    /**
     * One client is shared by every request; call needs base to be set first.
     */
    private final HttpClient http = HttpClient.newHttpClient();
    private String base;

    /**
     * Sends one request with a JSON content type and returns the status and the body as a string;
     * a null json sends no body, as for GET.
     */
    private HttpResponse<String> call(String method, String path, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/json");
        b.method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void managesApplicationPoliciesAndRolesOverHttp() throws Exception {
        // the container's JAX-RS runtime (the 1.x runtime on the class path would otherwise answer)
        RuntimeDelegate.setInstance(new org.glassfish.jersey.server.internal.RuntimeDelegateImpl());
        // The in-memory store is installed as the context's PolicyStore before the server starts,
        // so all resource calls work on it and its state lasts only for this run.
        JpsContextFactory.getContextFactory().getContext().setServiceInstance(PolicyStore.class, new MemoryPolicyStore());
        int port;
        // Binding port 0 lets the OS choose a free port; the socket is closed at once so the
        // server can bind that same port.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        base = "http://localhost:" + port + "/pap";
        // Registers the resource, the JSON provider, five exception mappers and two logging
        // interceptors.
        ResourceConfig rc = new ResourceConfig(PapApi.class, JacksonJsonProvider.class, JpsRuntimeExceptionMapper.class,
            JsonParseExceptionMapper.class, JsonMappingExceptionMapper.class, InvalidFormatExceptionMapper.class,
            UnrecognizedPropertyExceptionMapper.class, LogRequestInterceptor.class, LogResponseInterceptor.class);
        Server server = JettyHttpContainerFactory.createServer(URI.create("http://localhost:" + port + "/"), rc);
        try {
            // Creation answers 201; displayName is optional, as the second policy shows by giving
            // only a name.
            assertEquals(201, call("POST", "/applicationPolicies", "{\"name\":\"shop\",\"displayName\":\"Shop\"}").statusCode());
            assertEquals(201, call("POST", "/applicationPolicies", "{\"name\":\"bank\"}").statusCode());

            HttpResponse<String> one = call("GET", "/applicationPolicies/shop", null);
            assertEquals(200, one.statusCode());
            assertTrue(one.body().contains("\"displayName\":\"Shop\""), one.body());

            // The filter decodes to name sw "sh" with limit 5: "shop" starts with "sh" and "bank"
            // does not, so totalResults is 1.
            HttpResponse<String> list = call("GET", "/applicationPolicies?q=name%20sw%20%22sh%22&limit=5", null);
            assertTrue(list.body().contains("\"totalResults\":1") && list.body().contains("\"shop\""), list.body());
            // The filter decodes to not not name eq "shop": the double negation cancels, so the
            // same single result comes back.
            HttpResponse<String> notNot = call("GET", "/applicationPolicies?q=not%20not%20name%20eq%20%22shop%22", null);
            assertTrue(notNot.body().contains("\"totalResults\":1") && notNot.body().contains("\"shop\""), notNot.body());

            // The role is created under shop before the membership call, which answers 200 rather
            // than 201.
            assertEquals(201, call("POST", "/applicationPolicies/shop/appRoles", "{\"name\":\"buyer\"}").statusCode());
            assertEquals(200, call("POST", "/applicationPolicies/shop/appRoles/buyer/members",
                "{\"operation\":\"ADD\",\"members\":[{\"name\":\"alice\",\"type\":\"USER\"}]}").statusCode());
            HttpResponse<String> members = call("GET", "/applicationPolicies/shop/appRoles/buyer/members", null);
            assertTrue(members.body().contains("\"alice\"") && members.body().contains("\"USER\""), members.body());

            // resource types, resources, permission sets and policies over them are kept and read back
            String app = "/applicationPolicies/shop";
            // POST creates cart with the actions view and pay; the PUT then replaces them with
            // view and empty.
            assertEquals(201, call("POST", app + "/resourceTypes", "{\"name\":\"cart\",\"actions\":[\"view\",\"pay\"]}").statusCode());
            assertEquals(200, call("PUT", app + "/resourceTypes", "{\"name\":\"cart\",\"actions\":[\"view\",\"empty\"]}").statusCode());
            // The query action eq "empty" finds one type, which shows the PUT's action list was
            // stored, since empty exists only after it.
            assertTrue(call("GET", app + "/resourceTypes?q=action%20eq%20%22empty%22", null).body().contains("\"totalResults\":1"));
            assertEquals(201, call("POST", app + "/resourceTypes/cart/resources", "{\"name\":\"c1\"}").statusCode());
            assertEquals(200, call("GET", app + "/resourceTypes/cart/resources/c1", null).statusCode());
            // The permission set names resource c1, created just above, with the view action.
            assertEquals(201, call("POST", app + "/permissionSets", "{\"name\":\"ps\",\"resourceActionsList\":"
                + "[{\"resourceTypeName\":\"cart\",\"resourceName\":\"c1\",\"actions\":[\"view\"]}]}").statusCode());
            // The policy refers by name to the buyer role, the ps permission set and c1, all
            // created earlier, and lists the empty action directly.
            HttpResponse<String> created = call("POST", app + "/policies", "{\"name\":\"p1\",\"rules\":[{\"effect\":\"PERMIT\"}],"
                + "\"principals\":[{\"name\":\"buyer\",\"type\":\"APP_ROLE\"}],\"permissionSetNames\":[\"ps\"],"
                + "\"resourceActionsList\":[{\"resourceTypeName\":\"cart\",\"resourceName\":\"c1\",\"actions\":[\"empty\"]}]}");
            // The body is passed as the failure message, so a rejected policy shows the server's
            // reason.
            assertEquals(201, created.statusCode(), created.body());
            HttpResponse<String> policy = call("GET", app + "/policies/p1", null);
            // Reading p1 back must show its direct action, its permission set name and its PERMIT
            // rule.
            assertTrue(policy.body().contains("\"empty\"") && policy.body().contains("\"ps\"") && policy.body().contains("PERMIT"), policy.body());
            // Filtering by resource type: cart matches p1's resource, while bag was never created,
            // so its query gives totalResults 0.
            assertTrue(call("GET", app + "/policies?q=resourceTypeName%20eq%20%22cart%22", null).body().contains("\"p1\""));
            assertTrue(call("GET", app + "/policies?q=resourceTypeName%20eq%20%22bag%22", null).body().contains("\"totalResults\":0"));
            // A role policy links the buyer role to a user principal under a DENY rule.
            assertEquals(201, call("POST", app + "/rolePolicies", "{\"name\":\"rp\",\"rules\":[{\"effect\":\"DENY\"}],\"roles\":[\"buyer\"],"
                + "\"principals\":[{\"name\":\"bob\",\"type\":\"USER\"}]}").statusCode());
            assertTrue(call("GET", app + "/rolePolicies/rp", null).body().contains("\"bob\""));

            // error paths through the exception mappers
            HttpResponse<String> missing = call("GET", "/applicationPolicies/none", null);
            // A policy name that was never created gives 404.
            assertEquals(404, missing.statusCode());
            // The unknown property colour is rejected with 400.
            HttpResponse<String> unknown = call("POST", "/applicationPolicies", "{\"name\":\"x\",\"colour\":\"red\"}");
            assertEquals(400, unknown.statusCode(), unknown.body());
            // JUMP is not an accepted operation value.
            HttpResponse<String> badEnum = call("POST", "/applicationPolicies/shop/appRoles/buyer/members",
                "{\"operation\":\"JUMP\",\"members\":[]}");
            assertEquals(400, badEnum.statusCode());
            // The 400 body must mention ADD, one of the accepted operation values.
            assertTrue(badEnum.body().contains("ADD"), badEnum.body());
        } finally {
            // The server is stopped in finally, so the port is released even when an assertion
            // fails.
            server.stop();
        }
    }
}
