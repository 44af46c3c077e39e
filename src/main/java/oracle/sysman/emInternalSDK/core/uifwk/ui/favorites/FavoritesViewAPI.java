package oracle.sysman.emInternalSDK.core.uifwk.ui.favorites;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.Favorite;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.FavoriteFactory;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.FavoriteProvider;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.FavoritesDAO;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.FavoritesDAOFactory;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.command.AbstractFavoriteCommand;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.command.FavoriteCommandProvider;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.command.FavoriteCommandProviderFactory;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.command.FavoriteCommandResult;
import oracle.sysman.emSDK.core.coexist.RendererUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkImpl.core.uifwk.ui.favorites.DefaultFavoriteProvider;
import oracle.sysman.sdkImpl.core.uifwk.ui.favorites.FavoritesModelBean;
import oracle.sysman.sdkImpl.core.uifwk.ui.favorites.FavoritesViewBean;

import org.apache.myfaces.trinidad.context.RequestContext;

/**
 * Facade that allows to perform actions on the favorites from UI.
 */
public class FavoritesViewAPI
{
    /**
     * Holds only static methods and is never instantiated.
     */
    private FavoritesViewAPI()
    {
    }

    /**
     * Refreshes the favorites menu data.
     */
    public static void refreshMenu()
    {
        FacesContext fContext = FacesContext.getCurrentInstance();
        // Outside a Faces request there is no view bean to resolve, so the refresh is skipped
        // silently.
        if (fContext == null)
            return;

        FavoritesViewBean viewBean = (FavoritesViewBean)
                AdfUtil.resolveVariable("sdkImpl_uifwk_favorites_favoritesView");
        viewBean.updateMenu();
    }

    /**
     * Sets a new home to the current user
     * @param f the new home.
     * @return true if successful.
     */
    public static boolean setNewHome(Favorite f)
    {
        FavoritesModelBean favModel = (FavoritesModelBean)AdfUtil.resolveVariable("sdkImpl_uifwk_favorites_favoritesModel");
        FavoritesDAO dao = FavoritesDAOFactory.getInstance().getFavoritesDAO();
        Favorite oldHome = favModel.getHome();
        // The result is false if either the removal or the add fails. The && short-circuits, so a
        // failed removal skips the add entirely.
        boolean ret = true;

        //Remove old home favorite if not null.
        if (oldHome != null)
            ret = dao.removeFavorite(oldHome);

        // Favorites of other types are wrapped as a home favorite. One already of type
        // EM_HOME_PAGE is stored as is.
        if (!"EM_HOME_PAGE".equals(f.getType()))
        {
            Favorite newHome = FavoriteFactory.getInstance().createHomeFavorite(f);
            ret = ret && dao.addFavorite(newHome);
        }
        else
            ret = ret && dao.addFavorite(f);

        // Runs whether or not the DAO calls succeeded.
        refreshMenu();

        return ret;
    }

    /**
     * Executes a Favorite
     * @param f the favorite to execute.
     * @return The favorite command result
     */
    public static FavoriteCommandResult executeFavorite(Favorite f)
    {
        // The command is chosen by the favorite's type.
        FavoriteCommandProvider provider = FavoriteCommandProviderFactory.getInstance().getFavoriteCommandProvider(f.getType());
        AbstractFavoriteCommand command = provider.getFavoriteCommand(f);

        //First we update the database for the last visited date.
        FavoritesDAO dao = FavoritesDAOFactory.getInstance().getFavoritesDAO();
        // Recorded before execution, so the visit counts even if the command throws or returns
        // nothing usable.
        dao.updateLastVisited(f);

        return command.execute();
    }

    /**
     * Executes a Favorite and handles the result, redirecting if needed.
     * @param f the favorite to execute.
     */
    public static void executeAndHandleFavorite(Favorite f)
    {
        FavoriteCommandResult result = executeFavorite(f);
        handleFavoriteCommandResult(result);
    }

    /**
     * Handles a favorite command result, redirecting and/or executing javascript if needed.
     * @param result the favorite command result to handle.
     */
    private static void handleFavoriteCommandResult(FavoriteCommandResult result)
    {
        //If we are not in an ADF context we exit as nothing can be done.
        if (FacesContext.getCurrentInstance() == null || result == null)
            return;
        
        // Result types other than URL and JS are ignored.
        switch(result.getType())
        {
            case URL:
                    handleURLOutcome(result.getResult());
                    break;
            case JS:
                    handleJSOutcome(result.getResult());
                    break;
        }

    }

