/*
 * Builds an in-memory key store from the certificates it is given and hands every client and
 * server chain check to the platform's default trust manager set up on that store.
 * getCertificateList reads such certificates from a PEM file for the constructor.
 */
package oracle.sysman.emctl.secure.agent;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collection;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** Trusts the servers whose chain leads to one of the agent's trusted certificates. */
class EMDTrustManager implements X509TrustManager
{
    private final X509TrustManager delegate;
    private final X509Certificate[] certs;

    EMDTrustManager(X509Certificate[] certs) throws Exception
    {
        this.certs = certs;
        KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null creates an empty store; without this call setCertificateEntry throws.
        ks.load(null, null);
        // Each certificate gets its own alias, trusted0, trusted1 and so on, because setting an
        // entry under an alias already used replaces it.
        for (int i = 0; i < certs.length; i++)
            ks.setCertificateEntry("trusted" + i, certs[i]);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ks);
        // The factory's first trust manager is cast and kept; every check below goes to it.
        delegate = (X509TrustManager) tmf.getTrustManagers()[0];
    }

    /** The certificates of a PEM file (null when the file cannot be read). */
    static X509Certificate[] getCertificateList(String file)
    {
        if (file == null)
            return null;
        try (InputStream in = new FileInputStream(file))
        {
            Collection<? extends java.security.cert.Certificate> all = CertificateFactory.getInstance("X.509").generateCertificates(in);
            return all.toArray(new X509Certificate[0]);
        }
        catch (Exception e)
        {
            // A missing file, an unreadable one or bad certificate data all give null, as a null
            // path does.
            return null;
        }
    }

    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException
    {
        delegate.checkClientTrusted(chain, authType);
    }

    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException
    {
        delegate.checkServerTrusted(chain, authType);
    }

    public X509Certificate[] getAcceptedIssuers()
    {
        // The copy keeps callers from changing the held array.
        return certs.clone();
    }
}
