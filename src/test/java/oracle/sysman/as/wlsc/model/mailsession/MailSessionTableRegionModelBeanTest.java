/*
 * One test registers a mail session bean whose Parent is the domain and lists it in the domain's
 * MailSessions. It then drives the table model through load, row selection and delete. After
 * loading, it checks the row's JNDI name and its flattened property text. After deleting, it
 * checks on the MBean server that the bean is unregistered, that the domain's list is empty and
 * that the edit session was activated.
 */
package oracle.sysman.as.wlsc.model.mailsession;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.mailsession.MailSessionTableBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Mail sessions page: the table lists the domain's mail sessions with their JNDI name and the
 * mail properties that have a value, and deleting one destroys it on the domain in the edit
 * session.
 */
class MailSessionTableRegionModelBeanTest
{
    @Test
    void listsTheSessionsWithTheirPropertiesAndDeletesOne() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName dom = domain.domainName();
            ObjectName orders = StandInDomain.name("com.bea:Name=orders,Type=MailSession");
            Properties props = new Properties();
            props.setProperty("mail.host", "smtp.local");
            // mail.debug is given an empty value, and the expected text holds only mail.host, so
            // that property must be left out of the row.
            props.setProperty("mail.debug", "");
            domain.register(orders).set("Name", "orders").set("JNDIName", "mail/orders").set("SessionUsername", "shop")
                  .set("Properties", props).set("Parent", dom);
            domain.domain().set("MailSessions", new ObjectName[] { orders });

            MBeanServerConnection conn = domain.connect();
            MailSessionTableRegionModelBean model = new MailSessionTableRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.initializeData();
            List<ConsoleValueObject> rows = model.getCollection();
            assertEquals(1, rows.size());
            MailSessionTableBean row = (MailSessionTableBean) rows.get(0);
            assertEquals("mail/orders", row.getJndiName());
            assertEquals("mail.host=smtp.local", row.getMailProperties());

            // Delete acts on the rows set as currently selected, so the row read from
            // getCollection is passed back as the selection before saveChanges with OP_DELETE.
            model.setCurrentSelectedRows(Collections.singletonList(row));
            model.saveChanges(BaseTableTxModelBean.OP_DELETE);

            assertFalse(domain.mbs.isRegistered(orders));
            assertArrayEquals(new ObjectName[0], (ObjectName[]) domain.mbs.getAttribute(dom, "MailSessions"));
            assertTrue(domain.activated());
        }
    }
}
