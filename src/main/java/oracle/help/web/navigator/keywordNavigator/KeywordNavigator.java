package oracle.help.web.navigator.keywordNavigator;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.help.common.View;
import oracle.help.common.navigator.keywordNavigator.KeywordIndexItem;
import oracle.help.common.navigator.keywordNavigator.KeywordModel;
import oracle.help.common.navigator.keywordNavigator.TopicBaseBean;
import oracle.help.web.OHWContext;
import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.navigator.BaseOHWNavigator;
import oracle.help.web.uix.UIXPageDispatcher;
import oracle.help.web.util.AccessibilityUtils;
import oracle.help.web.util.FastMessageFormat;
import oracle.help.web.util.PrefixedResourceMap;

/**
 * Index navigator with two pages: the keyword list, paged in blocks of _keywordsNavBarSize, and
 * the topics for one keyword, paged in blocks of _topicsNavBarSize. Positions are kept as strings
 * in kwValue and tpValue in the permanent state.
 */
public class KeywordNavigator extends BaseOHWNavigator {

    /***************************************************************************
     *  Data Rendering
     ***************************************************************************/

    /**
    * Builds the data for the topics or keywords page from the permanent
    * state and the request parameters, and stores it with the page to
    * display in the request state.
    */

    public void updateRequestState(Map requestState, Map params, Map permanentState) {

        Object acceptType = permanentState.get(_ACCESS_TYPE);
        String page       = null; 
        boolean showError = false; 

        // Data for both views topics/keywords
        HashMap data = new HashMap();

        /*
         * Action type may be TOPICS. Keep the action type for
         * switching back to keywords if an error happens.
         */
        if (_MODE_TOPICS.equals(acceptType)) {
            /*
             * Get the corresponding topicids and their indexing terms. 
             */
            String topicid     = getParamValue(params, _TOPIC_ID);
            List   topicids    = null;
            int    index       = 0;

            try {
                // A missing or non-numeric topicid throws NumberFormatException, which is
                // swallowed. That leaves topicids null, and the keyword page is shown instead.
                index      = Integer.parseInt(topicid);
                topicids   = _model.getEntries(index); 
            } catch (NumberFormatException e) {}
            /*
             * If a valid topicid is passed, proceed with data retrieval.
             * Otherwise fall back to keywords.
             */
            if (topicids == null) {
                // Makes the keyword block below run as well, which replaces the entries and sets
                // the keyword page.
                showError = true;
            }

            else {
                int size      = -1;
                int guarantee = 0; 
                int blockSize = _topicsNavBarSize;

                // get the starting point (T.P. value)
                String value = (String)permanentState.get(_VALUE_TOPICS);
                try {
                    size = Integer.parseInt(value);
                } 
                catch (NumberFormatException e) {} // bad values will start at 0 

                // if parameter below 0 re-set it to zero
                size = (size < 0) ? 0 : size;

                // guarantee keeps the size a multiple of the block size
                guarantee = size % blockSize;
                // Rounds the position down to the start of its block, for example position 23 with
                // block 10 gives 23 % 10 = 3, so the block starts at 20. A zero block size would
                // throw here, which _setupParameters prevents by enforcing a minimum of 2.
                size      = size - guarantee;

                List topics = _model.getIndexItems(size, blockSize, topicids);

                data.put (_ENTRIES, topics);
                data.put (_CURRENT_TITLE, _model.getNodeTitle(index));
                // The total topic count for this keyword. generateLinkHelp reads it as the paging
                // limit in topics mode.
                data.put (_NUM_ENTRIES, new Integer(topicids.size()));

                int fixedValue = size + 1; 
                // Shown position is 1-based: block start 20 is displayed as 21. A start past
                // the topic count is displayed as 1.
                if (fixedValue > topicids.size()){
                    fixedValue = 1;
                }
                data.put (_VALUE_TOPICS_FIXED, new Integer(fixedValue));

                // Set up the navigation bars.
                if (topicids.size() > _topicsNavBarSize) {
                    // Navigation bars appear only when the topics do not fit in a single block.
                    data.put (_RENDER_NAV_BARS, Boolean.TRUE);
                    NamesProvider dw = new NamesProvider(topicids, _locale);

                    data.put (_TOPICS_NAME_PROVIDER, dw);
                } 
                else {
                    data.put (_RENDER_NAV_BARS, Boolean.FALSE);
                }

                page       = _DEFAULT_TOPICS_PAGE;
             } 
        }

        /*
         * Retrieve the default data for Keywords.
         */
        if (_MODE_KEYWORDS.equals(acceptType) || showError) {
            int size        = -1;
            int guaranteeKw = 0;
            int blockSizeKw = _keywordsNavBarSize;

            String dValue   = (String)permanentState.get(_VALUE_KEYWORD);
            try {
                size         = Integer.parseInt(dValue);
            } 
            catch (NumberFormatException e) {} // bad values will start at 0 

            // if parameter below 0 re-set it to zero
            size = (size < 0) ? 0 : size;
            
            // guaranteeKw keeps the size a multiple of the block size
            guaranteeKw      = size % blockSizeKw;
            size            = size - guaranteeKw;
            List model     = _model.getIndexItems(size, blockSizeKw);
            data.put (_ENTRIES, model);
            // Keyword navigation bars appear only when the whole model exceeds one block.
            data.put (_RENDER_NAV_BARS, new Boolean(_model.getSize() > blockSizeKw));
            int fixedValue = size + 1; 
            if (fixedValue > _model.getSize()){
                fixedValue = 1;
            }
            data.put (_VALUE_KEYWORD_FIXED, new Integer(fixedValue));
            page = _DEFAULT_KEYWORDS_PAGE;
        }

        requestState.put(_TOPIC_DATA, data); 
        requestState.put(_PAGE, page);
    }
    
