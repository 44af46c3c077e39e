/*
 * Parses an XML metadata stream into a function-to-adaptor table. initialize reads the root's
 * domain attribute and then builds a FunctionAdaptor for each functionadaptor element.
 * FunctionAdaptor reads the function elements, with their properties and params, and creates the
 * adaptor class named by its name attribute through reflection. It then maps every function name
 * to that adaptor instance in _adaptors. The constructor does no work, so subclasses must call
 * initialize before getDomain or _adaptors return anything.
 */
package oracle.sysman.emas.mda.fwk.ee.metadata;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.emas.mda.fwk.ee.adaptors.ConfigurableAdaptor;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MetadataReader implements MetadataTags
{
	/**
	 * Holds the name and value attributes of one property element; readProperties uses it only to
	 * pull out that pair.
	 */
	public class PropertyNode implements MetadataTags
	{
		String		   _name;
		String		   _value;
		
		public PropertyNode ( Element elem )
		{
			_name = elem.getAttribute(NAME);
			_value= elem.getAttribute(VALUE);
		}
		
		public String getName ( )
		{
			return _name;
		}

		public String getValue ( )
		{
			return _value;
		}

	}
	
	/**
	 * A param element's name plus a property table built from the property elements beneath it.
	 */
	public class ParamNode implements MetadataTags
	{
		String		 _name;
		Map		mparamproperties;
		
		public ParamNode ( Element elem , MetadataReader rdr )
		{
			_name = elem.getAttribute(NAME);
			mparamproperties = rdr.readProperties(elem);
		}
		public String getName ( )
		{
			return _name;
		}
		
		/**
		 * Returns the string form of the mapped value, or null when the name has no entry.
		 */
		public String getProperty ( String name )
		{
			if ( mparamproperties.get(name) != null )
				return mparamproperties.get(name).toString();
			return null;
		}
	}
	
	/**
	 * A function element's name, its property table and its param array. getElementsByTagName
	 * matches all descendants, so the property table also takes in properties nested inside its
	 * params.
	 */
	public class FunctionNode implements MetadataTags
	{
		String		   _name;
		Map			mfnproperties;
		ParamNode	   mparams[];
		
		public FunctionNode ( Element elem , MetadataReader rdr )
		{
			_name = elem.getAttribute(NAME);
			mfnproperties = rdr.readProperties(elem);
			mparams = rdr.readParams(elem);
		}

		public String getName ( )
		{
			return _name;
		}

		public String getProperty ( String name )
		{
			if ( mfnproperties.get(name) != null )
				return mfnproperties.get(name).toString();
			return null;
		}
		
		public ParamNode [] getParams ( )
		{
			return mparams;
		}
		
	}
	
	/**
	 * Builds the function nodes first and only then creates and initializes the adaptor, so
	 * initializeAdaptor receives the complete array.
	 */
	public class FunctionAdaptor implements MetadataTags
	{
		String		   _name;
		FunctionNode   _functions[];
		ConfigurableAdaptor _adaptor;
		/**
		 * Function names in the same order as _functions; initialize uses this list to fill the
		 * lookup table.
		 */
		List		   mfunctionList;
		
		public FunctionAdaptor ( Element elem , MetadataReader rdr )
				throws Exception
		{
			_name = elem.getAttribute(NAME);
			mfunctionList = new ArrayList();
			_functions = rdr.readFunctions(elem,mfunctionList);
			// The name attribute must be a class name that Class.forName can load, with a
			// no-argument constructor and of type ConfigurableAdaptor. Otherwise the reflective
			// exception or ClassCastException leaves initialize.
			_adaptor = (ConfigurableAdaptor)Class.forName(_name).newInstance();
			_adaptor.initializeAdaptor(_functions);
		}
		
		public ConfigurableAdaptor getAdaptor ( )
		{
			return _adaptor;
		}
		
		public List getFunctions ( )
		{
			return mfunctionList;
		}
	}

	protected String	_domain;
	
	/**
	 * Function name to ConfigurableAdaptor instance; null until initialize runs.
	 */
	protected Map	   _adaptors;
	public MetadataReader ( )
		throws Exception
	{
	}
	
	
	/* Create a table of properties */
	
	private Map readProperties ( Element elem )
	{
		Map			properties = new HashMap();
		NodeList	children = elem.getElementsByTagName(PROP);
		
		if ( children != null )
		{
			Element nde;
			properties = new HashMap();
			for ( int ii = 0 ; ii < children.getLength () ; ii++ )
			{
				nde  = (Element)children.item(ii);
				PropertyNode property = new PropertyNode(nde);
				// A repeated property name overwrites the earlier one. For two name="k" entries
				// with values 1 then 2, the table keeps 2.
				properties.put(property.getName(),property.getValue());
			}
		}
		
		return properties;
	}
	
	/* Create an array of parameters */
		
	private ParamNode [] readParams ( Element elem )
	{
		ParamNode		params[] = null;
		NodeList		children = elem.getElementsByTagName(PARAM);
		
		if ( children != null )
		{
			Element nde;
			// Sized to the match count; with no param elements the result is an empty array.
			params = new ParamNode[children.getLength()];
			for ( int ii = 0 ; ii < children.getLength () ; ii++ )
			{
				nde  = (Element)children.item(ii);
				params[ii] = new ParamNode(nde, this);
			}
		}
		
		return params;
	}
		
	/* Create an array of functions */
	
	private FunctionNode [] readFunctions ( Element elem , List fnslist  )
	{
		FunctionNode	fns[] = null;
		NodeList	children = elem.getElementsByTagName(FUNC);
		
		if ( children != null )
		{
			Element nde;
			fns = new FunctionNode [children.getLength()];
			for ( int ii = 0 ; ii < children.getLength () ; ii++ )
			{
				nde  = (Element)children.item(ii);
				fns[ii] = new FunctionNode(nde,this);
				// A null list is allowed and just skips collecting names.
				if ( fnslist != null )
					fnslist.add(fns[ii].getName());
			}
		}
		return fns;
	}

		/* Initialize service domain */
	
	protected void initialize ( InputStream stream )
		throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		/* Do not resolve external entities */
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setExpandEntityReferences(false);
		DocumentBuilder  builder = factory.newDocumentBuilder();
				
		Document doc = builder.parse(stream);
		// Merges adjacent text nodes before the attributes and elements are read.
		doc.getDocumentElement().normalize();
		Element root = doc.getDocumentElement();
				
		_domain = root.getAttribute("domain");
		NodeList adaptorList = root.getElementsByTagName(ADAPTOR);
		Element elem;
				
		// Recreated on each call, so a second initialize replaces the whole previous mapping.
		_adaptors = new HashMap ();
				
		/* Adaptors */
				
		for ( int ii = 0 ; ii < adaptorList.getLength () ; ii++ )
		{
			elem = (Element)adaptorList.item(ii);
			FunctionAdaptor adaptor = new FunctionAdaptor ( elem , this );
			ConfigurableAdaptor adaptors = adaptor.getAdaptor();
			List	fns = adaptor.getFunctions();
			// A function name listed under two adaptors maps to the later one in document order.
			for ( int jj = 0 ; jj < fns.size () ; jj++ )
				_adaptors.put(fns.get(jj),adaptors);
		}
				
		// The caller's stream is closed here once every adaptor has been built.
		stream.close();		
	}
	
	public String getDomain ( )
	{
		return _domain;
	}
}
