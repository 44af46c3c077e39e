/*
 * Looks up localized text in the WSTestMsg resource bundle and checks whether a web service
 * description URL can be reached. validateWSDL calls testWsdl, which opens an HTTP or HTTPS
 * connection, optionally adds Basic authentication and returns either the HTTP status or a
 * negative failure code. validateWSDL then turns that code into a localized message, or null on
 * HTTP 200. validateWADL instead builds a WadlParser, parses the resource and maps any exception
 * to a localized message. Every method is static and no state is shared.
 */
package oracle.sysman.emas.pagemodel.wsmgt.repo.wssvctest;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.SecureRandom;
import java.text.MessageFormat;
import java.util.Base64;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.WadlParser;
import oracle.sysman.emInternalSDK.webservices.rs.wadl.WadlParserFactory;
import oracle.sysman.emas.rsc.wsmgt.WSTestMsg;

public class WSTestUIUtil {

    public WSTestUIUtil() {
        super();
    }

    /**
     * Convenience method to locate a resource bundle entry and then create a formatted string
     * with one parameter.
     *
     * @param locale : java.util.Locale
     * @param resKey : String Resource Key
     * @param param1 : String
     * @return String
     */
    public static String getFormattedString(final Locale locale, final String resKey, final String param1) {
        // The single argument fills the {0} placeholder of the bundle text. A key that is not in
        // the bundle makes getString throw MissingResourceException.
        final Object[] params = {param1 };
        return MessageFormat.format(getResourceBundle(locale).getString(resKey), params);
    }

    /**
     * Obtain a resource bundle.
     *
     * @return java.util.ResourceBundle
     */
    public static ResourceBundle getResourceBundle(Locale locale) {
        // The bundle's base name is the fully qualified name of WSTestMsg, and lookup falls back
        // through the locale chain in the usual ResourceBundle way.
        return ResourceBundle.getBundle(WSTestMsg.class.getName(), locale);
    }

    /**
     * Convenience method to locate a resource bundle entry in the given locale.
     *
     * @param locale : java.util.Locale
     * @param resKey : String Resource Key
     * @return String
     */
    public static String getMessage(final Locale locale, final String resKey) {
        return getResourceBundle(locale).getString(resKey);
    }

    /**
     * Validate web service.
     *
     * @param wsdl : url of the WSDL file
     * @return null if validation successful else return error message
     */
    public static String validateWSDL(String wsdl, String username, String password, Locale locale) {
        //call to validate wsdl
        int response;
        String message = null;
        // Only 200 leaves message null. Positive codes are HTTP statuses, while zero or negative
        // codes stand for failures to connect.
        if ((response = testWsdl(wsdl, username, password)) != HttpURLConnection.HTTP_OK) {
            if (response > 0) {
                // For example, a 404 gives the WSDL_URL_ERROR text, then "404", then the
                // WSDL_URL_ERROR_404 text in parentheses. A code without its own entry, such as
                // 403, gets only the number appended.
                StringBuffer sb = new StringBuffer(getMessage(locale, "WSDL_URL_ERROR"));
                sb.append(response);
                if (response == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                    sb.append("(").append(getMessage(locale, "WSDL_URL_ERROR_500")).append(")");
                } else if (response == 502) {
                    sb.append("(").append(getMessage(locale, "WSDL_URL_ERROR_502")).append(")");
                } else if (response == HttpURLConnection.HTTP_NOT_FOUND) {
                    sb.append("(").append(getMessage(locale, "WSDL_URL_ERROR_404")).append(")");
                } else if (response == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    sb.append("(").append(getMessage(locale, "WSDL_URL_ERROR_401")).append(")");
                }
                message = sb.toString();

            } else if (response == -2) {
                message = getMessage(locale, "WSDL_URL_CONNECTION_ERROR");
            } else if (response == -3) {
                message = getMessage(locale, "MALFORMED_URL");
            } else if (response == -4) {
                message = getMessage(locale, "WSDL_URL_SSL_ERROR");
            } else {
                // This covers any remaining non-positive code, including the -1 that
                // getResponseCode returns when the reply is not valid HTTP.
                message = getMessage(locale, "WSDL_URL_CONNECTION_ERROR");
            }
        }

        return message;
    }


