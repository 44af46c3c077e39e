/*
 * Session bean that holds the signed-in user's name, typed password, guid and login error flag,
 * and works out that user's locale, time zone, accessibility mode and contrast and font settings.
 * The two login actions authenticate in different ways: one calls WebLogic servlet authentication
 * directly, and the other forwards to the container's form login check. Both clear the stored
 * password afterwards. The getters for display settings each check a chain of sources in order.
 * Application preferences from Utils.getApplPrefs come first, and these exist only in apps mode.
 * Next come request-level overrides held on this bean, then values stored in the preference
 * service under the guid, and finally defaults. The setters write choices back through Utils, and
 * removeAttributes deletes every stored key listed in KEYS.
 */
package oracle.ucsinternal.userprefs.ui;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.i18n.fusion.PrefCookieUtil;
import oracle.ucs.userprefs.UserCommunicationPreference;
import oracle.ucs.userprefs.UserPrefsException;

import org.apache.myfaces.trinidad.context.AccessibilityProfile;

import weblogic.servlet.security.ServletAuthentication;

/**
 * User session managed bean
 */
public class UserSession implements Serializable {

  private static final long serialVersionUID = 4077575882287702175L;

  /**
   * Resolves the EL name userSession through Utils.getManagedBean and casts the result, so a bean
   * of another type under that name would fail with ClassCastException.
   */
  public static UserSession getSession() {
    return (UserSession) Utils.getManagedBean("userSession");
  }

  public void login(ActionEvent event) {
    FacesContext fctx = FacesContext.getCurrentInstance();
    ExternalContext ectx = fctx.getExternalContext();
    HttpServletRequest request = (HttpServletRequest) ectx.getRequest();
    HttpServletResponse response = (HttpServletResponse) ectx.getResponse();

    String un = getName();
    try {
      // A new session id is issued before authenticating, so the id the client held before login
      // is not the one carried into the signed-in session.
      ServletAuthentication.generateNewSessionID(request);
      ServletAuthentication.login(un, getPass(), request, response);
      setError(false);
    }
    catch (Exception e) {
      // On any failure the typed name is kept in the HTTP session under the attribute name, and
      // the error flag is raised for the page to read.
      request.getSession().setAttribute("name", un);
      setError(true);
    }
    // The password is cleared whether or not login succeeded, and the redirect to the context root
    // happens in both cases.
    setPass(null);
    Utils.toHomePage();
  }

  /**
   * Discards the current HTTP session and starts a new one that holds the user name. It then
   * forwards to j_security_check with the name and password as URL-encoded parameters, so the
   * container performs form authentication.
   */
  public void loginWas(ActionEvent event) {
    FacesContext fctx = FacesContext.getCurrentInstance();
    ExternalContext ectx = fctx.getExternalContext();
    HttpServletRequest request = (HttpServletRequest) ectx.getRequest();

    // Invalidating first and then calling getSession creates a fresh session, so the name
    // attribute is written to the new session rather than the discarded one.
    request.getSession().invalidate();
    HttpSession session = request.getSession();

    String un = getName();
    session.setAttribute("name", un);

    setError(false);

    // URLEncoder.encode throws NullPointerException for a null name or password. That, like a
    // failed forward, is caught here and only raises the error flag.
    try {
      Utils.forward("/j_security_check?j_username=" + URLEncoder.encode(un, "UTF-8")
          + "&j_password=" + URLEncoder.encode(getPass(), "UTF-8"));
    }
    catch (Exception e) {
      setError(true);
    }
    setPass(null);
  }

  /*******************************************************************************************
   ** *********************************** Locale
   * *****************************************************
   *******************************************************************************************/

  /**
   * @param requestLocale
   *          browser locale
   * @return actual locale
   */
  public Locale getLocale(Locale requestLocale) {
    // Application preferences win when their language maps to a bundle of the same language. For
    // example, a stored en_US becomes the locale en/US through Utils.getLocale.
    ApplSessionUserPreferences preference = Utils.getApplPrefs();
    if (preference != null) {
      Locale res = Utils.getLocale(preference.getLanguage());
      if (isSupporttedBundle(res))
        return res;
    }
    // getLocaleSource never returns null, so this comparison cannot throw. The browser source
    // tries the request locale before the stored user locale, and any other source reverses that
    // order. Each candidate must pass isSupporttedBundle before the next one is tried.
    if (getLocaleSource().equalsIgnoreCase(LOCALE_BROWSER)) {
      // verify browser locale support by bundle
      if (isSupporttedBundle(requestLocale))
        return requestLocale;
      Locale userLocale = getUserLocale();
      if (isSupporttedBundle(userLocale))
        return userLocale;
    }
    else {
      Locale userLocale = getUserLocale();
      if (isSupporttedBundle(userLocale))
        return userLocale;
      if (isSupporttedBundle(requestLocale))
        return requestLocale;
    }
    // fall back to the application default locale
    Locale local = FacesContext.getCurrentInstance().getApplication().getDefaultLocale();
    if (isSupporttedBundle(local))
      return local;

    // This is the last resort, reached only when even the application's default locale has no
    // bundle of its own language.
    return ENGLISHLOCALE;
  }

