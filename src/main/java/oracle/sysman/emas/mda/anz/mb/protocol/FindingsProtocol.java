/*
 * For node stencils, turns every category's finding descriptions into FindingDescDTO objects and
 * hands them in one batch to a FindingsGenerator obtained through MDAProxy. For each category, the
 * node type and aspect records are looked up by name through db-context managers, and each finding
 * with its suggestions becomes a diagnostic DTO. A category may flag at most one default finding;
 * a category that flags none gets a default symptom finding right away. assertprotocol must set
 * _find before createandadd runs, because createandadd uses it.
 */
package oracle.sysman.emas.mda.anz.mb.protocol;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.mda.anz.mb.stencil.BaseStencil;
import oracle.sysman.emas.mda.anz.mb.stencil.node.Node;
import oracle.sysman.emas.mda.anz.mb.stencil.node.NodeStencil;
import oracle.sysman.emas.mda.anz.mb.stencil.node.NodeType.CategoriesType.CategoryType;
import oracle.sysman.emas.mda.anz.mb.stencil.node.NodeType.CategoriesType.CategoryType.FindingsDescType.FindingType;
import oracle.sysman.emas.mda.anz.mb.stencil.node.NodeType.CategoriesType.CategoryType.FindingsDescType.FindingType.SuggestType;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.db.AspectType;
import oracle.sysman.emas.mda.fwk.env.db.NodeCategory;
import oracle.sysman.emas.mda.fwk.env.db.NodeType;
import oracle.sysman.emas.mda.fwk.find.FindingDescDTO;
import oracle.sysman.emas.mda.fwk.find.FindingsGenerator;
import oracle.sysman.emas.mda.fwk.find.SuggestDTO;
import oracle.sysman.emas.mda.fwk.proxy.MDAProxy;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class FindingsProtocol implements Protocols.AssertProtocol {

	MDAEnvironment _env;
	FindingsGenerator _find;
	
	public FindingsProtocol(MDAEnvironment env) {
		_env = env;
	}

	public boolean shouldconform(BaseStencil stencil) {
		return (stencil instanceof NodeStencil);
	}

	public boolean assertprotocol(BaseStencil stencil) throws InternalException, MDAException {
		List<FindingDescDTO> finds = new ArrayList<FindingDescDTO>();
		// Other stencil kinds return true with no work; shouldconform already filters them for
		// Protocols.
		if (stencil != null && stencil instanceof NodeStencil) {
			//
			// Construct the manager.
			_find = (FindingsGenerator) MDAProxy.getProxyFor(FindingsGenerator.class, new Class[]{MDAEnvironment.class}, _env);
			Node nde = (Node) stencil.getDefinition();
			String ndetype = nde.getName();
			List cats = nde.getCategories().getCategory();
			// With no category list, nothing is defined, not even an empty batch.
			if (cats != null) {
				for (int i=0 ; i<cats.size() ; i++) {
					CategoryType type = (CategoryType) cats.get(i);
					List fs = type.getFindingsDesc().getFinding();
					createandadd(ndetype, type.getName(), type.getAspect(), fs, finds);
				}
				// Findings from all categories are gathered first, so a duplicate-default
				// exception in any category stops the whole batch from being defined.
				FindingDescDTO [] desc = finds.toArray(new FindingDescDTO[0]);
				_find.defineFinding(desc);
		    }
		}
		return true;    
	}
	
	/**
	 * Builds and appends the DTOs for one category and returns whether one of them was flagged
	 * default. A null list adds nothing and returns false, while an empty list returns false but
	 * still defines the default symptom finding. For example, flags TRUE then FALSE give true;
	 * TRUE then TRUE throw on the second, with the first already appended to finds.
	 */
	private boolean createandadd(String ndetype, String cat, String asp, List desc, List<FindingDescDTO> finds) throws InternalException, MDAException {
		boolean hasdef = false;
		if (desc != null) {
			// Records are resolved by name through managers bound to the db context and passed
			// into every DTO and into the default finding.
			NodeType ont = (NodeType) NodeType.getManager(_env.getContext(MDACommand.commandtype.db)).getData(ndetype);
			NodeCategory ocat = (NodeCategory) NodeCategory.getManager(_env.getContext(MDACommand.commandtype.db)).getData(cat);
			AspectType oasp = (AspectType) AspectType.getManager(_env.getContext(MDACommand.commandtype.db)).getData(asp);
			for (int i=0 ; i<desc.size() ; i++) {
				FindingType typ = (FindingType) desc.get(i);
				FindingDescDTO dto = createFinding(ont, oasp, typ);
				finds.add(dto);
				if (dto.getIsDefault() && !hasdef) {
					hasdef = true;
				}
				else if (dto.getIsDefault() && hasdef)
					throw new InternalException("More than one default diagnostic finding for: " + ndetype + ":" + cat + ":" + asp);
			}
			// This default is defined at once, before the batch of diagnostic findings from
			// assertprotocol.
			if (!hasdef)
				_find.defineDefaultFinding(ont, oasp, FindingDescDTO.findingCategory.symptom);
				
		}
		return hasdef;
	}
	
	/**
	 * Maps one finding definition to a diagnostic DTO, converting each suggestion into a
	 * SuggestDTO whose last argument is null.
	 */
	private FindingDescDTO createFinding(NodeType nt, AspectType at, FindingType type ) {
		List sugg = type.getSuggest();
		List<SuggestDTO> sdros = new ArrayList<SuggestDTO> ();
		if (sugg != null) {
			for (int i=0 ; i<sugg.size() ; i++) {
				SuggestType s = (SuggestType) sugg.get(i);
				SuggestDTO suggest = new SuggestDTO(s.getTextNls(), s.getText(), s.getActionNls(), s.getAction(), null);
				sdros.add(suggest);
			}
		}
		boolean isdef = false;
		// Only the exact, case-sensitive string "TRUE" marks a default, so "true" or a missing
		// value count as not default.
		if (type.getIsDefault() != null && type.getIsDefault().equals("TRUE"))
				isdef = true;
		// The code is passed in two argument positions of the DTO.
		FindingDescDTO one = new FindingDescDTO(FindingDescDTO.findingCategory.diagnostic, type.getCode(), type.getDescriptionNls(), type.getDescription(),
												type.getTextNls(), type.getText(), nt, at, isdef, type.getCode(), sdros);
		return one;
	}
}
