/*
 * Builds a servlet context and a request as dynamic proxies that answer only the methods named in
 * their lambdas and return null for every other method. It then asks the handler for an add URL
 * for the system type, an add URL for a host, and a delete URL for a named target.
 */
package oracle.sysman.emas.intg.mwm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;

/** The console asks the Exalogic system's config handler where adding and removing such a target happen. */
class MWMConfigHandlerTest
{
  @Test
  void addOpensTheDiscoveryTaskFlowAndDeleteTheDeletePage()
  {
    ServletContext context = (ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { ServletContext.class }, (p, m, a) -> m.getName().equals("getContextPath") ? "/em" : null);
    HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> switch (m.getName())
        {
          case "getScheme" -> "https";
          case "getServerName" -> "oms.example";
          // The proxy unboxes this Integer for the int return type; an int method that fell
          // through to the default null would throw NullPointerException instead.
          case "getServerPort" -> 7802;
          case "getContextPath" -> "/em";
          default -> null;
        });
    MWMConfigHandler handler = new MWMConfigHandler(false);

    Map<String, Object> props = new HashMap<String, Object>();
    props.put("type", "exalogic_system");
    String add = handler.getAddURL(context, request, props);
    assertTrue(add.contains("em-exalogic-disc-task-flow-definition"), add);
    // The remote URL is built from scheme, server name, port and context path and then
    // URL-encoded, so each ':' becomes %3A and each '/' becomes %2F.
    assertTrue(add.contains("remoteUrl=https%3A%2F%2Foms.example%3A7802%2Fem%2Ffaces%2Fadf.task-flow"), add);
    // getAddURL also writes into the map it is given: after the call the test expects an event
    // entry of Create.
    assertEquals("Create", props.get("event"));

    Map<String, Object> rack = new HashMap<String, Object>();
    rack.put("type", "host");
    // For a host-typed map the handler gives no add URL at all.
    assertNull(handler.getAddURL(context, request, rack));

    Map<String, Object> target = new HashMap<String, Object>();
    target.put("target", "el01");
    String delete = handler.getDeleteURL(context, request, target);
    // The delete URL is the context path from the proxies plus a fixed page path, with the
    // target's name as a query parameter.
    assertTrue(delete.startsWith("/em/faces/as/mwm/exalogicDelete?"), delete);
    assertTrue(delete.contains("target=el01"), delete);
  }
}