    public void displayNavigator(OHWContext context, HttpServletRequest req, 
                                  HttpServletResponse resp) throws IOException, ServletException {

        // The page is the one chosen by updateRequestState, which must therefore have run for this
        // request.
        String page = (String)context.getReq().get(_PAGE);
        UIXPageDispatcher.getInstance(context).forward(context,req,resp,page);
    }

    /**
     * Pass the data map to the rendering code.
     */
    public Map getData() {
        return _dataHolder;
    }
    
    /**
     * Pass the resources bundle (ui) to the rendering code. 
     */
    public Map getResource() {
        return _resource;
    }

    /***************************************************************************
     *  Parameters Management
     ***************************************************************************/

    /*
        Copies the navigator's request parameters into the permanent state
        and validates it.
    */
    public void updateState(Map state, Map requestParams, boolean launchOnly) {


        /* parameter only needed on request otherwise they send defaults values */
        if(!launchOnly) {

            // Each parameter absent from the request keeps its previous state value. Only locale
            // is cleared when absent.
            updateParameter(state, requestParams, _ACCESS_TYPE);
            updateParameter(state, requestParams, _SEARCH_KEYWORD);
            updateParameter(state, requestParams, _VALUE_KEYWORD);           
            updateParameter(state, requestParams, _VALUE_TOPICS);           
            updateParameter(state, requestParams, _TOPIC_ID);           

            String locale = getParamValue(requestParams, _LOCALE);

            if(locale != null) {
                state.put(_LOCALE, locale);
            }
            else {
                state.remove(_LOCALE);
            }

            /*********** VALUE PARAMETER FOR NAVIGATIONAL (P.T.) *************/

            Object accessType = getParamValue(requestParams, _ACCESS_TYPE);

            // get the starting point (position) and place it in 'permanentState'
            String posStr =  getParamValue(requestParams, _VALUE);

            // filter if we have valid positions
            if (posStr != null && !"".equals(posStr)) { 

              // The position is stored under the mode named in this request's accesstype
              // parameter, not the stored mode. A null or empty value is ignored.
              if (_MODE_KEYWORDS.equals(accessType) ) {
                  // create a new entry in the map
                  state.put(_VALUE_KEYWORD, posStr);
              }
              else if(_MODE_TOPICS.equals(accessType) ){
                  // create a new entry in the map
                  state.put(_VALUE_TOPICS, posStr);
              }
            }

            String action = getParamValue(requestParams, _ACTION);
            // A "find" action runs after the paging value, so the closest keyword's index
            // overrides any position passed with it.
            if(_SEARCH_EVENT.equals(action)) {
                String searchString = getParamValue(requestParams, _SEARCH_KEYWORD);
                String posKey       = String.valueOf(_model.findClosestKeywordIndexItem(searchString));
                // create a new entry in the map
                state.put(_VALUE_KEYWORD, posKey);
            }
        }

        /* these parameters are checked in a normal 'state' */
        validateState(state);
    }

