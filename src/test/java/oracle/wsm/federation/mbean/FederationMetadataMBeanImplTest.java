/*
 * Registers the federation metadata MBean with the platform MBean server through a StandardMBean
 * and drives it only through JMX invoke calls, as a management client would. Each test first names
 * a token issuer trust in the configuration and writes a trust of that name into the document
 * store. It then reads the stored trust document back to see what the import or revoke changed.
 * One test imports a JWK file twice and then revokes it. The other revokes STS metadata before any
 * import, then imports it and checks both the trust and the keystore that receives the
 * certificate.
 */
package oracle.wsm.federation.mbean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.security.KeyStore;
import java.util.Base64;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;

import oracle.wsm.policymanager.bean.DocumentManagerBean;
import oracle.wsm.resmgmt.constants.ResourceConstants.Property;
import oracle.wsm.security.policy.scenario.util.ScenarioUtils;
import oracle.wsm.security.schema.trust.TokenAttributeRule;
import oracle.wsm.security.schema.trust.TokenAttributeRules;
import oracle.wsm.security.schema.trust.TokenIssuerTrust;
import oracle.wsm.security.store.jks.mgmt.KeystoreMBeanImpl;
import oracle.wsm.security.util.TokenIssuerTrustMarshaller;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The federation MBean, registered as the JMX framework does, imports a JWK issuer trust and STS metadata. */
class FederationMetadataMBeanImplTest {

    @Test
    void importsAndRevokesJwkIssuerTrustOverJmx(@TempDir Path dir) throws Exception {
        // The trust name set here and the name given to the new trust must match, because the
        // stored document is later fetched by uri=fedtrust.
        ScenarioUtils.setConfigPropertyValue(Property.TOKENISSUERTRUST_NAME, "fedtrust");
        TokenIssuerTrust trust = new TokenIssuerTrust();
        trust.setName("fedtrust");
        DocumentManagerBean docs = new DocumentManagerBean();
        // Stores the marshalled trust before the MBean runs, so the import finds an existing trust
        // to update.
        docs.writeDocuments(null, List.of(new TokenIssuerTrustMarshaller().marshal(trust)), "WRITE_NEW");
        Path jwks = dir.resolve("jwks.json");
        // One symmetric key with kid key-7, which the import is expected to store as a value in
        // the trust.
        Files.writeString(jwks, "{\"keys\":[{\"kty\":\"oct\",\"kid\":\"key-7\"}]}");

        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
        ObjectName name = new ObjectName("oracle.wsm:type=FederationMetadata,name=test");
        // StandardMBean exposes the operations of IFederationMetadataMBean, so invoke resolves
        // them by name and parameter types, as the JMX framework would.
        mbs.registerMBean(new StandardMBean(new FederationMetadataMBeanImpl(), IFederationMetadataMBean.class), name);
        try {
            // The signature lists the eight parameter types in order, and invoke finds the
            // operation only when both the name and the signature match.
            String[] sig = {String.class.getName(), String.class.getName(), String.class.getName(), String.class.getName(),
                List.class.getName(), String.class.getName(), String.class.getName(), String.class.getName()};
            // The issuer name and the refresh interval reappear as name and refreshInterval in the
            // stored trust, and the four nulls leave the other options unset.
            Object[] args = {"jwk.jwt", "idp.example.com", jwks.toString(), null, null, null, null, "3600000"};
            // The same file is imported a second time, and the key must not be added again.
            mbs.invoke(name, "importJWKConfiguration", args, sig);
            List<?> messages = (List<?>) mbs.invoke(name, "importJWKConfiguration", args, sig);
            assertTrue(messages.contains("JWK_CONFIGURATION_SUCESSS"), messages.toString());
            String doc = docs.retrieveDocuments("type(tokenissuertrust)&uri=fedtrust", new HashMap<>()).values().iterator().next();
            // indexOf equal to lastIndexOf means key-7 occurs at most once, and the next assertion
            // rules out zero occurrences.
            assertEquals(doc.indexOf("<value>key-7</value>"), doc.lastIndexOf("<value>key-7</value>"), doc);
            assertTrue(doc.contains("<name>idp.example.com</name>") && doc.contains("<value>key-7</value>")
                && doc.contains("<refreshInterval>3600000</refreshInterval>"), doc);

            // Revoking with the same type, issuer and file takes the stored keys out of the trust.
            mbs.invoke(name, "revokeJWKConfiguration", new Object[] {"jwk.jwt", "idp.example.com", jwks.toString()},
                new String[] {String.class.getName(), String.class.getName(), String.class.getName()});
            doc = docs.retrieveDocuments("type(tokenissuertrust)&uri=fedtrust", new HashMap<>()).values().iterator().next();
            assertFalse(doc.contains("<keys>") || doc.contains("key-7"), doc);
        } finally {
            // The platform MBean server is shared by the whole JVM, so the name is freed for any
            // later registration under it, even when an assertion fails.
            mbs.unregisterMBean(name);
        }
    }

