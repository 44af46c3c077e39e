/*
 * Binds a "model" XML element and its nested sections to typed getters and setters over the Oracle
 * XML JAXB node base class. Scalar values are stored as unqualified attributes and converted to
 * and from text on each access. Each child section sits in a numbered slot: setters and getters
 * pass the slot index to setElement and getElement, and populateNodeArray fills the same slots
 * from a parsed element's children. Nested classes handle each section in the same way, using list
 * slots for repeated children. createJaxbNode decides which wrapper class each list item gets.
 */
package oracle.sysman.emas.mda.anz.mb.stencil.model;

import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Single-valued children use slots 0 to 7 in the order dynamic-nodes, static-nodes,
 * dynamic-models, thresholds, efficiency, load, relations-def, detection. The accessor pairs,
 * populateNodeArray and the _ModelType array all depend on that order, so a new child must get the
 * same index in all four places.
 */
public  class ModelTypeImpl
	extends oracle.xml.jaxb.JaxbNode
	implements oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType
{
	public ModelTypeImpl()
	{
	}

	/**
	 * Builds a new element named "model" in this file's shared namespace, owned by ownerDoc;
	 * nothing here attaches it to a parent.
	 */
	public ModelTypeImpl(XMLDocument ownerDoc)
	{
		super("model", "http://www.oracle.org", ownerDoc);
	}

	/**
	 * Lets the same binding sit under another element name or namespace. The slot layout stays the
	 * same.
	 */
	public ModelTypeImpl(String name, String namespace, XMLDocument ownerDoc)
	{
		super(name, namespace, ownerDoc);
	}

	/**
	 * Wraps an element that already exists, such as one from a parsed document, instead of
	 * creating a new one.
	 */
	public ModelTypeImpl(XMLElement node)
	{
		super(node);
	}

	/**
	 * Converts the integer to its lexical text and stores it as attribute "alpha" with an empty
	 * namespace, which makes it an unqualified attribute.
	 */
	public void setAlpha(java.math.BigInteger value)
	{
		oracle.xml.jaxb.JaxbDatatypeConverter converter = null;
		String lexval = converter.printInteger(value);
		super.setJaxbAttr("alpha", "", lexval);
	}

	/**
	 * Reads the "alpha" text and parses it back into a BigInteger.
	 */
	public java.math.BigInteger getAlpha()
	{
		oracle.xml.jaxb.JaxbDatatypeConverter converter = null;
		String lexval;
		java.math.BigInteger value;
		lexval = super.getJaxbAttr("alpha", "");
		value = converter.parseInteger(lexval);
		// If parsing yields null, the getter returns 50 instead, so callers never get null from
		// it. An element with no usable alpha reads as 50.
		if (value==null) value = new java.math.BigInteger("50");
		return value;
	}

	/**
	 * Stores the string through the converter as the unqualified attribute "type".
	 */
	public void setType(String value)
	{
		oracle.xml.jaxb.JaxbDatatypeConverter converter = null;
		String lexval = converter.printString(value);
		super.setJaxbAttr("type", "", lexval);
	}

	/**
	 * Reads the unqualified "type" attribute through the converter. Unlike alpha, no default is
	 * supplied.
	 */
	public String getType()
	{
		oracle.xml.jaxb.JaxbDatatypeConverter converter = null;
		String lexval;
		lexval = super.getJaxbAttr("type", "");
		return converter.parseString(lexval);
	}

	/**
	 * Slot 0. The cast means the value must be a JaxbNode subclass, such as DynamicNodesTypeImpl,
	 * or a ClassCastException is thrown. A null value passes the cast.
	 */
	public void setDynamicNodes(oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.DynamicNodesType value)
	{
		super.setElement("dynamic-nodes", "http://www.oracle.org", (JaxbNode)value, 0);
	}

	/**
	 * Builds a new empty wrapper tied to this node's owner document on every call. It passes the
	 * wrapper to getElement with the slot index, along with the child's name and namespace.
	 */
	public oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.DynamicNodesType getDynamicNodes()
	{
		DynamicNodesTypeImpl obj = new DynamicNodesTypeImpl(getOwnerDocument());
		return (oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.DynamicNodesType)super.getElement("dynamic-nodes", "http://www.oracle.org", obj, 0);
	}

	/**
	 * Slot 1. This setter and getStaticNodes must use the same index as the static-nodes branch in
	 * populateNodeArray.
	 */
	public void setStaticNodes(oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.StaticNodesType value)
	{
		super.setElement("static-nodes", "http://www.oracle.org", (JaxbNode)value, 1);
	}

	public oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.StaticNodesType getStaticNodes()
	{
		StaticNodesTypeImpl obj = new StaticNodesTypeImpl(getOwnerDocument());
		return (oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.StaticNodesType)super.getElement("static-nodes", "http://www.oracle.org", obj, 1);
	}

	/**
	 * Slot 2, for the dynamic-models section.
	 */
	public void setDynamicModels(oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.DynamicModelsType value)
	{
		super.setElement("dynamic-models", "http://www.oracle.org", (JaxbNode)value, 2);
	}

	public oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.DynamicModelsType getDynamicModels()
	{
		DynamicModelsTypeImpl obj = new DynamicModelsTypeImpl(getOwnerDocument());
		return (oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.DynamicModelsType)super.getElement("dynamic-models", "http://www.oracle.org", obj, 2);
	}

	/**
	 * Slot 3, for the thresholds section.
	 */
	public void setThresholds(oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.ThresholdsType value)
	{
		super.setElement("thresholds", "http://www.oracle.org", (JaxbNode)value, 3);
	}

	public oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.ThresholdsType getThresholds()
	{
		ThresholdsTypeImpl obj = new ThresholdsTypeImpl(getOwnerDocument());
		return (oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.ThresholdsType)super.getElement("thresholds", "http://www.oracle.org", obj, 3);
	}

	/**
	 * Slot 4, for the efficiency section, which has the same layout as thresholds.
	 */
	public void setEfficiency(oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.EfficiencyType value)
	{
		super.setElement("efficiency", "http://www.oracle.org", (JaxbNode)value, 4);
	}

	public oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.EfficiencyType getEfficiency()
	{
		EfficiencyTypeImpl obj = new EfficiencyTypeImpl(getOwnerDocument());
		return (oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.EfficiencyType)super.getElement("efficiency", "http://www.oracle.org", obj, 4);
	}

	/**
	 * Slot 5, for the load section.
	 */
	public void setLoad(oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.LoadType value)
	{
		super.setElement("load", "http://www.oracle.org", (JaxbNode)value, 5);
	}

	public oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.LoadType getLoad()
	{
		LoadTypeImpl obj = new LoadTypeImpl(getOwnerDocument());
		return (oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.LoadType)super.getElement("load", "http://www.oracle.org", obj, 5);
	}

	/**
	 * Slot 6, for the relations-def section.
	 */
	public void setRelationsDef(oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.RelationsDefType value)
	{
		super.setElement("relations-def", "http://www.oracle.org", (JaxbNode)value, 6);
	}

	public oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.RelationsDefType getRelationsDef()
	{
		RelationsDefTypeImpl obj = new RelationsDefTypeImpl(getOwnerDocument());
		return (oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.RelationsDefType)super.getElement("relations-def", "http://www.oracle.org", obj, 6);
	}

	/**
	 * Slot 7. Unlike the other slots, detection uses the shared TypedObject type rather than a
	 * nested class.
	 */
	public void setDetection(oracle.sysman.emas.mda.anz.mb.stencil.model.TypedObject value)
	{
		super.setElement("detection", "http://www.oracle.org", (JaxbNode)value, 7);
	}

	public oracle.sysman.emas.mda.anz.mb.stencil.model.TypedObject getDetection()
	{
		TypedObjectImpl obj = new TypedObjectImpl(getOwnerDocument());
		return (oracle.sysman.emas.mda.anz.mb.stencil.model.TypedObject)super.getElement("detection", "http://www.oracle.org", obj, 7);
	}

	/**
	 * This level has no list-valued children, so every node goes to the base class's
	 * createJaxbNode without a mapping of its own.
	 */
	public Object createJaxbNode(XMLNode node)
	{
		String name = node.getLocalName();
		String namespace = node.getNamespaceURI();
		if (namespace==null) namespace = "";
		return super.createJaxbNode(node);
	}

	/**
	 * Walks only the direct children of node, in document order, and puts each recognised child
	 * into its fixed slot. After that, the base class finishes the setup.
	 */
	public void populateNodeArray(XMLNode node)
	{
		int i=0;
		XMLNode n = (XMLNode)node.getFirstChild();
		String name;
		String namespace;
		while(n!=null)
		{
			name = n.getLocalName();
			namespace = n.getNamespaceURI();
			// Nodes with a null local name are stepped over before any name comparison is made.
			// Under DOM this includes text and comment nodes.
			if (name==null) { n=(XMLNode)n.getNextSibling(); i++; continue; }
			// A missing namespace becomes the empty string, so the equals checks below cannot fail
			// on null. Children with no namespace therefore never match the namespaced names.
			if (namespace==null) namespace="";
			// For example, a child <thresholds> in the shared namespace fails the first three
			// tests and goes to slot 3. If a child name appears twice, the later sibling reaches
			// the same slot again.
			if (name!=null&&name.equals("dynamic-nodes")&&namespace.equals("http://www.oracle.org")) super.setNodeArrayValue(0, n);
			if (name!=null&&name.equals("static-nodes")&&namespace.equals("http://www.oracle.org")) super.setNodeArrayValue(1, n);
			if (name!=null&&name.equals("dynamic-models")&&namespace.equals("http://www.oracle.org")) super.setNodeArrayValue(2, n);
			if (name!=null&&name.equals("thresholds")&&namespace.equals("http://www.oracle.org")) super.setNodeArrayValue(3, n);
			if (name!=null&&name.equals("efficiency")&&namespace.equals("http://www.oracle.org")) super.setNodeArrayValue(4, n);
			if (name!=null&&name.equals("load")&&namespace.equals("http://www.oracle.org")) super.setNodeArrayValue(5, n);
			if (name!=null&&name.equals("relations-def")&&namespace.equals("http://www.oracle.org")) super.setNodeArrayValue(6, n);
			if (name!=null&&name.equals("detection")&&namespace.equals("http://www.oracle.org")) super.setNodeArrayValue(7, n);
			n=(XMLNode)n.getNextSibling(); i++;
		}
		// Called only after the loop, once the subclass has registered its slots.
		super.populateNodeArray(node);
	}

	/**
	 * The dynamic-nodes section holds one repeated child, dynamic-node, in list slot 0. Each item
	 * is wrapped as a TypedObjectImpl.
	 */
	static public class DynamicNodesTypeImpl
		extends oracle.xml.jaxb.JaxbNode
		implements oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.DynamicNodesType
	{
		public DynamicNodesTypeImpl()
		{
		}

		public DynamicNodesTypeImpl(XMLDocument ownerDoc)
		{
			super("dynamic-nodes", "http://www.oracle.org", ownerDoc);
		}

		public DynamicNodesTypeImpl(String name, String namespace, XMLDocument ownerDoc)
		{
			super(name, namespace, ownerDoc);
		}

		public DynamicNodesTypeImpl(XMLElement node)
		{
			super(node);
		}

		/**
		 * Passes this object as the factory, so this class's createJaxbNode builds the list items.
		 */
		public java.util.List getDynamicNode()
		{
			return super.getList("dynamic-node", "http://www.oracle.org", this, 0);
		}

		public Object createJaxbNode(XMLNode node)
		{
			String name = node.getLocalName();
			String namespace = node.getNamespaceURI();
			if (namespace==null) namespace = "";
			// name is used without a null check, so node must have a local name. Only dynamic-node
			// in the shared namespace becomes a TypedObjectImpl; any other node goes to the base
			// class.
			if (name.equals("dynamic-node")&&namespace.equals("http://www.oracle.org"))
			{
				TypedObjectImpl obj = new TypedObjectImpl((XMLElement)node);
				return obj;
			}
			return super.createJaxbNode(node);
		}

		public void populateNodeArray(XMLNode node)
		{
			int i=0;
			XMLNode n = (XMLNode)node.getFirstChild();
			String name;
			String namespace;
			while(n!=null)
			{
				name = n.getLocalName();
				namespace = n.getNamespaceURI();
				if (name==null) { n=(XMLNode)n.getNextSibling(); i++; continue; }
				if (namespace==null) namespace="";
				// Each matching child is added under list slot 0, tagged with its name and
				// namespace.
				if (name!=null&&name.equals("dynamic-node")&&namespace.equals("http://www.oracle.org")) super.setNodeVectorValue("dynamic-node", "http://www.oracle.org", this, 0, n);
				n=(XMLNode)n.getNextSibling(); i++;
			}
			super.populateNodeArray(node);
		}

		/**
		 * An empty nested array stands for a list-valued slot. The outer array holds one such
		 * entry per list slot, in slot order.
		 */
		protected final static Object[] _DynamicNode = new Object[]
		{
		};

		protected final static Object[] _DynamicNodesType = new Object[]
		{
			_DynamicNode,
		};

		protected Object[] getSchemaObject()
		{
			return _DynamicNodesType;
		}
	}

	/**
	 * Same shape as the dynamic-nodes section, except that the repeated child is static-node.
	 */
	static public class StaticNodesTypeImpl
		extends oracle.xml.jaxb.JaxbNode
		implements oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.StaticNodesType
	{
		public StaticNodesTypeImpl()
		{
		}

		public StaticNodesTypeImpl(XMLDocument ownerDoc)
		{
			super("static-nodes", "http://www.oracle.org", ownerDoc);
		}

		public StaticNodesTypeImpl(String name, String namespace, XMLDocument ownerDoc)
		{
			super(name, namespace, ownerDoc);
		}

		public StaticNodesTypeImpl(XMLElement node)
		{
			super(node);
		}

		/**
		 * List slot 0. Items come from this class's createJaxbNode.
		 */
		public java.util.List getStaticNode()
		{
			return super.getList("static-node", "http://www.oracle.org", this, 0);
		}

		public Object createJaxbNode(XMLNode node)
		{
			String name = node.getLocalName();
			String namespace = node.getNamespaceURI();
			if (namespace==null) namespace = "";
			// Only static-node in the shared namespace becomes a TypedObjectImpl. The node must
			// have a non-null local name.
			if (name.equals("static-node")&&namespace.equals("http://www.oracle.org"))
			{
				TypedObjectImpl obj = new TypedObjectImpl((XMLElement)node);
				return obj;
			}
			return super.createJaxbNode(node);
		}

		public void populateNodeArray(XMLNode node)
		{
			int i=0;
			XMLNode n = (XMLNode)node.getFirstChild();
			String name;
			String namespace;
			while(n!=null)
			{
				name = n.getLocalName();
				namespace = n.getNamespaceURI();
				if (name==null) { n=(XMLNode)n.getNextSibling(); i++; continue; }
				if (namespace==null) namespace="";
				// Registers each matching child in list slot 0.
				if (name!=null&&name.equals("static-node")&&namespace.equals("http://www.oracle.org")) super.setNodeVectorValue("static-node", "http://www.oracle.org", this, 0, n);
				n=(XMLNode)n.getNextSibling(); i++;
			}
			super.populateNodeArray(node);
		}

		/**
		 * Empty marker for the single list slot, which the schema array below holds at index 0.
		 */
		protected final static Object[] _StaticNode = new Object[]
		{
		};

		protected final static Object[] _StaticNodesType = new Object[]
		{
			_StaticNode,
		};

		protected Object[] getSchemaObject()
		{
			return _StaticNodesType;
		}
	}

	/**
	 * Same shape again, with repeated dynamic-model children wrapped as TypedObjectImpl.
	 */
	static public class DynamicModelsTypeImpl
		extends oracle.xml.jaxb.JaxbNode
		implements oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.DynamicModelsType
	{
		public DynamicModelsTypeImpl()
		{
		}

		public DynamicModelsTypeImpl(XMLDocument ownerDoc)
		{
			super("dynamic-models", "http://www.oracle.org", ownerDoc);
		}

		public DynamicModelsTypeImpl(String name, String namespace, XMLDocument ownerDoc)
		{
			super(name, namespace, ownerDoc);
		}

		public DynamicModelsTypeImpl(XMLElement node)
		{
			super(node);
		}

		/**
		 * List slot 0. Items come from this class's createJaxbNode.
		 */
		public java.util.List getDynamicModel()
		{
			return super.getList("dynamic-model", "http://www.oracle.org", this, 0);
		}

		public Object createJaxbNode(XMLNode node)
		{
			String name = node.getLocalName();
			String namespace = node.getNamespaceURI();
			if (namespace==null) namespace = "";
			if (name.equals("dynamic-model")&&namespace.equals("http://www.oracle.org"))
			{
				TypedObjectImpl obj = new TypedObjectImpl((XMLElement)node);
				return obj;
			}
			return super.createJaxbNode(node);
		}

		public void populateNodeArray(XMLNode node)
		{
			int i=0;
			XMLNode n = (XMLNode)node.getFirstChild();
			String name;
			String namespace;
			while(n!=null)
			{
				name = n.getLocalName();
				namespace = n.getNamespaceURI();
				if (name==null) { n=(XMLNode)n.getNextSibling(); i++; continue; }
				if (namespace==null) namespace="";
				// Registers each dynamic-model child under list slot 0.
				if (name!=null&&name.equals("dynamic-model")&&namespace.equals("http://www.oracle.org")) super.setNodeVectorValue("dynamic-model", "http://www.oracle.org", this, 0, n);
				n=(XMLNode)n.getNextSibling(); i++;
			}
			super.populateNodeArray(node);
		}

		protected final static Object[] _DynamicModel = new Object[]
		{
		};

		protected final static Object[] _DynamicModelsType = new Object[]
		{
			_DynamicModel,
		};

		protected Object[] getSchemaObject()
		{
			return _DynamicModelsType;
		}
	}

	/**
	 * Two single-valued children: compute-standard in slot 0 and custom-compute in slot 1. The
	 * _ThresholdsType names follow the same order.
	 */
	static public class ThresholdsTypeImpl
		extends oracle.xml.jaxb.JaxbNode
		implements oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.ThresholdsType
	{
		public ThresholdsTypeImpl()
		{
		}

		public ThresholdsTypeImpl(XMLDocument ownerDoc)
		{
			super("thresholds", "http://www.oracle.org", ownerDoc);
		}

		public ThresholdsTypeImpl(String name, String namespace, XMLDocument ownerDoc)
		{
			super(name, namespace, ownerDoc);
		}

		public ThresholdsTypeImpl(XMLElement node)
		{
			super(node);
		}

		/**
		 * Slot 0. The value must be a JaxbNode subclass, such as StandardImpl, for the cast to
		 * succeed.
		 */
		public void setComputeStandard(oracle.sysman.emas.mda.anz.mb.stencil.model.Standard value)
		{
			super.setElement("compute-standard", "http://www.oracle.org", (JaxbNode)value, 0);
		}

		/**
		 * Builds a new StandardImpl on this owner document on every call and passes it to
		 * getElement for slot 0.
		 */
		public oracle.sysman.emas.mda.anz.mb.stencil.model.Standard getComputeStandard()
		{
			StandardImpl obj = new StandardImpl(getOwnerDocument());
			return (oracle.sysman.emas.mda.anz.mb.stencil.model.Standard)super.getElement("compute-standard", "http://www.oracle.org", obj, 0);
		}

		/**
		 * Slot 1. The value must be a JaxbNode subclass, such as CustomImpl.
		 */
		public void setCustomCompute(oracle.sysman.emas.mda.anz.mb.stencil.model.Custom value)
		{
			super.setElement("custom-compute", "http://www.oracle.org", (JaxbNode)value, 1);
		}

		public oracle.sysman.emas.mda.anz.mb.stencil.model.Custom getCustomCompute()
		{
			CustomImpl obj = new CustomImpl(getOwnerDocument());
			return (oracle.sysman.emas.mda.anz.mb.stencil.model.Custom)super.getElement("custom-compute", "http://www.oracle.org", obj, 1);
		}

		/**
		 * A child matching both names is impossible, so each recognised child lands in exactly one
		 * of the two slots.
		 */
		public void populateNodeArray(XMLNode node)
		{
			int i=0;
			XMLNode n = (XMLNode)node.getFirstChild();
			String name;
			String namespace;
			while(n!=null)
			{
				name = n.getLocalName();
				namespace = n.getNamespaceURI();
				if (name==null) { n=(XMLNode)n.getNextSibling(); i++; continue; }
				if (namespace==null) namespace="";
				if (name!=null&&name.equals("compute-standard")&&namespace.equals("http://www.oracle.org")) super.setNodeArrayValue(0, n);
				if (name!=null&&name.equals("custom-compute")&&namespace.equals("http://www.oracle.org")) super.setNodeArrayValue(1, n);
				n=(XMLNode)n.getNextSibling(); i++;
			}
			super.populateNodeArray(node);
		}

		/**
		 * Single-valued slots are listed by element name. Index 0 and 1 here must match the
		 * indices used by the accessors.
		 */
		protected final static Object[] _ThresholdsType = new Object[]
		{
			"compute-standard",
			"custom-compute",
		};

		protected Object[] getSchemaObject()
		{
			return _ThresholdsType;
		}
	}

	/**
	 * Has the same slot layout as the thresholds section. Changes to one are not picked up by the
	 * other.
	 */
	static public class EfficiencyTypeImpl
		extends oracle.xml.jaxb.JaxbNode
		implements oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.EfficiencyType
	{
		public EfficiencyTypeImpl()
		{
		}

		public EfficiencyTypeImpl(XMLDocument ownerDoc)
		{
			super("efficiency", "http://www.oracle.org", ownerDoc);
		}

		public EfficiencyTypeImpl(String name, String namespace, XMLDocument ownerDoc)
		{
			super(name, namespace, ownerDoc);
		}

		public EfficiencyTypeImpl(XMLElement node)
		{
			super(node);
		}

		public void setComputeStandard(oracle.sysman.emas.mda.anz.mb.stencil.model.Standard value)
		{
			// Slot 0, for compute-standard.
			super.setElement("compute-standard", "http://www.oracle.org", (JaxbNode)value, 0);
		}

		public oracle.sysman.emas.mda.anz.mb.stencil.model.Standard getComputeStandard()
		{
			StandardImpl obj = new StandardImpl(getOwnerDocument());
			return (oracle.sysman.emas.mda.anz.mb.stencil.model.Standard)super.getElement("compute-standard", "http://www.oracle.org", obj, 0);
		}

		public void setCustomCompute(oracle.sysman.emas.mda.anz.mb.stencil.model.Custom value)
		{
			// Slot 1, for custom-compute.
			super.setElement("custom-compute", "http://www.oracle.org", (JaxbNode)value, 1);
		}

		public oracle.sysman.emas.mda.anz.mb.stencil.model.Custom getCustomCompute()
		{
			CustomImpl obj = new CustomImpl(getOwnerDocument());
			return (oracle.sysman.emas.mda.anz.mb.stencil.model.Custom)super.getElement("custom-compute", "http://www.oracle.org", obj, 1);
		}

		public void populateNodeArray(XMLNode node)
		{
			int i=0;
			XMLNode n = (XMLNode)node.getFirstChild();
			String name;
			String namespace;
			while(n!=null)
			{
				name = n.getLocalName();
				namespace = n.getNamespaceURI();
				if (name==null) { n=(XMLNode)n.getNextSibling(); i++; continue; }
				if (namespace==null) namespace="";
				// A compute-standard child goes to slot 0 and a custom-compute child goes to slot
				// 1. Other children are stepped over here.
				if (name!=null&&name.equals("compute-standard")&&namespace.equals("http://www.oracle.org")) super.setNodeArrayValue(0, n);
				if (name!=null&&name.equals("custom-compute")&&namespace.equals("http://www.oracle.org")) super.setNodeArrayValue(1, n);
				n=(XMLNode)n.getNextSibling(); i++;
			}
			super.populateNodeArray(node);
		}

		protected final static Object[] _EfficiencyType = new Object[]
		{
			"compute-standard",
			"custom-compute",
		};

		protected Object[] getSchemaObject()
		{
			return _EfficiencyType;
		}
	}

	/**
	 * The load section holds an unqualified "expression" attribute and a repeated metric-type
	 * child in list slot 0. Each metric-type item is wrapped in the nested MetricTypeTypeImpl.
	 */
	static public class LoadTypeImpl
		extends oracle.xml.jaxb.JaxbNode
		implements oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.LoadType
	{
		/**
		 * A metric-type item holds only the unqualified "attribute" attribute and has no child
		 * slots.
		 */
		static public class MetricTypeTypeImpl
			extends oracle.xml.jaxb.JaxbNode
			implements oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.LoadType.MetricTypeType
		{
			public MetricTypeTypeImpl()
			{
			}

			public MetricTypeTypeImpl(XMLDocument ownerDoc)
			{
				super("metric-type", "http://www.oracle.org", ownerDoc);
			}

			public MetricTypeTypeImpl(String name, String namespace, XMLDocument ownerDoc)
			{
				super(name, namespace, ownerDoc);
			}

			public MetricTypeTypeImpl(XMLElement node)
			{
				super(node);
			}

			/**
			 * Stores the string as unqualified attribute "attribute" through the converter.
			 */
			public void setAttribute(String value)
			{
				oracle.xml.jaxb.JaxbDatatypeConverter converter = null;
				String lexval = converter.printString(value);
				super.setJaxbAttr("attribute", "", lexval);
			}

			/**
			 * Reads the "attribute" text back through the converter, with no default.
			 */
			public String getAttribute()
			{
				oracle.xml.jaxb.JaxbDatatypeConverter converter = null;
				String lexval;
				lexval = super.getJaxbAttr("attribute", "");
				return converter.parseString(lexval);
			}

			/**
			 * No names are matched here, so every child passes through the walk unchanged and only
			 * the base class handles the node.
			 */
			public void populateNodeArray(XMLNode node)
			{
				int i=0;
				XMLNode n = (XMLNode)node.getFirstChild();
				String name;
				String namespace;
				while(n!=null)
				{
					name = n.getLocalName();
					namespace = n.getNamespaceURI();
					if (name==null) { n=(XMLNode)n.getNextSibling(); i++; continue; }
					if (namespace==null) namespace="";
					n=(XMLNode)n.getNextSibling(); i++;
				}
				super.populateNodeArray(node);
			}

			/**
			 * An empty schema means no slots at all, which fits the absence of any slot calls in
			 * this class.
			 */
			protected final static Object[] _MetricTypeType = new Object[]
			{
			};

			protected Object[] getSchemaObject()
			{
				return _MetricTypeType;
			}
		}

		public LoadTypeImpl()
		{
		}

		public LoadTypeImpl(XMLDocument ownerDoc)
		{
			super("load", "http://www.oracle.org", ownerDoc);
		}

		public LoadTypeImpl(String name, String namespace, XMLDocument ownerDoc)
		{
			super(name, namespace, ownerDoc);
		}

		public LoadTypeImpl(XMLElement node)
		{
			super(node);
		}

		/**
		 * Stores the string as the unqualified attribute "expression".
		 */
		public void setExpression(String value)
		{
			oracle.xml.jaxb.JaxbDatatypeConverter converter = null;
			String lexval = converter.printString(value);
			super.setJaxbAttr("expression", "", lexval);
		}

		/**
		 * Reads "expression" back through the converter, with no default.
		 */
		public String getExpression()
		{
			oracle.xml.jaxb.JaxbDatatypeConverter converter = null;
			String lexval;
			lexval = super.getJaxbAttr("expression", "");
			return converter.parseString(lexval);
		}

		/**
		 * List slot 0. Because this object is the factory, items come back as MetricTypeTypeImpl.
		 */
		public java.util.List getMetricType()
		{
			return super.getList("metric-type", "http://www.oracle.org", this, 0);
		}

		public Object createJaxbNode(XMLNode node)
		{
			String name = node.getLocalName();
			String namespace = node.getNamespaceURI();
			if (namespace==null) namespace = "";
			// Only metric-type in the shared namespace gets the nested wrapper. The node must have
			// a non-null local name.
			if (name.equals("metric-type")&&namespace.equals("http://www.oracle.org"))
			{
				MetricTypeTypeImpl obj = new MetricTypeTypeImpl((XMLElement)node);
				return obj;
			}
			return super.createJaxbNode(node);
		}

		public void populateNodeArray(XMLNode node)
		{
			int i=0;
			XMLNode n = (XMLNode)node.getFirstChild();
			String name;
			String namespace;
			while(n!=null)
			{
				name = n.getLocalName();
				namespace = n.getNamespaceURI();
				if (name==null) { n=(XMLNode)n.getNextSibling(); i++; continue; }
				if (namespace==null) namespace="";
				// Registers each metric-type child under list slot 0.
				if (name!=null&&name.equals("metric-type")&&namespace.equals("http://www.oracle.org")) super.setNodeVectorValue("metric-type", "http://www.oracle.org", this, 0, n);
				n=(XMLNode)n.getNextSibling(); i++;
			}
			super.populateNodeArray(node);
		}

		protected final static Object[] _MetricType = new Object[]
		{
		};

		protected final static Object[] _LoadType = new Object[]
		{
			_MetricType,
		};

		protected Object[] getSchemaObject()
		{
			return _LoadType;
		}
	}

	/**
	 * The relations-def section has two list slots: dynamic-model items, wrapped as
	 * TypedObjectImpl, in slot 0, and root items, wrapped as TreeNodeImpl, in slot 1.
	 */
	static public class RelationsDefTypeImpl
		extends oracle.xml.jaxb.JaxbNode
		implements oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.RelationsDefType
	{
		public RelationsDefTypeImpl()
		{
		}

		public RelationsDefTypeImpl(XMLDocument ownerDoc)
		{
			super("relations-def", "http://www.oracle.org", ownerDoc);
		}

		public RelationsDefTypeImpl(String name, String namespace, XMLDocument ownerDoc)
		{
			super(name, namespace, ownerDoc);
		}

		public RelationsDefTypeImpl(XMLElement node)
		{
			super(node);
		}

		/**
		 * List slot 0, built by this class's createJaxbNode.
		 */
		public java.util.List getDynamicModel()
		{
			return super.getList("dynamic-model", "http://www.oracle.org", this, 0);
		}

		/**
		 * List slot 1. Items are TreeNodeImpl wrappers.
		 */
		public java.util.List getRoot()
		{
			return super.getList("root", "http://www.oracle.org", this, 1);
		}

		public Object createJaxbNode(XMLNode node)
		{
			String name = node.getLocalName();
			String namespace = node.getNamespaceURI();
			if (namespace==null) namespace = "";
			// Checks the name for dynamic-model first and then for root. Any other node falls back
			// to the base class.
			if (name.equals("dynamic-model")&&namespace.equals("http://www.oracle.org"))
			{
				TypedObjectImpl obj = new TypedObjectImpl((XMLElement)node);
				return obj;
			}
			if (name.equals("root")&&namespace.equals("http://www.oracle.org"))
			{
				TreeNodeImpl obj = new TreeNodeImpl((XMLElement)node);
				return obj;
			}
			return super.createJaxbNode(node);
		}

		public void populateNodeArray(XMLNode node)
		{
			int i=0;
			XMLNode n = (XMLNode)node.getFirstChild();
			String name;
			String namespace;
			while(n!=null)
			{
				name = n.getLocalName();
				namespace = n.getNamespaceURI();
				if (name==null) { n=(XMLNode)n.getNextSibling(); i++; continue; }
				if (namespace==null) namespace="";
				// A child is added to slot 0 or slot 1 depending on its name. Interleaved
				// dynamic-model and root children are each added to their own list in the order
				// they appear.
				if (name!=null&&name.equals("dynamic-model")&&namespace.equals("http://www.oracle.org")) super.setNodeVectorValue("dynamic-model", "http://www.oracle.org", this, 0, n);
				if (name!=null&&name.equals("root")&&namespace.equals("http://www.oracle.org")) super.setNodeVectorValue("root", "http://www.oracle.org", this, 1, n);
				n=(XMLNode)n.getNextSibling(); i++;
			}
			super.populateNodeArray(node);
		}

		protected final static Object[] _DynamicModel = new Object[]
		{
		};

		protected final static Object[] _Root = new Object[]
		{
		};

		/**
		 * The order of entries, _DynamicModel then _Root, follows the list slot indices 0 and 1.
		 */
		protected final static Object[] _RelationsDefType = new Object[]
		{
			_DynamicModel,
			_Root,
		};

		protected Object[] getSchemaObject()
		{
			return _RelationsDefType;
		}
	}

	/**
	 * Each entry's position equals the slot index its child uses in the accessors and in
	 * populateNodeArray.
	 */
	protected final static Object[] _ModelType = new Object[]
	{
		"dynamic-nodes",
		"static-nodes",
		"dynamic-models",
		"thresholds",
		"efficiency",
		"load",
		"relations-def",
		"detection",
	};

	/**
	 * Returns the shared static layout, so every instance reports the same slot list.
	 */
	protected Object[] getSchemaObject()
	{
		return _ModelType;
	}
}
