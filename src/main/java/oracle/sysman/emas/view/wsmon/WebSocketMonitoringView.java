package oracle.sysman.emas.view.wsmon;

import java.util.List;

import javax.faces.component.UIComponent;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.EMPageReferenceHelpUtil;
import oracle.sysman.emas.model.wsmon.WebSocketMonitoringModel;

import org.apache.myfaces.trinidad.component.UIXShowDetail;
import org.apache.myfaces.trinidad.event.DisclosureEvent;
import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.TreeModel;

/**
 * WebSocketMonitoringView
 * view class for WebSocketMonitoring page
 * @see WebSocketMonitoringModel
 */
public class WebSocketMonitoringView
{


    /**********************************************************************/
    //                              Variables
    /**********************************************************************/
    /** 
     * Bean name used to get the references in the pageFlowScope/viewScope/backingbean. 
     */
    public static final String BEAN_NAME = "emas_view_wsmon_WebSocketMonitoringView";

    // WebSocket Tab TreeModels for Table
    /** 
     * tree model used in Session Page to build data for Session table
     */
    public TreeModel m_SessTreeModel    = null;
    /** 
     * tree model used in Error Page to build data for Error table
     */
    public TreeModel m_ErrTreeModel     = null;
    /** 
     * tree model used in Message Page to build data for Message table
     */
    public TreeModel m_MsgTreeModel     = null;
    /** 
     * tree model used in TxtMessage Page to build data for Text Message table
     */
    public TreeModel m_TxtMsgTreeModel  = null;
    /** 
     * tree model used in BinMesage Page to build data for Binary Message table
     */
    public TreeModel m_BinTreeModel     = null;
    /** 
     * tree model used in CtrlMessage Page to build data for Control message table
     */
    public TreeModel m_CtrlTreeModel    = null;
    
    /** 
     * To repreesnt currently selected tab
     */
    private String srcId   = null;

    /** 
     * LOG
     */
    private static final Logger m_log = Logger.getLogger(WebSocketMonitoringView.class);

    /** 
     * WebSocketMonitoring Model
     */
    private WebSocketMonitoringModel m_model = null;

    /**********************************************************************/
    //                          Private methods
    /**********************************************************************/

    /**
     * Gets the model from the view scope and caches it so
     * we only need to perform the get once.
     * 
     * @return WebSocketMonitoringModel instance
     * 
     * @see WebSocketMonitoringModel
     */
    protected WebSocketMonitoringModel getWebSocketMonitoringModel()
    {
        /*
         * If we have previously gotten the model then used the cached version
         */
        if (m_model != null)
        {
            // The model is looked up only once per view instance and reused after that.
            return m_model;
        }
        else
        {
            /*
             * Get the model from the view scope.
             */
            m_model = (WebSocketMonitoringModel) EMObjectUtil
                    .getEMObject("viewScope.emas_model_wsmon_WebSocketMonitoringModel");

            // If the view scope returns null, m_model stays null and the lookup is repeated on the
            // next call.
            return m_model;
        }
    }

    
    /**********************************************************************/
    //                      Public methods
    /**********************************************************************/
    /**
     * Method to get messages statistics and build a tree model object.
     * 
     * @return TreeModel object containing messages statistics
     * @see ChildPropertyTreeModel
     */
    public TreeModel getMsgStatTreeModel()
    {
        if (null == m_MsgTreeModel)
        {
            /*
             * If we do not yet have the model then retrieve it from the page/view scope.
             */
            WebSocketMonitoringModel model = getWebSocketMonitoringModel();

            List nodes = model.getMsgStatistics();

            if (nodes == null || nodes.size() == 0)
            {
                // An empty or null list is not cached, so every later call asks the model again
                // until statistics arrive. Callers get null rather than an empty tree.
                return null;
            }
            // "endpoints" is the property name each node exposes for its child rows. Once built,
            // the tree is kept, and nothing in this class clears it, so later changes to the
            // model's statistics are not shown.
            m_MsgTreeModel  = new ChildPropertyTreeModel(nodes, "endpoints");
        }
        return m_MsgTreeModel;
    }

    /**
     * Method to get error statistics and build a tree model object.
     * 
     * @return TreeModel object containing error statistics
     * @see ChildPropertyTreeModel
     */
    public TreeModel getErrStatTreeModel()
    {
        if (null == m_ErrTreeModel)
        {
            /*
             * If we do not yet have the model then retrieve it from the page/view scope.
             */
            WebSocketMonitoringModel model = getWebSocketMonitoringModel();

            List nodes = model.getErrStatistics();

            if (nodes == null || nodes.size() == 0)
            {
                // Returns null without caching, as in getMsgStatTreeModel, so the statistics are
                // fetched again on the next call.
                return null;
            }
            // Cached from here on. The same "endpoints" child property builds the nested rows.
            m_ErrTreeModel = new ChildPropertyTreeModel(nodes, "endpoints");
        }
        return m_ErrTreeModel;
    }

    
    
