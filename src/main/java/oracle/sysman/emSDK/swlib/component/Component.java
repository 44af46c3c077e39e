package oracle.sysman.emSDK.swlib.component;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.sysman.emSDK.swlib.URN;
import oracle.sysman.emSDK.swlib.component.properties.EntityPropertyDictionary;
import oracle.sysman.emSDK.swlib.component.properties.PropertyGetter;
import oracle.sysman.emSDK.swlib.storage.FileSet;

/**
 * A software library entity with its files.
 */
public class Component extends ComponentSummary
{
  private final FileSet m_fileSet = new FileSet();
  private final EntityPropertyDictionary m_entityProperties = new EntityPropertyDictionary();
  private final Map<String, Object> m_configuration = new LinkedHashMap<String, Object>();

  public Component(URN urn, ComponentType type, ComponentSubtype subtype, String displayName)
  {
    super(urn, type, subtype, displayName);
  }

  public FileSet getFileSet()
  {
    return m_fileSet;
  }

  /** The entity's entity properties (product, version, ...). */
  public EntityPropertyDictionary getEntityPropertyDictionary()
  {
    return m_entityProperties;
  }

  /**
   * The entity's configuration properties, by name: plain values, lists (java.util.List) and
   * nested properties (java.util.Map).
   */
  public Map<String, Object> getConfiguration()
  {
    return m_configuration;
  }

  /** Reads the configuration properties. */
  public PropertyGetter getConfigurationProperties()
  {
    return new PropertyGetter(m_configuration);
  }

  public StateType getStateType()
  {
    return getState();
  }

  public void setStateType(StateType stateType)
  {
    setState(stateType);
  }
}
