/*
 * Finds resources and classes by asking class loaders in a fixed order: the current thread's
 * context loader, the loader that loaded Loader, the loader found for EXTENSION_LIBRARY, and last
 * the system loader. Each loader getter returns null instead of failing, and each per-loader
 * helper returns null for a null loader, so an unavailable loader is simply skipped. Single
 * lookups stop at the first non-null result, while getResources merges every loader's results
 * without duplicates. Problems obtaining a loader are logged only at FINEST.
 */
package oracle.sysman.wsm.attachment.policy.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Enumeration;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.classloader.util.ClassLoaderUtilities;
import oracle.wsm.policy.logging.PolicyMessageLogger;

/**
 * Use this to locate/load resources.
 */
public class Loader {
  private static final Logger LOGGER = Logger.getLogger(Loader.class.getName());
  
  /**
   * Name of the extension class library.
   */
  public  static final String EXTENSION_LIBRARY = "oracle.wsm.extension";

  /**
   * Append an enumeration to an existing list.
   * Uses equals() for uniqueness checking.
   */
  private static void appendEnumeration (Vector<URL> urlVector,
                                         Enumeration<URL> urlEnum) {

    // Combine existing/new
    if ( null != urlEnum ) {
      while (urlEnum.hasMoreElements()) {
        URL url = urlEnum.nextElement();

        // Duplicates are skipped, so a URL reachable through several loaders appears once, at the
        // position of the first loader that returned it.
        if ( !urlVector.contains(url) )
          urlVector.add(url);
      }
    }

    return;
  }

  /**
   * Get extension classloader.
   */
  private static ClassLoader getExtensionLoader() {
    try {
      // Any Throwable is caught, so if the extension library cannot be found the lookup gets null
      // and moves on to the next loader.
      return ClassLoaderUtilities.findClassLoader(EXTENSION_LIBRARY, null, null);
    }
    catch (Throwable t) {
      logDebugMessage("Unable to get extension classloader", t);
    }

    return null;
  }

  /**
   * Get Loader classloader.
   */
  private static ClassLoader getPolicyLoader() {
    try {
      // A null result is allowed here, since every caller checks for a null loader before using
      // it.
      return Loader.class.getClassLoader();
    }
    catch (Throwable t) {
      logDebugMessage("Unable to get policy classloader", t);
    }

    return null;
  }

  /**
   * Get resource using provided ClassLoader.
   */
  private static URL getResource (ClassLoader loader,
                                  final String resource) {
    URL url = null;

    if ( loader != null )
      url = loader.getResource(resource);

    return url;
  }

  /**
   * Get resource using multiple ClassLoaders.
   */
  public static URL getResource (final String resource) {
    return getResource(resource, true);
  }

  /**
   * With useSystemLoader false the system loader is left out, so a resource visible only there
   * yields null; with true it is the last fallback.
   */
  public static URL getResource (final String resource,
                                 final boolean useSystemLoader) {
    URL url = null;

    if ( null == url )
      url = getResource(getTCL(), resource);
    if ( null == url )
      url = getResource(getPolicyLoader(), resource);
    if ( null == url )
      url = getResource(getExtensionLoader(), resource);
    // The system loader is asked only when the three earlier loaders found nothing.
    if ( (null == url) && useSystemLoader )
      url = getResource(getSystemLoader(), resource);

    return url;
  }

  /**
   * Get resource using provided ClassLoader.
   */
  private static InputStream getResourceAsStream (ClassLoader loader,
                                                  final String resource) {
    InputStream stream = null;

    if ( loader != null )
      stream = loader.getResourceAsStream(resource);

    return stream;
  }

  /**
   * Get resource using multiple ClassLoaders.
   */
  public static InputStream getResourceAsStream (final String resource) {
    return getResourceAsStream(resource, true);
  }

  /**
   * Same order and stopping rule as getResource; the caller owns and must close the returned
   * stream.
   */
  public static InputStream getResourceAsStream (final String resource,
                                                 final boolean useSystemLoader) {
    InputStream stream = null;

    if ( null == stream )
      stream = getResourceAsStream(getTCL(), resource);
    if ( null == stream )
      stream = getResourceAsStream(getPolicyLoader(), resource);
    if ( null == stream )
      stream = getResourceAsStream(getExtensionLoader(), resource);
    if ( (null == stream) && useSystemLoader )
      stream = getResourceAsStream(getSystemLoader(), resource);

    return stream;
  }

