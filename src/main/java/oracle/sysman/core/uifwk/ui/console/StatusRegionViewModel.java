/*
 * Turns per-state availability counts into pie-chart rows, slice colors, legend visibility and an
 * unknown-state drilldown list, and maps a clicked slice or legend entry back to a console home
 * state. initializeViewModel must run first. It fills m_chartData and m_existAvailableStates in
 * parallel, so position n of each describes series n of the chart. The click listeners store that
 * position in m_seriesIndex, and getClickStateIdx turns it into a state index, which
 * StatusRegionView.doNavigate reads to either open the unknown popup or deep link.
 */
package oracle.sysman.core.uifwk.ui.console;

import java.awt.Color;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

import oracle.adf.view.faces.bi.event.ClickEvent;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataComponentInfo;
import oracle.sysman.core.uifwk.model.console.StatusRegionModel;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.uifwk.view.region.RegionUtil;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.emSDK.util.rsc.ProxyUtil;
import oracle.sysman.emSDK.view.graph.GraphConstants;

public class StatusRegionViewModel
{
  // console home states are ordered as Down, Unknown, Blackout, Up
  // for AT state is 2 but for CH state is 5 so store a map for converting them as required
  public static final Map<Integer, Integer> CONSOLE_HOME_CONSTANTS_MAP_TO_EML_CONSTANTS = new ConcurrentHashMap();
  private StatusRegionModel m_model;
  /**
   * Cached per-series colors built by getColors; initializeViewModel sets this back to null so the
   * colors follow the new state order.
   */
  private Color[]           m_colors;
  private Logger            m_log = Logger.getLogger("StatusRegion");

  /**
   * Console home state index of each chart row, in chart order, with Up at position 0 when
   * present; null until initializeViewModel runs.
   */
  private List<Integer>     m_existAvailableStates   = null;
  private List<Object[]>    m_chartData              = null;
  private String            m_unknownDialogTitle     = "";


  /**
   * States are indexed 0 Down, 1 Unknown, 2 Blackout, 3 Up, and the color and label arrays use the
   * same positions.
   */
  private static int    NUMBER_OF_STATES = 4;
  private static final int DRILLDOWN_DIALOG_STATE = 1;//N.B. unknown
  private static final Color[] COLOR_STATES_MAPPING = { 
    GraphConstants.STATE_COLOR_DOWN,
    GraphConstants.STATE_COLOR_UNKNOWN,
    GraphConstants.STATE_COLOR_BLACKOUT, 
    GraphConstants.STATE_COLOR_UP };
  private static String[] LABEL_STATES_MAPPING = new String[NUMBER_OF_STATES];

  {
    // Instance initializer, so these shared static tables are rewritten on every construction;
    // Unknown (1) gets no map entry because it combines several raw codes and goes through the
    // popup instead.
    CONSOLE_HOME_CONSTANTS_MAP_TO_EML_CONSTANTS.put(Integer.valueOf(0), Integer.valueOf(MetricUtil.AvailabilityMap.AVAIL_DOWN.getTargetConstant()));
    CONSOLE_HOME_CONSTANTS_MAP_TO_EML_CONSTANTS.put(Integer.valueOf(3), Integer.valueOf(MetricUtil.AvailabilityMap.AVAIL_UP.getTargetConstant()));
    CONSOLE_HOME_CONSTANTS_MAP_TO_EML_CONSTANTS.put(Integer.valueOf(2), Integer.valueOf(MetricUtil.AvailabilityMap.AVAIL_BLACKOUT.getTargetConstant()));
    LABEL_STATES_MAPPING[0] = "AVAIL_DOWN";
    LABEL_STATES_MAPPING[3] = "AVAIL_UP";
    LABEL_STATES_MAPPING[2] = "AVAIL_BLACKOUT";
    LABEL_STATES_MAPPING[DRILLDOWN_DIALOG_STATE] = "AVAIL_COMBINED_UNKNOWN";
  }

  /**
   * Position of the last clicked legend entry or slice, or -1 when nothing has been clicked yet.
   */
  private int m_seriesIndex = -1;

