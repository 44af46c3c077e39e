/*
 * Base for SOAP header elements, holding a QName, an attribute map, a single value and an ordered
 * list of child elements. The child list is mirrored by a map keyed on QName, so at most one child
 * per QName is kept and every add or remove updates both. The mustUnderstand flag is an attribute
 * in the SOAP namespace of the binding, tracked through a QName built on first use or found by
 * setAllAttributes. serialize hands all of this state to ElementSerializer, which writes
 * attributes, then the value, then the children in list order.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPHeaderElement;

import oracle.sysman.emInternalSDK.muws.wsman.api.MustUnderstand;
import oracle.sysman.emInternalSDK.muws.wsman.api.NamespaceMap;
import oracle.sysman.emInternalSDK.muws.wsman.api.TransferSerializable;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.AddressingHeader;
import oracle.webservices.databinding.AttributeMap;

import org.w3c.dom.Element;

/**
 * HeaderElement represents a SOAP header element with its attributes, a value
 * and its child elements, kept in the order they were added.
 */
public abstract class HeaderElement implements AddressingHeader, MustUnderstand {

    private static final String ATTRIBUTE_MUSTUNDERSTAND = "mustUnderstand";
    private QName qName;
    private AttributeMap attributeList;
    private Object value;
    private List<TransferSerializable> elementList;
    /**
     * Must hold the same children as elementList, keyed by QName; list order is the serialization
     * order.
     */
    private Map<QName, HeaderElement> elementMap;
    private WSManagementServiceManager.BindingInfo bindingInfo;
    /**
     * Stays null until mustUnderstand is set or read from an incoming element, and
     * isMustUnderstand relies on that.
     */
    private QName mustUnderstandQName;

    public HeaderElement(WSManagementServiceManager.BindingInfo bindingInfo, QName qName, Object value) throws URISyntaxException {
        this.bindingInfo = bindingInfo;
        this.qName = qName;
        attributeList = new AttributeMap();
        elementList = new ArrayList<TransferSerializable>();
        elementMap = new HashMap<QName, HeaderElement>();
        // Goes through setValue(Object), so a String given here is checked as a URI and can make
        // construction throw.
        setValue(value);
    }

    public Map<QName, String> getAttributes() {
        // The result is a read-only snapshot; attributes added afterwards do not show up in a map
        // already returned.
        Map<QName, String> attrs = new HashMap<QName, String>();
        Iterator iter = attributeList.names().iterator();
        while (iter.hasNext()) {
            QName qname = (QName) iter.next();
            attrs.put(qname, (String) attributeList.getAttribute(qname));
        }
        return Collections.unmodifiableMap(attrs);
    }

    public String getAttribute(QName qName) {
        return (String) attributeList.getAttribute(qName);
    }

    public void addAttribute(QName qName, String attributeValue) {
        this.attributeList.setAttribute(qName, attributeValue);
    }

    @Override
    public QName getQName() {
        return qName;
    }

    @Override
    public String getName() {
        return qName.getLocalPart();
    }

    public URI getURI() {
        // Only a value stored as a URI object is returned; text stored by setValue(String) gives
        // null here.
        if (value instanceof URI) {
            return (URI) value;
        }
        return null;
    }

    public void setURI(URI uri) {
        this.value = uri;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(URI uri) {
        this.value = uri;
    }

    // Validates the string as a URI and stores its ASCII form.
    public void setValue(String uri) throws URISyntaxException {
        URI _uri = new URI(uri);
        this.value = _uri.toASCIIString();
    }

    public void setValue(Object value) throws URISyntaxException {
        // Null clears the value, Strings are validated and stored as ASCII text, and anything
        // else, a URI included, is stored as it is.
        if (value == null) {
            this.value = null;
        } else if (value instanceof String) {
            setValue((String) value);
        } else {
            this.value = value;
        }
    }

    public int size() {
        return elementList.size();
    }

    /**
     * Adds a child element, replacing any child with the same QName.
     */
    public void addElement(HeaderElement child) {
        // The old child is removed first, so a replacement moves to the end of the list: children
        // A, B plus a new A give B, A.
        removeElement(child);
        elementList.add(child);
        elementMap.put(child.getQName(), child);
    }

    public HeaderElement getByIndex(int index) {
        return (HeaderElement) elementList.get(index);
    }

    public HeaderElement getElement(QName childQName) {
        return elementMap.get(childQName);
    }

    public boolean removeElement(QName childQName) {
        HeaderElement e = getElement(childQName);
        if (e != null) {
            elementMap.remove(childQName);
            return elementList.remove(e);
        }
        return false;
    }

    public boolean removeElement(HeaderElement element) {
        // The match is by QName alone, so this removes whatever child holds that QName even if it
        // is another instance; addElement needs exactly that to replace.
        HeaderElement e = getElement(element.getQName());
        if (e != null) {
            elementMap.remove(element.getQName());
            return elementList.remove(e);
        }
        return false;
    }

    public void removeAllElements() {
        elementMap.clear();
        elementList.clear();
    }

    @Override
    public void setMustUnderstand(boolean mustUnderstand) {
        if (mustUnderstandQName == null) {
            // Built from the binding's SOAP namespace and prefix on first use, then reused so
            // later calls overwrite the same attribute.
            mustUnderstandQName = new QName(bindingInfo.getSOAPBinding().getNamespaceURI(),
                    ATTRIBUTE_MUSTUNDERSTAND,
                    bindingInfo.getSOAPBinding().getPrefix());
        }
        // Stored as the text "true" or "false".
        addAttribute(mustUnderstandQName, "" + mustUnderstand);
    }

    @Override
    public boolean isMustUnderstand() {
        if (mustUnderstandQName == null) {
            return false;
        }
        // An attribute absent or holding anything but "true" (case ignored) reads as false.
        return Boolean.valueOf(getAttribute(mustUnderstandQName)).booleanValue();
    }

    @Override
    public Element serialize(Object docSource, NamespaceMap nsMap) throws UnsupportedEncodingException, URISyntaxException {
        return ElementSerializer.serialize(docSource, nsMap, this.qName, this.getAttributes(), this.elementList, value);
    }

    public void setAllAttributes(SOAPHeaderElement element) {
        // Copies every attribute of the incoming element as is, mustUnderstand included.
        Iterator iter = element.getAllAttributesAsQNames();
        while (iter.hasNext()) {
            QName attrQName = (QName) iter.next();
            addAttribute(attrQName, element.getAttributeValue(attrQName));
        }

        String namespaceURI = bindingInfo.getSOAPBinding().getNamespaceURI();
        String prefix = element.lookupPrefix(namespaceURI);
        // QName equality ignores the prefix, so the lookup matches on namespace and name, while
        // the prefix found in scope (or "" if none) is kept for later writes.
        QName attrQName = new QName(namespaceURI, ATTRIBUTE_MUSTUNDERSTAND, prefix == null ? "" : prefix);

        // Left unchanged when the element has no mustUnderstand attribute in this binding's SOAP
        // namespace.
        if (getAttribute(attrQName) != null) {
            mustUnderstandQName = attrQName;
        }

    }
}
