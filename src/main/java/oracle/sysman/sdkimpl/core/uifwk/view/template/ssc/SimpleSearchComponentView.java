package oracle.sysman.sdkimpl.core.uifwk.view.template.ssc;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.el.ELContext;
import javax.el.ValueExpression;
import javax.faces.application.NavigationHandler;
import javax.faces.component.UIComponent;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.sysman.core.app.menu.SSAUtil;
import oracle.sysman.core.view.util.EMViewUtil;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkimpl.core.uifwk.view.template.ssc.nonview.ImageElement;
import oracle.sysman.sdkimpl.core.uifwk.view.template.ssc.nonview.SimpleSearchDescriptor;
import oracle.sysman.sdkimpl.core.uifwk.view.template.ssc.nonview.UrlElement;
import oracle.sysman.sdkimpl.core.uifwk.view.template.ssc.util.UrlUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

public class SimpleSearchComponentView {

    public SimpleSearchComponentView() {
        try {
            // The session cache must come first, since every later step reads from it. An
            // exception stops the remaining steps and is only logged, which leaves the later
            // fields unset.
            initSessionCache();
            initSearchTerm();
            initChooserLookup();
            initChooserList();
            initRenderedFlag();
            initSelectedEngine();
        } catch (Exception e) {
            m_log.warning("Unexpected failure in SimpleSearchComponentView", e);
        }
    }

    private void initSessionCache() {
        m_sessionCache = SimpleSearchComponentSessionCache.instance();
    }

    private void initSearchTerm() {
        m_searchTerm = m_sessionCache.getSearchTerm();
    }

    @SuppressWarnings("unchecked")
    private void initChooserLookup() {
        // In repositoryless mode the lookup is an empty map, so no engines are listed and the
        // component is not rendered.
        if (!EMServletUtil.isEMRepositoryless()) {
            m_chooserLookup = m_sessionCache.getChooserLookup();
            if (m_chooserLookup == null) {
                m_chooserLookup = new HashMap<String, LookupEntry>();

                Connection conn = null;
                try {
                    conn = EMExecutionContext.getExecutionContext().getConnection();
                } catch (SQLException e) {
                    m_log.warning("***Missing java.sql.Connection in SimpleSearchComponentView!: " + e);
                }
                if (conn == null) {
                    m_log.warning("Missing java.sql.Connection in SimpleSearchComponentView! conn is null");
                } else {
                    PreparedStatement stmt = null;
                    ResultSet result = null;

                    try {
                        // Each row supplies a descriptor XML document, its last-updated time and
                        // its engine id.
                        String query = "SELECT * FROM EM_TGTNAV_OPEN_SEARCH_XML";
                        stmt = conn.prepareStatement(query);
                        stmt.clearParameters();
                        stmt.execute();
                        result = stmt.getResultSet();

                        while (result.next()) {
                            String xmlContent = result.getString("xml_document");
                            if (xmlContent != null) {
                                //trailing whitespace will stymie the xml processor
                                xmlContent = xmlContent.trim();
                            }

                            long timestamp = result.getTimestamp("last_updated").getTime();
                            String engineId = result.getString("search_id");

                            // Rows whose descriptor gives no non-blank results destination are
                            // dropped. A repeated search_id replaces the earlier entry. An
                            // exception on any row ends the loop, but the rows already added are
                            // kept.
                            SimpleSearchDescriptor ssd = new SimpleSearchDescriptor(xmlContent);

                            SearchChooserItemView itemView = fromSimpleSearchDescriptor(ssd);
                            if (itemView.getResultsDestination() != null &&
                                itemView.getResultsDestination().trim().length() > 0) {
                                itemView.setId(engineId);
                                m_chooserLookup.put(engineId, new LookupEntry(timestamp,
                                                                              itemView));
                            }
                        }
                    } catch (SQLException sqle) {
                        m_log.warning("SQLException in TargetSearchHomeModel: " + sqle);
                    } catch (Exception e) {
                        m_log.warning("Unexpected Exception in TargetSearchHomeModel: " + e);
                    } finally {
                        JDBCUtil.close(stmt, result);
                    }
                }

                // Stored even when the map is empty or only partly filled, so later views in the
                // same session reuse it instead of querying again.
                m_sessionCache.setChooserLookup(m_chooserLookup);
            }
        } else {
            m_chooserLookup = Collections.emptyMap();
        }
    }

