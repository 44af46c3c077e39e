package oracle.sysman.gcagent.comm.http;

import HTTPClient.HttpOutputStream;
import HTTPClient.NVPair;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.gcagent.common.HTMLencoder;
import oracle.sysman.gcagent.common.StringUtils;

/**
 * An {@link HTTPRequest} subclass used by an http client.
 */
public class ClientRequest extends HTTPRequest
{
  /**
   * Request body text. It is held separately from m_hos and is not written to that stream by this
   * class.
   */
  private String m_content;
  private HttpOutputStream m_hos;

  /**
   * Constructor
   * 
   * @param method the http method
   */
  public ClientRequest(String method)
  {
    super(method);
  }

  /**
   * Constructor
   * 
   * @param method the http method
   * @param headerNames list of header names
   * @param headerValues list of header values, said values being at the index of the matching header in the header names argument
   */
  public ClientRequest(String method, List<String> headerNames, List<String> headerValues)
  {
    // Headers are paired by index. See setHeaders for how lists of unequal length are handled.
    super(method);
    setHeaders(headerNames, headerValues);
  }

  /**
   * Default constructor
   */
  public ClientRequest()
  {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addHeader(String headerName, String headerValue)
  {
    m_headers.add(new NVPair(headerName, headerValue));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setHeaders(List<String> headerNames, List<String> headerValues)
  {
    // Existing headers are always cleared, so a null list leaves the request with no headers. When
    // the lists differ in length, entries past the shorter one are dropped.
    m_headers.clear();
    if (headerNames != null && headerValues != null)
      for (int hI = 0; hI < Math.min(headerNames.size(), headerValues.size()); hI++)
        m_headers.add(new NVPair(headerNames.get(hI), headerValues.get(hI)));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<String> getHeaderNames()
  {
    final ArrayList<String> headerNames = new ArrayList<String>(m_headers.size());
    for (NVPair nvp : m_headers)
      headerNames.add(nvp.getName());
    return headerNames;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getHeaderValue(String headerName)
  {
    // On duplicate names the first matching header wins. getHeaderMap keeps the last one instead.
    String headerValue = null;
    if (headerName != null)
      for (NVPair nvp : m_headers)
        if (headerName.equals(nvp.getName()))
        {
          headerValue = nvp.getValue();
          break;
        }
    return headerValue;
  }

  /**
   * Returns an array of all of the headers.
   * 
   * @return the headers
   */
  public NVPair[] getHeaders()
  {
    return m_headers.toArray(new NVPair[m_headers.size()]);
  }

  /**
   * Returns a map of all of the headers.
   * 
   * @return the headers
   */
  public Map<String, String> getHeaderMap()
  {
    return toMap(m_headers);
  }

  /**
   * @return the size of the headers when converted to a string
   */
  public int getHeadersSize()
  {
    // "%n" is the platform line separator, so the result varies by platform. For example, "Host"
    // with value "x" counts 8 bytes with "\n" and 9 with "\r\n".
    return encodedSize(m_headers, "%s: %s%n", false);
  }

  /**
   * Replaces unsanitary values with asterisks.
   * 
   * @param headers the map to sanitize
   */
  public final void sanitize(Map<String, String> headers)
  {
    // The map must be mutable. Every unsanitary name is put, so a name that was absent gets added
    // with the mask value.
    if (headers != null)
    {
      for (String headerName : unsanitaryHeaders())
        headers.put(headerName, "*****");
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addParameter(String parameterName, String parameterValue)
  {
    addQueryParam(parameterName, parameterValue);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setParameters(List<String> parameterNames, List<String> parameterValues)
  {
    // Unlike setHeaders, this appends to the existing parameters rather than replacing them. Null
    // lists are rejected rather than ignored.
    if (parameterNames == null)
      throw new IllegalArgumentException("parameterNames == null");
    if (parameterValues == null)
      throw new IllegalArgumentException("parameterValues == null");
    final int paramC = Math.min(parameterNames.size(), parameterValues.size());
    for (int paramI = 0; paramI < paramC; paramI++)
      addParameter(parameterNames.get(paramI), parameterValues.get(paramI));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<String> getParameterNames()
  {
    final NVPair[] queryParams = getQueryParams();
    final List<String> parameterNames = new ArrayList<String>(queryParams.length);
    for (NVPair queryParam : queryParams)
      parameterNames.add(queryParam.getName());
    return parameterNames;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getParameterValue(String parameterName)
  {
    return getQueryParamValue(parameterName);
  }

  /**
   * @return the size of the parameters when converted to a string
   */
  public int getParametersSize()
  {
    // Each pair counts its leading '&', so a=1 adds 4 bytes for "&a=1". Names and values are
    // counted after URL encoding.
    return encodedSize(m_queryParams, "&%s=%s", true);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setContent(String content)
  {
    m_content = content;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getContent()
  {
    return m_content;
  }

  /**
   * Returns the output stream that the associated request will consume.
   * 
   * @return the stream; may be {@code null}
   */
  public HttpOutputStream getOutputStream()
  {
    return m_hos;
  }

  /**
   * Sets the output stream that the associated request will consume.
   * 
   * @param hos the stream
   */
  public void setOutputStream(HttpOutputStream hos)
  {
    m_hos = hos;
  }

  /**
   * {@inheritDoc}
   * 
   * @throws IllegalStateException whenever something goes wrong opening the writer
   */
  @Override
  public Writer getContentWriter()
  {
    try
    {
      // A new writer over m_hos is made on every call, so setOutputStream must come first. UTF-8
      // support is required of every JVM, so the catch below is not expected to run.
      return new OutputStreamWriter(m_hos, "UTF-8");
    }
    catch (UnsupportedEncodingException x)
    {
      // this should never happen
      throw new IllegalStateException(x);
    }
  }

  /**
   * Returns the stream used for writing the body of the request.
   * <p/>
   * This method returns the same stream as {@link #getOutputStream()}.
   * 
   * @return the stream which the client must use to send the content of its request
   * @throws Exception if an error occurs retrieving the stream
   * @see #getOutputStream()
   */
  @Override
  public OutputStream getContentOutputStream()
    throws Exception
  {
    return getOutputStream();
  }

  /**
   * Appends another http query-param to this request.
   * 
   * @param paramName the param name
   * @param paramValue the param value
   */
  public void addQueryParam(String paramName, String paramValue)
  {
    m_queryParams.add(new NVPair(paramName, paramValue));
  }

  /**
   * Returns the value of the specified query param.
   * 
   * @param paramName the name of the query param
   * @return the value of the query param; may be {@code null}
   */
  public String getQueryParamValue(String paramName)
  {
    String paramValue = null;
    if (paramName != null)
      for (NVPair nvp : m_queryParams)
        if (paramName.equals(nvp.getName()))
        {
          paramValue = nvp.getValue();
          break;
        }
    return paramValue;
  }

  /**
   * Returns an array of the query parameters which could either be the query portion of a GET URL or form values from a POST
   * 
   * @return the set of name-value pairs used as query parameters. Never {@code null}, but may be empty
   */
  public NVPair[] getQueryParams()
  {
    return m_queryParams.toArray(new NVPair[m_queryParams.size()]);
  }

  /**
   * Returns a map of the query parameters which could either be the query portion of a GET URL or form values from a POST.
   *
   * @return the set of name-value pairs used as query parameters. Never {@code null}, but may be empty
   */
  public Map<String, String> getQueryParamMap()
  {
    return toMap(m_queryParams);
  }

  /**
   * Returns a human-readable string representation of this request.
   * 
   * @return the string
   */
  @Override
  public String toString()
  {
    final StringBuilder buf = new StringBuilder(getMethod());
    final String path = getPath();
    if (!StringUtils.isEmpty(path))
      buf.append(' ').append(getPath());
    if (!m_queryParams.isEmpty())
    {
      buf.append(' ').append('?');
      int i = 0;
      for (NVPair paramNV : m_queryParams)
      {
        // Writes pairs as "? a=1 & b=2", spaced for reading. This is not a valid query string.
        if (i++ > 0)
          buf.append(" &");
        buf.append(' ').append(paramNV.getName()).append('=').append(paramNV.getValue());
      }
    }
    final Set<String> needScrubbing = unsanitaryHeaders();
    for (NVPair headerNV : m_headers)
    {
      buf.append(String.format("%n%s: ", headerNV.getName()));
      final String value = headerNV.getValue();
      // Masked values keep their length, one '*' per character. A null masked value prints only
      // the name. The name match is exact and case-sensitive.
      if (needScrubbing.contains(headerNV.getName()))
      {
        if (value == null)
          continue;
        int c = 0;
        while (c < value.length())
        {
          buf.append('*');
          c++;
        }
      }
      else
        buf.append(value);
    }
    return buf.toString();
  }

  /**
   * Returns the set of headers that need to be sanitized prior to writing them to a log or a trace.
   * 
   * @return the headers to sanitize
   */
  protected Set<String> unsanitaryHeaders()
  {
    // A new set is built on each call, so callers may change it and subclasses may add names.
    // Insertion order is kept.
    final Set<String> unsanitary = new LinkedHashSet<String>();
    unsanitary.add("X-ORCL-EMAK");
    return unsanitary;
  }

  /**
   * Converts a list of {@link NVPair} instances to a map.
   * @param nvPairs the list of name-value pairs
   * @return the map
   */
  private static Map<String, String> toMap(List<NVPair> nvPairs)
  {
    // On duplicate names the last pair wins.
    final Map<String, String> map = new HashMap<String, String>();
    for (NVPair nvPair : nvPairs)
      map.put(nvPair.getName(), nvPair.getValue());
    return map;
  }

  private static int encodedSize(Collection<NVPair> nvPairs, String encoding, boolean encodeForHtml)
  {
    int encodedSize = 0;
    for (NVPair nvPair : nvPairs)
    {
      String name = nvPair.getName();
      try
      {
        String encodedName = encodeForHtml ? HTMLencoder.encodeForURLQueryParam(name) : name;
        String encodedValue = encodeForHtml ? HTMLencoder.encodeForURLQueryParam(nvPair.getValue()) : nvPair.getValue();
        // The size is counted in UTF-8 bytes, not chars. A pair that fails to encode is logged and
        // adds nothing, so the total can be short.
        encodedSize += String.format(encoding, encodedName, encodedValue).getBytes("UTF-8").length;
      }
      catch (Throwable t)
      {
        LoggerFactory.getLogger(ClientRequest.class).error(String.format("unable to encode \"%s\"", name), t);
      }
    }
    return encodedSize;
  }

  /**
   * Scales the passed-in time to its equivalent for a payload of 1024 units.
   * 
   * @param timeInMilliseconds the real processing time, in milliseconds
   * @param size the size of the payload
   * @return the normalized response time of the message, still in milliseconds
   */
  public static long normalizeTime(long timeInMilliseconds,
                                   int size)
  {
    // Example: 500 ms for a size of 2048 gives 250 ms. A size of 0 divides by zero. The result is
    // then Long.MAX_VALUE for a positive time and 0 for a time of 0.
    final double sizePct = 1024.0 / (float) size;
    return (long) (timeInMilliseconds * sizePct);
  }

  private final ArrayList<NVPair> m_headers = new ArrayList<NVPair>();
  private final ArrayList<NVPair> m_queryParams = new ArrayList<NVPair>();
}
