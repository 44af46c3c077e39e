/*
 * Holds one fixed parameter name and value; translate copies both into a new MdaAction row, which
 * SuggestDTO calls once for each of its parameters.
 */
package oracle.sysman.emas.mda.fwk.find;

import oracle.sysman.emas.mda.fwk.find.db.MdaAction;

public class ParamDTO {
    private String _paramName;
    private String _paramValue;

    public ParamDTO(String paramName, String paramValue) {
        _paramName = paramName;
        _paramValue = paramValue;
    }

    public MdaAction translate() {
        MdaAction action = new MdaAction();
        action.setParamName(getParamName());
        action.setParamValue(getParamValue());
        return action;
    }

    public String getParamName() {
        return _paramName;
    }

    public String getParamValue() {
        return _paramValue;
    }

    public String toString() {
        return "PARAM_NAME: " + _paramName + " PARAM_VALUE: " + _paramValue;
    }

}
