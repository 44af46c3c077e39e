package oracle.sysman.emSDK.agent.comm.protocol;

import oracle.sysman.gcagent.common.comm.ProtocolHeader;
import oracle.sysman.gcagent.common.comm.ProtocolParameter;
import oracle.sysman.gcagent.common.comm.http.HTTPMethod;
import oracle.sysman.gcagent.common.comm.http.HTTPProtocol;

/**
 * Describes the OMS Ping protocol API.
 */
public class OMSPingProtocol extends HTTPProtocol
{
/**
 * Returns {@link HTTPMethod#GET}, the HTTP request method that the OMS Ping protocol uses.
 *
 * @return {@link HTTPMethod#GET}
 */
   @Override
   public HTTPMethod getRequestMethod()
   {
      // A GET carries no body, which matches hasRequestContent returning false.
      return HTTPMethod.GET;
   }

/**
 * The name of the request header containing the URL of the pinging agent.
 */
   public static final String AGENTURL = "X-ORCL-EMUR";

/**
 * The {@link ProtocolHeader} representing the request header specified by {@link #AGENTURL}.
 */
   public static final ProtocolHeader AGENTURL_HEADER = new ProtocolHeader( AGENTURL );

/**
 * The name of the request header containing the URL of the previous run of the pinging agent, if known.
 */
   public static final String LAST_AGENTURL = "X-ORCL-EMLU";

/**
 * The {@link ProtocolHeader} representing the request header specified by {@link #LAST_AGENTURL}.
 */
   public static final ProtocolHeader LAST_AGENTURL_HEADER = new ProtocolHeader( LAST_AGENTURL, true );

/**
 * The name of the request header containing the timezone of the prior run of the pinging agent, if known.
 */
   public static final String LAST_AGENTTZ = "X-ORCL-EMLZ";

/**
 * The {@link ProtocolHeader} representing the request header specified by {@link #LAST_AGENTTZ}.
 */
   public static final ProtocolHeader LAST_AGENTTZ_HEADER = new ProtocolHeader( LAST_AGENTTZ, true );

/**
 * The name of the request header containing the key of the pinging agent.
 */
   public static final String AGENTKEY = "X-ORCL-EMAK";

/**
 * The {@link ProtocolHeader} representing the request header specified by {@link #AGENTKEY}.
 */
   public static final ProtocolHeader AGENTKEY_HEADER = new ProtocolHeader( AGENTKEY, false, true );

/**
 * The name of the request header containing the high watermark of the pinging agent's data.
 */
   public static final String HWM_AGENTDATA = "X-ORCL-EMHW";

/**
 * The {@link ProtocolHeader} representing the request header specified by {@link #HWM_AGENTDATA}.
 */
   public static final ProtocolHeader HWM_AGENTDATA_HEADER = new ProtocolHeader( HWM_AGENTDATA, true );

/**
 * Retrieves the request headers for the protocol.
 *
 * @return the {@link ProtocolHeader}s of this protocol, in transmission order
 */
   public ProtocolHeader[] getRequestHeaders()
   {
      // The order is the transmission order. AGENTURL_HEADER and AGENTKEY_HEADER are built without
      // the true flag. The two LAST_ headers pass true, matching their "if known" descriptions.
      // AGENTKEY_HEADER uses the same three-argument form and name as
      // JobReceiverProtocol.AGENT_KEY_HEADER.
      return new ProtocolHeader[] { AGENTURL_HEADER, LAST_AGENTURL_HEADER, LAST_AGENTTZ_HEADER, AGENTKEY_HEADER };
   }

/**
 * The ACTION parameter passed to the OMS during the ping request.
 */
   public static final String ACTION = "ACTION";
/**
 * The ProtocolParameter that corresponds to the "ACTION" parameter
 */
   public static final ProtocolParameter ACTION_PARAMETER = new ProtocolParameter( ACTION );

/**
 * The EMD_URL parameter passed to the OMS during the ping request.
 */
   public static final String EMD_URL = "EMD_URL";

/**
 * The ProtocolParameter that corresponds to the "EMD_URL" parameter.
 */
   public static final ProtocolParameter EMD_URL_PARAMETER = new ProtocolParameter( EMD_URL );

/**
 * The HEARTBEAT_TIME parameter passed to the OMS during the ping request.
 */
   public static final String HEARTBEAT_TIME = "HEARTBEAT_TIME";

/**
 * The ProtocolParameter that corresponds to the "HEARTBEAT_TIME" parameter.
 */
   public static final ProtocolParameter HEARTBEAT_TIME_PARAMETER =
                            new ProtocolParameter( HEARTBEAT_TIME );

/**
 * The OUTSTANDING_SEVS parameter.
 */
   public static final String OUTSTANDING_SEVS = "OUTSTANDING_SEVS";

/**
 * The ProtocolParameter that corresponds to the "OUTSTANDING_SEVS" parameter.
 */
   public static final ProtocolParameter OUTSTANDING_SEVS_PARAMETER =
                            new ProtocolParameter( OUTSTANDING_SEVS );

/**
 * The EMD_UPTIME parameter.
 */
   public static final String EMD_UPTIME = "EMD_UPTIME";

/**
 * The {@link ProtocolParameter} that corresponds to "EMD_UPTIME" parameter.
 */
   public static final ProtocolParameter EMD_UPTIME_PARAMETER =
                            new ProtocolParameter( EMD_UPTIME );

/**
 * The OLDEST_COLL_TIME parameter.
 */
   public static final String OLDEST_COLL_TIME = "OLDEST_COLL_TIME";

/**
 * The {@link ProtocolParameter} that corresponds to the "OLDEST_COLL_TIME" parameter.
 */
   public static final ProtocolParameter OLDEST_COLL_TIME_PARAMETER =
                            new ProtocolParameter( OLDEST_COLL_TIME );

/**
 * The INSTALL_TYPE parameter.
 */
   public static final String INSTALL_TYPE = "INSTALL_TYPE";

/**
 * The {@link ProtocolParameter} that corresponds to the "INSTALL_TYPE" parameter.
 */
   public static final ProtocolParameter INSTALL_TYPE_PARAMETER =
                            new ProtocolParameter( INSTALL_TYPE );

/**
 * The AGENT_ERRORS parameter.
 */
   public static final String AGENT_ERRORS = "AGENT_ERRORS";

/**
 * The {@link ProtocolParameter} that correponds to the "AGENT_ERRORS" parameter.
 */
   public static final ProtocolParameter AGENT_ERRORS_PARAMETER =
                            new ProtocolParameter( AGENT_ERRORS, true );

/**
 * The name of the request parameter containing the version of the current operation started on this channel
 * in the Major.Minor[r] format.
 */
   public static final String OPERVERSION = "X-ORCL-EMOV";

/**
 * The {@link ProtocolParameter} representing the request parameter specified by {@link #OPERVERSION}.
 */
   public static final ProtocolParameter OPERVERSION_PARAMETER = new ProtocolParameter( OPERVERSION );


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
 * Retrieves the request parameters for the protocol; there are none.
 *
 * @return the {@link ProtocolParameter}s of this protocol
 */
   public ProtocolParameter[] getRequestParameters()
   {
      // Always a new empty array, as the description above states.
      return new ProtocolParameter[] { };
   }

/**
 * Indicates that no request content is required.
 *
 * @return <code>false</code>
 */
   public boolean hasRequestContent()
   {
      // Always false; a ping is a GET without a body.
      return false;
   }

/**
 * The name of the response header containing the repository id.
 */
   public static final String REPOS_ID = "X-ORCL-EMID";

/**
 * The {@link ProtocolHeader} representing the response header specified by {@link #REPOS_ID}.
 */
   public static final ProtocolHeader REPOS_ID_HEADER = new ProtocolHeader( REPOS_ID );

/**
 * The name of the response header containing the response status of the repository.
 */
   public static final String REPOS_RESPONSESTATUS = "X-ORCL-EMRS";

/**
 * The {@link ProtocolHeader} representing the response header specified by {@link #REPOS_RESPONSESTATUS}.
 */
   public static final ProtocolHeader REPOS_RESPONSESTATUS_HEADER = new ProtocolHeader( REPOS_RESPONSESTATUS, true );

/**
 * The value in the {@link #REPOS_RESPONSESTATUS} response header
 * indicating that the agent has been blocked.
 */
   public static final String RESPONSESTATUS_AGENTBLOCK = "AGENT-BLOCK";

/**
 * The name of the response header containing the repository mode.
 */
   public static final String REPOS_MODE = "X-ORCL-EMIR";

/**
 * The {@link ProtocolHeader} representing the response header specified by {@link #REPOS_MODE}.
 */
   public static final ProtocolHeader REPOS_MODE_HEADER = new ProtocolHeader( REPOS_MODE, true );

/**
 * The name of the response header containing information about the availability state of the OMS.
 */
   public static final String OMS_AVAILABLE = "X-ORCL-EMOA";

/**
 * The {@link ProtocolHeader} containing the OMS availability information specified by
 * {@link #OMS_AVAILABLE}.
 */
   public static final ProtocolHeader OMS_AVAILABLE_HEADER = new ProtocolHeader( OMS_AVAILABLE, true );

/**
 * The {@link ProtocolHeader} containing the server version specified by {@link #SERVERVERSION}.
 */
   public static final ProtocolHeader SERVERVERSION_HEADER = new ProtocolHeader( SERVERVERSION );

/**
 * The name of the response header containing the server charset.
 */
   public static final String SERVERCHARSET = "REPO_NLS_LANG";

/**
 * The {@link ProtocolHeader} containing the server charset information specified by
 * {@link #SERVERCHARSET}.
 */
   public static final ProtocolHeader SERVERCHARSET_HEADER = new ProtocolHeader( SERVERCHARSET, true );

/**
 * The name of the response header containing the notification results from the OMS.
 */
   public static final String NOTIFICATION = "EM_PING_NOTIF_RESPONSE";

/**
 * The {@link ProtocolHeader} containing the notification results specified by
 * {@link #NOTIFICATION}.
 */
   public static final ProtocolHeader NOTIFICATION_HEADER = new ProtocolHeader( NOTIFICATION, true );

/**
 * The name of the response header containing the failure reason.
 */
   public static final String FAILUREREASON = "FAILURE_REASON";

/**
 * The {@link ProtocolHeader} containing the failure reason specified by
 * {@link #FAILUREREASON}.
 */
   public static final ProtocolHeader FAILUREREASON_HEADER = new ProtocolHeader( FAILUREREASON, true );

