// Stand-in for oracle.wsm.schema.saml2.metadata: a JAXB type of SAML 2.0 metadata.
package oracle.wsm.schema.saml2.metadata;

public enum KeyTypes {
    ENCRYPTION, SIGNING
}
