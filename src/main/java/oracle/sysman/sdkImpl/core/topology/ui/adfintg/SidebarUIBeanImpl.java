package oracle.sysman.sdkImpl.core.topology.ui.adfintg;

import java.util.ArrayList;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.adf.view.rich.component.rich.layout.RichPanelAccordion;
import oracle.adf.view.rich.component.rich.layout.RichShowDetailItem;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.sysman.emSDK.core.topology.model.adfintg.GraphObject;
import oracle.sysman.emSDK.core.topology.model.adfintg.TargetNode;
import oracle.sysman.resources.topology.TopologyViewerMsg;

/**
 * The backing bean of the topology component's sidebar (backingBeanScope
 * sdkImpl_topology_adfintg_component_sidebar): the bindings of its accordion and of the
 * filter and find items, and the property inspector's tabs of the selected graph object.
 */
public class SidebarUIBeanImpl
{
  private RichPanelAccordion m_richAccordion;
  private RichShowDetailItem m_richShowDetailItemFilters;
  private RichShowDetailItem m_richShowDetailItemFind;

  private ComponentBean getComponentBean()
  {
    Map<String, Object> mapPageFlowScope = AdfFacesContext.getCurrentInstance().getPageFlowScope();
    return (ComponentBean) mapPageFlowScope.get(ComponentBean.BEAN_NAME);
  }

  public void setSidebarAccordionBinding(RichPanelAccordion richAccordion) { m_richAccordion = richAccordion; }
  public RichPanelAccordion getSidebarAccordionBinding() { return null; }
  public RichPanelAccordion getSidebarAccordionBindingInternal() { return m_richAccordion; }

  public void setShowDetailItemFiltersBinding(RichShowDetailItem item) { m_richShowDetailItemFilters = item; }
  public RichShowDetailItem getShowDetailItemFiltersBinding() { return null; }
  public RichShowDetailItem getShowDetailItemFiltersBindingInternal() { return m_richShowDetailItemFilters; }

  public void setShowDetailItemFindBinding(RichShowDetailItem item) { m_richShowDetailItemFind = item; }
  public RichShowDetailItem getShowDetailItemFindBinding() { return null; }
  public RichShowDetailItem getShowDetailItemFindBindingInternal() { return m_richShowDetailItemFind; }

  /**
   * Builds the property inspector's tabs of the graph object: its general properties, and for
   * a host target its configuration when the component supports the host tab.
   * @param bDisclose whether the first tab's task flow is shown at once
   */
  public void initPropertyTabs(boolean bDisclose, GraphObject graphObject)
  {
    ComponentBean componentBean = getComponentBean();
    ArrayList<ComponentBean.PropertyTab> listTabs = new ArrayList<ComponentBean.PropertyTab>();
    if (graphObject != null)
    {
      ResourceBundle rb = ResourceBundle.getBundle(TopologyViewerMsg.class.getName(), getLocale());
      ComponentBean.PropertyTab tabGeneral = componentBean.new PropertyTab();
      tabGeneral.setId("general");
      tabGeneral.setText(rb.getString("NAME"));
      tabGeneral.setTaskFlowId(ComponentBean.EMPTY_PROPERTY_REGION_TASKFLOWID);
      listTabs.add(tabGeneral);
      if (graphObject instanceof TargetNode && "host".equals(((TargetNode) graphObject).getTargetType())
          && componentBean.isHostPropertyTabSupported())
      {
        ComponentBean.PropertyTab tabHost = componentBean.new PropertyTab();
        tabHost.setId("host");
        tabHost.setText(rb.getString("HOST"));
        tabHost.setTaskFlowId(ComponentBean.HOST_CONFIGURATION_TASKFLOWID);
        listTabs.add(tabHost);
      }
    }
    componentBean.m_listPropertyTabs = listTabs;
    if (bDisclose)
    {
      setDefaultTaskFlowId();
      setPropertyTabDisclosure();
    }
  }

  private java.util.Locale getLocale()
  {
    return javax.faces.context.FacesContext.getCurrentInstance().getExternalContext().getRequestLocale();
  }

  /** Shows the first tab's task flow in the property inspector. */
  public void setDefaultTaskFlowId()
  {
    ComponentBean componentBean = getComponentBean();
    ArrayList<ComponentBean.PropertyTab> listTabs = componentBean.m_listPropertyTabs;
    componentBean.setTaskFlowForPropertyInspector((listTabs == null || listTabs.isEmpty()) ? "" : listTabs.get(0).getTaskFlowId());
  }

  /** Discloses the tab whose task flow the property inspector shows, and no other. */
  public void setPropertyTabDisclosure()
  {
    ComponentBean componentBean = getComponentBean();
    if (componentBean.m_listPropertyDetailItems == null || componentBean.m_listPropertyTabs == null)
      return;
    String strTaskFlowId = componentBean.getTaskFlowForPropertyInspector();
    for (int i = 0; i < componentBean.m_listPropertyDetailItems.size() && i < componentBean.m_listPropertyTabs.size(); i++)
      componentBean.m_listPropertyDetailItems.get(i).setDisclosed(
          componentBean.m_listPropertyTabs.get(i).getTaskFlowId().equals(strTaskFlowId));
  }
}
