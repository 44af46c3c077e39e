package oracle.sysman.emas.model.fmwprov.filter;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;
import oracle.sysman.emSDK.model.tgtsel.filter.AbstractJavaTargetFilter;

/**
 * Filter accepting targets whose host is within a valid host collection
 */
public class HostedByFilter extends AbstractJavaTargetFilter
{
   /*
    * The set of hosts that identify if the target should be accepted or not
    */
   private Set<String> validHosts = null;

   public HostedByFilter()
   {
      validHosts = new HashSet<String>();
   }

   /*
    * Accepts the target if its hostName belongs to the validHosts set
    */
   public boolean accept(TargetSelectorTarget target)
   {
      // An empty set, which is the state after construction, rejects every target. Members only
      // accumulate and are never removed.
      return (validHosts.contains(target.getHostName()));
   }

   /**
    * Adds to the accepted hosts rather than replacing them.
    */
   public void addMembers(Collection<String> hosts)
   {
      validHosts.addAll(hosts);
   }
}
