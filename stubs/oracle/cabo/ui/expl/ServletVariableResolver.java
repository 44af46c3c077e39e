// Stand-in for oracle.cabo.ui.expl: resolves servlet variables in UIX expressions.
package oracle.cabo.ui.expl;

import java.util.Map;

public interface ServletVariableResolver {
    Map getParam();
}
