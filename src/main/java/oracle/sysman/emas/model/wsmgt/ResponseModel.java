package oracle.sysman.emas.model.wsmgt;

import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.WadlMediaType;

/**
 * One response representation of a REST method on the test page: its media type and the
 * prototype of its root element.
 */
public class ResponseModel
{
  private final WadlMediaType m_mediaType;
  private final String m_elementPrototype;
  private final boolean m_elementTypeDefined;

  public ResponseModel(WadlMediaType mediaType, String elementPrototype, boolean elementTypeDefined)
  {
    m_mediaType = mediaType;
    m_elementPrototype = elementPrototype;
    m_elementTypeDefined = elementTypeDefined;
  }

  public WadlMediaType getMediaType()
  {
    return m_mediaType;
  }
}
