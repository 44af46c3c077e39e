// Stand-in for oracle.help.common: the table-of-contents root that merges the tocs of several views.
package oracle.help.common.navigator.tocNavigator;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.help.common.Topic;
import oracle.help.common.TopicTreeNode;
import oracle.help.common.View;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class MergingTopicTreeNode extends TopicTreeNode
{
  public MergingTopicTreeNode()
  {
    super(null);
  }

  /** Reads the view's toc file (nested tocitem elements with text and target) and appends its top nodes. */
  public void addView(View view)
  {
    List added = new ArrayList();
    try
    {
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                       .parse(view.getData().toExternalForm()).getDocumentElement();
      _readChildren(root, view.getIdMap(), added);
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException("cannot read contents " + view.getData(), e);
    }
    getChildren().addAll(added);
    _byView.put(view, added);
  }

  public void removeView(View view)
  {
    List added = (List) _byView.remove(view);
    if (added != null)
      getChildren().removeAll(added);
  }

  private static void _readChildren(Element parent, Map idMap, List out)
  {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (!(n instanceof Element) || !"tocitem".equals(((Element) n).getTagName()))
        continue;
      Element item = (Element) n;
      String target = item.getAttribute("target");
      URL url = "".equals(target) ? null : (URL) idMap.get(target);
      TopicTreeNode node = new TopicTreeNode(new Topic(item.getAttribute("text"), url));
      List children = new ArrayList();
      _readChildren(item, idMap, children);
      for (Iterator it = children.iterator(); it.hasNext();)
        node.addChild((TopicTreeNode) it.next());
      out.add(node);
    }
  }

  private final Map _byView = new HashMap();
}
