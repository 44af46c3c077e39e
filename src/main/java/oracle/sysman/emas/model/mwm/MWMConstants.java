package oracle.sysman.emas.model.mwm;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Target types of the middleware machine pages.
 */
public class MWMConstants
{
  /**
   * The target types that a rack holds and the navigation tree shows below it: ILOMs of compute
   * nodes and storage, power distribution units, InfiniBand and management switches, storage
   * appliances and hosts.
   */
  public static final Set<String> RACK_MEMBERS =
    Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(
      "oracle_exa_ilom", "oracle_exa_pdu", "oracle_ibswitch", "oracle_exa_cisco_switch",
      "sun_storage_7000", "host")));
}
