package oracle.viz.iview;

import oracle.viz.iview.ds.DataSource;
import oracle.viz.iview.types.InternalDescUtil;
import oracle.viz.iview.types.LinkDesc;
import oracle.viz.iview.types.NodeDesc;
import oracle.viz.iview.util.ReadWriteLock;
import oracle.viz.nodenet.Link;
import oracle.viz.nodenet.LinkType;
import oracle.viz.nodenet.Node;
import oracle.viz.nodenet.NodeType;

/**
 * Gives the data source and the layouts access to the descriptors stored on nodes, links and
 * their types, and to the lock that guards the data while a topology reads it.
 */
public class InternalTopUtil {
    private static final ReadWriteLock dataLock = new ReadWriteLock("viz$data");

    /**
     * The descriptor of a node, created on first use. Its parent is the descriptor of the node's
     * type or, for a node without a type, the given default.
     */
    public static NodeDesc getNodeDesc(DataSource ds, NodeDesc defaultNodeDesc, Node n) {
        String key = ds.getSpecificKey("viz$nodedesc");
        NodeDesc nodeD = (NodeDesc) n.getAttribute(key);
        if (nodeD == null) {
            NodeDesc parent = defaultNodeDesc;
            if (n.getType() != null) parent = getNodeDesc(ds, defaultNodeDesc, n.getType());
            nodeD = InternalDescUtil.createNodeDesc(parent);
            n.setAttribute(key, nodeD);
        }
        return nodeD;
    }

    public static NodeDesc getNodeDesc(DataSource ds, NodeDesc defaultNodeDesc, NodeType nt) {
        String key = ds.getSpecificKey("viz$nodedesc");
        NodeDesc nodeD = (NodeDesc) nt.getAttribute(key);
        if (nodeD == null) {
            NodeDesc parent = defaultNodeDesc;
            if (nt.getParentType() != null) parent = getNodeDesc(ds, defaultNodeDesc, nt.getParentType());
            nodeD = InternalDescUtil.createNodeDesc(parent);
            nt.setAttribute(key, nodeD);
        }
        return nodeD;
    }

    /**
     * The descriptor of a link, created on first use. Its parent is the descriptor of the link's
     * type or, for a link without a type, the given default.
     */
    public static LinkDesc getLinkDesc(DataSource ds, LinkDesc defaultLinkDesc, Link link) {
        String key = ds.getSpecificKey("viz$linkdesc");
        LinkDesc linkD = (LinkDesc) link.getAttribute(key);
        if (linkD == null) {
            LinkDesc parent = defaultLinkDesc;
            if (link.getType() != null) parent = getLinkDesc(ds, defaultLinkDesc, link.getType());
            linkD = InternalDescUtil.createLinkDesc(parent);
            link.setAttribute(key, linkD);
        }
        return linkD;
    }

    public static LinkDesc getLinkDesc(DataSource ds, LinkDesc defaultLinkDesc, LinkType lt) {
        String key = ds.getSpecificKey("viz$linkdesc");
        LinkDesc linkD = (LinkDesc) lt.getAttribute(key);
        if (linkD == null) {
            LinkDesc parent = defaultLinkDesc;
            if (lt.getParentType() != null) parent = getLinkDesc(ds, defaultLinkDesc, lt.getParentType());
            linkD = InternalDescUtil.createLinkDesc(parent);
            lt.setAttribute(key, linkD);
        }
        return linkD;
    }

    public static void obtainWriteLock() {
        dataLock.obtainWriteLock();
    }

    public static void releaseWriteLock() {
        dataLock.releaseWriteLock();
    }

    public static boolean hasWriteLock() {
        return dataLock.hasWriteLock();
    }

    public static void obtainReadLock() {
        dataLock.obtainReadLock();
    }

    public static void releaseReadLock() {
        dataLock.releaseReadLock();
    }

    public static boolean hasReadLock() {
        return dataLock.hasReadLock();
    }

    public static int getNumReadLocks() {
        return dataLock.getNumReadLocks();
    }
}
