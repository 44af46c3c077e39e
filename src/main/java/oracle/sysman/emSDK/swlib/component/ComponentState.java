package oracle.sysman.emSDK.swlib.component;

import java.util.Map;

import oracle.sysman.emSDK.swlib.component.properties.EntityPropertyDictionary;
import oracle.sysman.emSDK.swlib.component.properties.PropertyGetter;
import oracle.sysman.emSDK.swlib.storage.FileSet;
import oracle.sysman.emSDK.swlib.storage.StorageException;

/**
 * The state of a software library entity as it stands: its entity and configuration properties
 * and its files.
 */
public class ComponentState
{
  private final Component m_component;

  public ComponentState(Component component)
  {
    m_component = component;
  }

  public EntityPropertyDictionary getEntityPropertyDictionary()
  {
    return m_component.getEntityPropertyDictionary();
  }

  public PropertyGetter getConfigurationProperties()
  {
    return m_component.getConfigurationProperties();
  }

  /**
   * The entity's files as its storage holds them.
   * @throws StorageException when the entity's files cannot be read
   */
  public FileSet getFileSet() throws StorageException
  {
    return m_component.getFileSet();
  }

  /** The entity's configuration properties by name, to change before the state is saved. */
  public Map<String, Object> getConfiguration()
  {
    return m_component.getConfiguration();
  }

  Component getComponent()
  {
    return m_component;
  }
}
