/*
 * Backs the general settings region of a cluster configuration page on a page-flow-scoped model
 * bean. Saving first runs validateChanges, which lets the model throw EMSystemException and shows
 * that as an error. Only then does it save, add a success confirmation, show and clear the model's
 * messages, and re-render the page root. Two value-change listeners keep the model in step with
 * the form: turning custom configuration off clears the file name and file chooser path and
 * disables the chooser, and choosing unicast clears the multicast listen address. The transport
 * and clustering-mode drop-down lists are built once from maps the model supplies.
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
import oracle.sysman.as.wlsc.model.cvo.env.coherence.CoherenceConfigGeneralBean;
import oracle.sysman.as.wlsc.model.env.coherence.CohClstrConfigGeneralRegionModelBean;
import oracle.sysman.as.wlsc.model.exceptions.UIMessageException;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.ui.view.BaseTxViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emInternalSDK.fmw.regions.filechooser.view.FileChooserValueObjectBean;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class CohClstrConfigGeneralRegionViewBean extends BaseTxViewBean
{
  private static final Logger  LOG                 = Logger.getLogger(CohClstrConfigGeneralRegionViewBean.class);
  /**
   * These lists are built once from the first available model and then kept by this instance.
   */
  private List<SelectItem> clusteringModes     = null;
  private List<SelectItem> transports          = null;
  /**
   * Bound multicast component, redrawn by clusterModeChanged after every mode change.
   */
  private UIComponent          multicastUiComponent;
  /**
   * Bound region component, redrawn by customConfigurationChanged after each toggle.
   */
  private UIComponent          regionComponent;
  /**
   * Empty text written to clear the custom file name, the chooser path and the multicast listen
   * address.
   */
  private static final String EMPTY = "";
  
  public CohClstrConfigGeneralRegionViewBean()
  {
    super();
  }
  @Override
  public void doSave(ActionEvent event)
  {
    if(!validateChanges())
    {
      // validateChanges has already shown an error, so nothing is saved.
      return;
    }
    
    try
    {
      BaseTxModelBean model = (BaseTxModelBean) this.getModel();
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
      // A UIMessageException's text goes to the user as a confirmation. The page root is not
      // re-rendered on either failure path.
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
  
  /**
   * @param regionComponent the regionComponent to set
   */
  public void setRegionComponent(UIComponent regionComponent)
  {
    this.regionComponent = regionComponent;
  }

  /**
   * @return the regionComponent
   */
  public UIComponent getRegionComponent()
  {
    return regionComponent;
  }

  public void setMulticastUiComponent(UIComponent multicastUiComponent)
  {
    this.multicastUiComponent = multicastUiComponent;
  }

  public UIComponent getMulticastUiComponent()
  {
    return multicastUiComponent;
  }

  public void customConfigurationChanged(ValueChangeEvent valueChangeEvent)
  {
    Boolean customConfigurationSelected = (Boolean) valueChangeEvent.getNewValue();
    // Switching off clears both the custom file flag and its file name, empties the chooser path
    // and disables the chooser, so no stale file stays selected.
    if(customConfigurationSelected == false)
    {
      CohClstrConfigGeneralRegionModelBean model = (CohClstrConfigGeneralRegionModelBean) this.getModel();
      CoherenceConfigGeneralBean coherenceConfigGeneralBean = model.getCoherenceConfigGeneralBean();
      coherenceConfigGeneralBean.setUsingCustomClusterConfigurationFile(false);
      coherenceConfigGeneralBean.setCustomClusterConfigurationFileName(EMPTY);

      FileChooserValueObjectBean fileChooserValueObject = model.getFileChooserValueObject();
      fileChooserValueObject.setSelectedPath(EMPTY);      
      fileChooserValueObject.setDisabled(true);
      
    } else
    {
      // Switching on only sets the flag and enables the chooser; a file name already in the model
      // is kept.
      CohClstrConfigGeneralRegionModelBean model = (CohClstrConfigGeneralRegionModelBean) this.getModel();
      CoherenceConfigGeneralBean coherenceConfigGeneralBean = model.getCoherenceConfigGeneralBean();
      coherenceConfigGeneralBean.setUsingCustomClusterConfigurationFile(true);
      
      FileChooserValueObjectBean fileChooserValueObject = model.getFileChooserValueObject();
      fileChooserValueObject.setDisabled(false);
      
    }
    
    // The whole region is redrawn so the chooser's enabled state shows on the page.
    AdfUtil.addPartialTarget(regionComponent);
  }
  
  public void clusterModeChanged(ValueChangeEvent valueChangeEvent)
  {
    // Only the value "unicast" changes the model here. Any other value leaves the model untouched,
    // but the multicast component is still redrawn.
    boolean unicastSelected =  "unicast".equals(valueChangeEvent.getNewValue());
    if(unicastSelected)
    { 
      CohClstrConfigGeneralRegionModelBean model = (CohClstrConfigGeneralRegionModelBean) this.getModel();
      CoherenceConfigGeneralBean coherenceConfigGeneralBean = model.getCoherenceConfigGeneralBean();
      coherenceConfigGeneralBean.setMulticastListenAddress(EMPTY);
      coherenceConfigGeneralBean.setClusteringMode("unicast");
    }
    
    AdfUtil.addPartialTarget(multicastUiComponent);
  }
  
  public boolean getUnicastSelected()
  {    
    CohClstrConfigGeneralRegionModelBean model = (CohClstrConfigGeneralRegionModelBean) this.getModel();
    if (model != null)
    {
      return model.getUnicastSelected();
    }
    // With no model, the unicast flag reads false.
    return false;
  }
  
  public boolean getCustomConfigurationSelected()
  {    
    CohClstrConfigGeneralRegionModelBean model = (CohClstrConfigGeneralRegionModelBean) this.getModel();
    if (model != null)
    {
      return model.getCustomConfigurationSelected();
    }
    // With no model, unlike getUnicastSelected, the custom configuration flag reads true.
    return true;
  }
  
  public List<SelectItem> getTransports()
  {
    // Built once from the model's transports map, with the key as value and the map value as
    // label. While the model is missing, the list stays null and the build is retried on the next
    // call.
    if (transports == null)
    {
      CohClstrConfigGeneralRegionModelBean model = (CohClstrConfigGeneralRegionModelBean) this.getModel();
      if (model != null)
      {
        Map<String, String> transportsMap = model.getTransports();
        transports = new ArrayList<SelectItem>();
        
        Set<Map.Entry<String, String>> entrySet = transportsMap.entrySet();
        for (Map.Entry<String, String> entry : entrySet)
        {
          transports.add(new SelectItem(entry.getKey(), entry.getValue()));
        }
      }
    }

    return transports;
  }
  
  public List<SelectItem> getClusteringModes()
  {
    // Same lazy build as getTransports, from the model's clustering-modes map.
    if (clusteringModes == null)
    {
      CohClstrConfigGeneralRegionModelBean model = (CohClstrConfigGeneralRegionModelBean) this.getModel();
      if (model != null)
      {
        Map<String, String> clusteringModesMap = model.getClusteringModes();
        clusteringModes = new ArrayList<SelectItem>();
        
        Set<Map.Entry<String, String>> entrySet = clusteringModesMap.entrySet();
        for (Map.Entry<String, String> entry : entrySet)
        {
          clusteringModes.add(new SelectItem(entry.getKey(), entry.getValue()));
        }
      }
    }

    return clusteringModes;
  }
  
  public String getModelBeanName()
  {
    return "pageFlowScope.as_wlsc_CohClstrConfigGeneralRegionModelBean";
  }
  
  @Override
  public boolean validateChanges()
  {
    CohClstrConfigGeneralRegionModelBean model = (CohClstrConfigGeneralRegionModelBean) this.getModel();
    
    try
    {
      // The model signals invalid input by throwing EMSystemException. The generic update error
      // text is then shown with the exception's localized detail, and returning false stops the
      // save.
      model.validateChanges();
      return true;
    }
    catch (EMSystemException e)
    {
      String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global",
                                             "updateaction.errors");
      LocalizedMessage details = e.getDetailMessage();
      GeneralViewUtils.showErrorMessage(concise, details.getLocalizedMessage(), null);
      return false;
    }
    
  }
}
