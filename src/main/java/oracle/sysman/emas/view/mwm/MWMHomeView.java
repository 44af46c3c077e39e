/*
 * Backs a middleware home page. It reacts to tab disclosure, target-type changes and search
 * actions by writing into a view-scoped page model and marking components for partial refresh. The
 * page model and home model are each looked up once and cached, and the constructor forces the
 * page model lookup. A search copies the search criteria onto the event component's attributes and
 * forwards the event to the listener of the mwmHomeSearchEventBinding binding, if that binding and
 * listener exist. Clearing resets the criteria, reruns the search and refreshes every component
 * whose id is sdfps.
 */
package oracle.sysman.emas.view.mwm;

import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.model.BindingContext;
import oracle.binding.BindingContainer;
import oracle.jbo.uicli.binding.JUEventBinding;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.mwm.MWMHomeModel;
import oracle.sysman.emas.model.mwm.MWMUtil;
import oracle.sysman.emas.pagemodel.mwm.MWMHomePageModel;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.DisclosureEvent;
import org.apache.myfaces.trinidad.model.TreeModel;

public class MWMHomeView
{

  private static final LoggerWrapper s_log = LoggerWrapper.getLogger(MWMHomeView.class);

  /**
   * Both models are filled lazily by their getters; only the page model is also loaded eagerly, by
   * the constructor.
   */
  private MWMHomePageModel m_mwmHomePageModel;
  private MWMHomeModel m_mwmHomeModel;

  public MWMHomeView()
  {
    s_log.debug("Constructor MWMHomeView");
    this.getMWMHomePageModel();
  }

  private MWMHomePageModel getMWMHomePageModel()
  {
    if (this.m_mwmHomePageModel == null)
    {
      this.m_mwmHomePageModel = (MWMHomePageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_mwm_MWMHomePageModel");
    }
    return this.m_mwmHomePageModel;
  }

  private MWMHomeModel getMWMHomeModel()
  {
    if (this.m_mwmHomeModel == null)
    {
      this.m_mwmHomeModel = (MWMHomeModel) EMObjectUtil.getEMObject("viewScope.emas_model_mwm_MWMHomeModel");
    }
    return this.m_mwmHomeModel;
  }

  /**
   * Clears the selected tab and refreshes the global message area, then returns an empty outcome
   * string.
   */
  public String closeMessagePanel()
  {
    this.getMWMHomePageModel().setSelectedTab(null);
    AdfUtil.addPartialTarget("emT:globalMsgId");
    return "";
  }

  public void tabSelected(final DisclosureEvent event)
  {

    final UIComponent component = event.getComponent();
    final String id = component.getId();
    // A collapse returns early with no refresh; an expand records the disclosed component's id as
    // the selected tab.
    if (event.isExpanded())
    {
      this.getMWMHomePageModel().setSelectedTab(id);
    }
    else
    {
      return;
    }
    AdfUtil.addPartialTarget("emT:globalMsgId");
  }

  public void tgtType(final ValueChangeEvent vce)
  {
    this.getMWMHomePageModel().getPgSearch().setSearchTargetType((String) vce.getNewValue());
    // Choosing any type clears the status criterion; a null new value leaves the status as it was.
    if (null != this.getMWMHomePageModel().getPgSearch().getSearchTargetType())
    {
      // remove the target status
      this.getMWMHomePageModel().getPgSearch().setSearchTargetStatus(null);
    }
    AdfUtil.addPartialTarget("emT:pgl");
  }

  /* Builds the query string from the type and name of the page context. */
  public String getOptions()
  {
    final EMContext emContext = EMContext.getCurrentEMContext();
    final ContextObject pageContext = emContext.getPageContext();
    final String targetType = pageContext.getType();
    final String targetName = pageContext.getName();
    // For example, type "t1" and name "n1" give "&type=t1&target=n1"; a null part appears as the
    // text "null".
    return "&type=" + targetType + "&target=" + targetName;
  }

  public TreeModel getSchemaTreeModel()
  {
    TreeModel schemaTreeModel = null;
    try
    {
      schemaTreeModel = this.getMWMHomeModel().getSchemaTreeModel();
    }
    catch (final Exception ex)
    {
      // Any failure is logged and null is returned, so the tree shows nothing.
      s_log.error("Error in getting SchemaTreeModel", ex);
    }

    return schemaTreeModel;

  }

  public void handleSearch(final ActionEvent ae)
  {
    String targetType = null;
    // A search with no type chosen is sent as "All".
    if (null == this.getMWMHomePageModel().getPgSearch().getSearchTargetType())
    {
      targetType = "All";
    }
    else
    {
      targetType = this.getMWMHomePageModel().getPgSearch().getSearchTargetType();
    }
    final String targetName = this.getMWMHomePageModel().getPgSearch().getSearchTargetName();
    final String targetStatus = this.getMWMHomePageModel().getPgSearch().getSearchTargetStatus();
    final UIComponent component = ae.getComponent();
    final Map<String, Object> attributes = component.getAttributes();
    // The criteria are carried on the event's component attributes under these three keys when the
    // event is handed on below.
    attributes.put("MWM_TARGET_TYPE", targetType);
    attributes.put("MWM_TARGET_NAME", targetName);
    attributes.put("MWM_TARGET_STATUS", targetStatus);

    @SuppressWarnings("deprecation")
    final BindingContainer bindingContainer = BindingContext.getCurrent().getCurrentBindingsEntry();
    final JUEventBinding eventBinding = (JUEventBinding) bindingContainer.get("mwmHomeSearchEventBinding");
    // With no binding or no listener, the search only sets the attributes and does nothing else.
    if (eventBinding != null)
    {
      final ActionListener actionListener = (ActionListener) eventBinding.getListener();
      if (actionListener != null)
      {
        actionListener.processAction(ae);
      }
    }
  }

  public void clearSearch(final ActionEvent ae)
  {
    // Criteria are reset first, so handleSearch sends type "All" with a null name and a null
    // status.
    this.getMWMHomePageModel().setPgSearch(null, null, null);
    this.handleSearch(ae);

    // Every component found with id sdfps is refreshed, and null entries are skipped.
    final List<UIComponent> comps = MWMUtil.findComponent(FacesContext.getCurrentInstance().getViewRoot(), "sdfps");
    for (final UIComponent comp : comps)
    {
      if (comp != null)
      {
        final RequestContext reqCntx = RequestContext.getCurrentInstance();
        reqCntx.addPartialTarget(comp);
      }
    }

  }
}
