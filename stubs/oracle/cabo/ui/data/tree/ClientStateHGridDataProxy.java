// Stand-in for oracle.cabo.ui.data.tree: the client state of an HGrid: focus, expanded nodes.
package oracle.cabo.ui.data.tree;

public class ClientStateHGridDataProxy {
    private final String state;
    private final String root;
    private final String node;
    private final Boolean expandAll;

    public ClientStateHGridDataProxy() { this(null, null, null, null); }
    public ClientStateHGridDataProxy(String state, String root) { this(state, root, null, null); }
    public ClientStateHGridDataProxy(String state, String root, String node) { this(state, root, node, null); }
    public ClientStateHGridDataProxy(String state, String root, boolean expandAll) { this(state, root, null, expandAll); }

    private ClientStateHGridDataProxy(String state, String root, String node, Boolean expandAll) {
        this.state = state;
        this.root = root;
        this.node = node;
        this.expandAll = expandAll;
    }

    public String getState() { return state; }
    public String getRoot() { return root; }
    public String getNode() { return node; }
    public Boolean getExpandAll() { return expandAll; }
}
