package oracle.ucs.messaging.ws;

import javax.xml.ws.WebFault;

import oracle.ucs.messaging.ws.types.MessagingFault;

/**
 * Fault thrown by the Messaging web service operations.
 * 
 */
@WebFault(name = "MessagingException", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", faultBean = "oracle.ucs.messaging.ws.types.MessagingFault")
public class MessagingException extends Exception {

  /**
   * Java type that goes as soapenv:Fault detail element.
   * 
   */
  private MessagingFault faultInfo;

  /**
   * 
   * @param message message
   * @param faultBean faultBean
   */
  public MessagingException(String message, MessagingFault faultBean) {
    // The fault bean is stored as given, without a copy; passing null makes getFaultInfo return
    // null.
    super(message);
    this.faultInfo = faultBean;
  }

  /**
   * 
   * @param message message
   * @param faultBean faultBean
   * @param cause caused by
   */
  public MessagingException(String message, MessagingFault faultBean, Throwable cause) {
    super(message, cause);
    this.faultInfo = faultBean;
  }

  /**
   * 
   * @return returns fault bean: oracle.ucs.messaging.ws.types.MessagingFault
   */
  public MessagingFault getFaultInfo() {
    // Returns the stored reference itself, so every caller shares one bean with this exception.
    return faultInfo;
  }

  /**
   * Sets the fault bean information
   * 
   * @param faultInfo faultInfo
   */
  public void setFaultInfo(MessagingFault faultInfo) {
    this.faultInfo = faultInfo;
  }

}
