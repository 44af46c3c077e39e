/*
 * Builds an old instance home with emd.properties, wallets, certificates, blackouts and targets,
 * and a new instance home with its own blackouts and an upgraded properties file. It also writes
 * shell scripts for the new home's emctl and java, the instance home's emctl and perl.
 * ConfigStepRunner runs the upgrade step of AgentUpgradeMain from a Properties object. Each script
 * logs a given name and its arguments to calls, so the test can check the deploy call made first
 * and the config call made last, and then the files the step left in the new instance home.
 */
package oracle.sysman.agent.upgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import oracle.sysman.emCfg.ConfigStepRunner;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The agent upgrade step, run as the configuration framework runs it: it deploys the new agent on
 * the old agent's host and port, then migrates the old state (blackouts, targets, properties,
 * inventories) into the new instance home.
 */
class AgentUpgradeMainTest
{
    @TempDir
    Path dir;

    /**
     * The given name is logged instead of the file name because two of the scripts are both called
     * emctl. The "# state:" line holds the placeholder that the step must replace in the new
     * home's emctl.
     */
    private void script(Path file, String name) throws Exception
    {
        Files.createDirectories(file.getParent());
        // reads its input (the password the tool hands on) as the agent's scripts do, so the writer never meets a closed pipe
        Files.writeString(file, "#!/bin/sh\n# state: #DEFAULT_EMSTATE#\ncat > /dev/null\necho \"" + name + " $*\" >> " + dir.resolve("calls") + "\n");
        file.toFile().setExecutable(true);
    }

    @Test
    void deploysNewAgentAndMigratesOldState() throws Exception
    {
        Path oldHome = dir.resolve("agent_13.4");
        Path oldState = dir.resolve("old_inst");
        Path newHome = dir.resolve("agent_13.5");
        Path newState = dir.resolve("new_inst");
        Files.createDirectories(oldState.resolve("sysman/config"));
        Files.writeString(oldState.resolve("sysman/config/emd.properties"),
            "EMD_URL=https://host1.example.com:3872/emd/main/\nREPOSITORY_URL=https://oms1:1159/empbs/upload\n");
        for (String f : List.of("server/ewallet.p12", "monwallet/cwallet.sso", "montrust/cwallet.sso", "cwallet.so",
                                "b64LocalCertificate.txt", "b64InternetCertificate.txt"))
        {
            Files.createDirectories(oldState.resolve("sysman/config/" + f).getParent());
            Files.writeString(oldState.resolve("sysman/config/" + f), f);
        }
        Files.createDirectories(oldState.resolve("sysman/emd"));
        Files.writeString(oldState.resolve("sysman/emd/blackouts.xml"), "<Blackouts/>");
        Files.writeString(oldState.resolve("sysman/emd/targets.xml"), "<Targets/>");
        Files.createDirectories(newState.resolve("sysman/emd"));
        // The new home's blackouts differ from the old ones, so the later check shows that the old
        // file was copied over them.
        Files.writeString(newState.resolve("sysman/emd/blackouts.xml"), "<Blackouts new=\"true\"/>");
        Files.createDirectories(newState.resolve("sysman/config"));
        Files.writeString(newState.resolve("sysman/config/emd.properties.upgraded"), "EMD_URL=http://host1.example.com:3872/emd/main/\n");
        script(newHome.resolve("bin/emctl"), "emctl");
        script(newHome.resolve("jdk/bin/java"), "java");
        script(newState.resolve("bin/emctl"), "instance-emctl");
        script(dir.resolve("perl"), "perl");

        Properties params = new Properties();
        // These parameters are present but empty, not absent.
        for (String name : List.of("EXCLUDE_TARGET_FILE", "s_agentSrvcName", "s_staticPorts", "AGENT_PORT",
                                   "DISABLE_JOBS", "IGNORE_OH_TGT", "s_encrSecurePwd"))
            params.setProperty(name, "");
        params.setProperty("ORACLE_HOME", newHome.toString());
        params.setProperty("s_emdroot", newHome.toString());
        params.setProperty("s_oldAgentHome", oldHome.toString());
        params.setProperty("s_oldAgentStateHome", oldState.toString());
        params.setProperty("AGENT_INSTANCE_HOME", newState.toString());
        params.setProperty("s_perlExe", dir.resolve("perl").toString());
        params.setProperty("s_perl5Lib", "");
        params.setProperty("OMS_HOST", "oms1");
        params.setProperty("EM_UPLOAD_PORT", "1159");
        params.setProperty("EM_HTTP_UPLOAD_PORT", "4889");
        params.setProperty("AGENT_REGISTRATION_PASSWORD", "welcome1");
        params.setProperty("b_secureAgent", "false");
        params.setProperty("b_sharedAgents", "false");
        ConfigStepRunner runner = new ConfigStepRunner(params);

        assertTrue(runner.run(AgentUpgradeMain.class.getName(), "upgrade"));
        List<String> calls = Files.readAllLines(dir.resolve("calls"));
        assertEquals("emctl deploy agent -N -L -o oms1:1159 " + newState + " host1.example.com:3872 host1.example.com", calls.get(0));
        assertEquals("<Blackouts/>", Files.readString(newState.resolve("sysman/emd/blackouts.xml")));
        assertTrue(Files.readString(newState.resolve("sysman/config/emd.properties")).startsWith("EMD_URL="));
        // Three of the six files written into the old config must arrive with unchanged content.
        for (String f : List.of("monwallet/cwallet.sso", "b64LocalCertificate.txt", "b64InternetCertificate.txt"))
            assertEquals(f, Files.readString(newState.resolve("sysman/config/" + f)), "secure agent's " + f);
        assertTrue(Files.readString(newHome.resolve("bin/emctl")).contains("# state: " + newState), "emctl instantiated");
        // The last call is the instance home's emctl, asked to configure the upgrade from the old
        // agent home.
        assertTrue(calls.get(calls.size() - 1).startsWith("instance-emctl config agent upgradecentralagent " + oldHome), calls.toString());
    }
}
