/*
 * Rule set that applies every data set pointer it is given as a BaseStencil. It records each
 * failure against its pointer instead of stopping at the first one.
 */
package oracle.sysman.emas.mda.anz.mb;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emas.mda.anz.mb.stencil.BaseStencil;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetPointer;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetRules;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class ModelBuilderRules extends DataSetRules
{
    private MDALogger _log = new MDALogger(ModelBuilderRules.class.getName());

    public ModelBuilderRules(MDAEnvironment env) throws InternalException, MDAException
    {
        // Built with no parent and given the environment afterwards through setEnvironment.
        super(null);
        setEnvironment(env);
    }
    @Override
    public Map<DataSetPointer, Throwable> run(DataSetPointer[] ds)
    {
        Map<DataSetPointer, Throwable> errorMap = new HashMap<DataSetPointer, Throwable>();
        // A failing stencil is logged and recorded, and the loop continues with the next one.
        for(int i = 0; i < ds.length; i++) {
            try {
                // A pointer that is not a BaseStencil raises ClassCastException, which is caught
                // and recorded like any other failure.
                BaseStencil stencil = (BaseStencil)ds[i];
                stencil.apply();
            } catch(Throwable t) {
                _log.fatal("Fatal Error: ", t);
                errorMap.put(ds[i], t);
                    t.printStackTrace();
            }
        }

        // An empty map means every stencil applied without throwing.
        return errorMap;
    }

}
