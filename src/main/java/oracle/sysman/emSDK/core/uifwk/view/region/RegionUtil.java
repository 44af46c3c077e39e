package oracle.sysman.emSDK.core.uifwk.view.region;

import java.util.concurrent.Callable;

import javax.faces.component.ContextCallback;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import oracle.adf.view.page.editor.context.ComposerContext;
import oracle.adf.view.rich.component.fragment.UIXRegion;
import oracle.adfinternal.view.page.editor.extensions.taskflow.custompanel.TaskflowParameter;
import oracle.sysman.emSDK.core.uifwk.view.template.TimePeriod;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdk.uifwk.view.region.RegionTitleBean;
import oracle.sysman.sdkImpl.core.uifwk.ui.dashboard.DashboardTimeControl;

import org.apache.myfaces.trinidad.context.RequestContext;

/**
 * Static helpers for region editing: reading and writing region parameters, wrapping and
 * unwrapping constant EL strings, encoding value lists, and evaluating EL against the component
 * selected in the composer.
 */
public class RegionUtil
{
  private static final String     TITLE_TEXT_PARAM_NAME      = "pageFlowScope.title";
  private static final String     TITLE_BEAN_PARAM_NAME      = "pageFlowScope.titleBean";
  private static final String     TIME_PERIOD_PARAM_NAME     = "pageFlowScope.timePeriod";

  /**
   * Each value in encodeKeyValues has its commas replaced by this token, and decodeKey turns it
   * back into a comma.
   */
  private static final String     commaReplace               = "##044";
  /**
   * Appended after every encoded value, including the last one. Because '#' inside a value is
   * replaced first, an encoded value never contains "##", so split finds only real separators.
   */
  private static final String     keySpliter                 = "##059";

  private static final Logger     m_log                      = Logger.getLogger(RegionUtil.class);
  
  /**
   * This function will try to retrieve the region property of region title and
   * try to set the title into the region title bean.
   * 
   * @param title : The default title for region. If there is no property is set
   *        for title, This value will be applied.
   */
  public static void setRegionTitle(String title)
  {
    // Stays null when the lookup throws, which is then handled the same as an empty user title.
    String userTitleText = null;
    String titleText = "";
    try
    {
      userTitleText = (String) AdfUtil.resolveVariable(TITLE_TEXT_PARAM_NAME);
    }
    catch (Exception e)
    {
      // user title text is null. This is ignorable.
      m_log.finest("user title text is null. This is ignorable.", e);
    }
    // A non-empty user title wins; otherwise the caller's default is used, even if that default is
    // null.
    if ((userTitleText != null) && (userTitleText.length() != 0))
    {
      titleText = userTitleText;
    }
    else
    {
      titleText = title;
    }
    RegionTitleBean rtb = null;
    try
    {
      rtb = (RegionTitleBean) AdfUtil.resolveVariable(TITLE_BEAN_PARAM_NAME);
    }
    catch (Exception e)
    {
      // Title bean cannot be found for this region instance.
      m_log.finest("Title bean cannot be found for this region instance. This" +
                   "usually caused by missing region parameter \"titleBean\"" +
                   " in the pageDef. Some pages may not have title bean set for region.",
                   e);
    }

    // With no title bean in this region instance the title is dropped without an error.
    if (rtb != null)
    {
      rtb.setTitle(titleText);
    }

  }
  
  /**
   * This function will return the timePeriod for management region, parsed
   * from the timePeriod region parameter.
   * 
   * If the timePeriod cannot be found, null will be returned.
   * 
   * @return
   */
  public static TimePeriod getTimePeriod()
  {
    String timePeriodText = null;
    try
    {
      timePeriodText = (String) AdfUtil.resolveVariable(TIME_PERIOD_PARAM_NAME);
    }
    catch (Exception e)
    {
      m_log.finest("Time Period cannot be found for this region instance. This" +
                   "usually caused by missing region parameter \"timePeriod\"" +
                   " in the pageDef. Some pages may not have time period set for region",
                   e);
    }
    TimePeriod tp = null;
    // Returns null when the parameter is missing or its lookup threw; otherwise the parser's
    // result is returned as is.
    if (timePeriodText != null)
    {
      tp = DashboardTimeControl.parseTimePeriod(timePeriodText);
    }

    return tp;
  }
  
