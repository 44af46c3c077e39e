// Stand-in for oracle.adf.view.rich.model: what a field asking for suggestions has typed so far and how many suggestions it shows.
package oracle.adf.view.rich.model;

public interface AutoSuggestUIHints
{
  String getSubmittedValue();

  int getMaxSuggestedItems();
}
