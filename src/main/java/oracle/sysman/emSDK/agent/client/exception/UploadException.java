package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * Collected data could not be uploaded to the management service. The reason tells why; when
 * collections are disabled, the scope tells whether for one metric or for the whole target.
 */
public class UploadException extends TMSubsystemException
{
   public enum Reason
   {
      TIMEOUT,
      OMS_UNREACHABLE,
      COLLECTIONS_DISABLED
   }

   public enum Scope
   {
      METRIC,
      TARGET
   }

   public UploadException( Reason why, Scope scope, Message message )
   {
      super( Subsystem.UPLOAD, message );
      m_why = why;
      m_scope = scope;
      m_transient = why == Reason.TIMEOUT || why == Reason.OMS_UNREACHABLE;
   }

   public UploadException()
   {
      super( Subsystem.UPLOAD );
   }

   @Bindable
   public Reason getReasonWhy()
   {
      return m_why;
   }

   @Bindable
   public void setReasonWhy( Reason why )
   {
      m_why = why;
   }

   @Bindable(optional = true)
   public Scope getScope()
   {
      return m_scope;
   }

   @Bindable(optional = true)
   public void setScope( Scope scope )
   {
      m_scope = scope;
   }

   private Reason m_why;
   private Scope m_scope;
}
