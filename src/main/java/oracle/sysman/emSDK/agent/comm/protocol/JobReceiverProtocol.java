package oracle.sysman.emSDK.agent.comm.protocol;

import oracle.sysman.gcagent.common.comm.ProtocolHeader;
import oracle.sysman.gcagent.common.comm.ProtocolParameter;
import oracle.sysman.gcagent.common.comm.http.HTTPMethod;
import oracle.sysman.gcagent.common.comm.http.HTTPProtocol;

/**
 * Describes the JobReceiver protocol API.
 */
public class JobReceiverProtocol extends HTTPProtocol
{
   /**
    * Singleton accessor.
    *
    * @return the singleton JobReceiverProtocol instance
    */
   public static final JobReceiverProtocol getInstance()
   {
      // The first check skips the lock once the instance exists. The second check, made under the
      // class lock, stops two threads that both saw null from each building an instance.
      if( null == s_instance )
      {
         synchronized( JobReceiverProtocol.class )
         {
            if( null == s_instance )
               s_instance = new JobReceiverProtocol();
         }
      }
      return s_instance;
   }

   /**
    * Assigned only in getInstance; null until its first call.
    */
   private static volatile JobReceiverProtocol s_instance;

   /**
    * Private, so getInstance is the only way to obtain an instance.
    */
   private JobReceiverProtocol()
   {
   }

   /**
    * Returns {@link HTTPMethod#POST}, the HTTP request method that the JobReceiver protocol uses.
    *
    * @return {@link HTTPMethod#POST}
    */
   @Override
   public HTTPMethod getRequestMethod()
   {
      // Every JobReceiver request is a POST, which matches hasRequestContent returning true.
      return HTTPMethod.POST;
   }

   /**
    * The name of the request header containing the URL of the agent.
    */
   public static final String AGENTURL = "X-ORCL-EMUR";

   /**
    * The {@link ProtocolHeader} representing the request header specified by {@link #AGENTURL}.
    */
   public static final ProtocolHeader AGENTURL_HEADER = new ProtocolHeader( AGENTURL );

   /**
    * The name of the request header containing the step id.
    */
   public static final String STEPID = "stepId";

   /**
    * The {@link ProtocolHeader} representing the request header specified by {@link #STEPID}.
    */
   public static final ProtocolHeader STEPID_HEADER = new ProtocolHeader( STEPID );
   /**
    * The name of the request header containing the sequence number of the message.
    */
   public static final String SEQUENCENUMBER = "sequenceNumber";

   /**
    * The {@link ProtocolHeader} representing the request header specified by {@link #SEQUENCENUMBER}.
    */
   public static final ProtocolHeader SEQUENCENUMBER_HEADER = new ProtocolHeader( SEQUENCENUMBER );
   
   /**
    * The name of the optional request header containing the lifespan of the process
    * that is reporting the job data.
    */
   public static final String PROCESSLIFESPAN = "processLifespan";

   /**
    * The {@link ProtocolHeader} representing the request header specified by {@link #PROCESSLIFESPAN}.
    */
   public static final ProtocolHeader PROCESSLIFESPAN_HEADER = new ProtocolHeader( PROCESSLIFESPAN, true );

   /**
    * The name of the optional request header containing the output volume of the process.
    */
   public static final String PROCESSOUTPUTVOLUME = "processOutputVolume";

   /**
    * The {@link ProtocolHeader} representing the request header specified by {@link #PROCESSOUTPUTVOLUME}.
    */
   public static final ProtocolHeader PROCESSOUTPUTVOLUME_HEADER = new ProtocolHeader( PROCESSOUTPUTVOLUME, true );


   /**
    * The name of the request header containing the type of the message associated
    * with the transaction.
    */
   public static final String MESSAGETYPE = "dataType";

   /**
    * The values of the {@link JobReceiverProtocol#MESSAGETYPE} request header.
    */
   public enum MessageType
   {
      /**
       * Startup of an operation.
       */
      startup (false),
      /**
       * The request contains output received from an operation.
       */
      output (true),
      /**
       * The request contains a command.
       */
      command (true),
      /**
       * The request contains status of an operation.
       */
      status (false),
      /**
       * An error has occurred.
       */
      error (false),
      /**
       * The operation is being aborted.
       */
      abort (false);

      /**
       * Indicates to a client whether this type of message is expected to contain a request body.
       *
       * @return <code>true</code> if it is expected that a message of the receiver
       * contains a body; otherwise, <code>false</code>
       */
      public boolean hasContent()
      {
         // True only for output and command. Startup, status, error and abort messages are
         // expected to carry no body.
         return m_hasContent;
      }

      /**
       * Initialization ctor.
       *
       * @param contentPresent <code>true</code> if this type of message is expected to contain a request body
       */
      MessageType( boolean contentPresent )
      {
         // Fixed per constant at declaration and never changed afterwards.
         m_hasContent = contentPresent;
      }

      /**
       * The message type's content indicator.
       */
      private final boolean m_hasContent;

   }

   /**
    * The {@link ProtocolHeader} representing the request header specified by {@link #MESSAGETYPE}.
    */
   public static final ProtocolHeader MESSAGETYPE_HEADER = new ProtocolHeader( MESSAGETYPE );

   /**
    * The name of the request header containing the URL of the EMD.
    */
   public static final String EMDURL = "emdUrl";


   /**
    * The {@link ProtocolHeader} representing the request header specified by {@link #EMDURL}.
    */
   public static final ProtocolHeader EMDURL_HEADER = new ProtocolHeader( EMDURL, true );

   /**
    * The name of the request header containing the exit status of an operation.
    */
   public static final String EXITSTATUS = "exitStatus";


