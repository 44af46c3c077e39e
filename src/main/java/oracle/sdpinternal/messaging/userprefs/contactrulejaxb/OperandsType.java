/*
 * One operand of a condition, bound as element text plus a type attribute.
 */
package oracle.sdpinternal.messaging.userprefs.contactrulejaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * An operand of a condition: its value and the name of its term type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operandsType", propOrder = { "value" })
public class OperandsType {

  // The element's text content becomes this value; for example, an element whose text is 42 gives
  // the string "42".
  @XmlValue
  protected String value;
  // Read from the type attribute and kept as a string; nothing here maps it to a term type.
  @XmlAttribute(name = "type")
  protected String type;

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public String getType() {
    return type;
  }

  public void setType(String value) {
    this.type = value;
  }
}
