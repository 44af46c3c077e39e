/*
 * Binds the attributes of a LimitRows element to string fields that JAXB reads and writes
 * directly, with no child elements.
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
 * Java class for the LimitRows element of a metric: the rows kept, sorted on a column.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "LimitRows", propOrder = {  } )
public class JaxbLimitRows
{
	@XmlAttribute( name = "COLUMN_NAME" )
	protected String columnname;
	@XmlAttribute( name = "SORT_ORDER" )
	protected String sortorder;
	// LIMIT_TO is kept as text: a document value like "10" stays the string "10", so a caller that
	// needs a count must parse it and handle bad input itself.
	@XmlAttribute( name = "LIMIT_TO" )
	protected String limitto;

	public String getCOLUMNNAME()
	{
		return columnname;
	}

	public void setCOLUMNNAME( String value )
	{
		this.columnname = value;
	}

	public String getSORTORDER()
	{
		return sortorder;
	}

	public void setSORTORDER( String value )
	{
		this.sortorder = value;
	}

	public String getLIMITTO()
	{
		return limitto;
	}

	public void setLIMITTO( String value )
	{
		this.limitto = value;
	}
}
