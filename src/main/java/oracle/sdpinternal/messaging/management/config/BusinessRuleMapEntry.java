package oracle.sdpinternal.messaging.management.config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * A business term: its name, type (String, Date, Time or Decimal), the bundle with its display
 * texts, the media types it applies to (comma separated), the class that supplies its facts, and
 * the values it may take.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class BusinessRuleMapEntry {

  @XmlAttribute(name = "bt", required = true)
  private String bt;
  @XmlAttribute(name = "btType", required = true)
  private String btType;
  @XmlAttribute(name = "btRes")
  private String btRes;
  @XmlAttribute(name = "mediaTypes")
  private String mediaTypes;
  @XmlAttribute(name = "factProvider")
  private String factProvider;
  @XmlElement(name = "AllowedValue")
  private List<AllowedValue> allowedValues = new ArrayList<AllowedValue>();

  public String getBt() {
    return bt;
  }

  public String getBtType() {
    return btType;
  }

  public String getBtRes() {
    return btRes;
  }

  public String getMediaTypes() {
    return mediaTypes;
  }

  public String getFactProvider() {
    return factProvider;
  }

  public List<AllowedValue> getAllowedValues() {
    return allowedValues;
  }
}
