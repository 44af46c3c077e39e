/*
 * One test starts the domain on a temporary domain file holding two groups and works the groups
 * table through load, create, a refused duplicate create, reload and delete. After each change it
 * rereads the file with DomainFile to see what the authentication provider stored, so the checks
 * do not rest on the model's own state. The names helper reduces table rows to their names for
 * comparison.
 */
package oracle.sysman.as.wlsc.model.security.users;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.security.users.GroupBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;
import oracle.sysman.emSDK.app.exception.EMApplicationException;

import org.junit.jupiter.api.Test;

import weblogic.DomainFile;

/**
 * Users and groups, groups table: the model bean lists the groups of the realm's authentication
 * provider (walking its name cursor), creates a group, refuses a name that exists, and removes a
 * group through its row, on the stand-in administration server's realm over a domain file of the
 * test's own, which keeps the changes.
 */
class RealmUserMgmtGroupTblModelBeanTest
{
    @Test
    void listsCreatesRefusesAnExistingNameAndRemovesGroups() throws Exception
    {
        Path file = Files.createTempFile("domain", ".txt");
        // Each group takes two lines, members and description, keyed group/<name>/<field>; the
        // Operators description is what the refused create must leave intact.
        Files.writeString(file, "group/Administrators/members = alice\ngroup/Administrators/description = admins\n"
                                + "group/Operators/members = bob\ngroup/Operators/description = ops\n");
        try (StandInDomain domain = new StandInDomain("-domainFile", file.toString()))
        {
            ObjectName realmName = StandInDomain.served("Realm", "myrealm");
            ObjectName providerName = StandInDomain.name("com.bea:Type=DefaultAuthenticator,Name=DefaultAuthenticator,Realm=myrealm,Location=dom");
            MBeanServerConnection conn = domain.connect();
            RealmUserMgmtGroupTblModelBean model = new RealmUserMgmtGroupTblModelBean();
            model.setMasConn(conn);
            model.setEditMBeanConnection(conn);
            model.setSelectedRealm(realmName.toString());
            model.initializeData();
            // Groups are listed in the file's order, and the page must offer editing, which the
            // create and delete below rely on.
            assertEquals(List.of("Administrators", "Operators"), names(model.getCollection()));
            assertTrue(model.isHaveEditor());

            GroupBean entry = model.beginCreate();
            entry.setName("Monitors");
            entry.setDescription("watch");
            // The entry names the provider to create the group in by that provider's canonical
            // ObjectName.
            entry.setProviderMBeanName(providerName.getCanonicalName());
            model.commitCreate();
            // The description is stored in the domain file under the new group's name.
            assertEquals("watch", DomainFile.read(file).get("group", "Monitors", "description"));

            // Operators already exists, so committing this entry throws EMApplicationException and
            // the stored description stays ops.
            model.beginCreate().setName("Operators");
            model.getNewUserEntry().setProviderMBeanName(providerName.getCanonicalName());
            assertThrows(EMApplicationException.class, model::commitCreate);
            assertEquals("ops", DomainFile.read(file).get("group", "Operators", "description"));

            // The table is reloaded so the new group appears as a row, listed after the two
            // original groups.
            model.resetTableData();
            List<ConsoleValueObject> rows = model.getCollection();
            assertEquals(List.of("Administrators", "Operators", "Monitors"), names(rows));
            // The second row, Operators, is passed to commitDelete, and afterwards the file names
            // only the other two groups.
            model.commitDelete(List.of((GroupBean) rows.get(1)));
            assertEquals(List.of("Administrators", "Monitors"), DomainFile.read(file).names("group"));
        }
    }

    /**
     * Maps rows to their names in row order, so they can be compared with List.of.
     */
    private static List<String> names(List<ConsoleValueObject> rows)
    {
        return rows.stream().map(ConsoleValueObject::getName).collect(Collectors.toList());
    }
}
