/*
 * Reports a missing console-user privilege on a target, built either from a target name and a
 * privilege or from a ready message. Only the first constructor records the two names, which have
 * getters but no setters.
 */
package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.gcagent.common.HardcodedMessage;

/**
 * The console user lacks the privilege an agent request needs on a target.
 */
public class EMUserPrivilegeException extends TMExchangeException
{
   public EMUserPrivilegeException( String targetName, String privilege )
   {
      // In the fixed text, {0} takes targetName and {1} takes privilege, so the arguments are
      // swapped relative to their order in the sentence.
      super( new HardcodedMessage( "The user does not have the {1} privilege on target {0}.", targetName, privilege ) );
      m_targetName = targetName;
      m_privilege = privilege;
   }

   public EMUserPrivilegeException()
   {
   }

   public EMUserPrivilegeException( Message message )
   {
      super( message );
   }

   public String getTargetName()
   {
      return m_targetName;
   }

   public String getPrivilege()
   {
      return m_privilege;
   }

   private String m_targetName;
   private String m_privilege;
}
