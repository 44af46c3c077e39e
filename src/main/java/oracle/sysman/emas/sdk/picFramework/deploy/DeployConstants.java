package oracle.sysman.emas.sdk.picFramework.deploy;

import javax.enterprise.deploy.shared.ModuleType;

/**
 * Constants of the deployment wizard: the deployment commands, the module types (as
 * javax.enterprise.deploy names them; DeployUtil turns them into display text) and the kinds of
 * deployment target, named by their target types.
 */
public class DeployConstants
{
  /** The operations the deployer runs; the names are the commands the pages pass. */
  public enum DeployCommands
  {
    deploy, redeploy, undeploy, update, register, unregister
  }

  public static final String MODULE_TYPE_EAR = ModuleType.EAR.toString();
  public static final String MODULE_TYPE_WAR = ModuleType.WAR.toString();
  public static final String MODULE_TYPE_RAR = ModuleType.RAR.toString();

  public static final String DEPLOY_TARGET_TYPE_SERVER = "weblogic_j2eeserver";
  public static final String DEPLOY_TARGET_TYPE_CLUSTER = "weblogic_cluster";
  public static final String DEPLOY_TARGET_TYPE_OTHER = "other";

  private DeployConstants()
  {
  }
}
