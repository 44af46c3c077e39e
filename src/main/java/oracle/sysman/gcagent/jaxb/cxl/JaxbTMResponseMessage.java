package oracle.sysman.gcagent.jaxb.cxl;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Java Class representing <TMResponseMessage> element in DCCXL Schema
 * 
 ** <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence maxOccurs="unbounded">
 *         &lt;element ref="{}TMResponseMessage" minOccurs="0"/>
 *         &lt;element ref="{}TMExchangeException" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="responseSent" use="required" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "", propOrder = { "tmResponseMessage", "tmExchangeException" })
@XmlRootElement (name = "TMResponseMessage")
public class JaxbTMResponseMessage {

  // Both child elements are optional, so a message may carry a response, an exception, both or
  // neither, and callers must check each for null. The child TMResponseMessage element binds to
  // JaxbTMResponse, while the root element of the same name binds to this class.
  @XmlElement (name = "TMResponseMessage")
  protected JaxbTMResponse       tmResponseMessage;
  // propOrder writes this element after the response element.
  @XmlElement (name = "TMExchangeException")
  protected JaxbTMExchangeException tmExchangeException;
  // Required in the schema but not checked here. Adapter3 converts the dateTime text to a
  // Calendar.
  @XmlAttribute (required = true)
  @XmlJavaTypeAdapter(Adapter3.class)
  protected Calendar responseSent;

  /**
   * Gets the value of the tmResponseMessage property.
   * 
   * @return possible object is {@link JaxbTMResponse }
   * 
   */
  public JaxbTMResponse getTMResponseMessage () {
    
    return tmResponseMessage;
  }

  /**
   * Sets the value of the tmResponseMessage property.
   * 
   * @param value
   *          allowed object is {@link JaxbTMResponse }
   * 
   */
  public void setTMResponseMessage (JaxbTMResponse value) {
    
    tmResponseMessage = value;
  }

  /**
   * Gets the value of the tmExchangeException property.
   * 
   * @return possible object is {@link JaxbTMExchangeException }
   * 
   */
  public JaxbTMExchangeException getTMExchangeException () {
    
    return tmExchangeException;
  }

  /**
   * Sets the value of the tmExchangeException property.
   * 
   * @param value
   *          allowed object is {@link JaxbTMExchangeException }
   * 
   */
  public void setTMExchangeException (JaxbTMExchangeException value) {
    
    tmExchangeException = value;
  }

  /**
   * Gets the value of the responseSent property.
   * 
   * @return possible object is {@link Calendar }
   * 
   */
  public Calendar getResponseSent () {
    
    return responseSent;
  }

  /**
   * Sets the value of the responseSent property.
   * 
   * @param value
   *          allowed object is {@link Calendar }
   * 
   */
  public void setResponseSent (Calendar value) {
    
    responseSent = value;
  }

}
