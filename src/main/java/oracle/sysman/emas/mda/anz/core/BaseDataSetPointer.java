package oracle.sysman.emas.mda.anz.core;

import oracle.sysman.emas.mda.fwk.env.rules.DataSetPointer;

/**
 * This class provides a basic level of data set pointer 
 * implementation for use when getting data sets. It provides
 * the base functionality required by the framework for local
 * data set sources.
 *
 */
public class BaseDataSetPointer extends DataSetPointer
{
    /**
     * Instantiates this class - called by 
     * sub class implementations.
     * 
     * @param obj the object handle that owns the data this object will access
     */
    protected BaseDataSetPointer(AnalysisObjectSetPointer obj)
    {
        // Only the type and version are carried over; the job ID and object type are not. obj must
        // be non-null.
        _targetType = obj.getType();
        _targetVersion = obj.getVersion();
    }
}
