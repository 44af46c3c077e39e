package oracle.help.web.util;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.share.url.EncoderUtils;
import oracle.cabo.share.util.CaboHttpUtils;

/**
 * <code>LinkUtils</code>
 * Contains utility methods for working with links
 */
public class LinkUtils
{  
  /**
   * Generates the path for a static inline link. Use this method when you
   * need the path component.
   *
   * @param params to add to the path
   * @return the path, or null if params or any key or value is null
   */
  public static String generateStaticPath(Map params)
  {    
    // A null map returns null. An empty map returns just "/state/content/".
    if(params == null)
      return null;
    
    StringBuffer buf = new StringBuffer();
    
    // Start the path
    buf.append(_PATH_INLINE_IDENTIFIER);
    

    // We copy the entries out so that we can reorder them 
    List sortedEntries = new ArrayList(params.entrySet());
        
    // Now we sort them by key
    Collections.sort
      (sortedEntries,
       new Comparator()
       {
         // Keys must be Strings. With two or more entries, a null key throws NullPointerException
         // here during the sort, before the null check below is reached.
         public int compare(Object o1, Object o2)
         {
           Map.Entry e1 = (Map.Entry)o1;
           Map.Entry e2 = (Map.Entry)o2;
           String key1 = (String)e1.getKey();
           String key2 = (String)e2.getKey();
           return key1.compareTo(key2);
         }
       });
    
    // Add parameters to the path
    Iterator entries = sortedEntries.iterator();
    while(entries.hasNext())
    {
      Map.Entry param = (Map.Entry)entries.next();
      String key = (String)param.getKey();
      String val = (String)param.getValue();
      
      // One null key or value discards the whole path rather than skipping that entry.
      if(key == null || val == null)
        return null;
      
      // Each entry becomes "key.value/", and the parser splits on '.'. That is why '.' in a value
      // is swapped for '~'; a key containing '.' or '/' cannot be read back.
      buf.append(key);
      buf.append(_PATH_INLINE_SEPERATOR);

      /////////////////////////////////////////////////////////////////////////
      ////////////// MAKE SURE TO CHANGE THESE TOGTHER ////////////////////////
      /////////////////////////////////////////////////////////////////////////
      /* LinkUtils.getParametersFromStaticPath ASSUMES THIS ENCODING */
      /////////////////////////////////////////////////////////////////////////
      // Use the 3rd level encoding
      val = val.replace('/',_PATH_UNIQUE_CHARACTER);

      /* See above comment before making any changes */
      val = val.replace('.','~');
      
      try
      {
        // The character swaps run before encoding; getParametersFromStaticPath undoes them before
        // decoding. A value holding '~' or '|' comes back with '.' or '/' in its place. For
        // example, "a/b.htm" becomes "a|b~htm" before encoding.
        val = EncoderUtils.encodeString(val, "UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
        // This should never happen ...
        // If it does, just use the raw value as we have nothing better to do.
      }      


      buf.append(val);
      buf.append("/");
    }    
    // With an empty suffix, the path always ends in the '/' that follows the last value.
    buf.append(_PATH_INLINE_SUFFIX);
    
    return buf.toString();    
  }
  
  /**
   * Gets the parameters from static path
   * 
   * @param path
   * @return the parameters, mapping each key to a single element String array
   */
  public static Map getParametersFromStaticPath(String path)
  {
    // Strip off the path information
    String[] params = StringUtils.splitString(path,"/");
    
    // Bail if it is not correct
    if(params.length < 2)
      return Collections.EMPTY_MAP;
    
    // Now we break out the parameters
    Map ret = new HashMap();
    // Element 0 is skipped. Any later segment that does not split into exactly key and value is
    // ignored.
    for(int i=1; i<params.length; i++)
    {
      String[] vals = StringUtils.splitString(params[i],_PATH_INLINE_SEPERATOR);
      if(vals.length==2)
      {
        String key = vals[0];
        String value = vals[1];

        /////////////////////////////////////////////////////////////////////
        ////////////// MAKE SURE TO CHANGE THESE TOGTHER ////////////////////
        /////////////////////////////////////////////////////////////////////
        ///////// LinkUtils.generateStaticPath() ////////////////////////////
        /////////////////////////////////////////////////////////////////////
        // Undo the 3rd level encoding
        value = value.replace(_PATH_UNIQUE_CHARACTER,'/');

        /* See above comment before making any changes */
        value = value.replace('~','.');
        
        try
        {
          // Decoding runs after the swaps are undone, which mirrors generateStaticPath.
          value = CaboHttpUtils.decodeRequestParameter(value, "UTF-8", null);
        }
        catch (UnsupportedEncodingException e)
        {
          // This should never happen ...
          // If it does, just use the raw value as we have nothing better to do.
        }   
              
        // Values are wrapped in one-element arrays, like servlet parameter maps. If a key repeats,
        // the later segment wins.
        ret.put(key,new String[]{value});
      }
    }

    // Callers get a read-only map; put on it throws UnsupportedOperationException.
    return Collections.unmodifiableMap(ret);
  }
  
  /**
   * Are we in a static inline page?
   * 
   * @param request
   * @return true if the path is a static inline path without a query string
   */
  public static boolean isInlinePage(HttpServletRequest request)
  {
    String params = request.getQueryString();
    String path   = request.getPathInfo();
        
    if(path == null)
      return false;
    
    // Any query string, even an empty one, means the request is not treated as a static inline
    // page.
    return (path.startsWith(_PATH_INLINE_IDENTIFIER) && params == null);
  }
  
  /**
   * Replace any occurrences of relative paths with absolute paths.
   * 
   * @param uri
   * @return the fixed uri
   * @see StringUtils#fixRelativePaths
   */
  public static String fixRelativePaths(String uri)
  {
    return StringUtils.fixRelativePaths(uri);
  }
      
  // Precalculated character values
  private static final String _PATH_INLINE_SEPERATOR = 
    String.valueOf('.').intern();
  
  /* Constants for static path generation */
  private static final String _PATH_INLINE_IDENTIFIER = 
    "/state/content/";
  
  /**
   * Appended after the last parameter of the path.
   */
  private static final String _PATH_INLINE_SUFFIX     = "";
  
  /**
   * Stands in for / in parameter values. We need a character
   * that is not going to come up naturally, but that can be encoded
   * into the url path without it being removed as a duplicate /
   */
  private static final char _PATH_UNIQUE_CHARACTER = '|';

};