  /**
   * Returns null both when the service holds no locale for the guid and when the lookup throws, so
   * callers treat a failure the same as an absent value.
   */
  private Locale getUserLocale() {
    try {
      Locale loc = Utils.getService().getLocale(getGuid());
      if (loc == null)
        return null;
      return loc;
    }
    catch (Exception e1) {
      return null;
    }
  }

  /**
   * A locale counts as supported only if loading the Labels bundle for it gives a bundle whose
   * language equals the requested one. If lookup falls back to a bundle of a different language,
   * the check fails. A null locale, or any exception while loading, also returns false.
   */
  private static boolean isSupporttedBundle(Locale requestLocale) {
    if (requestLocale == null)
      return false;
    ResourceBundle bundle;
    try {
      bundle =
          ResourceBundle.getBundle(Utils.BUNDLE_PACKAGE, requestLocale, Thread.currentThread()
              .getContextClassLoader());
      if (bundle == null)
        return false;
      Locale reti = bundle.getLocale();
      if (!reti.getLanguage().equals(requestLocale.getLanguage()))
        return false;
    }
    catch (Exception e) {
      return false;
    }
    return true;
  }

  private static final Locale ENGLISHLOCALE = Locale.ENGLISH;

  /**
   * Resolution order is the value stored under LOCALE_SOURCE_KEY, then the request override, then
   * the current Profile's locale source, then browser. Service errors are swallowed so the next
   * source is tried, and the result is never null.
   */
  public String getLocaleSource() {
    try {
      String x = Utils.getService().getUserAttribute(guid, LOCALE_SOURCE_KEY);
      if (x != null) {
        return x;
      }
    }
    catch (Exception e) {
    }

    if (requestLocaleSource != null)
      return requestLocaleSource;
    try {
      // A null result and any exception while reading the profile both give browser.
      String attribute = Profile.getProfile().getCurrentProfile().getLocaleSource();
      return attribute == null ? LOCALE_BROWSER : attribute;
    }
    catch (Exception e) {
      return LOCALE_BROWSER;
    }
  }

  public void setLocaleSource(String attribute) {
    try {
      // Utils.setAttribute stores the value only if it matches one of the two choices ignoring
      // case, so an unknown source string stores nothing. HandledException arrives here only after
      // the failure has already been logged or shown as a page message.
      Utils.setAttribute(getGuid(), LOCALE_SOURCE_KEY, attribute, getLocaleSourceChoices());
    }
    catch (HandledException e) {
    }
  }

  /**
   * Accepts browser or identity in any case and stores the canonical constant. A null or any other
   * value leaves the earlier override unchanged.
   */
  public void setRequestLocaleSource(String attribute) {
    if (attribute == null)
      return;

    if (LOCALE_BROWSER.equalsIgnoreCase(attribute))
      requestLocaleSource = LOCALE_BROWSER;
    if (LOCALE_IDENTITY.equalsIgnoreCase(attribute))
      requestLocaleSource = LOCALE_IDENTITY;
  }

  /**
   * The values of these items are the only strings setAttribute will persist for the locale
   * source.
   */
  public List<SelectItem> getLocaleSourceChoices() {
    List<SelectItem> reti = new ArrayList<SelectItem>();
    reti.add(new SelectItem(LOCALE_IDENTITY, Utils.getLocalizedMessage("LOCALE_identity")));
    reti.add(new SelectItem(LOCALE_BROWSER, Utils.getLocalizedMessage("LOCALE_browser")));
    return reti;
  }

  // end of Locale
  private String requestLocaleSource = null;
  /**
   * This key is also listed in KEYS, so removeAttributes clears the stored locale source.
   */
  private static final String LOCALE_SOURCE_KEY = "LOCALE_SOURCE_KEY";
  /** identity constant */
  private static final String LOCALE_IDENTITY = "identity";
  /** browser constant */
  private static final String LOCALE_BROWSER = "browser";

  /*************************************************************************************************
   ** ********************************* TimeZones
   * **************************************************************
   ************************************************************************************************/

