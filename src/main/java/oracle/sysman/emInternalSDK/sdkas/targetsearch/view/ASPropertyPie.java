package oracle.sysman.emInternalSDK.sdkas.targetsearch.view;

import java.awt.Color;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.faces.event.ActionEvent;

import oracle.adf.view.faces.bi.component.graph.Series;
import oracle.adf.view.faces.bi.event.ClickEvent;
import oracle.dss.dataView.Attributes;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumnAbstractList;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumnListItem;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.util.rsc.ProxyUtil;
import oracle.sysman.emSDK.view.graph.GraphConstants;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * This class defines a pie which represents a column's data in the search form.
 * 
 * 
 */
public class ASPropertyPie
{
  private ASHomeView m_asView;

  private ASColumnAbstractList m_column;

  private static final int MAX_SLICE_COUNT = 6;

  /** Pie colors mapped to series indicies used in chart. */
  private Map<Integer, Series> m_pieColors;

  /** Pie chart data */
  private List<Object[]> m_pieData;


  public ASPropertyPie(ASHomeView view, ASColumnAbstractList column)
  {
    m_asView = view;
    m_column = column;
  }


  public ASColumnAbstractList getColumn()
  {
    return m_column;
  }

  /**
   * Select the choices represented by the clicked slice(s) and start a new
   * search.
   *
   * @param clickEvent
   *              - ClickEvent of the pie graph
   */
  public void pieClickListener(ClickEvent clickEvent)
  {
    List<ASColumnListItem> new_choices = new ArrayList<ASColumnListItem>();
    ComponentHandle handle = clickEvent.getComponentHandle();
    Attributes[] seriesInfo = null;
    if (handle instanceof SeriesComponentHandle)
    {
      SeriesComponentHandle series = (SeriesComponentHandle) handle;
      seriesInfo = series.getSeriesAttributes();
    }
    else if (handle instanceof DataComponentHandle)
    {
      DataComponentHandle dhandle = (DataComponentHandle) handle;
      seriesInfo = dhandle.getSeriesAttributes();
    }

    Color clicked_color = null;
    if (null != seriesInfo)
    {
      for (Attributes attrs : seriesInfo)
      {
        // The "value" attribute holds the slice label that updatePieData gave the series.
        String idValue = (String) attrs.getValue("value");
        List<ASColumnListItem> choices = getValueFromSliceLabel(idValue);
        if (null != choices)
        {
          new_choices.addAll(choices);
        }
        // Only a slice standing for exactly one item passes its color on. For several such series,
        // the last one wins.
        if (1 == choices.size())
        {
          clicked_color = choices.get(0).getColor();
        }
      }
    }

    // The clicked slices replace the current selection rather than adding to it.
    m_column.clearChoices();
    for (ASColumnListItem item : new_choices)
    {
      item.setSelected(true);
      if (null != clicked_color)
      {
        item.setColor(clicked_color);
      }
    }
    // Called after the selected flags and colors are set.
    m_column.updateChoices();
    m_asView.createSearchEvent();
  }


  /**
   * Get the list items that this slice represents. This method is also
   * called by {@link #pieClickListener}
   *
   * @param label
   *              - String slice label cached for the previously clicked slice
   * @return list of ASColumnListItem objects represented by this slice
   */
  public List<ASColumnListItem> getValueFromSliceLabel(String label)
  {
    ArrayList<ASColumnListItem> values = new ArrayList<ASColumnListItem>();

    List<ASColumnListItem> items = getItems(label);
    if (null != items)
    {
      for (ASColumnListItem item : items)
      {
        values.add(item);
      }
    }
    return values;
  }

  /**
   * Return all <code>ASColumnListItem</code> objects represented by the given
   * label. If there is more than one <code>ASColumnListItem</code>, then it is
   * the last slice, and the label is "Others". The <code>ASColumnListItem</code>
   * objects are not sorted (and must not be as they are model objects)
   *
   * @param label
   *          - the label of the slice to check
   * @return a non-null but possibly empty List of matching choices.
   */
  public List<ASColumnListItem> getItems(String label)
  {
    ResourceBundle rb = ProxyUtil.getBundle("oracle.sysman.emInternalSDK.sdkas.targetsearch.ui.SdkasGeneralPublicUiMsg",
                                            EMExecutionContext.getExecutionContext().getLocale());

    // The "Others" slice label is formatted with its count, e.g. "Others (12)", so only the prefix
    // is compared.
    if (label.startsWith(rb.getString("SEARCH_OTHER_CHOICE")))
    {
      return getOtherItems();
    }

    List<ASColumnListItem> items = new ArrayList<ASColumnListItem>();
    List<ASColumnListItem> array = m_column.getArray();
    if (null != array)
    {
      for (ASColumnListItem item : array)
      {
        // Only the first item with an equal label is returned.
        if (item.getLabel().equals(label))
        {
          items.add(item);
          break;
        }
      }
    }
    return items;
  }

  /**
   * Returns the items that will be displayed in the "Others" slice.
   *
   * @return a non-null but possibly empty list.
   */
  private List<ASColumnListItem> getOtherItems()
  {
    int currentCount = 0;
    List<ASColumnListItem> items = new ArrayList<ASColumnListItem>();
    List<ASColumnListItem> array = m_column.getArray();
    if (null != array)
    {
      for (ASColumnListItem slice : array)
      {
        // Must skip and count exactly as updatePieData does, or the "Others" slice and its items
        // disagree. Example: with 9 items of positive count, the first 6 get their own slices and
        // the last 3 are returned here.
        if (slice.getCount() <= 0)
        {
          continue;
        }
        if (currentCount >= MAX_SLICE_COUNT)
        {
          items.add(slice);
        }
        currentCount++;
      }
    }
    return items;
  }

