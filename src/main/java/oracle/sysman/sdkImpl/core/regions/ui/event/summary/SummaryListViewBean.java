/*
 * Backs an event summary region that shows event counts and filters for one target. initializeData
 * runs first: it fills the page-flow-scoped model with the target, picks a day window from the
 * region's time period, sets the region title and publishes target-editing preferences. It returns
 * "not_configured" when there is no model or target. Getters feed the page a category list, a
 * time-period label and counts read through bindings. The value-change and action handlers pass
 * each new filter to the same model.
 */
package oracle.sysman.sdkImpl.core.regions.ui.event.summary;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.sysman.core.common.events.metadata.EventCategory;
import oracle.sysman.core.common.events.metadata.EventMetadataManager;
import oracle.sysman.core.common.events.model.util.EventMessageUtil;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.uifwk.ui.region.TargetContextEditParam;
import oracle.sysman.emSDK.core.uifwk.view.region.RegionUtil;
import oracle.sysman.emSDK.core.uifwk.view.template.TimePeriod;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkImpl.core.regions.model.event.summaryregion.SummaryListModelBean;

import org.apache.myfaces.trinidad.component.UIXComponent;

public class SummaryListViewBean
{
  /**
   * Value of the "all categories" entry that getCategoryList adds alongside the real category
   * names.
   */
  private final static String ALL_CATEGORIES = "ALL";
  private static final String SDK_UI_RB = "oracle.sysman.sdkImpl.core.regions.view.SdkcoreRegionsPublicUiMsg";
  /**
   * Cached bundle shared by every method; getRB fills it on first use with the locale current at
   * that moment.
   */
  private ResourceBundle rgnrb = null;


  public SummaryListViewBean()
  {
    super();
  }

  /**
   * Non-null arguments override the model's target; null arguments keep what the model already
   * holds.
   */
  public String initializeData(String tn, String tp)
  {
    SummaryListModelBean model = getModel();
    if (model == null)
      return "not_configured";
    if (tn != null)
      model.setTargetName(tn);
    if (tp != null)
      model.setTargetType(tp);
    rgnrb = getRB();
    // Title with an empty name, used only when the target is incomplete.
    String title = MessageFormat.format(rgnrb.getString("EVT_LST_RGN_HDR"), "");
    String targetName = model.getTargetName();
    String targetType = model.getTargetType();
    if ((targetName == null) || targetName.length() == 0 || targetType == null || targetType.length() == 0)
    {
      RegionUtil.setRegionTitle(title);
      return "not_configured";
    }
    title = MessageFormat.format(rgnrb.getString("EVT_LST_RGN_HDR"), targetName);

    // set time information:
    TimePeriod tm = RegionUtil.getTimePeriod();
    // Stays 31 when there is no time period or its period is none of the three listed. For
    // example, LAST_2_HOURS leaves 31 days, while LAST_7_DAYS sets 7.
    model.setNumberOfDays(31); // default value
    if (tm != null)
    {
      // model.initializeData runs only when a time period exists, and always before the day count
      // is narrowed.
      model.initializeData();
      if (tm.getPeriod().equals(TimePeriod.Period.LAST_24_HOURS))
        model.setNumberOfDays(1);
      else if (tm.getPeriod().equals(TimePeriod.Period.LAST_7_DAYS))
        model.setNumberOfDays(7);
      else if (tm.getPeriod().equals(TimePeriod.Period.LAST_31_DAYS))
        model.setNumberOfDays(31);
    }
    RegionUtil.setRegionTitle(title);
    // for preferences:
    TargetContextEditParam param = new TargetContextEditParam();
    TargetSelectorUIBean tgtBean = new TargetSelectorUIBean();
    param.setTargetSelectorUIBean(tgtBean);
    param.setTargetNameParamName("targetName");
    param.setTargetTypeParamName("targetType");
    RegionUtil.addObjectIntoPageFlowScope("SDK_TARGET_CONTEXT_EDIT_PARAM", param);
    return "initModel";
  }

  public String getFormattedTimePeriod()
  {
    TimePeriod tm = RegionUtil.getTimePeriod();
    Locale locale = EMExecutionContext.getExecutionContext().getLocale();
    String tmTitleString = "";
    rgnrb = getRB();
    // Default label, kept when there is no time period at all. A period that matches none of the
    // branches below gives an empty string instead.
    tmTitleString = EventMessageUtil.getLocalizedLabel(locale, "EVT_UPDATED_IN_LAST_31_DAYS", SDK_UI_RB, null,
                                                       "Updated in last 31 days");
    if (tm != null)
      if (tm.getPeriod().equals(TimePeriod.Period.LAST_24_HOURS))
      {
        tmTitleString = EventMessageUtil.getLocalizedLabel(locale, "EVT_UPDATED_IN_LAST_24_HOURS", SDK_UI_RB, null,
                                                           "Updated in last 24 hours");
      }
      else if (tm.getPeriod().equals(TimePeriod.Period.LAST_7_DAYS))
        tmTitleString = EventMessageUtil.getLocalizedLabel(locale, "EVT_UPDATED_IN_LAST_7_DAYS", SDK_UI_RB, null,
                                                           "Updated in last 7 days");
      else if (tm.getPeriod().equals(TimePeriod.Period.LAST_31_DAYS))
        tmTitleString = EventMessageUtil.getLocalizedLabel(locale, "EVT_UPDATED_IN_LAST_31_DAYS", SDK_UI_RB, null,
                                                           "Updated in last 31 days");
      else if (tm.getPeriod().equals(TimePeriod.Period.LAST_2_HOURS))
      {
        // The hour count goes in as the message argument "2", with "2 hours" as the fallback text.
        tmTitleString =
            EventMessageUtil.getLocalizedLabel(EMExecutionContext.getExecutionContext().getLocale(),
                                               "EVT_UPDATED_IN_LAST_N_HOURS", SDK_UI_RB, new String[]
                                               { "2" }, "2 hours");
      }
      else
        tmTitleString = "";
    return tmTitleString;
  }

