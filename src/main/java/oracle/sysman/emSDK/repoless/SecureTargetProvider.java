package oracle.sysman.emSDK.repoless;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * Supplies, in a console that runs without a repository, the secure target the console is
 * running for (the domain it manages), built from the server it runs in.
 */
public abstract class SecureTargetProvider
{
  /**
   * The secure domain target, with the properties needed to connect to it.
   */
  public abstract TargetInstance getSecureDomainTarget() throws Exception;
}
