/*
 * Holds a user's services-console settings: a watch list of strings and a filter type, both
 * optional and set through the constructor or the setters.
 */
package oracle.sysman.sdkImpl.core.regions.model.services.console.vo;

import java.util.List;

import oracle.sysman.sdkImpl.core.regions.model.services.console.ServicesConsoleFilterType;

public class UserPreference {
    
    public static final String WATCHLIST_SEPARATOR = "-";
    public static final String WATCHLIST_KEY = "WatchListTargets";
    public static final String FILTER_KEY = "Filter";
    
    private List<String> watchList;
    private ServicesConsoleFilterType filterType;
    
    public UserPreference() {
    }
    
    public UserPreference(List<String> watchList, ServicesConsoleFilterType filterType) {
        this.watchList = watchList;
        this.filterType = filterType;
    }
    
    public void setWatchList(List<String> watchList) {
        this.watchList = watchList;
    }
    
    public List<String> getWatchList() {
        return watchList;
    }
    
    public void setFilterType(ServicesConsoleFilterType filterType) {
        this.filterType = filterType;
    }
    
    /**
     * ServicesConsoleModel copies this value into its own filter type whenever the preference is
     * non-null; a null here makes the model fall back to CRITICAL_SVC.
     */
    public ServicesConsoleFilterType getFilterType() {
        return filterType;
    }
}