    /**
     * Method to get session statistics and build a tree model object.
     * 
     * @return TreeModel object containing session statistics
     * @see ChildPropertyTreeModel
     */
    public TreeModel getSessStatTreeModel()
    {
        if (null == m_SessTreeModel)
        {
            /*
             * If we do not yet have the model then retrieve it from the page/view scope.
             */
            WebSocketMonitoringModel model = getWebSocketMonitoringModel();

            List nodes = model.getSessStatistics();

            if (nodes == null || nodes.size() == 0)
            {
                // Returns null without caching, so the session statistics are fetched again on the
                // next call.
                return null;
            }
            m_SessTreeModel = new ChildPropertyTreeModel(nodes, "endpoints");
        }
        return m_SessTreeModel;
    }
    
    
    /**
     * Method to get text message statistics and build a tree model object.
     * 
     * @return TreeModel object containing text message statistics
     * @see ChildPropertyTreeModel
     */
    public TreeModel getTxtMsgStatTreeModel()
    {
        if (null == m_TxtMsgTreeModel)
        {
            /*
             * If we do not yet have the model then retrieve it from the page/view scope.
             */
            WebSocketMonitoringModel model = getWebSocketMonitoringModel();

            List nodes = model.getTxtMsgStatistics();

            if (nodes == null || nodes.size() == 0)
            {
                // Returns null without caching, so the text message statistics are fetched again
                // on the next call.
                return null;
            }
            m_TxtMsgTreeModel = new ChildPropertyTreeModel(nodes, "endpoints");
        }
        return m_TxtMsgTreeModel;
    }
    
    /**
     * Method to get binary message statistics and build a tree model object.
     * 
     * @return TreeModel object containing binary message statistics
     * @see ChildPropertyTreeModel
     */
    public TreeModel getBinMsgStatTreeModel()
    {
        if (null == m_BinTreeModel)
        {
            /*
             * If we do not yet have the model then retrieve it from the page/view scope.
             */
            WebSocketMonitoringModel model = getWebSocketMonitoringModel();

            List nodes = model.getBinMsgStatistics();

            if (nodes == null || nodes.size() == 0)
            {
                // Returns null without caching, so the binary message statistics are fetched again
                // on the next call.
                return null;
            }
            m_BinTreeModel = new ChildPropertyTreeModel(nodes, "endpoints");
        }
        return m_BinTreeModel;
    }
    
    /**
     * Method to get control message statistics and build a tree model object.
     * 
     * @return TreeModel object containing control message statistics
     * @see ChildPropertyTreeModel
     */
    public TreeModel getCtrlMsgStatTreeModel()
    {
        if (null == m_CtrlTreeModel)
        {
            /*
             * If we do not yet have the model then retrieve it from the page/view scope.
             */
            WebSocketMonitoringModel model = getWebSocketMonitoringModel();

            List nodes = model.getCtrlMsgStatistics();

            if (nodes == null || nodes.size() == 0)
            {
                // Returns null without caching, so the control message statistics are fetched
                // again on the next call.
                return null;
            }
            m_CtrlTreeModel = new ChildPropertyTreeModel(nodes, "endpoints");
        }
        return m_CtrlTreeModel;
    }

    /**
     * Gets the current selected tab in websocket monitoring page
     * 
     * @return String/Id of current selecetd tab.
     */    
    public String getSelectedTab()
    {
        // Null until a tab has been expanded or set.
        return srcId;
    }


    /**
     * Sets the selected tab in websocket monitoring page
     * 
     * @param currentTab
     */    
    public void setSelectedTab(final String currentTab)
    {
        // A null tab is ignored, so the last selection stays. This setter cannot clear the
        // selection.
        if (currentTab != null)
        {
            this.srcId = currentTab;
        }
    }


    /**
     * When we change the tab in WebSocket Monitoring page, it needs set the disclosed
     * property to true so the new tab page will be loaded else the page will be
     * default tab page so this method ensure desired page is loaded for selected tab.
     * 
     * Contexual help topic also set based on tab selection.
     *  
     * @param event - tab selection event
     */
    public void tabSelected(final DisclosureEvent event)
    {
        // The event source must be a UIXShowDetail, otherwise this cast throws.
        UIXShowDetail comp  = (UIXShowDetail) event.getComponent();
        UIComponent src     = event.getComponent();
        // This local srcId hides the field of the same name. The field only changes through
        // setSelectedTab below. The id is compared with equals, so the component must carry an id
        // attribute.
        String srcId        = (String) src.getAttributes().get("id");
        // Only an expanding tab updates the help topic and the selected tab. An id outside sdi1 to
        // sdi7 leaves the help topic unchanged, but the tab is still disclosed and recorded.
        if (event.isExpanded())
        {
            // Set context help based on tab selection
            if(srcId.equals("sdi1"))
                EMPageReferenceHelpUtil.setPageReferenceHelpTopic("J2EEWebAppMonitorWebsocketApplicationSessionstitle"); 
            else if(srcId.equals("sdi2"))
                EMPageReferenceHelpUtil.setPageReferenceHelpTopic("J2EEWebAppMonitorWebsocketApplicationErrorstitle"); 
            else if(srcId.equals("sdi3"))
                EMPageReferenceHelpUtil.setPageReferenceHelpTopic("J2EEWebAppMonitorWebsocketApplicationMessagestitle");
            else if(srcId.equals("sdi4"))
                EMPageReferenceHelpUtil.setPageReferenceHelpTopic("J2EEWebAppMonitorWebsocketApplicationTextMessagestitle"); 
            else if(srcId.equals("sdi5"))
                EMPageReferenceHelpUtil.setPageReferenceHelpTopic("J2EEWebAppMonitorWebsocketApplicationBinaryMessagestitle");
            else if(srcId.equals("sdi6"))
                EMPageReferenceHelpUtil.setPageReferenceHelpTopic("J2EEWebAppMonitorWebsocketApplicationControlMessagestitle");
            else if(srcId.equals("sdi7"))
                EMPageReferenceHelpUtil.setPageReferenceHelpTopic("J2EEWebAppMonitorWebsocketApplicationendpointstitle");

            comp.setDisclosed(true);
            // Stores the id in the field so getSelectedTab reports the tab the user just opened.
            setSelectedTab(srcId);
        }
        else
        {
            // Collapsing only updates the disclosed state. The selected tab and the help topic
            // keep the last expanded tab's values.
            comp.setDisclosed(false);
        }
    }

}// end of class
