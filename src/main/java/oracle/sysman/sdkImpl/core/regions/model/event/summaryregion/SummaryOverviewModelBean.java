/*
 * Holds the filter settings of an event summary region and fetches its incident and problem
 * summary counts. The settings are target name and type, type filter, time period in hours,
 * categories, display axis and the ADR flag. setTimePeriod clamps the hour count and rewrites the
 * five time-period descriptor fields through setTimeLastXFormat. getSummaryCounts finds the
 * EventRegionSvcDataControl application module through an EL expression and passes it the current
 * filters. It accepts only a seven-entry result and otherwise logs the failure and throws a
 * localized JboException.
 */
package oracle.sysman.sdkImpl.core.regions.model.event.summaryregion;

import java.util.Date;

import javax.annotation.PostConstruct;
import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.context.FacesContext;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.sysman.core.common.events.model.util.EventMessageUtil;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkImpl.core.regions.uimodel.event.summaryregion.am.EventRegionSvcImpl;

public class SummaryOverviewModelBean {

    /**
     * Values written to timePeriodType: LAST for a relative window, RANGE for explicit start and
     * end instants.
     */
    public static final String  DATE_COND_LAST   = "LAST";
    public static final String  DATE_COND_RANGE  = "RANGE";
    /**
     * Values written to timePeriodUnits. HOURS is used inside the clamp range, DAYS for the
     * one-day fallback and MONTHS for the one-month cap.
     */
    public static final String  LAST_X_HOURS     = "HOURS";
    public static final String  LAST_X_DAYS      = "DAYS";
    public static final String  LAST_X_MONTHS    = "MONTHS";

    private final Logger        log              = Logger.getLogger(getClass().getName());
    private final String        DATA_CONTROL     = "EventRegionSvcDataControl";
    private final String        EVT_ERR_LOAD_SUMMARY = "EVT_ERR_LOAD_SUMMARY";
    private final String        ERR_LOAD_SUMMARY = "Failed to calculate the summary counts";
    private final String        MSG_BUNDLE       = "oracle.sysman.sdkImpl.core.regions.view.SdkCoreRegionPublicUiMsg";
    /**
     * The first placeholder receives the returned array's length, or null when no array came back,
     * followed by the four filter values.
     */
    private final String        LOG_ERR_LOAD_SUMMARY = "Failed to retrieve the summary counts: counts='%s', targetName='%s', targetType='%s', targetTypeFilter='%s', timePeriod='%s'";

    private String              targetName;
    private String              targetType;
    private String              targetTypeFilter;

    /**
     * Period length in hours; 24 is one day.
     */
    private Integer             timePeriod       = new Integer(24);
    private Boolean             showADRIncidents = false;
    private String              displayAxis      = "C";
    private String              selectedCategories = "Availability,Security,Performance";
    private String              selectedTargetTypes;

    /**
     * Only initializeData sets this to true; it is cleared only through setPerformRefresh.
     */
    private boolean             performRefresh = false;

    /**
     * These five fields are always written together by one of the two format helpers. They stay
     * null until setTimePeriod runs, because initializeData does not call it.
     */
    private String timePeriodType;
    private String timePeriodUnits;
    private String timePeriodValue;
    private String timePeriodStart;
    private String timePeriodEnd;

    public static final String defaultCategories = "Availability,Security,Performance";

    /**
     * Runs after construction and property injection. It fills in only null or empty values, so
     * settings applied before it are kept.
     */
    @PostConstruct
    public void initializeData() {
        if (timePeriod == null) {
            timePeriod = new Integer(24);
        }
        if (displayAxis == null || displayAxis.isEmpty()) {
            displayAxis = "C";
        }
        if (selectedCategories == null) {
            selectedCategories = defaultCategories;
        }

        // Trigger the summary counts to be refreshed when initializing the data
        setPerformRefresh(true);

    }

