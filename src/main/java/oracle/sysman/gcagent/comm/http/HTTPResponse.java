/*
 * Wraps an HTTPClient response for the communication layer; each getter delegates to the wrapped
 * response and rethrows an UncheckedIOException as the IOException it carries, so callers handle
 * one checked exception type.
 */
package oracle.sysman.gcagent.comm.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** The agent's answer to a request: status, headers and the body stream. They are read when first asked for. */
public class HTTPResponse
{
  public HTTPResponse(HTTPClient.HTTPResponse response)
  {
    m_response = response;
  }

  public int getStatusCode() throws IOException
  {
    try
    {
      return m_response.getStatusCode();
    }
    catch (UncheckedIOException x)
    {
      // UncheckedIOException.getCause returns an IOException, so the cause can be thrown here
      // without a cast.
      throw x.getCause();
    }
  }

  public String getStatusReason() throws IOException
  {
    try
    {
      return m_response.getReasonLine();
    }
    catch (UncheckedIOException x)
    {
      throw x.getCause();
    }
  }

  public String getHeaderValue(String headerName) throws IOException
  {
    try
    {
      return m_response.getHeader(headerName);
    }
    catch (UncheckedIOException x)
    {
      throw x.getCause();
    }
  }

  public InputStream getInputStream() throws IOException
  {
    try
    {
      return m_response.getInputStream();
    }
    catch (UncheckedIOException x)
    {
      throw x.getCause();
    }
  }

  private final HTTPClient.HTTPResponse m_response;
}
