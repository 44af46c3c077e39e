/*
 * Base class for collectors named by class in a model definition and created by reflection in
 * CollectorInput, so subclasses need an accessible no-arg constructor. RemoteDCRules calls
 * collectruntime, which hands off to the subclass's createruntimedata. Subclasses store their rows
 * through creatertinfo.
 */
package oracle.sysman.emas.mda.anz.rdc;

import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.ModelType;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * @class RuntimeInfoCollector
 * Generic class for collection of runtime information.
 *
 */
public abstract class RuntimeInfoCollector implements MDATables, MDAConstants
{
  //--------------------------------------------------------------------------
  //----- Initialisation

  /**
   * @constructor
   */
  protected RuntimeInfoCollector ()
  {
  }


  /**
   * Add runtime analysis data
   *
   * @param qry
   * @param parms
   * @return
   * @throws InternalException
   * @throws MDAException
   */
  protected int creatertinfo ( NamedQuery qry, Object[] parms )
    throws InternalException, MDAException
  {
    // Inserts parms as one row of the analysis_data table through the given named query, and
    // returns the key that the insert reports.
    int key = qry.insert(TableDescriptor.analysis_data,parms);
    return key;
  }


  //--------------------------------------------------------------------------
  //----- Abstract Methods

  protected abstract void createruntimedata ( MDAEnvironment env, ModelType model, CollectorInput input )
    throws InternalException, MDAException;


  //--------------------------------------------------------------------------
  //----- Public Methods

  public void collectruntime ( MDAEnvironment env, ModelType model, CollectorInput input )
    throws InternalException, MDAException
  {
    // Adds no work around the subclass hook, so the whole of the collection is up to
    // createruntimedata.
    createruntimedata(env,model,input);
  }

}
