/*
 * Backs the Custom interface with an XML element node and keeps the expression as an attribute of
 * that element, not as child content. Setting and getting pass the value through the JAXB string
 * converter in each direction, so the attribute holds the lexical form. The schema object array is
 * empty, so this element declares no child parts of its own. The no-argument constructor leaves
 * naming to the JAXB node base class.
 */
package oracle.sysman.emas.mda.anz.mb.stencil.model;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class CustomImpl extends JaxbNode implements Custom {
	public CustomImpl() {
		super();
	}

	public CustomImpl(XMLDocument ownerDoc) {
		super("custom", "http://www.oracle.org", ownerDoc);
	}

	public CustomImpl(String name, String namespace, XMLDocument ownerDoc) {
		super(name, namespace, ownerDoc);
	}
        	
	public CustomImpl(XMLElement node) {
		super(node);
	}

	public void setExpression(String value) {
		String lexval = null;
		{
			lexval = JaxbDatatypeConverter.printString(value);
		}
		// The empty string is the attribute namespace, so the expression is stored as an
		// unqualified attribute.
		super.setJaxbAttr("expression", "", lexval);
	}

	public String getExpression() {
		String lexval = null;
		String value = null;
		lexval = super.getJaxbAttr("expression", "");
		{
			value = JaxbDatatypeConverter.parseString(lexval);
		}
		return value;
	}

	public void populateNodeArray(XMLNode node) {
		int i = 0;
		XMLNode n = (XMLNode) node.getFirstChild();
		while (n != null) {
			String name = n.getLocalName();
			String namespace = n.getNamespaceURI();
			if (name == null) {
				n = (XMLNode) n.getNextSibling();
				i++;
			} else {
				if (namespace == null) {
					namespace = "";
				}
				
				n = (XMLNode) n.getNextSibling();
				i++;
			}
		}
		super.populateNodeArray(node);
	}

	protected static final Object[] _Custom = new Object[0];

	protected Object[] getSchemaObject() {
		return _Custom;
	}
}
