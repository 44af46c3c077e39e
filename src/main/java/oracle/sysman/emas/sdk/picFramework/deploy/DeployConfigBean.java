package oracle.sysman.emas.sdk.picFramework.deploy;

/**
 * One configurable bean of a deployment plan tree: the standard descriptor text it configures and
 * its named properties (for instance ContextRoots of a web module).
 */
public abstract class DeployConfigBean
{
  /** The XML of the standard descriptor the bean configures; null when there is none. */
  public abstract String getDDBeanXML();

  public abstract Object getPropertyValue(String name);

  /** Sets a property; returns whether the value changed. */
  public abstract boolean setPropertyVal(String name, Object value);
}
