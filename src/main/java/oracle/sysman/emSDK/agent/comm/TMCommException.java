package oracle.sysman.emSDK.agent.comm;

import oracle.sysman.emSDK.agent.ClientException;
import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.gcagent.common.HardcodedMessage;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * A failure to communicate with the agent: the request did not reach it or its answer did not
 * come back.
 */
@Bindable
public class TMCommException extends ClientException
{
   public TMCommException()
   {
   }

   public TMCommException( Message message )
   {
      super( message );
   }

   public TMCommException( Message message, Throwable cause )
   {
      super( message, cause );
   }

   /** @deprecated the constructors taking a Message should be used. */
   @Deprecated
   public TMCommException( String detailString )
   {
      super( new HardcodedMessage( detailString ) );
   }

   /** @deprecated the constructors taking a Message should be used. */
   @Deprecated
   public TMCommException( String detailString, Throwable cause )
   {
      super( new HardcodedMessage( detailString ), cause );
   }
}
