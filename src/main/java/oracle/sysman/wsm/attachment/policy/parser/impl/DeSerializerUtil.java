package oracle.sysman.wsm.attachment.policy.parser.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import oracle.sysman.wsm.attachment.xml.XMLUtils;
import oracle.wsm.policy.model.impl.ScenarioAssertion;
import oracle.wsm.policy.parser.IDeSerializer;
import oracle.wsm.policy.parser.ParseContext;
import oracle.wsm.policy.parser.PolicyParseFailedException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/*
 * util class for parsing the policy document and returning the assertions.
 *
 * */
public class DeSerializerUtil {

    private static final String CLASSNAME = DeSerializerUtil.class.getName();
    private static final Logger TRACELOGGER = Logger.getLogger(DeSerializerUtil.CLASSNAME);

    /**
     * @param elem    The element having the attribute
     * @param nsPrefix The namespace of the attribute
     * @param attrName The attribute whose value we are interested in
     * @return the value of the attribute on success, else null on failure.
     */
    public static String getAttribute(Element elem, String nsPrefix, String attrName) {
        Attr attr = elem.getAttributeNodeNS(nsPrefix, attrName);
        //attribute with NS fails sometimes, try without.      
        if (attr == null) {
            // Second try looks the name up with an empty namespace.
            attr = elem.getAttributeNodeNS("", attrName);
        }

        //Try without namespace, but exclude the ones with namespace.
        if (null == attr) {
            attr = elem.getAttributeNode(attrName);
            // getAttributeNode matches by node name, so it can find a namespaced attribute; only
            // an attribute with no namespace is accepted here.
            if (null != attr && null != attr.getNamespaceURI()) {

                attr = null;
            }
        }

        if (attr != null) {
            return attr.getValue();
        }

        return null;
    }

    /**
     * Iterates over all attributes of the element and populates a map
     *
     * @param element whose attributes are required
     *
     * @return Map containing name, value pairs for attributes of the element
     */
    public static Map<QName, String> getAttributes(Element element) {
        Map<QName, String> attributes = new HashMap<>();

        NamedNodeMap map = element.getAttributes();

        int length = map.getLength();

        for (int i = 0; i < length; i++) {
            Attr attribute = (Attr) map.item(i);
            String prefix = attribute.getPrefix();
            QName qn = null;
            // Prefixed attributes, including "xmlns:p" declarations, keep their own namespace and
            // prefix.
            if (prefix != null) {
                qn =
                    new QName(attribute.getNamespaceURI(), attribute.getLocalName(), attribute.getPrefix());
            } else if ("xmlns".equals(attribute.getLocalName())) {
                // An unprefixed "xmlns" is the default namespace declaration, so it is keyed under
                // the xmlns namespace rather than the element's.
                qn = new QName("http://www.w3.org/2000/xmlns/", "xmlns");
            } else {
                // Unprefixed attributes take the namespace of the element or its nearest
                // namespaced ancestor, which is null when none has one.
                String namespace =
                    DeSerializerUtil.getMostRelevantNameSpaceURI(element);
                /**
                 * Attr.getLocalName() returns null for attributes created without namespace
                 * support, so fall back to getName() to avoid having a qname with null.
                 */
                String attrName =
                    (attribute.getLocalName() == null) ? attribute.getName() : attribute.getLocalName();
                qn = new QName(namespace, attrName);
            }
            attributes.put(qn, attribute.getValue());
        }

        return attributes;
    }

    /**
     * Gets the namespace that "most relevant" for this node.
     *
     * <ul>
     *   <li>inspects the namespace of the node </li>
     *   <li>if the namespace is null or empty , moves up the Document tree looking for namespace</li>
     * </ul>
     *
     * @param node the node from which extract the relevant namespace
     * @return the namespace of the node or null
     */
    public static String getMostRelevantNameSpaceURI(Node node) {

        if (node == null) {
            return null;
        }

        String namespaceURI = node.getNamespaceURI();

        if (namespaceURI != null && namespaceURI.length() > 0) {
            return namespaceURI;
        }

        // Recurses up to the document node, whose parent is null, so the walk ends with null when
        // no ancestor has a non-empty namespace.
        return getMostRelevantNameSpaceURI(node.getParentNode());
    }

