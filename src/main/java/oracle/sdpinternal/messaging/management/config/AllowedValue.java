package oracle.sdpinternal.messaging.management.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * One value a business term may take, with the key of its display text in the term's bundle.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class AllowedValue {

  @XmlAttribute(name = "value", required = true)
  private String value;
  @XmlAttribute(name = "nlsID")
  private String nlsID;

  public String getValue() {
    return value;
  }

  public String getNlsID() {
    return nlsID;
  }
}
