package oracle.sysman.emas.sdk.rsc;

import java.util.ListResourceBundle;

/**
 * Texts of the multi-tenancy scopes (domain, partition, resource group, resource group
 * template), read through ScopeUtil.getBundle(). In values that take arguments, {n} is a
 * zero-based argument index.
 */
public class WLSMTScopeMsg extends ListResourceBundle {
	static final Object[][] contents = {
			{"Global", "Global"},
			// {0} is the resource group template
			{"scope.display.name.rt", "Resource Group Template: {0}"},
			// {0} is the resource group
			{"scope.display.name.rg.domain", "Resource Group: {0} (Domain)"},
			// {0} is the resource group, {1} the partition
			{"scope.display.name.rg.partition", "Resource Group: {0} (Partition: {1})"},
			// {0} is the partition
			{"scope.display.name.partition", "Partition: {0}"},
			// Short forms for table cells
			{"scope.short.rt", "RGT {0}"},
			{"scope.short.rg.domain", "{0}"},
			{"scope.short.rg.partition", "{1}/{0}"},
			{"scope.short.partition", "{0}"},
	};

	protected Object[][] getContents() {
		return contents;
	}
}
