package oracle.sysman.emas.model.wsmmt.node;

import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;
import oracle.sysman.emas.model.wsmmt.config.PortConfig;
import oracle.sysman.emas.model.wsmmt.config.ProviderPortConfig;

/**
 * Provider-side port (a web service provider rather than an annotated service); its
 * implementation class is read from the provider config's own attribute.
 */
public class ProviderPort extends Port
{
  public ProviderPort(String name, PortConfig config, String targetName, String targetType)
  {
    super(name, config, targetName, targetType);
  }

  public ProviderPort(String name, PortConfig config)
  {
    super(name, config);
  }

  @Override
  public void accept(IWSMMTNodeVisitor visitor)
  {
    visitor.visitProviderPort(this);
    super.acceptChildren(visitor);
  }

  @Override
  public String getType()
  {
    return "web_service_provider_port";
  }

  /** The provider's web service name: the name of the node above the port, else its own. */
  public String getProviderWSName()
  {
    if (getParent() != null && getParent().getName() != null)
      return getParent().getName();
    return getName();
  }

  @Override
  public String getImplClass()
  {
    if (m_attributeMap.containsKey(ProviderPortConfig.IMPLEMENTOR_CLASS))
      return m_attributeMap.get(ProviderPortConfig.IMPLEMENTOR_CLASS).toString();
    return "Unavailable";
  }

  public void setImplClass(String implClass)
  {
    m_attributeMap.put(ProviderPortConfig.IMPLEMENTOR_CLASS, implClass);
  }
}
