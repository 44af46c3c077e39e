package oracle.help.web.state;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.share.url.EncoderUtils;
import oracle.cabo.share.util.CaboHttpUtils;
import oracle.help.web.OHWController;

/**
 * This class is used to store the user's navigation state in a cookie
 * on the client.
 * <p>
 * The implementation is simple: we use encoding methods available in Cabo's
 * 'EncoderUtils' class.
 */
public class CookieBasedStateManager
  implements StateManager
{

  /**
   * Returns the shared instance, creating it on the first call.
   */
  static public CookieBasedStateManager sharedInstance()
  {
    if(INSTANCE == null)
    {
      INSTANCE = new CookieBasedStateManager();
    }
    return INSTANCE;
  }

  /**
   * Save the passed-in <b>state</b> object, by whatever implementation mechanism
   * the inheriting class uses to save state.
   */
  public void saveState(
    UserState state, HttpServletRequest request,HttpServletResponse response)
  {
    // A null state writes no cookie, so any cookie the client already holds stays unchanged.
    if (state!=null)
    {
      String marshalled = _marshalParameters(state);
      Cookie c = new Cookie(_OHW_COOKIE_KEY, marshalled);
      // A negative age, as left by expirationChecked, makes the browser drop the cookie when it
      // exits instead of storing it.
      c.setMaxAge(_expire);
      // Browsers send the cookie back only for requests under the servlet path plus "/state", so
      // loadState finds it only there.
      c.setPath(CaboHttpUtils.getFullServletPath(request)+"/state");
      response.addCookie(c);
    }
  }

  /**
   * Restore a <b>UserState</b> object from navigator state saved in a cookie
   * saved on the client
   */
  public UserState loadState(HttpServletRequest request)
  {
    Cookie[] cookies = request.getCookies();
    if(cookies == null)
    {
      return null;
    }
    for(int i=0; i <cookies.length; i++)
    {
      Cookie c = cookies[i];
      // Only the first cookie with this name is read. Any later ones are ignored.
      if(_OHW_COOKIE_KEY.equals(c.getName()))
      {
        String unmarshalled = c.getValue();
        return _unmarshallParameters(unmarshalled);
      }
    }
    return null;
  }

  /**
   * Sets the number of seconds before saved cookies expire.
   */
  public void setExpiration(Integer timeout)
  {
    _expire = timeout;
  }

  /**
   * Reports whether an expiration had been set, and sets it to -1 if not. For example,
   * setExpiration(3600) followed by this call returns true, and later cookies keep age 3600. Every
   * later call also returns true.
   */
  public boolean expirationChecked()
  {
    boolean ret = _expire != null;
    if (!ret) _expire = new Integer(-1);
    return ret;
  }

  /**
   * Builds the cookie value as seven fields, each ended by '|': version, locale, group, selected
   * nav set, navigator states, selected navigator per set, and global state. For example, after
   * the version, "en*US||toc|toc?a*1?b*2|toc*1|x*y|" holds locale en_US, an empty group, two
   * navigator maps in set toc, navigator 1 selected there, and global x=y.
   */
  private String _marshalParameters(UserState state)
  {
    StringBuffer m = new StringBuffer();
    // add the version string;
    m.append(_OHW_COOKIE_VERSION);
    m.append("|");
    // add locale settings: language, country, variant
    Locale loc = state.getStateLocale();
    m.append(loc.getLanguage());
    // Country and variant are written only when present, each after a '*'.
    if(!"".equals(loc.getCountry()))
    {
      m.append("*");
      m.append(loc.getCountry());
    }
    if(!"".equals(loc.getVariant()))
    {
      m.append("*");
      m.append(loc.getVariant());
    }
    m.append("|");
    // add state group, if any
    String group = state.getStateGroup();
    if(group!=null && !"".equals(group))
    {
      m.append(group);
    }
    m.append("|");
    // add selected navigator set
    String id = state.getSelectedNavSetId();
    m.append(id);
    m.append("|");
    // add navigator (several sets of multiple-navigator state)
    Map navStates = state.getNavigatorStatesMap();
    // Nav sets are separated by '#'. A set's id is separated from its maps, and the maps from one
    // another, by '?'. Properties are key*value pairs joined by '*'.
    Iterator navs = navStates.entrySet().iterator();
    while(navs.hasNext())
    {
      Map.Entry n = (Map.Entry)navs.next();
      if(n.getValue()!=null)
      {
        // Keys are written unencoded, so they must not contain any of | * ? #, or the parser would
        // split on them.
        m.append(n.getKey());
        m.append("?");
        // now iterate over the set of property maps
        List navList = (List)n.getValue();
        Iterator listItems = navList.iterator();
        while(listItems.hasNext())
        {
          // now iterate over the individual properties
          Map navMap = (Map)listItems.next();
          Iterator navEntries = navMap.entrySet().iterator();
          while(navEntries.hasNext())
          {
            Map.Entry nv = (Map.Entry)navEntries.next();
            m.append(nv.getKey());
            m.append("*");
            try
            {
              // Values are URL-encoded as UTF-8 so delimiter characters inside them survive. Each
              // value must be a String.
              m.append(EncoderUtils.encodeString((String)nv.getValue(),"UTF-8"));
            }
            catch(UnsupportedEncodingException e1)
            {
              m.append(nv.getValue());
            }
            if(navEntries.hasNext())
            {
              m.append("*");
            }
          }
          if(listItems.hasNext())
          {
            m.append("?");
          }
        }
      }
      if(navs.hasNext())
      {
        m.append("#");
      }
    }
    m.append("|");
    // add mapping of navSet->selectedNavigator
    Map selNavMap = state.getNavigatorForNavSetMap();
    Iterator selNavEntries = selNavMap.entrySet().iterator();
    while(selNavEntries.hasNext())
    {
      Map.Entry sne = (Map.Entry)selNavEntries.next();
      m.append(sne.getKey());
      m.append("*");
      // Each value must be an Integer. It is written in decimal and parsed back with new Integer.
      m.append(((Integer)sne.getValue()).intValue());
      if(selNavEntries.hasNext())
      {
        m.append("*");
      }
    }
    m.append("|");
    // add global state
    Map globalState = state.getGlobalState();
    Iterator globalEntries = globalState.entrySet().iterator();
    while(globalEntries.hasNext())
    {
      Map.Entry sne = (Map.Entry)globalEntries.next();
      m.append(sne.getKey());
      m.append("*");
      // Global values are written as their toString form without encoding, and are read back as
      // Strings.
      m.append(sne.getValue());
      if(globalEntries.hasNext())
      {
        m.append("*");
      }
    }
    m.append("|");
    return m.toString();
  }

  /**
   * Parses the format written by _marshalParameters. Returns null for an empty value, a different
   * version, or a non-numeric navigator id. Also returns null when a delimiter is missing, since
   * scanning past the end throws ArrayIndexOutOfBoundsException.
   */
  private UserState _unmarshallParameters(String params)
  {
    if(params==null||"".equals(params))
    {
      return null;
    }
    String version;
    char[] in = params.toCharArray();
    int curLocation = 0;
    int i=0;
    UserState us = new UserState();
    try
    {
      while(in[i]!='|') {i++;}
      version = new String(in,curLocation, i-curLocation);
      // A cookie written under any other version is discarded as a whole.
      if(!_OHW_COOKIE_VERSION.equals(version))
      {
        return null;
      }
      curLocation = ++i;
      String language, country, variant;
      language=country=variant="";
      boolean cont=true;
      int iteration=0;
      String found;
      while(cont)
      {
        // Splits the locale field on '*' into language, country and variant, in that order. Any
        // further parts are dropped.
        while(in[i]!='*' && in[i]!='|') {i++;}
        found = new String(in,curLocation,i-curLocation);
        if(iteration==0)
        {
          language=found;
        }
        else if(iteration==1)
        {
          country=found;
        }
        else if(iteration==2)
        {
          variant=found;
        }
        iteration++;
        cont = (in[i]=='*');
        // finished with this iteration; advance
        curLocation = ++i;
      }
      // An empty language leaves the locale unset rather than building a Locale with no language.
      if(!"".equals(language))
      {
        us.setStateLocale(new Locale(language,country,variant));
      }
      // read in group
      while(in[i]!='|') {i++;}
      String group = new String(in,curLocation,i-curLocation);
      // An empty field is stored as "", so getStateGroup then returns "" rather than GROUP_NONE.
      us.setStateGroup(group);
      curLocation = ++i;
      // read in selected navSet
      while(in[i]!='|') {i++;}
      us.setSelectedNavSetId(new String(in,curLocation,i-curLocation));
      curLocation = ++i;
      // read in navigator map
      Map navStates = new HashMap();
      boolean enclosingCont = true;
      while(enclosingCont)
      {
        // gobble up the name of the nav set
        while(in[i]!='?') {i++;}
        String key = new String(in,curLocation,i-curLocation);
        // advance past '?'
        curLocation = ++i;
        // now read the list of navigator property maps
        List navList = new ArrayList();
        boolean listCont = true;
        while(listCont)
        {
          Map innerMap = new HashMap();
          boolean iContinue=true;
          while(iContinue)
          {
            // gobble up next key
            while(in[i]!='*') {i++;}
            String iKey = new String(in,curLocation,i-curLocation);
            curLocation=++i;
            // read next value
            while(in[i]!='*' && in[i]!='?' && in[i]!='#' && in[i]!='|') {i++;}
            String iVal = new String(in, curLocation, i-curLocation);
            // The character ending a value decides what follows: '*' means another property, '?'
            // another map in the list, '#' another nav set, and '|' the end of the section.
            iContinue = (in[i]=='*');
            listCont = (in[i]=='?');
            enclosingCont = (in[i]=='#');
            curLocation=++i;
            try
            {
              // Decoding happens only after splitting, so encoded delimiters inside a value never
              // end a field.
              iVal = EncoderUtils.decodeString(iVal,"UTF-8");
            }
            catch(UnsupportedEncodingException ex)
            {
              // keep the undecoded value
            }
            innerMap.put(iKey,iVal);
          }
          navList.add(innerMap);
        }
        navStates.put(key,navList);
      }
      us.setNavigatorStatesMap(navStates);
      // now read in nav/navset mapping
      Map navToBook = new HashMap();
      boolean cont1 = true;
      while(cont1)
      {
        while(in[i]!='*') {i++;}
        String key = new String(in,curLocation,i-curLocation);
        curLocation = ++i;
        while(in[i]!='*' && in[i]!='|') {i++;}
        String val = new String(in,curLocation,i-curLocation);
        cont1=in[i]=='*';
        curLocation = ++i;
        Integer navId = new Integer(val);
        // a selected navigator always has its state map saved in the
        // navigator list of its navigation set
        List savedNavs = (List)navStates.get(key);
        // Ids outside the restored list are dropped, for example 2 when set toc has two maps. That
        // set then falls back to navigator 0.
        if(navId.intValue() >= 0 && savedNavs != null &&
           navId.intValue() < savedNavs.size())
        {
          navToBook.put(key,navId);
        }
      }
      us.setNavigatorForNavSetMap(navToBook);
      // now read in globalState
      Map globalState = new HashMap();
      boolean cont2 = in[i]!='|';
      while(cont2)
      {
        while(in[i]!='*') {i++;}
        String key = new String(in,curLocation,i-curLocation);
        curLocation = ++i;
        while(in[i]!='*' && in[i] !='|') {i++;}
        String val = new String(in, curLocation, i-curLocation);
        cont2 = in[i]=='*';
        curLocation=++i;
        globalState.put(key,val);
      }
      us.setGlobalState(globalState);
    }
    catch(ArrayIndexOutOfBoundsException e)
    {
      // if anything goes wrong, return null;
      return null;
    }
    catch(NumberFormatException e)
    {
      return null;
    }
    return us;
  }
  
  
  private static CookieBasedStateManager INSTANCE = null;

  /**
   * Number of seconds before serialized States expire.
   */

  private static Integer _expire = null;

  private static final String _OHW_COOKIE_KEY = "ORA_OHW_navstate";

  private static final String _OHW_COOKIE_VERSION = OHWController.sGetOHWVersion();
}
