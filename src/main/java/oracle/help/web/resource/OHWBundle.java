package oracle.help.web.resource;

import java.util.ListResourceBundle;

/**
 * The default (English) texts of the help pages. Keys carry the prefix of
 * the part that reads them through PrefixedResourceMap: "core" for the
 * servlet and page frame, "contents", "index", "search" and "vt" for the
 * navigators. The accessibility descriptions ("core.acc_*") are what the
 * accLinkDesc request returns.
 */
public class OHWBundle extends ListResourceBundle
{
  protected Object[][] getContents()
  {
    return _CONTENTS;
  }

  private static final Object[][] _CONTENTS =
  {
    {"core.default_page_title", "Help"},
    {"core.page_title_template", "{0}: {1}: {2}"},
    {"core.page_title_template_1", "{0}: {1}"},
    {"core.acc_no_desc", "No description is available."},
    {"core.topic_not_found", "The requested topic cannot be found."},
    {"core.no_topic", "No topic was requested."},
    {"core.acc_nav_tabs", "Tabs to switch between the contents, the index, search and the topic."},
    {"contents.tag_label", "Contents"},
    {"contents.top_level_node_label", "Contents"},
    {"index.tag_label", "Index"},
    {"index.word_seperator", ", "},
    {"index.page_title", "Index: {0} - {1}"},
    {"index.topics_page_title", "Index: {0}"},
    {"index.page_description", "Index entries {0}"},
    {"search.tag_label", "Search"},
    {"search.search_source_all", "All sources"},
    {"search.page_title", "Search: {0}"},
    {"search.search_option_any_disp", "Any of the words"},
    {"search.search_option_all_disp", "All of the words"},
    {"search.search_option_bool_disp", "Boolean expression"},
    {"vt.tag_label", "Topic"},
  };
}