    /* 
       make sure that the access type is one of the known modes
    */
    public void validateState(Map state) {
        String accessType = (String)state.get(_ACCESS_TYPE);  

        if(!(_MODE_KEYWORDS.equals(accessType) || 
           _MODE_TOPICS.equals(accessType)) ) {
          // Keeps later code from seeing any mode other than keywords or topics, including a
          // missing one.
          state.put(_ACCESS_TYPE, _MODE_KEYWORDS); /* reset to one of the works */
        }
    }

    /*
        The state needs to start somewhere; the initial state is a shared
        immutable map.
    */
    public Map getInitialState() {
        // Shared and unmodifiable, so callers must copy it before handing it to updateState, which
        // writes into the map it is given.
        return _INITIAL_STATE;
    }
    /*
        Set the block size for each case, between alpha and topics.
    */
    public void initNavigator(PerLocaleConfiguration perLocale) {

        // Called first so the configuration is available to addView and to the subclass setup
        // below.
        super.initNavigator(perLocale);

        Map properties = perLocale.getGlobalConfiguration().getParameters();
        // Block sizes must be final before they are published in _dataHolder below.
        _setupParameters(properties);
        /* localization */
        _locale = perLocale.getLocale();

        ResourceBundle bundle = ResourceBundle.getBundle("oracle.help.web.resource.OHWBundle",_locale);
        _resource = new PrefixedResourceMap(bundle, "index");
            
        _dataHolder.put(_KEYWORDS_BLOCK_SIZE, new Integer(_keywordsNavBarSize));
        _dataHolder.put(_TOPICS_BLOCK_SIZE, new Integer(_topicsNavBarSize));
     
        _defaultLabel = _resource.get("tag_label");

        String word_sep = _resource.get("word_seperator");
        // The model exists only after this call, so addView and removeView require initNavigator
        // to have run first.
        _model = new KeywordModel(_locale, word_sep);
    }
    
    /**
     * Synchronized because it updates the shared _model and _dataHolder, which getData hands to
     * the rendering code.
     */
    public synchronized void addView(View view) { 
        super.addView(view);
        _model.addView(view);
        
        /*
        There are a bit complications for updating an exisitng model if a
        new view is in place.  We need to update it only when UI is required.
        We remove the old prepared data and put a new one.
        */
        
        // number of entries
        _dataHolder.remove(_NUM_ENTRIES);
        _dataHolder.put(_NUM_ENTRIES, new Integer(_model.getSize()));
        
        /*
            create an instance of a NamesProvider (to be put as an attribute) 
            whenever a view is added 
        */
        NamesProvider dw = new NamesProvider(_model.getIndexItems(), _locale);
        // The NamesProvider covers the whole model and is rebuilt after every added view, so short
        // names track the current content.
        _dataHolder.put(_NAMES_INFO, dw);
    }

    public synchronized void removeView(View view) {
        /*
        There are a bit complications for updating an exisitng model if a
        new view is in place.  We need to update it only when UI is required.
        We remove the old prepared data and put a new one.
        */
        super.removeView(view);
        _model.removeView(view);
        
        // number of entries
        _dataHolder.remove(_NUM_ENTRIES);
        _dataHolder.put(_NUM_ENTRIES, new Integer(_model.getSize()));
        
        /*
            create an instance of a NamesProvider (to be put as an attribute) 
            whenever a view is removed
        */
        NamesProvider dw = new NamesProvider(_model.getIndexItems(), _locale);
        _dataHolder.put(_NAMES_INFO, dw);
    }

    public String getDefaultLabel() {
        return _defaultLabel;
    }

