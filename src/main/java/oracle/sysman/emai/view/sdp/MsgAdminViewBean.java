/*
 * Backs a message administration page: it queries messages through a view-scoped model, resends or
 * deletes the selected ones, and reports each outcome in an inline dialog or an error popup. Every
 * handler first looks up the model under viewScope.emai_sdp_msg_adminmsg_model, and all but
 * processShowDeleteDialog stop early when the model reports its target is down. Row selection
 * flows from processSelection into the model's selected indexes, which processQuery, resendMsg and
 * handleConfirmation then resolve against model.getMessages(). Deleting takes two steps:
 * processShowDeleteDialog or processShowDeleteOptionConfirm sets the model's deleteWithOption flag
 * and opens a confirmation dialog, and handleConfirmation reads that flag to choose which deletion
 * to run. After a successful resend or delete, the messages are queried again with the criteria
 * that processQuery last saved in the model, and the table, count, detail panel and resend button
 * are redrawn.
 */
package oracle.sysman.emai.view.sdp;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.management.RuntimeMBeanException;

import oracle.adf.view.rich.component.rich.RichDialog;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.adf.view.rich.event.QueryEvent;
import oracle.adf.view.rich.model.AttributeDescriptor;
import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.model.errPopup.ErrorPopupData;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionHandler;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.cnfdlg.ConfirmationDlgListener;
import oracle.sysman.emSDK.view.cnfdlg.util.ConfirmationDlgUtil;
import oracle.sysman.emSDK.view.errPopup.ErrorPopupUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emai.model.sdp.MessageInfo;
import oracle.sysman.emai.model.sdp.MsgAdminModel;
import oracle.sysman.emai.model.sdp.QueryCriteriaItems;
import oracle.sysman.emai.rsc.sdp.SDPMsg;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

/**
 * All page state lives in the view-scoped model; the bean only keeps a reference to it, and every
 * handler looks that reference up again before using it.
 */
public class MsgAdminViewBean implements ConfirmationDlgListener 
{
  /**
   * Search-field attributes that are consumed directly instead of becoming query criteria:
   * DEPLOYED_ON is stored as the saved queries' deployedOn value, and MAXRESULT becomes the result
   * limit.
   */
  private static final String MSG_DEPLOYED_ON_ATTR="DEPLOYED_ON";
  private static final String MSG_MAXRESULT_ATTR="MAXRESULT";  
  /**
   * Option-based deletion is refused when the model's count of matching messages exceeds this
   * value, so a count of 2001 is rejected while 2000 still proceeds.
   */
  private static final int MESSAGE_DELETE_COUNT_LIMIT=2000;
  /**
   * Reassigned at the start of processQuery, resendMsg and processSelection; the other handlers
   * use their own local variable of the same name.
   */
  private MsgAdminModel model=null;
  
  public MsgAdminViewBean()
  {
    super();
  }

  /**
   * Checks the search form, rebuilds the saved criteria from it, runs the query and redraws the
   * results, or shows an error dialog or popup.
   */
  public void processQuery(QueryEvent queryEvent) 
  {
    Locale locale=NLSUtil.getClientLocale();
    ResourceBundle rb=ResourceBundle.getBundle(SDPMsg.class.getName(), locale);
    
    // When this lookup returns null, the down-target check below is skipped.
    model=(MsgAdminModel)
           EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_adminmsg_model");
    MsgAdminQueryDefinition queryDef=
      (MsgAdminQueryDefinition)
        EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_adminmsg_querydef");
    
    // Returning here, before the saved queries are reset, leaves the criteria from the previous
    // search in place.
    if(model!=null&&model.isDown())
    {
      String sumMsg=rb.getString("MSG_QUERY_FAIL_SUMMARY");
      String detMsg=MessageFormat.format(rb.getString("MSG_IS_DOWN_MESSAGE"), model.getTargetName());
      
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, 
                                sumMsg, 
                                detMsg, 
                                false,
                                "emT:inlineMsgParentLayout");
      return;
    }
    
