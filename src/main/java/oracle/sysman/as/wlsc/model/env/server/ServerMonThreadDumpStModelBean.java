package oracle.sysman.as.wlsc.model.env.server;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Thread dump page of a server: the stack dump of all threads as the server's JVM runtime
 * reports it.
 */
public class ServerMonThreadDumpStModelBean extends BaseModelBean
{
  private static final long serialVersionUID = 1L;

  private static final Logger LOG = Logger.getLogger(ServerMonThreadDumpStModelBean.class);

  /** The thread stack dump; null when the server is not running or cannot be read. */
  public String getThreadStack()
  {
    try
    {
      WLSMBeanWrapper runtime = ServerRuntimeRows.getServerRuntime(getWLSModelContext(), getJMXHandle());
      WLSMBeanWrapper jvm = (runtime == null) ? null : runtime.getAttributeMBean("JVMRuntime");
      return (jvm == null) ? null : jvm.getAttributeString("ThreadStackDump");
    }
    catch (Exception e)
    {
      LOG.warning("Could not read the thread dump.", e);
      return null;
    }
  }
}
