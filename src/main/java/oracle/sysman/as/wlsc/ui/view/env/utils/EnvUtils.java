/*
 * Builds localized JSF SelectItem lists for the server filter and configuration dropdowns. Small
 * helpers look up a key in one of three resource bundles (core, server messages, global) and wrap
 * the result. The list methods call these helpers once per option. Every list except the
 * write-policy one starts with an empty item. Some lists are sorted by their translated labels
 * through a TreeMap, others keep a fixed insertion order, and one uses untranslated literal values
 * with translated labels. No state is kept, so each call rebuilds its list and repeats the
 * lookups.
 */
package oracle.sysman.as.wlsc.ui.view.env.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.utils.MessageUtils;

public class EnvUtils {

	/**
	 * The localized text is both the value and the label. A form bound to this item therefore
	 * receives the translated string, which differs by locale, rather than the key.
	 */
	public static SelectItem getSelectItem(String type) {
		return new SelectItem(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", type),
				MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", type));
	}
	
	/**
	 * Unlike the one-argument form, the value is passed through untranslated and only the label is
	 * looked up, so submitted values stay the same in every locale.
	 */
	public static SelectItem getSelectItem(String value, String labelKey) {
		return new SelectItem(value, MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", labelKey ));
	}
	
	/**
	 * Plain text lookup against the core bundle, used by the list builders below as the TreeMap
	 * sort key and as item text.
	 */
	public static String getMessage(String message) {
		return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", message);
	}
	
	/**
	 * Same value-equals-label pattern as getSelectItem(String), but resolved against the server
	 * message bundle.
	 */
	public static SelectItem getServerSelectItem(String type) {
		return new SelectItem(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", type),
				MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", type));
	}
	
	/**
	 * Server bundle counterpart of getMessage, used for both sort keys and item text in the server
	 * lists.
	 */
	public static String getServerMessage(String message) {
		return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", message);
	}
	
	/**
	 * Global bundle lookup, paired with getGlobalSelectItem below.
	 */
	public static String getGlobalMessage(String message) {
		return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", message );
	}
	
	/**
	 * Same value-equals-label pattern, resolved against the global bundle.
	 */
	public static SelectItem getGlobalSelectItem(String type) {
		return new SelectItem(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", type),
				MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", type));
	}
	
    /**
     * Options are keyed by their translated label in a TreeMap, so the list comes back in
     * alphabetical order of the labels for the current locale. The blank entry, keyed by the empty
     * string, sorts ahead of every non-empty label. If two keys translate to the same text, the
     * later put replaces the earlier one and the list comes out one item shorter.
     */
    public static List<SelectItem> getHealth() {
        Map<String, SelectItem> options = new TreeMap<String, SelectItem>();
        options.put("", new SelectItem("", ""));
        options.put(getMessage("core.server.servermonitoringhealth.unknown"), getSelectItem("core.server.servermonitoringhealth.unknown"));
        options.put(getMessage("core.server.servermonitoringhealth.overloaded"), getSelectItem("core.server.servermonitoringhealth.overloaded"));
        options.put(getMessage("core.server.servermonitoringhealth.ok"), getSelectItem("core.server.servermonitoringhealth.ok"));
        options.put(getMessage("core.server.servermonitoringhealth.warning"), getSelectItem("core.server.servermonitoringhealth.warning"));
        options.put(getMessage("core.server.servermonitoringhealth.critical"), getSelectItem("core.server.servermonitoringhealth.critical"));
        options.put(getMessage("core.server.servermonitoringhealth.failed"), getSelectItem("core.server.servermonitoringhealth.failed"));
        // A TreeMap's values() iterates in key order. Copying them into a new ArrayList gives the
        // caller a list it can change without touching the map.
        return new ArrayList<SelectItem>(options.values());
    }
	
	
    public static final String SERVER_STATE_ACTIVATE_LATER = "Activate_later";
    public static final String SERVER_STATE_FAILED_MIGRATABLE = "Failed_migratable";
    public static final String SERVER_STATE_FAILED_NOTRESTARTABLE = "Failed_not_restartable";
    public static final String SERVER_STATE_FAILED_RESTARTING = "Failed_restarting";
    public static final String SERVER_STATE_FORCE_SHUTTINGDOWN = "Force_shutting_down";
    public static final String SERVER_STATE_FORCE_SUSPENDING = "Force_suspending";
    public static final String SERVER_STATE_SHUTDOWN_IN_PROCESS = "Shutdown_in_process";
    public static final String SERVER_STATE_SHUTDOWN_PENDING = "Shutdown_pending";
    public static final String SERVER_STATE_SHUTTINGDOWN = "Shutting_down";
    
    
    /**
     * Uses the same label-sorted scheme as getHealth over the server bundle. In an English
     * translation, for example, "Failed" comes before "Running" whatever order the puts below are
     * in.
     */
    public static List<SelectItem> getState() {
        Map<String, SelectItem> options = new TreeMap<String, SelectItem>();
        options.put("", new SelectItem("", ""));
        options.put(getServerMessage("servers.state.activatelater"), getServerSelectItem("servers.state.activatelater"));
        options.put(getServerMessage("servers.state.admin"), getServerSelectItem("servers.state.admin"));
        options.put(getServerMessage("servers.state.discovered"), getServerSelectItem("servers.state.discovered"));
        options.put(getServerMessage("servers.state.failed"), getServerSelectItem("servers.state.failed"));
        options.put(getServerMessage("servers.state.failedmigratable"), getServerSelectItem("servers.state.failedmigratable"));
        options.put(getServerMessage("servers.state.failednotrestartable"), getServerSelectItem("servers.state.failednotrestartable"));
        options.put(getServerMessage("servers.state.failedrestarting"), getServerSelectItem("servers.state.failedrestarting"));
        options.put(getServerMessage("servers.state.forceshuttingdown"), getServerSelectItem("servers.state.forceshuttingdown"));
        options.put(getServerMessage("servers.state.forcesuspending"), getServerSelectItem("servers.state.forcesuspending"));
        options.put(getServerMessage("servers.state.resuming"), getServerSelectItem("servers.state.resuming"));
        options.put(getServerMessage("servers.state.running"), getServerSelectItem("servers.state.running"));
        options.put(getServerMessage("servers.state.shutdown"), getServerSelectItem("servers.state.shutdown"));
        options.put(getServerMessage("servers.state.shuttingdown"), getServerSelectItem("servers.state.shuttingdown"));
        options.put(getServerMessage("servers.state.shutdownpending"), getServerSelectItem("servers.state.shutdownpending"));
        options.put(getServerMessage("servers.state.shutdowninprocess"), getServerSelectItem("servers.state.shutdowninprocess"));
        options.put(getServerMessage("servers.state.starting"), getServerSelectItem("servers.state.starting"));
        options.put(getServerMessage("servers.state.standby"), getServerSelectItem("servers.state.standby"));
        options.put(getServerMessage("servers.state.suspending"), getServerSelectItem("servers.state.suspending"));
        options.put(getServerMessage("servers.state.unknown"), getServerSelectItem("servers.state.unknown"));
        
        // The blank option, keyed by the empty string, stays first and the states follow in label
        // order.
        return new ArrayList<SelectItem>(options.values());
    }
    
    
    /**
     * This list keeps insertion order instead of sorting: blank, down, up, unknown. The values
     * come from the servers.integer entries and the labels from the servers.status entries, so
     * each item's value and label differ.
     */
    public static List<SelectItem> getStatus() {
        List<SelectItem> options = new ArrayList<SelectItem>();
        options.add(new SelectItem("", ""));
        options.add(new SelectItem(getServerMessage("servers.integer.zero"), getServerMessage("servers.status.down")));
        options.add(new SelectItem(getServerMessage("servers.integer.one"), getServerMessage("servers.status.up")));
        options.add(new SelectItem(getServerMessage("servers.integer.six"), getServerMessage("servers.status.unknown")));
        return options;
    }
    
    /**
     * Keeps insertion order, with each server type's translated text used as both value and label.
     */
    public static List<SelectItem> getServerType() {
        List<SelectItem> options = new ArrayList<SelectItem>();
        options.add(new SelectItem("", ""));
        options.add(new SelectItem(getServerMessage("server.table.servertype.admin"), getServerMessage("server.table.servertype.admin")));
        options.add(new SelectItem(getServerMessage("server.table.servertype.configured"), getServerMessage("server.table.servertype.configured")));
        options.add(new SelectItem(getServerMessage("server.table.servertype.dynamic"), getServerMessage("server.table.servertype.dynamic")));      
        return options;
    }
    
    
    
    /**
     * Fixed order of blank, false, true. Labels and values both come from the global bundle.
     */
    public static List<SelectItem> getCheckboxList() {
        List<SelectItem> options = new ArrayList<SelectItem>();
        options.add(new SelectItem("", ""));
        options.add(getGlobalSelectItem("checkbox.false.label"));
        options.add(getGlobalSelectItem("checkbox.true.label"));        
        return options;
    }
    
    /**
     * Sorted by translated label like getHealth, so the levels appear alphabetically for the
     * locale rather than in off, low, medium, high order.
     */
    public static List<SelectItem> getDiagnosticsVolume() {
        Map<String, SelectItem> options = new TreeMap<String, SelectItem>();
        options.put("", new SelectItem("", ""));
        options.put(getMessage("core.server.serverconfiggeneral.diagnosticvolume.off.label"), getSelectItem("core.server.serverconfiggeneral.diagnosticvolume.off.label"));
        options.put(getMessage("core.server.serverconfiggeneral.diagnosticvolume.low.label"), getSelectItem("core.server.serverconfiggeneral.diagnosticvolume.low.label"));
        options.put(getMessage("core.server.serverconfiggeneral.diagnosticvolume.medium.label"), getSelectItem("core.server.serverconfiggeneral.diagnosticvolume.medium.label"));
        options.put(getMessage("core.server.serverconfiggeneral.diagnosticvolume.high.label"), getSelectItem("core.server.serverconfiggeneral.diagnosticvolume.high.label"));
        return new ArrayList<SelectItem>(options.values());
    }
    
    /**
     * The only list here without a blank entry, so it offers no empty choice. Values are the
     * literal policy names that the model receives, and only the labels are translated.
     */
    public static List<SelectItem> getSyncWritePolicy() {
        List<SelectItem> list = new ArrayList<SelectItem>();
        list.add(getSelectItem("Disabled", "core.server.serverconfigservices.defaultstore.synchronouswritepolicy.disabled.label"));
        list.add(getSelectItem("Cache-Flush", "core.server.serverconfigservices.defaultstore.synchronouswritepolicy.cacheflush.label"));
        list.add(getSelectItem("Direct-Write", "core.server.serverconfigservices.defaultstore.synchronouswritepolicy.directwrite.label"));
        list.add(getSelectItem("Direct-Write-With-Cache", "core.server.serverconfigservices.defaultstore.synchronouswritepolicy.directwritewithcache.label"));        
        return list;
    }
}
