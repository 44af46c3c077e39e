/*
 * Turns a page name into a parsed UIX page description, with two levels of caching. For each
 * lookup an OHWNameResolver is built, rooted at the base path when one is given, and wrapped in a
 * CachingNameResolver over the shared parser cache. The provider for "<name>.uix" keeps the parsed
 * description as its cached result. When modification checks are off, a second map keyed by file
 * name returns descriptions without building a resolver. Parsing uses the configured
 * ParserManager; a SAX failure becomes an ErrorPageDescription unless all errors are shown as a
 * page.
 */
package oracle.help.web.uix;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.debug.ParseErrorsPageDescription;
import oracle.cabo.servlet.xml.PageDescriptionCache;
import oracle.cabo.servlet.xml.PageDescriptionUtils;
import oracle.cabo.share.io.CachingNameResolver;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.xml.ParserManager;

import org.xml.sax.SAXException;

/**
 * PageDescriptionCache that uses the configured
 * ParserManager to parse XML.
 */
public class OHWPageDescriptionCache implements PageDescriptionCache
{
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------
  // Constructor
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------

  public OHWPageDescriptionCache(
    ParserManager manager,
    String        basePath,
    boolean       checkModified,
    boolean       displayAllErrors)
  {
    // Maps the flag onto the interval form: true gives -2 (the default interval), false gives -1
    // (never check modification times).
    this(manager, basePath, 
         checkModified ? _DEFAULT_TIME_BETWEEN_CHECKS :
             _DO_NOT_CHECK_MTIME, displayAllErrors);
  }

  /**
   * Constructor
   * @param manager
   * @param basePath
   * @param mSecondsBetweenModificationTimeChecks -1 to not check
   * modification time and -2 for the default
   * @param displayAllErrors
   */
  public OHWPageDescriptionCache(
    ParserManager manager,
    String        basePath,
    int           mSecondsBetweenModificationTimeChecks,
    boolean       displayAllErrors)
  {
    _manager = manager;
    // -1 turns checks off, -2 uses the default interval, and any other value is passed to
    // CachingNameResolver as milliseconds between checks.
    _timeBetweenModificationChecks = mSecondsBetweenModificationTimeChecks;
    _displayAllErrors = displayAllErrors;
    // The parser cache always exists, because every resolver built in getResolver wraps it.
    _parserCache = createCacheDictionary();

    // The name-keyed description map exists only when checks are off; it is read and written only
    // on that path, since otherwise it stays null.
    if(!_checkModified())
    {
      _descriptionCache = createCacheDictionary();
    }    
    _basePath = basePath;
  }

  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------
  // PageDescriptionCache implementation
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------

  public PageDescription getPageDescription(
    BajaContext context,
    Page        page)
  {
    PageDescription description = null;

    // A null page or an empty name skips all lookups and returns null.
    String name = page == null ? null : page.getName();

    if ((name != null) && (name.length() > 0))
    {
      // Any name containing "../" yields null before a file name is formed or anything is
      // resolved.
      if (name.indexOf("../") >= 0) //$NON-NLS-1$
      {
        return null;
      }

      try
      {
        // For example, the page name "search" becomes the file "search.uix".
        String fileName = getUIXFileName(context, page);

		/* If we don't require up-to-the-minute page-refresh
		   information, then we keep an un-synchronized cache
		   of pages.
		*/
		if(!_checkModified())
	    {
		  // On a hit in the name-keyed map, the description is returned without building a
		  // resolver or touching the parser cache.
		  description = _getDescriptionByFileName(fileName);	
		  if(description != null)
			return description;
		}

		// A new resolver is built for each lookup because it is bound to the current servlet
		// request.
		NameResolver resolver = getResolver(context, page);
        InputStreamProvider provider = resolver.getProvider(fileName);

        // The caching resolver keeps a description from an earlier parse as the provider's cached
        // result, so a hit here skips parsing.
        Object cached = provider.getCachedResult();
        if (cached instanceof PageDescription)
        {
          description = (PageDescription) cached;
        }
        else
        {
          // The resolver handed to parsing is the one returned for this file name, not the root
          // resolver.
          resolver = resolver.getResolver(fileName);
          description = createPageDescription(context, page, resolver, provider);
          // Storing the result on the provider lets the parser cache return it on later requests.
          provider.setCachedResult(description);
        }

		/* Same logic here as above.  Without modification
		   checks, each page description that was obtained
		   is stored in the un-synchronized cache.
		*/
		if(description != null && !_checkModified())
		{
		  // Only non-null descriptions are stored, so a lookup that failed is tried again on the
		  // next request.
		  _setDescriptionByFileName(fileName, description);
		}
      }
	  // FileNotFoundException will be highly expected
	  // when, for instance, a packager hasn't finished
	  // pulling in her files.
	  catch (FileNotFoundException fnfe)
	  {
	    // Logs both the exception and its message
		_LOGGER.log(Level.SEVERE, fnfe.getMessage(), fnfe); 
	  }
      catch (RuntimeException re)
      {
        // Unchecked exceptions reach the caller. FileNotFoundException and other checked
        // exceptions are only logged, and the method then returns null.
        throw re;
      }
      catch (Exception e)
      {
        // The message key is logged first, then the exception with its own message and stack.
        _LOGGER.log(Level.SEVERE, "HELP-30004"); //$NON-NLS-1$
        _LOGGER.log(Level.SEVERE, e.getMessage(), e);
      }
    }

    // Null when the name was missing or rejected, the file was not found, or reading or parsing
    // threw a checked exception.
    return description;
  }

  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------
  // Protected methods
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------

