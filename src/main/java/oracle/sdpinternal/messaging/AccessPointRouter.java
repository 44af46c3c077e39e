package oracle.sdpinternal.messaging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import oracle.sdp.messaging.AccessPoint;
import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdpinternal.messaging.util.MultiMap;

/**
 * AccessPointRouter resolves an access point (client app) from the message recipient address against a set of
 * registered access points.
 * 
 * 
 */
public class AccessPointRouter {

    /**
     * The root lookup table that allows for a hierarchical lookup. Note that the routing info object can exist in any node; the deepest matching one wins
     */
    protected HashMap<String, RetrievalNode> root;

    /**
     * Constructor for the AccessPointRouter
     * @param accessPoints access points to organize and build
     */
    public AccessPointRouter(List<RoutingInfo> accessPoints) {
        /* hashes are used to generate a tree structure; resolution stops as soon as a node misses.
         * The nodes are mapped based on the tag value. 
         */
        root = new HashMap<String, RetrievalNode>();
        // Builds the whole tree up front. If two access points end on the same node, the
        // IllegalArgumentException comes out of this constructor.
        initializeRetrievalMap(root, accessPoints, 0);
    }

    /**
     * Attempts to resolve the access point on the message.
     * 
     * @param message message to resolve
     * @return resolved routing info access point
     */
    public RoutingInfo resolveAccessPoint(Message message) {
        RoutingInfo routingInfo = null;
        boolean doSearch = true;
        boolean hasMoreTokens = true;
        int level = 0;
        String tag;
        RetrievalNode node = null;
        // Example: take one address with two access points, one with no keyword and one with
        // keyword "buy now". The tree is address node (first access point), then "buy" (no info),
        // then "now" (second access point). A message "buy later" misses at "later" and resolves
        // to the address-only access point.
        KeywordTokenizer keyTokenizer = new KeywordTokenizer(message);
        // the address level is always searched; keyword levels only while tokens remain
        while (hasMoreTokens && doSearch) {
            // level 0 is the message address string
            if (level == 0) {
                // This must equal the level-0 key from getRoutingToken, or one of the expanded
                // range values, for anything to resolve.
                tag = getMessageAddressString(message);
            } else {
                // Reached only after hasNext returned true. It is lowercased like the keyword
                // tokens in getRoutingToken, so keyword matching ignores case.
                tag = keyTokenizer.next().toLowerCase();
            }

            // node is null only on the first pass, because a miss at any later level ends the
            // loop.
            if (node == null) {
                node = root.get(tag);
            } else {
                node = node.children.get(tag);
            }

            if (node != null && node.routingInfo != null) {
                /* keep the deepest routing info found so far */
                routingInfo = node.routingInfo;
            }

            // Once a node does not exist or is there are no further children then stop resolving
            doSearch = node != null && !node.children.isEmpty();
            level++;
            hasMoreTokens = keyTokenizer.hasNext();
        }
        return routingInfo;
    }

    /**
     * Get the message address string from the message (only get the first recipient string). Note that it uses toString to get the message string, so it turns it
     * into a normalized address which is expected for the case search.
     * 
     * @param message message to get the routing message from
     * @return routing key
     */
    private String getMessageAddressString(Message message) {
        // level 0 is the message address (uses first recipient)
        Address[] sdpAddresses = message.getRecipients();
        if (sdpAddresses != null && sdpAddresses.length != 0) {
            return sdpAddresses[0].toString();
        }
        return null;
    }

    /**
     * Initialize the retrival map (recursive)
     * 
     * @param root
     * @param accessPoints
     * @param level
     */
    private void initializeRetrievalMap(HashMap<String, RetrievalNode> root, List<RoutingInfo> accessPoints, int level) {
        // Entries passed to a level all have maxDepth >= level. Recursion ends when a level gets
        // no entries and the map comes back empty.
        MultiMap<String, RoutingInfo> verticalMap = partitionEntries(accessPoints, level);

        for (String key : verticalMap.keySet()) {
            RoutingInfo ri = null;
            RetrievalNode ret = null;
            List<RoutingInfo> deeperEntries = new ArrayList<RoutingInfo>();

            for (RoutingInfo info : verticalMap.getList(key)) {
                int hLevel = maxDepth(info);
                // An entry whose keyword ends at this level claims the node. Only one entry per
                // key may do so.
                if (hLevel == level) {
                    if (ri == null) {
                        ri = info;
                    } else {
                        // two access points terminate at the same node
                        throw new IllegalArgumentException("Access Point conflict");
                    }
                } else {
                    deeperEntries.add(info);
                }
            }

            // The node is created even when ri is null, so intermediate keyword tokens still lead
            // to deeper entries.
            ret = new RetrievalNode(ri, level);
            root.put(key, ret);

            // need to recurse this set afterwards to add deeper levels on children
            initializeRetrievalMap(ret.children, deeperEntries, level + 1);
        }
    }

