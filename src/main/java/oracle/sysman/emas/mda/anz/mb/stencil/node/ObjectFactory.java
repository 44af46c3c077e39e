package oracle.sysman.emas.mda.anz.mb.stencil.node;

import java.io.File;

import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * This creates the implementation object for each schema type in this package. Every object it
 * builds is bound to the factory's owner document, which starts as a new empty XMLDocument for
 * each factory instance.
 */
public class ObjectFactory
{
	/**
	 * constructor
	 */
	public ObjectFactory()

	{
	}

	/**
	 * create node type
	 *
	 * @return instance of <code>NodeType</code>
	 */
	public NodeType createNodeType()
	{
		// Each create method follows this pattern: a new implementation object tied to the current
		// owner document, returned through its interface type.
		NodeTypeImpl elem = new oracle.sysman.emas.mda.anz.mb.stencil.node.NodeTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * This creates the detection part of a node type, bound to the current owner document.
	 */
	public NodeType.DetectionType createNodeTypeDetectionType()
	{
		NodeTypeImpl.DetectionTypeImpl elem = new oracle.sysman.emas.mda.anz.mb.stencil.node.NodeTypeImpl.DetectionTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * create node type detection config type
	 *
	 * @return instance of <code>NodeType.DetectionType.ConfigType</code>
	 */
	public NodeType.DetectionType.ConfigType createNodeTypeDetectionTypeConfigType()
	{
		NodeTypeImpl.DetectionTypeImpl.ConfigTypeImpl elem = new oracle.sysman.emas.mda.anz.mb.stencil.node.NodeTypeImpl.DetectionTypeImpl.ConfigTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * create node type detection config type run time data type
	 *
	 * @return instance of <code>NodeType.DetectionType.ConfigType.RuntimeDataType</code>
	 */
	public NodeType.DetectionType.ConfigType.RuntimeDataType createNodeTypeDetectionTypeConfigTypeRuntimeDataType()
	{
		NodeTypeImpl.DetectionTypeImpl.ConfigTypeImpl.RuntimeDataTypeImpl elem = new oracle.sysman.emas.mda.anz.mb.stencil.node.NodeTypeImpl.DetectionTypeImpl.ConfigTypeImpl.RuntimeDataTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * create node type detection metric type
	 *
	 * @return instance of <code>NodeType.DetectionType.MetricType</code>
	 */
	public NodeType.DetectionType.MetricType createNodeTypeDetectionTypeMetricType()
	{
		NodeTypeImpl.DetectionTypeImpl.MetricTypeImpl elem = new oracle.sysman.emas.mda.anz.mb.stencil.node.NodeTypeImpl.DetectionTypeImpl.MetricTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * create node type detection metric type run time data type
	 *
	 * @return instance of <code>NodeType.DetectionType.MetricType.RuntimeDataType</code>
	 */
	public NodeType.DetectionType.MetricType.RuntimeDataType createNodeTypeDetectionTypeMetricTypeRuntimeDataType()
	{
		NodeTypeImpl.DetectionTypeImpl.MetricTypeImpl.RuntimeDataTypeImpl elem = new oracle.sysman.emas.mda.anz.mb.stencil.node.NodeTypeImpl.DetectionTypeImpl.MetricTypeImpl.RuntimeDataTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * create node type detection metric type key column type
	 *
	 * @return instance of <code>NodeType.DetectionType.MetricType.KeyColumnType<code>
	 */
	public NodeType.DetectionType.MetricType.KeyColumnType createNodeTypeDetectionTypeMetricTypeKeyColumnType()
	{
		NodeTypeImpl.DetectionTypeImpl.MetricTypeImpl.KeyColumnTypeImpl elem = new oracle.sysman.emas.mda.anz.mb.stencil.node.NodeTypeImpl.DetectionTypeImpl.MetricTypeImpl.KeyColumnTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * create node type detection association type
	 *
	 * @return instance of <code>NodeType.DetectionType.AssociationType</code>
	 */
	public NodeType.DetectionType.AssociationType createNodeTypeDetectionTypeAssociationType()
	{
		NodeTypeImpl.DetectionTypeImpl.AssociationTypeImpl elem = new oracle.sysman.emas.mda.anz.mb.stencil.node.NodeTypeImpl.DetectionTypeImpl.AssociationTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * create node tyep categories type
	 *
	 * @return instance of <code>NodeType.CategoriesType<code>
	 */
	public NodeType.CategoriesType createNodeTypeCategoriesType()
	{
		NodeTypeImpl.CategoriesTypeImpl elem = new oracle.sysman.emas.mda.anz.mb.stencil.node.NodeTypeImpl.CategoriesTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * create node type categories category type
	 *
	 * @return instance of <code>NodeType.CategoriesType.CategoryType</code>
	 */
	public NodeType.CategoriesType.CategoryType createNodeTypeCategoriesTypeCategoryType()
	{
		NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl elem = new oracle.sysman.emas.mda.anz.mb.stencil.node.NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * create node type categories category compute standard type
	 *
	 * @return instance of <code>NodeType.CategoriesType.CategoryType.ComputeStandardType</code>
	 */
	public NodeType.CategoriesType.CategoryType.ComputeStandardType createNodeTypeCategoriesTypeCategoryTypeComputeStandardType()
	{
		NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.ComputeStandardTypeImpl elem = new oracle.sysman.emas.mda.anz.mb.stencil.node.NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.ComputeStandardTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * create node type categories category compute standard type metric config type
	 *
	 * @return instance of <code>NodeType.CategoriesType.CategoryType.ComputeStandardType.MetricConfigType<code>
	 */
	public NodeType.CategoriesType.CategoryType.ComputeStandardType.MetricConfigType createNodeTypeCategoriesTypeCategoryTypeComputeStandardTypeMetricConfigType()
	{
		NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.ComputeStandardTypeImpl.MetricConfigTypeImpl elem = new oracle.sysman.emas.mda.anz.mb.stencil.node.NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.ComputeStandardTypeImpl.MetricConfigTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * create node type categories category compute standard type remote config type
	 *
	 * @return instance of <code>NodeType.CategoriesType.CategoryType.ComputeStandardType.RemoteConfigType</code>
	 */
	public NodeType.CategoriesType.CategoryType.ComputeStandardType.RemoteConfigType createNodeTypeCategoriesTypeCategoryTypeComputeStandardTypeRemoteConfigType()
	{
		NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.ComputeStandardTypeImpl.RemoteConfigTypeImpl elem = new oracle.sysman.emas.mda.anz.mb.stencil.node.NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.ComputeStandardTypeImpl.RemoteConfigTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * create node type categories category type compute stanard type remote config type remote run time data type
	 *
	 * @return instance of <code>NodeType.CategoriesType.CategoryType.ComputeStandardType.RemoteConfigType.RemoteRuntimeDataType<code>
	 */
	public NodeType.CategoriesType.CategoryType.ComputeStandardType.RemoteConfigType.RemoteRuntimeDataType createNodeTypeCategoriesTypeCategoryTypeComputeStandardTypeRemoteConfigTypeRemoteRuntimeDataType()
	{
		NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.ComputeStandardTypeImpl.RemoteConfigTypeImpl.RemoteRuntimeDataTypeImpl elem = new oracle.sysman.emas.mda.anz.mb.stencil.node.NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.ComputeStandardTypeImpl.RemoteConfigTypeImpl.RemoteRuntimeDataTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * create node type categories category custom compute type
	 *
	 * @return instance of <code>NodeType.CategoriesType.CategoryType.CustomComputeType<code>
	 */
	public NodeType.CategoriesType.CategoryType.CustomComputeType createNodeTypeCategoriesTypeCategoryTypeCustomComputeType()
	{
		NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.CustomComputeTypeImpl elem = new oracle.sysman.emas.mda.anz.mb.stencil.node.NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.CustomComputeTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * create node type categories category custom compute type load expression type
	 *
	 * @return instance of <code>NodeType.CategoriesType.CategoryType.CustomComputeType.LoadExpressionType</code>
	 */
	public NodeType.CategoriesType.CategoryType.CustomComputeType.LoadExpressionType createNodeTypeCategoriesTypeCategoryTypeCustomComputeTypeLoadExpressionType()
	{
		NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.CustomComputeTypeImpl.LoadExpressionTypeImpl elem = new oracle.sysman.emas.mda.anz.mb.stencil.node.NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.CustomComputeTypeImpl.LoadExpressionTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * create node type categories category compute type custom metric config type
	 *
	 * @return instance of <code>NodeType.CategoriesType.CategoryType.CustomComputeType.CustomMetricConfigType</code>
	 */
	public NodeType.CategoriesType.CategoryType.CustomComputeType.CustomMetricConfigType createNodeTypeCategoriesTypeCategoryTypeCustomComputeTypeCustomMetricConfigType()
	{
		NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.CustomComputeTypeImpl.CustomMetricConfigTypeImpl elem = new oracle.sysman.emas.mda.anz.mb.stencil.node.NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.CustomComputeTypeImpl.CustomMetricConfigTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * create node type categories category error config type
	 *
	 * @return instance of <code>NodeType.CategoriesType.CategoryType.ErrorConfigType</code>
	 */
	public NodeType.CategoriesType.CategoryType.ErrorConfigType createNodeTypeCategoriesTypeCategoryTypeErrorConfigType()
	{
		NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.ErrorConfigTypeImpl elem = new oracle.sysman.emas.mda.anz.mb.stencil.node.NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.ErrorConfigTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * create node type categories category exception config type
	 *
	 * @return instance of <code>NodeType.CategoriesType.CategoryType.ExceptionConfigType</code>
	 */
	public NodeType.CategoriesType.CategoryType.ExceptionConfigType createNodeTypeCategoriesTypeCategoryTypeExceptionConfigType()
	{
		NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.ExceptionConfigTypeImpl elem = new oracle.sysman.emas.mda.anz.mb.stencil.node.NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.ExceptionConfigTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * create node type categories category finding description type
	 *
	 * @return instance of <code>NodeType.CategoriesType.CategoryType.FindingsDescType</code>
	 */
	public NodeType.CategoriesType.CategoryType.FindingsDescType createNodeTypeCategoriesTypeCategoryTypeFindingsDescType()
	{
		NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.FindingsDescTypeImpl elem = new oracle.sysman.emas.mda.anz.mb.stencil.node.NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.FindingsDescTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * create node type categories category finding description type finding type
	 *
	 * @return instance of <code>NodeType.CategoriesType.CategoryType.FindingsDescType.FindingType</code>
	 */
	public NodeType.CategoriesType.CategoryType.FindingsDescType.FindingType createNodeTypeCategoriesTypeCategoryTypeFindingsDescTypeFindingType()
	{
		NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.FindingsDescTypeImpl.FindingTypeImpl elem = new oracle.sysman.emas.mda.anz.mb.stencil.node.NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.FindingsDescTypeImpl.FindingTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * create node type categories category findings description type finding type suggest type
	 *
	 * @return instance of <code>NodeType.CategoriesType.CategoryType.FindingsDescType.FindingType.SuggestType</code>
	 */
	public NodeType.CategoriesType.CategoryType.FindingsDescType.FindingType.SuggestType createNodeTypeCategoriesTypeCategoryTypeFindingsDescTypeFindingTypeSuggestType()
	{
		NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.FindingsDescTypeImpl.FindingTypeImpl.SuggestTypeImpl elem = new oracle.sysman.emas.mda.anz.mb.stencil.node.NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.FindingsDescTypeImpl.FindingTypeImpl.SuggestTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * create node type categories category data collector type
	 *
	 * @return instance of <code>NodeType.CategoriesType.CategoryType.DataCollectorType</code>
	 */
	public NodeType.CategoriesType.CategoryType.DataCollectorType createNodeTypeCategoriesTypeCategoryTypeDataCollectorType()
	{
		NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.DataCollectorTypeImpl elem = new oracle.sysman.emas.mda.anz.mb.stencil.node.NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.DataCollectorTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * create node
	 *
	 * @return instance of <code>Node</code>
	 */
	public Node createNode()
	{
		// Unlike createNodeType, this builds the top-level element, named node in the fixed
		// namespace that NodeImpl uses.
		NodeImpl elem = new NodeImpl(ownerDocument);
		return elem;
	}

	/**
	 * new instance
	 *
	 * @param javaContentInterface - java content interface
	 * @return new instance
	 */
	public Object newInstance(Class javaContentInterface) throws JAXBException
	{
		Object newInstance = null;
		String elemName = javaContentInterface.getName();
		try
		{
			// The match is on the exact fully qualified name of the Node interface. Any other
			// class, including NodeImpl and the nested types, returns null instead of throwing, so
			// callers must check for null.
			if (elemName.equals("oracle.sysman.emas.mda.anz.mb.stencil.node.Node"))
			{
				// This is the same element that createNode returns.
				newInstance = new NodeImpl(ownerDocument);
				return newInstance;
			}
			else
			{
				return null;
			}
		}
		catch (Exception e)
		{
			// Only the text of the cause is kept; the original exception and its stack trace are
			// not chained.
			throw new JAXBException(e.toString());
		}
	}


	/**
	 * get property
	 *
	 * @param name - name
	 * @return result - result
	 */
	public Object getProperty(String name)
	{
		// No properties are supported. This always returns null, and setProperty below ignores its
		// arguments.
		return null;
	}

	/**
	 * set property
	 *
	 * @param name  - name
	 * @param value - value
	 */
	public void setProperty(String name,
							Object value)
	{
	}


	/**
	 * unmarshal
	 *
	 * @param node - node
	 * @return instance of <code>Object</code>
	 * @throws javax.xml.bind.UnmarshalException
	 */
	public Object unmarshal(org.w3c.dom.Node node) throws UnmarshalException
	{
		// The local name is read outside the try block. A null node, or a node with no local name,
		// fails here with a NullPointerException rather than an UnmarshalException. Nodes built
		// with DOM Level 1 calls have a null local name.
		String elemName = node.getLocalName();
		try
		{
			// Only the local name is compared, so an element named node in any namespace is
			// accepted. Any other name returns null, not an error.
			if (elemName.equals("node"))
			{
				// The cast requires the Oracle parser's element class. A node from another DOM
				// implementation throws ClassCastException, which the catch below turns into an
				// UnmarshalException.
				Node unode = new NodeImpl((XMLElement) node);
				return unode;
			}
			else
			{
				return null;
			}
		}
		catch (Exception e)
		{
			// Only the text of the cause is kept; the original exception and its stack trace are
			// not chained.
			throw new UnmarshalException(e.toString());
		}
	}

	/**
	 * set owner document
	 *
	 * @param doc - document
	 */
	public void setOwnerDocument(XMLDocument doc)
	{
		// This affects only objects created after the call; earlier ones keep the document they
		// were built with. There is no null check, and a null document is handed as is to later
		// constructors.
		ownerDocument = doc;
	}

	/**
	 * get owner document
	 *
	 * @return instance of <code>XMLDocument</code>
	 */
	public XMLDocument getOwnerDocument()
	{
		return ownerDocument;
	}

	/**
	 * get schema location
	 *
	 * @return schema location
	 * @throws Exception
	 */
	public Object getSchemaLocation() throws Exception
	{
		// This builds a URL from a fixed absolute path. File.toURI does not check that the file
		// exists, so a missing schema only shows up when the URL is opened. A
		// MalformedURLException from toURL passes out through the throws clause.
		return (new File("/ade_autofs/ud15_em/EMGC_PT.FMWC1214_LINUX.X64.rdd/150105.2211.RMJAVAFILES/emas/jsrc/mda/oracle/sysman/emas/mda/anz/mb/stencil/NodeTypeSchema.xsd")).toURI().toURL();
	}


	/**
	 * owner document
	 */
	private XMLDocument ownerDocument = new XMLDocument();
}
