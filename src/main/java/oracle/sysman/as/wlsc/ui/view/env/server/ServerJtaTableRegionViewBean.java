/*
 * Backs the table region of server transaction entries with four confirm-then-act actions, FL
 * commit, FG commit, FL rollback and FG rollback, all run against the
 * ServerJtaTableRegionModelBean held in page flow scope. For each action, a ConfList getter turns
 * the model's two-part result for the currently selected rows into HTML confirmation text. A
 * matching DialogType getter reads that text to choose the dialog's button set. A Confirmed
 * handler then runs the model action, re-renders the main table area and the panel, and reports
 * success and errors in separate dialogs. The two UIComponent fields are set through the
 * container's setters and are only read back for re-rendering.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import java.util.List;

import javax.faces.component.UIComponent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.env.server.ServerJtaTableRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.myfaces.trinidad.event.SelectionEvent;

public class ServerJtaTableRegionViewBean
  extends BaseTableViewBean
{
  private static final Logger LOG = Logger.getLogger(ServerJtaTableRegionViewBean.class,
    "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

  /**
   * Name under which this view bean is registered, so pages can refer to it.
   */
  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_env_server_ServerJtaTableRegionViewBean";

  /**
   * Returned by the getDialogType methods: NONE when every selected row is excluded and there is
   * nothing to confirm, OKCANCEL in every other case.
   */
  private static String NONE = "none";
  private static String OKCANCEL = "okCancel";

  /**
   * Container's getter for mainTableAreaUIComponent.
   *
   * @return the main table area component
   */
  public UIComponent getMainTableAreaUIComponent() {
    return mainTableAreaUIComponent;
  }

  /**
   * Container's setter for mainTableAreaUIComponent.
   *
   * @param data the main table area component
   */
  public void setMainTableAreaUIComponent(UIComponent data) {
    mainTableAreaUIComponent = data;
  }

  /**
   * Bound by the page; each Confirmed handler re-renders it so the table shows the rows after a
   * commit or rollback.
   */
  private UIComponent mainTableAreaUIComponent;

  /**
   * Return the parameter name for table model to be put into scope.
   *
   * @return table model's parameter name
   */
  public String getTableModelScopeParameter() {
    return "view_key_ServerJtaTableRegionModelBean_table_model";
  }

  /**
   * Get EL string to specify the model bean.
   *
   */
  @Override
  public String getModelBeanName() {
    // The model lives in page flow scope, and every action method casts getModel() to
    // ServerJtaTableRegionModelBean, so this path must resolve to that type.
    return "pageFlowScope.oracle_sysman_as_wlsc_model_env_server_ServerJtaTableRegionModelBean";
  }

  @Override
  public String getMsgResourceClassName() {
    return "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";
  }

  /**
   * Hands the selection to the table UI bean so that later getSelectedRows calls in the ConfList
   * getters see it; when there is no table, the event is dropped.
   */
  public void goRowSelected(SelectionEvent selectionEvent) {
    TableUIBean table = getTable();

    if (table != null) {
      table.goRowSelected(selectionEvent);
    }
  }

/**
 * Builds the FL commit confirmation text for the selected rows, or returns "" when the selection
 * is null. Element 1 of the model's result is placed in a UL under the excluded-list message, and
 * element 0 follows the step-one introduction.
 */