  /**
   * The list is sorted by label, ignoring case, after all entries are added. So the ALL entry is
   * ordered among the categories rather than pinned to the top.
   */
  public List<SelectItem> getCategoryList()
  {
    ArrayList<SelectItem> catList = new ArrayList<SelectItem>();
    List<EventCategory> cats = EventMetadataManager.getInstance().getCategories();
    Locale locale = EMExecutionContext.getExecutionContext().getLocale();
    SelectItem allCats = new SelectItem();
    ResourceBundle rgnrb = getRB();
    allCats.setLabel(rgnrb.getString("EVT_ALL_CATEGORIES"));
    allCats.setValue(ALL_CATEGORIES);
    catList.add(allCats);
    for (EventCategory cat : cats)
    {
      SelectItem sel = new SelectItem();
      sel.setLabel(cat.getLocalizedLabel(locale));
      sel.setValue(cat.getInternalName());
      catList.add(sel);

    }
    Collections.sort(catList, new Comparator<SelectItem>()
    {
      public int compare(SelectItem o1, SelectItem o2)
      {
        return o1.getLabel().compareToIgnoreCase(o2.getLabel());
      }
    });
    return catList;
  }

  public int getCriticalCount()
  {
    // Runs the bound method through EL. A null result, for example no rows, is shown as 0.
    Integer count = (Integer) AdfUtil.invokeEL("#{bindings.getCriticalListCount.execute}");
    if (count == null)
    {
      count = 0;
    }
    return count;
  }

  public int getWarningCount()
  {
    Integer count = (Integer) AdfUtil.invokeEL("#{bindings.getWarningListCount.execute}");
    if (count == null)
    {
      count = 0;
    }
    return count;
  }

  public int getFatalCount()
  {
    Integer count = (Integer) AdfUtil.invokeEL("#{bindings.getFatalListCount.execute}");
    if (count == null)
    {
      count = 0;
    }
    return count;
  }

  public int getEscalatedCount()
  {
    Integer count = (Integer) AdfUtil.invokeEL("#{bindings.getEscalatedListCount.execute}");
    if (count == null)
    {
      count = 0;
    }
    return count;
  }

  public String getFormattedEvtNoInc()
  {
    // Same null-to-zero rule as the count getters, but the count is returned as text.
    Integer evCnt = (Integer) AdfUtil.invokeEL("#{bindings.getEvtWithoutIncCounts.execute}");
    if (evCnt == null)
    {
      evCnt = 0;
    }
    return "" + evCnt;
  }

  /**
   * The new value must be a String, here a category internal name or ALL, or the cast fails.
   */
  public void handleCategorySelection(ValueChangeEvent ev)
  {
    if (ev == null)
      return;
    String newCategory = (String) ev.getNewValue();
    getModel().refreshCategory(newCategory);
  }

  public void handleScopeSelection(ValueChangeEvent ev)
  {
    if (ev == null)
      return;
    String newTgtScope = (String) ev.getNewValue();
    getModel().refreshTargetScope(newTgtScope);
  }

  public void handleRCAStatusSelection(ValueChangeEvent ev)
  {
    if (ev == null)
      return;

    String newRCAStatus = (String) ev.getNewValue();
    getModel().refreshRCAStatus(newRCAStatus);
  }

  /**
   * Menu items carry their RCA status in the component attribute rcaSelMenu. The model records it
   * as the selection before refreshing, whereas the value-change variant only refreshes.
   */
  public void handleRCAStatusSelection(ActionEvent ev)
  {
    if (ev == null)
      return;

    UIXComponent actionItem = (UIXComponent) ev.getSource();
    Map attribs = actionItem.getAttributes();

    String newRCAStatus = (String) attribs.get("rcaSelMenu");
    getModel().setSelectedRCAStatus(newRCAStatus);
    getModel().refreshRCAStatus(newRCAStatus);
  }


  /**
   * Can return null when the page flow has no such bean; initializeData checks for this and the
   * handlers do not.
   */
  private SummaryListModelBean getModel()
  {
    return (SummaryListModelBean) AdfUtil.resolveVariable("pageFlowScope.summary_list_model_bean");
  }


  private ResourceBundle getRB()
  {
    if (rgnrb == null)
    {
      rgnrb = ResourceBundle.getBundle(SDK_UI_RB, EMExecutionContext.getExecutionContext().getLocale());
    }
    return rgnrb;
  }

}
