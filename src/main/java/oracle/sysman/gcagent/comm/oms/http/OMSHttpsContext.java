package oracle.sysman.gcagent.comm.oms.http;

import java.net.URL;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;

import oracle.sysman.emSDK.agent.client.TMClientManager;
import oracle.sysman.emSDK.agent.client.config.TMClientSecurityContext;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.gcagent.comm.http.BaseHttpsContext;

/** Provider implementation of the generic HTTPS context. Supplies the SSLContext for the configured client SSL
 * protocol and the Logger.
 *
 */
public class OMSHttpsContext extends BaseHttpsContext
{
  /////////////////
  // constructor //
  /////////////////

  /** Sets all properties to their default value except the HTTP(S) URL and optional KeyStore.
   *
   * @param url The HTTP or HTTPS URL.
   * @param keyStore The KeyStore resource if HTTPS is desired and a non-standard KeyStore is necessary. May be null.
   * @exception Exception Allows possible exceptions to bubble up so that the caller can handle setup exceptions.
   */
  public OMSHttpsContext(URL url, KeyStore keyStore) throws Exception
  {
    super(url, keyStore);
  }

  /** Creates an SSLContext for the client SSL protocol of the TMClientManager security context, or "SSL" if there is
   * no security context.
   *
   * @return The new SSLContext, or null if the URL is not HTTPS.
   * @exception Exception If SSLContext.getInstance() does.
   */
  @Override
  protected SSLContext getSSLContext() throws Exception
  {
    // A plain HTTP URL gets no SSLContext, so callers of this method must handle a null result.
    SSLContext ctx = null;
    if (m_isHTTPS)
    {
      TMClientSecurityContext ctxt = TMClientManager.getInstance().getSecurityContext();
      // Without a security context the generic "SSL" protocol name is used. Otherwise the
      // configured protocol name is passed unchanged, and SSLContext.getInstance() throws if no
      // provider supports it.
      String sslProtocol = (ctxt == null) ? "SSL" : ctxt.getClientSSLProtocol();
      ctx = SSLContext.getInstance(sslProtocol);
    }
    return ctx;
  }

  @Override
  protected Logger logger()
  {
    return s_log;
  }

  ////////////
  // statics //
  ////////////

  private static final Logger s_log = LoggerFactory.getLogger(OMSHttpsContext.class);

} // class OMSHttpsContext
