package oracle.sysman.plugin.agentdeploy;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The result of a plug-in deployment: 0 when every agent got its plug-ins, else 1 with a status
 * line per agent that failed.
 */
public class PluginDeployOutput
{
  private final List<String> failures = new ArrayList<String>();

  void addFailure(String status)
  {
    failures.add(status);
  }

  public int getExitCode()
  {
    return failures.isEmpty() ? 0 : 1;
  }

  /** The status lines of the agents that failed (the deployment's texts are not translated). */
  public List<String> getAgentPluginStatus(Locale locale)
  {
    return failures;
  }
}
