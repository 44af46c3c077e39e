package oracle.sysman.emSDK.emd.dtd;

import java.util.Vector;

/**
 * The metadata of a target type: its instance properties and the queries that compute its
 * dynamic properties. The vectors are filled by whoever reads the metadata.
 */
public class TargetMetadata
{
  private String m_targetType;
  private final Vector<InstanceProperty> m_instanceProperties = new Vector<InstanceProperty>();
  private final Vector<DynamicProperties> m_dynPropQueries = new Vector<DynamicProperties>();

  public TargetMetadata(String targetType)
  {
    m_targetType = targetType;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  /** The instance properties (InstanceProperty) that targets of the type carry. */
  public Vector getInstanceProperties()
  {
    return m_instanceProperties;
  }

  /** The dynamic property queries (DynamicProperties) of the type. */
  public Vector getDynPropQueries()
  {
    return m_dynPropQueries;
  }
}