    private void initChooserList() {
        // Ids sort as strings, so "b", "a10" and "a2" become "a10", "a2", "b". That order fixes
        // both the menu order and the fallback engine.
        List<String> idList = new ArrayList<String>(m_chooserLookup.keySet());
        Collections.sort(idList);

        m_chooserItems = new ArrayList<SearchChooserItemView>();

        for (String id : idList) {
            SearchChooserItemView itemView = m_chooserLookup.get(id).getItemView();
            m_chooserItems.add(itemView);
        }
    }

    /**
     * The component renders only when there is at least one engine, a repository is present,
     * global contents are shown and the OMSDecommissioned property is not true (it defaults to
     * false).
     */
    private void initRenderedFlag() {
        if (m_chooserItems != null && !m_chooserItems.isEmpty() && !EMServletUtil.isEMRepositoryless() &&
            SSAUtil.showGlobalContents()) {
            ConfigManager cm = ConfigManager.getInstance();
            final boolean isOMSDecommissioned =
                cm.getBooleanProperty("OMSDecommissioned", Boolean.FALSE);
            if (isOMSDecommissioned) {
                m_rendered = false;
            } else
                m_rendered = true;
        } else {
            m_rendered = false;
        }
    }

    /**
     * Restores the engine saved in the session. If that id is no longer in the lookup, the first
     * sorted item is used. If the list is empty, the selection stays null.
     */
    private void initSelectedEngine() {
        SearchChooserItemView selectedChooser = null;

        String selectedEngineId = m_sessionCache.getSelectedEngineId();

        if (selectedEngineId != null) {
            LookupEntry entry = m_chooserLookup.get(selectedEngineId);
            if (entry != null) {
                selectedChooser = entry.getItemView();
            }
        }

        if (selectedChooser == null) {
            //fallback to top element
            if (!m_chooserItems.isEmpty()) {
                selectedChooser = m_chooserItems.get(0);
            }
        }

        setSelectedEngine(selectedChooser);
    }

    /**
     * The clicked component carries the engine id as its "engineId" attribute. The id is saved in
     * the session so that later views restore the same choice.
     */
    public void handleSelectEngine(ActionEvent ae) {
        if (ae != null) {
            UIComponent c = ae.getComponent();

            String engineId = (String)c.getAttributes().get("engineId");
            SearchChooserItemView selection = m_chooserLookup.get(engineId).getItemView();
            if (selection == null) {
                //fallback to top element
                if (!m_chooserItems.isEmpty()) {
                    selection = m_chooserItems.get(0);
                }
            }
            if (selection != null) {
                setSelectedEngine(selection);
                m_sessionCache.setSelectedEngineId(engineId);

                UIComponent inputText = EMViewUtil.findTemplateHeaderComponentById(INPUT_TEXT_ID);
                String inputTextClientID = inputText.getClientId(AdfUtil.facesContext());
                // The client id is resolved on the server so the script can find the input by its
                // absolute id. The script then focuses the input and selects its text, and any
                // client-side error is ignored.
                AdfUtil.addScript("try { var inputText = AdfPage.PAGE.findComponentByAbsoluteId('" +
                                  inputTextClientID + "');" + " inputText.focus();" + " inputText.getPeer().getDomNode().getElementsByTagName('input')[0].select();" +
                                  " } catch (ex) { }");
                UIComponent toolbar = EMViewUtil.findTemplateHeaderComponentById(TOOLBAR_ID);
                AdfUtil.addPartialTarget(toolbar);
            }
        }
    }

    /**
     * Updates only this bean; the term reaches the session cache only when a search is run.
     */
    public void updateSearchTerm(ValueChangeEvent vce) {
        if (vce != null) {
            try {
                setSearchTerm((String)vce.getNewValue());
            } catch (Exception e) {
                m_log.warning("Unexpected Exception!", e);
            }
        }
    }

