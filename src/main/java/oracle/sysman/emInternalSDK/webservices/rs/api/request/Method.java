package oracle.sysman.emInternalSDK.webservices.rs.api.request;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;

import oracle.sysman.emInternalSDK.webservices.rs.api.MediaTypeNotSupported;
import oracle.sysman.emInternalSDK.webservices.rs.api.MethodType;

/**
 * <p>
 * Java class for Method complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 *  &lt;complexType name=&quot;Method&quot;&gt;
 *    &lt;complexContent&gt;
 *      &lt;restriction base=&quot;{http://www.w3.org/2001/XMLSchema}anyType&quot;&gt;
 *        &lt;sequence maxOccurs=&quot;unbounded&quot;&gt;
 *          &lt;element name=&quot;Parameter&quot; type=&quot;{}Param&quot; maxOccurs=&quot;unbounded&quot;/&gt;
 *          &lt;/sequence&gt;
 *        &lt;attribute name=&quot;name&quot; use=&quot;required&quot; type=&quot;{}MethodType&quot; /&gt;
 *        &lt;attribute name=&quot;accept&quot; use=&quot;required&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}string&quot; /&gt;
 *        &lt;attribute name=&quot;type&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}string&quot; /&gt;
 *        &lt;attribute name=&quot;elementDefined&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}boolean&quot; /&gt;
 *      &lt;/restriction&gt;
 *    &lt;/complexContent&gt;
 *  &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "Method")
public class Method
{

  /*
   * TODO: parameter should be a Collection based on the Schema Parameter can occur in multiple forms
   * hence the protected class member name should be plural name 'parameters'
   */
  @XmlElements(@XmlElement(name = "Parameter", type = Param.class))
  protected List<Param> parameter;

  /**
   * Required only in the schema sense. setName and both constructors accept null, and nothing in
   * this class checks it.
   */
  @XmlAttribute(name = "name", required = true)
  protected MethodType  name;

  @XmlAttribute(name = "accept", required = true)
  protected String      accept;

  @XmlAttribute(name = "type")
  protected String      type;

  /**
   * A primitive boolean, so a missing elementDefined attribute reads as false.
   */
  @XmlAttribute(name = "elementDefined")
  protected boolean     elementDefined;

  /**
   * Constructor that is called by JAXB to intialise a new object
   * 
   */
  public Method()
  {

  }

  /**
   * Constructor to instantiate a Method object with the given method name, accept type and request
   * type
   * 
   * @param name
   * @param accept
   * @param type
   * @param parameters
   * @param elementDefined
   */
  public Method(MethodType name, String accept, String type, List<Param> parameters, boolean elementDefined)
  {
    // Keeps the caller's list itself, not a copy, so later changes to that list show through
    // getParameters(). Null is allowed and is replaced on first access.
    this.parameter = parameters;
    setName(name);
    this.accept = accept;
    this.type = type;
    setElementDefined(elementDefined);
  }

  /**
   * Method to set the request method name
   * 
   * @param name
   */
  public void setName(MethodType name)
  {
    this.name = name;
  }

  /**
   * Method to get the request method name
   * 
   * @return
   */
  public MethodType getName()
  {
    return name;
  }

  /**
   * Method to set the accept (media-type) to return when this method is invoked.
   * 
   * @param accept
   * @throws MediaTypeNotSupported
   */
  public void setAccept(String accept) throws MediaTypeNotSupported
  {
    // The value is stored as given. Nothing here checks the media type or throws
    // MediaTypeNotSupported.
    this.accept = accept;
  }

  /**
   * Method to get the accept (media-type) to return when the associated method is invoked.
   * 
   * @return
   */
  public String getAccept()
  {
    return this.accept;
  }

  /**
   * Method to set the media type to send when the associated method is invoked
   * 
   * @param type
   * @throws MediaTypeNotSupported
   */
  public void setType(String type) throws MediaTypeNotSupported
  {
    // As with setAccept, any string, including null, is stored unchecked.
    this.type = type;
  }

  /**
   * Method to get the media type to send when the associated method is invoked
   * 
   * @return
   */
  public String getType()
  {
    return this.type;
  }

  /**
   * Method to set whether the associated method is element defined or not
   * 
   * @param elementDefined
   */
  public void setElementDefined(boolean elementDefined)
  {
    this.elementDefined = elementDefined;
  }

  /**
   * Method to get whether the associated method is element defined or not
   * 
   * @return
   */
  public boolean isElementDefined()
  {
    return elementDefined;
  }

  /**
   * Gets the value of the parameter property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the parameter property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getParameters().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link Param }
   * 
   * 
   * @return The value of the parameter property.
   */
  public List<Param> getParameters()
  {
    // Creates the list lazily so callers never get null. Every later call returns this same live
    // list.
    if (this.parameter == null)
    {
      this.parameter = new ArrayList<Param>();
    }
    return this.parameter;
  }

}