  /**
   * Get the next index to use to register color in series.
   * 
   * @param count
   * @param lbl
   * @param idx
   *          current series
   * @return the next series index
   */
  public int addPieData(int count, String lbl, int idx, Color color)
  {
    if (null == m_pieData)
    {
      resetPieData();
    }
    // A zero or negative count adds no row and does not advance the index, so series indices stay
    // aligned with data rows.
    if (count > 0)
    {
      // Row layout: empty group, slice label, count as a Double.
      Object[] dataValues = new Object[3];
      dataValues[0] = "";
      dataValues[1] = lbl;
      dataValues[2] = new Double(count);
      m_pieData.add(dataValues);

      Series series = new Series();
      series.setIndex(idx);
      series.setColor(color);
      m_pieColors.put(idx, series);
      idx = idx + 1;
    }
    return idx;
  }

  public Map<Integer, Series> getPieColors()
  {
    // Both getters rebuild the data from scratch on every call.
    updatePieData();
    return m_pieColors;
  }

  public List<Object[]> getPieTableData()
  {
    updatePieData();
    return m_pieData;
  }

  /**
   * Replace data for given pie.
   */
  public void updatePieData()
  {
    resetPieData();

    int num_slices = 0;
    int current_count = 0;
    List<ASColumnListItem> array = m_column.getArray();
    int idx = 0;
    if (null != array)
    {
      for (ASColumnListItem slice : array)
      {
        if (slice.getCount() <= 0)
        {
          continue;
        }
        if (num_slices >= MAX_SLICE_COUNT)
        {
          ResourceBundle rb = ProxyUtil.getBundle("oracle.sysman.emInternalSDK.sdkas.targetsearch.ui.SdkasGeneralPublicUiMsg",
                                                  EMExecutionContext.getExecutionContext().getLocale());
          // The "Others" count is the column total minus the counts shown in the first six slices.
          // If nothing remains, addPieData adds nothing.
          int count = m_column.getTotalCount() - current_count;
          Object[] label_args = new Object[2];
          label_args[0] = rb.getString("SEARCH_OTHER_CHOICE");
          label_args[1] = count;
          MessageFormat formatter = new MessageFormat(rb.getString("LABEL_VALUE_PAIR"), AdfUtil.getClientLocale());
          // The "Others" slice always uses the last palette color.
          idx = addPieData(count, formatter.format(label_args), idx, GraphConstants.COLOR_PALETTE.get(GraphConstants.COLOR_PALETTE.size() - 1));
          break; // Add an "Other" slice at the end and then break
        }
        // The color is stored on the item, so a slice keeps its color across rebuilds until
        // resetSliceColors runs.
        slice.setColor(getSliceColor(slice, idx));
        idx = addPieData(slice.getCount(), slice.getLabel(), idx, slice.getColor());

        num_slices++;
        current_count += slice.getCount();
      }
    }
  }

  public void resetPieData()
  {
    m_pieData = new ArrayList<Object[]>();
    m_pieColors = new HashMap<Integer, Series>();
  }

  private Color getSliceColor(ASColumnListItem slice, int index)
  {
    Color color = slice.getColor();
    if (null == color)
    {
      // Wraps around the palette. With a palette of n colors, index n reuses color 0.
      color = GraphConstants.COLOR_PALETTE.get(index % GraphConstants.COLOR_PALETTE.size());
    }
    return color;
  }

  public void resetSliceColors()
  {
    if (null != getColumn().getArray())
    {
      for (ASColumnListItem item : getColumn().getArray())
      {
        item.setColor(null);
      }
    }
  }

  public void choosePiesChangeListener(ActionEvent valueChangeEvent)
  {
    togglePieDisplay();
  }

  /**
   * Toggle the visibility of this pie, then either rerun the search or just
   * refresh the pie region. Called by {@link #choosePiesChangeListener}.
   */
  public void togglePieDisplay()
  {
    boolean needNewSearch = m_asView.togglePieDisplay(this);
    if (needNewSearch)
    {
      m_asView.getASHomeRequest().addRemovePieSearch();
    }
    else
    {
      m_asView.getASHomeRequest().refreshPieRegion();
    }
  }

  public void clearChoices(ActionEvent actionEvent)
  {
    resetChoices();
    m_asView.createSearchEvent();
  }

  public void resetChoices()
  {
    // Colors are cleared first so the next updatePieData assigns them again from the palette.
    resetSliceColors();
    m_column.initializeChoices();
  }

  public String getRemoveLabel()
  {
    String returnlabel = "";
    ResourceBundle rb = ProxyUtil.getBundle("oracle.sysman.emInternalSDK.sdkas.targetsearch.ui.SdkasGeneralPublicUiMsg",
                                            EMExecutionContext.getExecutionContext().getLocale());

    // Empty unless the column shows its reset image. More than one choice uses the plural label
    // key.
    if (m_column.getShowResetImage())
    {
      Set<ASColumnListItem> choices = m_column.getChoices();
      if (null != choices && choices.size() > 1)
      {
        returnlabel = rb.getString(m_column.getLabelKeyMultiple());
      }
      else if (null != choices && choices.size() == 1)
      {
        for (ASColumnListItem item : choices)
        {
          returnlabel = item.getName();
        }
        // "_NULL" is shown as the BLANK_PROPERTY message with the column's display name.
        if (returnlabel.equals("_NULL"))
        {
          Object[] name_args = new Object[1];
          name_args[0] = getColumn().getDisplayName();
          MessageFormat formatter = new MessageFormat(rb.getString("BLANK_PROPERTY"), AdfUtil.getClientLocale());
          returnlabel = formatter.format(name_args);
        }
      }
    }
    return returnlabel;
  }
}
