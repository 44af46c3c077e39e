package oracle.sysman.emdrep.repoless;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetMetadata;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.targetData.TargetKey;

/**
 * The repository side of a console without repository: the targets and target type metadata
 * that the repository-less TargetManager keeps, seen by target key.
 */
public class RepolessTargetManager
{
  private static final RepolessTargetManager s_instance = new RepolessTargetManager();

  private RepolessTargetManager()
  {
  }

  public static RepolessTargetManager getInstance()
  {
    return s_instance;
  }

  public Collection<TargetInstance> getSecureTargets()
  {
    return TargetManager.getInstance().getSecureTargets();
  }

  /** Every target known, by name and type. */
  public Map<TargetKey, TargetInstance> getAllEMTargets()
  {
    Map<TargetKey, TargetInstance> retu = new LinkedHashMap<TargetKey, TargetInstance>();
    for (TargetInstance t : TargetManager.getInstance().getTargets())
      retu.put(new TargetKey(t.getName(), t.getType()), t);
    return retu;
  }

  public TargetMetadata getNewestTargetMetadata(String type)
  {
    return TargetManager.getInstance().getNewestTargetMetadata(type);
  }
}
