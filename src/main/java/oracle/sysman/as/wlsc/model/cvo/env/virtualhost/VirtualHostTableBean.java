/*
 * Carries the settings of one virtual host as one console table row or form: its host names,
 * network access point, front-end host and ports, keep-alive, POST limits, response and header
 * options, and logging. Every field is a plain string, int or boolean with a getter and setter
 * that store and return it unchanged, so no value is checked or derived here. Unset strings read
 * as null, numbers as 0 and flags as false.
 */
package oracle.sysman.as.wlsc.model.cvo.env.virtualhost;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class VirtualHostTableBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  /**
   * All host names of the virtual host in one string; the bean does not split it or define a
   * separator.
   */
  private String _virtualHostNames;
  private String _networkAccessPoint;
  private String _frontendHost;
  /**
   * Front-end ports are ints with no range check, and 0 is also what an unset port reads as, so a
   * page cannot tell the two apart from this bean alone.
   */
  private int _frontendHTTPPort;
  private int _frontendHTTPSPort;
  private boolean _keepAliveEnabled;
  /**
   * Kept apart from _keepAliveEnabled and from _httpsKeepAliveSecs; storing a value here does not
   * turn keep-alive on.
   */
  private int _keepAliveSecs;
  private int _httpsKeepAliveSecs;
  private int _postTimeoutSecs;
  /**
   * Two separate POST time fields in seconds; neither setter compares them, so a timeout larger
   * than the maximum is stored as given.
   */
  private int _maxPostTimeSecs;
  /**
   * An int, so the largest value it can hold is 2,147,483,647; negative values are stored
   * unchanged.
   */
  private int _maxPostSize;
  private boolean _sendServerHeaderEnabled;
  private String _defaultWebAppContextRoot;
  /**
   * Named as a disabling flag, so true here means chunked transfer is off, the reverse sense of
   * the Enabled flags beside it.
   */
  private boolean _chunkedTransferDisabled;
  private boolean _useHighestCompatibleHTTPVersion;
  private boolean _useHeaderEncoding;
  private boolean _authCookieEnabled;
  private boolean _wapEnabled;
  private boolean _loggingEnabled;
  /**
   * Read regardless of _loggingEnabled; setting a file name does not switch logging on.
   */
  private String _logFileName;

  public String getVirtualHostNames()
  {
    return _virtualHostNames;
  }

  public void setVirtualHostNames(String virtualHostNames)
  {
    _virtualHostNames = virtualHostNames;
  }

  public String getNetworkAccessPoint()
  {
    return _networkAccessPoint;
  }

  public void setNetworkAccessPoint(String networkAccessPoint)
  {
    _networkAccessPoint = networkAccessPoint;
  }

  public String getFrontendHost()
  {
    return _frontendHost;
  }

  public void setFrontendHost(String frontendHost)
  {
    _frontendHost = frontendHost;
  }

  public int getFrontendHTTPPort()
  {
    return _frontendHTTPPort;
  }

  public void setFrontendHTTPPort(int frontendHTTPPort)
  {
    _frontendHTTPPort = frontendHTTPPort;
  }

  public int getFrontendHTTPSPort()
  {
    return _frontendHTTPSPort;
  }

  public void setFrontendHTTPSPort(int frontendHTTPSPort)
  {
    _frontendHTTPSPort = frontendHTTPSPort;
  }

  public boolean isKeepAliveEnabled()
  {
    return _keepAliveEnabled;
  }

  public void setKeepAliveEnabled(boolean keepAliveEnabled)
  {
    _keepAliveEnabled = keepAliveEnabled;
  }

  public int getKeepAliveSecs()
  {
    return _keepAliveSecs;
  }

  public void setKeepAliveSecs(int keepAliveSecs)
  {
    _keepAliveSecs = keepAliveSecs;
  }

  public int getHttpsKeepAliveSecs()
  {
    return _httpsKeepAliveSecs;
  }

  public void setHttpsKeepAliveSecs(int httpsKeepAliveSecs)
  {
    _httpsKeepAliveSecs = httpsKeepAliveSecs;
  }

  public int getPostTimeoutSecs()
  {
    return _postTimeoutSecs;
  }

  public void setPostTimeoutSecs(int postTimeoutSecs)
  {
    _postTimeoutSecs = postTimeoutSecs;
  }

  public int getMaxPostTimeSecs()
  {
    return _maxPostTimeSecs;
  }

  public void setMaxPostTimeSecs(int maxPostTimeSecs)
  {
    _maxPostTimeSecs = maxPostTimeSecs;
  }

  public int getMaxPostSize()
  {
    return _maxPostSize;
  }

  public void setMaxPostSize(int maxPostSize)
  {
    _maxPostSize = maxPostSize;
  }

  public boolean isSendServerHeaderEnabled()
  {
    return _sendServerHeaderEnabled;
  }

  public void setSendServerHeaderEnabled(boolean sendServerHeaderEnabled)
  {
    _sendServerHeaderEnabled = sendServerHeaderEnabled;
  }

  public String getDefaultWebAppContextRoot()
  {
    return _defaultWebAppContextRoot;
  }

  public void setDefaultWebAppContextRoot(String defaultWebAppContextRoot)
  {
    _defaultWebAppContextRoot = defaultWebAppContextRoot;
  }

  public boolean isChunkedTransferDisabled()
  {
    return _chunkedTransferDisabled;
  }

  public void setChunkedTransferDisabled(boolean chunkedTransferDisabled)
  {
    _chunkedTransferDisabled = chunkedTransferDisabled;
  }

  public boolean isUseHighestCompatibleHTTPVersion()
  {
    return _useHighestCompatibleHTTPVersion;
  }

  public void setUseHighestCompatibleHTTPVersion(boolean useHighestCompatibleHTTPVersion)
  {
    _useHighestCompatibleHTTPVersion = useHighestCompatibleHTTPVersion;
  }

  public boolean isUseHeaderEncoding()
  {
    return _useHeaderEncoding;
  }

  public void setUseHeaderEncoding(boolean useHeaderEncoding)
  {
    _useHeaderEncoding = useHeaderEncoding;
  }

  public boolean isAuthCookieEnabled()
  {
    return _authCookieEnabled;
  }

  public void setAuthCookieEnabled(boolean authCookieEnabled)
  {
    _authCookieEnabled = authCookieEnabled;
  }

  public boolean isWapEnabled()
  {
    return _wapEnabled;
  }

  public void setWapEnabled(boolean wapEnabled)
  {
    _wapEnabled = wapEnabled;
  }

  public boolean isLoggingEnabled()
  {
    return _loggingEnabled;
  }

  public void setLoggingEnabled(boolean loggingEnabled)
  {
    _loggingEnabled = loggingEnabled;
  }

  public String getLogFileName()
  {
    return _logFileName;
  }

  public void setLogFileName(String logFileName)
  {
    _logFileName = logFileName;
  }
}
