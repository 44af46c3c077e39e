/*
 * Runs the upgrade configuration step through ConfigStepRunner on homes built in a temporary
 * directory, with argument-logging shell scripts at the paths of the instance emctl and the new
 * home's java. The logs show the stop and start calls and the state-directory update run with the
 * new home's Java; oragchomelist is checked as well. With starting disabled, only the stop is
 * made.
 */
package oracle.sysman.agent.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import oracle.sysman.emCfg.ConfigStepRunner;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The upgrade configuration step, run as the configuration framework runs it: it stops the agent,
 * points the instance home at the new agent home, starts the agent and records the new home.
 */
class AgentUpgradeConfigurationTest
{
    @TempDir
    Path dir;

    /**
     * Writes an executable shell script that appends its arguments, one line per call, to the
     * named log in the temporary directory.
     */
    private Path script(Path file, String log) throws Exception
    {
        Files.createDirectories(file.getParent());
        Files.writeString(file, "#!/bin/sh\necho \"$@\" >> " + dir.resolve(log) + "\n");
        file.toFile().setExecutable(true);
        return file;
    }

    /**
     * Lays out the new home, an existing old home and the instance home, then returns the
     * parameters; start sets b_startAgent.
     */
    private Properties params(boolean start) throws Exception
    {
        Path oh = dir.resolve("agent_13.5");
        // The old home exists but is empty.
        Path old = Files.createDirectories(dir.resolve("agent_13.4"));
        Path inst = dir.resolve("agent_inst");
        script(inst.resolve("bin/emctl"), "emctl.calls");
        // The java under the new home's jdk/bin is the one that runs the state-directory update,
        // so its log shows that command's arguments.
        script(oh.resolve("jdk/bin/java"), "java.calls");
        Files.createDirectories(oh.resolve("install"));

        Properties params = new Properties();
        params.setProperty("ORACLE_HOME", oh.toString());
        params.setProperty("OLDHOME", old.toString());
        params.setProperty("AGENT_INSTANCE_HOME", inst.toString());
        params.setProperty("AGENT_BASE_DIR", dir.toString());
        params.setProperty("b_startAgent", String.valueOf(start));
        return params;
    }

    @Test
    void upgradesInstanceHomeAndRestartsAgent() throws Exception
    {
        // These are the same paths params lays out, resolved again for the assertions.
        Path oh = dir.resolve("agent_13.5");
        Path old = dir.resolve("agent_13.4");
        Path inst = dir.resolve("agent_inst");
        ConfigStepRunner runner = new ConfigStepRunner(params(true));

        assertTrue(runner.run(AgentUpgradeConfiguration.class.getName(), "upgradeConfig"));
        // There are exactly two emctl calls, the stop before the start.
        assertEquals("stop agent\nstart agent", Files.readString(dir.resolve("emctl.calls")).trim());
        // The new home's updateStateDirectory.jar receives the instance home, the old home and the
        // new home, in that order.
        assertEquals("-jar " + oh.resolve("jlib/updateStateDirectory.jar") + " -emStateDir " + inst
                     + " -oldAgentHome " + old + " -newAgentHome " + oh,
                     Files.readString(dir.resolve("java.calls")).trim());
        assertEquals(oh + ":" + inst, Files.readString(oh.resolve("install/oragchomelist")).trim());
        assertTrue(runner.getProgress().contains("Agent Upgrade Configuration completed successfully."));
    }

    @Test
    void leavesAgentStoppedWhenStartAgentIsFalse() throws Exception
    {
        assertTrue(new ConfigStepRunner(params(false)).run(AgentUpgradeConfiguration.class.getName(), "upgradeConfig"));
        // With b_startAgent false, the only emctl call is the stop.
        assertEquals("stop agent", Files.readString(dir.resolve("emctl.calls")).trim());
    }
}
