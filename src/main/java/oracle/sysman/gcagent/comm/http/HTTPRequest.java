package oracle.sysman.gcagent.comm.http;

import java.io.OutputStream;
import java.io.Writer;
import java.util.List;

/**
 * An http request as the agent communication layer sees it: its method and path, its headers and
 * parameters, and its body; subclasses keep them for the http library they run on.
 */
public abstract class HTTPRequest
{
  protected HTTPRequest()
  {
  }

  protected HTTPRequest(String method)
  {
    m_method = method;
  }

  public String getMethod()
  {
    return m_method;
  }

  public void setMethod(String method)
  {
    m_method = method;
  }

  /** the path of the request on the server, without the query */
  public String getPath()
  {
    return m_path;
  }

  public void setPath(String path)
  {
    m_path = path;
  }

  public abstract void addHeader(String headerName, String headerValue);

  /** replaces the headers by the names and values given, paired by index */
  public abstract void setHeaders(List<String> headerNames, List<String> headerValues);

  public abstract List<String> getHeaderNames();

  public abstract String getHeaderValue(String headerName);

  public abstract void addParameter(String parameterName, String parameterValue);

  public abstract void setParameters(List<String> parameterNames, List<String> parameterValues);

  public abstract List<String> getParameterNames();

  public abstract String getParameterValue(String parameterName);

  public abstract void setContent(String content);

  public abstract String getContent();

  /** a writer of the request body */
  public abstract Writer getContentWriter();

  /** the stream of the request body */
  public abstract OutputStream getContentOutputStream() throws Exception;

  private String m_method;
  private String m_path;
}