public String getFLCommitConfList() {
    ServerJtaTableRegionModelBean model = (ServerJtaTableRegionModelBean)getModel();
    List<ConsoleValueObject> rows = getTable().getSelectedRows();
    if(rows!=null){
        String[] retValue = model.getFLCommitConfList(rows);
        // Three cases are checked in turn: both parts present, only the excluded part, and only
        // the included part. For example, {"s1", ""} gives "<html> " + introduction + " : s1
        // </html>".
        if(retValue[0].length()>0 && retValue[1].length()>0){
            return "<html> "+ MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.server.jtalocalcommit.excludedlist")+" <UL> "+retValue[1] + "</UL>  </br> " + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", "server.jtacommit.step1.introduction")+ " : "+retValue[0] + " </html>";
        }else if(retValue[0].length()==0 && retValue[1].length()>0){
            // This branch is the only one that uses the allexcluded message, and
            // getDialogTypeFLCommit relies on that text to choose NONE.
            return "<html>"+ MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.server.jtalocalcommit.allexcluded")+ " <UL> "+retValue[1] + "</UL> </html>";
        }else if(retValue[0].length()>0 && retValue[1].length()==0){
            return "<html> "+ MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", "server.jtacommit.step1.introduction") + " : "+ retValue[0] + " </html>";
            
        }
        // Both parts are empty, so no confirmation text is shown.
        return "";
    }
    return "";
}
/**
 * Rebuilds the FL commit text, which calls the model again, and returns NONE only when it holds
 * the localized allexcluded message. An empty selection or an empty list therefore still yields
 * OKCANCEL.
 */
public String getDialogTypeFLCommit(){
    String ret = getFLCommitConfList();
    if(ret.contains(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.server.jtalocalcommit.allexcluded"))){
        return NONE;
    }
    return OKCANCEL; 
    }

/**
 * Same three-case layout as the FL commit getter, but it calls the model's FG commit list and uses
 * the jtaglobalcommit keys for the excluded and allexcluded messages.
 */
public String getFGCommitConfList() {
    ServerJtaTableRegionModelBean model = (ServerJtaTableRegionModelBean)getModel();
    List<ConsoleValueObject> rows = getTable().getSelectedRows();
    if(rows!=null){
        String[] retValue = model.getFGCommitConfList(rows);
        if(retValue[0].length()>0 && retValue[1].length()>0){
            return "<html> "+ MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.server.jtaglobalcommit.excludedlist")+" <UL> "+retValue[1] + "</UL>  </br> " + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", "server.jtacommit.step1.introduction")+ " : "+retValue[0] + " </html>";
        }else if(retValue[0].length()==0 && retValue[1].length()>0){
            return "<html>"+ MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.server.jtaglobalcommit.allexcluded")+ " <UL> "+retValue[1] + "</UL> </html>";
        }else if(retValue[0].length()>0 && retValue[1].length()==0){
            return "<html> "+ MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", "server.jtacommit.step1.introduction") + " : "+ retValue[0] + " </html>";
            
        }
        return "";
    }
    return "";
}
/**
 * Returns NONE only when the FG commit text contains the jtaglobalcommit allexcluded message;
 * otherwise returns OKCANCEL.
 */
public String getDialogTypeFGCommit(){
    String ret = getFGCommitConfList();
    if(ret.contains(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.server.jtaglobalcommit.allexcluded"))){
        return NONE;
    }
    return OKCANCEL; 
    }

/**
 * Same three-case layout again for FL rollback. It uses the jtalocalrollback keys, and both the
 * first and third cases use the rollback step-one introduction.
 */
public String getFLRollbackConfList() {
    ServerJtaTableRegionModelBean model = (ServerJtaTableRegionModelBean)getModel();
    List<ConsoleValueObject> rows = getTable().getSelectedRows();
    if(rows!=null){
        String[] retValue = model.getFLRollbackConfList(rows);
        if(retValue[0].length()>0 && retValue[1].length()>0){
            return "<html> "+ MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.server.jtalocalrollback.excludedlist")+" <UL> "+retValue[1] + "</UL>  </br> " + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", "server.jtarollback.step1.introduction")+ " : "+retValue[0] + " </html>";
        }else if(retValue[0].length()==0 && retValue[1].length()>0){
            return "<html>"+ MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.server.jtalocalrollback.allexcluded")+ " <UL> "+retValue[1] + "</UL> </html>";
        }else if(retValue[0].length()>0 && retValue[1].length()==0){
            return "<html> "+ MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", "server.jtarollback.step1.introduction") + " : "+ retValue[0] + " </html>";
            
        }
        return "";
    }
    return "";
}
/**
 * Returns NONE only when the FL rollback text contains the jtalocalrollback allexcluded message.
 */
