package oracle.help.web.navigator.tocNavigator;

import oracle.help.common.View;

/**
 * ResolvableTOCNavigator extends BaseTOCNavigator and caches a TOCResolver for
 * the roots of the navigator.
 */
public abstract class ResolvableTOCNavigator extends BaseTOCNavigator {

  /**
   * Adds a view to the model, delegates responsibility to super and clears the
   * cached resolver.
   * 
   * @param view the oracle.help.common.View to add.
   */
  public void addView(View view) {
    super.addView(view);
    // Runs after super so that the next lazily built resolver indexes the updated _roots.
    clearTOCResolver();
  }
 
  /**
   * Removes the specified <code>view</code> from itself and the internal model
   * 
   * @param view to remove
   */
  public void removeView(View view) {
    super.removeView(view);
    clearTOCResolver();
  }

  /**
   * Obtains an object for resolving destinations and url's to navigation nodes
   * 
   * @return TOCResolver for this navigator
   */
  public TOCResolver getTOCResolver() {
    // Built on first use and reused until a view is added or removed. Indexing reads _roots as
    // they are at that moment.
    if (_resolver == null) {
      _resolver = new TOCResolver();
      _resolver.indexTopicTree(_roots, getPerLocaleConfiguration());
    }
    return _resolver;
  }

  /**
   * Since the contents of the tree may have changed, this clears the
   * cached tree. The next time it's retreived, it will be rebuilt.
   */
  public void clearTOCResolver() {
    _resolver = null;
  }

  private TOCResolver _resolver = null;
  /**
   * Parameter and state keys shared by both contents navigators.
   */
  protected static final String _SELECTED = "selNode";
  protected static final String _SELACTION = "setSel";
}
