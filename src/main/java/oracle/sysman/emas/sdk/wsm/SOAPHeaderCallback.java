package oracle.sysman.emas.sdk.wsm;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;

/**
 * Lets the page that opens the web service test page put its own SOAP
 * headers on each request the test sends.
 */
public interface SOAPHeaderCallback
{
  /**
   * Adds this caller's header elements to the header of a request about to be
   * sent.
   */
  void addHeaders(SOAPHeader header) throws SOAPException;
}
