// Stand-in for oracle.wsm.security.schema.trust: a JAXB type of the token issuer trust document.
package oracle.wsm.security.schema.trust;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
public class TrustedKeysType {
    protected String mdURL;
    protected KeysType keys;
    protected List<KeyIdentifierType> keyIdentifier;

    public String getMdURL() { return mdURL; }
    public void setMdURL(String v) { this.mdURL = v; }
    public KeysType getKeys() { return keys; }
    public void setKeys(KeysType v) { this.keys = v; }
    public List<KeyIdentifierType> getKeyIdentifier() { if (keyIdentifier == null) { keyIdentifier = new ArrayList<KeyIdentifierType>(); } return keyIdentifier; }
}
