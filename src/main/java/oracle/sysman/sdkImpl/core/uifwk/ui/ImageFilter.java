/*
 * Forwards requests for old icon image paths to replacement icon images inside the same web
 * application, and lets every other request through unchanged. A fixed lookup table from old path
 * to new path is built once, when the class is initialised, by getMap and shared read-only by all
 * filter instances. For each request, doFilter removes the context path from the request URI and
 * looks the remainder up in that table. On a match it forwards to the new path and stops;
 * otherwise, or when the lookup or forward throws, the request continues down the filter chain.
 * init stores the container's FilterConfig and reads the DEBUG_IMG parameter into a flag.
 */
package oracle.sysman.sdkImpl.core.uifwk.ui;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.util.logging.log4j.Log4jLogger;

// filter to forward requests for old icons to the new alta icons

public class ImageFilter implements Filter {
  /** Used for Log4j logging **/
  private static final Log4jLogger m_log = 
    Log4jLogger.getLogger(ImageFilter.class);
  // Init params
  private static final String DEBUG_IMG = "DEBUG_IMG";

  /**
   * Set by init or setFilterConfig; toString prints it, and stays null until one of them runs.
   */
  private FilterConfig filterConfig = null;
  /**
   * Parsed from the DEBUG_IMG init parameter; Boolean.parseBoolean gives true only for "true" in
   * any letter case, so a missing value or "yes" leaves it false.
   */
  private boolean m_debugIMG = false;

  // new icon map
  private static Map<String, String> newIconMap = getMap();

