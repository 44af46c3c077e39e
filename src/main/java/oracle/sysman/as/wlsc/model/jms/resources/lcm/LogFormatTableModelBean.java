/*
 * Keeps a table of log format entries and offers a tree of well-known formats, each with optional
 * child header or property names, whose checkboxes stay in step with that table. The tree is built
 * once from a fixed array, and each node's selection is taken from the values already in the log
 * format list at that time. When the user changes the tree, wellKnownLogFormatSelected removes
 * every well-known value from the list and then adds back the selected ones.
 */
package oracle.sysman.as.wlsc.model.jms.resources.lcm;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.properties.PropertyBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;

/**
 * table model for the log format list, with a tree of well-known log formats
 * 
 */
public class LogFormatTableModelBean 
  extends BaseTableModelBean
{
  private static final Logger LOG = Logger.getLogger(LogFormatTableModelBean.class);
  
  public static final String BEAN_NAME = "viewScope.as_wlsc_model_jms_resources_lcm_LogFormatTableModelBean";
  
  /**
   * Each row holds a message key for the node label, the format value stored in the list, and
   * either null or the child names, which serve as both label and value.
   */
  private static final Object[][] WELL_KNOWN_LOG_FORMAT =
    {
    {"createsaferrorhandler.policy.loggingformat.allbody", "%body%", null},
    {"createsaferrorhandler.policy.loggingformat.allheader",
        "%header%",
        new String[]
        {
        "JMSCorrelationID",
        "JMSDeliveryMode",
        "JMSDestination",
        "JMSExpiration",
        "JMSMessageID",
        "JMSPriority",
        "JMSRedelivery",
        "JMSReplyTo",
        "JMSTimestamp",
        "JMSType",
        }
    },
    {"createsaferrorhandler.policy.loggingformat.allprops",
        "%properties%",
        new String[]
        {
        "JMSDeliveryCount",
        "JMSXUserID",
        "JMS_BEA_DeliveryTime",
        "JMS_BEA_RedeliveryLimit",
        "JMS_BEA_UnitOfOrder",
        }
    },
    };

  private List<AbstractTreeNode> _wellKnownLogFormatTree;

  /**
   * The tree is cached after its first build. Set or create the log format list before this first
   * call, or no node is marked selected.
   */
  public List<AbstractTreeNode> getWellKnownLogFormatTree()
  {
    if (_wellKnownLogFormatTree != null)
    {
      return _wellKnownLogFormatTree;
    }

    _wellKnownLogFormatTree = new ArrayList<AbstractTreeNode>();

    for (int i = 0; i < WELL_KNOWN_LOG_FORMAT.length; i++)
    {
      AbstractTreeNode node = new AbstractTreeNode(BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
          (String) WELL_KNOWN_LOG_FORMAT[i][0]));
      node.setProperty("value", WELL_KNOWN_LOG_FORMAT[i][1]);
      // Node selection comes from the list as it is now; later changes to the list do not update
      // an already built tree.
      _setSelected(node);

      if (WELL_KNOWN_LOG_FORMAT[i][2] != null)
      {
        for (int j = 0; j < ((String[]) WELL_KNOWN_LOG_FORMAT[i][2]).length; j++)
        {
          AbstractTreeNode childNode = new AbstractTreeNode(((String[]) WELL_KNOWN_LOG_FORMAT[i][2])[j]);
          childNode.setProperty("value", ((String[]) WELL_KNOWN_LOG_FORMAT[i][2])[j]);
          node.addChild(childNode);
          _setSelected(childNode);
        }
      }

      _wellKnownLogFormatTree.add(node);
    }

    return _wellKnownLogFormatTree;
  }

  private void _setSelected(AbstractTreeNode node)
  {
    if (_logFormatList == null)
    {
      return;
    }
    for (int i = 0; i < _logFormatList.size(); i++)
    {
      PropertyBean bean = (PropertyBean) _logFormatList.get(i);
      // Each bean overwrites the node's flag until one matches. With no match the flag ends up
      // false, and with an empty list it is left untouched.
      boolean matches = (bean.getValue() != null) && bean.getValue().equals(node.getProperty("value"));
      node.setSelected(matches);
      if (matches)
      {
        break;
      }
    }
  }

  private void _removeFromList(AbstractTreeNode node)
  {
    if (_logFormatList == null)
    {
      return;
    }
    for (int i = 0; i < _logFormatList.size(); i++)
    {
      PropertyBean bean = (PropertyBean) _logFormatList.get(i);
      // Only the first matching bean is removed, so a value that appears twice leaves one copy
      // behind.
      if ((bean.getValue() != null) && bean.getValue().equals(node.getProperty("value")))
      {
        _logFormatList.remove(i);
        break;
      }
    }
  }

  private void _addToList(AbstractTreeNode node)
  {
    if (_logFormatList == null)
    {
      return;
    }
    // The bean name is the node text, so a parent gets its localized label and a child gets its
    // own name, e.g. name and value both "JMSPriority".
    PropertyBean bean = new PropertyBean();
    bean.setName(node.getText());
    bean.setValue((String) node.getProperty("value"));
    _logFormatList.add(bean);
  }

  /**
   * All tree values are removed before any are added, so calling this again does not duplicate
   * entries. For example, a list holding "%header%", with header unchecked and JMSPriority
   * checked, ends up holding only the JMSPriority entry.
   */
  public void wellKnownLogFormatSelected()
  {
    if (_wellKnownLogFormatTree == null)
    {
      return;
    }
    for (int i = 0; i < _wellKnownLogFormatTree.size(); i++)
    {
      AbstractTreeNode node = _wellKnownLogFormatTree.get(i);
      _removeFromList(node);
      List children = node.getChildren();
      if (children != null)
      {
        for (int j = 0; j < children.size(); j++)
        {
          AbstractTreeNode childNode = (AbstractTreeNode) children.get(j);
          _removeFromList(childNode);
        }
      }

    }

    // A selected parent is added alone and its children are skipped, because the parent's
    // placeholder already covers them. Children are added only when their parent is not selected.
    for (int i = 0; i < _wellKnownLogFormatTree.size(); i++)
    {
      AbstractTreeNode node = _wellKnownLogFormatTree.get(i);
      if (node.isSelected())
      {
        _addToList(node);
      }
      else
      {
        List children = node.getChildren();
        if (children != null)
        {
          for (int j = 0; j < children.size(); j++)
          {
            AbstractTreeNode childNode = (AbstractTreeNode) children.get(j);
            if (childNode.isSelected())
            {
              _addToList(childNode);
            }
          }
        }
      }
    }
  }

  /**
   * This list is shared by the table, the tree selection, and the add and remove helpers. While it
   * is null, those helpers do nothing.
   */
  private List<ConsoleValueObject> _logFormatList = null;
  
  public LogFormatTableModelBean()
  {
    super();
  }
  
  public void setLogFormatList(List<ConsoleValueObject> logFormatList) 
  {
    _logFormatList = logFormatList;
  }
  
  public List<ConsoleValueObject> getLogFormatList() 
  {
    return _logFormatList;
  }
  
  /**
   * A null list is replaced with an empty one here. After that, the tree helpers can read and
   * change it.
   */
  @Override
  public List<ConsoleValueObject> getCollection() throws Exception
  {
    if(_logFormatList == null)
    {
      _logFormatList = new ArrayList<ConsoleValueObject>();
    }
    return _logFormatList;
  }
  
  /**
   * get a new row entry of the current page table
   * 
   * @return a new PropertyBean of the current page
   */
  @Override
  protected ConsoleValueObject getNewRowEntry()
  {
    return new PropertyBean();
  }

}
