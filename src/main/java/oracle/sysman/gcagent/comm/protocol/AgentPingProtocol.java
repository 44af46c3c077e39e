package oracle.sysman.gcagent.comm.protocol;

import oracle.sysman.gcagent.common.comm.ProtocolHeader;
import oracle.sysman.gcagent.common.comm.http.HTTPMethod;
import oracle.sysman.gcagent.common.comm.http.HTTPProtocol;

/**
 * The reverse ping of an agent: a GET without a body that the agent answers with its version, time zone, idle
 * timeout, protocol version and the completion time of the ping; an extended ping also asks for the agent's ping
 * health (status, last error, last and next attempt). The headers the two sides share with the client protocol
 * keep its names.
 */
public class AgentPingProtocol extends HTTPProtocol
{
    public static final ProtocolHeader PRIORITY_HEADER                = TMClientProtocol.CLIENTPRIORITY_HEADER;
    public static final ProtocolHeader AGENT_KEY_HEADER               = TMClientProtocol.AGENTKEY_HEADER;
    public static final ProtocolHeader PING_HEALTH_HEADER             = new ProtocolHeader("Ping-Health", true);

    public static final ProtocolHeader SERVER_VERSION_HEADER          = TMClientProtocol.AGENTVERSION_HEADER;
    public static final ProtocolHeader AGENT_TIMEZONE_HEADER          = new ProtocolHeader("Agent-TimeZone", true);
    public static final ProtocolHeader AGENT_IDLE_TIMEOUT             = TMClientProtocol.AGENTIDLETIMEOUT_HEADER;
    public static final ProtocolHeader PROTOCOL_VERSION_HEADER        = TMClientProtocol.PROTOCOLVERSION_HEADER;
    public static final ProtocolHeader COMPLETION_TIME_HEADER         = new ProtocolHeader("Completion-Time", true);
    public static final ProtocolHeader PING_HEALTH_STATUS_HEADER      = new ProtocolHeader("Ping-Health-Status", true);
    public static final ProtocolHeader PING_HEALTH_EXCEPTION_HEADER   = new ProtocolHeader("Ping-Health-Exception",
                                                                                           true);
    public static final ProtocolHeader PING_HEALTH_LASTATTEMPT_HEADER = new ProtocolHeader("Ping-Health-Last-Attempt",
                                                                                           true);
    public static final ProtocolHeader PING_HEALTH_NEXTATTEMPT_HEADER = new ProtocolHeader("Ping-Health-Next-Attempt",
                                                                                           true);

    public static AgentPingProtocol getInstance()
    {
        return s_instance;
    }

    @Override
    public HTTPMethod getRequestMethod()
    {
        return HTTPMethod.GET;
    }

    @Override
    public ProtocolHeader[] getRequestHeaders()
    {
        return new ProtocolHeader[] { PRIORITY_HEADER, AGENT_KEY_HEADER, PING_HEALTH_HEADER };
    }

    @Override
    public ProtocolHeader[] getResponseHeaders()
    {
        return new ProtocolHeader[] { SERVER_VERSION_HEADER, AGENT_TIMEZONE_HEADER, AGENT_IDLE_TIMEOUT,
                PROTOCOL_VERSION_HEADER, COMPLETION_TIME_HEADER, PING_HEALTH_STATUS_HEADER,
                PING_HEALTH_EXCEPTION_HEADER, PING_HEALTH_LASTATTEMPT_HEADER, PING_HEALTH_NEXTATTEMPT_HEADER };
    }

    private static final AgentPingProtocol s_instance = new AgentPingProtocol();

    private AgentPingProtocol()
    {
    }
}
