/*
 * Holds the six attributes of a CollectionTrigger element as plain strings. JAXB fills and reads
 * the fields directly, so the accessor pairs exist only for callers and do no checking or
 * conversion.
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
 * Java class for the CollectionTrigger element: the collection item, metric column and value
 * that start a collection.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "CollectionTrigger", propOrder = {  } )
public class JaxbCollectionTrigger
{
	// Each attribute is optional at this level: one missing on input stays null, and a null field
	// is not written on output.
	@XmlAttribute( name = "COLLECTION_ITEM_NAME" )
	protected String collectionitemname;
	@XmlAttribute( name = "ASSOC_TARGET" )
	protected String assoctarget;
	@XmlAttribute( name = "METRIC_COLL" )
	protected String metriccoll;
	@XmlAttribute( name = "COLUMN_NAME" )
	protected String columnname;
	// COLUMN_VALUE and OPERATOR are kept as raw text, and this class does not evaluate any
	// comparison they describe.
	@XmlAttribute( name = "COLUMN_VALUE" )
	protected String columnvalue;
	@XmlAttribute( name = "OPERATOR" )
	protected String operator;

	// The getters return the stored string as it is, with no default, so callers must handle null.
	public String getCOLLECTIONITEMNAME()
	{
		return collectionitemname;
	}

	public void setCOLLECTIONITEMNAME( String value )
	{
		this.collectionitemname = value;
	}

	public String getASSOCTARGET()
	{
		return assoctarget;
	}

	public void setASSOCTARGET( String value )
	{
		this.assoctarget = value;
	}

	public String getMETRICCOLL()
	{
		return metriccoll;
	}

	public void setMETRICCOLL( String value )
	{
		this.metriccoll = value;
	}

	public String getCOLUMNNAME()
	{
		return columnname;
	}

	public void setCOLUMNNAME( String value )
	{
		this.columnname = value;
	}

	public String getCOLUMNVALUE()
	{
		return columnvalue;
	}

	public void setCOLUMNVALUE( String value )
	{
		this.columnvalue = value;
	}

	public String getOPERATOR()
	{
		return operator;
	}

	public void setOPERATOR( String value )
	{
		this.operator = value;
	}
}
