/*
 * Collects the string constants the favorites code shares: keys for a favorite's type and id, a
 * default page group name, and two page type names.
 */
package oracle.sysman.sdkImpl.core.uifwk.model.favorites;

public final class EMFavoriteConstants {

    
    //////////////////////////////////////////////////////////////////////////
    //                             constants
    //////////////////////////////////////////////////////////////////////////
    // parameters for deserializing the favorite context
    public static final String FAV_TYPE = "FAV_TYPE";
    public static final String FAV_ID = "FAV_ID";
    
    /**
     * These are compile-time constants, so Java inlines them and every class that reads one must
     * be recompiled after a change.
     */
    public static final String DEFAULT_EM_PAGE_GROUP = "GRID_PAGES";
    public static final String EM_PAGE_TYPE = "EM_PAGE";
    public static final String EM_HOME_PAGE_TYPE = "EM_HOME_PAGE";

    private EMFavoriteConstants() {
        // make it non instanciatable
    }
}
