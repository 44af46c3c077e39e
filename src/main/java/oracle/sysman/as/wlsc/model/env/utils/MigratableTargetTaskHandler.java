package oracle.sysman.as.wlsc.model.env.utils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Sorts selected migratable targets into those that can move to another server and those that
 * cannot, with a localized reason for each excluded one, and moves the included ones to the
 * chosen server by making it their preferred server (inside the caller's edit session).
 */
public class MigratableTargetTaskHandler
{
  private static final String BUNDLE = "oracle.sysman.as.wlsc.model.rsc.env.migration.EnvMigrationMsg";

  private static final Logger s_log = Logger.getLogger(MigratableTargetTaskHandler.class, BUNDLE);

  public enum ControlCommands
  {
    migrate
  }

  /**
   * Checks each row for a server it can move to: one of its candidate servers (the constrained
   * candidates, or else the servers of its cluster) other than its current preferred server.
   * Returns {included rows, excluded messages}. When availableServers is given, it receives the
   * servers that every included row can move to.
   */
  public List[] checkMigrate(List<ConsoleValueObject> rows, WLSModelContext ctx,
                             List<LabelValueBean> availableServers)
  {
    List<ConsoleValueObject> included = new ArrayList<ConsoleValueObject>();
    List<String> excluded = new ArrayList<String>();
    Set<String> common = null;
    for (ConsoleValueObject row : rows)
    {
      try
      {
        Set<String> others = getOtherCandidates(ctx, row);
        if (others.isEmpty())
        {
          excluded.add(MessageFormat.format(MessageUtils.getLocalizedMessage(BUNDLE,
                                                "migratabletarget.migrate.excluded.nocandidate"), row.getName()));
        }
        else
        {
          included.add(row);
          if (common == null)
          {
            common = others;
          }
          else
          {
            common.retainAll(others);
          }
        }
      }
      catch (Exception e)
      {
        s_log.fine(e.getMessage(), e);
        excluded.add(MessageFormat.format(MessageUtils.getLocalizedMessage(BUNDLE,
                                              "migratabletarget.migrate.excluded.error"), row.getName(), e.getMessage()));
      }
    }
    if ((availableServers != null) && (common != null))
    {
      for (String server : common)
      {
        availableServers.add(new LabelValueBean(server, server));
      }
    }
    return new List[] { included, excluded };
  }

  /** The servers that all the given targets can move to; see checkMigrate. */
  public ArrayList<LabelValueBean> getAvailableServers(List<ConsoleValueObject> rows, WLSModelContext ctx)
  {
    ArrayList<LabelValueBean> result = new ArrayList<LabelValueBean>();
    checkMigrate(rows, ctx, result);
    return result;
  }

  /**
   * Moves the rows that pass the check to newHostingServer; a row for which that server is no
   * candidate is excluded with a message. Returns {moved rows, excluded messages}.
   */
  public List[] doTask(List<ConsoleValueObject> rows, ControlCommands command, WLSModelContext ctx,
                       String newHostingServer) throws Exception
  {
    List[] checked = checkMigrate(rows, ctx, null);
    List<ConsoleValueObject> moved = new ArrayList<ConsoleValueObject>();
    List<String> excluded = new ArrayList<String>(checked[1]);
    for (Object o : checked[0])
    {
      ConsoleValueObject row = (ConsoleValueObject) o;
      if ((newHostingServer == null) || !getOtherCandidates(ctx, row).contains(newHostingServer))
      {
        excluded.add(MessageFormat.format(MessageUtils.getLocalizedMessage(BUNDLE,
                                              "migratabletarget.migrate.excluded.notcandidate"), row.getName(), newHostingServer));
        continue;
      }
      WLSMBeanWrapper target = getTargetMBean(ctx, row);
      WLSMBeanWrapper server = JMXMBeanUtils.getServerMBean(ctx, newHostingServer);
      target.setAttribute("UserPreferredServer", server.getObjectName());
      moved.add(row);
    }
    return new List[] { moved, excluded };
  }

  /**
   * Element 0 holds the names of the rows of l[0] joined with ", "; element 1 each message of
   * l[1] prefixed with "<LI>".
   */
  public String[] listAsArray(List[] l)
  {
    StringBuilder buffI = new StringBuilder();
    StringBuilder buffE = new StringBuilder();
    for (Object row : l[0])
    {
      if (buffI.length() > 0)
      {
        buffI.append(", ");
      }
      buffI.append(((ConsoleValueObject) row).getName());
    }
    for (Object s : l[1])
    {
      buffE.append("<LI>").append(s);
    }
    return new String[] { buffI.toString(), buffE.toString() };
  }

  private WLSMBeanWrapper getTargetMBean(WLSModelContext ctx, ConsoleValueObject row) throws Exception
  {
    return JMXMBeanUtils.getMBean(ctx, (JMXHandle) row.getHandle());
  }

  private Set<String> getOtherCandidates(WLSModelContext ctx, ConsoleValueObject row) throws Exception
  {
    WLSMBeanWrapper target = getTargetMBean(ctx, row);
    WLSMBeanWrapper[] candidates = target.getAttributeMBeanArray("ConstrainedCandidateServers");
    if ((candidates == null) || (candidates.length == 0))
    {
      WLSMBeanWrapper cluster = target.getAttributeMBean("Cluster");
      candidates = (cluster == null) ? null : JMXMBeanUtils.getClusterMembers(ctx, cluster);
    }
    WLSMBeanWrapper current = target.getAttributeMBean("UserPreferredServer");
    String currentName = (current == null) ? null : current.getName();
    Set<String> result = new LinkedHashSet<String>();
    if (candidates != null)
    {
      for (WLSMBeanWrapper candidate : candidates)
      {
        if (!candidate.getName().equals(currentName))
        {
          result.add(candidate.getName());
        }
      }
    }
    return result;
  }
}