    public void handleConductSearch(ActionEvent ae) {
        if (ae != null) {
            // Saving the term first lets the next view read it back in initSearchTerm.
            m_sessionCache.setSearchTerm(m_searchTerm);
            String resultsDestination = m_selectedEngine.getResultsDestination();

            if (resultsDestination != null) {
                if (resultsDestination.startsWith(ADFC_PROTOCOL)) {
                    navigateViaAdfc(resultsDestination.substring(ADFC_PROTOCOL.length()));
                } else {
                    navigateToExternalUrl(resultsDestination);
                }
            }
        }
    }

    private void navigateViaAdfc(String destination) {
        destination = evalSearchTerms(destination, getSearchTerm());

        String outcome;
        Map<String, String> paramMap;

        // Worked example: the term "db 1" is encoded as "db+1", giving "results?q=db+1&x". The
        // outcome is "results", q decodes to "db 1", and x, which has no '=', maps to null.
        int index = destination.indexOf("?");
        if (index < 0) {
            outcome = destination;
            paramMap = null;
        } else {
            outcome = destination.substring(0, index);

            String[] params = destination.substring(index + 1).split("&");
            paramMap = new HashMap<String, String>();

            for (String param : params) {
                String[] temp = param.split("=");

                try {
                    String key = URLDecoder.decode(temp[0], "UTF-8");
                    String val;
                    if (temp.length == 1) {
                        val = null;
                    } else {
                        val = URLDecoder.decode(temp[1], "UTF-8");
                    }

                    paramMap.put(key, val);

                } catch (UnsupportedEncodingException e) {
                    m_log.warning("Failed to decode: " + Arrays.toString(temp) + ":" + e);
                }
            }

            // The parameters are handed to the next page through the inter-page message bean
            // rather than through the outcome string.
            if (!paramMap.isEmpty()) {
                InterPageMessageBean.getCurrentInstance().getParams().putAll(paramMap);
            }
        }

        FacesContext context = FacesContext.getCurrentInstance();
        NavigationHandler navHandler = AdfUtil.application().getNavigationHandler();

        // Navigates by outcome name with no originating action. renderResponse then skips the
        // remaining lifecycle phases and goes straight to rendering.
        navHandler.handleNavigation(context,
                                    null,
                                    outcome);

        context.renderResponse();
    }

    /**
     * The term is substituted when the search runs, not when the list is built. A failed redirect
     * is only logged.
     */
    private void navigateToExternalUrl(String destination) {
        destination = evalSearchTerms(destination, getSearchTerm());

        FacesContext context = FacesContext.getCurrentInstance();
        ExternalContext eContext = context.getExternalContext();
        try {
            eContext.redirect(destination);
        } catch (IOException e) {
            m_log.warning("Could not reach " + destination + ":" + e);
        }
    }

    /**
     * Each text field is run through evalContent. Only the first image and the first results
     * template of the descriptor are used.
     */
    private SearchChooserItemView fromSimpleSearchDescriptor(SimpleSearchDescriptor ssd) {
        SearchChooserItemView chooserItem = new SearchChooserItemView();

        chooserItem.setShortName(evalContent(ssd.getShortName()));

        chooserItem.setLongName(evalContent(ssd.getLongName()));

        List<ImageElement> images = ssd.getImages();
        if (images != null && !images.isEmpty()) {
            //only the first image is used
            chooserItem.setImageSource(evalContent(images.get(0).getSource()));
        }

        List<UrlElement> results = ssd.getResults();
        if (results != null && !results.isEmpty()) {
            //only the first result template is used
            chooserItem.setResultsDestination(evalContent(results.get(0).getTemplate()));
        }

        return chooserItem;
    }

