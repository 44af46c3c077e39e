// Stand-in for oracle.webservices: creates web service clients; here through the JAX-WS Service API.
package oracle.webservices;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

public class ClientFactory {

    public Service create(URL wsdlLocation, QName serviceName) {
        return Service.create(wsdlLocation, serviceName);
    }
}
