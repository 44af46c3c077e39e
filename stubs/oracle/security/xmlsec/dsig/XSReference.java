// Stand-in for oracle.security.xmlsec.dsig: a reference of an XML signature.
package oracle.security.xmlsec.dsig;

import java.util.ArrayList;
import java.util.List;

public class XSReference {
    String uri;
    String digestMethod;
    final List<XSAlgorithmIdentifier> transforms = new ArrayList<XSAlgorithmIdentifier>();

    public void setURI(String uri) { this.uri = uri; }
    public void setDigestMethod(String method) { this.digestMethod = method; }
    public void addTransform(XSAlgorithmIdentifier t) { transforms.add(t); }
}
