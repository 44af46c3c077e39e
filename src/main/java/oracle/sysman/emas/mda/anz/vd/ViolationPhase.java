/*
 * Runs the violation detection stage of a timed analysis for one analysis object set. preProcess
 * copies raw metric data into node data through MetricDataProcessorImpl. The phase builds one node
 * data set per node category, each driven by its own ViolationsProcessor, and postProcess then
 * links the results with Linker. Both rule indicators select rules by node category, matching that
 * per-category split.
 */
package oracle.sysman.emas.mda.anz.vd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.emas.mda.anz.core.AnalysisObjectSetPointer;
import oracle.sysman.emas.mda.anz.core.AnalysisPhase;
import oracle.sysman.emas.mda.anz.core.TimedAnalysis;
import oracle.sysman.emas.mda.anz.dsp.NodeDataSet;
import oracle.sysman.emas.mda.anz.vd.tree.unotree.Linker;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.db.NodeCategory;
import oracle.sysman.emas.mda.fwk.env.db.StaticData;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetConstraints;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetPointer;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * The violation phase object for handling the staging of the node tree construction
 */
public class ViolationPhase extends AnalysisPhase {

	/**
	 * Handle for the violation detection phase
	 * 
	 * @throws InternalException 
	 * @throws MDAException 
	 */
	public ViolationPhase(TimedAnalysis anz) throws  InternalException,			MDAException {
		super(TimedAnalysis.phase.running, anz, "ViolationPhase");

	}

	@Override
	protected List<DataSetPointer> createDataSetPointers(
			AnalysisObjectSetPointer type) throws InternalException,
			MDAException {

		List<DataSetPointer> ret = new ArrayList<DataSetPointer>();
		// Each category gets a data set, whether or not it has data. The returned list is later
		// handed to cleanupData, which relies on each entry being a NodeDataSet whose processor is
		// a ViolationsProcessor.
		StaticData[] categories = NodeCategory.getManager(
				getContext(MDACommand.commandtype.db)).getAllValues();
		/*
		 * There are separate processor for each category. Therefore process for each category if any work to do
		 */
		for (int i = 0; i < categories.length; i++) {
			ViolationsProcessor process = new ViolationsProcessor(this);
			NodeDataSet catds = process.createDataSet(type,
					(NodeCategory) categories[i]);
			ret.add(catds);
		}
		return ret;
	}

	@Override
	protected DataSetConstraints.ruleindicator getRuleIndicator() {

		return DataSetConstraints.ruleindicator.nodecategory;
	}

	@Override
	protected DataSetConstraints.rulesetindicator getRulesetIndicator() {

		return DataSetConstraints.rulesetindicator.nodecategory;
	}

	@Override
	public void cleanup() throws InternalException, MDAException {
		//We do nothing
	}

	@Override
	public void cleanupData(List<DataSetPointer> ds) throws InternalException,
			MDAException {

		// Both casts fail with ClassCastException if the list holds pointers not built by
		// createDataSetPointers. Each category's processor is cleaned up in list order.
		Iterator<DataSetPointer> it = ds.iterator();
		while (it.hasNext()) {
			DataSetPointer one = it.next();
			NodeDataSet nds = (NodeDataSet) one;
			ViolationsProcessor proc = (ViolationsProcessor) nds
					.processor();
			proc.cleanup();
		}

	}

	@Override
	public void postProcess(AnalysisObjectSetPointer type)
			throws InternalException, MDAException {
		Linker link = new Linker(this);
		link.link(type);
	}

	@Override
	public void preProcess(AnalysisObjectSetPointer type)
			throws InternalException, MDAException {
		MetricDataProcessor dp = new MetricDataProcessorImpl(this);
		dp.preProcess();
	}

}
