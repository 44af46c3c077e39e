// Stand-in for oracle.security.xmlsec.util: DOM helpers of the XML security library.
package oracle.security.xmlsec.util;

import java.math.BigInteger;
import java.security.SecureRandom;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XMLUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A random XML name usable as an ID. */
    public static String randomName() {
        return "_" + new BigInteger(128, RANDOM).toString(16);
    }

    public static void removeChildren(Element parent, String ns, String localName) {
        for (Node n = parent.getFirstChild(); n != null;) {
            Node next = n.getNextSibling();
            if (n.getNodeType() == Node.ELEMENT_NODE && ns.equals(n.getNamespaceURI()) && localName.equals(n.getLocalName())) {
                parent.removeChild(n);
            }
            n = next;
        }
    }

    /** Inserts the child after the leading children that the order (namespaces and names) puts before it. */
    public static void insertChild(Element parent, Element child, String[] nsList, String[] tagList) {
        int own = order(child, nsList, tagList);
        Node n = parent.getFirstChild();
        while (n != null) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                int o = order((Element) n, nsList, tagList);
                if (o < 0 || o >= own) {
                    break;
                }
            }
            n = n.getNextSibling();
        }
        parent.insertBefore(child, n);
    }

    private static int order(Element e, String[] nsList, String[] tagList) {
        for (int i = 0; i < tagList.length; i++) {
            if (tagList[i].equals(e.getLocalName()) && nsList[i].equals(e.getNamespaceURI())) {
                return i;
            }
        }
        return -1;
    }
}
