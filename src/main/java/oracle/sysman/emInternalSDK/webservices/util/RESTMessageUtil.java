/*
 * Builds request messages for operations bound over HTTP, sends them and collects the replies.
 * getMessage fills an input message node from the operation's current argument values, then
 * createRESTMessage serializes it either as a "/op?query" suffix appended to the endpoint URL (GET
 * ports) or as an XML payload (all others). invoke uses the same port test to choose invokeGET or
 * invokePOST; both open connections through getHttpUrlConnection, add Basic credentials, and hand
 * off to readHttpResponse. readHttpResponse wraps status, body and headers in HttpResponse, which
 * splits success bodies from error bodies at status 400. buildRESTPostXMLMessage separately turns
 * a query string into an XML document.
 */
package oracle.sysman.emInternalSDK.webservices.util;

import HTTPClient.Codecs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.j2ee.ws.mdds.ComplexPrototypeImpl;
import oracle.j2ee.ws.mdds.adt.HttpMessageSerializer;
import oracle.sysman.emInternalSDK.webservices.api.OperationArgument;
import oracle.sysman.emInternalSDK.webservices.api.OperationInfo;
import oracle.sysman.emInternalSDK.webservices.msg.SoapTestLogMsg;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.webservices.mdds.ComplexPrototype;
import oracle.webservices.mdds.HttpMessagePrototype;
import oracle.webservices.mdds.MddsException;
import oracle.webservices.mdds.adt.MessageNode;
import oracle.webservices.model.Operation;
import oracle.webservices.model.Port;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class RESTMessageUtil
{
    private static final String                    UTF8_ENCODING         = "UTF-8";
    /**
     * Status codes at or above this value select the error stream in readHttpResponse and make
     * HttpResponse.isError true.
     */
    private static final int                       HTTP_STATUS_ERROR     = 400;

    private static final Logger                    S_LOG                 = Logger
                                                                                 .getLogger(
                                                                                         RESTMessageUtil.class,
                                                                                         SoapTestLogMsg.class.getName());

    public RESTMessageUtil()
    {
    }

    /**
     * Returns null when the input message carries no HTTP extension. For GET ports the result is a
     * complete URL; for other ports it is only the XML body, and the endpoint is supplied
     * separately at invoke time. Any exception is rethrown wrapped in SoapTestException.
     */
    public static String getMessage(OperationInfo opInfo) throws SoapTestException
    {
        try
        {
            Operation operation = opInfo.getOperation();
            HttpMessagePrototype prototype = (HttpMessagePrototype) operation.getInputMessage().getExtension(
                    HttpMessagePrototype.EXTENSION_TYPE);

            Port port = operation.getPort();

            if (prototype == null)
            {
                return null;
            }

            MessageNode messageNode = HttpMessageSerializer.makeNewMessageNode(prototype);
            ArrayList<OperationArgument> args = opInfo.getCurrentOperationArguments();
            // Keyed by argument name; if two arguments share a name, the later one overwrites the
            // earlier.
            HashMap argMap = new HashMap();
            for (int i = 0; i < args.size(); i++)
            {
                OperationArgument arg = args.get(i);
                argMap.put(arg.getArgumentName(), arg.getArgumentType().getValue());
            }

            int numParts = prototype.getNumParts();
            // Each prototype part takes the value of the argument with the same name. A part with
            // no matching argument receives null, because HashMap.get returns null for an absent
            // key.
            for (int i = 0; i < numParts; i++)
            {
                ComplexPrototype.Part part = ((ComplexPrototypeImpl) prototype).getPart(i);
                String partName = part.getName();
                messageNode.setPart(partName, argMap.get(partName));
            } // for
            if (isHttpGetPort(port))
            {
                return opInfo.getEndpointURL() + createRESTMessage(operation, messageNode);
            }
            else
            {
                return createRESTMessage(operation, messageNode);
            }
        }
        catch (Exception e)
        {
            throw new SoapTestException(e);
        } // catch
    } // getMessage

    /**
     * Decides from the first operation of the port only, so the port needs at least one operation.
     * The verb is compared case-insensitively. A missing HTTP extension yields false, which sends
     * callers down the POST path.
     */
    public static boolean isHttpGetPort(Port port)
    {
        HttpMessagePrototype httpProto = (HttpMessagePrototype) port.getOperations()[0].getInputMessage().getExtension(
                HttpMessagePrototype.EXTENSION_TYPE);
        return (httpProto != null) && ("GET".equalsIgnoreCase(httpProto.getVerb()));
    }

    /**
     * For GET the operation name is URL-encoded into the path, so an operation named "get item"
     * becomes "/get+item?" followed by the encoded query string. For other verbs the serializer
     * writes the XML payload, which is returned unchanged.
     */
    private static String createRESTMessage(Operation httpOp, MessageNode messageNode) throws MddsException,
    UnsupportedEncodingException
    {
        Port soapPort = httpOp.getPort();
        String opName = httpOp.getOperationName();
        ComplexPrototype baseMsgProto = (HttpMessagePrototype) httpOp.getInputMessage().getExtension(
                HttpMessagePrototype.EXTENSION_TYPE);
        HttpMessageSerializer hser = new HttpMessageSerializer();
        StringWriter w = new StringWriter();

        // For HTTP GET - return the queryStr of the operation
        if (isHttpGetPort(soapPort))
        {
            hser.serialize((HttpMessagePrototype) baseMsgProto, messageNode, w);
            // The serializer output is split on "&" and "=" by encodeQueryString, so it is
            // expected in name=value&name=value form.
            String queryStr = encodeQueryString(w.toString());
            return "/" + URLEncoder.encode(opName, UTF8_ENCODING) + "?" + queryStr;
        } // if
        else
        {
            hser.serializeToXmlPayload((HttpMessagePrototype) baseMsgProto, messageNode, w);
            return w.toString();
        } // else
    } // createRESTMessage

    /**
     * Only parameter names are URL-encoded; values are copied as the serializer produced them.
     * Empty tokens are skipped by StringTokenizer. Example: "a b=1&c" gives "&a+b=1" then "&c=",
     * and stripping the first "&" returns "a+b=1&c=". Empty input returns "".
     */
    private static String encodeQueryString(String queryStr) throws UnsupportedEncodingException
    {

        String encodedQueryStr = "";
        StringTokenizer paramList = new StringTokenizer(queryStr, "&");

        while (paramList.hasMoreTokens())
        {
            StringTokenizer param = new StringTokenizer(paramList.nextToken(), "=");
            String arg = URLEncoder.encode(param.nextToken(), UTF8_ENCODING);
            String value = param.hasMoreTokens() ? param.nextToken() : "";
            encodedQueryStr = encodedQueryStr + "&" + arg + "=" + value;
        }

        // Strip the leading "&", if any parameter was added
        return encodedQueryStr.isEmpty() ? "" : encodedQueryStr.substring(1);
    }

    /**
     * A Basic Authorization header is added only for a non-empty username. The value is the Base64
     * of "username:password"; a null password is concatenated as the text "null".
     */
    private static void setCredential(HttpURLConnection connection, String username, String password)
    {
        if (username != null && !username.equalsIgnoreCase(""))
        {
            String encoding = Codecs.base64Encode(username + ":" + password);
            connection.setRequestProperty("Authorization", "Basic " + encoding);
        }
    }

    /**
     * When message is null it is built with getMessage. On a GET port the message itself is used
     * as the request URL, since getMessage already prefixed the endpoint, so a caller-supplied GET
     * message must be a full URL. endpointURL is used only for POST.
     */
    public static HttpResponse invoke(OperationInfo operation, String message, String username, String password)
            throws SoapTestException
    {
        if (message == null)
        {
            message = getMessage(operation);
        }
        String endpointURL = operation.getEndpointURL();
        if (isHttpGetPort(operation.getOperation().getPort()))
        {
            return invokeGET(message, username, password);
        }
        else
        {
            return invokePOST(message, endpointURL, username, password);
        }
    }
    
    /**
     * setDoOutput(true) makes HttpURLConnection send a POST once the output stream is requested.
     * The body is written as UTF-8 to match the declared charset. Reading the response in
     * readHttpResponse completes the exchange.
     */
    public static HttpResponse invokePOST(String message, String endpointURL, String username, String password)
            throws SoapTestException
    {
        try
        {
            HttpURLConnection connection = getHttpUrlConnection(endpointURL);
            connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
            setCredential(connection, username, password);
            connection.setDoOutput(true);
            OutputStream outputStream = connection.getOutputStream();
            outputStream.write(message.getBytes("UTF-8"));
            
            return readHttpResponse(connection);
        }
        catch (Exception e)
        {
            throw new SoapTestException(e);
        }
    }

    /**
     * queryStr is the complete request URL, including the endpoint. The method is set to GET
     * explicitly after setDoOutput, and caching is turned off so every call reaches the server.
     */
    public static HttpResponse invokeGET(String queryStr, String username, String password) throws SoapTestException
    {
        try
        {
            if (S_LOG.isFinestEnabled())
            {
                S_LOG.finest("REST/Get URL: " + queryStr);
            }
            // Create HTTP GET connection
            HttpURLConnection connection = getHttpUrlConnection(queryStr);
            setCredential(connection, username, password);
            connection.setDoOutput(true);
            connection.setRequestMethod("GET");
            connection.setUseCaches(false);
            connection.connect();
            return readHttpResponse(connection);
        }
        catch (Exception e)
        {
            throw new SoapTestException(e);
        }
    }

    /**
     * Only the text after the first "?" is used; if there is no "?", indexOf returns -1 and the
     * whole string is parsed. Each name=value pair is URL-decoded and becomes a child element of
     * the namespaced root, with the value as its text. Example: "op?a=1&b=x%20y" gives a root
     * holding a element "a" with text "1" and an element "b" with text "x y". Names must be valid
     * XML element names or createElement throws.
     */
    public static String buildRESTPostXMLMessage(String queryStr, String nsuri, String localPart, String prefix)
            throws ParserConfigurationException, UnsupportedEncodingException, TransformerConfigurationException,
            TransformerException
    {
        DocumentBuilderFactory fact = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = fact.newDocumentBuilder();
        Document doc = builder.newDocument();
        Element root = doc.createElementNS(nsuri, localPart);
        root.setPrefix(prefix);
        doc.appendChild(root);

        // Get the parameters from URL
        String paramStr = queryStr.substring(queryStr.indexOf("?") + 1);
        StringTokenizer paramList = new StringTokenizer(paramStr, "&");

        while (paramList.hasMoreTokens())
        {
            StringTokenizer param = new StringTokenizer(paramList.nextToken(), "=");
            String arg = URLDecoder.decode(param.nextToken(), UTF8_ENCODING);
            arg = new String(arg.getBytes(UTF8_ENCODING), UTF8_ENCODING);
            String value = URLDecoder.decode(param.hasMoreTokens() ? param.nextToken() : "", UTF8_ENCODING);
            value = new String(value.getBytes(UTF8_ENCODING), UTF8_ENCODING);
            Element e = doc.createElement(arg);
            e.appendChild(doc.createTextNode(value));
            root.appendChild(e);
        }

        return getXMLString(doc);
    }

    /**
     * Serializes the whole DOM with indentation and without an XML declaration, so the result can
     * be embedded or posted as a bare element.
     */
    private static String getXMLString(Document doc) throws TransformerConfigurationException, TransformerException
    {
        Transformer xformer = TransformerFactory.newInstance().newTransformer();
        xformer.setOutputProperty(OutputKeys.INDENT, "yes");
        xformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        Source source = new DOMSource(doc);
        StringWriter w = new StringWriter();
        Result result = new StreamResult(w);
        xformer.transform(source, result);
        return w.toString();
    }

    /**
     * Status codes below 400 read the normal input stream; others read the error stream, which can
     * be null, and readResponse turns null into an empty body. The body is logged only when the
     * content length is positive, so a length of -1 (unknown) skips the log.
     */
    private static HttpResponse readHttpResponse(HttpURLConnection connection) throws Exception
    {
        InputStream is = null;

        if (S_LOG.isFinestEnabled())
        {
            S_LOG.finest("REST/Get Response Code: " + connection.getResponseCode());
        }

        String logStr = "REST/Get Response Message: ";
        if (connection.getResponseCode() < HTTP_STATUS_ERROR)
        {
            is = connection.getInputStream();
        }
        else
        {
            is = connection.getErrorStream(); // for HTTP Error
            logStr = "REST/Get Error Response Message: ";
        }

        ByteArrayOutputStream bos = readResponse(is);

        if (connection.getContentLength() > 0 && S_LOG.isFinestEnabled())
        {
            S_LOG.finest(logStr + bos.toString(UTF8_ENCODING));
        }

        HttpResponse response = new HttpResponse(connection.getResponseCode(), bos, connection.getContentLength(),
                connection.getContentType(),
                connection.getHeaderFields());
        
        return response;
    }

    /**
     * Reads the stream in 512-byte chunks until read returns -1. A null stream yields an empty
     * buffer rather than an exception.
     */
    private static ByteArrayOutputStream readResponse(InputStream is) throws IOException
    {
        byte[] data = new byte[512];
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        if (is != null)
        {
            int n = 0;
            while (n != -1)
            {
                n = is.read(data, 0, data.length);
                if (n != -1)
                {
                    bos.write(data, 0, n);
                }
            }
            bos.flush();
        }
        return bos;
    }

    /**
     * Holds one completed response. The body is exposed through getMessage or getMessageInBytes
     * only for non-error statuses, and through getErrorMessage only for error statuses; the other
     * side returns null. For example, status 404 gives isError true, a null getMessage, and the
     * body text from getErrorMessage.
     */
    public static class HttpResponse
    {
        private int statusCode;
        private int contentLength;
        private String contentType;
        private Map<String, List<String>> headers;
            
        private ByteArrayOutputStream data;

        /**
         * The constructor is private, so instances come only from readHttpResponse in the
         * enclosing class.
         */
        private HttpResponse(int httpStatusCode, ByteArrayOutputStream bos, int contentLength, String contentType, Map<String, List<String>> headers)
        {
            this.statusCode = httpStatusCode;
            this.data = bos;
            this.contentLength = contentLength;
            this.contentType = contentType;
            this.headers = headers;
        }

        public boolean isError()
        {
            return statusCode >= HTTP_STATUS_ERROR;
        }

        public String getMessage() throws UnsupportedEncodingException
        {
            if (!isError())
            {
                return new String(data.toByteArray(), UTF8_ENCODING);
            }
            else
            {
                return null;
            }
        }

        public byte[] getMessageInBytes() throws UnsupportedEncodingException
        {
            byte[] msg = null;
            if (!isError())
            {
            	msg = data.toByteArray();
            }
            return msg;
        }

        public String getErrorMessage() throws UnsupportedEncodingException
        {
            if (isError())
            {
                return new String(data.toByteArray(), UTF8_ENCODING);
            }
            else
            {
                return null;
            }
        }

        public int getContentLength()
        {
            return contentLength;
        }

        public String getContentType()
        {
            return contentType;
        }
        
        public Map<String, List<String>> getHeaders() 
        {
            return headers;
        }
    }

    /**
     * A trimmed, case-insensitive "https" prefix selects the HTTPS cast. Either way new URL throws
     * MalformedURLException for null or unparsable input. HTTPS connections get a socket factory
     * from an "SSL" context whose trust manager passes server checks to the platform default trust
     * manager. They also get a hostname verifier that passes checks to the default verifier.
     */
    private static HttpURLConnection getHttpUrlConnection(String urlStr)
            throws Exception
    {
        HttpURLConnection urlConn = null;
        if (urlStr != null && urlStr.trim().toLowerCase().startsWith("https"))
        {
            URL url = new URL(urlStr);
            urlConn = (HttpsURLConnection) url.openConnection();
        }
        else
        {
            URL url = new URL(urlStr);
            urlConn = (HttpURLConnection) url.openConnection();
        }

        if (urlConn instanceof HttpsURLConnection)
        {

            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising with a null KeyStore makes the factory use the platform's default trust
            // store. The first manager returned is cast to X509TrustManager for the delegation
            // below.
            tmf.init((KeyStore) null);
            final X509TrustManager defaultTrustManager = (X509TrustManager) tmf.getTrustManagers()[0];

            TrustManager[] trustManager = new TrustManager[] { new X509TrustManager() {
                @Override
                public void checkClientTrusted(
                        java.security.cert.X509Certificate[] chain,
                        String authType) {
                }

                @Override
                public void checkServerTrusted(
                        java.security.cert.X509Certificate[] chain,
                        String authType) throws CertificateException {
                    defaultTrustManager.checkServerTrusted(chain, authType);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return null;
                }
            } };

            // Now put the trust manager into an SSLContext.
            HostnameVerifier hostnameVerifier = new HostnameVerifier() {

                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            };

            // The context is initialised with no key managers, so no client certificate is
            // offered. A fresh SecureRandom supplies the randomness for the handshake.
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManager, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            ((HttpsURLConnection) urlConn)
                    .setSSLSocketFactory(sslSocketFactory);
            ((HttpsURLConnection) urlConn)
                    .setHostnameVerifier(hostnameVerifier);
        }
        return urlConn;

    }

}