    MsgAdminQueryDefinition.MsgAdminQueryDescriptor queryDescriptor=
      (MsgAdminQueryDefinition.MsgAdminQueryDescriptor)queryEvent.getDescriptor();
    // The SQL string handed to the query definition is simply the saved search definition's
    // toString().
    String sqlString=queryDescriptor.getSavedSearchDef().toString();
    queryDef.setSqlString(sqlString);

    // Process saved search field defs based on query descriptor
    MsgAdminPageDef.SavedSearchDef savedSearch=
        queryDescriptor.getSavedSearchDef();
    List<MsgAdminPageDef.SearchFieldDef> searchFields=
        savedSearch.getSearchFields();

    QueryCriteriaItems savedQueries=model.getSavedQueries();
    // Resetting before the loop means the criteria are rebuilt only from this submission; resend
    // and delete later query again with whatever this loop produced.
    if(savedQueries!=null)
    {
      savedQueries.reset();
    }

    boolean missRequiredField=false;
    int maxResults=0;
    // The loop stops at the first mandatory field whose first value is null; by then earlier
    // fields have already been added to the freshly reset criteria.
    for(int i=0;(!missRequiredField&&i<searchFields.size());i++)
    {
      MsgAdminPageDef.SearchFieldDef oneField=searchFields.get(i);
      List<Object> values=oneField.getValues();
      MsgAdminPageDef.OperatorDef op=oneField.getOperator();
      MsgAdminPageDef.AttributeDef attrDef=oneField.getAttributeDef();

      // Only the first entry of each field's value list is examined, so every field is expected to
      // carry at least one value.
      if(attrDef.isMandatory()&&values.get(0)==null)
      {
        missRequiredField=true;
      }
      else
      {
        Object val=values.get(0);
        if(MSG_DEPLOYED_ON_ATTR.equals(oneField.getAttribute()))
        {
          savedQueries.setDeployedOn((String)val);
        }
        else if(MSG_MAXRESULT_ATTR.equals(oneField.getAttribute()))
        {
          try
          {
            // A value of "250" gives a limit of 250, while "abc", an empty string or null all make
            // parseInt throw NumberFormatException and give 0.
            maxResults=Integer.parseInt((String)val);
          }
          catch(NumberFormatException e)
          {
            maxResults=0;
          }
          savedQueries.setMaxResults(maxResults);
        }
        else
        {
          //for text item, field default value hint should not be
          //treated as field query criteria
          if(attrDef.getComponentType().equals(AttributeDescriptor.ComponentType.inputText))
          {
            String defaultValue=MessageFormat.format(rb.getString("MSG_FIELD_DEFAULT_PROMPT"),
                                                     attrDef.getLabel());
            if(defaultValue.equals((String)val)) //user didnt specify value for this field 
            {
              val=null;
            }
          }
          //for dropdown list, 'ANY' list item should not be treated as field query criteria
          if(!attrDef.getComponentType().equals(AttributeDescriptor.ComponentType.selectOneChoice)||
             !"ANY".equals(val))
          {
            savedQueries.addQueryCriteriaItem(oneField.getAttribute(),
                                              op.getSymbol(), 
                                              val);
          }
        }
      }
    }

