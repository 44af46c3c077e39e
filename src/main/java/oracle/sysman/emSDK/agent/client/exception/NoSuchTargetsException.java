/*
 * Reports several unmonitored targets at once under the TARGET subsystem, keeping their ids in a
 * list that is never null.
 */
package oracle.sysman.emSDK.agent.client.exception;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * The agent does not monitor some of the targets of a request; their ids are kept.
 */
public class NoSuchTargetsException extends TMSubsystemException
{
   public NoSuchTargetsException( List<TargetID> targetIds, Message message )
   {
      super( Subsystem.TARGET, message );
      setTargetIds( targetIds );
   }

   public NoSuchTargetsException()
   {
      super( Subsystem.TARGET );
   }

   @Bindable
   public List<TargetID> getTargetIds()
   {
      return m_targetIds;
   }

   @Bindable
   public void setTargetIds( List<TargetID> targetIds )
   {
      // A null argument becomes an empty list, so callers of getTargetIds can iterate without a
      // null check; a non-null list is kept as given, not copied.
      m_targetIds = targetIds == null ? new ArrayList<TargetID>() : targetIds;
   }

   private List<TargetID> m_targetIds = new ArrayList<TargetID>();
}
