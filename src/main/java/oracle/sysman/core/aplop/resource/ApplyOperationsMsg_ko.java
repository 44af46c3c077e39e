/*
 * Supplies the Korean display text for the same keys as the Japanese and Brazilian Portuguese
 * bundles. getBundle chooses it for a Korean locale through the _ko suffix on the base name. The
 * table is a static array built when the class is initialized. ListResourceBundle calls
 * getContents on the first lookup and serves every later lookup from the map it builds.
 */
package oracle.sysman.core.aplop.resource;

import java.util.ListResourceBundle;

/**
 * No constructor is declared. The implicit public no-argument constructor is enough for getBundle
 * to create the bundle reflectively.
 */
public class ApplyOperationsMsg_ko extends ListResourceBundle {
	/**
	 * Holds the same keys, in the same order, as the other two bundles, with several pairs on some
	 * lines; this layout has no effect on lookup. AGENT appears twice with identical text, so the
	 * 53 rows still give 52 distinct entries. Every key and value must be non-null, or loading the
	 * map fails with NullPointerException.
	 */
	static final Object[][] contents = { { "TEMPLATE", "\ud15c\ud50c\ub9ac\ud2b8" },
			{ "APPLIED_BY", "\uc801\uc6a9\uc790" }, { "MESSAGE", "\uba54\uc2dc\uc9c0" }, { "AGENT", "\uc5d0\uc774\uc804\ud2b8" },
			{ "APPLIED_ON", "\uc801\uc6a9 \ub300\uc0c1" },
			{ "MWKS", "\ud0a4 \uac12 \uc124\uc815\uc774 \uc788\ub294 \uce21\uc815\ud56d\ubaa9" },
			{ "REPLACE_METRICS", "\uce21\uc815\ud56d\ubaa9 \ubc14\uafb8\uae30" }, { "OPSTATUS", "\uc791\uc5c5 \uc0c1\ud0dc" },
			{ "AGENT", "\uc5d0\uc774\uc804\ud2b8" }, { "TARGETNAME", "\ub300\uc0c1 \uc774\ub984" },
			{ "TARGETTYPE", "\ub300\uc0c1 \uc720\ud615" },
			{ "MONITORING_TEMPLATES", "\ubaa8\ub2c8\ud130\ub9c1 \ud15c\ud50c\ub9ac\ud2b8" },
			{ "APPLY_OPERATIONS", "\uc801\uc6a9 \uc791\uc5c5" }, { "TEMPLATE_DETAILS", "\uc5c6\uc74c" },
			{ "TARGET", "\ub300\uc0c1" }, { "OPERATION", "\uc801\uc6a9 \uc791\uc5c5" }, { "STATUS", "\uc0c1\ud0dc" },
			{ "DETAILS", "\uc138\ubd80\uc815\ubcf4" }, { "OSOT", "\uc791\uc5c5 \uc0c1\ud0dc" }, { "PASSED", "\ud1b5\uacfc" },
			{ "PENDING", "\ubcf4\ub958 \uc911" }, { "EXECUTING", "\uc2e4\ud589 \uc911" }, { "FAILED", "\uc2e4\ud328" },
			{ "ABORTED", "\uc911\ub2e8\ub428" }, { "OPERATION_NAME", "\uc791\uc5c5 \uc774\ub984" },
			{ "TEMPLATE_NAME", "\ud15c\ud50c\ub9ac\ud2b8 \uc774\ub984" },
			{ "EMPTY_TEXT", "\uac80\uc0c9\uc5d0 \ub300\ud574 \uc77c\uce58\ud558\ub294 \ud15c\ud50c\ub9ac\ud2b8\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc74c" },
			{ "DELETED_TEMPLATE_STRING", "<\uc0ad\uc81c\ub41c \ud15c\ud50c\ub9ac\ud2b8>" },
			{ "DELETE_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE",
					"\uc120\ud0dd\ub41c \uacfc\uac70 \uc801\uc6a9 \uc791\uc5c5\uc744 \uc0ad\uc81c\ud558\ub3c4\ub85d \uc120\ud0dd\ud588\uc2b5\ub2c8\ub2e4." },
			{ "DO_YOU_WANT_TO_CONTINUE", "\uacc4\uc18d\ud558\uaca0\uc2b5\ub2c8\uae4c?" },
			{ "DELETE_APPLY_OPERATION_CONFIRMATION_TIP",
					"\uacfc\uac70 \uc801\uc6a9 \uc791\uc5c5\uc744 \uc0ad\uc81c\ud558\ub824\uba74 \ubcf5\uc0ac \ub300\uc0c1\uc5d0\uc11c \ub300\uc0c1 \uce21\uc815\ud56d\ubaa9 \uad00\ub9ac \uad8c\ud55c\uc774 \ud544\uc694\ud569\ub2c8\ub2e4." },
			{ "DELETE_ALL_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE",
					"\ubaa8\ub4e0 \uacfc\uac70 \uc801\uc6a9 \uc791\uc5c5\uc744 \uc0ad\uc81c\ud558\ub3c4\ub85d \uc120\ud0dd\ud588\uc2b5\ub2c8\ub2e4." },
			{ "STOP_APPLY_OPERATION_CONFIRMATION_MESSAGE_SIMPLE",
					"\uc120\ud0dd\ud55c \ubcf4\ub958 \uc911\uc778 \uc801\uc6a9 \uc791\uc5c5\uc744 \uc815\uc9c0\ud558\ub3c4\ub85d \uc120\ud0dd\ud588\uc2b5\ub2c8\ub2e4." },
			{ "STOP_APPLY_OPERATION_CONFIRMATION_TIP",
					"\uc77c\uc815\uc774 \uc7a1\ud78c \uc0c1\ud0dc\uc758 \uc801\uc6a9 \uc791\uc5c5\ub9cc \uc815\uc9c0\ud560 \uc218 \uc788\uc73c\uba70 \ubcf5\uc0ac \ub300\uc0c1\uc5d0\uc11c \ub300\uc0c1 \uce21\uc815\ud56d\ubaa9 \uad00\ub9ac \uad8c\ud55c\uc774 \ud544\uc694\ud569\ub2c8\ub2e4." },
			{ "STOP_ALL_APPLY_OPERATIONS_CONFIRMATION_MESSAGE",
					"\ubaa8\ub4e0 \ubcf4\ub958 \uc911\uc778 \uc801\uc6a9 \uc791\uc5c5\uc744 \uc815\uc9c0\ud558\ub3c4\ub85d \uc120\ud0dd\ud588\uc2b5\ub2c8\ub2e4." },
			{ "DELETE", "\uc0ad\uc81c" }, { "DELETE_ALL", "\ubaa8\ub450 \uc0ad\uc81c" }, { "DIAGNOSE", "\uc9c4\ub2e8" },
			{ "STOP", "\uc815\uc9c0" }, { "STOP_ALL", "\ubaa8\ub450 \uc815\uc9c0" }, { "SHOW_BY", "\ud45c\uc2dc \uae30\uc900" },
			{ "SHOW_BY_SRTDSC", "\ub300\uc0c1, \uc791\uc5c5, \ud15c\ud50c\ub9ac\ud2b8 \uc138\ubd80\uc815\ubcf4\ubcc4 \ud45c\uc2dc" },
			{ "ADVANCED_SETTINGS", "\uace0\uae09 \uc124\uc815" },
			{ "EDIT_ADVANCED_SETTINGS", "\uace0\uae09 \uc124\uc815 \ud3b8\uc9d1" },
			{ "TEMPLATE_COLL_SYNC_AT", "\ud15c\ud50c\ub9ac\ud2b8 \ubaa8\uc74c \ub3d9\uae30\ud654 \uc2dc\uac04" },
			{ "GLOBAL_SYNC_AT", "\uc804\uc5ed \ub3d9\uae30\ud654 \uc2dc\uac04" }, { "BY", "\uc218\ud589\uc790" },
			{ "FROM", "\uc2dc\uc791" }, { "TO", "\uc885\ub8cc" },
			{ "SHOW_ONLY_TEMPLATE_COLLECTION_OPERATIONS", "\ud15c\ud50c\ub9ac\ud2b8 \ubaa8\uc74c \uc791\uc5c5\ub9cc \ud45c\uc2dc" },
			{ "CONFIRMATION", "\ud655\uc778" },
			{ "CONTINUE", "\uc791\uc5c5\uc744 \uacc4\uc18d\ud558\uaca0\uc2b5\ub2c8\uae4c?" }, { "CLOSE", "\ub2eb\uae30" } };

	/**
	 * The annotation has the compiler confirm that this implements the abstract getContents of
	 * ListResourceBundle, so a changed signature fails the build instead of leaving the bundle
	 * empty.
	 */
	@Override
	public Object[][] getContents() {
		// Hands back the static table itself. ListResourceBundle copies it into a map once, so
		// later edits to the array do not change an instance that is already loaded.
		return contents;
	}
}
