package oracle.sysman.emas.mda.anz.mb.stencil.model;

import java.util.List;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Java content class for the "oracle.sysman.emas.mda.anz.mb.stencil.model.TreeNode"
 * element
 */
public class TreeNodeImpl extends JaxbNode implements TreeNode
{
	// Constructors 
	/**
	 * Constructor public
	 */
	public TreeNodeImpl()
	{
		super();
	}

	/**
	 * Constructor public
	 */
	public TreeNodeImpl(XMLDocument ownerDoc)
	{
		super("tree-node", "http://www.oracle.org", ownerDoc);
	}

	/**
	 * TreeNodeImpl constructor comment.
	 * 
	 * @param name
	 *        java.lang.String
	 * @param namespace
	 *        java.lang.String
	 */
	public TreeNodeImpl(String name, String namespace, XMLDocument ownerDoc)
	{
		super(name, namespace, ownerDoc);
	}

	/**
	 * Constructs a wrapper Java content object around the specified DOM element
	 * 
	 * @param node
	 *        DOM element
	 */
	public TreeNodeImpl(XMLElement node)
	{
		super(node);
	}

	// Interfaces 
	/**
	 * Sets the value of the match-value attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setMatchValue(String value)
	{
		String lexval = JaxbDatatypeConverter.printString(value);
		super.setJaxbAttr("match-value", "", lexval);
	}

	/**
	 * Gets the value of the match-value attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getMatchValue()
	{
		String lexval = super.getJaxbAttr("match-value", "");
		return JaxbDatatypeConverter.parseString(lexval);
	}

	/**
	 * Sets the value of the node-type attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setNodeType(String value)
	{
		String lexval = JaxbDatatypeConverter.printString(value);
		super.setJaxbAttr("node-type", "", lexval);
	}

	/**
	 * Gets the value of the node-type attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getNodeType()
	{
		String lexval = super.getJaxbAttr("node-type", "");
		return JaxbDatatypeConverter.parseString(lexval);
	}

	/**
	 * Sets the value of the datasource attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setDatasource(String value)
	{
		// datasource uses the anySimpleType converters, where the other attributes use the string
		// ones; setter and getter must use the same pair.
		String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
		super.setJaxbAttr("datasource", "", lexval);
	}

	/**
	 * Gets the value of the datasource attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getDatasource()
	{
		String lexval = super.getJaxbAttr("datasource", "");
		return JaxbDatatypeConverter.parseAnySimpleType(lexval);
	}

	/**
	 * Sets the value of the aspect attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setAspect(String value)
	{
		String lexval = JaxbDatatypeConverter.printString(value);
		super.setJaxbAttr("aspect", "", lexval);
	}

	/**
	 * Gets the value of the aspect attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getAspect()
	{
		String lexval = super.getJaxbAttr("aspect", "");
		return JaxbDatatypeConverter.parseString(lexval);
	}

	/**
	 * Sets the value of the category attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setCategory(String value)
	{
		String lexval = JaxbDatatypeConverter.printString(value);
		super.setJaxbAttr("category", "", lexval);
	}

	/**
	 * Gets the value of the category attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getCategory()
	{
		String lexval = super.getJaxbAttr("category", "");
		return JaxbDatatypeConverter.parseString(lexval);
	}

	/**
	 * Gets the value of the tree-node property.
	 * 
	 * @return List - returns list of Java content interfaces TreeNode
	 */
	public List getTreeNode()
	{
		// Slot index 0 must match the index passed to setNodeVectorValue in populateNodeArray, or
		// the children registered there are not found here.
		return super.getList("tree-node", "http://www.oracle.org", this, 0);
	}

	/**
	 * Factory method to create Java content objects based on the passed in XMLNode
	 * 
	 * @param node
	 *        XMLNode
	 */
	@Override
	public Object createJaxbNode(XMLNode node)
	{
		String name = node.getLocalName();
		String namespace = node.getNamespaceURI();

		// A node without a namespace gets "" so the equals check below cannot meet null. The local
		// name must not be null, or name.equals throws.
		if (namespace == null)
		{
			namespace = "";
		}

		// Only a qualified tree-node becomes a TreeNodeImpl, so nested tree-nodes wrap
		// recursively; an unqualified "tree-node" falls through to the superclass.
		if (name.equals("tree-node") && namespace.equals("http://www.oracle.org"))
		{
			TreeNodeImpl obj = new TreeNodeImpl((XMLElement) node);
			return obj;
		}

		return super.createJaxbNode(node);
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

			if (name == null)
			{
				n = (XMLNode) n.getNextSibling();
				continue;
			}

			if (namespace == null)
			{
				namespace = "";
			}

			// Each qualified tree-node child is handed to slot 0 in sibling order.
			if (name != null && name.equals("tree-node") && namespace.equals("http://www.oracle.org"))
			{
				super.setNodeVectorValue("tree-node", "http://www.oracle.org", this, 0, n);
			}

			// Next node
			n = (XMLNode) n.getNextSibling();
		}

		// Runs only after all tree-node children have been registered.
		super.populateNodeArray(node);
	}

	// Internal methods 
	protected static final Object[] __TreeNode = new Object[0];
	/**
	 * Has one entry, matching the single child slot 0 used for tree-node; add an entry if another
	 * child element gets a slot.
	 */
	protected static final Object[] _TreeNode =
	{
		TreeNodeImpl.__TreeNode
	};

	protected Object[] getSchemaObject()
	{
		return _TreeNode;
	}
}
