package oracle.sysman.emSDK.core.topology.model.adfintg;

/**
 * Creates the nodes and texts of a model; a created node is added to the model.
 */
public interface UIFactory
{
  Text createText(String strText);

  SimpleNode createSimpleNode(Text text);
}
