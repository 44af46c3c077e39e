package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.TabularDataSupport;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;

public class WeblogicTargetDiscovery
{

  /**
 * This class is used to discover Weblogic targets.
 */

  // declaring all required private data
  private MBeanServerConnection connection = null;
  private String farmName = "";
  private String m_wlDomainVersion = "";
  private String m_adminServerName = null;
  private TargetInstance m_rootTarget = null;
  /**
   * Stays null until a SystemComponent query returns at least one MBean, and is recreated on each
   * such run.
   */
  private ArrayList<TargetInstance> m_iasList = null;

  Map<String,TargetInstance> targets = new HashMap<String,TargetInstance>();
  /**
   * Maps ObjectName strings to registered targets; used to resolve MemberOf links.
   */
  Map<String,TargetInstance> objMap = new HashMap<String,TargetInstance>();

  /*
 * This Function will discover Custom system component targets, create
 * target instances and register them
 * 
 * @param domainTarget : TargetInstance
 * 
 * @return : void
 */

  private void getCustomSystemComponentTargets(TargetInstance domainTarget) throws Exception
  {

    // Debugging
    String lMthdNm = "getCustomSystemComponentTargets";

    _debugLogMthdIn(lMthdNm);

    Map<TargetInstance, ObjectName> lPrntMap = new HashMap<TargetInstance, ObjectName>();
    Map<TargetInstance, ArrayList<ObjectName>> lMemberMap = new HashMap<TargetInstance, ArrayList<ObjectName>>();
    Map<TargetInstance, ArrayList<ObjectName>> lMemberOfMap = new HashMap<TargetInstance, ArrayList<ObjectName>>();
    Map<ObjectName, ArrayList<ObjectName>> lIAS_Assoc = new HashMap<ObjectName, ArrayList<ObjectName>>();
    ObjectName query = new ObjectName("oracle.as.management.mbeans.register:type=SystemComponent,*");
    Set<ObjectName> syscompSet = queryNames(connection, query, null);
    Iterator iter = null;
    // To discover systemcomponent targets

    if (syscompSet != null && syscompSet.size() > 0)
    {
      iter = syscompSet.iterator();

      if (syscompSet.size() > 0)
      {
        // Any list from an earlier run is discarded here.
        m_iasList = new ArrayList<oracle.sysman.emSDK.emd.dtd.TargetInstance>();
      }
      while (iter.hasNext())
      {
        ObjectName objn = (ObjectName) iter.next();
        String shortName = getName(objn);
        String targetType = objn.getKeyProperty("EMTargetType");
        if (targetType == null || shortName == null)
        {
          _debugLog("Skipping because targettype or short name is null ", objn);
          continue;
        }
        String prefix = "/" + farmName;
        // No separator is added between the farm and the short name: farm "F" and short name
        // "ohs1" give "/Fohs1", so any slash must come from getName.
        String targetName = prefix + shortName;
        TargetInstance target = new TargetInstance(targetType, targetName);
        TargetProperties prop = new TargetProperties();
        TargetProperty o = new TargetProperty("ObjectName", objn.toString());
        prop.setProperty(o);
        // Every system component reports the admin server as its server.
        TargetProperty serNames = new TargetProperty("ServerNames", m_adminServerName);
        prop.setProperty(serNames);

        if ("oracle_ias".equals(targetType))
        {
          TargetProperty lV1 = createVersionProperty1(m_wlDomainVersion);
          prop.setProperty(lV1);
        }

       String[] attrs =
          new String[] { "EMInstanceProperties", "Name", "CanonicalPath", "AgentMonitored",
              "LocalAgentMonitored", "Members", "MemberOf", "Parent", "HostName", "OracleHome",
              "OracleInstance", "Version" };
        // get a bulk of attributes using JMX call
        // attribute values are stored in AttributeList
        AttributeList attrList = getAttributes(connection, objn, attrs);
        // the size of attrList
        int attrlen = (attrList == null) ? 0 : attrList.size();

        ArrayList<ObjectName> lMemberMapList = new ArrayList<ObjectName>();
        ArrayList<ObjectName> lMemberOfMapList = new ArrayList<ObjectName>();

        // A null AttributeList gives no properties, and the target is still built from its key
        // properties.
        for (int j = 0; attrList != null && j < attrlen; j++)
        {
          Attribute att = (Attribute) attrList.get(j);
          String name = att.getName();
          Object obj = att.getValue();
          if (name == null || obj == null)
            continue;

          if ("Name".equals(name))
          {
            // Display name and ComponentName both come from the Name attribute when the MBean
            // provides it.
            target.setDisplayName((String) obj);
            TargetProperty compName = new TargetProperty("ComponentName", (String) obj);
            prop.setProperty(compName);
          }
          else if ("EMTargetType".equals(name))
          {
            // EMTargetType should be set based on the MBean property if not
            // present based on the
            // EMTargetType key property in object name
            target.setType((String) obj);
          }
          else if ("EMInstanceProperties".equals(name))
          {
            setEMProperties(obj, prop);
          }
          else if ("CanonicalPath".equals(name))
          {
            TargetProperty canPath = new TargetProperty("CanonicalPath", obj.toString());
            prop.setProperty(canPath);
          }
          else if ("HostName".equals(name))
          {
            String lHost = obj.toString();
            setOnHost(target, prop, lHost);
          }
          else if ("OracleHome".equals(name))
          {
            TargetProperty lOH = new TargetProperty("OracleHome", obj.toString());
            prop.setProperty(lOH);
          }
          else if ("OracleInstance".equals(name))
          {
            TargetProperty lPropOracleInst = new TargetProperty("OracleInstance", obj.toString());
            prop.setProperty(lPropOracleInst);
          }
          else if ("Version".equals(name))
          {
            String version = obj.toString();
            TargetProperty compVersion = new TargetProperty("compVersion", version);
            prop.setProperty(compVersion);
          }
          else if ("Members".equals(name))
          {
            ObjectName members[] = (ObjectName[]) obj;
            // Members, Parent and MemberOf are ignored for obsolete target types, so such targets
            // get no associations from this loop.
            if (!isObsleteTargetType(target.getType()))
            {
              lMemberMapList.addAll(Arrays.asList(members));
            }
          }
          else if ("Parent".equals(name))
          {

            if (!isObsleteTargetType(target.getType()))
            {
              ObjectName parent = (ObjectName) obj;
              String lParentTragetType = parent.getKeyProperty("EMTargetType");
              /*
               * These are used for IAS->sub-system and sub-system->sub-sub-system TargetTypes
               * in Global Admin server but we need IAS->Weblogic domain and Weblogic
               * domain->sub-system so we are removing these.
               */
              if (isObsleteTargetType(lParentTragetType))
              {
                // A parent of an obsolete type is replaced by the root target, and the link is
                // made at once. The old parent's children are recorded in lIAS_Assoc so
                // removeIASTargets can handle them before associations are set.
                TargetInstance parTgt = m_rootTarget;
                CompositeTarget comp =
                    new CompositeTarget(parTgt.getType(), parTgt.getName(), "parent");
                target.addMembership(comp);
                Member mem = new Member(target.getType(), target.getName(), "member");
                parTgt.addMember(mem);
                ArrayList<ObjectName> lIASChild = lIAS_Assoc.get(parent);
                if (lIASChild == null)
                {
                  lIASChild = new ArrayList<ObjectName>();
                  lIAS_Assoc.put(parent, lIASChild);
                }
                lIASChild.add(objn);
              }
              else
              {
                lPrntMap.put(target, parent);
              }

            }
          }
          else if ("MemberOf".equals(name))
          {
            if (!isObsleteTargetType(target.getType()))
            {
              ObjectName[] memberships = (ObjectName[]) obj;
              lMemberOfMapList.addAll(Arrays.asList(memberships));
            }
          }
          else if ("AgentMonitored".equals(name))
          {
            // AgentMonitored and LocalAgentMonitored feed the same setter, so their effect depends
            // on the order the attributes arrive in.
            setAgentMonitoredProperties(prop, obj.toString());
          }
          else if ("LocalAgentMonitored".equals(name))
          {
            setAgentMonitoredProperties(prop, obj.toString());
          }

        }

        attrList = null;
        if (target.getType() == null || "".equals(target.getType()))
        {
          target.setType(objn.getKeyProperty("EMTargetType"));
        }
        target.setProperties(prop);

        if (target.getName() == null || target.getType() == null)
          continue;
        // oracle_ias instances are only collected in m_iasList. They are never registered through
        // addTarget, and their Members and MemberOf lists are not kept.
        if ("oracle_ias".equals(target.getType()))
        {
          m_iasList.add(target);
          continue;
        }

        if (lMemberMapList != null && lMemberMapList.size() > 0)
        {
          lMemberMap.put(target, lMemberMapList);
        }

        if (lMemberOfMapList != null && lMemberOfMapList.size() > 0)
        {
          lMemberOfMap.put(target, lMemberOfMapList);
        }

        addTarget(target);
      }

      // Must run before the associations below, which are built from maps filled in the same loop.
      removeIASTargets(lIAS_Assoc);

      // Define the association for the discovered targets
      ArrayList<String> lAssList = new ArrayList<String>();
      // The same list is passed to all three association steps, so they share whatever each one
      // collects.
      setAssociationParent(lPrntMap, lAssList);

      setAssociationMember(lMemberMap, lAssList);

      setAssociationMemberOf(lMemberOfMap, lAssList);

      _debugLogMthdOut(lMthdNm);

    }

  }

