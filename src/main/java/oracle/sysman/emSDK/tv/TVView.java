package oracle.sysman.emSDK.tv;

import java.util.HashSet;
import java.util.Set;

/**
 * The topology view a graph of nodes and links is drawn in. Nodes and links mark it changed when
 * anything about them changes, so that it is drawn again; it keeps the ids of the nodes and links
 * marked critical.
 */
public class TVView
{
  /** Ids of the nodes and links shown as critical. */
  final Set<String> criticalList = new HashSet<String>();

  private boolean m_modelChanged;

  public void setModelChanged(boolean modelChanged)
  {
    m_modelChanged = modelChanged;
  }

  public boolean isModelChanged()
  {
    return m_modelChanged;
  }
}
