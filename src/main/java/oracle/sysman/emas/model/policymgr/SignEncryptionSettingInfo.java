/*
 * Holds plain getters and setters for which message parts one signing or encryption setting
 * covers: four flags that default to false, and header and element lists that start empty.
 */
package oracle.sysman.emas.model.policymgr;

import java.util.ArrayList;
import java.util.List;

/**
 * Which parts of a message an assertion signs or encrypts: the body, the WS-Addressing headers,
 * both or none.
 */
public class SignEncryptionSettingInfo
{
  private boolean m_includeAttachment;
  private boolean m_includeMimeHeaders;
  /**
   * The lists start empty, so their getters return a non-null list until a setter replaces it; the
   * setters store the given list itself, so later changes to that list show here.
   */
  private List<HeaderInfo> m_headerList = new ArrayList<HeaderInfo>();
  private List<ElementInfo> m_elementList = new ArrayList<ElementInfo>();

  /**
   * A new object covers neither body nor headers until a setter turns them on.
   */
  private boolean m_includeBody;
  private boolean m_includeHeader;

  public boolean isIncludeBody()
  {
    return m_includeBody;
  }

  public void setIncludeBody(boolean includeBody)
  {
    m_includeBody = includeBody;
  }

  public boolean isIncludeHeader()
  {
    return m_includeHeader;
  }

  public void setIncludeHeader(boolean includeHeader)
  {
    m_includeHeader = includeHeader;
  }

  public boolean isIncludeAttachment()
  {
    return m_includeAttachment;
  }

  public void setIncludeAttachment(boolean includeAttachment)
  {
    m_includeAttachment = includeAttachment;
  }

  public boolean isIncludeMimeHeaders()
  {
    return m_includeMimeHeaders;
  }

  public void setIncludeMimeHeaders(boolean includeMimeHeaders)
  {
    m_includeMimeHeaders = includeMimeHeaders;
  }

  public List<HeaderInfo> getHeaderList()
  {
    return m_headerList;
  }

  public void setHeaderList(List<HeaderInfo> headerList)
  {
    m_headerList = headerList;
  }

  public List<ElementInfo> getElementList()
  {
    return m_elementList;
  }

  public void setElementList(List<ElementInfo> elementList)
  {
    m_elementList = elementList;
  }
}
