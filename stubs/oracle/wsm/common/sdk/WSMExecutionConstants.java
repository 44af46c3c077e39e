// Stand-in for oracle.wsm.common.sdk: constants of the policy execution runtime (the WS-Addressing 1.0 header names).
package oracle.wsm.common.sdk;

public class WSMExecutionConstants {
    public static final String[] WSADDRESSING_HEADERS = { "To", "From", "ReplyTo", "FaultTo", "Action", "MessageID", "RelatesTo" };
}
