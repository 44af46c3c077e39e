/*
 * Prepares HTTPClient connections for HTTPS and checks the server once connected. The constructor
 * decides from the URL scheme whether HTTPS applies and, only then, builds a trust manager from
 * the given key store. setupConnection initializes a subclass-supplied SSLContext with that trust
 * manager and installs its socket factory on the connection; verifyConnection later logs session
 * details and, unless told not to, requires a CN in the server certificate's subject DN to equal
 * the URL host. Subclasses provide the logger and the SSLContext.
 */
package oracle.sysman.gcagent.comm.http;

import java.net.URL;
import java.security.KeyStore;
import java.security.cert.CertificateException;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.security.cert.X509Certificate;

import HTTPClient.HTTPConnection;
import oracle.sysman.emSDK.agent.logging.Logger;

/**
 * Common functionality for <code>ClientHttpsContext</code> implementations
 */
public abstract class BaseHttpsContext implements ClientHttpsContext
{
    protected final URL  m_url;
    protected final boolean   m_isHTTPS;

    protected final TrustManager  m_trustManager;

    /**
     * @param url
     * @param keyStore  key store holding the trusted certificates
     * @throws Exception
     */
    public BaseHttpsContext(URL url, KeyStore keyStore) throws Exception {
        m_url = url;
        // The scheme comparison is exact: "https" gives true, while "http" gives false, and then
        // no trust manager is built and setup and verification do nothing.
        m_isHTTPS = "https".equals(url.getProtocol());
        m_trustManager = m_isHTTPS ? newTrustManager(keyStore) : null;
    }

    public void setupConnection(HTTPConnection conn) throws Exception {
        if ( m_isHTTPS ) {
            SSLContext ctx = getSSLContext();
            // Null key managers mean no client certificate is offered; the server chain is judged
            // only by the trust manager built in the constructor.
            ctx.init(null, new TrustManager[] {m_trustManager}, null);
            conn.setSSLSocketFactory( ctx.getSocketFactory() );
        }
    }

    public void verifyConnection(HTTPConnection conn) throws SSLPeerUnverifiedException, SSLHandshakeException
    {
          // Delegates with the hostname check enabled.
          verifyConnection(conn, false);
    }

    public void verifyConnection(HTTPConnection conn, boolean disableCNCheck) throws SSLPeerUnverifiedException, SSLHandshakeException {
        if ( m_isHTTPS ) {
            SSLSession session = conn.getSSLSession();
            session.getCipherSuite();

            Logger log = logger();
            if ( log.isDebugEnabled() )
                log.debug("SSL Cipher Suite: " + session.getCipherSuite());
            if ( log.isTraceEnabled() ) {
                log.trace("SSL Packet Buffer Size: " + session.getPacketBufferSize());
                log.trace("SSL Application Buffer Size: " + session.getApplicationBufferSize());
            }

            // verify server name with the certificate DN
            if(!disableCNCheck){
                String urlHostname = m_url.getHost();
                if ( urlHostname == null )
                    throw new SSLPeerUnverifiedException("Missing hostname in server URL " + m_url.toString());
                urlHostname = urlHostname.toLowerCase();

                X509Certificate peerCerts[] = null;
                peerCerts = session.getPeerCertificateChain();

                if ( peerCerts == null || peerCerts.length == 0 )
                    throw new SSLPeerUnverifiedException("Empty certificate chain from " + m_url.toString());

                // Only the first certificate, the server's own, is matched; for example DN
                // "CN=web01, OU=Ops" passes for URL host "web01" but fails for "web02".
                String certDN = peerCerts[0].getSubjectDN().getName();
                if ( !matchesCommonName(certDN, urlHostname) )
                    throw new SSLPeerUnverifiedException("failed to match hostname " + urlHostname + " with certificate DN " + certDN);
            }
        }
    }

    private static boolean matchesCommonName(String certDN, String hostname) {
        try {
            // Any CN attribute in the DN may match, so a DN with several CNs passes if one equals
            // the host, compared ignoring case. A DN that LdapName cannot parse gives false, which
            // the caller turns into SSLPeerUnverifiedException.
            for ( Rdn rdn : new LdapName(certDN).getRdns() ) {
                if ( "CN".equalsIgnoreCase(rdn.getType())
                        && hostname.equalsIgnoreCase(String.valueOf(rdn.getValue())) )
                    return true;
            }
        } catch ( InvalidNameException e ) {
            return false;
        }
        return false;
    }

    /* to be implemented by subclass */
    protected abstract Logger logger();

    /**
     * Create a new TrustManager object for the SSL connection
     * @param keyStore
     * @return TrustManager
     */
    protected TrustManager newTrustManager(KeyStore keyStore) throws Exception {
        // Subclasses may override this to supply another trust manager; it runs from the
        // constructor, so subclass fields are not yet set when it is called.
        return new BaseTrustManager(keyStore);
    }

    /**
     * Get the SSLContext used for HTTPS connections
     * @return SSLContext
     */
    protected abstract SSLContext getSSLContext() throws Exception;

    /**
     * An HTTPS X509 Trust Manager that delegates certificate checks
     * to the default X509 trust manager for the given key store
     */
    private static class BaseTrustManager implements X509TrustManager {
        /**
         * The X509 trust manager from the factory; all three check methods delegate to it
         * unchanged.
         */
        X509TrustManager  m_defaultTM;

        public BaseTrustManager(KeyStore ks) throws Exception {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            // Initializing with the given key store means server chains validate only against
            // certificates trusted by that store.
            factory.init(ks);

            TrustManager tms[] = factory.getTrustManagers();
            // Takes the first X509TrustManager the factory returns and ignores the rest.
            for( TrustManager tm : tms ) {
                if ( tm instanceof X509TrustManager ) {
                    m_defaultTM = (X509TrustManager) tm;
                    return;
                }
            }
        }

        public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {
            m_defaultTM.checkClientTrusted(chain, authType);
        }

        public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {
            m_defaultTM.checkServerTrusted(chain, authType);
        }

        public java.security.cert.X509Certificate[] getAcceptedIssuers() {
            return m_defaultTM.getAcceptedIssuers();
        }
    }
}
