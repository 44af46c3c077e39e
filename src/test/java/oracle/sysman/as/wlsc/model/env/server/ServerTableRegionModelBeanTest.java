package oracle.sysman.as.wlsc.model.env.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.server.ServerTableBean;
import oracle.sysman.as.wlsc.model.env.utils.ServerTaskHandler;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;

import org.junit.jupiter.api.Test;

/**
 * Servers table control: suspending the selected servers confirms only the running ones and
 * calls suspend on their life-cycle runtime; a server that is shut down is left out.
 */
class ServerTableRegionModelBeanTest
{
    /** Stand-in bean: answers the attributes it was given and records the operations called. */
    static final class Bean implements DynamicMBean
    {
        final java.util.Map<String, Object> values = new java.util.HashMap<>();
        final List<String> calls = new ArrayList<>();

        Bean with(String name, Object value) { values.put(name, value); return this; }

        public Object getAttribute(String a) { return values.get(a); }
        public void setAttribute(Attribute a) { values.put(a.getName(), a.getValue()); }
        public AttributeList getAttributes(String[] names) { return new AttributeList(); }
        public AttributeList setAttributes(AttributeList l) { return l; }

        public Object invoke(String op, Object[] p, String[] s) throws javax.management.MBeanException
        {
            calls.add(op);
            if ("lookupServer".equals(op))
                try { return new ObjectName("com.bea:Name=" + p[0] + ",Type=Server"); }
                catch (Exception e) { throw new javax.management.MBeanException(e); }
            return null;
        }

        public MBeanInfo getMBeanInfo()
        {
            return new MBeanInfo(getClass().getName(), "", values.entrySet().stream()
                .map(e -> new MBeanAttributeInfo(e.getKey(), e.getValue().getClass().getName(), "", true, true, false))
                .toArray(MBeanAttributeInfo[]::new), null, null, null);
        }
    }

    @Test
    void suspendRunsOnlyOnTheRunningServer() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName dom = StandInDomain.name("com.bea:Name=dom,Type=Domain");
            ObjectName ms1 = StandInDomain.name("com.bea:Name=ms1,Type=Server");
            ObjectName ms2 = StandInDomain.name("com.bea:Name=ms2,Type=Server");
            ObjectName lc1 = StandInDomain.name("com.bea:Name=ms1,Type=ServerLifeCycleRuntime");
            ObjectName lc2 = StandInDomain.name("com.bea:Name=ms2,Type=ServerLifeCycleRuntime");
            ObjectName domRt = StandInDomain.name("com.bea:Name=dom,Type=DomainRuntime");
            domain.mbs.unregisterMBean(dom);
            domain.mbs.registerMBean(new Bean().with("Name", "dom").with("AdminServerName", "admin")
                                               .with("Servers", new ObjectName[] { ms1, ms2 }), dom);
            domain.register(ms1).set("Name", "ms1");
            domain.register(ms2).set("Name", "ms2");
            Bean running = new Bean().with("Name", "ms1").with("StateVal", 2);
            Bean shutdown = new Bean().with("Name", "ms2").with("StateVal", 0);
            domain.mbs.registerMBean(running, lc1);
            domain.mbs.registerMBean(shutdown, lc2);
            domain.register(domRt).set("Name", "dom").set("ServerLifeCycleRuntimes", new ObjectName[] { lc1, lc2 });
            domain.register(StandInDomain.name(MBeanUtils.DOMAIN_RUNTIME_SERVICE))
                  .set("DomainConfiguration", dom).set("DomainRuntime", domRt);

            MBeanServerConnection conn = domain.connect();
            ServerTableRegionModelBean model = new ServerTableRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            List<ConsoleValueObject> rows = new ArrayList<>();
            for (String name : new String[] { "ms1", "ms2" })
            {
                ServerTableBean row = new ServerTableBean();
                row.setName(name);
                rows.add(row);
            }

            String[] confirm = model.suspendConfirm(rows);
            assertEquals("ms1", confirm[0].trim());

            model.doTask(rows, ServerTaskHandler.ControlCommands.suspend);
            assertEquals(List.of("suspend"), running.calls);
            assertEquals(List.of(), shutdown.calls);
        }
    }
}