  /**
   * Get resources using provided ClassLoader.
   */
  private static Enumeration<URL> getResources (ClassLoader loader,
                                                final String resource) {
    Enumeration<URL> resources = null;

    if ( loader != null ) {
      try {
        resources = loader.getResources(resource);
      }
      catch (IOException e) {
        // The failure is logged and null is returned, which appendEnumeration treats as an empty
        // result so the other loaders still contribute.
        PolicyMessageLogger.severeIllegalResourceException(e);
      }
    }

    return resources;
  }

  /**
   * Get resources using multiple ClassLoaders.
   */
  public static Enumeration<URL> getResources (final String resource) {
    return getResources(resource, true);
  }

  /**
   * URLs come out grouped by loader in search order; if no loader finds anything, the enumeration
   * is empty rather than null.
   */
  public static Enumeration<URL> getResources (final String resource,
                                              final boolean useSystemLoader) {
    Vector<URL> urlList = new Vector<URL>();

    appendEnumeration(urlList, getResources(getTCL(), resource));
    appendEnumeration(urlList, getResources(getPolicyLoader(), resource));
    appendEnumeration(urlList, getResources(getExtensionLoader(), resource));
    if ( useSystemLoader )
      appendEnumeration(urlList, getResources(getSystemLoader(), resource));

    return urlList.elements();
  }

  /**
   * Get System classloader.
   */
  private static ClassLoader getSystemLoader() {
    try {
      return ClassLoader.getSystemClassLoader();
    }
    catch (Throwable t) {
      logDebugMessage("Unable to get system classloader", t);
    }

    return null;
  }

  /**
   * Get TCL classloader.
   */
  private static ClassLoader getTCL() {
    try {
      return Thread.currentThread().getContextClassLoader();
    }
    catch (Throwable t) {
      logDebugMessage("Unable to get context classloader", t);
    }

    return null;
  }

  /**
   * Load class using provided ClassLoader.
   */
  private static Class loadClass (ClassLoader loader,
                                  final String className) throws ClassNotFoundException {
    Class clazz = null;

    if ( loader != null )
      clazz = loader.loadClass(className);

    return clazz;
  }

  /**
   * Load class using multiple ClassLoaders.
   */
  public static Class loadClass (final String className) throws ClassNotFoundException {
    // Unlike the resource lookups, all four loaders are tried here, including the system loader.
    // Only the first failure is kept: if the context loader throws ClassNotFoundException and the
    // extension loader throws NoClassDefFoundError, the ClassNotFoundException is the one
    // reported.
    Throwable error = null;

    try {
      Class clazz = loadClass(getTCL(), className);

      if ( null != clazz )
        return clazz;
    }
    catch (Throwable e) {
      error = e;
    }

    try {
      Class clazz = loadClass(getPolicyLoader(), className);

      if ( null != clazz )
        return clazz;
    }
    catch (Throwable e) {
      if ( null == error )
        error = e;
    }

    try {
      Class clazz = loadClass(getExtensionLoader(), className);

      if ( null != clazz )
        return clazz;
    }
    catch (Throwable e) {
      if ( null == error )
        error = e;
    }

    try {
      Class clazz = loadClass(getSystemLoader(), className);

      if ( null != clazz )
        return clazz;
    }
    catch (Throwable e) {
      if ( null == error )
        error = e;
    }

    // Reaching here with no error means every loader was null, so a plain ClassNotFoundException
    // is made for the report.
    if ( null == error )
      error = new ClassNotFoundException(className);

    final Throwable finalError = error;
    // The log call runs inside doPrivileged so it uses this class's permissions, not those of
    // whatever code is on the call stack.
    AccessController.doPrivileged(new PrivilegedAction<Object>() {
      public Object run() {
        PolicyMessageLogger.severeClassloadException(className, finalError);
        return null;
      }
    });

    // ClassNotFoundException, unchecked exceptions and errors are rethrown unchanged; any other
    // Throwable becomes the cause of a new ClassNotFoundException, so the method's throws clause
    // still holds.
    if ( error instanceof ClassNotFoundException )
      throw (ClassNotFoundException)error;
    if ( error instanceof RuntimeException )
      throw (RuntimeException)error;
    if ( error instanceof Error )
      throw (Error)error;

    throw new ClassNotFoundException(className, error);
  }

  /**
   * Log diagnostic message.
   */
  private static void logDebugMessage (final String message, final Throwable t) {
    // The check comes first so the stack trace is only turned into a string when FINEST output
    // will actually be written.
    if (LOGGER.isLoggable(Level.FINEST)) {
      String stackTrace = "";
      if( null != t ) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        stackTrace= "\n" + sw.toString();
      }

      LOGGER.finest(message + stackTrace);
    }
  }
}
