/*
 * Holds a link's drawing properties in a hash table and resolves missing ones through a chain of
 * parent descriptors, ending at a root whose constructor fills in defaults. setAttribute validates
 * a value with LinkAttribute.isValidType and records some calls as replayable text in a state
 * buffer. It then rewrites a few keys (single label, arrow head geometry, link colour) and stores
 * through setProperty, where null removes an entry. getAttribute derives LABEL and the arrow head
 * values from other keys and reads everything else through getProperty's walk up the parents,
 * which user attributes share.
 */
package oracle.viz.iview.types;

import java.awt.Color;
import java.awt.Font;
import java.util.Hashtable;

import oracle.viz.iview.layout.LayoutManager;
import oracle.viz.iview.util.UtilState;

// This file contains an abstract representation of link properties.

public class LinkDesc {

  //========================================================
  // State logging for debug and test automation.
  //========================================================
  StringBuffer Sbuf = new StringBuffer();
  /**
   * LogState gates logging; LogStateSave keeps the value that CoOff replaced, so CoOn can put it
   * back.
   */
  boolean LogState = true;
  boolean LogStateSave = true;

  protected void setStateLoggingEnable(boolean val) {
    LogState = val; // log or dont log state info
  }

  /**
   * Calling CoOff twice before CoOn saves false the second time, so CoOn then leaves logging off.
   */
  protected void CoOff() {
    LogStateSave = LogState;
    LogState = false;
  } // turn state logging off
  protected void CoOn() {
    LogState = LogStateSave;
  } // restore state logging
  protected String getState() {
    return Sbuf.toString();
  }

  //========================================================
  // Core code
  //========================================================
  LinkDesc parentLinkDesc = null;
  /**
   * Holds both LinkAttribute keys and arbitrary user keys. Hashtable rejects null keys and values,
   * so setProperty and the user methods turn null into removal or a no-op.
   */
  Hashtable<Object, Object> properties = new Hashtable<Object, Object>();
  private static final boolean debug = false;

  protected void log(String m) {
    System.out.println("LinkDesc: " + m);
  }

  /**
   * Only a root (null parent) gets defaults; a child starts empty and inherits every value until
   * it overrides one. LogState is already true when setDefaults runs, so the root's defaults go
   * into the state log.
   */
  protected LinkDesc(LinkDesc plinkDesc) {
    parentLinkDesc = plinkDesc;

    if (parentLinkDesc == null)
      setDefaults();
  }

  // Expression naming this descriptor in the state log: the default descriptor when it has
  // no link id, otherwise the descriptor of that link.
  private String getLinkDescState() {
    if (getAttribute(LinkAttribute.LINK_ID) == null)
      return "topD.getDefaultLinkDesc()";
    else {
      return "top.getLinkDesc(" + getAttribute(LinkAttribute.LINK_ID) + ")";
    }
  }

  // Link Attributes:
  public void setAttribute(LinkAttribute attr, Object value) {
    // A value of the wrong type is dropped without any error. Null passes and, for every key
    // except LABEL, removes the local entry so that the parent's value shows through.
    if (LinkAttribute.isValidType(attr, value)) {
      // The log records the key and value as passed, before the rewrites below.
      if (LogState == true)
        logstateSetAttribute(attr, value);

      // A single label is stored as a one-element LABELS array, so LABEL itself is never a stored
      // key. A null label stores an array holding null rather than removing LABELS.
      if (attr == LinkAttribute.LABEL) {
        String[] labels = new String[1];
        labels[0] = (String) value;
        value = labels;
        attr = LinkAttribute.LABELS;
      } else if ((attr == LinkAttribute.ARROWHEADSIZE) || (attr == LinkAttribute.ARROWHEADINDENT)) {
        setAttribute(LinkAttribute.ARROWSTYLE, LinkAttribute.ARROWSTYLE_USER);
      } else if (attr == LinkAttribute.LINKCOLOR) {
        setAttribute(LinkAttribute.LABELCOLOR, value);
      }

      setProperty(attr, value);
    }
  }

