package oracle.sysman.gcagent.comm.http;

import oracle.sysman.emSDK.agent.ClientException;

/** A connection to one HTTP server over which requests are sent. */
public interface HTTPConnection
{
  /**
   * Sends the request; a request with an output stream is sent as its body is written. Fails with a communication
   * exception, or an exchange exception where the connection already reads the agent's answer.
   */
  HTTPResponse sendRequest(HTTPRequest request) throws ClientException;

  int getReadTimeout();

  void setReadTimeout(int timeout);

  /** Closes the connection. */
  void disconnect();
}
