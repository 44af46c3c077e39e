/*
 * An analysis phase created at the start stage, which builds one model stencil per analysis object
 * set and runs it through ModelBuilderRules. createDataSetPointers resolves the object set's type
 * to a ModelType via the db context. It then fetches that model's definition XML for the requested
 * version from DefinitionsDB and wraps the stream in a ModelStencil. Rules are selected by phase
 * name, with any ruleset accepted.
 */
package oracle.sysman.emas.mda.anz.mb;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.mda.anz.core.AnalysisObjectSetPointer;
import oracle.sysman.emas.mda.anz.core.AnalysisPhase;
import oracle.sysman.emas.mda.anz.core.TimedAnalysis;
import oracle.sysman.emas.mda.anz.mb.defs.DefinitionsDB;
import oracle.sysman.emas.mda.anz.mb.stencil.model.ModelStencil;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.db.ModelType;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetConstraints;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetPointer;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetRules;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class ModelBuilderPhase extends AnalysisPhase
{

    public ModelBuilderPhase(TimedAnalysis anz)
            throws InternalException, MDAException
    {
        super(TimedAnalysis.phase.start, anz, "ModelBuilderPhase") ;
    }

    @Override
    protected DataSetRules createPhaseRules()
            throws InternalException, MDAException
    {
        // The rules receive this phase as their environment; they apply each stencil returned by
        // createDataSetPointers.
        return new ModelBuilderRules(this);
    }

    @Override
    protected List<DataSetPointer> createDataSetPointers(final AnalysisObjectSetPointer type)
        throws InternalException, MDAException
    {
        List<DataSetPointer> lst = new ArrayList<DataSetPointer>();
        DefinitionsDB db = DefinitionsDB.db(this);
        // The manager returns generic data for the type name; it is cast to ModelType so
        // DefinitionsDB can look it up by model name.
        ModelType mtype = (ModelType)ModelType.getManager(getContext(MDACommand.commandtype.db)).getData(type.getType());
        // The stream is null when the jar has neither an entry for this version nor an unversioned
        // entry, and ModelStencil receives it as is.
        InputStream str = db.select(mtype, type.getVersion());
        ModelStencil model = new ModelStencil(this, str, type.getVersion());
        // The returned list always holds exactly one pointer, the stencil.
        lst.add(model);

        return lst;
    }
    @Override
    protected DataSetConstraints.ruleindicator getRuleIndicator()
    {
        return DataSetConstraints.ruleindicator.phasename;
    }

    @Override
    protected DataSetConstraints.rulesetindicator getRulesetIndicator()
    {
        return DataSetConstraints.rulesetindicator.any;
    }


}
