package oracle.sysman.emInternalSDK.webservices.util;

/**
 * One exchange of a web-service test as wire text: the request sent and the response that came
 * back (null until it has).
 */
public class MessagePair
{
  private final String m_request;
  private String m_response;

  public MessagePair(String request, String response)
  {
    m_request = request;
    m_response = response;
  }

  public String getRequest()
  {
    return m_request;
  }

  public String getResponse()
  {
    return m_response;
  }

  public void setResponse(String response)
  {
    m_response = response;
  }
}
