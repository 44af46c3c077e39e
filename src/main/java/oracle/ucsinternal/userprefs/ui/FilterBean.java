/*
 * Holds an editable copy of one Filter's settings for the UI: name, description, enabled flag,
 * condition type, conditions, action type and the ordered channel list. One constructor creates a
 * new filter in the given FilterSet under a unique localized default name; the other copies the
 * fields of an existing filter and marks it as existing. Conditions and channels are wrapped in
 * ConditionBean and ChannelBean objects, and FilterHandler.syncFilter later copies all these
 * fields back onto a Filter before it saves. Channel order is changed only in memory, through the
 * row selected in a transient channels table.
 */
package oracle.ucsinternal.userprefs.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.ucs.userprefs.ActionType;
import oracle.ucs.userprefs.Condition;
import oracle.ucs.userprefs.ConditionType;
import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.Filter;
import oracle.ucs.userprefs.FilterSet;
import oracle.ucs.userprefs.MediaType;

import org.apache.myfaces.trinidad.model.RowKeySet;

/**
 * The backing bean for a single filter.
 * 
 * Filters allow message/control delivery to either one device or to a list a devices.
 * 
 */

public class FilterBean implements Serializable
{
  private static final long serialVersionUID = 4045710157806411604L;

  public FilterBean(FilterSet fs) throws HandledException
  {
    this.filterSet = fs;
    // The name is computed from the set's current filters before the new filter is created, and
    // the same name is stored in the bean.
    String defName = getNewName(fs);  // localized
    setFilter(fs.createFilter(defName));
    setName(defName);
  }

  /**
   * exist is set to true only here; the other constructor leaves it false.
   */
  public FilterBean(FilterSet fs, Filter f) throws HandledException
  {
    this.filterSet = fs;
    setFilter(f);
    setExist(true);
    setName(f.getName());
    setDesc(f.getDescription());
    setEnabled(f.isActive());
    setConditionType(f.getConditionType());
    // Conditions and channels are appended to the lists created at field initialization, so each
    // list is filled once per bean.
    setConditions(f.getConditions());
    setActionType(f.getActionType());
    // setChannels declares HandledException, which this constructor passes on to its caller.
    setChannels(f.getDeviceAddressList());
  }
  
  private static String getNewName(FilterSet fs)
  {
    Set<String> set = new HashSet<String>();
    // The double cast through raw List lets the returned list be iterated as List<Filter>.
    for (Filter f : (List<Filter>) (List) fs.getFilters())
      set.add(f.getName());

    String tpl = Utils.getLocalizedMessage("FILTER_NAME_AUTO");
    // The messaging and voice templates replace the generic one; any other media type keeps the
    // generic template.
    if (fs.getMediaType() == MediaType.MESSAGING) 
      tpl = Utils.getLocalizedMessage("FILTER_NAME_MESSAGE");
    if (fs.getMediaType() == MediaType.VOICE_CALL) 
      tpl = Utils.getLocalizedMessage("FILTER_NAME_VOICE");
    
    int no = 1; 
    // With template T and existing names "T 1" and "T 2", numbers 1 and 2 are found, so the result
    // is "T 3"; if only "T 2" exists, the result is "T 1", so gaps are reused.
    while (set.contains(tpl + " " + no))
      no++;
    return tpl + " " + no;
  }
  
  public Filter getFilter()
  {
    return filter;
  }

  public void setFilter(Filter filter)
  {
    this.filter = filter;
  }

  public boolean isExist()
  {
    return exist;
  }

  public void setExist(boolean exist)
  {
    this.exist = exist;
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }
  
  public String getDesc()
  {
    return desc;
  }

  public void setDesc(String desc)
  {
    this.desc = desc;
  }

  public boolean isEnabled()
  {
    return enabled;
  }

  public void setEnabled(boolean evt)
  {
    this.enabled = evt;
  }

  public boolean isFirst()
  {
    // A bean with no Filter counts as both first and last.
    if (getFilter() == null)
      return true;
    
    // Position is read from the filter set at call time, so it reflects moves saved by the
    // handler.
    return 0 == filterSet.indexOf(getFilter());
  }

  public boolean isLast()
  {
    if (getFilter() == null)
      return true;
    
    return filterSet.size()-1 == filterSet.indexOf(getFilter());
  }

  public boolean getIsMatchAll()
  {
    // Compares with equals on the field, so it needs a non-null conditionType.
    return getConditionType().equals(ConditionType.MATCH_ALL);
  }

  public ConditionType getConditionType()
  {
    return conditionType;
  }

