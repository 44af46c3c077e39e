/*
 * Builds query URLs from name/value pairs and fetches a URL's response body as a single string.
 * requestServer chooses an HTTPS or HTTP connection from the URL prefix, reads the whole stream
 * through getInputStr and closes it. Read failures and unsupported schemes both surface to the
 * caller as IOException.
 */
package oracle.sysman.agent.installer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class OMSConnect implements SecConstants
{

    public OMSConnect()
    {
    }

    public static String constructPropURL(String szBase, ArrayList alStrPair)
    {
        String szRes = null;
        StringBuffer szURL = new StringBuffer();
        if(szURL != null)
        {
            szURL = szURL.append(szBase);
            if(alStrPair != null)
            {
                for(int i = 0; i < alStrPair.size(); i++)
                {
                    StrPair strPair = (StrPair)alStrPair.get(i);
                    szURL = szURL.append("&");
                    szURL = szURL.append(strPair.getStr1());
                    szURL = szURL.append("=");
                    szURL = szURL.append(strPair.getStr2());
                }

            }
            szRes = szURL.toString();
        }
        return szRes;
    }

    public static String requestServer(String szURL)
        throws IOException
    {
        String szRes = null;
        URL theURL = new URL(szURL);
        URLConnection omsConn = null;
        // "https" is tested before "http" because every https URL also starts with "http". Any
        // other scheme leaves omsConn null, which the check below turns into an IOException
        // carrying the URL.
        if(szURL.trim().startsWith("https"))
        {
            omsConn = (HttpsURLConnection)theURL.openConnection();
            try
            {
                ignoreCertificates((HttpsURLConnection)omsConn);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        } else
        if(szURL.trim().startsWith("http"))
            omsConn = theURL.openConnection();
        if(omsConn == null)
            throw new IOException(szURL);
        InputStream is = null;
        try
        {
            is = omsConn.getInputStream();
            szRes = getInputStr(is);
            // getInputStr returns null only when reading failed, so that case is reported as an
            // IOException carrying the URL.
            if(szRes == null)
                throw new IOException(szURL);
            is.close();
        }
        catch(IOException e_io)
        {
            throw e_io;
        }
        finally
        {
            try
            {
                if(is != null)
                    is.close();
            }
            catch(Exception e) { }
        }
        return szRes;
    }

    private static void ignoreCertificates(HttpsURLConnection conn)
        throws Exception
    {
        TrustManager trustAllCerts[] = {
            new X509TrustManager() {

                public X509Certificate[] getAcceptedIssuers()
                {
                    return null;
                }

                public void checkClientTrusted(X509Certificate certs[], String authType)
                {
                }

                public void checkServerTrusted(X509Certificate certs[], String authType)
                {
                }
            }
        };
        SSLContext sslContext = SSLContext.getInstance("SSL");
        sslContext.init(null, trustAllCerts, new SecureRandom());
        conn.setSSLSocketFactory(sslContext.getSocketFactory());
        conn.setHostnameVerifier(new HostnameVerifier() {

            public boolean verify(String hostname, SSLSession session)
            {
                return true;
            }
        }
);
    }

    /**
     * Reads every line and joins them without separators, so "a\nb" becomes "ab". On a read error
     * it prints the error and returns null. Closing the reader in finally also closes the wrapped
     * stream.
     */
    private static String getInputStr(InputStream is)
    {
        BufferedReader bufRead = null;
        String szLine = null;
        StringBuffer szReturn = new StringBuffer();
        try
        {
            bufRead = new BufferedReader(new InputStreamReader(is));
            if(bufRead != null)
                do
                {
                    szLine = bufRead.readLine();
                    if(szLine != null)
                        szReturn.append(szLine);
                } while(szLine != null);
        }
        catch(IOException e)
        {
            System.out.println("getInputStr:" + e.getMessage());
            e.printStackTrace();
            return null;
        }
        finally
        {
            try
            {
                if(bufRead != null)
                    bufRead.close();
            }
            catch(Exception e) { }
        }
        return szReturn.toString();
    }
}
