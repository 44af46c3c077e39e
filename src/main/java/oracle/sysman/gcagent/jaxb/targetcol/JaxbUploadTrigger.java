/*
 * Maps the UploadTrigger element to Java for JAXB: five XML attributes bind straight to String
 * fields by field access, with a getter and setter pair for each. The empty propOrder means the
 * element carries no child elements. All values stay as raw text, so nothing here parses, checks
 * or defaults them.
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
 * Java class for the UploadTrigger element of a condition: what is uploaded when the condition fires.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "UploadTrigger", propOrder = {  } )
public class JaxbUploadTrigger
{
	// An attribute missing from the document leaves its field null after unmarshalling, and a null
	// field is left out when marshalling.
	@XmlAttribute( name = "COLLECTION_ITEM_NAME" )
	protected String collectionitemname;
	@XmlAttribute( name = "METRIC_NAME" )
	protected String metricname;
	@XmlAttribute( name = "SEVERITY_LEVEL" )
	protected String severitylevel;
	@XmlAttribute( name = "UPLOAD_CACHED_DATA" )
	protected String uploadcacheddata;
	// The count is held as text, with no conversion or range check.
	@XmlAttribute( name = "NUMBER_OF_COLLECTIONS_TO_UPLOAD" )
	protected String numberofcollectionstoupload;

	public String getCOLLECTIONITEMNAME()
	{
		return collectionitemname;
	}

	public void setCOLLECTIONITEMNAME( String value )
	{
		this.collectionitemname = value;
	}

	public String getMETRICNAME()
	{
		return metricname;
	}

	public void setMETRICNAME( String value )
	{
		this.metricname = value;
	}

	public String getSEVERITYLEVEL()
	{
		return severitylevel;
	}

	public void setSEVERITYLEVEL( String value )
	{
		this.severitylevel = value;
	}

	public String getUPLOADCACHEDDATA()
	{
		return uploadcacheddata;
	}

	public void setUPLOADCACHEDDATA( String value )
	{
		this.uploadcacheddata = value;
	}

	public String getNUMBEROFCOLLECTIONSTOUPLOAD()
	{
		return numberofcollectionstoupload;
	}

	// Stores any text, including null or non-numeric values, without checking it.
	public void setNUMBEROFCOLLECTIONSTOUPLOAD( String value )
	{
		this.numberofcollectionstoupload = value;
	}
}
