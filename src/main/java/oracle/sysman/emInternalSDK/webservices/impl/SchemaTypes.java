/*
 * Builds the argument tree of a WSDL message part from the XML schemas embedded in the
 * definition's types. The constructor gathers the schema elements once. argFor starts from a part,
 * fromDeclaration turns an element declaration into a leaf or complex argument, and children and
 * collect walk a complex type's particles, calling fromDeclaration for each element found. find
 * looks up top-level declarations by qualified name across the gathered schemas, and resolve maps
 * a prefixed attribute value to its namespace at the element where it appears. Each complex
 * argument is handed this object.
 */
package oracle.sysman.emInternalSDK.webservices.impl;

import java.util.ArrayList;
import java.util.List;

import javax.wsdl.Definition;
import javax.wsdl.Part;
import javax.wsdl.Types;
import javax.wsdl.extensions.schema.Schema;
import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import oracle.sysman.emInternalSDK.webservices.api.ArgType;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The XML schemas inside a WSDL's types, for building the argument tree of a
 * message part: an element or type of a complex type becomes a complex
 * argument whose children are the elements of its sequence, all or choice; a
 * simple type becomes a leaf.
 */
class SchemaTypes {
	/**
	 * Only elements in this namespace count as schema constructs in collect, find, child and
	 * schemaOf; any other element is skipped.
	 */
	static final String XSD = XMLConstants.W3C_XML_SCHEMA_NS_URI;

	/**
	 * Schema roots in the order the types list them; find searches them in this order, so the
	 * first matching declaration wins.
	 */
	private final List<Element> m_schemas = new ArrayList<Element>();

	private final String m_targetNamespace;

	SchemaTypes(Definition def) {
		// A missing target namespace becomes "", so the qualified part names built in argFor never
		// get a null namespace.
		m_targetNamespace = def.getTargetNamespace() == null ? "" : def.getTargetNamespace();
		Types types = def.getTypes();
		if (types == null)
			return;
		// Other extensibility elements, and Schema objects without a DOM element, are skipped.
		for (Object e : types.getExtensibilityElements()) {
			if (e instanceof Schema && ((Schema) e).getElement() != null)
				m_schemas.add(((Schema) e).getElement());
		}
	}

	/** The argument of a message part. */
	ArgType argFor(Part part, boolean qualifiedPart) {
		// An element-based part uses its top-level declaration; if none is found, the part becomes
		// a leaf named by the element's QName with no type.
		if (part.getElementName() != null) {
			Element decl = find("element", part.getElementName());
			if (decl != null)
				return fromDeclaration(decl, part.getElementName(), part.getName(), null);
			return new LeafArgTypeImpl(part.getName(), part.getElementName(), null, null);
		}
		QName type = part.getTypeName();
		// The part name takes the definition's target namespace only for qualified parts; for
		// example, part "arg0" in "urn:x" becomes {urn:x}arg0.
		QName name = qualifiedPart ? new QName(m_targetNamespace, part.getName()) : new QName(part.getName());
		// Only a named complexType gives a complex argument; a simple or unknown type gives a leaf
		// typed by its local part, for example "int".
		Element complex = (type == null) ? null : find("complexType", type);
		if (complex != null)
			return new ComplexElementArgTypeImpl(this, part.getName(), name, type.getLocalPart(), complex, null);
		return new LeafArgTypeImpl(part.getName(), name, type == null ? null : type.getLocalPart(), null);
	}

	/** The argument for an element declaration (top level or local) of the given name. */
	ArgType fromDeclaration(Element decl, QName qname, String name, ArgType parent) {
		// A resolvable ref replaces the caller's qname and name with the referenced declaration's
		// own. An unresolvable ref falls through to this element's inline type or type attribute.
		if (decl.hasAttribute("ref")) {
			QName ref = resolve(decl, decl.getAttribute("ref"));
			Element target = find("element", ref);
			if (target != null)
				return fromDeclaration(target, ref, ref.getLocalPart(), parent);
		}
		// An inline complexType wins over a type attribute, and the element's name also serves as
		// the type name.
		Element inline = child(decl, "complexType");
		if (inline != null)
			return new ComplexElementArgTypeImpl(this, name, qname, name, inline, parent);
		String typeAttr = decl.getAttribute("type");
		if (typeAttr.length() > 0) {
			QName type = resolve(decl, typeAttr);
			// Built-in XSD types are never looked up as complex types.
			Element complex = XSD.equals(type.getNamespaceURI()) ? null : find("complexType", type);
			if (complex != null)
				return new ComplexElementArgTypeImpl(this, name, qname, type.getLocalPart(), complex, parent);
			return new LeafArgTypeImpl(name, qname, type.getLocalPart(), parent);
		}
		// An element with neither a type nor a resolved ref is treated as a string leaf.
		return new LeafArgTypeImpl(name, qname, "string", parent);
	}

