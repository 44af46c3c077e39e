package oracle.sysman.emSDK.core.topology.model.adfintg;

import oracle.sysman.sdkImpl.core.topology.model.adfintg.ModelBaseImpl;

/**
 * The model of a topology. A topology extends it: initializeData builds the nodes and links
 * (through the UIFactory of the model) for the target the component shows, and
 * updateNodeLinkData fetches what takes longer (status, incidents, metrics) in the
 * background. The component reads the display options below.
 */
public abstract class ModelImpl extends ModelBaseImpl
{
  /**
   * Builds the nodes and links of the topology.
   * @throws MaxNodesException when there are more nodes than the viewer draws
   */
  public abstract void initializeData();

  /** Fetches the nodes' and links' data that takes longer; runs in the background. */
  public void updateNodeLinkData()
  {
  }

  /** Sets the sidebar filters' starting selection; runs once, when the sidebar is first built. */
  public void initSidebarDefaults()
  {
  }

  /** @return whether a screen reader selects a row of the tree by choosing it */
  public boolean getRowSelectScreenReaderMode()
  {
    return false;
  }

  /** @return whether the sidebar starts collapsed */
  public boolean getSidebarCollapsedOnInit()
  {
    return false;
  }

  /** @return whether the options menu leaves out the flow choices */
  public boolean getHideFlowMenu()
  {
    return false;
  }

  /** @return the starting flow of a hierarchical layout: 1 top down, 2 left to right */
  public int getHierarachicalFlow()
  {
    return 1;
  }

  /** @return whether links show their labels */
  public boolean getShowLinkLabels()
  {
    return false;
  }
}
