/*
 * Holds one class-wide lookup table from string keys to UI values: a help-popup inline style, icon
 * image paths and resource bundle base names. The static initializer fills it once, when the class
 * loads. Every instance exposes that same table through getConstantsMap, so page expressions can
 * look values up by key, and refreshPage hands the page refresh to RefreshBean.
 */
package oracle.sysman.as.wlsc.ui.view;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emSDK.view.util.RefreshBean;

/**
 * Common view bean exposing shared UI constants (styles, icons and resource bundle names) and a page refresh action.
 */
public class CommonViewBean
{
  /**
   * Key of the inline style used for help popups.
   */
  public static final String HELP_POPUP_INLINE_STYLE   = "HELP_POPUP_INLINE_STYLE";
  /**
   * Used to place a "processing" icon when a job is being run
   */
  public static final String PROCESSING_ICON           = "PROCESSING_ICON";

  /**
   * Used to place a "requires_restart" icon when a property change requires a restart
   */
  public static final String REQ_RESTART_ICON          = "REQ_RESTART_ICON";

  /**
   * Static, so it is built once per class loader and shared by every CommonViewBean instance;
   * nothing reassigns it after the initializer runs.
   */
  private static Map<String, String> _constantsMap;

  /**
   * Only three keys come from the public constants and the rest are literal strings, so callers
   * must use exactly these spellings; a lookup with any other key finds no entry.
   */
  static
  {
    _constantsMap = new HashMap<String, String>();
    _constantsMap.put(HELP_POPUP_INLINE_STYLE, "max-width:300px");
    _constantsMap.put(CommonViewBean.PROCESSING_ICON, "/afr/process_animation.gif");
    _constantsMap.put("INHERITED_RES_ICON", "/images/override_ena.png");
    _constantsMap.put(CommonViewBean.REQ_RESTART_ICON, "/as/images/requires_restart.png");
    _constantsMap.put("RES_BUNDLE_NAME_CORE", "oracle.sysman.as.wlsc.model.rsc.core");
    _constantsMap.put("RES_BUNDLE_NAME_CORE_MSG", "oracle.sysman.as.wlsc.model.rsc.coreMsg");
    _constantsMap.put("RES_BUNDLE_NAME_GLOBAL", "oracle.sysman.as.wlsc.model.rsc.global");
    _constantsMap.put("RES_BUNDLE_NAME_COHERENCE", "oracle.sysman.as.wlsc.model.rsc.coherence");
    _constantsMap.put("RES_BUNDLE_NAME_WLSCOMMON", "oracle.sysman.as.wlsc.model.rsc.WLSCommon");
    _constantsMap.put("RES_BUNDLE_NAME_WLSCOMMONMSG", "oracle.sysman.as.wlsc.model.rsc.WLSCommonMsg");
    _constantsMap.put("RES_BUNDLE_NAME_J2EE", "oracle.sysman.as.wlsc.model.rsc.j2ee");
    _constantsMap.put("RES_BUNDLE_NAME_JMS", "oracle.sysman.as.wlsc.model.rsc.jms");
    _constantsMap.put("RES_BUNDLE_NAME_JDBC", "oracle.sysman.as.wlsc.model.rsc.jdbc");
    _constantsMap.put("RES_BUNDLE_NAME_BRIDGE", "oracle.sysman.as.wlsc.model.rsc.bridge");
    _constantsMap.put("RES_BUNDLE_NAME_SECURITY", "oracle.sysman.as.wlsc.model.rsc.security");
    _constantsMap.put("RES_BUNDLE_NAME_SERVER", "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");
    _constantsMap.put("RES_BUNDLE_NAME_CLUSTER", "oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg");
    _constantsMap.put("RES_BUNDLE_NAME_MACHINE", "oracle.sysman.as.wlsc.model.rsc.env.machine.machineMsg");
    _constantsMap.put("RES_BUNDLE_NAME_DIAGNOSTICS", "oracle.sysman.as.wlsc.model.rsc.diagnostics");
    _constantsMap.put("RES_BUNDLE_NAME_DIAGNOSTICS_MSG", "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");
    _constantsMap.put("RES_BUNDLE_NAME_PERSISTENT_STORES", "oracle.sysman.as.wlsc.model.rsc.ps.psMsg");
    _constantsMap.put("RES_BUNDLE_NAME_JMSMSG", "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
    _constantsMap.put("RES_BUNDLE_NAME_SECURITYMSG", "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");
    _constantsMap.put("RES_BUNDLE_NAME_COHERENCEMSG", "oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg");
    _constantsMap.put("RES_BUNDLE_NAME_RT", "oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg");
    _constantsMap.put("RES_BUNDLE_NAME_JNDIBROWSER", "oracle.sysman.as.wlsc.model.rsc.jndi.JNDIBrowserMsg");
  }

  /**
   * Returns the shared map itself rather than a copy, so an entry put or removed through it is
   * seen by every instance for the rest of the class's life.
   */
  public Map<String, String> getConstantsMap()
  {
    return _constantsMap;
  }

  /**
   * Triggers the refresh through RefreshBean, then returns an empty string as the action's result.
   */
  public String refreshPage()
  {
    RefreshBean.refreshPage();
    return "";
  }
}
