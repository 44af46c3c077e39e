package oracle.sysman.as.wlsc.model.domain.config;

import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Domain general configuration page: the model bean loads the settings of the stand-in domain
 * reached over a loopback JMX connector, a domain of a current version that has no self-tuning
 * bean.
 */
class DomainConfigGeneralModelBeanTest
{
    @Test
    void loadsTheSettingsOfADomainWithoutSelfTuning() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName deployment = StandInDomain.name("com.bea:Name=dom,Type=DeploymentConfiguration,Parent=[dom]/Domains[dom]");
            domain.register(deployment).set("Name", "dom").set("RemoteDeployerEJBEnabled", true);
            domain.domain().set("DomainVersion", "14.1.1.0.0").set("DeploymentConfiguration", deployment);
            MBeanServerConnection conn = domain.connect();

            DomainConfigGeneralModelBean model = new DomainConfigGeneralModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.initializeData();
            assertTrue(model.getDomainConfigGeneralBean().isRemoteDeployerEJBEnabled());
        }
    }
}
