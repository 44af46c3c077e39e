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
  private Object m_entity;
  private String m_rawString;
  private boolean m_plainText = true;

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

  public List<Param> getQueryParams()
  {
    return m_queryParams;
  }

  /** Plain-text mode: the entity sent is the text typed on the page. */
  public void setPlainTextRequest()
  {
    m_plainText = true;
  }

  /** File mode: the entity sent is the uploaded content. */
  public void setFileRequest()
  {
    m_plainText = false;
  }

  /** Multipart mode: the entity sent is the multipart built from the body parts. */
  public void setMultipartRequest()
  {
    m_plainText = false;
  }

  public void setEntity(Object entity)
  {
    m_entity = entity;
  }

  public void setEntity(String entity)
  {
    m_rawString = entity;
    m_entity = entity;
  }

  public void setEntity(java.io.InputStream entity)
  {
    m_entity = entity;
  }

  public Object getEntity()
  {
    return (m_plainText && m_rawString != null) ? m_rawString : m_entity;
  }

  public void setRawString(String rawString)
  {
    m_rawString = rawString;
  }

  public String getRawString()
  {
    return m_rawString;
  }
}
