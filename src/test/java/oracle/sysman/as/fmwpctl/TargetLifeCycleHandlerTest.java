package oracle.sysman.as.fmwpctl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Stop and start of a domain partition from its menu, as README runs them: the console start picks
 * the entry, whose task runs the partition handler's phases against the partition's lifecycle
 * runtime on the stand-in administration server, which saves the new state to the domain file.
 */
class TargetLifeCycleHandlerTest
{
  @Test
  void partitionStopsAndStartsFromItsMenu(@TempDir Path dir) throws Exception
  {
    try (TargetMenuConsole console = new TargetMenuConsole(dir, "partition/sales/state = RUNNING"))
    {
      assertEquals(0, console.pick("weblogic_domain_partition_pcs_shutdown", "/Farm_d/d/sales", "weblogic_domain_partition"), console.err);
      assertTrue(console.out.contains("Partition state after the operation is SHUTDOWN"), console.out);
      assertEquals("SHUTDOWN", console.domain().get("partition", "sales", "state"));

      assertEquals(0, console.pick("weblogic_domain_partition_pcs_startup", "/Farm_d/d/sales", "weblogic_domain_partition"), console.err);
      assertEquals("RUNNING", console.domain().get("partition", "sales", "state"));
    }
  }

  /** A handler class that cannot be loaded fails the task with a message, before any phase runs. */
  @Test
  void aHandlerThatCannotBeCreatedFailsTheTask()
  {
    Map<String, Object> map = new HashMap<String, Object>();
    map.put("target", "/Farm_d/d/sales");
    map.put("type", "weblogic_domain_partition");
    map.put("actionId", "start");
    map.put("implClass", "no.such.Handler");

    ProcessControlStatus failed = new TargetLifeCycleHandler().run(map, null, null, null);

    assertTrue(failed.isFailed());
    assertFalse(failed.getErrors().isEmpty());
  }
}
