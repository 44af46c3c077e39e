/*
 * Accepts a target whose host name is not in the exclude set and, when the include set is
 * non-empty, is in it. addHosts fills both sets, which start empty.
 */
package oracle.sysman.emas.model.fmwprov.filter;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;
import oracle.sysman.emSDK.model.tgtsel.filter.AbstractJavaTargetFilter;

/**
 *  Filter accepting targets on included hosts and rejecting targets on excluded hosts
 */
public class SelectedHostFilter extends AbstractJavaTargetFilter
{
   private Set<String> excludeList = new HashSet<String>();
   private Set<String> includeList = new HashSet<String>();

   public boolean accept(TargetSelectorTarget target)
   {
      // An empty set imposes no limit. With exclude {a} and include empty, host b passes and a
      // fails. A host in both sets is rejected.
      if (((excludeList == null) || (excludeList.size() == 0) || !excludeList.contains(target.getHostName())) && ((includeList == null) || (includeList.size() == 0) || includeList.contains(target.getHostName())))
         return true;
      else
         return false;
   }

   /**
    * Null arguments are skipped. Repeated calls merge into the existing sets, so hosts are never
    * removed.
    */
   public void addHosts(Collection<String> excludeList, Collection<String> includeList)
   {
      if (excludeList != null)
         this.excludeList.addAll(excludeList);
      if (includeList != null)
         this.includeList.addAll(includeList);
   }
}
