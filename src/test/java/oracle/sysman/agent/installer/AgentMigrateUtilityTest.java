/*
 * Runs the migration utility in a child JVM against a temporary tree laid out as an old agent base
 * with its agent home, an instance home and an empty new base, then judges the run by what it
 * leaves on disk. The emctl, installer and java under those homes are shell scripts made by
 * script; each appends its own file name and arguments to calls.txt, so the order of the utility's
 * external calls can be checked. The utility records its outcome in install/status.txt under the
 * old agent home, which each test reads together with the exit code once the process has ended.
 */
package oracle.sysman.agent.installer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The migrate utility copies the agent base to its new place and re-registers the homes there. */
class AgentMigrateUtilityTest
{
    @TempDir
    Path dir;

    /**
     * The echo line comes before extra, so a call is logged even when extra exits early, and the
     * executable bit lets the utility run the file directly. A logged line starts with the bare
     * file name, so the instance home's emctl logs as "emctl stop agent", not as a full path.
     */
    private void script(Path file, String extra) throws Exception
    {
        Files.createDirectories(file.getParent());
        Files.writeString(file, "#!/bin/sh\necho \"" + file.getFileName() + " $@\" >> " + dir.resolve("calls.txt") + "\n" + extra);
        file.toFile().setExecutable(true);
    }

