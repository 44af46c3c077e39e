/*
 * Serves as the abstract backing bean for a delivery-filter page. Each subclass picks a media
 * type, and that type chooses which FilterSet is loaded, which action labels are shown and which
 * channels are offered. Every request for the filter set fetches it from the provisioning service
 * for the current user and profile, and creates and saves one if none exists. Popup-fetch
 * listeners set the filter field to a new FilterBean or to the selected row. The dialog and
 * toolbar actions copy that bean onto a Filter with syncFilter, change the set and save it,
 * turning service errors into localized messages. Condition editing goes through two lazily
 * created ConditionHandler instances that read this handler's current filter.
 */
package oracle.ucsinternal.userprefs.ui;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.input.RichSelectOneChoice;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.ucs.userprefs.ActionType;
import oracle.ucs.userprefs.Condition;
import oracle.ucs.userprefs.ConditionType;
import oracle.ucs.userprefs.DeliveryType;
import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.Filter;
import oracle.ucs.userprefs.FilterSet;
import oracle.ucs.userprefs.MediaType;
import oracle.ucs.userprefs.ObjectAlreadyExistsException;
import oracle.ucs.userprefs.UserPrefsException;
import oracle.ucs.userprefs.UserPrefsProvisioningService;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

  /**
   * Delivery Filter Handler Pages using this handler need to use the following to accomodate for different media type:
   * #{filterHandler.[property]}
   * 
   * Only Voice and Message filters are defined for now, new filter type can easily be added by extending and overriding this class. 
   */
public abstract class FilterHandler implements Serializable
{
  private static final long serialVersionUID = 272500554178808494L;

  /**
   * The subclass's media type drives getFilterSet, getActionTypes, getAvailableChannels and
   * isVoiceType.
   */
  protected abstract MediaType getMediaType();

  /*
   * Time
   */

