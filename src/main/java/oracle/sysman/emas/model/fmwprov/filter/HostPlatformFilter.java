/*
 * Accepts only targets of type "host" whose OS and Platform properties exactly equal the two
 * strings given at construction; every other target is rejected.
 */
package oracle.sysman.emas.model.fmwprov.filter;

import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;
import oracle.sysman.emSDK.model.tgtsel.filter.AbstractJavaTargetFilter;

/**
 * Filter for selecting hosts that have the specified OS and Platform
 */
public class HostPlatformFilter extends AbstractJavaTargetFilter
{
   private String os;
   private String platform;

   public HostPlatformFilter(String OS, String Platform)
   {
      this.os = OS;
      this.platform = Platform;
   }

   @SuppressWarnings("unchecked")
   public boolean accept(TargetSelectorTarget tgt)
   {
      try {
         TargetProperty osProperty       = tgt.getTargetProperties().get("OS");
         TargetProperty platformProperty = tgt.getTargetProperties().get("Platform");

         // Each property and its value must be non-null, and the match is exact and
         // case-sensitive, so "linux" does not match "Linux".
         if ("host".equals(tgt.getTargetType()) && (osProperty != null) && (osProperty.getValue() != null) && (osProperty.getValue().equals(os)) && (platformProperty != null) && (platformProperty.getValue() != null) && (platformProperty.getValue().equals(platform)) )
            return true;

      } catch (Exception e) {
      }

      // Reached when any check fails or when reading the properties throws, for example on a null
      // property map, since the exception is swallowed.
      return false;
   }
}
