// Stand-in for oracle.cabo.ui.expl: the ui object of UIX expressions.
package oracle.cabo.ui.expl;

public interface UIImplicitObject {
    Object getVariableResolver();
}