  private boolean m_showLegend = true;

  public Color[] getColors()
  {
    // Series slots beyond the existing states keep the gray fill; states [3, 0] give Up color,
    // Down color, gray, gray.
    if (this.m_colors == null)
    {
      this.m_colors = new Color[COLOR_STATES_MAPPING.length];
      Arrays.fill(this.m_colors, new Color(155, 155, 155, 255));
      int i = 0;
      for (Iterator iterator = this.m_existAvailableStates.iterator(); iterator.hasNext();)
      {
        int state = ((Integer) iterator.next()).intValue();
        this.m_colors[(i++)] = COLOR_STATES_MAPPING[state];
      }
    }

    return this.m_colors;
  }

  public List<Object[]> getChartData()
  {

    // With no data, one placeholder slice of value 1 carrying the no-data message is returned and
    // the legend is hidden, so isShowLegend reflects the last getChartData call.
    List result = this.m_chartData;
    if ((result == null) || (result.size() == 0))
    {
      result = new ArrayList();
      result.add(new Object[] { this.m_model.getNoDataMsg(), " ", Integer.valueOf(1) });
      this.m_showLegend = false;
    }
    else
    {
      this.m_showLegend = true;
    }

    return result;
  }
  
  public void initializeViewModel(StatusRegionModel model, StatusRegionOutput output)
  {
    this.m_model = model;
    // Clears derived state so that a second call does not mix rows, colors or unknown entries from
    // the previous model.
    this.m_existAvailableStates = new ArrayList();
    this.m_colors = null;
    this.UNKNOWN_STATES_LIST.clear();

    ResourceBundle rsc = ProxyUtil.getBundle(
      "oracle.sysman.core.uifwk.ui.CoreUifwkUiMsg", 
     EMExecutionContext.getExecutionContext().getLocale());
    ResourceBundle modelRsc = ProxyUtil.getBundle(
      "oracle.sysman.core.uifwk.model.CoreUifwkUiModelMsg", 
     EMExecutionContext.getExecutionContext().getLocale());
    ResourceBundle sdkBundle = ResourceBundle.getBundle(SDKUIMsg.class.getName(), 
           EMExecutionContext.getExecutionContext().getLocale());

    String displayLabel = this.m_model.getTypeDisplayLabel();
    this.m_chartData = new ArrayList(4);
    List<int[]> avail = this.m_model.getAvailabilityData();
    int[] processedAvail = new int[NUMBER_OF_STATES];

    Object[] upData = null;
    for (int[] it : avail)
    {
      // Each entry is {raw state code, target count}; zero counts are dropped, so no empty slice
      // or zero unknown entry appears.
      if (it[1] == 0)
      {
        continue;
      }
      // Raw codes 0, 1 and 5 map to Down, Up and Blackout, and any other code is summed into
      // Unknown and also kept for the drilldown list; {1,10},{0,2},{7,3},{9,1} give processedAvail
      // [2,4,0,10].
      switch (it[0])
      {
      case 0:
        processedAvail[0] = it[1]; 
        break;
      case 1:
        processedAvail[3] = it[1];
        break;
      case 5:
        processedAvail[2] = it[1];
        break;
      default:
        processedAvail[DRILLDOWN_DIALOG_STATE] += it[1];
        Map<String, Object> unknownState = new HashMap<String, Object>();
        unknownState.put("index", it[0]);
        unknownState.put("value", it[1]);
        this.UNKNOWN_STATES_LIST.add(unknownState);
      }
    }


    // The popup title shows the combined Unknown total, which is 4 in the example above.
    this.m_unknownDialogTitle = MessageFormat.format(
              modelRsc.getString("SR_LEGEND_TEXT"),
              sdkBundle.getString(LABEL_STATES_MAPPING[DRILLDOWN_DIALOG_STATE]), 
              processedAvail[DRILLDOWN_DIALOG_STATE]);


    // Slices are built in the order Down, Unknown, Blackout, with Up held back, and zero states
    // are skipped, so series positions shift; in the example the rows are Up 10, Down 2, Unknown 4
    // and the states are [3, 0, 1].
    for (int i = 0; i < NUMBER_OF_STATES; ++i)
    {
      if (processedAvail[i] != 0)
      {
         Object[] slice = new Object[] { displayLabel,
              MessageFormat.format(modelRsc.getString("SR_LEGEND_TEXT"),
                        "\u00A0" + sdkBundle.getString(LABEL_STATES_MAPPING[i]), 
                        processedAvail[i]), new Integer(processedAvail[i]) };

        // the up state is important when considering clicks but for the chart it is less important
        // so I always make sure it is the first part of the legend
        if (i == 3)
        {
          upData = slice;
        }
        else
        {
          this.m_existAvailableStates.add(Integer.valueOf(i));
          this.m_chartData.add(slice);
        }
      }
    }

    // HANDLE THE UP STATE IN THE PIE
    if (upData != null)
    {
      // Up is inserted at position 0 of both lists together, which keeps them aligned.
      this.m_existAvailableStates.add(0, Integer.valueOf(3));
      this.m_chartData.add(0, upData);
    }


    if ((this.m_model.getTargetType() == null) || (this.m_model
      .getTargetType().length() == 0))
      RegionUtil.setRegionTitle(rsc.getString("SR_STATUS_FOR_ALL_TARGETS"));
    else
    {
      RegionUtil.setRegionTitle(MessageFormat.format(rsc.getString("SR_STATUS_FOR_TARGET_TYPE"), 
                        this.m_model.getTypeDisplayLabel()));
    }

    if (output != null)
      output.setTotalMonitoredTarget(this.m_model.getTotalMonitoredTargets());
  }



