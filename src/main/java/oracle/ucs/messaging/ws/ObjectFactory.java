package oracle.ucs.messaging.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

import oracle.ucs.messaging.ws.types.MessagingFault;

/**
 * This object contains factory methods for each Java content interface and Java element interface
 * generated in the oracle.ucs.messaging.ws package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation
 * for XML content. The Java representation of XML content can consist of schema derived interfaces
 * and classes representing the binding of schema type definitions, element declarations and model
 * groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

  private final static QName _MessagingException_QNAME = new QName(
      "http://xmlns.oracle.com/ucs/messaging/", "MessagingException");

  /**
   * Create a new ObjectFactory that can be used to create new instances of schema derived classes
   * for package: oracle.ucs.messaging.ws
   * 
   */
  public ObjectFactory() {
  }

  /**
   * 
   * @return returns oracle.ucs.messaging.ws.OnMessage
   */
  public OnMessage createOnMessage() {
    // Messaging's @XmlSeeAlso brings this registry into the JAXB context; each factory call
    // returns a new empty wrapper.
    return new OnMessage();
  }

  /**
   * 
   * @return returns oracle.ucs.messaging.ws.OnMessageResponse
   */
  public OnMessageResponse createOnMessageResponse() {
    return new OnMessageResponse();
  }

  /**
   * 
   * @return returns oracle.ucs.messaging.ws.OnStatus
   */
  public OnStatus createOnStatus() {
    return new OnStatus();
  }

  /**
   * 
   * @return returns oracle.ucs.messaging.ws.OnStatusResponse
   */
  public OnStatusResponse createOnStatusResponse() {
    return new OnStatusResponse();
  }

  /**
   * 
   * @param value fault object
   * @return returns JAXBElement<oracle.ucs.messaging.ws.types.MessagingFault>
   */
  @XmlElementDecl(namespace = "http://xmlns.oracle.com/ucs/messaging/", name = "MessagingException")
  public JAXBElement<MessagingFault> createMessagingException(MessagingFault value) {
    // A null scope makes JAXBElement treat this as a global element declaration, not one local to
    // a type.
    return new JAXBElement<MessagingFault>(_MessagingException_QNAME, MessagingFault.class, null,
        value);
  }

}
