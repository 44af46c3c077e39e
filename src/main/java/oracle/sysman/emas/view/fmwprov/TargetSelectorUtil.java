/*
 * Builds TargetSelectorUIBean instances for picking databases, domains, hosts or middleware homes,
 * and hands a finished bean to the target selector dialog. The builders share the same setup:
 * header, selection mode, simple search, target types and columns. Each then lists the target
 * properties the search must fetch, resets the hidden-filter list and adds its own filters, with
 * an optional up-status filter. Callers build a bean first and then pass it, with the triggering
 * action event, to launchTargetSelector.
 */
package oracle.sysman.emas.view.fmwprov;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.faces.event.ActionEvent;

import oracle.sysman.emInternalSDK.core.provcommon.ui.ProvCommonUtil;
import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;
import oracle.sysman.emSDK.model.tgtsel.filter.AbstractJavaTargetFilter;
import oracle.sysman.emSDK.model.tgtsel.filter.AbstractTargetFilter;
import oracle.sysman.emSDK.model.tgtsel.filter.SQLTargetFilter;
import oracle.sysman.emSDK.pagemodel.tgtsel.AbstractTargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorSearchBean;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emSDK.view.tgtsel.TargetSelectorUtils;
import oracle.sysman.emas.model.fmwprov.filter.HostPlatformFilter;
import oracle.sysman.emas.model.fmwprov.filter.SelectedHostFilter;

/**
 * This is the util class to create the Target Selector Model.
 */
public class TargetSelectorUtil {
    /**
     * Builds a plain selector through setTargetSrchCriteria, then asks the search to fetch
     * DBVersion. The version filter reads that property, so DBVersion must stay in the fetch list.
     * The version filter is added after the availability filter, so both apply when both flags are
     * set.
     */
    public static TargetSelectorUIBean setTargetSrchCriteriaForDb(List<String> targetTypes,
            String pageHeader,
            boolean singleSelect,
            List<AbstractTargetSelectorColumn> colList,
            boolean isTargetUpCriteria,boolean useMinVersion) {
        TargetSelectorUIBean bean = setTargetSrchCriteria(targetTypes,
                pageHeader,
                singleSelect,
                colList,
                isTargetUpCriteria);
        bean.getSearchBean().setPropertiesToFetch(getDbPropertyList());
        if (useMinVersion) {
            AbstractTargetFilter versionFilter = new AbstractJavaTargetFilter() {
                public boolean accept(TargetSelectorTarget target) {
                    // Keeps a target only when compareVersion returns exactly 1 for its DBVersion
                    // against 11.2.0.1.0; any other return value drops the target.
                    return ProvCommonUtil.compareVersion(target.getTargetProperties()
                                                    .get("DBVersion")
                                                    .getValue(),
                            "11.2.0.1.0")==1;
                }
            };
            bean.getSearchBean().getHiddenFilters().add(versionFilter);
        }
        return bean;
    }

    /**
     * Shared setup for a plain selector. Target types, when given, both restrict the search and
     * fill the type chooser; when null they are left unset here.
     */
    public static TargetSelectorUIBean setTargetSrchCriteria(List<String> targetTypes,
            String pageHeader,
            boolean singleSelect,
            List<AbstractTargetSelectorColumn> colList,
            boolean isTargetUpCriteria) {
        TargetSelectorUIBean targetSelectorUIBean = new TargetSelectorUIBean();
        TargetSelectorSearchBean tgtSrchBean = targetSelectorUIBean.getSearchBean();
        targetSelectorUIBean.setPageHeader(pageHeader);
        targetSelectorUIBean.setSingleSelect(singleSelect);
        tgtSrchBean.setIncludeSimpleSearch(true);

        if (targetTypes != null) {
            tgtSrchBean.setTargetTypes(targetTypes);
            tgtSrchBean.setTargetTypesToChooseFrom(targetTypes);
        }
        targetSelectorUIBean.setColumns(colList);
        // When the search bean already holds a hidden-filter list, it is swapped for a new empty
        // ArrayList, so the filters added below start from nothing.
        if (targetSelectorUIBean.getSearchBean().getHiddenFilters() != null) {
            List<AbstractTargetFilter> hiddenFilter = new ArrayList<AbstractTargetFilter>();
            targetSelectorUIBean.getSearchBean().setHiddenFilters(hiddenFilter);
        }
        addAvailabilityFilter(targetSelectorUIBean.getSearchBean().getHiddenFilters(),
                isTargetUpCriteria);

        return targetSelectorUIBean;
    }

