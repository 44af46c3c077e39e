package oracle.sdpinternal.messaging.userprefs.contactrule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import oracle.sdp.messaging.userprefs.ActionOperationType;
import oracle.sdp.messaging.userprefs.FilterCondition;
import oracle.sdp.messaging.userprefs.FilterOperationType;
import oracle.sdp.messaging.userprefs.UserRule;
import oracle.sdp.messaging.userprefs.UserRuleSetValidationException;
import oracle.sdpinternal.messaging.userprefs.UserRuleContext;
import oracle.sdpinternal.messaging.userprefs.contactrulejaxb.FilterConditionType;
import oracle.sdpinternal.messaging.userprefs.contactrulejaxb.ObjectFactory;
import oracle.sdpinternal.messaging.userprefs.contactrulejaxb.UserRuleType;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

public class UserRuleImpl
  implements UserRule
{
  private static final Logger<CoreLogMessages> sLogger =
    LogFactory.getLogger(UserRuleImpl.class);

  //JAXB object
  private ObjectFactory factory = null;

  private UserRuleType userRule;

  private UserRuleContext ruleContext = null;

  private FilterOperationType userFilterOperation = null;
  private ActionOperationType userActionOperation = null;

  public UserRuleImpl(UserRuleContext context)
  {
    factory = new ObjectFactory();
    userRule = factory.createUserRuleType();
    ruleContext = context;
  }

  /**
   * Constructs UserRule object from the UserRuleType
   *
   * @param ur UserRuleType from JAXB object
   * @param context UserRuleContext
   * 
   * @throws UserRuleSetValidationException If userRuleSet data is not valid.
   */
  public UserRuleImpl(UserRuleType ur, UserRuleContext context)
  throws UserRuleSetValidationException
  {
    // Unlike the context-only constructor, this one rejects incomplete data at once, so every
    // instance built from JAXB data has passed validate().
    factory = new ObjectFactory();
    
    userRule = ur;
    ruleContext = context;
    
    validate();
  }
  
  public void setRuleName(String name)
  {
    userRule.setRuleName(name);
  }

  /** Return the rule name.
   *
   * @return The rule name
  */
  @Override
  public String getRuleName()
  {
    return userRule.getRuleName();
  }

  /** Return an alternative underscored name of this rule.
   *
   * @return String
   */
  public String getUnderScoreRuleName()
  {
    // The result has the form "rule_" plus the absolute hash of the name; a rule named "a" (hash
    // 97) gives "rule_97". A null name throws NullPointerException.
    StringBuilder sb = new StringBuilder();
    sb.append("rule").append("_");
    
    //Get hashCode
    int code = getRuleName().hashCode();
    if(code < 0) code = -code;
    sb.append(Integer.toString(code));
    
    return sb.toString();
  }

  public void setRuleDescription(String desc)
  {
    userRule.setRuleDescription(desc);
  }

  /** Return a string that describes the rule
   *
   * @return A string
  */
  @Override
  public String getRuleDescription()
  {
    return userRule.getRuleDescription();
  }

  private void initFilter()
  {
    // The filter is created lazily, so even read-only calls such as sizeFilterCondition() add an
    // empty filter element to the JAXB object.
    if(userRule.getFilter() != null)
      return;
    
    userRule.setFilter(factory.createFilterType());
  }
  
  /** Set whether all or any conditions must match for the rule to be applied.
   *
   * @param   operationType  Indicates whether all conditions or any condition
         apply for the rule
   */
  public void setFilterOperation(FilterOperationType operationType)
  {
    initFilter();
    
    userFilterOperation = operationType;
    
    // Both the cached enum and its string form in the JAXB object are set. A null operationType
    // throws NullPointerException here, after the filter has already been created.
    userRule.getFilter().setFilterOperation(operationType.toString());
  }

  /** Return all conditions apply for the rule or any condition apply for the rule
   *
   * @return FilterOperationType
  */
  @Override
  public FilterOperationType getFilterOperation()
  {
    // The string is parsed only while nothing is cached. An unrecognised or missing value leaves
    // the result null, so it is parsed again on the next call.
    if((userFilterOperation == null) && (userRule.getFilter() != null))
    {
      String operation = userRule.getFilter().getFilterOperation();
      
      if ((operation != null) && ("ALL_CONDITIONS".equals(operation)))
      {
        userFilterOperation = FilterOperationType.ALL_CONDITIONS;
      }
      else if ((operation != null) &&
        ("ANY_CONDITION".equals(operation)))
      {
        userFilterOperation = FilterOperationType.ANY_CONDITION;
      }
    }
    return userFilterOperation;
  }

  /** Add one filter condition and set it to a existing list.
   *
   * @param   fc  One filter condition will be added to the filter.
   */
  public void addFilterCondition(FilterCondition fc)
  throws UserRuleSetValidationException
  {
    initFilter();

    //First of all, Filter operation must be initialized.
    if(getFilterOperation() == null)
      throw new UserRuleSetValidationException("setFilterOperation has not been called.");

    fc.validate();
    // Only FilterConditionImpl is accepted; any other FilterCondition implementation throws
    // ClassCastException.
    FilterConditionImpl fci = (FilterConditionImpl)fc;
    userRule.getFilter().getFilterCondition().add(fci.getFilterCondition());
  }

  /** Delete one filter condition from an existing condition list.
   *
   * @param   filterCondition  One filter condition will be deleted.
   *
   * @return True if the list contained the specified element; otherwise, return false
 */
  public boolean deleteFilterCondition(FilterCondition filterCondition)
  {
    initFilter();
    FilterConditionImpl fci = (FilterConditionImpl)filterCondition;
    return userRule.getFilter().getFilterCondition().remove
      (fci.getFilterCondition());
  }

  /**
   * Replace the existing filterCondition in the FilterCondition list.
   *
   * @param filterCondition The condition to replace
   * @throws UserRuleSetValidationException If the condition is invalid or does not exist
   */
  public void modifyFilterCondition(FilterCondition filterCondition)
  throws UserRuleSetValidationException
  {
    filterCondition.validate();

    initFilter();

    List list = userRule.getFilter().getFilterCondition();
    FilterConditionImpl fci = (FilterConditionImpl)filterCondition;
    // The match uses the equals() of the JAXB condition object. The replacement goes back at the
    // same index, so the order of conditions is kept.
    int idx = list.indexOf(fci.getFilterCondition());

    if(idx == -1)
      throw new UserRuleSetValidationException("Condition does not exist: " +
        filterCondition.getBusinessTermName());

    list.remove(idx);
    list.add(idx, fci.getFilterCondition());
  }
  
  /**
   * Move the FilterCondition item.
   *
   * @param index The connotation of index is 0-based.<br>
   * The index value must be smaller than the size.
   * @param destIndex Specify the destination index number.<br>
   * The connotation of index is 0-based.<br>
   * The index value must be smaller than the size.<br>
   * When destIndex is (-1), the item will move to last position.<br>
   *
   * @throws IndexOutOfBoundsException
   * @throws UserRuleSetValidationException
   */
  public void moveFilterCondition(int index, int destIndex)
  throws UserRuleSetValidationException
  {
    if(index == destIndex)
      return;
    
    initFilter();

    List list = userRule.getFilter().getFilterCondition();
    int size = list.size();
    
    if(index > size)
      throw new UserRuleSetValidationException(
        "Source parameter is greater than the number of conditions.");

    // After the removal below the list holds size - 1 items, so any destination at or beyond that
    // point means append. In [a,b,c], move(0,2) gives [b,c,a] and move(2,0) gives [c,a,b].
    if(destIndex >= size - 1)
      destIndex = -1;

    // The index must be below the size, or List.get throws IndexOutOfBoundsException; a
    // destination below -1 also fails in List.add.
    FilterConditionType fci = (FilterConditionType)list.get(index);
    list.remove(index);
    
    if(destIndex != -1)
      list.add(destIndex, fci);
    else
      list.add(fci); //to last position
  }
  
  /**
   * @return The iterator which has FilterCondition object.
   * Note: All FilterConditionImpl is created from List.
   * Therefore, FilterCondition is not linked ->  "Add to FilterCondition List".
   */
  @Override
  public Iterator<FilterCondition> getFilterCondition()
  {
    initFilter();
    Iterator iter = userRule.getFilter().getFilterCondition().iterator();
    List<FilterCondition> fcList = new ArrayList<FilterCondition>();

    while (iter.hasNext())
    {
      try
      {
        // Each call wraps the stored JAXB objects in new FilterConditionImpl instances. A
        // condition whose wrapper fails to build is logged and left out of the iterator, so
        // callers see only the conditions that built successfully.
        fcList.add(new FilterConditionImpl((FilterConditionType)iter.next(), ruleContext));
      }
      catch(UserRuleSetValidationException e)
      {
        sLogger.log(CoreLogMessages.SDP_25323_ERROR, e);
      }
    }

    return fcList.iterator();
  }


  /** Return if a filter condition is contained in the existing list.
   *
   * @param filterCondition One filter condition will be checked whether it is contained
   * in the existing list.
   *
   * @return boolean If the list contains the specified element, return true; otherwise, return false.
  */
  public boolean containsFilterCondition(FilterCondition filterCondition)
  {
    initFilter();
    FilterConditionImpl fci = (FilterConditionImpl)filterCondition;
    return
      userRule.getFilter().getFilterCondition().contains(fci.getFilterCondition());
  }

  @Override
  public int sizeFilterCondition()
  {
    initFilter();
    return userRule.getFilter().getFilterCondition().size();
  }
  
  private void initAction()
  {
    if(userRule.getAction() != null)
      return;
    
    userRule.setAction(factory.createActionType());
  }

  /** Set one action operation.
   *
   * @param  actionOperation  The operation type of the rule's action.
   */
  public void setActionOperation(ActionOperationType actionOperation)
  {
    initAction();
    userActionOperation = actionOperation;
    // A null actionOperation throws NullPointerException here, after the action has already been
    // created.
    userRule.getAction().setActionOperation(actionOperation.toString());
  }

  /** Return one actionOperation type indicating
   * how messages matching the condition are delivered to each device specified by a device id.
   *
   * @return ActionOperationType  One action operation.
  */
  @Override
  public ActionOperationType getActionOperation()
  {
    initAction();

    if(userActionOperation != null || userRule.getAction() == null)
      return userActionOperation;
    
    String operation = userRule.getAction().getActionOperation();
    // An unknown or missing string is logged and yields null; the null is not cached, so the
    // string is parsed again on the next call.
    if ((operation != null) && (operation.equals("BROADCAST")))
    {
      userActionOperation = ActionOperationType.BROADCAST;
    }
    else if ((operation != null) && (operation.equals("FAIL_OVER")))
    {
      userActionOperation = ActionOperationType.FAIL_OVER;
    }
    else if ((operation != null) && (operation.equals("DO_NOT_SEND")))
    {
      userActionOperation = ActionOperationType.DO_NOT_SEND;
    }
    else
    {
      sLogger.log(CoreLogMessages.SDP_25344_WARNING, new Object[]{operation});
    }
    return userActionOperation;
  }

  /** Add a String deviceid to an existing deviceid list
   *
   * @param   deviceid  One string will be added to the action's device list.
   */
  public void addDeviceid(String deviceid)
  throws UserRuleSetValidationException
  {
    initAction();

    ActionOperationType operationType = getActionOperation();

    // Device ids are accepted only after a known action operation is set; any other value,
    // including null, throws.
    if((operationType == ActionOperationType.BROADCAST) ||
      (operationType == ActionOperationType.FAIL_OVER) ||
       (operationType == ActionOperationType.DO_NOT_SEND))
    {
      // Duplicate device ids are rejected, so the list holds each id at most once.
      if(!userRule.getAction().getDeviceID().contains(deviceid))
        userRule.getAction().getDeviceID().add(deviceid);
      else
      {
        sLogger.log(CoreLogMessages.SDP_25347_WARNING, new Object[]{deviceid});
        throw new UserRuleSetValidationException(
          "Device " + deviceid + " cannot be added because it is present in the list.");
      }
    }
    else
    {
      //programming error
      sLogger.log(CoreLogMessages.SDP_25344_WARNING, new Object[]{operationType});
      // The message gets an empty operation name when no operation is set.
      String op = "";
      if(operationType != null)
        op = operationType.toString();
      throw new UserRuleSetValidationException(
        "Invalid action " + op + " is found.");
    }
  }

  public void moveDeviceID(int index, int destIndex)
  throws UserRuleSetValidationException
  {
    if(index == destIndex)
      return;

    // This is the list held by the JAXB object, so the move below changes the rule directly.
    List list = getDeviceIDList();
    int size = list.size();

    if(index > size)
    {
      sLogger.log(CoreLogMessages.SDP_25348_ERROR);
      throw new UserRuleSetValidationException("Failed to move a device: " +
        "device ID index number is out of the range of device list.");
    }

    // The same end-of-list rule as moveFilterCondition applies: a destination at or past size - 1
    // appends the moved id.
    if(destIndex >= size - 1)
      destIndex = -1;

    String dest = (String)list.get(index);
    list.remove(index);

    if(destIndex != -1)
      list.add(destIndex, dest);
    else
      list.add(dest);
  }
  
  /**
   * Remove a device id from the action's device list.
   *
   * @param deviceid The device id to remove
   * @return True if the list contained the device id
   */
  public boolean deleteDeviceid(String deviceid)
  {
    initAction();

    return userRule.getAction().getDeviceID().remove(deviceid);
  }

  private void cleanDeviceid()
  {
    initAction();

    userRule.getAction().getDeviceID().clear();
  }

  /**
   * @return Iterator which has deviceid to the list
   */
  @Override
  public Iterator<String> getDeviceid()
  {
    initAction();

    return userRule.getAction().getDeviceID().iterator();
  }

  /**
   * Return List object which is owned by UserRuleType object.
   *
   * @return List
   */
  private List<String> getDeviceIDList()
  {
    initAction();

    return userRule.getAction().getDeviceID();
  }
  
  /**
   * @return UserRuleType
   */
  UserRuleType getUserRule()
  {
    return userRule;
  }

  /**
   * Validate mandatory properties for each rule.
   *
   * @return True if rule is valid.
   * @throws UserRuleSetValidationException When rule is not valid.
   */
  public boolean validate()
  throws UserRuleSetValidationException
  {
    sLogger.entering();

    String name = getRuleName();

    if(name == null)
    {
      sLogger.log(CoreLogMessages.SDP_25349_ERROR);
      throw new UserRuleSetValidationException("Rule name was not set.");
    }

    // A rule is valid only if it has a name, a filter operation, at least one condition, an action
    // operation, and at least one device id for BROADCAST or FAIL_OVER. DO_NOT_SEND may have no
    // devices.
    FilterOperationType filterOper = getFilterOperation();

    if(filterOper == null)
    {
      sLogger.log(CoreLogMessages.SDP_25350_ERROR);
      throw new UserRuleSetValidationException("FilterOperation of a rule was not set.");
    }

    //At least one condition is required.
    initFilter();
    Iterator it = userRule.getFilter().getFilterCondition().iterator();
    int cnt = 0;
    while(it.hasNext())
    {
      // Each condition is validated as it is counted, so an invalid condition throws before the
      // empty check is reached.
      new FilterConditionImpl((FilterConditionType)it.next(), ruleContext).validate();
      cnt++;
    }

    if(cnt == 0)
    {
      sLogger.log(CoreLogMessages.SDP_25352_ERROR);
      throw new UserRuleSetValidationException("Condition of a rule was not set");
    }

    ActionOperationType oper = getActionOperation();

    if(oper == null)
    {
      sLogger.log(CoreLogMessages.SDP_25351_ERROR);
      throw new UserRuleSetValidationException("ActionOperation of a rule was not set.");
    }

    List deviceIDList = getDeviceIDList();

    if (oper == ActionOperationType.BROADCAST &&
        deviceIDList.isEmpty())
    {
      sLogger.log(CoreLogMessages.SDP_25353_ERROR);
      throw new UserRuleSetValidationException("An address has not been set for the " +
        "BROADCAST" + " action.");

    }

    if (oper == ActionOperationType.FAIL_OVER &&
        deviceIDList.isEmpty())
    {
      sLogger.log(CoreLogMessages.SDP_25354_ERROR);
      throw new UserRuleSetValidationException("An address has not been set for the " +
        "FAIL_OVER" + " action.");
    }

    sLogger.exiting();

    return true;
  }

  /**
   * @param deviceid The device id to look for
   *
   * @return True if deviceid is in Deviceid
   */
  public boolean containsDeviceID(String deviceid)
  {
    initAction();

    return userRule.getAction().getDeviceID().contains(deviceid);
  }

  @Override
  public int sizeDeviceID()
  {
    initAction();

    return userRule.getAction().getDeviceID().size();
  }

  /** Indicates whether another UserRule is equal to this one.
   *
   * @param ur one user rule to be compared for equality
   *
   * @return true if the specified UserRule is equal to this one
  */
  @Override
  public boolean isEqual(UserRule ur)
  {
    if (getFilterOperation() != ur.getFilterOperation())
      return false;

    if (getActionOperation() != ur.getActionOperation())
      return false;

    // The sizes are compared first, so the paired loops below visit every device id. The
    // comparison depends on order: the same ids in a different order are not equal.
    if (sizeDeviceID() != ur.sizeDeviceID())
      return false;

    Iterator di = getDeviceid();
    Iterator udi = ur.getDeviceid();

    while (di.hasNext() && udi.hasNext())
    {
      if (!Objects.equals(di.next(), udi.next()))
        return false;
    }
    // Names and descriptions are compared without regard to case.
    if (!getRuleName().equalsIgnoreCase(ur.getRuleName()))
      return false;

    String desc = getRuleDescription();
    if (desc == null ? ur.getRuleDescription() != null
        : !desc.equalsIgnoreCase(ur.getRuleDescription()))
      return false;

    if (sizeFilterCondition() != ur.sizeFilterCondition())
      return false;

    // Conditions are compared pairwise in list order, using FilterCondition.isEqual.
    Iterator fci = this.getFilterCondition();
    Iterator ufci = ur.getFilterCondition();

    while (fci.hasNext() && ufci.hasNext())
    {
      if (!((FilterCondition)fci.next()).isEqual((FilterCondition)ufci.next()))
        return false;
    }

    return true;
  }

  public FilterCondition factoryFilterCondition()
  {
    // The new condition shares this rule's context but is not added to the rule until it is passed
    // to addFilterCondition().
    return new FilterConditionImpl(ruleContext);
  }



}
