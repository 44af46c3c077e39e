/*
 * Binds the Entry XML type as mixed content: free text can mix with nested Map, List,
 * CollectionResult, XmlSchemaDocument and TMProperty elements. JaxbListEntry and JaxbMapEntry
 * extend it, and XmlSeeAlso puts both into any JAXBContext that knows this class.
 */
package oracle.sysman.gcagent.jaxb.cxl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "Entry", propOrder = { "content" } )
@XmlSeeAlso( { JaxbListEntry.class, JaxbMapEntry.class } )
public class JaxbEntry
{

	// The content list holds plain Strings for text runs, JAXBElement wrappers for Map, List,
	// CollectionResult and XmlSchemaDocument, and JaxbTMProperty objects directly, because that
	// class declares its own root element.
	@XmlElementRefs(
	{ @XmlElementRef( name = "Map", type = JAXBElement.class ), @XmlElementRef( name = "TMProperty", type = JaxbTMProperty.class ),
			@XmlElementRef( name = "List", type = JAXBElement.class ), @XmlElementRef( name = "CollectionResult", type = JAXBElement.class ),
			@XmlElementRef( name = "XmlSchemaDocument", type = JAXBElement.class ) } )
	@XmlMixed
	protected List<Object> content;
	// With no explicit name, the attribute takes the field name, scalarType.
	@XmlAttribute
	protected String scalarType;

	public List<Object> getContent()
	{
		if ( content == null )
		{
			content = new ArrayList<Object>();
		}
		return this.content;
	}

	public String getScalarType()
	{
		return scalarType;
	}

	public void setScalarType( String value )
	{
		this.scalarType = value;
	}

}
