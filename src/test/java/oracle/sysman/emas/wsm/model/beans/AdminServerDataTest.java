/*
 * Stores a user name and password as monitoring credentials of a domain target in an in-memory H2
 * credential repository. AdminServerData then reads them back through a reference to the
 * credential set. The repository URL goes into a system property, the schema script runs, and only
 * then are the credentials written and read. The test also checks the failing case: pointing the
 * same reference at another target raises PrefCredNoSet and leaves the values read earlier in
 * place.
 */
package oracle.sysman.emas.wsm.model.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Vector;

import oracle.sysman.core.sec.credstore.EMCredentialServiceImpl;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialAttribute;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForCredSet;

import org.junit.jupiter.api.Test;

/** The domain credentials of the WSM configuration step come from the domain's credential set. */
class AdminServerDataTest {

    @Test
    void readsDomainCredentialsFromTheTargetsCredentialSet() throws Exception {
        // the credential store's repository
        String url = "jdbc:h2:mem:AdminServerDataTest;MODE=Oracle;DB_CLOSE_DELAY=-1";
        // The credential service finds its repository through this property. DB_CLOSE_DELAY=-1
        // keeps the in-memory database alive for other connections while this one is open.
        System.setProperty("emrep.url", url);
        try (Connection conn = DriverManager.getConnection(url)) {
            // The schema must exist before the credentials are stored.
            conn.createStatement().execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/core/sec/credstore/credstore.sql'");
            readsDomainCredentials();
        } finally {
            System.clearProperty("emrep.url");
        }
    }

    private static void readsDomainCredentials() throws Exception {
        Vector<EMCredentialAttribute> atts = new Vector<>();
        atts.add(EMCredentialObjectFactory.createCredentialAttribute("WLUserName", "weblogic".toCharArray()));
        atts.add(EMCredentialObjectFactory.createCredentialAttribute("WLPassword", "secret1".toCharArray()));
        // This stores the credentials under the domain target, target type weblogic_domain and set
        // DomainCredsNormal, which the reference below names again.
        new EMCredentialServiceImpl().setMonitoringCredentialToRepos(null, "/Farm_base/base_domain",
                "weblogic_domain", "DomainCredsNormal",
                EMCredentialObjectFactory.createCredential("weblogic_domain", "WLMCreds", atts));

        EMCredentialReferenceForCredSet ref = EMCredentialObjectFactory.createCredentialReferenceUsingSetName(
                "weblogic_domain", "DomainCredsNormal", null, EMCredentialObjectFactory.createDefaultActivity());
        // The target is set on the reference separately, so the same reference can be pointed
        // elsewhere later.
        ref.setTargetName("/Farm_base/base_domain");
        AdminServerData data = new AdminServerData();
        data.setEmDomainCredRef(ref);
        data.extractWlsCredentials();
        assertEquals("weblogic", data.getWlsUsername());
        assertEquals("secret1", data.getWlsPassword());

        // No credential set is stored for this target.
        ref.setTargetName("/Farm_other/other_domain");
        EMCredentialException e = assertThrows(EMCredentialException.class, data::extractWlsCredentials);
        assertEquals(EMCredentialException.ErrorCode.PrefCredNoSet, e.getErrorCode());
        // The failed read does not clear the user name taken from the first read.
        assertEquals("weblogic", data.getWlsUsername());
    }
}
