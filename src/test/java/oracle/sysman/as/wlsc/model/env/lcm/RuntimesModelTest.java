/*
 * Checks the lifecycle runtimes page against a local HTTP server that plays the lifecycle REST
 * endpoint. The domain's lifecycle configuration names an endpoint whose URL points at that
 * server, so the model finds the endpoint over JMX and then calls it over HTTP. A POST is recorded
 * and answered with an empty object. Any other request gets two runtimes, of types otd and wls.
 */
package oracle.sysman.as.wlsc.model.env.lcm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.faces.context.ExternalContext;
import javax.faces.context.ExternalContextWrapper;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.servlet.http.HttpServletRequest;

import com.sun.net.httpserver.HttpServer;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.lcm.RuntimeBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.codehaus.jettison.json.JSONObject;
import org.junit.jupiter.api.Test;

/**
 * Runtimes page of the lifecycle manager: registering a runtime posts it to the domain's lifecycle
 * REST endpoint (named by the domain's lifecycle configuration), and the table lists the traffic
 * director runtimes that the endpoint answers with.
 */
class RuntimesModelTest
{
    /** The web container's part: a faces context whose request the page reads. */
    static final class Faces extends FacesContextWrapper
    {
        /**
         * Only getRequest is overridden. Its proxy returns null from every HttpServletRequest
         * method, so any request lookup by the page finds nothing.
         */
        final ExternalContext external = new ExternalContextWrapper((ExternalContext) null)
        {
            public Object getRequest()
            {
                return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { HttpServletRequest.class },
                                              (p, m, a) -> null);
            }
        };

        Faces()
        {
            // Nothing is wrapped, so only the overridden methods are usable. The constructor then
            // makes this the current faces context for the thread.
            super((FacesContext) null);
            setCurrentInstance(this);
        }

        public ExternalContext getExternalContext() { return external; }

        /**
         * Clears the current instance so that later code on the same thread does not see this
         * context.
         */
        public void release() { setCurrentInstance(null); }
    }

    @Test
    void registersARuntimeAndListsTheTrafficDirectorRuntimes() throws Exception
    {
        List<String> posted = new ArrayList<>();
        // Port 0 lets the system pick a free loopback port, which is read back when the endpoint
        // URL is built.
        HttpServer rest = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        rest.createContext("/lcm/latest/runtimes", exchange -> {
            String answer = "{\"items\":[{\"name\":\"otd1\",\"type\":\"otd\",\"hostName\":\"h1\",\"port\":\"9000\",\"properties\":[]},"
                            + "{\"name\":\"wls1\",\"type\":\"wls\",\"hostName\":\"h2\",\"port\":\"7001\",\"properties\":[]}]}";
            try (InputStream in = exchange.getRequestBody())
            {
                if ("POST".equals(exchange.getRequestMethod()))
                {
                    posted.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    // The request body is kept for the assertions, and the registration is
                    // answered with an empty JSON object.
                    answer = "{}";
                }
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(body);
            }
        });
        rest.start();
        // The faces context must exist before the model runs. It is released in finally even if
        // the test fails.
        Faces faces = new Faces();
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName lcm = StandInDomain.name("com.bea:Name=dom,Type=LifecycleManagerConfig");
            ObjectName endPoint = StandInDomain.name("com.bea:Name=ep1,Type=LifecycleManagerEndPoint");
            domain.register(endPoint).set("Name", "ep1")
                  .set("URL", "http://127.0.0.1:" + rest.getAddress().getPort() + "/lcm");
            domain.register(lcm).set("Name", "dom").set("DeploymentType", "admin")
                  .set("EndPoints", new ObjectName[] { endPoint });
            domain.domain().set("LifecycleManagerConfig", lcm);

            MBeanServerConnection conn = domain.connect();
            RuntimesModel model = new RuntimesModel();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.initializeData();
            RuntimeBean runtime = model.beginCreate();
            runtime.setName("otd2");
            runtime.setHost("127.0.0.1");
            runtime.setPort("9001");
            model.registerRuntime();

            JSONObject sent = new JSONObject(posted.get(0));
            assertEquals("otd2", sent.getString("name"));
            assertEquals("otd", sent.getString("type"));
            assertEquals("9001", sent.getString("port"));
            List<String> rows = model.getCollection().stream().map(ConsoleValueObject::getName).collect(Collectors.toList());
            // Only otd1 is listed although the endpoint also returns wls1, so the table keeps
            // traffic director runtimes only. otd2 is absent because the listing is the handler's
            // fixed answer.
            assertEquals(List.of("otd1"), rows);
        }
        finally
        {
            faces.release();
            rest.stop(0);
        }
    }
}
