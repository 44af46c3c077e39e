package oracle.sysman.as.wlsc.model.changemgmt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import javax.management.MBeanServerConnection;

import oracle.sysman.as.wlsc.model.jms.StandInDomain;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

import org.junit.jupiter.api.Test;

import weblogic.DomainFile;

/**
 * Change center's pull-configuration panel: a system component whose files were changed on its
 * machine (in the stand-in server's domain file) is offered for pulling; pulling it updates the
 * domain from the remote files within the edit session, and the component is not offered again.
 */
class PullConfigModelBeanTest
{
    @Test
    void offersTheChangedComponentAndPullsItOnce() throws Exception
    {
        Path file = Files.createTempFile("domain", ".txt");
        Files.writeString(file, "systemComponent/ohs1/remoteChange.config/httpd.conf = edit\nsystemComponent/ohs2/state = RUNNING\n");
        try (StandInDomain domain = new StandInDomain("-domainFile", file.toString()))
        {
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
                assertEquals(Map.of("state", "RUNNING"), DomainFile.read(file).attributes("systemComponent", "ohs1"));
                assertTrue(domain.activated());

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
