// Stand-in for oracle.wsm.security.store.jks.mgmt: manages the certificates of a JKS keystore file, set by the host.
package oracle.wsm.security.store.jks.mgmt;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Base64;

public class KeystoreMBeanImpl {
    private static volatile File file;
    private static volatile char[] password;

    public static void setKeystore(File f, char[] pw) {
        file = f;
        password = pw;
    }

    private KeyStore load() throws Exception {
        KeyStore ks = KeyStore.getInstance("JKS");
        if (file != null && file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                ks.load(in, password);
            }
        } else {
            ks.load(null, password);
        }
        return ks;
    }

    private void store(KeyStore ks) throws Exception {
        try (OutputStream out = new FileOutputStream(file)) {
            ks.store(out, password);
        }
    }

    /** Imports a Base64 certificate under the alias. */
    public void importCertificate(String alias, String certificate, String type, char[] keyPassword) throws Exception {
        KeyStore ks = load();
        Certificate c = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(Base64.getMimeDecoder().decode(certificate)));
        ks.setCertificateEntry(alias, c);
        store(ks);
    }

    /** The Base64 certificate of the alias; an alias the keystore lacks fails. */
    public String exportCertificate(String alias, String keystoreName) throws Exception {
        Certificate c = load().getCertificate(alias);
        if (c == null) {
            throw new java.security.KeyStoreException("no certificate under alias " + alias);
        }
        return Base64.getEncoder().encodeToString(c.getEncoded());
    }

    public void deleteCertificate(String alias) throws Exception {
        KeyStore ks = load();
        ks.deleteEntry(alias);
        store(ks);
    }
}
