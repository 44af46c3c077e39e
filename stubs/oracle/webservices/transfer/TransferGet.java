// Stand-in for oracle.webservices.transfer: sends a WS-Transfer Get request over HTTP(S) with SAAJ and reports faults to the subclass hooks.
package oracle.webservices.transfer;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Iterator;

import javax.xml.soap.Detail;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;

import oracle.j2ee.ws.common.addressing.api.AddressingException;

public class TransferGet
{
    private final SOAPMessage request;

    public TransferGet(SOAPMessage request) throws SOAPException
    {
        this.request = request;
    }

    /**
     * Posts the request to url (basic authentication when username is given) and hands the
     * reply to processResponse. A fault in the reply goes to process11Fault or process12Fault
     * and ends in an AddressingException.
     */
    public TransferGetResponse send(URL url, String username, String password)
        throws SOAPException, AddressingException
    {
        if (username != null) {
            String token = Base64.getEncoder().encodeToString(
                (username + ":" + (password == null ? "" : password)).getBytes(StandardCharsets.UTF_8));
            request.getMimeHeaders().setHeader("Authorization", "Basic " + token);
            request.saveChanges();
        }
        SOAPConnection connection = SOAPConnectionFactory.newInstance().createConnection();
        SOAPMessage reply;
        try {
            reply = connection.call(request, url);
        }
        finally {
            connection.close();
        }
        TransferGetResponse response = processResponse(reply);
        if (reply.getSOAPBody() != null && reply.getSOAPBody().hasFault()) {
            SOAPFault fault = reply.getSOAPBody().getFault();
            boolean soap12 = SOAPConstants.URI_NS_SOAP_1_2_ENVELOPE.equals(reply.getSOAPPart().getEnvelope().getNamespaceURI());
            if (soap12) {
                String subcode = null;
                Iterator subcodes = fault.getFaultSubcodes();
                if (subcodes.hasNext()) {
                    subcode = String.valueOf(subcodes.next());
                }
                Detail detail = fault.getDetail();
                process12Fault(String.valueOf(fault.getFaultCodeAsQName()), subcode, fault.getFaultString(),
                               detail == null ? null : detail.getTextContent());
            }
            else {
                process11Fault(fault.getFaultCode(), fault.getFaultString());
            }
            throw new AddressingException(fault.getFaultString());
        }
        return response;
    }

    protected TransferGetResponse processResponse(final SOAPMessage response)
        throws SOAPException, AddressingException
    {
        return new TransferGetResponse(response);
    }

    protected void process11Fault(final String faultCode, final String faultString)
        throws AddressingException
    {
    }

    protected void process12Fault(final String code, final String subcode, final String reason,
                                  final String detail)
        throws AddressingException
    {
    }
}