    /**
     * Take a list of routing info entries and partition them out to a multimap based on the tag on the node.
     * 
     * @param entries entries to organize
     * @param level level on the horizontal
     * @return multi-map of organized routing info objects
     */
    private MultiMap<String, RoutingInfo> partitionEntries(List<RoutingInfo> entries, int level) {
        MultiMap<String, RoutingInfo> multimap = new MultiMap<String, RoutingInfo>(false);
        for (RoutingInfo info : entries) {
            // Ranges are expanded only at level 0. Each value becomes its own key pointing at the
            // same RoutingInfo. A range and a single number with the same value, both without
            // keyword, therefore hit the conflict check.
            if (info.getAccessPoint().getType() == AccessPoint.AccessPointType.NUMBER_RANGE && level == 0) {
                // number ranges are expanded into their individual values
                for (String match : (List<String>) (List) MessagingFactory.expandAccessPoint(info.getAccessPoint(), false)) {
                    multimap.put(match, info);
                }
            } else {
                multimap.put(getRoutingToken(info, level), info);
            }
        }
        return multimap;
    }

    /**
     * @return the maximum horizontal depth the routing info can traverse (0 when there is no keyword, otherwise the number of keyword tokens)
     * @param routinginfo routing info to determine depth
     */
    private int maxDepth(RoutingInfo routinginfo) {
        // Assumes AccessPointImpl. Any other AccessPoint implementation throws ClassCastException
        // here.
        AccessPointImpl ap = (AccessPointImpl) routinginfo.getAccessPoint();
        if (ap.getKeyword() == null) {
            return 0;/* no keyword: the access point terminates at the address level */
        }

        // A keyword that yields no tokens also gives depth 0.
        return ap.getKeywordTokens().length;
    }

    /**
     * get the routing token
     * 
     * @param routingInfo routing info to determine the token
     * @param level level on the horizontal to retrieve
     * @return the routing token
     */
    private String getRoutingToken(RoutingInfo routingInfo, int level) {
        AccessPointImpl ap = (AccessPointImpl) routingInfo.getAccessPoint();

        if (level == 0) {
            // level 0 is the address string
            StringBuilder buf = new StringBuilder();
            // The "deliveryType:normalizedValue" key has to match Address.toString of the first
            // recipient, which resolveAccessPoint uses as the level-0 tag.
            buf.append(ap.getDeliveryType().toString()).append(":").append(ap.getNormalizedValue());
            return buf.toString();
        }

        String[] keywords = ap.getKeywordTokens();
        // Level n reads keyword token n-1. Returns null when the access point has no token at that
        // level.
        if ((level - 1) < 0 || (level - 1) >= keywords.length) {
            return null;
        }

        return keywords[level - 1].toLowerCase();
    }

    /**
     * The RetrievalNode is a representation of a point in the tree structure that could possibly contain a valid routing info entry. 
     */
    protected class RetrievalNode {
        protected RoutingInfo routingInfo;

        protected int depth;

        protected String routingString;

        protected HashMap<String, RetrievalNode> children;

        protected RetrievalNode(RoutingInfo routingInfo, int depth) {
            this.routingInfo = routingInfo;
            this.depth = depth;
            // routingString is set only on nodes that end an access point.
            if (this.routingInfo != null) {
                this.routingString = getRoutingToken(routingInfo, depth);
            }
            // Never null: resolveAccessPoint calls children.get and isEmpty on it without
            // checking.
            this.children = new HashMap<String, RetrievalNode>();
        }
    }
}
