/*
 * Builds a throwaway domain whose opmn/topology.xml lists one instance with an OHS and a WebCache
 * component, plus a middleware home holding the OHS managed template. It then drives CamPlugin
 * through examine and upgrade, as the upgrade framework would, through a PlanStep. The first test
 * checks the component selection left in Globals, the bread-crumb file, the removal of the opmn
 * folder and the post-upgrade text, then that a rerun sees the domain as done. The second shows
 * that a topology without OHS examines as already upgraded. Globals is static, so each test sets
 * the standalone flag itself.
 */
package oracle.ias.update.plugin.syscomp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import oracle.ias.update.Globals;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plugin.DomainConfig;
import oracle.ias.update.plugin.UpgradePlugin.PluginStatus;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CamPluginTest {

    @Test
    void upgradesManagedComponentsFromOldTopology(@TempDir Path dir) throws Exception {
        Path domain = Files.createDirectories(dir.resolve("domain"));
        Path mwHome = dir.resolve("mw");
        Path template = mwHome.resolve("ohs/common/templates/wls/ohs_managed_template.jar");
        Files.createDirectories(template.getParent());
        // Only the template's existence is set up; the file is empty.
        Files.createFile(template);
        Files.createDirectories(domain.resolve("opmn"));
        Files.writeString(domain.resolve("opmn/topology.xml"),
            "<topology><ias-instance id='inst1' instance-home='" + dir.resolve("inst1") + "' host='localhost' port='6701'>"
            + "<ias-component id='ohs1' type='OHS'/><ias-component id='webcache1' type='WebCache'/>"
            + "</ias-instance></topology>");

        // the upgrade framework's part: a plan step with the domain and the middleware home
        Globals.setStandaloneInstall(false);
        PlanStep step = new PlanStep("SYSCOMP");
        step.setValue("MW_HOME", mwHome.toString());
        step.setDomainConfig(new DomainConfig(domain.toString()));
        CamPlugin plugin = new CamPlugin(step);

        assertEquals(PluginStatus.SUCCESS, plugin.examine());
        // examine records the supported components in Globals; WebCache appears in the topology
        // but not in this map.
        assertEquals(List.of("OHS"), List.copyOf(Globals.getSystemCompMap().keySet()));
        assertEquals(PluginStatus.SUCCESS, plugin.upgrade());

        // the bread crumb records the new component on a machine made for the 11g instance
        List<String> crumb = Files.readAllLines(domain.resolve("ua.managed.12.2.1.3.0"));
        // Expected line for this topology: type OHS, component ohs1, a machine named Machine_ plus
        // the instance id inst1, the instance home, then ohs1 and inst1 again.
        assertTrue(crumb.contains("OHS,ohs1,Machine_inst1," + dir.resolve("inst1") + ",ohs1,inst1"), crumb.toString());
        // After upgrade the old opmn folder is gone from the domain.
        assertFalse(new File(domain.toFile(), "opmn").exists());
        assertEquals(1, plugin.getPostUpgradeText().length);
        String text = plugin.getPostUpgradeText()[0];
        // The single post-upgrade message names the component, its type and its new folder under
        // config/fmwconfig/components.
        assertTrue(text.contains("ohs1") && text.contains("OHS")
            && text.contains(new File(domain.toFile(), "config/fmwconfig/components/OHS/ohs1").getPath()), text);

        // a second run finds the bread crumb and reports the domain as upgraded
        assertEquals(PluginStatus.ALREADY_UPGRADED, new CamPlugin(step).examine());
    }

    @Test
    void findsNothingToUpgradeWithoutSupportedComponents(@TempDir Path dir) throws Exception {
        // createDirectories returns the opmn path, so its parent is the domain folder.
        Path domain = Files.createDirectories(dir.resolve("domain/opmn")).getParent();
        Files.writeString(domain.resolve("opmn/topology.xml"),
            "<topology><ias-instance id='inst1' instance-home='" + dir.resolve("inst1") + "' host='localhost' port='6701'>"
            + "<ias-component id='webcache1' type='WebCache'/></ias-instance></topology>");

        Globals.setStandaloneInstall(false);
        PlanStep step = new PlanStep("SYSCOMP");
        // The middleware home is never created here, and examine still finishes.
        step.setValue("MW_HOME", dir.resolve("mw").toString());
        step.setDomainConfig(new DomainConfig(domain.toString()));
        // With WebCache as the only component nothing is supported, and examine reports that as
        // ALREADY_UPGRADED.
        assertEquals(PluginStatus.ALREADY_UPGRADED, new CamPlugin(step).examine());
    }
}
