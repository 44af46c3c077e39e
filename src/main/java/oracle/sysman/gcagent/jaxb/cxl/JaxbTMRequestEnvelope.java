package oracle.sysman.gcagent.jaxb.cxl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import oracle.sysman.emSDK.agent.client.TMVersion;

/**
 * Java Class representing <TMRequestEnvelope> element in DCCXL Schema
 * 
 ** <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}TMRequestMessage"/>
 *       &lt;/sequence>
 *       &lt;attribute name="requestEnvelopeId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="executionId" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="executionName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="abortable" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute ref="{}version use="required""/>
 *       &lt;attribute name="agentId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="clientId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="requestSent" use="required" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "", propOrder = { "tmRequestMessage" })
@XmlRootElement (name = "TMRequestEnvelope")
public class JaxbTMRequestEnvelope {

  // Field access means JAXB reads and writes these fields directly and never calls the accessors
  // below, so logic in a getter does not reach the marshalled XML. The TMRequestMessage element
  // may repeat, and each occurrence becomes one list entry in document order.
  @XmlElement (name = "TMRequestMessage", required = true)
  protected List<JaxbTMRequest>  tmRequestMessage;
  // Optional attributes are held in wrapper types. Null means the attribute was absent, and a null
  // attribute is left out when marshalling.
  @XmlAttribute
  protected String               requestEnvelopeId;
  // Unboxing a null executionId into a long throws NullPointerException.
  @XmlAttribute
  protected Long                 executionId;
  @XmlAttribute
  protected String               executionName;
  // isAbortable returns the Boolean as stored, so an absent attribute yields null rather than
  // false.
  @XmlAttribute
  protected Boolean              abortable;
  // Marshalling reads this field, so a null here writes no version attribute even though
  // getVersion reports a default. Adapter2 converts between the attribute text and TMVersion.
  @XmlAttribute (required = true)
  @XmlJavaTypeAdapter(Adapter2.class)
  protected TMVersion              version;
  // required only describes the schema; setAgentId accepts null and nothing here checks it.
  @XmlAttribute (required = true)
  protected String               agentId;
  @XmlAttribute
  protected String               clientId;
  // Adapter3 converts between the dateTime attribute text and this Calendar.
  @XmlAttribute (required = true)
  @XmlJavaTypeAdapter(Adapter3.class)
  protected Calendar requestSent;

  /**
   * Gets the value of the tmRequestMessage property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the tmRequestMessage property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getTMRequestMessage().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link JaxbTMRequest }
   * 
   * 
   */
  public List<JaxbTMRequest> getTMRequestMessage () {
    
    // Created on first access so the getter never returns null. An envelope unmarshalled with no
    // TMRequestMessage elements may keep the field null until then.
    if (this.tmRequestMessage == null) {
      this.tmRequestMessage = new ArrayList<JaxbTMRequest>();
    }
    return this.tmRequestMessage;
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
   * Gets the value of the executionId property.
   * 
   * @return possible object is {@link Long }
   * 
   */
  public Long getExecutionId () {
    
    return executionId;
  }

  /**
   * Sets the value of the executionId property.
   * 
   * @param value
   *          allowed object is {@link Long }
   * 
   */
  public void setExecutionId (Long value) {
    
    executionId = value;
  }

  /**
   * Gets the value of the executionName property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getExecutionName () {
    
    return executionName;
  }

  /**
   * Sets the value of the executionName property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setExecutionName (String value) {
    
    executionName = value;
  }

  /**
   * Gets the value of the abortable property.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public Boolean isAbortable () {
    
    return abortable;
  }

  /**
   * Sets the value of the abortable property.
   * 
   * @param value
   *          allowed object is {@link Boolean }
   * 
   */
  public void setAbortable (Boolean value) {
    
    abortable = value;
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
    
    // Passing null makes getVersion fall back to its default again, while marshalling then omits
    // the attribute.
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
   * Gets the value of the requestSent property.
   * 
   * @return possible object is {@link Calendar }
   * 
   */
  public Calendar getRequestSent () {
    
    return requestSent;
  }

  /**
   * Sets the value of the requestSent property.
   * 
   * @param value
   *          allowed object is {@link Calendar }
   * 
   */
  public void setRequestSent (Calendar value) {
    
    // Stores the caller's Calendar reference, so later changes to that object alter this envelope.
    requestSent = value;
  }

}