    public String getCurrentStateAsString(Map requestState) {

        Map map      = (Map)requestState.get(_TOPIC_DATA);
        if (map == null ) return null;

        List entries = (List)map.get(_ENTRIES);

        if (entries == null || entries.isEmpty())
            return null;

        String page = (String)requestState.get(_PAGE);

        if ("/navigator/index/keywords.uix".equals(page)) {
            KeywordIndexItem firstElement = (KeywordIndexItem)entries.get(0);
            int size                = entries.size();

            // With several entries the title is "page_title" filled with the first and last
            // keyword. A single entry shows its own text.
            if (size > 1) {
                KeywordIndexItem lastElement = (KeywordIndexItem)(entries.get(size-1));
                
                return FastMessageFormat.formatMessage((String)getResource().get("page_title"), new String[] {firstElement.getText(), lastElement.getText()});
                
            } else {
                return firstElement.getText();
            }
        } else if ("/navigator/index/topics.uix".equals(page)) {
            return FastMessageFormat.formatMessage((String)getResource().get("topics_page_title"), new String[] {(String)map.get(_CURRENT_TITLE)});
        }

        return null;
    }

    public String getPageDescription(Map requestState ) {
    
        Map map      = (Map)requestState.get(_TOPIC_DATA);
        if (map == null ) return null;

        List entries = (List)map.get(_ENTRIES);

        if (entries == null || entries.isEmpty())
            return null;

        // Entries are joined with the same "word_seperator" resource that was given to the
        // KeywordModel.
        String seperation = (String) getResource().get("word_seperator");
        String page = (String)requestState.get(_PAGE);

        StringBuffer keywords = new StringBuffer();
        Iterator   entryItor = entries.iterator();    
        boolean first        = true;
    
        while(entryItor.hasNext()){
            if(!first){
                keywords.append(seperation);
            }
            else {
                first = false;
            } 
            TopicBaseBean entry =(TopicBaseBean)entryItor.next();
            keywords.append(entry.getText());
        }
        return FastMessageFormat.formatMessage((String)getResource().get("page_description"), new String[] {keywords.toString()});        
    }

    /**
     * generate next/prev link help.
     */

    public List generateLinkHelp(OHWContext ctx) {
        // Query parameters come from the permanent state, and names with null values are omitted.
        Map data = ctx.getNav().getState();
        List links; 
        links = new LinkedList();

        StringBuffer sb = new StringBuffer();

        _generateParameter(sb, data, _VALUE_TOPICS);
        _generateParameter(sb, data, _VALUE_KEYWORD);
        _generateParameter(sb, data, _ACCESS_TYPE);
        _generateParameter(sb, data, _SEARCH_KEYWORD);
        _generateParameter(sb, data, _TOPIC_ID);
        _generateParameter(sb, data, _LOCALE);

        int maxSize = 0;
        int curLoc = 0;
        int navBarSize = 10;

        // In topics mode the limit comes from this request's topicData, so updateRequestState must
        // already have run.
        if (data.get(_ACCESS_TYPE).equals("topics") && _DEFAULT_TOPICS_PAGE.equals(ctx.getReq().get(_PAGE))) {
            navBarSize = _topicsNavBarSize;

            Map tdata = (Map)ctx.getReq().get(_TOPIC_DATA);

            maxSize = ((Integer) tdata.get(_NUM_ENTRIES)).intValue();

            String locStr = (String)data.get(_VALUE_TOPICS);

            if(locStr != null) {
                try {
                    curLoc = Integer.parseInt(locStr);
                }
                catch (NumberFormatException e) {
                }
            }
        }
        else {
            maxSize = _model.getSize();
            navBarSize = _keywordsNavBarSize;
            String locStr = (String)data.get(_VALUE_KEYWORD); 

            if(locStr != null) {
                try {
                    curLoc = Integer.parseInt(locStr);
                }
                catch (NumberFormatException e) {
                }
            }
        }

        // Next is offered while the block after curLoc still starts inside the list, for example
        // curLoc 1, block 10 and 25 entries: 1 - 1 + 10 = 9 < 25, giving value 11.
        if (curLoc - 1 + navBarSize < maxSize ) {
            String params = sb.toString() + "&value=" + (curLoc+navBarSize);
            Object o =  AccessibilityUtils.generateLinkHelpItemForNavigator(ctx,null,"Next",params);
            links.add(o);
        }

        // Prev is offered only past the first block, for example curLoc 11 with block 10 gives
        // value 1.
        if (curLoc > navBarSize) {
            String params = sb.toString() + "&value=" + (curLoc - navBarSize);
            Object o =  AccessibilityUtils.generateLinkHelpItemForNavigator(ctx,null,"Prev",params);
            links.add(o);
        }

        return links;
    }

