/*
 * Maps a KeyColumn element: its text body goes to content and its COLUMN_NAME and OPERATOR
 * attributes go to their own fields, all as strings that JAXB binds through the fields.
 */
package oracle.sysman.gcagent.jaxb.targetcol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Java class for the KeyColumn element of a condition: a key column, its operator and value.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "KeyColumn", propOrder = { "content" } )
public class JaxbKeyColumn
{
	// With @XmlValue the element may carry text but no child elements, and that text is stored
	// unparsed.
	@XmlValue
	protected String content;
	@XmlAttribute( name = "COLUMN_NAME" )
	protected String columnname;
	@XmlAttribute( name = "OPERATOR" )
	protected String operator;

	public String getContent()
	{
		return content;
	}

	public void setContent( String value )
	{
		this.content = value;
	}

	public String getCOLUMNNAME()
	{
		return columnname;
	}

	public void setCOLUMNNAME( String value )
	{
		this.columnname = value;
	}

	// Returns null when the OPERATOR attribute was absent from the document.
	public String getOPERATOR()
	{
		return operator;
	}

	public void setOPERATOR( String value )
	{
		this.operator = value;
	}
}
