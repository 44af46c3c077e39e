/*
 * Backs a heatmap slider component. It keeps the selected range and palette index, maps numeric
 * values to palette colors, and builds the URL of a server-rendered slider background. Minimum,
 * maximum, increment and content size come lazily from string attributes of the component that
 * #{component} resolves to. Each is parsed, cached in its field, and defaulted when missing or
 * non-numeric. The range listener stores a changed range and forwards the event to a
 * valueChangeListener method expression given on the component. getColors is static, so
 * HeatmapSliderImageFactory paints with the same palettes.
 */
package oracle.sysman.sdkimpl.core.uifwk.view.heatmapslider;

import java.awt.Color;
import java.util.ArrayList;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.MethodExpression;
import javax.el.ValueExpression;
import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.fragment.UIXDeclarativeComponent;
import oracle.adf.view.rich.model.NumberRange;

public class HeatmapSliderBean
{
  public static final String BEAN_NAME = "sdkimpl_core_uifwk_heatmapslider_heatmapSliderBean";
  /**
   * -1 marks an attribute-backed field as not yet resolved, so an attribute that parses to -1 is
   * read again on every call.
   */
  private final int NOT_DEFINED = -1;

  /**
   * Starts on palette 2 with a selected range of 25..75.
   */
  private int m_colorIndex = SLIDER_INDEX_DEFAULT;
  private NumberRange m_range = new NumberRange(SLIDER_RANGE_MIN_DEFAULT, SLIDER_RANGE_MAX_DEFAULT);

  private ArrayList<ArrayList<Color>> m_colors = null;

  private int m_minIncrement = NOT_DEFINED;

  private int m_minimum = NOT_DEFINED;

  private int m_maximum = NOT_DEFINED;

  private int m_contentHeight = NOT_DEFINED;

  private int m_contentWidth = NOT_DEFINED;

  public final String IMAGE_SERVLET_URL = "dynamicImage";

  public static final int SLIDER_MIN_INC_DEFAULT = 1;

  public static final int SLIDER_WIDTH_DEFAULT = 275;

  public static final int SLIDER_HEIGHT_DEFAULT = 40;

  public static final int SLIDER_INDEX_DEFAULT = 2;

  public static final int SLIDER_MAX_DEFAULT = 100;

  public static final int SLIDER_MIN_DEFAULT = 0;

  public static final int SLIDER_RANGE_MAX_DEFAULT = 75;

  public static final int SLIDER_RANGE_MIN_DEFAULT = 25;

  public HeatmapSliderBean()
  {
    this.m_colors = getColors();
  }

