// Stand-in for oracle.wsm.resmgmt.schema: the JAXB type of a resource instance document: its model, name and field values.
package oracle.wsm.resmgmt.schema;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "resource")
@XmlAccessorType(XmlAccessType.FIELD)
public class Resource {
    @XmlAttribute protected String model;
    @XmlAttribute protected String name;
    protected Map<String, String> fields = new LinkedHashMap<String, String>();

    public Resource() {
    }

    public Resource(String model, String name, Map<String, String> fields) {
        this.model = model;
        this.name = name;
        if (fields != null) {
            this.fields.putAll(fields);
        }
    }
}
