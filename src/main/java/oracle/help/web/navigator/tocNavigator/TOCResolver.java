package oracle.help.web.navigator.tocNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.help.common.Topic;
import oracle.help.common.TopicTreeNode;
import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.util.OHWUtils;
import oracle.help.web.util.StringUtils;

/**
 * Index built once per set of roots. It maps each node to its destination, each topic URL without
 * fragment to its node context, and each top-level chapter label to its destination.
 */
public class TOCResolver {


  /**
   * Returns the context for a node for local urls.
   * 
   * @param path String representing the path of the node to return.
   * @return TOCNodeContext containing the locating information, may be null, if the path is not
   *         valid.
   */
  public TOCNodeContext getContextFromPath(String path) {
    // The path must be a URL without its "#" fragment, because that is how URLs are stored while
    // indexing.
    return (TOCNodeContext) _urlToTopic.get(path);
  }

  /**
   * Returns the destination needed to load the specified TopicTreeNode.
   * 
   * @param node TopicTreeNode to load.
   * @return String destination, or null if the node was not registered.
   */
  public String getDestinationFromNode(TopicTreeNode node) {
    return (String) _nodeToDest.get(node);
  }

  /**
   * Returns true if the roots array that created this resolver has
   * more than one root, if so then the destination need to prefix the
   * destination with the child location of the chapter, otherwise the
   * destination must be rooted at @.
   * 
   * @return true if the roots array that created this resolver has
   *         more than one root.
   */
  public boolean hasMultipleRoots() {
    return _rootsLength > 1;
  }
  
  /**
   * Returns a map of chapter names to chapter destinations.  The map is 
   * populated using a single pass through the top level TopicTreeNode[] during
   * the indexing process.
   * 
   * @return A map of chapter names to destinations.  If the map has not yet been 
   * populated, then the map is not null, just empty.
   */
  public Map getTopLevelChaptersMap() {
    return _chapterNodes;
  }
  
  /**
   * Returns true if TopicTreeNode indexed was not empty.  If
   * indexTopicTree is used reliably, this serves as a direct replacement for null.
   * 
   * @return true if TopicTreeNode indexed was not empty
   */
  public boolean isResolvable() {
    return _canResolve;
  }

  /**
   * Builds the node to destination cache, and the TopicPath to TOCNode cache.
   * 
   * @param roots Array of TopicTreeNodes to root the Tree.
   */
  protected void indexTopicTree(TopicTreeNode[] roots, PerLocaleConfiguration config) {
    // roots must not be null. With several roots, the root index starts each location so
    // destinations match TOCBrowseTree, e.g. the first child of root 2 is "2.0.". A single root
    // gets an empty location, so its children are "0.", "1.", and so on.
    if (roots.length > 0) {
      for (int i = 0; i < roots.length; i++) {
        TopicTreeNode parent = roots[i];
        // Resolvable as soon as any root is traversable. Non-traversable roots are not indexed.
        if (parent.isTraversable()) {
          _canResolve = true;
          if (parent != null) {
            List loc = new ArrayList();
            if (roots.length > 1) {
              loc.add(new Integer(i));
            }
            _indexTopicTreeNode(parent, loc, config, true, roots.length == 1);
          }
        }
      }
    }
    // Recorded even when roots is empty, in which case hasMultipleRoots is false.
    _rootsLength = roots.length;
  }

  /**
   * Records parent's destination, then indexes each child's URL and recurses. indexChapter and
   * singleRoot select the chapter level. With one root its children are chapters, with several the
   * roots are. Only chapters that have children and a topic are listed.
   */
  private void _indexTopicTreeNode(TopicTreeNode parent, List loc, PerLocaleConfiguration config,
      boolean indexChapter, boolean singleRoot) {
    String destination = TOCBrowseTree.getDestinationFromLocation(loc);
    // Index parents
    _nodeToDest.put(parent, destination);
    if (!parent.hasChildren()) {
      return;
    }
    List childs = parent.getChildren();
    int location = 0;
    boolean hasChildren = false;
    Iterator children = childs.iterator();
    while (children.hasNext()) {
      hasChildren = true;
      List newLoc = new ArrayList(loc);
      TopicTreeNode child = (TopicTreeNode) children.next();
      String url = null;
      // A child without topic, target or URL is left out of the URL index but still gets a
      // destination through the recursion.
      try {
        url = child.getTopic().getTarget().getURL().toExternalForm();
        url = OHWUtils.encodeByContentLocation(config, url);
      } catch (Exception e) {
        /*
          If can't get topic or URL, not much to do. As far as this
          method is concerned, a node with no topic or URL is no big
          deal.
       */
      }
      if (url != null) {
        url = _getTopicPortionOfUrl(url);
        // A URL reached through more than one node keeps the last node indexed.
        _urlToTopic.put(url, new TOCNodeContext(child, parent, location));
      }
      // location counts every child, with or without a URL, so it matches the child index
      // TOCBrowseTree uses.
      newLoc.add(new Integer(location++));
      _indexTopicTreeNode(child, newLoc, config, singleRoot, false);
    }
    if (hasChildren && indexChapter && !singleRoot) {
      Topic t = parent.getTopic();
      if (t != null) {
        // Labels are the keys, so two chapters with the same label keep only the later
        // destination.
        _chapterNodes.put(t.getLabel(), destination);
      }
    }
  }

  private String _getTopicPortionOfUrl(String url) {
    if (url == null) {
      return null;
    }
    // Drops the fragment, e.g. "a.html#s2" becomes "a.html".
    return StringUtils.splitString(url, "#")[0];
  }

  /**
   * TOCNodeContext is a simple structure that holds a TopicTreeNode parent, node and location in
   * parent node.
   */
  public static final class TOCNodeContext {
    /**
     * Creates a new TOCNodeContext that represents the specified parameters.
     * 
     * @param node the TopicTreeNode this TOCNodeContext represents.
     * @param parent the TopicTreeNode that is the parent of this node.
     * @param childLocation int that represents the title at this location in the hierarchy.
     */
    public TOCNodeContext(TopicTreeNode node, TopicTreeNode parent, int childLocation) {
      _node = node;
      _parent = parent;
      _loc = childLocation;
    }

    /**
     * Returns the Parent node of the target node.
     * 
     * @return TopicTreeNode that is the parent node of a given node.
     */
    public final TopicTreeNode getParent() {
      return _parent;
    }

    /**
     * Returns the TopicTreeNode this context represents.
     * 
     * @return TopicTreeNode this context represents.
     */
    public final TopicTreeNode getNode() {
      return _node;
    }

    /**
     * Returns the location of the target node in the toc.
     * 
     * @return int location of the target node in the toc.
     */
    public final int getLocation() {
      return _loc;
    }

    private final TopicTreeNode _node;
    private final TopicTreeNode _parent;
    private final int _loc;
  }

  private HashMap _nodeToDest = new HashMap();
  private HashMap _urlToTopic = new HashMap();
  private HashMap _chapterNodes = new HashMap(); 
  private int _rootsLength = 0;
  private boolean _canResolve = false;
}
