package oracle.sysman.emas.wsm.ui.pagemodel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.faces.event.ActionEvent;

import oracle.sysman.emInternalSDK.fmw.provcommon.ui.FmwProvCommonProcedureConfigData;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.FmwProvCommonProcedureManager;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.train.AbstractTrainViewBean;
import oracle.sysman.emas.fmw.provcommon.model.util.FmwProvCommonUtil;
import oracle.sysman.emas.wsm.ui.util.WebLogicWsmUiUtil;
import oracle.sysman.emas.wsm.ui.view.WebLogicWsmAbstractViewBean;
import oracle.sysman.emas.wsm.ui.view.WebLogicWsmReviewView;

public class WebLogicWsmTrainPageModelBean extends AbstractTrainViewBean {
    public WebLogicWsmTrainPageModelBean() {
        populateInitializePageMapData();
    }

    /**
     * Holds the view bean of the current step. While it is null, validation counts as passed and
     * no data is saved.
     */
    WebLogicWsmAbstractViewBean wsmAbstractViewBean = null;

    private static final Logger logger = Logger.getLogger(WebLogicWsmTrainPageModelBean.class);



    /**
     * Provides a pre-populated list of page data according to a precedence,
     * so given a event on a page, it would get the list of consequent pages that would need to be reInitialized.
     *
     */
    class PageNode {
        String pageId = null;
        /**
         * True means the page must reload its data. shouldPageBeReinitialized reads this flag and
         * updatePageData sets it.
         */
        boolean initialize = true;
        /**
         * Pages that must not be flagged when this page's data is updated. Null means none are
         * excluded.
         */
        List<String> excludePageList = null;

        public PageNode(String pageId, boolean initialize) {
            initialize(pageId, initialize, null);
        }

        public PageNode(String pageId, boolean initialize, List<String> excludePageList) {
            initialize(pageId, initialize, excludePageList);
        }

        private void initialize(String pageId, boolean initialize, List<String> excludePageList) {
            this.pageId = pageId;
            this.initialize = initialize;
            this.excludePageList = excludePageList;
        }

        public String getPageId() {
            return pageId;
        }

        public boolean isInitialize() {
            return initialize;
        }

        public void reInitialize(boolean reset) {
            initialize = reset;
        }

        public List<String> getExcludePageList() {
            return excludePageList;
        }
    }

    private List<PageNode> reInitializePageList = null;

    /**
     * populate the initialize page map data
     */
    private void populateInitializePageMapData() {
        List<String> excludePageList = new ArrayList<String>();
        excludePageList.add("wls-wsm-schedule");
        excludePageList.add("wls-wsm-leasingoption");
        excludePageList.add("wls-wsm-credentials");
        excludePageList.add("wls-wsm-confnm");

        reInitializePageList = new LinkedList<PageNode>();

        // The order of these adds is the order updatePageData walks the pages. Every node starts
        // with initialize false.
        reInitializePageList.add(new PageNode("wls-wsm-confservers", false, excludePageList));

        // A fresh list is made for each node so that no two nodes share an exclude list.
        excludePageList = new ArrayList<String>();

        excludePageList.add("wls-wsm-schedule");
        excludePageList.add("wls-wsm-leasingoption");
        excludePageList.add("wls-wsm-confnm");


        reInitializePageList.add(new PageNode("wls-wsm-credentials", false, excludePageList));

        excludePageList = new ArrayList<String>();

        excludePageList.add("wls-wsm-confnm");
        excludePageList.add("wls-wsm-schedule");


        reInitializePageList.add(new PageNode("wls-wsm-leasingoption", false, excludePageList));



        excludePageList = new ArrayList<String>();

        excludePageList.add("wls-wsm-schedule");


        reInitializePageList.add(new PageNode("wls-wsm-confnm", false));
        reInitializePageList.add(new PageNode("wls-wsm-schedule", false));


    }

