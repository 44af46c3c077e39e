package oracle.sysman.gcagent.metricadapter.jaxb.metricadapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="NAME" use="required" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
 *       &lt;attribute name="DISPLAY_NAME" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
 *       &lt;attribute name="DISPLAY_NAME_NLSID" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
 *       &lt;attribute name="INPUT_TYPE" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="CATEGORY" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="OPTIONAL" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="IS_NAME_EDITABLE" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="LIST_VALUES" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
 *       &lt;attribute name="NUM_LINES" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
 *       &lt;attribute name="MULTI_SELECT" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="ALLOW_MULTIPLE" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="ADD_TO_LIST" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="DESCRIPTION" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
 *       &lt;attribute name="DESC_NLSID" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
 *       &lt;attribute name="DEFAULT_VALUE" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
 *       &lt;attribute name="DEFAULT_FOR_UI_ONLY" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "content" })
@XmlRootElement(name = "Param")
public class JaxbParam
{

  // With FIELD access JAXB reads and writes these fields directly, so the getter defaults below
  // reach only Java callers. On marshalling, null fields are left out as absent attributes rather
  // than written with their defaults.
  @XmlValue
  protected String content;
  // required only feeds schema generation and validation. Plain unmarshalling leaves the field
  // null when NAME is missing.
  @XmlAttribute(name = "NAME", required = true)
  @XmlSchemaType(name = "anySimpleType")
  protected String name;
  @XmlAttribute(name = "DISPLAY_NAME")
  @XmlSchemaType(name = "anySimpleType")
  protected String displayname;
  @XmlAttribute(name = "DISPLAY_NAME_NLSID")
  @XmlSchemaType(name = "anySimpleType")
  protected String displaynamenlsid;
  // CollapsedStringAdapter trims the ends and turns inner whitespace runs into single spaces, so "
  // a   b " becomes "a b". The flag attributes use it, while the anySimpleType fields keep their
  // text as written.
  @XmlAttribute(name = "INPUT_TYPE", required = true)
  @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
  protected String inputtype;
  @XmlAttribute(name = "CATEGORY")
  @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
  protected String category;
  @XmlAttribute(name = "OPTIONAL")
  @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
  protected String optional;
  @XmlAttribute(name = "IS_NAME_EDITABLE")
  @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
  protected String isnameeditable;
  // There is no default: an absent LIST_VALUES reads as null.
  @XmlAttribute(name = "LIST_VALUES")
  @XmlSchemaType(name = "anySimpleType")
  protected String listvalues;
  @XmlAttribute(name = "NUM_LINES")
  @XmlSchemaType(name = "anySimpleType")
  protected String numlines;
  @XmlAttribute(name = "MULTI_SELECT")
  @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
  protected String multiselect;
  @XmlAttribute(name = "ALLOW_MULTIPLE")
  @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
  protected String allowmultiple;
  @XmlAttribute(name = "ADD_TO_LIST")
  @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
  protected String addtolist;
  @XmlAttribute(name = "DESCRIPTION")
  @XmlSchemaType(name = "anySimpleType")
  protected String description;
  @XmlAttribute(name = "DESC_NLSID")
  @XmlSchemaType(name = "anySimpleType")
  protected String descnlsid;
  @XmlAttribute(name = "DEFAULT_VALUE")
  @XmlSchemaType(name = "anySimpleType")
  protected String defaultvalue;
  @XmlAttribute(name = "DEFAULT_FOR_UI_ONLY")
  @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
  protected String defaultforuionly;

  /**
   * Gets the value of the content property.
   * 
   */
  public String getContent()
  {
    return content;
  }

  /**
   * Sets the value of the content property.
   * 
   */
  public void setContent(String value)
  {
    this.content = value;
  }

  /**
   * Gets the value of the name property.
   * 
   */
  public String getNAME()
  {
    return name;
  }

  /**
   * Sets the value of the name property.
   * 
   */
  public void setNAME(String value)
  {
    this.name = value;
  }

  /**
   * Gets the value of the displayname property.
   * 
   */
  public String getDISPLAYNAME()
  {
    return displayname;
  }

  /**
   * Sets the value of the displayname property.
   * 
   */
  public void setDISPLAYNAME(String value)
  {
    this.displayname = value;
  }

  /**
   * Gets the value of the displaynamenlsid property.
   * 
   */
  public String getDISPLAYNAMENLSID()
  {
    return displaynamenlsid;
  }

  /**
   * Sets the value of the displaynamenlsid property.
   * 
   */
  public void setDISPLAYNAMENLSID(String value)
  {
    this.displaynamenlsid = value;
  }

  /**
   * Gets the value of the inputtype property.
   * 
   */
  public String getINPUTTYPE()
  {
    return inputtype;
  }

