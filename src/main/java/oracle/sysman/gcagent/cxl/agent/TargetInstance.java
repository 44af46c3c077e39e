package oracle.sysman.gcagent.cxl.agent;

/**
 * The agent's target instance: a target handed to the agent in an add-targets request, read from
 * its target-metadata document as the management server's side reads it.
 */
public class TargetInstance extends oracle.sysman.gcagent.cxl.oms.TargetInstance
{
}
