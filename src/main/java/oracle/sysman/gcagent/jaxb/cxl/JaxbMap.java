package oracle.sysman.gcagent.jaxb.cxl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the Map complex type of the agent's exchange language: keyed entries, each a
 * MapEntry with its key and value.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "Map", propOrder = { "mapEntry" } )
public class JaxbMap
{

	@XmlElement( name = "MapEntry" )
	protected List<JaxbMapEntry> mapEntry;

	// Returns the live list, created on first access; add entries through it.
	public List<JaxbMapEntry> getMapEntry()
	{
		if ( mapEntry == null )
		{
			mapEntry = new ArrayList<JaxbMapEntry>();
		}
		return this.mapEntry;
	}
}
