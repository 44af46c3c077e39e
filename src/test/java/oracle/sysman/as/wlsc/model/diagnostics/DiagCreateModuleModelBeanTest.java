/*
 * Checks that creating a diagnostic module under a resource group adds a WLDFSystemResource to the
 * group with the typed description, even though the page's use-template flag is set. The test
 * registers the group, passes its object name to the model as the handle, and fills the model's
 * CreateModuleBean after initializeData. It then calls saveChanges, which must also have activated
 * the edit session.
 */
package oracle.sysman.as.wlsc.model.diagnostics;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.diagnostics.CreateModuleBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Create-diagnostic-module page in a resource group: the module is created empty in the group
 * (a built-in template applies only at domain scope) with its description, in the edit session.
 */
class DiagCreateModuleModelBeanTest
{
    @Test
    void createsAnEmptyModuleInTheResourceGroupEvenWithATemplateChosen() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName rg = StandInDomain.name("com.bea:Name=rg1,Type=ResourceGroup");
            domain.register(rg).set("Name", "rg1");

            MBeanServerConnection conn = domain.connect();
            DiagCreateModuleModelBean model = new DiagCreateModuleModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setHandle(rg.toString());
            model.initializeData();
            CreateModuleBean module = model.getCreateModuleBean();
            module.setName("appDiag");
            module.setDescription("app diagnostics");
            // The template flag is set on purpose. The test expects it to have no effect at
            // resource-group scope, so the group must end up with exactly one module.
            module.setUseTemplate(true);
            model.saveChanges();

            ObjectName created = StandInDomain.name("com.bea:Name=appDiag,Type=WLDFSystemResource");
            assertArrayEquals(new ObjectName[] { created }, (ObjectName[]) domain.mbs.getAttribute(rg, "WLDFSystemResources"));
            assertEquals("app diagnostics", domain.mbs.getAttribute(created, "Description"));
            assertTrue(domain.activated());
        }
    }
}
