/*
 * Reads the admin server's address from the repository, connects over JMX with the job's
 * credentials, and reads the lock holder and its expiration from the ConfigurationManager MBean.
 * The connection is closed in finally on every path once it is open.
 */
package oracle.sysman.emas.fmw.provcommon.model.func;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;
import oracle.sysman.emas.fmw.provcommon.model.FmwProvCommonJMXConnection;
import oracle.sysman.emas.fmw.provcommon.model.dao.FmwProvcommonDao;

/**
 * Step that fails when the domain's configuration is being edited: someone holds the edit lock
 * and its expiration time, if any, has not passed. The domain is the subclass's; the admin server is reached
 * with the ADMIN_SERVER_USERNAME and ADMIN_SERVER_PASSWORD variables.
 */
public abstract class AbstractDomainEditModeValidation extends FmwProvcommonComputeStep
{
  private static final String CONFIG_MANAGER =
    "com.bea:Name=ConfigurationManager,Type=weblogic.management.mbeanservers.edit.ConfigurationManagerMBean";

  public abstract String getDomainTargetName();

  @Override
  public Object execute() throws ProcedureException
  {
    String domain = getDomainTargetName();
    FmwProvCommonJMXConnection jmx = null;
    try
    {
      FmwProvcommonDao dao = new FmwProvcommonDao(domain);
      jmx = new FmwProvCommonJMXConnection(dao.getProtocol(), dao.getAdminHostName(), dao.getPort(),
                                           getVariableValueAsString("ADMIN_SERVER_USERNAME"),
                                           getVariableValueAsString("ADMIN_SERVER_PASSWORD"));
      MBeanServerConnection conn = jmx.getConnection();
      ObjectName cm = new ObjectName(CONFIG_MANAGER);
      String editor = (String) conn.getAttribute(cm, "CurrentEditor");
      Long expiration = (Long) conn.getAttribute(cm, "CurrentEditorExpirationTime");
      // The lock counts as held when there is an editor and the expiration is null, 0 or still in
      // the future. An editor whose expiration is 5 ms in the past leaves the domain not in edit
      // mode.
      if (editor != null && editor.length() > 0 && !(expiration != null && expiration > 0 && expiration <= System.currentTimeMillis()))
      {
        String msg = "Domain " + domain + " is being edited by " + editor + ".";
        writeErrMsgToJobLog(msg);
        throw new ProcedureException(msg);
      }
      writeDebugMsgToJobLog("Domain " + domain + " is not in edit mode.\n");
      return null;
    }
    catch (ProcedureException e)
    {
      // Rethrows the edit-mode failure as it is, so the general catch below does not wrap it
      // again.
      throw e;
    }
    catch (Exception e)
    {
      writeErrMsgToJobLog("Cannot check the edit mode of domain " + domain + ": " + e.getMessage());
      // Repository, connection, MBean and cast failures all become a ProcedureException carrying
      // the same message.
      throw new ProcedureException(e.getMessage(), e);
    }
    finally
    {
      // jmx stays null when the repository read or the connection failed, so there is then nothing
      // to close.
      if (jmx != null)
        jmx.destroy();
    }
  }
}
