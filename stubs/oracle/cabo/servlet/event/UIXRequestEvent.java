// Stand-in for oracle.cabo.servlet.event: one phase of a UIX request: its context, page and event; keeps what it is given.
package oracle.cabo.servlet.event;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;

public class UIXRequestEvent {
    private final BajaContext context;
    private final Page page;
    private final PageEvent event;

    public UIXRequestEvent(BajaContext context, Page page, PageEvent event) {
        this.context = context;
        this.page = page;
        this.event = event;
    }

    public BajaContext getContext() { return context; }
    public Page getPage() { return page; }
    public PageEvent getEvent() { return event; }
}