    /**
     * Text is evaluated as an EL value expression, and a null result becomes "". If evaluation
     * fails, the original text is kept and still gets the placeholder replacement. {searchTerms}
     * is left in place for evalSearchTerms. A null input returns "".
     */
    private String evalContent(String content) {
        if (content != null && content.trim() != "") {
            ELContext elContext = null;
            try {
                ValueExpression expr = AdfUtil.valueExpression(content,
                                                               Object.class);
                elContext = AdfUtil.elContext();
                Object value = expr.getValue(elContext);

                content = value == null ? "" : value.toString();

            } catch (Exception e) {
                m_log.warning("Failed to evaluate '" + content + "' in context " +
                              elContext + ":" + e);
            }

            content = content.replaceAll("\\{emUrl\\}", UrlUtil.getEmPrefix());
            content = content.replaceAll("\\{adfc\\}", ADFC_PROTOCOL);
        }

        return content == null ? "" : content;
    }

    /**
     * A null term is treated as "". The term is trimmed and then UTF-8 URL-encoded, so " a&b "
     * becomes "a%26b". URL encoding escapes '$' and '\', so replaceAll inserts the term as literal
     * text.
     */
    private String evalSearchTerms(String content,
                                   String searchTerm) {
        if (searchTerm == null) {
            searchTerm = "";
        }

        searchTerm = searchTerm.trim();

        try {
            searchTerm = URLEncoder.encode(searchTerm, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            m_log.warning("UTF-8 not a recognized encoding! : " + e);
        }

        content = content.replaceAll("\\{searchTerms\\}", searchTerm);

        return content;
    }

    /**
     * Read through isRendered. It is fixed by initRenderedFlag unless setRendered changes it.
     */
    private boolean m_rendered;

    private SimpleSearchComponentSessionCache m_sessionCache;

    //
    // Fields
    //

    private String m_searchTerm;
    /**
     * Filled by initChooserLookup and shared through the session cache; initChooserList and
     * handleSelectEngine read from it.
     */
    private Map<String, LookupEntry> m_chooserLookup; // String engineId -> LookupEntry entry
    private SearchChooserItemView m_selectedEngine;
    /**
     * The lookup's values in sorted id order; element 0 is the fallback engine.
     */
    private List<SearchChooserItemView> m_chooserItems;

    /**
     * Pairs an engine's item view with its row's last_updated time in milliseconds.
     */
    static class LookupEntry {

        public LookupEntry(long timestamp,
                           SearchChooserItemView document) {
            _timestamp = timestamp;
            _itemView = document;
        }

        public void setTimestamp(long timestamp) {
            _timestamp = timestamp;
        }

        public long getTimestamp() {
            return _timestamp;
        }

        public void setItemView(SearchChooserItemView itemView) {
            _itemView = itemView;
        }

        public SearchChooserItemView getItemView() {
            return _itemView;
        }

        private long _timestamp = -1;
        private SearchChooserItemView _itemView = null;
    }

    //
    // Statics
    //
    private static final Logger m_log = Logger.getLogger(SimpleSearchComponentView.class);

    /**
     * These ids are looked up in the template header and used to refresh the toolbar and to focus
     * the input after an engine is picked.
     */
    private static final String TOOLBAR_ID = "tbr2";
    private static final String INPUT_TEXT_ID = "templateSearch:sscInputText";
    /**
     * Marks a results destination that should go through JSF navigation; evalContent writes it
     * wherever a descriptor uses {adfc}.
     */
    private static final String ADFC_PROTOCOL = "adfc://";

    //
    // Getters/Setters
    //
    public void setRendered(boolean rendered) {
        this.m_rendered = rendered;
    }

    public boolean isRendered() {
        return m_rendered;
    }

    public void setSearchTerm(String searchTerm) {
        this.m_searchTerm = searchTerm;
    }

    public String getSearchTerm() {
        return m_searchTerm;
    }

    public void setSelectedEngine(SearchChooserItemView selectedEngine) {
        this.m_selectedEngine = selectedEngine;
    }

    public SearchChooserItemView getSelectedEngine() {
        return m_selectedEngine;
    }

    public void setChooserItems(List<SearchChooserItemView> chooserItems) {
        this.m_chooserItems = chooserItems;
    }

    public List<SearchChooserItemView> getChooserItems() {
        return m_chooserItems;
    }

}
