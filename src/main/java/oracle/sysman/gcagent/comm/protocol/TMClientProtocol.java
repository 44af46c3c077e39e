package oracle.sysman.gcagent.comm.protocol;

import oracle.sysman.gcagent.common.comm.ProtocolHeader;
import oracle.sysman.gcagent.common.comm.http.HTTPMethod;
import oracle.sysman.gcagent.common.comm.http.HTTPProtocol;

/**
 *    This class contains the definitions of the client side of the HTTP protocol, in particular the protocol headers used to
 *    exchange the client version, client identification, operation version etc.
 *
 */
public class TMClientProtocol extends HTTPProtocol
{
    /**
     * HTTP Error code indicating that the Agent Key being used by the client is mismatched
     */
    public static final int                  HTTP_KEYMISMATCH                 = 451;

    /**
     * HTTP Error code indicating that the protocol version used is not supported by the agent
     */
    public static final int                  HTTP_UNSUPPORTEDVERSION          = 452;

    /**
     * <p>
     * Indicates that a repeated client request to the agent caused it to start keeping an inordinate amount of state in
     * memory.
     * </p>
     */
    public static final int                  HTTP_RUNAWAYREQUEST              = 453;

    /**
     * <p> Indicates that more than one unrelated client request to the agent attempted to use the same ID. </p>
     */
    public static final int                  HTTP_IDCOLLISION                 = 454;

    /**
     * Gets the TMClient protocol instance i.e. returns the TMClientProtocol singleton
     *
     * @return the TMclient protocol instance
     */
    public final static TMClientProtocol getInstance()
    {
        if (s_instance == null)
        {
            synchronized (TMClientProtocol.class)
            {
                if (s_instance == null)
                {
                    s_instance = new TMClientProtocol();
                }
            }
        }

        return s_instance;
    }

    /**
     * {@inheritDoc}
     */
    public HTTPMethod getRequestMethod()
    {
        return HTTPMethod.POST;
    }

    // ====================== REQUEST HEADERS ======================

    /**
     * The header used to indicate the client type that has initiated the protocol
     */
    public static final ProtocolHeader CLIENTTYPE_HEADER                 = new ProtocolHeader("Client-Type");

    /**
     * The client type value identifying a TMClient
     */
    public static final String         CLIENTTYPE_TMCLIENT               = "TMClient";

    /**
     *  The header used to indicate the operation version used by the protocol.
     */
    public static final ProtocolHeader OPERATIONVERSION_HEADER           = new ProtocolHeader("X-ORCL-EMOV");

    /**
     * The header used to indicate the priority with which the operation is to be handled.
     */
    public static final ProtocolHeader CLIENTPRIORITY_HEADER             = new ProtocolHeader("Client-Priority",
                                                                                                            true);

    /**
     * The header used to identify the agent this protocol is intended for
     */
    public static final ProtocolHeader AGENTKEY_HEADER                   = new ProtocolHeader("X-ORCL-EMAK",
                                                                                                            true, true);

    /**
     * {@inheritDoc}
     */
    public ProtocolHeader[] getRequestHeaders()
    {
        return new ProtocolHeader[] { CLIENTTYPE_HEADER, OPERATIONVERSION_HEADER, CLIENTPRIORITY_HEADER,
                AGENTKEY_HEADER };
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasRequestContent()
    {
        return true;
    }

    // ====================== RESPONSE HEADERS ======================

    /**
     * The response header that indicates the version of the client used by the
     * agent
     */
    public static final ProtocolHeader CLIENTVERSION_HEADER           = new ProtocolHeader("X-ORCL-EMCV");

    /**
     * The response header that contains the version of the agent that handled
     * the request
     */
    public static final ProtocolHeader AGENTVERSION_HEADER            = new ProtocolHeader("X-ORCL-EMSV");

    /**
     * The header indicating the version of the protocol handled by the agent.
     */
    public static final ProtocolHeader PROTOCOLVERSION_HEADER         = new ProtocolHeader("X-ORCL-EMOV",
                                                                                                      true);

    /**
     * The response header that indicates the time after which the agent may no
     * longer be available
     */
    public static final ProtocolHeader AGENTIDLETIMEOUT_HEADER        = new ProtocolHeader("Agent-Timeout",
                                                                                                        true);

    /**
     * The header used to provide more data regarding the error that occurred.
     */
    public static final ProtocolHeader ERRORDATA_HEADER               = new ProtocolHeader("Error-Data", true);

    /**
     * {@inheritDoc}
     */
    public ProtocolHeader[] getResponseHeaders()
    {
        return new ProtocolHeader[] { CLIENTVERSION_HEADER, AGENTVERSION_HEADER, PROTOCOLVERSION_HEADER,
                AGENTIDLETIMEOUT_HEADER, ERRORDATA_HEADER };
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasResponseContent()
    {
        return true;
    }

    // ====================== CONSTRUCTORS ======================

    /**
     * Static instance of this ProtocolBean
     */
    private static volatile TMClientProtocol s_instance;

    /**
     * Private Constructor
     */
    private TMClientProtocol()
    {
    }
}
