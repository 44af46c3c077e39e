/*
 * Builds DOM elements and whole SOAP messages from the message model. The element-level serialize
 * creates a prefixed element, adds attributes, then the value, then child elements, drawing every
 * prefix from a shared NamespaceMap so one namespace gets one prefix. The message-level serialize
 * runs every addressing header through that path with a single NamespaceManager, declares the
 * collected namespaces on the envelope, copies the first body node, and rebuilds the message from
 * its text.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;

import oracle.sysman.emInternalSDK.muws.wsman.api.Namespace;
import oracle.sysman.emInternalSDK.muws.wsman.api.NamespaceMap;
import oracle.sysman.emInternalSDK.muws.wsman.api.TransferSerializable;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.AddressingHeader;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.WSManagementMessage;
import oracle.sysman.emInternalSDK.webservices.util.SoapMessageUtil;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ElementSerializer {

    /**
     * Elements are made with createElement and a qualified name, so they carry a prefix but no
     * namespace of their own; the prefix is bound later by declarations on the envelope. A source
     * that is not a Document yields null.
     */
    private static Element createElementNS(Object docSource, String name) {
        if (docSource instanceof XMLDocument) {
            return ((XMLDocument) docSource).createElement(name);
        } else if (docSource instanceof Document) {
            return ((Document) docSource).createElement(name);
        }
        return null;
    }

    public static Element createElementNS(Object docSource, QName qName, NamespaceMap nsMap) {
        String namespaceURI = qName.getNamespaceURI();
        // The map returns the prefix already given to this namespace, else registers the QName's
        // own prefix, else a generated one. A QName for "urn:a" with prefix "wsa" becomes "wsa:To"
        // if "urn:a" has no prefix yet.
        String nsPrefix = nsMap.getPrefix(namespaceURI, qName.getPrefix());
        return createElementNS(docSource, nsPrefix + ":" + qName.getLocalPart());
    }

    private static void serializeAttributes(Element element, NamespaceMap nsMap, Map<QName, String> attrs) {
        for (QName qname : attrs.keySet()) {
            String attrValue = attrs.get(qname);
            String namespaceURI = qname.getNamespaceURI();
            // Attributes with a namespace get a prefixed name from the same map as the elements;
            // those without one keep their bare local name.
            if (namespaceURI != null && !namespaceURI.equalsIgnoreCase("")) {
                String nsPrefix = nsMap.getPrefix(namespaceURI, qname.getPrefix());
                element.setAttribute(nsPrefix + ":" + qname.getLocalPart(), attrValue);
            } else {
                element.setAttribute(qname.getLocalPart(), attrValue);
            }
        }
    }

    private static void serializeNodeValue(Object docSource, Element element, NamespaceMap nsMap, Object value) throws URISyntaxException, UnsupportedEncodingException {
        // A null value adds nothing, so an element can hold only attributes and children.
        if (value != null) {
            if (value instanceof String) {
                element.setTextContent((String) value);
            } else if (value instanceof URI) {
                element.setTextContent(((URI) value).toASCIIString());
            } else if (value instanceof TransferSerializable) {
                // A serializable value becomes a child element rather than text, built in the same
                // document with the same prefixes.
                element.appendChild(((TransferSerializable) value).serialize(docSource, nsMap));
            } else {
                element.setTextContent(value.toString());
            }
        }
    }

    private static void serializeChildElements(Object docSource, Element element, NamespaceMap nsMap, List<TransferSerializable> elementList) throws URISyntaxException, UnsupportedEncodingException {
        for (TransferSerializable e : elementList) {
            element.appendChild(e.serialize(docSource, nsMap));
        }
    }

    public static Element serialize(Object docSource, NamespaceMap nsMap, QName qName, Map<QName, String> attrs, List<TransferSerializable> elementList, Object value) 
            throws URISyntaxException, UnsupportedEncodingException {
        // Attributes and value are set before children because setTextContent replaces all child
        // nodes; setting text after appending children would erase them.
        Element element = createElementNS(docSource, qName, nsMap);
        serializeAttributes(element, nsMap, attrs);
        serializeNodeValue(docSource, element, nsMap, value);
        serializeChildElements(docSource, element, nsMap, elementList);
        return element;
    }

    /**
     * Writes the whole message to bytes and decodes them as UTF-8.
     */
    public static String getSOAPMessageAsString(SOAPMessage soapMessage) throws SOAPException, IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        soapMessage.writeTo(outputStream);
        byte[] byteArray = outputStream.toByteArray();
        String soapMsg = new String(byteArray, "UTF-8");

        // Cuts the text after the last '>', dropping anything written after the closing envelope
        // tag; text with no '>' becomes empty.
        return soapMsg.substring(0, soapMsg.lastIndexOf(">") + 1);
    }

    public static SOAPMessage serialize(Namespace.SOAP soapBinding, WSManagementMessage message) throws Exception {
        SOAPMessage soapMsg = soapBinding.newMessage();
        // One manager serves every header, so each namespace gets a single prefix across the whole
        // header block.
        NamespaceManager nsMap = new NamespaceManager();

        List<AddressingHeader> headerList = message.getHeader().getAllHeaders();
        for (AddressingHeader header : headerList) {
            // Header elements are created in the envelope's own document so they can be appended
            // to its header directly.
            Element headerElement = header.serialize(soapMsg.getSOAPHeader().getParentElement().getOwnerDocument(), nsMap);
            soapMsg.getSOAPHeader().appendChild(headerElement);
        }

        // Declarations are added only after all headers are serialized, since the map fills up
        // during serialization; each entry maps a namespace to its prefix.
        for (Map.Entry<String, String> entry : nsMap.entries()) {
            soapMsg.getSOAPHeader().getParentElement().addNamespaceDeclaration(entry.getValue(), entry.getKey());
        }

        if (message.getBody().getSOAPBody() != null) {
            NodeList nodeList = message.getBody().getSOAPBody().getChildNodes();
            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer xf = null;
            Document newDoc = null;
            xf = tf.newTransformer();
            DOMResult dr = new DOMResult();
            // Only the first child node of the source body is copied, through an identity
            // transform into a new Document that addDocument then places in the body.
            xf.transform(new DOMSource(nodeList.item(0)), dr);
            newDoc = (Document) dr.getNode();
            soapMsg.getSOAPBody().addDocument(newDoc);
        }
        // The returned message is parsed anew from the text, so the prefixed names written by
        // createElement are read back with the envelope's declarations in scope.
        soapMsg = SoapMessageUtil.createSoapMessage(getSOAPMessageAsString(soapMsg), soapBinding == Namespace.SOAP.VER_1_2);
        return soapMsg;
    }
}
