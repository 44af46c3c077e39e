package oracle.sysman.as.wlsc.model.changemgmt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanRegistration;
import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.StandardMBean;

import oracle.sysman.as.wlsc.model.jms.StandInDomain;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

import org.junit.jupiter.api.Test;

import weblogic.management.mbeanservers.edit.ConfigurationManager;
import weblogic.management.mbeanservers.edit.ConfigurationManagerMBean;
import weblogic.management.mbeanservers.edit.FileChange;

/**
 * Change center's pull-configuration panel: a system component whose files were changed on its
 * machine is offered for pulling; pulling it updates the domain from the remote files within the
 * edit session, and the component is not offered again.
 */
class PullConfigModelBeanTest
{
    static final class Change implements FileChange, Serializable
    {
        public String getPath() { return "config/httpd.conf"; }
        public String getOperation() { return "edit"; }
        public long getCurrentLastModifiedTime() { return 1L; }
        public long getProposedLastModifiedTime() { return 2L; }
    }

    /** The edit server's configuration manager, with the remote file changes of one component. */
    static final class Manager implements DynamicMBean, MBeanRegistration
    {
        final ConfigurationManager manager = new ConfigurationManager("default");
        final StandardMBean standard = new StandardMBean(manager, ConfigurationManagerMBean.class, false);
        final List<Object> pulled = new ArrayList<>();

        public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception { return manager.preRegister(server, name); }
        public void postRegister(Boolean done) { }
        public void preDeregister() { }
        public void postDeregister() { }

        public Object getAttribute(String a) throws javax.management.AttributeNotFoundException, javax.management.MBeanException,
            javax.management.ReflectionException { return standard.getAttribute(a); }
        public void setAttribute(Attribute a) { }
        public AttributeList getAttributes(String[] names) { return standard.getAttributes(names); }
        public AttributeList setAttributes(AttributeList l) { return l; }
        public MBeanInfo getMBeanInfo() { return standard.getMBeanInfo(); }

        public Object invoke(String op, Object[] p, String[] s) throws javax.management.MBeanException, javax.management.ReflectionException
        {
            switch (op)
            {
                case "getRemoteFileChanges": return new FileChange[] { new Change() };
                case "updateConfigurationFromRemoteSystem": pulled.add(p[0]); return new FileChange[] { new Change() };
                case "enableOverwriteComponentChanges": return null;
                default: return standard.invoke(op, p, s);
            }
        }
    }

    @Test
    void offersTheChangedComponentAndPullsItOnce() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName managerName = StandInDomain.name(ConfigurationManager.OBJECT_NAME);
            domain.mbs.unregisterMBean(managerName);
            Manager manager = new Manager();
            domain.mbs.registerMBean(manager, managerName);
            ObjectName ohs = StandInDomain.name("com.bea:Name=ohs1,Type=SystemComponent");
            domain.register(ohs).set("Name", "ohs1").set("ComponentType", "OHS");
            MBeanServerConnection conn = domain.connect();
            PerRequestMASConnection.getInstance().setMasConn(conn, conn);
            try
            {
                PullConfigModelBean model = new PullConfigModelBean();
                model.initializeData();
                assertTrue(model.isPullConfigMessageEnabled());
                model.initChangedComponentsInfo();
                assertEquals("ohs1", model.getSelectedModifiedComponent().getName());
                model.saveChanges(PullConfigModelBean.ACTION_PULL);
                assertEquals(List.of(ohs), manager.pulled);

                PullConfigModelBean next = new PullConfigModelBean();
                next.initializeData();
                assertFalse(next.isHaveRemoteFileChanges());
            }
            finally
            {
                PerRequestMASConnection.getInstance().setMasConn(null, null);
            }
        }
    }
}