    /**
     * To Update the data for a pageId. This would void sub-pages data,
     * so resest the same, so that they need to be reloaded again.
     *
     * @param pageId
     */
    public void updatePageData(final String pageId) {
        boolean reset = false;
        List<String> excludePageList = null;
        if (!FmwProvCommonUtil.isNullOrEmpty(pageId)) {
            // Only pages listed after the matched page are flagged, so the order of the adds in
            // populateInitializePageMapData sets the precedence. Earlier pages and the matched page
            // itself keep their flags. A null, empty or unknown pageId changes nothing.
            Iterator<PageNode> itr = reInitializePageList.iterator();
            while (itr.hasNext()) {
                PageNode node = itr.next();
                if (reset == true) {
                    // A matched node with no exclude list, null or empty, flags every page that
                    // follows it. Worked example with the current data: "wls-wsm-confnm" has no
                    // exclude list, so "wls-wsm-schedule" is flagged. "wls-wsm-credentials"
                    // excludes all three pages after it, so nothing is flagged.
                    if (((excludePageList == null) || (excludePageList.size() <= 0))
                            || (!excludePageList.contains(node.getPageId()))) {
                        node.reInitialize(reset);
                    }
                }
                // The match is case-insensitive. It is checked after the reset step, so the
                // matched node never flags itself.
                if (node.getPageId().equalsIgnoreCase(pageId)) {
                    reset = true;
                    excludePageList = node.getExcludePageList();
                }
            }
        }
    }

    public void setReinitializeValue(final String pageId, final boolean reset) {
        if (!FmwProvCommonUtil.isNullOrEmpty(pageId)) {
            Iterator<PageNode> itr = reInitializePageList.iterator();
            while (itr.hasNext()) {
                PageNode node = itr.next();
                // Only the first case-insensitive match is changed. An unknown or empty pageId is
                // a no-op.
                if (node.getPageId().equalsIgnoreCase(pageId)) {
                    node.reInitialize(reset);
                    break;
                }
            }
        }
    }

    public boolean shouldPageBeReinitialized(final String pageId) {
        boolean retval = false;
        // An empty, null or unknown pageId gives false.
        if (!FmwProvCommonUtil.isNullOrEmpty(pageId)) {
            Iterator<PageNode> itr = reInitializePageList.iterator();
            while (itr.hasNext()) {
                PageNode node = itr.next();
                if (node.getPageId().equalsIgnoreCase(pageId)) {
                    retval = node.isInitialize();
                    break;
                }
            }
        }

        return retval;
    }


    public Object getResult() {
        return null;
    }

    public String getProcessName() {
        String processName = null;

        FmwProvCommonProcedureConfigData procDataBean =
            (FmwProvCommonProcedureConfigData) FmwProvCommonUIUtil.getEMObject("fmw_provcommon_configprop_pagemodel",
                                                                               true);
        // When no procedure config data is found, the title resource string is used instead.
        if (procDataBean != null) {
            processName = procDataBean.getDisplayName();
        } else {
            processName = getTrainStopName("WLSWSM_INTVW_TITLE");
        }

        return processName;
    }

    public boolean isCancelImmediate() {
        return true;
    }


    /**
     * Method to Process the Train Stops based on the Step
     *
     * @param isPrevOrNext validate the current page if true
     */
    public void processTrainListener(boolean isPrevOrNext) {

        if (isPrevOrNext) {
            // Perform Page Validations
            boolean pageValidated = true;

            // With no view bean set, the page counts as valid and the train is not stopped.
            if (wsmAbstractViewBean != null) {
                pageValidated = wsmAbstractViewBean.handleDoNext();
            }
            setStopTrain(!pageValidated);

        }
        // This runs whether or not the page was validated.
        updateCredRegions();
    }

    public void processCancel(ActionEvent actionEvent) {
        FmwProvCommonProcedureManager procManager = new FmwProvCommonProcedureManager();
        procManager.processCancel("emT");
    }

    public void processSubmit(ActionEvent actionEvent) {


    }

