package oracle.javatools.parser.java.v2;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out binding types by name, so that code outside the parser can keep its own bindings
 * on source elements. The same name always gets the same type. Registered types start at 64,
 * above the parser's own binding types.
 */
public final class BindingRegistry {

  private static final Map<String, Integer> types = new HashMap<String, Integer>();

  private static int nextType = 64;

  private BindingRegistry() {
  }

  public static synchronized int register(String name) {
    Integer type = types.get(name);
    if (type == null) {
      type = nextType++;
      types.put(name, type);
    }
    return type;
  }
}
