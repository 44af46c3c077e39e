package oracle.sysman.emSDK.svlt;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.conf.ConfigManager;

/**
 * Servlet-side facts of the console: the mode it runs in and the paths of its servlets.
 *
 * The console runs either with a management repository (the cloud console) or without one,
 * managing a single domain; the configuration property
 * oracle.sysman.emSDK.svlt.EMRepositoryless ("true" for the latter) tells which.
 */
public class EMServletUtil
{
  public static final String REPOSITORYLESS_PROPERTY = "oracle.sysman.emSDK.svlt.EMRepositoryless";

  private static final String FACES_SERVLET_PATH = "/faces";
  private static final String CONSOLE_SERVLET_PATH = "/console";

  private EMServletUtil()
  {
  }

  /** True when the console runs without a management repository. */
  public static boolean isEMRepositoryless()
  {
    return ConfigManager.getInstance().getBooleanProperty(REPOSITORYLESS_PROPERTY, false);
  }

  /** True when this is the cloud console, which runs on a management repository. */
  public static boolean isC9ConsoleMode()
  {
    return !isEMRepositoryless();
  }

  /** The web application's context path ("" for the root context). */
  public static String getContextPath(ServletContext context)
  {
    String path = context == null ? null : context.getContextPath();
    return path == null ? "" : path;
  }

  /** The path of the faces servlet, with the context path in front. */
  public static String getFacesServletPath(ServletContext context)
  {
    return getContextPath(context) + FACES_SERVLET_PATH;
  }

  public static String getFacesContextUrl(ServletContext context)
  {
    return getFacesServletPath(context);
  }

  /** The path of the console servlet, with the context path in front. */
  public static String getConsoleServletPath(ServletContext context)
  {
    return getContextPath(context) + CONSOLE_SERVLET_PATH;
  }
}
