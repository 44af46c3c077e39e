package oracle.sysman.as.wlsc.model.env.cm;

import java.io.Serializable;

/**
 * A resource consumption manager as the dialog edits it: its name and the policy being added or
 * edited.
 */
public class ResourceManager implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String _name;
  private Policy _policy;

  public ResourceManager(String name, Policy policy)
  {
    _name = name;
    _policy = policy;
  }

  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    _name = name;
  }

  public Policy getPolicy()
  {
    return _policy;
  }

  public void setPolicy(Policy policy)
  {
    _policy = policy;
  }
}