public String getDialogTypeFLRollback(){
    String ret = getFLRollbackConfList();
    if(ret.contains(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.server.jtalocalrollback.allexcluded"))){
        return NONE;
    }
    return OKCANCEL; 
    }

/**
 * FG rollback version of the three-case layout, using the jtaglobalrollback keys and the rollback
 * introduction.
 */
public String getFGRollbackConfList() {
    ServerJtaTableRegionModelBean model = (ServerJtaTableRegionModelBean)getModel();
    List<ConsoleValueObject> rows = getTable().getSelectedRows();
    if(rows!=null){
        String[] retValue = model.getFGRollbackConfList(rows);
        if(retValue[0].length()>0 && retValue[1].length()>0){
            return "<html> "+ MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.server.jtaglobalrollback.excludedlist")+" <UL> "+retValue[1] + "</UL>  </br> " + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", "server.jtarollback.step1.introduction")+ " : "+retValue[0] + " </html>";
        }else if(retValue[0].length()==0 && retValue[1].length()>0){
            return "<html>"+ MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.server.jtaglobalrollback.allexcluded")+ " <UL> "+retValue[1] + "</UL> </html>";
        }else if(retValue[0].length()>0 && retValue[1].length()==0){
            return "<html> "+ MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", "server.jtarollback.step1.introduction") + " : "+ retValue[0] + " </html>";
        }
        return "";
    }
    return "";
}
/**
 * Returns NONE only when the FG rollback text contains the jtaglobalrollback allexcluded message.
 */
public String getDialogTypeFGRollback(){
    String ret = getFGRollbackConfList();
    if(ret.contains(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.server.jtaglobalrollback.allexcluded"))){
        return NONE;
    }
    return OKCANCEL; 
    }

  //Local Commit
  public void goFLCConfirmed(DialogEvent event) {
    // Any outcome other than no, such as ok or yes, goes on to run the commit.
    if (!event.getOutcome().equals(DialogEvent.Outcome.no)) {
      ServerJtaTableRegionModelBean model = (ServerJtaTableRegionModelBean)getModel();
      // When the model reports no included handles, nothing is run and no dialog is shown.
      if(model.getIncludedHandles()!=null && model.getIncludedHandles().size()>0){   
          // Element 0 holds success text and element 1 holds error text. Each non-empty part gets
          // its own dialog, so a partial result such as {"s1", "s2 failed"} shows a confirmation
          // followed by an error.
          String[] ret =model.goFLCommit();
          String msg = null;
          if(ret[0].length()>0){
              msg =
              MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                               "core.server.jtalocalcommit.success") + " : " + ret[0];

              // The table area and panel are re-rendered before the message is shown, so the
              // partial page update reflects the changed rows.
              renderUIComponent(getMainTableAreaUIComponent());
              renderUIComponent(getPanelUIComponent());
              AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, msg, msg, true,
                                        "emT:inlineMsgParentLayout");
            
          }
          if(ret[1].length()>0){
              // The error text is wrapped in HTML with the localized errors heading, and the
              // model's error text is appended as it stands.
              msg = "<html><p>"+
              MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                                   "core.server.jtalocalcommit.errors")
                                                   +"</p>" + ret[1] + "</html>";
              renderUIComponent(getMainTableAreaUIComponent());
              renderUIComponent(getPanelUIComponent());
              AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, msg, msg, true,
                                        "emT:inlineMsgParentLayout");
          }
      }

    }
  }

  //Global Commit
  public void goFGCConfirmed(DialogEvent event) {
    // FG commit handler, with the same flow as the FL commit handler: the no outcome or an empty
    // included-handles list skips it, and success and error parts are reported separately with the
    // jtaglobalcommit keys.
    if (!event.getOutcome().equals(DialogEvent.Outcome.no)) {
      ServerJtaTableRegionModelBean model = (ServerJtaTableRegionModelBean)getModel();
      if(model.getIncludedHandles()!=null && model.getIncludedHandles().size()>0){   
          String[] ret =model.goFGCommit();
          String msg = null;
          if(ret[0].length()>0){
              msg =
              MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                               "core.server.jtaglobalcommit.success") + " : " + ret[0];

              renderUIComponent(getMainTableAreaUIComponent());
              renderUIComponent(getPanelUIComponent());
              AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, msg, msg, true,
                                        "emT:inlineMsgParentLayout");
            
          }
          if(ret[1].length()>0){
              msg = "<html><p>"+
              MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                                   "core.server.jtaglobalcommit.errors")
                                                   +"</p>" + ret[1] + "</html>";
              renderUIComponent(getMainTableAreaUIComponent());
              renderUIComponent(getPanelUIComponent());
              AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, msg, msg, true,
                                        "emT:inlineMsgParentLayout");
          }
      }

    }
  }  
