/*
 * Pairs one diagnostic dump with one incident as a support workbench user action: the dump's name
 * becomes the action name given to the core class, while the dump and target name stay on the
 * object for its getters.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.fwk.swb;

import oracle.sysman.emSDK.swb.drivers.core.CoreUserAction;
import oracle.sysman.emSDK.swb.drivers.core.CoreUserActionDef;

/**
 * A server's diagnostic dump offered for one incident of the server.
 */
public class FmwUserAction extends CoreUserAction
{
  private final FmwDumpInfo m_dumpInfo;
  private final String m_targetName;

  public FmwUserAction(FmwDriver driver, FmwDumpInfo dumpInfo, long incidentId, int invocationId,
                       CoreUserActionDef definition, int actionType, int resultType,
                       String targetName)
  {
    // dumpInfo must not be null, since its name is read before any field is set.
    super(driver, dumpInfo.getName(), incidentId, invocationId, definition, actionType, resultType);
    m_dumpInfo = dumpInfo;
    m_targetName = targetName;
  }

  public FmwDumpInfo getDumpInfo()
  {
    return m_dumpInfo;
  }

  public String getTargetName()
  {
    return m_targetName;
  }
}