  /**
   * Builds the old-to-new icon table. Keys must match the request URI with the context path
   * removed, and matching is case-sensitive, so "/IMG/error.png" and "/images/error.png" are
   * separate entries. Values are passed to getRequestDispatcher and so must begin with "/" to be
   * resolved against the application root.
   */
  protected static Map<String, String> getMap() {
    // A HashMap keeps one value per key, so a repeated put with the same key replaces the earlier
    // value; order only matters if two entries for one key differ.
    Map<String, String> iconsMap = new HashMap<String, String>();

    iconsMap.put("/as/images/clear_dis.png", "/sdk/core/uifwk/images/alta/func_pencilline_16_dis.png");
    iconsMap.put("/as/images/clear_dwn.png", "/sdk/core/uifwk/images/alta/func_pencilline_16_onb.png");
    iconsMap.put("/as/images/clear_ena.png", "/sdk/core/uifwk/images/alta/func_pencilline_16_ena.png");
    iconsMap.put("/as/images/clear_ovr.png", "/sdk/core/uifwk/images/alta/func_pencilline_16_hov.png");
    iconsMap.put("/as/images/domainapp_deploy_16_ena.png", "/sdk/core/uifwk/images/alta/qual_globeapplicationdottedbox_16_full.png");
    iconsMap.put("/as/images/locked_status.png", "/sdk/core/uifwk/images/alta/qual_lock_16_full.png");
    iconsMap.put("/as/images/undo_dis.png", "/sdk/core/uifwk/images/alta/func_arrowcurveleft_16_dis.png");
    iconsMap.put("/as/images/undo_dwn.png", "/sdk/core/uifwk/images/alta/func_arrowcurveleft_16_onb.png");
    iconsMap.put("/as/images/undo_ena.png", "/sdk/core/uifwk/images/alta/func_arrowcurveleft_16_ena.png");
    iconsMap.put("/as/images/undo_ovr.png", "/sdk/core/uifwk/images/alta/func_arrowcurveleft_16_hov.png");
    iconsMap.put("/as/images/webcache_ena.png", "/sdk/core/uifwk/images/alta/qual_applicationglobe_16_full.png");
    iconsMap.put("/common/images/delete_dis.png", "/sdk/core/uifwk/images/alta/func_x_16_dis.png");
    iconsMap.put("/common/images/delete_ena.png", "/sdk/core/uifwk/images/alta/func_x_16_ena.png");
    iconsMap.put("/common/images/new_dis.png", "/sdk/core/uifwk/images/alta/func_pageasterisk_16_dis.png");
    iconsMap.put("/common/images/new_ena.png", "/sdk/core/uifwk/images/alta/func_pageasterisk_16_ena.png");
    iconsMap.put("/css/icons/add_ena.png", "/sdk/core/uifwk/images/alta/func_plus_16_ena.png");
    iconsMap.put("/css/icons/checkmark.png", "/sdk/core/uifwk/images/alta/qual_checkmark_16_full.png");
    iconsMap.put("/css/icons/delete_ena.png", "/sdk/core/uifwk/images/alta/func_x_16_ena.png");
    iconsMap.put("/css/icons/new_ena.png", "/sdk/core/uifwk/images/alta/func_pageasterisk_16_ena.png");
    iconsMap.put("/css/icons/redo_ena.png", "/sdk/core/uifwk/images/alta/func_arrowcurveright_16_ena.png");
    iconsMap.put("/css/icons/update_ena.png", "/sdk/core/uifwk/images/alta/func_pencil_16_ena.png");
    iconsMap.put("/images/add_dis.png", "/sdk/core/uifwk/images/alta/func_plus_16_dis.png");
    iconsMap.put("/images/add_dwn.png", "/sdk/core/uifwk/images/alta/func_plus_16_onb.png");
    iconsMap.put("/images/add_ena.png", "/sdk/core/uifwk/images/alta/func_plus_16_ena.png");
    iconsMap.put("/images/add_ovr.png", "/sdk/core/uifwk/images/alta/func_plus_16_hov.png");
    iconsMap.put("/images/database_service_functional_ena.png", "/sdk/core/uifwk/images/alta/qual_databasenode_16_full.png");
    iconsMap.put("/images/delete_dis.png", "/sdk/core/uifwk/images/alta/func_x_16_dis.png");
    iconsMap.put("/images/delete_ena.png", "/sdk/core/uifwk/images/alta/func_x_16_ena.png");
    iconsMap.put("/images/duplicate_dis.png", "/sdk/core/uifwk/images/alta//func_twopagesarrow_16_dis.png");
    iconsMap.put("/images/duplicate_dwn.png", "/sdk/core/uifwk/images/alta//func_twopagesarrow_16_onb.png");
    iconsMap.put("/images/duplicate_ena.png", "/sdk/core/uifwk/images/alta/func_twopagesarrow_16_ena.png");
    iconsMap.put("/images/duplicate_ovr.png", "/sdk/core/uifwk/images/alta//func_twopagesarrow_16_hov.png");
    iconsMap.put("/images/edit_ena.png", "/sdk/core/uifwk/images/alta/func_pencil_16_ena.png");
    iconsMap.put("/images/edit_ena.png", "/sdk/core/uifwk/images/alta/func_pencil_16_ena.png");
    iconsMap.put("/images/error.png", "/sdk/core/uifwk/images/alta/stat_x_16.png");
    iconsMap.put("/images/fusion_apps_product_general_16_ena.png", "/sdk/core/uifwk/images/alta/qual_threecubes_16_full.png");
    iconsMap.put("/images/go_ena.png", "/sdk/core/uifwk/images/alta/func_arrowhead01_16_ena.png");
    iconsMap.put("/images/lov_ena.png", "/sdk/core/uifwk/images/alta/func_magnifyingglass_16_ena.png");
    iconsMap.put("/images/new_ena.png", "/sdk/core/uifwk/images/alta/func_pageasterisk_16_ena.png");
    iconsMap.put("/images/ruei/log_ena.png", "/sdk/core/uifwk/images/alta/func_papernodeslines_16_ena.png");
    iconsMap.put("/images/search_qualifier.png", "/sdk/core/uifwk/images/alta/qual_magnifyingglass_16_full.png");
    iconsMap.put("/images/servertarget_ena.png", "/sdk/core/uifwk/images/alta/qual_databaseapplication_16_full.png");
    iconsMap.put("/images/update_dis.png", "/sdk/core/uifwk/images/alta/func_pencil_16_dis.png");
    iconsMap.put("/images/update_ena.png", "/sdk/core/uifwk/images/alta/func_pencil_16_ena.png");
    iconsMap.put("/images/warning.png", "/sdk/core/uifwk/images/alta/stat_triangleexclamation_16.png");
    iconsMap.put("/IMG/deploypackage_ena.png", "/sdk/core/uifwk/images/alta/func_boxarrowright_16_ena.png");
    iconsMap.put("/IMG/error.png", "/sdk/core/uifwk/images/alta/stat_x_16.png");
    iconsMap.put("/IMG/events_ena.png", "/sdk/core/uifwk/images/alta/qual_greenflag_16_full.png");
    iconsMap.put("/IMG/gototask_ena.png", "/sdk/core/uifwk/images/alta/func_clipboard_16_ena.png");
    iconsMap.put("/IMG/new_dis.png", "/sdk/core/uifwk/images/alta/func_pageasterisk_16_dis.png");
    iconsMap.put("/IMG/new_dwn.png", "/sdk/core/uifwk/images/alta/func_pageasterisk_16_onb.png");
    iconsMap.put("/IMG/new_ena.png", "/sdk/core/uifwk/images/alta/func_pageasterisk_16_ena.png");
    iconsMap.put("/IMG/new_ovr.png", "/sdk/core/uifwk/images/alta/func_pageasterisk_16_hov.png");
    iconsMap.put("/IMG/pluggable_database_16.png", "/sdk/core/uifwk/images/alta/qual_databaseplug_16_full.png");
    iconsMap.put("/IMG/warning.png", "/sdk/core/uifwk/images/alta/stat_triangleexclamation_16.png");

    iconsMap.put("/images/importIcon_ena.png",              "/sdk/core/uifwk/images/alta/func_arrowboxdown_16_ena.png");

    iconsMap.put("/images/attach_ena.png",                  "/sdk/core/uifwk/images/alta/func_clip_16_ena.png");
    iconsMap.put("/images/attach_dis.png",                  "/sdk/core/uifwk/images/alta/func_clip_16_dis.png");
    iconsMap.put("/images/maximize_ena.png",                "/sdk/core/uifwk/images/alta/func_dottedlineboxarrow_16_ena.png");

    iconsMap.put("/images/helptopics_ena.png",              "/sdk/core/uifwk/images/alta/func_helptopics_16_ena.png");
    iconsMap.put("/images/helptopics_dis.png",              "/sdk/core/uifwk/images/alta/func_helptopics_16_dis.png");
    iconsMap.put("/images/helptopics_ovr.png",              "/sdk/core/uifwk/images/alta/func_helptopics_16_hov.png");
    iconsMap.put("/images/helptopics_dwn.png",              "/sdk/core/uifwk/images/alta/func_helptopics_16_onb.png");
    iconsMap.put("/images/link_ena.png",                    "/sdk/core/uifwk/images/alta/func_link_16_ena.png");

    iconsMap.put("/images/new_dis.png",                     "/sdk/core/uifwk/images/alta/func_pageasterisk_16_dis.png");
    iconsMap.put("/images/new_ovr.png",                     "/sdk/core/uifwk/images/alta/func_pageasterisk_16_hov.png");
    iconsMap.put("/images/new_dwn.png",                     "/sdk/core/uifwk/images/alta/func_pageasterisk_16_onb.png");

    iconsMap.put("/images/update_ovr.png",                  "/sdk/core/uifwk/images/alta/func_pencil_16_hov.png");
    iconsMap.put("/images/update_dwn.png",                  "/sdk/core/uifwk/images/alta/func_pencil_16_onb.png");
    iconsMap.put("/images/edit_dis.png",                    "/sdk/core/uifwk/images/alta/func_pencil_16_dis.png");    
    
    iconsMap.put("/images/clear_ena.png",                   "/sdk/core/uifwk/images/alta/func_pencilline_16_ena.png");
    iconsMap.put("/images/clear_dis.png",                   "/sdk/core/uifwk/images/alta/func_pencilline_16_dis.png");
    iconsMap.put("/images/clear_ovr.png",                   "/sdk/core/uifwk/images/alta/func_pencilline_16_hov.png");
    iconsMap.put("/images/clear_dwn.png",                   "/sdk/core/uifwk/images/alta/func_pencilline_16_onb.png");

    iconsMap.put("/images/delete_ovr.png",                  "/sdk/core/uifwk/images/alta/func_x_16_hov.png");
    iconsMap.put("/images/checkmark.png",                   "/sdk/core/uifwk/images/alta/qual_checkmark_16_full.png");

    iconsMap.put("/images/hierchselector_ena.png",        "/sdk/core/uifwk/images/alta/func_arrowup_16_ena.png");
    iconsMap.put("/images/split_ena.png",        "/sdk/core/uifwk/images/alta/func_rectangularboxesarrowsroundupdown_16_ena.png");
    iconsMap.put("/images/split_dis.png",        "/sdk/core/uifwk/images/alta/func_rectangularboxesarrowsroundupdown_16_dis.png");

    // The unmodifiable wrapper makes any put through the returned map throw. The shared static
    // table, and any caller of this protected method, therefore cannot change it after it is
    // built.
    return Collections.unmodifiableMap(iconsMap);
  }