/**
 * FL rollback handler, with the same gating and two-dialog reporting, using goFLRollback and the
 * jtalocalrollback keys.
 */
public void goFLRBConfirmed(DialogEvent event) {
    if (!event.getOutcome().equals(DialogEvent.Outcome.no)) {
      ServerJtaTableRegionModelBean model = (ServerJtaTableRegionModelBean)getModel();
      if(model.getIncludedHandles()!=null && model.getIncludedHandles().size()>0){   
          String[] ret =model.goFLRollback();
          String msg = null;
          if(ret[0].length()>0){
              msg =
              MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                               "core.server.jtalocalrollback.success") + " : " + ret[0];

              renderUIComponent(getMainTableAreaUIComponent());
              renderUIComponent(getPanelUIComponent());
              AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, msg, msg, true,
                                        "emT:inlineMsgParentLayout");
            
          }
          if(ret[1].length()>0){
              msg = "<html><p>"+
              MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                                   "core.server.jtalocalrollback.errors")
                                                   +"</p>" + ret[1] + "</html>";
              renderUIComponent(getMainTableAreaUIComponent());
              renderUIComponent(getPanelUIComponent());
              AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, msg, msg, true,
                                        "emT:inlineMsgParentLayout");
          }
      }

    }
  }

  //Global Rollback
  public void goFGRBConfirmed(DialogEvent event) {
    // FG rollback handler, with the same flow as the others, using goFGRollback and the
    // jtaglobalrollback keys.
    if (!event.getOutcome().equals(DialogEvent.Outcome.no)) {
      ServerJtaTableRegionModelBean model = (ServerJtaTableRegionModelBean)getModel();
      if(model.getIncludedHandles()!=null && model.getIncludedHandles().size()>0){   
          String[] ret =model.goFGRollback();
          String msg = null;
          if(ret[0].length()>0){
              msg =
              MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                               "core.server.jtaglobalrollback.success") + " : " + ret[0];

              renderUIComponent(getMainTableAreaUIComponent());
              renderUIComponent(getPanelUIComponent());
              AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, msg, msg, true,
                                        "emT:inlineMsgParentLayout");
            
          }
          if(ret[1].length()>0){
              msg = "<html><p>"+
              MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                                   "core.server.jtaglobalrollback.errors")
                                                   +"</p>" + ret[1] + "</html>";
              renderUIComponent(getMainTableAreaUIComponent());
              renderUIComponent(getPanelUIComponent());
              AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, msg, msg, true,
                                        "emT:inlineMsgParentLayout");
          }
      }

    }
  }  
  
  /**
   * Container's setter for panelUIComponent.
   *
   * @param panelUIComponent the panel component
   */
  public void setPanelUIComponent(UIComponent panelUIComponent) {
    this._panelUIComponent = panelUIComponent;
  }
  /**
   * Bound by the page and re-rendered together with the main table area after each action.
   */
  private UIComponent _panelUIComponent;

  /**
   * Container's getter for panelUIComponent.
   *
   * @return the panel component
   */
  public UIComponent getPanelUIComponent() {
    return _panelUIComponent;
  }

}
