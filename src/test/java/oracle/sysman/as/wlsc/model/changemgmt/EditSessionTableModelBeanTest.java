package oracle.sysman.as.wlsc.model.changemgmt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.changemgmt.EditSessionTableBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Change center's edit sessions page: the table lists the domain's edit sessions with the one the
 * change center works in marked active, and creating a session adds it through the domain's edit
 * session manager.
 */
class EditSessionTableModelBeanTest
{
    /** Stand-in edit session manager: keeps the session configurations it creates. */
    static final class SessionManager implements DynamicMBean
    {
        final StandInDomain domain;
        final List<ObjectName> sessions = new ArrayList<>();

        SessionManager(StandInDomain domain) { this.domain = domain; }

        ObjectName create(String name, String description) throws Exception
        {
            ObjectName session = StandInDomain.name("com.bea:Name=" + name + ",Type=EditSessionConfiguration");
            domain.register(session).set("Name", name).set("EditSessionName", name).set("Creator", "weblogic")
                  .set("CurrentEditor", "").set("Description", description).set("MergeNeeded", false)
                  .set("containsUnactivatedChanges", false);
            sessions.add(session);
            return session;
        }

        public Object getAttribute(String a) { return sessions.toArray(new ObjectName[0]); }
        public void setAttribute(Attribute a) { }
        public AttributeList getAttributes(String[] names) { return new AttributeList(); }
        public AttributeList setAttributes(AttributeList l) { return l; }

        public Object invoke(String op, Object[] p, String[] s) throws MBeanException
        {
            try
            {
                if ("createEditSessionConfiguration".equals(op)) return create((String) p[0], (String) p[1]);
                for (ObjectName session : sessions)
                    if ("lookupEditSessionConfiguration".equals(op) && session.getKeyProperty("Name").equals(p[0])) return session;
                return null;
            }
            catch (Exception e)
            {
                throw new MBeanException(e);
            }
        }

        public MBeanInfo getMBeanInfo()
        {
            return new MBeanInfo(getClass().getName(), "", new MBeanAttributeInfo[] {
                new MBeanAttributeInfo("EditSessionConfigurations", ObjectName[].class.getName(), "", true, false, false) },
                null, null, null);
        }
    }

    @Test
    void listsTheSessionsWithTheActiveOneAndCreatesANewSession() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            SessionManager manager = new SessionManager(domain);
            manager.create("default", "");
            domain.mbs.registerMBean(manager, StandInDomain.name("com.bea:Type=EditSessionConfigurationManager,Name=dom"));

            MBeanServerConnection conn = domain.connect();
            EditSessionTableModelBean model = new EditSessionTableModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.initializeData();
            List<ConsoleValueObject> rows = model.getCollection();
            assertEquals(1, rows.size());
            assertTrue(((EditSessionTableBean) rows.get(0)).isActiveEditSession());

            EditSessionTableBean entry = model.beginCreate();
            entry.setName("night");
            entry.setDescription("night changes");
            model.saveChanges(BaseTableTxModelBean.OP_CREATE);

            rows = model.getCollection();
            assertEquals(List.of("default", "night"), rows.stream().map(ConsoleValueObject::getName).collect(Collectors.toList()));
            assertFalse(((EditSessionTableBean) rows.get(1)).isActiveEditSession());
            assertEquals("night changes", rows.get(1).getDescription());
            assertEquals("default", model.getActiveEditSessionName());
        }
    }
}
