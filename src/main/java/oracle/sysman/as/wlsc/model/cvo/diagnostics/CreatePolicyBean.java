/*
 * Holds the values of a policy-creation form as plain properties: a description and type, a chosen
 * schedule action with its description, an action description, a server count, a start date kept
 * as text, and a repeat frequency with its frequency type. Each choice field has a matching list
 * of JSF SelectItem options (scheduleActions, frequencies, frequencyTypes) that a page can offer.
 * No setter validates or converts, so every field is returned exactly as it was stored, and
 * strings and lists stay null until set.
 */
package oracle.sysman.as.wlsc.model.cvo.diagnostics;

import java.util.List;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class CreatePolicyBean extends ConsoleValueObject
{

   /**
    * The description accessors override those of ConsoleValueObject with this field, so
    * getDescription returns only what setDescription stored here and never reads the superclass.
    */
   private String description;
   private String type;
   private String scheduleAction;
   private String scheduleActionDesc;
   /**
    * The list reference is kept as passed, so later changes the caller makes to that list show
    * through getScheduleActions.
    */
   private List<SelectItem> scheduleActions;
   private String actionDesc;
   /**
    * Defaults to 0 until set, and no range check is applied.
    */
   private int serverCount;
   /**
    * Kept as unparsed text, so no date format is enforced here.
    */
   private String startDate;
   /**
    * frequency and frequencyType are set independently, and neither is checked against the
    * frequencies or frequencyTypes option lists.
    */
   private int frequency;
   private List<SelectItem> frequencies;
   private String frequencyType;
   private List<SelectItem> frequencyTypes;


  @Override
  public void setDescription(String description)
  {
    this.description = description;
  }

  @Override
  public String getDescription()
  {
    return description;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  public String getType()
  {
    return type;
  }

  public void setScheduleAction(String scheduleAction)
  {
    this.scheduleAction = scheduleAction;
  }

  public String getScheduleAction()
  {
    return scheduleAction;
  }

  public void setScheduleActionDesc(String scheduleActionDesc)
  {
    this.scheduleActionDesc = scheduleActionDesc;
  }

  public String getScheduleActionDesc()
  {
    return scheduleActionDesc;
  }

  public void setScheduleActions(List<SelectItem> scheduleActions)
  {
    this.scheduleActions = scheduleActions;
  }

  public List<SelectItem> getScheduleActions()
  {
    return scheduleActions;
  }

  public void setActionDesc(String actionDesc)
  {
    this.actionDesc = actionDesc;
  }

  public String getActionDesc()
  {
    return actionDesc;
  }

  public void setServerCount(int serverCount)
  {
    this.serverCount = serverCount;
  }

  public int getServerCount()
  {
    return serverCount;
  }

  public void setStartDate(String startDate)
  {
    this.startDate = startDate;
  }

  public String getStartDate()
  {
    return startDate;
  }

  public void setFrequency(int frequency)
  {
    this.frequency = frequency;
  }

  public int getFrequency()
  {
    return frequency;
  }

  public void setFrequencyType(String frequencyType)
  {
    this.frequencyType = frequencyType;
  }

  public String getFrequencyType()
  {
    return frequencyType;
  }

  public void setFrequencies(List<SelectItem> frequencies)
  {
    this.frequencies = frequencies;
  }

  public List<SelectItem> getFrequencies()
  {
    return frequencies;
  }

  public void setFrequencyTypes(List<SelectItem> frequencyTypes)
  {
    this.frequencyTypes = frequencyTypes;
  }

  public List<SelectItem> getFrequencyTypes()
  {
    return frequencyTypes;
  }

}
