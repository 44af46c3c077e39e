package oracle.sysman.emSDK.core.job.procedure.ui;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.core.job.procedure.VariableZone;

/**
 * What a procedure's user interface is made of: its variable zones.
 */
public class UIMetadata
{
  private final List<VariableZone> m_variableZones = new ArrayList<VariableZone>();

  /** The live list of zones. */
  public List<VariableZone> getVariableZones()
  {
    return m_variableZones;
  }
}
