/*
 * Holds a displayed graph as a table from viz id to an Object[3] of node, outgoing link entries
 * and incoming link entries, along with focus ids, an enclosing group id and a depth. Viz ids come
 * from one static counter shared by every instance. addVizNode registers nodes. addVizLink then
 * records each link twice, as [dst id, link] in the source's out list and as [src id, link] in the
 * destination's in list, and deleteVizLink removes one matching entry from each side. merge copies
 * another container's nodes and links in, optionally renaming ids, and sortLinksFromNode orders a
 * node's out list by destination timestamp.
 */
package oracle.viz.iview.ds;

import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.viz.iview.util.EmptyEnumeration;
import oracle.viz.nodenet.Link;
import oracle.viz.nodenet.Node;

public class NodeContainer {

    //  Data
    Object        focusId = null;

    /**
     * setFocusSecondary stores the caller's Vector itself, so removeFocusSecondary then changes
     * the caller's vector.
     */
    Vector<Object>        focusIdsSecondary = new Vector<Object>();

    Object        enclosingGroupNodeId = null;

    /**
     * Static and shared by all containers; each nextVizId call returns the current value and then
     * increments it.
     */
    static protected int                vizId = 0;
    /**
     * Stays -1, the same value as DataSource.ALL_LEVELS, until setDepth is called.
     */
    int                 depth = -1;

    /** Maps each viz id to an Object[3] holding
     ** the node, its links out and its links in.
     **/
    protected Hashtable         vizData = new Hashtable();

    /**
     * Slots of the Object[3] stored per viz id; both link slots stay null until a first link is
     * added.
     */
    protected static final int  NODE_INDEX      = 0;
    protected static final int  LINKSOUT_INDEX  = 1;
    protected static final int  LINKSIN_INDEX   = 2;

    // Indexes into a link info entry.
    public static final int VIZID = 0;
    /**
     * Slots of a two-element link entry: VIZID is the node at the far end (the destination in out
     * lists, the source in in lists) and LINK is the Link; addVizLink and deleteVizLink use the
     * literals 0 and 1 for the same slots.
     */
    public static final int LINK = 1;

    /**
     * Created lazily by merge(NodeContainer) and shared by every instance; nothing in this class
     * puts into it, so every lookup misses and ids pass through unchanged.
     */
    protected static Hashtable  emptyMapping = null;

    /**
     * Boxes the value before incrementing, so the first call returns 0 and the next returns 1.
     */
    protected static Object nextVizId() {
        return new Integer(vizId++);
    }

    public Hashtable getVizData() { return vizData; }

    public void setFocus(Object vizId) {
        focusId = vizId;
    }

    /**
     * Swaps in a fresh empty Vector, leaving any vector passed earlier to setFocusSecondary
     * unchanged.
     */
    public void setInitFocusSecondary() {
        focusIdsSecondary = new Vector<Object>();
    }

    public void setFocusSecondary(Vector vizIds) {
        focusIdsSecondary = vizIds;
    }

    /**
     * Removes only the first element equal to vizId, if there is one.
     */
    public void removeFocusSecondary(Object vizId) {
         focusIdsSecondary.removeElement(vizId);
    }

    public Object getFocus() {
        return focusId;
    }

    public Vector getFocusSecondary() {
        return focusIdsSecondary;
    }

    public void setEnclosingGroup(Object vizId) {
        enclosingGroupNodeId = vizId;
    }
    public Object getEnclosingGroup() {
        return enclosingGroupNodeId;
    }
    public void setDepth(int depth) {
        this.depth = depth;
    }
    public int getDepth() {
        return depth;
    }

    /**
     * Always takes a new id, so adding the same node twice gives two ids with separate link lists.
     */
    public Object addVizNode(Node dataNode) {
        Object vizId = nextVizId();
        addVizNode(vizId, dataNode);
        return vizId;
    }

    /**
     * Keeps an existing entry only when the same node object is already under this id, which
     * preserves its links; otherwise it overwrites the entry, and any links recorded for that id
     * are dropped.
     */
    private void addVizNode(Object vizId, Node dataNode)
    {
        Object nodeInfo[] = (Object [])vizData.get(vizId);
        if ((nodeInfo != null) &&
            (nodeInfo[NODE_INDEX] == dataNode))
        {
            // Already in.
            return;
        }
        nodeInfo = new Object[3];
        nodeInfo[NODE_INDEX] = dataNode;
        nodeInfo[LINKSOUT_INDEX] = null;
        nodeInfo[LINKSIN_INDEX] = null;
        vizData.put(vizId, nodeInfo);

    }

    public Node getVizNode(Object vizId) {
        return getDataNodeByVizId(vizId);
    }

    /**
     * Returns null both for a null id and for an id that is not registered.
     */
    public Node getDataNodeByVizId(Object vizId) {
        if (vizId != null) {
            Object nodeInfo[] = (Object [])vizData.get(vizId);
            if (nodeInfo != null) {
                return (Node) nodeInfo[NODE_INDEX];
            }
        }
        return null;
    }

