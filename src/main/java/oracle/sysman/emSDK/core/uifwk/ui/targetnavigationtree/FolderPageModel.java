/*
 * Backs a folder page in the target navigation tree. After construction it walks the hierarchy
 * tree from the page state to find the node whose data key equals m_datakey, and then uses that
 * node in two ways. customizePageTemplateModel copies the node's folder name and icon into the
 * page's context header and title. getModel lazily wraps the node's children in a sortable table
 * model. Lookup and customization failures are only logged at debug level, so a failed lookup
 * leaves the node unset and the header blank.
 */
package oracle.sysman.emSDK.core.uifwk.ui.targetnavigationtree;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.sysman.core.model.tgtctls.common.hlevel.DefaultHTree;
import oracle.sysman.core.pagemodel.tgtctls.ctxtpane.CPPageState;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.model.ctxHeader.ContextHeaderModel;
import oracle.sysman.emSDK.model.tgtctls.hlevel.basic.Node;
import oracle.sysman.emSDK.model.tgtctls.hlevel.hierarchical.HNode;
import oracle.sysman.emSDK.pagemodel.PageTemplateModel;
import oracle.sysman.emSDK.pagemodel.PageUtil;
import oracle.sysman.emSDK.pagemodel.TemplateModelCustomization;
import oracle.sysman.util.logging.log4j.Log4jLogger;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.SortableModel;

public class FolderPageModel extends EMObject implements TemplateModelCustomization
{

    /**
     * Resetting m_model makes the next getModel call rebuild the table from the newly found node.
     * The match uses whatever m_datakey holds when this runs, which is the default key unless
     * setDatakey was called before.
     */
    @PostConstruct
    public void initializeData()
    {
        super.initializeData();
        m_model = null;

        // Look up the selected node by its datakey
        try {
            CPPageState state = CPPageState.getInstance();
            DefaultHTree tree = state.getHTree();
            // findSelectedNode returns null when no node matches, which later yields blank header
            // values and an empty table.
            setNode (findSelectedNode(tree.getRootNodes()));
        }
        catch (Exception e) {
            m_log.debug("Could not initialize FolderPageModel bean!: " + e.getMessage());
        }
    }

    /**
     * The function name is always cleared, and folder data comes from the selected node's data
     * map. The same template model object is returned whether or not an exception occurred.
     */
    @Override
    public PageTemplateModel customizePageTemplateModel(PageTemplateModel pageTemplateModel) {
        try {
            ContextHeaderModel functionContextHeader = pageTemplateModel.getContextHeader();
            functionContextHeader.setFunctionName("");

            String folderName = null;
            String folderIcon = null;

            HNode node = getNode();
            if (node!=null) {
                Map<String, Object> data = node.getData();
                if (data != null) {
                    folderName = (String) data.get("FOLDER_NAME");
                    folderIcon = (String) data.get("NODE_ICON");
                }
            }
            // The icon is blanked together with the name when the name is missing, even if
            // NODE_ICON was present, so the header never gets an icon without a folder name.
            if (folderName == null) {
                folderName = "";
                folderIcon = "";
            }
            functionContextHeader.setFolderName(folderName);
            functionContextHeader.setFolderIcon(folderIcon);

            // The page title is formatted from the folder name, which is an empty string when no
            // folder was found.
            pageTemplateModel.setPageTitle(PageUtil.getFormattedPageTitle(folderName));
            pageTemplateModel.setContextHeader(functionContextHeader);
        }
        catch (Exception e) {
            m_log.debug("Could not customize Folder template!: " + e.getMessage());
        }
        return pageTemplateModel;
    }

    /**
     * Helper method to locate the selected folder node.
     * @param treeNodes nodes to search recursively
     * @return the node matching the datakey or null
     */
    private HNode findSelectedNode(List<? extends Node> treeNodes)
    {
        // Searches depth first in list order and returns the first match. With roots A and B,
        // where A's child A1 matches, A1 is returned before B is examined. Each element is cast to
        // HNode, so a non-HNode element throws ClassCastException, which initializeData catches.
        if(treeNodes == null || treeNodes.isEmpty())
            return null;
        for(Node node : treeNodes)
        {
            HNode hNode = (HNode)node;
            HNode result = null;
            if(hNode.getDataKey().equals(m_datakey))
                result = hNode;
            else
                result = findSelectedNode(hNode.getChildren());

            if(result != null)
                return result;
        }
        return null;
    }


     /**
      * Without a node, an empty list is wrapped instead of null. If wrapping throws, the model is
      * still returned, just with no wrapped data.
      */
     protected CollectionModel createModel()
    {
        SortableModel model = new SortableModel();

        try {
            // setWrappedData() must not be called with param null explicitly!

            HNode node = getNode();
            if (node != null)
                model.setWrappedData(node.getChildren());
            else
                model.setWrappedData(Collections.emptyList());
        }
        catch (Exception e) {
           m_log.debug("Error creating CollectionModel for folder content:" + e.getMessage());
        }
        return model;
    }

    public void setModel(CollectionModel model)
    {
        m_model = model;
    }

    public CollectionModel getModel()
    {
        // The model is built once and cached. Only initializeData or setModel replace it, so a
        // later setNode does not change the table until one of those runs.
        if(m_model == null)
        {
            setModel(createModel());
        }
        return m_model;
    }

    public void setDatakey(String datakey)
    {
        m_datakey = datakey;
    }

    public String getDatakey()
    {
        return m_datakey;
    }

    public void setNode(HNode node)
    {
        m_node = node;
    }

    public HNode getNode()
    {
        return m_node;
    }

    protected static final Log4jLogger m_log = Log4jLogger.getLogger(FolderPageModel.class);
    public static String BEAN_NAME   = "folderPageModel";
    /**
     * Compared with each node's data key in findSelectedNode; it holds this default until
     * setDatakey is called.
     */
    private String m_datakey         = "KEY_ATTR_VALUE";
    private HNode  m_node            = null;
    private CollectionModel m_model  = null;
}