    @Test
    void importsStsMetadataIntoTrustAndKeystore(@TempDir Path dir) throws Exception {
        ScenarioUtils.setConfigPropertyValue(Property.TOKENISSUERTRUST_NAME, "ststrust");
        ScenarioUtils.setConfigPropertyValue(Property.KEYSTORECONFIG_KEYSTORE_TYPE, "JKS");
        TokenIssuerTrust trust = new TokenIssuerTrust();
        trust.setName("ststrust");
        TokenAttributeRule issuerOnlyRule = new TokenAttributeRule();
        issuerOnlyRule.setIssuer("idp.example.com");
        trust.setTokenAttributeRules(new TokenAttributeRules());
        trust.getTokenAttributeRules().getTokenAttributeRule().add(issuerOnlyRule);
        DocumentManagerBean docs = new DocumentManagerBean();
        docs.writeDocuments(null, List.of(new TokenIssuerTrustMarshaller().marshal(trust)), "WRITE_NEW");
        File wsmKeystore = dir.resolve("default-keystore.jks").toFile();
        // Points the keystore that the certificate import writes to at a temporary file, which is
        // loaded at the end to count its entries.
        KeystoreMBeanImpl.setKeystore(wsmKeystore, "welcome1".toCharArray());

        Path ks = dir.resolve("sts.p12");
        Path der = dir.resolve("sts.der");
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        // keytool from the running JDK makes an RSA key pair in a PKCS12 store, then exports its
        // certificate in DER form for the metadata.
        for (String[] cmd : new String[][] {
                {keytool, "-genkeypair", "-alias", "sts", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=sts.example.com",
                 "-validity", "2", "-storetype", "PKCS12", "-keystore", ks.toString(), "-storepass", "changeit"},
                {keytool, "-exportcert", "-alias", "sts", "-keystore", ks.toString(), "-storepass", "changeit", "-file", der.toString()}}) {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            // Reading all output before waitFor keeps the tool from blocking on a full pipe, and
            // stderr is merged so that one read drains both streams.
            p.getInputStream().readAllBytes();
            assertTrue(p.waitFor() == 0);
        }
        Path metadata = dir.resolve("federationmetadata.xml");
        // Minimal WS-Federation metadata: an entity ID, one security token service role, and its
        // signing certificate as Base64 of the DER file.
        Files.writeString(metadata, "<md:EntityDescriptor xmlns:md=\"urn:oasis:names:tc:SAML:2.0:metadata\" entityID=\"https://sts.example.com\">"
            + "<md:RoleDescriptor xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
            + " xmlns:fed=\"http://docs.oasis-open.org/wsfed/federation/200706\" xsi:type=\"fed:SecurityTokenServiceType\""
            + " protocolSupportEnumeration=\"http://docs.oasis-open.org/wsfed/federation/200706"
            + " http://docs.oasis-open.org/ws-sx/ws-trust/200512 http://schemas.xmlsoap.org/ws/2005/02/trust\">"
            + "<md:KeyDescriptor use=\"signing\"><ds:KeyInfo xmlns:ds=\"http://www.w3.org/2000/09/xmldsig#\"><ds:X509Data>"
            + "<ds:X509Certificate>" + Base64.getEncoder().encodeToString(Files.readAllBytes(der)) + "</ds:X509Certificate>"
            + "</ds:X509Data></ds:KeyInfo></md:KeyDescriptor></md:RoleDescriptor></md:EntityDescriptor>");

        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
        ObjectName name = new ObjectName("oracle.wsm:type=FederationMetadata,name=sts");
        mbs.registerMBean(new StandardMBean(new FederationMetadataMBeanImpl(), IFederationMetadataMBean.class), name);
        try {
            // Revoking before any import meets a trust without issuers and with an issuer-only rule.
            List<?> revoked = (List<?>) mbs.invoke(name, "revokeFederationMetadata", new Object[] {metadata.toString()},
                new String[] {String.class.getName()});
            assertTrue(revoked.contains("ISSUER_DOES_NOT_EXISTS"), revoked.toString());
            // Five parameters, of which only the metadata path is set.
            List<?> messages = (List<?>) mbs.invoke(name, "importFederationMetadata",
                new Object[] {metadata.toString(), null, null, null, null},
                new String[] {String.class.getName(), String.class.getName(), List.class.getName(), String.class.getName(), String.class.getName()});
            assertTrue(messages.contains("IMPORTING_CERTIFICATE"), messages.toString());
            String doc = docs.retrieveDocuments("type(tokenissuertrust)&uri=ststrust", new HashMap<>()).values().iterator().next();
            // The entity ID becomes the issuer name, and the certificate subject is stored in the
            // trust.
            assertTrue(doc.contains("<name>https://sts.example.com</name>") && doc.contains("CN=sts.example.com"), doc);
            KeyStore jks = KeyStore.getInstance("JKS");
            try (java.io.FileInputStream in = new java.io.FileInputStream(wsmKeystore)) {
                jks.load(in, "welcome1".toCharArray());
            }
            // There is exactly one entry and it is a certificate entry rather than a key entry,
            // because only the STS certificate was imported.
            assertTrue(jks.size() == 1 && jks.isCertificateEntry(jks.aliases().nextElement()));
        } finally {
            mbs.unregisterMBean(name);
        }
    }
}