    /**
     * Retrieves the QName for the given node with appropriate namespace and prefix.
     *
     * @param node the node whose name is required
     *
     * @return the QName of the node
     */
    public static QName getQName(Node node) {
        QName qname = null;
        String prefix = node.getPrefix();
        String namespaceURI = node.getNamespaceURI();
        String localName = node.getLocalName();

        // A prefix without a namespace is dropped and the node gets an unqualified name.
        if ((null != prefix) && (null != namespaceURI)) {
            qname = new QName(namespaceURI, localName, prefix);
        } else if (null != namespaceURI) {
            qname = new QName(namespaceURI, localName);
        } else {
            // Nodes created without namespace support have a null local name, so the node name is
            // used instead.
            qname = new QName(localName == null ? node.getNodeName() : localName);
        }
        return qname;
    }

    /**
     * Parses the element and returns the list of children assertions.
     *
     * @param element the element whose child elements are parsed
     * @param ctx the parse context
     *
     * @return list of PolicyAssertion objects
     *
     * @throws PolicyParseFailedException in case of any errors
     */
    public static List parse(Element element,
                             ParseContext ctx) throws PolicyParseFailedException {
        ArrayList assertions = new ArrayList();

        NodeList list = element.getChildNodes();

        int length = list.getLength();

        for (int i = 0; i < length; i++) {
            Node obj = list.item(i);

            // 1 is Node.ELEMENT_NODE; text, comments and other nodes are skipped, and element
            // order is kept in the result.
            if (1 == obj.getNodeType()) {
                Object deSerializedObj = DeSerializerUtil.parseAndReturnObject((Element) obj, ctx);
                assertions.add(deSerializedObj);
            }
        }

        return assertions;
    }


    public static Object parseAndReturnObject(Element e,
                                              ParseContext ctx) throws PolicyParseFailedException {
        // Lookup key is "namespaceURI:localName"; an element without a namespace gives a key
        // starting with "null:".
        String key = e.getNamespaceURI() + ":" + e.getLocalName();

        IDeSerializer deSerializer = ctx.getDeSerializerEntry(key);

        // Elements with no registered deserializer are handled by the default one.
        if (deSerializer == null) {
            deSerializer = ctx.getDefaultDeSerializerEntry();
        }

        Object deSerializedObj = null;
        try {
            deSerializedObj = deSerializer.parse(e, ctx);
        } catch (PolicyParseFailedException ppfe) {
            // Falls back to the default deserializer only for a failed ScenarioAssertion under
            // graceful parsing; a failure in that retry propagates to the caller.
            if (deSerializer instanceof ScenarioAssertion && ctx.isGracefulParsing()) {
                DeSerializerUtil.TRACELOGGER.fine("Failed to parse scenario assertion, attempting to parse the assertion as a generic assertion");
                deSerializer = ctx.getDefaultDeSerializerEntry();
                deSerializedObj = deSerializer.parse(e, ctx);
            } else {
                throw ppfe;
            }
        }

        return deSerializedObj;
    }


    /** The element name of a QName: prefix:localPart, or the local part alone when it has no prefix. */
    public static String getQualifiedName(QName qname) {
        if (qname.getPrefix() != null && qname.getPrefix().length() > 0) {
            return qname.getPrefix() + ":" + qname.getLocalPart();
        }
        return qname.getLocalPart();
    }

    /**
     * Sets a set of attributes on the passed element
     *
     * @param doc: Document to create attribute from
     * @param elem: Element on which we need to create attributes on.
     * @param attributes: a set of (QName, Value pairs)
     */
    public static void setAttributes(Document doc, Element elem, Map<QName, String> attributes) {
        Set<Map.Entry<QName, String>> entrySet = attributes.entrySet();
        QName attrQname = null;
        String attrValue = null;
        for (Map.Entry<QName, String> attribute : entrySet) {

            attrQname = attribute.getKey();
            attrValue = attribute.getValue();
            Attr attr = null;
            String prefix = attrQname.getPrefix();
            // A blank prefix yields a plain attribute, so any namespace in the QName is not
            // applied.
            if (null == prefix || prefix.trim().length() == 0) {
                String nameOfAttr = attrQname.getLocalPart();
                attr = doc.createAttribute(nameOfAttr);
            } else {
                String qualifiedNameOfAttr = attrQname.getPrefix() + ":" + attrQname.getLocalPart();
                attr = doc.createAttributeNS(attrQname.getNamespaceURI(), qualifiedNameOfAttr);
            }

            attr.setValue(attrValue);
            // Replaces an existing attribute of the same name on the element.
            elem.setAttributeNode(attr);
            XMLUtils.addNamespace(elem, attrQname, null);

        }
    }


}
