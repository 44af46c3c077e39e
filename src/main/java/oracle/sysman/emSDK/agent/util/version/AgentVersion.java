/*
 * Holds the agent release number as string constants, both whole and split into a major part and a
 * minor part.
 */
package oracle.sysman.emSDK.agent.util.version;

public abstract interface AgentVersion
{
  public static final String MAJOR = "12";
  public static final String MINOR = "1.0.4.0";
  public static final String VERSION = "12.1.0.4.0";
}
