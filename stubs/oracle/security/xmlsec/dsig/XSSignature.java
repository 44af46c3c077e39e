// Stand-in for oracle.security.xmlsec.dsig: an enveloped XML signature, made and checked with the JDK XML digital signature API.
package oracle.security.xmlsec.dsig;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import oracle.security.xmlsec.transform.TransformationException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XSSignature {
    private static final String DS = "http://www.w3.org/2000/09/xmldsig#";

    private Element node;
    private XSSignedInfo signedInfo;
    private XSKeyInfo keyInfo;

    /** Wraps a Signature element read from a document. */
    public XSSignature(Element signatureElement) {
        this.node = signatureElement;
    }

    /** A new signature for the document; its node is a placeholder until sign. */
    public static XSSignature newInstance(Document doc, String prefix) {
        return new XSSignature(doc.createElementNS(DS, "ds:Signature"));
    }

    public Node getNode() { return node; }
    /**
     * In this stub the id is dropped, so the SignedInfo gets no Id attribute from it.
     */
    public XSSignedInfo createSignedInfo(String c14n, String sigMethod, String id) { return new XSSignedInfo(c14n, sigMethod); }
    public void setSignedInfo(XSSignedInfo si) { signedInfo = si; }
    public XSReference createReference() { return new XSReference(); }
    public XSAlgorithmIdentifier createTransform(String algorithm) { return new XSAlgorithmIdentifier(algorithm); }
    public XSKeyInfo createKeyInfo() { return new XSKeyInfo(); }
    public void setKeyInfo(XSKeyInfo ki) { keyInfo = ki; }

    /** Signs in place of the placeholder node. */
    public void sign(PrivateKey key, String id) throws SigningException, TransformationException {
        try {
            XMLSignatureFactory f = XMLSignatureFactory.getInstance("DOM");
            List<Reference> refs = new ArrayList<Reference>();
            for (XSReference r : signedInfo.references) {
                List<Transform> ts = new ArrayList<Transform>();
                for (XSAlgorithmIdentifier t : r.transforms) {
                    ts.add(f.newTransform(t.getAlgorithm(), (TransformParameterSpec) null));
                }
                refs.add(f.newReference(r.uri, f.newDigestMethod(r.digestMethod, null), ts, null, null));
            }
            SignedInfo si = f.newSignedInfo(
                f.newCanonicalizationMethod(signedInfo.c14nMethod, (C14NMethodParameterSpec) null),
                f.newSignatureMethod(signedInfo.signatureMethod, null), refs);
            KeyInfo ki = null;
            if (keyInfo != null && !keyInfo.certificates.isEmpty()) {
                KeyInfoFactory kif = f.getKeyInfoFactory();
                ki = kif.newKeyInfo(Collections.singletonList(kif.newX509Data(keyInfo.certificates)));
            }
            Node parent = node.getParentNode();
            Node next = node.getNextSibling();
            parent.removeChild(node);
            DOMSignContext ctx = next == null ? new DOMSignContext(key, parent) : new DOMSignContext(key, parent, next);
            ctx.setDefaultNamespacePrefix("ds");
            f.newXMLSignature(si, ki).sign(ctx);
            node = (Element) (next == null ? parent.getLastChild() : next.getPreviousSibling());
        } catch (Exception e) {
            throw new SigningException(e.toString(), e);
        }
    }

    /** Checks the signature with the key; ID attributes of the signed document are registered first. */
    public boolean verify(PublicKey key) throws SigningException {
        try {
            Node root = node.getOwnerDocument().getDocumentElement();
            if (root instanceof Element && ((Element) root).hasAttribute("ID")) {
                ((Element) root).setIdAttribute("ID", true);
            }
            DOMValidateContext ctx = new DOMValidateContext(key, node);
            return XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(ctx).validate(ctx);
        } catch (Exception e) {
            throw new SigningException(e.toString(), e);
        }
    }
}
