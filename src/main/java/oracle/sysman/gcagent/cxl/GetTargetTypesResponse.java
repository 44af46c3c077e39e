/*
 * Carries the agent's target types as a bound list of the nested TargetType class, whose Bindable
 * getters define what each list element holds. The response copies lists passed in and lists
 * handed out, and unpackEntry replaces a missing list with an empty one.
 */
package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.agent.client.TMTargetType;
import oracle.sysman.gcagent.common.cxl.Bindable;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * The target types the agent knows, each by name and version.
 */
public class GetTargetTypesResponse extends TMResponse
{
  /**
   * A target type as the answer carries it.
   */
  @Bindable
  public static class TargetType implements TMTargetType
  {
    public TargetType()
    {
    }

    public TargetType(String typeName, String version)
    {
      m_typeName = typeName;
      m_version = version;
    }

    @Bindable
    public String getTypeName()
    {
      return m_typeName;
    }

    public void setTypeName(String typeName)
    {
      m_typeName = typeName;
    }

    /**
     * The version is marked optional, unlike the type name, so an element may come without it.
     */
    @Bindable(optional = true)
    public String getVersion()
    {
      return m_version;
    }

    public void setVersion(String version)
    {
      m_version = version;
    }

    @Override
    public String toString()
    {
      // A missing version prints as "null", so a type named host with no version shows as "host
      // null".
      return m_typeName + " " + m_version; //$NON-NLS-1$
    }

    private String m_typeName;
    private String m_version;
  }

  public List<TMTargetType> getTargetTypes()
  {
    // Returns a new list on each call, so callers cannot change the stored one; the copy also
    // widens the element type to TMTargetType.
    return new ArrayList<TMTargetType>(m_targetTypes);
  }

  public void setTargetTypes(List<TargetType> targetTypes)
  {
    // Copies the argument, so later changes to it do not reach the response; a null list fails
    // here.
    m_targetTypes = new ArrayList<TargetType>(targetTypes);
  }

  @Override
  protected String contentString()
  {
    return m_targetTypes.toString();
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setBoundListProperty(entry, TARGET_TYPES, m_targetTypes);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    List<TargetType> targetTypes = CxlUtils.getBoundListProperty(entry, TARGET_TYPES, TargetType.class);
    // A missing property becomes an empty list, matching the field's initial value, so
    // contentString and getTargetTypes never meet null.
    m_targetTypes = targetTypes == null ? new ArrayList<TargetType>() : targetTypes;
  }

  private List<TargetType> m_targetTypes = new ArrayList<TargetType>();

  private static final String TARGET_TYPES = "targetTypes"; //$NON-NLS-1$
}
