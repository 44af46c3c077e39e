// Stand-in for oracle.cabo.ui.xml.parse.model: the model of a UIX form value.
package oracle.cabo.ui.xml.parse.model;

public class FormValueModel {
    public static final Object NAME_KEY = "name";
}
