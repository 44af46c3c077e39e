package oracle.sysman.emas.mda.fwk.rules;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emas.mda.fwk.resources.FileLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The analysis phases hand each data set to the rules of the target's version, as DataSetRules
 * does: the numbered rule sets of that version's dictionary run in turn, and a version without
 * a dictionary of its own falls back to the default rules.
 */
class RulesServiceTest
{
  private static String ruleSet(String name, String key, String value)
  {
    return "<ruleSet name=\"" + name + "\">import java.util.Map;"
           + " rule mark { if (fact Map m) { m.put(\"" + key + "\", \"" + value + "\"); } }</ruleSet>";
  }

  @Test
  void versionRulesRunInTurnAndOtherVersionsFallBackToTheDefault(@TempDir Path home) throws Exception
  {
    File rules = home.resolve("rules").toFile();
    rules.mkdirs();
    Files.write(new File(rules, "Violations_10.3.rules").toPath(),
                ("<dictionary>" + ruleSet("Violations1", "fired", "10.3") + ruleSet("Violations2", "second", "yes")
                 + ruleSet("Violations4", "fourth", "yes") + "</dictionary>").getBytes(StandardCharsets.UTF_8));
    Files.write(new File(rules, "Violations.rules").toPath(),
                ("<dictionary>" + ruleSet("Violations1", "fired", "default") + "</dictionary>").getBytes(StandardCharsets.UTF_8));
    FileLoader loader = new FileLoader(home.toString());
    RulesService service = new RulesService();

    Map<String, String> dataSet = new HashMap<String, String>();
    service.executeRules(loader, "10.3", "rules", "Violations", "Violations", dataSet);
    assertEquals("{fired=10.3, second=yes}", new java.util.TreeMap<String, String>(dataSet).toString());

    dataSet.clear();
    service.executeRules(loader, "11.1", "rules", "Violations", "Violations", dataSet);
    assertEquals("{fired=default}", dataSet.toString());
  }
}
