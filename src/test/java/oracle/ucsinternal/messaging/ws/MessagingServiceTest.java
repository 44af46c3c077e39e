/*
 * Publishes the messaging web service on a free local port through the JAX-WS Endpoint API and
 * calls it in three ways. The first goes through the client library with a live engine behind the
 * service, the second through the library's native provider, and the third is a hand-written SOAP
 * request. Only the first test needs a custom invoker, which sets the per-request message context
 * before each call, and it polls message status until a driver failure appears. Every test stops
 * its endpoint in finally; the first also destroys the service and stops the engine.
 */
package oracle.ucsinternal.messaging.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jws.HandlerChain;
import javax.jws.WebService;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.spi.Invoker;
import javax.xml.ws.spi.Provider;

import oracle.j2ee.ws.server.jaxws.WebServiceContextImpl;
import oracle.sdpinternal.messaging.MessagingClientBase;
import oracle.sdpinternal.messaging.host.Engine;
import oracle.ucs.messaging.ws.ClientConstants;
import oracle.ucs.messaging.ws.MessagingClient;
import oracle.ucs.messaging.ws.MessagingConstants;
import oracle.ucs.messaging.ws.MessagingFactory;
import oracle.ucs.messaging.ws.types.Message;
import oracle.ucs.messaging.ws.types.Status;
import oracle.ucs.messaging.ws.types.StatusType;

import org.junit.jupiter.api.Test;

/**
 * The messaging web service and its client library: a message sent over SOAP enters the engine,
 * and its status is read back over SOAP.
 */
class MessagingServiceTest {

    /** The application server's part: it publishes the portable web service under these names. */
    @WebService(serviceName = "MessagingService", portName = "Messaging",
        targetNamespace = "http://xmlns.oracle.com/ucs/messaging/",
        endpointInterface = "oracle.ucs.messaging.ws.Messaging", wsdlLocation = "META-INF/wsdl/usermessaging.wsdl")
    @HandlerChain(file = "handlers.xml")
    public static class HostedService extends MessagingServiceImpl {
    }

    @Test
    void sentMessageGetsStatusOverSoap() throws Exception {
        // Created before the service is initialized and stopped last in the finally block.
        Engine engine = new Engine();
        HostedService service = new HostedService();
        // init and contextInitialized take the place of the container's lifecycle calls;
        // contextInitialized gets null instead of an event.
        service.init();
        service.contextInitialized(null);
        int port;
        // Port 0 makes the system choose a free port; closing the socket at once leaves that port
        // for the endpoint.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        String url = "http://127.0.0.1:" + port + "/usermessaging/MessagingService";
        // The server's part for each call: the request's message context, then the bean.
        Endpoint endpoint = Provider.provider().createEndpoint(null, HostedService.class, new Invoker() {
            // Filled once by the runtime through inject; its getMessageContext is read on every
            // call.
            WebServiceContext runtime;

            public void inject(WebServiceContext context) {
                runtime = context;
            }

            public Object invoke(Method m, Object... args) throws IllegalAccessException, InvocationTargetException {
                // Copies the current request's message context into the implementation's holder
                // before the call, so the service sees this request's context.
                WebServiceContextImpl.setMessageContext(runtime.getMessageContext());
                // Every request goes to the single service instance started above.
                return m.invoke(service, args);
            }
        });
        endpoint.publish(url);
        try {
            Map<String, Object> cfg = new HashMap<String, Object>();
            cfg.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, url);
            // Application name sent with each request made by this client.
            cfg.put(MessagingConstants.APPLICATION_NAME, "billing");
            MessagingClient client = new MessagingClient(cfg);

            Message message = MessagingFactory.createTextMessage("Invoice due");
            message.setSubject("Invoice");
            message.getRecipients().add(MessagingFactory.createAddress("EMAIL:bob@example.com"));
            // send returns the id that getStatus takes; the other two arguments are left null.
            String id = client.send(message, null, null);

            StatusType type = null;
            // Polls every 100 ms for at most 600 rounds, about a minute, and reads only the last
            // status. An empty list leaves type null and the loop goes on.
            for (int i = 0; i < 600 && type != StatusType.DELIVERY_TO_DRIVER_FAILURE; i++) {
                Thread.sleep(100);
                List<Status> statuses = client.getStatus(id, null);
                type = statuses.isEmpty() ? null : statuses.get(statuses.size() - 1).getType();
            }
            // No driver serves e-mail here: the engine reports that it could not hand the message on.
            assertEquals(StatusType.DELIVERY_TO_DRIVER_FAILURE, type);
        } finally {
            endpoint.stop();
            service.contextDestroyed(null);
            engine.stop();
        }
    }

    @Test
    void nativeClientLoadsPackagedWsdlAndCallsService() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        String url = "http://127.0.0.1:" + port + "/usermessaging/MessagingService";
        // Publishes a fresh, uninitialized service instance with no invoker; this test only calls
        // getVersion.
        Endpoint endpoint = Endpoint.publish(url, new HostedService());
        try {
            Map<String, Object> cfg = new HashMap<String, Object>();
            cfg.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, url);
            cfg.put(MessagingConstants.APPLICATION_NAME, "billing");
            // Selects the native provider; the version it returns must equal the library's
            // implementation version.
            cfg.put(ClientConstants.SERVICE_PROVIDER, "native");
            MessagingClient client = new MessagingClient(cfg);
            assertEquals(MessagingClientBase.getImplementationVersion(), client.getVersion());
        } finally {
            endpoint.stop();
        }
    }

    @Test
    void requestInfoHeaderWithLineBreaksIsRead() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        String url = "http://127.0.0.1:" + port + "/usermessaging/MessagingService";
        Endpoint endpoint = Endpoint.publish(url, new HostedService());
        try {
            // Written by hand so the RequestInfo header keeps newlines and indentation as text
            // between its AppName and ClientType elements.
            String request = "<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\">\n"
                + "  <S:Header>\n"
                + "    <ums:RequestInfo xmlns:ums=\"http://xmlns.oracle.com/ucs/messaging/soap\">\n"
                + "      <AppName>billing</AppName>\n"
                + "      <ClientType>WS</ClientType>\n"
                + "    </ums:RequestInfo>\n"
                + "  </S:Header>\n"
                + "  <S:Body><m:getVersion xmlns:m=\"http://xmlns.oracle.com/ucs/messaging/\"/></S:Body>\n"
                + "</S:Envelope>";
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            // The SOAPAction header is set with its surrounding quotes, the form SOAP 1.1 over
            // HTTP uses.
            conn.setRequestProperty("SOAPAction", "\"http://www.oracle.com/communications/messaging/getVersion\"");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(request.getBytes(StandardCharsets.UTF_8));
            }
            // In SOAP 1.1 over HTTP, a fault comes back with status 500, so 200 means the header
            // was read and getVersion answered.
            assertEquals(200, conn.getResponseCode());
        } finally {
            endpoint.stop();
        }
    }
}
