package oracle.sysman.sdkImpl.core.regions.model.event.summaryregion;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.jbo.domain.Number;
import oracle.sysman.core.common.events.metadata.EventCategory;
import oracle.sysman.core.common.events.metadata.EventMetadataManager;
import oracle.sysman.sdkImpl.core.regions.uimodel.event.summaryregion.am.EventRegionSvcImpl;
import oracle.sysman.sdkImpl.core.regions.uimodel.event.summaryregion.view.SummaryListVOImpl;

/**
 * The model of the event summary list region, in page flow scope: the target, the period and
 * the filters (category, target scope, root-cause status) the incident list is queried with.
 * The page's bindings read them for the list's first query; each filter change sets the list's
 * bind variables and runs its query again.
 */
public class SummaryListModelBean
{
  static final String DATA_CONTROL = "EventRegionSvcDataControl";
  static final String ALL_CATEGORIES = "ALL";

  private String targetName;
  private String targetType;
  private int numberOfDays = 31;
  private String selectedCategory = ALL_CATEGORIES;
  private String selectedTargetScope;
  private String selectedRCAStatus;
  private boolean showADRIncidents;

  public String getTargetName()
  {
    return targetName;
  }

  public void setTargetName(String targetName)
  {
    this.targetName = targetName;
  }

  public String getTargetType()
  {
    return targetType;
  }

  public void setTargetType(String targetType)
  {
    this.targetType = targetType;
  }

  public int getNumberOfDays()
  {
    return numberOfDays;
  }

  public void setNumberOfDays(int numberOfDays)
  {
    this.numberOfDays = numberOfDays;
  }

  public String getSelectedCategory()
  {
    return selectedCategory;
  }

  public String getSelectedTargetScope()
  {
    return selectedTargetScope;
  }

  public String getSelectedRCAStatus()
  {
    return selectedRCAStatus;
  }

  public void setSelectedRCAStatus(String selectedRCAStatus)
  {
    this.selectedRCAStatus = selectedRCAStatus;
  }

  public void setShowADRIncidents(boolean showADRIncidents)
  {
    this.showADRIncidents = showADRIncidents;
  }

  /** At the region's start: every category, scope and root-cause status. */
  public void initializeData()
  {
    selectedCategory = ALL_CATEGORIES;
    selectedTargetScope = null;
    selectedRCAStatus = null;
  }

  /** Filters by the category of the internal name; "ALL" (or an unknown name) shows every category. */
  public void refreshCategory(String category)
  {
    selectedCategory = category == null ? ALL_CATEGORIES : category;
    refresh();
  }

  public void refreshTargetScope(String targetScope)
  {
    selectedTargetScope = targetScope;
    refresh();
  }

  public void refreshRCAStatus(String rcaStatus)
  {
    selectedRCAStatus = rcaStatus;
    refresh();
  }

  private void refresh()
  {
    SummaryListVOImpl vo = getAM().getSummaryListVO1();
    vo.setp_target_name(targetName);
    vo.setp_target_type(targetType);
    vo.setp_no_of_days(Integer.valueOf(numberOfDays));
    EventCategory category = EventMetadataManager.getInstance().getCategory(selectedCategory);
    vo.setp_category(category == null ? null : new Number(category.getCode()));
    vo.setp_show_adr_incidents(Integer.valueOf(showADRIncidents ? 1 : 0));
    vo.setp_tgt_scope(selectedTargetScope);
    vo.setp_rca_status(selectedRCAStatus);
    vo.executeQuery();
  }

  private EventRegionSvcImpl getAM()
  {
    DCBindingContainer bc = (DCBindingContainer) BindingContext.getCurrent().getCurrentBindingsEntry();
    return (EventRegionSvcImpl) bc.findDataControl(DATA_CONTROL).getApplicationModule();
  }
}
