package oracle.sysman.emas.mda.anz.mb.stencil.model;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Java content class for the
 * "oracle.sysman.emas.mda.anz.mb.stencil.model.TypedObject" element
 */
public class TypedObjectImpl extends JaxbNode implements TypedObject
{
	// Constructors 
	/**
	 * Constructor public
	 */
	public TypedObjectImpl()
	{
		super();
	}

	/**
	 * Constructor public
	 */
	public TypedObjectImpl(XMLDocument ownerDoc)
	{
		super("typed-object", "http://www.oracle.org", ownerDoc);
	}

	/**
	 * TypedObjectImpl constructor comment.
	 * 
	 * @param name
	 *        java.lang.String
	 * @param namespace
	 *        java.lang.String
	 */
	public TypedObjectImpl(String name, String namespace, XMLDocument ownerDoc)
	{
		super(name, namespace, ownerDoc);
	}

	/**
	 * Constructs a wrapper Java content object around the specified DOM element
	 * 
	 * @param node
	 *        DOM element
	 */
	public TypedObjectImpl(XMLElement node)
	{
		super(node);
	}

	// Interfaces 
	/**
	 * Sets the value of the name attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setName(String value)
	{
		// name uses the anySimpleType converters and type uses the string ones; each getter must
		// use the same pair as its setter.
		String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
		super.setJaxbAttr("name", "", lexval);
	}

	/**
	 * Gets the value of the name attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getName()
	{
		String lexval = super.getJaxbAttr("name", "");
		return JaxbDatatypeConverter.parseAnySimpleType(lexval);
	}

	/**
	 * Sets the value of the type attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setType(String value)
	{
		String lexval = JaxbDatatypeConverter.printString(value);
		super.setJaxbAttr("type", "", lexval);
	}

	/**
	 * Gets the value of the type attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getType()
	{
		String lexval = super.getJaxbAttr("type", "");
		return JaxbDatatypeConverter.parseString(lexval);
	}

	/**
	 * Internal method called from unmarshaller, optimized to get/create content nodes of
	 * the instance document. Creates the instance arrays to hold all the children and the
	 * attribute values.
	 * 
	 * @param node
	 *        XMLElement of the specified element
	 */
	@Override
	public void populateNodeArray(XMLNode node)
	{
		XMLNode n = (XMLNode) node.getFirstChild();

		for (int i = 0; n != null; i++)
		{
			String name = n.getLocalName();
			String namespace = n.getNamespaceURI();

			// Text and comment children have no local name and are stepped over.
			if (name == null)
			{
				n = (XMLNode) n.getNextSibling();
				continue;
			}

			if (namespace == null)
			{
				namespace = "";
			}

			// Next node
			n = (XMLNode) n.getNextSibling();
		}

		super.populateNodeArray(node);
	}

	// Internal methods 
	protected static final Object[] _TypedObject = new Object[0];

	/**
	 * typed-object declares no child elements, so this returns an empty array shared by all
	 * instances.
	 */
	protected Object[] getSchemaObject()
	{
		return _TypedObject;
	}
}
