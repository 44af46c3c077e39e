// Stand-in for oracle.cabo.ui.data: the messages shown on a UIX page; keeps what is added.
package oracle.cabo.ui.data;

import java.util.ArrayList;
import java.util.List;

public class MessageData {
    private final List<String[]> errors = new ArrayList<String[]>();

    public void addError(String anchor, String message, String detail, String text, String description) {
        errors.add(new String[] { anchor, message, detail, text, description });
    }

    public List<String[]> getErrors() { return errors; }
}
