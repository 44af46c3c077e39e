/*
 * Client-side factory for Listener proxies. A static initializer resolves the bundled
 * listener.wsdl once per class load. The no-argument constructor hands that URL and the
 * ListenerService service name to the JAX-WS Service base class. The getListener methods then
 * obtain a proxy for the Listener port, optionally configured with features.
 */
package oracle.ucs.messaging.ws;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ListenerService",
                  wsdlLocation = "/META-INF/wsdl/listener.wsdl",
                  targetNamespace = "http://xmlns.oracle.com/ucs/messaging/")
public class ListenerService extends Service {

    /**
     * Set once by the static block; it stays null when a URL cannot be formed.
     */
    private static URL wsdlLocationURL;
    private static Logger logger = Logger.getLogger("oracle.ucs.messaging.ws.ListenerService");
    static {
        URL url = null;
        try {
            // A non-null package directory URL, typical when classes load from a folder, is
            // resolved relative to itself; for example file:/app/classes/oracle/ucs/messaging/ws/
            // becomes file:/app/classes/META-INF/wsdl/listener.wsdl.
            URL baseUrl = ListenerService.class.getResource(".");
            // With no package directory URL, the lookup tries the classpath resource first, then a
            // path under the current working directory, which is not checked for existence.
            if (baseUrl == null) {
                url = ListenerService.class.getResource("/META-INF/wsdl/listener.wsdl");
                if (url == null) {
                    URL currentDir = new File(".").toURI().toURL();
                    url = new URL(currentDir, "META-INF/wsdl/listener.wsdl");
                }
            } else {
                // Climb from the package directory to the classpath root that holds META-INF.
                url = new URL(baseUrl, "../../../../META-INF/wsdl/listener.wsdl");
            }
        } catch (MalformedURLException e) {
            // A malformed URL is logged and leaves url null, so wsdlLocationURL is null too.
            logger.log(Level.ALL, "Failed to create wsdlLocationURL using " + "/META-INF/wsdl/listener.wsdl", e);
        }
        wsdlLocationURL = url;

    }

    /**
     * Depends on the WSDL URL resolved by the static block.
     */
    public ListenerService() {
        super(wsdlLocationURL, new QName("http://xmlns.oracle.com/ucs/messaging/", "ListenerService"));
    }

    /**
     * Lets a caller supply another WSDL location and service name, bypassing the static lookup.
     */
    public ListenerService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * @return returns Listener
     */
    @WebEndpoint(name = "Listener")
    public Listener getListener() {
        // Asks the base Service for a proxy bound to the Listener port of this service.
        return super.getPort(new QName("http://xmlns.oracle.com/ucs/messaging/", "Listener"), Listener.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on
     * the proxy. Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns Listener
     */
    @WebEndpoint(name = "Listener")
    public Listener getListener(WebServiceFeature... features) {
        // Same port as the no-argument variant, with the given features applied to the returned
        // proxy.
        return super.getPort(new QName("http://xmlns.oracle.com/ucs/messaging/", "Listener"), Listener.class, features);
    }

}
