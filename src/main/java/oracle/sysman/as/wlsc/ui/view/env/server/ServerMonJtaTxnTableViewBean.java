/*
 * Lets a user force local or global commit or rollback of selected JTA transactions from a table.
 * Row selection is forwarded to the shared TableUIBean. The four ...ConfList getters pass the
 * selected rows to the model and turn its two-string result into HTML confirmation text. The
 * matching getDialogType getters rebuild that text to choose a yesNo or none dialog. The four
 * ...Confirmed listeners run the model operation on the handles the model holds as included,
 * unless the user answered no, and then show the success and error strings inline.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import java.util.List;

import javax.faces.component.UIComponent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.env.server.ServerMonJtaTxnTableModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.myfaces.trinidad.event.SelectionEvent;

/**.
 * View bean for JTA related Transactions.
 *
 */
public class ServerMonJtaTxnTableViewBean extends BaseTableViewBean {
    /**
     * Component bound from the page; this class only stores and returns it.
     */
    private UIComponent _mainTableAreaUIComponent;

    private static final Logger LOG =
        Logger.getLogger(ServerMonJtaTxnTableViewBean.class,
                         "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

    public UIComponent getMainTableAreaUIComponent() {
        return _mainTableAreaUIComponent;
    }

    public void setMainTableAreaUIComponent(UIComponent data) {
        this._mainTableAreaUIComponent = data;
    }


    public String getTableModelScopeParameter() {
        return "view_key_ServerMonJtaTxnTableModelBean_table_model";
    }

    @Override
    public String getModelBeanName() {
        return "viewScope.oracle_sysman_as_wlsc_model_env_server_ServerMonJtaTxnTableModelBean";
    }
    
    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";
    }

    // table region
    public void goRowSelected(SelectionEvent selectionEvent) {
        // getTable() can return null here, so the event is dropped without error; the
        // confirmation-text getters below do not guard against a null table.
        TableUIBean table = getTable();
        if (table != null) {
            table.goRowSelected(selectionEvent);
        }
    }

