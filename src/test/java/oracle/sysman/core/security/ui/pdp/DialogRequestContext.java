/*
 * A minimal Trinidad RequestContext for bean tests. Constructing it attaches it as the current
 * request context, a HashMap serves as the page flow scope, and returnFromDialog records the
 * outcome and parameters in package-visible fields that tests assert on. Every other abstract
 * method is satisfied with null, false, zero or no action. It stays current until release() is
 * called, so callers release it in a finally block.
 */
package oracle.sysman.core.security.ui.pdp;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.apache.myfaces.trinidad.context.RequestContext;

/**
 * The page framework's request context of a dialog or region request, current from its creation until
 * release(): its page flow scope, and the outcome and values a dialog returns with. Nothing else of the
 * request is used.
 */
public class DialogRequestContext extends RequestContext
{
  /**
   * Package-visible so tests can put page flow values directly. The map is never cleared while the
   * context lives.
   */
  final Map<String, Object> pageFlowScope = new HashMap<String, Object>();
  /**
   * Null until returnFromDialog runs. ApplyTemplateModelBeanTest expects "Info" here.
   */
  Object returnValue;
  /**
   * Holds the caller's map itself rather than a copy, so later changes the caller makes to it show
   * up here.
   */
  Map<Object, Object> returnParameters;

  public DialogRequestContext()
  {
    // attach() makes this the thread's current RequestContext. It is done in the constructor so
    // that any bean built afterwards finds this context through
    // RequestContext.getCurrentInstance().
    attach();
  }

  public Map<String, Object> getPageFlowScope() { return pageFlowScope; }

  /**
   * Records the outcome instead of navigating. A second call overwrites the first outcome and
   * parameters.
   */
  public void returnFromDialog(Object value, Map<Object, Object> parameters)
  {
    returnValue = value;
    returnParameters = parameters;
  }

  /**
   * From here on, methods only fill RequestContext's abstract contract. A bean that reads view
   * state, skin, locale, partial targets, help or upload settings through this context gets null,
   * false or zero, not real request data.
   */
  public Map<String, Object> getViewMap() { return null; }
  public Map<String, Object> getViewMap(boolean create) { return null; }
  public org.apache.myfaces.trinidad.context.DialogService getDialogService() { return null; }
  /**
   * Does nothing, so a bean that launches a nested dialog gets no dialog and no return.
   */
  public void launchDialog(javax.faces.component.UIViewRoot dialogRoot, Map<String, Object> dialogParameters, javax.faces.component.UIComponent source, boolean useWindow, Map<String, Object> windowProperties) {  }
  public boolean isPostback() { return false; }
  public boolean isPartialRequest(javax.faces.context.FacesContext context) { return false; }
  public boolean isDebugOutput() { return false; }
  public boolean isClientValidationDisabled() { return false; }
  public String getOutputMode() { return null; }
  public String getSkinFamily() { return null; }
  public boolean isInternalViewRequest(javax.faces.context.FacesContext context) { return false; }
  public org.apache.myfaces.trinidad.context.RequestContext.Accessibility getAccessibilityMode() { return null; }
  public org.apache.myfaces.trinidad.context.AccessibilityProfile getAccessibilityProfile() { return null; }
  public org.apache.myfaces.trinidad.context.RequestContext.ClientValidation getClientValidation() { return null; }
  public boolean isAnimationEnabled() { return false; }
  public boolean isRightToLeft() { return false; }
  public Locale getFormattingLocale() { return null; }
  /**
   * Both separators are the zero char, so number formatting through this context has no usable
   * grouping or decimal character.
   */
  public char getNumberGroupingSeparator() { return 0; }
  public char getDecimalSeparator() { return 0; }
  public String getCurrencyCode() { return null; }
  public int getTwoDigitYearStart() { return 0; }
  public String getOracleHelpServletUrl() { return null; }
  public Map<String, Object> getHelpTopic() { return null; }
  public Map<String, Object> getHelpSystem() { return null; }
  public TimeZone getTimeZone() { return null; }
  public org.apache.myfaces.trinidad.change.ChangeManager getChangeManager() { return null; }
  public org.apache.myfaces.trinidad.context.PageFlowScopeProvider getPageFlowScopeProvider() { return null; }
  public org.apache.myfaces.trinidad.context.PageResolver getPageResolver() { return null; }
  public org.apache.myfaces.trinidad.config.RegionManager getRegionManager() { return null; }
  public void addPartialTarget(javax.faces.component.UIComponent newTarget) {  }
  public void addPartialTargets(javax.faces.component.UIComponent from, String[] targets) {  }
  public Set<javax.faces.component.UIComponent> getPartialTargets(javax.faces.component.UIComponent from) { return null; }
  public void addPartialTriggerListeners(javax.faces.component.UIComponent listener, String[] trigger) {  }
  public void partialUpdateNotify(javax.faces.component.UIComponent updated) {  }
  public org.apache.myfaces.trinidad.webapp.UploadedFileProcessor getUploadedFileProcessor() { return null; }
  public Long getUploadedFileMaxMemory() { return null; }
  public Long getUploadedFileMaxDiskSpace() { return null; }
  public String getUploadedFileTempDir() { return null; }
  public Map<String, List<java.awt.Color>> getColorPalette() { return null; }
  public Map<Object, Map<Object, String>> getFormatter() { return null; }
  public org.apache.myfaces.trinidad.context.Agent getAgent() { return null; }
  public Object saveComponent(javax.faces.component.UIComponent component) { return null; }
  public javax.faces.component.UIComponent restoreComponent(Object state) throws ClassNotFoundException, InstantiationException, IllegalAccessException { return null; }
}
