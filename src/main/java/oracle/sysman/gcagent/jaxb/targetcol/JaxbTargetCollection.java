/*
 * Maps the TargetCollection element, the only type here that names a root element, so JAXB can
 * unmarshal a whole TargetCollection document straight into it. It holds repeated CollectionLevel
 * and CollectionItem children in lists created on demand, plus four string attributes, and callers
 * reach the nested items by walking down from it.
 */
package oracle.sysman.gcagent.jaxb.targetcol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the TargetCollection document: the collection levels and items of a target.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "TargetCollection", propOrder = { "collectionLevel", "collectionItem" } )
@XmlRootElement( name = "TargetCollection" )
public class JaxbTargetCollection
{
	// On output, propOrder writes every CollectionLevel before any CollectionItem, each list in
	// its own order.
	@XmlElement( name = "CollectionLevel" )
	protected List<JaxbCollectionLevel> collectionLevel;
	@XmlElement( name = "CollectionItem" )
	protected List<JaxbCollectionItem> collectionItem;
	@XmlAttribute( name = "TYPE" )
	protected String type;
	@XmlAttribute( name = "NAME" )
	protected String name;
	@XmlAttribute( name = "LEVEL" )
	protected String level;
	// LEVEL and INCLUDE_DEFAULT are plain text; an absent attribute stays null, and a null one is
	// not written.
	@XmlAttribute( name = "INCLUDE_DEFAULT" )
	protected String includedefault;

	// The live list, created on first access.
	public List<JaxbCollectionLevel> getCollectionLevel()
	{
		// Each list is created on the first call, so this getter never returns null, and callers
		// add entries to the returned list.
		if ( collectionLevel == null )
		{
			collectionLevel = new ArrayList<JaxbCollectionLevel>();
		}
		return this.collectionLevel;
	}

	// The live list, created on first access.
	public List<JaxbCollectionItem> getCollectionItem()
	{
		if ( collectionItem == null )
		{
			collectionItem = new ArrayList<JaxbCollectionItem>();
		}
		return this.collectionItem;
	}

	public String getTYPE()
	{
		return type;
	}

	public void setTYPE( String value )
	{
		this.type = value;
	}

	public String getNAME()
	{
		return name;
	}

	public void setNAME( String value )
	{
		this.name = value;
	}

	public String getLEVEL()
	{
		return level;
	}

	public void setLEVEL( String value )
	{
		this.level = value;
	}

	public String getINCLUDEDEFAULT()
	{
		return includedefault;
	}

	public void setINCLUDEDEFAULT( String value )
	{
		this.includedefault = value;
	}
}