    public SummaryOverviewModelBean getInstance() {
        return this;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetType() {
        return targetType;
    }

    /**
     * Null is turned into FALSE, so after this setter isShowADRIncidents never returns null.
     */
    public void setShowADRIncidents(Boolean showADRIncidents) {
        this.showADRIncidents = showADRIncidents;
        if (showADRIncidents == null) {
            this.showADRIncidents = Boolean.FALSE;
        }
    }

    public Boolean isShowADRIncidents() {
        return showADRIncidents;
    }

    /**
     * Integer form of the ADR flag: 1 when true, 0 when false or null.
     */
    public int getShowADRIncidentsInt() {
        return (showADRIncidents != null && showADRIncidents.booleanValue()) ? 1
                : 0;
    }

    public void setPerformRefresh(boolean performRefresh) {
        this.performRefresh = performRefresh;
    }

    public boolean isPerformRefresh() {
        return performRefresh;
    }

    public void setTargetTypeFilter(String targetTypeFilter) {
        this.targetTypeFilter = targetTypeFilter;
    }

    public String getTargetTypeFilter() {
        return targetTypeFilter;
    }

    /**
     * Traced cases: null or 0 becomes 24 hours with LAST 1 DAYS. 48 stays 48 with LAST 48 HOURS.
     * 744 or 800 becomes 744 with LAST 1 MONTHS.
     */
    public void setTimePeriod(Integer givenTimePeriod) {
        this.timePeriod = givenTimePeriod;

        int timeInHrs = 0;
        try {
            if (givenTimePeriod == null) {
                timeInHrs = 0;
            } else {
                // Auto-unboxing of the Integer just stored.
                timeInHrs = timePeriod;
            }
        } catch (NumberFormatException nfe) {
            // Fall back to the one day default below
            timeInHrs = 0;
        }

        // Clamp to the range of one hour up to one month
        if (timeInHrs < 1) {
            timePeriod = new Integer(24);
            setTimeLastXFormat(1, LAST_X_DAYS);
        } else if (timeInHrs >= 24 * 31) {
            timePeriod = new Integer(24 * 31);
            setTimeLastXFormat(1, LAST_X_MONTHS);
        } else {
            timePeriod = new Integer(timeInHrs);
            setTimeLastXFormat(timeInHrs, LAST_X_HOURS);
        }
    }

    public Integer getTimePeriod() {
        return timePeriod;
    }

    /**
     * Sets the display axis.
     *
     * @param displayAxis
     *            - View name, e.g. either 'C' or 'A'
     */
    public void setDisplayAxis(String displayAxis) {
        this.displayAxis = displayAxis;
    }

    public String getDisplayAxis() {
        return displayAxis;
    }

    public void setSelectedCategories(String selectedCategories) {
        this.selectedCategories = selectedCategories;
    }

    public String getSelectedCategories() {
        return selectedCategories;
    }

    public void setSelectedTargetTypes(String selectedTargetTypes) {
        this.selectedTargetTypes = selectedTargetTypes;
    }

    public String getSelectedTargetTypes() {
        return selectedTargetTypes;
    }
    
    public String getTimePeriodType() {
        return timePeriodType;
    }

    public String getTimePeriodUnits() {
        return timePeriodUnits;
    }

    public String getTimePeriodValue() {
        return timePeriodValue;
    }

    public String getTimePeriodStart() {
        return timePeriodStart;
    }

    public String getTimePeriodEnd() {
        return timePeriodEnd;
    }


    /**
     * Builds, for example, #{data.EventRegionSvcDataControl.dataProvider}. The cast throws
     * ClassCastException if the resolved provider is not an ApplicationModule.
     */
    public static ApplicationModule getApplicationModuleForDataControl(
            String name) {
        return ((ApplicationModule) resolveExpression("#{data." + name
                + ".dataProvider}"));
    }

    /**
     * Creates and evaluates the value expression against the EL context of the current Faces
     * request, so an active FacesContext is required.
     */
    public static Object resolveExpression(String expression) {
        FacesContext facesContext = AdfUtil.facesContext();
        Application app = facesContext.getApplication();
        ExpressionFactory elFactory = app.getExpressionFactory();
        ELContext elContext = facesContext.getELContext();
        ValueExpression valueExp = elFactory.createValueExpression(elContext,
                expression, Object.class);

        return valueExp.getValue(elContext);
    }

    public Integer[] getSummaryCounts() {
        // The data control is resolved again on every call, and the counts are not cached between
        // calls.
        EventRegionSvcImpl am = (EventRegionSvcImpl) getApplicationModuleForDataControl(DATA_CONTROL);
        Integer[] counts = am.getIncPrbSummaryCounts(targetName, targetType,
                targetTypeFilter, timePeriod);
        // A result counts only when it has exactly seven entries. A null array or any other length
        // goes to the error branch.
        if (counts != null && counts.length == 7) {
            return counts;
        } else {
            log.severe(String.format(LOG_ERR_LOAD_SUMMARY, counts != null ? Integer.valueOf(counts.length)
                        : null, targetName, targetType, targetTypeFilter, timePeriod), new Object[0]);
            throw new JboException(EventMessageUtil.getLocalizedLabel(EMExecutionContext.getExecutionContext().getLocale(), 
                    EVT_ERR_LOAD_SUMMARY, MSG_BUNDLE, ERR_LOAD_SUMMARY));
        }
    }

    /**
     * Start and end are blanked so that values from an earlier range do not linger. The value is
     * stored as a decimal string, for example 48 becomes "48".
     */
    private void setTimeLastXFormat(int value, String units) {
        timePeriodType = DATE_COND_LAST;
        timePeriodValue = "" + value;
        timePeriodUnits = units;
        timePeriodStart = "";
        timePeriodEnd = "";
    }

    /**
     * Stores both instants as epoch-millisecond strings and clears value and units; a null date
     * throws NullPointerException.
     */
    private void setTimeRangeFormat( Date startDate, Date endDate) {
        timePeriodType = DATE_COND_RANGE;
        timePeriodValue = "";
        timePeriodUnits = "";
        timePeriodStart = "" + startDate.getTime();
        timePeriodEnd = "" + endDate.getTime();
    }
}
