/*
 * Backs the machine list table. It names the view-scoped table model and the message bundle,
 * builds the machine-type filter choices, and fetches the link text from the model. It also starts
 * the create wizard and carries out a confirmed delete. Model access goes through getModel, cast
 * to MachineTableModelBean.
 */
package oracle.sysman.as.wlsc.ui.view.env.machine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.env.machine.MachineTableModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;

public class MachineTableViewBean extends BaseTableViewBean {
  private static final Logger LOG = Logger.getLogger(MachineTableViewBean.class, "oracle.sysman.as.wlsc.model.rsc.env.machine.machineMsg");

  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_env_machine_MachineTableViewBean";

  public MachineTableViewBean() {
    super();
  }
  
  /**
   * Tells under which scope parameter the table model of this view is kept.
   * 
   * @return name of the table model scope parameter for this view.
   */
  public String getTableModelScopeParameter() {
    return "view_key_MachineTableModelBean_table_model";
  }

  /**
   * @return EL name of the machine table model bean
   */
  public String getModelBeanName() {
    return "viewScope.oracle_sysman_as_wlsc_model_env_machine_MachineTableModelBean";
  }

  public String getMsgResourceClassName() {
    return "oracle.sysman.as.wlsc.model.rsc.env.machine.machineMsg";
  }


  /**
   * Builds the options again on each call. They are keyed by localized label in a TreeMap, so the
   * list comes out sorted by label, with the empty option first because the empty string sorts
   * before any other key. Each SelectItem uses the label as both its value and its label. If both
   * type keys resolve to the same text, the second put replaces the first and only two options
   * remain.
   */
  public List<SelectItem> getTypes() {
    Map<String, SelectItem> options = new TreeMap<String, SelectItem>();
    options.put("", new SelectItem("", ""));
    options.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                "core.machine.machinetable.type.machine"), 
                new SelectItem(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                               "core.machine.machinetable.type.machine"), 
                               MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                                                "core.machine.machinetable.type.machine")));
    options.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                "core.machine.machinetable.type.unixmachine"), 
                new SelectItem(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                               "core.machine.machinetable.type.unixmachine"), 
                               MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                                                "core.machine.machinetable.type.unixmachine")));
    return new ArrayList<SelectItem>(options.values());
  }


  /**
   * Any exception from the model, including a failed cast, is logged as a warning instead of
   * propagating, and the empty string is returned.
   */
  public String getWLSCHoppingLinkText() {
    String result = "";
    try {
      result = ((MachineTableModelBean)getModel()).getWLSCHoppingLinkText();
    } catch (Exception e) {
      LOG.warning("Error in getWLSCHoppingLinkText : " + e.getMessage());
    }
    return result;
  }

  public String getCreateAction() {
    // remember where to return to once the wizard finishes
    GeneralViewUtils.storeWizardReturnUrl();
    // The return URL is stored on each call, before this navigation outcome for the create-machine
    // task flow is handed back.
    return "goto_emas-create-machine-taskflow";
  }

  public void doDelete(DialogEvent event) {
    // The delete model must be set before goDeleteConfirmed runs; its EL name is the same one
    // getModelBeanName returns.
    getTable().setDeleteModel("viewScope.oracle_sysman_as_wlsc_model_env_machine_MachineTableModelBean");
    getTable().goDeleteConfirmed(event);
  }

}
