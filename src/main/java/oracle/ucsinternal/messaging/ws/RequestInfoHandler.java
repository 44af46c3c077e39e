/*
 * Shared base for SOAP handlers that carry request information in a ums:RequestInfo header.
 * Subclasses read the RequestInfo stored in the message context under REQUEST_INFO and use
 * isOutbound or isInbound to decide which direction to act on.
 */
package oracle.ucsinternal.messaging.ws;

import java.util.Collections;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

public abstract class RequestInfoHandler implements SOAPHandler<SOAPMessageContext> {
  // handled soap message headers
  protected static final Set<QName> soapHeaders;

  private static final String PREFIX = "ums";
  private static final String NAMESPACE = "http://xmlns.oracle.com/ucs/messaging/soap";
  private static final String LOCAL_PART = "RequestInfo";

  protected static final QName RI_QNAME = new QName(NAMESPACE, LOCAL_PART, PREFIX); //ums:RequestInfo

  public static final String REQUEST_INFO = "RequestInfo";

  static {
    // Should identify all header elements handled by this handler.
    // This handler only handles required headers.
    soapHeaders = Collections.singleton(RI_QNAME);
  }

  /**
   * Returns the immutable one-element set holding RI_QNAME, the header these handlers declare they
   * process.
   */
  public Set<QName> getHeaders() {
    return soapHeaders;
  }

  public void close(MessageContext mc) { }

  /**
   * Returning true lets fault processing go on through the remaining handlers.
   */
  public boolean handleFault(SOAPMessageContext mc) {
    return true; //-- continue processing
  }

  protected boolean isOutbound(SOAPMessageContext mc) {
    // Unboxing throws NullPointerException if the outbound property is absent.
    return (Boolean)mc.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
  }

  protected boolean isInbound(SOAPMessageContext mc) {
    return !(Boolean)mc.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
  }
}
