package oracle.sysman.wsm.attachment.policy.util;

import java.util.Map;

import oracle.wsm.policy.model.IPolicy;

/**
 * Interface to a collection of IPolicy entries.  A policy
 * registry tags entries based on name such that a policy
 * may be retrieved.
 */
public interface IPolicyRegistry {

  /**
   * Get internal map.
   */
  Map<String, IPolicy> getEntries();

  /**
   * Get parent.
   */
  IPolicyRegistry getParent();

  /**
   * Lookup a named entry.
   */
  IPolicy lookup (String name) throws IllegalArgumentException;

  /**
   * Register a new named entry.
   */
  void register (String name, IPolicy policy);

  /**
   * Register a new named entry.  If name is already bound,
   * it's assumed that the entries are the same.
   */
  void registerExactlyOne (String name, IPolicy policy);

  /**
   * Set the parent.
   */
  void setParent(IPolicyRegistry parent);

  /**
   * Remove a named entry.
   */
  void unregister (String name);
}
