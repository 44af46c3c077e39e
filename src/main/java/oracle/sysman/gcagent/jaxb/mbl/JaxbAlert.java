/*
 * Binds one alert record to XML through JAXB field access. Each scalar field maps to a short
 * attribute, and the context list maps to repeated AC child elements. JAXB reads and writes the
 * fields directly, so the upper-case getters and setters are plain pass-throughs for application
 * code. Instances appear as AE entries inside an upload document's mixed child list.
 */
package oracle.sysman.gcagent.jaxb.mbl;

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

/**
 * With field access, renaming a Java field leaves the XML unchanged, while editing a name in an
 * annotation changes what is read and written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Alert", propOrder = {"alertContext"})
public class JaxbAlert
{

	// JAXB leaves this null when the input has no AC elements, so callers should use
	// getAlertContext rather than the field.
	@XmlElement(name = "AC")
	protected List<JaxbAlertContext> alertContext;
	// The required flag only marks the attribute as mandatory in a generated schema; without a
	// schema set on the unmarshaller, a missing AT just leaves this null.
	@XmlAttribute(name = "AT", required = true)
	protected String alerttype;
	@XmlAttribute(name = "CN")
	protected String collectionname;
	// This field is filled from the TN attribute; TI feeds targetidentifier below.
	@XmlAttribute(name = "TN", required = true)
	protected String targetid;
	@XmlAttribute(name = "TT", required = true)
	protected String targettype;
	@XmlAttribute(name = "TI", required = true)
	protected String targetidentifier;
	// anySimpleType only affects schema generation, and the text is kept as it appears.
	@XmlAttribute(name = "MN", required = true)
	@XmlSchemaType(name = "anySimpleType")
	protected String metricname;
	@XmlAttribute(name = "MC", required = true)
	@XmlSchemaType(name = "anySimpleType")
	protected String metriccolumn;
	@XmlAttribute(name = "KV")
	@XmlSchemaType(name = "anySimpleType")
	protected String keyvalue;
	// CollapsedStringAdapter trims the value and squeezes inner whitespace on read, so SL=" a  b "
	// arrives as "a b".
	@XmlAttribute(name = "SL", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String severity;
	@XmlAttribute(name = "V")
	@XmlSchemaType(name = "anySimpleType")
	protected String value;
	// Adapter1 converts between the attribute text and a Calendar; the field stays null when TS is
	// absent.
	@XmlAttribute(name = "TS")
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "date")
	protected Calendar collectiontimestamp;
	@XmlAttribute(name = "M")
	@XmlSchemaType(name = "anySimpleType")
	protected String message;
	@XmlAttribute(name = "MI")
	@XmlSchemaType(name = "anySimpleType")
	protected String messagenlsid;
	@XmlAttribute(name = "MP")
	@XmlSchemaType(name = "anySimpleType")
	protected String messageparams;
	@XmlAttribute(name = "A")
	@XmlSchemaType(name = "anySimpleType")
	protected String action;
	@XmlAttribute(name = "AI")
	@XmlSchemaType(name = "anySimpleType")
	protected String actionnlsid;
	@XmlAttribute(name = "AP")
	@XmlSchemaType(name = "anySimpleType")
	protected String actionparams;
	@XmlAttribute(name = "AV")
	@XmlSchemaType(name = "anySimpleType")
	protected String advisory;
	// The Integer is boxed so that an absent VL stays null instead of becoming 0; unboxing it
	// without a null check throws NullPointerException.
	@XmlAttribute(name = "VL")
	protected Integer violationlevel;

	// Returns the live list rather than a copy, so contexts are added or removed through it. On an
	// alert with no contexts, the first call creates an empty list, which marshals as zero AC
	// elements.
	public List<JaxbAlertContext> getAlertContext()
	{
		if (alertContext == null)
		{
			alertContext = new ArrayList<JaxbAlertContext>();
		}
		return alertContext;
	}

	public String getALERTTYPE()
	{
		return alerttype;
	}

	public void setALERTTYPE(String value)
	{
		alerttype = value;
	}

	public String getCOLLECTIONNAME()
	{
		return collectionname;
	}

	public void setCOLLECTIONNAME(String value)
	{
		collectionname = value;
	}

	public String getTARGETID()
	{
		return targetid;
	}

	public void setTARGETID(String value)
	{
		targetid = value;
	}

	public String getTARGETTYPE()
	{
		return targettype;
	}

	public void setTARGETTYPE(String value)
	{
		targettype = value;
	}

	public String getTARGETIDENTIFIER()
	{
		return targetidentifier;
	}

	public void setTARGETIDENTIFIER(String value)
	{
		targetidentifier = value;
	}

	public String getMETRICNAME()
	{
		return metricname;
	}

	public void setMETRICNAME(String value)
	{
		metricname = value;
	}

	public String getMETRICCOLUMN()
	{
		return metriccolumn;
	}

	public void setMETRICCOLUMN(String value)
	{
		metriccolumn = value;
	}

	public String getKEYVALUE()
	{
		return keyvalue;
	}

	public void setKEYVALUE(String value)
	{
		keyvalue = value;
	}

	public String getSEVERITY()
	{
		return severity;
	}

	public void setSEVERITY(String value)
	{
		severity = value;
	}

	public String getVALUE()
	{
		return value;
	}

	// The this. prefix is needed here because the parameter shadows the value field.
	public void setVALUE(String value)
	{
		this.value = value;
	}

	public Calendar getCOLLECTIONTIMESTAMP()
	{
		return collectiontimestamp;
	}

	public void setCOLLECTIONTIMESTAMP(Calendar value)
	{
		collectiontimestamp = value;
	}

	public String getMESSAGE()
	{
		return message;
	}

	public void setMESSAGE(String value)
	{
		message = value;
	}

	public String getMESSAGENLSID()
	{
		return messagenlsid;
	}

	public void setMESSAGENLSID(String value)
	{
		messagenlsid = value;
	}

	public String getMESSAGEPARAMS()
	{
		return messageparams;
	}

	public void setMESSAGEPARAMS(String value)
	{
		messageparams = value;
	}

	public String getACTION()
	{
		return action;
	}

	public void setACTION(String value)
	{
		action = value;
	}

	public String getACTIONNLSID()
	{
		return actionnlsid;
	}

	public void setACTIONNLSID(String value)
	{
		actionnlsid = value;
	}

	public String getACTIONPARAMS()
	{
		return actionparams;
	}

	public void setACTIONPARAMS(String value)
	{
		actionparams = value;
	}

	public String getADVISORY()
	{
		return advisory;
	}

	public void setADVISORY(String value)
	{
		advisory = value;
	}

	public Integer getVIOLATIONLEVEL()
	{
		return violationlevel;
	}

	public void setVIOLATIONLEVEL(Integer value)
	{
		violationlevel = value;
	}

}
