package oracle.sysman.emas.model.policymgr.stats;

/**
 * Shared by the models of the policy enforcement statistics; the enforcement model bean keeps
 * its metric names and columns itself.
 */
public interface PolicyStatsConstants
{
}
