/*
 * Caches each HTTP session's favorites in session attributes: a home favorite, a map from group id
 * to favorites, and the time that map was built. getHome and getGroups rebuild the cache through
 * refresh whenever EMFavoriteUtil reports the favorites dirty for the stored timestamp, and
 * findFavoriteInCache searches the cached groups. The single shared instance holds no state of its
 * own, so all data lives in the session.
 */
package oracle.sysman.sdkImpl.core.uifwk.ui.favorites;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;

import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.Favorite;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.FavoritesDAO;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.FavoritesDAOFactory;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.reaper.FavoriteReaperFactory;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.sdkImpl.core.uifwk.model.favorites.EMFavoriteUtil;

public class FavoriteCacheManager
{
   
   /**
    * Created eagerly; getInstance returns this one object.
    */
   private static FavoriteCacheManager m_instance = new FavoriteCacheManager();
   
   private static final String FAVORITES_TIMESTAMP_KEY = "oracle.sysman.sdkImpl.core.uifwk.ui.favorites.FAVORITES_TIMESTAMP";
   private static final String HOME_KEY = "oracle.sysman.sdkImpl.core.uifwk.ui.favorites.HOME_FAVORITE";
   private static final String GROUPS_KEY = "oracle.sysman.sdkImpl.core.uifwk.ui.favorites.FAVORITE_GROUPS";
   
   private FavoriteCacheManager ()
   {
      
   }
   
   /**
    * Null until buildGroups has run against the repository at least once in this session.
    */
   private Long getLastUpdated (HttpSession session)
   {
      return (Long) session.getAttribute (FAVORITES_TIMESTAMP_KEY);
   }
   
   public void refresh(HttpSession session, boolean cleanUpSoftDeletes)
   {
      // Clearing home first keeps a stale home favorite from surviving when the rebuilt list has
      // none.
      setHome (session, null);
      buildGroups (session, cleanUpSoftDeletes);
   }
   
   private void buildGroups (HttpSession session, boolean cleanUpSoftDeletes)
   {
      HashMap<String, List<Favorite>> groups = new HashMap<String, List<Favorite>> ();
      // Without an EM repository the groups map is stored empty and no timestamp is written.
      if(EMServletUtil.isEMRepositoryless()){      
         setGroups (session, groups);         
         return;
      }
      String user = EMFavoriteUtil.getNormalizedEMUser ();
      FavoritesDAO dao = FavoritesDAOFactory.getInstance ().getFavoritesDAO ();
      List<Favorite> favs = null;
      
      if (cleanUpSoftDeletes)
      {
         // Entries flagged deleted are dropped through the iterator, which keeps the loop valid
         // while removing, and each is passed to the reaper for its type.
         favs = dao.findFavorites (user, true);
         //Remove soft-deleted favorites from the list and reap them
         FavoriteReaperFactory reaperFactory = FavoriteReaperFactory.getInstance ();
         Iterator<Favorite> i = favs.iterator ();
         while (i.hasNext ())
         {
            Favorite f = i.next ();
            if (f.isDeleted ())
            {
               i.remove ();
               reaperFactory.getFavoriteReaper (f.getType ()).reap (f);
            }
         }
      }
      else
      {
         favs = dao.findFavorites (user);
      }
      
      // Sorting before grouping keeps each group's list in name order.
      Collections.sort (favs, FavoriteNameComparator.getInstance());
      
      for (Favorite f : favs)
      {
         String groupId = null;
         
         if ("EM_HOME_PAGE".equals (f.getType ()))
         {
            // A home favorite is kept out of the groups; if several appear, the last in sorted
            // order wins.
            setHome (session, f);
            continue;
         }
         
         else if ("EM_PAGE".equals (f.getType ()))
         {
            //Grid pages go into a (pseudo)"group"
            groupId = (f.getGroupId () == null)?"GRID_PAGES":f.getGroupId ();
         }
         else
         {
            // Ungrouped favorites are keyed by their type, e.g. a favorite of type "X" with no
            // group id lands in group "X"; findFavoriteInCache relies on this for its first
            // lookup.
            groupId = (f.getGroupId()==null)?f.getType():f.getGroupId(); //i.e. if no ID present make it a group anyway
         }     
         
         List<Favorite> fs = groups.get (groupId);
         if (fs == null)
         {
            fs = new ArrayList<Favorite>();
            groups.put (groupId, fs);
         }
         fs.add (f);
      }
      
      setGroups (session, groups);
      
      // Written after the groups are stored, so later dirty checks use the time of this build.
      session.setAttribute (FAVORITES_TIMESTAMP_KEY, new Long(System.currentTimeMillis()));
   }
   
   public Favorite findFavoriteInCache (HttpSession session, String type, String id)
   {
      if(type==null || id==null)
         return null;
      // The home favorite is returned whatever the id.
      if ("EM_HOME_PAGE".equals(type))
         return getHome (session);
      Map<String, List<Favorite>> groups = getGroups (session);
      /* First, search the group keyed by the type until we find
       * the item or exhaust the items in the list. */
      if (!"EM_PAGE".equals(type))
      {
         List<Favorite> fs = groups.get (type);
         if (fs != null)
         {
            for (Favorite f : fs)
            {
               if (f.getType ().equals(type) && f.getId ().equals (id))
                  return f;
            }
         }
      }
      
      //Fall-back to full search
      for (String key : groups.keySet ())
      {
         // This full scan runs when the typed lookup misses, and always for EM_PAGE, whose
         // favorites sit under GRID_PAGES or their own group id.
         List<Favorite> fs = groups.get (key);
         if (fs != null)
         {
            for (Favorite f : fs)
            {
               if (f.getType ().equals(type) && f.getId ().equals (id))
                  return f;
            }
         }
      }
      
      // Null when no cached favorite matches both type and id.
      return null;
   }
   
   public Favorite getHome (HttpSession session)
   {
      // A dirty check with a stale timestamp clears the home entry and rebuilds the groups.
      if (EMFavoriteUtil.isFavoritesDirty (getLastUpdated (session)))
      {
         // Passing false means no soft-deleted favorites are reaped on this path.
         refresh (session, false);
      }
      
      return (Favorite) session.getAttribute (HOME_KEY);
   }
   
   @SuppressWarnings("unchecked")
   public Map<String, List<Favorite>> getGroups (HttpSession session)
   {
      if (EMFavoriteUtil.isFavoritesDirty (getLastUpdated (session)))
      {
         refresh (session, false);
      }
      
      return (Map<String, List<Favorite>>) session.getAttribute (GROUPS_KEY);
   }
  
   private void setHome (HttpSession session, Favorite home)
   {
      session.setAttribute (HOME_KEY, home);
   }
   
   private void setGroups (HttpSession session, HashMap<String, List<Favorite>> groups)
   {
      session.setAttribute (GROUPS_KEY, groups);
   }
   
   public static FavoriteCacheManager getInstance() {
	      return m_instance;
   }
   
}