  public void setConditionType(ConditionType conditionType)
  {
    this.conditionType = conditionType;
  }

  public List<ConditionBean> getConditions()
  {
    // Returns the live list; changes made by callers change this bean's conditions directly.
    return conditions;
  }

  private void setConditions(List<Condition> conditionList )
  {
    // Private and used only by the copy constructor; a null list leaves the conditions empty.
    if (conditionList != null) 
    {
      for (Condition c : conditionList) 
        conditions.add(new ConditionBean(this, c));
    }
  }

  public ActionType getActionType()
  {
    return actionType;
  }

  public void setActionType(ActionType actionType)
  {
    this.actionType = actionType;
  }

  public List<ChannelBean> getChannels()
  {
    // Returns the live list; the handler's add and delete channel actions change it directly.
    return channels;
  }

  private void setChannels(List<DeviceAddress> das) throws HandledException
  {
    if (das != null) 
    {
      for (DeviceAddress da : das) 
        channels.add(new ChannelBean(da));
    }
  }

  /*
   * Privates
   */

  private FilterSet filterSet;

  private Filter filter;
  private boolean exist = false;

  private String name;
  private String desc;
  
  private boolean enabled = true;
  /**
   * Defaults for a new filter: enabled, match all, no action, and empty condition and channel
   * lists.
   */
  private ConditionType conditionType = ConditionType.MATCH_ALL;
  private List<ConditionBean> conditions = new ArrayList<ConditionBean>();
  private ActionType actionType = ActionType.NO_ACTION;
  private List<ChannelBean> channels = new ArrayList<ChannelBean>();

  /*
   * Actual channel handling handled by facelets
   * But the move action can only be done by filter...
   */

  public ChannelBean getSelectedChannel()  
  { 
    // Any exception, such as a null channels table or row data that is not a ChannelBean, is
    // turned into a null result.
    try {
      return (ChannelBean)channelsTable.getSelectedRowData();
    }
    catch(Exception e) {
      return null;
    }
  }
  
  public void clearSelectedChannel()  
  {
    Utils.clearSelections(channelsTable);
    // After clearing, the table reference is dropped, so getSelectedChannel returns null until the
    // handler stores a table again.
    setChannelsTable(null);
  }
  
  public void setChannelsTable(RichTable channelsTable) 
  {
    this.channelsTable = channelsTable;
  }

  public void moveChannelUp()
  {
    ChannelBean bean = getSelectedChannel();
    if (bean == null)
      return;

    List<ChannelBean> list = getChannels();
    int no = list.indexOf(bean);
    // At index 0 there is nothing to move; indexOf gives -1 for a bean not in the list, which also
    // fails this test.
    if (no > 0) 
    {
      list.remove(no);
      // With channels [A, B, C] and B selected (no = 1), removing gives [A, C] and inserting at 0
      // gives [B, A, C].
      list.add(no-1, bean);
 
      // Select: this use the index of the selection as it reflects the index of the MO class 
      // in the data provider

      RowKeySet rks = channelsTable.getSelectedRowKeys();
      // The selection is moved to the new index so it follows the moved channel; in the example
      // the row key becomes 0.
      rks.clear();
      rks.add(no-1);
      channelsTable.setSelectedRowKeys(rks);
    }
  }

  public void moveChannelDown()
  {
    ChannelBean bean = getSelectedChannel();
    if (bean == null)
      return;
 
    List<ChannelBean> list = getChannels();
    int no = list.indexOf(bean);
    // The last channel cannot move further down.
    if (no < list.size()-1) 
    {
      list.remove(no);
      // With [A, B, C] and B selected (no = 1), removing gives [A, C] and inserting at 2 gives [A,
      // C, B]; the row key then becomes 2.
      list.add(no+1, bean);
 
      // Select: this use the index of the selection as it reflects the index of the MO class 
      // in the data provider

      RowKeySet rks = channelsTable.getSelectedRowKeys();
      rks.clear();
      rks.add(no+1);
      channelsTable.setSelectedRowKeys(rks);
    }
  }

  public boolean isFirstChannel()
  {
    // With nothing selected, both isFirstChannel and isLastChannel report true.
    ChannelBean bean = getSelectedChannel();
    if (bean == null)
      return true;
    else
      return getChannels().indexOf(bean) == 0;
  }

  public boolean isLastChannel()
  {
    ChannelBean bean = getSelectedChannel();
    if (bean == null)
      return true;
    else
    {
      List<ChannelBean> list = getChannels();
      return list.indexOf(bean) == list.size()-1;
    }
  }

  /*
   * Privates
   */

  private transient RichTable channelsTable;
}