    /**
     * Live key enumeration of the table; Hashtable gives no particular order.
     */
    public Enumeration getVizIdEnumeration() {
        return vizData.keys();
    }

    /**
     * Returns null for a null or unknown id, an empty enumeration when no link was ever added, and
     * otherwise enumerates the live Vector of [dstVizId, link] entries.
     */
    public Enumeration getVizLinksOut(Object srcVizId) {
        boolean  found = false;

        if (srcVizId == null) {
            return null;
        }
        Object nodeInfo[] = (Object [])vizData.get(srcVizId);
        if (nodeInfo == null) {
            return null;
        }
        if ( nodeInfo[LINKSOUT_INDEX] == null) {
            return EmptyEnumeration.getEnumeration();
        }
        Vector linkVec = (Vector) nodeInfo[LINKSOUT_INDEX];
        return linkVec.elements();
    }

    /**
     * Mirrors getVizLinksOut, but its entries are [srcVizId, link].
     */
    public Enumeration getVizLinksIn(Object dstVizId) {
        if (dstVizId == null) {
            return null;
        }

        Object nodeInfo[] = (Object [])vizData.get(dstVizId);
        if (nodeInfo == null) {
            return null;
        }
        if ( nodeInfo[LINKSIN_INDEX] == null) {
            return EmptyEnumeration.getEnumeration();
        }
        Vector linkVec = (Vector) nodeInfo[LINKSIN_INDEX];
        return linkVec.elements();
    }

    /**
     * Does nothing if an argument is null or either end is not registered, so both nodes must be
     * added first; there is no duplicate check, and adding the same link twice gives two entries
     * on each side.
     */
    public void addVizLink(Object srcVizId, Object dstVizId, Link link)
    {
        if ((srcVizId == null)  ||  (dstVizId == null)  || (link == null)) {
            return;
        }

        Object srcInfo[] = (Object [])vizData.get(srcVizId);
        Object dstInfo[] = (Object [])vizData.get(dstVizId);
        if ((srcInfo == null)  ||  (dstInfo == null))
        {
            return;
        }
        // Add.
        Vector srcLinksOut = (Vector) srcInfo[LINKSOUT_INDEX];
        if (srcLinksOut == null) {
            srcLinksOut = new Vector();
            srcInfo[LINKSOUT_INDEX] = srcLinksOut;
        }
        Vector dstLinksIn = (Vector) dstInfo[LINKSIN_INDEX];
        if (dstLinksIn == null) {
            dstLinksIn = new Vector();
            dstInfo[LINKSIN_INDEX] = dstLinksIn;
        }

        // Each side gets its own array, so the two entries never share an array.
        Object linksOutInfo[] = new Object[2];
        linksOutInfo[0] = dstVizId;
        linksOutInfo[1] = link;

        Object linksInInfo[] = new Object[2];
        linksInInfo[0] = srcVizId;
        linksInInfo[1] = link;

        srcLinksOut.add(linksOutInfo);
        dstLinksIn.add(linksInInfo);
    }

    /**
     * Removes at most one entry per side: the first one whose id equals the other end and whose
     * Link is the same object.
     */
    public void deleteVizLink(Object srcVizId, Object dstVizId, Link link)
    {
        if ((srcVizId == null)  ||  (dstVizId == null)  || (link == null)) {
            return;
        }

        Object srcInfo[] = (Object [])vizData.get(srcVizId);
        Object dstInfo[] = (Object [])vizData.get(dstVizId);
        if ((srcInfo == null)  ||  (dstInfo == null))
        {
            return;
        }

        // Delete from links out.
        Vector srcLinksOut = (Vector) srcInfo[LINKSOUT_INDEX];
        Vector dstLinksIn  = (Vector) dstInfo[LINKSIN_INDEX];

        boolean found = false;
        int     i;
        if (srcLinksOut != null) {

            found = false;
            // The for-update runs i++ after a match and before the !found test ends the loop, so
            // the matched index is i-1; for example, a match at 2 leaves i at 3, and
            // removeElementAt(2) follows.
            for (i = 0; (!found) && (i < srcLinksOut.size()); i++)
            {
                Object linkInfo[] = (Object [])srcLinksOut.
                    elementAt(i);
                if (linkInfo[0].equals(dstVizId)) {
                    if (linkInfo[1] == link) {
                        found = true;
                    }
                }
            }
            if (found) {
                srcLinksOut.removeElementAt(i-1);
            }
        }

        // The in list is searched on its own, so a missing out entry does not stop removal from
        // the in list.
        found = false;
        if (dstLinksIn != null) {
            for (i = 0; (!found) && (i < dstLinksIn.size()); i++)
            {
                Object linkInfo[] = (Object []) dstLinksIn.elementAt(i);
                if (linkInfo[0].equals(srcVizId)) {
                    if (linkInfo[1] == link) {
                        found = true;
                    }
                }
            }
            if (found) {
                dstLinksIn.removeElementAt(i-1);
            }
        }
    }

