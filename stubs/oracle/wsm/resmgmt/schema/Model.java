// Stand-in for oracle.wsm.resmgmt.schema: the JAXB type of a resource model document (its name).
package oracle.wsm.resmgmt.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "model")
@XmlAccessorType(XmlAccessType.FIELD)
public class Model {
    @XmlAttribute protected String name;

    public String getName() { return name; }
}