  private void getCAMSystemComponentTargets(TargetInstance domainTarget) throws Exception
  {
    // Debugging
    String lMthdNm = "getCAMSystemComponentTargets";

    _debugLogMthdIn(lMthdNm);

    Map<String,String> lMemberOfMap = new HashMap<String,String>();

    ObjectName query = new ObjectName("EMDomain:type=EMIntegrationCAMSystemComponent,*");
    Set<ObjectName> syscompSet = queryNames(connection, query, null);
    Iterator iter = null;

    if (syscompSet != null && syscompSet.size() > 0)
    {
      iter = syscompSet.iterator();

      String prefix = domainTarget.getName() + "/";
      while (iter.hasNext())
      {
        ObjectName objn = (ObjectName) iter.next();
        // The Name key property of the ObjectName is used as the component type.
        String componentType = objn.getKeyProperty("Name");

        String version = null;
        String emTargetType = null;
        Map instanceProps = null;
        Map emInstanceProps = null;
        String mwHome = null;
        String[] attrs = new String[] { "Version", "EMTargetType", "InstanceProperties",
            "EMInstanceProperties", "MiddlewareHome" };

        // get a bulk of attributes using JMX call
        // attribute values are stored in AttributeList
        AttributeList attrList = getAttributes(connection, objn, attrs);
        // the size of attrList
        int attrlen = (attrList == null) ? 0 : attrList.size();

        for (int j = 0; attrList != null && j < attrlen; j++)
        {
          Attribute att = (Attribute) attrList.get(j);
          String name = att.getName();
          Object obj = att.getValue();
          if (name == null || obj == null)
            continue;

          if ("Version".equals(name))
          {
            version = (String) obj;
          }
          else if ("EMTargetType".equals(name))
          {
            emTargetType = (String) obj;
          }
          else if ("EMInstanceProperties".equals(name))
          {
            emInstanceProps = getCAMProperties(obj);
          }
          else if ("InstanceProperties".equals(name))
          {
            instanceProps = getCAMProperties(obj);
          }
          else if ("MiddlewareHome".equals(name))
          {
            mwHome = (String) obj;
          }

        }

        // An MBean without InstanceProperties yields no targets. getCAMProperties never returns
        // null, so this only happens when the attribute was absent or null.
        if (instanceProps == null)
        {
          continue;
        }

        Iterator iter1 = instanceProps.keySet().iterator();
        while (iter1.hasNext())
        {
          String instanceID = (String) iter1.next();
          // Instance targets sit under the domain, for example domain "/Farm/base_domain" and
          // instance "ohs1" give "/Farm/base_domain/ohs1".
          String targetName = prefix + instanceID;

          // emTargetType may still be null here, and addTarget then drops the target without
          // registering it.
          TargetInstance target = new TargetInstance(emTargetType, targetName);
          TargetProperties prop = new TargetProperties();
          TargetProperty serNames = new TargetProperty("ServerNames", m_adminServerName);
          prop.setProperty(serNames);

          TargetProperty emTgtTypeProp = new TargetProperty("EMTargetType", emTargetType);
          prop.setProperty(emTgtTypeProp);

          TargetProperty compType = new TargetProperty("ComponentType", componentType);
          prop.setProperty(compType);

          if ("oracle_ias".equals(emTargetType))
          {
            TargetProperty lV1 = createVersionProperty1(m_wlDomainVersion);
            prop.setProperty(lV1);
          }

          target.setDisplayName(instanceID);
          TargetProperty compName = new TargetProperty("ComponentName", instanceID);
          prop.setProperty(compName);

          // An empty MiddlewareHome is treated the same as a missing one.
          if (mwHome != null && !mwHome.equals(""))
          {
            TargetProperty mwHomeProp = new TargetProperty("MiddlewareHome", mwHome);
            prop.setProperty(mwHomeProp);
          }

          // Never null, because getCAMProperties stores a map for every key it returns, even an
          // empty one.
          Map properties = (Map) instanceProps.get(instanceID);

          if (properties.get("ObjectName") != null)
          {
            TargetProperty o =
                new TargetProperty("ObjectName", (String) properties.get("ObjectName"));
            prop.setProperty(o);
          }
          if (properties.get("CanonicalPath") != null)
          {
            TargetProperty canPath =
                new TargetProperty("CanonicalPath", (String) properties.get("CanonicalPath"));
            prop.setProperty(canPath);
          }
          if (properties.get("HostName") != null)
          {
            setOnHost(target, prop, (String) properties.get("HostName"));
          }
          if (properties.get("OracleHome") != null)
          {
            TargetProperty lOH =
                new TargetProperty("OracleHome", (String) properties.get("OracleHome"));
            prop.setProperty(lOH);
          }

          if (properties.get("DomainHome") != null)
          {
            TargetProperty domainHome =
                new TargetProperty("DOMAIN_HOME", (String) properties.get("DomainHome"));
            prop.setProperty(domainHome);
          }

          if (properties.get("ConfigMBeanObjectName") != null)
          {
            TargetProperty proxyMbean =
                new TargetProperty("ProxyMBeanObjectName", (String) properties
                    .get("ConfigMBeanObjectName"));
            prop.setProperty(proxyMbean);
          }

          // Both properties are set even when no Version attribute was read, in which case they
          // carry null.
          prop.setProperty(new TargetProperty("compVersion", version));
          prop.setProperty(new TargetProperty("version", version));

          if (emInstanceProps != null && emInstanceProps.get(instanceID) != null)
          {
            setEMProperties(emInstanceProps.get(instanceID), prop);
          }

          String memberOfObjectName = (String) properties.get("MemberOf");

          // A blank or missing MemberOf makes the domain the direct parent.
          if (memberOfObjectName == null || memberOfObjectName.trim().equals(""))
          {
            TargetInstance parTgt = domainTarget;
            CompositeTarget comp = new CompositeTarget(parTgt.getType(), parTgt.getName(), "parent");
            target.addMembership(comp);
            Member mem = new Member(target.getType(), target.getName(), "member");
            parTgt.addMember(mem);
          }
          else
          {
            String memberObjectName = (String) properties.get("ObjectName");
            // Keyed by the member's own ObjectName string, which is the same value addTarget
            // stores in objMap, so addMemberShips can find it. A repeated ObjectName keeps only
            // the last parent.
            lMemberOfMap.put (memberObjectName, memberOfObjectName);
          }

          target.setProperties(prop);
          addTarget(target);

        }

      }

      // Parents named in MemberOf are resolved only after every instance has been registered,
      // because a parent may come later in the MBean iteration than its member.
      addMemberShips(lMemberOfMap, domainTarget);
    }

  }
  
