/*
 * Creates global mapping data for a target type by finding its registered ObjectFacade and passing
 * it to MappingHelper; the per-model metric and node-data callbacks of RemoteDataCollector do
 * nothing here.
 */
package oracle.sysman.emas.mda.intg;

import oracle.sysman.emas.mda.anz.rdc.CollectorInput;
import oracle.sysman.emas.mda.anz.rdc.RemoteDataCollector;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.db.ModelType;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class DataCreator implements RemoteDataCollector {
  public void computemetrics(final MDAEnvironment env, final ModelType type, final CollectorInput input) throws InternalException, MDAException {
  }
  public void createnodedata(final MDAEnvironment env, final ModelType type, final CollectorInput input) throws InternalException, MDAException {
  }
  public void createglobal(final MDAEnvironment env, final String type) throws InternalException, MDAException {
    ObjectFacade face = ObjectFacade.facade.get(type);
    // A type with no registered facade is skipped quietly instead of raising an error.
    if (face != null) {
      MappingHelper.createNewMappings(env, face);
    }
  }
}
