/*
 * Reads a WSDL definition with wsdl4j and wraps it, together with its URL, in a ParsedWSDLImpl.
 * With no user name and no proxy, wsdl4j fetches the URL itself; otherwise the document comes
 * through a URLConnection set up with the proxy and a Basic Authorization header, and its stream
 * goes to the reader with the URL as the document base.
 */
package oracle.sysman.emInternalSDK.webservices.impl;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.wsdl.Definition;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;

import oracle.sysman.emInternalSDK.webservices.api.ParsedWSDL;
import oracle.sysman.emInternalSDK.webservices.util.SoapTestException;

import org.xml.sax.InputSource;

/**
 * Reads a WSDL document from its URL, with HTTP basic authentication and an
 * HTTP proxy when given, into a ParsedWSDL.
 */
public class ParsedWSDLFactory {
	/**
	 * Kept for every later getParsedWSDL call; a null host means no proxy.
	 */
	private String m_proxyHost;
	private int m_proxyPort;

	public static ParsedWSDLFactory newInstance() {
		return new ParsedWSDLFactory();
	}

	public void setHttpProxy(String host, int port) {
		m_proxyHost = host;
		m_proxyPort = port;
	}

	public ParsedWSDL getParsedWSDL(String wsdlURL) throws SoapTestException {
		return getParsedWSDL(wsdlURL, null, null);
	}

	public ParsedWSDL getParsedWSDL(String wsdlURL, String username, String password) throws SoapTestException {
		try {
			WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
			// Turns off wsdl4j's progress output while reading.
			reader.setFeature("javax.wsdl.verbose", false);
			Definition def;
			if (username == null && m_proxyHost == null) {
				def = reader.readWSDL(wsdlURL);
			} else {
				URL url = new URL(wsdlURL);
				URLConnection conn = (m_proxyHost != null)
					? url.openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(m_proxyHost, m_proxyPort)))
					: url.openConnection();
				if (username != null) {
					String token = username + ":" + (password == null ? "" : password);
					conn.setRequestProperty("Authorization", "Basic "
						+ Base64.getEncoder().encodeToString(token.getBytes(StandardCharsets.UTF_8)));
				}
				// Asking for the response code sends the request, so a 401 becomes a
				// SoapTestException naming the URL before the body is read.
				if (conn instanceof HttpURLConnection
						&& ((HttpURLConnection) conn).getResponseCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
					throw new SoapTestException(new java.io.IOException("HTTP 401 Unauthorized, faultCode=OTHER_ERROR: " + wsdlURL));
				}
				try (InputStream in = conn.getInputStream()) {
					def = reader.readWSDL(wsdlURL, new InputSource(in));
				}
			}
			return new ParsedWSDLImpl(wsdlURL, def);
		} catch (SoapTestException e) {
			// A SoapTestException passes through as it is; any other failure is wrapped in one.
			throw e;
		} catch (Exception e) {
			throw new SoapTestException(e);
		}
	}
}
