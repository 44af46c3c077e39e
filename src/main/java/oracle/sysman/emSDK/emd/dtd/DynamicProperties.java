package oracle.sysman.emSDK.emd.dtd;

import java.util.Vector;

/**
 * A named set of dynamic properties of a target type, with the queries (QueryDescriptor) that
 * compute them.
 */
public class DynamicProperties
{
  private String m_name;
  private final Vector<QueryDescriptor> m_queryDescriptors = new Vector<QueryDescriptor>();

  public DynamicProperties(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public Vector getQueryDescriptors()
  {
    return m_queryDescriptors;
  }
}