  /**
   * The servlet container creates filters through this public no-argument constructor and then
   * calls init.
   */
  public ImageFilter() {}

  /**
   * Example with context path "/em": the URI "/em/images/add_ena.png" becomes
   * "/images/add_ena.png". That key is in the table, so the request is forwarded to
   * "/sdk/core/uifwk/images/alta/func_plus_16_ena.png" and the rest of the chain never runs. A URI
   * not in the table, or a request that is not HTTP, goes straight to chain.doFilter.
   */
  public void doFilter(ServletRequest request, ServletResponse response,
                       FilterChain chain) throws IOException, ServletException {

    try {
      // map path
      if (request instanceof HttpServletRequest) {
        HttpServletRequest req = (HttpServletRequest)request;
        // getRequestURI excludes the query string, so "/em/images/add_ena.png?v=2" still matches
        // the same key.
        String fullPath = req.getRequestURI();
        // replaceFirst treats the context path as a regular expression and removes only its first
        // match in the URI.
        String contextPath = req.getContextPath();
        // strip the context path so the lookup uses the path inside the application
        fullPath = fullPath.replaceFirst(contextPath, "");

        if (newIconMap.containsKey(fullPath)) {
          String newPath = newIconMap.get(fullPath);
          // The forward hands the response to the resource at the new path. Returning right after
          // keeps chain.doFilter from also writing to a response that has already been forwarded.
          req.getRequestDispatcher(newPath).forward(request, response);
          return;
        }

      }
    } catch (Exception e) {
      // Any exception, including one thrown during the forward, is logged only at debug level.
      // Control then falls through to chain.doFilter, so the original path is still served.
      m_log.debug("ImageFilter exception", e);
    }
    // Reached for non-HTTP requests, for paths with no table entry, and after a caught exception.
    chain.doFilter(request, response);

    
  }

