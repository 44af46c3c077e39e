// Stand-in for oracle.jbo: the bind variable values of a view object.
package oracle.jbo;

public interface VariableValueManager {
    Object getVariableValue(String name);
    void setVariableValue(String name, Object value);
}
