/*
 * Represents the UP root element of an upload document. The four attributes sit on the root, and
 * children of four kinds are kept in one list of plain Objects, in document order. Callers build
 * or read an upload by adding or inspecting JaxbMetadataType, JaxbAlert, JaxbDataCollectionType
 * and JaxbTargetStateChangeType instances in that list. JAXB picks each child's element name from
 * its runtime class.
 */
package oracle.sysman.gcagent.jaxb.mbl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"metadataOrAlertOrTargetStateChange"})
@XmlRootElement(name = "UP")
public class JaxbUPLOAD
{

	// MD, AE, DC and TSC children arrive interleaved, in the order they appeared, so reading code
	// must check each entry's type with instanceof.
	@XmlElements({
		@XmlElement(name = "MD", type = JaxbMetadataType.class),
		@XmlElement(name = "AE", type = JaxbAlert.class),
		@XmlElement(name = "DC", type = JaxbDataCollectionType.class),
		@XmlElement(name = "TSC", type = JaxbTargetStateChangeType.class)
	})
	protected List<Object> metadataOrAlertOrTargetStateChange;
	@XmlAttribute(name = "UT", required = true)
	@XmlSchemaType(name = "anySimpleType")
	protected String uploadtype;
	// Kept as a String; anyURI only affects schema generation, so no URI check happens here.
	@XmlAttribute(name = "EU", required = true)
	@XmlSchemaType(name = "anyURI")
	protected String emdurl;
	@XmlAttribute(name = "MTS", required = true)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "date")
	protected Calendar mergetimestamp;
	@XmlAttribute(name = "OPV", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NMTOKEN")
	protected String omsprotocolversion;

	// Returns the live list, and the entries added to it are what marshalling writes, in list
	// order.
	public List<Object> getMetadataOrAlertOrTargetStateChange()
	{
		if (metadataOrAlertOrTargetStateChange == null)
		{
			metadataOrAlertOrTargetStateChange = new ArrayList<Object>();
		}
		return this.metadataOrAlertOrTargetStateChange;
	}

	public String getUPLOADTYPE()
	{
		return uploadtype;
	}

	public void setUPLOADTYPE(String value)
	{
		uploadtype = value;
	}

	public String getEMDURL()
	{
		return emdurl;
	}

	public void setEMDURL(String value)
	{
		emdurl = value;
	}

	public Calendar getMERGETIMESTAMP()
	{
		return mergetimestamp;
	}

	public void setMERGETIMESTAMP(Calendar value)
	{
		mergetimestamp = value;
	}

	public String getOMSPROTOCOLVERSION()
	{
		return omsprotocolversion;
	}

	public void setOMSPROTOCOLVERSION(String value)
	{
		omsprotocolversion = value;
	}

}
