/*
 * Defines the SOAP port for sending a notification: invoke takes a Notification and returns a
 * NotificationResponse, or throws NotifyException carrying a NotificationFault as the fault
 * detail. The bare parameter style makes the Notification element itself the message body.
 * NotifyService.getNotify builds client proxies for this interface.
 */
package oracle.ucs.messaging.extension;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.FaultAction;

/**
 * The name and namespace must stay as they are, because NotifyService.getNotify asks for the port
 * by the QName "Notify" in this namespace.
 */
@WebService(name = "Notify", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/extension", wsdlLocation = "/META-INF/wsdl/umsnotify.wsdl")
@XmlSeeAlso({
    // Listing ObjectFactory lets JAXB bind all four of its types, including Parameter, which this
    // interface never names directly.
    ObjectFactory.class
})
public interface Notify {


    /**
     * 
     * @param parameters
     * @return
     *     returns oracle.ucs.messaging.extension.NotificationResponse
     * @throws NotifyException
     */
    @WebMethod(action = "http://www.oracle.com/ucs/messaging/extension")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    @WebResult(name = "notificationResponse", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/extension", partName = "parameters")
    @Action(input = "http://www.oracle.com/ucs/messaging/extension", output = "http://xmlns.oracle.com/ucs/messaging/extension/Notify/invokeResponse", fault = {
        @FaultAction(className = NotifyException.class, value = "http://xmlns.oracle.com/ucs/messaging/extension/Notify/invoke/Fault/NotifyException")
    })
    public NotificationResponse invoke(
        @WebParam(name = "notification", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/extension", partName = "parameters")
        Notification parameters)
        throws NotifyException
    ;

}
