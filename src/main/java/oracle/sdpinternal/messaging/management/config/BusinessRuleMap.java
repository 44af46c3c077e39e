/*
 * Holds the business terms of one XML document as a JAXB root. Each BusinessRuleMapEntry element
 * becomes one entry of the list, read straight into the field.
 */
package oracle.sdpinternal.messaging.management.config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The configured business terms.
 */
@XmlRootElement(name = "BusinessRuleMap")
@XmlAccessorType(XmlAccessType.FIELD)
public class BusinessRuleMap {

  @XmlElement(name = "BusinessRuleMapEntry")
  private List<BusinessRuleMapEntry> entries = new ArrayList<BusinessRuleMapEntry>();

  /**
   * Returns the live list, not a copy, so changes made through it change this map. The list starts
   * empty, so a map without entries gives an empty list.
   */
  public List<BusinessRuleMapEntry> getBusinessRuleMapEntries() {
    return entries;
  }
}
