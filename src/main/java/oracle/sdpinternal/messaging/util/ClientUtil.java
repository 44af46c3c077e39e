package oracle.sdpinternal.messaging.util;

import java.util.ArrayList;

import javax.naming.Context;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.ApplicationInfo;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.Status;
import oracle.sdp.messaging.StatusType;
import oracle.sdpinternal.messaging.ComponentType;
import oracle.sdpinternal.messaging.OperationType;
import oracle.sdpinternal.messaging.StatusFactory;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

public class ClientUtil
{
   private static final Logger<CoreLogMessages> sLogger = 
      LogFactory.getLogger(ClientUtil.class);
   
   private ClientUtil()
   {}

   /**
    * Builds the WebServices application name. Note, this name cannot be tied
    * to a JMS application name since that would require a JMX creation.
    *
    * @param wsListenerName the WebServices Listener application name.
    * @param clientApplicationName the WebServices Client application name.
    * @return the WebServices Client application name for JMX registration.
    */
   public static String buildWSClientApplicationName(String wsListenerName,
                                               String clientApplicationName)
   {
      // For example, "app1" with listener "UMSWS" gives "app1@UMSWS". getWSListenerApplicationName
      // splits this back at the first '@'.
      return clientApplicationName + '@' + wsListenerName;
   }

   /**
    * Return the JMS listener application name from the WebServices client
    * application name.
    *
    * @param clientApplicationName the WebServices client application name.
    *
    * @return the WebServices listener application name.
    */
   public static String getWSListenerApplicationName(
      String clientApplicationName)
      throws Exception
   {
      // Search to see if WebServices is being used.
      int ndx = clientApplicationName.indexOf('@');
      
      // If this is not a WebService client, return the default listener name
      if (ndx < 1)
      {
         // ndx < 1 covers both a name with no '@' (-1) and a name that starts with '@' (0).
         return "UMSWS";
      }
      else
      {
         // Everything after the first '@' is returned, so "a@b@c" gives "b@c" and "app1@" gives an
         // empty string.
         try
         {
            // This is a WebService client, return the listener application name
            return clientApplicationName.substring(ndx + 1);
         }
         catch (IndexOutOfBoundsException ex)
         {
            throw new MessagingException("WS Listener name missing in WS Client Application Name: " + clientApplicationName);
         }
      }
   }
   
   /**
    * Generate a set of status with content for a minimal number of recipients.
    * 
    * @param msg the message to status
    * @param statusType the status type to use
    * @param statusMessage the status message content to use
    * @return the array of statuses
    */
   public static ArrayList<Status> generateReceivedMessageStatus(
      Message msg, StatusType statusType, String statusMessage)
   {
      // Capacity 1 is only an initial size; the list grows with the number of recipients.
      ArrayList<Status> arr = new ArrayList<Status>(1);
      try
      {
         Address[] recipients = msg.getRecipients();
         // JMS, WebServices generate one receiving status per recipient.
         for (Address address: recipients)
         {
            // One status per recipient. If a message has no recipients, the result is an empty
            // list.
            oracle.sdpinternal.messaging.Status status = StatusFactory.createStatus(msg, address, null);
            
            // decorate the message just a little bit
            status.setMetaData("SDPM", "OT", OperationType.RECEIVE.toString());
            status.setMetaData("SDPM", "RT", ComponentType.CLIENT.toString());
  
            // set the type and content from parameters.
            status.setType(statusType);
            status.setContent(statusMessage);
            arr.add(status);
         }
      }
      catch (Exception ex)
      {
         // Any failure is logged, not thrown. The caller then gets the statuses built before the
         // failure, which may be none.
         sLogger.log(CoreLogMessages.SDP_25541_ERROR, ex);
      }
      return arr;
   }
   
   public static void validateMessage(Message msg)
      throws MessagingException
   {
      // Null is checked first so that the recipients check can dereference msg.
      if (msg == null)
      {
         throw new MessagingException("Illegal argument supplied, message cannot be null.");
      }
      if (msg.getRecipients().length == 0)
      {
         throw new MessagingException("Illegal message supplied, it must have at least one recipient!");
      }
   }
   
   private static String getJNDIProviderURL(Context context, ApplicationInfo info)
   {
      String serverApplicationName;

      // A non-empty URL in ApplicationInfo wins. Otherwise the environment entry
      // "sdpm/ServerJNDIProviderURL" is used, defaulting to "".
      if (StringUtil.isEmpty(info.getServerJNDIProviderURL()))
      {
         serverApplicationName =
            MessagingUtil.getEnvironmentProperty(context,
                                                 "sdpm/ServerJNDIProviderURL",
                                                 "");
      }
      else
      {
         serverApplicationName = info.getServerJNDIProviderURL();
      }
      return serverApplicationName;
   }
   
   protected static boolean isValidJNDIProviderURL(String jndiProviderURL)
   {
      return !StringUtil.isEmpty(jndiProviderURL) && jndiProviderURL.contains("://");
   }

   private static String createJNDIProviderURL(String serverApplicationName)
   {
      StringBuilder sb = new StringBuilder();
      sb.append("t3://");
      sb.append(MessagingUtil.getHostName());
      sb.append(":");
      sb.append("7001");
      serverApplicationName = sb.toString();
      return serverApplicationName;
   }

   protected static String getServerApplicationName(String serverApplicationName)
   {
      if (!StringUtil.isEmpty(serverApplicationName) && !isValidJNDIProviderURL(serverApplicationName))
      {
         ;
      }
      else
      {
         serverApplicationName = "sdpmessagingserver";
      }
      return serverApplicationName;
   }
}
