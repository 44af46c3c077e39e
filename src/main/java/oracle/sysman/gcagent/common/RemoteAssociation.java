package oracle.sysman.gcagent.common;

/**
 * Something that came from, or concerns, a remote agent and can name that agent in its text.
 */
public interface RemoteAssociation
{
  /**
   * The object's text followed by the URL of the agent it is associated with, if known.
   */
  String toStringWithURL();
}
