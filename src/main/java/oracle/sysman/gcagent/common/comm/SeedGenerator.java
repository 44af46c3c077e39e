package oracle.sysman.gcagent.common.comm;

/**
 * A source of seeds for the ids of requests and executions, each seed handed out once.
 */
public interface SeedGenerator
{
  long next();
}
