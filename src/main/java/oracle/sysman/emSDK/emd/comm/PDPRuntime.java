package oracle.sysman.emSDK.emd.comm;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The privilege delegation a collection runs with: the delegation's name, the user it runs as
 * and the delegation's own properties, in the order they were set. Each property travels to the
 * agent as a collection item property whose name is the property name with the PDP_ prefix.
 */
public class PDPRuntime
{
  private static final String COLL_PROP_PREFIX = "PDP_";

  private String m_pdpName = null;
  private String m_runas = null;
  private final Vector m_propNames = new Vector();
  private final Hashtable m_props = new Hashtable();

  public PDPRuntime()
  {
  }

  public PDPRuntime(String pdpName, String runas)
  {
    m_pdpName = pdpName;
    m_runas = runas;
  }

  public String getPDPName() { return m_pdpName; }
  public void setPDPName(String pdpName) { m_pdpName = pdpName; }

  public String getRunas() { return m_runas; }
  public void setRunas(String runas) { m_runas = runas; }

  /** Sets a property; a name set again keeps its first position. */
  public void setPDPPropValue(String name, String value)
  {
    if (!m_props.containsKey(name))
      m_propNames.addElement(name);
    m_props.put(name, value);
  }

  public String getPDPPropValue(String name)
  {
    return (String) m_props.get(name);
  }

  public Vector getPropNames()
  {
    return m_propNames;
  }

  /** The collection item property name that carries the given delegation property. */
  public static String getCollectionPropName(String propName)
  {
    return COLL_PROP_PREFIX + propName;
  }
}
