/*
 * Gives a public, abstract ViewImpl class on top of ViewBaseImpl, so a concrete view subclass is
 * needed to use it. Nearly every override here calls straight through to the base implementation:
 * model access, refreshing the graph, toolbar and sidebar, reloading data, selecting a node or
 * link, and reacting to sidebar filter changes. The two selectionChange callbacks are the
 * exception; they are empty, so a subclass only learns about selection changes by overriding them.
 */
package oracle.sysman.emSDK.core.topology.ui.adfintg;

import java.util.List;

import javax.faces.event.ValueChangeEvent;

import oracle.sysman.emSDK.core.extensibility.util.DeprecatedSince;
import oracle.sysman.emSDK.core.topology.model.adfintg.GraphObject;
import oracle.sysman.emSDK.core.topology.model.adfintg.Link;
import oracle.sysman.emSDK.core.topology.model.adfintg.ModelImpl;
import oracle.sysman.emSDK.core.topology.model.adfintg.Node;
import oracle.sysman.emSDK.core.topology.model.adfintg.SidebarFilter;
import oracle.sysman.emSDK.core.topology.model.adfintg.SidebarFilterItem;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.sdkImpl.core.topology.ui.adfintg.ViewBaseImpl;

/**
 * <P>
 * ViewImpl is the client side implementation of the topology view components
 * based on Oracle ADF.
 * </P>
 */
public abstract class ViewImpl extends ViewBaseImpl
{
  private final static Logger s_log = Logger.getLogger(ViewImpl.class);

  @Override
  protected ModelImpl getModel()
  {
    return super.getModel();
  }

  @Override
  protected void refreshGraph()
  {
    super.refreshGraph();
  }

  @Override
  protected void refreshToolbar()
  {
    super.refreshToolbar();
  }

  @Override
  protected void refreshAll()
  {
    super.refreshAll();
  }

  @Override
  protected void reloadData()
  {
    super.reloadData();
  }

  @Override
  protected void reloadData(boolean bPreserveFilterState)
  {
    super.reloadData(bPreserveFilterState);
  }

  /**
   * The older two-object selection callback is an empty body; a subclass that still relies on it
   * must override it to react to the move from the previous to the current object.
   */
  @Override
  @Deprecated @DeprecatedSince("12.1.0.4.0")
  public void selectionChange(GraphObject graphObjectPrev, GraphObject graphObjectCurrent)
  {
    // Do nothing..
  }

  /**
   * The list form receives every selected graph object at once and also does nothing here unless a
   * subclass overrides it.
   */
  @Override
  public void selectionChange(List<GraphObject> listGraphObjects)
  {
    // Do nothing..
  }

  @Override
  protected void selectNodeLink(final Node node)
  {
    super.selectNodeLink(node);
  }

  @Override
  protected void selectNodeLink(final Link link)
  {
    super.selectNodeLink(link);
  }

  @Override
  protected void refreshSidebar()
  {
    super.refreshSidebar();
  }

  @Override
  public void filterItemValueChanged(final ValueChangeEvent event, final SidebarFilterItem sidebarFilterItem)
  {
    super.filterItemValueChanged(event, sidebarFilterItem);
  }

  @Override
  public void filterAllValueChanged(final ValueChangeEvent event, final SidebarFilter sidebarFilter)
  {
    super.filterAllValueChanged(event, sidebarFilter);
  }

}
