/*
 * Reads the transactions from the JTA runtime of the server named by the page's handle. Each row
 * carries that same page handle and is told apart only by its Xid, stored as the row's name. The
 * four confirmation getters all call check, which stores the rows the runtime still knows in
 * _includedHandles. Each go method calls run with its Action, which forces that action on the
 * stored rows and then resets the table data. A confirmation must run before its matching go
 * method.
 */
package oracle.sysman.as.wlsc.model.env.server;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.runtime.JTARuntimeMBean;
import weblogic.management.runtime.JTATransaction;
import weblogic.management.runtime.ServerRuntimeMBean;

/**
 * Table of the transactions that a server's transaction service knows, one row a transaction
 * (named by its Xid), with the forced commit and rollback actions: a confirmation step sorts the
 * selected rows into those the service still knows and those it does not, and the action then
 * runs on the first ones.
 */
public class ServerJtaTableRegionModelBean extends BaseTableModelBean
{
  private static final long serialVersionUID = 1L;

  private static final String BUNDLE = "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";

  private static final Logger LOG = Logger.getLogger(ServerJtaTableRegionModelBean.class, BUNDLE);

  public static final String BEAN_NAME =
      "pageFlowScope.oracle_sysman_as_wlsc_model_env_server_ServerJtaTableRegionModelBean";

  /**
   * run's switch maps each constant to one force call; localRollback is reached through the
   * default branch.
   */
  private enum Action { globalCommit, globalRollback, localCommit, localRollback }

  /**
   * Replaced wholesale by each check, even when it is empty, and read by run.
   */
  private List<ConsoleValueObject> _includedHandles;

  @Override
  protected List<ConsoleValueObject> initializeTableData() throws Exception
  {
    Map<String, ConsoleValueObject> sorted = new TreeMap<String, ConsoleValueObject>();
    JTARuntimeMBean jta = getJTARuntime();
    // A server that is not running, or has no JTA runtime, gives an empty table instead of an
    // error.
    JTATransaction[] transactions = (jta == null) ? null : jta.getJTATransactions();
    if (transactions != null)
    {
      for (JTATransaction transaction : transactions)
      {
        ConsoleValueObject row = new ConsoleValueObject();
        row.setName(transaction.getXid());
        // The Xid in the name, not the handle, is what check and run use to find a transaction.
        row.setHandle(getJMXHandle());
        // Keying by Xid sorts the rows and folds duplicate Xids into one row.
        sorted.put(transaction.getXid(), row);
      }
    }
    return new ArrayList<ConsoleValueObject>(sorted.values());
  }

  /**
   * The four confirmation getters screen rows the same way, whatever action follows.
   */
  public String[] getFGCommitConfList(List<ConsoleValueObject> rows)
  {
    return check(rows);
  }

  public String[] getFGRollbackConfList(List<ConsoleValueObject> rows)
  {
    return check(rows);
  }

  public String[] getFLCommitConfList(List<ConsoleValueObject> rows)
  {
    return check(rows);
  }

  public String[] getFLRollbackConfList(List<ConsoleValueObject> rows)
  {
    return check(rows);
  }

  /** The rows that the last confirmation let through; null before any. */
  public List<ConsoleValueObject> getIncludedHandles()
  {
    return _includedHandles;
  }

  public String[] goFGCommit()
  {
    return run(Action.globalCommit);
  }

  public String[] goFGRollback()
  {
    return run(Action.globalRollback);
  }

  public String[] goFLCommit()
  {
    return run(Action.localCommit);
  }

  public String[] goFLRollback()
  {
    return run(Action.localRollback);
  }

  private JTARuntimeMBean getJTARuntime() throws Exception
  {
    // A null server name, a missing runtime or a missing JTA runtime all give null, which callers
    // treat as no transactions.
    String serverName = ServerRuntimeRows.getServerName(getJMXHandle());
    ServerRuntimeMBean runtime = (serverName == null) ? null : MBeanUtils.getServerRuntimeMBean(getWLSModelContext(), serverName);
    return (runtime == null) ? null : runtime.getJTARuntime();
  }

  /** {Xids the service still knows joined with ", ", "<LI>" and a message for each other row}. */
  private String[] check(List<ConsoleValueObject> rows)
  {
    List<ConsoleValueObject> included = new ArrayList<ConsoleValueObject>();
    StringBuilder excluded = new StringBuilder();
    try
    {
      JTARuntimeMBean jta = getJTARuntime();
      for (ConsoleValueObject row : rows)
      {
        // With a null runtime every row is excluded. A transaction that finished after the table
        // was read is listed as unknown.
        if ((jta != null) && (jta.getJTATransaction(row.getName()) != null))
        {
          included.add(row);
        }
        else
        {
          excluded.append("<LI>").append(MessageFormat.format(
              MessageUtils.getLocalizedMessage(BUNDLE, "server.jta.excluded.unknown"), row.getName()));
        }
      }
    }
    catch (Exception e)
    {
      // Rows checked before the failure stay included, later rows are neither included nor listed,
      // and the failure message is added once.
      LOG.warning("Could not read the transactions.", e);
      excluded.append("<LI>").append(e.getMessage());
    }
    _includedHandles = included;
    // For example, rows A and B where only A is still known give {"A", "<LI>" followed by B's
    // unknown message}.
    return new String[] { joinNames(included), excluded.toString() };
  }

  /** {Xids the action ran on, "<LI>" and a message for each failure}. */
  private String[] run(Action action)
  {
    List<ConsoleValueObject> done = new ArrayList<ConsoleValueObject>();
    StringBuilder errors = new StringBuilder();
    try
    {
      // The runtime is fetched again here, so a transaction confirmed earlier can still fail.
      // Failures are caught for each row, so the remaining Xids are still tried.
      JTARuntimeMBean jta = getJTARuntime();
      for (ConsoleValueObject row : _includedHandles)
      {
        try
        {
          String xid = row.getName();
          switch (action)
          {
            case globalCommit: jta.forceGlobalCommit(xid); break;
            case globalRollback: jta.forceGlobalRollback(xid); break;
            case localCommit: jta.forceLocalCommit(xid); break;
            default: jta.forceLocalRollback(xid); break;
          }
          done.add(row);
        }
        catch (Exception e)
        {
          LOG.warning("Could not " + action + " transaction " + row.getName(), e);
          errors.append("<LI>").append(row.getName()).append(": ").append(e.getMessage());
        }
      }
    }
    catch (Exception e)
    {
      LOG.warning("Could not reach the transaction service.", e);
      errors.append("<LI>").append(e.getMessage());
    }
    // Resetting makes the next read list the transactions as they stand after the action.
    resetTableData();
    return new String[] { joinNames(done), errors.toString() };
  }

  /**
   * Joins names with ", " and no leading separator; an empty list gives an empty string.
   */
  private static String joinNames(List<ConsoleValueObject> rows)
  {
    StringBuilder sb = new StringBuilder();
    for (ConsoleValueObject row : rows)
    {
      if (sb.length() > 0)
      {
        sb.append(", ");
      }
      sb.append(row.getName());
    }
    return sb.toString();
  }
}
