// Stand-in for oracle.adf.model.binding: handles the errors of the binding layer.
package oracle.adf.model.binding;

public interface DCErrorHandler {
}
