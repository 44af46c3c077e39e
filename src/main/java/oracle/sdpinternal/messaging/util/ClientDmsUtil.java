/*
 * Sets up DMS monitoring sensors for one client application. The constructor passes DMSUtil two
 * noun pairs: client under UMS_Component, then the application name under UMS_Application. The
 * base class builds the noun path from /UMS, then the cluster name, then these two nouns, and
 * attaches every sensor beneath it. Ten counting events and two phase timers are registered, all
 * at weight 5, so they record only while the DMS sensor weight is at least 5.
 */
package oracle.sdpinternal.messaging.util;

public class ClientDmsUtil extends DMSUtil
{

   /**
    * Each constant is the map key passed to incrementEvent or the phase calls; an event name not
    * added in the constructor finds no map entry and the call fails.
    */
   public static final String LISTENER_PROCESS_TIME_MESSAGE =
      "listenerProcesTimeMessage";
   public static final String LISTENER_PROCESS_TIME_STATUS =
      "listenerProcesTimeStatus";
   public static final String RECEIVE_MESSAGE_FROM_ENGINE =
      "receiveMessageFromEngine";
   public static final String RECEIVE_MESSAGE_FROM_ENGINE_JMS_REDELIVER =
      "receiveMessageFromEngineJmsRedeliver";
   public static final String RECEIVE_STATUS_FROM_ENGINE =
      "receiveStatusFromEngine";
   public static final String RECEIVE_STATUS_FROM_ENGINE_JMS_REDELIVER =
      "receiveStatusFromEngineJmsRedeliver";
   public static final String SEND_MESSAGE_TO_APPLICATION =
      "sendMessageToApplication";
   public static final String SEND_MESSAGE_TO_APPLICATION_FAILURE =
      "sendMessageToApplicationFailure";
   public static final String SEND_MESSAGE_TO_ENGINE = "sendMessageToEngine";
   public static final String SEND_MESSAGE_TO_ENGINE_FAILURE =
      "sendMessageToEngineFailure";
   public static final String SEND_STATUS_TO_APPLICATION =
      "sendStatusToApplication";
   public static final String SEND_STATUS_TO_APPLICATION_FAILURE =
      "sendStatusToApplicationFailure";

   public ClientDmsUtil(String applicationName)
   {
      super(
         new String[][] { new String[] { "client", "UMS_Component" }, new String[] { applicationName, "UMS_Application" } });

      addEvent(RECEIVE_MESSAGE_FROM_ENGINE, RECEIVE_MESSAGE_FROM_ENGINE,
               5);
      addEvent(RECEIVE_MESSAGE_FROM_ENGINE_JMS_REDELIVER,
               RECEIVE_MESSAGE_FROM_ENGINE_JMS_REDELIVER,
               5);
      addEvent(RECEIVE_STATUS_FROM_ENGINE, RECEIVE_STATUS_FROM_ENGINE,
               5);
      addEvent(RECEIVE_STATUS_FROM_ENGINE_JMS_REDELIVER,
               RECEIVE_STATUS_FROM_ENGINE_JMS_REDELIVER,
               5);
      addEvent(SEND_MESSAGE_TO_APPLICATION, SEND_MESSAGE_TO_APPLICATION,
               5);
      addEvent(SEND_MESSAGE_TO_APPLICATION_FAILURE,
               SEND_MESSAGE_TO_APPLICATION_FAILURE,
               5);
      addEvent(SEND_MESSAGE_TO_ENGINE, SEND_MESSAGE_TO_ENGINE,
               5);
      addEvent(SEND_MESSAGE_TO_ENGINE_FAILURE, SEND_MESSAGE_TO_ENGINE_FAILURE,
               5);
      addEvent(SEND_STATUS_TO_APPLICATION, SEND_STATUS_TO_APPLICATION,
               5);
      addEvent(SEND_STATUS_TO_APPLICATION_FAILURE,
               SEND_STATUS_TO_APPLICATION_FAILURE,
               5);

      // Phase events get readable descriptions and derived metric 511 in the base class;
      // phaseEventStart returns -1 below weight 5, and phaseEventStop then skips stopping.
      addPhaseEvent(LISTENER_PROCESS_TIME_MESSAGE,
                    "Listener Process Time Message", 5);
      addPhaseEvent(LISTENER_PROCESS_TIME_STATUS,
                    "Listener Process Time Status", 5);
   }
}
