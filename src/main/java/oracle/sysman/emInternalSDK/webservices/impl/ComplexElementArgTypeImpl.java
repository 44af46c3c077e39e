package oracle.sysman.emInternalSDK.webservices.impl;

import java.util.ArrayList;

import javax.xml.namespace.QName;

import oracle.sysman.emInternalSDK.webservices.api.ArgType;
import oracle.sysman.emInternalSDK.webservices.api.ComplexArgType;

import org.w3c.dom.Element;

/**
 * An argument of a complex schema type. Its child elements are built from the
 * type when first asked for, so a type that contains itself unfolds only as
 * far as the user opens it.
 */
class ComplexElementArgTypeImpl extends NamedArgTypeImpl implements ComplexArgType {
	private final SchemaTypes m_schema;
	private final Element m_complexType;

	ComplexElementArgTypeImpl(SchemaTypes schema, String name, QName qname, String type, Element complexType,
			ArgType parent) {
		super(name, qname, type, parent);
		m_schema = schema;
		m_complexType = complexType;
	}

	public boolean isComplex() {
		return true;
	}

	public boolean isInitDone() {
		return m_childElements != null;
	}

	public ArrayList<ArgType> getAllChildElements() {
		if (m_childElements == null) {
			m_childElements = m_schema.children(m_complexType, this);
			for (int i = 0; i < m_childElements.size(); i++) {
				m_childElements.get(i).setNodeId(getNodeId() + "/" + i);
			}
		}
		return m_childElements;
	}

	/** Puts the child in the place of the child of that name. */
	public void setChildElement(ArgType child, String name) {
		ArrayList<ArgType> children = getAllChildElements();
		for (int i = 0; i < children.size(); i++) {
			if (children.get(i) == child)
				return;
			if (name != null && name.equals(nameOf(children.get(i)))) {
				children.set(i, child);
				return;
			}
		}
		children.add(child);
	}

	public void setAttributeElement(String name, Object value) {
		if (m_attributeList == null)
			m_attributeList = new ArrayList<ArgType>();
		LeafArgTypeImpl attr = new LeafArgTypeImpl(name, new QName(name), "string", this);
		attr.setValue(value);
		for (int i = 0; i < m_attributeList.size(); i++) {
			if (name.equals(nameOf(m_attributeList.get(i)))) {
				m_attributeList.set(i, attr);
				return;
			}
		}
		m_attributeList.add(attr);
	}

	private static String nameOf(ArgType a) {
		try {
			return a.getName();
		} catch (Exception e) {
			return null;
		}
	}
}
