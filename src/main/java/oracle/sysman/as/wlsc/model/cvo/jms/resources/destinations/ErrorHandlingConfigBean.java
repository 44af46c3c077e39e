/*
 * Holds the error-handling form values for a destination: a policy, a log format, one chosen error
 * destination name, and the label/value list that name is picked from. Each accessor only reads or
 * writes its own field, so all four values stay null until set and nothing checks the chosen name
 * against the list.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations;

import java.util.ArrayList;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;

public class ErrorHandlingConfigBean extends ConsoleValueObject {
    private String policy;
    private String logFormat;
    private String errorDestinationName;
    private ArrayList<LabelValueBean> errorDestinationNames;

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String value) {
        policy = value;
    }

    public String getLogFormat() {
        return logFormat;
    }

    public void setLogFormat(String logFormat) {
        this.logFormat = logFormat;
    }

    /**
     * Under JavaBeans naming rules the property is SAFErrorDestinationName, because the first two
     * letters stay uppercase, while the field is errorDestinationName; reflective lookups must use
     * the accessor's name.
     */
    public String getSAFErrorDestinationName() {
        return errorDestinationName;
    }

    public void setSAFErrorDestinationName(String errorDestinationName) {
        this.errorDestinationName = errorDestinationName;
    }

    public ArrayList<LabelValueBean> getSAFErrorDestinationNames() {
        return errorDestinationNames;
    }

    public void setSAFErrorDestinationNames(ArrayList<LabelValueBean> errorDestinationNames) {
        this.errorDestinationNames = errorDestinationNames;
    }
}
