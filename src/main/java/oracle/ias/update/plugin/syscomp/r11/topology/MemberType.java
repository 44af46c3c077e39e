package oracle.ias.update.plugin.syscomp.r11.topology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for memberType complex type: one member of a component's user set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "memberType")
public class MemberType {

    @XmlAttribute(name = "name")
    protected String name;

    public String getName() {
        return name;
    }
}
