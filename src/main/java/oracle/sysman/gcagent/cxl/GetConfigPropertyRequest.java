/*
 * Carries a configuration-property query as two entry properties, an optional category and a list
 * of property names. packEntry and unpackEntry use the same two keys, so a new field needs a key
 * and a line in both.
 */
package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Asks for configuration property values: all, those of a category, or the named ones.
 */
public class GetConfigPropertyRequest extends TMRequest
{
  public void setCategory(String category)
  {
    m_category = category;
  }

  public void setPropertyNames(Collection<String> propertyNames)
  {
    // Copies the given names, so later changes to the caller's collection do not reach the
    // request; a null collection fails here.
    m_propertyNames = new ArrayList<String>(propertyNames);
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setStringProperty(entry, CATEGORY, m_category);
    CxlUtils.setStringListProperty(entry, PROPERTY_NAMES, m_propertyNames);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_category = CxlUtils.getStringProperty(entry, CATEGORY);
    List<String> propertyNames = CxlUtils.getStringListProperty(entry, PROPERTY_NAMES);
    // A missing names property reads back as an empty list rather than null, matching the field's
    // initial value.
    m_propertyNames = propertyNames == null ? new ArrayList<String>() : propertyNames;
  }

  private String m_category;
  private List<String> m_propertyNames = new ArrayList<String>();

  private static final String CATEGORY = "category"; //$NON-NLS-1$
  private static final String PROPERTY_NAMES = "propertyNames"; //$NON-NLS-1$
}
