/*
 * Backs the create and modify condition popups for the filter that the owning FilterHandler is
 * editing. Popup-fetch listeners put a ConditionBean into the shared condition field: either a new
 * one for the current FilterBean, or the row selected in the conditions table. Value-change
 * listeners then edit that bean, and the dialog actions call create, modify or delete on it. The
 * table reference is set only by selection events, so getSelectedCondition returns null until a
 * row has been selected and again after the selection is cleared.
 */
package oracle.ucsinternal.userprefs.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.input.RichSelectOneChoice;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.ucs.userprefs.TermOperationType;

import org.apache.myfaces.trinidad.event.SelectionEvent;

/**
 * Handler class for Condition create/modify dialog.
 * create condition popup will call: getCondition()
 * modify condition popup will call: getSelectedCondition()
 * but all actions are now handled by handler, so it will always call getCondition()
 * 
 */
public class ConditionHandler implements Serializable
{
  private static final long serialVersionUID = -7579094979207049369L;

  /**
   * Static lists shared by every instance; the static block fills them once per class load and the
   * getters return these same list objects.
   */
  private static List<SelectItem> hourList = new ArrayList<SelectItem>();
  private static List<SelectItem> minuteList = new ArrayList<SelectItem>();
  
  static 
  {
    for (int i = 0; i < 24; i++)
      hourList.add(new SelectItem(i + "", i + ""));

    // Minutes below ten are zero-padded, so minute 5 gives value and label "05", while hour 5
    // stays "5".
    for (int i = 0; i < 60; i++) 
      if (i < 10)
        minuteList.add(new SelectItem("0" + i, "0" + i));
      else
        minuteList.add(new SelectItem(i + "", i + ""));
  }
  
  /**
   * The filter handler is kept, not its FilterBean, so getFilter always reads whichever filter the
   * handler currently holds, which is null until one of its popups or selections has set it.
   */
  public ConditionHandler(FilterHandler filterHandler) 
  {
    this.filterHandler = filterHandler;
  }

  public FilterBean getFilter() 
  {
    return filterHandler.getFilter();
  }
  
  /*
   * Time
   */
  
  public List<SelectItem> getHourList() 
  {
    return hourList;
  }

  public List<SelectItem> getMinuteList() 
  {
    return minuteList;
  }

  public void createPopup(PopupFetchEvent evt)
  {
    // Each open of the create popup replaces the condition with a new bean tied to the filter
    // being edited, discarding what the previous open left.
    setCondition(new ConditionBean(getFilter()));
  }
  
  public void modifyPopup(PopupFetchEvent evt)
  {
    // Null when no row is selected or the table reference is unset, and the condition field then
    // becomes null.
    setCondition(getSelectedCondition());
  }

  public void termChanged(ValueChangeEvent evt)
  {
    RichSelectOneChoice ui = (RichSelectOneChoice)evt.getComponent();
    // A new term resets the operator to isEqual and clears all four values, so values entered for
    // the previous term are not carried over.
    getCondition().setTerm((String)ui.getValue());
    getCondition().setOper(TermOperationType.isEqual);
    getCondition().setV1(null);
    getCondition().setV2(null);
    getCondition().setV3(null);
    getCondition().setV4(null);
  }
  
  public void operChanged(ValueChangeEvent evt)
  {
    RichSelectOneChoice ui = (RichSelectOneChoice)evt.getComponent();
    getCondition().setOper((TermOperationType)ui.getValue());
  }
  
  public void createAction(DialogEvent evt)
  {
    try
    {
      // If create throws, it has already logged and reported the error; the condition is kept so
      // the dialog still shows the user's input.
      getCondition().create();
      // Only after a successful create is a fresh bean set, ready for the next create in the same
      // popup.
      setCondition(new ConditionBean(getFilter()));
    }
    catch (HandledException he)
    {
      // error logged inside create
    }
  }
  
  public void modifyAction(DialogEvent evt)
  {
    try
    {
      // Edits the current bean in place; unlike createAction, no new bean is set afterwards.
      getCondition().modify();
    }
    catch (HandledException he)
    {
      // error logged inside modify
    }
  }
  
  public void deleteAction(DialogEvent evt)
  {
    // Deletes the row selected in the table, not the bean in the condition field.
    ConditionBean selected = getSelectedCondition();
    if (selected != null)
    {
      selected.delete();
      // Clearing also drops the table reference, so getSelectedCondition returns null until the
      // next selection event stores a table again.
      clearSelectedCondition();
    }
  }
  
  public void conditionSelected(SelectionEvent evt)
  {
    // The table must be stored before getSelectedCondition reads its selected row on the next
    // line.
    setConditionsTable((RichTable)evt.getComponent());
    setCondition(getSelectedCondition());
    Utils.reloadParent(evt);
  }

  public ConditionBean getSelectedCondition()  
  { 
    try {
      // Any exception, such as a null table or row data that is not a ConditionBean, is turned
      // into a null result.
      return (ConditionBean)conditionsTable.getSelectedRowData();
    }
    catch(Exception e) {
      return null;
    }
  }
  
  public void clearSelectedCondition()  
  {
    Utils.clearSelections(conditionsTable);
    setConditionsTable(null);
  }
  
  public void setConditionsTable(RichTable conditionsTable) {
    this.conditionsTable = conditionsTable;
  }

  public ConditionBean getCondition() {
    return condition;
  }

  public void setCondition(ConditionBean condition) {
    this.condition = condition;
  }

  private FilterHandler filterHandler;
  /**
   * Transient, so it is not serialized and is null after deserialization until the next selection
   * event.
   */
  private transient RichTable conditionsTable;  
  
  /**
   * Shared by the popup-fetch listeners, the value-change listeners and the dialog actions.
   */
  private ConditionBean condition;
}