  /**
   * Creates a PageDescription using PageDescriptionUtils.createPageDescription
   */
  protected PageDescription createPageDescription(
    BajaContext         context,
    Page                page,
    NameResolver        resolver,
    InputStreamProvider provider)
  throws IOException
  {
    // The parser manager given at construction is used for every page.
    ParserManager manager = _manager;
    PageDescription pd = null;

    try
    {
      // With _displayAllErrors set, ParseErrorsPageDescription returns either the page or a
      // description that lists its parse errors.
      if (_displayAllErrors)
      {
        pd = ParseErrorsPageDescription.createPageDescriptionOrErrors(
                                      context,
                                      page,
                                      resolver,
                                      provider,
                                      manager);
      }
      else
      {
        pd = PageDescriptionUtils.createPageDescription(context,
                                                        page,
                                                        resolver,
                                                        provider,
                                                        manager);
      }
    }
    catch (SAXException saxe)
    {
      // The provider's display name identifies which file failed to parse.
      _LOGGER.log(Level.WARNING, "HELP-30005", //$NON-NLS-1$
                  provider.getDisplayName());
      // The SAX failure is turned into a page description that sends an HTTP error, and the caller
      // caches it like any other description.
      pd = new ErrorPageDescription(saxe);
    }

    return pd;
  }

  /**
   * Gets the NameResolver to be used to get InputStreamProviders
   * from NameResolver.resolve() method calls.
   */

  protected NameResolver getResolver(
    BajaContext context,
    Page        page)
  {
    // The servlet context comes from the BajaContext service lookup and is passed to
    // OHWNameResolver along with the request.
    ServletContext servletContext =
      (ServletContext) context.getService(ServletContext.class, null);

    NameResolver returnResolver =
      new OHWNameResolver(context.getServletRequest(), servletContext);

    if(_basePath != null)
    {
      // With a base path, every name is resolved relative to that root instead of the servlet
      // root.
      returnResolver = 
              ((OHWNameResolver) returnResolver).getRootResolver(_basePath);
    }

    // Only an explicit interval (neither -1 nor -2) is passed on; for example, 5000 lets the
    // caching resolver recheck a file at most every 5000 ms.
    if(_checkModified() && _timeBetweenModificationChecks != 
                                                            _DEFAULT_TIME_BETWEEN_CHECKS)
      return new CachingNameResolver(returnResolver,
                                     _parserCache,
                                     _timeBetweenModificationChecks);
    

    // Otherwise the boolean form is used: true for -2, the resolver's default interval, and false
    // for -1, no checks.
    return
      new CachingNameResolver(returnResolver, _parserCache, _checkModified());
    
  }    

