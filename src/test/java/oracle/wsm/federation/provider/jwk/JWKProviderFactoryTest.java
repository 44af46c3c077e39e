/*
 * Writes a JWK set with one RSA key that carries its certificate in x5c and one symmetric key that
 * has none. It then checks the key IDs and the certificates that JWKProviderFactory reads, and the
 * error key it reports for an absent file.
 */
package oracle.wsm.federation.provider.jwk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.List;

import oracle.wsm.federation.util.FederationException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JWKProviderFactoryTest {

    @Test
    void readsKeysAndCertificatesOfAJwkFile(@TempDir Path dir) throws Exception {
        File ks = dir.resolve("ks.p12").toFile();
        // keytool from the running JDK makes a self-signed RSA certificate in a PKCS12 store, and
        // its output is drained so that waitFor cannot hang.
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
            "-genkeypair", "-alias", "idp", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=idp.example.com",
            "-validity", "2", "-storetype", "PKCS12", "-keystore", ks.getPath(), "-storepass", "changeit")
            .redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(ks)) {
            store.load(in, "changeit".toCharArray());
        }
        // x5c takes standard Base64 of the DER certificate, not URL-safe Base64.
        String x5c = Base64.getEncoder().encodeToString(store.getCertificate("idp").getEncoded());
        Path jwks = dir.resolve("jwks.json");
        Files.writeString(jwks, "{\"keys\":[{\"kty\":\"RSA\",\"kid\":\"k1\",\"x5c\":[\"" + x5c + "\"]},{\"kty\":\"oct\",\"kid\":\"k2\"}]}");

        JWKProvider provider = JWKProviderFactory.getInstance().getJWKProvider(jwks.toString());
        // Key IDs come back in file order, including the key that has no certificate.
        assertEquals(List.of("k1", "k2"), provider.getKeyIdList());
        List<X509Certificate> certs = provider.getAllCertificates();
        // Only k1 carries x5c, so there is one certificate.
        assertEquals(1, certs.size());
        assertEquals("CN=idp.example.com", certs.get(0).getSubjectX500Principal().getName());

        FederationException missing = assertThrows(FederationException.class,
            () -> JWKProviderFactory.getInstance().getJWKProvider(dir.resolve("none.json").toString()));
        assertEquals("FEDERATION_FILE_DOES_NOT_EXISTS", missing.getKey());
    }
}
