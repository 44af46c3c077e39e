package oracle.sysman.as.fmwhome.view;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;
import javax.servlet.http.HttpSession;

import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.adf.view.rich.model.NumberRange;
import oracle.sysman.emSDK.core.uifwk.view.util.HeatmapSliderUtil;
import oracle.sysman.emSDK.util.rsc.ProxyUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Keeps heatmap settings in maps keyed by HTTP session ID. Every map is created lazily, so each
 * getter copes with a null map and falls back to a default.
 */
public class FMWHomeSession
{
    
    //use session ID as key for a tab specific HeatMap configuration.
    private Map<String, List<String>> m_heatmapOrderBy;
    
    //use session ID as key for a tab specific HeatMap configuration.
    //keeps track of how the range sliders have been set (for both color and grayscale)
    private Map<String, Map<Integer, NumberRange>> m_heatmapSliderRange;
    
    //use session ID as key for a tab specific HeatMap configuration
    private Map<String, Boolean> m_heatmapSummarize;
    
    //use session ID as key for a tab specific HeatMap configuration
    private Map<String, Boolean> m_heatmapHideGreen;
    
    //use session ID as key for a tab specific HeatMap configuration
    private Map<String, Integer> m_heatmapSliderColor;
    
    public static FMWHomeSession getFMWHomeSession()
    {
        return  AdfUtil.evaluateExpression("#{as_fmwhome_view_FMWHomeSession}", FMWHomeSession.class);
    }
    
