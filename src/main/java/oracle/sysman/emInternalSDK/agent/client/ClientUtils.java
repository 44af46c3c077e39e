package oracle.sysman.emInternalSDK.agent.client;

import java.util.Arrays;

import oracle.sysman.emSDK.agent.auth.TMNativeAgentAuthScheme;
import oracle.sysman.emSDK.agent.auth.TMPDPOptions;
import oracle.sysman.emSDK.agent.client.TMUserDefinedOperation;

/**
 * Static factory helpers only. The class is final and offers no instance state.
 */
public final class ClientUtils
{
  /**
   * This method is used to create a basic password based authentication using the supplied credentials
   * specified
   * 
   * @param username used for authentication
   * @param password used for authentication
   * @return authentication scheme that can be used subsequently by AgentClient to perform an operation
   */
  public static TMNativeAgentAuthScheme newNativeAgentAuthScheme(String username, String password)
  {
    return new TMNativeAgentAuthScheme(username, password);
  }

  /**
   * This method is used to create a password based authentication using the supplied authentication related data and 
   * PDP Options specified
   * 
   * @param username used for authentication
   * @param password used for authentication
   * @param pdpOptions the PDP options
   * @return authentication scheme that can be used subsequently by AgentClient to perform an operation
   */
  public static TMNativeAgentAuthScheme newNativeAgentAuthScheme(String username, String password, TMPDPOptions pdpOptions)
  {
    return new TMNativeAgentAuthScheme(username, password, pdpOptions);
  }

  /**
   * Allows creation of user defined operation
   * 
   * @param command
   * @return user defined operation
   */
  public static TMUserDefinedOperation newUserDefinedOperation(String command)
  {
    // The cast keeps the call on the pluginId-first overload. A null pluginId leaves the plugin id
    // unset.
    return newUserDefinedOperation((String) null, command);
  }

  /**
   * Allows creation of user defined operation
   * 
   * @param command
   * @param arguments
   * @return user defined operation
   */
  public static TMUserDefinedOperation newUserDefinedOperation(String command, String[] arguments)
  {
    // Delegates with a null pluginId, so the operation carries no explicit plugin id.
    return newUserDefinedOperation((String) null, command, arguments);
  }

  /**
   * Allows creation of user defined operation
   *
   * @param command
   * @param arguments
   * @param input
   * @return user defined operation
   */
  public static TMUserDefinedOperation newUserDefinedOperation(String command, String[] arguments,
                                                                     String input)
  {
    return newUserDefinedOperation((String) null, command, arguments, input);
  }

  /**
   * Allows creation of user defined operation
   * 
   * @param pluginId
   * @param command
   * @return user defined operation with plugin-id specified explicitly
   */
  public static TMUserDefinedOperation newUserDefinedOperation(String pluginId, String command)
  {
    // The command is passed through as given. No null or blank check is made here.
    TMUserDefinedOperation op = new TMUserDefinedOperation(command);

    // The plugin id is only set when one was given. Otherwise the operation keeps whatever the
    // constructor set.
    if (pluginId != null) {
      op.setPluginId(pluginId);
    }

    return op;
  }

  /**
   * Allows creation of user defined operation 
   * 
   * @param pluginId
   * @param command
   * @param arguments
   * @return user defined operation with plugin-id and command arguments specified explicitly
   */
  public static TMUserDefinedOperation newUserDefinedOperation(String pluginId, String command,
                                                                     String[] arguments)
  {
    // Null arguments take the command-only constructor. An empty array still goes through
    // Arrays.asList and yields an empty list.
    TMUserDefinedOperation op = (arguments != null) ? 
                                new TMUserDefinedOperation(command, Arrays.asList(arguments)) :
                                new TMUserDefinedOperation(command);

    if (pluginId != null) {
      op.setPluginId(pluginId);
    }

    return op;
  }

  /**
   * Allows creation of user defined operation
   * 
   * @param pluginId
   * @param command
   * @param arguments
   * @param input
   * @return user defined operation with plugin-id, command arguments and data input specified explicitly
   */
  public static TMUserDefinedOperation newUserDefinedOperation(String pluginId, String command,
                                                                     String[] arguments, String input)
  {
    TMUserDefinedOperation op = (arguments != null) ?
                                new TMUserDefinedOperation(command, Arrays.asList(arguments)) :
                                new TMUserDefinedOperation(command);

    if (pluginId != null) {
      op.setPluginId(pluginId);
    }

    // Input is only set when non-null. An empty string is still set.
    if (input != null) {
      op.setInput(input);
    }

    return op;
  }
}
