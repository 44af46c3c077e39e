/*
 * Backing bean for the table region that lists persistent stores, supplying the store-type choice
 * list, the create navigation and the delete confirmation. getTypes builds a sorted list of type
 * choices from localized labels, adding default and replicated store types only when the model
 * reports a global-scope query. getDeleteConfirmMsg sorts the table's selected rows into default
 * stores and others and sets the flag that isShowOk reports, so it has to run before isShowOk is
 * read for the same selection. goRowSelected clears the table's selected row keys and re-renders
 * the table.
 */
package oracle.sysman.as.wlsc.ui.view.ps;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.sysman.as.wlsc.model.cvo.ps.PSStoreTableBean;
import oracle.sysman.as.wlsc.model.ps.PSStoreTableRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseResourceTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;

import org.apache.myfaces.trinidad.event.SelectionEvent;

/**
 * @see oracle.sysman.as.wlsc.model.ps.PSStoreTableRegionModelBean
 * 
 */

public class PSStoreTableRegionViewBean extends BaseResourceTableViewBean
{
  private static final Logger LOG = Logger.getLogger(PSStoreTableRegionViewBean.class,
      "oracle.sysman.as.wlsc.model.rsc.jms");
  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_ps_PSStoreTableRegionViewBean";

  public PSStoreTableRegionViewBean()
  {
  }

  @Override
  public String getModelBeanName()
  {
    return "pageFlowScope.oracle_sysman_as_wlsc_model_ps_PSStoreTableRegionModelBean";
  }

  @Override
  public String getMsgResourceClassName()
  {
    return "oracle.sysman.as.wlsc.model.rsc.jms";
  }

  public List<SelectItem> getTypes()
  {
    // create list; add null option
    Map<String, SelectItem> map = new TreeMap<String, SelectItem>();
    // The empty key sorts before any non-empty string in the TreeMap, so the blank choice always
    // comes first.
    map.put("", new SelectItem("", ""));
    // Each localized label serves as map key, value and display label; entries are ordered by
    // plain String comparison, not locale collation, and two types whose localized labels are
    // equal would collapse into one entry.
    map.put(
        MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg",
            "ps.store.filestore.type"),
        new SelectItem(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg",
            "ps.store.filestore.type"), MessageUtils.getLocalizedMessage(
            "oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "ps.store.filestore.type")));
    map.put(
        MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg",
            "ps.store.jdbcstore.type"),
        new SelectItem(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg",
            "ps.store.jdbcstore.type"), MessageUtils.getLocalizedMessage(
            "oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "ps.store.jdbcstore.type")));
    // Without a global-scope query the list holds three entries: the blank choice, file store and
    // JDBC store.
    if (((PSStoreTableRegionModelBean) getModel()).isGlobalScopeQuery())
    {
      map.put(
              MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg",
                  "ps.store.defaultstore.type"),
              new SelectItem(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg",
                  "ps.store.defaultstore.type"), MessageUtils.getLocalizedMessage(
                  "oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "ps.store.defaultstore.type")));
      map.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg",
          "ps.store.replicatedstore.type"),
          new SelectItem(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg",
              "ps.store.replicatedstore.type"), MessageUtils.getLocalizedMessage(
              "oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "ps.store.replicatedstore.type")));      
    }
    // Copies the map values in key order into a new list.
    return new ArrayList<SelectItem>(map.values());
  }

  public String getWLSCHoppingLinkText()
  {
    String result = "";
    try
    {
      // Any exception from the model is logged as a warning and the empty string is returned
      // instead.
      result = ((PSStoreTableRegionModelBean) getModel()).getWLSCHoppingLinkText();
    }
    catch (Exception e)
    {
      LOG.warning("Error in getWLSCHoppingLinkText : " + e);
    }

    return result;
  }

  public String getCreateAction()
  {
    GeneralViewUtils.storeWizardReturnUrl();
    return "goto_emas-create-psstore-taskflow";
  }

  @Override
  public String getDeleteModelBeanName()
  {
    return "pageFlowScope.oracle_sysman_as_wlsc_model_ps_PSStoreTableRegionModelBean";
  }

  public String getDeleteConfirmMsg()
  {
    List selected = getTable().getSelectedRows();
    // With no selection the flag is reset before returning, so OK is not offered.
    if (selected == null || selected.size() == 0)
    {
      this._showOKonDeleteConfirmation = false;
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "no.row.selected");
    }

    // Default-store names and other names are gathered separately so each group can be reported in
    // its own message.
    StringBuffer dsBuf = new StringBuffer(); // default store
    StringBuffer buf = new StringBuffer();
    boolean appgendCommaDefaultStore = false;
    boolean appgendComma = false;
    // The flag starts false on every call and turns true only when at least one selected row is
    // not a default store.
    this._showOKonDeleteConfirmation = false;
    for (int i = 0; i < selected.size(); i++)
    {
      // The type is matched against the literal "Default Store"; any other type counts as
      // deletable, e.g. rows A (Default Store), B and C give buf "B, C", dsBuf "A" and an enabled
      // OK.
      if ("Default Store".equals(((PSStoreTableBean) selected.get(i)).getType()))
      {
        if (appgendCommaDefaultStore)
          dsBuf.append(", ");
        dsBuf.append(((PSStoreTableBean) selected.get(i)).getName());
        appgendCommaDefaultStore = true;
      }
      else
      {
        if (appgendComma)
          buf.append(", ");
        buf.append(((PSStoreTableBean) selected.get(i)).getName());
        this._showOKonDeleteConfirmation = true;
        appgendComma = true;
      }
    }
    String confirmMessage = "";
    if (_showOKonDeleteConfirmation)
    {
      // The table's delete pattern receives the comma-separated deletable names as {0}; the
      // default-store note is appended after a <br> only when such rows were also selected.
      confirmMessage = MessageFormat.format(getTable().getDeleteConfirmationMsgPattern(),
          buf.toString());
      if (appgendCommaDefaultStore)
        confirmMessage = confirmMessage
            + "<br>"
            + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg",
                "psstore.deletediaolog.defaultstore.msg", new Object[] { dsBuf });
    }
    else
    {
      // Only default stores were selected, so the message is just the default-store note and OK
      // stays hidden.
      confirmMessage = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg",
          "psstore.deletediaolog.defaultstore.msg", new Object[] { dsBuf });

    }
    return confirmMessage;
  }

  /**
   * Shared state between getDeleteConfirmMsg, which sets it, and isShowOk, which reads it.
   */
  private boolean _showOKonDeleteConfirmation = false;

  public boolean isShowOk()
  {
    return this._showOKonDeleteConfirmation;
  }

  /**
   * The selection event itself is not read; the table's selected row keys are cleared and the
   * table is re-rendered so no row shows as selected.
   */
  public void goRowSelected(SelectionEvent selectionEvent)
  {
    ((RichTable) getTable().getTableUIComponent()).getSelectedRowKeys().clear();
    renderUIComponent(getTable().getTableUIComponent());
  }
}
