package oracle.sysman.emSDK.model.tgtctls.hlevel.em;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Keeps the registries that parts add to the target trees at start: each with its tree kind,
 * name, the relations it provides and the registries it depends on.
 */
public class RegistryHandler
{
  private static final RegistryHandler s_instance = new RegistryHandler();

  private final List<Object[]> m_registries = new ArrayList<Object[]>();

  public static RegistryHandler getInstance()
  {
    return s_instance;
  }

  public synchronized void addRegistry(Object registry, String treeKind, String name, Set<String> provides,
                                       Set<String> dependsOn)
  {
    m_registries.add(new Object[] { registry, treeKind, name, provides, dependsOn });
  }
}
