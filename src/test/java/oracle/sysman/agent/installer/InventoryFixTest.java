/*
 * Runs InventoryFix in a child JVM. The emctl script prints two plug-in lines whatever its
 * arguments are, and the installer script appends its arguments to calls.txt. Exactly two
 * installer runs must follow: the first attaches the homes, the second makes each of them depend
 * on the agent home.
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

/** InventoryFix attaches the plug-in homes that emctl lists and makes them depend on the agent home. */
class InventoryFixTest
{
    @TempDir
    Path dir;

    private static void script(Path file, String body) throws Exception
    {
        Files.createDirectories(file.getParent());
        Files.writeString(file, "#!/bin/sh\n" + body + "\n");
        file.toFile().setExecutable(true);
    }

    @Test
    void attachesListedPluginHomes() throws Exception
    {
        Path oh = dir.resolve("oh"), inst = dir.resolve("inst"), base = dir.resolve("base");
        Path calls = dir.resolve("calls.txt");
        script(inst.resolve("bin/emctl"), "echo 'oracle.sysman.db 13.5.0 " + dir.resolve("plugins/db") + "'\n"
                + "echo 'oracle.sysman.xa 13.5.0 " + dir.resolve("plugins/xa") + "'");
        script(oh.resolve("oui/bin/runInstaller"), "echo \"$@\" >> " + calls);

        // inheritIO sends the child's output to this console, so there is no pipe to drain before
        // waitFor.
        Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), InventoryFix.class.getName(),
                "ORACLE_HOME=" + oh, "AGENT_INSTANCE_HOME=" + inst, "AGENT_BASE_DIR=" + base).inheritIO().start();
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, p.exitValue());

        List<String> lines = Files.readAllLines(calls);
        assertEquals(2, lines.size());
        String db = dir.resolve("plugins/db").toString(), xa = dir.resolve("plugins/xa").toString();
        assertTrue(lines.get(0).contains("-attachHome"));
        // Order matters in this check: the plug-ins as emctl listed them, then the base's sbin,
        // then the agent home itself.
        assertTrue(lines.get(0).contains("MULTIPLE_HOMES={" + db + "," + xa + "," + base.resolve("sbin") + "," + oh + "}"));
        // Each listed home is mapped to the agent home as home:oh, and the agent home itself has
        // no entry.
        assertTrue(lines.get(1).contains("HOME_DEPENDENCY_LIST={" + db + ":" + oh + "," + xa + ":" + oh + ","
                + base.resolve("sbin") + ":" + oh + "}"));
    }
}
