// Stand-in for oracle.cabo.ui.laf: a UIX look and feel (its renderers are not rebuilt here).
package oracle.cabo.ui.laf;

public interface LookAndFeel {
}
