/*
 * Backs a page of business terms, profiles and allowed values as a JSF/ADF bean that keeps almost
 * no state of its own. Every handler looks up the ConfigModel stored in view scope under
 * emai_sdp_msg_config_model and hands the real change to it. Popups follow a fixed cycle: a fetch
 * listener primes the model with a fresh scratch term or profile, or the selected one, and clears
 * stale input in the dialog. Validators reject duplicate names, values and labels; the dialog
 * listener commits on OK, hides the popup through client script and queues partial refresh of the
 * affected table and toolbar. Table selection handlers pass sorted row indexes and row key sets to
 * the model, while apply and applyValidation work on the whole configuration.
 */
package oracle.sysman.emai.view.sdp;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.validator.ValidatorException;

import oracle.adf.view.rich.component.rich.RichDialog;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emai.model.sdp.BusinessTermInfo;
import oracle.sysman.emai.model.sdp.ConfigModel;
import oracle.sysman.emai.model.sdp.ProfileInfo;
import oracle.sysman.emai.rsc.sdp.SDPMsg;

import org.apache.myfaces.trinidad.component.UIXEditableValue;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidad.util.Service;

/**
 * Holds one field, selectedIdx; all other working data lives in the view-scoped ConfigModel, so
 * handlers only need that model to be present in view scope.
 */
public class ConfigViewBean
{
  public ConfigViewBean()
  {
  }
  
  /**
   * Row key most recently read by getSelectedIndexes, from whichever of the three tables fired; it
   * is the last key in set iteration order, not necessarily the largest.
   */
  private Integer selectedIdx;
  
  /**
   * Queues the terms table and the t1 component for partial re-render so model changes show
   * without a full page reload; the table is resolved from the view root, the second target is
   * passed by id.
   */
  private void refreshTerms()
  {
      UIComponent comp = AdfUtil.viewRoot().findComponent("emT:tmTDec:tmTbl");

      AdfUtil.addPartialTarget(comp);
      AdfUtil.addPartialTarget("emT:tmTDec:t1");
  }
  
  /**
   * Same as refreshTerms for the profiles table and t81.
   */
  private void refreshProfiles()
  {
      UIComponent comp = AdfUtil.viewRoot().findComponent("emT:prfDec:prfTbl");

      AdfUtil.addPartialTarget(comp);
      AdfUtil.addPartialTarget("emT:prfDec:t81");
  }
  
  /**
   * Re-renders the allowed values table and toolbar of the add-term dialog (avDec ids); the
   * edit-term dialog uses the avDec1 ids in the next method.
   */
  private void refreshAddTermAllowedValues()
  {
	  AdfUtil.addPartialTarget("avDec:aVals");
	  AdfUtil.addPartialTarget("avDec:toolbar");
  }
  
  private void refreshEditTermAllowedValues()
  {
      AdfUtil.addPartialTarget("avDec1:aVals1");
      AdfUtil.addPartialTarget("avDec1:toolbar1");
  }
  