  public String getTime()
  {
    // Formats the current moment in full date and time style, using the user's locale and time
    // zone.
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL, Utils.getLocale());
    df.setTimeZone(Utils.getTimeZone());
    return df.format(new Date());
  }

  public boolean isVoiceType()
  {
    return getMediaType() == MediaType.VOICE_CALL;
  }

  /*
   * Filters
   */
  
  public FilterSet getFilterSet() throws HandledException 
  {
    // The filter set is looked up by user GUID, current profile id and media type, and is fetched
    // again on every call.
    String id = Profile.getProfile().getCurrentId();
    UserPrefsProvisioningService provision = Utils.getProvision();
    FilterSet fs = provision.getFilterSet(Utils.getGuid(), id, getMediaType());
    if (fs != null) 
      return fs;
    
    // There is no set for this user, profile and media type yet, so one is created and saved at
    // once.
    try 
    {
      fs = provision.createFilterSet(Utils.getGuid(), id, getMediaType());
      provision.save(fs);
      return fs;
    }
    catch (ObjectAlreadyExistsException e)
    { 
      Utils.log(e);
      Utils.appendLocalizedMessage("ERROR_FILTERHANDLER_EXISTFILTERSET_CAUSE");
      Utils.appendLocalizedMessage("ERROR_FILTERHANDLER_EXISTFILTERSET_ACTION");
      // The no-argument HandledException tells callers that logging and messages are already done.
      throw new HandledException();
    }
    catch (UserPrefsException upe)
    {
      Utils.log(upe);
      Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_USERPREFSEXCEPTION_CAUSE");
      Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_USERPREFSEXCEPTION_ACTION");
      throw new HandledException();
    }
  }

  public List<FilterBean> getFilters() 
  {
    List<FilterBean> ret = new ArrayList<FilterBean>();

    try 
    {
      // getFilterSet is called once here and again for each filter in the loop, so every
      // FilterBean is given a separately fetched set.
      List<Filter> list = (List<Filter>) (List) getFilterSet().getFilters();
      for (Filter f : list) 
        ret.add(new FilterBean(getFilterSet(), f));
    }
    catch(Exception e) 
    {
    }

    return ret;
  }

  public void filterSelected(SelectionEvent evt)
  {
    // Selecting a row makes that row's bean the filter that the dialogs and condition handlers
    // edit.
    setFilter(getSelectedFilter());
    Utils.reloadParent(evt);
  }

  public void createPopup(PopupFetchEvent evt)
  {
    try {
      // If fetching the set fails, setFilter is never reached and the previous filter stays
      // current.
      setFilter(new FilterBean(getFilterSet()));
    }
    catch(Exception e) {
    }
  }
  
  public void modifyPopup(PopupFetchEvent evt)
  {
    // Modify edits the bean taken from the table, so the changes live in that row's bean until
    // modifyAction saves them.
    setFilter(getSelectedFilter());
  }
  
  public void createAction(DialogEvent evt)
  {
    try 
    {
      // The dialog's values are copied onto the new Filter before it is added, so the saved filter
      // carries them.
      syncFilter(getFilter().getFilter());  // Add new settings for current filter
      FilterSet fs = getFilterSet();
      // The set is fetched again here rather than reused from createPopup.
      fs.addFilter(getFilter().getFilter());
      Utils.getService().save(fs);
    }
    catch(ObjectAlreadyExistsException e)
    {
      Utils.appendLocalizedMessage("ERROR_FILTERHANDLER_EXISTFILTERNAME_CAUSE");
      Utils.appendLocalizedMessage("ERROR_FILTERHANDLER_EXISTFILTERNAME_ACTION");
    }
    catch (UserPrefsException upe)
    {
      Utils.log(upe);
      Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_USERPREFSEXCEPTION_CAUSE");
      Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_USERPREFSEXCEPTION_ACTION");
    }
    catch(Exception e) 
    {
    }
  }

  /**
   * Copies every editable field of the current bean onto f. The conditions and devices are
   * replaced with new lists built in the bean's order, so the channel order set in the dialog
   * becomes the saved device order.
   */
  private void syncFilter(Filter f) throws HandledException
  {
    f.setName(getFilter().getName());
    f.setDescription(getFilter().getDesc());
    f.setActive(getFilter().isEnabled());
    
    f.setConditionType(getFilter().getConditionType());
    List<Condition> conditions = new ArrayList<Condition>();
    for (ConditionBean cb : getFilter().getConditions())
      conditions.add(cb.getCondition()); 
    f.setConditions(conditions);
    
    f.setActionType(getFilter().getActionType());
    List<DeviceAddress> channels = new ArrayList<DeviceAddress>();
    
    for (ChannelBean cb : getFilter().getChannels())
      channels.add(cb.getDevice());
    f.setDeviceAddressList(channels);
  }
  
  public void modifyAction(DialogEvent evt)
  {
    try 
    {
      // With no selected row this throws a NullPointerException, which falls to the generic catch,
      // and nothing is saved.
      Filter f = getSelectedFilter().getFilter();
      FilterSet fs = getFilterSet();
      // The matching filter is found in the freshly fetched set by index and overwritten from
      // getFilter(), which modifyPopup set to the same selected row.
      syncFilter(fs.getFilter(fs.indexOf(f)));
      Utils.getService().save(fs);
    }
    catch (UserPrefsException upe)
    {
      Utils.log(upe);
      Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_USERPREFSEXCEPTION_CAUSE");
      Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_USERPREFSEXCEPTION_ACTION");
    }
    catch (Exception e)
    {
    }
  }

  public void deleteAction(DialogEvent evt)
  {
    try 
    {
      FilterSet fs = getFilterSet();
      // The selection is cleared only after the delete has been saved.
      fs.deleteFilter(getSelectedFilter().getFilter());
      Utils.getService().save(fs);
      Utils.clearSelections(getFiltersTable());
    }
    catch (UserPrefsException upe)
    {
      Utils.log(upe);
      Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_USERPREFSEXCEPTION_CAUSE");
      Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_USERPREFSEXCEPTION_ACTION");
    }
    catch (Exception e) 
    {
    }
  }

  public void enableDisable(ActionEvent evt)
  {
    try 
    {
      Filter f = getSelectedFilter().getFilter();
      FilterSet fs = getFilterSet();
      // The toggle is applied to the filter instance inside the fetched set, because that set is
      // what gets saved.
      f = fs.getFilter(fs.indexOf(f));
      f.setActive(!f.isActive());
      Utils.getService().save(fs);
      // Mirrors the saved state into the row's bean, so an active filter that is turned off shows
      // as disabled without rebuilding the list.
      getSelectedFilter().setEnabled(f.isActive());
    }
    catch (UserPrefsException upe)
    {
      Utils.log(upe);
      Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_USERPREFSEXCEPTION_CAUSE");
      Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_USERPREFSEXCEPTION_ACTION");
    }
    catch (Exception e)
    {
    }
  }

  public void moveFilterUp(ActionEvent evt)
  {
    try 
    {
      Filter f = getSelectedFilter().getFilter();
      FilterSet fs = getFilterSet();
      int no = fs.indexOf(f);
      // At index 0 nothing moves. For example, the filter at index 2 is moved to 1 and saved, and
      // row key 1 is then selected so the selection follows it.
      if (no > 0) 
      {
        fs.moveFilter(no, no-1);
        Utils.getService().save(fs);

        // Select: this use the index of the selection as it reflects the index of the MO class 
        // in the data provider
        
        RowKeySet rks = getFiltersTable().getSelectedRowKeys();
        rks.clear();
        rks.add(no-1);
        // The selection is written back to the table so the highlighted row follows the moved
        // filter.
        getFiltersTable().setSelectedRowKeys(rks);
      }
    }
    catch (UserPrefsException upe)
    {
      Utils.log(upe);
      Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_USERPREFSEXCEPTION_CAUSE");
      Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_USERPREFSEXCEPTION_ACTION");
    }
    catch(Exception e)
    {
    }
  }

  public void moveFilterDown(ActionEvent evt)
  {
    try 
    {
      Filter f = getSelectedFilter().getFilter();
      FilterSet fs = getFilterSet();
      int no = fs.indexOf(f);
      // The last filter cannot move down. For example, the filter at index 1 of 3 moves to index
      // 2, and row key 2 is selected.
      if (no < fs.size()-1) 
      {
        fs.moveFilter(no, no+1);
        Utils.getService().save(fs);
       
        // Select: this use the index of the selection as it reflects the index of the MO class 
        // in the data provider
        
        RowKeySet rks = getFiltersTable().getSelectedRowKeys();
        rks.clear();
        rks.add(no+1);
        getFiltersTable().setSelectedRowKeys(rks);
      }
    }
    catch (UserPrefsException upe)
    {
      Utils.log(upe);
      Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_USERPREFSEXCEPTION_CAUSE");
      Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_USERPREFSEXCEPTION_ACTION");
    }
    catch(Exception e)
    {
    }
  }

  public FilterBean getFilter()
  {
    return filter;
  }

  public void setFilter(FilterBean filter)
  {
    this.filter = filter;
  }

  public FilterBean getSelectedFilter() 
  {
    try {
      // Any exception, such as a null filters table or row data that is not a FilterBean, is
      // turned into a null result.
      return (FilterBean)getFiltersTable().getSelectedRowData();
    }
    catch(Exception e) {
      return null;
    }
  }
  
  public RichTable getFiltersTable()
  {
    return filtersTable;
  }

  public void setFiltersTable(RichTable filtersTable)
  {
    this.filtersTable = filtersTable;
  }

  public List<SelectItem> getConditionTypes() 
  {
    List<SelectItem> ret = new ArrayList<SelectItem>();
    // Option values are ConditionType constants, and only the labels are localized.
    ret.add(new SelectItem(ConditionType.MATCH_ALL, Utils.getLocalizedMessage("FILTER_CONDITION_ALL_TEXT")));
    ret.add(new SelectItem(ConditionType.MATCH_ANY, Utils.getLocalizedMessage("FILTER_CONDITION_ANY_TEXT")));
    return ret;
  }

  public List<SelectItem> getActionTypes() 
  {
    // Both media types offer the same three ActionType values with different labels; any other
    // media type gets null.
    if (getMediaType() == MediaType.MESSAGING)
      return getMessageActions();
    else if (getMediaType() == MediaType.VOICE_CALL)
      return getControlActions();
    else
      return null;
  }

  private List<SelectItem> getMessageActions() 
  {
    List<SelectItem> ret = new ArrayList<SelectItem>();
    ret.add(new SelectItem(ActionType.NO_ACTION,  Utils.getLocalizedMessage("FILTER_ACTION_MESSAGE_DO_NOT_SEND")));
    ret.add(new SelectItem(ActionType.SERIAL,     Utils.getLocalizedMessage("FILTER_ACTION_MESSAGE_FAILOVER")));
    ret.add(new SelectItem(ActionType.PARALLEL,   Utils.getLocalizedMessage("FILTER_ACTION_MESSAGE_BROADCAST")));
    return ret;
  }

  private List<SelectItem> getControlActions() 
  {
    List<SelectItem> ret = new ArrayList<SelectItem>();
    ret.add(new SelectItem(ActionType.NO_ACTION,  Utils.getLocalizedMessage("FILTER_ACTION_CONTROL_BUSY")));
    ret.add(new SelectItem(ActionType.SERIAL,     Utils.getLocalizedMessage("FILTER_ACTION_CONTROL_FORWARD")));
    ret.add(new SelectItem(ActionType.PARALLEL,   Utils.getLocalizedMessage("FILTER_ACTION_CONTROL_RINGALL")));
    return ret;
  }

  // Used for displaying the available channel list in facelets. This is for selection action, so the current channel list needs to be filtered out
  
  public List<ChannelBean> getAvailableChannels()
  {
    // Get all channels 
    
    List<ChannelBean> allChannels = ChannelHandler.getAllChannels();
    List<ChannelBean> full = allChannels;
    // For voice, only channels whose type matches the VOICE delivery type name, ignoring case, are
    // kept, in a new list.
    if (getMediaType() == MediaType.VOICE_CALL)
    {
      full = new ArrayList<ChannelBean>();
      for (ChannelBean cb : allChannels)
      {
        if (DeliveryType.VOICE.toString().equalsIgnoreCase(cb.getType())) 
          full.add(cb);
      }
    }
    
    // Filter out what we already have in the rule

    if (getFilter() != null) 
      full.removeAll(getFilter().getChannels());

    // Now only show the supported channels
    
    List<ChannelBean> lst = new ArrayList<ChannelBean>();
    // Channels already in the filter have been removed above, and unsupported ones are dropped
    // here before ChannelHandler sorts the result.
    for (ChannelBean cb : full)
      if (cb.isSupported())
        lst.add(cb);
    
    return ChannelHandler.sort(lst);
  }
  
  public void channelSelected(SelectionEvent evt)
  {
    // Stores the table on the current FilterBean, because its selected-channel, move and
    // first/last methods read that table.
    getFilter().setChannelsTable((RichTable)evt.getComponent());
    Utils.reloadParent(evt);
  }
  
  public void channelChosen(ValueChangeEvent evt)
  {
    // Depends on the page layout: the add button must be the child at index 3 of the choice's
    // parent.
    RichCommandToolbarButton button = (RichCommandToolbarButton)evt.getComponent().getParent().getChildren().get(3);
    // Turned back on each time a channel is chosen; addChannel turns it off again.
    button.setDisabled(false);
  }
  
  public void addChannel(ActionEvent evt)
  {
    RichCommandToolbarButton button = (RichCommandToolbarButton)evt.getComponent(); 
    button.setDisabled(true);
    
    // Also depends on the layout: the channel choice must be the child at index 2 of the button's
    // parent.
    RichSelectOneChoice oneChoice = (RichSelectOneChoice)button.getParent().getChildren().get(2);
    ChannelBean cb = (ChannelBean)oneChoice.getValue();
    // A null choice adds nothing; the choice list comes from getAvailableChannels, which leaves
    // out channels the filter already has.
    if (cb != null)
      getFilter().getChannels().add(cb);
  }
  
  public void deleteChannel(ActionEvent evt)
  {
    // Removes whichever channel is selected and then clears the selection, so the table reference
    // is dropped until the next channelSelected event.
    getFilter().getChannels().remove(getSelectedChannel());
    getFilter().clearSelectedChannel();
  }
  
  public void moveChannelUp(ActionEvent evt)
  {
    // The move happens only in the bean's list; it is saved when createAction or modifyAction runs
    // syncFilter.
    getFilter().moveChannelUp();
  }
  
  public void moveChannelDown(ActionEvent evt)
  {
    getFilter().moveChannelDown();
  }

  public ChannelBean getSelectedChannel()
  {
    return getFilter().getSelectedChannel();
  }

  /*
   * Privates
   */

  private FilterBean filter;
  /**
   * Transient, so it is null after deserialization until the page sets the table again.
   */
  private transient RichTable filtersTable;
  
  /*
   * Create/modify condition popups called for each open of the popup 
   * Which results in the removal of the condition...
   * So we need to have a single handler for calling each open of the popup 
   */
  
  public ConditionHandler getConditionCreateHandler() 
  {
    // Created once and then reused, so the condition set when its popup is fetched survives the
    // later listener and dialog calls; separate create and modify handlers keep their condition
    // fields apart.
    if (conditionCreateHandler == null)
      conditionCreateHandler = new ConditionHandler(this);
    return conditionCreateHandler;
  }

  public ConditionHandler getConditionModifyHandler() 
  {
    if (conditionModifyHandler == null)
      conditionModifyHandler = new ConditionHandler(this);
    return conditionModifyHandler;
  }

  private ConditionHandler conditionCreateHandler;
  private ConditionHandler conditionModifyHandler;
}