  public void clickListenerPieLegend(ClickEvent event)
  {
    ComponentHandle component = event.getComponentHandle();
    if ((component instanceof SeriesComponentHandle))
      this.m_seriesIndex = ((SeriesComponentHandle)component).getSeries();
  }

  public void clickListenerPieSlice(ClickEvent event)
  {
    // The data row of a slice follows the chart row order, so both listeners store a position in
    // m_existAvailableStates.
    ComponentHandle component = event.getComponentHandle();
    ComponentInfo info = component.getComponentInfo();
    if ((info instanceof DataComponentInfo))
      this.m_seriesIndex = ((DataComponentInfo)info).getRow();
  }

  public boolean isClick(ComponentHandle handle)
  {
    // With no states, only the no-data placeholder is shown, so nothing is styled as a link.
    if (this.m_existAvailableStates.size() == 0)
    {
      return false;
    }
    int seriesIndex = -1;
    if ((handle instanceof DataComponentHandle)) seriesIndex = ((DataComponentHandle)handle).getSeries();
    if ((handle instanceof SeriesComponentHandle)) seriesIndex = ((SeriesComponentHandle)handle).getSeries();


    if ((seriesIndex >= 0) && (this.m_existAvailableStates != null))
    {
      return true;
    }
    return false;
  }

  public String legendTextStyle(ComponentHandle handle)
  {
    if (isClick(handle))
    {
      return "LINKED_TEXT";
    }
    return "NONE";
  }

  public void setShowLegend(boolean m_showLegend)
  {
    this.m_showLegend = m_showLegend;
  }

  public boolean isShowLegend()
  {
    return this.m_showLegend;
  }

  /**
   * In the example, position 2 gives 1 (Unknown), which doNavigate handles by showing the popup.
   */
  public int getClickStateIdx()
  {
    if ((this.m_seriesIndex >= 0) && (this.m_existAvailableStates != null))
    {
      return this.m_existAvailableStates.get(this.m_seriesIndex).intValue();
    }

    return -1;
  }

  /**
   * Holds one map per raw unknown code, with index set to the raw code and value to its count.
   */
  private List<Map<String, Object>> UNKNOWN_STATES_LIST = new ArrayList();

  public List<Map<String, Object>> getUnknownStatesList()
  {
    return this.UNKNOWN_STATES_LIST;
  }

  public String getUnknownDialogTitle()
  {
    return this.m_unknownDialogTitle;
  }
}
