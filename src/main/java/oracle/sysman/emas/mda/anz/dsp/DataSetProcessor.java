package oracle.sysman.emas.mda.anz.dsp;

import oracle.sysman.emas.mda.fwk.env.rules.DataSetPointer;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * Used to define classes which process data sets. Implemented either
 * internally or by user.
 *
 */
public interface DataSetProcessor
{
  /**
   * Sets the {@link DataSetPointer dataset pointer} for processing
   *
   * @param base the dataset pointer defining the dataset to process.
   */
  public void setDataSet (DataSetPointer base);

  /**
   * Requests the processor process the contents of the data set
   * stored using the dataset pointer object.
   *
   * @throws InternalException
   * @throws MDAException
   */
  public void process ()
    throws InternalException, MDAException;
}
