// Stand-in for oracle.wsm.policy.schema.xmldsig: a JAXB type of XML Signature.
package oracle.wsm.policy.schema.xmldsig;

import java.util.ArrayList;
import java.util.List;

public class X509DataType {
    protected List<Object> x509IssuerSerialOrX509SKIOrX509SubjectName;

    public List<Object> getX509IssuerSerialOrX509SKIOrX509SubjectName() { if (x509IssuerSerialOrX509SKIOrX509SubjectName == null) { x509IssuerSerialOrX509SKIOrX509SubjectName = new ArrayList<Object>(); } return x509IssuerSerialOrX509SKIOrX509SubjectName; }
}
