package oracle.sysman.as.wlsc.model.foreignjndi;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.foreignjndi.ForeignJNDILinkConfigBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;

import org.junit.jupiter.api.Test;

/**
 * Foreign JNDI provider, new link: the link is created under the provider in the edit session
 * with the local and remote names the page was given, over the connections of the console's login.
 */
class ForeignJndiLinksCreateModelBeanTest
{
    @Test
    void createsTheLinkUnderTheProvider() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName provider = StandInDomain.name("com.bea:Name=remoteShop,Type=ForeignJNDIProvider");
            domain.register(provider).set("Name", "remoteShop");

            // the console's login: beans the page creates take their connections from it
            domain.login("/dom/dom");
            MBeanServerConnection conn = domain.connect();
            ForeignJndiLinksCreateModelBean model = new ForeignJndiLinksCreateModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setHandle(provider.toString());
            model.initializeData();
            ForeignJNDILinkConfigBean link = new ForeignJNDILinkConfigBean();
            link.setName("ordersLink");
            link.setLocalJNDIName("jms/orders");
            link.setRemoteJNDIName("jms/remote/orders");
            model.saveChanges(link);

            ObjectName created = StandInDomain.name("com.bea:Name=ordersLink,Type=ForeignJNDILink");
            assertArrayEquals(new ObjectName[] { created }, (ObjectName[]) domain.mbs.getAttribute(provider, "ForeignJNDILinks"));
            assertEquals("jms/orders", domain.mbs.getAttribute(created, "LocalJNDIName"));
            assertEquals("jms/remote/orders", domain.mbs.getAttribute(created, "RemoteJNDIName"));
            assertTrue(domain.activated());
        }
        finally
        {
            AppServerLogin.setEMASConnectionFactory(null);
        }
    }
}
