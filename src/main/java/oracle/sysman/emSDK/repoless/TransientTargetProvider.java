package oracle.sysman.emSDK.repoless;

import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * Discovers the targets under a secure target (a domain or farm) when the console runs without a
 * repository. A provider serves the secure targets of the type getProviderType names.
 */
public interface TransientTargetProvider
{
  TargetInstance[] getTransientTargets(String secureTargetName, String secureTargetType,
                                       Date lastQueryTime);

  String getProviderType();

  int getStatusForAgentlessTarget(String targetName, String targetType)
    throws TargetNotFoundException;
}
