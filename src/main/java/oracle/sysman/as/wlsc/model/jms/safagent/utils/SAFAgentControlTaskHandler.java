package oracle.sysman.as.wlsc.model.jms.safagent.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Runs the control tasks of the store-and-forward monitoring pages on the runtime beans that the
 * selected rows' handles name: agents (pause and resume incoming, forwarding, receiving), remote
 * endpoints (pause and resume incoming and forwarding, expire or purge all messages) and
 * conversations (destroy). Each task returns the names of the rows it was done on under "0" and
 * of those it failed on under "1".
 */
public class SAFAgentControlTaskHandler
{
    private static final Logger LOG = Logger.getLogger(SAFAgentControlTaskHandler.class,
                                                       "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    /** The control tasks of an agent; each names its runtime operation. */
    public enum SAFControl
    {
        pause_incoming("pauseIncoming"),
        resume_incoming("resumeIncoming"),
        pause_forwarding("pauseForwarding"),
        resume_forwarding("resumeForwarding"),
        pause_receiving("pauseReceiving"),
        resume_receiving("resumeReceiving");

        private final String _operation;

        SAFControl(String operation)
        {
            _operation = operation;
        }

        public String getOperation()
        {
            return _operation;
        }
    }

    /** The control tasks of a remote endpoint; each names its runtime operation. */
    public enum RemoteEPControl
    {
        pause_incoming("pauseIncoming"),
        resume_incoming("resumeIncoming"),
        pause_forwarding("pauseForwarding"),
        resume_forwarding("resumeForwarding"),
        expire_all("expireAll"),
        purge_all("purge");

        private final String _operation;

        RemoteEPControl(String operation)
        {
            _operation = operation;
        }

        public String getOperation()
        {
            return _operation;
        }
    }

    private SAFAgentControlTaskHandler()
    {
    }

    public static Map<String, List<String>> controlSAFAgent(SAFControl control, List<ConsoleValueObject> rows,
                                                            WLSModelContext context)
    {
        return invokeOnRows(control.getOperation(), rows, context);
    }

    public static Map<String, List<String>> controlRemoteEP(RemoteEPControl control, List<ConsoleValueObject> rows,
                                                            WLSModelContext context)
    {
        return invokeOnRows(control.getOperation(), rows, context);
    }

    public static Map<String, List<String>> destroyConversations(List<ConsoleValueObject> rows,
                                                                 WLSModelContext context)
    {
        return invokeOnRows("destroy", rows, context);
    }

    private static Map<String, List<String>> invokeOnRows(String operation, List<ConsoleValueObject> rows,
                                                          WLSModelContext context)
    {
        Map<String, List<String>> result = new HashMap<String, List<String>>();
        List<String> succeeded = new ArrayList<String>();
        List<String> failed = new ArrayList<String>();
        result.put("0", succeeded);
        result.put("1", failed);
        for (ConsoleValueObject row : rows)
        {
            try
            {
                ObjectName name = new ObjectName(row.getHandle().getComponent(0));
                context.getDomainRuntimeMBeanServerConnection().invoke(name, operation, null, null);
                succeeded.add(row.getName());
            }
            catch (Exception e)
            {
                LOG.warning("Control task " + operation + " failed on " + row.getName(), e);
                failed.add(row.getName());
            }
        }
        return result;
    }
}
