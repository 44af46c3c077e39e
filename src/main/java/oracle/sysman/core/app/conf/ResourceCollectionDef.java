package oracle.sysman.core.app.conf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A collection of resources of one type (js, css), as the console's application configuration
 * defines it: the pages load it as one file, served under a name that changes with its content.
 */
public class ResourceCollectionDef
{
  private final String m_name;
  private final String m_type;
  private final List<ResourceDef> m_resources;

  public ResourceCollectionDef(String name, String type, List<ResourceDef> resources)
  {
    m_name = name;
    m_type = type;
    m_resources = Collections.unmodifiableList(new ArrayList<ResourceDef>(resources));
  }

  public String getName()
  {
    return m_name;
  }

  public String getType()
  {
    return m_type;
  }

  /** The resources in the order they are joined. */
  public List<ResourceDef> getResources()
  {
    return m_resources;
  }
}