    // A missing mandatory field stops the request before any backend call, with the criteria left
    // partly rebuilt.
    if(missRequiredField)
    {
      String sumMsg=rb.getString("MSG_QUERY_FAIL_SUMMARY");
      String detMsg=rb.getString("MSG_MISS_REQUIRED_FIELD_DETAILS");
      
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, 
                                sumMsg, 
                                detMsg, 
                                false,
                                "emT:inlineMsgParentLayout");
      return;
    }

    // Invoke messages query via backend service

    // query messages based on query creteria
    try
    {
      // Both the criteria and the limit come from the saved queries just built, so resend and
      // delete can repeat this exact query later.
      model.queryMessages(savedQueries.getQueryCriteria(), savedQueries.getMaxResults());
      
      //message retrieval succeeded
      if(model.getHasMoreMessages())
      {
        String sumMsg=rb.getString("MSG_QUERY_MORERESULT_SUMMARY");
        String detMsg=MessageFormat.format(rb.getString("MSG_QUERY_MORERESULT_DETAILS"), maxResults);
        
        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, 
                                  sumMsg, 
                                  detMsg, 
                                  true,
                                  "emT:inlineMsgParentLayout");
      }
      else
      {
        AdfUtil.addPartialTarget("emT:inlineMsgParentLayout");
      }

      //check if only one message is selected currently
      List<Integer> selectedIndexes=model.getSelectedIndexes();
      if(selectedIndexes.size()==1)
      {
        int index=selectedIndexes.get(0);
        model.setMsgDetail(model.getMessages().get(index));
        model.setShowMsgDetail(true);
      }
      else
      {
        model.setMsgDetail(new MessageInfo());
        model.setShowMsgDetail(false);
      }
      
      // These components are added as partial targets so the count, detail panel and resend button
      // redraw along with the new results.
      UIComponent msgCountComp=AdfUtil.viewRoot().findComponent("emT:tblDec:msgCount");
      AdfUtil.addPartialTarget(msgCountComp);
      
      UIComponent resultsPanelComp=AdfUtil.viewRoot().findComponent("emT:resultsPanelDetail");
      AdfUtil.addPartialTarget(resultsPanelComp);

      UIComponent resendButtonComp=AdfUtil.viewRoot().findComponent("emT:tblDec:resendButton");
      AdfUtil.addPartialTarget(resendButtonComp);
    }
    catch(Exception e)
    {
      // On failure the detail panel is cleared so it does not keep showing a message from the
      // previous results.
      model.setMsgDetail(new MessageInfo());
      model.setShowMsgDetail(false);
      
      UIComponent resultsPanelComp=AdfUtil.viewRoot().findComponent("emT:resultsPanelDetail");
      AdfUtil.addPartialTarget(resultsPanelComp);

      // A transaction timeout is recognized only in the chain exception, then
      // RuntimeMBeanException as its cause, then an inner cause whose message contains the
      // WebLogic TimedOutException class name; any other failure falls through to the generic
      // popup.
      Throwable t=e.getCause();
      if(t!=null&&t instanceof RuntimeMBeanException)
      {
        Throwable tt=t.getCause();
        if(tt!=null&&tt.getMessage()!=null&&
           tt.getMessage().contains("weblogic.transaction.internal.TimedOutException"))
        {
          String sumMsg=rb.getString("MSG_QUERY_TIMEOUT_SUMMARY");
          String detMsg=rb.getString("MSG_QUERY_TIMEOUT_DETAILS");

          AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, 
                                    sumMsg, 
                                    detMsg, 
                                    false,
                                    "emT:inlineMsgParentLayout");
          return;
        }
      }
      
      // The generic popup gets the same key for its title and summary, plus the exception and the
      // client locale.
      ErrorPopupData epData=new ErrorPopupData(SDPMsg.class.getName(), 
                                               "MSG_QUERY_FAIL_SUMMARY", 
                                               "MSG_QUERY_FAIL_SUMMARY", 
                                               "MSG_QUERY_FAIL_DETAILS", 
                                               e, 
                                               NLSUtil.getClientLocale());
      // When a non-blank farm id is found for the model's target, the popup is tied to that farm
      // target with type oracle_ias_farm; otherwise the popup's own target settings are kept.
      String farmTargetName=EMASConnectionHandler.getFarmID(model.getTargetName(),
                                                            model.getTargetType());
      String farmTargetType="oracle_ias_farm";

      if(farmTargetName!=null&&farmTargetName.trim().length()>0)
      {
        epData.setTargetName(farmTargetName);
        epData.setTargetType(farmTargetType);
      }
      
      ErrorPopupUtil.showErrorPopup(epData);
    }
  }
  
  /**
   * Resets the delete-option popup's fields each time it is fetched, but only when the dialog
   * component is found in the view root.
   */
  public void resetDeleteOptionPopup(PopupFetchEvent popupFetchEvent)
  {
    FacesContext ctx=FacesContext.getCurrentInstance();
    RichDialog popup = (RichDialog) ctx.getViewRoot().findComponent("deleteWithOptionDialog");
    if (popup != null)
    {
      MsgAdminModel model=(MsgAdminModel)
                           EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_adminmsg_model");
      model.setDeleteOption("0");
      model.setDeleteOptionDetails("");
      // GregorianCalendar.add rolls across month boundaries, so a popup fetched on the 3rd of a
      // month defaults to the 26th or so of the previous month; the same date becomes both the
      // default and the maximum selectable date.
      GregorianCalendar cal=new GregorianCalendar();
      cal.add(Calendar.DAY_OF_MONTH, -7);
      model.setDeleteOptionDetailsDate(cal.getTime());
      model.setDeleteOptionMaxDate(cal.getTime());    
    }
  }

  /**
   * Stores the newly chosen delete option in the model and redraws the changed component's
   * grandparent, so the option-specific inputs inside it can update.
   */
  public void deleteOptionChanged(ValueChangeEvent vce)
  {
    Object newValue=vce.getNewValue();
    MsgAdminModel model=(MsgAdminModel)
                         EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_adminmsg_model");
    model.setDeleteOption((String)newValue);

    RequestContext.getCurrentInstance().addPartialTarget(vce.getComponent().getParent().getParent());
  } 
  
  /**
   * Marks the result components for partial redraw; the table itself is redrawn only when
   * refreshTable is true, and both current callers pass true.
   */
  private void refreshMessages(boolean refreshTable)
  {
    if(refreshTable)
    {
      UIComponent msgTableComp=AdfUtil.viewRoot().findComponent("emT:tblDec:msgTbl");
      AdfUtil.addPartialTarget(msgTableComp);
    }

    UIComponent msgCountComp=AdfUtil.viewRoot().findComponent("emT:tblDec:msgCount");
    AdfUtil.addPartialTarget(msgCountComp);
    
    UIComponent resultsPanelComp=AdfUtil.viewRoot().findComponent("emT:resultsPanelDetail");
    AdfUtil.addPartialTarget(resultsPanelComp);

    UIComponent resendButtonComp=AdfUtil.viewRoot().findComponent("emT:tblDec:resendButton");
    AdfUtil.addPartialTarget(resendButtonComp);
  }
  
  /**
   * Resends the selected messages after checking, in this order, that the target is up, that
   * something is selected and that the model's deployedOn check passes.
   */
  public void resendMsg()
  {
    Locale locale=NLSUtil.getClientLocale();
    ResourceBundle rb=ResourceBundle.getBundle(SDPMsg.class.getName(), locale);

    model=(MsgAdminModel)
           EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_adminmsg_model");
    if(model!=null&&model.isDown())
    {
      String sumMsg=rb.getString("MSG_RESEND_FAIL_SUMMARY");
      String detMsg=MessageFormat.format(rb.getString("MSG_RESEND_DOWN_DETAILS"), model.getTargetName());

      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, 
                                sumMsg, 
                                detMsg, 
                                false,
                                "emT:inlineMsgParentLayout");
      return;
    }

    List<Integer> selectedIndexes=model.getSelectedIndexes();
    if(selectedIndexes.size()==0)
    {
      String sumMsg=rb.getString("MSG_RESEND_FAIL_SUMMARY");
      String detMsg=rb.getString("MSG_NOSELECTION_DETAILS");
      
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, 
                                sumMsg, 
                                detMsg, 
                                false,
                                "emT:inlineMsgParentLayout");
    } 
    else if(!model.validateDeployedOn())
    {
      String sumMsg=rb.getString("MSG_RESEND_FAIL_SUMMARY");
      String detMsg=rb.getString("MSG_RESEND_VT_MISMATCH_DETAILS");
      
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, 
                                sumMsg, 
                                detMsg, 
                                false,
                                "emT:inlineMsgParentLayout");
    }
    else
    {
      try
      {
        String sumMsg;
        //resent selected messages
        for(int i=0; i<selectedIndexes.size(); i++)
        {
          int index=selectedIndexes.get(i);
          MessageInfo msg=model.getMessages().get(index);
          String mID=msg.getMsgID();
          String recipient=msg.getRecipient();
          String recipientID=msg.getRecipientID();
          String operationCode=msg.getOperationCode();
          
          model.resendMessage(mID, recipient, recipientID, operationCode);
        }
        
        //show success message
        sumMsg=rb.getString("MSG_RESEND_SUCC_SUMMARY");
        String detMsg=null;
        if(selectedIndexes.size()==1)
        {
          detMsg=rb.getString("MSG_RESEND_SUCC_DETAILS_1");
        }
        else
        {
          // With, for example, three rows selected, the count 3 is passed to the plural message
          // pattern.
          detMsg=MessageFormat.format(rb.getString("MSG_RESEND_SUCC_DETAILS_2"), 
                                      selectedIndexes.size());
        }

        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, 
                                  sumMsg, 
                                  detMsg, 
                                  true,
                                  "emT:inlineMsgParentLayout");
        
        // requery messages
        QueryCriteriaItems savedQueries=model.getSavedQueries();
        model.queryMessages(savedQueries.getQueryCriteria(), savedQueries.getMaxResults());
        // The requery uses the criteria saved by the last processQuery, and the table is redrawn
        // so it matches the refreshed list.
        refreshMessages(true);
      }
      catch(Exception e)
      {
        ErrorPopupData epData=new ErrorPopupData(SDPMsg.class.getName(), 
                                                 "MSG_RESEND_FAIL_SUMMARY", 
                                                 "MSG_RESEND_FAIL_SUMMARY", 
                                                 "MSG_RESEND_FAIL_DETAILS", 
                                                 e, 
                                                 NLSUtil.getClientLocale());
        
        String farmTargetName=EMASConnectionHandler.getFarmID(model.getTargetName(),
                                                              model.getTargetType());
        String farmTargetType="oracle_ias_farm";

        if(farmTargetName!=null&&farmTargetName.trim().length()>0)
        {
          epData.setTargetName(farmTargetName);
          epData.setTargetType(farmTargetType);
        }
      
        ErrorPopupUtil.showErrorPopup(epData);
      }
    }
  }
  
  /**
   * Opens the confirmation for deleting the selected rows; unlike the other handlers it does not
   * check whether the target is down.
   */
  public void processShowDeleteDialog(ActionEvent actionEvent) 
  {
    Locale locale=NLSUtil.getClientLocale();
    ResourceBundle rb=ResourceBundle.getBundle(SDPMsg.class.getName(), locale);

    MsgAdminModel model=(MsgAdminModel)
                         EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_adminmsg_model");
    if(model.getSelectedIndexes().size()==0)
    {
      String sumMsg=rb.getString("MSG_DELETE_FAIL_SUMMARY");
      String detMsg=rb.getString("NO_SELECTION_DETAILS");

      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, 
                                sumMsg, 
                                detMsg, 
                                false,
                                "emT:inlineMsgParentLayout");
    }
    else
    {
      // Clearing the flag is what later makes handleConfirmation delete the selected rows instead
      // of running the option-based deletion.
      model.setDeleteWithOption(false);
      
      //show popup for user to confirm delete
      ConfirmationData data=new ConfirmationData(AdfUtil.MESSAGE_TYPE.WARNING, 
                                                 SDPMsg.class.getName(),
                                                 "MSG_DELETE_ROW_CONFIRM_MSG", 
                                                 null, 
                                                 locale);
      ConfirmationDlgUtil.showConfirmationDlg(data,                                      
                                              "emai_sdp_msg_adminmsg_view");
    }
  }

  /**
   * Counts how many messages the chosen delete option would remove and asks the user to confirm
   * with that number in the question.
   */
  public void processShowDeleteOptionConfirm(DialogEvent dialogEvent)
  {
    Locale locale=NLSUtil.getClientLocale();
    ResourceBundle rb=ResourceBundle.getBundle(SDPMsg.class.getName(), locale);

    MsgAdminModel model=(MsgAdminModel)
                         EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_adminmsg_model");

    if(model!=null&&model.isDown())
    {
      String sumMsg=rb.getString("MSG_DELETE_FAIL_SUMMARY");
      String detMsg=MessageFormat.format(rb.getString("MSG_DELETE_DOWN_DETAILS"), model.getTargetName());

      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, 
                                sumMsg, 
                                detMsg, 
                                false,
                                "emT:inlineMsgParentLayout");
      return;
    }

    // countMsgForDeletion is called here; handleConfirmation later reads the count back through
    // getMsgCountForDeletion to apply the limit.
    int msgCountForDeletion=model.countMsgForDeletion();
    String confirmMsg=MessageFormat.format(rb.getString("MSG_DELETE_CONFIRM_MSG"), 
                                           new Integer(msgCountForDeletion));

    model.setDeleteWithOption(true);

    //show popup for user to confirm delete
    ConfirmationData data=new ConfirmationData(AdfUtil.MESSAGE_TYPE.WARNING, 
                                               SDPMsg.class.getName(),
                                               "MSG_DELETE_CONFIRM_MSG", 
                                               null, 
                                               locale);
    // The question text is overridden with the formatted count, so the dialog shows, for example,
    // the pattern filled with 150 rather than the bare key.
    data.setQuestionText(confirmMsg);
    
    ConfirmationDlgUtil.showConfirmationDlg(data,                                      
                                            "emai_sdp_msg_adminmsg_view");
  }  
  
  /**
   * Acts only when the pressed component's id is sdk_cnf_yes_id; any other answer does nothing,
   * and the model's deleteWithOption flag, set by whichever dialog was opened, decides the branch.
   */
  public void handleConfirmation(ActionEvent actionEvent)
  {
    if (actionEvent.getComponent().getId().equals("sdk_cnf_yes_id"))
    {
      Locale locale=NLSUtil.getClientLocale();
      ResourceBundle rb=ResourceBundle.getBundle(SDPMsg.class.getName(), locale);

      MsgAdminModel model=(MsgAdminModel)
                           EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_adminmsg_model");
      
      if(model!=null&&model.isDown())
      {
        String sumMsg=rb.getString("MSG_DELETE_FAIL_SUMMARY");
        String detMsg=MessageFormat.format(rb.getString("MSG_DELETE_DOWN_DETAILS"), model.getTargetName());
  
        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, 
                                  sumMsg, 
                                  detMsg, 
                                  false,
                                  "emT:inlineMsgParentLayout");
        return;
      }
      
      boolean deleteWithOption=model.isDeleteWithOption();
      // Read before branching but used only by the option-based branch, to enforce the deletion
      // limit.
      int msgCountForDeletion=model.getMsgCountForDeletion();
      
      if(!deleteWithOption)
      {
        List<Integer> selectedIndexes=model.getSelectedIndexes();
        // The selection is checked again because it can change between opening the dialog and
        // confirming it.
        if(selectedIndexes.size()==0)
        {
          String sumMsg=rb.getString("MSG_DELETE_FAIL_SUMMARY");
          String detMsg=rb.getString("MSG_NOSELECTION_DETAILS");
          
          AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, 
                                    sumMsg, 
                                    detMsg, 
                                    false,
                                    "emT:inlineMsgParentLayout");
          return;
        }
      }     
      
      try
      {
        String sumMsg=null;
        String detMsg=null;
        
        if(!deleteWithOption)
        {
          //delete selected messages
          List<Integer> selectedIndexes=model.getSelectedIndexes();
          // Rows are deleted one by one by id, recipient and recipient id; an exception stops the
          // loop and leaves earlier deletions done.
          for(int i=0; i<selectedIndexes.size(); i++)
          {
            int index=selectedIndexes.get(i);
            MessageInfo msg=model.getMessages().get(index);
            String mID=msg.getMsgID();
            String recipient=msg.getRecipient();
            String recipientID=msg.getRecipientID();
      
            model.deleteMessage(mID, recipient, recipientID);
          }

          //show delete success message
          sumMsg=rb.getString("MSG_DELETE_SUCC_SUMMARY");
          if(selectedIndexes.size()==1)
          {
            detMsg=rb.getString("MSG_DELETE_ROW_SUCC_DETAILS");
          }
          else
          {
            detMsg=MessageFormat.format(rb.getString("MSG_DELETE_ROW_SUCC_DETAILS_2"), 
                                        selectedIndexes.size());
          }
        }
        else
        {        
          // The count comes from when the confirmation was built, so a count of 2500 is refused
          // here without calling the backend.
          if(msgCountForDeletion>MESSAGE_DELETE_COUNT_LIMIT)
          {
            sumMsg=rb.getString("MSG_DELETE_TOO_MANY_SUMMARY");
            detMsg=MessageFormat.format(rb.getString("MSG_DELETE_TOO_MANY_DETAILS"), 
                                        new Long(MESSAGE_DELETE_COUNT_LIMIT));
            
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, 
                                      sumMsg, 
                                      detMsg, 
                                      false,
                                      "emT:inlineMsgParentLayout");
            return;
          }

          //perform delete messages with option
          model.deleteWithOption();
          
          //show delete success message
          sumMsg=rb.getString("MSG_DELETE_SUCC_SUMMARY");
          detMsg=rb.getString("MSG_DELETE_SUCC_DETAILS"); 
        }
        
        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, 
                                  sumMsg, 
                                  detMsg, 
                                  true,
                                  "emT:inlineMsgParentLayout");

        //refresh messages
        QueryCriteriaItems savedQueries=model.getSavedQueries();
        model.queryMessages(savedQueries.getQueryCriteria(), savedQueries.getMaxResults());
        refreshMessages(true);        
      }
      catch(Exception e)
      {
        ErrorPopupData epData=new ErrorPopupData(SDPMsg.class.getName(), 
                                                 "MSG_DELETE_FAIL_SUMMARY", 
                                                 "MSG_DELETE_FAIL_SUMMARY", 
                                                 "MSG_DELETE_FAIL_DETAILS", 
                                                 e, 
                                                 NLSUtil.getClientLocale());
        // Same farm-target handling as the query and resend failures, so the error popup points at
        // the farm when one is found.
        String farmTargetName=EMASConnectionHandler.getFarmID(model.getTargetName(),
                                                              model.getTargetType());
        String farmTargetType="oracle_ias_farm";
  
        if(farmTargetName!=null&&farmTargetName.trim().length()>0)
        {
          epData.setTargetName(farmTargetName);
          epData.setTargetType(farmTargetType);
        }
      
        ErrorPopupUtil.showErrorPopup(epData);
      }      
    }
  }  
  
  /**
   * Copies the table's current selection into the model and shows the detail panel only when
   * exactly one row is selected.
   */
  public void processSelection(SelectionEvent selectionEvent) throws AbortProcessingException 
  {
    model=(MsgAdminModel)
           EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_adminmsg_model");
    List<Integer> selectedIndexes=getSelectedIndexes(selectionEvent, model);
    
    // The model's existing list is cleared in place before it is replaced by the new one.
    model.getSelectedIndexes().clear();
    model.setSelectedIndexes(selectedIndexes);

    AdfUtil.addPartialTarget("emT:tblDec:t1");

    // With zero or several rows selected, an empty MessageInfo replaces the detail and the panel
    // is hidden.
    if(selectedIndexes.size()==1)
    {
      int index=selectedIndexes.get(0);
      model.setMsgDetail(model.getMessages().get(index));
      model.setShowMsgDetail(true);
    }
    else
    {
      model.setMsgDetail(new MessageInfo());
      model.setShowMsgDetail(false);
    }
    
    UIComponent resultsPanelComp=AdfUtil.viewRoot().findComponent("emT:resultsPanelDetail");
    AdfUtil.addPartialTarget(resultsPanelComp); 
  }

  /**
   * Turns the table's selected row keys into a list of indexes; a null table or key set gives an
   * empty list, and null keys are skipped.
   */
  private List<Integer> getSelectedIndexes(SelectionEvent selectionEvent, MsgAdminModel model)
  {
    List<Integer> selIdxes=new ArrayList<Integer>();

    RichTable table=(RichTable)selectionEvent.getComponent();
    if(table!=null)
    {
      // Writes to standard output on every selection event.
      System.out.println("--sdp--: table is not null");
      //get row key set (java.util.Set<Object>) 
      RowKeySet rowKeySet=table.getSelectedRowKeys();

      // The raw key set is also stored on the model, as a side effect of building the index list.
      model.setSelectedRowKeys(rowKeySet);

      if(rowKeySet!=null)
      {
        Iterator it=rowKeySet.iterator();
        while(it.hasNext())
        {
          // Each row key is cast to Integer, so the table must use integer row keys matching
          // positions in the model's message list.
          Integer index=(Integer)it.next();
          if(index!=null)
          {
            selIdxes.add(index);
          }
        }
      }
    }

    return selIdxes;
  }
}
