package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.plugin.FMWDiscTargetsModifier;
import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;

/**
 * The discovered targets as the discovery changes them between its steps (the discovered tree
 * modifier): targets are looked up by type, removed together with every reference other targets
 * hold to them (members, memberships, associations), and renamed with their references.
 */
public class FMWDTMInternalRpl extends FMWDiscTargetsModifier
{
  /** Names the discovery step in logs. */
  private final String m_prefix;

  public FMWDTMInternalRpl(Vector pTargets, String pPrefix)
  {
    super(pTargets);
    m_prefix = pPrefix;
  }

  /** The targets as they stand now, in a list of their own. */
  @Override
  public Vector<TargetInstance> getTargets()
  {
    Vector<TargetInstance> retu = new Vector<TargetInstance>();
    for (Object o : m_targets)
      retu.add((TargetInstance)o);
    return retu;
  }

  /** The targets of the given type. */
  public List<TargetInstance> getTargetsListOfType(String pTargetType)
  {
    List<String> lTypes = new ArrayList<String>();
    lTypes.add(pTargetType);
    return getTargetsListOfType(lTypes);
  }

  /**
   * The applications deployed by the user that discovery typed as a custom target type instead of
   * j2ee_application: their appObjectName is a com.bea AppDeployment name and their ObjectName
   * lies in the EMDOMAIN domain.
   */
  public List<TargetInstance> getCustomJ2eeTargets()
  {
    List<TargetInstance> retu = new ArrayList<TargetInstance>();
    for (Object o : m_targets)
    {
      TargetInstance lInst = (TargetInstance)o;
      if ("j2ee_application".equals(lInst.getType()))
        continue;
      String lAppObjectName = lInst.getProperty("appObjectName");
      String lObjectName = lInst.getProperty("ObjectName");
      if (lAppObjectName == null || lObjectName == null ||
          !lAppObjectName.regionMatches(true, 0, "com.bea", 0, 7) ||
          !lObjectName.regionMatches(true, 0, "EMDOMAIN", 0, 8))
        continue;
      try
      {
        if ("AppDeployment".equals(new ObjectName(lAppObjectName).getKeyProperty("Type")))
          retu.add(lInst);
      }
      catch (Exception e)
      {
        // not an object name: no application deployment
      }
    }
    return retu;
  }

  /** The applications by their simpleAppName property, each name with its versions. */
  public Map<String, List<TargetInstance>> getJ2eeAppsBySimpleAppName(List<TargetInstance> pApps)
  {
    Map<String, List<TargetInstance>> retu = new LinkedHashMap<String, List<TargetInstance>>();
    for (TargetInstance lInst : pApps)
    {
      String lName = lInst.getProperty("simpleAppName");
      List<TargetInstance> lList = retu.get(lName);
      if (lList == null)
      {
        lList = new ArrayList<TargetInstance>();
        retu.put(lName, lList);
      }
      lList.add(lInst);
    }
    return retu;
  }

  /** Removes the target and every reference the remaining targets hold to it. */
  public void remove(TargetInstance pInst)
  {
    List<TargetInstance> lList = new ArrayList<TargetInstance>();
    lList.add(pInst);
    remove(lList);
  }

  /** Removes the targets and every reference the remaining targets hold to them. */
  public void remove(List<TargetInstance> pList)
  {
    if (pList == null || pList.isEmpty())
      return;
    m_targets.removeAll(pList);
    removeObsoleteReferences(m_targets, pList);
  }

  /**
   * Drops from the given targets the members, memberships and associations that name one of the
   * removed targets.
   */
  public void removeObsoleteReferences(Collection pTargets, List<TargetInstance> pRemoved)
  {
    Set<String> lKeys = new HashSet<String>();
    for (TargetInstance lInst : pRemoved)
      lKeys.add(key(lInst.getType(), lInst.getName()));
    for (Object o : pTargets)
    {
      TargetInstance lInst = (TargetInstance)o;
      for (Object m : lInst.getMembers().toArray())
        if (lKeys.contains(key(((Member)m).getType(), ((Member)m).getName())))
          lInst.getMembers().remove(m);
      for (Object c : lInst.getMemberships().toArray())
        if (lKeys.contains(key(((CompositeTarget)c).getType(), ((CompositeTarget)c).getName())))
          lInst.getMemberships().remove(c);
      for (Object a : lInst.getAssocTargetInstances().toArray())
        if (lKeys.contains(key(((AssocTargetInstance)a).getAssocTgtType(),
                               ((AssocTargetInstance)a).getAssocTgtName())))
          lInst.getAssocTargetInstances().remove(a);
    }
  }

  /**
   * Gives the references the targets hold (members, memberships, associations, and property
   * values that name a target, such as a server's list of applications) the new names of renamed
   * targets.
   */
  public void updateReferences(Collection pTargets, Map pOldToNewNames)
  {
    if (pOldToNewNames == null || pOldToNewNames.isEmpty())
      return;
    for (Object o : pTargets)
    {
      TargetInstance lInst = (TargetInstance)o;
      Vector lMembers = lInst.getMembers();
      for (int i = 0; i < lMembers.size(); i++)
      {
        Member m = (Member)lMembers.get(i);
        String lNew = (String)pOldToNewNames.get(m.getName());
        if (lNew != null)
          lMembers.set(i, new Member(m.getType(), lNew, m.getAssociation()));
      }
      Vector lComposites = lInst.getMemberships();
      for (int i = 0; i < lComposites.size(); i++)
      {
        CompositeTarget c = (CompositeTarget)lComposites.get(i);
        String lNew = (String)pOldToNewNames.get(c.getName());
        if (lNew != null)
          lComposites.set(i, new CompositeTarget(c.getType(), lNew, c.getAssociation()));
      }
      Vector lAssocs = lInst.getAssocTargetInstances();
      for (int i = 0; i < lAssocs.size(); i++)
      {
        AssocTargetInstance a = (AssocTargetInstance)lAssocs.get(i);
        String lNew = (String)pOldToNewNames.get(a.getAssocTgtName());
        if (lNew != null)
          lAssocs.set(i, new AssocTargetInstance(a.getAssociationName(), lNew, a.getAssocTgtType()));
      }
      java.util.Enumeration e = lInst.getProperties().elements();
      while (e.hasMoreElements())
      {
        TargetProperty p = (TargetProperty)e.nextElement();
        String lNew = (String)pOldToNewNames.get(p.getValue());
        if (lNew != null)
          p.setValue(lNew);
      }
    }
  }

  private static String key(String pType, String pName)
  {
    return pType + ":" + pName;
  }

  public String toString()
  {
    return "FMWDTMInternalRpl[" + m_prefix + "] " + m_targets.size() + " targets";
  }
}
