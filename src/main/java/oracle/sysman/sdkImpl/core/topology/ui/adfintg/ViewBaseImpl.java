package oracle.sysman.sdkImpl.core.topology.ui.adfintg;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.sysman.emSDK.core.topology.model.adfintg.GraphObject;
import oracle.sysman.emSDK.core.topology.model.adfintg.Link;
import oracle.sysman.emSDK.core.topology.model.adfintg.ModelImpl;
import oracle.sysman.emSDK.core.topology.model.adfintg.Node;
import oracle.sysman.emSDK.core.topology.model.adfintg.SidebarFilter;
import oracle.sysman.emSDK.core.topology.model.adfintg.SidebarFilterItem;

/**
 * What a topology view does through the topology component of its page: the component bean
 * is kept in the page flow scope, and draws the model the view works on.
 */
public abstract class ViewBaseImpl
{
  private ComponentBean getComponentBean()
  {
    Map<String, Object> mapPageFlowScope = AdfFacesContext.getCurrentInstance().getPageFlowScope();
    return (ComponentBean) mapPageFlowScope.get(ComponentBean.BEAN_NAME);
  }

  /** @return the model the component shows */
  protected ModelImpl getModel()
  {
    return getComponentBean().getModel();
  }

  /** @return the locale of the user's browser */
  protected Locale getLocale()
  {
    return FacesContext.getCurrentInstance().getExternalContext().getRequestLocale();
  }

  protected void refreshGraph()
  {
    getComponentBean().refreshGraph();
  }

  protected void refreshToolbar()
  {
    getComponentBean().refreshToolbar();
  }

  protected void refreshAll()
  {
    getComponentBean().refreshAll();
  }

  protected void refreshSidebar()
  {
    getComponentBean().refreshSidebar();
  }

  /** Loads the model again. */
  protected void reloadData()
  {
    getComponentBean().reloadData();
  }

  /** Loads the model again; the sidebar filters keep their choices when asked. */
  protected void reloadData(boolean bPreserveFilterState)
  {
    getComponentBean().reloadData(bPreserveFilterState);
  }

  /**
   * The selection changed from one graph object to another.
   * @deprecated use selectionChange(List)
   */
  @Deprecated
  public abstract void selectionChange(GraphObject graphObjectPrev, GraphObject graphObjectCurrent);

  /** The selection changed to the graph objects listed. */
  public abstract void selectionChange(List<GraphObject> listGraphObjects);

  /** Selects the node alone in the graph. */
  protected void selectNodeLink(final Node node)
  {
    deselectAll();
    node.getTVObject().setSelected(true);
    refreshGraph();
  }

  /** Selects the link alone in the graph. */
  protected void selectNodeLink(final Link link)
  {
    deselectAll();
    link.getTVObject().setSelected(true);
    refreshGraph();
  }

  private void deselectAll()
  {
    ModelImpl model = getModel();
    for (Node node : model.getNodesInternal().values())
      node.getTVObject().setSelected(false);
    for (Link link : model.getLinksInternal().values())
      link.getTVObject().setSelected(false);
  }

  /** The user checked or unchecked an item of a sidebar filter: the graph is filtered again. */
  public void filterItemValueChanged(final ValueChangeEvent event, final SidebarFilterItem sidebarFilterItem)
  {
    sidebarFilterItem.setSelected(Boolean.TRUE.equals(event.getNewValue()));
    getComponentBean().doFiltering();
  }

  /** The user checked or unchecked all items of a sidebar filter: the graph is filtered again. */
  public void filterAllValueChanged(final ValueChangeEvent event, final SidebarFilter sidebarFilter)
  {
    boolean bSelected = Boolean.TRUE.equals(event.getNewValue());
    for (SidebarFilterItem sidebarFilterItem : sidebarFilter.getFilterItems())
      sidebarFilterItem.setSelected(bSelected);
    getComponentBean().doFiltering();
  }
}
