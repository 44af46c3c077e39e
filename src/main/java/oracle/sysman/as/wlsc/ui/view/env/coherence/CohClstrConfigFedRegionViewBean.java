/*
 * Backs the federation settings region of a cluster configuration page, using a page-flow-scoped
 * model bean. Saving writes the model's changes, adds a success confirmation, shows and clears the
 * model's messages, and re-renders the page root. A UIMessageException is shown as a confirmation,
 * and other failures as a generic error. The topology drop-down list is built from the model's
 * topology map, and changing the topology refreshes the bound port, host and cluster components.
 */
package oracle.sysman.as.wlsc.ui.view.env.coherence;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.env.coherence.CoherenceConfigFederationBean;
import oracle.sysman.as.wlsc.model.env.coherence.CohClstrConfigFedRegionModelBean;
import oracle.sysman.as.wlsc.model.exceptions.UIMessageException;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.ui.view.BaseTxViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class CohClstrConfigFedRegionViewBean extends BaseTxViewBean
{
  private static final Logger LOG = Logger.getLogger(CohClstrConfigFedRegionViewBean.class);
  
  /**
   * Built on the first call to getTopologies and then kept; stays null while no model is found.
   */
  private List<SelectItem>    topologies             = null;
  /**
   * Port, host and cluster components are bound from the page, and all three are redrawn on a
   * topology change.
   */
  private UIComponent         portComponent;
  private UIComponent         hostComponent;
  private UIComponent         clusterComponent;
  
  
  public CohClstrConfigFedRegionViewBean()
  {
    super();
  }
  
  public void setPortComponent(UIComponent portComponent)
  {
    this.portComponent = portComponent;
  }

  public UIComponent getPortComponent()
  {
    return portComponent;
  }

  public void setHostComponent(UIComponent hostComponent)
  {
    this.hostComponent = hostComponent;
  }

  public UIComponent getHostComponent()
  {
    return hostComponent;
  }

  public void setClusterComponent(UIComponent clusterComponent)
  {
    this.clusterComponent = clusterComponent;
  }

  public UIComponent getClusterComponent()
  {
    return clusterComponent;
  }
  
  /**
   * Saves the changes made by user
   */
  @Override
  public void doSave(ActionEvent event)
  {
    try
    {
      BaseTxModelBean model = (BaseTxModelBean) this.getModel();
      // A missing model becomes an IllegalArgumentException, which the generic catch turns into an
      // error message.
      if (model == null)
      {
        throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                               "init.error.no.model.bean"));
      }

      model.saveChanges();

      String confirmMessage = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global",
                                                  "updateaction.success");
      // The success text is added as a confirmation after any messages the model added during
      // the save.
      model.addMessage(ConsoleMessage.CONFIRMATION, confirmMessage);

      showMessages(model);
      model.clearMessages();

      this._renderPageRootUIComponent();
    }
    catch (UIMessageException uiMessage)
    {
      // A UIMessageException carries text meant for the user, so it is shown as a confirmation
      // rather than as an error. The page root is not re-rendered on either failure path.
      String message = uiMessage.getMessage();

      GeneralViewUtils.showConfirmationMessage(message,
                                               ChangeCenterViewUtil.getPageTempleteID());
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
      String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global",
                                           "updateaction.errors");
      String details = GeneralUtil.getMessage(e);
      GeneralViewUtils.showErrorMessage(concise, details, e);
    }
  }
  
  public List<SelectItem> getTopologies()
  {
    if (topologies == null)
    {
      CohClstrConfigFedRegionModelBean model = (CohClstrConfigFedRegionModelBean) this.getModel();
      if (model != null)
      {
        // Each entry becomes a choice whose value is the key and whose label is the map value, in
        // the map's iteration order. For a model map {k=v}, the list holds one item with value k
        // and label v.
        Map<String, String> topologyMap = model.getTopologyMap();
        topologies = new ArrayList<SelectItem>();
        
        Set<Map.Entry<String, String>> entrySet = topologyMap.entrySet();
        for (Map.Entry<String, String> entry : entrySet)
        {
          topologies.add(new SelectItem(entry.getKey(), entry.getValue()));
        }
      }
    }

    return topologies;
  }
  
  @Override
  public String getModelBeanName()
  {
    return "pageFlowScope.as_wlsc_CohClstrConfigFedRegionModelBean";
  }

  public void topologyChanged(ValueChangeEvent event)
  {
    // The new value is not read; the three components are always added as partial targets.
    AdfUtil.addPartialTarget(portComponent);
    AdfUtil.addPartialTarget(hostComponent);
    AdfUtil.addPartialTarget(clusterComponent);
  }
  
  public boolean getTopologyNone()
  {
    CohClstrConfigFedRegionModelBean model = (CohClstrConfigFedRegionModelBean) this.getModel();
    if (model != null)
    {
      CoherenceConfigFederationBean coherenceConfigFederationBean = model.getCoherenceConfigFederationBean();
      // True only for a topology equal to "none"; a null topology or a missing model gives false.
      return "none".equals(coherenceConfigFederationBean.getFederationTopology());
    }
    return false;
  }
}
