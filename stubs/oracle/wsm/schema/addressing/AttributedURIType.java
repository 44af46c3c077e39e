// Stand-in for oracle.wsm.schema.addressing: a JAXB type of WS-Addressing.
package oracle.wsm.schema.addressing;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributedURIType")
public class AttributedURIType {
    @XmlValue
    protected String value;

    public String getValue() { return value; }
    public void setValue(String v) { this.value = v; }
}
