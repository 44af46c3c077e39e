/*
 * Maps a MetricColl element: an optional LimitRows child, repeated Condition, ItemProperty and
 * Filter children, and four string attributes. JAXB fills the fields directly. The three lists are
 * reached only through getters that create them on demand, so callers add or remove entries on the
 * returned list, as no setter exists for them.
 */
package oracle.sysman.gcagent.jaxb.targetcol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the MetricColl element: a metric a collection item collects, with its conditions,
 * properties, filters and row limit.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "MetricColl", propOrder = { "limitRows", "condition", "itemProperty", "filter" } )
public class JaxbMetricColl
{
	// On output, propOrder puts LimitRows first, then all Condition, then all ItemProperty, then
	// all Filter elements, each list in its own order, whatever order the lists were filled in.
	@XmlElement( name = "LimitRows" )
	protected JaxbLimitRows limitRows;
	@XmlElement( name = "Condition" )
	protected List<JaxbCondition> condition;
	@XmlElement( name = "ItemProperty" )
	protected List<JaxbItemProperty> itemProperty;
	@XmlElement( name = "Filter" )
	protected List<JaxbFilter> filter;
	@XmlAttribute( name = "NAME" )
	protected String name;
	// Java reserves the word transient, so the field has a leading underscore while the XML
	// attribute name stays TRANSIENT.
	@XmlAttribute( name = "TRANSIENT" )
	protected String _transient;
	@XmlAttribute( name = "UPLOAD_IF_SEVERITY" )
	protected String uploadifseverity;
	@XmlAttribute( name = "UPLOAD" )
	protected String upload;

	public JaxbLimitRows getLimitRows()
	{
		return limitRows;
	}

	public void setLimitRows( JaxbLimitRows value )
	{
		this.limitRows = value;
	}

	// The live list, created on first access.
	public List<JaxbCondition> getCondition()
	{
		// A list stays null until a matching element is read or its getter is called; an empty
		// list and a null one both marshal to no elements.
		if ( condition == null )
		{
			condition = new ArrayList<JaxbCondition>();
		}
		return this.condition;
	}

	// The live list, created on first access.
	public List<JaxbItemProperty> getItemProperty()
	{
		if ( itemProperty == null )
		{
			itemProperty = new ArrayList<JaxbItemProperty>();
		}
		return this.itemProperty;
	}

	// The live list, created on first access.
	public List<JaxbFilter> getFilter()
	{
		if ( filter == null )
		{
			filter = new ArrayList<JaxbFilter>();
		}
		return this.filter;
	}

	public String getNAME()
	{
		return name;
	}

	public void setNAME( String value )
	{
		this.name = value;
	}

	public String getTRANSIENT()
	{
		return _transient;
	}

	public void setTRANSIENT( String value )
	{
		this._transient = value;
	}

	public String getUPLOADIFSEVERITY()
	{
		return uploadifseverity;
	}

	public void setUPLOADIFSEVERITY( String value )
	{
		this.uploadifseverity = value;
	}

	public String getUPLOAD()
	{
		return upload;
	}

	public void setUPLOAD( String value )
	{
		this.upload = value;
	}
}
