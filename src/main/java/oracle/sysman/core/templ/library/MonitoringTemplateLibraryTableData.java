/*
 * Carries one row of data for a monitoring template list: the template's identity and text, its
 * owner and target type, two integer flags, a last-updated value in both string and Timestamp
 * form, and counts of apply operations by state. The constructor sets every field at once.
 * Afterwards only the six non-pending state counts can change, through their setters, while all
 * other fields stay as constructed. NAME_ORDER lets a list of rows be sorted by internal template
 * name rather than by display name.
 */
package oracle.sysman.core.templ.library;

import java.sql.Timestamp;
import java.util.Comparator;

public class MonitoringTemplateLibraryTableData {
  /**
   * The constructor, the only one, overwrites every initializer here, so these defaults never
   * reach a caller; a null argument simply stays null.
   */
  private String         templateGuid               = null;
  private String         templateName               = null;
  private String         templateDisplayName        = null;
  private String         templateOwner              = null;
  private String         applicableTo               = null;
  private String         description                = null;
  private int            isSystem                   = 0;
  private int            isDefault                  = 0;
  private String         lastUpdatedBy              = null;
  /**
   * Filled from the constructor's applyCount argument. Unlike the other state counts it has no
   * setter, so it stays fixed for the life of the row.
   */
  private int            pendingApplyCount          = 0;
  private String         applicableToDisplay        = null;
  /**
   * Kept alongside the string lastUpdated with no check that the two describe the same moment;
   * each getter returns exactly what was passed in.
   */
  private Timestamp      lastUpdatedTS              = null;
  private int            completeApplyCount         = 0;
  private int            failedApplyCount           = 0;
  private int            abortedApplyCount          = 0;
  private int            executingApplyCount        = 0;
  private int            stoppedCount               = 0;
  private int            suspendedCount             = 0;
  private String         lastUpdated                = null;

  // Comparator for comparing names
  public static final Comparator NAME_ORDER = new Comparator()
                                             {
                                               // Orders rows by templateName with String.compareTo,
                                               // which is case-sensitive and compares character
                                               // codes. For example, "Zeta" sorts before "alpha"
                                               // because 'Z' is 90 and 'a' is 97. The raw
                                               // Comparator casts both arguments, so any other
                                               // element type throws ClassCastException, and a null
                                               // templateName on either row throws
                                               // NullPointerException. No setter changes the name,
                                               // so a sorted order stays valid after counts are
                                               // updated.
                                               public int compare( Object a, Object b )
                                               {
                                                 // Cast the elements being compared back to TableData
                                                 MonitoringTemplateLibraryTableData richA = ( MonitoringTemplateLibraryTableData )a;
                                                 MonitoringTemplateLibraryTableData richB = ( MonitoringTemplateLibraryTableData )b;

                                                 // Return the result of comparing the template names of A and B
                                                 return richA.getTemplateName().compareTo( richB.getTemplateName() );
                                               }
                                             };

  /**
   * Several parameters map to fields with other names: applyCount becomes pendingApplyCount,
   * templApplicableTo becomes applicableTo, and templApplicableToStr becomes applicableToDisplay.
   * descr comes before owner and both are Strings, so swapped arguments still compile and silently
   * exchange description and owner. No argument is checked: counts may be negative, and isSystem
   * or isDefault may hold any int.
   */
  public MonitoringTemplateLibraryTableData( String templateGuid, 
                                 String templateName, 
                                 String templateDispName,
                                 String descr,
                                 String owner,
                                 String templApplicableTo,
                                 String templApplicableToStr,
                                 int applyCount, 
                                 int completeCount,
                                 int failedCount,
                                 int abortedCount,
                                 int executingCount,
                                 int stoppedCount,
                                 int suspendedCount,
                                 String lastUpdated, 
                                 Timestamp lastUpdatedTS, 
                                 String lastUpdatedBy,
                                 int isSystem,
                                 int isDefault)
  {
    this.templateGuid = templateGuid;
    this.templateName = templateName;
    this.templateDisplayName = templateDispName;
    this.templateOwner = owner;
    this.description = descr;
    this.pendingApplyCount = applyCount;
    this.lastUpdated = lastUpdated;
    this.lastUpdatedBy = lastUpdatedBy;
    this.lastUpdatedTS  = lastUpdatedTS;
    this.isSystem = isSystem;
    this.isDefault = isDefault;
    this.applicableTo = templApplicableTo;
    this.applicableToDisplay = templApplicableToStr;
    this.completeApplyCount = completeCount;
    this.failedApplyCount = failedCount;
    this.abortedApplyCount = abortedCount;
    this.executingApplyCount = executingCount;
    this.stoppedCount = stoppedCount;
    this.suspendedCount = suspendedCount;
  }

  public String getLastUpdated(){
    return lastUpdated;
  }

  public String getTemplateGuid(){
    return templateGuid;
  }

  public String getTemplateName(){
    return templateName;
  }

  public String getTemplateDisplayName(){
    return templateDisplayName;
  }

  public String getTemplateOwner(){
    return templateOwner;
  }

  public String getApplicableTo() {
    return applicableTo;
  }

  public String getDescription(){
    return description;
  }

  public String getLastUpdatedBy(){
    return lastUpdatedBy;
  }

  public Timestamp getLastUpdatedTS(){
    return lastUpdatedTS;
  }

  public int getPendingApplyCount(){
    return pendingApplyCount;
  }

  public String getApplicableToDisplay() {
    return applicableToDisplay;
  }

  public int getIsSystem(){
    return isSystem;
  }

  public int getIsDefault(){
    return isDefault;
  }

  /**
   * Each setter replaces one state count without touching the others or pendingApplyCount, so
   * nothing here keeps the counts adding up to any total.
   */
  public void setCompleteApplyCount(int completeCount) {
    this.completeApplyCount = completeCount;
  }

  public int getCompleteApplyCount() {
    return this.completeApplyCount;
  }
  public void setFailedApplyCount(int failedCount) {
    this.failedApplyCount = failedCount;
  }

  public int getFailedApplyCount() {
    return this.failedApplyCount;
  }

  public void setAbortedApplyCount(int abortedCount) {
    this.abortedApplyCount = abortedCount;
  }

  public int getAbortedApplyCount() {
    return this.abortedApplyCount;
  }

  public void setExecutingApplyCount(int executingCount) {
    this.executingApplyCount = executingCount;
  }

  public int getExecutingApplyCount() {
    return this.executingApplyCount;
  }

  public void setStoppedCount(int stoppedCount) {
    this.stoppedCount = stoppedCount;
  }

  public int getStoppedCount() {
    return this.stoppedCount;
  }

  public void setSuspendedCount(int suspendedCount) {
    this.suspendedCount = suspendedCount;
  }

  public int getSuspendedCount() {
    return this.suspendedCount;
  }

}
