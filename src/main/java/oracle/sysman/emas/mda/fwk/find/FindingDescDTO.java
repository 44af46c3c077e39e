/*
 * Describes one kind of finding and converts it into an MdaFindings row via translate. A
 * description holds its category, code, description and text with their NLS counterparts, node
 * type, aspect type, cause id and optional suggestions. Two static factories build default
 * localization and symptom templates from the DefaultFindingValues keys. The finding id stays null
 * until setFindingId is called.
 */
package oracle.sysman.emas.mda.fwk.find;

import java.util.List;

import oracle.sysman.emas.mda.fwk.env.db.AspectType;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.NodeType;
import oracle.sysman.emas.mda.fwk.find.db.MdaFindings;

public class FindingDescDTO implements DefaultFindingValues, MDAConstants
{
	
	public enum findingCategory
	{
	  /**
	   * Each constant carries the upper-case category string that translate writes into
	   * MdaFindings; for example, symptom becomes "SYMPTOM".
	   */
	  diagnostic("DIAGNOSTIC"), symptom("SYMPTOM"), localization("LOCALIZATION");
		
		private String category;
		
		findingCategory(String categoryName)
		{
		  category = categoryName;
		}
		
		public String getCategory()
		{
		  return category;
		}
	}

	
	private Integer		_findingId;
	private findingCategory	_findingCategory;
	private String		_findingCode;
	private String		_findingDescNLS;
	private String		_findingDesc;
	private String		_findingTextNLS;
	private String		_findingText;
	private NodeType		_nodeType;
	private AspectType		_aspectType;
	/**
	 * True for the templates built by the static factories.
	 */
	private boolean		_isDefault;
	private String		_causeId;

	/**
	 * Stays null when the ten-argument constructor is used; only the constructor that takes a list
	 * sets it.
	 */
	private List<SuggestDTO> _suggest=null;

	// default localization template
  public static FindingDescDTO getLocalizationDefaultDesc(NodeType nodeType, AspectType aspectType)
  {

		// The default template uses the fixed localization keys for every text field and is
		// flagged as default, leaving the finding id and suggestions unset.
		FindingDescDTO finding =
						new FindingDescDTO(findingCategory.localization,
										 LOCALIZATION_FINDING_CODE, LOCALIZATION_DESC_NLS, LOCALIZATION_DESC,
										 LOCALIZATION_TEXT_NLS, LOCALIZATION_TEXT, nodeType, aspectType,true, LOCALIZATION_CAUSE_ID);
		return finding;
	}

	public static FindingDescDTO getSymptomDefaultDesc(NodeType nodeType, AspectType aspectType)
	{
	
	  FindingDescDTO finding =
		    new FindingDescDTO(findingCategory.symptom,
		    SYMPTOM_FINDING_CODE, SYMPTOM_DESC_NLS, SYMPTOM_DESC,
		    SYMPTOM_TEXT_NLS, SYMPTOM_TEXT, nodeType, aspectType, true, SYMPTOM_CAUSE_ID);
		return finding;
	}
	
	/**
	 * Converts this object into the appropriate MdaFindings object
	 * 
	 * @return the MdaFindings built from this description
	 */
	public MdaFindings translate()
	{
		MdaFindings finding = new MdaFindings();

		finding.setFindingCode(this.getFindingCode());
		finding.setFindingCategory(this.getFindingCategory().getCategory());
		finding.setFindingDescNls(this.getFindingDescNLS());
		finding.setFindingDesc(this.getFindingDesc());
		finding.setFindingTextNls(this.getFindingTextNLS());
		finding.setFindingText(this.getFindingText());
		// Node type and aspect type must be set, since their ids are read directly; a null for
		// either throws NullPointerException here.
		finding.setNodeTypeId(this.getNodeType().getId());
		finding.setAspectTypeId(this.getAspectType().getId());
		finding.setCauseId(this.getCauseId());

		// The boolean flag is stored as a one-letter string, with true as "Y" and false as "N".
		if(this.getIsDefault())
		{
			finding.setIsDefault("Y");
		}
		else
		{
			finding.setIsDefault("N");
		}

		return finding;
	}

	public FindingDescDTO(findingCategory fCategory, String findingCode, String findingDescNLS, String findingDesc, String findingTextNLS, String findingText,
						NodeType nodeType, AspectType aspectType, boolean isDefault, String causeId, List<SuggestDTO> suggest)
	{
		this._findingCategory = fCategory; 
		this._findingCode = findingCode;
		this._findingDescNLS = findingDescNLS;
		this._findingDesc = findingDesc;
		this._findingTextNLS = findingTextNLS;
		this._findingText = findingText;
		this._nodeType = nodeType;
		this._aspectType = aspectType;
		this._isDefault = isDefault;
		this._causeId = causeId;
		this._suggest=suggest;
	}

	/**
	 * Same as the constructor above but without suggestions, so getSuggest returns null for
	 * objects built here.
	 */
	public FindingDescDTO(findingCategory fCategory, String findingCode, String findingDescNLS, String findingDesc, String findingTextNLS, String findingText,
						NodeType nodeType, AspectType aspectType, boolean isDefault, String causeId)
	{
		this._findingCategory = fCategory; 
		this._findingCode = findingCode;
		this._findingDescNLS = findingDescNLS;
		this._findingDesc = findingDesc;
		this._findingTextNLS = findingTextNLS;
		this._findingText = findingText;
		this._nodeType = nodeType;
		this._aspectType = aspectType;
		this._isDefault = isDefault;
		this._causeId = causeId;
	}
	
	public Integer getFindingId()
	{
		return _findingId;
	}
	
	public findingCategory getFindingCategory()
	{
		return _findingCategory;
	}
	
	public String getFindingCode()
	{
		return _findingCode;
	}
	
	public String getFindingDescNLS()
	{
		return _findingDescNLS;
	}
	
	public String getFindingDesc()
	{
		return _findingDesc;
	}
	
	public String getFindingTextNLS()
	{
		return _findingTextNLS;
	}
	
	public String getFindingText()
	{
		return _findingText;
	}
	
	public NodeType getNodeType()
	{
		return _nodeType;
	}
	
	public AspectType getAspectType()
	{
		return _aspectType;
	}
	
	public boolean getIsDefault()
	{
		return _isDefault;
	}
	
	public String getCauseId()
	{
		return _causeId;
	}

	public List<SuggestDTO> getSuggest()
	{
		return _suggest;
	}
	
	/**
	 * The only mutator. The id is null until this is called, because neither constructor sets it.
	 */
	public void setFindingId(Integer findingId)
	{
		this._findingId = findingId;
	}
	
	@Override
	public String toString()
	{
		// Reads the names of the node type and aspect type, so both must be non-null here as well;
		// the finding code and suggestions are not included.
		return "FINDING_ID: "+_findingId+" CATEGORY: "+_findingCategory+" DESC_NLS: "+
				_findingDescNLS+" DESC: "+_findingDesc+" TEXT_NLS: "+_findingTextNLS+
				" TEXT: "+_findingText+" NodeType: "+_nodeType.getName()+"AspectType: "+
				_aspectType.getName()+" IS_DEFAULT: "+_isDefault+" CauseId: "+
				_causeId;
	}
}
