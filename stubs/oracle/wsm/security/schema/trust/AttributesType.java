// Stand-in for oracle.wsm.security.schema.trust: a JAXB type of the token issuer trust document.
package oracle.wsm.security.schema.trust;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
public class AttributesType {
    protected List<AttributeType> attribute;

    public List<AttributeType> getAttribute() { if (attribute == null) { attribute = new ArrayList<AttributeType>(); } return attribute; }
}
