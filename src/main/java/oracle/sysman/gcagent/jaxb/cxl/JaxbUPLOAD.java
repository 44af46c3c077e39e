package oracle.sysman.gcagent.jaxb.cxl;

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

/**
 * Root element UP. Its attributes use short XML names (UT, EU, MTS, OPV) that map to the longer
 * field names below. Renaming a field does not change the XML, but changing a name value does.
 */
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "", propOrder = { "metadataOrAlertOrTargetStateChange" })
@XmlRootElement (name = "UP")
public class JaxbUPLOAD {

  // One mixed list keeps AE, TSC, MD and DC elements in document order. The element name written
  // for each item follows from its class, so only these four classes can be marshalled from it.
  @XmlElements ( {
      @XmlElement (name = "AE", type = JaxbAlert.class),
      @XmlElement (name = "TSC", type = JaxbTargetStateChangeType.class),
      @XmlElement (name = "MD", type = JaxbMetadataType.class),
      @XmlElement (name = "DC", type = JaxbDataCollectionType.class) })
  protected List<Object> metadataOrAlertOrTargetStateChange;
  @XmlAttribute (name = "UT", required = true)
  @XmlSchemaType (name = "anySimpleType")
  protected String       uploadtype;
  // Kept as a String; no URI parsing or checking happens here.
  @XmlAttribute (name = "EU", required = true)
  @XmlSchemaType (name = "anyURI")
  protected String       emdurl;
  // A date, not a dateTime, so Adapter1 is used here rather than the Adapter3 of the TM envelopes.
  @XmlAttribute (name = "MTS", required = true)
  @XmlJavaTypeAdapter(Adapter1.class)
  @XmlSchemaType (name = "date")
  protected Calendar mergetimestamp;
  // On unmarshal, CollapsedStringAdapter trims the value and folds inner whitespace runs to one
  // space, so "  a   b " becomes "a b". Marshalling writes the value unchanged.
  @XmlAttribute (name = "OPV", required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlSchemaType (name = "NMTOKEN")
  protected String       omsprotocolversion;

  /**
   * Gets the value of the metadataOrAlertOrTargetStateChange property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the metadataOrAlertOrTargetStateChange property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getMetadataOrAlertOrTargetStateChange().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link JaxbAlert } {@link JaxbTargetStateChangeType } {@link JaxbMetadataType } {@link JaxbDataCollectionType }
   * 
   * 
   */
  public List<Object> getMetadataOrAlertOrTargetStateChange () {
    
    // Created on first access so the getter never returns null.
    if (this.metadataOrAlertOrTargetStateChange == null) {
      this.metadataOrAlertOrTargetStateChange = new ArrayList<Object>();
    }
    return this.metadataOrAlertOrTargetStateChange;
  }

  /**
   * Gets the value of the uploadtype property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getUPLOADTYPE () {
    
    return uploadtype;
  }

  /**
   * Sets the value of the uploadtype property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setUPLOADTYPE (String value) {
    
    uploadtype = value;
  }

  /**
   * Gets the value of the emdurl property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getEMDURL () {
    
    return emdurl;
  }

  /**
   * Sets the value of the emdurl property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setEMDURL (String value) {
    
    emdurl = value;
  }

  /**
   * Gets the value of the mergetimestamp property.
   * 
   * @return possible object is {@link Calendar }
   * 
   */
  public Calendar getMERGETIMESTAMP () {
    
    return mergetimestamp;
  }

  /**
   * Sets the value of the mergetimestamp property.
   * 
   * @param value
   *          allowed object is {@link Calendar }
   * 
   */
  public void setMERGETIMESTAMP (Calendar value) {
    
    mergetimestamp = value;
  }

  /**
   * Gets the value of the omsprotocolversion property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getOMSPROTOCOLVERSION () {
    
    return omsprotocolversion;
  }

  /**
   * Sets the value of the omsprotocolversion property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setOMSPROTOCOLVERSION (String value) {
    
    omsprotocolversion = value;
  }

}