    /**
     * Builds the local-commit confirmation text from the model's two strings. Index 1 is listed
     * inside <UL> after an excluded-list or all-excluded message, and index 0 follows the step-one
     * introduction. The array must hold at least two non-null strings, or this throws. Example:
     * {"tx1", ""} yields "<html> " + introduction + " : tx1 </html>".
     */
    public String getFLCommitConfList() {
        ServerMonJtaTxnTableModelBean model = (ServerMonJtaTxnTableModelBean) getModel();
        List<ConsoleValueObject> rows = getTable().getSelectedRows();
                
        String [] retValue = model.getFLCommitConfList(rows);
        // Both parts present: the excluded rows are listed first, then a line break, then the rows
        // that will be acted on.
        if (retValue[0].length() > 0 && retValue[1].length() > 0) {
            return "<html> " + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
                                                                "core.server.jtalocalcommit.excludedlist") + 
                " <UL> " + retValue[1] + "</UL> " + 
                " </br> " + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
                                                       "core.server.jtalocalcommit.step1.introduction") + " : " + retValue[0] + " </html>";
        } else {
            // Only excluded rows remain; getDialogTypeFLCommit recognises this case by the
            // all-excluded message it contains.
            if (retValue[0].length() == 0 && retValue[1].length() > 0) {
                return "<html>" +  MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                                             "core.server.jtalocalcommit.allexcluded") + " <UL> " + retValue[1] + "</UL> </html>";
            } else {
                if  (retValue[0].length() > 0 && retValue[1].length() == 0) {
                    return "<html> " + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
                                                                 "core.server.jtalocalcommit.step1.introduction") + " : " + retValue[0] + " </html>";
                } else {
                   // Both strings empty gives empty text, for which getDialogTypeFLCommit still
                   // answers yesNo.
                   return "";   
                }
            }
        }
    }
        
    /**
     * Recomputes the confirmation text, which calls the model again. It returns none only when
     * that text contains the localized all-excluded message; every other case, including empty
     * text, gets yesNo.
     */
    public String getDialogTypeFLCommit() {
        String ret = getFLCommitConfList();
        if (ret.contains(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
                                                          "core.server.jtalocalcommit.allexcluded"))) {
            return "none";
        } else {
            return "yesNo";
        }                
    }
    
    /**
     * Same four-case layout as getFLCommitConfList, using the global-commit messages and the
     * model's global-commit split of the selected rows.
     */
    public String getFGCommitConfList() {
        ServerMonJtaTxnTableModelBean model = (ServerMonJtaTxnTableModelBean) getModel();
        List<ConsoleValueObject> rows = getTable().getSelectedRows();
                
        String [] retValue = model.getFGCommitConfList(rows);
        if (retValue[0].length() > 0 && retValue[1].length() > 0) {
            return "<html> " + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
                                                                "core.server.jtaglobalcommit.excludedlist") + 
                " <UL> " + retValue[1] + "</UL> " + 
                " </br> " + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
                                                       "core.server.jtaglobalcommit.step1.introduction") + " : " + retValue[0] + " </html>";
        } else {
            if (retValue[0].length() == 0 && retValue[1].length() > 0) {
                return "<html>" +  MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
                                                             "core.server.jtaglobalcommit.allexcluded") + " <UL> " + retValue[1] + "</UL> </html>";
            } else {
                if  (retValue[0].length() > 0 && retValue[1].length() == 0) {
                    return "<html> " + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
                                                                 "core.server.jtaglobalcommit.step1.introduction") + " : " + retValue[0] + " </html>";
                } else {
                    return "";
                }
            }
        }
    }
        
    /**
     * Same rule as getDialogTypeFLCommit, keyed on the global-commit all-excluded message.
     */
    public String getDialogTypeFGCommit() {
        String ret = getFGCommitConfList();
        if (ret.contains(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
                                                          "core.server.jtaglobalcommit.allexcluded"))) {
            return "none";
        } else {
            return "yesNo";
        }                
    }
    
    
    /**
     * Same four-case layout as getFLCommitConfList, using the local-rollback messages and the
     * model's local-rollback split.
     */
    public String getFLRollbackConfList() {
        ServerMonJtaTxnTableModelBean model = (ServerMonJtaTxnTableModelBean) getModel();
        List<ConsoleValueObject> rows = getTable().getSelectedRows();
                
        String [] retValue = model.getFLRollbackConfList(rows);
        if (retValue[0].length() > 0 && retValue[1].length() > 0) {
            return "<html> " + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
                                                                "core.server.jtalocalrollback.excludedlist") + 
                " <UL> " + retValue[1] + "</UL> " + 
                " </br> " + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
                                                       "core.server.jtalocalrollback.step1.introduction") + " : " + retValue[0] + " </html>";
        } else {
            if (retValue[0].length() == 0 && retValue[1].length() > 0) {
                return "<html>" +  MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
                                                             "core.server.jtalocalrollback.allexcluded") + " <UL> " + retValue[1] + "</UL> </html>";
            } else {
                if  (retValue[0].length() > 0 && retValue[1].length() == 0) {
                    return "<html> " + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
                                                                 "core.server.jtalocalrollback.step1.introduction") + " : " + retValue[0] + " </html>";
                } else {
                    return "";
                }
            }
        }
    }
        
    /**
     * Same rule as getDialogTypeFLCommit, keyed on the local-rollback all-excluded message.
     */
    public String getDialogTypeFLRollback() {
        String ret = getFLRollbackConfList();
        if (ret.contains(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
                                                          "core.server.jtalocalrollback.allexcluded"))) {
            return "none";
        } else {
            return "yesNo";
        }                
    }
    
    
    /**
     * Same four-case layout as getFLCommitConfList, using the global-rollback messages and the
     * model's global-rollback split.
     */
    public String getFGRollbackConfList() {
        ServerMonJtaTxnTableModelBean model = (ServerMonJtaTxnTableModelBean) getModel();
        List<ConsoleValueObject> rows = getTable().getSelectedRows();
                
        String [] retValue = model.getFGRollbackConfList(rows);
        if (retValue[0].length() > 0 && retValue[1].length() > 0) {
            return "<html> " + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
                                                                "core.server.jtaglobalrollback.excludedlist") + 
                " <UL> " + retValue[1] + "</UL> " + 
                " </br> " + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
                                                       "core.server.jtaglobalrollback.step1.introduction") + " : " + retValue[0] + " </html>";
        } else {
            if (retValue[0].length() == 0 && retValue[1].length() > 0) {
                return "<html>" +  MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
                                                             "core.server.jtaglobalrollback.allexcluded") + " <UL> " + retValue[1] + "</UL> </html>";
            } else {
                if  (retValue[0].length() > 0 && retValue[1].length() == 0) {
                    return "<html> " + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
                                                                 "core.server.jtaglobalrollback.step1.introduction") + " : " + retValue[0] + " </html>";
                } else {
                    return "";
                }
            }
        }
    }
        
    /**
     * Same rule as getDialogTypeFLCommit, keyed on the global-rollback all-excluded message.
     */
    public String getDialogTypeFGRollback() {
        String ret = getFGRollbackConfList();
        if (ret.contains(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
                                                          "core.server.jtaglobalrollback.allexcluded"))) {
            return "none";
        } else {
            return "yesNo";
        }                
    }
    
    
    /**
     * Runs the local commit when the dialog closes with any outcome other than no, and only when
     * the model holds at least one included handle. ret[0] is shown as a confirmation and ret[1]
     * as an error, both inline under emT:inlineMsgParentLayout. When both are non-empty, both
     * messages appear.
     */
    public void goFLCConfirmed(DialogEvent event) {
        if (!(event.getOutcome().equals(DialogEvent.Outcome.no))) {
            ServerMonJtaTxnTableModelBean model = (ServerMonJtaTxnTableModelBean) getModel();
            // A null or empty handle list skips the model call, so no message is shown at all.
            if (model.getIncludedHandles() != null && model.getIncludedHandles().size() > 0) {
                String [] ret = model.goFLCommit();
                String msg = null;
                // Success text is the localized success message, a colon, then ret[0] as returned
                // by the model.
                if (ret[0].length() > 0) {
                    msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                                           "core.server.jtalocalcommit.success") + " : " + ret[0];                
                    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, msg, msg,
                                          true /* Show Inline */, "emT:inlineMsgParentLayout");
                }

                // The error text is wrapped in <html><p>…</p> so the localized heading sits above
                // ret[1].
                if (ret[1].length() > 0) {
                    msg = "<html><p>" +  MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                                                        "core.server.jtalocalcommit.errors") + "</p>" + ret[1] + "</html>"; 
                    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, msg, msg,
                                              true /* Show Inline */, "emT:inlineMsgParentLayout");
                }                
            }
        }
    }
        
    /**
     * Same flow as goFLCConfirmed for a global commit through goFGCommit, with the global-commit
     * success and error messages.
     */
    public void goFGCConfirmed(DialogEvent event) {
        if (!(event.getOutcome().equals(DialogEvent.Outcome.no))) {
            ServerMonJtaTxnTableModelBean model = (ServerMonJtaTxnTableModelBean) getModel();
            if (model.getIncludedHandles() != null && model.getIncludedHandles().size() > 0) {
                String [] ret = model.goFGCommit();
                String msg = null;
                if (ret[0].length() > 0) {
                    msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                                           "core.server.jtaglobalcommit.success") + " : " + ret[0];                
                    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, msg, msg,
                                          true /* Show Inline */, "emT:inlineMsgParentLayout");
                }
                
                if (ret[1].length() > 0) {
                    msg = "<html><p>" +  MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                                                        "core.server.jtaglobalcommit.errors") + "</p>" + ret[1] + "</html>"; 
                    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, msg, msg,
                                              true /* Show Inline */, "emT:inlineMsgParentLayout");
                    
                }
            }
        }
    }
    
    /**
     * Same flow as goFLCConfirmed for a local rollback through goFLRollback, with the
     * local-rollback messages.
     */
    public void goFLRBConfirmed(DialogEvent event) {
        if (!(event.getOutcome().equals(DialogEvent.Outcome.no))) {
            ServerMonJtaTxnTableModelBean model = (ServerMonJtaTxnTableModelBean) getModel();
            if (model.getIncludedHandles() != null && model.getIncludedHandles().size() > 0) {
                String [] ret = model.goFLRollback();
                String msg = null;
                
                if (ret[0].length() > 0) {
                    msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                                           "core.server.jtalocalrollback.success") + " : " + ret[0];                
                    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, msg, msg,
                                          true /* Show Inline */, "emT:inlineMsgParentLayout");
                }
                
                if (ret[1].length() > 0) {
                    msg = "<html><p>" +  MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                                                        "core.server.jtalocalrollback.errors") + "</p>" + ret[1] + "</html>"; 
                    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, msg, msg,
                                              true /* Show Inline */, "emT:inlineMsgParentLayout");                    
                }
            }
        }
    }
    
    /**
     * Same flow as goFLCConfirmed for a global rollback through goFGRollback, with the
     * global-rollback messages.
     */
    public void goFGRBConfirmed(DialogEvent event) {
        if (!(event.getOutcome().equals(DialogEvent.Outcome.no))) {
            ServerMonJtaTxnTableModelBean model = (ServerMonJtaTxnTableModelBean) getModel();
            if (model.getIncludedHandles() != null && model.getIncludedHandles().size() > 0) {
                String [] ret = model.goFGRollback();
                String msg = null;

                if (ret[0].length() > 0) {
                    msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                                           "core.server.jtaglobalrollback.success") + " : " + ret[0];                
                    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, msg, msg,
                                          true /* Show Inline */, "emT:inlineMsgParentLayout");
                }

                if (ret[1].length() > 0) {
                    msg = "<html><p>" +  MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                                                        "core.server.jtaglobalrollback.errors") + "</p>" + ret[1] + "</html>"; 
                    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, msg, msg,
                                          true /* Show Inline */, "emT:inlineMsgParentLayout");                    
                }
            }
        }
    }

}
