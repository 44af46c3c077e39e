package oracle.help.web.util;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.help.web.OHWContext;
import oracle.help.web.data.NavigatorBean;
import oracle.help.web.data.NavigatorSetBean;
import oracle.help.web.navigator.OHWNavigator;
import oracle.help.web.navigator.keywordNavigator.KeywordNavigator;
import oracle.help.web.navigator.searchNavigator.SearchNavigator;
import oracle.help.web.navigator.tocNavigator.TOCNavigator;

/*
 * This class contains methods designed to aide screenreader
 * users.
 */
public class AccessibilityUtils
{

  /**
   * Creates the list of navigation link help items for an entire browser
   * window. This list allows duplicates to ensure that for multiple 
   * contents navigators in a navigator set there are the same number of 
   * contents links.
   * 
   * Create the list of items and call generateSingleLinkItem until all of 
   * the navigators have had links generated.
   * @param ctx The current ohw context.
   * @see #generateSingleLinkItem
   */
  public static List generateLinkHelp(OHWContext ctx)
  {
    //need to add the items in the following order, contents, index, search.
    
    //to guarantee this we will gather the navigators that match the filters
    List tocNavs = new LinkedList();
    // There is one list per category, so the output can be grouped by category whatever order the
    // navigator set uses.
    List indexNavs = new LinkedList();
    List searchNavs = new LinkedList();

    NavigatorSetBean nsb = ctx.getCurrentNavigatorSet();
    List navList = nsb.getNavigators();

    //iterate through the navigator list and sort each navigator by its type
    Iterator navs = navList.iterator();
    while(navs.hasNext())
    {
      NavigatorBean navBean = (NavigatorBean)navs.next();
      // The real navigator must be an OHWNavigator, or this cast throws ClassCastException.
      OHWNavigator nav = (OHWNavigator)navBean.getRealNavigator();

      // The match uses the exact class as a map key. Subclasses of these navigators do not match,
      // and navigators of any other class are skipped with no link.
      if(_CONTENTS_NAVS.containsKey(nav.getClass()))
      {
        // The contents branch also calls getTopLevelChapterLinkHelpItems. Its return value is not
        // kept in this list.
        tocNavs.add(navBean);            
        
        //@a11y let the contents navigator enumerate its top level chapters
        //for link help.
        ((TOCNavigator)nav).getTopLevelChapterLinkHelpItems(ctx, 
                                                            navBean.getId());
      }
      else if(_INDEX_NAVS.containsKey(nav.getClass()))
        indexNavs.add(navBean);            
      else if(_SEARCH_NAVS.containsKey(nav.getClass()))
        searchNavs.add(navBean);            
    }

    // Output order is all Contents, then Index, then Search, then Start. A set ordered [Search,
    // TOC, Index] yields Contents, Index, Search, Start.
    List out = new LinkedList();
   
    Iterator tocItor = tocNavs.iterator();
    while(tocItor.hasNext())
    {
      NavigatorBean nav = (NavigatorBean)tocItor.next();
      generateSingleLinkItem(out, "Contents", nav.getId(),ctx);
    }
  
    Iterator indexItor = indexNavs.iterator();
    while(indexItor.hasNext())
    {
      NavigatorBean nav = (NavigatorBean)indexItor.next();
      generateSingleLinkItem(out, "Index", nav.getId(),ctx);
    }
  
    Iterator searchItor = searchNavs.iterator();
    while(searchItor.hasNext())
    {
      NavigatorBean nav = (NavigatorBean)searchItor.next();
      generateSingleLinkItem(out, "Search", nav.getId(),ctx);
    }
    
    //@a11y add one to the start page.
    generateSingleLinkItem(out, "Start", 0,ctx);
    // The list is never empty, because the Start item with navId 0 is always added last.
    return out;
  }
  
  /**
   * Helper method to generate a link help item.
   */
  public static Object generateLinkHelpItemForNavigator(OHWContext ctx, 
                                                        String title, 
                                                        String type, 
                                                        String params)
  {
    // This uses the navigator the user currently has selected.
    int navId = ctx.getUserState().getSelectedNavigatorId();
    return generateLinkHelpItemForNavigator(ctx,title,type,params,navId);
  }
  /**
   * Generates a single destination element that can be written to a link
   * element.
   */
  public static Object generateLinkHelpItemForNavigator(OHWContext ctx, 
                                                        String title, 
                                                        String type, 
                                                        String params, 
                                                        int navId)
  {
    /*
       The site set id
       The navigation under the site set
       The type of navigator
       The description of the link
    */
    
    String linkDest = ctx.getFullServletPath() + "?navSetId=" + 
                         ctx.getCurrentNavigatorSet().getId() + 
                         "&navId=" + navId + "&" + params;
    // params is appended verbatim after "&" and must already be a query fragment. With path
    // "/help", set 2, navId 3 and params "t=x", the result is "/help?navSetId=2&navId=3&t=x".
    return new LinkHelpBean(title, type, linkDest);
  }
  
  /**
   *@param out The list that is used to accumulate navigation items for the
   * link elements.
   * @param type Each navigator is categorized into a type that is used to set
   * the value of the rel attributes.
   * @param navId The id of the navigator that we are creating an item for.
   * @param ctx The current ohw context.
   */
  private static void generateSingleLinkItem(List out, 
                                             String type, 
                                             int navId,
                                             OHWContext ctx)
  {
    /*
       The site set id
       The navigation under the site set
    */

    String linkDest = ctx.getFullServletPath() + "?navSetId=" + 
                         ctx.getCurrentNavigatorSet().getId() + 
                         "&navId=" + navId;
    // Items built here have a null title; type becomes the rel value.
    out.add(new LinkHelpBean(null, type, linkDest));
  }

  /**
   * Immutable holder for one link element: title, rel and destination.
   */
  public static class LinkHelpBean
  {
    public LinkHelpBean(String title, String rel, String uri)
    {
      _rel = rel;
      _uri = uri;
      _title = title;
    }
    
    public String getTitle()
    {
      return _title;
    }
    
    public String getRel()
    {
      return _rel;
    }
    
    public String getDestination()
    {
      return _uri;
    }
        
    private final String _rel;  
    private final String _uri;
    private final String _title;
  }  
  
  /**
   * These maps serve only as class lookups. Only containsKey is ever called, so the values are
   * never read.
   */
  private final static Map _CONTENTS_NAVS = 
    Collections.singletonMap(TOCNavigator.class,"");
  private final static Map _INDEX_NAVS = 
    Collections.singletonMap(KeywordNavigator.class,"");
  private final static Map _SEARCH_NAVS = 
    Collections.singletonMap(SearchNavigator.class,"");
}
