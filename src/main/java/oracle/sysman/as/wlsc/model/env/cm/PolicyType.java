package oracle.sysman.as.wlsc.model.env.cm;

/**
 * The resources a resource manager can keep a policy for; the name is the type of the
 * policy's configuration bean under the resource manager.
 */
public enum PolicyType
{
  FILE_OPEN("FileOpen", true, false),
  HEAP_RETAINED("HeapRetained", true, true),
  CPU_UTILIZATION("CpuUtilization", false, true);

  private final String _name;
  private final boolean _hasFail;
  private final boolean _hasFairShare;

  private PolicyType(String name, boolean hasFail, boolean hasFairShare)
  {
    _name = name;
    _hasFail = hasFail;
    _hasFairShare = hasFairShare;
  }

  public String getName()
  {
    return _name;
  }

  /** Whether the policy can fail requests over its limit. */
  public boolean getHasFail()
  {
    return _hasFail;
  }

  /** Whether the policy can hold a fair share. */
  public boolean getHasFairShare()
  {
    return _hasFairShare;
  }

  /** The type of that name; null for none. */
  public static PolicyType forName(String name)
  {
    for (PolicyType t : values())
    {
      if (t._name.equals(name))
      {
        return t;
      }
    }
    return null;
  }
}
