// Stand-in for oracle.wsm.security.schema.trust: a JAXB type of the token issuer trust document.
package oracle.wsm.security.schema.trust;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
public class Issuers {
    protected List<Issuer> issuer;

    public List<Issuer> getIssuer() { if (issuer == null) { issuer = new ArrayList<Issuer>(); } return issuer; }
}
