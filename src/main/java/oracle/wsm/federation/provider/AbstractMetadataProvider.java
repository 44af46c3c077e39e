/*
 * Base for SAML 2.0 federation metadata providers: a subclass supplies the EntityDescriptorType
 * through getMetadata(), and this class turns it into XML, signs it, verifies its signature and
 * pulls certificates out of its roles. Output runs getMetadata() to getMetadataDocument(), which
 * marshals with JAXB and re-parses to a DOM, then through an optional sign() on the root element,
 * then to a string. Verification takes the signing certificate from the unmarshalled Signature's
 * KeyInfo and checks it against the Signature element found in the DOM. One JAXB marshaller is
 * shared by every instance through a static field filled on first construction. getKeyDescriptors
 * writes certificates in the same KeyInfo/X509Data shape that getCertificate reads back.
 */
package oracle.wsm.federation.provider;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.AccessController;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.security.xmlsec.dsig.SigningException;
import oracle.security.xmlsec.dsig.XSAlgorithmIdentifier;
import oracle.security.xmlsec.dsig.XSKeyInfo;
import oracle.security.xmlsec.dsig.XSReference;
import oracle.security.xmlsec.dsig.XSSignature;
import oracle.security.xmlsec.dsig.XSSignedInfo;
import oracle.security.xmlsec.transform.TransformationException;
import oracle.security.xmlsec.util.Base64;
import oracle.wsm.federation.util.FederationException;
import oracle.wsm.federation.util.FederationMetadataMarshaller;
import oracle.wsm.policy.schema.xmldsig.KeyInfoType;
import oracle.wsm.policy.schema.xmldsig.SignatureType;
import oracle.wsm.policy.schema.xmldsig.X509DataType;
import oracle.wsm.schema.federation.SecurityTokenServiceType;
import oracle.wsm.schema.saml2.metadata.ContactType;
import oracle.wsm.schema.saml2.metadata.ContactTypeType;
import oracle.wsm.schema.saml2.metadata.EntityDescriptorType;
import oracle.wsm.schema.saml2.metadata.KeyDescriptorType;
import oracle.wsm.schema.saml2.metadata.KeyTypes;
import oracle.wsm.schema.saml2.metadata.RoleDescriptorType;
import oracle.wsm.security.jps.WsmKeyStore;
import oracle.wsm.security.policy.scenario.util.ScenarioUtils;
import oracle.wsm.xml.XMLUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public abstract class AbstractMetadataProvider implements MetadataProvider {

    private static final String CLASSNAME = AbstractMetadataProvider.class.getName();

    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

    /**
     * Shared by all providers and created once by init(); every marshal and unmarshal in this
     * class goes through it.
     */
    private static FederationMetadataMarshaller marshaller;   
    
    /**
     * These three lists are only stored and returned by the accessors below; nothing in this class
     * reads them itself.
     */
    private List<String> encodedSignCerts;
    
    private List<String> encodedEncCerts;
    
    private List<String> endPointUrls;
    
    /**
     * When set through setEntityID it takes precedence over the entity ID in getMetadata(); while
     * null, getEntityID() falls back to the metadata.
     */
    private String entityID;
    
    /**
     * Parallel arrays: index 0 pairs the XML-DSig namespace with Signature and index 1 pairs the
     * SAML metadata namespace with Extensions; addSignature passes them to insertChild to place
     * the new signature among the root's children.
     */
    private static final String[] nsList = { "http://www.w3.org/2000/09/xmldsig#", "urn:oasis:names:tc:SAML:2.0:metadata", };
    private static final String[] tagList = { "Signature", "Extensions", };
    
    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    /**
     * Only prepares the shared marshaller; initialize() is not called here, so each subclass calls
     * it itself once its own fields are set, as FileMetadataProvider does.
     */
    public AbstractMetadataProvider() throws FederationException {
        init();
    }

    private void init() throws FederationException {
        try {
            // Created only on the first construction; later instances reuse the same marshaller.
            if (marshaller == null) {
                marshaller = new FederationMetadataMarshaller();
            }
        } catch (JAXBException ex) {
            // A JAXB setup failure surfaces as FederationException, so no provider can be
            // constructed without a marshaller.
            throw new FederationException(ex);
        }
    }

    /**
     * All the derived classes initialize themselves in this method.
     *
     * @throws Exception
     */
    protected abstract void initialize() throws Exception;

    //#################################################################
    //Marshalling methods                                             #
    //#################################################################
    
    public EntityDescriptorType unmarshallMetadata(Node node) throws JAXBException {
        // Accepts any DOM node, such as a whole parsed Document, and binds it to an
        // EntityDescriptorType.
        return marshaller.unmarshal(node);
    }

    protected Document parseDocument(InputStream in) throws SAXException, IOException, ParserConfigurationException {

        // Uses the factory settings from XMLUtils; the caller owns the stream and closes it.
        DocumentBuilderFactory builderFactory = XMLUtils.getStandardDocBuilderFactory();
        DocumentBuilder builder = builderFactory.newDocumentBuilder();

        return builder.parse(in);
    }

    /**
     * convenience method used by consumers of this abstraction to marshall the metadata information represented by the entity descriptor object to
     * generate an xml representation.
     * @param sign true if the returned xml representation should be digitally signed using the signing key of the WSM keystore.
     * @return xml string representation of the federation metadata enclosed by EntityDescriptor element.
     * @throws Exception
     */
    public String marshallMetadata(boolean sign) throws Exception {

        // The DOM comes from getMetadataDocument(), so a subclass that overrides that method
        // decides what gets signed and written.
        Document metadataDoc = getMetadataDocument();

        if (sign) {
            // Signing changes the DOM in place, so it has to happen before serialization for the
            // Signature element to appear in the returned string.
            sign(metadataDoc.getDocumentElement());
        }

        StringWriter writer = new StringWriter();
        XMLUtils.write(metadataDoc, false, false, writer);

        return writer.toString();

    }
    
    //#################################################################
    //local WSM keystore methods                                             #
    //#################################################################
    
    private WsmKeyStore getWSMKeystore() throws oracle.wsm.security.SecurityException
    {
        WsmKeyStore wsmKeystore = null;
        try {
            // The keystore lookup runs in a privileged block; a SecurityException thrown inside
            // arrives wrapped in PrivilegedActionException and is unwrapped below so callers see
            // the original type.
            wsmKeystore = AccessController.doPrivileged(new PrivilegedExceptionAction<WsmKeyStore>() {
    
                @Override
                public WsmKeyStore run() throws oracle.wsm.security.SecurityException, PrivilegedActionException {
                    WsmKeyStore ks = null;
                    ks = ScenarioUtils.getWsmKeyStore(null);
                    return ks;
                }
            });
        } catch (PrivilegedActionException e) {
            // Any other wrapped cause is not rethrown, and the method then returns null.
            if(e.getException() instanceof oracle.wsm.security.SecurityException)
                throw (oracle.wsm.security.SecurityException)e.getException();
        }
        
        return wsmKeystore;
    
    }
    
    //#################################################################
    //STS Role Descriptor helper methods.                            #
    //#################################################################
    @Override
    public RoleDescriptorType getSecurityTokenServiceTypeRole(List<String> supportedProtocols) {
        
        // getMetadata() has to return non-null here, since its role list is read directly.
        EntityDescriptorType metadata = getMetadata();
        
        List<RoleDescriptorType> roles = metadata.getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor();
        
        // The label lets the inner protocol loop jump straight to the next role as soon as one
        // requested protocol is missing.
        roleLoop:
        for(RoleDescriptorType role:roles)
        {
            if(role instanceof SecurityTokenServiceType)
            {
                SecurityTokenServiceType sts = (SecurityTokenServiceType)role;
                List<String> protocols = sts.getProtocolSupportEnumeration();
                //All requested protocols must be supported by the STS role.
                for(String protocol:supportedProtocols)
                {
                    // Example: with the three protocols from getSupportedProtocols(), an STS role
                    // listing only the two WS-Trust URIs is skipped; an empty request list accepts
                    // the first STS role found.
                    if(!protocols.contains(protocol))
                        continue roleLoop;
                }
                return role;
            }
        }
        // Null when no STS role supports every requested protocol, including when the metadata has
        // no STS role at all.
        return null;
    }
    
    public List<X509Certificate> getSTSSigningCertificates() throws CertificateException, FederationException
    {
        List<X509Certificate> signingCerts = new ArrayList<X509Certificate>();
        
        // Requires an STS role that supports all three protocols returned by
        // getSupportedProtocols().
        RoleDescriptorType stsType = getSecurityTokenServiceTypeRole(getSupportedProtocols());
        
        if(stsType!=null)
        {
            List<KeyDescriptorType> keys = stsType.getKeyDescriptor();
            if (keys != null)
            {
                for (KeyDescriptorType key : keys)
                {
                    // A key descriptor with no use attribute counts as a signing key, so both
                    // unmarked and SIGNING keys are collected while ENCRYPTION-only keys are
                    // skipped.
                    if (key.getUse() == null || key.getUse().equals(KeyTypes.SIGNING)) {
                        X509Certificate cert = getCertificate(key.getKeyInfo());
                        // Key descriptors without embedded certificate bytes are passed over
                        // silently, so the list can be empty even though the role exists.
                        if(cert != null)
                         signingCerts.add(cert);
                    }
                }
            }
            return signingCerts;
        }
        else
        {
            LOGGER.log(Level.FINE, "Role Descriptor of type SecurityTokenServiceType could not be found.");
            // A missing STS role is an error, unlike a role without certificates, which yields an
            // empty list.
            throw new FederationException("STS_ROLE_NOT_FOUND");
        }
    }
        
    
    //#################################################################
    //Key Info helper methods.                                         #
    //#################################################################
    
    private X509Certificate getCertificate(KeyInfoType keyInfo) throws CertificateException {
        // Returns the certificate from the first X509Data entry that holds raw certificate bytes;
        // later KeyInfo entries and further certificates are ignored.
        if (keyInfo != null) {
            for (Object keyInfoContent : keyInfo.getContent())
            {
                
                X509DataType x509DataType = extractType(keyInfoContent, X509DataType.class);
              
                if (null != x509DataType) {
                    for (Object x509Object : x509DataType.getX509IssuerSerialOrX509SKIOrX509SubjectName()) {
                        // Issuer-serial, SKI and subject-name entries have other declared types
                        // and give null here; only byte[] entries, the form getKeyDescriptors
                        // writes, are decoded.
                        byte[] x509 = extractType(x509Object, byte[].class);
                        if (null != x509) {
                            return getCertificate(x509);
                        }
                    }
                }
                
            }
        }

        // Null for a null KeyInfo or one that carries no X.509 certificate bytes.
        return null;
    }
    
    private X509Certificate getCertificate(byte[] x509) throws CertificateException
    {                
        if(x509 != null)
        {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // Bytes that do not form a valid certificate raise CertificateException to the caller.
            return (X509Certificate)cf.generateCertificate(new ByteArrayInputStream(x509));
        }
        return null;
    }
    
    @SuppressWarnings("unchecked")
    private static <T> T extractType(Object param, Class<T> clazz) {
        if (param instanceof JAXBElement<?>) {
            JAXBElement<?> jaxbElement = (JAXBElement<?>)param;
            // The declared type must equal clazz exactly; a subclass, another type or a
            // non-JAXBElement value yields null rather than a ClassCastException.
            if (clazz == jaxbElement.getDeclaredType()) {
                return clazz.cast(jaxbElement.getValue());
            }
        }
        return null;
    }
    
    //#################################################################
    //Entity Role Descriptor helper methods.                                         #
    //Sub classes should override the appropriate method to provide the type of role    # 
    //it needs to discover from a remote identified entity.                             #
    //#################################################################
    
    @Override
    public RoleDescriptorType getApplicationServiceTypeRole(List<String> supportedProtocols) {      
        return null;
    }
    
    protected List<String> getSupportedProtocols()
    {
        // A new list is built on each call, so a caller may change it without affecting other
        // callers.
        List<String> supportedProtocols = new ArrayList<String>();
        supportedProtocols.add("http://schemas.xmlsoap.org/ws/2005/02/trust");
        supportedProtocols.add("http://docs.oasis-open.org/ws-sx/ws-trust/200512");
        supportedProtocols.add("http://docs.oasis-open.org/wsfed/federation/200706");
        
        return supportedProtocols;
    }    
    
    //#################################################################
    //Key Descriptor helper methods.                                         #
    //#################################################################
    
    protected List<KeyDescriptorType> getKeyDescriptors(List<String> certificates,KeyTypes keyUse)
    {
        List<KeyDescriptorType> keyDescriptors = new ArrayList<KeyDescriptorType>();

        // Each Base64 string becomes one KeyDescriptor with the given use, wrapping KeyInfo,
        // X509Data and X509Certificate around the decoded bytes; input order is kept and an empty
        // list gives an empty result.
        for (String encodedCert : certificates) {
            byte[] certByte = new Base64().decode(encodedCert);
            KeyDescriptorType encryptionType = new KeyDescriptorType();
            KeyInfoType keyInfo = new KeyInfoType();
            
            QName X509CertificateQName = new QName("http://www.w3.org/2000/09/xmldsig#","X509Certificate");
            // Declared as byte[].class so that extractType in getCertificate recognizes the entry
            // when this metadata is read back.
            JAXBElement<byte[]> jaxbCertByte = new JAXBElement<>(X509CertificateQName, byte[].class, certByte);

            X509DataType x509DataType = new X509DataType();
            x509DataType.getX509IssuerSerialOrX509SKIOrX509SubjectName().add(jaxbCertByte);
            QName X509DataQName = new QName("http://www.w3.org/2000/09/xmldsig#","X509Data");
            JAXBElement<X509DataType> jaxbX509DataType = new JAXBElement<>(X509DataQName, X509DataType.class, x509DataType);
            
            keyInfo.getContent().add(jaxbX509DataType);
            
            encryptionType.setKeyInfo(keyInfo);            
            encryptionType.setUse(keyUse);
            keyDescriptors.add(encryptionType);
        }
        return keyDescriptors;

    }   
    
    @Override
    public String getEntityID()
    {
      // An explicit entity ID wins; otherwise getMetadata() must be non-null.
      if(entityID != null)
          return entityID;
      
      EntityDescriptorType metadata = getMetadata();
      return metadata.getEntityID();
    }

	public List<String> getEncodedSignCerts() {
		return encodedSignCerts;
	}

	public void setEncodedSignCerts(List<String> encodedSignCerts) {
		this.encodedSignCerts = encodedSignCerts;
	}

	public List<String> getEncodedEncCerts() {
		return encodedEncCerts;
	}

	public void setEncodedEncCerts(List<String> encodedEncCerts) {
		this.encodedEncCerts = encodedEncCerts;
	}

	public List<String> getEndPointUrls() {
		return endPointUrls;
	}

	public void setEndPointUrls(List<String> endPointUrls) {
		this.endPointUrls = endPointUrls;
	}
	
	//#################################################################
    //Methods for Federation Metadata SIgnature verification            #
    //#################################################################
	
	@Override
	public Document getMetadataDocument() throws Exception {
        
        EntityDescriptorType metadata = getMetadata();
        
        // Wrapped in a JAXBElement named md:EntityDescriptor so the marshaller writes that root
        // element around the value.
        QName entityDescriptor = new QName("urn:oasis:names:tc:SAML:2.0:metadata","EntityDescriptor");
        JAXBElement<EntityDescriptorType> metadataJaxB = new JAXBElement<>(entityDescriptor, EntityDescriptorType.class, metadata);
        String docString = marshaller.marshal(metadataJaxB);
        
        // Re-parsed into a DOM because sign() and verifySignature() work on DOM elements, not on
        // the JAXB object.
        InputStream in = new ByteArrayInputStream(docString.getBytes(StandardCharsets.UTF_8));
        return parseDocument(in);
    }
    
    public boolean isDocumentSigned(){
        // Looks only at the unmarshalled Signature field, not at the DOM, and reports false when
        // there is no metadata.
        EntityDescriptorType metadata = getMetadata();
        if(metadata != null)
            return metadata.getSignature() != null;
        
        return false;
    }
    
    public boolean verifySignature() throws Exception{     
        
        // This class re-marshals the object here, while FileMetadataProvider returns the DOM
        // parsed from its file, so verification there runs on the document as read.
        Document metadataDocument = getMetadataDocument();
        EntityDescriptorType metadata = getMetadata();
    
        if(metadata != null && metadata != null)
        {
            // The key comes from the certificate in the signature's own KeyInfo; with no Signature
            // or no certificate there, the result is false instead of an exception.
            PublicKey publicKey = getSignaturePublicKey(metadata.getSignature());
            if(publicKey == null)
                return false;
            
            // Marking ID as an XML ID below lets the reference URI "#" plus the ID resolve to this
            // element during verification.
            Element entityDescriptorElement = metadataDocument.getDocumentElement();
            //Important to set the ID attribute as type ID
            entityDescriptorElement.setIdAttribute("ID", true);
            
            // Only direct children of the root are searched, so a Signature nested deeper is not
            // found and the method returns false.
            Element signatureElement = getChildElementsByTagNameNS(entityDescriptorElement, "http://www.w3.org/2000/09/xmldsig#","Signature");
            if(signatureElement != null)
            {
                LOGGER.log(Level.FINE, "Verifying sigature of the federation metadata document.");
                XSSignature signature = new XSSignature(signatureElement);
                return signature.verify(publicKey);
            }
        }
        return false;
    }       
    
    public void sign(Element document) throws SigningException, oracle.wsm.security.SecurityException{

            //Important to set the ID attribute as type ID
            document.setIdAttribute("ID", true);
            // The reference URI becomes "#" plus this ID, so the metadata's ID has to match the ID
            // attribute on the element being signed; getDefaultEntityDescriptor fills it with a
            // random name.
            String docId = getMetadata().getID();

            WsmKeyStore keystore = getWSMKeystore();
            PrivateKey privateKey = keystore.getSignKey();
            X509Certificate cert = keystore.getSignCert();
            
            String signatureMethod=null ;
            try
            {
                String keyAlgorithm = privateKey.getAlgorithm();
                // The method URI follows the key type: an RSA key gives rsa-sha1, a DSA key gives
                // dsa-sha1, and any other algorithm, for example EC, stops with SigningException
                // before the DOM is touched.
                if ("RSA".equals(keyAlgorithm)) {
                    signatureMethod = "http://www.w3.org/2000/09/xmldsig#rsa-sha1";
                }
                else if ("DSA".equals(keyAlgorithm)) {
                     signatureMethod = "http://www.w3.org/2000/09/xmldsig#dsa-sha1";
                }
                else
                    throw new SigningException("Unsupported key algorithm.");
                
                // Exclusive c14n is used for SignedInfo and also as a reference transform, because
                // createSignature adds it whenever inclusive c14n is not requested.
                XSSignature sig = addSignature(document, docId, signatureMethod, "http://www.w3.org/2001/10/xml-exc-c14n#");

                //set cert used for signing
                if(cert != null) {
                // Embedding the certificate as X509Data is what lets getSignaturePublicKey find
                // the verification key later; without a certificate the signature carries no
                // KeyInfo.
                XSKeyInfo ki = sig.createKeyInfo()  ;
                ki.addKeyInfoData(ki.createX509Data(cert));
                sig.setKeyInfo(ki);
                }

                // Calculate signature value
                sig.sign(privateKey, null);
            }
            catch(TransformationException ex)
            {
                // Transform errors are rethrown as SigningException carrying only the exception's
                // text.
                throw new SigningException(ex.toString());
            }
    }    
    
    /**
     * Builds an unattached signature over the element whose ID is id: one reference digested with
     * digestMethod, with the enveloped-signature transform first and the canonicalization
     * transform second.
     */
    public static XSSignature createSignature(Element parentElement, String id, String signatureMethod, String c14nMethod, String digestMethod) {
        
        XSSignature sig = XSSignature.newInstance(parentElement.getOwnerDocument(), null);

        XSSignedInfo si = sig.createSignedInfo(c14nMethod, signatureMethod, null);
        sig.setSignedInfo(si);

        XSReference ref = sig.createReference();
        ref.setDigestMethod(digestMethod);
        ref.setURI("#" + id);
        si.addReference(ref);

        // Add enveloped transformation. This should be used for all signatures created inside the metadata document.
        XSAlgorithmIdentifier est = sig.createTransform("http://www.w3.org/2000/09/xmldsig#enveloped-signature");
        // The enveloped transform comes first so the Signature element is left out of the digest
        // of the element that contains it.
        ref.addTransform(est);
        
        // add the canonicalization transform unless it is inclusive c14n
        if (!"http://www.w3.org/TR/2001/REC-xml-c14n-20010315".equals(c14nMethod)) {
            // Inclusive c14n is not added as a transform; any other method is. Example: sign()
            // passes exclusive c14n, giving the transforms enveloped-signature then exc-c14n.
            XSAlgorithmIdentifier c14nTrans = sig.createTransform(c14nMethod);
            ref.addTransform(c14nTrans);                
         }        

        return sig;
    }
    
    private XSSignature addSignature(Element entityDescriptorElement, String id, String signatureMethod, String c14nMethod) {

        // Existing Signature children are removed first so re-signing leaves exactly one.
        oracle.security.xmlsec.util.XMLUtils.removeChildren(entityDescriptorElement, "http://www.w3.org/2000/09/xmldsig#", "Signature");

        // Reference digests use SHA-1.
        XSSignature sig = createSignature(entityDescriptorElement, id, signatureMethod, c14nMethod, "http://www.w3.org/2000/09/xmldsig#sha1");
        
        // The signature node is attached here, before sign() computes its value over the enclosing
        // element.
        oracle.security.xmlsec.util.XMLUtils.insertChild(entityDescriptorElement, (Element)sig.getNode(), nsList, tagList);
        
        return sig;

    }    

    
    private static Element getChildElementsByTagNameNS(Element parent, String namespaceURI, String name) {
        // Returns the first direct child element matching both namespace and local name, where "*"
        // matches any value; text and comment nodes are skipped, and null means no match.
        for (Node node = ((Node)parent).getFirstChild(); node != null; node = node.getNextSibling()) {
             if (node.getNodeType() == Node.ELEMENT_NODE) {
                 if((namespaceURI.equals("*") || namespaceURI.equals(node.getNamespaceURI())) && (name.equals("*") || name.equals(node.getLocalName())))
                       return (Element)node;
                 }
         }
         return null;
     }
    
    private PublicKey getSignaturePublicKey(SignatureType signature) throws CertificateException {
        
        // A null signature is logged and yields null; a signature whose KeyInfo holds no
        // certificate also yields null.
        if(signature != null)
        {
            KeyInfoType keyInfo = signature.getKeyInfo(); 
            X509Certificate cert = getCertificate(keyInfo);        
            if(cert != null)
                return cert.getPublicKey();
        }
        else
            LOGGER.log(Level.FINE, "Signature element inside federation metadata document is missing.");
            
        return null;
    }
    
    protected EntityDescriptorType getDefaultEntityDescriptor()
    {
        EntityDescriptorType metadata= new EntityDescriptorType();

        // Goes through getEntityID(), so an ID given with setEntityID has to be in place before
        // this call or the value is read from getMetadata().
        metadata.setEntityID(getEntityID());
        // A random ID is set so sign() has a value for the reference URI.
        metadata.setID(oracle.security.xmlsec.util.XMLUtils.randomName());

        // Every default descriptor carries one support contact.
        metadata.getContactPerson().add(getContactType());
        
        return metadata;
        
    }
    
    private ContactType getContactType()
    {
        // Support contact with a fixed company name and no personal details.
        ContactType contact = new ContactType();
        contact.setContactType(ContactTypeType.SUPPORT);
        contact.setCompany("Oracle");
        
        return contact;
    }
    
}
