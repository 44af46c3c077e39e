// Stand-in for oracle.jbo.uicli.binding: an action binding of a page definition, over the data control it was given.
package oracle.jbo.uicli.binding;

import oracle.adf.model.binding.DCDataControl;

public class JUCtrlActionBinding {
    private final DCDataControl dataControl;

    public JUCtrlActionBinding(DCDataControl dataControl) {
        this.dataControl = dataControl;
    }

    public DCDataControl getDataControl() {
        return dataControl;
    }

    private final oracle.adf.model.events.EventProducer eventProducer = new oracle.adf.model.events.EventProducer() { };

    /** The producer under which this binding raises its contextual events. */
    public oracle.adf.model.events.EventProducer getEventProducer() {
        return eventProducer;
    }
}