  /**
   * Builds four new palettes of eleven colors on every call. Palette 0 runs from black to
   * near-white and palette 1 is its reverse. Palette 2 runs from red through yellow to green and
   * palette 3 is its reverse. The number of lists is the bound for valid indexes in setColorIndex
   * and in the image factory.
   */
  public static ArrayList<ArrayList<Color>> getColors()
  {
    ArrayList colors = new ArrayList();

    colors.add(new ArrayList());
    ((ArrayList)colors.get(0)).add(new Color(0, 0, 0));
    ((ArrayList)colors.get(0)).add(new Color(23, 23, 23));
    ((ArrayList)colors.get(0)).add(new Color(46, 46, 46));
    ((ArrayList)colors.get(0)).add(new Color(80, 80, 80));
    ((ArrayList)colors.get(0)).add(new Color(103, 103, 103));
    ((ArrayList)colors.get(0)).add(new Color(126, 126, 126));
    ((ArrayList)colors.get(0)).add(new Color(150, 150, 150));
    ((ArrayList)colors.get(0)).add(new Color(173, 173, 173));
    ((ArrayList)colors.get(0)).add(new Color(196, 196, 196));
    ((ArrayList)colors.get(0)).add(new Color(220, 220, 220));
    ((ArrayList)colors.get(0)).add(new Color(243, 243, 243));

    colors.add(new ArrayList());
    ((ArrayList)colors.get(1)).add(new Color(243, 243, 243));
    ((ArrayList)colors.get(1)).add(new Color(220, 220, 220));
    ((ArrayList)colors.get(1)).add(new Color(196, 196, 196));
    ((ArrayList)colors.get(1)).add(new Color(173, 173, 173));
    ((ArrayList)colors.get(1)).add(new Color(150, 150, 150));
    ((ArrayList)colors.get(1)).add(new Color(126, 126, 126));
    ((ArrayList)colors.get(1)).add(new Color(103, 103, 103));
    ((ArrayList)colors.get(1)).add(new Color(80, 80, 80));
    ((ArrayList)colors.get(1)).add(new Color(46, 46, 46));
    ((ArrayList)colors.get(1)).add(new Color(23, 23, 23));
    ((ArrayList)colors.get(1)).add(new Color(0, 0, 0));

    colors.add(new ArrayList());
    ((ArrayList)colors.get(2)).add(new Color(224, 65, 66));
    ((ArrayList)colors.get(2)).add(new Color(230, 98, 77));
    ((ArrayList)colors.get(2)).add(new Color(236, 131, 88));
    ((ArrayList)colors.get(2)).add(new Color(242, 165, 99));
    ((ArrayList)colors.get(2)).add(new Color(248, 198, 111));
    ((ArrayList)colors.get(2)).add(new Color(254, 229, 121));
    ((ArrayList)colors.get(2)).add(new Color(222, 221, 115));
    ((ArrayList)colors.get(2)).add(new Color(190, 212, 109));
    ((ArrayList)colors.get(2)).add(new Color(158, 204, 103));
    ((ArrayList)colors.get(2)).add(new Color(126, 196, 98));
    ((ArrayList)colors.get(2)).add(new Color(97, 188, 92));

    colors.add(new ArrayList());
    ((ArrayList)colors.get(3)).add(new Color(97, 188, 92));
    ((ArrayList)colors.get(3)).add(new Color(126, 196, 98));
    ((ArrayList)colors.get(3)).add(new Color(158, 204, 103));
    ((ArrayList)colors.get(3)).add(new Color(190, 212, 109));
    ((ArrayList)colors.get(3)).add(new Color(222, 221, 115));
    ((ArrayList)colors.get(3)).add(new Color(254, 229, 121));
    ((ArrayList)colors.get(3)).add(new Color(248, 198, 111));
    ((ArrayList)colors.get(3)).add(new Color(242, 165, 99));
    ((ArrayList)colors.get(3)).add(new Color(236, 131, 88));
    ((ArrayList)colors.get(3)).add(new Color(230, 98, 77));
    ((ArrayList)colors.get(3)).add(new Color(224, 65, 66));

    return colors;
  }

  /**
   * Values below the range minimum get the first color, and values at or above the maximum get the
   * last. Values in between map linearly onto inner colors 1..size-2. For example, with range
   * 25..75 and eleven colors, 50 gives (25/50)*9 = 4.5, which truncates to 4, plus 1, so index 5.
   * A value just under 75 gives index 9. When minimum equals maximum, every value hits one of the
   * two end cases, so the division is never reached.
   */
  public Color getColor(Double value)
  {
    NumberRange range = getRange();
    int colorIndex = getColorIndex();
    if (this.m_colors == null) {
      this.m_colors = getColors();
    }

    if (value.doubleValue() < range.getMinimum().doubleValue()) {
      return (Color)((ArrayList)this.m_colors.get(colorIndex)).get(0);
    }
    if (value.doubleValue() >= range.getMaximum().doubleValue()) {
      return (Color)((ArrayList)this.m_colors.get(colorIndex)).get(((ArrayList)this.m_colors.get(colorIndex)).size() - 1);
    }
    int index = (int)((value.doubleValue() - range.getMinimum().doubleValue()) / (range.getMaximum().doubleValue() - 
      range.getMinimum().doubleValue()) * (((ArrayList)this.m_colors.get(colorIndex)).size() - 2)) + 1;

    return (Color)((ArrayList)this.m_colors.get(colorIndex)).get(index);
  }

