// Stand-in for oracle.adfinternal.view.page.editor.extensions.taskflow.custompanel: the parameters of the region being edited, kept as they are set (the host stores them in its customization store).
package oracle.adfinternal.view.page.editor.extensions.taskflow.custompanel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TaskflowParameter
{
  private static final Map<String, String> s_parameters = new ConcurrentHashMap<String, String>();

  public static void setParameter(String name, String value)
  {
    s_parameters.put(name, value);
  }

  public static String getParameter(String name)
  {
    return s_parameters.get(name);
  }
}
