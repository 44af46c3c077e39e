/*
 * Builds an agent home and an instance home in a temporary directory, each holding a shell script
 * named emctl that appends its arguments to a log. It then runs the configure step through
 * ConfigStepRunner with a full parameter set. The two logs show which emctl each action used and
 * in what order: the home's emctl for deploy and setproperty, the instance's for secure,
 * listplugins and update_inventory. The test also checks the rewritten state line in the home's
 * emctl and the home list entry.
 */
package oracle.sysman.agent.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import oracle.sysman.emCfg.ConfigStepRunner;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The agent configuration step, run as the configuration framework runs it (management service
 * check skipped): it deploys the agent instance home on the port asked for, sets the properties
 * of the response's properties file, secures the agent with the registration password and, with
 * the host plug-in in place, registers the plug-ins.
 */
class AgentConfigurationTest
{
    @TempDir
    Path dir;

    @Test
    void deploysSetsPropertiesAndSecuresAgent() throws Exception
    {
        // Port 0 lets the OS choose a free port for the agent, and the socket is closed before the
        // step runs.
        int agentPort;
        try (ServerSocket free = new ServerSocket(0))
        {
            agentPort = free.getLocalPort();
        }
        Path oh = dir.resolve("agent_13.5");
        Path emctl = oh.resolve("bin/emctl");
        Files.createDirectories(emctl.getParent());
        // The script logs each call to emctl.calls; its state line holds #DEFAULT_EMSTATE#, which
        // the step must rewrite to the instance home.
        Files.writeString(emctl, "#!/bin/sh\n# state: #DEFAULT_EMSTATE#\necho \"$*\" >> " + dir.resolve("emctl.calls") + "\n");
        emctl.toFile().setExecutable(true);
        Files.createDirectories(oh.resolve("install"));
        // UploadInterval=30 is the one setting, which must reach emctl as a setproperty call; the
        // comment line is not a setting.
        Path props = Files.writeString(dir.resolve("agent.properties"), "# extra settings\nUploadInterval=30\n");
        Path inst = dir.resolve("agent_inst");
        // the instance home's emctl, as the deploy makes it
        Path instEmctl = inst.resolve("bin/emctl");
        Files.createDirectories(instEmctl.getParent());
        // For secure, the script reads the password from standard input; for listplugins, it
        // prints two plug-in lines. Every call is logged with any password read appended.
        Files.writeString(instEmctl, "#!/bin/sh\npw=\nif [ \"$1\" = secure ]; then read pw; fi\n"
            + "if [ \"$1\" = listplugins ]; then\n"
            + "echo 'oracle.sysman.oh 13.5.0.0.0 /plugins/oracle.sysman.oh.agent.plugin_13.5.0.0.0'\n"
            + "echo 'oracle.sysman.oh 13.5.0.0.0 /plugins/oracle.sysman.oh.discovery.plugin_13.5.0.0.0'\nfi\n"
            + "echo \"$* $pw\" >> " + dir.resolve("inst.calls") + "\n");
        instEmctl.toFile().setExecutable(true);

        Properties params = new Properties();
        // These four parameters are defined, but as empty strings.
        for (String name : List.of("s_agentSrvcName", "PLUGIN_RSPFILE", "s_staticPorts", "s_encrSecurePwd"))
            params.setProperty(name, "");
        params.setProperty("ORACLE_HOME", oh.toString());
        params.setProperty("AGENT_PORT", Integer.toString(agentPort));
        params.setProperty("ORACLE_HOSTNAME", "host1");
        params.setProperty("s_hostname", "host1");
        params.setProperty("AGENT_BASE_DIR", dir.toString());
        params.setProperty("AGENT_INSTANCE_HOME", inst.toString());
        params.setProperty("OMS_HOST", "oms1");
        params.setProperty("EM_UPLOAD_PORT", "4903");
        params.setProperty("b_skipValidation", "true");
        params.setProperty("AGENT_REGISTRATION_PASSWORD", "welcome1");
        params.setProperty("PROPERTIES_FILE", props.toString());
        params.setProperty("b_secureAgent", "true");
        params.setProperty("b_startAgent", "true");
        ConfigStepRunner runner = new ConfigStepRunner(params);

        // Runs the step's configure method, named by class; true means the step completed.
        assertTrue(runner.run(AgentConfiguration.class.getName(), "configure"));
        List<String> calls = Files.readAllLines(dir.resolve("emctl.calls"));
        // Runs of whitespace are collapsed before the comparison; the deploy targets oms1:4903 and
        // names the instance home and host1 with the chosen port.
        assertEquals("deploy agent -L -o oms1:4903 -N " + inst + " host1:" + agentPort + " host1",
                     calls.get(0).replaceAll("\\s+", " "), calls.toString());
        assertTrue(calls.contains("setproperty agent -name UploadInterval -value 30"), calls.toString());
        // The password appears after "secure agent" only because the script appended what it read
        // from standard input; listplugins precedes update_inventory.
        assertEquals(List.of("secure agent welcome1", "listplugins agent -type all", "update_inventory plugin"),
                     Files.readAllLines(dir.resolve("inst.calls")).stream().map(String::trim).toList());
        // The placeholder in the home's emctl must now hold the instance home path.
        assertTrue(Files.readString(emctl).contains("# state: " + inst));
        // oragchomelist holds one line: the home path and the instance path, joined by a colon.
        assertEquals(oh + ":" + inst, Files.readString(oh.resolve("install/oragchomelist")).trim());
    }
}