  public TimeZone getTimezoneOff() {
    // Order is the application preference, then the zone stored for the guid, then the JVM
    // default. Unlike Utils.getTimeZone, it never consults the ADF Faces context. Per
    // TimeZone.getTimeZone, an unrecognised zone id yields GMT rather than an error.
    ApplSessionUserPreferences applPrefs = Utils.getApplPrefs();
    if (applPrefs != null) {
      try {
        String tmzn = applPrefs.getTimeZone();
        if (tmzn != null)
          return TimeZone.getTimeZone(tmzn);
      }
      catch (Exception e) {
      }
    }
    Cookie[] cookies =
        ((HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest())
            .getCookies();
    if (cookies != null)
      for (Cookie c : cookies) {
        if (c.getName().equals("ORA_FUSION_PREFS")) {
          PrefCookieUtil.decode(c.getValue());
        }
      }
    try {
      // HandledException means getService could not reach the service and its messages are already
      // queued, so the method falls through to the default.
      TimeZone r = Utils.getService().getTimeZone(getGuid());
      if (r != null)
        return r;
    }
    catch (HandledException e) {
    }

    return TimeZone.getDefault();
  }

  /*************************************************************************************************
   ** ********************************* Accessibility
   * ********************************************************
   ************************************************************************************************/
  public String getAccessibilityMode() {

    // Order is the application preference, then the request override, then the value stored under
    // ACCESSIBILITY_MODE_KEY, then default. With a null guid, Utils.getAttribute returns null
    // instead of the default, so the result can be null.
    ApplSessionUserPreferences applPrefs = Utils.getApplPrefs();
    if (applPrefs != null) {
      try {
        String accessibilityMode = applPrefs.getAccessibilityMode();
        if (accessibilityMode != null)
          return accessibilityMode;
      }
      catch (Exception e) {
      }
    }
    if (requestAccessibilityMode != null)
      return requestAccessibilityMode;

    return Utils.getAttribute(getGuid(), ACCESSIBILITY_MODE_KEY, ACCESSIBILITY_DEFAULT);
  }

  public void setAccessibilityMode(String attribute) {
    try {
      // The value is stored only when it matches default or screenReader ignoring case, and then
      // in the choice's own spelling.
      Utils.setAttribute(getGuid(), ACCESSIBILITY_MODE_KEY, attribute, getAccessibilityModeChoices());
    }
    catch (HandledException e) {
    }
  }

  /**
   * Only default or screenReader in any case change the override, and the canonical constant is
   * stored. Null or other values keep the previous override.
   */
  public void setRequestAccessibilityMode(String attribute) {
    if (attribute == null)
      return;

    if (ACCESSIBILITY_DEFAULT.equalsIgnoreCase(attribute))
      requestAccessibilityMode = ACCESSIBILITY_DEFAULT;
    if (ACCESSIBILITY_SCREEN_READER.equalsIgnoreCase(attribute))
      requestAccessibilityMode = ACCESSIBILITY_SCREEN_READER;
  }

  /**
   * @return choices
   */
  public List<SelectItem> getAccessibilityModeChoices() {
    List<SelectItem> reti = new ArrayList<SelectItem>();
    reti.add(new SelectItem(ACCESSIBILITY_DEFAULT, Utils
        .getLocalizedMessage("ACCESSIBILITY_default")));
    reti.add(new SelectItem(ACCESSIBILITY_SCREEN_READER, Utils
        .getLocalizedMessage("ACCESSIBILITY_screenReader")));
    return reti;
  }

  // end of Accessibility
  private String requestAccessibilityMode = null;

  /** key accessibility constant */
  private static final String ACCESSIBILITY_MODE_KEY = "ACCESSIBILITY_MODE_KEY";

  /** default constant */
  private static final String ACCESSIBILITY_DEFAULT = "default";

  /** screenReader constant */
  private static final String ACCESSIBILITY_SCREEN_READER = "screenReader";

  /*************************************************************************************************
   ** *********************************** Profile
   * **********************************************************
   *************************************************************************************************/
  /**
   * @return set profile
   */
  public AccessibilityProfile getProfile() {
    // Maps the two stored flags onto a Trinidad profile: contrast true selects HIGH instead of
    // STANDARD, and font true selects LARGE instead of MEDIUM.
    return AccessibilityProfile.getInstance(getContrast() ? AccessibilityProfile.ColorContrast.HIGH
        : AccessibilityProfile.ColorContrast.STANDARD,
        getFont() ? AccessibilityProfile.FontSize.LARGE : AccessibilityProfile.FontSize.MEDIUM);
  }

  /**
   * @return contrast
   */
  public boolean getContrast() {
    // Any stored value other than the exact string false counts as true. A missing value or a
    // failing service gives the default false. With a null guid, getAttribute returns null, which
    // is not equal to false and so yields true.
    String ret = Utils.getAttribute(getGuid(), CONTRAST_KEY, "false");
    if ("false".equals(ret))
      return false;
    return true;
  }

  public void setContrast(boolean v) {
    try {
      UserCommunicationPreference srv = Utils.getService();
      // The boolean is stored as the text true or false, which is what getContrast compares
      // against. Storage failures are logged and shown as two page messages, while
      // HandledException means getService already queued its messages.
      srv.setUserAttribute(getGuid(), CONTRAST_KEY, v + "");
    }
    catch (HandledException e) {
    }
    catch (UserPrefsException e) {
      Utils.log(e);
      Utils.appendLocalizedMessage("ERROR_UTILS_PERSISTENT_CAUSE");
      Utils.appendLocalizedMessage("ERROR_UTILS_PERSISTENT_ACTION");
    }

  }

  /**
   * Key for the contrast flag, also listed in KEYS.
   */
  private static String CONTRAST_KEY = "CONTRAST_KEY";

  /**
   * @return font
   */
  public boolean getFont() {
    // Same rules as getContrast: only the exact stored string false gives false.
    String ret = Utils.getAttribute(getGuid(), FONT_KEY, "false");
    if ("false".equals(ret))
      return false;
    return true;
  }

  public void setFont(boolean v) {
    try {
      UserCommunicationPreference srv = Utils.getService();
      // Stored as text true or false under FONT_KEY, with the same error handling as setContrast.
      srv.setUserAttribute(getGuid(), FONT_KEY, v + "");
    }
    catch (HandledException e) {
    }
    catch (UserPrefsException e) {
      Utils.log(e);
      Utils.appendLocalizedMessage("ERROR_UTILS_PERSISTENT_CAUSE");
      Utils.appendLocalizedMessage("ERROR_UTILS_PERSISTENT_ACTION");
    }

  }

  private static String FONT_KEY = "FONT_KEY";

  // end of Profile
  /*************************************************************************************************
   ** ********************************** Command evenets
   * ******************************************************
   *************************************************************************************************/
  public void saveAttributes(ActionEvent ae) {
    // The setters already write each value to the service when they are called, so this action
    // only rebuilds the view so the newly resolved settings are rendered.
    Utils.reloadPage();
  }

  public void removeAttributes(ActionEvent ae) {
    // Removes every key in KEYS for the user, including PROFILE_PREFERENCE_KEY, which no member
    // here writes. It then rebuilds the view so the defaults apply.
    Utils.resetAttributes(getGuid(), KEYS);
    Utils.reloadPage();
  }

  private static final String[] KEYS = { LOCALE_SOURCE_KEY, ACCESSIBILITY_MODE_KEY, CONTRAST_KEY,
      FONT_KEY, "PROFILE_PREFERENCE_KEY" };

  // rendering banner id
  public void setBanner(String show) {
    // Only the exact strings true and false change the flag. Null, True or anything else keeps the
    // current value, which starts as true.
    if (show == null)
      return;

    if ("false".equals(show))
      banner = false;

    if ("true".equals(show))
      banner = true;
  }

  /**
   * @return show
   */
  public boolean isBanner() {
    return banner;
  }

  private boolean banner = true;

  /*************************************************************************************************
   ** *************************************** Accessors
   * ***************************************************
   *************************************************************************************************/
  public void setGuid(String guid) {
    // The guid keys every attribute read and write in the preference service. While it is null,
    // Utils.getAttribute returns null, and setAttribute and resetAttributes do nothing.
    this.guid = guid;
  }

  public String getGuid() {
    return guid;
  }

  /** guid */
  private String guid = null;
  // end accessors
  /*************************************************************************************************
   ** ******************************************* Accessors
   * ****************************************************
   *************************************************************************************************/
  /** Current user name */
  public void setName(String name) {
    this.name = name;
  }

  /** Current user name */
  public String getName() {
    return name;
  }

  /** name */
  private String name = null;

  /*************************************************************************************************
   ** ********************************** Login Accessors
   * *******************************************************
   ************************************************************************************************/

  public void setPass(String pass) {
    // Holds the typed password only until a login action runs, since both login methods reset it
    // to null afterwards.
    this.pass = pass;
  }

  public String getPass() {
    return pass;
  }

  /** pass */
  private String pass = null;

  /**
   * Set false before and after a successful login attempt and true on any failure, so it reflects
   * only the most recent attempt.
   */
  public void setError(boolean error) {
    this.error = error;
  }

  public boolean isError() {
    return error;
  }

  /** error flag */
  private boolean error = false;

  // end of login accessors
  /*************************************************************************************************
   ** ******************************* System Settings
   * *********************************************************
   ************************************************************************************************/
  public boolean isAppsMode() {
    // Reads the same static flag that decides whether Utils.getApplPrefs returns anything.
    return ApplSessionUserPreferences.appsMode;
  }

  public boolean isBasicAuthType() {
    // A null auth type counts as basic, so the result is false only for a non-null type other than
    // BASIC in any case. For example, FORM gives false.
    String auth = FacesContext.getCurrentInstance().getExternalContext().getAuthType();
    if (auth != null && !auth.equalsIgnoreCase("BASIC"))
      return false;
    return true;
  }

}
