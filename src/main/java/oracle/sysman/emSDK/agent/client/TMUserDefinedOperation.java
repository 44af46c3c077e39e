package oracle.sysman.emSDK.agent.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.sysman.emSDK.agent.TargetID;

/**
 * Class to represent operations to be executed.
 * This class is <em>NOT</em> thread-safe.
 */
public class TMUserDefinedOperation implements TMOperation
{
   /**
    * Constructs and initializes a data structure to define
    * the operation to be executed by the Management Agent.
    * All possible environment variables are initially empty,
    * and the argument list is obtained from a user-defined collection
    * of strings.
    *
    * @param command the command to be run
    * @param arguments the list of arguments to the operation being invoked
    */
   public TMUserDefinedOperation(String command, List<String> arguments)
   {
      m_command = command;
      // Copies the caller's list, so later changes to that list do not reach this operation. A
      // null list gives no arguments.
      m_arguments = new ArrayList<String>();

      if(arguments != null) m_arguments.addAll(arguments);
   }

   /**
    * Constructs and initializes a data structure to define
    * the operation to be executed by a Management Agent.
    * All possible environment variables are initially empty,
    * and the argument list is empty.
    *
    * @param command the command of the operation to be run
    */
   public TMUserDefinedOperation(String command) { this(command, null); }

   /**
    * Gets the operation to be performed by the Management Agent.
    */
   @Override
   public String getCommand() { return m_command; }

   /**
    * Gets the list of arguments for the operation.
    *
    * @see #getCommand()
    */
   @Override
   public List<String> getArguments() { return Collections.unmodifiableList(m_arguments); }

   /**
    * Gets the data to be sent over standard input of the process
    * executing the user-defined operation.
    * <p>
    * May be null if no data is being sent over standard input.
    *
    * @return an optional string to be sent over standard input
    */
   public String getInput() { return m_input; }
   /**
    * Sets the data to be sent over standard input of the process
    * executing the user-defined operation.
    * <p>
    * May be null or omitted if no data is being sent over standard input.
    *
    * @param input an optional string to be sent over standard input
    */
   public void setInput(String input) { m_input = input; }

   /**
    * Returns an object used to control the execution environment
    * in which the provided operation will be performed.
    */
   @Override
   public TMEnvironment environment() { return m_environment; }

   /**
    * Returns null when no standard input was set. Otherwise each call wraps the current input in a
    * new object.
    */
   @Override
   public TMOperationInput input() { return m_input == null ? null : new TMInputString(m_input); }

   /**
    * Each call returns a new, empty result holder with converted output and exit code 0.
    */
   @Override
   public TMOperationOutput output() { return new TMOutputContent(); }

   /**
    * If more than one plug-in is installed on the agent, this field
    * is <em>required</em> to identify the unique plug-in ID under
    * which this operation will be run.
    * <p>
    * For example, if the operation is being executed in the context
    * of a "host" target, the plug-in ID might be <tt>oracle.sysman.host</tt>.
    * <p>
    * In interpreting file system paths, the agent determines, based on
    * the path, under which plug-in's sandbox context the operation must
    * be run, and fails the operation upon security violations.
    *
    * @return a plug-in ID corresponding to the ID of one of the installed plugins
    */
   @Override
   public String getPluginId() { return m_pluginId; }

   /**
    * If more than one plug-in is installed on the agent, this field
    * is <em>required</em> to identify the unique plug-in ID under
    * which this operation will be run.
    * <p>
    * For example, if the operation is being executed in the context
    * of a "host" target, the plug-in ID might be <tt>oracle.sysman.host</tt>.
    * <p>
    * In interpreting file system paths, the agent determines, based on
    * the path, under which plug-in's sandbox context the operation must
    * be run, and fails the operation upon security violations.
    *
    * @param pluginId a plug-in ID corresponding to the ID of one of the installed plugins
    */
   public void setPluginId(String pluginId) { m_pluginId = pluginId; }

   /**
    * If running in an agent hosting multiple targets, identifies the target
    * in the context of which the result of the operation is by acted upon.
    */
   @Override
   public TargetID getTargetId() { return m_targetId; }

   /**
    * If running in an agent hosting multiple targets, identifies the target
    * in the context of which the result of the operation is by acted upon.
    *
    * @param targetId instance identifying the target for which the operation has been performed
    */
   public void setTargetId(TargetID targetId) { m_targetId = targetId; }

   /**
    * Indicates whether there is no need to wait for the process handle's
    * process to terminate.
    */
   @Override
   public boolean isKeptAlive() { return m_keepAlive; }

   /**
    * Indicates whether there is no need to wait for the process handle's
    * process to terminate.
    *
    * @param keepAlive true/false if the process should be left detached and not be waited upon
    */
   @Override
   public void setKeptAlive(boolean keepAlive) { m_keepAlive = keepAlive; }

   /**
    * Prints the command, the argument list, and then only the optional fields that are set, for
    * example "ls [-l], pluginId:p1".
    */
   @Override
   public String toString()
   {
      StringBuffer buf = new StringBuffer(m_command).append(' ').append(m_arguments.toString());
      if(m_pluginId != null) buf.append(", pluginId:").append(m_pluginId);
      if(m_targetId != null) buf.append(", targetId:").append(m_targetId);
      if(m_keepAlive) buf.append(", KEEP ALIVE");
      return buf.toString();
   }

   private String m_command;
   /**
    * Changed only by the constructor. getArguments hands out a read-only view of this list.
    */
   private ArrayList<String> m_arguments;
   private String m_input;
   private TMEnvironment m_environment = new TMEnvironment();
   private String m_pluginId;
   private TargetID m_targetId;
   /**
    * Defaults to false, so the agent waits for the process unless setKeptAlive(true) is called.
    */
   private boolean m_keepAlive;
}
