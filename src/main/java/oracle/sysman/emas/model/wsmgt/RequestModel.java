package oracle.sysman.emas.model.wsmgt;

import java.util.List;

import oracle.sysman.emInternalSDK.webservices.rs.api.request.Param;
import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.WadlMediaType;

/**
 * One request representation of a REST method on the test page: its media type, the prototype
 * of its root element and the query parameters the request takes.
 */
public class RequestModel
{
  private final WadlMediaType m_mediaType;
  private final String m_elementPrototype;
  private final boolean m_elementTypeDefined;
  private List<Param> m_queryParams;

  public RequestModel(WadlMediaType mediaType, String elementPrototype, boolean elementTypeDefined)
  {
    m_mediaType = mediaType;
    m_elementPrototype = elementPrototype;
    m_elementTypeDefined = elementTypeDefined;
  }

  public WadlMediaType getMediaType()
  {
    return m_mediaType;
  }

  public boolean isElementTypeDefined()
  {
    return m_elementTypeDefined;
  }

  public void setQueryParams(List<Param> queryParams)
  {
    m_queryParams = queryParams;
  }
}