  /**
   * Saving region parameter.
   *
   * The region parameter will be saved into the MDS by ADF framework.
   * 
   * @param param
   * @param value
   */
  public static void setRegionParameter(String param, String value)
  {
    // A null value leaves the stored parameter as it was; it does not clear it.
    if (value == null)
    {
      return;
    }
    // Backslashes are doubled before storing, e.g. "a\b" is stored as "a\\b".
    value = escapeParam(value);
    m_log.finest("Attempting saving parameter into MDS\nParameter Name : " + param +
                 "\nParameter Value : " + value);

    TaskflowParameter.setParameter(param, value);
  }
  
  /**
   * Retrieve the region parameter.
   *
   * The region parameter will be retrieved by ADF region which the custom
   * editor is currently working on.
   * 
   * For non-editor use-case, this method should NOT be invoked.
   * 
   * @param paramName
   * @return
   */
  public static String getRegionParameter(String paramName)
  {
    m_log.finest("Attempting retrieving parameter into MDS\nParameter Name : " + paramName);
    return TaskflowParameter.getParameter(paramName);
  }
  
  /**
   * For some of the parameters, it is from constant. It does not require
   * JSP EL resolve.
   * 
   * The strip form means "replace all the constant part except the constant"
   * . Like "#{'constant}" expression. This function will strip all the surround
   * part which is not constant. 
   * 
   * This method is compatible whether the incoming String is constant or EL string.
   * 
   * @param constant
   * @return
   */
  public static String stripELForConstant(String constant)
  {
    // "#{'abc'}" becomes "abc": the 3-character prefix "#{'" is dropped, then the last 2
    // characters. The suffix is not checked, so anything starting with "#{'" loses its final two
    // characters. Strings without the prefix come back unchanged. A null argument throws.
    if (constant.startsWith("#{'"))
    {
      constant = constant.substring(3);
      int len = constant.length();
      constant = constant.substring(0, len - 2);
    }
    return constant;
  }
  
  /**
   * For the String which is from constant, it requires surrounding syntax
   * to make it become a JSP EL.
   * 
   * @param constant
   * @return
   */
  public static String addELForConstant(String constant)
  {
    // Wraps in the form stripELForConstant removes: "abc" becomes "#{'abc'}".
    return "#{'" + constant + "'}";
  }
  
  /**
   * The String values will be encoded for later usage of storing into
   * region parameter.
   * 
   * @param keyValues
   * @return
   */
  public static String encodeKeyValues(String[] keyValues)
  {
    // An empty array yields "".
    String result = "";
    for (String s : keyValues)
    {
      result += encodeKeyValue(s);
      result += keySpliter;
    }

    return result;
  }
  
  /**
   * If the encoding key values have been used with encodeKeyValues method,
   * this method can be used to decodeKeyValues.
   *
   * It will decode those key values encoded by comma.
   * 
   * @param encodedKeyValue
   * @return
   */
  public static String[] decodeKeyValues(String encodedKeyValue)
  {
    // split drops the trailing empty piece left by the final separator, but "" still yields one
    // empty value rather than an empty array. The comma, '#' and '&' replacements are all
    // reversed.
    String[] result = encodedKeyValue.split(keySpliter);
    for (int i = 0; i < result.length; i++)
    {
      result[i] = decodeKey(result[i]);
    }
    return result;
  }
  
  /**
   * Reads a pageFlowScope value of the region nested in the composer's selected component. Expects
   * that component's first child to be a UIXRegion; otherwise the cast or get(0) throws. Returns
   * null if the region is not found or the evaluation fails.
   */
  public static Object retrieveObjectFromBaseRegionPageFlowScope(String name)
  {
    FacesContext facesContext = FacesContext.getCurrentInstance();
    
    UIComponent uic = ComposerContext.getCurrentInstance().getSelectionContext().getSelectedComponent().getUIComponent();
    
    UIXRegion regionUIC = (UIXRegion)uic.getChildren().get(0);
    
    // Evaluated inside processRegion, so pageFlowScope resolves to that region's task flow rather
    // than the caller's.
    BaseRegionContextCallBack cb = new BaseRegionContextCallBack("#{pageFlowScope."+
                                                                 name+"}");
    facesContext.getViewRoot().invokeOnComponent(facesContext,
                                                 regionUIC.getContainerClientId(facesContext),
                                                 cb);
    return cb.getParamValue();
  }
  