  private void logstateSetAttributePrefix(LinkAttribute attr) {
    Sbuf.append(getLinkDescState());
    Sbuf.append(".setAttribute(");
    Sbuf.append(attr.toAttrKey());
    Sbuf.append(",");
  }


  private void logstateSetAttribute(LinkAttribute attr, Object value) {
    if (!LogState)
      return;

    // Only these boolean flags and the colour, font and thickness keys produce a line, for example
    // topD.getDefaultLinkDesc().setAttribute(LinkAttribute.DOTTED,false); every other key adds
    // nothing.
    if (attr == LinkAttribute.ANTIALIAS || attr == LinkAttribute.CURVEMANYLINKS
      || attr == LinkAttribute.DRAWLABEL || attr == LinkAttribute.LABELANTIALIAS
      || attr == LinkAttribute.LABELROTATE || attr == LinkAttribute.DOTTED
      || (attr == LinkAttribute.DRAWARROW) || (attr == LinkAttribute.DRAW_ORTHOGONAL_BOX)) {
      logstateSetAttributePrefix(attr);
      Sbuf.append((Boolean) value);
      Sbuf.append(");\n");
    } else if (attr == LinkAttribute.LINKCOLOR || attr == LinkAttribute.LABELFONT
      || attr == LinkAttribute.THICKNESS) {
      logstateSetAttributePrefix(attr);
      Sbuf.append(UtilState.getObjectStr(value));
      Sbuf.append(");\n");
    } else if (attr == LinkAttribute.LINK_ID) {
      ; // Link ids are not logged.
    }
  }

  /**
   * Writes both antialias flags straight through setProperty, skipping the type check, key
   * rewrites and logging that setAttribute performs.
   */
  public void setAllAntiAlias(boolean val) {
    Boolean valBool;
    if (val)
      valBool = Boolean.TRUE;
    else
      valBool = Boolean.FALSE;
    setProperty(LinkAttribute.ANTIALIAS, valBool);
    setProperty(LinkAttribute.LABELANTIALIAS, valBool);
  }

  public Object getAttribute(LinkAttribute attr) {

    Object ret = null;

    // Relies on LABELS resolving to an array with at least one element; the root's defaults store
    // a one-element array.
    if (attr == LinkAttribute.LABEL) {
      String[] labels = (String[]) getAttribute(LinkAttribute.LABELS);
      ret = labels[0];
    } else if (attr == LinkAttribute.ARROWHEADSIZE) {
      // The style is resolved through the parent chain and compared by reference with the shared
      // constants. For example STYLE1 yields size 8 whatever size is stored, and any other style
      // falls back to the stored or inherited size.
      Integer arrowStyle = (Integer) getAttribute(LinkAttribute.ARROWSTYLE);
      if (arrowStyle == LinkAttribute.ARROWSTYLE_STYLE1) {
        ret = LinkAttribute.STYLE1_SIZE;
      } else if (arrowStyle == LinkAttribute.ARROWSTYLE_STYLE2) {
        ret = LinkAttribute.STYLE2_SIZE;
      } else {
        ret = getProperty(LinkAttribute.ARROWHEADSIZE);
      }
    } else if (attr == LinkAttribute.ARROWHEADINDENT) {
      Integer arrowStyle = (Integer) getAttribute(LinkAttribute.ARROWSTYLE);
      if (arrowStyle == LinkAttribute.ARROWSTYLE_STYLE1) {
        ret = LinkAttribute.STYLE1_INDENT;
      } else if (arrowStyle == LinkAttribute.ARROWSTYLE_STYLE2) {
        ret = LinkAttribute.STYLE2_INDENT;
      } else {
        ret = getProperty(LinkAttribute.ARROWHEADINDENT);
      }
    } else {
      ret = getProperty(attr);
    }

    return ret;
  }

