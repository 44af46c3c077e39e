/*
 * Wraps a tree of TopicTreeNode objects as nodes for a contents tree view, giving each node a
 * dotted location string such as "0.2." that spells its index path from the root. The public
 * constructor builds the root: with exactly one root topic it wraps that topic, and otherwise it
 * becomes a labelled placeholder whose children are the roots. Children of non-placeholder nodes
 * are built on first request by getNodes and cached, so selection, expand state and
 * expand/collapse links all use the same numbering. setIcons pushes icon names down the whole tree
 * and so builds every level.
 */
package oracle.help.web.navigator.tocNavigator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.help.common.Topic;
import oracle.help.common.TopicTreeNode;
import oracle.help.web.OHWContext;
import oracle.help.web.util.LinkUtils;
import oracle.help.web.util.UIXOHWUtils;

public class TOCTreeNode {
  private String _expandState = null;
  private final boolean _fakeNode;
  private final boolean _topLevelNode;
  private final List _fakeChildren;
  private List _children = null;
  private final TopicTreeNode _topicTreeNode;
  private final String _topLevelNodeLabel;
  private final String _location;
  private String _chapterIcon = null;
  private String _topicIcon = null;
  private boolean _selected = false;
  private final String _selectedDest;

  private final OHWContext _context;

  /**
   * Navigator state string, copied unchanged into every child and sent as the "destination"
   * parameter of expand and collapse links.
   */
  private final String _state;

  public TOCTreeNode(final TopicTreeNode[] roots,
        final String topLevelNodeLabel,
        final String selectedDest,
        final OHWContext context,
        final String state) {
        _context = context;
        _state = state;
        // A single root is wrapped directly. Zero or several roots give a placeholder with no
        // topic, whose children are numbered "0.", "1.", ... by array index.
        if (roots.length == 1) {
            _fakeNode = false;
            _fakeChildren = null;
            _topicTreeNode = roots[0];
            _topLevelNodeLabel = null;
        }
        else {
            _fakeNode = true;
            _fakeChildren = new LinkedList();
            for(int i=0; i < roots.length; i++) {
              _fakeChildren.add(new TOCTreeNode(roots[i], i+"." , selectedDest, context, state));
            }
            _topicTreeNode = null;
            _topLevelNodeLabel = topLevelNodeLabel;
        }
        // Both kinds of root are top-level and have an empty location, so child paths begin
        // directly with their own index.
        _topLevelNode = true;
        _location = "";
        _selectedDest = selectedDest;
    }

    private TOCTreeNode(final TopicTreeNode node,
        final String location,
        final String selectedDest,
        final OHWContext context,
        final String state) {
        _context = context;
        _fakeNode = false;
        _fakeChildren = null;
        _topicTreeNode = node;
        _topLevelNodeLabel = null;
        _topLevelNode = false;
        _location = location;
        _selectedDest = selectedDest;
        _state = state;
    }

    public boolean getSelected() {
      // Compares this node's dotted path with the requested one, e.g. "1.0." selects the first
      // child of the second root (below a placeholder) or of the single root's second child.
      return _location.equals(_selectedDest);
    }

    /**
     * Top-level nodes always report "expanded"; otherwise a value set through setExpandable wins,
     * and failing that the topic's children decide between "collapsed" and "no".
     */
    public String getExpandable() {
        if (_topLevelNode) {
            return "expanded";
        }
        if(_expandState != null) {
          return _expandState;
        }
        if (_topicTreeNode.hasChildren()) {
            return "collapsed";
        }
        return "no";
    }

    public void setExpandable(final String newState) {
        _expandState = newState;
    }

    public String getText() {
        // The placeholder has no topic, so it shows the label passed to the public constructor.
        if (_fakeNode) {
            return _topLevelNodeLabel;
        }
        return _topicTreeNode.getTopic().getLabel();
    }

    public String getIcon() {
        // hasChildren calls getNodes, so asking for the icon may build and cache the child list.
        if (hasChildren()) {
            return _chapterIcon;
        }
        return _topicIcon;
    }

    public String getIconShortDesc() {
      return getText();
    }

    public String getDestination() {
        return null;
    }

    public Topic getTopic() {
      if (_fakeNode) {
          return null;
      }
      return _topicTreeNode.getTopic();
    }

    /**
     * Returns the fixed list for a placeholder, the cached list once built, or null (not an empty
     * list) for a leaf; hasChildren and setIcons depend on that null.
     */
    public List getNodes() {
        if (_fakeNode) {
            return _fakeChildren;
        }
        if (_children != null) {
            return _children;
        }
        if (_topicTreeNode.hasChildren()) {
            final Iterator children = _topicTreeNode.getChildren().iterator();
            final List ret = new LinkedList();
            int loc = 0;
            while ( children.hasNext() ) {
                final TopicTreeNode c = (TopicTreeNode)children.next();
                // Each child's path is the parent's path plus its index and a dot, e.g. the third
                // child of "2." gets "2.2.".
                ret.add(new TOCTreeNode(c, _location + loc++ + "." , _selectedDest, _context, _state));
            }
            _children = ret;
            return ret;
        }
        return null;
    }

    public String getExpandDestination() {
        // Top-level nodes are always expanded, so they get no expand or collapse link.
        if (_topLevelNode) {
            return null;
        }

        // The link carries this node's path under "expanded" together with the standard parameters
        // and the navigator state, appended to the full servlet path.
        final Map params = UIXOHWUtils.getStandardParameters(_context);
        params.put("expanded", _location);
        params.put("destination", _state);
        return _context.getFullServletPath() + LinkUtils.generateStaticPath(params);
    }

    public String getCollapseDestination() {
        if (_topLevelNode) {
            return null;
        }

        final Map params = UIXOHWUtils.getStandardParameters(_context);
        params.put("collapsed", _location);
        params.put("destination", _state);
        return _context.getFullServletPath() + LinkUtils.generateStaticPath(params);
    }

    public boolean hasChildren() {
      return getNodes() != null;
    }

    /**
     * Stores the icons here, then recurses into every child; a leaf stops because getNodes returns
     * null.
     */
    public void setIcons(final String chapterIcon, final String topicIcon) {
        _chapterIcon = chapterIcon;
        _topicIcon = topicIcon;
        final List children = getNodes();
        if (children == null) {
            return;
        }
        final Iterator childItor = children.iterator();
        while ( childItor.hasNext() ) {
            ((TOCTreeNode)childItor.next()).setIcons( chapterIcon, topicIcon );
        }
    }

}
