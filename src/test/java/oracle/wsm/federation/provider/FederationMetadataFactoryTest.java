/*
 * Builds WS-Federation metadata around a fresh self-signed certificate and reads it through
 * FederationMetadataFactory in three ways. The first is a plain file, the second a file with an
 * extra incomplete STS role and an empty Signature, and the third an HTTP response from a local
 * server. The factory chooses the provider from the location string. Each provider exposes the
 * entity ID, the STS signing certificates and a signature check.
 */
package oracle.wsm.federation.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** WS-Federation metadata read from a file and from a URL: the entity and its STS signing certificate. */
class FederationMetadataFactoryTest {

    @Test
    void readsStsMetadataFromFileAndUrl(@TempDir Path dir) throws Exception {
        Path ks = dir.resolve("ks.p12");
        Path der = dir.resolve("idp.der");
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        // keytool makes the key pair and then exports the certificate as DER, and output is
        // drained before waitFor so the tool cannot stall on a full pipe.
        for (String[] cmd : new String[][] {
                {keytool, "-genkeypair", "-alias", "idp", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=sts.example.com",
                 "-validity", "2", "-storetype", "PKCS12", "-keystore", ks.toString(), "-storepass", "changeit"},
                {keytool, "-exportcert", "-alias", "idp", "-keystore", ks.toString(), "-storepass", "changeit", "-file", der.toString()}}) {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            assertEquals(0, p.waitFor());
        }
        // The certificate goes in as Base64 of the DER bytes, inside a signing KeyDescriptor of
        // the one STS role.
        String xml = "<md:EntityDescriptor xmlns:md=\"urn:oasis:names:tc:SAML:2.0:metadata\" entityID=\"https://sts.example.com\">"
            + "<md:RoleDescriptor xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
            + " xmlns:fed=\"http://docs.oasis-open.org/wsfed/federation/200706\" xsi:type=\"fed:SecurityTokenServiceType\""
            + " protocolSupportEnumeration=\"http://docs.oasis-open.org/wsfed/federation/200706"
            + " http://docs.oasis-open.org/ws-sx/ws-trust/200512 http://schemas.xmlsoap.org/ws/2005/02/trust\">"
            + "<md:KeyDescriptor use=\"signing\"><ds:KeyInfo xmlns:ds=\"http://www.w3.org/2000/09/xmldsig#\"><ds:X509Data>"
            + "<ds:X509Certificate>" + Base64.getEncoder().encodeToString(Files.readAllBytes(der)) + "</ds:X509Certificate>"
            + "</ds:X509Data></ds:KeyInfo></md:KeyDescriptor></md:RoleDescriptor></md:EntityDescriptor>";
        Path file = dir.resolve("metadata.xml");
        Files.writeString(file, xml);

        AbstractMetadataProvider fromFile = FederationMetadataFactory.getInstance().getMetadataProvider(file.toString());
        assertEquals("https://sts.example.com", fromFile.getEntityID());
        // getName gives the RFC 2253 form of the subject, which here is just the single CN set by
        // keytool.
        assertEquals("CN=sts.example.com", fromFile.getSTSSigningCertificates().get(0).getSubjectX500Principal().getName());

        // A first STS role that lacks a requested protocol is passed over, a key without "use" signs too,
        // and a Signature that carries no certificate is not taken as verified.
        Path twoRoles = dir.resolve("two-roles.xml");
        // Drops the use attribute and inserts two elements ahead of the real role: an empty
        // Signature, and an STS role that lists only the federation protocol and has no key.
        Files.writeString(twoRoles, xml.replace(" use=\"signing\"", "").replace("<md:RoleDescriptor",
            "<ds:Signature xmlns:ds=\"http://www.w3.org/2000/09/xmldsig#\"/><md:RoleDescriptor"
            + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:fed=\"http://docs.oasis-open.org/wsfed/federation/200706\""
            + " xsi:type=\"fed:SecurityTokenServiceType\" protocolSupportEnumeration=\"http://docs.oasis-open.org/wsfed/federation/200706\"/>"
            + "<md:RoleDescriptor"));
        AbstractMetadataProvider fromTwoRoles = FederationMetadataFactory.getInstance().getMetadataProvider(twoRoles.toString());
        // Only the real role's certificate counts, so the list has one entry.
        assertEquals(1, fromTwoRoles.getSTSSigningCertificates().size());
        assertFalse(fromTwoRoles.verifySignature());

        // Port 0 lets the system pick a free port, which is read back through getAddress to build
        // the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/federationmetadata.xml", ex -> {
            byte[] body = xml.getBytes(StandardCharsets.UTF_8);
            // The length sent is the UTF-8 byte count rather than the character count, so the
            // client reads the whole document.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            AbstractMetadataProvider fromUrl = FederationMetadataFactory.getInstance().getMetadataProvider(
                "http://localhost:" + server.getAddress().getPort() + "/federationmetadata.xml");
            // An http location yields the HTTP provider class itself.
            assertEquals(HttpMetadataProvider.class, fromUrl.getClass());
            assertEquals(1, fromUrl.getSTSSigningCertificates().size());
        } finally {
            // stop(0) closes the server at once, and finally runs it even when an assertion fails.
            server.stop(0);
        }
    }
}
