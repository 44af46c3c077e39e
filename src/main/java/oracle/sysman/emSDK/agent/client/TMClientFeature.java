package oracle.sysman.emSDK.agent.client;

import oracle.sysman.emSDK.agent.client.exception.ExchangeErrorMsgID;
import oracle.sysman.gcagent.common.TranslatedMessage;

/**
 * Features a client and the agent it talks to may both support.
 */
public final class TMClientFeature
{
   /**
    * Each feature names the earliest agent version that supports it.
    */
   public enum TM_CLIENT_FEATURE
   {
      RESUMABLE_PUT_FILE( TMVersion.V_12_1_0_2 ),
      STREAMED_COLLECTIONS( TMVersion.V_12_1_0_2 ),
      PDP_OPERATIONS( TMVersion.V_12_1_0_2 ),
      ADD_TARGET_EXCEPTIONS( TMVersion.V_12_1_0_2 ),
      END_BLACKOUT( TMVersion.V_12_1_0_2 ),
      PUTFILE_INITIALMODIFICATIONS( TMVersion.V_12_1_0_2 ),
      PUTFILE_MAKEPARENTDIRECTORIES( TMVersion.V_12_1_0_2 ),
      PUTFILE_NAMEDCHARSET( TMVersion.V_12_1_0_3 ),
      PING_PEER( TMVersion.V_12_1_0_3 ),
      GETCONFIGPROPS_ALL( TMVersion.V_12_1_0_3 ),
      METRIC_REINSTATEMENT( TMVersion.V_12_1_0_3 ),
      RESYNC_PLUGININVENTORY_REPORT( TMVersion.V_12_1_0_4 );

      TM_CLIENT_FEATURE( TMVersion since )
      {
         m_since = since;
      }

      /** The earliest agent version with this feature. */
      public TMVersion getSince()
      {
         return m_since;
      }

      /** Whether the agent of the client is recent enough for this feature. */
      public boolean isAvailable( TMClient client )
      {
         return client.isAgentAtLeastVersion( m_since );
      }

      /**
       * Returns when the client's agent supports this feature; else the request is refused
       * before anything is sent, with the version it needs.
       */
      public void proceedUsing( TMClient client ) throws TMExchangeException
      {
         if ( !isAvailable( client ) )
            throw new TMExchangeException( new TranslatedMessage<ExchangeErrorMsgID.Code>( ExchangeErrorMsgID.Code.WRONG_SOFTWARE_VERSION,
                                                                                          "< " + TMVersion.print( m_since ) ) );
      }

      private final TMVersion m_since;
   }

   private TMClientFeature()
   {
   }
}
