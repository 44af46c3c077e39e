// Stand-in for oracle.cabo.servlet.expl: the controller object of UIX expressions.
package oracle.cabo.servlet.expl;

import oracle.cabo.servlet.event.PageEvent;

public interface ControllerImplicitObject {
    PageEvent getPageEvent();
}