  protected String getUIXFileName(
    BajaContext context,
    Page        page)
  {
    // The page name gets a ".uix" suffix and nothing else; the context is not used.
    return page.getName() + ".uix"; //$NON-NLS-1$
  }

  // ---------------------------------------------------------------------
  protected Dictionary createCacheDictionary()
  {
    // A Hashtable with initial capacity 101 serves as both the parser cache and the description
    // map.
    return new Hashtable(101);
  }

  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------
  // Private methods
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------

  // ---------------------------------------------------------------------
  private PageDescription _getDescriptionByFileName(String name)
  {
	// Called only when checks are off, which is the only case in which _descriptionCache is not
	// null.
	Object o = _descriptionCache.get(name);
	if(o != null)
	  return (PageDescription) o;
	else
	  return null;
  }

  // ---------------------------------------------------------------------
  private void _setDescriptionByFileName(String fileName, PageDescription pd)
  {
	_descriptionCache.put(fileName, pd);
  }

  // ---------------------------------------------------------------------
  private boolean _checkModified()
  {
	// Every value other than -1, including the default marker -2, turns modification checks on.
	return _timeBetweenModificationChecks != _DO_NOT_CHECK_MTIME;
  }

  // ---------------------------------------------------------------------
  private static File _getBasePathFile(BajaContext context,
                                       String      basePath)
  {
    // Without a base path there is no file to find.
    if(basePath == null)
    {
      return null;
    }

    String rootBasePath;

    // A leading slash is added for the real-path lookups; for example, "uix/pages" becomes
    // "/uix/pages".
    if(basePath.startsWith("/"))
    {
      rootBasePath = basePath;
    }
    else
    {
      rootBasePath = "/" + basePath;
    }
      // The first lookup goes through the servlet context and is used only if the resulting file
      // exists.
      ServletContext servletContext =
  
          (ServletContext) context.getService(ServletContext.class, null);
  
      if(servletContext != null)
      {
        String realPath = servletContext.getRealPath(rootBasePath);

        // a webapp or exploded ear
        if(realPath != null)
        {
          File contextFile = new File(realPath);
          if(contextFile.exists())
          {
            return contextFile;
          }
        }
      }

    // The second lookup uses the request's real-path mapping for the same slash-prefixed path.
    String requestRealPath = context.getServletRequest().getRealPath(rootBasePath);

    // a compressed ear
    if(requestRealPath!= null)
    {
      File requestFile = new File(requestRealPath);
      if(requestFile.exists())
      {
        return requestFile;
      }
    }      

    // could be in system classes via java.ext.dirs
    try
    {
      // The last lookup uses the base path as given, without the added slash, relative to the
      // process's working directory. A SecurityException there is ignored.
      File file = new File(basePath);
      if(file.exists())
      {
        return file;
      }
    }
    catch(SecurityException e)
    {
      // ignore
    }

    // Will be highly expected
    // when, for instance, a packager hasn't finished
    // pulling in her files.
    _LOGGER.log(Level.WARNING, "HELP-30006", basePath);

    // Null after logging HELP-30006 when no lookup found an existing file.
    return null;
  }

  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------
  // Variables
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------

  private Dictionary _descriptionCache;
  /**
   * Shared by every CachingNameResolver this cache builds, so parsed results survive from one
   * request to the next.
   */
  private Dictionary _parserCache;

  /**
   * Set once at construction and used for every parse.
   */
  private ParserManager _manager;
  private boolean _displayAllErrors;
  /**
   * May be null, in which case resolvers stay at the servlet root.
   */
  private String _basePath;
  /**
   * Holds -1, -2 or an explicit interval in milliseconds; being final, the choice of caching paths
   * never changes after construction.
   */
  private final int _timeBetweenModificationChecks;

  // Will not check times of files - irrespective of this, the PageDescription is normally stored.
  private final static int _DO_NOT_CHECK_MTIME = -1;
  // Use OHW default time values.
  private final static int _DEFAULT_TIME_BETWEEN_CHECKS = -2;

  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------
  // Class variables
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------

  private static final Logger _LOGGER =
    Logger.getLogger(OHWPageDescriptionCache.class.getName(),
                     "oracle.help.web.uix.resource.LoggerBundle"); //$NON-NLS-1$
}
