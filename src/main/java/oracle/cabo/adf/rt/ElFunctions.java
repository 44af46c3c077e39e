package oracle.cabo.adf.rt;

import java.sql.SQLException;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import oracle.adf.model.bc4j.DCJboDataControl;
import oracle.adf.model.binding.DCIteratorBinding;
import oracle.cabo.share.expl.ExplException;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.expl.UIImplicitObject;
import oracle.cabo.ui.xml.parse.model.FormValueModel;
import oracle.jbo.ApplicationModule;
import oracle.jbo.Row;
import oracle.jbo.SortCriteria;
import oracle.jbo.ViewObject;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.uicli.binding.JUCtrlRangeBinding;
import oracle.jbo.uicli.binding.JUCtrlValueBinding;
import oracle.ord.html.OrdURLBuilder;
import oracle.ord.im.OrdDomainIOInterface;

/**
 * Static functions that AdfUiExtension registers under the controller namespace. The private
 * constructor keeps the class from being instantiated.
 */
public final class ElFunctions
{
  /**
   * Builds the model for a media value binding: the binding itself,
   * its attribute name and the URL the media can be retrieved from
   * (null when there is no media or it has no mime type).
   *
   */
  public static Map createMediaModel(Map ordValueBinding, String scaleToFit) throws SQLException
  {
    if (ordValueBinding == null)
    {
      return null;
    }

    String source = null;
    // The attribute name is read whether or not there is media, so the returned map always carries
    // it.
    String attrName = _getAttributeName(ordValueBinding);
    
    OrdDomainIOInterface media = _getMedia(ordValueBinding);
    
    if (media != null && 
        media.getMimeType() != null)
    {
      JUCtrlValueBinding binding = _getBinding(ordValueBinding);
      ViewObject vo = binding.getViewObject();
      // The current row is read from the map itself, not from the binding.
      Row row = (Row) ordValueBinding.get("currentRow");
      
      source = _getSource(
          binding.getDCIteratorBinding(), vo, row, scaleToFit, attrName);
    }

    
    // Capacity 3 matches the three entries put below. "source" may be null.
    Map map = new HashMap(3);
    map.put("adfModel", ordValueBinding);
    map.put("attributeName", attrName);
    map.put("source", source);

    return map;
  }

  
  /**
   * Utility method to create a <code>ClientStateHGridDataProxy</code>
   * from the request parameters of a UIImplicitObject, depending on
   * the hGrid event that was fired.
   *
   */
  public static ClientStateHGridDataProxy createHGridProxy(UIImplicitObject uix)
        throws ExplException
  {
    if (uix == null)
    {
      return null;
    }

    ClientStateHGridDataProxy proxy;
    Map params = AdfUtils.__getParamMap(uix);
    
    // A missing "event" parameter falls through to the null proxy.
    String eventName = (String)params.get("event");
    String state = (String)params.get("state");
    String root  = (String)params.get("root");
    
    if ("focus".equals(eventName))
    {
      proxy = new ClientStateHGridDataProxy(state, root);
    }
    else if ("expand".equals(eventName))
    {
      String node = (String)params.get("node");
      proxy  = new ClientStateHGridDataProxy(state, root, node);
    }
    else if ("expandAll".equals(eventName))
    {
      proxy = new ClientStateHGridDataProxy(state, root, true);
    }
    else if ("collapseAll".equals(eventName))
    {
      proxy = new ClientStateHGridDataProxy(state, root, false);
    }
    else
    {
      // Unknown events yield null. createHGridModel then substitutes a default proxy.
      proxy = null;
    }
    return proxy;
  }

  /**
   * Returns a sortState state for tables accepting sort events when
   * using a DCIteratorBinding.
   *
   */
  public static String getSortOrder(DCIteratorBinding iterBinding,
                             String attrName)
  {
    if (iterBinding == null)
    {
      return null;
    }

    // Results are: null without a binding, "no" for non-BC4J controls, the direction when the
    // first criterion matches, and "yes" otherwise.
    if (!(iterBinding.getDataControl() instanceof DCJboDataControl))
    {
      // only BC4J data controls support sorting
      return "no";
    }

    SortCriteria[] criteria = iterBinding.getSortCriteria();
    if (criteria != null && criteria.length > 0)
    {
      // Only the first criterion counts, so a column sorted as a secondary key reports "yes".
      SortCriteria criterion = criteria[0];

      // if the attributes match then return the sort direction,
      // otherwise return "yes"
      if (attrName.equals(criterion.getAttributeName()))
      {
        return criterion.isDescending() ? "descending" : "ascending";
      }
    }
    return "yes";
  }


