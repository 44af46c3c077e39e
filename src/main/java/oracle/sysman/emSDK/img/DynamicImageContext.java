package oracle.sysman.emSDK.img;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The request for a dynamic image and the response the image is written to.
 */
public class DynamicImageContext
{
  private final HttpServletRequest m_request;
  private final HttpServletResponse m_response;

  public DynamicImageContext(HttpServletRequest request, HttpServletResponse response)
  {
    m_request = request;
    m_response = response;
  }

  public HttpServletRequest getHttpServletRequest()
  {
    return m_request;
  }

  public HttpServletResponse getHttpServletResponse()
  {
    return m_response;
  }
}
