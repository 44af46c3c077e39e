/*
 * Builds the address of a monitoring-template popup page and the header text shown with it. The
 * caller sets the display name and URL parameters, calls initialize, and only then gets a
 * non-empty URL from getUrl. The URL is the servlet context path of the popup page plus the
 * caller's parameters and two fixed ones. The header joins a localized label with the display
 * name.
 */
package oracle.sysman.core.templ.ui;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.metrics.template.TemplateMsg;
import oracle.sysman.eml.metrics.template.TemplateUtil;
import oracle.sysman.emx.core.util.common.TranslatedMessage;
import oracle.sysman.util.servlet.ServletUtil;

public class TemplateViewBean
{
  private String displayName = "";
  private String targetType = "";
  private String url = "";
  private Map urlParams = new HashMap();

  public void initialize()
  {
    HashMap params = new HashMap();

    HttpServletRequest request = TemplateUtil.getRequest();

    // Caller parameters are copied first so the two fixed keys below overwrite any caller values
    // under the same names.
    params.putAll(this.urlParams);
    params.put("viewOption", "allMetrics");
    params.put("shownInPopUp", "true");

    String forwardURL = URLUtil.getURL(ServletUtil.getServletContextPath(request, "metrics/template/monitoringTemplateInPopUp"), params, null);

    // Route through "console" instead of "faces" and drop the first three characters
    int queryStart = forwardURL.indexOf('?');
    // Without a '?', the whole URL counts as path and the query part is empty.
    if (queryStart < 0)
      queryStart = forwardURL.length();
    // Only the path part is rewritten, so "a/faces/p?v=faces" becomes "a/console/p?v=faces".
    this.url = forwardURL.substring(0, queryStart).replace("faces", "console") + forwardURL.substring(queryStart);
    this.url = this.url.substring(3);
  }

  public String getUrl()
  {
    return this.url;
  }

  public String getHeaderText()
  {
    String templateTypeDisplayName = null;
    templateTypeDisplayName = TranslatedMessage.getMessage(EMExecutionContext.getExecutionContext().getLocale(), TemplateMsg.class.getName(), "MONITORING_TEMPLATE");

    // Java string concatenation prints "null" for a null label or display name.
    String headerText = templateTypeDisplayName + " : " + this.displayName;
    return headerText;
  }
  public void setDisplayName(String displayName) {
    this.displayName = displayName; } 
  public String getDisplayName() {
    return this.displayName;
  }
  public void setTargetType(String targetType) {
    this.targetType = targetType; } 
  public String getTargetType() {
    return this.targetType;
  }
  public void setUrlParams(Map urlParams) {
    this.urlParams = urlParams; } 
  public Map getUrlParams() {
    return this.urlParams;
  }
}