    /**
     * Returns unique session ID 
     * used to store the group order / range sliders per tab.
     * @return Session ID as String
     */
    private String getSessionID()
    {
        // getSession(false) never creates a session. An HTTP session must already exist, or this
        // dereferences null.
        return ((HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(false)).getId();
    }
    
    //Default slider ranges, indexed by slider color index.
    private static final int[] SLIDER_MIN_DEFAULTS = { 60, 5, 60, 5 };
    private static final int[] SLIDER_MAX_DEFAULTS = { 95, 40, 95, 40 };
    
    private final int SLIDER_STATUS_GRAY_INDEX = 0;
    private final int SLIDER_CPU_GRAY_INDEX = 1;
    private final int SLIDER_STATUS_COLOR_INDEX = 2;
    private final int SLIDER_CPU_COLOR_INDEX = 3;
    /**
     * For coloring we need to differentiate between heatmap dataset that is colored by cpu usage percent
     * from the one that is colored by target status.
     */
    private final String CPU_COLORING = "cpu";
    private final String STATUS_COLORING = "member_status";
    
    /**
     * Getter for tab specific heatmap order by grouping.
     * A null value is returned if the value hasn't been set yet for the tab of the level.
     * @param level  0 based level to return grouping
     * @return the order by value, or null
     */
    public String getHeatMapOrderBy(int level)
    {
        String answer = null;
        if ( m_heatmapOrderBy != null) {
            List<String> orderByList = m_heatmapOrderBy.get(getSessionID());
            // Unset levels or levels past the list's end give null. level must not be negative, or
            // get throws.
            if ( orderByList != null && orderByList.size() > level ) {
                answer = orderByList.get(level);
            }
        }
        return answer;
    }
    
    /**
     * Setter for tab specific heatmap order by grouping.
     * @param level         0 based level
     * @param orderBy       value for order by
     */
    public void setHeatMapOrderBy(int level, String orderBy)
    {
        if ( m_heatmapOrderBy == null) {
            m_heatmapOrderBy = new HashMap<String, List<String> >();
        }
        List<String> orderByList = m_heatmapOrderBy.get(getSessionID());
        if ( orderByList == null ) {
           orderByList = new ArrayList<String>();
        }
        
        // Pads with nulls so set() can reach the level. For example, level 2 on an empty list
        // gives [null, null, orderBy].
        while (orderByList.size() <= level ) {
            orderByList.add(null);
        }
        orderByList.set(level, orderBy);
        // The put is needed when the list was just created and is not in the map yet.
        m_heatmapOrderBy.put(getSessionID(), orderByList);
    }

    /**
     * Setter for tab/color specific heatmap range numbers.
     * @param range  the new slider range
     */
    private void setHeatmapSliderRangeValue(NumberRange range)
    {
        if ( m_heatmapSliderRange == null) {
            m_heatmapSliderRange = new HashMap<String, Map<Integer, NumberRange>>();
        }
        String s_id = getSessionID();
        if ( !m_heatmapSliderRange.containsKey(s_id) ) {
            m_heatmapSliderRange.put(s_id, new HashMap<Integer, NumberRange>());
        }
        // The range is stored under the current slider color, so each of the four color modes
        // keeps its own range. It is then pushed to the slider utility and the heatmap is redrawn.
        m_heatmapSliderRange.get(s_id).put(getHeatmapSliderColor(), range);
        HeatmapSliderUtil.getInstance().setRange(range);
        FMWHomeView.getFMWHomeView().updateHeatMap();
    }
    
    /**
     * Getter for tab/color specific HeatMap range numbers.
     * @return the stored range, or the default range for the current slider color
     */
    public NumberRange getHeatmapSliderRange()
    {
        NumberRange range = null;
        if (m_heatmapSliderRange != null && m_heatmapSliderRange.containsKey(getSessionID()))
        {
            range = m_heatmapSliderRange.get(getSessionID()).get(getHeatmapSliderColor());
        }
        //if such range setting isn't yet defined, return the default values
        if(range == null)
        {
            // The color must be in 0..3. A value outside that range throws
            // ArrayIndexOutOfBoundsException here, even though setHeatmapSliderColor accepts any
            // int.
            range = new NumberRange(SLIDER_MIN_DEFAULTS[getHeatmapSliderColor()], SLIDER_MAX_DEFAULTS[getHeatmapSliderColor()]);
        }
        return range;
    }
    
    public void setHeatMapSummarize(boolean summarize)
    {
        if ( m_heatmapSummarize == null) {
            m_heatmapSummarize = new HashMap<String, Boolean>();
        }
        m_heatmapSummarize.put(getSessionID(), summarize);
        FMWHomeView.getFMWHomeView().updateNumLevels();
    }
    
    public boolean getHeatMapSummarize()
    {
        if ( m_heatmapSummarize != null) {
            Boolean summarize =  m_heatmapSummarize.get(getSessionID());
            if ( summarize != null) {
                return summarize.booleanValue();
            }
        }
        // This getter also stores the default, which calls updateNumLevels on the view as a side
        // effect.
        setHeatMapSummarize(false);
        return false;
    }

    public void setHeatmapHideGreen(boolean hideGreen)
    {
        if ( m_heatmapHideGreen == null) {
            m_heatmapHideGreen = new HashMap<String, Boolean>();
        }
        m_heatmapHideGreen.put(getSessionID(), hideGreen);
        FMWHomeView.getFMWHomeView().updateHideGreen();
    }

    public boolean getHeatmapHideGreen()
    {
        if ( m_heatmapHideGreen != null) {
            Boolean hideGreen =  m_heatmapHideGreen.get(getSessionID());
            if ( hideGreen != null) {
                return hideGreen.booleanValue();
            }
        }
        // This getter also stores the default, which calls updateHideGreen on the view as a side
        // effect.
        setHeatmapHideGreen(false);
        return false;
    }

    public void setHeatmapSliderColor(int color)
    {
        if ( m_heatmapSliderColor == null) {
            m_heatmapSliderColor = new HashMap<String, Integer>();
        }
        m_heatmapSliderColor.put(getSessionID(), color);
        HeatmapSliderUtil sliderUtil = HeatmapSliderUtil.getInstance();
        // The color is stored before the range is read, so getHeatmapSliderRange returns the range
        // for the new color.
        sliderUtil.setColorIndex(color);
        sliderUtil.setRange(getHeatmapSliderRange());
        FMWHomeView.getFMWHomeView().updateHeatMap();
    }

    public int getHeatmapSliderColor()
    {
        if ( m_heatmapSliderColor == null)
            return SLIDER_STATUS_COLOR_INDEX;
        Integer color =  m_heatmapSliderColor.get(getSessionID());
        if ( color == null)
            return SLIDER_STATUS_COLOR_INDEX;
        else
            return color.intValue();
    }
    
    /**
     * Returns true if the heatmap slider color is set to Member Status, in color or grayscale.
     */
    public boolean isHeatmapMemberStatus()
    {
        if(getHeatmapSliderColor() == SLIDER_STATUS_COLOR_INDEX ||
           getHeatmapSliderColor() == SLIDER_STATUS_GRAY_INDEX)
            return true;
        else
            return false;
    }
    
    /**
     * Returns true if the heatmap slider color is set to CPU Usage, in color or grayscale.
     * @return a boolean indicating if the heatmap slider color is set to CPU Usage.
     */
    public boolean isHeatmapCpuUsage()
    {
        if(getHeatmapSliderColor() == SLIDER_CPU_COLOR_INDEX ||
           getHeatmapSliderColor() == SLIDER_CPU_GRAY_INDEX)
            return true;
        else
            return false;
    }

    
    /**
     * Returns true if the heatmap uses grayscale.
     * @return true for a grayscale slider color
     */
    public boolean isHeatmapGrayscale() {
        int color = getHeatmapSliderColor();
        if (color == SLIDER_CPU_GRAY_INDEX || color == SLIDER_STATUS_GRAY_INDEX)
            return true;
        else
            return false;
    }

    /**
     * Returns true if the heatmap uses color.
     * @return true for a color slider color
     */
    public boolean isHeatmapColor() {
        int color = getHeatmapSliderColor();
        if (color == SLIDER_CPU_COLOR_INDEX || color == SLIDER_STATUS_COLOR_INDEX)
            return true;
        else
            return false;
    }
        
    /**
     * Toggles the slider color between the grayscale and color variant of the current coloring.
     */
    public void toggleHeatmapSliderColor()
    {
        // Status color, and any value outside 0..3, fall to the default and become status
        // grayscale.
        switch (getHeatmapSliderColor())
        {
            case SLIDER_STATUS_GRAY_INDEX:
                setHeatmapSliderColor(SLIDER_STATUS_COLOR_INDEX);
                break;
            case SLIDER_CPU_GRAY_INDEX:
                setHeatmapSliderColor(SLIDER_CPU_COLOR_INDEX);
                break;
            case SLIDER_CPU_COLOR_INDEX:
                setHeatmapSliderColor(SLIDER_CPU_GRAY_INDEX);
                break;
            default:
                setHeatmapSliderColor(SLIDER_STATUS_GRAY_INDEX);
                break;
        }
    }
    
    /**
     * Getter for the name of the dataset the heatmap color is based on (either member status or cpu usage),
     * regardless of color or grayscale.
     * @return the coloring name
     */
    public String getHeatmapColoring()
    {
        switch (getHeatmapSliderColor())
        {
            case SLIDER_STATUS_GRAY_INDEX:
            case SLIDER_STATUS_COLOR_INDEX:
                return STATUS_COLORING;
            case SLIDER_CPU_GRAY_INDEX:
            case SLIDER_CPU_COLOR_INDEX:
                return CPU_COLORING;
        }
        // Reached only for values outside 0..3, which are treated as member status.
        return STATUS_COLORING;
    }
    
    /**
     * Setter used by JSF (value from UI is ignored).
     * @param coloring
     */
    public void setHeatmapColoring(String coloring)
    {
    }

    /**
     * Handles the heatmap coloring change from the UI dropdown.
     * The HeatMap slider color changes to the apropriate index, keeping color or grayscale, and
     * the selectionDetails panel group is refreshed.
     * @param coloring the selected coloring, "cpu" or any other value for member status
     */
    public void setHeatmapColoringValue(String coloring)
    {
        if ( isHeatmapColor() ) {
            // coloring must not be null, since equals is called on it.
            if ( coloring.equals(CPU_COLORING)) {
                    setHeatmapSliderColor(SLIDER_CPU_COLOR_INDEX);
            } else {
                setHeatmapSliderColor(SLIDER_STATUS_COLOR_INDEX);
            }
        } else {
            if ( coloring.equals(CPU_COLORING)) {
                    setHeatmapSliderColor(SLIDER_CPU_GRAY_INDEX);
            } else {
                setHeatmapSliderColor(SLIDER_STATUS_GRAY_INDEX);
            }
        }
        FMWHomeView.getFMWHomeView().updateHeatMap();
        // This needs the request bean's selection details binding to be set before the panel can
        // be queued.
        AdfFacesContext.getCurrentInstance().addPartialTarget(FMWHomeRequest.getFMWHomeRequest().getSelectionDetailsBinding());
    }

    /**
     * Resets the heatmap coloring to member status.
     * Color or grayscale mode is preserved.
     */
    public void resetHeatmapColoringValue()
    {
        // CPU grayscale, status grayscale and any unknown value all reset to status grayscale.
        switch (getHeatmapSliderColor()) {
        case SLIDER_STATUS_COLOR_INDEX:
        case SLIDER_CPU_COLOR_INDEX:
            setHeatmapSliderColor(SLIDER_STATUS_COLOR_INDEX);
            break;
        default:
            setHeatmapSliderColor(SLIDER_STATUS_GRAY_INDEX);
        }
    }

    /**
     * Accessor for the color indicator based on the currently selected slider color.
     * @return Translated indicator string
     */
    public String getHeatmapColorIndicator()
    {
        ResourceBundle rb = ProxyUtil.getBundle("oracle.sysman.as.fmwhome.ui.AsFmwhomeUiMsg", AdfUtil.getClientLocale());
        if(isHeatmapCpuUsage())
            return rb.getString("CPU_LBL");
        else
            return rb.getString("STATUS_LBL");
    }
    
    /**
     * Returns translated strings for the current setting for returning correct translation for any
     * slider related labels e.g. slider container, sliders, etc.
     * @return Translated label string
     */
    public String getHeatmapSliderLabel()
    {
        ResourceBundle rb = ProxyUtil.getBundle("oracle.sysman.as.fmwhome.ui.AsFmwhomeUiMsg", AdfUtil.getClientLocale());
        if(isHeatmapCpuUsage())
            return rb.getString("CPU_SLIDER_LABEL");
        else
            return rb.getString("STATUS_SLIDER_LBL");
    }

    
    public void userSetHeatmapRange(ValueChangeEvent valueChangeEvent)
    {
        // The event's new value must be a NumberRange, or the cast throws.
        setHeatmapSliderRangeValue((NumberRange)valueChangeEvent.getNewValue());
    }

}
