package oracle.sysman.emas.model.wsmmt.node;

import javax.management.ObjectName;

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

  /** The provider's web service name: the ProviderConfig key of its configuration MBean's name. */
  public String getProviderWSName()
  {
    String name = m_config.getMbeanObjectName().getKeyProperty("WebServicesConfig.ProviderConfig");
    return name != null && name.startsWith("\"") ? ObjectName.unquote(name) : name;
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