  /**
   * Returns a double-quoted URL under the request context path. The parameter names match the keys
   * HeatmapSliderImageFactory reads, and each value is concatenated as text that the factory
   * parses with Integer.parseInt. With defaults and context path /app the URL is
   * "/app/dynamicImage/heatmapSliderImage?slider-range-max=75&slider-range-min=25&slider-max=100&slider-min=0&slider-color=2&slider-width=275&slider-height=40".
   * Calling the getters here also resolves and caches their attributes.
   */
  public String getColorFile()
  {
    return "\"" + FacesContext.getCurrentInstance().getExternalContext().getRequestContextPath() + "/" + "dynamicImage" + "/" + "heatmapSliderImage" + "?" + "slider-range-max" + "=" + this.m_range.getMaximum() + "&" + "slider-range-min" + "=" + this.m_range.getMinimum() + "&" + "slider-max" + "=" + getMaximum() + "&" + "slider-min" + "=" + getMinimum() + "&" + "slider-color" + "=" + getColorIndex() + "&" + "slider-width" + "=" + getContentWidth() + "&" + "slider-height" + "=" + getContentHeight() + "\"";
  }

  /**
   * Resolves the value once and caches it for the life of the bean, so later attribute changes are
   * not picked up. The value falls back to 0 when there is no component, no "minimum" attribute,
   * or text that is not an integer.
   */
  public int getMinimum()
  {
    if (this.m_minimum == NOT_DEFINED) {
      UIXDeclarativeComponent comp = getComponent();
      Integer minimum = null;
      if (comp != null) {
        // The cast expects the attribute as a String and throws ClassCastException for any other
        // non-null type.
        String min = (String)comp.getAttributes().get("minimum");
        if (min != null)
          try
          {
            minimum = Integer.valueOf(Integer.parseInt(min));
          }
          catch (NumberFormatException nfe)
          {
            minimum = null;
          }
      }
      if (minimum != null)
        this.m_minimum = minimum.intValue();
      else
        this.m_minimum = SLIDER_MIN_DEFAULT;
    }
    else
    {
      return this.m_minimum;
    }
    return this.m_minimum;
  }

  /**
   * Same lazy pattern as getMinimum, reading "maximum" and defaulting to 100.
   */
  public int getMaximum()
  {
    if (this.m_maximum == NOT_DEFINED) {
      UIXDeclarativeComponent comp = getComponent();
      Integer maximum = null;
      if (comp != null) {
        String max = (String)comp.getAttributes().get("maximum");
        if (max != null)
          try
          {
            maximum = Integer.valueOf(Integer.parseInt(max));
          }
          catch (NumberFormatException nfe)
          {
            maximum = null;
          }
      }
      if (maximum != null)
        this.m_maximum = maximum.intValue();
      else
        this.m_maximum = SLIDER_MAX_DEFAULT;
    }
    else
    {
      return this.m_maximum;
    }
    return this.m_maximum;
  }

  /**
   * Same lazy pattern, reading "minimumIncrement" and defaulting to 1.
   */
  public int getMinIncrement()
  {
    if (this.m_minIncrement == NOT_DEFINED) {
      UIXDeclarativeComponent comp = getComponent();
      Integer minimumIncrement = null;
      if (comp != null) {
        String minInc = (String)comp.getAttributes().get("minimumIncrement");
        if (minInc != null)
          try
          {
            minimumIncrement = Integer.valueOf(Integer.parseInt(minInc));
          }
          catch (NumberFormatException nfe)
          {
            minimumIncrement = null;
          }
      }
      if (minimumIncrement != null)
        this.m_minIncrement = minimumIncrement.intValue();
      else
        this.m_minIncrement = SLIDER_MIN_INC_DEFAULT;
    }
    else
    {
      return this.m_minIncrement;
    }
    return this.m_minIncrement;
  }

