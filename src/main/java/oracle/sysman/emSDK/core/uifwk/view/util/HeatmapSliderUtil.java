package oracle.sysman.emSDK.core.uifwk.view.util;

import java.awt.Color;

import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.adf.view.rich.model.NumberRange;
import oracle.sysman.sdkimpl.core.uifwk.view.heatmapslider.HeatmapSliderBean;

/**
 * Gives access to the heatmap slider component of the current view
 *
 *
 */
public class HeatmapSliderUtil
{
    /**
     * To get an instance of the HeatmapSlider
     *
     * @return HeatmapSliderUtil object
     */
    public static final HeatmapSliderUtil getInstance()
    {
        // Holds no state. Every call reads the bean from the current view scope, so it works only
        // during a faces request.
        return new HeatmapSliderUtil();
    }

    private HeatmapSliderBean getSliderComponent()
    {
        // Returns null when the slider bean is not in view scope, and the public methods then
        // throw NullPointerException.
        return (HeatmapSliderBean) AdfFacesContext.getCurrentInstance().getViewScope()
                .get("sdkimpl_core_uifwk_heatmapslider_heatmapSliderBean");
    }

    /**
     * Returns the color that corresponds to the given value on the slider
     */
    public Color getColor(Double value)
    {
        return getSliderComponent().getColor(value);
    }

    /*
     * Set the colorIndex
     */
    public void setColorIndex(int colorIndex)
    {
        getSliderComponent().setColorIndex(colorIndex);
    }

    /*
     * Get the colorIndex
     */
    public int getColorIndex()
    {
        return getSliderComponent().getColorIndex();
    }

    /*
     * Sets the range
     */
    public void setRange(NumberRange range)
    {
        getSliderComponent().setRangeValue(range);

    }

    /*
     * Gets the range
     */
    public NumberRange getRange()
    {
        return  getSliderComponent().getRange();
    }
}
