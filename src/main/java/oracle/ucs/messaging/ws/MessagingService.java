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

/**
 * Client-side service for Messaging. This Service and the associated SEI represent its WSDL
 * contract.
 * 
 */
@WebServiceClient(name = "MessagingService", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", wsdlLocation = "/META-INF/wsdl/usermessaging.wsdl")
public class MessagingService extends Service {

  private static final URL wsdlLocationURL;

  private static final Logger logger = Logger.getLogger("oracle.ucs.messaging.ws.MessagingService");

  // Resolves the WSDL location relative to the class location, the classpath or the working directory
  static {
    URL url = null;
    try {
      URL baseUrl;
      // Resolves this class's package directory; getResource returns null when the loader has no
      // such entry, which sends the lookup to the fallbacks below.
      baseUrl = oracle.ucs.messaging.ws.MessagingService.class.getResource(".");
      if (baseUrl == null) {
        // The leading slash makes the name absolute, so it is looked up from the classpath root,
        // not this package.
        url = oracle.ucs.messaging.ws.MessagingService.class
            .getResource("/META-INF/wsdl/usermessaging.wsdl");
        if (url == null) {

          File file = new File(".");
          URL fileUrl = file.toURI().toURL();
          url = new URL(fileUrl, "META-INF/wsdl/usermessaging.wsdl");
        }
      } else {
        // The package directory sits four levels below the classpath root that holds META-INF,
        // so the relative spec climbs back to that root.
        url = new URL(baseUrl, "../../../../META-INF/wsdl/usermessaging.wsdl");
      }
    } catch (MalformedURLException e) {
      logger.log(Level.ALL, "Failed to create wsdlLocationURL using "
          + "/META-INF/wsdl/usermessaging.wsdl", e);
    }
    // Stays null if URL construction failed, and the no-argument constructor then passes null as
    // the WSDL location.
    wsdlLocationURL = url;
  }

  public MessagingService() {
    super(wsdlLocationURL, new QName("http://xmlns.oracle.com/ucs/messaging/", "MessagingService"));
  }

  public MessagingService(URL wsdlLocation, QName serviceName) {
    super(wsdlLocation, serviceName);
  }

  /**
   * 
   * @return returns Messaging
   */
  @WebEndpoint(name = "Messaging")
  public Messaging getMessaging() {
    return super.getPort(new QName("http://xmlns.oracle.com/ucs/messaging/", "Messaging"),
        Messaging.class);
  }

  /**
   * 
   * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported
   *          features not in the <code>features</code> parameter will have their default values.
   * @return returns Messaging
   */
  @WebEndpoint(name = "Messaging")
  public Messaging getMessaging(WebServiceFeature... features) {
    return super.getPort(new QName("http://xmlns.oracle.com/ucs/messaging/", "Messaging"),
        Messaging.class, features);
  }

}
