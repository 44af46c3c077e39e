// Stand-in for oracle.wsm.security.schema.trust: a JAXB type of the token issuer trust document.
package oracle.wsm.security.schema.trust;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
public class FilterType {
    protected List<String> value;

    public List<String> getValue() { if (value == null) { value = new ArrayList<String>(); } return value; }
}
