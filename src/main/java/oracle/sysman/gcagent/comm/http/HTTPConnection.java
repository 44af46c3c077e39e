package oracle.sysman.gcagent.comm.http;

import oracle.sysman.emSDK.agent.comm.exception.CommIOException;
import oracle.sysman.emSDK.agent.comm.exception.ConnectException;

/** A connection to one HTTP server over which requests are sent. */
public interface HTTPConnection
{
  /** Sends the request; a request with an output stream is sent as its body is written. */
  HTTPResponse sendRequest(HTTPRequest request) throws CommIOException, ConnectException;

  int getReadTimeout();

  void setReadTimeout(int timeout);

  /** Closes the connection. */
  void disconnect();
}
