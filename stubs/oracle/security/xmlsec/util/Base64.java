// Stand-in for oracle.security.xmlsec.util: Base64 text of bytes.
package oracle.security.xmlsec.util;

public class Base64 {
    public byte[] decode(String s) {
        return java.util.Base64.getMimeDecoder().decode(s);
    }

    public String encode(byte[] b) {
        return java.util.Base64.getEncoder().encodeToString(b);
    }
}
