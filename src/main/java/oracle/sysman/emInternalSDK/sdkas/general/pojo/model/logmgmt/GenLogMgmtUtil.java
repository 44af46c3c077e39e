package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.logmgmt.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Log files of the generic components of application server targets (virtual hosts, messaging
 * servers...): a component writes its log under the server's directory in the domain (the
 * target's DOMAIN_HOME property), and the files found are the log and its rotated copies.
 */
public class GenLogMgmtUtil
{
  private static final Logger s_log = Logger.getLogger(GenLogMgmtUtil.class);

  private static final String DOMAIN_HOME = "DOMAIN_HOME";

  private GenLogMgmtUtil()
  {
  }

  /**
   * @param targets the servers (or partitions) whose copies of the log are looked for
   * @param logFileName the component's log file setting: a path relative to the server's
   *        directory (logs/access.log) or an absolute one
   * @param componentName the component that writes the log
   * @return the absolute paths of the log and its rotated files (names that begin with the log's
   *         name) on each target; none for a target the repository does not know
   */
  public static List<String> getComponentLogFiles(List<TargetInstance> targets, String logFileName,
                                                  String componentName)
  {
    List<String> files = new ArrayList<String>();
    if (logFileName == null || logFileName.length() == 0)
      return files;
    for (TargetInstance target : targets)
    {
      String domainHome;
      try
      {
        domainHome = TargetManager.getInstance().getTargetInstance(target.getName(), target.getType())
                                  .getProperty(DOMAIN_HOME);
      }
      catch (TargetException e)
      {
        s_log.fine("No target " + target.getName() + " for the logs of " + componentName, e);
        continue;
      }
      if (domainHome == null)
        continue;
      String name = target.getName().substring(target.getName().lastIndexOf('/') + 1);
      for (File serverDir : serverDirs(new File(domainHome), target.getType(), name))
      {
        File setting = new File(logFileName);
        File log = setting.isAbsolute() ? setting : new File(serverDir, logFileName);
        String base = log.getName();
        File[] found = log.getParentFile().listFiles((dir, f) -> f.startsWith(base));
        if (found == null)
          continue;
        java.util.Arrays.sort(found);
        for (File f : found)
          if (f.isFile())
            files.add(f.getAbsolutePath());
        if (setting.isAbsolute())
          break;
      }
    }
    return files;
  }

  /** A server's directory, or for a partition the directories of its servers. */
  private static List<File> serverDirs(File domainHome, String targetType, String name)
  {
    List<File> dirs = new ArrayList<File>();
    if ("weblogic_domain_partition".equals(targetType))
    {
      File[] servers = new File(domainHome, "partitions" + File.separator + name + File.separator + "system"
                                + File.separator + "servers").listFiles(File::isDirectory);
      if (servers != null)
        for (File server : servers)
          dirs.add(server);
    }
    else
    {
      dirs.add(new File(domainHome, "servers" + File.separator + name));
    }
    return dirs;
  }
}