  private void addMemberShips(Map<String, String> lMemberOfMap, TargetInstance domainTarget)
  {
    // A null map means there are no deferred memberships.
    if (lMemberOfMap == null)
      return;
    Set<String> keys = lMemberOfMap.keySet();
    if (keys == null)
      return;
    for (String key : keys)
    {
      TargetInstance memberTarget = objMap.get(key);
      // A MemberOf ObjectName that matches no registered target falls back to the domain as
      // parent.
      TargetInstance memberOfTarget = objMap.get(lMemberOfMap.get(key));
      if (memberOfTarget == null)
        memberOfTarget = domainTarget;
      CompositeTarget comp = new CompositeTarget(memberOfTarget.getType(),
          memberOfTarget.getName(), "parent");
      memberTarget.addMembership(comp);
      Member mem = new Member(memberTarget.getType(), memberTarget.getName(), "member");
      memberOfTarget.addMember(mem);
    }
  }

  private void setEMProperties(Object obj, TargetProperties prop)
  {
    String lMthdNm = "setEMProperties";
    _debugLogMthdIn(lMthdNm);

    if (obj instanceof TabularDataSupport)
    {
      _debugLog("Properties provided by TabularDataSupport");
      TabularDataSupport instProp = (TabularDataSupport) obj;

      Iterator propIter = instProp.keySet().iterator();
      while (propIter.hasNext())
      {
        List keyList = (List) propIter.next();
        if (keyList != null && keyList.size() > 0)
        {
          String key = (String) keyList.get(0);
          // Rows are looked up by the first index element only, so the table is expected to have a
          // single-item index.
          CompositeDataSupport valList = (CompositeDataSupport) instProp.get(new Object[]
          { key });

          if (valList != null)
          {
            Iterator valIter = valList.values().iterator();
            while (valIter.hasNext())
            {
              String propName = (String) valIter.next();
              // CompositeDataSupport returns its values in ascending order of item name, so each
              // row is read as name then value pairs; a row with an odd count gives its last name
              // an empty string value.
              Object propValue = valIter.hasNext() ? (Object) valIter.next() : (Object) "";
              
              _debugLog("Property name="+propName+" value="+propValue);
              // Consider the AgentMonitored property from configuration details
              if (propValue != null && "AgentMonitored".equals(propName))
              {
                setAgentMonitoredProperties(prop, propValue.toString());
              }
              else
              {
                if (propName != null && propValue != null)
                {
                  TargetProperty kv = new TargetProperty(propName.toString(), propValue.toString());
        
                  prop.setProperty(kv);
                }
              }
            }
          }
        }
      }
    }
    else if (obj instanceof Map)
    {
      _debugLog("Properties provided by Map");
      Map map = (Map) obj;

      Iterator iter = map.keySet().iterator();
      while (iter.hasNext())
      {
        String propName = (String) iter.next();
        // Map values must be Strings; any other type fails this cast with ClassCastException.
        Object propValue = (String) map.get(propName);
        _debugLog("Property name="+propName+" value="+propValue);
        // Consider the AgentMonitored property from configuration details
        if (propValue != null && "AgentMonitored".equals(propName))
        {
          setAgentMonitoredProperties(prop, propValue.toString());
        }
        else
        {
          if (propName != null && propValue != null)
          {
            TargetProperty kv = new TargetProperty(propName.toString(), propValue.toString());
  
            prop.setProperty(kv);
          }
        }
      }
    }
    _debugLogMthdOut(lMthdNm);
  }

