// Stand-in for oracle.cabo.ui: a UIX extension: registers its parser functions and renderers.
package oracle.cabo.ui;

import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.laf.LookAndFeel;

public interface UIExtension {
    void registerSelf(ParserManager manager);
    void registerSelf(LookAndFeel laf);
}
