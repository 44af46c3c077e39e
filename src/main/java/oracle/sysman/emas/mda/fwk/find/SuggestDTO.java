/*
 * Carries one suggestion's texts, in plain and NLS form, together with an optional list of
 * parameters. translate builds an MdaSuggest row that is tied to a finding code supplied by the
 * caller, and it converts each parameter into an MdaAction. defineFinding calls translate with the
 * owning description's code. The suggestion's own key is left for setSuggestId to fill in.
 */
package oracle.sysman.emas.mda.fwk.find;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.mda.fwk.find.db.MdaAction;
import oracle.sysman.emas.mda.fwk.find.db.MdaSuggest;

public class SuggestDTO {
    /**
     * Neither constructor sets this; it stays null until setSuggestId, and translate does not copy
     * it.
     */
    private Integer _suggestId;
    private String _suggestTextNLS;
    private String _suggestText;
    private String _actionText;
    private String _actionTextNLS;
    private List<ParamDTO> _param;

    public SuggestDTO(String suggestTextNLS, String suggestText, String actionText, String actionTextNLS, List<ParamDTO> param) {
        _suggestTextNLS = suggestTextNLS;
        _suggestText = suggestText;
        _actionText = actionText;
        _actionTextNLS = actionTextNLS;
        _param = param;
    }

    /**
     * Leaves the parameter list null, so translate attaches no action array.
     */
    public SuggestDTO(String suggestTextNLS, String suggestText, String actionText, String actionTextNLS) {
        _suggestTextNLS = suggestTextNLS;
        _suggestText = suggestText;
        _actionText = actionText;
        _actionTextNLS = actionTextNLS;

    }

    /**
     * Uses the given finding code rather than anything stored here, so the same DTO can be
     * translated under different findings.
     */
    public MdaSuggest translate(String findingCode) {
        MdaSuggest suggest = new MdaSuggest();
        suggest.setFindingCode(findingCode);
        suggest.setSuggestText(getSuggestText());
        suggest.setSuggestTextNls(getSuggestTextNLS());
        suggest.setActionText(getActionText());
        suggest.setActionTextNls(getActionTextNLS());
        // A null or empty parameter list leaves the action array unset; otherwise it holds one
        // action per parameter, in list order.
        if (getParam() != null && getParam().size() > 0) {
            List<MdaAction> actions = new ArrayList<MdaAction>();
            ParamDTO[] tempAction = getParam().toArray(new ParamDTO[0]);
            for (int i = 0; i < tempAction.length; i++) {
                actions.add(tempAction[i].translate());
            }
            suggest.setActionArr(actions.toArray(new MdaAction[0]));
        }
        return suggest;
    }

    public Integer getSuggestId() {
        return _suggestId;
    }

    public String getSuggestTextNLS() {
        return _suggestTextNLS;
    }

    public String getSuggestText() {
        return _suggestText;
    }

    public String getActionText() {
        return _actionText;
    }

    public String getActionTextNLS() {
        return _actionTextNLS;
    }

    public List<ParamDTO> getParam() {
        return _param;
    }

    public void setSuggestId(Integer suggestId) {
        this._suggestId = suggestId;
    }


    public String toString() {
        return "SUGGEST_ID: " + _suggestId + " SUGGEST_TEXT_NLS: " + _suggestTextNLS + " SUGGEST_TEXT: " + _suggestText + " ACTION_TEXT_NLS: " + _actionTextNLS + " ACTION_TEXT: " + _actionText;
    }
}