    /**
     * Handles an URL favorite redirecting
     * @param url the url to redirect
     */
    private static void handleURLOutcome(String url)
    {
        // The target URL encoded with the current page flow scope. Only its "_adf." parameters are
        // used below.
        FacesContext facesContext = FacesContext.getCurrentInstance();
        //To keep Task Flow
        String currentUrl = RequestContext.getCurrentInstance()
                            .getPageFlowScopeProvider()
                            .encodeCurrentPageFlowScopeURL(facesContext, url);

        //Parse url
        String baseUrl;
        // Each kept parameter is appended with a trailing "&". The final substring drops the last
        // character, which is either that "&" or the lone "?" when nothing was kept.
        String finalParams = "?";
        String params;
        String[] parts;
        int index = url.indexOf("?");
        
        //No parameters to parse
        if (index < 0)
        {
            baseUrl = url;
        }
        else
        {
        //We got params
            baseUrl = url.substring(0, index);
            //Get params as a string
            params = url.substring(index + 1);
            
            //Split the params
            parts = params.split("&");
            //Build App params.
            for (String part : parts)
            {
                // The target's own "_adf." parameters are dropped so that only the current page
                // flow's ones are carried over.
                if (!part.startsWith("_adf."))
                {
                    finalParams = finalParams + (part + "&");
                }
            }
        }

        // When wrapped, the application parameters move into the wrapped destination. The
        // separator is then reset to "?" or "&" depending on whether that destination already has
        // a query string.
        if (RendererUtil.isWrapperNeeded((HttpServletRequest) AdfUtil.servletRequest(), baseUrl))
        {
            //Make part of the URL as query string
            baseUrl += finalParams.substring(0, (finalParams.length()) -1);
            baseUrl = RendererUtil.getWrapperDestination((HttpServletRequest) AdfUtil.servletRequest(), baseUrl);
            finalParams = baseUrl.indexOf("?") < 0 ? "?" : "&";
        }

        //Get the current query string to copy adf. params
        index = currentUrl.indexOf("?");
        //If we have params
        if (index >= 0)
        {
            //Get params
            params = currentUrl.substring(index + 1);
            //Split params
            parts = params.split("&");

            // Example: for url "/em/x?a=1&_adf.s=9", with the current URL carrying "_adf.s=5", the
            // result is "/em/x?a=1&_adf.s=5".
            for (String part : parts)
            {
                //Only get ADF. params to keep the ADF context (TaskFlow for example)
                if (part.startsWith("_adf."))
                {
                    finalParams = finalParams + (part + "&");
                }
            }
        }

        //Navigate through the client-side FavoriteSupport.pprNav function.
        url = baseUrl + finalParams.substring(0, (finalParams.length()) -1);
        //Escape the URL so it stays inside the single-quoted script literal.
        String escapedUrl = url.replace("\\", "\\\\").replace("'", "\\'");
        // Backslashes are doubled before quotes are escaped. In the reverse order, the backslash
        // added before a quote would itself be doubled and the quote would end the literal.
        String script = "FavoriteSupport.pprNav('" + escapedUrl + "')";
        AdfUtil.addScript(script);
    }

    /**
     * Executes and handles JS favorite.
     * @param script the javascript to execute
     */
    private static void handleJSOutcome(String script)
    {
        // Added unchanged. The script text comes straight from the command result.
        AdfUtil.addScript(script);
    }

    /**
     * Returns current Favorite group ID
     * @return current group ID
     */
    public static final String getCurrentFavoriteGroupId()
    {
        return DefaultFavoriteProvider.generateGroupId();
    }

    /**
     * Generates a default favorite based in the current page.
     *
     * @return Current page generated favorite.
     */
    public static final Favorite generateDefaultFavorite()
    {
        return DefaultFavoriteProvider.generateDefaultFavorite();
    }

    /**
     * Returns the default favorite provider implementation.
     * @return a default favorite provider implementation.
     */
    public static FavoriteProvider getDefaultFavoriteProvider()
    {
        // A new provider instance is created on every call.
        return new DefaultFavoriteProvider();
    }
}
