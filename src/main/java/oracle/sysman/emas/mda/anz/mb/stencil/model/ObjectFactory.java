package oracle.sysman.emas.mda.anz.mb.stencil.model;

import java.io.File;

import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Node;

/**
 * This class contains factory methods for each Java content interface and Java
 * element interface generated in this package.
 * 
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java
 * representation of XML content can consist of schema derived interfaces.
 * 
 * <p>The ObjectFactory.createXxxx()' method for each of these interfaces allows you to create an instance of it.
 * 
 */

public class ObjectFactory
{
	/**
	 * Each factory starts with its own new XMLDocument (see the field below), so objects from two
	 * factories belong to different documents unless setOwnerDocument is called.
	 */
	public ObjectFactory()
	{
	}

	/**
	 * Create a new instance of a schema derived class
	 * 
	 * @return oracle.sysman.emas.mda.anz.mb.stencil.model.TypedObject
	 *         ObjectFactory
	 */
	public TypedObject createTypedObject()
	{
		// Every create method builds against the owner document current at call time; objects made
		// before a later setOwnerDocument keep the earlier document.
		TypedObject elem = new TypedObjectImpl(ownerDocument);
		return elem;
	}

	/**
	 * Create a new instance of a schema derived class
	 * 
	 * @return oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType ObjectFactory
	 */
	public ModelType createModelType()
	{
		ModelType elem = new ModelTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * Create a new instance of a schema derived class
	 * 
	 * @return oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.DynamicNodesType
	 *         ObjectFactory
	 */
	public ModelType.DynamicNodesType createModelTypeDynamicNodesType()
	{
		ModelType.DynamicNodesType elem = new ModelTypeImpl.DynamicNodesTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * Create a new instance of a schema derived class
	 * 
	 * @return oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.StaticNodesType
	 *         ObjectFactory
	 */
	public ModelType.StaticNodesType createModelTypeStaticNodesType()
	{
		ModelType.StaticNodesType elem = new ModelTypeImpl.StaticNodesTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * Create a new instance of a schema derived class
	 * 
	 * @return oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.DynamicModelsType
	 *         ObjectFactory
	 */
	public ModelType.DynamicModelsType createModelTypeDynamicModelsType()
	{
		ModelType.DynamicModelsType elem = new ModelTypeImpl.DynamicModelsTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * Create a new instance of a schema derived class
	 * 
	 * @return oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.ThresholdsType
	 *         ObjectFactory
	 */
	public ModelType.ThresholdsType createModelTypeThresholdsType()
	{
		ModelType.ThresholdsType elem = new ModelTypeImpl.ThresholdsTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * Create a new instance of a schema derived class
	 * 
	 * @return oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.EfficiencyType
	 *         ObjectFactory
	 */
	public ModelType.EfficiencyType createModelTypeEfficiencyType()
	{
		ModelType.EfficiencyType elem = new ModelTypeImpl.EfficiencyTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * Create a new instance of a schema derived class
	 * 
	 * @return oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.LoadType
	 *         ObjectFactory
	 */
	public ModelType.LoadType createModelTypeLoadType()
	{
		ModelType.LoadType elem = new ModelTypeImpl.LoadTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * Create a new instance of a schema derived class
	 * 
	 * @return oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.LoadType.
	 *         MetricTypeType ObjectFactory
	 */
	public ModelType.LoadType.MetricTypeType createModelTypeLoadTypeMetricTypeType()
	{
		ModelType.LoadType.MetricTypeType elem = new ModelTypeImpl.LoadTypeImpl.MetricTypeTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * Create a new instance of a schema derived class
	 * 
	 * @return oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.RelationsDefType
	 *         ObjectFactory
	 */
	public ModelType.RelationsDefType createModelTypeRelationsDefType()
	{
		ModelType.RelationsDefType elem = new ModelTypeImpl.RelationsDefTypeImpl(ownerDocument);
		return elem;
	}

	/**
	 * Create a new instance of a schema derived class
	 * 
	 * @return oracle.sysman.emas.mda.anz.mb.stencil.model.Standard ObjectFactory
	 */
	public Standard createStandard()
	{
		Standard elem = new StandardImpl(ownerDocument);
		return elem;
	}

	/**
	 * Create a new instance of a schema derived class
	 * 
	 * @return oracle.sysman.emas.mda.anz.mb.stencil.model.Model ObjectFactory
	 */
	public Model createModel()
	{
		Model elem = new ModelImpl(ownerDocument);
		return elem;
	}

	/**
	 * Create a new instance of a schema derived class
	 * 
	 * @return oracle.sysman.emas.mda.anz.mb.stencil.model.Custom ObjectFactory
	 */
	public Custom createCustom()
	{
		Custom elem = new CustomImpl(ownerDocument);
		return elem;
	}

	/**
	 * Create a new instance of a schema derived class
	 * 
	 * @return oracle.sysman.emas.mda.anz.mb.stencil.model.TreeNode ObjectFactory
	 */
	public TreeNode createTreeNode()
	{
		TreeNode elem = new TreeNodeImpl(ownerDocument);
		return elem;
	}

	/**
	 * Create an instance of the specified Java content interface.
	 * 
	 * @param javaContentInterface
	 *        the Class object of the javacontent interface to instantiate
	 * @return a new instance
	 * @throws JAXBException
	 *         if an error occurs
	 */
	public Object newInstance(Class javaContentInterface) throws JAXBException
	{
		// Only the Model interface is recognised; any other Class returns null instead of
		// throwing. A null argument throws NullPointerException before the try, so it is not
		// wrapped in JAXBException.
		Object newInstance = null;
		String elemName = javaContentInterface.getName();

		try
		{
			// The match is on the fully qualified interface name, so moving or renaming Model
			// makes this return null without any error.
			if (elemName.equals("oracle.sysman.emas.mda.anz.mb.stencil.model.Model"))
			{
				newInstance = new ModelImpl(ownerDocument);
			}

			return newInstance;
		}
		catch (Exception e)
		{
			// Only e.toString() is carried over; the original exception is not attached as the
			// cause.
			throw new JAXBException(e.toString());
		}

	}

	/**
	 * Gets the specified property.
	 * 
	 * @param name
	 *        the name of the property to retrieve
	 * @return the value of the property
	 */
	public Object getProperty(String name)
	{
		// No properties are kept: this always returns null, and setProperty ignores its arguments.
		return null;
	}

	/**
	 * Sets the value of a given property.
	 * 
	 * @param name
	 *        the name of the property to set
	 * @param value
	 *        the value to set for the property
	 */
	public void setProperty(String name, Object value)
	{
	}

	/**
	 * Creates an instance of the Java content interface based on the DOM element. (Does
	 * not modify the underlying XML Document to reflect any new content.)
	 * 
	 * @param node
	 *        Name of the specified element
	 * @return derived java content interface Java content interface for the DOM element
	 * @throws UnmarshalException
	 *         if an error occurs
	 */
	public Object unmarshal(Node node) throws UnmarshalException
	{
		// Dispatch is on the local name alone, so a "model" element in any namespace matches.
		String elemName = node.getLocalName();

		try
		{
			// A null local name, or a node that is not an XMLElement, fails inside the try and is
			// rethrown as UnmarshalException.
			if (elemName.equals("model"))
			{
				Model unode = new ModelImpl((XMLElement) node);
				return unode;
			}

			// Elements other than "model" give null, not an exception.
			return null;
		}
		catch (Exception e)
		{
			throw new UnmarshalException(e.toString());
		}

	}

	/**
	 * Set the owner document for this XML document
	 */
	public void setOwnerDocument(XMLDocument doc)
	{
		// Affects only objects created after this call.
		ownerDocument = doc;
	}

	/**
	 * Returns the owner document for this XML document
	 */
	public XMLDocument getOwnerDocument()
	{
		return ownerDocument;
	}

	/**
	 * toURI().toURL() only builds a URL and does not check the file, so a missing schema shows up
	 * only when the URL is opened.
	 */
	public Object getSchemaLocation() throws Exception
	{
		// Fixed absolute path of the schema file
		return new File("/ade_autofs/ud15_em/EMGC_PT.FMWC1214_LINUX.X64.rdd/150105.2211.RMJAVAFILES/emas/jsrc/mda/oracle/sysman/emas/mda/anz/mb/stencil/ModelSchema.xsd").toURI().toURL();
	}

	private XMLDocument ownerDocument = new XMLDocument();
}
