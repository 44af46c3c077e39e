/*
 * Checks that the component handler's postValidate reports FAILED when the status MBean shows the
 * operation stopped with status FAILED and gives no error details.
 */
package oracle.sysman.as.fmwpctl.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.fmwpctl.ProcessControlStatus;

import org.junit.jupiter.api.Test;

/** A component's lifecycle operation polled to its end through the status MBean the operation returned. */
class CAMComponentLifeCycleHandlerTest
{
  @Test
  void aFailedOperationWithoutErrorDetailsFails() throws Exception
  {
    Map<String, Object> task = new HashMap<>(Map.of("Running", false, "Status", "FAILED"));
    // Every call returns the task value keyed by its second argument, as in getAttribute(name,
    // attribute). Keys that are absent yield null.
    MBeanServerConnection conn = (MBeanServerConnection) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { MBeanServerConnection.class }, (p, m, a) -> task.get(a[1]));
    CAMComponentLifeCycleHandler handler = new CAMComponentLifeCycleHandler();
    handler.initializeDataFromMap(new HashMap<>(Map.of("mbeanConn", conn, "target", "ohs1", "actionId", "start")));
    // Seeds the status MBean name for ohs1 directly, as if the start operation had returned it.
    handler.lifeCycleStatusObjectMap.put("ohs1", new ObjectName("com.bea:Name=ohs1task"));
    assertEquals(ProcessControlStatus.FAILED, handler.postValidate(new HashMap<>()).getStatus());
  }
}
