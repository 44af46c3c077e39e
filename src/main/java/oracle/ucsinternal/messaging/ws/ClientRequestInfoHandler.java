package oracle.ucsinternal.messaging.ws;

import java.util.Set;

import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPHeaderElement;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import oracle.sdpinternal.messaging.RequestInfo;

/**
 * Client side of the RequestInfo header: it copies the RequestInfo placed in the message context
 * into each outgoing request.
 */
public class ClientRequestInfoHandler extends RequestInfoHandler implements SOAPHandler<SOAPMessageContext> {

  @Override
  public boolean handleMessage(SOAPMessageContext mc) {

    // Only outbound requests get the header; inbound messages pass through untouched.
    if (isOutbound(mc)) { //-- this is an outbound request
      try {
        // Get request information from message context and add it to the outbound SOAP header.
        addSOAPHeaderToMessage(mc, getInfoFromMessageContext(mc));
      } catch (SOAPException se) {
        // Failing here stops the message instead of sending it without the header, and reports
        // the cause to the client.
        throw new WebServiceException(se);
      }
    }
    return true;
  }

  /**
   * Get RequestInfo object from the map in the SOAPMessageContext 
   * (which is shared between handler instances associated with the message).
   */
  private RequestInfo getInfoFromMessageContext(SOAPMessageContext mc) {
    // REQUEST_INFO ==> type RequestInfo
    return (RequestInfo) mc.get(REQUEST_INFO);
  }


  /**
   * A RequestInfo must be in the context under REQUEST_INFO. Only SOAPException is caught, so a
   * missing one fails with an unchecked exception.
   */
  private void addSOAPHeaderToMessage(SOAPMessageContext mc, RequestInfo ri) throws SOAPException {

    // client ---> create and add new header instance <requestInfo/>
    SOAPEnvelope envelope = mc.getMessage().getSOAPPart().getEnvelope();
    SOAPHeader header = envelope.getHeader();

    // Envelopes without a header get one created, so the element below always has a parent.
    if (header == null) {
      header = envelope.addHeader();
    }

    // add the request info to soap message.
    SOAPHeaderElement requestInfoElement = header.addHeaderElement(RI_QNAME);

    // add parameters supplied by app developer to soap-owned <requestInfo> element.
    //-- for each param in ri 
    for (String param : (Set<String>) (Set) ri.getParameterNames()) {
      String value = ri.getParameter(param);
      // Null-valued parameters are skipped. Each parameter name becomes an element name, so it
      // must be a valid XML name.
      if (value != null) {
        requestInfoElement.addChildElement(param).addTextNode(value);
      }
    }
  }
}
