/*
 * Carries the Traditional Chinese messages for the provisioning keys. For the zh_TW locale,
 * getBundle tries candidates from most to least specific. It tries this class first, then a zh
 * bundle, then the base name, and keys missing here are looked up along that same chain.
 * ListResourceBundle reads getContents once and serves every later getString from its cached map.
 */
package oracle.sysman.emInternalSDK.sdkas.fmwprov.rsc;

import java.util.ListResourceBundle;

/**
 * Chinese (Traditional) resources for fusion middleware provisioning
 */
public class FMWProvSDKMsg_zh_TW extends ListResourceBundle
{

	/**
	 * Every value is written almost entirely in Unicode escapes, so the source stays plain ASCII
	 * and compiles the same under any file encoding. The embedded class name and the PAF, Web, OHS
	 * and URL terms are left as literal ASCII. The fourteen keys mirror those in the other locale
	 * classes, and a null key or value fails the first lookup with NullPointerException.
	 */
	static final Object[][] contents = {
			{"FMW_PROV_ADAPTER_SQL_EXCEPTION_MESSAGE", "\u7121\u6CD5\u5EFA\u7ACB\u5132\u5B58\u5340\u57DF\u9023\u7DDA."},
			{"FMW_PROV_ADAPTER_PAF_EXCEPTION_MESSAGE", "\u7121\u6CD5\u8207 PAF \u901A\u8A0A."},
			{"FMW_PROV_ADAPTER_PAMD_EXCEPTION_MESSAGE", "\u7121\u6CD5\u8207\u63CF\u8FF0\u8CC7\u6599\u5132\u5B58\u5340\u57DF\u901A\u8A0A."},
			{"FMW_PROV_ADAPTER_EMPTY_PROC_LIST_MESSAGE", "\u627E\u4E0D\u5230\u64F4\u5927\u300CWeblogic \u7DB2\u57DF\u300D\u7684\u90E8\u7F72\u7A0B\u5E8F."},
			{"FMW_PROV_SCALE_OUT_FACTORY_CNF_EXCEPTION_MESSAGE", "\u627E\u4E0D\u5230\u985E\u5225 oracle.sysman.emas.view.fmwprov.FMWScaleOutImpl."},
			{"FMW_PROV_SCALE_OUT_FACTORY_INSTANTIATE_EXCEPTION_MESSAGE", "\u7121\u6CD5\u8F09\u5165\u985E\u5225 oracle.sysman.emas.view.fmwprov.FMWScaleOutImpl."},
			{"FMW_PROV_SCALE_OUT_FACTORY_ILLEGAL_ACCESS_EXCEPTION_MESSAGE", "\u7121\u6CD5\u8F09\u5165\u985E\u5225 oracle.sysman.emas.view.fmwprov.FMWScaleOutImpl."},
			{"FMW_PROV_UNABLE_TO_SET_DOMAIN_INFO_EXCEPTION_MESSAGE", "\u7121\u6CD5\u8A2D\u5B9A\u7DB2\u57DF\u8CC7\u8A0A."},
			{"FMW_PROV_UNABLE_TO_SET_SOURCE_SERVER_INFO_EXCEPTION_MESSAGE", "\u7121\u6CD5\u8A2D\u5B9A\u4F86\u6E90\u4F3A\u670D\u5668\u8CC7\u8A0A."},
			{"FMW_PROV_UNABLE_TO_SET_DEST_SERVER_INFO_EXCEPTION_MESSAGE", "\u7121\u6CD5\u8A2D\u5B9A\u76EE\u7684\u5730\u4F3A\u670D\u5668\u540D\u7A31\u7684\u4F3A\u670D\u5668\u8CC7\u8A0A:"},
			{"FMW_PROV_UNABLE_TO_SET_WEB_TIER_INFO_EXCEPTION_MESSAGE", "\u7121\u6CD5\u8A2D\u5B9A Web \u5C64\u4E3B\u6A5F\u7684 OHS \u8CC7\u8A0A:"},
			{"FMW_PROV_UNABLE_TO_SUBMIT_PROC_EXCEPTION_MESSAGE", "\u7121\u6CD5\u9001\u51FA\u90E8\u7F72\u7A0B\u5E8F."},
			{"FMW_PROV_UNABLE_TO_LAUNCH_CUSTOM_PROCEDURE", "\u7121\u6CD5\u641C\u5C0B\u7A0B\u5E8F\u53CA\u555F\u52D5\u300C\u4E92\u52D5\u5F0F\u63D0\u554F\u300D."},
			{"FMW_PROV_RETURN_URL_NOT_FOUND", "\u907A\u6F0F\u8FD4\u56DE URL \u53C3\u6578"}
	};

	@Override
	public Object[][] getContents()
	{
		// Returns the static array itself. The superclass copies the rows into its own map, so
		// later lookups never read this array again.
		return contents;
	}
}
