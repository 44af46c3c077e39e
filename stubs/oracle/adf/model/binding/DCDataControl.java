// Stand-in for oracle.adf.model.binding: a data control of the binding layer.
package oracle.adf.model.binding;

public class DCDataControl {
    private final String name;

    public DCDataControl(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
