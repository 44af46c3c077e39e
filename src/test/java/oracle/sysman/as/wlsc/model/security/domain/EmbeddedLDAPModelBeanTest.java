/*
 * Each test gets a fresh domain from the @BeforeEach method, holding one embedded LDAP bean linked
 * from the domain's EmbeddedLDAP attribute, and the @AfterEach method closes that domain. openPage
 * connects and initializes the model, so both tests start from loaded values. One test saves a
 * valid change. The other sets mismatched credential fields and expects the save to be refused
 * with nothing written.
 */
package oracle.sysman.as.wlsc.model.security.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.jms.StandInDomain;
import oracle.sysman.emSDK.app.exception.EMSystemException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Domain security, embedded LDAP page: the model bean loads the settings of the stand-in domain
 * reached over a loopback JMX connector and saves a change in the change center's edit session;
 * a credential whose confirmation differs is refused and leaves the server's values alone.
 */
class EmbeddedLDAPModelBeanTest
{
    /**
     * These fields are reassigned before every test, so neither test sees the other's writes.
     */
    private StandInDomain _domain;
    private ObjectName _ldap;

    @BeforeEach
    void startDomain() throws Exception
    {
        _domain = new StandInDomain();
        _ldap = StandInDomain.name("com.bea:Name=dom,Type=EmbeddedLDAP,Parent=[dom]/Domains[dom]");
        // Timeout starts at 0, and the refusal test checks that it is still 0 after the failed
        // save.
        _domain.register(_ldap).set("Name", "dom").set("Credential", "secret1").set("Timeout", 0)
               .set("BackupCopies", 7).set("CacheEnabled", true);
        _domain.domain().set("EmbeddedLDAP", _ldap);
    }

    @AfterEach
    void stopDomain() throws Exception
    {
        _domain.close();
    }

    private EmbeddedLDAPModelBean openPage() throws Exception
    {
        MBeanServerConnection conn = _domain.connect();
        EmbeddedLDAPModelBean model = new EmbeddedLDAPModelBean();
        model.setEditMBeanConnection(conn);
        model.setMasConn(conn);
        model.initializeData();
        return model;
    }

    @Test
    void loadsTheSettingsAndSavesAChangeInTheEditSession() throws Exception
    {
        EmbeddedLDAPModelBean model = openPage();
        assertEquals(7, model.getDomainConfigEmbeddedLDAPBean().getBackupCopies());
        // The confirmation field is filled from the stored credential on load, so a form whose
        // credential is left alone can be saved.
        assertEquals("secret1", model.getDomainConfigEmbeddedLDAPBean().getConfirmCredential());

        model.getDomainConfigEmbeddedLDAPBean().setTimeout(30);
        model.saveChanges();

        assertEquals(30, _domain.mbs.getAttribute(_ldap, "Timeout"));
        // A save that changed only Timeout leaves the stored credential as it was.
        assertEquals("secret1", _domain.mbs.getAttribute(_ldap, "Credential"));
    }

    @Test
    void refusesACredentialWhoseConfirmationDiffers() throws Exception
    {
        EmbeddedLDAPModelBean model = openPage();
        model.getDomainConfigEmbeddedLDAPBean().setCredential("secret2");
        model.getDomainConfigEmbeddedLDAPBean().setConfirmCredential("secret3");
        model.getDomainConfigEmbeddedLDAPBean().setTimeout(30);

        // Timeout was changed as well, yet it stays 0, so the mismatch refuses the whole save and
        // not only the credential.
        assertThrows(EMSystemException.class, model::saveChanges);
        assertEquals("secret1", _domain.mbs.getAttribute(_ldap, "Credential"));
        assertEquals(0, _domain.mbs.getAttribute(_ldap, "Timeout"));
    }
}
