/*
 * Binds an Alert XML type through JAXB: an ordered list of AC child elements plus attributes with
 * short names, almost all of them strings. Field access means JAXB reads and writes the fields
 * directly and skips the accessors. So the lazy creation in getAlertContext matters only to Java
 * callers. A missing optional attribute stays null in its field and is left out when marshalled.
 */
package oracle.sysman.gcagent.jaxb.cxl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "Alert", propOrder = { "alertContext" } )
public class JaxbAlert
{

	// Each AC element becomes one JaxbAlertContext, in document order; the field is null until it
	// is filled or getAlertContext is called.
	@XmlElement( name = "AC" )
	protected List<JaxbAlertContext> alertContext;
	// The required flag on AT, TN, TT, TI, MN, MC and SL is enforced only when a schema is set for
	// validation; otherwise a missing attribute simply stays null.
	@XmlAttribute( name = "AT", required = true )
	protected String alerttype;
	@XmlAttribute( name = "CN" )
	protected String collectionname;
	// The Java field names do not follow the attribute names (TN maps to targetid), so look up the
	// XmlAttribute name before renaming a field.
	@XmlAttribute( name = "TN", required = true )
	protected String targetid;
	@XmlAttribute( name = "TT", required = true )
	protected String targettype;
	@XmlAttribute( name = "TI", required = true )
	protected String targetidentifier;
	@XmlAttribute( name = "MN", required = true )
	@XmlSchemaType( name = "anySimpleType" )
	protected String metricname;
	@XmlAttribute( name = "MC", required = true )
	@XmlSchemaType( name = "anySimpleType" )
	protected String metriccolumn;
	@XmlAttribute( name = "KV" )
	@XmlSchemaType( name = "anySimpleType" )
	protected String keyvalue;
	// CollapsedStringAdapter trims SL and reduces inner whitespace runs to single spaces when
	// read, so "  x  y " is stored as "x y".
	@XmlAttribute( name = "SL", required = true )
	@XmlJavaTypeAdapter( CollapsedStringAdapter.class )
	protected String severity;
	@XmlAttribute( name = "V" )
	@XmlSchemaType( name = "anySimpleType" )
	protected String value;
	// Adapter1 converts between the TS attribute text and a Calendar, in both directions; the
	// field stays null when TS is absent.
	@XmlAttribute( name = "TS" )
	@XmlJavaTypeAdapter( Adapter1.class )
	@XmlSchemaType( name = "date" )
	protected Calendar collectiontimestamp;
	@XmlAttribute( name = "M" )
	@XmlSchemaType( name = "anySimpleType" )
	protected String message;
	@XmlAttribute( name = "MI" )
	@XmlSchemaType( name = "anySimpleType" )
	protected String messagenlsid;
	@XmlAttribute( name = "MP" )
	@XmlSchemaType( name = "anySimpleType" )
	protected String messageparams;
	@XmlAttribute( name = "A" )
	@XmlSchemaType( name = "anySimpleType" )
	protected String action;
	@XmlAttribute( name = "AI" )
	@XmlSchemaType( name = "anySimpleType" )
	protected String actionnlsid;
	@XmlAttribute( name = "AP" )
	@XmlSchemaType( name = "anySimpleType" )
	protected String actionparams;
	@XmlAttribute( name = "AV" )
	@XmlSchemaType( name = "anySimpleType" )
	protected String advisory;
	// The field is a boxed Integer, so an absent VL stays null rather than 0.
	@XmlAttribute( name = "VL" )
	protected Integer violationlevel;

	// Returns the live list, creating it on first use; with no setter, callers change the AC
	// elements through the returned list.
	public List<JaxbAlertContext> getAlertContext()
	{
		if ( alertContext == null )
		{
			alertContext = new ArrayList<JaxbAlertContext>();
		}
		return this.alertContext;
	}

	public String getALERTTYPE()
	{
		return alerttype;
	}

	public void setALERTTYPE( String value )
	{
		this.alerttype = value;
	}

	public String getCOLLECTIONNAME()
	{
		return collectionname;
	}

	public void setCOLLECTIONNAME( String value )
	{
		this.collectionname = value;
	}

	public String getTARGETID()
	{
		return targetid;
	}

	public void setTARGETID( String value )
	{
		this.targetid = value;
	}

	public String getTARGETTYPE()
	{
		return targettype;
	}

	public void setTARGETTYPE( String value )
	{
		this.targettype = value;
	}

	public String getTARGETIDENTIFIER()
	{
		return targetidentifier;
	}

	public void setTARGETIDENTIFIER( String value )
	{
		this.targetidentifier = value;
	}

	public String getMETRICNAME()
	{
		return metricname;
	}

	public void setMETRICNAME( String value )
	{
		this.metricname = value;
	}

	public String getMETRICCOLUMN()
	{
		return metriccolumn;
	}

	public void setMETRICCOLUMN( String value )
	{
		this.metriccolumn = value;
	}

	public String getKEYVALUE()
	{
		return keyvalue;
	}

	public void setKEYVALUE( String value )
	{
		this.keyvalue = value;
	}

	public String getSEVERITY()
	{
		return severity;
	}

	public void setSEVERITY( String value )
	{
		this.severity = value;
	}

	public String getVALUE()
	{
		return value;
	}

	// The parameter shadows the field of the same name, which is why the assignment goes through
	// this.
	public void setVALUE( String value )
	{
		this.value = value;
	}

	public Calendar getCOLLECTIONTIMESTAMP()
	{
		return collectiontimestamp;
	}

	public void setCOLLECTIONTIMESTAMP( Calendar value )
	{
		this.collectiontimestamp = value;
	}

	public String getMESSAGE()
	{
		return message;
	}

	public void setMESSAGE( String value )
	{
		this.message = value;
	}

	public String getMESSAGENLSID()
	{
		return messagenlsid;
	}

	public void setMESSAGENLSID( String value )
	{
		this.messagenlsid = value;
	}

	public String getMESSAGEPARAMS()
	{
		return messageparams;
	}

	public void setMESSAGEPARAMS( String value )
	{
		this.messageparams = value;
	}

	public String getACTION()
	{
		return action;
	}

	public void setACTION( String value )
	{
		this.action = value;
	}

	public String getACTIONNLSID()
	{
		return actionnlsid;
	}

	public void setACTIONNLSID( String value )
	{
		this.actionnlsid = value;
	}

	public String getACTIONPARAMS()
	{
		return actionparams;
	}

	public void setACTIONPARAMS( String value )
	{
		this.actionparams = value;
	}

	public String getADVISORY()
	{
		return advisory;
	}

	public void setADVISORY( String value )
	{
		this.advisory = value;
	}

	// This may return null, so unboxing the result straight into an int throws
	// NullPointerException when VL was absent.
	public Integer getVIOLATIONLEVEL()
	{
		return violationlevel;
	}

	public void setVIOLATIONLEVEL( Integer value )
	{
		this.violationlevel = value;
	}

}
