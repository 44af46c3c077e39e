/*
 * Declares lookups of plug-in metadata, returned as text: the agent that owns a target, the
 * metadata of a target, and the metadata of a target type at a given type version. It also
 * declares a check of a target instance's identifier, which reports failure by throwing.
 */
package oracle.sysman.emSDK.agent.client.config;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException;

public interface TMClientPluginMetadata
{
  public abstract String getAgentId(TargetID targetId)
    throws NoSuchTargetException, Exception;

  public abstract String getTargetMetadata(TargetID targetId)
    throws NoSuchTargetException, Exception;

  public abstract String getTargetTypeMetadata(String targetType, String typeVersion)
    throws Exception;

  public abstract void validateIdentifier(TMTargetInstance target)
    throws Exception;
}
