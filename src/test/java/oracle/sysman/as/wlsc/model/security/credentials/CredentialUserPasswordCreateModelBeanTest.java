/*
 * The test points the creation model at the realm, fills the form for a cross-domain entry with a
 * remote domain, user and password, runs step 1 and commits. It then reads the credential mapper's
 * two map attributes straight from the MBean server. The first is keyed by the remote resource and
 * remote user and holds the password. The second is keyed by the resource, the text cross-domain
 * and the identity domain, and holds the remote user.
 */
package oracle.sysman.as.wlsc.model.security.credentials;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.security.credentials.UserPasswordCredentialMapTableBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

import weblogic.security.service.RemoteResource;

/**
 * New cross-domain credential mapping: the remote user's password is stored for the remote
 * domain's resource and the mapping is written through the realm's credential mapper (the stand-in
 * server's), with the identity domain of the domain's security configuration in the extended
 * editor's order.
 */
class CredentialUserPasswordCreateModelBeanTest
{
    @Test
    void crossDomainMappingIsWrittenWithTheIdentityDomain() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName security = StandInDomain.served("SecurityConfiguration", "dom");
            ObjectName realm = StandInDomain.served("Realm", "myrealm");
            ObjectName mapper = StandInDomain.name("com.bea:Type=DefaultCredentialMapper,Name=DefaultCredentialMapper,Realm=myrealm,Location=dom");
            // The identity domain idd1 is set only on the security configuration's
            // AdministrativeIdentityDomain, and it must appear as the last key element of the
            // mapping.
            domain.values(security).set("AdministrativeIdentityDomain", "idd1");

            MBeanServerConnection conn = domain.connect();
            CredentialUserPasswordCreateModelBean model = new CredentialUserPasswordCreateModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setSelectedRealm(realm.toString());
            model.initializeData();
            UserPasswordCredentialMapTableBean entry = model.getDataBean();
            // setInternDomain(true) selects the cross-domain variant, whose resource is built
            // below with the cross-domain-protocol form for the remote domain.
            entry.setInternDomain(true);
            entry.setRemoteDomain("remoteDom");
            entry.setRemoteUserName("bridge");
            entry.setRemoteUserPassword("secret");
            // processStep(1) runs before commitCreate, in the same order as the wizard's page
            // steps.
            model.processStep(1);
            model.commitCreate();

            // The expected key is built with RemoteResource itself, so the test does not depend on
            // how that resource prints.
            String resource = new RemoteResource("cross-domain-protocol", "remoteDom", null, null, null).toString();
            assertEquals(Map.of(Arrays.asList(resource, "bridge"), "secret"), domain.mbs.getAttribute(mapper, "UserPasswordCredentials"));
            // The key is a list in a fixed order (resource, cross-domain, identity domain), and a
            // different order would be a different map key.
            assertEquals(Map.of(Arrays.asList(resource, "cross-domain", "idd1"), "bridge"),
                         domain.mbs.getAttribute(mapper, "UserPasswordCredentialMappings"));
        }
    }
}
