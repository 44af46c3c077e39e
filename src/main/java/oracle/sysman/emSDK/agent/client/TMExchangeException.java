package oracle.sysman.emSDK.agent.client;

import oracle.sysman.emSDK.agent.ClientException;
import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.gcagent.common.HardcodedMessage;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * An error that the agent reported for a request it received: the exchange itself worked but
 * the agent could not do what was asked.
 */
@Bindable
public class TMExchangeException extends ClientException
{
   public TMExchangeException()
   {
   }

   public TMExchangeException( Message message )
   {
      super( message );
   }

   public TMExchangeException( Message message, Throwable cause )
   {
      super( message, cause );
   }

   /** @deprecated the constructors taking a Message should be used. */
   @Deprecated
   public TMExchangeException( String detailString )
   {
      super( new HardcodedMessage( detailString ) );
   }

   /** @deprecated the constructors taking a Message should be used. */
   @Deprecated
   public TMExchangeException( String detailString, Throwable cause )
   {
      super( new HardcodedMessage( detailString ), cause );
   }
}