  /**
   * Removal affects only this descriptor's table; a parent's value for the same key then becomes
   * visible again through getProperty.
   */
  protected void setProperty(Attribute a, Object value) {
    if (value == null) {
      properties.remove(a);
    } else {
      properties.put(a, value);
    }
  }

  /**
   * Walks up the parent chain and returns the first non-null value, or null when no descriptor up
   * to the root holds the key.
   */
  protected Object getProperty(Attribute a) {
    Object ret = properties.get(a);

    if (ret == null) {
      if (parentLinkDesc == null)
        return null;
      ret = parentLinkDesc.getProperty(a);
    }

    return ret;
  }

  /**
   * Defaults go through setAttribute, so they are validated and rewritten like caller values; the
   * grey LINKCOLOR also fills LABELCOLOR.
   */
  protected void setDefaults() {
    setAttribute(LinkAttribute.ANTIALIAS, Boolean.TRUE);
    setAttribute(LinkAttribute.CURVEMANYLINKS, Boolean.TRUE);
    setAttribute(LinkAttribute.DRAWLABEL, Boolean.TRUE);
    setAttribute(LinkAttribute.FRAGMENTCONTAININGLABEL, LinkAttribute.LAST_FRAGMENT);
    setAttribute(LinkAttribute.LINKCOLOR, new Color(130, 130, 130));
    setAttribute(LinkAttribute.LABELFONT, new java.awt.Font(Font.DIALOG, Font.PLAIN, 11));
    setAttribute(LinkAttribute.LABELANTIALIAS, Boolean.TRUE);
    setAttribute(LinkAttribute.LABELROTATE, Boolean.FALSE);

    setAttribute(LinkAttribute.THICKNESS, new Float(1.0f));

    String[] labels = new String[1];
    labels[0] = "";
    setAttribute(LinkAttribute.LABELS, labels);

    setAttribute(LinkAttribute.DOTTED, Boolean.FALSE);
    setAttribute(LinkAttribute.DRAWARROW, Boolean.TRUE);
    setAttribute(InternalDescUtil.BUS_LINK, Boolean.FALSE);
    setAttribute(LinkAttribute.DRAW_ORTHOGONAL_BOX, Boolean.FALSE);

    setAttribute(LinkAttribute.ARROWSTYLE, LinkAttribute.ARROWSTYLE_STYLE1);

    // Order matters here: ARROWSTYLE is first set to STYLE1, then setting the indent and the size
    // each switch the stored style to ARROWSTYLE_USER. The root therefore ends with style USER
    // holding indent 0.3 and size 8.
    setAttribute(LinkAttribute.ARROWHEADINDENT, LinkAttribute.STYLE1_INDENT);
    setAttribute(LinkAttribute.ARROWHEADSIZE, LinkAttribute.STYLE1_SIZE);


    setAttribute(LayoutManager.SRCLOC, LayoutManager.LOC_CENTER_FULL);
    setAttribute(LayoutManager.DESTLOC, LayoutManager.LOC_CENTER_FULL);
  }

  /**
   * User keys go into the same table as link attributes with no type check; a null key is ignored
   * and a null value removes the local entry.
   */
  public void setUserAttribute(Object key, Object value) {
    if (key == null)
      return;

    if (value == null) {
      removeUserAttribute(key);
    } else {
      properties.put(key, value);
    }
  }

  /**
   * Falls back through the parent chain like getProperty, so after removeUserAttribute a key may
   * still return a parent's value.
   */
  public Object getUserAttribute(Object key) {
    if (key == null)
      return null;

    Object ret = null;
    ret = properties.get(key);

    if (ret == null) {
      if (parentLinkDesc != null)
        ret = parentLinkDesc.getUserAttribute(key);
    }
    return ret;
  }

  public void removeUserAttribute(Object key) {
    if (key == null)
      return;
    properties.remove(key);
  }


}