    /* instance methods */
    private void _setupParameters(Map properties) {

        try {
            // A missing or non-numeric setting throws NumberFormatException, since parseInt(null)
            // throws too. The default of 10 then stands.
            String blockSize = (String) properties.get(_KEYWORDS_BLOCK_SIZE_PAR);
            _keywordsNavBarSize  = Integer.parseInt(blockSize);
        }
        catch (NumberFormatException nfe) {
        }

        try {
            String blockSize = (String) properties.get(_TOPICS_BLOCK_SIZE_PAR);
            _topicsNavBarSize  = Integer.parseInt(blockSize);
        }
        catch (NumberFormatException nfe) {
        }

        // A minimum of 2 also keeps the modulo in updateRequestState from dividing by zero.
        if (_keywordsNavBarSize < 2) {
            // enforce a minimum block size
            _keywordsNavBarSize  = 2;
        }

        if (_topicsNavBarSize < 2) {
            _topicsNavBarSize = 2;
        }
    }

    /*
     private bit of code to generate a little string for each 
     parameter
    */
    private void _generateParameter(StringBuffer sb, Map state, String parameter) {
        String val = (String) state.get(parameter);

        if(val != null) {
            sb.append(parameter);
            sb.append("=");
            sb.append(val);
            sb.append("&");
        }
    }

    /* data member */
    // alphabet model
    private KeywordModel      _model = null;
    private PrefixedResourceMap    _resource = null;
    private int               _keywordsNavBarSize = 10;
    private int               _topicsNavBarSize   = 10;

    /* 
     a map to keep info about values related to the actual alphabet 
     (project specific) 
    */
    private HashMap  _dataHolder       = new HashMap(); 
    private String   _defaultLabel     = null;
    private Locale   _locale           = null;

    /* parameter data */
    private static final String _VALUE                    = "value"; 
    private static final String _KEYWORDS_BLOCK_SIZE      = "keywordsBlockSize"; 
    private static final String _TOPICS_BLOCK_SIZE        = "topicsBlockSize"; 
    private static final String _NUM_ENTRIES              = "numEntries"; 
    private static final String _NAMES_INFO               = "namesInfo";
    private static final String _ACCESS_TYPE              = "accesstype";
    private static final String _MODE_KEYWORDS            = "keywords";
    private static final String _MODE_TOPICS              = "topics";
    private static final String _SEARCH_KEYWORD           = "keywordInput";
    private static final String _ACTION                   = "action";
    private static final String _SEARCH_EVENT             = "find";
    private static final String _TOPIC_ID                 = "topicid";
    private static final String _ENTRIES                  = "entries";
    private static final String _RENDER_NAV_BARS          = "renderNavBars";
    private static final String _CURRENT_TITLE            = "currentNodeTitle";
    private static final String _TOPIC_DATA               = "topicData";
    private static final String _PAGE                     = "page";
    private static final String _LOCALE                   = "locale";
    private static final String _KEYWORDS_BLOCK_SIZE_PAR  = "keywordblocksize"; 
    /**
     * Configuration keys read from the global parameters. Both block sizes are read from keys that
     * start with "keyword".
     */
    private static final String _TOPICS_BLOCK_SIZE_PAR    = "keywordtopicsblocksize";
    private static final String _VALUE_KEYWORD            = "kwValue"; 
    private static final String _VALUE_TOPICS             = "tpValue";
    private static final String _VALUE_KEYWORD_FIXED      = "kwFixedValue"; 
    private static final String _VALUE_TOPICS_FIXED       = "tpFixedValue"; 
    private static final String _TOPICS_NAME_PROVIDER     = "topicNames";


    /* uix page */
    private static final String _DEFAULT_KEYWORDS_PAGE    = "/navigator/index/keywords.uix";
    private static final String _DEFAULT_TOPICS_PAGE      = "/navigator/index/topics.uix";

    /* immutable initial map */
    private static final Map    _INITIAL_STATE;

    static {
        // state initialization
        HashMap temp = new HashMap(); 
        temp.put(_ACCESS_TYPE, _MODE_KEYWORDS);
        temp.put(_SEARCH_KEYWORD, "");
        temp.put(_VALUE_KEYWORD, "1");        
        temp.put(_VALUE_TOPICS, "1");
        // Starts in keyword mode at position 1, which rounds down to block start 0.
        _INITIAL_STATE =  Collections.unmodifiableMap(temp);
    } 
}
