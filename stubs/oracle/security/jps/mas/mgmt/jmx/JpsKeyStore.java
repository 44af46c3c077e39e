// Stand-in for oracle.security.jps.mas.mgmt.jmx: the domain's keystore service MBean (its stripes' keystores, each over a keystore file, with their aliases and certificates) over the domain file.
package oracle.security.jps.mas.mgmt.jmx;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.management.AttributeNotFoundException;
import javax.management.MBeanException;
import javax.management.openmbean.OpenDataException;

import weblogic.DomainFile;
import weblogic.DomainFileMBean;

/**
 * Entries keyStore/STRIPE:NAME/file (a JKS or PKCS12 keystore file, relative to the domain file's
 * folder; a keystore without one holds no entries), password (the file's), permissionProtected
 * (true when policy protects it, false when a password does). A keystore created here is saved to
 * the domain file with its protection.
 */
public class JpsKeyStore extends DomainFileMBean
{
    private static final String KIND = "keyStore";

    private final DomainFile domain;

    public JpsKeyStore(DomainFile domain)
    {
        super("keystore service");
        this.domain = domain;
    }

    public Object getAttribute(String name) throws AttributeNotFoundException
    {
        if (!name.equals("FarmKeyStoreConfigured")) {
            throw new AttributeNotFoundException(name);
        }
        return Boolean.TRUE;
    }

    public Object invoke(String op, Object[] p, String[] signature) throws MBeanException
    {
        try {
            switch (op) {
            case "listKeyStores":
                List<String> stores = new ArrayList<String>();
                for (String n : domain.names(KIND)) {
                    if ("*".equals(p[0]) || n.startsWith(p[0] + ":")) {
                        stores.add(n.replaceFirst(":", "/"));
                    }
                }
                return stores.toArray(new String[0]);
            case "getKeyStoreProperties":
                String protection = domain.get(KIND, p[0] + ":" + p[1], "permissionProtected");
                return JpsConfig.portableMap(protection == null ? Collections.<String, String>emptyMap()
                                                                : Collections.singletonMap("permissionProtected", protection), "");
            case "createKeyStore":
                domain.put(KIND, p[0] + ":" + p[1], "permissionProtected", String.valueOf(p[3]));
                domain.save();
                return null;
            case "listAliases":
                List<String> aliases = new ArrayList<String>();
                KeyStore ks = load((String) p[0], (String) p[1], (char[]) p[2]);
                for (String alias : Collections.list(ks.aliases())) {
                    boolean trusted = ks.isCertificateEntry(alias);
                    if ("*".equals(p[3]) || trusted == "TrustedCertificate".equalsIgnoreCase((String) p[3])) {
                        aliases.add(alias);
                    }
                }
                return aliases.toArray(new String[0]);
            case "getCertificates":
                KeyStore store = load((String) p[0], (String) p[1], (char[]) p[2]);
                Certificate[] chain = store.isKeyEntry((String) p[3]) ? store.getCertificateChain((String) p[3])
                                                                       : new Certificate[] { store.getCertificate((String) p[3]) };
                if (chain == null || chain[0] == null) {
                    throw new IllegalArgumentException("No alias " + p[3] + " in keystore " + p[0] + "/" + p[1]);
                }
                List<X509Certificate> certificates = new ArrayList<X509Certificate>();
                for (Certificate c : chain) {
                    certificates.add((X509Certificate) c);
                }
                return certificates.toArray(new X509Certificate[0]);
            default:
                throw new UnsupportedOperationException(op);
            }
        }
        catch (IOException | GeneralSecurityException | OpenDataException e) {
            throw new MBeanException(e, e.getMessage());
        }
    }

    /** The keystore's file opened with its password (the one given when the entry has none); an empty keystore without a file. */
    private KeyStore load(String stripe, String name, char[] given) throws IOException, GeneralSecurityException
    {
        Map<String, String> a = domain.attributes(KIND, stripe + ":" + name);
        if (a.isEmpty()) {
            throw new IllegalArgumentException("No keystore " + stripe + "/" + name);
        }
        char[] password = a.get("password") == null ? given : a.get("password").toCharArray();
        if (a.get("file") == null) {
            KeyStore empty = KeyStore.getInstance(KeyStore.getDefaultType());
            empty.load(null, null);
            return empty;
        }
        return KeyStore.getInstance(domain.resolve(a.get("file")).toFile(), password);
    }
}