   /**
    * The EM Processing time taken to complete the request
    */
   public static final String REPOS_TIME_HEADER = "EM_PROCESSING_TIME";

   /**
    * The {@link ProtocolHeader} containing the EM processing time
    */
   public static final ProtocolHeader REPOS_PROCESSING_TIME_HEADER = new ProtocolHeader( REPOS_TIME_HEADER, true );

/**
 * Retrieves the response headers for the protocol.
 */
   public ProtocolHeader[] getResponseHeaders()
   {
      // A new array is built on each call. REPOS_ID_HEADER and SERVERVERSION_HEADER are the only
      // entries built without the true flag that the "if known"-style headers pass.
      // SERVERVERSION_HEADER reuses the name of the SERVERVERSION request parameter.
      // RESPONSESTATUS_AGENTBLOCK is a value of REPOS_RESPONSESTATUS_HEADER, not a header of its
      // own.
      return new ProtocolHeader[]
                     {
                        REPOS_ID_HEADER ,
      REPOS_RESPONSESTATUS_HEADER,
      REPOS_MODE_HEADER,
      OMS_AVAILABLE_HEADER,
      SERVERVERSION_HEADER,
      SERVERCHARSET_HEADER,
      NOTIFICATION_HEADER,
      FAILUREREASON_HEADER,
      REPOS_PROCESSING_TIME_HEADER
                     };
   }

/**
 * Indicates that no response content is present.
 *
 * @return <code>false</code>
 */
   public boolean hasResponseContent()
   {
      // Always false; everything the OMS returns for a ping arrives in the response headers listed
      // above.
      return false;
   }


}