    public String getConfigureServersStopName() {
        return getTrainStopName("WLSWSM_CONF_SERVERS_STOP_NAME");
    }

    public String getConfigureNodeManagersStopName() {
        return getTrainStopName("WLSWSM_CONF_NM_STOP_NAME");
    }

    public String getLeasingStopName() {
        return getTrainStopName("WLSWSM_LEASING_STOP_NAME");
    }

    public String getScheduleStopName() {
        return getTrainStopName("WLSWSM_SCHEDULE_STOP_NAME");
    }

    public String getReviewStopName() {
        return getTrainStopName("WLSWSM_REVIEW_STOP_NAME");
    }

    public String getCredentialsStopName() {
        return getTrainStopName("WLSWSM_CREDENTIALS_STOP_NAME");
    }

    public String getTrainStopName(String trainStopName) {
        return WebLogicWsmUiUtil.getWebLogicWsmResourceString(trainStopName);
    }

    @Override
    public String doPrev() {
        String prevPage = super.doPrev();
        // This is called after super.doPrev(), so the review check uses the step that is current
        // once the move back has been made.
        updateCredRegions();
        return prevPage;
    }

    /**
     * reset locks
     */
    private void updateCredRegions() {
        // reset the credential locks of the review view when the review stop is the current stop
        if (getCurrentStepName().equals(getReviewStopName())) {
            WebLogicWsmReviewView reviewView =
                (WebLogicWsmReviewView) FmwProvCommonUIUtil.getEMObject("viewScope.wls_wsm_review_view",
                                                                        false);
            reviewView.resetCredLocks();
        }
    }

    /**
     * Overriding Next Button Click
     * Validates and saves the current page before moving on
     *
     * @return Next Page String, or null if validation failed
     */
    @Override
    public String doNext() {
        boolean pageValidated = true;
        logger.info("Abstract view bean is: " + wsmAbstractViewBean, new Object[0]);

        if (wsmAbstractViewBean != null) {
            pageValidated = wsmAbstractViewBean.handleDoNext();
        }
        logger.info("Validation result = " + pageValidated, new Object[0]);
        // super.doNext() runs even when validation fails. Its result is returned only when the
        // page validated; otherwise null is returned and the train is stopped.
        String nextPage = super.doNext();
        if (pageValidated) {
            // Data is saved only after handleDoNext has passed. With no view bean set, the page
            // counts as valid and nothing is saved.
            if (wsmAbstractViewBean != null) {
                wsmAbstractViewBean.saveData();
            }
            setStopTrain(false);
            return nextPage;
        }
        setStopTrain(true);
        return null;

    }

    /**
     * Overriding Cancel Button Click
     *
     * @return always null
     */
    public String doCancel() {
        FmwProvCommonProcedureManager procManager = new FmwProvCommonProcedureManager();
        procManager.processCancel("emT");
        return null;
    }

    /**
     * Overriding Submit Button Click
     *
     * @return always null
     */
    public String doSubmit() {
        FmwProvCommonProcedureManager procManager = new FmwProvCommonProcedureManager();
        procManager.processSubmit(true, null);
        return null;
    }

    /**
     * Finish Interview by submitting the procedure
     *
     * @param ae Action Event
     */
    public void finishInterview(ActionEvent ae) {

        // The procedure is submitted only when an event is passed in.
        if (ae != null) {
            doSubmit();
        }
    }

    /**
     * setter for abstract view bean for current step
     *
     * @param wsmAbstractViewBean
     */
    public void setWsmAbstractViewBean(WebLogicWsmAbstractViewBean wsmAbstractViewBean) {
        this.wsmAbstractViewBean = wsmAbstractViewBean;
    }

    /**
     * getter for abstract view bean
     *
     * @return abstract view bean for current step
     */
    public WebLogicWsmAbstractViewBean getWsmAbstractViewBean() {
        return wsmAbstractViewBean;
    }


}
