package oracle.sysman.emas.mda.anz.mb.stencil.model;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Java content class for the "oracle.sysman.emas.mda.anz.mb.stencil.model.Standard"
 * element
 */
public class StandardImpl extends JaxbNode implements Standard
{
	// Constructors 
	/**
	 * Constructor public
	 */
	public StandardImpl()
	{
		super();
	}

	/**
	 * Constructor public
	 */
	public StandardImpl(XMLDocument ownerDoc)
	{
		super("standard", "http://www.oracle.org", ownerDoc);
	}

	/**
	 * StandardImpl constructor comment.
	 * 
	 * @param name
	 *        java.lang.String
	 * @param namespace
	 *        java.lang.String
	 */
	public StandardImpl(String name, String namespace, XMLDocument ownerDoc)
	{
		// Name and namespace are used as given, so the element need not be called "standard".
		super(name, namespace, ownerDoc);
	}

	/**
	 * Constructs a wrapper Java content object around the specified DOM element
	 * 
	 * @param node
	 *        DOM element
	 */
	public StandardImpl(XMLElement node)
	{
		// Wraps an element that already exists, as ObjectFactory.unmarshal does for "model"; the
		// create methods use the owner-document constructor instead.
		super(node);
	}

	// Interfaces 
	/**
	 * Sets the value of the metric-column attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setMetricColumn(String value)
	{
		String lexval = JaxbDatatypeConverter.printString(value);
		// Each setter and getter pair uses the same attribute name, an empty namespace and
		// matching printString/parseString, so a value written here reads back unchanged.
		super.setJaxbAttr("metric-column", "", lexval);
	}

	/**
	 * Gets the value of the metric-column attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getMetricColumn()
	{
		String lexval = super.getJaxbAttr("metric-column", "");
		return JaxbDatatypeConverter.parseString(lexval);
	}

	/**
	 * Sets the value of the end-date-column attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setEndDateColumn(String value)
	{
		String lexval = JaxbDatatypeConverter.printString(value);
		super.setJaxbAttr("end-date-column", "", lexval);
	}

	/**
	 * Gets the value of the end-date-column attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getEndDateColumn()
	{
		String lexval = super.getJaxbAttr("end-date-column", "");
		return JaxbDatatypeConverter.parseString(lexval);
	}

	/**
	 * Sets the value of the metric-name attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setMetricName(String value)
	{
		String lexval = JaxbDatatypeConverter.printString(value);
		super.setJaxbAttr("metric-name", "", lexval);
	}

	/**
	 * Gets the value of the metric-name attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getMetricName()
	{
		String lexval = super.getJaxbAttr("metric-name", "");
		return JaxbDatatypeConverter.parseString(lexval);
	}

	/**
	 * Sets the value of the table-column attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setTableColumn(String value)
	{
		String lexval = JaxbDatatypeConverter.printString(value);
		super.setJaxbAttr("table-column", "", lexval);
	}

	/**
	 * Gets the value of the table-column attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getTableColumn()
	{
		String lexval = super.getJaxbAttr("table-column", "");
		return JaxbDatatypeConverter.parseString(lexval);
	}

	/**
	 * Sets the value of the table-name attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setTableName(String value)
	{
		String lexval = JaxbDatatypeConverter.printString(value);
		super.setJaxbAttr("table-name", "", lexval);
	}

	/**
	 * Gets the value of the table-name attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getTableName()
	{
		String lexval = super.getJaxbAttr("table-name", "");
		return JaxbDatatypeConverter.parseString(lexval);
	}

	/**
	 * Sets the value of the object-id-column attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setObjectIdColumn(String value)
	{
		String lexval = JaxbDatatypeConverter.printString(value);
		super.setJaxbAttr("object-id-column", "", lexval);
	}

	/**
	 * Gets the value of the object-id-column attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getObjectIdColumn()
	{
		String lexval = super.getJaxbAttr("object-id-column", "");
		return JaxbDatatypeConverter.parseString(lexval);
	}

	/**
	 * Sets the value of the start-date-column attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setStartDateColumn(String value)
	{
		String lexval = JaxbDatatypeConverter.printString(value);
		super.setJaxbAttr("start-date-column", "", lexval);
	}

	/**
	 * Gets the value of the start-date-column attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getStartDateColumn()
	{
		String lexval = super.getJaxbAttr("start-date-column", "");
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

			// Children without a local name, such as text and comment nodes, are stepped over.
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

		// Runs after the child scan, for every element, whatever its children are.
		super.populateNodeArray(node);
	}

	// Internal methods 
	protected static final Object[] _Standard = new Object[0];

	/**
	 * standard declares no child elements, so its schema array is empty and shared by all
	 * instances.
	 */
	protected Object[] getSchemaObject()
	{
		return _Standard;
	}
}
