package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag;

import java.util.ArrayList;
import java.util.List;

/**
 * A diagnostic snapshot (collection): its name, owner and description, its targets in the order
 * they were chosen, and the diagnostic types it holds data of. A new instance is empty.
 */
public class DiagnosticCollectionInstance
{
  private String m_name;
  private String m_owner;
  private String m_description;
  private List<TargetInstance> m_targets = new ArrayList<TargetInstance>();
  private List<DiagnosticTypeInstance> m_diagTypeInstances = new ArrayList<DiagnosticTypeInstance>();

  public DiagnosticCollectionInstance()
  {
  }

  public DiagnosticCollectionInstance(String name, String owner, String description)
  {
    m_name = name;
    m_owner = owner;
    m_description = description;
  }

  public String getName()
  {
    return m_name;
  }

  public String getOwner()
  {
    return m_owner;
  }

  public String getDescription()
  {
    return m_description;
  }

  public List<TargetInstance> getTargets()
  {
    return m_targets;
  }

  public List<DiagnosticTypeInstance> getDiagTypeInstances()
  {
    return m_diagTypeInstances;
  }
}
