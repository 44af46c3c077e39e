/*
 * For model stencils, registers the reference data that node stencils later look up by name. Node
 * type names come from the model's dynamic nodes, static nodes and dynamic models; category names
 * and then aspect entries come from every child node stencil. Each step adds entries through a
 * manager bound to the db context, sums what add returns, and calls doneadd only when that sum is
 * positive. Aspects are registered from inside assertcategories, after categories are finished.
 */
package oracle.sysman.emas.mda.anz.mb.protocol;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.mda.anz.mb.stencil.BaseStencil;
import oracle.sysman.emas.mda.anz.mb.stencil.model.Model;
import oracle.sysman.emas.mda.anz.mb.stencil.model.ModelStencil;
import oracle.sysman.emas.mda.anz.mb.stencil.model.TypedObject;
import oracle.sysman.emas.mda.anz.mb.stencil.node.Node;
import oracle.sysman.emas.mda.anz.mb.stencil.node.NodeType.CategoriesType.CategoryType;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.db.AspectType;
import oracle.sysman.emas.mda.fwk.env.db.NodeCategory;
import oracle.sysman.emas.mda.fwk.env.db.NodeType;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class ImmutablesProtocol implements Protocols.AssertProtocol {

	MDAEnvironment _env;

	/**
	 * Package-private, so it is created from within this package, as Protocols does.
	 */
	ImmutablesProtocol(MDAEnvironment env) {
		_env = env;
	}
	
	public boolean shouldconform(BaseStencil stencil) {
		return (stencil instanceof ModelStencil);
	}

	public boolean assertprotocol(BaseStencil stencil) throws InternalException, MDAException {
		if (stencil instanceof ModelStencil) {
			assertnodetypes((Model) stencil.getDefinition());
			assertcategories(stencil.getStencils());
		}
		return true;
	}
	
	private boolean assertnodetypes(Model model) throws InternalException, MDAException {
		//
		// Construct the manager.
		NodeType.NodeTypeManager mgr = NodeType.getManager(_env.getContext(MDACommand.commandtype.db));
		// Sum of the add results; doneadd is skipped when it stays at zero.
		int added = 0;
		//
		// Dynamic nodes first, then static nodes and dynamic models.
		List nodes = new ArrayList();
		if (model.getDynamicNodes() != null && model.getDynamicNodes().getDynamicNode() != null)
			nodes.addAll(model.getDynamicNodes().getDynamicNode());
		if (model.getStaticNodes() != null && model.getStaticNodes().getStaticNode() != null)
			nodes.addAll(model.getStaticNodes().getStaticNode());
		if (model.getDynamicModels() != null && model.getDynamicModels().getDynamicModel() != null)
			nodes.addAll(model.getDynamicModels().getDynamicModel());

		for (Object nde : nodes) {
			// Every entry in the three lists must be a TypedObject; only its type string is
			// registered.
			TypedObject obj = (TypedObject) nde;
			added += mgr.add(obj.getType());
		}
		if (added > 0)
			mgr.doneadd();
		return true;
	}
	
	/**
	 * Registers each category name of each child once per occurrence, then calls assertaspects
	 * with the same children.
	 */
	private boolean assertcategories(BaseStencil [] ndes) throws InternalException, MDAException {
		//
		// Construct the manager.
		NodeCategory.NodeCategoryManager mgr = NodeCategory.getManager(_env.getContext(MDACommand.commandtype.db));
		
		int added = 0;
		if (ndes != null) {
			for (int i=0 ; i<ndes.length ; i++) {
				// Each child definition must be a Node; nodes without categories contribute
				// nothing.
				Node nde = (Node) ndes[i].getDefinition();
				if (nde.getCategories() != null && nde.getCategories().getCategory() != null) {
					List cats = nde.getCategories().getCategory();
					for (Object obj : cats) {
						CategoryType cat = (CategoryType) obj;
						added += mgr.add(cat.getName());
					}
				}
			}
		}

		if (added > 0)
			mgr.doneadd();
		// Runs even when ndes is null or nothing was added, so it always follows the category
		// doneadd step.
		assertaspects(ndes);
		return true;
	}
	
	/**
	 * Adds one entry per category per child, keyed by the category's aspect, the node's type and
	 * the category name; for example, a node with two categories yields two add calls.
	 */
	private boolean assertaspects(BaseStencil [] ndes) throws InternalException, MDAException {
		//
		// Construct the manager.
		AspectType.AspectTypeManager mgr = AspectType.getManager(_env.getContext(MDACommand.commandtype.db));
		
		int added = 0;
		if (ndes != null) {
			for (int i=0 ; i<ndes.length ; i++) {
				Node nde = (Node) ndes[i].getDefinition();
				if (nde.getCategories() != null && nde.getCategories().getCategory() != null) {
					List cats = nde.getCategories().getCategory();
					for (Object obj : cats) {
						CategoryType cat = (CategoryType) obj;
						System.out.println("adding for "+nde.getType()+" category: "+cat.getName());
						added += mgr.add(cat.getAspect(), nde.getType(), cat.getName());
					}
				}
			}
		}
		if (added > 0)
			mgr.doneadd();
		return true;
	}
}
