// Stand-in for oracle.wsm.policy.schema.xmldsig: a JAXB type of XML Signature.
package oracle.wsm.policy.schema.xmldsig;

import java.util.ArrayList;
import java.util.List;

public class KeyInfoType {
    protected List<Object> content;

    public List<Object> getContent() { if (content == null) { content = new ArrayList<Object>(); } return content; }
}
