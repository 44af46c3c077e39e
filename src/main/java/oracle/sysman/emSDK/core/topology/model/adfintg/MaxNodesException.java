package oracle.sysman.emSDK.core.topology.model.adfintg;

/**
 * Thrown while a model loads when the topology holds more nodes than the viewer draws.
 * The component then shows what was loaded so far with an error message.
 */
public class MaxNodesException extends RuntimeException
{
  public MaxNodesException()
  {
    super();
  }
}