    /**
     * Validate WSDL.
     *
     * @param wsdl : url of the WSDL file
     * @return the HTTP response code, or -3 for a malformed URL, -4 for an SSL error,
     *         -2 for any other connection error
     */
    private static int testWsdl(String wsdl, String username, String password) {
        HttpURLConnection urlConn = null;
        int responseCode;
        try {
            // The scheme check trims and lowercases only for the test, and the untrimmed string is
            // what goes to URL. A URL whose connection is not HTTP, such as a file URL, fails the
            // cast and ends up as -2.
            if (wsdl != null && wsdl.trim().toLowerCase().startsWith("https")) {
                URL url = new URL(wsdl);
                urlConn = (HttpsURLConnection) url.openConnection();

            } else {
                URL url = new URL(wsdl);
                urlConn = (HttpURLConnection) url.openConnection();
            }

            if (urlConn instanceof HttpsURLConnection) {
                HostnameVerifier hostnameVerifier = new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                };

                // Passing null key and trust managers makes the context use the platform defaults.
                // The verifier also delegates to the default one, so certificate and hostname
                // checks behave as they do by default.
                SSLContext sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, null, new SecureRandom());
                SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

                ((HttpsURLConnection) urlConn).setSSLSocketFactory(sslSocketFactory);
                ((HttpsURLConnection) urlConn).setHostnameVerifier(hostnameVerifier);

            }

            if (username != null && username.trim().length() > 0) {
                // The credentials are joined as user:password and encoded with the platform
                // default charset before Base64. A null password becomes the text "null".
                String userPassword = username + ":" + password;
                String encoding = Base64.getEncoder().encodeToString(userPassword.getBytes());
                urlConn.setRequestProperty ("Authorization", "Basic " + encoding);
            }

            // getResponseCode sends the request and waits for the status line; the body is never
            // read.
            responseCode = urlConn.getResponseCode();

        } catch (MalformedURLException mue) {
            responseCode = -3;
        } catch (SSLException sslex) {
            // SSLException is an IOException, so it has to be caught before the general Exception
            // to produce -4.
            responseCode = -4;
        } catch (Exception e) {
            responseCode = -2;
        } finally {
            // The finally block runs on both success and failure, so the connection is released
            // even when an exception was thrown.
            if (urlConn != null) {
                urlConn.disconnect();
            }
        }

        return responseCode;
    }

    /**
     * Validate web service.
     *
     * @param resource : url of the resource
     * @return null if validation successful else return error message
     */
    public static String validateWADL(String resource, String username, String password, Locale locale) {
        String message = null;
        WadlParser parser = null;

        try {
            // Unlike testWsdl, there is no trim here, so a username made only of spaces still
            // takes the authenticated path.
            if (username == null || username.length() == 0) {
                parser = WadlParserFactory.newInstance(resource);
            } else {
                parser = WadlParserFactory.newInstance(resource, username, password);
            }
            parser.parse();

         } catch (URISyntaxException ex) {
            // Only a URISyntaxException is reported as a malformed URL; MalformedURLException and
            // every other exception are reported as a connection error.
            message = getMessage(locale, "MALFORMED_URL");
         } catch (MalformedURLException ex) {
            message = getMessage(locale, "WADL_URL_CONNECTION_ERROR");
        } catch (Exception ex) {
            message = getMessage(locale, "WADL_URL_CONNECTION_ERROR");
        }

        // When newInstance throws, parser stays null and this replaces whatever message the catch
        // set. MALFORMED_URL therefore remains only when the exception came from parse.
        if (parser == null) {
           message = getMessage(locale, "WADL_URL_CONNECTION_ERROR");
        }

        return message;
    }
}
