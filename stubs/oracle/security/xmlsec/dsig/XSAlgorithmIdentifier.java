// Stand-in for oracle.security.xmlsec.dsig: an algorithm (transform) of an XML signature.
package oracle.security.xmlsec.dsig;

public class XSAlgorithmIdentifier {
    private final String algorithm;

    XSAlgorithmIdentifier(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getAlgorithm() { return algorithm; }
}
