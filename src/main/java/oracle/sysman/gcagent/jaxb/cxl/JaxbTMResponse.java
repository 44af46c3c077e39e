package oracle.sysman.gcagent.jaxb.cxl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java Class representing <TMResponse> element in DCCXL Schema
 * 
 ** <p>Java class for TMResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TMResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}TMResponseOutputValue"/>
 *       &lt;/sequence>
 *       &lt;attribute name="className" use="required" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
 *       &lt;attribute name="requestId" use="required" type="{http://www.w3.org/2001/XMLSchema}byte" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "TMResponse", propOrder = { "tmResponseOutputValue" })
public class JaxbTMResponse {

  // Exactly one TMResponseOutputValue element is expected; the field stays null until it is set or
  // unmarshalled.
  @XmlElement (name = "TMResponseOutputValue", required = true)
  protected JaxbEntry tmResponseOutputValue;
  // Any simple text is accepted and kept unparsed as a String.
  @XmlAttribute (required = true)
  @XmlSchemaType (name = "anySimpleType")
  protected String    className;
  // Primitive byte: it defaults to 0 and is always marshalled, so an unset id cannot be told apart
  // from 0. Values range from -128 to 127.
  @XmlAttribute (required = true)
  protected byte      requestId;

  /**
   * Gets the value of the tmResponseOutputValue property.
   * 
   * @return possible object is {@link JaxbEntry }
   * 
   */
  public JaxbEntry getTMResponseOutputValue () {
    
    return tmResponseOutputValue;
  }

  /**
   * Sets the value of the tmResponseOutputValue property.
   * 
   * @param value
   *          allowed object is {@link JaxbEntry }
   * 
   */
  public void setTMResponseOutputValue (JaxbEntry value) {
    
    tmResponseOutputValue = value;
  }

  /**
   * Gets the value of the className property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getClassName () {
    
    return className;
  }

  /**
   * Sets the value of the className property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setClassName (String value) {
    
    className = value;
  }

  /**
   * Gets the value of the requestId property.
   * 
   */
  public byte getRequestId () {
    
    return requestId;
  }

  /**
   * Sets the value of the requestId property.
   * 
   */
  public void setRequestId (byte value) {
    
    // Wider values must be cast and wrap silently; (byte) 200 stores -56.
    requestId = value;
  }

}
