package oracle.sysman.gcagent.comm.http;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import HTTPClient.HTTPConnection;

/**
 * What a client needs to reach a server over https: it sets a connection up with the trusted
 * certificates before use, and checks the server it reached afterwards.
 */
public interface ClientHttpsContext
{
  void setupConnection(HTTPConnection conn) throws Exception;

  void verifyConnection(HTTPConnection conn) throws SSLPeerUnverifiedException, SSLHandshakeException;

  /** as {@link #verifyConnection(HTTPConnection)}, without matching the host name when asked */
  void verifyConnection(HTTPConnection conn, boolean disableCNCheck)
    throws SSLPeerUnverifiedException, SSLHandshakeException;
}
