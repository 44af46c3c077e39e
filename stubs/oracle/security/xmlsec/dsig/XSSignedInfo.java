// Stand-in for oracle.security.xmlsec.dsig: the signed info of an XML signature.
package oracle.security.xmlsec.dsig;

import java.util.ArrayList;
import java.util.List;

public class XSSignedInfo {
    final String c14nMethod;
    final String signatureMethod;
    final List<XSReference> references = new ArrayList<XSReference>();

    XSSignedInfo(String c14nMethod, String signatureMethod) {
        this.c14nMethod = c14nMethod;
        this.signatureMethod = signatureMethod;
    }

    public void addReference(XSReference r) { references.add(r); }
}