	/** The child arguments of a complex type: its particles' elements, in order. */
	ArrayList<ArgType> children(Element complexType, ArgType parent) {
		ArrayList<ArgType> out = new ArrayList<ArgType>();
		String ns = targetNamespace(complexType);
		// elementFormDefault is read from the schema enclosing the type, and qualified child names
		// take that schema's target namespace.
		boolean qualified = "qualified".equals(schemaOf(complexType).getAttribute("elementFormDefault"));
		collect(complexType, ns, qualified, parent, out, false);
		return out;
	}

	private void collect(Element container, String ns, boolean qualified, ArgType parent, ArrayList<ArgType> out,
			boolean inChoice) {
		// Direct children are visited in document order, so the arguments keep the schema's order.
		for (Node n = container.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element) || !XSD.equals(n.getNamespaceURI()))
				continue;
			Element e = (Element) n;
			String ln = e.getLocalName();
			if ("sequence".equals(ln) || "all".equals(ln)) {
				collect(e, ns, qualified, parent, out, inChoice);
			} else if ("choice".equals(ln)) {
				// Everything under a choice, nested sequences included, is marked as being in the
				// choice.
				collect(e, ns, qualified, parent, out, true);
			} else if ("complexContent".equals(ln)) {
				Element ext = child(e, "extension");
				if (ext != null) {
					// The base type's elements come first, using the base's namespace, and then
					// the extension's own. If the base cannot be found, only the extension's
					// elements remain.
					Element base = find("complexType", resolve(ext, ext.getAttribute("base")));
					if (base != null)
						collect(base, targetNamespace(base), qualified, parent, out, inChoice);
					collect(ext, ns, qualified, parent, out, inChoice);
				}
			} else if ("element".equals(ln)) {
				// A ref element is named by the local part of the ref.
				String name = e.hasAttribute("ref") ? resolve(e, e.getAttribute("ref")).getLocalPart()
						: e.getAttribute("name");
				QName qn = qualified ? new QName(ns, name) : new QName(name);
				ArgType arg = fromDeclaration(e, qn, name, parent);
				if (arg instanceof ArgTypeImpl) {
					((ArgTypeImpl) arg).setRequired(!"0".equals(e.getAttribute("minOccurs")) && !inChoice);
					arg.setInChoice(inChoice);
				}
				out.add(arg);
			}
		}
	}

	private Element find(String kind, QName name) {
		for (Element schema : m_schemas) {
			// getAttribute gives "" when targetNamespace is absent, so a name in no namespace
			// matches only schemas without a target namespace.
			if (!name.getNamespaceURI().equals(schema.getAttribute("targetNamespace")))
				continue;
			// Only direct children of the schema are searched, which means only top-level
			// declarations.
			for (Node n = schema.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element && XSD.equals(n.getNamespaceURI()) && kind.equals(n.getLocalName())
						&& name.getLocalPart().equals(((Element) n).getAttribute("name")))
					return (Element) n;
			}
		}
		return null;
	}

	/**
	 * Returns the first direct XSD child of that local name, or null.
	 */
	private static Element child(Element parent, String localName) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && XSD.equals(n.getNamespaceURI()) && localName.equals(n.getLocalName()))
				return (Element) n;
		}
		return null;
	}

	private static Element schemaOf(Element e) {
		Node n = e;
		// Walks up the ancestors to the enclosing xsd:schema; the result is null when there is
		// none.
		while (n != null && !(n instanceof Element && "schema".equals(n.getLocalName())
				&& XSD.equals(n.getNamespaceURI())))
			n = n.getParentNode();
		return (Element) n;
	}

	private static String targetNamespace(Element e) {
		Element schema = schemaOf(e);
		return schema == null ? "" : schema.getAttribute("targetNamespace");
	}

	/** A qualified name of an attribute value, its prefix resolved where it stands. */
	private static QName resolve(Element at, String value) {
		// "tns:Foo" resolves tns at this element. "Foo" uses the default namespace, and the
		// substring from colon+1 then keeps the whole value. An unbound prefix gives "".
		int colon = value.indexOf(':');
		String prefix = colon < 0 ? null : value.substring(0, colon);
		String ns = at.lookupNamespaceURI(prefix);
		return new QName(ns == null ? "" : ns, value.substring(colon + 1));
	}
}
