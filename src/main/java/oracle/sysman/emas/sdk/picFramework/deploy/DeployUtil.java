package oracle.sysman.emas.sdk.picFramework.deploy;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * Helpers of the deployer: its messages (the DeployMsg bundle, in the client's locale), the
 * display text of module types and application states, and the directories uploaded archives and
 * plans are kept in.
 */
public class DeployUtil
{
  private static final LoggerWrapper s_log = LoggerWrapper.getLogger(DeployUtil.class);

  public static final String DEPLOY_MSG_BUNDLE = "oracle.sysman.emas.rsc.oc4j.deploy.DeployMsg";

  /** System property naming the directory uploads go to; else the temporary directory. */
  public static final String UPLOAD_DIR_PROPERTY = "emas.deploy.upload.dir";

  private DeployUtil()
  {
  }

  private static Locale _locale()
  {
    Locale locale = NLSUtil.getClientLocale();
    return locale == null ? Locale.getDefault() : locale;
  }

  /**
   * The text of a DeployMsg message; the key itself when the bundle has no such message.
   */
  public static String getLocalizedMessage(String key)
  {
    try
    {
      return ResourceBundle.getBundle(DEPLOY_MSG_BUNDLE, _locale()).getString(key);
    }
    catch (MissingResourceException e)
    {
      s_log.warn("No deployment message " + key, e);
      return key;
    }
  }

  /**
   * Display text of a module type ("ear", "war", ...), from the MODULE_TYPE_* messages.
   */
  public static String getLocalizedModuleTypeString(String moduleType)
  {
    if (moduleType == null)
      return null;
    return getLocalizedMessage("MODULE_TYPE_" + moduleType.toUpperCase(Locale.ENGLISH));
  }

  /**
   * Display text of an application state (STATE_ACTIVE, ...); a missing state reads as
   * STATE_UNKNOWN.
   */
  public static String getLocalizedAppStateString(String state)
  {
    return getLocalizedMessage(state == null ? "STATE_UNKNOWN" : state);
  }

  /**
   * The directory archives and plans are uploaded to. Its callers create it when missing (and
   * fall back to the system's temporary folder when they cannot).
   */
  public static File getEMDeployUploadDir()
  {
    String base = System.getProperty(UPLOAD_DIR_PROPERTY);
    return base != null ? new File(base) : new File(System.getProperty("java.io.tmpdir"), "emas-deploy-upload");
  }

  /** The folder inside the upload directory that temporary files of a deployment go to. */
  public static File getEMUploadTempDir(File managedUploadDir)
  {
    return managedUploadDir == null ? null : new File(managedUploadDir, "temp");
  }

  /**
   * The MBean of a target: its ObjectName target property (as discovery stored it); null when
   * the target is unknown or has none.
   */
  public static ObjectName getTargetObjectName(String targetName, String targetType)
    throws MalformedObjectNameException
  {
    if (targetName == null || targetType == null)
      return null;
    String name = TargetUtil.getTargetProperty("ObjectName", targetName, targetType);
    return name == null ? null : new ObjectName(name);
  }

  /**
   * The target of the parent type that holds the target as a member; the target itself when it
   * is of that type; null when no such target holds it.
   */
  public static String lookupParentTarget(String targetName, String targetType, String parentType)
    throws Exception
  {
    if (targetName == null || targetType == null)
      return null;
    if (targetType.equals(parentType))
      return targetName;
    for (TargetInstance composite : TargetManager.getInstance().getComposites(targetName, targetType))
    {
      if (parentType.equals(composite.getType()))
        return composite.getName();
    }
    return null;
  }
}