  /**
   * Returns whatever init or setFilterConfig last stored, or null before either is called.
   */
  public FilterConfig getFilterConfig() {
    return this.filterConfig;
  }

  /**
   * Replaces the stored configuration that toString reports; it does not re-read DEBUG_IMG, which
   * only init does.
   */
  public void setFilterConfig(FilterConfig filterConfig) {
    this.filterConfig = filterConfig;
  }

  /**
   * Nothing to release, since the icon table is static and holds no external resources.
   */
  public void destroy() {
  }

  /**
   * The container calls this once, before any doFilter call on this instance.
   */
  public void init(FilterConfig filterConfig) {
    this.filterConfig = filterConfig;
    try {
      // The try guards against a null filterConfig, which would throw here; the catch then logs it
      // and falls back to false.
      m_debugIMG = Boolean.parseBoolean(filterConfig.getInitParameter(DEBUG_IMG));
    } catch (Exception e) {
      m_log.debug("Error parsing ImageFilter debug parameter", e);
      m_debugIMG = false;
    }
    
  }

  /**
   * Gives "ImageFilter()" before any configuration is stored, otherwise "ImageFilter(" followed by
   * the FilterConfig's own toString and ")".
   */
  @Override
  public String toString() {
    if (filterConfig == null) {
      return ("ImageFilter()");
    }
    StringBuffer sb = new StringBuffer("ImageFilter(");
    sb.append(filterConfig);
    sb.append(")");
    return (sb.toString());
  }
}
