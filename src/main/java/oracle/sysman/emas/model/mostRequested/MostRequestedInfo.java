package oracle.sysman.emas.model.mostRequested;

import oracle.sysman.emInternalSDK.fmw.general.model.MostRequestedRegionInfo;

/**
 * Common fields for one row of a most-requested table: the same row as the console SDK's
 * MostRequestedRegionInfo. Each subclass decides how a name array maps onto these fields.
 */
public abstract class MostRequestedInfo extends MostRequestedRegionInfo
{
}