    /**
     * Appends a filter only when isTargetUpCriteria is true; with false the list is left as it is
     * and targets of any status stay selectable.
     */
    private static void addAvailabilityFilter(List<AbstractTargetFilter> hiddenFilters,
            boolean isTargetUpCriteria) {
        if (isTargetUpCriteria) {
            AbstractJavaTargetFilter upFilter = new AbstractJavaTargetFilter() {
                public boolean accept(TargetSelectorTarget target) {
                    // A target passes only when its current status code equals the AVAIL_UP code;
                    // every other status is rejected.
                    if (target.getCurrentStatus() ==
                            AvailState.AVAIL_UP.getStatusCode()) {
                        return true;
                    }
                    return false;
                }
            };
            hiddenFilters.add(upFilter);
        }
    }

    /**
     * Same setup as setTargetSrchCriteria plus the domain property list. A SQLTargetFilter built
     * from filterQuery goes into the hidden list ahead of the optional availability filter.
     */
    public static TargetSelectorUIBean setTargetSrchCriteriaForDomain(List<String> targetTypes,
            String pageHeader,
            boolean singleSelect,
            List<AbstractTargetSelectorColumn> colList,
            boolean isTargetUpCriteria,
            String filterQuery) {
        TargetSelectorUIBean targetSelectorUIBean = new TargetSelectorUIBean();
        TargetSelectorSearchBean tgtSrchBean = targetSelectorUIBean.getSearchBean();
        targetSelectorUIBean.setPageHeader(pageHeader);
        targetSelectorUIBean.setSingleSelect(singleSelect);
        tgtSrchBean.setIncludeSimpleSearch(true);

        if (targetTypes != null) {
            tgtSrchBean.setTargetTypes(targetTypes);
            tgtSrchBean.setTargetTypesToChooseFrom(targetTypes);
        }
        targetSelectorUIBean.setColumns(colList);
        tgtSrchBean.setPropertiesToFetch(getDomainPropertyList());
        if (targetSelectorUIBean.getSearchBean().getHiddenFilters() != null) {
            List<AbstractTargetFilter> hiddenFilter = new ArrayList<AbstractTargetFilter>();
            targetSelectorUIBean.getSearchBean().setHiddenFilters(hiddenFilter);
        }
        targetSelectorUIBean.getSearchBean()
                            .getHiddenFilters()
                            .add(new SQLTargetFilter(filterQuery));
        addAvailabilityFilter(targetSelectorUIBean.getSearchBean().getHiddenFilters(),
                isTargetUpCriteria);
        return targetSelectorUIBean;
    }

    /**
     * Convenience overload that passes null for both the exclude and include lists, so no
     * SelectedHostFilter is ever added.
     */
    public static TargetSelectorUIBean setTargetSrchCriteriaForHost(List<String> targetTypes,
            String pageHeader,
            boolean singleSelect,
            List<AbstractTargetSelectorColumn> colList,
            boolean isTargetUpCriteria, String os, String platform) {
        return setTargetSrchCriteriaForHost(targetTypes, pageHeader, singleSelect, colList, isTargetUpCriteria,
                os, platform, null, null);
    }