  /**
   * Turns a table of component rows into a map from component to a map from property name to
   * value. In each row the first composite value is skipped and the second must be the property
   * table.
   */
  private Map getCAMProperties(Object obj)
  {
    Map returnMap = new HashMap();

    try
    {
      if (obj == null || !(obj instanceof TabularDataSupport))
      {
        return returnMap;
      }

      TabularDataSupport instProp = (TabularDataSupport) obj;
      Iterator compIter = instProp.keySet().iterator();
      while (compIter.hasNext())
      {
        List compList = (List) compIter.next();

        if (compList != null && compList.size() > 0)
        {
          String comp = (String) compList.get(0);
          Object compValList = (Object) instProp.get(new Object[]
          { comp });

          if (compValList != null && compValList instanceof CompositeDataSupport)
          {
            Iterator iter1 = ((CompositeDataSupport) compValList).values().iterator();
            Map properties = new HashMap();
            if (iter1.hasNext())
            {
              // the first value is skipped, the second holds the property table
              iter1.next();
              if (iter1.hasNext())
              {
                TabularDataSupport propList = (TabularDataSupport) iter1.next();

                Iterator propIter = propList.keySet().iterator();
                while (propIter.hasNext())
                {
                  List keyList = (List) propIter.next();
                  if (keyList != null && keyList.size() > 0)
                  {
                    String key = (String) keyList.get(0);
                    CompositeDataSupport valList = (CompositeDataSupport) propList.get(new Object[]
                    { key });

                    if (valList != null)
                    {
                      Iterator finalIter = valList.values().iterator();
                      // A row is read as name then value; with only one item the value is an empty
                      // string.
                      String propName = (String) finalIter.next();
                      Object propValue = finalIter.hasNext() ? (Object) finalIter.next() : (Object) "";

                      // A repeated property name keeps the last value read.
                      properties.put(propName, propValue);
                    }
                  }
                }
              }
            }

            // Every component gets an entry, even when its property table was missing.
            returnMap.put(comp, properties);
          }
        }
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    return returnMap;
  }

  /**
   * Same as setEMProperties, but AgentMonitored is stored as an ordinary property.
   */
  private void setEMPropertiesSWB(Object obj, TargetProperties prop)
  {
    String lMthdNm = "setEMPropertiesSWB";
    _debugLogMthdIn(lMthdNm);
    if (obj instanceof TabularDataSupport)
    {
      _debugLog("Properties provided by TabularDataSupport");
      TabularDataSupport instProp = (TabularDataSupport) obj;

      Iterator propIter = instProp.keySet().iterator();
      while (propIter.hasNext())
      {
        List keyList = (List) propIter.next();
        if (keyList != null && keyList.size() > 0)
        {
          String key = (String) keyList.get(0);
          CompositeDataSupport valList = (CompositeDataSupport) instProp.get(new Object[]
          { key });

          if (valList != null)
          {
            Iterator valIter = valList.values().iterator();
            while (valIter.hasNext())
            {
              String propName = (String) valIter.next();
              Object propValue = valIter.hasNext() ? (Object) valIter.next() : (Object) "";
              
              _debugLog("Property name="+propName+" value="+propValue);
              if (propName != null && propValue != null)
              {
                TargetProperty kv = new TargetProperty(propName.toString(), propValue.toString());
      
                prop.setProperty(kv);
              }              
            }
          }
        }
      }
    }
    else if (obj instanceof Map)
    {
      _debugLog("Properties provided by Map");
      Map map = (Map) obj;

      Iterator iter = map.keySet().iterator();
      while (iter.hasNext())
      {
        String propName = (String) iter.next();
        Object propValue = (String) map.get(propName);
        _debugLog("Property name="+propName+" value="+propValue);
        if (propName != null && propValue != null)
        {
          TargetProperty kv = new TargetProperty(propName.toString(), propValue.toString());

          prop.setProperty(kv);
        }
      }
    }
    _debugLogMthdOut(lMthdNm);
  }

  private void addTarget(TargetInstance target)
  {
    if (target == null || target.getName() == null || target.getType() == null)
      return;
    // Properties are updated before the target is registered under either key.
    updatePropsFromEMIntgTargetPropsMBeans(target);
    // Keyed by name and type, so equal names of different types coexist, while a second target
    // with the same name and type replaces the first.
    targets.put(target.getName() + ":" + target.getType(),target);
    String lKey = target.getProperty("ObjectName");
    // Only targets carrying an ObjectName property can be found later by addMemberShips.
    if(lKey!=null)
    objMap.put(lKey, target);
    
  }
  
  private void removeTarget(TargetInstance target)
  {
    if (target == null || target.getName() == null || target.getType() == null)
      return;
    // Uses the same keys as addTarget, so both maps stay in step.
    targets.remove(target.getName() + ":" + target.getType());
    String lKey = target.getProperty("ObjectName");
    if(lKey!=null)
      objMap.remove(target.getProperty("ObjectName"));
    
  }

}
