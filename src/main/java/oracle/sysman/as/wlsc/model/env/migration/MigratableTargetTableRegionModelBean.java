/*
 * Builds the migratable targets table and checks a chosen set of rows before they are migrated.
 * getCollection reads the domain configuration's MigratableTargets once, keys each row by its name
 * so that the list comes out sorted, and caches it in _rows for later calls. doCheckMigrateAction
 * hands the rows to MigratableTargetTaskHandler.checkMigrate, which also lists the servers they
 * can move to. It then tests the requested new hosting server against that list and either passes
 * the check's result on or moves every passing row into the exclusion messages.
 * getWLSCHoppingLinkText builds the localized link text that points to the matching page of the
 * WebLogic console.
 */
package oracle.sysman.as.wlsc.model.env.migration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.env.utils.MigratableTargetTaskHandler;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;

/**
 * Model of the migratable targets table: one row a migratable target of the domain (name and
 * handle), sorted by name, plus the check that comes before a migration.
 */
public class MigratableTargetTableRegionModelBean extends MigratableTargetTableModelBean
{
  public static final String BEAN_NAME =
      "pageFlowScope.oracle_sysman_as_wlsc_model_env_migration_MigratableTargetTableRegionModelBean";

  /**
   * Built on the first getCollection call and then reused, so targets added or removed later are
   * not seen by this instance.
   */
  private List<ConsoleValueObject> _rows;

  @Override
  public List<ConsoleValueObject> getCollection()
  {
    if (_rows == null)
    {
      // A TreeMap keyed by target name sorts the rows by name; if two targets had the same name,
      // the later one would replace the earlier.
      Map<String, ConsoleValueObject> sorted = new TreeMap<String, ConsoleValueObject>();
      try
      {
        WLSMBeanWrapper[] targets = JMXMBeanUtils.getDomainMBean(getWLSModelContext())
                                                 .getAttributeMBeanArray("MigratableTargets");
        if (targets != null)
        {
          for (WLSMBeanWrapper target : targets)
          {
            ConsoleValueObject row = new ConsoleValueObject();
            row.setName(target.getName());
            row.setHandle(new JMXHandle(target.getObjectName()));
            sorted.put(target.getName(), row);
          }
        }
      }
      catch (Exception e)
      {
        // getCollection cannot throw checked exceptions, so the failure is wrapped; _rows is still
        // null here, so the next call reads the targets again.
        throw new IllegalStateException(e.getMessage(), e);
      }
      _rows = new ArrayList<ConsoleValueObject>(sorted.values());
    }
    return _rows;
  }

  /**
   * Checks the selected rows before a migration (see MigratableTargetTaskHandler.checkMigrate);
   * finalList receives the servers that all passing rows can move to. A given new hosting server
   * that is not among them excludes every row.
   */
  public List[] doCheckMigrateAction(List<ConsoleValueObject> rows, String newHostingServer,
                                     ArrayList<LabelValueBean> finalList)
  {
    MigratableTargetTaskHandler handler = new MigratableTargetTaskHandler();
    List<LabelValueBean> available = new ArrayList<LabelValueBean>();
    // As it is used below, result[0] holds the rows that passed and result[1] holds the exclusion
    // messages, while available receives the candidate servers.
    List[] result = handler.checkMigrate(rows, getWLSModelContext(), available);
    if (newHostingServer != null)
    {
      boolean found = false;
      for (LabelValueBean server : available)
      {
        // The requested server is matched against each candidate's value, not its label.
        found |= newHostingServer.equals(server.getValue());
      }
      if (!found)
      {
        // Copies the handler's messages and then adds one message per passing row, so no reason
        // given by the check is lost.
        List<String> excluded = new ArrayList<String>(result[1]);
        for (Object row : result[0])
        {
          excluded.add(java.text.MessageFormat.format(MessageUtils.getLocalizedMessage(
              "oracle.sysman.as.wlsc.model.rsc.env.migration.EnvMigrationMsg",
              "migratabletarget.migrate.excluded.notcandidate"), ((ConsoleValueObject) row).getName(), newHostingServer));
        }
        // No row can migrate to the requested server, so an empty pass list is returned and
        // finalList is left untouched.
        return new List[] { new ArrayList<ConsoleValueObject>(), excluded };
      }
    }
    // finalList is filled only when no server was requested or the requested one is a candidate.
    finalList.addAll(available);
    return result;
  }

  public String getWLSCHoppingLinkText() throws Exception
  {
    String entity = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "home.link.migratabletargets");
    String anchor = ConsoleUtils.getWLSConsoleAnchor(getWLSModelContext().getDomainRuntimeMBeanServerConnection(),
                                                     "CoreMigratableTargetMigratableTargetTablePage");
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "link.to.wls.console", entity, anchor);
  }
}
