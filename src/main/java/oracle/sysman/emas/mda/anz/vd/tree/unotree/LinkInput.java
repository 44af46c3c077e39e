/*
 * Holds one parent-child link: both violation ids, both node tags, both cache entries, a start and
 * end timestamp, and a target byte array. It can be built from explicit values or from a query
 * result row read in a fixed column order, and after construction it only exposes getters.
 */
package oracle.sysman.emas.mda.anz.vd.tree.unotree;

import java.sql.Timestamp;

/**
 * <p/>
 * Holds a relationship i.e. the details of a parent and child node and time period for a link
 */
public class LinkInput
{
    private Integer _parentViolId = null;
    private Integer _childViolId = null;
    private String _parentTag = null;
    private String _childTag = null;
    private LinkCache.CacheEntry _parent = null;
    private LinkCache.CacheEntry _child = null;
    private Timestamp _start = null;
    private Timestamp _end = null;
    private byte[] _target = null;

    public LinkInput(Integer pi, Integer ci, String pt, String ct, LinkCache.CacheEntry p, LinkCache.CacheEntry c, Timestamp s, Timestamp e, byte[] t)
    {
        _parentViolId = pi;
        _childViolId = ci;
        _parentTag = pt;
        _childTag = ct;
        _parent = p;
        _child = c;
        _start = s;
        _end = e;
        _target = t;
    }

    /**
     * The row is read as child id, parent id, child tag, parent tag, target, start, end, so child
     * comes before parent here, unlike the other constructor. The row needs at least seven
     * elements of these types or a cast fails.
     */
    public LinkInput(Object[] obj, LinkCache.CacheEntry p, LinkCache.CacheEntry c)
    {
        int cnt  = 0;
        _childViolId = (Integer)obj[cnt++];
        _parentViolId = (Integer)obj[cnt++];
        _childTag = (String)obj[cnt++];
        _parentTag = (String)obj[cnt++];
        _parent = p;
        _child = c;
        _target = (byte[])obj[cnt++];
        _start = (Timestamp)obj[cnt++];
        _end = (Timestamp)obj[cnt++];
    }
    public LinkCache.CacheEntry parentDetails()
    {
        return _parent;
    }
    public LinkCache.CacheEntry childDetails()
    {
        return _child;
    }
    public String parentTag()
    {
        return _parentTag;
    }
    public String childTag()
    {
        return _childTag;
    }
    public Timestamp start()
    {
        return _start;
    }
    public Timestamp end()
    {
        return _end;
    }
    /**
     * Returns the stored array itself, so changes made by a caller are seen by this object.
     */
    public byte[] target()
    {
        return _target;
    }
    public Integer getParentViolationId()
    {
        return _parentViolId;
    }
    public Integer getChildViolationId()
    {
        return _childViolId;
    }
    /**
     * True when both tags are equal; a null child tag throws NullPointerException.
     */
    public boolean samechildparent()
    {
        return _childTag.equals(_parentTag);
    }
}
