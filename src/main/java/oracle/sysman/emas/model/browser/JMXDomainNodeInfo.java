/*
 * Represents one JMX domain as a node of an MBean browser tree and fills in its children from the
 * MBeans that the shared admin model discovers in that domain. The constructor either loads
 * children at once or, when lazy, adds a placeholder child so the node looks expandable until
 * lazyLoadChildren or loadChildren runs the common loader. That loader either hands all MBeans to
 * the tree builder or, for the server sub-grouping node type, buckets them by the server data the
 * model reports and adds one target node per bucket. A search runs against the same discovered set
 * and stops at the configured result limit.
 */
package oracle.sysman.emas.model.browser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.management.ObjectName;

import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class JMXDomainNodeInfo 
       extends MBeanNodeInfo
{
  private static LoggerWrapper s_log = LoggerWrapper.getLogger(JMXDomainNodeInfo.class);

  /**
   * Builds the subtree from the discovered MBeans when no server sub-grouping applies, and is
   * passed down to each per-server target node.
   */
  protected TreeBuilder _treeBuilder = null;

  /**
   * Domain name used both for MBean discovery and for the isPartOfDomain check.
   */
  protected String      _jmxDomain = null;

  public JMXDomainNodeInfo(String            jmxDomain,
                           TreeBuilder       treeBuilder, 
                           JMXAccess         access, 
                           boolean           svrSubGrouping,
                           boolean           lazyLoading)
  {
    // The sub-grouping flag only chooses the node type; _loadChildren later reads that type to
    // decide how children are grouped.
    super(jmxDomain, (svrSubGrouping) ? 
                         NODE_TYPE_JMX_DOMAIM_SERVER_SUBGROUPING : 
                         NODE_TYPE_JMX_DOMAIM_NO_SERVER_SUBGROUPING);
    _treeBuilder = treeBuilder;
    _jmxDomain   = jmxDomain;

    setJMXAccess(access);
    setLazyLoading(lazyLoading);

    if (!lazyLoading)
    {
      _loadChildren();
    }
    else
    {
      // Placeholder that makes the node look expandable before loading; _loadChildren removes the
      // child at index 0 before it adds the real children.
      this.addChild(new MBeanNodeInfo("Dummy", "Dummy"));
    }
  }

  public String getJMXDomain()
  {
    return _jmxDomain;
  }

  @Override
  public void lazyLoadChildren()
  {
    // Only a lazy node that has not yet loaded loads here, while loadChildren below skips the lazy
    // check.
    if (isLazyLoading() && !isLoaded())
    {
      _loadChildren();
    }
  }

  @Override
  public void loadChildren()
  {
    if (!isLoaded())
    {
      _loadChildren();
    }
  }
  
  public boolean isPartOfDomain(ObjectName mbeanOName)
  {
    // Pattern names are rejected first, so only a concrete name whose domain equals this node's
    // domain string counts.
    return (!mbeanOName.isDomainPattern() && _jmxDomain.equals(mbeanOName.getDomain()));
  }

  // Load the the child nodes from the set of mbeans from this domain.
  // We will use the treebuidler to build out the tree here.
  protected void _loadChildren()
  {
    Long starting = System.currentTimeMillis();
    
    try
    {
      // With no admin model the method returns early, leaving the node unloaded and any
      // placeholder in place.
      MBeanBrowserAdminModel model = MBeanBrowserAdminModel.getAdminModel();

      if (model == null)
        return;

      // Drops the first child, which for a lazy node is the placeholder added by the constructor,
      // before real children are attached.
      this.removeChildByIndex(0);

      Collection mbeans = model.discoverMBeans(getJMXAccess(), _jmxDomain);

      // An empty discovery also leaves loaded false, so a later expand call tries discovery again.
      if (mbeans == null || mbeans.size() == 0)
      {
        s_log.warn("No mbeans found from domain "+_jmxDomain);
        return;
      }

      String type = getTargetNodeType();

      // Compared with the literal type string; any other node type builds one tree from all
      // MBeans.
      if (!type.equals("JMXDomainServerSubGrouping"))
      {
        List<MBeanNodeInfo>  roots = _treeBuilder.buildTree(mbeans);

        if (roots != null && roots.size() > 0)
        {
          // Only the children of the first root that the builder returns are attached, so this
          // domain node stands in for that root; loaded stays false if the builder returns
          // nothing.
          this.addChildren((List<MBeanNodeInfo>) ((MBeanNodeInfo)roots.get(0)).getChildren());
          setLoaded(true);
        }
      }
      else
      {
        // Group by servercontext...
        Map<String, Map<String, Object>> groupByServers = new TreeMap<String, Map<String, Object>>();

        // The TreeMap keeps server groups sorted by key, so the child nodes are added in key
        // order.
        Iterator iter = mbeans.iterator();

        while(iter.hasNext())
        {
          ObjectName mbean = (ObjectName)iter.next();

          // Need to check what type of node we are dealing with and then based on that
          // determine the contect which we will be grouping by...
          Map<String, Object> groupbySvrEntry = model.getGroupByServerData(mbean);

          // MBeans for which the model returns no group data, or whose data has no "key", are left
          // out of the tree.
          if (groupbySvrEntry == null)
          {
            if (s_log.isDebugEnabled())
            {
              s_log.debug("MBean is ignored. No group-by server found. " +mbean);
            }

            continue;
          }

          String key = (String) groupbySvrEntry.get("key");

          if (key == null) 
            continue;

          // find the entry in our map for this server context...
          Map<String,Object> entry = groupByServers.get(key);

          // The first MBean seen for a key fixes the group's nodeType, type and name, and later
          // MBeans with the same key only add to its list. Example: three MBeans reporting key
          // "server1" produce one entry holding all three names.
          if (entry == null)
          {
            entry = new HashMap<String, Object>();
            String nodeType      =  (String) groupbySvrEntry.get("nodeType");
            String typeStr       =  (String) groupbySvrEntry.get("type");
            String nameStr       =  (String) groupbySvrEntry.get("name");
            entry.put("nodeType", nodeType);
            entry.put("type", typeStr);
            entry.put("name", nameStr);
            groupByServers.put(key, entry);
          }

          List<ObjectName> beans = (List<ObjectName>)entry.get("mbeans");

          if (beans == null)
          {
            beans = new ArrayList<ObjectName>();
            entry.put("mbeans", beans);
          }

          beans.add(mbean);
        }

        Iterator<Map<String,Object>> iter1 = groupByServers.values().iterator();

        while (iter1.hasNext())
        {
          Map<String,Object> entry = iter1.next();
          String nodeType      =  (String) entry.get("nodeType");
          String typeStr       =  (String) entry.get("type");
          String nameStr       =  (String) entry.get("name");
          List<ObjectName> beans = (List<ObjectName>) entry.get("mbeans");

          // Each group becomes a target node that receives its own MBean list and this node's lazy
          // flag, so a grouped subtree can defer its own building.
          TargetNodeInfo groupbySvrNode = 
              new TargetNodeInfo(nameStr, typeStr, _treeBuilder, _access, nodeType, beans,
                                 isLazyLoading(), _jmxDomain);

          this.addChild(groupbySvrNode);
        }

        setLoaded(true);
      }
      
    }
    catch(Exception ex)
    {
      // Any failure is logged and swallowed, keeping whatever children were already added and
      // leaving loaded unset.
      s_log.error("Exception in loading mbean nodes for domain "+_jmxDomain, ex);
    }
    finally
    {
      // Timing is logged in finally, so early returns and failures are measured too.
      Long ending = System.currentTimeMillis();
      if(s_log.isDebugEnabled())
      {
        s_log.debug("MBEAN_BROWSER_PERF: Loading mbeans took: "+(ending - starting) +" for domain" +_jmxDomain);
      }
    }
  }
  
  /**
   * 
   * @param searchType
   * @param searchData
   * @param result
   * @param config
   * @return true for reach the searchResultSizeLimit.
   */
  @Override
  protected boolean findRecursive(int searchType,
                                  String searchData, 
                                  Collection<ObjectName> result, 
                                  MBeanBrowserConfig config) 
      throws Exception
  { 
   try
   {
    // The search uses a fresh discovery of the domain rather than the child nodes, so it also
    // covers a node that was never expanded.
    MBeanBrowserAdminModel model = MBeanBrowserAdminModel.getAdminModel();

    if (model == null)
    {
      return false;
    }
    Collection<ObjectName> mbeans = model.discoverMBeans(getJMXAccess(), _jmxDomain);
    if (mbeans == null || mbeans.size() == 0)
    {
      s_log.warn("No mbeans found from domain "+_jmxDomain);
      return false;
    }
      // The TreeSet drops duplicate names and keeps the matches ordered, since ObjectName is
      // Comparable.
      Set<ObjectName> matchedMBean = new TreeSet<ObjectName>();
      
      for (ObjectName mbean : mbeans)
      {
        if(isMatchingMBean(searchType, searchData, mbean))
        {
          matchedMBean.add(mbean);
          // The limit also counts matches collected earlier into result. Example: with 98 names
          // already in result and a limit of 100, the second match here adds both and returns true
          // to end the search.
          if (matchedMBean.size() + result.size() >= config.getSearchResultSizeLimitFilter())
          {
            //For the JSP pagination, we want to avoid setting this list into session
            //We still display the first 'searchResultSizeLimitFilter' number of results
            //with a title indicating that there are more.
            result.addAll(matchedMBean);
            return true;
          }          
        }
      }
      result.addAll(matchedMBean);
      return false;
    }
   catch(Throwable ex)
   {
      // Any Throwable skips this domain and reports the limit as not reached; the stack trace is
      // logged only when info logging is enabled.
      s_log.warn("Exception occurs while matching. The node "+getObjectNameString()+" and all its child nodes are skipped.");
      if (s_log.isInfoEnabled())
        s_log.warn("Exception stacktrace : ",ex);
   }
   return false;
  }
}
