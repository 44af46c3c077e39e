/*
 * Supplies the JEE client tab page with port data taken from the view-scoped JEEClientTabModel, as
 * flat lists and as a cached tree model. getClientPortTreeModel builds a Trinidad
 * ChildPropertyTreeModel once per bean instance. Its top-level rows come from
 * getClientPortConfigNodes, which sorts the portinfo nodes by grandparent, parent and own name.
 * Each list getter returns an empty list when the model is missing. On any failure a getter logs
 * the error, stores a message under PAGE_PROP_ERROR_MSG and returns an empty list, or in the tree
 * getter's case the cached tree model.
 */
package oracle.sysman.emas.view.wsmmt.fmw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.model.fmw.JEEClientTabModel;
import oracle.sysman.emas.model.wsmmt.node.WLPortInfo;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.view.wsmmt.ViewBase;

import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;
import org.apache.myfaces.trinidad.model.TreeModel;

/**
 *
 * View class that provides data to the jsf for the JEE Client Tab Sub Page.
 *
 */
public class J2EEJEEClientTabView extends ViewBase
{
    /**
     * Managed Bean Name
     */
    public static final String BEAN_NAME = "emas_view_wsmmt_j2ee_jee_client_tab_view";

    /**
     * Parameter key under which every getter stores the localized failure message through
     * setParam, so the page can show it.
     */
    private final static String PAGE_PROP_ERROR_MSG = "PAGE_PROP_ERROR_MSG";
    /**
     * Cache filled by the first getClientPortTreeModel call that finds a model; once set, it is
     * returned unchanged on every later call.
     */
    private TreeModel m_treeModel = null;
    private RichTreeTable m_clientTreeTable = null;
    /**
     * Class contructor
     */
    public J2EEJEEClientTabView()
    {
    }

    /* (non-Javadoc)
     * @see oracle.sysman.emas.view.wsmmt.ViewBase#getModelBeanName()
     */
    @Override
    public String getModelBeanName()
    {
        return "viewScope.emas_model_wsmmt_jee_client_tab_model";
    }

    /**
     * This method retrieves the portinfo list.
     *
     * @return List
     */
    public ArrayList<WSMMTNode> getPortInfoList()
    {
        JEEClientTabModel model = null;

        try
        {
            // get the model object
            model = (JEEClientTabModel) super.getAbstractModel();

            // A missing model yields an empty list, so the page renders no rows instead of
            // failing.
            if (model == null)
            {
                return new ArrayList<WSMMTNode>();
            }

            // Returns the model's list as is, in the model's order; getJeeClientPorts copies its
            // list and getClientPortConfigNodes sorts its list.
            return model.getNodes("jee_client_portinfo");
        }
        catch (Throwable t)
        {
            // Any Throwable, including a failed cast of the model, is logged as severe and
            // recorded as a page message; the empty list keeps the table bound to valid data.
            Util.getLogger(this).severe(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"), t);
            super.setParam(J2EEJEEClientTabView.PAGE_PROP_ERROR_MSG, Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
            return new ArrayList<WSMMTNode>();
        }
    }

    /**
     * This method retrieves the port list.
     *
     * @return List
     */
    public ArrayList<WSMMTNode> getJeeClientPorts()
    {
        JEEClientTabModel model = null;
        ArrayList<WSMMTNode> portlist = new ArrayList<WSMMTNode>();


        try
        {
            // get the model object
            model = (JEEClientTabModel) super.getAbstractModel();

            if (model == null)
            {
                return new ArrayList<WSMMTNode>();
            }

            // Copies into a new list so changes made by the caller do not reach the list held by
            // the model.
            portlist.addAll(model.getNodes("jee_client_port"));
            return portlist;
        }
        catch (Throwable t)
        {
            Util.getLogger(this).severe(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"), t);
            super.setParam(J2EEJEEClientTabView.PAGE_PROP_ERROR_MSG, Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
            return new ArrayList<WSMMTNode>();
        }
    }

    public TreeModel getClientPortTreeModel()
    {
        // The tree model is built only once per bean, so nodes added to the model later do not
        // appear in the tree.
        if (m_treeModel !=null)return m_treeModel;
        JEEClientTabModel model = null;
        try
        {
            // get the model object
            model = (JEEClientTabModel) super.getAbstractModel();
            // Without a model this returns null and leaves the cache empty, so the next call tries
            // again.
            if (model ==null)return m_treeModel;

            // Top-level rows are the sorted portinfo nodes; Trinidad reads each row's children
            // from its jeeClientPortRuntimeNodes property.
            m_treeModel = new ChildPropertyTreeModel(getClientPortConfigNodes(), "jeeClientPortRuntimeNodes")
            {
                @Override
                public boolean isContainer()
                {
                    WSMMTNode node = null;

                    try
                    {
                        // Reads the current row; if that throws, the row is treated as a leaf with
                        // no expand control.
                        node = (WSMMTNode) this.getRowData();
                    }
                    catch (Throwable e)
                    {
                        return false;
                    }
                    if (node == null)
                    {
                        return false;
                    }
                    // Only portinfo rows can expand, and WLPortInfo decides whether they do; rows
                    // of every other node type are leaves.
                    if ("jee_client_portinfo".equals(node.getType()))
                    {
                        return ((WLPortInfo)node).isContainer();
                    }
                    return false;
                }
            };

        }
        catch (Throwable t)
        {
            // On failure the cache keeps its earlier value, which is null here, so the method
            // returns null.
            Util.getLogger(this).severe(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"), t);
            super.setParam(J2EEJEEClientTabView.PAGE_PROP_ERROR_MSG, Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }

        return m_treeModel;
    }

    private ArrayList<WSMMTNode> getClientPortConfigNodes()
    {
        // orders nodes by grandparent, parent and own name
        Comparator comp = new Comparator()
                          {
                              @Override
                              public int compare(Object o1, Object o2)
                              {
                                  // The sort key joins the names with no separator; grandparent
                                  // "app", parent "mod" and node "p1" give "appmodp1", compared
                                  // with String.compareTo.
                                  String name1 = ((WSMMTNode) o1).getParent().getParent().getName()+((WSMMTNode) o1).getParent().getName()+((WSMMTNode) o1).getName();
                                  String name2 = ((WSMMTNode) o2).getParent().getParent().getName()+((WSMMTNode) o2).getParent().getName()+((WSMMTNode) o2).getName();
                                  return name1.compareTo(name2);
                              }
                          };
        JEEClientTabModel model = null;
        ArrayList<WSMMTNode> nodeList = null;
        try
        {
            // get the model object
            model = (JEEClientTabModel) super.getAbstractModel();
            if (model ==null)return new ArrayList<WSMMTNode>();

            nodeList = model.getNodes("jee_client_portinfo");
            // Sorts the list returned by getNodes in place.
            Collections.sort(nodeList, comp);

            return nodeList;
        }
        catch (Throwable t)
        {
            Util.getLogger(this).severe(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"), t);
            super.setParam(J2EEJEEClientTabView.PAGE_PROP_ERROR_MSG, Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
            return new ArrayList<WSMMTNode>();
        }

    }

    public void setTreeTable(RichTreeTable table)
    {
        // Holds the tree table component bound from the page.
        m_clientTreeTable = table;
    }

    public RichTreeTable getTreeTable()
    {
        return m_clientTreeTable;
    }

    public RowKeySetImpl getPs()
    {
        // A new, empty row key set on each call, so whatever binds to it starts with no rows
        // selected or disclosed.
        return new RowKeySetImpl();
    }


}