  /**
   * Writes to the page flow scope current for this request, not to the selected region's scope.
   */
  public static void addObjectIntoPageFlowScope(String name, Object value)
  {
    RequestContext context = RequestContext.getCurrentInstance();
    context.getPageFlowScope().put(name, value);
  }

  public static boolean insideTargetContext()
  {

    // A null result, from a failed evaluation or an unresolved expression, counts as outside.
    Object contextType = evaluateELInBasePageContext("#{sdk_core_uifwk_page_context.contextType}");
    return contextType != null && "target".equals(contextType.toString());

  }

  
  public static String getTargetNameFromKeyAttr()
  {
    Object target = evaluateELInBasePageContext("#{viewScope.keyAttrs.target}");
    return target == null ? null : target.toString();
  }

  public static String getTargetTypeFromKeyAttr()
  {
    Object type = evaluateELInBasePageContext("#{viewScope.keyAttrs.type}");
    return type == null ? null : type.toString();
  }

  /**
   * Evaluates in the context of the selected component itself, not its child region. Returns null
   * when the component is not found by client id or the evaluation throws.
   */
  private static Object evaluateELInBasePageContext(String elExpr)
  {

    FacesContext facesContext = FacesContext.getCurrentInstance();

    UIComponent uic = ComposerContext.getCurrentInstance().getSelectionContext()
                                     .getSelectedComponent().getUIComponent();

    BasePageContextCallBack cb = new BasePageContextCallBack(elExpr);

    facesContext.getViewRoot().invokeOnComponent(facesContext, uic.getContainerClientId(facesContext),
                                                 cb);
    return cb.getExpressionValue();
  } 
  
  /**
   * The order matters: the '#' step also escapes the '#' characters of the comma token just
   * inserted, and the '&' step escapes the '&' added by the '#' step; decodeKey reverses the steps
   * in the opposite order.
   */
  private static String encodeKeyValue(String keyValue)
  {
    String result = keyValue.replace(",", commaReplace);
    result = result.replace("#", "&#035;");
    result = result.replace("&", "&amp;");
    return result;
  }
  
  private static String decodeKey(String encodeKeyValue)
  {
    String result = encodeKeyValue.replace("&amp;", "&");
    result = result.replace("&#035;", "#");
    result = result.replace(commaReplace, ",");
    return result;
  }
  
  private static String escapeParam(String param)
  {
    return param.replace("\\", "\\\\");
  }
  
  private static class BaseRegionContextCallBack implements ContextCallback
  {

    private String m_paramName;
    private Object m_paramValue;

    public BaseRegionContextCallBack(String paramName)
    {
      m_paramName = paramName;
    }

    @Override
    public void invokeContextCallback(FacesContext facesContext, UIComponent uiComponent)
    {
      // Only invoked for the client id of a UIXRegion, so the cast holds. Any failure leaves
      // m_paramValue null.
      UIXRegion region = (UIXRegion) uiComponent;
      try
      {
        m_paramValue = region.processRegion(facesContext,
                                            new RegionContextCallable(m_paramName, facesContext));
      }
      catch (Exception e)
      {
        // Giving failed info in fine
        m_log.fine(e.toString(), e);
      }
    }

    public Object getParamValue()
    {
      return m_paramValue;
    }
  }
  
  /**
   * Runs inside processRegion, so the EL sees the region's scopes.
   */
  private static class RegionContextCallable implements Callable<Object>
  {

    private String       m_paramName;
    private FacesContext facesContext;

    public RegionContextCallable(String paramName, FacesContext fc)
    {
      m_paramName = paramName;
      facesContext = fc;
    }

    @Override
    public Object call()
    {
      return facesContext.getApplication().evaluateExpressionGet(facesContext, m_paramName,
                                                                 Object.class);
    }
  }
  
  private static class BasePageContextCallBack implements ContextCallback
  {
    private String m_expression;
    private Object m_value;

    public BasePageContextCallBack(String expression)
    {
      m_expression = expression;
    }

    @Override
    public void invokeContextCallback(FacesContext facesContext, UIComponent uiComponent)
    {
      try
      {
        // Here UIComponent parameter is unused; the expression is evaluated
        // in the context of the component found by invokeOnComponent.
        m_value = facesContext.getApplication().evaluateExpressionGet(facesContext, m_expression, Object.class);
      }
      catch (Exception e)
      {
        // Give failed info in fine
        m_log.fine(e.toString(), e);
      }
    }

    public Object getExpressionValue()
    {
      return m_value;
    }
  }
}