    /**
     * Uses the shared empty mapping, so every node and link end keeps its source id.
     */
    public void merge(NodeContainer src)
    {
        if (emptyMapping == null) {
            emptyMapping = new Hashtable(1);
        }
        merge(src, emptyMapping);
    }

    /**
     * Uses one table to rename both source nodes and link destinations.
     */
    public void merge(NodeContainer srcNodeC, Hashtable srcToThisVizId)
    {
        merge(srcNodeC, srcToThisVizId, srcToThisVizId);
    }

    /**
     * For each source id, it picks a target id, makes sure a node exists there, then re-adds every
     * outgoing link with its destination mapped, and addVizLink rebuilds the matching in entry.
     * For example, with mapping {5→9}, node 5 linking to 7 yields [7, link] in 9's out list and
     * [9, link] in 7's in list. Links are not checked for duplicates, so merging the same source
     * twice records them twice.
     */
    public void merge(NodeContainer srcNodeC,
                      Hashtable srcLinkMapping,
                      Hashtable destLinkMapping)
    {
        Enumeration srcVizIdEnum, linksOutEnum;
        Object      linkSrcVizId, linksOutInfo[];

        srcVizIdEnum = srcNodeC.getVizIdEnumeration();
        while (srcVizIdEnum.hasMoreElements()) {
            linkSrcVizId = srcVizIdEnum.nextElement();
            Object mappedVizId = srcLinkMapping.get(linkSrcVizId);
            if (mappedVizId == null) {
                mappedVizId = linkSrcVizId;
                Node srcNode = srcNodeC.getDataNodeByVizId(linkSrcVizId);
                addVizNode(linkSrcVizId, srcNode);
            }
            // For a mapped id, a node already registered under the target id is kept, and the
            // source node is added only when the slot is empty.
            if (getDataNodeByVizId(mappedVizId) == null) {
                addVizNode(mappedVizId,
                            srcNodeC.getDataNodeByVizId(linkSrcVizId));
            }

            linksOutEnum = srcNodeC.getVizLinksOut(linkSrcVizId);
            // This is never null here, because the id came from the source's own key set.
            while (linksOutEnum.hasMoreElements()) {
                linksOutInfo = (Object [])linksOutEnum.nextElement();
                Object linkVizId = linksOutInfo[0];
                Object mappedLinkVizId = destLinkMapping.get(linkVizId);
                if (mappedLinkVizId == null) {
                    mappedLinkVizId = linkVizId;
                }
                // Brings in destinations this container lacks; otherwise addVizLink would silently
                // drop the link.
                if (getDataNodeByVizId(mappedLinkVizId) == null) {
                    addVizNode(mappedLinkVizId,
                               srcNodeC.getDataNodeByVizId(linkVizId));
                }
                Link link = (Link) linksOutInfo[1];
                addVizLink(mappedVizId, mappedLinkVizId, link);
            }

        }
    }

    /**
     * Sorts only this node's out list, in place; in lists are left as they are, and nothing
     * happens for a null id, an unknown id or a node with no links.
     */
    protected void sortLinksFromNode(Object vizId)
    {
        if (vizId == null)
        {
            return;
        }

        Object nodeInfo[] = (Object [])vizData.get(vizId);
        if (nodeInfo == null)
        {
            return;
        }

        Vector  linkVect = (Vector) nodeInfo[LINKSOUT_INDEX];
        if (linkVect == null)
        {
            return;
        }
        // Collections.sort is stable, so links whose destinations share a timestamp keep their
        // insertion order.
        Collections.sort(linkVect, linkInfoComparator);
    }

    protected static Comparator linkInfoComparator = new LinkInfoComparator();

    /**
     * Orders link entries by the Integer TIMESTAMP_KEY attribute of each link's destination node,
     * which every compared destination must carry.
     */
    protected static class LinkInfoComparator implements Comparator
    {
        public int compare(Object o1, Object o2)
        {
            Object linkInfo1[] = (Object [])o1;
            Object linkInfo2[] = (Object [])o2;

            Link link1 = (Link) linkInfo1[1];
            Link link2 = (Link) linkInfo2[1];

            Node srcNode1 = link1.getDestNode();
            Node srcNode2 = link2.getDestNode();

            int t1 = ((Integer)srcNode1.getAttribute(DataSource.TIMESTAMP_KEY)).intValue();
            int t2 = ((Integer)srcNode2.getAttribute(DataSource.TIMESTAMP_KEY)).intValue();

            // Ascending order: t1=3 and t2=10 give -7, so the earlier timestamp sorts first.
            return( t1 - t2 );
        }
        /**
         * This is an overload taking two arguments, not Comparator.equals(Object); it is true when
         * both destinations have equal timestamps.
         */
        public boolean equals(Object o1, Object o2){
            return(compare(o1, o2) == 0);
        }
    }
}
