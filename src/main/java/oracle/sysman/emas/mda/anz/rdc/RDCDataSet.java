package oracle.sysman.emas.mda.anz.rdc;

import oracle.sysman.emas.mda.fwk.env.rules.DataSetPointer;

/**
 * @class RDCDataSet
 * Data set pointer for remote data collection
 *
 */
public class RDCDataSet extends DataSetPointer
{
  /**
   * @constructor
   */
  public RDCDataSet ( String type, String ver )
  {
    // RemoteDCRules uses both values to find the model definition and its cache entry.
    _targetType = type;
    _targetVersion = ver;
  }

}
