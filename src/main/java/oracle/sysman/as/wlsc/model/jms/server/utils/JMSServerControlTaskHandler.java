package oracle.sysman.as.wlsc.model.jms.server.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Runs the control tasks of the messaging server pages on the runtime beans of the selected
 * rows: pause and resume of production, consumption and insertion (servers and destinations),
 * destroying connections, and forcing the outcome of the server's transactions.
 * Each task returns the names of the rows it was done on under "0" and of those it failed on
 * under "1".
 */
public class JMSServerControlTaskHandler
{
    private static final Logger LOG = Logger.getLogger(JMSServerControlTaskHandler.class,
                                                       "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    /** Key of the names the task was done on. */
    public static final String SUCCEEDED = "0";

    /** Key of the names the task failed on. */
    public static final String FAILED = "1";

    /** The control tasks of messaging servers and destinations; each names its runtime operation. */
    public enum JMSControl
    {
        pause_production("pauseProduction"),
        resume_production("resumeProduction"),
        pause_consumption("pauseConsumption"),
        resume_consumption("resumeConsumption"),
        pause_insertion("pauseInsertion"),
        resume_insertion("resumeInsertion");

        private final String _operation;

        JMSControl(String operation)
        {
            _operation = operation;
        }

        public String getOperation()
        {
            return _operation;
        }
    }

    /** The outcomes a transaction of a messaging server can be forced to. */
    public enum TxnControl
    {
        force_commit("forceCommit"),
        force_rollback("forceRollback");

        private final String _operation;

        TxnControl(String operation)
        {
            _operation = operation;
        }

        public String getOperation()
        {
            return _operation;
        }
    }

    private JMSServerControlTaskHandler()
    {
    }

    /**
     * Runs the task on the runtime of each selected messaging server. A row's handle names either
     * the server's runtime or its configuration; for a configuration the runtimes of the row's
     * name are looked up on the domain runtime MBean server.
     */
    public static Map<String, List<String>> controlJMSServer(JMSControl control, List<ConsoleValueObject> rows,
                                                             WLSModelContext context)
    {
        Map<String, List<String>> result = newResult();
        MBeanServerConnection conn = context.getDomainRuntimeMBeanServerConnection();
        for (ConsoleValueObject row : rows)
        {
            try
            {
                ObjectName name = objectName(row.getHandle());
                List<ObjectName> runtimes = new ArrayList<ObjectName>();
                if (name != null && "JMSServerRuntime".equals(name.getKeyProperty("Type")))
                {
                    runtimes.add(name);
                }
                else
                {
                    Set<ObjectName> found = conn.queryNames(
                        new ObjectName("com.bea:Type=JMSServerRuntime,Name=" + row.getName() + ",*"), null);
                    runtimes.addAll(found);
                }
                if (runtimes.isEmpty()) throw new IllegalStateException("no runtime for " + row.getName());
                for (ObjectName runtime : runtimes)
                {
                    conn.invoke(runtime, control.getOperation(), null, null);
                }
                result.get(SUCCEEDED).add(row.getName());
            }
            catch (Exception e)
            {
                LOG.warning("Control task " + control + " failed on " + row.getName(), e);
                result.get(FAILED).add(row.getName());
            }
        }
        return result;
    }

    /** Runs the task on the runtime bean that each selected destination row's handle names. */
    public static Map<String, List<String>> controlDestinations(JMSControl control, List<ConsoleValueObject> rows,
                                                                WLSModelContext context)
    {
        return invokeOnRows(control.getOperation(), rows, context, false);
    }

    /** Destroys the connection that each selected row's handle names. */
    public static Map<String, List<String>> destroyConnections(List<ConsoleValueObject> rows,
                                                               WLSModelContext context)
    {
        return invokeOnRows("destroy", rows, context, false);
    }

    /**
     * Forces the outcome of each selected transaction: the row's handle names the messaging
     * server's runtime and, as its second component, the transaction id.
     */
    public static Map<String, List<String>> controlTransactions(TxnControl control, List<ConsoleValueObject> rows,
                                                                WLSModelContext context)
    {
        return invokeOnRows(control.getOperation(), rows, context, true);
    }

    private static Map<String, List<String>> invokeOnRows(String operation, List<ConsoleValueObject> rows,
                                                          WLSModelContext context, boolean withTransactionId)
    {
        Map<String, List<String>> result = newResult();
        MBeanServerConnection conn = context.getDomainRuntimeMBeanServerConnection();
        for (ConsoleValueObject row : rows)
        {
            try
            {
                ObjectName name = objectName(row.getHandle());
                if (withTransactionId)
                {
                    conn.invoke(name, operation, new Object[] { row.getHandle().getComponent(1) },
                                new String[] { String.class.getName() });
                }
                else
                {
                    conn.invoke(name, operation, null, null);
                }
                result.get(SUCCEEDED).add(row.getName());
            }
            catch (Exception e)
            {
                LOG.warning("Control task " + operation + " failed on " + row.getName(), e);
                result.get(FAILED).add(row.getName());
            }
        }
        return result;
    }

    private static ObjectName objectName(Handle handle) throws Exception
    {
        return (handle == null) ? null : new ObjectName(handle.getComponent(0));
    }

    private static Map<String, List<String>> newResult()
    {
        Map<String, List<String>> result = new HashMap<String, List<String>>();
        result.put(SUCCEEDED, new ArrayList<String>());
        result.put(FAILED, new ArrayList<String>());
        return result;
    }
}
