/*
 * Declares the remote listener contract that a messaging client calls back into: one operation
 * delivers an incoming message, the other a delivery status, and each carries correlator bytes
 * along with its payload. The JAX-WS annotations bind each call to a SOAP action, to request and
 * response wrapper elements, and to a fault action for MessagingException.
 */
package oracle.ucs.messaging.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.FaultAction;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import oracle.ucs.messaging.ws.types.Message;
import oracle.ucs.messaging.ws.types.Status;

/**
 * The interface is bound against the WSDL bundled on the classpath, under the given target
 * namespace and the name Listener.
 */
@WebService(wsdlLocation = "/META-INF/wsdl/listener.wsdl", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", name = "Listener")
@XmlSeeAlso({
            // Both object factories are listed so the JAXB context built for this interface can
            // bind this package's wrapper elements as well as payload types such as Message and
            // Status.
            oracle.ucs.messaging.ws.types.ObjectFactory.class,
            oracle.ucs.messaging.ws.ObjectFactory.class
})
public interface Listener {

    // The onMessage request element holds message, then correlator, as unqualified children
    // because their targetNamespace is empty; the void return still yields an onMessageResponse
    // element, and a MessagingException thrown by an implementation is sent back as the declared
    // fault.
    @WebMethod(action = "http://www.oracle.com/communications/messaging/onMessage")
    @RequestWrapper(localName = "onMessage", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.OnMessage")
    @ResponseWrapper(localName = "onMessageResponse", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.OnMessageResponse")
    @Action(input = "http://www.oracle.com/communications/messaging/onMessage", output = "http://xmlns.oracle.com/ucs/messaging/Listener/onMessageResponse", fault = {
                                                                                                                                                                    @FaultAction(className = MessagingException.class, value = "http://xmlns.oracle.com/ucs/messaging/Listener/onMessage/Fault/MessagingException")
    })
    public void onMessage(@WebParam(name = "message", targetNamespace = "") Message message,
            @WebParam(name = "correlator", targetNamespace = "") byte[] correlator) throws MessagingException;

    // Same shape as onMessage, but it carries a Status, with the correlator again passed as raw
    // bytes.
    @WebMethod(action = "http://www.oracle.com/communications/messaging/onStatus")
    @RequestWrapper(localName = "onStatus", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.OnStatus")
    @ResponseWrapper(localName = "onStatusResponse", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.OnStatusResponse")
    @Action(input = "http://www.oracle.com/communications/messaging/onStatus", output = "http://xmlns.oracle.com/ucs/messaging/Listener/onStatusResponse", fault = {
                                                                                                                                                                  @FaultAction(className = MessagingException.class, value = "http://xmlns.oracle.com/ucs/messaging/Listener/onStatus/Fault/MessagingException")
    })
    public void onStatus(@WebParam(name = "status", targetNamespace = "") Status status,
            @WebParam(name = "correlator", targetNamespace = "") byte[] correlator) throws MessagingException;
}
