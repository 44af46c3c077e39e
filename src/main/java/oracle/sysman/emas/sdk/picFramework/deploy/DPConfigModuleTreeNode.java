package oracle.sysman.emas.sdk.picFramework.deploy;

/**
 * Node of a deployment plan tree for one module of the archive (the archive itself, or a module
 * inside an enterprise archive): its text is the module's URI, its type a JSR-88 module type.
 */
public abstract class DPConfigModuleTreeNode extends DPConfigTreeNode
{
  private final String _moduleType;

  protected DPConfigModuleTreeNode(String uri, String moduleType, DeployConfigBean bean)
  {
    super(uri, bean);
    _moduleType = moduleType;
  }

  public String getModuleType()
  {
    return _moduleType;
  }
}
