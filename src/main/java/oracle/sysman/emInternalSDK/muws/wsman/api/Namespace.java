package oracle.sysman.emInternalSDK.muws.wsman.api;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * The namespace versions a WS-Management message can be bound to: SOAP, WS-Addressing and
 * WS-Management.
 */
public interface Namespace
{
    public String getNamespaceURI();

    public String getPrefix();

    /**
     * SOAP envelope versions.
     */
    public enum SOAP implements Namespace
    {
        VER_1_1(SOAPConstants.URI_NS_SOAP_1_1_ENVELOPE, "s", SOAPConstants.SOAP_1_1_PROTOCOL),
        VER_1_2(SOAPConstants.URI_NS_SOAP_1_2_ENVELOPE, "s", SOAPConstants.SOAP_1_2_PROTOCOL);

        private final String namespaceURI;
        private final String prefix;
        private final String protocol;

        private SOAP(String namespaceURI, String prefix, String protocol)
        {
            this.namespaceURI = namespaceURI;
            this.prefix = prefix;
            this.protocol = protocol;
        }

        public String getNamespaceURI()
        {
            return namespaceURI;
        }

        public String getPrefix()
        {
            return prefix;
        }

        /**
         * Creates an empty message of this SOAP version.
         */
        public SOAPMessage newMessage() throws SOAPException
        {
            return MessageFactory.newInstance(protocol).createMessage();
        }
    }

    /**
     * WS-Addressing versions.
     */
    public enum WSAddressing implements Namespace
    {
        VER_1_0("http://www.w3.org/2005/08/addressing", "wsa"),
        VER_2004_08("http://schemas.xmlsoap.org/ws/2004/08/addressing", "wsa");

        private final String namespaceURI;
        private final String prefix;

        private WSAddressing(String namespaceURI, String prefix)
        {
            this.namespaceURI = namespaceURI;
            this.prefix = prefix;
        }

        public String getNamespaceURI()
        {
            return namespaceURI;
        }

        public String getPrefix()
        {
            return prefix;
        }
    }

    /**
     * WS-Management versions.
     */
    public enum WSMAN implements Namespace
    {
        VER_1_0("http://schemas.dmtf.org/wbem/wsman/1/wsman.xsd", "wsman");

        private final String namespaceURI;
        private final String prefix;

        private WSMAN(String namespaceURI, String prefix)
        {
            this.namespaceURI = namespaceURI;
            this.prefix = prefix;
        }

        public String getNamespaceURI()
        {
            return namespaceURI;
        }

        public String getPrefix()
        {
            return prefix;
        }
    }
}
