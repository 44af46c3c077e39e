/*
 * Static helpers shared by the preference UI beans. They cover bundle and message lookup, logging,
 * page navigation, managed-bean lookup, and access to the user preference services. The two
 * service handles are created lazily in synchronized methods and cached in static fields. Creation
 * first tries the factory's default, then an explicit WebLogic JNDI configuration. If a handle
 * cannot be obtained, the failure is logged and two localized error messages are queued on the
 * Faces context. HandledException is then thrown so callers can stop without reporting again. The
 * attribute helpers key everything by a user guid and treat a null guid as no user.
 */
package oracle.ucsinternal.userprefs.ui;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.el.ELContext;
import javax.el.ELResolver;
import javax.faces.application.FacesMessage;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.event.FacesEvent;
import javax.faces.model.SelectItem;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.adf.share.ADFContext;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.i18n.fusion.PrefCookieUtil;
import oracle.ucs.userprefs.UserCommunicationPreference;
import oracle.ucs.userprefs.UserPrefsException;
import oracle.ucs.userprefs.UserPrefsProvisioningService;
import oracle.ucs.userprefs.UserPrefsServicesFactory;

import org.apache.myfaces.trinidad.model.RowKeySet;

/**
 * Common utility methods
 */
public class Utils {

  /** bundle package */
  public static final String BUNDLE_PACKAGE = "oracle.ucsinternal.userprefs.ui.Labels";