  // validate term name
  public void validateTermName( FacesContext facesContext, UIComponent uiComponent, Object value )
  {
    // Validator for the add-term name field: throwing ValidatorException marks the input invalid
    // and shows a warning whose detail names the duplicate term, so the dialog cannot submit it.
    // Passes false to containsTerm; if no model is in view scope the value is accepted.
    String termName = (String)value;
    ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
    if (model != null)
    {
      ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(), AdfUtil.getClientLocale());
      if (model.containsTerm(termName, false))
      {
        String msg = MessageFormat.format(rb.getString("PREF_TERM_DUPLICATE_ERROR"), termName);
        FacesMessage message = new FacesMessage();
        message.setDetail(msg);
        message.setSummary(rb.getString("NAME_EXIST"));
        message.setSeverity(FacesMessage.SEVERITY_WARN);
        throw new ValidatorException(message);
      }
    }
  }
  
  /**
   * Same check and messages as validateTermName, but calls containsTerm with true for the edit
   * dialog.
   */
  public void validateTermNameForEdit( FacesContext facesContext, UIComponent uiComponent, Object value )
  {
    String termName = (String)value;
    ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
    if (model != null)
    {
      ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(), AdfUtil.getClientLocale());
      if (model.containsTerm(termName, true))
      {
        String msg = MessageFormat.format(rb.getString("PREF_TERM_DUPLICATE_ERROR"), termName);
        FacesMessage message = new FacesMessage();
        message.setDetail(msg);
        message.setSummary(rb.getString("NAME_EXIST"));
        message.setSeverity(FacesMessage.SEVERITY_WARN);
        throw new ValidatorException(message);
      }
    }
  }
  
  /**
   * Runs when the add-term popup fetches its content. The model's scratch term is reset first,
   * then the dialog's inputs are reset so they re-read that fresh term instead of redisplaying
   * values submitted last time. If the dialog id is not found, nothing is reset.
   */
  public void addTermFetchListener(PopupFetchEvent event)
  {
    FacesContext context = FacesContext.getCurrentInstance();
    // locate dialog
    RichDialog popup = (RichDialog)
    context.getViewRoot().findComponent("addTermDialog");
    if (popup != null)
    {
        ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
        if (model != null)
        {
          model.resetNewTerm();
        }
        resetStaleValues(popup);
    }
  }
  
  /**
   * Same cycle as addTermFetchListener for the profile dialog, resetting the model's new profile.
   */
  public void addProfileFetchListener(PopupFetchEvent event)
  {
    FacesContext context = FacesContext.getCurrentInstance();
    // locate dialog
    RichDialog popup = (RichDialog)
    context.getViewRoot().findComponent("addProfileDialog");
    if (popup != null)
    {
        ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
        if (model != null)
        {
          model.resetNewProfile();
        }
        resetStaleValues(popup);
    }
  }
  
  /**
   * Commits the scratch term only when the outcome name is ok; any other outcome leaves the model
   * unchanged. Adding before the refresh means the re-rendered table already holds the new row.
   */
  public void addTermDialogListener(DialogEvent event)
  {
    if (event == null)
    {
      return;
    }
    
    String outcome = event.getOutcome().name(); 
    if (outcome.equals("ok"))
    {
      ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
      model.addTerm();
      
      // hide popup
      hidePopup("addTermPopup");
      
      refreshTerms();
    }
  }
  
  /**
   * Same as addTermDialogListener for profiles: addProfile, hide addProfilePopup, refresh the
   * profiles table.
   */
  public void addProfileDialogListener(DialogEvent event)
  {
    if (event == null)
    {
      return;
    }
    
    String outcome = event.getOutcome().name(); 
    if (outcome.equals("ok"))
    {
      ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
      model.addProfile();
      
      // hide popup
      hidePopup("addProfilePopup");
      
      refreshProfiles();
    }
  }
  
  /**
   * Loads the current term into the model before the edit dialog renders, then discards stale
   * input so the fields show that term.
   */
  public void editTermFetchListener(PopupFetchEvent event)
  {
    FacesContext context = FacesContext.getCurrentInstance();
    // locate dialog
    RichDialog popup = (RichDialog)
    context.getViewRoot().findComponent("editTermDialog");
    if (popup != null)
    {
        ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
        if (model != null)
        {
          model.selectCurrentTerm();
        }
        resetStaleValues(popup);
    }
  }
  
  /**
   * Same as editTermFetchListener, selecting the current profile for the edit profile dialog.
   */
  public void editProfileFetchListener(PopupFetchEvent event)
  {
    FacesContext context = FacesContext.getCurrentInstance();
    // locate dialog
    RichDialog popup = (RichDialog)
    context.getViewRoot().findComponent("editProfileDialog");
    if (popup != null)
    {
        ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
        if (model != null)
        {
          model.selectCurrentProfile();
        }
        resetStaleValues(popup);
    }
  }
  
  /**
   * On ok, saves edits to the current term, hides the popup and refreshes the terms table.
   */
  public void editTermDialogListener(DialogEvent event)
  {
    if (event == null)
    {
      return;
    }
    
    String outcome = event.getOutcome().name(); 
    if (outcome.equals("ok"))
    {
      ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
      model.updateTerm();
      
      // hide popup
      hidePopup("editTermPopup");
      
      refreshTerms();
    }
  }
  
  /**
   * Button path to the same commit as the dialog OK, so both entry points update, hide and refresh
   * alike.
   */
  public void editProfileActionListener(ActionEvent event)
  {
	    editProfileCommit();
  }
  
  /**
   * Commits only when the outcome name is ok.
   */
  public void editProfileDialogListener(DialogEvent event)
  {
	    if (event == null)
	    {
	      return;
	    }
	    
	    String outcome = event.getOutcome().name(); 
	    if (outcome.equals("ok"))
	    {
            editProfileCommit();
	    }
  }

    /**
     * Shared commit for profile edits. Both editProfileDeleteTermPopup and editProfilePopup are
     * hidden so neither stays open after the update; hidePopup checks visibility on the client, so
     * hiding one already closed has no effect.
     */
    private void editProfileCommit() {
        ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
        model.updateProfile();
        
        // hide popup
        hidePopup("editProfileDeleteTermPopup");
        hidePopup("editProfilePopup");
        
        refreshProfiles();
    }
 
  // validate allowed value
  public void validateAllowedValue( FacesContext facesContext, UIComponent uiComponent, Object value )
  {
    // Validator shared by four allowed value inputs; the component id picks which term is checked
    // and whether it is an edit (bEdit true) or a new entry. The ForEdit ids are tested before
    // editAVValue because contains matches substrings: editAVValueForEdit also contains
    // editAVValue, so swapping the order would check the new term instead of the current one. An
    // id matching none leaves term null and bEdit false.
    String avValue = (String)value;
    ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
    if (model != null && uiComponent != null)
    {
      ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(), AdfUtil.getClientLocale());
      BusinessTermInfo term = null;
      boolean bEdit = false;
      if(uiComponent.getId().contains("newAVValue"))
      {
    	  term = model.getNewTerm();
    	  bEdit = false;
      }
      else if(uiComponent.getId().contains("editAVValueForEdit"))
      {
    	  term = model.getCurrentTerm();
    	  bEdit = true;
      }
      else if(uiComponent.getId().contains("addAVValueForEdit"))
      {
    	  term = model.getCurrentTerm();
    	  bEdit = false;
      }
      else if(uiComponent.getId().contains("editAVValue"))
      {
    	  term = model.getNewTerm();
    	  bEdit = true;
      }
      
      // Example: id editAVValueForEdit with value X calls containsAllowedValue(X, currentTerm,
      // true); a true result rejects X with a warning naming it.
      if (model.containsAllowedValue(avValue, term, bEdit))
      {
        String msg = MessageFormat.format(rb.getString("PREF_TERM_AV_DUPLICATE_ERROR"), avValue);
        FacesMessage message = new FacesMessage();
        message.setDetail(msg);
        message.setSummary(rb.getString("NAME_EXIST"));
        message.setSeverity(FacesMessage.SEVERITY_WARN);
        throw new ValidatorException(message);
      }
    }
  }
  
  /**
   * Same id dispatch and branch order as validateAllowedValue, applied to labels through
   * containsAllowedValueLabel; the duplicate message key is the same, formatted with the label
   * text.
   */
  public void validateAllowedValueLabel( FacesContext facesContext, UIComponent uiComponent, Object value )
  {
    String avValue = (String)value;
    ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
    if (model != null && uiComponent != null)
    {
      ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(), AdfUtil.getClientLocale());
      BusinessTermInfo term = null;
      boolean bEdit = false;
      if(uiComponent.getId().contains("newAVLabel"))
      {
    	  term = model.getNewTerm();
    	  bEdit = false;
      }
      else if(uiComponent.getId().contains("editAVLabelForEdit"))
      {
    	  term = model.getCurrentTerm();
    	  bEdit = true;
      }
      else if(uiComponent.getId().contains("addAVLabelForEdit"))
      {
    	  term = model.getCurrentTerm();
    	  bEdit = false;
      }
      else if(uiComponent.getId().contains("editAVLabel"))
      {
    	  term = model.getNewTerm();
    	  bEdit = true;
      }
      
      if (model.containsAllowedValueLabel(avValue, term, bEdit))
      {
        String msg = MessageFormat.format(rb.getString("PREF_TERM_AV_DUPLICATE_ERROR"), avValue);
        FacesMessage message = new FacesMessage();
        message.setDetail(msg);
        message.setSummary(rb.getString("NAME_EXIST"));
        message.setSeverity(FacesMessage.SEVERITY_WARN);
        throw new ValidatorException(message);
      }
    }
  }
  
  /**
   * Blanks the model's current allowed value before the add-value popup of the add-term dialog
   * opens, then resets the dialog fields so they show the blank entry.
   */
  public void addAllowedValueAddTermFetchListener(PopupFetchEvent event)
  {
    FacesContext context = FacesContext.getCurrentInstance();
    // locate dialog
    RichDialog popup = (RichDialog)context.getViewRoot().findComponent("addAVDialog");
    if (popup != null)
    {
        ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
        if (model != null)
        {
        	model.getCurrentAllowedValue().setValue("");
        	model.getCurrentAllowedValue().setLabel("");
        }
        resetStaleValues(popup);
    }
  }
  
  /**
   * On ok, appends the current allowed value to the new term being built rather than to a saved
   * term, and refreshes the avDec table.
   */
  public void addAllowedValueAddTermDialogListener(DialogEvent event)
  {
    if (event == null)
    {
      return;
    }
    
    String outcome = event.getOutcome().name(); 
    if (outcome.equals("ok"))
    {
      ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
      model.addAllowedValue(model.getNewTerm());
      
      // hide popup
      hidePopup("addAVPopup");
      
      refreshAddTermAllowedValues();
    }
  }
  
  /**
   * Copies the selected allowed value of the new term into the model's current allowed value for
   * editing, then clears stale input.
   */
  public void editAllowedValueAddTermFetchListener(PopupFetchEvent event)
  {
    FacesContext context = FacesContext.getCurrentInstance();
    // locate dialog
    RichDialog popup = (RichDialog)context.getViewRoot().findComponent("editAVDialog");
    if (popup != null)
    {
        ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
        if (model != null)
        {
        	model.selectCurrentAllowedValue(model.getNewTerm());
        }
        resetStaleValues(popup);
    }
  }
  
  /**
   * On ok, writes the edited value back into the new term and refreshes the avDec table.
   */
  public void editAllowedValueAddTermDialogListener(DialogEvent event)
  {
    if (event == null)
    {
      return;
    }
    
    String outcome = event.getOutcome().name(); 
    if (outcome.equals("ok"))
    {
      ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
      model.updateAllowedValue(model.getNewTerm());
      
      // hide popup
      hidePopup("editAVPopup");
      
      refreshAddTermAllowedValues();
    }
  }
  
  /**
   * Add-value popup used inside the edit-term dialog; same blanking as the add-term variant, with
   * a different dialog id.
   */
  public void addAllowedValueEditTermFetchListener(PopupFetchEvent event)
  {
    FacesContext context = FacesContext.getCurrentInstance();
    // locate dialog
    RichDialog popup = (RichDialog)context.getViewRoot().findComponent("addAVDialogForEdit");
    if (popup != null)
    {
        ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
        if (model != null)
        {
        	model.getCurrentAllowedValue().setValue("");
        	model.getCurrentAllowedValue().setLabel("");
        }
        resetStaleValues(popup);
    }
  }
  
  /**
   * Adds to the term under edit (getCurrentTerm) and refreshes the avDec1 table.
   */
  public void addAllowedValueEditTermDialogListener(DialogEvent event)
  {
    if (event == null)
    {
      return;
    }
    
    String outcome = event.getOutcome().name(); 
    if (outcome.equals("ok"))
    {
      ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
      model.addAllowedValue(model.getCurrentTerm());
      
      // hide popup
      hidePopup("addAVPopupForEdit");
      
      refreshEditTermAllowedValues();
    }
  }
  
  /**
   * Selects the chosen allowed value of the term under edit for the edit-value popup.
   */
  public void editAllowedValueEditTermFetchListener(PopupFetchEvent event)
  {
    FacesContext context = FacesContext.getCurrentInstance();
    // locate dialog
    RichDialog popup = (RichDialog)context.getViewRoot().findComponent("editAVDialogForEdit");
    if (popup != null)
    {
        ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
        if (model != null)
        {
        	model.selectCurrentAllowedValue(model.getCurrentTerm());
        }
        resetStaleValues(popup);
    }
  }
  
  /**
   * On ok, writes the edited value back into the term under edit and refreshes avDec1.
   */
  public void editAllowedValueEditTermDialogListener(DialogEvent event)
  {
    if (event == null)
    {
      return;
    }
    
    String outcome = event.getOutcome().name(); 
    if (outcome.equals("ok"))
    {
      ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
      model.updateAllowedValue(model.getCurrentTerm());
      
      // hide popup
      hidePopup("editAVPopupForEdit");
      
      refreshEditTermAllowedValues();
    }
  }
  
  /**
   * Scans all business terms for a repeated name and shows one error dialog at the first repeat,
   * then stops; it only reports and changes nothing. Each name seen is stored with 1. Example:
   * names A, B, A store A and B, and the second A finds 1 and shows the dialog. Names compare with
   * String equals, so names differing only in case count as distinct.
   */
  public void applyValidation()
  {
    Locale locale = NLSUtil.getClientLocale();
    ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(), locale);
    
    ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
    List<BusinessTermInfo> terms = model.getBusinessTerms();
    HashMap<String, Integer> termDuplicate = new HashMap<String, Integer>();
    for(BusinessTermInfo oneTerm : terms)
    {
    	Integer hasTerm = termDuplicate.get(oneTerm.getTermName());
    	if(hasTerm != null && hasTerm == 1)
    	{
    		String sumMsg = rb.getString("CHANGE_CONFIG_FAIL_SUMMARY");
            String detMsg = rb.getString("PREF_TERM_DUPLICATE_DETAILS");
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, sumMsg, detMsg, false);
            return;
    	}
    	else
    	{
    		termDuplicate.put(oneTerm.getTermName(),1);
    	}
    }
  }
  
  /**
   * Pushes the whole configuration through model.apply; any exception, including one from a
   * missing model, is caught and shown as a generic failure dialog instead of being rethrown.
   */
  public void apply()
  {
    Locale locale = NLSUtil.getClientLocale();
    ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(), locale);
    
    try
    {
      ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
      model.apply();
    }
    catch (Exception e)
    {
      String sumMsg = rb.getString("CHANGE_CONFIG_FAIL_SUMMARY");
      String detMsg = rb.getString("CHANGE_CONFIG_FAIL_DETAILS");
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, sumMsg, detMsg, false);
    }
  }
  
  /**
   * Deletes every selected term from the terms table; the event argument is not read.
   */
  public void deleteTerm(DialogEvent event)
  {
    Locale locale = NLSUtil.getClientLocale();
    ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(), locale);
    
    // confirmed, delete it
    ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
    RichTable table = (RichTable)AdfUtil.viewRoot().findComponent("emT:tmTDec:tmTbl");
    RowKeySet rowKeySet = table.getSelectedRowKeys();
    // The selection is handed to the model before deleting, even when it is empty.
    model.setSelectedRowKeys(rowKeySet);
    if (rowKeySet != null && rowKeySet.iterator().hasNext())
    {
      // setRowKey moves the table's current row so getRowData returns each selected term in turn;
      // the saved index is restored afterwards so the table's row cursor is as it was.
      int oldIndex = table.getRowIndex();
      for (Iterator it = rowKeySet.iterator(); it.hasNext();)
      {
        table.setRowKey(it.next());
        BusinessTermInfo term = (BusinessTermInfo)table.getRowData();
        if (term != null)
        {
          model.deleteTerm(term);
        }
      }
      table.setRowIndex(oldIndex);
    }
    else
    {
      String sumMsg = rb.getString("PREF_TERM_DELETE_FAIL_SUMMARY");
      String detMsg = rb.getString("PREF_TERM_NOSELECTION_DETAILS");
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, sumMsg, detMsg, false);
    }
    // Selection is cleared in both branches so removed rows are not left selected on re-render.
    table.getSelectedRowKeys().clear();
    refreshTerms();
  }
  
  /**
   * Same flow as deleteTerm for the profiles table and the model's profile row keys.
   */
  public void deleteProfile(DialogEvent event)
  {
    Locale locale = NLSUtil.getClientLocale();
    ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(), locale);
    
    // confirmed, delete it
    ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
    RichTable table = (RichTable)AdfUtil.viewRoot().findComponent("emT:prfDec:prfTbl");
    RowKeySet rowKeySet = table.getSelectedRowKeys();
    model.setSelectedProfileRowKeys(rowKeySet);
    if (rowKeySet != null && rowKeySet.iterator().hasNext())
    {
      int oldIndex = table.getRowIndex();
      for (Iterator it = rowKeySet.iterator(); it.hasNext();)
      {
        table.setRowKey(it.next());
        ProfileInfo profile = (ProfileInfo)table.getRowData();
        if (profile != null)
        {
          model.deleteProfile(profile);
        }
      }
      table.setRowIndex(oldIndex);
    }
    else
    {
      String sumMsg = rb.getString("PROFLE_DELETE_FAIL_SUMMARY");
      String detMsg = rb.getString("PROFILE_NOSELECTION_DETAILS");
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, sumMsg, detMsg, false);
    }
    table.getSelectedRowKeys().clear();
    refreshProfiles();
  }
  
  /**
   * Calls setDefaultProfile for each selected profile in key set order, moving the row cursor as
   * deleteTerm does. Unlike the delete handlers, the selection is kept.
   */
  public void defaultProfile(ActionEvent event)
  {
    Locale locale = NLSUtil.getClientLocale();
    ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(), locale);
    
    ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
    RichTable table = (RichTable)AdfUtil.viewRoot().findComponent("emT:prfDec:prfTbl");
    RowKeySet rowKeySet = table.getSelectedRowKeys();
    model.setSelectedProfileRowKeys(rowKeySet);
    if (rowKeySet != null && rowKeySet.iterator().hasNext())
    {
      int oldIndex = table.getRowIndex();
      for (Iterator it = rowKeySet.iterator(); it.hasNext();)
      {
        table.setRowKey(it.next());
        ProfileInfo profile = (ProfileInfo)table.getRowData();
        if (profile != null)
        {
          model.setDefaultProfile(profile);
        }
      }
      table.setRowIndex(oldIndex);
    }
    else
    {
      String sumMsg = rb.getString("PROFLE_DELETE_FAIL_SUMMARY");
      String detMsg = rb.getString("PROFILE_NOSELECTION_DETAILS");
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, sumMsg, detMsg, false);
    }
    refreshProfiles();
  }
  
  /**
   * No row is passed, so the model works from the allowed value selection it last received through
   * processAllowedValueSelection, applied to the term being added.
   */
  public void deleteAllowedValueForAddTerm(ActionEvent event)
  {
    ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
    model.deleteAllowedValue(model.getNewTerm());
    refreshAddTermAllowedValues();
  }
  
  /**
   * Same as deleteAllowedValueForAddTerm for the term under edit, refreshing the avDec1 ids.
   */
  public void deleteAllowedValueForEditTerm(ActionEvent event)
  {
    ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
    model.deleteAllowedValue(model.getCurrentTerm());
    refreshEditTermAllowedValues();
  }
  
  /**
   * Type 1 makes getSelectedIndexes store the row keys as term keys; the sorted indexes then go to
   * the model and t1 is re-rendered.
   */
  public void processTermSelection(SelectionEvent event) throws AbortProcessingException
  {
    ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
    List<Integer> selectedIndexes = getSelectedIndexes(event, model, 1);
    model.setSelectedTermIndexes(selectedIndexes);
    AdfUtil.addPartialTarget("emT:tmTDec:t1");
}
  
  /**
   * Type 2 stores the keys as profile keys before the indexes reach the model.
   */
  public void processProfileSelection(SelectionEvent event) throws AbortProcessingException
  {
    ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
    List<Integer> selectedIndexes = getSelectedIndexes(event, model, 2);
    model.setSelectedProfileIndexes(selectedIndexes);
    AdfUtil.addPartialTarget("emT:prfDec:t81");
  }
  
  /**
   * Type 0 falls to the allowed value slot; both dialog toolbars are refreshed since this handler
   * is not told which table fired.
   */
  public void processAllowedValueSelection(SelectionEvent event) throws AbortProcessingException
  {
    ConfigModel model = (ConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_config_model");
    List<Integer> selectedIndexes = getSelectedIndexes(event, model, 0);
    model.setSelectedAllowedValueIndexes(selectedIndexes);
    AdfUtil.addPartialTarget("avDec:toolbar");
    AdfUtil.addPartialTarget("avDec1:toolbar1");
  }
  
  /**
   * Hides a popup on the client by queueing JavaScript through Trinidad's
   * ExtendedRenderKitService; the script runs when the response reaches the browser. popupid is
   * looked up as an absolute id and placed as is inside a single-quoted script string.
   */
  private void hidePopup(String popupid) {
    FacesContext context = FacesContext.getCurrentInstance();
    StringBuilder script = new StringBuilder();
    script.append("var popup = AdfPage.PAGE.findComponentByAbsoluteId('");
    script.append(popupid);
    script.append("');");
    script.append("if (popup.isPopupVisible()) { popup.hide(); }");
    ExtendedRenderKitService etks = Service.getService(context.getRenderKit(), ExtendedRenderKitService.class);
    etks.addScript(context, script.toString());
  }

  /**
   * Depth-first walk over the facets and children of rootComponent; resetValue drops each editable
   * field's submitted and local values so it shows the model value again. Without it, a reopened
   * dialog would redisplay the last entered or rejected input.
   */
  @SuppressWarnings("unchecked")
  private void resetStaleValues(UIComponent rootComponent)
  {
    for (Iterator iter = rootComponent.getFacetsAndChildren(); iter.hasNext();)
    {
      UIComponent component = (UIComponent)iter.next();
      if (component instanceof UIXEditableValue)
      {
        UIXEditableValue uiField = (UIXEditableValue)component;
        uiField.resetValue();
      }
      resetStaleValues(component);
    }
  }
  
  /**
   * Returns the selected row keys of the table that fired as Integer indexes in ascending order,
   * and stores the raw key set in the model slot chosen by type: 1 terms, 2 profiles, anything
   * else allowed values. A null table or key set gives an empty list.
   */
  @SuppressWarnings("unchecked")
  private List<Integer> getSelectedIndexes(SelectionEvent event, ConfigModel model, int type)
  {
    List<Integer> selIdxes = new ArrayList();
    RichTable table = (RichTable)event.getComponent();
    if (table != null)
    {
      RowKeySet  rowKeySet = table.getSelectedRowKeys();
      if(type == 1)
    	  model.setSelectedRowKeys(rowKeySet);
      else if(type == 2)
    	  model.setSelectedProfileRowKeys(rowKeySet);
      else
    	  model.setSelectedAVRowKeys(rowKeySet);
      if (rowKeySet != null)
      {
        for (Iterator it = rowKeySet.iterator(); it.hasNext();)
        {
          // Row keys are cast to Integer, so the table must use integer row keys; null keys are
          // skipped.
          Integer index = (Integer)it.next();
          if (index != null)
          {
            // locate position to insert
            int insertLoc = selIdxes.size();
            boolean found = false;
            // Insertion sort: the first existing index larger than the new one gives the insert
            // position, else it goes at the end. Example: keys 5, 2, 7 give [5], then [2, 5], then
            // [2, 5, 7]; an equal index goes after its match.
            for (int j = 0; j < selIdxes.size() && !found; j++)
            {
              if (index.compareTo(selIdxes.get(j)) < 0)
              {
                insertLoc = j;
                found = true;
              }
            }
            selIdxes.add(insertLoc, index);
            // Overwritten on every key, so it ends as the last key in iteration order.
            selectedIdx = index;
          }
        }
      }
    }
    return selIdxes;
  }

/**
 * Plain setter for the field that getSelectedIndexes also writes.
 */
public void setSelectedIdx(Integer selectedIdx) {
	this.selectedIdx = selectedIdx;
}

public Integer getSelectedIdx() {
	return selectedIdx;
}

}
