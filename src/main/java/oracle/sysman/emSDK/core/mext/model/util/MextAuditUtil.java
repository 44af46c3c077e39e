package oracle.sysman.emSDK.core.mext.model.util;

import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * The audit trail of metric extension operations: who attached, detached,
 * granted or revoked what, on which target through which agent, and how it
 * ended. Each record goes to the caller's log.
 */
public class MextAuditUtil
{
  /** The audited operations. */
  public enum OPERATION
  {
    ATTACH_MEXT,
    DETACH_MEXT,
    GRANT_EDIT_MEXT,
    GRANT_FULL_MEXT,
    REVOKE_EDIT_MEXT,
    REVOKE_FULL_MEXT
  }

  /** How an audited operation ended. */
  public enum MODE
  {
    SUCCESS
  }

  private MextAuditUtil()
  {
  }

  /**
   * Records one operation on a metric extension (name and version, "*" for
   * every version) of a target type; target name and agent URL are null
   * when the operation concerns no target.
   */
  public static void auditLog(String mextName, String mextVersion, String targetType, String targetName,
                              String agentUrl, OPERATION operation, String message, MODE mode, Logger log)
  {
    StringBuilder record = new StringBuilder("AUDIT ");
    record.append(operation).append(' ').append(mode);
    record.append(" user=").append(EMSecurityContext.getCurrentUser());
    record.append(" mext=").append(mextName);
    if (mextVersion != null)
      record.append(" version=").append(mextVersion);
    record.append(" targetType=").append(targetType);
    if (targetName != null)
      record.append(" target=").append(targetName);
    if (agentUrl != null)
      record.append(" agent=").append(agentUrl);
    if (message != null)
      record.append(": ").append(message);
    log.info(record.toString());
  }
}
