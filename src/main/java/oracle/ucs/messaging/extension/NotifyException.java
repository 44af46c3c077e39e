package oracle.ucs.messaging.extension;

import javax.xml.ws.WebFault;

/**
 * The fault element and bean named here must match the WSDL fault. JAX-WS reads the detail element
 * from getFaultInfo.
 */
@WebFault(name = "notificationFault", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/extension", faultBean = "oracle.ucs.messaging.extension.NotificationFault")
public class NotifyException
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private NotificationFault faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public NotifyException(String message, NotificationFault faultInfo) {
        super(message);
        // faultInfo is kept as given and may be null.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param cause
     * @param message
     * @param faultInfo
     */
    public NotifyException(String message, NotificationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: oracle.ucs.messaging.extension.NotificationFault
     */
    public NotificationFault getFaultInfo() {
        return faultInfo;
    }

    public void setFaultInfo(NotificationFault faultInfo) {
        this.faultInfo = faultInfo;
    }

}
