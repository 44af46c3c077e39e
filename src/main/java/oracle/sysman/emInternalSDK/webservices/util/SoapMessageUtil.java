/*
 * Turns the text of a whole SOAP envelope into a SAAJ SOAPMessage of the chosen protocol version.
 * The caller picks SOAP 1.1 or 1.2, and the factory, the Content-Type header and the parse all
 * follow that choice.
 */
package oracle.sysman.emInternalSDK.webservices.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Builds SOAP messages from their text.
 */
public final class SoapMessageUtil
{
    private SoapMessageUtil()
    {
    }

    /**
     * Parses soapMsg (a whole envelope) into a SOAP 1.2 message when soap12 is true, else into
     * a SOAP 1.1 message.
     */
    public static SOAPMessage createSoapMessage(String soapMsg, boolean soap12)
        throws SOAPException, IOException
    {
        MessageFactory factory = MessageFactory.newInstance(soap12 ? SOAPConstants.SOAP_1_2_PROTOCOL
                                                                   : SOAPConstants.SOAP_1_1_PROTOCOL);
        MimeHeaders headers = new MimeHeaders();
        // The declared UTF-8 charset matches how the text is turned into bytes below, so non-ASCII
        // characters come back as they were written.
        headers.addHeader("Content-Type", soap12 ? SOAPConstants.SOAP_1_2_CONTENT_TYPE + "; charset=UTF-8"
                                                 : SOAPConstants.SOAP_1_1_CONTENT_TYPE + "; charset=UTF-8");
        SOAPMessage message = factory.createMessage(headers,
                new ByteArrayInputStream(soapMsg.getBytes(StandardCharsets.UTF_8)));
        // Applies the pending changes to the message, such as its MIME headers, before it is
        // handed back.
        message.saveChanges();
        return message;
    }
}
