package oracle.sysman.gcagent.comm;

/**
 * The wire form (binding) of a {@link TMMessage}; each message kind has its own payload class.
 */
public interface TMMessagePayload
{
}
