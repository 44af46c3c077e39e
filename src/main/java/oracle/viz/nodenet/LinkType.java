package oracle.viz.nodenet;

import java.io.Serializable;
import java.util.Hashtable;

import oracle.viz.iview.ds.DataSource;

/**
 * A LinkType identifies the kind of a Link and holds the data attributes that go with it.
 */
public class LinkType implements Serializable
{
  private static final long serialVersionUID = 1;

  protected Object [] data = null;

  private static final int TYPEID        = 0;
  private static final int PARENTTYPE    = 1;
  private static final int ATTRIBUTES    = 2;

  /**
   * Reserved type ids tested by isGroupType, isInvisibleLinkType and isSyntheticLinkType;
   * hasRealLinksOut skips links whose type has either of the first two.
   */
  public static final Integer CONTAINED_IN_GROUP_ID = new Integer(-999000999);

  public static final Integer INVISIBLE_LINK_TYPE = new Integer(-999000998);

  public static final Integer SYNTHETIC_LINK_TYPE = new Integer(-999000997);

  public static String getLinkTypeString (Object constant)
  {
    // Returns the constant's name, or null for any other value, including ids that are not
    // Integers.
    if (constant instanceof Integer) {
      if ( CONTAINED_IN_GROUP_ID.equals(constant) ) return "CONTAINED_IN_GROUP_ID";
      if ( INVISIBLE_LINK_TYPE.equals(constant) ) return "INVISIBLE_LINK_TYPE";
      if ( SYNTHETIC_LINK_TYPE.equals(constant) ) return "SYNTHETIC_LINK_TYPE";
     }

    return null;

  }
  protected LinkType(Object linkTypeId, LinkType ltParent, DataSource ds)
  {
    // ATTRIBUTES starts null as an array default; setAttribute creates the table, so it exists
    // after construction even when ds is null.
    data = new Object[3];
    data[TYPEID] = linkTypeId;
    data[PARENTTYPE] = ltParent;
    setAttribute("ds$dsPtr", ds);  // pointer to enclosing ds
  }

  /**
   * Id of this type
   * @return Object
   */
  public Object getLinkTypeId()
  {
    return data[TYPEID];
  }


  /**
   * The type id must be non-null, since equals is called on it. The match is by value, so any
   * Integer equal to the constant counts.
   */
  public boolean isGroupType()
  { if ( data[TYPEID].equals(CONTAINED_IN_GROUP_ID) ) return true;
    return false;
  }

  public boolean isInvisibleLinkType()
  { if ( data[TYPEID].equals(INVISIBLE_LINK_TYPE) ) return true;
    return false;
  }

  public boolean isSyntheticLinkType()
  { if ( data[TYPEID].equals(SYNTHETIC_LINK_TYPE) ) return true;
    return false;
  }

  /**
   * Parent type.
   * @return const LinkType
   */
  public LinkType getParentType()
  {
    return (LinkType)data[PARENTTYPE];
  }


 /**
   * Sets the object identified by the key into the attribute table.  If the value passed in is null, then this is
   * treated as a remove operation.
   * @param key  Must be non-null.
   * @param value  The Object value.
   * @see getAttribute
   * @see removeAttribute
   */
  public void setAttribute(Object key, Object value)
  {
    // A null key is ignored and a null value becomes a remove, because Hashtable rejects nulls.
    if (key == null) return;
    if (data[ATTRIBUTES] == null) data[ATTRIBUTES] = new Hashtable();
    if (value != null) ((Hashtable)data[ATTRIBUTES]).put(key, value);
    else ((Hashtable)data[ATTRIBUTES]).remove(key);
  }

  /**
   * Retrieves the object associated with the given key from the attribute Hashtable.
   * @param key  Must be non-null.
   * @return Object
   * @see setAttribute
   * @see removeAttribute
   */
  public Object getAttribute(Object key)
  {
    return ((key != null) && (data[ATTRIBUTES] != null)) ? ((Hashtable)data[ATTRIBUTES]).get(key) : null;
  }

  /**
   * Removes the object associated with the given key from the attribute Hashtable.
   * @param key  Must be non-null.
   * @see setAttribute
   * @see getAttribute
   */
  public void removeAttribute(Object key)
  {
    if ((key!=null) && (data[ATTRIBUTES] != null)) ((Hashtable)data[ATTRIBUTES]).remove(key);
  }



}
