package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * A response that carries one list of bound objects (one a request item, in the request's
 * order) under a property name; subclasses name the property and give the list to callers.
 */
public abstract class BoundListResponse<T> extends TMResponse
{
  protected BoundListResponse(String propertyName, Class<T> type)
  {
    m_propertyName = propertyName;
    m_type = type;
  }

  protected List<T> getBoundList()
  {
    return m_boundList;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setBoundListProperty(entry, m_propertyName, m_boundList);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_boundList = CxlUtils.getBoundListProperty(entry, m_propertyName, m_type);
  }

  private final String m_propertyName;
  private final Class<T> m_type;
  private List<T> m_boundList = new ArrayList<T>();
}
