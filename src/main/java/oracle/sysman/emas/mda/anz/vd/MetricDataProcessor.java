package oracle.sysman.emas.mda.anz.vd;

import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * Interface for handling the processing in Node Data table
 * 
 */
public interface MetricDataProcessor {

 
  /**
   * Moves collected raw metric data into the summary tables before analysis. Failures surface as
   * exceptions.
   */
  void preProcess()  throws InternalException, MDAException;

}
