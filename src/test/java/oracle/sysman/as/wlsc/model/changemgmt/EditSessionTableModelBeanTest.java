/*
 * Loads, creates and reloads the edit session table on a domain built with no arguments, which
 * holds one session named default. initializeData runs before the first getCollection. beginCreate
 * hands back the new row, which must be filled in before saveChanges with OP_CREATE writes it.
 */
package oracle.sysman.as.wlsc.model.changemgmt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import javax.management.MBeanServerConnection;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.changemgmt.EditSessionTableBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Change center's edit sessions page: the table lists the domain's edit sessions with the one the
 * change center works in marked active, and creating a session adds it through the stand-in
 * server's edit session manager.
 */
class EditSessionTableModelBeanTest
{
    @Test
    void listsTheSessionsWithTheActiveOneAndCreatesANewSession() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            MBeanServerConnection conn = domain.connect();
            EditSessionTableModelBean model = new EditSessionTableModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.initializeData();
            List<ConsoleValueObject> rows = model.getCollection();
            assertEquals(1, rows.size());
            // With a single session, that session is the one marked active.
            assertTrue(((EditSessionTableBean) rows.get(0)).isActiveEditSession());

            // The returned entry is the row the save creates, so its name and description are set
            // on it directly.
            EditSessionTableBean entry = model.beginCreate();
            entry.setName("night");
            entry.setDescription("night changes");
            model.saveChanges(BaseTableTxModelBean.OP_CREATE);

            // The collection is read again after the save. It is expected in the order default,
            // then night.
            rows = model.getCollection();
            assertEquals(List.of("default", "night"), rows.stream().map(ConsoleValueObject::getName).collect(Collectors.toList()));
            assertFalse(((EditSessionTableBean) rows.get(1)).isActiveEditSession());
            assertEquals("night changes", rows.get(1).getDescription());
            // Creating night leaves default as the active session.
            assertEquals("default", model.getActiveEditSessionName());
        }
    }
}
