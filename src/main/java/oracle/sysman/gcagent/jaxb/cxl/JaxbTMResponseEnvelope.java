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
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import oracle.sysman.emSDK.agent.client.TMVersion;

/**
 * Java Class representing <TMResponseEnvelope> element in DCCXL Schema
 * 
 ** <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded">
 *         &lt;element ref="{}TMResponseMessage"/>
 *         &lt;element ref="{}TMExchangeException"/>
 *       &lt;/choice>
 *       &lt;attribute name="requestEnvelopeId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute ref="{}version use="required""/>
 *       &lt;attribute name="agentId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="clientId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="requestReceived" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="responseSent" use="required" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "", propOrder = { "tmResponseMessageOrTMExchangeException" })
@XmlRootElement (name = "TMResponseEnvelope")
public class JaxbTMResponseEnvelope {

  // Responses and exceptions share one list and keep their document order. On marshal the element
  // name is picked from each item's class, so only JaxbTMResponse and JaxbTMExchangeException are
  // mapped. The TMResponseMessage element here binds to JaxbTMResponse, not to the
  // JaxbTMResponseMessage class.
  @XmlElements ( {
      @XmlElement (name = "TMResponseMessage", type = JaxbTMResponse.class),
      @XmlElement (name = "TMExchangeException", type = JaxbTMExchangeException.class) })
  protected List<Object> tmResponseMessageOrTMExchangeException;
  // Field access: JAXB reads these fields directly, bypassing the getters, and leaves out
  // attributes whose value is null.
  @XmlAttribute
  protected String       requestEnvelopeId;
  // A null version is not marshalled even though getVersion reports a default. Adapter2 converts
  // the attribute text to TMVersion.
  @XmlAttribute (required = true)
  @XmlJavaTypeAdapter(Adapter2.class)
  protected TMVersion      version;
  @XmlAttribute (required = true)
  protected String       agentId;
  @XmlAttribute
  protected String       clientId;
  // Optional, unlike responseSent; null when the attribute was absent.
  @XmlAttribute
  @XmlJavaTypeAdapter(Adapter3.class)
  protected Calendar requestReceived;
  @XmlAttribute (required = true)
  @XmlJavaTypeAdapter(Adapter3.class)
  protected Calendar responseSent;

  /**
   * Gets the value of the tmResponseMessageOrTMExchangeException property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the tmResponseMessageOrTMExchangeException property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getTMResponseMessageOrTMExchangeException().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link JaxbTMResponse } {@link JaxbTMExchangeException }
   * 
   * 
   */
  public List<Object> getTMResponseMessageOrTMExchangeException () {
    
    // Lazily created so callers can add items without a null check; the list returned is the live
    // field.
    if (this.tmResponseMessageOrTMExchangeException == null) {
      this.tmResponseMessageOrTMExchangeException = new ArrayList<Object>();
    }
    return this.tmResponseMessageOrTMExchangeException;
  }

  /**
   * Gets the value of the requestEnvelopeId property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getRequestEnvelopeId () {
    
    return requestEnvelopeId;
  }

  /**
   * Sets the value of the requestEnvelopeId property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setRequestEnvelopeId (String value) {
    
    requestEnvelopeId = value;
  }

  /**
   * Gets the value of the version property.
   * 
   * @return possible object is {@link TMVersion }
   * 
   */
  public TMVersion getVersion () {
    
    // default to 11.1.0.0.0
    if (version == null)
      return new Adapter2().unmarshal("11.1.0.0.0");
    else
      return version;
  }

  /**
   * Sets the value of the version property.
   * 
   * @param value
   *          allowed object is {@link TMVersion }
   * 
   */
  public void setVersion (TMVersion value) {
    
    // Passing null makes getVersion return its default again.
    version = value;
  }

  /**
   * Gets the value of the agentId property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getAgentId () {
    
    return agentId;
  }

  /**
   * Sets the value of the agentId property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setAgentId (String value) {
    
    agentId = value;
  }

  /**
   * Gets the value of the clientId property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getClientId () {
    
    return clientId;
  }

  /**
   * Sets the value of the clientId property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setClientId (String value) {
    
    clientId = value;
  }

  /**
   * Gets the value of the requestReceived property.
   * 
   * @return possible object is {@link Calendar }
   * 
   */
  public Calendar getRequestReceived () {
    
    return requestReceived;
  }

  /**
   * Sets the value of the requestReceived property.
   * 
   * @param value
   *          allowed object is {@link Calendar }
   * 
   */
  public void setRequestReceived (Calendar value) {
    
    requestReceived = value;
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
    
    // Stores the caller's Calendar reference without copying it.
    responseSent = value;
  }

}
