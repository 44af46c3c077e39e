// Stand-in for HTTPClient: a connection to one http(s) server that sends GET/POST requests over java.net.
package HTTPClient;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class HTTPConnection
{
    private final URI base;
    private int timeout;
    private boolean allowUserInteraction = true;
    private SSLSocketFactory sslFactory;
    private SSLSession session;

    public HTTPConnection(URI base)
    {
        this.base = base;
    }

    public void setTimeout(int millis)
    {
        timeout = millis;
    }

    public void setAllowUserInteraction(boolean allow)
    {
        allowUserInteraction = allow;
    }

    public void setSSLSocketFactory(SSLSocketFactory factory)
    {
        sslFactory = factory;
    }

    /** Opens the TLS connection now (for https), so that getSSLSession shows the peer. */
    public void connect() throws IOException
    {
        if (!"https".equalsIgnoreCase(base.getScheme()))
            return;
        SSLSocketFactory f = sslFactory != null ? sslFactory : (SSLSocketFactory) SSLSocketFactory.getDefault();
        try (SSLSocket s = (SSLSocket) f.createSocket(base.getHost(), base.getPort()))
        {
            s.setSoTimeout(timeout);
            s.startHandshake();
            session = legacyChainSession(s.getSession());
        }
    }

    /** The session, answering getPeerCertificateChain (which the JDK no longer does) from the peer certificates. */
    private static SSLSession legacyChainSession(final SSLSession real)
    {
        return (SSLSession) java.lang.reflect.Proxy.newProxyInstance(SSLSession.class.getClassLoader(),
                new Class<?>[] { SSLSession.class }, (proxy, method, args) -> {
                    if (method.getName().equals("getPeerCertificateChain"))
                    {
                        java.security.cert.Certificate[] certs = real.getPeerCertificates();
                        javax.security.cert.X509Certificate[] chain = new javax.security.cert.X509Certificate[certs.length];
                        for (int i = 0; i < certs.length; i++)
                            chain[i] = new LegacyX509Certificate((java.security.cert.X509Certificate) certs[i]);
                        return chain;
                    }
                    try
                    {
                        return method.invoke(real, args);
                    }
                    catch (java.lang.reflect.InvocationTargetException e)
                    {
                        throw e.getCause();
                    }
                });
    }

    public SSLSession getSSLSession()
    {
        return session;
    }

    /** Ends the connection: each request here closes its own socket, so only the TLS session is let go. */
    public void stop()
    {
        // Requests that are still open are not aborted here, unlike HTTPClient, whose stop aborts
        // the requests in progress on the connection and closes its sockets.
        session = null;
    }

    public HTTPResponse Get(String pathAndQuery) throws IOException, ModuleException
    {
        return Get(pathAndQuery, (NVPair[]) null, null);
    }

    public HTTPResponse Get(String pathAndQuery, NVPair[] query, NVPair[] headers) throws IOException, ModuleException
    {
        String q = encode(query);
        String target = q.isEmpty() ? pathAndQuery : pathAndQuery + (pathAndQuery.contains("?") ? "&" : "?") + q;
        return send("GET", target, headers, null);
    }

    public HTTPResponse Post(String path, NVPair[] form, NVPair[] headers) throws IOException, ModuleException
    {
        return send("POST", path, headers, encode(form).getBytes(StandardCharsets.UTF_8));
    }

    public HTTPResponse Post(String path, byte[] body, NVPair[] headers) throws IOException, ModuleException
    {
        return send("POST", path, headers, body);
    }

    /**
     * Starts a POST whose body is written to the given stream after this returns; the response is read once the
     * stream is closed (its getters wait for that).
     */
    public HTTPResponse Post(String path, HttpOutputStream body, NVPair[] headers) throws IOException, ModuleException
    {
        HttpURLConnection c = open("POST", path, headers);
        c.setDoOutput(true);
        c.setChunkedStreamingMode(0);
        body.attach(c.getOutputStream());
        return new HTTPResponse(c, body);
    }

    private static String encode(NVPair[] pairs)
    {
        StringBuilder sb = new StringBuilder();
        if (pairs != null)
            for (NVPair p : pairs)
            {
                if (p == null)
                    continue;
                if (sb.length() > 0)
                    sb.append('&');
                sb.append(URLEncoder.encode(p.getName(), StandardCharsets.UTF_8)).append('=')
                        .append(URLEncoder.encode(p.getValue() == null ? "" : p.getValue(), StandardCharsets.UTF_8));
            }
        return sb.toString();
    }

    private HTTPResponse send(String method, String target, NVPair[] headers, byte[] body) throws IOException
    {
        HttpURLConnection c = open(method, target, headers);
        if (body != null)
        {
            c.setDoOutput(true);
            if (c.getRequestProperty("Content-Type") == null)
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream())
            {
                out.write(body);
            }
        }
        return new HTTPResponse(c);
    }

    private HttpURLConnection open(String method, String target, NVPair[] headers) throws IOException
    {
        URL url = new URL(base.getScheme(), base.getHost(), base.getPort(), target);
        // Cookies are neither kept nor sent unless a java.net.CookieHandler is installed, whereas
        // HTTPClient's default cookie module keeps them and sends them back.
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        if (c instanceof HttpsURLConnection && sslFactory != null)
            ((HttpsURLConnection) c).setSSLSocketFactory(sslFactory);
        c.setRequestMethod(method);
        c.setConnectTimeout(timeout);
        c.setReadTimeout(timeout);
        c.setAllowUserInteraction(allowUserInteraction);
        // A 3xx response is handed back as it is, unlike HTTPClient, whose default redirection
        // module follows it.
        c.setInstanceFollowRedirects(false);
        if (headers != null)
            for (NVPair h : headers)
                if (h != null)
                    c.setRequestProperty(h.getName(), h.getValue());
        return c;
    }
}
