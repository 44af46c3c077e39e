package oracle.sysman.gcagent.jaxb.cxl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.namespace.QName;

/**
 * The content of an element of the agent's upload documents that is kept as it comes: its
 * attributes by name, and its child elements and text (as DOM elements and strings) in document
 * order, so a document is written back as it was read. Each such element type extends this.
 */
@XmlTransient
@XmlAccessorType( XmlAccessType.FIELD )
public abstract class JaxbOpenContent
{
	@XmlMixed
	@XmlAnyElement( lax = true )
	protected List<Object> content;
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	// The live list, created on first access.
	public List<Object> getContent()
	{
		if ( content == null )
		{
			content = new ArrayList<Object>();
		}
		return this.content;
	}

	// The live map of the attributes by name.
	public Map<QName, String> getOtherAttributes()
	{
		return otherAttributes;
	}

	/** The value of the attribute of that (unqualified) name, or null. */
	public String getAttribute( String name )
	{
		return otherAttributes.get( new QName( name ) );
	}

	public void setAttribute( String name, String value )
	{
		otherAttributes.put( new QName( name ), value );
	}
}