  /**
   * Sets the value of the inputtype property.
   * 
   */
  public void setINPUTTYPE(String value)
  {
    this.inputtype = value;
  }

  /**
   * Gets the value of the category property.
   * 
   */
  public String getCATEGORY()
  {
    // Only null is replaced, so an empty attribute is returned as "". Setting null restores
    // "BASIC".
    if (category == null)
    {
      return "BASIC";
    }
    else
    {
      return category;
    }
  }

  /**
   * Sets the value of the category property.
   * 
   */
  public void setCATEGORY(String value)
  {
    this.category = value;
  }

  /**
   * Gets the value of the optional property.
   * 
   */
  public String getOPTIONAL()
  {
    // OPTIONAL, IS_NAME_EDITABLE, MULTI_SELECT, ALLOW_MULTIPLE, ADD_TO_LIST and
    // DEFAULT_FOR_UI_ONLY all read as "FALSE" when absent or set to null.
    if (optional == null)
    {
      return "FALSE";
    }
    else
    {
      return optional;
    }
  }

  /**
   * Sets the value of the optional property.
   * 
   */
  public void setOPTIONAL(String value)
  {
    this.optional = value;
  }

  /**
   * Gets the value of the isnameeditable property.
   * 
   */
  public String getISNAMEEDITABLE()
  {
    if (isnameeditable == null)
    {
      return "FALSE";
    }
    else
    {
      return isnameeditable;
    }
  }

  /**
   * Sets the value of the isnameeditable property.
   * 
   */
  public void setISNAMEEDITABLE(String value)
  {
    this.isnameeditable = value;
  }

  /**
   * Gets the value of the listvalues property.
   * 
   */
  public String getLISTVALUES()
  {
    return listvalues;
  }

  /**
   * Sets the value of the listvalues property.
   * 
   */
  public void setLISTVALUES(String value)
  {
    this.listvalues = value;
  }

  /**
   * Gets the value of the numlines property.
   * 
   */
  public String getNUMLINES()
  {
    // The default is the string "1". Neither it nor a supplied value is checked to be a number.
    if (numlines == null)
    {
      return "1";
    }
    else
    {
      return numlines;
    }
  }

  /**
   * Sets the value of the numlines property.
   * 
   */
  public void setNUMLINES(String value)
  {
    this.numlines = value;
  }

  /**
   * Gets the value of the multiselect property.
   * 
   */
  public String getMULTISELECT()
  {
    if (multiselect == null)
    {
      return "FALSE";
    }
    else
    {
      return multiselect;
    }
  }

  /**
   * Sets the value of the multiselect property.
   * 
   */
  public void setMULTISELECT(String value)
  {
    this.multiselect = value;
  }

  /**
   * Gets the value of the allowmultiple property.
   * 
   */
  public String getALLOWMULTIPLE()
  {
    if (allowmultiple == null)
    {
      return "FALSE";
    }
    else
    {
      return allowmultiple;
    }
  }

  /**
   * Sets the value of the allowmultiple property.
   * 
   */
  public void setALLOWMULTIPLE(String value)
  {
    this.allowmultiple = value;
  }

  /**
   * Gets the value of the addtolist property.
   * 
   */
  public String getADDTOLIST()
  {
    if (addtolist == null)
    {
      return "FALSE";
    }
    else
    {
      return addtolist;
    }
  }

  /**
   * Sets the value of the addtolist property.
   * 
   */
  public void setADDTOLIST(String value)
  {
    this.addtolist = value;
  }

  /**
   * Gets the value of the description property.
   * 
   */
  public String getDESCRIPTION()
  {
    return description;
  }

  /**
   * Sets the value of the description property.
   * 
   */
  public void setDESCRIPTION(String value)
  {
    this.description = value;
  }

  /**
   * Gets the value of the descnlsid property.
   * 
   */
  public String getDESCNLSID()
  {
    return descnlsid;
  }

  /**
   * Sets the value of the descnlsid property.
   * 
   */
  public void setDESCNLSID(String value)
  {
    this.descnlsid = value;
  }

  /**
   * Gets the value of the defaultvalue property.
   * 
   */
  public String getDEFAULTVALUE()
  {
    // There is no default: an absent DEFAULT_VALUE reads as null.
    return defaultvalue;
  }

  /**
   * Sets the value of the defaultvalue property.
   * 
   */
  public void setDEFAULTVALUE(String value)
  {
    this.defaultvalue = value;
  }

  /**
   * Gets the value of the defaultforuionly property.
   * 
   */
  public String getDEFAULTFORUIONLY()
  {
    if (defaultforuionly == null)
    {
      return "FALSE";
    }
    else
    {
      return defaultforuionly;
    }
  }

  /**
   * Sets the value of the defaultforuionly property.
   * 
   */
  public void setDEFAULTFORUIONLY(String value)
  {
    this.defaultforuionly = value;
  }

}