  /**
   * Returns null outside apps mode, which every caller treats as no application preferences. In
   * apps mode the instance is built from the request's cookies and remote user.
   */
  public static ApplSessionUserPreferences getApplPrefs() {
    if (!ApplSessionUserPreferences.appsMode)
      return null;
    HttpServletRequest request =
        (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
    return ApplSessionUserPreferences.getInstance(request.getCookies(), request.getRemoteUser());
  }

  /**
   * Same order as UserSession.getTimezoneOff, except that the ADF Faces context time zone is tried
   * before the JVM default. The service lookup uses this class's getGuid, meaning the request's
   * remote user, not a bean's guid field.
   */
  public static TimeZone getTimeZone() {

    ApplSessionUserPreferences applPrefs = getApplPrefs();
    if (applPrefs != null) {
      try {
        String tmzn = applPrefs.getTimeZone();
        if (tmzn != null)
          return TimeZone.getTimeZone(tmzn);
      }
      catch (Exception e) {
      }
    }
    Cookie[] cooks =
        ((HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest())
            .getCookies();
    if (cooks != null)
      for (Cookie c : cooks) {
        if (c.getName().equals("ORA_FUSION_PREFS")) {
          PrefCookieUtil.decode(c.getValue());
        }
      }
    try {
      TimeZone r = Utils.getService().getTimeZone(getGuid());
      if (r != null) {
        return r;
      }
    }
    catch (HandledException e) {
    }
    TimeZone atz = AdfFacesContext.getCurrentInstance().getTimeZone();
    if (atz != null)
      return atz;
    return TimeZone.getDefault();

  }

  /****************************************************************************************************
   * Get locale from local context
   ****************************************************************************************************/
  public static Locale getLocale() {
    // Locale of the current ADF context, which getBundle uses when the JSF application has no
    // registered bundle.
    return ADFContext.getCurrent().getLocale();
  }

  /**
   * Parses a code by fixed positions: the first two characters are the language, indices 3 and 4
   * the country, and everything from index 6 the variant, so any separator character works. For
   * example, en gives en, en_US gives en/US, ja_JP_JP gives ja/JP/JP, and the four-character en-U
   * gives only en. Null or input shorter than two characters gives null.
   */
  public static Locale getLocale(String sltlanguage) {
    if (sltlanguage == null || sltlanguage.length() < 2)
      return null;
    String cmp = sltlanguage.substring(0, 2);
    if (sltlanguage.length() < 5) {
      return new Locale(cmp);
    }
    String cnt = sltlanguage.substring(3, 5);
    if (sltlanguage.length() == 5) {
      return new Locale(cmp, cnt);
    }
    String var = sltlanguage.substring(6);
    return new Locale(cmp, cnt, var);
  }

  /***************************************************************************************************
   ********************************************** Bundle ********************************************
   ***************************************************************************************************/
  public static ResourceBundle getBundle() {
    // The bundle registered with the JSF application under the package name is preferred. When
    // none is registered, the Labels bundle is loaded directly for the ADF context locale.
    FacesContext fctx = FacesContext.getCurrentInstance();
    ResourceBundle bundle =
        fctx.getApplication().getResourceBundle(fctx, Utils.BUNDLE_PACKAGE);
    if (bundle == null) {
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      bundle = ResourceBundle.getBundle(BUNDLE_PACKAGE, getLocale(), loader);
    }
    return bundle;
  }

  /*****************************************************************************************************
   ********************************************** log ***********************************************
   ******************************************************************************************************/
  public static void log(Level level, Exception e, String msg) {
    // A null exception logs only the message, so callers can pass null to log plain text.
    if (e == null) {
      logger.log(level, msg);
    }
    else {
      logger.log(level, msg, e);
    }
  }

  public static void log(Exception e, String msg) {
    log(Level.SEVERE, e, msg);
  }

  public static void log(String bundleKey, Exception e) {
    // The message is looked up in the bundle first, so an unknown key throws
    // MissingResourceException before anything is logged.
    log(e, getBundle().getString(bundleKey));
  }

  public static void log(Exception e) {
    log(e, "");
  }

  private static final Logger logger = LoggerFactory.getLogger("server.userprefs.ui");

  /*****************************************************************************************************
   ******************************************** Messages bundle *************************************
   ******************************************************************************************************/
  /**
   * @param key
   * @return value from bundle
   */
  public static String getLocalizedMessage(String key) {
    // Throws MissingResourceException for an unknown key rather than returning a placeholder.
    return getBundle().getString(key);
  }

  public static void appendLocalizedMessage(String key) {
    appendMessage(getLocalizedMessage(key));
  }

  /**
   * The text is trimmed and added as an error-severity message with an empty summary, unless a
   * queued message already has the same detail. This keeps repeated cause and action pairs from
   * getService or setAttribute from showing twice in one request. A null argument throws
   * NullPointerException at trim.
   */
  public static void appendMessage(String el) {
    String msg = el.trim();
    FacesContext ctx = FacesContext.getCurrentInstance();
    boolean alrd = false;
    for (Iterator<?> iter = ctx.getMessages(); iter.hasNext();) {
      FacesMessage m = (FacesMessage) iter.next();
      if (m.getDetail().equals(msg)) {
        alrd = true;
        break;
      }
    }
    if (!alrd) {
      ctx.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, "", msg));
    }
  }

  /**
   * Forward views
   * @param path
   */
  public static void forward(String path) throws ServletException, IOException {
    // Dispatches within the same request, so the target sees the current parameters plus those in
    // the path's query string. As with any servlet forward, the response must not yet be
    // committed.
    FacesContext fctx = FacesContext.getCurrentInstance();
    HttpServletRequest request = (HttpServletRequest) fctx.getExternalContext().getRequest();
    HttpServletResponse response = (HttpServletResponse) fctx.getExternalContext().getResponse();
    request.getRequestDispatcher(path).forward(request, response);
  }

  /**
   * Go to home page
   */
  public static void toHomePage() {
    // Builds an absolute URL to the context root from the request's scheme, host and port. Port
    // 7001 adds :7001 after the host, while 80 or 443 adds nothing whatever the scheme. Redirect
    // failures are only logged.
    ExternalContext ectx = FacesContext.getCurrentInstance().getExternalContext();
    int sport = ectx.getRequestServerPort();
    String pport = sport == 80 || sport == 443 ? "" : ":" + sport;
    String url =
        ectx.getRequestScheme() + "://" + ectx.getRequestServerName() + pport
            + ectx.getRequestContextPath();
    try {
      ectx.redirect(url);
    }
    catch (Exception e) {
      Utils.log(e);
    }
  }

