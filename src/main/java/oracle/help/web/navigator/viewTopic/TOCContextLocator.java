/*
 * Works out where the topic being viewed sits in each contents navigator of the current navigator
 * set. The constructor does all the work: it builds a path from the topic id or file held in the
 * navigator state, collects the navigators whose real navigator is a ResolvableTOCNavigator, and
 * asks each resolvable one to locate that path. Each such navigator yields one TOCContextBean
 * holding its label, id, the parent node's destination and the matched node's destination. The
 * current topic and its previous and next siblings are kept too; a later navigator that finds the
 * topic replaces the current topic, and replaces next or previous only where it has one. The
 * getters just return what the constructor stored.
 */
package oracle.help.web.navigator.viewTopic;

import java.net.URL;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.help.common.Topic;
import oracle.help.common.TopicTreeNode;
import oracle.help.web.OHWContext;
import oracle.help.web.data.NavigatorBean;
import oracle.help.web.navigator.OHWNavigator;
import oracle.help.web.navigator.tocNavigator.ResolvableTOCNavigator;
import oracle.help.web.navigator.tocNavigator.TOCResolver;
import oracle.help.web.util.OHWUtils;

public class TOCContextLocator {

    public TOCContextLocator(final OHWContext context) {
        final Map state = context.getNav().getState();
        final String topicId = (String)state.get(ViewTopicNavigator.PARAM_TOPIC_ID);
        final String topicFile = (String)state.get(ViewTopicNavigator.PARAM_TOPIC_FILE);

        String url = null;
        // The id takes precedence; the raw file value is used only when the id is empty or maps to
        // no URL, and url stays null if neither is set.
        if (topicId != null && !"".equals(topicId)) {
          final URL topicURL = context.getLibrary().mapIDToURL(topicId);
          if (topicURL != null) {
              // Encoded with the same call ViewTopicNavigator uses for the topic-file value of its
              // Next/Prev links, so both ways in yield a value of the same form.
              url = OHWUtils.encodeByContentLocation(context.getPerLocaleConfiguration(), topicURL.toExternalForm());
          }
        }
        if (url == null) {
          url = topicFile;
        }

        // get all navigators of the current set
        final List set = context.getCurrentNavigatorSet().getNavigators();

        // find contents navigators
        final List tocNavs = new LinkedList();

        Object curNav = null;
        for (final Iterator i= set.iterator(); i.hasNext(); ) {
            curNav = i.next();
            // Only NavigatorBean entries are examined, and each kept navigator is paired with its
            // id so every context bean can name its navigator.
            if (curNav instanceof NavigatorBean) {
                final OHWNavigator nav = (OHWNavigator)( (NavigatorBean)curNav ).getRealNavigator();
                if (nav instanceof ResolvableTOCNavigator) {
                    final int id = ((NavigatorBean)curNav).getId();
                    tocNavs.add(new ContentsNavigatorBean(nav,id));
                }
            }
        }

        final List ret = new LinkedList();
        final Iterator tocNavItor = tocNavs.iterator();
        while ( tocNavItor.hasNext() ) {
            final ContentsNavigatorBean cnb = (ContentsNavigatorBean)tocNavItor.next();
            final ResolvableTOCNavigator toc = (ResolvableTOCNavigator)cnb.getNavigator();

            final String tocName = toc.getLabel();
            TOCResolver.TOCNodeContext nodeCtx;
            final TOCResolver resolver = toc.getTOCResolver();
            // A navigator whose resolver can't resolve is skipped and produces no bean; a single
            // resolvable navigator is enough to make supportsResolving true.
            if (!resolver.isResolvable()) {
                continue;
            }

            _supportsResolving = true;
            nodeCtx = resolver.getContextFromPath(url);

            String dest = null;
            String selNode = null;
            // If the path is not found in this contents, dest and selNode stay null and the bean
            // is still added, reporting itself disabled.
            if (nodeCtx != null) {
                _curTopic = nodeCtx.getNode().getTopic();
                selNode = resolver.getDestinationFromNode(nodeCtx.getNode());
                final TopicTreeNode parent = nodeCtx.getParent();
                // A node with no parent gets a null destination, so its bean is disabled and no
                // neighbours are looked up.
                if (parent != null) {
                    dest = resolver.getDestinationFromNode(parent);
                }
                if (parent != null) {
                    // Neighbours are siblings under the same parent. With 3 children and childId
                    // 2, maxChild is 2 so there is no next, and prev is index 1; with childId 0
                    // there is no prev.
                    final int childId = nodeCtx.getLocation();
                    final int maxChild = parent.getNumChildren() - 1;
                    if (childId < maxChild) {
                        final TopicTreeNode next = parent.getChildByIndex(childId+1);
                        if (next != null && next.getTopic() != null) {
                          _nextTopic = next.getTopic();
                        }
                    }
                    if (childId > 0) {
                        final TopicTreeNode prev = parent.getChildByIndex(childId-1);
                        if (prev != null && prev.getTopic() != null) {
                          _prevTopic = prev.getTopic();
                        }
                    }
                }
            }
            // One bean per resolvable navigator, in the order of the navigator set.
            ret.add(new TOCContextBean(tocName, dest, cnb.getId(), selNode));
        }
        _tocContexts = ret;
    }

    public boolean supportsResolving() {
      return _supportsResolving;
    }

    public List getContexts() {
        return _tocContexts;
    }

    public Topic getNextTopic() {
      return _nextTopic;
    }

    public Topic getPreviousTopic() {
      return _prevTopic;
    }

    public Topic getCurrentTopic() {
      return _curTopic;
    }

    public static class TOCContextBean {

        private final String _contents;
        private final String _destination;
        private final int _navId;
        private final String _selected;

        public TOCContextBean(final String tocName, final String destination, final int navId, final String selected) {
            _contents = tocName;
            _destination = destination;
            _navId = navId;
            _selected = selected;
        }

        public String getContentsName() {
            return _contents;
        }

        public String getSelectedNode() {
            return _selected;
        }

        public String getDestination() {
            return _destination;
        }

        public boolean getDisabled() {
            // Disabled exactly when no parent destination was found, either because the topic
            // wasn't located or because it has no parent.
            return _destination == null ? true : false;
        }

        public int getNavId() {
            return _navId;
        }

    }

    /**
     * Pairs a contents navigator with the id of the NavigatorBean it came from.
     */
    public static class ContentsNavigatorBean {

        private final OHWNavigator _nav;
        private final int _navId;

        public ContentsNavigatorBean(final OHWNavigator nav, final int navId) {
            _nav = nav;
            _navId = navId;
        }

        public OHWNavigator getNavigator() {
            return _nav;
        }

        public int getId() {
            return _navId;
        }

    }

    /**
     * Stays null, null, null and false when nothing resolves.
     */
    private final List _tocContexts;
    private Topic _nextTopic = null;
    private Topic _prevTopic = null;
    private Topic _curTopic = null;
    private boolean _supportsResolving = false;
}
