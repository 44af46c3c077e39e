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

   /**
    * The messages of the error stack, outermost first, each with the class it stands for, one a
    * line: what the agent reported and what caused it.
    */
   public String getStackedMessage()
   {
      StringBuilder text = new StringBuilder();
      for ( ErrorStackEntry entry : getErrorStack() )
      {
         if ( text.length() != 0 )
            text.append( '\n' );
         text.append( entry.getExceptionClassName() ).append( ": " ).append( entry.getExceptionMessage() );
      }
      return text.toString();
   }
}