  /**
   * Same lazy pattern, reading "contentWidth" and defaulting to 275 pixels, the image width sent
   * to the factory.
   */
  public int getContentWidth()
  {
    if (this.m_contentWidth == NOT_DEFINED) {
      UIXDeclarativeComponent comp = getComponent();
      Integer contentWidth = null;
      if (comp != null) {
        String width = (String)comp.getAttributes().get("contentWidth");
        if (width != null)
          try
          {
            contentWidth = Integer.valueOf(Integer.parseInt(width));
          }
          catch (NumberFormatException nfe)
          {
            contentWidth = null;
          }
      }
      if (contentWidth != null)
        this.m_contentWidth = contentWidth.intValue();
      else
        this.m_contentWidth = SLIDER_WIDTH_DEFAULT;
    }
    else
    {
      return this.m_contentWidth;
    }
    return this.m_contentWidth;
  }

  /**
   * Same lazy pattern, reading "contentHeight" and defaulting to 40 pixels.
   */
  public int getContentHeight()
  {
    if (this.m_contentHeight == NOT_DEFINED) {
      UIXDeclarativeComponent comp = getComponent();
      Integer contentHeight = null;
      if (comp != null) {
        String height = (String)comp.getAttributes().get("contentHeight");
        if (height != null)
          try
          {
            contentHeight = Integer.valueOf(Integer.parseInt(height));
          }
          catch (NumberFormatException nfe)
          {
            contentHeight = null;
          }
      }
      if (contentHeight != null)
        this.m_contentHeight = contentHeight.intValue();
      else
        this.m_contentHeight = SLIDER_HEIGHT_DEFAULT;
    }
    else
    {
      return this.m_contentHeight;
    }
    return this.m_contentHeight;
  }

  /**
   * An index outside 0..palette count-1 (0..3 here) is ignored, and the current palette is kept.
   */
  public void setColorIndex(int sliderColor)
  {
    if ((sliderColor >= 0) && (sliderColor < this.m_colors.size())) {
      this.m_colorIndex = sliderColor;
    }
    else
    {
      return;
    }
  }

  public int getColorIndex() {
    return this.m_colorIndex;
  }

  public void setRange(NumberRange range)
  {
  }

  public void setRangeValue(NumberRange range) {
    this.m_range = range;
  }

  public NumberRange getRange()
  {
    return this.m_range;
  }

  /**
   * Returns without effect when the old and new ranges have equal ends after int truncation. For
   * example, 25.0..75.0 moving to 25.4..75.9 truncates to 25..75 on both sides, so nothing is
   * stored. Otherwise it stores the new range and then passes the same event to the component's
   * valueChangeListener, if one is set.
   */
  public void setRangeListener(ValueChangeEvent valueChangeEvent)
  {
    NumberRange oldRange = (NumberRange)valueChangeEvent.getOldValue();
    NumberRange newRange = (NumberRange)valueChangeEvent.getNewValue();
    if (oldRange.getMaximum().intValue() == newRange.getMaximum().intValue())
    {
      if (oldRange.getMinimum().intValue() == newRange.getMinimum().intValue()) {
        return;
      }
    }
    setRangeValue((NumberRange)valueChangeEvent.getNewValue());

    UIXDeclarativeComponent comp = getComponent();

    MethodExpression customListener = (MethodExpression)comp.getAttributes().get("valueChangeListener");
    if (customListener != null) {
      FacesContext fc = FacesContext.getCurrentInstance();
      ELContext elctx = fc.getELContext();
      customListener.invoke(elctx, new Object[] { valueChangeEvent });
    }
  }

  /**
   * Evaluates the EL implicit object #{component} in the current FacesContext. The result can be
   * null, which the attribute getters turn into defaults.
   */
  private UIXDeclarativeComponent getComponent()
  {
    FacesContext fc = FacesContext.getCurrentInstance();
    ELContext elctx = fc.getELContext();
    ExpressionFactory elFactory = fc.getApplication().getExpressionFactory();
    ValueExpression valueExpr = 
      elFactory.createValueExpression(elctx, "#{component}", 
      UIXDeclarativeComponent.class);
    return (UIXDeclarativeComponent)valueExpr.getValue(elctx);
  }
}
