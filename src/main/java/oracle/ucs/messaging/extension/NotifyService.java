package oracle.ucs.messaging.extension;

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

@WebServiceClient(name = "NotifyService", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/extension", wsdlLocation = "/META-INF/wsdl/umsnotify.wsdl")
public class NotifyService
    extends Service
{

    private final static URL NOTIFYSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(oracle.ucs.messaging.extension.NotifyService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // Resolves to the directory of this class's package. It can be null, for example in
            // some jar or custom class loaders.
            baseUrl = oracle.ucs.messaging.extension.NotifyService.class.getResource(".");
            if (baseUrl == null) {
                // Fallback: look up the WSDL as a classpath resource from the root.
                url = oracle.ucs.messaging.extension.NotifyService.class.getResource("/META-INF/wsdl/umsnotify.wsdl");
                if (url == null) {
                    // Last fallback resolves against the process working directory.
                    baseUrl = new File(".").toURI().toURL();
                    url = new URL(baseUrl, "META-INF/wsdl/umsnotify.wsdl");
                }
            } else {
                // Climb from the package directory to the classpath root that holds it, then
                // resolve the WSDL path below that root.
                url = new URL(baseUrl, "../../../../META-INF/wsdl/umsnotify.wsdl");
            }
        } catch (MalformedURLException e) {
            logger.log(Level.ALL, "Failed to create wsdlLocationURL using /META-INF/wsdl/umsnotify.wsdl", e);
        }
        // Stays null only if building a URL threw. The no-arg constructor then passes null as the
        // WSDL location.
        NOTIFYSERVICE_WSDL_LOCATION = url;
    }

    public NotifyService() {
        // The service QName must match the service declared in the WSDL.
        super(NOTIFYSERVICE_WSDL_LOCATION, new QName("http://xmlns.oracle.com/ucs/messaging/extension", "NotifyService"));
    }

    /**
     * 
     * @param wsdlLocation
     * @param serviceName
     */
    public NotifyService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * 
     * @return
     *     returns Notify
     */
    @WebEndpoint(name = "Notify")
    public Notify getNotify() {
        // The port QName must match the WSDL port name "Notify".
        return super.getPort(new QName("http://xmlns.oracle.com/ucs/messaging/extension", "Notify"), Notify.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Notify
     */
    @WebEndpoint(name = "Notify")
    public Notify getNotify(WebServiceFeature... features) {
        return super.getPort(new QName("http://xmlns.oracle.com/ucs/messaging/extension", "Notify"), Notify.class, features);
    }

}
