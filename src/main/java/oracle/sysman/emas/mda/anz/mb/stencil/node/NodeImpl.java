package oracle.sysman.emas.mda.anz.mb.stencil.node;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * represent indivisual node (target)
 */
public class NodeImpl extends NodeTypeImpl
		implements oracle.sysman.emas.mda.anz.mb.stencil.node.Node
{
	public NodeImpl()
	{
		super();
	}

	/**
	 * constructor
	 * @param aOwnerDoc - document
	 */
	public NodeImpl(XMLDocument aOwnerDoc)
	{
		// The element name node is the same local name that ObjectFactory.unmarshal matches, so
		// changing it stops these elements from being read back.
		super("node", "http://www.oracle.org", aOwnerDoc);
	}

	/**
	 * constructor
	 * @param aName - name
	 * @param aNamespace - namespace
	 * @param aOwnerDoc - owner document
	 */
	public NodeImpl(String aName, String aNamespace, XMLDocument aOwnerDoc)
	{
		super(aName, aNamespace, aOwnerDoc);
	}

	/**
	 * constructor
	 * @param aNode - node
	 */
	public NodeImpl(XMLElement aNode)
	{
		super(aNode);
	}
}
