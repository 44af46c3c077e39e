/*
 * JAXB binds this class to a Parameter element whose name, value and style attributes map to its
 * fields. The style is stored as text: the constructor and getStyle use that raw text, while
 * setStyle takes the enum and stores its toString.
 */
package oracle.sysman.emInternalSDK.webservices.rs.api.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import oracle.sysman.emInternalSDK.webservices.rs.api.ParameterStyle;

/**
 * A parameter of a REST request: its name, value and style (query, header, template or matrix,
 * kept as the text of ParameterStyle).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "Parameter")
public class Param
{
  @XmlAttribute(name = "name", required = true)
  protected String name;

  @XmlAttribute(name = "value")
  protected String value;

  @XmlAttribute(name = "style")
  protected String style;

  public Param()
  {
  }

  public Param(String name, String value, String style)
  {
    this.name = name;
    this.value = value;
    this.style = style;
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getValue()
  {
    return value;
  }

  public void setValue(String value)
  {
    this.value = value;
  }

  public String getStyle()
  {
    return style;
  }

  /**
   * null clears the style. HEADER, for example, is stored as "header", which ParameterStyle.get
   * maps back to the enum.
   */
  public void setStyle(ParameterStyle style)
  {
    this.style = style == null ? null : style.toString();
  }
}