  /**
   * Redisplay the page
   */
  public static void reloadPage() {
    // Replaces the view root with a newly created view of the same id and jumps to render
    // response, so components are rebuilt and re-read their values instead of keeping the
    // submitted state.
    FacesContext ctx = FacesContext.getCurrentInstance();
    ctx.setViewRoot(ctx.getApplication().getViewHandler()
        .createView(ctx, ctx.getViewRoot().getViewId()));
    ctx.renderResponse();
  }

  public static void reloadParent(FacesEvent event) {
    // Registers the parent of the event's component for partial page rendering, so that whole
    // container is redrawn.
    AdfFacesContext.getCurrentInstance().addPartialTarget(event.getComponent().getParent());
  }

  /**
   * A null table is ignored, and the emptied key set is passed back through setSelectedRowKeys.
   */
  public static void clearSelections(RichTable tbl) {
    if (tbl == null)
      return;
    RowKeySet ret = tbl.getSelectedRowKeys();
    ret.clear();
    tbl.setSelectedRowKeys(ret);
  }

  /**
   * Resolves the name as a top-level EL identifier, which lets the JSF runtime create a managed
   * bean of that name on first access.
   */
  public static Object getManagedBean(String beanName) {
    FacesContext context = FacesContext.getCurrentInstance();
    ELContext elContext = context.getELContext();
    ELResolver elResolver = elContext.getELResolver();
    return elResolver.getValue(elContext, null, beanName);
  }

  /**
   * get delivery types
   * @return deliver types
   */
  public static Set<String> getDeliveryTypes() {
    // Returns null when the service cannot be reached, so callers must handle a null set.
    try {
      return Utils.getService().getSupportedDeliveryTypes();
    }
    catch (HandledException e) {
      return null;
    }

  }

  /* **************************************************************************************************
   ******************************************* Service communication
   ************************************************** */
  private static UserCommunicationPreference ucp;

  /** @return user communication preference service */
  public static synchronized UserCommunicationPreference getService()
      throws HandledException {
    // The check and the creation both run under the class lock, so concurrent first calls build
    // only one handle, which is then reused for all users. If creation fails, ucp stays null and
    // the next call tries again.
    if (ucp == null) {
      try {
        ucp = getUCP();
      }
      catch (UserPrefsException e) {
        Utils.log(e);
        Utils.appendLocalizedMessage("ERROR_UTILS_NAMINGEXCEPTION_CAUSE");
        Utils.appendLocalizedMessage("ERROR_UTILS_NAMINGEXCEPTION_ACTION");
        throw new HandledException();
      }
    }
    return ucp;
  }

  /**
   * First tries the factory's default creation and ignores its failure. Only if ucp is still null
   * is a second attempt made with explicit JNDI settings for a WebLogic initial context factory,
   * and that attempt's exception propagates to getService.
   */
  private static synchronized UserCommunicationPreference getUCP() throws UserPrefsException {
    if (ucp == null) {
      try {
        ucp = UserPrefsServicesFactory.createUserCommunicationPreference();
      }
      catch (UserPrefsException e) {
      }
    }
    if (ucp == null) {
      Hashtable<String, String> properties = new Hashtable<String, String>();
      String providerUrl = "t3://localhost:7001";
      properties.put("java.naming.provider.url", providerUrl);
      String ctxFacStr = "weblogic.jndi.WLInitialContextFactory";
      properties.put("java.naming.factory.initial", ctxFacStr);

      ucp = UserPrefsServicesFactory.createUserCommunicationPreference(properties);
    }

    return ucp;
  }

  private static UserPrefsProvisioningService provision;