    @Test
    void movesBaseAndReattachesHomes() throws Exception
    {
        Path old = dir.resolve("old"), neu = Files.createDirectories(dir.resolve("new")), inst = dir.resolve("inst");
        Path oh = old.resolve("agent_13.5");
        Files.createDirectories(old.resolve("sbin"));
        Files.createDirectories(oh.resolve("install"));
        Files.createDirectories(oh.resolve("cfgtoollogs"));
        Files.createDirectories(old.resolve("plugins/db"));
        Files.writeString(old.resolve("plugins/db/marker.txt"), "db");
        Files.createDirectories(inst.resolve("sysman/config"));
        // The migration takes the agent version from this file; the last test shows that the run
        // fails when the key is absent.
        Files.writeString(inst.resolve("sysman/config/emd.properties"), "agentVersion=13.5.0.0.0\n");
        // Only "emctl listplugins" prints a plug-in line, in the form name, version, home, with
        // the home under the old base; the attachHome check below expects that home to have moved
        // under the new base.
        script(inst.resolve("bin/emctl"), "[ \"$1\" = listplugins ] && echo 'oracle.sysman.db 13.5.0 " + old.resolve("plugins/db") + "'\nexit 0\n");
        // The clone lays down the new home's emctl, whose instance home the migration fills in.
        script(oh.resolve("oui/bin/runInstaller"), "[ \"$1\" = -clone ] && mkdir -p " + neu.resolve("agent_13.5/bin")
                + " && echo 'EMSTATE=#DEFAULT_EMSTATE#' > " + neu.resolve("agent_13.5/bin/emctl") + "\nexit 0\n");
        script(oh.resolve("jdk/bin/java"), "");

        // The utility's main runs in its own process with this JVM's java and classpath, so its
        // exit code can be checked here and the test JVM keeps running whatever main does.
        Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), AgentMigrateUtility.class.getName(),
                "OLD_AGENT_BASE_DIR=" + old, "OLD_ORACLE_HOME=" + oh, "NEW_AGENT_BASE_DIR=" + neu,
                "NEW_ORACLE_HOME=" + neu.resolve("agent_13.5"), "AGENT_INSTANCE_HOME=" + inst, "ignoreSpaceCheck=true")
                .redirectErrorStream(true).start();
        // The whole output is read before waitFor, so the child cannot stall on a full pipe.
        // redirectErrorStream merged stderr into it, and it serves as the message when an
        // assertion fails.
        String out = new String(p.getInputStream().readAllBytes());
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, p.exitValue(), out);

        assertEquals("db", Files.readString(neu.resolve("plugins/db/marker.txt")));
        assertTrue(Files.isDirectory(neu.resolve("sbin")));
        List<String> calls = Files.readAllLines(dir.resolve("calls.txt"));
        assertEquals("emctl stop agent", calls.get(0));
        // The plug-in home comes first in MULTIPLE_HOMES, then sbin, and both are paths under the
        // new base.
        assertTrue(calls.stream().anyMatch(c -> c.contains("-attachHome") && c.contains("MULTIPLE_HOMES={" + neu.resolve("plugins/db") + "," + neu.resolve("sbin") + "}")), calls.toString());
        assertEquals("emctl start agent", calls.get(calls.size() - 1));
        assertEquals("success", Files.readString(oh.resolve("install/status.txt")).trim());
        // The #DEFAULT_EMSTATE# placeholder that the clone wrote must come out replaced by the
        // instance home.
        assertEquals("EMSTATE=" + inst, Files.readString(neu.resolve("agent_13.5/bin/emctl")).trim());
    }

    @Test
    void stopsWhenTheNewEmctlCannotBeInstantiated() throws Exception
    {
        Path old = dir.resolve("old"), neu = Files.createDirectories(dir.resolve("new")), inst = dir.resolve("inst");
        Path oh = old.resolve("agent_13.5");
        Files.createDirectories(old.resolve("sbin"));
        Files.createDirectories(oh.resolve("install"));
        Files.createDirectories(oh.resolve("cfgtoollogs"));
        Files.createDirectories(inst.resolve("sysman/config"));
        Files.writeString(inst.resolve("sysman/config/emd.properties"), "agentVersion=13.5.0.0.0\n");
        // This emctl prints nothing for listplugins, so the run has no plug-in homes to move.
        script(inst.resolve("bin/emctl"), "exit 0\n");
        // This clone leaves no emctl in the new home.
        script(oh.resolve("oui/bin/runInstaller"), "");
        script(oh.resolve("jdk/bin/java"), "");

        Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), AgentMigrateUtility.class.getName(),
                "OLD_AGENT_BASE_DIR=" + old, "OLD_ORACLE_HOME=" + oh, "NEW_AGENT_BASE_DIR=" + neu,
                "NEW_ORACLE_HOME=" + neu.resolve("agent_13.5"), "AGENT_INSTANCE_HOME=" + inst, "ignoreSpaceCheck=true")
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        // Exit code 1 and a "failed" status, with no agent restart afterwards, are how this
        // failure shows.
        assertEquals(1, p.exitValue(), out);
        assertEquals("failed", Files.readString(oh.resolve("install/status.txt")).trim());
        assertTrue(Files.readAllLines(dir.resolve("calls.txt")).stream().noneMatch(c -> c.equals("emctl start agent")), out);
    }

    @Test
    void failsWhenTheAgentVersionIsMissing() throws Exception
    {
        // Nothing here but the old home's install directory and a properties file without
        // agentVersion; there are no scripts and no sbin, and ignoreSpaceCheck is not passed.
        Path oh = dir.resolve("old/agent_13.5"), inst = dir.resolve("inst");
        Files.createDirectories(oh.resolve("install"));
        Files.createDirectories(inst.resolve("sysman/config"));
        Files.writeString(inst.resolve("sysman/config/emd.properties"), "EMD_URL=https://host1:3872/emd/main\n");

        Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), AgentMigrateUtility.class.getName(),
                "OLD_AGENT_BASE_DIR=" + dir.resolve("old"), "OLD_ORACLE_HOME=" + oh, "NEW_AGENT_BASE_DIR=" + dir.resolve("new"),
                "NEW_ORACLE_HOME=" + dir.resolve("new/agent_13.5"), "AGENT_INSTANCE_HOME=" + inst)
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        assertEquals(1, p.exitValue(), out);
        assertEquals("failed", Files.readString(oh.resolve("install/status.txt")).trim());
    }
}
