package oracle.sysman.emSDK.core.topology.model.adfintg;

import java.util.UUID;

/**
 * The UIFactory of a model.
 */
public class UIFactoryImpl implements UIFactory
{
  private final ModelImpl m_modelImpl;

  private UIFactoryImpl(ModelImpl modelImpl)
  {
    m_modelImpl = modelImpl;
  }

  /** @return the factory that adds what it creates to the model */
  public static UIFactory getUIFactory(ModelImpl modelImpl)
  {
    return new UIFactoryImpl(modelImpl);
  }

  @Override
  public Text createText(String strText)
  {
    return new Text(strText);
  }

  @Override
  public SimpleNode createSimpleNode(Text text)
  {
    SimpleNode simpleNode = new SimpleNode(UUID.randomUUID().toString(), text);
    m_modelImpl.addNode(simpleNode);
    return simpleNode;
  }
}