  /** 
   * Utility method called by the jspx page to encapsulate the input of 
   * a sortable table column header.
   *
   */
  public static Map createSortableHeaderModel(JUCtrlRangeBinding rangeBinding,
                                              String attrName)
  {
    if (rangeBinding == null) 
    {
      return null;
    }
    
    Map map = new HashMap(2);
    map.put("adfModel", rangeBinding);
    map.put("attributeName", attrName);
    
    return map;
  }

  /**
   * Creates a Map containing all required parameters to drive
   * the uix:hGrid. When no proxy is given, a default
   * <code>ClientStateHGridDataProxy</code> is used.
   *
   */
  public static Map createHGridModel(Map rangeBinding,
                              String nodesKey,
                              String textKey,
                              String rootText,
                              ClientStateHGridDataProxy proxy)
  {
    if (rangeBinding == null)
    {
      return null;      
    }
  
    Map map = new HashMap(5);
    map.put("adfModel", rangeBinding);
    map.put("nodesKey", nodesKey);
    map.put("textKey", textKey);
    map.put("rootText", rootText);
    // A null proxy is replaced by a fresh default one, so "proxyKey" is never null.
    map.put("proxyKey", (proxy != null ? proxy :
                                         new ClientStateHGridDataProxy()));
    
    return map;
  }



  /**
   * Utility method called by the jspx page to encapsulate the input of
   * a uix:checkBox.
   *
   */
  public static Map createCheckBoxState(final Map valueBinding)
  {
    // This is a read-only view over valueBinding. The entry set is empty, so size(), isEmpty(),
    // containsKey() and iteration see no entries, while get() still resolves keys.
    Map res =
      new AbstractMap()
      {
        public Set entrySet()
        {
          return Collections.EMPTY_SET;
        }

        public Object get(Object key)
        {
          // The name key answers CHECK_BOX_NAME and "inputValue" answers the binding path. That
          // ties each check box to the list InitModelListener reads back under that parameter.
          if (FormValueModel.NAME_KEY.equals(key))
            return InitModelListener.CHECK_BOX_NAME;
          else if ("inputValue".equals(key))
            return valueBinding.get("path");

          return valueBinding.get(key);
        }
      };

    return res;
  }
  

  static private JUCtrlValueBinding _getBinding(Map map)
  {
    // Two shapes are accepted: the value binding itself, or a map holding it under
    // "_valueBinding".
    if (map instanceof JUCtrlValueBinding) {
      return (JUCtrlValueBinding) map;
    } else {
      return (JUCtrlValueBinding) map.get("_valueBinding");
    }
  }

  static private String _getAttributeName(Map map )
  {
    if (map instanceof JUCtrlValueBinding) {
      // Only the first attribute name is used.
      return ((JUCtrlValueBinding)map).getAttributeNames()[0];
    } else {
      // A map without "_attributeName" throws NullPointerException.
      return map.get("_attributeName").toString();
    }
  }

  private static OrdDomainIOInterface _getMedia(Map ordValueBinding) 
  {
    return (OrdDomainIOInterface)ordValueBinding.get("attributeValue");
  }
  
  static private String _getSource(DCIteratorBinding iterBinding,
                                   ViewObject vo,
                                   Row row,
                                   String scaleToFit,
                                   String attrName) throws SQLException 
  {
    if (vo == null) { return null; }
    
    ApplicationModule am = vo.getApplicationModule();
    am.findApplicationModule(null);
    
    String appId = iterBinding.getDataControl().getName();
    String viewObjectFullName = vo.getFullName();
    row.getKey().toStringFormat(false);
    
    // the session environment overrides the configured retrieve path
    String retrievePath = null;
    // A non-empty "ord.RetrievePath" in the session environment wins. Null or empty falls back to
    // the configured property.
    Hashtable env = am.getSession().getEnvironment();
    retrievePath = (String) env.get("ord.RetrievePath");
    if (retrievePath == null || retrievePath.length() == 0)
      retrievePath = PropertyMetadata.ORD_RETRIEVE_PATH.getProperty();

    OrdURLBuilder urlBuilder = new OrdURLBuilder(appId,
                                                 viewObjectFullName,
                                                 row,
                                                 attrName,
                                                 retrievePath,
                                                 null);

    
    return urlBuilder.getOrdDomainURL();
  }

  private ElFunctions() {}
}
