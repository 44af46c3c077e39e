package oracle.sysman.gcagent.cxl;

import java.util.List;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.auth.TMAuthScheme;
import oracle.sysman.emSDK.agent.client.TMEnvironment;

/**
 * A request that has the agent launch a command: who runs it, the command line, its environment,
 * the plug-in and target it runs for, and whether the agent keeps it alive after the exchange.
 */
public interface LaunchCommandRequest
{
  TMAuthScheme getAuthScheme();

  void setAuthScheme(TMAuthScheme authScheme);

  String getCommand();

  void setCommand(String command);

  List<String> getArguments();

  void setArguments(List<String> arguments);

  TMEnvironment getEnvironment();

  void setEnvironment(TMEnvironment environment);

  String getPluginId();

  void setPluginId(String pluginId);

  TargetID getTargetId();

  void setTargetId(TargetID targetId);

  boolean isKeptAlive();

  void setKeptAlive(boolean keepAlive);
}