   /**
    * The {@link ProtocolHeader} representing the request header specified by {@link #EXITSTATUS}.
    */
   public static final ProtocolHeader EXITSTATUS_HEADER = new ProtocolHeader( EXITSTATUS, true );


   /**
    * The name of the request header containing the error message of an operation.
    */
   public static final String ERRORMESSAGE = "errorMessage";


   /**
    * The {@link ProtocolHeader} representing the request header specified by {@link #ERRORMESSAGE}.
    */
   public static final ProtocolHeader ERRORMESSAGE_HEADER = new ProtocolHeader( ERRORMESSAGE, true );


   /**
    * The name of the request header containing the reason for abort of an operation.
    */
   public static final String ABORTREASON = "abortReason";

   /**
    * The {@link ProtocolHeader} representing the request header specified by {@link #ABORTREASON}.
    */
   public static final ProtocolHeader ABORTREASON_HEADER = new ProtocolHeader( ABORTREASON, true );

   /**
    * The name of the request header containing the restart time.
    */
   public static final String RESTARTTIME = "restartTime";

   /**
    * The {@link ProtocolHeader} representing the request header specified by {@link #RESTARTTIME}.
    */
   public static final ProtocolHeader RESTARTTIME_HEADER = new ProtocolHeader( RESTARTTIME, true );

   /**
    * The agent key header.
    */
   public static final ProtocolHeader AGENT_KEY_HEADER = new ProtocolHeader( "X-ORCL-EMAK", false, true );

   /**
    * Retrieves the request headers of this protocol.
    */
   public ProtocolHeader[] getRequestHeaders()
   {
      // A new array is built on each call, so a caller that changes it does not affect later
      // callers. AGENT_KEY_HEADER is the only entry built with three arguments. It shares its
      // header name with OMSPingProtocol.AGENTKEY, which is built the same way.
      return new ProtocolHeader[]
                     {
                        //URLs.
                        AGENTURL_HEADER,
      STEPID_HEADER,
      SEQUENCENUMBER_HEADER,
      MESSAGETYPE_HEADER,
      EMDURL_HEADER,
      EXITSTATUS_HEADER,
      ERRORMESSAGE_HEADER,
      AGENT_KEY_HEADER
                     };
   }

   /**
    * The name of the request parameter containing the version of the client in the X.Y[r] format.
    */
   public static final String CLIENTVERSION = "X-ORCL-EMCV";

   /**
    * The {@link ProtocolParameter} representing the request parameter specified by {@link #CLIENTVERSION}.
    */
   public static final ProtocolParameter CLIENTVERSION_PARAMETER = new ProtocolParameter( CLIENTVERSION );
   
   /**
    * The name of the request parameter containing the version of the server in the X.Y[r] format.
    */
   public static final String SERVERVERSION = "X-ORCL-EMSV";

   /**
    * The {@link ProtocolParameter} representing the request parameter specified by {@link #SERVERVERSION}.
    */
   public static final ProtocolParameter SERVERVERSION_PARAMETER = new ProtocolParameter( SERVERVERSION );
   
   /**
    * The name of the request parameter containing the version of the current operation started on this channel
    * in the Major.Minor[r] format.
    */
   public static final String REQUESTVERSION = "X-ORCL-EMOV";

   /**
    * The {@link ProtocolParameter} representing the request parameter specified by {@link #REQUESTVERSION}.
    */
   public static final ProtocolParameter REQUESTVERSION_PARAMETER = new ProtocolParameter( REQUESTVERSION );
   
   /**
    * Retrieves the request parameters of this protocol.
    */
   public ProtocolParameter[] getRequestParameters()
   {
      // A new array is built on each call. It holds the client, server and request version
      // parameters, each in the X.Y[r] form their descriptions give.
      return new ProtocolParameter[]
                     {
                       CLIENTVERSION_PARAMETER,
                       SERVERVERSION_PARAMETER,
                       REQUESTVERSION_PARAMETER,
                     };
   }

   /**
    * Indicates that request content is present.
    *
    * @return <code>true</code>
    */
   public boolean hasRequestContent()
   {
      // This describes the protocol as a whole. MessageType.hasContent tells, per message type,
      // whether a body is expected.
      return true;
   }

   /**
    * Response header name. A success value equals NOTIFICATIONSTATUS_SUCCESS exactly, while an
    * error value only starts with NOTIFICATIONSTATUS_ERRORPREFIX, so it must be matched by prefix.
    */
   public static final String NOTIFICATIONSTATUS = "EM_JOB_NOTIF_RESPONSE";

   /**
    * The {@link ProtocolHeader} representing the response header specified by {@link #NOTIFICATIONSTATUS}.
    */
   public static final ProtocolHeader NOTIFICATIONSTATUS_HEADER = new ProtocolHeader( NOTIFICATIONSTATUS );

   /**
    * A value for the {@link #NOTIFICATIONSTATUS} header in a response indicating a success.
    *
    */
   public static final String NOTIFICATIONSTATUS_SUCCESS = "SUCCESS";

   /**
    * A value prefix for the {@link #NOTIFICATIONSTATUS} header in a response indicating an error
    * in handling notifications from the agent.
    */
   public static final String NOTIFICATIONSTATUS_ERRORPREFIX = "ERROR-";

   /**
    * Retrieves the response headers of this protocol.
    */
   public ProtocolHeader[] getResponseHeaders()
   {
      // The only response header. With no response body, it alone reports how the notification was
      // handled.
      return new ProtocolHeader[] { NOTIFICATIONSTATUS_HEADER };
   }

   /**
    * Indicates that no response content is present.
    *
    * @return <code>false</code>
    */
   public boolean hasResponseContent()
   {
      // Always false; the outcome travels in the header returned by getResponseHeaders.
      return false;
   }

}
