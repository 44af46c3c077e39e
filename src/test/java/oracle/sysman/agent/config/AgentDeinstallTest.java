/*
 * Runs the deinstall step through ConfigStepRunner against an instance home whose emctl script
 * only logs its arguments, then checks that a single stop call was made, that the instance home
 * directory is gone and that the progress text reports the stop.
 */
package oracle.sysman.agent.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import oracle.sysman.emCfg.ConfigStepRunner;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The deinstall step, run as the configuration framework runs it, stops the agent and removes its instance home. */
class AgentDeinstallTest
{
    @TempDir
    Path dir;

    @Test
    void stopsAgentAndRemovesInstanceHome() throws Exception
    {
        Path oh = Files.createDirectories(dir.resolve("agent_13.5"));
        Path inst = dir.resolve("agent_inst");
        Path emctl = inst.resolve("bin/emctl");
        Files.createDirectories(emctl.getParent());
        // Each call appends its arguments as one line, so the log lists every emctl call in order.
        Files.writeString(emctl, "#!/bin/sh\necho \"$@\" >> " + dir.resolve("emctl.calls") + "\n");
        emctl.toFile().setExecutable(true);

        Properties params = new Properties();
        params.setProperty("ORACLE_HOME", oh.toString());
        params.setProperty("AGENT_BASE_DIR", dir.toString());
        params.setProperty("AGENT_INSTANCE_HOME", inst.toString());
        ConfigStepRunner runner = new ConfigStepRunner(params);

        assertTrue(runner.run(AgentDeinstall.class.getName(), "deinstall"));
        // The whole log is the single line "stop agent", so no other emctl call was made.
        assertEquals("stop agent", Files.readString(dir.resolve("emctl.calls")).trim());
        // The instance home is deleted after the stop, including the emctl that was just called.
        assertFalse(Files.exists(inst));
        assertTrue(runner.getProgress().contains("Agent service stopped successfully."));
    }
}