    /**
     * Host selector that fetches OS, Platform and IP_address and adds up to three hidden filters
     * in this order: platform, selected-host, availability.
     */
    public static TargetSelectorUIBean setTargetSrchCriteriaForHost(List<String> targetTypes,
            String pageHeader,
            boolean singleSelect,
            List<AbstractTargetSelectorColumn> colList,
            boolean isTargetUpCriteria, String os, String platform,
            List<String> excludeList, List<String> includeList) {

        TargetSelectorUIBean targetSelectorUIBean = new TargetSelectorUIBean();
        TargetSelectorSearchBean tgtSrchBean = targetSelectorUIBean.getSearchBean();
        targetSelectorUIBean.setPageHeader(pageHeader);
        targetSelectorUIBean.setSingleSelect(singleSelect);
        tgtSrchBean.setIncludeSimpleSearch(true);
        tgtSrchBean.setPropertiesToFetch(getHostPropertyList());

        if (targetTypes != null) {
            tgtSrchBean.setTargetTypes(targetTypes);
            tgtSrchBean.setTargetTypesToChooseFrom(targetTypes);
        }
        targetSelectorUIBean.setColumns(colList);
        if (targetSelectorUIBean.getSearchBean().getHiddenFilters() != null) {
            List<AbstractTargetFilter> hiddenFilter = new ArrayList<AbstractTargetFilter>();
            targetSelectorUIBean.getSearchBean().setHiddenFilters(hiddenFilter);
        }
        // The platform filter needs both values non-empty. For example, os "Linux" with an empty
        // platform adds no filter, so hosts of every platform remain.
        if (os != null && os.length() != 0 && platform != null &&
                platform.length() != 0)
            targetSelectorUIBean.getSearchBean()
                            .getHiddenFilters()
                            .add(new HostPlatformFilter(os, platform));
        // One SelectedHostFilter covers both lists and is added when either list has entries; the
        // other list may then reach addHosts as null or empty.
        if ((excludeList != null && !excludeList.isEmpty()) || (includeList != null && !includeList.isEmpty())) {
            SelectedHostFilter selectFilter = new SelectedHostFilter();
            selectFilter.addHosts(excludeList, includeList);
            targetSelectorUIBean.getSearchBean().getHiddenFilters().add(selectFilter);
        }
        addAvailabilityFilter(targetSelectorUIBean.getSearchBean().getHiddenFilters(),
                isTargetUpCriteria);
        return targetSelectorUIBean;
    }

    /**
     * Publishes the bean as the dialog's parameters only when an action event is present; with a
     * null event the call does nothing.
     */
    public static void launchTargetSelector(TargetSelectorUIBean targetSelectorUIBean,
            ActionEvent ae) {
        if (ae != null) {
            TargetSelectorUtils.setTargetSelectorParameters(targetSelectorUIBean);
        }
    }

    /**
     * Home selector that fetches INSTALL_LOCATION, MW_HOME and HOME_TYPE, so a return handler can
     * read whichever location the home type points to. It adds the SQL filter from filterQuery
     * before the optional availability filter.
     */
    public static TargetSelectorUIBean setTargetSrchCriteriaForFMWHome(List<String> targetTypes,
            String pageHeader,
            boolean singleSelect,
            List<AbstractTargetSelectorColumn> colList,
            boolean isTargetUpCriteria,String filterQuery) {
        TargetSelectorUIBean targetSelectorUIBean = new TargetSelectorUIBean();
        TargetSelectorSearchBean tgtSrchBean = targetSelectorUIBean.getSearchBean();
        targetSelectorUIBean.setPageHeader(pageHeader);
        targetSelectorUIBean.setSingleSelect(singleSelect);
        tgtSrchBean.setIncludeSimpleSearch(true);

        if (targetTypes != null) {
            tgtSrchBean.setTargetTypes(targetTypes);
            tgtSrchBean.setTargetTypesToChooseFrom(targetTypes);
        }
        targetSelectorUIBean.setColumns(colList);
        tgtSrchBean.setPropertiesToFetch(getFMWHomePropertyList());
        if (targetSelectorUIBean.getSearchBean().getHiddenFilters()!= null) {
            List<AbstractTargetFilter> hiddenFilter = new ArrayList<AbstractTargetFilter>();
            targetSelectorUIBean.getSearchBean().setHiddenFilters(hiddenFilter);
        }
        targetSelectorUIBean.getSearchBean().getHiddenFilters().add(new SQLTargetFilter(filterQuery));
        addAvailabilityFilter(targetSelectorUIBean.getSearchBean().getHiddenFilters(),
                isTargetUpCriteria);
        return targetSelectorUIBean;
    }

    /**
     * Each property-list helper returns a new fixed-size list from Arrays.asList, so its names
     * cannot be added or removed.
     */
    private static List<String> getDomainPropertyList() {
        return Arrays.asList(new String[] { "DOMAIN_HOME", "Port", "farmPrefix" });
    }

    private static List<String> getFMWHomePropertyList() {
        return Arrays.asList(new String[] { "INSTALL_LOCATION", "MW_HOME", "HOME_TYPE" });
    }

    private static List<String> getHostPropertyList() {
        return Arrays.asList(new String[] { "OS", "Platform", "IP_address" });
    }

    private static List<String> getDbPropertyList() {
        return Arrays.asList(new String[] { "DBVersion" });
    }
}