  /**
   * Same lazy, synchronized, retry-on-failure pattern as getService, applied to the provisioning
   * service handle.
   */
  public static synchronized UserPrefsProvisioningService getProvision() throws HandledException {
    if (provision == null) {
      try {
        provision = getUPV();
      }
      catch (UserPrefsException e) {
        Utils.log(e);
        Utils.appendLocalizedMessage("ERROR_UTILS_NAMINGEXCEPTION_CAUSE");
        Utils.appendLocalizedMessage("ERROR_UTILS_NAMINGEXCEPTION_ACTION");
        throw new HandledException();
      }
    }
    return provision;
  }

  /**
   * Mirrors getUCP: the default factory call first, then the explicit JNDI properties, with only
   * the second failure propagating.
   */
  private static synchronized UserPrefsProvisioningService getUPV() throws UserPrefsException {
    if (provision == null) {
      try {
        provision = UserPrefsServicesFactory.createUserPrefsProvisioningService();
      }
      catch (UserPrefsException e) {
      }
    }
    if (provision == null) {
      Hashtable<String, String> properties = new Hashtable<String, String>();
      String providerUrl = "t3://localhost:7001";
      properties.put("java.naming.provider.url", providerUrl);
      String ctxFacStr = "weblogic.jndi.WLInitialContextFactory";
      properties.put("java.naming.factory.initial", ctxFacStr);

      provision = UserPrefsServicesFactory.createUserPrefsProvisioningService(properties);
    }

    return provision;
  }

  /**
   * Set attribute key value
   * @param guid
   * @param key
   * @param value
   * @param choices
   * @throws HandledException
   */
  public static void setAttribute(String guid, String key, String value, List<SelectItem> choices)
      throws HandledException {
    // A null guid or key makes this a no-op. The value is written only when it equals one of the
    // choice values ignoring case, and the choice's own spelling is stored. For example,
    // SCREENREADER is stored as screenReader. A null or unmatched value stores nothing.
    if (guid == null || key == null)
      return;
    try {
      for (SelectItem item : choices) {
        String val = item.getValue().toString();
        if (val.equalsIgnoreCase(value)) {
          UserCommunicationPreference service = Utils.getService();
          service.setUserAttribute(guid, key, val);
          break;
        }
      }
    }
    catch (UserPrefsException e) {
      Utils.log(e);
      Utils.appendLocalizedMessage("ERROR_UTILS_PERSISTENT_CAUSE");
      Utils.appendLocalizedMessage("ERROR_UTILS_PERSISTENT_ACTION");
      throw new HandledException();
    }
  }

  /**
   * @param guid
   * @param key
   * @param dv
   *          default value
   * @return attribute
   */
  public static String getAttribute(String guid, String key, String dv) {
    // A null guid or key returns null rather than dv, while a missing value or any service failure
    // returns dv.
    if (guid == null || key == null)
      return null;
    try {
      UserCommunicationPreference service = Utils.getService();
      String result = service.getUserAttribute(guid, key);
      if (result == null)
        return dv;
      return result;
    }
    catch (Exception e) {
      return dv;
    }
  }

  /**
   * Each key is removed in its own try, so one failure is logged and the remaining keys are still
   * attempted.
   */
  public static void resetAttributes(String guid, String[] keys) {
    if (guid == null)
      return;
    for (String key : keys) {
      try {
        UserCommunicationPreference service =
            oracle.ucsinternal.userprefs.ui.Utils.getService();
        service.removeUserAttribute(guid, key);
      }
      catch (Exception e) {
        Utils.log(e);
      }
    }
  }

  /**
   * The guid is the authenticated user name: the servlet request's remote user, or the external
   * context's value when that is null.
   */
  public static String getGuid() {
    ExternalContext ctx = FacesContext.getCurrentInstance().getExternalContext();
    HttpServletRequest request = (HttpServletRequest) ctx.getRequest();
    String remoteUser = request.getRemoteUser();
    if (remoteUser != null) {
      return remoteUser;
    }
    return ctx.getRemoteUser();
  }

}
